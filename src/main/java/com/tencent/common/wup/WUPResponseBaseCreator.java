/*
 * Parcelable creator for responses: createFromParcel and newArray delegate to helpers that build a
 * response from the parcel's current position or a null-filled array of the given size.
 */
package com.tencent.common.wup;

import android.os.Parcel;
import android.os.Parcelable;

final class WUPResponseBaseCreator implements Parcelable.Creator<WUPResponseBase> {
  public WUPResponseBase parseResponse(Parcel paramParcel) {
    return new WUPResponseBase(paramParcel);
  }

  public WUPResponseBase[] newResponseArray(int paramInt) {
    return new WUPResponseBase[paramInt];
  }

  @Override
  public WUPResponseBase createFromParcel(Parcel paramParcel) {
    return parseResponse(paramParcel);
  }

  @Override
  public WUPResponseBase[] newArray(int paramInt) {
    return newResponseArray(paramInt);
  }
}
