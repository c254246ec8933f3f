/*
 * Stand-in for the WUP request object of the browser core's WUP service (outside code). Nothing in
 * the app sends WUP requests; this lets the WUP client classes compile. It carries the raw
 * encoded bytes.
 */
package com.tencent.common.wup;

import android.os.Parcel;
import android.os.Parcelable;

public class WUPRequestBase implements Parcelable {
	public static final Parcelable.Creator<WUPRequestBase> CREATOR = new WUPRequestBaseCreator();

	public byte[] data;

	public WUPRequestBase(Parcel in) {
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
