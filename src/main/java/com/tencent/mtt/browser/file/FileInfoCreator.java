/*
 * Rebuilds FSFileInfo objects from a Parcel for the Parcelable machinery. It reads fields in
 * exactly the order FSFileInfo.writeToParcel writes them, so reordering either side shifts every
 * later field.
 */
package com.tencent.mtt.browser.file;

import android.os.Parcel;
import android.os.Parcelable;

final class FileInfoCreator
  implements Parcelable.Creator
{
  public FSFileInfo readFromParcel(Parcel in)
  {
      FSFileInfo fileInfo = new FSFileInfo();
      fileInfo.fileName = in.readString();
      fileInfo.filePath = in.readString();
      fileInfo.fileSize = in.readLong();
      // Booleans were written as ints, so only 1 reads as true; extras, iconResId and selected
      // keep their defaults.
      fileInfo.isDirectory = (in.readInt() == 1);
      fileInfo.fileType = in.readInt();
      fileInfo.lastModified = in.readLong();
      fileInfo.isHidden = (in.readInt() == 1);
      fileInfo.fileExt = in.readString();
      fileInfo.title = in.readString();
      fileInfo.mimeType = in.readString();
      fileInfo.description = in.readString();
      fileInfo.category = in.readInt();
      fileInfo.sourceUrl = in.readString();
      return fileInfo;
  }

  public FSFileInfo[] createArray(int size)
  {
      return new FSFileInfo[size];
  }

  @Override
  public Object createFromParcel(Parcel in)
  {
      return readFromParcel(in);
  }

  @Override
  public Object[] newArray(int size)
  {
      return createArray(size);
  }
}
