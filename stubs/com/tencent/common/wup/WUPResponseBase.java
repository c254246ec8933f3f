/*
 * Stand-in for the WUP response object of the browser core's WUP service (outside code). Nothing in
 * the app sends WUP requests; this lets the WUP client classes compile. It carries the raw
 * encoded bytes.
 */
package com.tencent.common.wup;

import android.os.Parcel;
import android.os.Parcelable;

public class WUPResponseBase implements Parcelable {
	public static final Parcelable.Creator<WUPResponseBase> CREATOR = new WUPResponseBaseCreator();

	public byte[] data;

	public WUPResponseBase(Parcel in) {
		readFromParcel(in);
	}

	public void readFromParcel(Parcel in) {
		data = in.createByteArray();
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		out.writeByteArray(data);
	}
}
