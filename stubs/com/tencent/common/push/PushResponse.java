/*
 * Stand-in for the push service's payload (outside code: the push server and its client). Nothing
 * in the app receives push data; this lets the callback binder compile. It carries the raw
 * payload bytes.
 */
package com.tencent.common.push;

import android.os.Parcel;
import android.os.Parcelable;

public class PushResponse implements Parcelable {
	public static final Parcelable.Creator CREATOR = new PushResponseCreator();

	public byte[] data;

	public PushResponse(Parcel in) {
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
