/*
 * Carries one catalogue entry across processes as a Parcelable. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, so adding or moving a field means
 * changing both together.
 */
package com.tencent.common.plugin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One plugin of the catalogue: its package name, where it downloads from, and where it was
 * downloaded, unpacked and installed. Sizes and versions are decimal strings.
 */
public class QBPluginItemInfo implements Parcelable {
	/**
	 * Parcelable requires a static CREATOR field to rebuild instances from a Parcel.
	 */
	public static final Parcelable.Creator CREATOR = new PluginItemInfoCreator();

	public String mTitle = "";
	public int mLocation = 0;
	public int mOrder = 0;
	public int mType = 0;
	public String mPackageName = "";
	public String mUrl = "";
	public String mPackageSize = "";
	public String mVersion = "";
	public String mExt = "";
	public String mDownloadDir = "";
	public String mUnzipDir = "";
	public String mInstallDir = "";
	public boolean mIsInstall = false;

	public QBPluginItemInfo() {
	}

	public QBPluginItemInfo(Parcel in) {
		mTitle = in.readString();
		mLocation = in.readInt();
		mOrder = in.readInt();
		mType = in.readInt();
		mPackageName = in.readString();
		mUrl = in.readString();
		mPackageSize = in.readString();
		mVersion = in.readString();
		mExt = in.readString();
		mDownloadDir = in.readString();
		mUnzipDir = in.readString();
		mInstallDir = in.readString();
		// The boolean travels as an int: 1 for true and 0 for false, and any nonzero value reads
		// back as true.
		mIsInstall = in.readInt() != 0;
	}

	@Override
	public int describeContents() {
		// 0 because no file descriptors are written.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// A field that was set to null is written as null and reads back as null, not as the ""
		// default.
		out.writeString(mTitle);
		out.writeInt(mLocation);
		out.writeInt(mOrder);
		out.writeInt(mType);
		out.writeString(mPackageName);
		out.writeString(mUrl);
		out.writeString(mPackageSize);
		out.writeString(mVersion);
		out.writeString(mExt);
		out.writeString(mDownloadDir);
		out.writeString(mUnzipDir);
		out.writeString(mInstallDir);
		out.writeInt(mIsInstall ? 1 : 0);
	}
}
