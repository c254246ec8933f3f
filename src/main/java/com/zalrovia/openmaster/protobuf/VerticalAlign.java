package com.zalrovia.openmaster.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * index is the position in the enum descriptor, and value is the number written on the wire; here
 * the two happen to match.
 */
public enum VerticalAlign implements ProtocolMessageEnum {
	V_CENTER(0, 0), V_TOP(1, 1), V_BOTTOM(2, 2), ;

	public final static int V_CENTER_VALUE = 0;
	public final static int V_TOP_VALUE = 1;
	public final static int V_BOTTOM_VALUE = 2;

	public final int getNumber() {
		return value;
	}

	/**
	 * Returns null for a number with no constant, so callers must handle null.
	 */
	public static VerticalAlign valueOf(int value) {
		switch (value) {
		case 0:
			return V_CENTER;
		case 1:
			return V_TOP;
		case 2:
			return V_BOTTOM;
		default:
			return null;
		}
	}

	public static Internal.EnumLiteMap<VerticalAlign> internalGetValueMap() {
		return internalValueMap;
	}

	private static Internal.EnumLiteMap<VerticalAlign> internalValueMap = new Internal.EnumLiteMap<VerticalAlign>() {
		public VerticalAlign findValueByNumber(int number) {
			return VerticalAlign.valueOf(number);
		}
	};

	public final Descriptors.EnumValueDescriptor getValueDescriptor() {
		return getDescriptor().getValues().get(index);
	}

	public final Descriptors.EnumDescriptor getDescriptorForType() {
		return getDescriptor();
	}

	public static final Descriptors.EnumDescriptor getDescriptor() {
		// Takes the second enum type declared in ProtoLogin; reordering enums there changes which
		// one this returns.
		return ProtoLogin.getDescriptor().getEnumTypes().get(1);
	}

	private static final VerticalAlign[] VALUES = values();

	public static VerticalAlign valueOf(Descriptors.EnumValueDescriptor desc) {
		// Checked first, so a descriptor from another enum cannot index into VALUES.
		if (desc.getType() != getDescriptor()) {
			throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
		}
		return VALUES[desc.getIndex()];
	}

	private final int index;

	private final int value;

	private VerticalAlign(int index, int value) {
		this.index = index;
		this.value = value;
	}
}
