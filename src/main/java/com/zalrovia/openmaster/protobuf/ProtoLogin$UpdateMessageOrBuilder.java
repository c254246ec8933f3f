package com.zalrovia.openmaster.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view implemented by ProtoLogin$UpdateMessage. Each has* reports whether the field was
 * set, while each get* returns the default ("", false or 0) when it was not. The *Bytes variants
 * give the UTF-8 form.
 */
public interface ProtoLogin$UpdateMessageOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasForceUpdate();

  public abstract boolean getForceUpdate();

  public abstract boolean hasTips();

  public abstract String getTips();

  public abstract ByteString getTipsBytes();

  public abstract boolean hasDownloadURL();

  public abstract String getDownloadURL();

  public abstract ByteString getDownloadURLBytes();

  public abstract boolean hasNewVersionName();

  public abstract String getNewVersionName();

  public abstract ByteString getNewVersionNameBytes();

  public abstract boolean hasNewVersionCode();

  public abstract int getNewVersionCode();

  public abstract boolean hasNewApkMd5();

  public abstract String getNewApkMd5();

  public abstract ByteString getNewApkMd5Bytes();

  public abstract boolean hasApkSize();

  public abstract String getApkSize();

  public abstract ByteString getApkSizeBytes();

  public abstract boolean hasUpdateContent();

  public abstract String getUpdateContent();

  public abstract ByteString getUpdateContentBytes();
}
