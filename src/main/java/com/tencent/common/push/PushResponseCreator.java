/*
 * Parcelable creator that builds PushResponse objects from a Parcel and typed PushResponse arrays.
 * The untyped Creator overrides forward to the typed helpers.
 */
package com.tencent.common.push;

import android.os.Parcel;
import android.os.Parcelable;

final class PushResponseCreator implements Parcelable.Creator {
	PushResponseCreator() {
	}

	public PushResponse createItem(Parcel parcel) {
		return new PushResponse(parcel);
	}

	public PushResponse[] createArray(int size) {
		return new PushResponse[size];
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		return this.createItem(parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return this.createArray(size);
	}
}
