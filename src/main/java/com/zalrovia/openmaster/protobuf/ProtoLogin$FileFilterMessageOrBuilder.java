package com.zalrovia.openmaster.protobuf;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read access shared by the message and its builder.
 */
public abstract interface ProtoLogin$FileFilterMessageOrBuilder extends MessageOrBuilder
{
  public abstract int getFileFilterVersion();

  public abstract ProtoLogin$NotAcceptDirectory getNotAcceptDirs(int index);

  public abstract int getNotAcceptDirsCount();

  public abstract List getNotAcceptDirsList();

  public abstract ProtoLogin$NotAcceptDirectoryOrBuilder getNotAcceptDirsOrBuilder(int index);

  public abstract List getNotAcceptDirsOrBuilderList();

  public abstract ProtoLogin$NotAcceptFile getNotAcceptFiles(int index);

  public abstract int getNotAcceptFilesCount();

  public abstract List getNotAcceptFilesList();

  public abstract ProtoLogin$NotAcceptFileOrBuilder getNotAcceptFilesOrBuilder(int index);

  public abstract List getNotAcceptFilesOrBuilderList();

  /**
   * Tells an explicit 0 apart from an absent version.
   */
  public abstract boolean hasFileFilterVersion();
}
