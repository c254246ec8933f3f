/*
 * Rebuilds a FilePageParam from a Parcel, reading fields in exactly the order writeToParcel wrote
 * them. The untyped Creator methods that the framework calls delegate to the typed readFromParcel
 * and createArray.
 */
package com.zalrovia.openmaster.base.ui.interfaces;

import android.os.Parcel;
import android.os.Parcelable;

final class FilePageParamCreator implements Parcelable.Creator {

    public FilePageParam readFromParcel(Parcel source) {
        // The first byte is sourceType and goes through the constructor; the rest are assigned in
        // write order.
        FilePageParam fp = new FilePageParam(source.readByte());
        fp.pageStyle = source.readByte();
        fp.fileType = source.readByte();
        fp.title = source.readString();
        fp.extras = source.readBundle();
        fp.sourcePath = source.readString();
        // Any int other than 1 reads as false; the writer only writes 1 or 0.
        fp.showFolders = 1 == source.readInt() ? true : false;
        fp.showFiles = 1 == source.readInt() ? true : false;
        fp.showHidden = 1 == source.readInt() ? true : false;
        fp.allowMultiSelect = 1 == source.readInt() ? true : false;
        fp.showThumbnails = 1 == source.readInt() ? true : false;
        fp.sortByName = 1 == source.readInt() ? true : false;
        fp.showSize = 1 == source.readInt() ? true : false;
        fp.needPassword = 1 == source.readInt() ? true : false;
        fp.keyword = source.readString();
        fp.isRecursive = 1 == source.readInt() ? true : false;
        // The int limit is read last because writeToParcel writes it last.
        fp.limit = source.readInt();
        return fp;
    }

    /**
     * Array elements start as null for the caller to fill.
     */
    public FilePageParam[] createArray(int size) {
        return new FilePageParam[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readFromParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

}
