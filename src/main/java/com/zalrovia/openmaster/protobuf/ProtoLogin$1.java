package com.zalrovia.openmaster.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

final class ProtoLogin$1
implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    ProtoLogin$1() {
    }

    /**
     * Stores the built file descriptor; returning null means no extensions need registering.
     */
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
        ProtoLogin.descriptor = fileDescriptor;
        return null;
    }
}
