package com.zalrovia.openmaster.protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * Each field has a has/get pair. The get method returns 0 both when the field is absent and when 0
 * was sent, so only the has method tells the two apart.
 */
public interface ProtoLogin$BusinessLoginOrBuilder
    extends MessageOrBuilder {

  // optional int32 adVersion = 1;
  /**
   * <code>optional int32 adVersion = 1;</code>
   */
  boolean hasAdVersion();
  /**
   * <code>optional int32 adVersion = 1;</code>
   */
  int getAdVersion();

  // optional int32 appFolderVersion = 2;
  /**
   * <code>optional int32 appFolderVersion = 2;</code>
   */
  boolean hasAppFolderVersion();
  /**
   * <code>optional int32 appFolderVersion = 2;</code>
   */
  int getAppFolderVersion();

  // optional int32 appFolderCheckSum = 3;
  /**
   * <code>optional int32 appFolderCheckSum = 3;</code>
   */
  boolean hasAppFolderCheckSum();
  /**
   * <code>optional int32 appFolderCheckSum = 3;</code>
   */
  int getAppFolderCheckSum();

  // optional int32 fileFilterVersion = 4;
  /**
   * <code>optional int32 fileFilterVersion = 4;</code>
   */
  boolean hasFileFilterVersion();
  /**
   * <code>optional int32 fileFilterVersion = 4;</code>
   */
  int getFileFilterVersion();

  // optional int32 hotMsgVersion = 5;
  /**
   * <code>optional int32 hotMsgVersion = 5;</code>
   */
  boolean hasHotMsgVersion();
  /**
   * <code>optional int32 hotMsgVersion = 5;</code>
   */
  int getHotMsgVersion();
}
