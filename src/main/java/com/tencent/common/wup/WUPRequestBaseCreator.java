/*
 * Parcelable creator for requests: createFromParcel and newArray delegate to helpers that build a
 * request from the parcel's current position or a null-filled array of the given size.
 */
package com.tencent.common.wup;

import android.os.Parcel;
import android.os.Parcelable;

final class WUPRequestBaseCreator implements Parcelable.Creator<WUPRequestBase> {
  public WUPRequestBase parseRequest(Parcel paramParcel) {
    return new WUPRequestBase(paramParcel);
  }

  public WUPRequestBase[] newRequestArray(int paramInt) {
    return new WUPRequestBase[paramInt];
  }

  @Override
  public WUPRequestBase createFromParcel(Parcel paramParcel) {
    return parseRequest(paramParcel);
  }

  @Override
  public WUPRequestBase[] newArray(int paramInt) {
    return newRequestArray(paramInt);
  }
}
