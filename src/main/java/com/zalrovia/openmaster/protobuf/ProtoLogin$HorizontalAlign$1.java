package com.zalrovia.openmaster.protobuf;

import com.google.protobuf.Internal$EnumLiteMap;

/**
 * Used while parsing to turn a wire number into a HorizontalAlign constant.
 */
final class ProtoLogin$HorizontalAlign$1
  implements Internal$EnumLiteMap
{
  public ProtoLogin$HorizontalAlign findValueByNumber(int number)
  {
    return ProtoLogin$HorizontalAlign.valueOf(number);
  }
}
