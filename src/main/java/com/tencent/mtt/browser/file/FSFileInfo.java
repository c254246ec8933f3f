/*
 * Describes one file or folder for listings and carries it in Parcels. equals and hashCode both
 * key on path, modification time and directory flag, and equals also compares a lastReadTime
 * string when both extras are Bundles. Only some fields are parceled, and FileInfoCreator must
 * read them in the same order that writeToParcel writes them.
 */
package com.tencent.mtt.browser.file;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.common.utils.StringUtils;

public class FSFileInfo
  implements Parcelable, Cloneable
{
  public int category = 0;
  public static final Parcelable.Creator CREATOR = new FileInfoCreator();
  public String description = null;
  public String fileExt = null;
  public String fileName = null;
  public String filePath = null;
  public long fileSize = 0L;
  public int fileType = -1;
  public Object extras = null;
  public boolean isDirectory = false;
  public boolean isHidden = false;
  public long lastModified = 0L;
  public String mimeType = null;
  public String sourceUrl = null;
  public String title = null;
  /** Drawable id, as text, of a fixed icon (storage rows). */
  public String iconResId = null;
  public boolean selected = false;

  /**
   * Makes a shallow copy through Object.clone, so extras and strings are shared with the original;
   * null is returned only if clone throws.
   */
  public FSFileInfo copy()
  {
    try
    {
      FSFileInfo fsfi = (FSFileInfo)super.clone();
      return fsfi;
    }
    catch (Exception e)
    {
    }
    return null;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public boolean equals(Object o)
  {
    boolean result = true;
    if ((o instanceof FSFileInfo))
    {
      FSFileInfo info = (FSFileInfo)o;
      boolean isDirEqual = this.isDirectory == info.isDirectory;
      boolean isPathEqual = StringUtils.isStringEqual(info.filePath, this.filePath);
      boolean isModifyTimeEqual = info.lastModified == this.lastModified;
      boolean isLastReadTimeEqual = true;
      // lastReadTime takes part only when both sides hold Bundle extras; in every other case it
      // counts as equal.
      if ((this.extras != null) && (info.extras != null) && ((this.extras instanceof Bundle)) && ((info.extras instanceof Bundle))) {
        isLastReadTimeEqual = StringUtils.isStringEqual(((Bundle)this.extras).getString("lastReadTime"), ((Bundle)info.extras).getString("lastReadTime"));
      }
      if ((!isDirEqual) || (!isPathEqual) || (!isModifyTimeEqual) || (!isLastReadTimeEqual)) {
        result = false;
      }
    } else {
      // For any other type this falls back to Object.equals, which is false here because o is not
      // this object.
      result = super.equals(o);
    }
    return result;
  }

  @Override
  public int hashCode()
  {
    int h = this.filePath != null ? this.filePath.hashCode() : 0;
    // Uses the same path, time and directory fields as equals, so objects that equals treats as
    // equal share a hash. The time is folded into an int by xoring its high and low halves.
    h = 31 * h + (int)(this.lastModified ^ (this.lastModified >>> 32));
    return 31 * h + (this.isDirectory ? 1 : 0);
  }

  @Override
  public String toString()
  {
    String filestring = "";

    filestring = filestring + "fileName=" + this.fileName;

    return filestring;
  }

  /**
   * extras, iconResId and selected are not written, so a parceled copy comes back with their
   * defaults; booleans are written as int 1 or 0.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeString(this.fileName);
    dest.writeString(this.filePath);
    dest.writeLong(this.fileSize);
    dest.writeInt(this.isDirectory ? 1 : 0);
    dest.writeInt(this.fileType);
    dest.writeLong(this.lastModified);
    dest.writeInt(this.isHidden ? 1 : 0);
    dest.writeString(this.fileExt);
    dest.writeString(this.title);
    dest.writeString(this.mimeType);
    dest.writeString(this.description);
    dest.writeInt(this.category);
    dest.writeString(this.sourceUrl);
  }
}
