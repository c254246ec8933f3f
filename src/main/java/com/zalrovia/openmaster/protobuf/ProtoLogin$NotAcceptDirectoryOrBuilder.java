package com.zalrovia.openmaster.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolStringList;

/**
 * Read access shared by the message and its builder, so callers can accept either. Only singular
 * fields have has-methods; use the count for excludeDirs.
 */
public abstract interface ProtoLogin$NotAcceptDirectoryOrBuilder extends MessageOrBuilder
{
  public abstract String getExcludeDirs(int paramInt);

  public abstract ByteString getExcludeDirsBytes(int paramInt);

  public abstract int getExcludeDirsCount();

  public abstract ProtocolStringList getExcludeDirsList();

  public abstract int getMaxLength();

  public abstract String getParentDir();

  public abstract ByteString getParentDirBytes();

  public abstract String getTargetDir();

  public abstract ByteString getTargetDirBytes();

  public abstract boolean hasMaxLength();

  public abstract boolean hasParentDir();

  public abstract boolean hasTargetDir();
}
