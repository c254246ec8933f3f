/*
 * Parcelable creator that rebuilds QBPluginItemInfo objects from a Parcel and makes typed arrays
 * of them. The untyped Creator overrides just forward to the typed helpers.
 */
package com.tencent.common.plugin;

import android.os.Parcel;
import android.os.Parcelable;

final class PluginItemInfoCreator implements Parcelable.Creator {
	PluginItemInfoCreator() {
	}

	public QBPluginItemInfo createItem(Parcel parcel) {
		return new QBPluginItemInfo(parcel);
	}

	public QBPluginItemInfo[] createArray(int size) {
		return new QBPluginItemInfo[size];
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
