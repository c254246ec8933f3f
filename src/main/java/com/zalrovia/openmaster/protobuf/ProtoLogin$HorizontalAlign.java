package com.zalrovia.openmaster.protobuf;

import com.google.protobuf.Descriptors$EnumDescriptor;
import com.google.protobuf.Descriptors$EnumValueDescriptor;
import com.google.protobuf.Internal$EnumLiteMap;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * First constructor argument is the position in the descriptor's value list and the second is the
 * wire number. They coincide here but serve different lookups.
 */
public enum ProtoLogin$HorizontalAlign
  implements ProtocolMessageEnum
{
  H_CENTER(0, 0),
  H_LEFT(1, 1),
  H_RIGHT(2, 2);
  
  public static final int H_CENTER_VALUE = 0;
  public static final int H_LEFT_VALUE = 1;
  public static final int H_RIGHT_VALUE = 2;
  private static Internal$EnumLiteMap internalValueMap = new Internal$EnumLiteMap() {
    public ProtoLogin$HorizontalAlign findValueByNumber(int number)
    {
      return ProtoLogin$HorizontalAlign.valueOf(number);
    }
  };
  private static final ProtoLogin$HorizontalAlign[] VALUES = values();
  private final int index;
  private final int value;
  
  private ProtoLogin$HorizontalAlign(int index, int value)
  {
    this.index = index;
    this.value = value;
  }
  
  public static final Descriptors$EnumDescriptor getDescriptor()
  {
    // Relies on this being the first enum type in ProtoLogin's descriptor.
    return (Descriptors$EnumDescriptor)ProtoLogin.getDescriptor().getEnumTypes().get(0);
  }
  
  public static Internal$EnumLiteMap internalGetValueMap()
  {
    return internalValueMap;
  }
  
  /**
   * Any number other than 0, 1 or 2 yields null rather than an exception, so callers must check
   * the result.
   */
  public static ProtoLogin$HorizontalAlign valueOf(int number)
  {
    ProtoLogin$HorizontalAlign align;
    switch (number)
    {
    case 0: 
      align = H_CENTER;
      break;
    case 1: 
      align = H_LEFT;
      break;
    case 2: 
      align = H_RIGHT;
      break;
    default: 
      align = null;
      break;
    }
    return align;
  }
  
  /**
   * Rejects a value descriptor of another enum type. The VALUES lookup relies on declaration order
   * matching the descriptor's value order.
   */
  public static ProtoLogin$HorizontalAlign valueOf(Descriptors$EnumValueDescriptor descriptor)
  {
    if (descriptor.getType() != getDescriptor()) {
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
    return VALUES[descriptor.getIndex()];
  }
  
  public final Descriptors$EnumDescriptor getDescriptorForType()
  {
    return getDescriptor();
  }
  
  public final int getNumber()
  {
    return this.value;
  }
  
  public final Descriptors$EnumValueDescriptor getValueDescriptor()
  {
    return (Descriptors$EnumValueDescriptor)getDescriptor().getValues().get(this.index);
  }
}
