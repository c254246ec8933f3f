package com.zalrovia.openmaster.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.Internal;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.InputStream;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.Message;
import java.io.ObjectStreamException;
import java.util.List;
import com.google.protobuf.MessageLite;
import java.util.ArrayList;
import java.util.Collections;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Descriptors.Descriptor;

public final class ProtoLogin
{
  private ProtoLogin() {}

  public static void registerAllExtensions(ExtensionRegistry registry)
  {
  }

  static Descriptors.FileDescriptor descriptor;

  // The file descriptor must be built before the message descriptors below are looked up.
  static
  {
    String[] descriptorData = { "\n\u000blogin.proto\u0012\u001dcom.fteam.openmaster.protobuf\"\u009f\u0001\n\u000fOpenMasterLogin\u0012\f\n\u0004guid\u0018\u0001 \u0001(\t\u00129\n\buserbase\u0018\u0002 \u0001(\u000b2'.com.fteam.openmaster.protobuf.UserBase\u0012C\n\rbusinessLogin\u0018\u0003 \u0001(\u000b2,.com.fteam.openmaster.protobuf.BusinessLogin\"\u00e5\u0001\n\bUserBase\u0012\u0013\n\u000bversionName\u0018\u0001 \u0001(\t\u0012\u0013\n\u000bversionCode\u0018\u0002 \u0001(\u0005\u0012\u0013\n\u000bbuildNumber\u0018\u0003 \u0001(\u0005\u0012\u0013\n\u000bscreenWidth\u0018\u0004 \u0001(\u0005\u0012\u0014\n\fscreenHeight\u0018\u0005 \u0001(\u0005\u0012\u0012\n\ndeviceName\u0018\u0006 \u0001(\t\u0012\u0010\n\bdeviceOS\u0018\u0007 \u0001(\t\u0012\u0010\n\bapiLevel\u0018\b \u0001(\u0005\u0012\u000f\n\u0007channel\u0018\t \u0001(\t\u0012\u000b",
        "\n\u0003mac\u0018\n \u0001(\t\u0012\f\n\u0004imei\u0018\u000b \u0001(\t\u0012\u000b\n\u0003apn\u0018\f \u0001(\t\"\u0089\u0001\n\rBusinessLogin\u0012\u0011\n\tadVersion\u0018\u0001 \u0001(\u0005\u0012\u0018\n\u0010appFolderVersion\u0018\u0002 \u0001(\u0005\u0012\u0019\n\u0011appFolderCheckSum\u0018\u0003 \u0001(\u0005\u0012\u0019\n\u0011fileFilterVersion\u0018\u0004 \u0001(\u0005\u0012\u0015\n\rhotMsgVersion\u0018\u0005 \u0001(\u0005\"\u0083\u0001\n\u0012OpenMasterFeedback\u0012\f\n\u0004guid\u0018\u0001 \u0001(\t\u0012\u0013\n\u000bcontactInfo\u0018\u0002 \u0001(\t\u0012\u000f\n\u0007content\u0018\u0003 \u0001(\t\u0012\u0013\n\u000bversionCode\u0018\u0004 \u0001(\u0005\u0012\u000f\n\u0007channel\u0018\u0005 \u0001(\t\u0012\u0013\n\u000bdeviceModel\u0018\u0006 \u0001(\t\"/\n\u0011OpenMasterRegAddr\u0012\f\n\u0004guid\u0018\u0001 \u0001(\t\u0012\f\n\u0004addr\u0018\u0002 \u0001(\t\"?\n\u0012OpenMasterForgotPw\u0012\f\n\u0004guid\u0018\u0001 \u0001(\t\u0012\r\n",
        "\u0005token\u0018\u0002 \u0001(\t\u0012\f\n\u0004addr\u0018\u0003 \u0001(\t\";\n\u0014TfmHotMessageRequest\u0012\f\n\u0004guid\u0018\u0001 \u0001(\t\u0012\u0015\n\rhotMsgVersion\u0018\u0002 \u0001(\u0005\"\u00b2\u0003\n\u0017OpenMasterLoginResponse\u0012?\n\u000bguidMessage\u0018\u0001 \u0001(\u000b2*.com.fteam.openmaster.protobuf.GuidMessage\u0012C\n\rupdateMessage\u0018\u0002 \u0001(\u000b2,.com.fteam.openmaster.protobuf.UpdateMessage\u0012;\n\tadMessage\u0018\u0003 \u0001(\u000b2(.com.fteam.openmaster.protobuf.AdMessage\u0012D\n\ffolderUpdate\u0018\u0004 \u0001(\u000b2..com.fteam.openmaster.protobuf.AppFolderUpdate\u0012D\n\nfileFilter\u0018\u0005 \u0001(\u000b",
        "20.com.fteam.openmaster.protobuf.FileFilterMessage\u0012H\n\nhotMessage\u0018\u0006 \u0001(\u000b24.com.fteam.openmaster.protobuf.TfmHotMessageResponse\"k\n\u0015TfmHotMessageResponse\u0012\u0015\n\rhotMsgVersion\u0018\u0001 \u0001(\u0005\u0012;\n\bmessages\u0018\u0002 \u0003(\u000b2).com.fteam.openmaster.protobuf.HotMessage\"l\n\nHotMessage\u0012\r\n\u0005title\u0018\u0001 \u0001(\t\u0012\f\n\u0004from\u0018\u0002 \u0001(\t\u0012\u0012\n\nelapseTime\u0018\u0003 \u0001(\t\u0012\u0010\n\bpostTime\u0018\u0004 \u0001(\u0005\u0012\u000b\n\u0003url\u0018\u0005 \u0001(\t\u0012\u000e\n\u0006images\u0018\u0006 \u0003(\t\"\u001e\n\u000bGuidMessage\u0012\u000f\n\u0007newGuid\u0018\u0001 \u0001(\t\"\u0080\u0002\n\u000bMessageItem\u0012\r\n\u0005title",
        "\u0018\u0001 \u0001(\t\u0012\u000f\n\u0007content\u0018\u0002 \u0001(\t\u0012\u0010\n\bhTextPos\u0018\u0003 \u0001(\u0005\u0012\u0010\n\bhTextLen\u0018\u0004 \u0001(\u0005\u0012\u0013\n\u000bclickAction\u0018\u0005 \u0001(\t\u0012L\n\nhorizAlign\u0018\u0006 \u0001(\u000e2..com.fteam.openmaster.protobuf.HorizontalAlign:\bH_CENTER\u0012J\n\nvertiAlign\u0018\u0007 \u0001(\u000e2,.com.fteam.openmaster.protobuf.VerticalAlign:\bV_CENTER\"s\n\tAdMessage\u0012\u0011\n\tadVersion\u0018\u0001 \u0001(\u0005\u0012\u0010\n\binterval\u0018\u0002 \u0001(\u0005\u0012A\n\rarrayMessages\u0018\u0003 \u0003(\u000b2*.com.fteam.openmaster.protobuf.MessageItem\"\u00b2\u0001\n\rUpdateMessage\u0012\u0013\n\u000bforceUpdate\u0018\u0001 \u0001(\b\u0012\f\n\u0004tips\u0018\u0002",
        " \u0001(\t\u0012\u0013\n\u000bdownloadURL\u0018\u0003 \u0001(\t\u0012\u0016\n\u000enewVersionName\u0018\u0004 \u0001(\t\u0012\u0016\n\u000enewVersionCode\u0018\u0005 \u0001(\u0005\u0012\u0011\n\tnewApkMd5\u0018\u0006 \u0001(\t\u0012\u000f\n\u0007apkSize\u0018\u0007 \u0001(\t\u0012\u0015\n\rupdateContent\u0018\b \u0001(\t\"\u009a\u0001\n\u000fAppFolderUpdate\u0012\u0015\n\rfolderVersion\u0018\u0001 \u0001(\u0005\u0012\u0012\n\nlistFolder\u0018\u0002 \u0001(\b\u0012\u0018\n\u0010needDelFolderIds\u0018\u0003 \u0003(\u0005\u0012B\n\fneedAddItems\u0018\u0004 \u0003(\u000b2,.com.fteam.openmaster.protobuf.AppFolderItem\"\u0082\u0001\n\rAppFolderItem\u0012\u0010\n\bfolderId\u0018\u0001 \u0001(\u0005\u0012\u0012\n\nfolderPath\u0018\u0002 \u0001(\t\u0012\u000f\n\u0007pkgName\u0018\u0003 \u0001(\t\u0012\u0013\n\u000bfolderTitle\u0018\u0004 \u0001(\t\u0012\u0012\n\nfolderDesc\u0018\u0005 ",
        "\u0001(\t\u0012\u0011\n\tsafeclean\u0018\u0006 \u0001(\b\"\u00be\u0001\n\u0011FileFilterMessage\u0012\u0019\n\u0011fileFilterVersion\u0018\u0001 \u0001(\u0005\u0012H\n\rnotAcceptDirs\u0018\u0002 \u0003(\u000b21.com.fteam.openmaster.protobuf.NotAcceptDirectory\u0012D\n\u000enotAcceptFiles\u0018\u0003 \u0003(\u000b2,.com.fteam.openmaster.protobuf.NotAcceptFile\"b\n\u0012NotAcceptDirectory\u0012\u0011\n\tparentDir\u0018\u0001 \u0001(\t\u0012\u0011\n\ttargetDir\u0018\u0002 \u0001(\t\u0012\u0011\n\tmaxLength\u0018\u0003 \u0001(\u0005\u0012\u0013\n\u000bexcludeDirs\u0018\u0004 \u0003(\t\"\u00b6\u0001\n\rNotAcceptFile\u0012\u0010\n\bfileName\u0018\u0001 \u0003(\t\u0012\u0014\n\ffileCategory\u0018\u0002 \u0001(\u0005\u0012\u000f\n\u0007fileExt\u0018\u0003 \u0003(\t\u0012\u0013\n\u000bfileMi",
        "nSize\u0018\u0004 \u0001(\u0003\u0012\u0013\n\u000bfileMaxSize\u0018\u0005 \u0001(\u0003\u0012\u0019\n\u0011fileNameMaxLength\u0018\u0006 \u0001(\u0005\u0012\u0013\n\u000bexcludeDirs\u0018\u0007 \u0003(\t\u0012\u0012\n\ntargetDirs\u0018\b \u0003(\t*8\n\u000fHorizontalAlign\u0012\f\n\bH_CENTER\u0010\0\u0012\n\n\u0006H_LEFT\u0010\u0001\u0012\u000b\n\u0007H_RIGHT\u0010\u0002*6\n\rVerticalAlign\u0012\f\n\bV_CENTER\u0010\0\u0012\t\n\u0005V_TOP\u0010\u0001\u0012\f\n\bV_BOTTOM\u0010\u0002B\fB\nProtoLogin" };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
    {
      /**
       * Stores the built file descriptor; returning null means no extensions need registering.
       */
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
      {
        descriptor = root;
        return null;
      }
    };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
  }

  static final Descriptors.Descriptor internal_static_com_zalrovia_openmaster_protobuf_OpenMasterLogin_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);

  static GeneratedMessage.FieldAccessorTable internal_static_com_zalrovia_openmaster_protobuf_OpenMasterLogin_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zalrovia_openmaster_protobuf_OpenMasterLogin_descriptor, new String[] { "Guid", "Userbase", "BusinessLogin" });
  static final Descriptors.Descriptor internal_static_com_zalrovia_openmaster_protobuf_UserBase_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);

  static GeneratedMessage.FieldAccessorTable internal_static_com_zalrovia_openmaster_protobuf_UserBase_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zalrovia_openmaster_protobuf_UserBase_descriptor, new String[] { "VersionName", "VersionCode", "BuildNumber", "ScreenWidth", "ScreenHeight", "DeviceName", "DeviceOS", "ApiLevel", "Channel", "Mac", "Imei", "Apn" });
  static final Descriptors.Descriptor internal_static_com_zalrovia_openmaster_protobuf_BusinessLogin_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(2);

  static GeneratedMessage.FieldAccessorTable internal_static_com_zalrovia_openmaster_protobuf_BusinessLogin_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zalrovia_openmaster_protobuf_BusinessLogin_descriptor, new String[] { "AdVersion", "AppFolderVersion", "AppFolderCheckSum", "FileFilterVersion", "HotMsgVersion" });
  static final Descriptors.Descriptor internal_static_com_zalrovia_openmaster_protobuf_OpenMasterFeedback_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(3);

  static GeneratedMessage.FieldAccessorTable internal_static_com_zalrovia_openmaster_protobuf_OpenMasterFeedback_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zalrovia_openmaster_protobuf_OpenMasterFeedback_descriptor, new String[] { "Guid", "ContactInfo", "Content", "VersionCode", "Channel", "DeviceModel" });
  static final Descriptors.Descriptor internal_static_com_zalrovia_openmaster_protobuf_OpenMasterRegAddr_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(4);

  static GeneratedMessage.FieldAccessorTable internal_static_com_zalrovia_openmaster_protobuf_OpenMasterRegAddr_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zalrovia_openmaster_protobuf_OpenMasterRegAddr_descriptor, new String[] { "Guid", "Addr" });
  static final Descriptors.Descriptor internal_static_com_zalrovia_openmaster_protobuf_OpenMasterForgotPw_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(5);

  static GeneratedMessage.FieldAccessorTable internal_static_com_zalrovia_openmaster_protobuf_OpenMasterForgotPw_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zalrovia_openmaster_protobuf_OpenMasterForgotPw_descriptor, new String[] { "Guid", "Token", "Addr" });
  static final Descriptors.Descriptor internal_static_com_zalrovia_openmaster_protobuf_TfmHotMessageRequest_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(6);

  static GeneratedMessage.FieldAccessorTable internal_static_com_zalrovia_openmaster_protobuf_TfmHotMessageRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zalrovia_openmaster_protobuf_TfmHotMessageRequest_descriptor, new String[] { "Guid", "HotMsgVersion" });
  static final Descriptors.Descriptor internal_static_com_zalrovia_openmaster_protobuf_OpenMasterLoginResponse_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(7);

  static GeneratedMessage.FieldAccessorTable internal_static_com_zalrovia_openmaster_protobuf_OpenMasterLoginResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zalrovia_openmaster_protobuf_OpenMasterLoginResponse_descriptor, new String[] { "GuidMessage", "UpdateMessage", "AdMessage", "FolderUpdate", "FileFilter", "HotMessage" });
  static final Descriptors.Descriptor internal_static_com_zalrovia_openmaster_protobuf_TfmHotMessageResponse_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(8);

  static GeneratedMessage.FieldAccessorTable internal_static_com_zalrovia_openmaster_protobuf_TfmHotMessageResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zalrovia_openmaster_protobuf_TfmHotMessageResponse_descriptor, new String[] { "HotMsgVersion", "Messages" });
  static final Descriptors.Descriptor internal_static_com_zalrovia_openmaster_protobuf_HotMessage_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(9);

  static GeneratedMessage.FieldAccessorTable internal_static_com_zalrovia_openmaster_protobuf_HotMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zalrovia_openmaster_protobuf_HotMessage_descriptor, new String[] { "Title", "From", "ElapseTime", "PostTime", "Url", "Images" });
  static final Descriptors.Descriptor internal_static_com_zalrovia_openmaster_protobuf_GuidMessage_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(10);

  static GeneratedMessage.FieldAccessorTable internal_static_com_zalrovia_openmaster_protobuf_GuidMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zalrovia_openmaster_protobuf_GuidMessage_descriptor, new String[] { "NewGuid" });
  static final Descriptors.Descriptor internal_static_com_zalrovia_openmaster_protobuf_MessageItem_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(11);

  static GeneratedMessage.FieldAccessorTable internal_static_com_zalrovia_openmaster_protobuf_MessageItem_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zalrovia_openmaster_protobuf_MessageItem_descriptor, new String[] { "Title", "Content", "HTextPos", "HTextLen", "ClickAction", "HorizAlign", "VertiAlign" });
  static final Descriptors.Descriptor internal_static_com_zalrovia_openmaster_protobuf_AdMessage_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(12);

  static GeneratedMessage.FieldAccessorTable internal_static_com_zalrovia_openmaster_protobuf_AdMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zalrovia_openmaster_protobuf_AdMessage_descriptor, new String[] { "AdVersion", "Interval", "ArrayMessages" });
  static final Descriptors.Descriptor internal_static_com_zalrovia_openmaster_protobuf_UpdateMessage_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(13);

  static GeneratedMessage.FieldAccessorTable internal_static_com_zalrovia_openmaster_protobuf_UpdateMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zalrovia_openmaster_protobuf_UpdateMessage_descriptor, new String[] { "ForceUpdate", "Tips", "DownloadURL", "NewVersionName", "NewVersionCode", "NewApkMd5", "ApkSize", "UpdateContent" });
  static final Descriptors.Descriptor internal_static_com_zalrovia_openmaster_protobuf_AppFolderUpdate_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(14);

  static GeneratedMessage.FieldAccessorTable internal_static_com_zalrovia_openmaster_protobuf_AppFolderUpdate_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zalrovia_openmaster_protobuf_AppFolderUpdate_descriptor, new String[] { "FolderVersion", "ListFolder", "NeedDelFolderIds", "NeedAddItems" });
  static final Descriptors.Descriptor internal_static_com_zalrovia_openmaster_protobuf_AppFolderItem_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(15);

  static GeneratedMessage.FieldAccessorTable internal_static_com_zalrovia_openmaster_protobuf_AppFolderItem_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zalrovia_openmaster_protobuf_AppFolderItem_descriptor, new String[] { "FolderId", "FolderPath", "PkgName", "FolderTitle", "FolderDesc", "Safeclean" });
  static final Descriptors.Descriptor internal_static_com_zalrovia_openmaster_protobuf_FileFilterMessage_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(16);

  static GeneratedMessage.FieldAccessorTable internal_static_com_zalrovia_openmaster_protobuf_FileFilterMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zalrovia_openmaster_protobuf_FileFilterMessage_descriptor, new String[] { "FileFilterVersion", "NotAcceptDirs", "NotAcceptFiles" });
  static final Descriptors.Descriptor internal_static_com_zalrovia_openmaster_protobuf_NotAcceptDirectory_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(17);

  static GeneratedMessage.FieldAccessorTable internal_static_com_zalrovia_openmaster_protobuf_NotAcceptDirectory_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zalrovia_openmaster_protobuf_NotAcceptDirectory_descriptor, new String[] { "ParentDir", "TargetDir", "MaxLength", "ExcludeDirs" });
  static final Descriptors.Descriptor internal_static_com_zalrovia_openmaster_protobuf_NotAcceptFile_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(18);

  static GeneratedMessage.FieldAccessorTable internal_static_com_zalrovia_openmaster_protobuf_NotAcceptFile_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zalrovia_openmaster_protobuf_NotAcceptFile_descriptor, new String[] { "FileName", "FileCategory", "FileExt", "FileMinSize", "FileMaxSize", "FileNameMaxLength", "ExcludeDirs", "TargetDirs" });

  public static Descriptors.FileDescriptor getDescriptor()
  {
    return descriptor;
  }

	/**
	 * First constructor argument is the position in the descriptor's value list and the second is the
	 * wire number. They coincide here but serve different lookups.
	 */
	public static enum HorizontalAlign
	  implements ProtocolMessageEnum
	{
	  H_CENTER(0, 0),
	  H_LEFT(1, 1),
	  H_RIGHT(2, 2);

	  public static final int H_CENTER_VALUE = 0;
	  public static final int H_LEFT_VALUE = 1;
	  public static final int H_RIGHT_VALUE = 2;
	  /**
	   * Used while parsing to turn a wire number into a HorizontalAlign constant.
	   */
	  private static Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
	    public HorizontalAlign findValueByNumber(int number)
	    {
	      return HorizontalAlign.valueOf(number);
	    }
	  };
	  private static final HorizontalAlign[] VALUES = values();
	  private final int index;
	  private final int value;

	  private HorizontalAlign(int index, int value)
	  {
	    this.index = index;
	    this.value = value;
	  }

	  public static final Descriptors.EnumDescriptor getDescriptor()
	  {
	    // Relies on this being the first enum type in ProtoLogin's descriptor.
	    return (Descriptors.EnumDescriptor)ProtoLogin.getDescriptor().getEnumTypes().get(0);
	  }

	  public static Internal.EnumLiteMap internalGetValueMap()
	  {
	    return internalValueMap;
	  }

	  /**
	   * Any number other than 0, 1 or 2 yields null rather than an exception, so callers must check
	   * the result.
	   */
	  public static HorizontalAlign valueOf(int number)
	  {
	    HorizontalAlign align;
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
	  public static HorizontalAlign valueOf(Descriptors.EnumValueDescriptor descriptor)
	  {
	    if (descriptor.getType() != getDescriptor()) {
	      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
	    }
	    return VALUES[descriptor.getIndex()];
	  }

	  public final Descriptors.EnumDescriptor getDescriptorForType()
	  {
	    return getDescriptor();
	  }

	  public final int getNumber()
	  {
	    return this.value;
	  }

	  public final Descriptors.EnumValueDescriptor getValueDescriptor()
	  {
	    return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.index);
	  }
	}

	/**
	 * index is the position in the enum descriptor, and value is the number written on the wire; here
	 * the two happen to match.
	 */
	public static enum VerticalAlign implements ProtocolMessageEnum {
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

	/**
	 * This read view is shared by the message and its builder. The has* methods report presence, since
	 * the getters return defaults when a field is unset.
	 */
	public static interface OpenMasterLoginOrBuilder extends
	        MessageOrBuilder {

	    boolean hasGuid();

	    String getGuid();

	    ByteString getGuidBytes();

	    boolean hasUserbase();

	    ProtoLogin.UserBase getUserbase();

	    ProtoLogin.UserBaseOrBuilder getUserbaseOrBuilder();

	    boolean hasBusinessLogin();

	    ProtoLogin.BusinessLogin getBusinessLogin();

	    ProtoLogin.BusinessLoginOrBuilder getBusinessLoginOrBuilder();
	}

	public static final class OpenMasterLogin extends
	        GeneratedMessage implements OpenMasterLoginOrBuilder {
	    // Use OpenMasterLogin.newBuilder() to construct.
	    private OpenMasterLogin(GeneratedMessage.Builder builder) {
	        super(builder);
	        this.unknownFields = builder.getUnknownFields();
	    }

	    /**
	     * Used only for the default instance. It skips all parsing and builder state.
	     */
	    private OpenMasterLogin(boolean noInit) {
	        this.unknownFields = UnknownFieldSet.getDefaultInstance();
	    }

	    private static final OpenMasterLogin defaultInstance;

	    public static OpenMasterLogin getDefaultInstance() {
	        return defaultInstance;
	    }

	    public OpenMasterLogin getDefaultInstanceForType() {
	        return defaultInstance;
	    }

	    private final UnknownFieldSet unknownFields;

	    @Override
	    public final UnknownFieldSet getUnknownFields() {
	        return this.unknownFields;
	    }

	    private OpenMasterLogin(
	            CodedInputStream input,
	            ExtensionRegistryLite extensionRegistry)
	            throws InvalidProtocolBufferException {
	        // Defaults are set before reading, so any field absent from the input keeps its default.
	        initFields();
	        UnknownFieldSet.Builder unknownFields =
	                UnknownFieldSet.newBuilder();
	        try {
	            boolean done = false;
	            while (!done) {
	                // readTag returns 0 at end of input. Each other tag is (field number << 3) | wire
	                // type, so 10, 18 and 26 are fields 1, 2 and 3 sent length-delimited (wire type
	                // 2).
	                int tag = input.readTag();
	                switch (tag) {
	                    case 0:
	                        done = true;
	                        break;
	                    default: {
	                        // Unrecognised fields are kept so re-serializing does not drop them. A
	                        // false return (an end-group tag) also ends this message.
	                        if (!parseUnknownField(input, unknownFields,
	                                extensionRegistry, tag)) {
	                            done = true;
	                        }
	                        break;
	                    }
	                    case 10: {
	                        ByteString bs = input.readBytes();
	                        bitField0_ |= 0x00000001;
	                        guid_ = bs;
	                        break;
	                    }
	                    case 18: {
	                        ProtoLogin.UserBase.Builder subBuilder = null;
	                        // When field 2 occurs more than once in the input, the later copy is
	                        // merged into the earlier one rather than replacing it. A repeated field 1
	                        // simply keeps the last value.
	                        if (((bitField0_ & 0x00000002) == 0x00000002)) {
	                            subBuilder = userbase_.toBuilder();
	                        }
	                        userbase_ = (ProtoLogin.UserBase) input.readMessage(ProtoLogin.UserBase.PARSER, extensionRegistry);
	                        if (subBuilder != null) {
	                            subBuilder.mergeFrom(userbase_);
	                            userbase_ = subBuilder.buildPartial();
	                        }
	                        bitField0_ |= 0x00000002;
	                        break;
	                    }
	                    case 26: {
	                        ProtoLogin.BusinessLogin.Builder subBuilder = null;
	                        if (((bitField0_ & 0x00000004) == 0x00000004)) {
	                            subBuilder = businessLogin_.toBuilder();
	                        }
	                        businessLogin_ = (ProtoLogin.BusinessLogin) input.readMessage(ProtoLogin.BusinessLogin.PARSER, extensionRegistry);
	                        if (subBuilder != null) {
	                            subBuilder.mergeFrom(businessLogin_);
	                            businessLogin_ = subBuilder.buildPartial();
	                        }
	                        bitField0_ |= 0x00000004;
	                        break;
	                    }
	                }
	            }
	        } catch (InvalidProtocolBufferException e) {
	            throw e.setUnfinishedMessage(this);
	        } catch (IOException e) {
	            throw new InvalidProtocolBufferException(
	                    e.getMessage()).setUnfinishedMessage(this);
	        } finally {
	            this.unknownFields = unknownFields.build();
	            makeExtensionsImmutable();
	        }
	    }

	    public static final Descriptors.Descriptor
	    getDescriptor() {
	        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_OpenMasterLogin_descriptor;
	    }

	    protected GeneratedMessage.FieldAccessorTable
	    internalGetFieldAccessorTable() {
	        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_OpenMasterLogin_fieldAccessorTable
	                .ensureFieldAccessorsInitialized(
	                        OpenMasterLogin.class, OpenMasterLogin.Builder.class);
	    }

	    public static Parser PARSER = new AbstractParser<OpenMasterLogin>() {
	        public OpenMasterLogin parsePartialFrom(CodedInputStream input,
	                ExtensionRegistryLite extensionRegistry)
	                throws InvalidProtocolBufferException {
	            return new OpenMasterLogin(input, extensionRegistry);
	        }
	    };

	    @Override
	    public Parser getParserForType() {
	        return PARSER;
	    }

	    /**
	     * Presence bits: 0x1 guid, 0x2 userbase, 0x4 businessLogin. Only fields whose bit is set are
	     * written or counted in the size.
	     */
	    int bitField0_;
	    public static final int GUID_FIELD_NUMBER = 1;
	    Object guid_;

	    public boolean hasGuid() {
	        return ((bitField0_ & 0x00000001) == 0x00000001);
	    }

	    public String getGuid() {
	        Object ref = guid_;
	        if (ref instanceof String) {
	            return (String) ref;
	        } else {
	            ByteString bs =
	                    (ByteString) ref;
	            String s = bs.toStringUtf8();
	            // The decoded String is cached only when the bytes are valid UTF-8. Invalid input is
	            // decoded again on each call, and getGuidBytes still returns the original bytes.
	            if (bs.isValidUtf8()) {
	                guid_ = s;
	            }
	            return s;
	        }
	    }

	    public ByteString
	    getGuidBytes() {
	        Object ref = guid_;
	        // The UTF-8 encoding replaces the cached String, so later serialization reuses it instead
	        // of re-encoding.
	        if (ref instanceof String) {
	            ByteString b =
	                    ByteString.copyFromUtf8(
	                            (String) ref);
	            guid_ = b;
	            return b;
	        } else {
	            return (ByteString) ref;
	        }
	    }

	    public static final int USERBASE_FIELD_NUMBER = 2;
	    ProtoLogin.UserBase userbase_;

	    public boolean hasUserbase() {
	        return ((bitField0_ & 0x00000002) == 0x00000002);
	    }

	    public ProtoLogin.UserBase getUserbase() {
	        return userbase_;
	    }

	    public ProtoLogin.UserBaseOrBuilder getUserbaseOrBuilder() {
	        return userbase_;
	    }

	    public static final int BUSINESSLOGIN_FIELD_NUMBER = 3;
	    ProtoLogin.BusinessLogin businessLogin_;

	    public boolean hasBusinessLogin() {
	        return ((bitField0_ & 0x00000004) == 0x00000004);
	    }

	    public ProtoLogin.BusinessLogin getBusinessLogin() {
	        return businessLogin_;
	    }

	    public ProtoLogin.BusinessLoginOrBuilder getBusinessLoginOrBuilder() {
	        return businessLogin_;
	    }

	    /**
	     * Defaults for absent fields, so the getters return "" or a default instance instead of null.
	     * Use the has* methods to tell an unset field from a default value.
	     */
	    private void initFields() {
	        guid_ = "";
	        userbase_ = ProtoLogin.UserBase.getDefaultInstance();
	        businessLogin_ = ProtoLogin.BusinessLogin.getDefaultInstance();
	    }

	    private byte memoizedIsInitialized = -1;

	    /**
	     * There are no required fields to check, so after the first call this always returns true. -1
	     * means not yet evaluated.
	     */
	    public final boolean isInitialized() {
	        byte isInitialized = memoizedIsInitialized;
	        if (isInitialized == 1) return true;
	        if (isInitialized == 0) return false;

	        memoizedIsInitialized = 1;
	        return true;
	    }

	    public void writeTo(CodedOutputStream output)
	            throws IOException {
	        // Sizes are computed and memoized first, because writeMessage prefixes each nested message
	        // with its length.
	        getSerializedSize();
	        if (((bitField0_ & 0x00000001) == 0x00000001)) {
	            output.writeBytes(1, getGuidBytes());
	        }
	        if (((bitField0_ & 0x00000002) == 0x00000002)) {
	            output.writeMessage(2, userbase_);
	        }
	        if (((bitField0_ & 0x00000004) == 0x00000004)) {
	            output.writeMessage(3, businessLogin_);
	        }
	        getUnknownFields().writeTo(output);
	    }

	    private int memoizedSerializedSize = -1;

	    /**
	     * The cached size stays valid because fields do not change after construction. -1 means not
	     * yet computed.
	     */
	    public int getSerializedSize() {
	        int size = memoizedSerializedSize;
	        if (size != -1) return size;

	        size = 0;
	        if (((bitField0_ & 0x00000001) == 0x00000001)) {
	            size += CodedOutputStream
	                    .computeBytesSize(1, getGuidBytes());
	        }
	        if (((bitField0_ & 0x00000002) == 0x00000002)) {
	            size += CodedOutputStream
	                    .computeMessageSize(2, userbase_);
	        }
	        if (((bitField0_ & 0x00000004) == 0x00000004)) {
	            size += CodedOutputStream
	                    .computeMessageSize(3, businessLogin_);
	        }
	        size += getUnknownFields().getSerializedSize();
	        memoizedSerializedSize = size;
	        return size;
	    }

	    private static final long serialVersionUID = 0L;

	    @Override
	    protected Object writeReplace()
	            throws java.io.ObjectStreamException {
	        // Java serialization goes through GeneratedMessage's replacement form rather than these
	        // fields.
	        return super.writeReplace();
	    }

	    public static OpenMasterLogin parseFrom(
	            ByteString data)
	            throws InvalidProtocolBufferException {
	        return (OpenMasterLogin) PARSER.parseFrom(data);
	    }

	    public static OpenMasterLogin parseFrom(
	            ByteString data,
	            ExtensionRegistryLite extensionRegistry)
	            throws InvalidProtocolBufferException {
	        return (OpenMasterLogin) PARSER.parseFrom(data, extensionRegistry);
	    }

	    public static OpenMasterLogin parseFrom(byte[] data)
	            throws InvalidProtocolBufferException {
	        return (OpenMasterLogin) PARSER.parseFrom(data);
	    }

	    public static OpenMasterLogin parseFrom(
	            byte[] data,
	            ExtensionRegistryLite extensionRegistry)
	            throws InvalidProtocolBufferException {
	        return (OpenMasterLogin) PARSER.parseFrom(data, extensionRegistry);
	    }

	    public static OpenMasterLogin parseFrom(InputStream input)
	            throws InvalidProtocolBufferException {
	        return (OpenMasterLogin) PARSER.parseFrom(input);
	    }

	    public static OpenMasterLogin parseFrom(
	            InputStream input,
	            ExtensionRegistryLite extensionRegistry)
	            throws InvalidProtocolBufferException {
	        return (OpenMasterLogin) PARSER.parseFrom(input, extensionRegistry);
	    }

	    public static OpenMasterLogin parseDelimitedFrom(InputStream input)
	            throws InvalidProtocolBufferException {
	        return (OpenMasterLogin) PARSER.parseDelimitedFrom(input);
	    }

	    public static OpenMasterLogin parseDelimitedFrom(
	            InputStream input,
	            ExtensionRegistryLite extensionRegistry)
	            throws InvalidProtocolBufferException {
	        return (OpenMasterLogin) PARSER.parseDelimitedFrom(input, extensionRegistry);
	    }

	    public static OpenMasterLogin parseFrom(
	            CodedInputStream input)
	            throws InvalidProtocolBufferException {
	        return (OpenMasterLogin) PARSER.parseFrom(input);
	    }

	    public static OpenMasterLogin parseFrom(
	            CodedInputStream input,
	            ExtensionRegistryLite extensionRegistry)
	            throws InvalidProtocolBufferException {
	        return (OpenMasterLogin) PARSER.parseFrom(input, extensionRegistry);
	    }

	    public static OpenMasterLogin.Builder newBuilder() {
	        return OpenMasterLogin.Builder.create();
	    }

	    public OpenMasterLogin.Builder newBuilderForType() {
	        return newBuilder();
	    }

	    /**
	     * The copy starts from an empty builder and then merges the prototype, including its unknown
	     * fields.
	     */
	    public static OpenMasterLogin.Builder newBuilder(OpenMasterLogin prototype) {
	        return newBuilder().mergeFrom(prototype);
	    }

	    public OpenMasterLogin.Builder toBuilder() {
	        return newBuilder(this);
	    }

	    @Override
	    protected OpenMasterLogin.Builder newBuilderForType(
	            GeneratedMessage.BuilderParent parent) {
	        OpenMasterLogin.Builder builder = new OpenMasterLogin.Builder(parent);
	        return builder;
	    }

	    static {
	        // The default instance needs initFields so its getters return defaults rather than null.
	        defaultInstance = new OpenMasterLogin(true);
	        defaultInstance.initFields();
	    }

	    /**
	     * Mutable counterpart of OpenMasterLogin; build and buildPartial copy the fields into a new message.
	     */
	    public static final class Builder extends
	            GeneratedMessage.Builder<Builder> implements OpenMasterLoginOrBuilder {
	        public static final Descriptors.Descriptor getDescriptor() {
	            return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_OpenMasterLogin_descriptor;
	        }

	        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
	            return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_OpenMasterLogin_fieldAccessorTable
	                    .ensureFieldAccessorsInitialized(OpenMasterLogin.class, OpenMasterLogin.Builder.class);
	        }

	        // Construct using OpenMasterLogin.newBuilder()
	        private Builder() {}

	        private Builder(BuilderParent parent) {
	            super(parent);
	        }

	        private static Builder create() {
	            return new Builder();
	        }

	        public Builder clear() {
	            super.clear();
	            guid_ = "";
	            if (userbaseBuilder_ == null) {
	                userbase_ = UserBase.getDefaultInstance();
	            } else {
	                userbaseBuilder_.clear();
	            }
	            if (businessLoginBuilder_ == null) {
	                businessLogin_ = BusinessLogin.getDefaultInstance();
	            } else {
	                businessLoginBuilder_.clear();
	            }
	            bitField0_ = 0;
	            return this;
	        }

	        public Builder clone() {
	            return create().mergeFrom(buildPartial());
	        }

	        public Descriptors.Descriptor getDescriptorForType() {
	            return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_OpenMasterLogin_descriptor;
	        }

	        public OpenMasterLogin getDefaultInstanceForType() {
	            return OpenMasterLogin.getDefaultInstance();
	        }

	        public OpenMasterLogin build() {
	            OpenMasterLogin result = buildPartial();
	            if (!result.isInitialized()) {
	                throw newUninitializedMessageException(result);
	            }
	            return result;
	        }

	        public OpenMasterLogin buildPartial() {
	            OpenMasterLogin result = new OpenMasterLogin(this);
	            int from_bitField0_ = bitField0_;
	            int to_bitField0_ = 0;
	            if (((from_bitField0_ & 0x00000001) == 0x00000001)) to_bitField0_ |= 0x00000001;
	            result.guid_ = guid_;
	            if (((from_bitField0_ & 0x00000002) == 0x00000002)) to_bitField0_ |= 0x00000002;
	            result.userbase_ = userbaseBuilder_ == null ? userbase_ : userbaseBuilder_.build();
	            if (((from_bitField0_ & 0x00000004) == 0x00000004)) to_bitField0_ |= 0x00000004;
	            result.businessLogin_ = businessLoginBuilder_ == null ? businessLogin_ : businessLoginBuilder_.build();
	            result.bitField0_ = to_bitField0_;
	            onBuilt();
	            return result;
	        }

	        public Builder mergeFrom(Message other) {
	            if (other instanceof OpenMasterLogin) {
	                return mergeFrom((OpenMasterLogin) other);
	            } else {
	                super.mergeFrom(other);
	                return this;
	            }
	        }

	        // Fields set in other overwrite this builder's values; repeated fields are appended.
	        public Builder mergeFrom(OpenMasterLogin other) {
	            if (other == OpenMasterLogin.getDefaultInstance()) return this;
	            if (other.hasGuid()) {
	                bitField0_ |= 0x00000001;
	                guid_ = other.guid_;
	                onChanged();
	            }
	            if (other.hasUserbase()) mergeUserbase(other.getUserbase());
	            if (other.hasBusinessLogin()) mergeBusinessLogin(other.getBusinessLogin());
	            this.mergeUnknownFields(other.getUnknownFields());
	            return this;
	        }

	        public final boolean isInitialized() {
	            return true;
	        }

	        /**
	         * On a parse error the fields read so far are still merged into this builder before the error
	         * propagates.
	         */
	        public Builder mergeFrom(CodedInputStream input,
	                ExtensionRegistryLite extensionRegistry)
	                throws IOException {
	            OpenMasterLogin parsedMessage = null;
	            try {
	                parsedMessage = (OpenMasterLogin) PARSER.parsePartialFrom(input, extensionRegistry);
	            } catch (InvalidProtocolBufferException e) {
	                parsedMessage = (OpenMasterLogin) e.getUnfinishedMessage();
	                throw e;
	            } finally {
	                if (parsedMessage != null) mergeFrom(parsedMessage);
	            }
	            return this;
	        }

	        private int bitField0_;

	        private Object guid_ = "";
	        public boolean hasGuid() { return ((bitField0_ & 0x00000001) == 0x00000001); }
	        public String getGuid() { return guid_ instanceof String ? (String) guid_ : ((ByteString) guid_).toStringUtf8(); }
	        public ByteString getGuidBytes() { return guid_ instanceof String ? ByteString.copyFromUtf8((String) guid_) : (ByteString) guid_; }
	        public Builder setGuid(String value) {
	            if (value == null) throw new NullPointerException();
	            bitField0_ |= 0x00000001;
	            guid_ = value;
	            onChanged();
	            return this;
	        }
	        public Builder clearGuid() { bitField0_ = (bitField0_ & ~0x00000001); guid_ = ""; onChanged(); return this; }

	        private UserBase userbase_ = UserBase.getDefaultInstance();
	        // Made by the first getUserbaseBuilder(); from then on it holds the value in place of userbase_.
	        private SingleFieldBuilder<UserBase, UserBase.Builder, UserBaseOrBuilder> userbaseBuilder_;
	        public boolean hasUserbase() { return ((bitField0_ & 0x00000002) == 0x00000002); }
	        public UserBase getUserbase() { return userbaseBuilder_ == null ? userbase_ : userbaseBuilder_.getMessage(); }
	        public UserBaseOrBuilder getUserbaseOrBuilder() { return userbaseBuilder_ == null ? userbase_ : userbaseBuilder_.getMessageOrBuilder(); }
	        public Builder setUserbase(UserBase value) {
	            if (value == null) throw new NullPointerException();
	            if (userbaseBuilder_ == null) userbase_ = value; else userbaseBuilder_.setMessage(value);
	            bitField0_ |= 0x00000002;
	            onChanged();
	            return this;
	        }
	        // Merges into the value already set; with none set, value is taken as is.
	        public Builder mergeUserbase(UserBase value) {
	            if (userbaseBuilder_ != null) {
	                userbaseBuilder_.mergeFrom(value);
	            } else if (((bitField0_ & 0x00000002) == 0x00000002) && userbase_ != UserBase.getDefaultInstance()) {
	                userbase_ = UserBase.newBuilder(userbase_).mergeFrom(value).buildPartial();
	            } else {
	                userbase_ = value;
	            }
	            bitField0_ |= 0x00000002;
	            onChanged();
	            return this;
	        }
	        public Builder clearUserbase() {
	            if (userbaseBuilder_ == null) userbase_ = UserBase.getDefaultInstance(); else userbaseBuilder_.clear();
	            bitField0_ = (bitField0_ & ~0x00000002);
	            onChanged();
	            return this;
	        }
	        public UserBase.Builder getUserbaseBuilder() {
	            bitField0_ |= 0x00000002;
	            onChanged();
	            if (userbaseBuilder_ == null) {
	                userbaseBuilder_ = new SingleFieldBuilder<UserBase, UserBase.Builder, UserBaseOrBuilder>(userbase_, getParentForChildren(), isClean());
	                userbase_ = null;
	            }
	            return userbaseBuilder_.getBuilder();
	        }

	        private BusinessLogin businessLogin_ = BusinessLogin.getDefaultInstance();
	        // Made by the first getBusinessLoginBuilder(); from then on it holds the value in place of businessLogin_.
	        private SingleFieldBuilder<BusinessLogin, BusinessLogin.Builder, BusinessLoginOrBuilder> businessLoginBuilder_;
	        public boolean hasBusinessLogin() { return ((bitField0_ & 0x00000004) == 0x00000004); }
	        public BusinessLogin getBusinessLogin() { return businessLoginBuilder_ == null ? businessLogin_ : businessLoginBuilder_.getMessage(); }
	        public BusinessLoginOrBuilder getBusinessLoginOrBuilder() { return businessLoginBuilder_ == null ? businessLogin_ : businessLoginBuilder_.getMessageOrBuilder(); }
	        public Builder setBusinessLogin(BusinessLogin value) {
	            if (value == null) throw new NullPointerException();
	            if (businessLoginBuilder_ == null) businessLogin_ = value; else businessLoginBuilder_.setMessage(value);
	            bitField0_ |= 0x00000004;
	            onChanged();
	            return this;
	        }
	        // Merges into the value already set; with none set, value is taken as is.
	        public Builder mergeBusinessLogin(BusinessLogin value) {
	            if (businessLoginBuilder_ != null) {
	                businessLoginBuilder_.mergeFrom(value);
	            } else if (((bitField0_ & 0x00000004) == 0x00000004) && businessLogin_ != BusinessLogin.getDefaultInstance()) {
	                businessLogin_ = BusinessLogin.newBuilder(businessLogin_).mergeFrom(value).buildPartial();
	            } else {
	                businessLogin_ = value;
	            }
	            bitField0_ |= 0x00000004;
	            onChanged();
	            return this;
	        }
	        public Builder clearBusinessLogin() {
	            if (businessLoginBuilder_ == null) businessLogin_ = BusinessLogin.getDefaultInstance(); else businessLoginBuilder_.clear();
	            bitField0_ = (bitField0_ & ~0x00000004);
	            onChanged();
	            return this;
	        }
	        public BusinessLogin.Builder getBusinessLoginBuilder() {
	            bitField0_ |= 0x00000004;
	            onChanged();
	            if (businessLoginBuilder_ == null) {
	                businessLoginBuilder_ = new SingleFieldBuilder<BusinessLogin, BusinessLogin.Builder, BusinessLoginOrBuilder>(businessLogin_, getParentForChildren(), isClean());
	                businessLogin_ = null;
	            }
	            return businessLoginBuilder_.getBuilder();
	        }
	    }
	}

	/**
	 * Read-only view shared by UserBase and its Builder, so code reading these fields accepts either.
	 * Each has-method reports whether its field was set; the getters return "" or 0 when it was not.
	 */
	public static interface UserBaseOrBuilder extends MessageOrBuilder {

		// optional string versionName = 1;
		boolean hasVersionName();

		String getVersionName();

		ByteString getVersionNameBytes();

		// optional int32 versionCode = 2;
		boolean hasVersionCode();

		int getVersionCode();

		// optional int32 buildNumber = 3;
		boolean hasBuildNumber();

		int getBuildNumber();

		// optional int32 screenWidth = 4;
		boolean hasScreenWidth();

		int getScreenWidth();

		// optional int32 screenHeight = 5;
		boolean hasScreenHeight();

		int getScreenHeight();

		// optional string deviceName = 6;
		boolean hasDeviceName();

		String getDeviceName();

		ByteString getDeviceNameBytes();

		// optional string deviceOS = 7;
		boolean hasDeviceOS();

		String getDeviceOS();

		ByteString getDeviceOSBytes();

		// optional int32 apiLevel = 8;
		boolean hasApiLevel();

		int getApiLevel();

		// optional string channel = 9;
		boolean hasChannel();

		String getChannel();

		ByteString getChannelBytes();

		// optional string mac = 10;
		boolean hasMac();

		String getMac();

		ByteString getMacBytes();

		// optional string imei = 11;
		boolean hasImei();

		String getImei();

		ByteString getImeiBytes();

		// optional string apn = 12;
		boolean hasApn();

		String getApn();

		ByteString getApnBytes();
	}

	/**
	 * Message with twelve optional fields: strings for numbers 1, 6, 7, 9, 10, 11, 12 and int32 values
	 * for 2, 3, 4, 5, 8. Each field has a presence bit, so a field explicitly set to its default value
	 * is still told apart from one never set.
	 */
	public static final class UserBase extends
	        GeneratedMessage implements UserBaseOrBuilder {
	    // Use UserBase.newBuilder() to construct.
	    private UserBase(GeneratedMessage.Builder builder) {
	        // The fields themselves are assigned afterwards by buildPartial.
	        super(builder);
	        // Keeps the unknown fields the builder collected, so writeTo emits them again.
	        this.unknownFields = builder.getUnknownFields();
	    }

	    /**
	     * Used only for the default instance. The flag is ignored, and the string fields stay null
	     * until the static block calls initFields.
	     */
	    private UserBase(boolean noInit) {
	        this.unknownFields = UnknownFieldSet.getDefaultInstance();
	    }

	    private static final UserBase defaultInstance;

	    public static UserBase getDefaultInstance() {
	        return defaultInstance;
	    }

	    public UserBase getDefaultInstanceForType() {
	        return defaultInstance;
	    }

	    private final UnknownFieldSet unknownFields;

	    @Override
	    public final UnknownFieldSet getUnknownFields() {
	        return this.unknownFields;
	    }

	    /**
	     * Parses one message from the stream. Fields may arrive in any order and may repeat; a
	     * repeated field overwrites the earlier value, since each case simply assigns. Field numbers
	     * this class does not know are kept in unknownFields rather than dropped.
	     */
	    private UserBase(CodedInputStream input,
	            ExtensionRegistryLite extensionRegistry)
	            throws InvalidProtocolBufferException {
	        // Defaults must be in place before reading, because absent fields are never assigned
	        // below.
	        initFields();
	        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
	        try {
	            boolean done = false;
	            while (!done) {
	                // A tag packs field number and wire type as (number << 3) | type. A tag of 0 means
	                // the input ended.
	                int tag = input.readTag();
	                switch (tag) {
	                    case 0:
	                        done = true;
	                        break;
	                    // Unknown tags are stored. A false result means an end-group tag was read,
	                    // which also ends this message.
	                    default: {
	                        if (!parseUnknownField(input, unknownFields,
	                                extensionRegistry, tag)) {
	                            done = true;
	                        }
	                        break;
	                    }
	                    // 10 = (1 << 3) | 2: field 1, length-delimited. The raw bytes are kept and
	                    // only decoded to a String when read.
	                    case 10: {
	                        ByteString bs = input.readBytes();
	                        // The presence bit is set so writeTo emits the field even when its value
	                        // is empty.
	                        bitField0_ |= 0x00000001;
	                        versionName_ = bs;
	                        break;
	                    }
	                    // 16 = (2 << 3) | 0: field 2, varint.
	                    case 16: {
	                        bitField0_ |= 0x00000002;
	                        versionCode_ = input.readInt32();
	                        break;
	                    }
	                    case 24: {
	                        bitField0_ |= 0x00000004;
	                        buildNumber_ = input.readInt32();
	                        break;
	                    }
	                    case 32: {
	                        bitField0_ |= 0x00000008;
	                        screenWidth_ = input.readInt32();
	                        break;
	                    }
	                    case 40: {
	                        bitField0_ |= 0x00000010;
	                        screenHeight_ = input.readInt32();
	                        break;
	                    }
	                    case 50: {
	                        ByteString bs = input.readBytes();
	                        bitField0_ |= 0x00000020;
	                        deviceName_ = bs;
	                        break;
	                    }
	                    case 58: {
	                        ByteString bs = input.readBytes();
	                        bitField0_ |= 0x00000040;
	                        deviceOS_ = bs;
	                        break;
	                    }
	                    case 64: {
	                        bitField0_ |= 0x00000080;
	                        apiLevel_ = input.readInt32();
	                        break;
	                    }
	                    case 74: {
	                        ByteString bs = input.readBytes();
	                        bitField0_ |= 0x00000100;
	                        channel_ = bs;
	                        break;
	                    }
	                    case 82: {
	                        ByteString bs = input.readBytes();
	                        bitField0_ |= 0x00000200;
	                        mac_ = bs;
	                        break;
	                    }
	                    case 90: {
	                        ByteString bs = input.readBytes();
	                        bitField0_ |= 0x00000400;
	                        imei_ = bs;
	                        break;
	                    }
	                    // 98 = (12 << 3) | 2: field 12. A tag with a known number but another wire
	                    // type falls to default and is kept as unknown.
	                    case 98: {
	                        ByteString bs = input.readBytes();
	                        bitField0_ |= 0x00000800;
	                        apn_ = bs;
	                        break;
	                    }
	                }
	            }
	        } catch (InvalidProtocolBufferException e) {
	            // The partly filled message rides on the exception so callers can merge what was read
	            // before the failure.
	            throw e.setUnfinishedMessage(this);
	        } catch (java.io.IOException e) {
	            // Plain I/O errors are rethrown as the parser's exception type, also carrying the
	            // partial message.
	            throw new InvalidProtocolBufferException(e.getMessage())
	                    .setUnfinishedMessage(this);
	        } finally {
	            // Runs on failure too, so the partial message attached above still has its unknown
	            // fields.
	            this.unknownFields = unknownFields.build();
	            makeExtensionsImmutable();
	        }
	    }

	    public static final Descriptors.Descriptor getDescriptor() {
	        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_UserBase_descriptor;
	    }

	    @Override
	    protected FieldAccessorTable internalGetFieldAccessorTable() {
	        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_UserBase_fieldAccessorTable
	                .ensureFieldAccessorsInitialized(UserBase.class, Builder.class);
	    }

	    /**
	     * Every parseFrom and parseDelimitedFrom overload below goes through this parser.
	     */
	    public static Parser<UserBase> PARSER = new AbstractParser<UserBase>() {
	        @Override
	        public UserBase parsePartialFrom(CodedInputStream input,
	                ExtensionRegistryLite extensionRegistry)
	                throws InvalidProtocolBufferException {
	            return new UserBase(input, extensionRegistry);
	        }
	    };

	    @Override
	    public Parser<UserBase> getParserForType() {
	        return PARSER;
	    }

	    /**
	     * Presence bits: bit (n - 1) belongs to field n, e.g. field 12 uses 0x00000800 = 1 << 11. Only
	     * fields with their bit set are written and sized.
	     */
	    int bitField0_;

	    public static final int VERSIONNAME_FIELD_NUMBER = 1;
	    /**
	     * Holds either a String or the raw ByteString from parsing. The getters below convert between
	     * the two and cache the result.
	     */
	    Object versionName_;

	    public boolean hasVersionName() {
	        return ((bitField0_ & 0x00000001) == 0x00000001);
	    }

	    /**
	     * Decodes lazily. The String is cached only when the bytes are valid UTF-8. Otherwise the
	     * original bytes stay, so getVersionNameBytes still returns them unchanged, and each call
	     * decodes again with replacement characters.
	     */
	    public String getVersionName() {
	        Object ref = versionName_;
	        if (ref instanceof String) {
	            return (String) ref;
	        } else {
	            ByteString bs = (ByteString) ref;
	            String s = bs.toStringUtf8();
	            if (bs.isValidUtf8()) {
	                versionName_ = s;
	            }
	            return s;
	        }
	    }

	    /**
	     * Replaces a cached String with its UTF-8 bytes; sizing and writing use this form.
	     */
	    public ByteString getVersionNameBytes() {
	        Object ref = versionName_;
	        if (ref instanceof String) {
	            ByteString b = ByteString.copyFromUtf8((String) ref);
	            versionName_ = b;
	            return b;
	        } else {
	            return (ByteString) ref;
	        }
	    }

	    public static final int VERSIONCODE_FIELD_NUMBER = 2;
	    /**
	     * getVersionCode returns 0 when unset; hasVersionCode tells that apart from an explicit 0.
	     */
	    int versionCode_;

	    public boolean hasVersionCode() {
	        return ((bitField0_ & 0x00000002) == 0x00000002);
	    }

	    public int getVersionCode() {
	        return versionCode_;
	    }

	    public static final int BUILDNUMBER_FIELD_NUMBER = 3;
	    int buildNumber_;

	    public boolean hasBuildNumber() {
	        return ((bitField0_ & 0x00000004) == 0x00000004);
	    }

	    public int getBuildNumber() {
	        return buildNumber_;
	    }

	    public static final int SCREENWIDTH_FIELD_NUMBER = 4;
	    int screenWidth_;

	    public boolean hasScreenWidth() {
	        return ((bitField0_ & 0x00000008) == 0x00000008);
	    }

	    public int getScreenWidth() {
	        return screenWidth_;
	    }

	    public static final int SCREENHEIGHT_FIELD_NUMBER = 5;
	    int screenHeight_;

	    public boolean hasScreenHeight() {
	        return ((bitField0_ & 0x00000010) == 0x00000010);
	    }

	    public int getScreenHeight() {
	        return screenHeight_;
	    }

	    public static final int DEVICENAME_FIELD_NUMBER = 6;
	    /**
	     * Same String or ByteString holding and caching rule as versionName_.
	     */
	    Object deviceName_;

	    public boolean hasDeviceName() {
	        return ((bitField0_ & 0x00000020) == 0x00000020);
	    }

	    public String getDeviceName() {
	        Object ref = deviceName_;
	        if (ref instanceof String) {
	            return (String) ref;
	        } else {
	            ByteString bs = (ByteString) ref;
	            String s = bs.toStringUtf8();
	            if (bs.isValidUtf8()) {
	                deviceName_ = s;
	            }
	            return s;
	        }
	    }

	    public ByteString getDeviceNameBytes() {
	        Object ref = deviceName_;
	        if (ref instanceof String) {
	            ByteString b = ByteString.copyFromUtf8((String) ref);
	            deviceName_ = b;
	            return b;
	        } else {
	            return (ByteString) ref;
	        }
	    }

	    public static final int DEVICEOS_FIELD_NUMBER = 7;
	    /**
	     * Same String or ByteString holding and caching rule as versionName_.
	     */
	    Object deviceOS_;

	    public boolean hasDeviceOS() {
	        return ((bitField0_ & 0x00000040) == 0x00000040);
	    }

	    public String getDeviceOS() {
	        Object ref = deviceOS_;
	        if (ref instanceof String) {
	            return (String) ref;
	        } else {
	            ByteString bs = (ByteString) ref;
	            String s = bs.toStringUtf8();
	            if (bs.isValidUtf8()) {
	                deviceOS_ = s;
	            }
	            return s;
	        }
	    }

	    public ByteString getDeviceOSBytes() {
	        Object ref = deviceOS_;
	        if (ref instanceof String) {
	            ByteString b = ByteString.copyFromUtf8((String) ref);
	            deviceOS_ = b;
	            return b;
	        } else {
	            return (ByteString) ref;
	        }
	    }

	    public static final int APILEVEL_FIELD_NUMBER = 8;
	    int apiLevel_;

	    public boolean hasApiLevel() {
	        return ((bitField0_ & 0x00000080) == 0x00000080);
	    }

	    public int getApiLevel() {
	        return apiLevel_;
	    }

	    public static final int CHANNEL_FIELD_NUMBER = 9;
	    /**
	     * Same String or ByteString holding and caching rule as versionName_.
	     */
	    Object channel_;

	    public boolean hasChannel() {
	        return ((bitField0_ & 0x00000100) == 0x00000100);
	    }

	    public String getChannel() {
	        Object ref = channel_;
	        if (ref instanceof String) {
	            return (String) ref;
	        } else {
	            ByteString bs = (ByteString) ref;
	            String s = bs.toStringUtf8();
	            if (bs.isValidUtf8()) {
	                channel_ = s;
	            }
	            return s;
	        }
	    }

	    public ByteString getChannelBytes() {
	        Object ref = channel_;
	        if (ref instanceof String) {
	            ByteString b = ByteString.copyFromUtf8((String) ref);
	            channel_ = b;
	            return b;
	        } else {
	            return (ByteString) ref;
	        }
	    }

	    public static final int MAC_FIELD_NUMBER = 10;
	    /**
	     * Same String or ByteString holding and caching rule as versionName_.
	     */
	    Object mac_;

	    public boolean hasMac() {
	        return ((bitField0_ & 0x00000200) == 0x00000200);
	    }

	    public String getMac() {
	        Object ref = mac_;
	        if (ref instanceof String) {
	            return (String) ref;
	        } else {
	            ByteString bs = (ByteString) ref;
	            String s = bs.toStringUtf8();
	            if (bs.isValidUtf8()) {
	                mac_ = s;
	            }
	            return s;
	        }
	    }

	    public ByteString getMacBytes() {
	        Object ref = mac_;
	        if (ref instanceof String) {
	            ByteString b = ByteString.copyFromUtf8((String) ref);
	            mac_ = b;
	            return b;
	        } else {
	            return (ByteString) ref;
	        }
	    }

	    public static final int IMEI_FIELD_NUMBER = 11;
	    /**
	     * Same String or ByteString holding and caching rule as versionName_.
	     */
	    Object imei_;

	    public boolean hasImei() {
	        return ((bitField0_ & 0x00000400) == 0x00000400);
	    }

	    public String getImei() {
	        Object ref = imei_;
	        if (ref instanceof String) {
	            return (String) ref;
	        } else {
	            ByteString bs = (ByteString) ref;
	            String s = bs.toStringUtf8();
	            if (bs.isValidUtf8()) {
	                imei_ = s;
	            }
	            return s;
	        }
	    }

	    public ByteString getImeiBytes() {
	        Object ref = imei_;
	        if (ref instanceof String) {
	            ByteString b = ByteString.copyFromUtf8((String) ref);
	            imei_ = b;
	            return b;
	        } else {
	            return (ByteString) ref;
	        }
	    }

	    public static final int APN_FIELD_NUMBER = 12;
	    /**
	     * Same String or ByteString holding and caching rule as versionName_.
	     */
	    Object apn_;

	    public boolean hasApn() {
	        return ((bitField0_ & 0x00000800) == 0x00000800);
	    }

	    public String getApn() {
	        Object ref = apn_;
	        if (ref instanceof String) {
	            return (String) ref;
	        } else {
	            ByteString bs = (ByteString) ref;
	            String s = bs.toStringUtf8();
	            if (bs.isValidUtf8()) {
	                apn_ = s;
	            }
	            return s;
	        }
	    }

	    public ByteString getApnBytes() {
	        Object ref = apn_;
	        if (ref instanceof String) {
	            ByteString b = ByteString.copyFromUtf8((String) ref);
	            apn_ = b;
	            return b;
	        } else {
	            return (ByteString) ref;
	        }
	    }

	    /**
	     * Sets each field to its default: "" for strings and 0 for ints. Presence bits are untouched,
	     * so the has-methods still report unset.
	     */
	    private void initFields() {
	        versionName_ = "";
	        versionCode_ = 0;
	        buildNumber_ = 0;
	        screenWidth_ = 0;
	        screenHeight_ = 0;
	        deviceName_ = "";
	        deviceOS_ = "";
	        apiLevel_ = 0;
	        channel_ = "";
	        mac_ = "";
	        imei_ = "";
	        apn_ = "";
	    }

	    /**
	     * -1 means not yet checked, 1 initialized, 0 not. There are no required fields, so the check
	     * always ends in true.
	     */
	    private byte memoizedIsInitialized = -1;

	    public final boolean isInitialized() {
	        byte isInitialized = memoizedIsInitialized;
	        if (isInitialized == 1)
	            return true;
	        if (isInitialized == 0)
	            return false;

	        memoizedIsInitialized = 1;
	        return true;
	    }

	    public void writeTo(CodedOutputStream output) throws java.io.IOException {
	        // Computes and caches the total size first. This also turns each set string field into its
	        // ByteString form, so the writes below reuse those bytes.
	        getSerializedSize();
	        if (((bitField0_ & 0x00000001) == 0x00000001)) {
	            output.writeBytes(1, getVersionNameBytes());
	        }
	        if (((bitField0_ & 0x00000002) == 0x00000002)) {
	            output.writeInt32(2, versionCode_);
	        }
	        if (((bitField0_ & 0x00000004) == 0x00000004)) {
	            output.writeInt32(3, buildNumber_);
	        }
	        if (((bitField0_ & 0x00000008) == 0x00000008)) {
	            output.writeInt32(4, screenWidth_);
	        }
	        if (((bitField0_ & 0x00000010) == 0x00000010)) {
	            output.writeInt32(5, screenHeight_);
	        }
	        if (((bitField0_ & 0x00000020) == 0x00000020)) {
	            output.writeBytes(6, getDeviceNameBytes());
	        }
	        if (((bitField0_ & 0x00000040) == 0x00000040)) {
	            output.writeBytes(7, getDeviceOSBytes());
	        }
	        if (((bitField0_ & 0x00000080) == 0x00000080)) {
	            output.writeInt32(8, apiLevel_);
	        }
	        if (((bitField0_ & 0x00000100) == 0x00000100)) {
	            output.writeBytes(9, getChannelBytes());
	        }
	        if (((bitField0_ & 0x00000200) == 0x00000200)) {
	            output.writeBytes(10, getMacBytes());
	        }
	        if (((bitField0_ & 0x00000400) == 0x00000400)) {
	            output.writeBytes(11, getImeiBytes());
	        }
	        if (((bitField0_ & 0x00000800) == 0x00000800)) {
	            output.writeBytes(12, getApnBytes());
	        }
	        // Unknown fields from parsing are written back, so a round trip keeps data this class does
	        // not understand.
	        getUnknownFields().writeTo(output);
	    }

	    /**
	     * -1 means not yet computed. Once stored the size is never recomputed, so it relies on the
	     * fields not changing after the first call.
	     */
	    private int memoizedSerializedSize = -1;

	    /**
	     * Sum of tag plus payload for each set field. For example, versionCode 300 takes 1 tag byte +
	     * 2 varint bytes = 3. A negative int32 takes 1 + 10 = 11, since it is sign-extended to 64
	     * bits. versionName "1.0" takes 1 tag + 1 length + 3 = 5.
	     */
	    public int getSerializedSize() {
	        int size = memoizedSerializedSize;
	        if (size != -1)
	            return size;

	        size = 0;
	        if (((bitField0_ & 0x00000001) == 0x00000001)) {
	            size += CodedOutputStream
	                    .computeBytesSize(1, getVersionNameBytes());
	        }
	        if (((bitField0_ & 0x00000002) == 0x00000002)) {
	            size += CodedOutputStream.computeInt32Size(2, versionCode_);
	        }
	        if (((bitField0_ & 0x00000004) == 0x00000004)) {
	            size += CodedOutputStream.computeInt32Size(3, buildNumber_);
	        }
	        if (((bitField0_ & 0x00000008) == 0x00000008)) {
	            size += CodedOutputStream.computeInt32Size(4, screenWidth_);
	        }
	        if (((bitField0_ & 0x00000010) == 0x00000010)) {
	            size += CodedOutputStream.computeInt32Size(5, screenHeight_);
	        }
	        if (((bitField0_ & 0x00000020) == 0x00000020)) {
	            size += CodedOutputStream.computeBytesSize(6, getDeviceNameBytes());
	        }
	        if (((bitField0_ & 0x00000040) == 0x00000040)) {
	            size += CodedOutputStream.computeBytesSize(7, getDeviceOSBytes());
	        }
	        if (((bitField0_ & 0x00000080) == 0x00000080)) {
	            size += CodedOutputStream.computeInt32Size(8, apiLevel_);
	        }
	        if (((bitField0_ & 0x00000100) == 0x00000100)) {
	            size += CodedOutputStream.computeBytesSize(9, getChannelBytes());
	        }
	        if (((bitField0_ & 0x00000200) == 0x00000200)) {
	            size += CodedOutputStream.computeBytesSize(10, getMacBytes());
	        }
	        if (((bitField0_ & 0x00000400) == 0x00000400)) {
	            size += CodedOutputStream.computeBytesSize(11, getImeiBytes());
	        }
	        if (((bitField0_ & 0x00000800) == 0x00000800)) {
	            size += CodedOutputStream.computeBytesSize(12, getApnBytes());
	        }
	        size += getUnknownFields().getSerializedSize();
	        memoizedSerializedSize = size;
	        return size;
	    }

	    private static final long serialVersionUID = 0L;

	    /**
	     * Java serialization goes through the superclass replacement object, which carries the encoded
	     * bytes rather than these fields.
	     */
	    @Override
	    protected Object writeReplace() throws ObjectStreamException {
	        return super.writeReplace();
	    }

	    public static UserBase parseFrom(ByteString data)
	            throws InvalidProtocolBufferException {
	        return PARSER.parseFrom(data);
	    }

	    public static UserBase parseFrom(ByteString data,
	            ExtensionRegistryLite extensionRegistry)
	            throws InvalidProtocolBufferException {
	        return PARSER.parseFrom(data, extensionRegistry);
	    }

	    public static UserBase parseFrom(byte[] data)
	            throws InvalidProtocolBufferException {
	        return PARSER.parseFrom(data);
	    }

	    public static UserBase parseFrom(byte[] data,
	            ExtensionRegistryLite extensionRegistry)
	            throws InvalidProtocolBufferException {
	        return PARSER.parseFrom(data, extensionRegistry);
	    }

	    public static UserBase parseFrom(InputStream input)
	            throws InvalidProtocolBufferException {
	        return PARSER.parseFrom(input);
	    }

	    public static UserBase parseFrom(InputStream input,
	            ExtensionRegistryLite extensionRegistry)
	            throws InvalidProtocolBufferException {
	        return PARSER.parseFrom(input, extensionRegistry);
	    }

	    /**
	     * Reads a varint length prefix, then that many bytes. Returns null if the stream is already at
	     * its end.
	     */
	    public static UserBase parseDelimitedFrom(InputStream input)
	            throws InvalidProtocolBufferException {
	        return PARSER.parseDelimitedFrom(input);
	    }

	    public static UserBase parseDelimitedFrom(InputStream input,
	            ExtensionRegistryLite extensionRegistry)
	            throws InvalidProtocolBufferException {
	        return PARSER.parseDelimitedFrom(input, extensionRegistry);
	    }

	    public static UserBase parseFrom(CodedInputStream input)
	            throws InvalidProtocolBufferException {
	        return PARSER.parseFrom(input);
	    }

	    public static UserBase parseFrom(CodedInputStream input,
	            ExtensionRegistryLite extensionRegistry)
	            throws InvalidProtocolBufferException {
	        return PARSER.parseFrom(input, extensionRegistry);
	    }

	    public static Builder newBuilder() {
	        return Builder.create();
	    }

	    public Builder newBuilderForType() {
	        return newBuilder();
	    }

	    /**
	     * Copies only the fields set in prototype; unset ones stay at their defaults.
	     */
	    public static Builder newBuilder(UserBase prototype) {
	        return newBuilder().mergeFrom(prototype);
	    }

	    public Builder toBuilder() {
	        return newBuilder(this);
	    }

	    /**
	     * Builder tied to a parent builder, which it notifies through onChanged when it changes.
	     */
	    @Override
	    protected Builder newBuilderForType(BuilderParent parent) {
	        Builder builder = new Builder(parent);
	        return builder;
	    }

	    /**
	     * Mutable builder with its own presence bits and field copies. build and buildPartial copy
	     * them into a new UserBase, so the builder can be reused afterwards.
	     */
	    public static final class Builder extends
	            GeneratedMessage.Builder<Builder> implements UserBaseOrBuilder {
	        public static final Descriptors.Descriptor getDescriptor() {
	            return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_UserBase_descriptor;
	        }

	        @Override
	        protected FieldAccessorTable internalGetFieldAccessorTable() {
	            return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_UserBase_fieldAccessorTable
	                    .ensureFieldAccessorsInitialized(UserBase.class,
	                            Builder.class);
	        }

	        // Construct using UserBase.newBuilder()
	        private Builder() {
	        }

	        private Builder(BuilderParent parent) {
	            super(parent);
	        }

	        private static Builder create() {
	            return new Builder();
	        }

	        /**
	         * Resets every value and clears its presence bit, giving the same state as a new builder.
	         */
	        public Builder clear() {
	            super.clear();
	            versionName_ = "";
	            bitField0_ = (bitField0_ & ~0x00000001);
	            versionCode_ = 0;
	            bitField0_ = (bitField0_ & ~0x00000002);
	            buildNumber_ = 0;
	            bitField0_ = (bitField0_ & ~0x00000004);
	            screenWidth_ = 0;
	            bitField0_ = (bitField0_ & ~0x00000008);
	            screenHeight_ = 0;
	            bitField0_ = (bitField0_ & ~0x00000010);
	            deviceName_ = "";
	            bitField0_ = (bitField0_ & ~0x00000020);
	            deviceOS_ = "";
	            bitField0_ = (bitField0_ & ~0x00000040);
	            apiLevel_ = 0;
	            bitField0_ = (bitField0_ & ~0x00000080);
	            channel_ = "";
	            bitField0_ = (bitField0_ & ~0x00000100);
	            mac_ = "";
	            bitField0_ = (bitField0_ & ~0x00000200);
	            imei_ = "";
	            bitField0_ = (bitField0_ & ~0x00000400);
	            apn_ = "";
	            bitField0_ = (bitField0_ & ~0x00000800);
	            return this;
	        }

	        /**
	         * Copies by building a partial message and merging it into a fresh builder; presence bits
	         * and unknown fields carry over.
	         */
	        public Builder clone() {
	            return create().mergeFrom(buildPartial());
	        }

	        public Descriptors.Descriptor getDescriptorForType() {
	            return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_UserBase_descriptor;
	        }

	        public UserBase getDefaultInstanceForType() {
	            return UserBase.getDefaultInstance();
	        }

	        /**
	         * The check fails only for missing required fields. This message has none, so it never
	         * throws here.
	         */
	        public UserBase build() {
	            UserBase result = buildPartial();
	            if (!result.isInitialized()) {
	                throw newUninitializedMessageException(result);
	            }
	            return result;
	        }

	        /**
	         * Copies every value, set or not, but carries presence bits only for set fields. Unset
	         * fields therefore land as their defaults with has-methods false. String fields share the
	         * same String or ByteString object.
	         */
	        public UserBase buildPartial() {
	            UserBase result = new UserBase(this);
	            int from_bitField0_ = bitField0_;
	            int to_bitField0_ = 0;
	            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
	                to_bitField0_ |= 0x00000001;
	            }
	            result.versionName_ = versionName_;
	            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
	                to_bitField0_ |= 0x00000002;
	            }
	            result.versionCode_ = versionCode_;
	            if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
	                to_bitField0_ |= 0x00000004;
	            }
	            result.buildNumber_ = buildNumber_;
	            if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
	                to_bitField0_ |= 0x00000008;
	            }
	            result.screenWidth_ = screenWidth_;
	            if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
	                to_bitField0_ |= 0x00000010;
	            }
	            result.screenHeight_ = screenHeight_;
	            if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
	                to_bitField0_ |= 0x00000020;
	            }
	            result.deviceName_ = deviceName_;
	            if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
	                to_bitField0_ |= 0x00000040;
	            }
	            result.deviceOS_ = deviceOS_;
	            if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
	                to_bitField0_ |= 0x00000080;
	            }
	            result.apiLevel_ = apiLevel_;
	            if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
	                to_bitField0_ |= 0x00000100;
	            }
	            result.channel_ = channel_;
	            if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
	                to_bitField0_ |= 0x00000200;
	            }
	            result.mac_ = mac_;
	            if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
	                to_bitField0_ |= 0x00000400;
	            }
	            result.imei_ = imei_;
	            if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
	                to_bitField0_ |= 0x00000800;
	            }
	            result.apn_ = apn_;
	            result.bitField0_ = to_bitField0_;
	            onBuilt();
	            return result;
	        }

	        /**
	         * Other message types go through the generic field-by-field merge of the base class.
	         */
	        public Builder mergeFrom(Message other) {
	            if (other instanceof UserBase) {
	                return mergeFrom((UserBase) other);
	            } else {
	                super.mergeFrom(other);
	                return this;
	            }
	        }

	        /**
	         * Set fields in other overwrite this builder's values, and unset fields leave them alone.
	         * Unknown fields are merged, not replaced.
	         */
	        public Builder mergeFrom(UserBase other) {
	            // The default instance has nothing set, so merging it would change nothing.
	            if (other == UserBase.getDefaultInstance())
	                return this;
	            if (other.hasVersionName()) {
	                bitField0_ |= 0x00000001;
	                // Copies the stored object as is, String or ByteString, without decoding it.
	                versionName_ = other.versionName_;
	                onChanged();
	            }
	            if (other.hasVersionCode()) {
	                setVersionCode(other.getVersionCode());
	            }
	            if (other.hasBuildNumber()) {
	                setBuildNumber(other.getBuildNumber());
	            }
	            if (other.hasScreenWidth()) {
	                setScreenWidth(other.getScreenWidth());
	            }
	            if (other.hasScreenHeight()) {
	                setScreenHeight(other.getScreenHeight());
	            }
	            if (other.hasDeviceName()) {
	                bitField0_ |= 0x00000020;
	                deviceName_ = other.deviceName_;
	                onChanged();
	            }
	            if (other.hasDeviceOS()) {
	                bitField0_ |= 0x00000040;
	                deviceOS_ = other.deviceOS_;
	                onChanged();
	            }
	            if (other.hasApiLevel()) {
	                setApiLevel(other.getApiLevel());
	            }
	            if (other.hasChannel()) {
	                bitField0_ |= 0x00000100;
	                channel_ = other.channel_;
	                onChanged();
	            }
	            if (other.hasMac()) {
	                bitField0_ |= 0x00000200;
	                mac_ = other.mac_;
	                onChanged();
	            }
	            if (other.hasImei()) {
	                bitField0_ |= 0x00000400;
	                imei_ = other.imei_;
	                onChanged();
	            }
	            if (other.hasApn()) {
	                bitField0_ |= 0x00000800;
	                apn_ = other.apn_;
	                onChanged();
	            }
	            this.mergeUnknownFields(other.getUnknownFields());
	            return this;
	        }

	        public final boolean isInitialized() {
	            return true;
	        }

	        /**
	         * On a parse error, the fields read before the failure are still merged into this builder
	         * by the finally block, then the error propagates.
	         */
	        public Builder mergeFrom(CodedInputStream input,
	                ExtensionRegistryLite extensionRegistry)
	                throws java.io.IOException {
	            UserBase parsedMessage = null;
	            try {
	                parsedMessage = PARSER.parsePartialFrom(input,
	                        extensionRegistry);
	            } catch (InvalidProtocolBufferException e) {
	                // The partial message was attached by the parsing constructor.
	                parsedMessage = (UserBase) e.getUnfinishedMessage();
	                throw e;
	            } finally {
	                if (parsedMessage != null) {
	                    mergeFrom(parsedMessage);
	                }
	            }
	            return this;
	        }

	        /**
	         * Same bit layout as the message's bitField0_.
	         */
	        private int bitField0_;
	        private Object versionName_ = "";

	        public boolean hasVersionName() {
	            return ((bitField0_ & 0x00000001) == 0x00000001);
	        }

	        /**
	         * Unlike the message getter, this caches the decoded String even when the bytes are not
	         * valid UTF-8. A later getVersionNameBytes then returns the re-encoded text, not the
	         * original bytes.
	         */
	        public String getVersionName() {
	            Object ref = versionName_;
	            if (!(ref instanceof String)) {
	                String s = ((ByteString) ref).toStringUtf8();
	                versionName_ = s;
	                return s;
	            } else {
	                return (String) ref;
	            }
	        }

	        public ByteString getVersionNameBytes() {
	            Object ref = versionName_;
	            if (ref instanceof String) {
	                ByteString b = ByteString.copyFromUtf8((String) ref);
	                versionName_ = b;
	                return b;
	            } else {
	                return (ByteString) ref;
	            }
	        }

	        /**
	         * null is refused because a stored null would make the getters and writeTo throw later.
	         */
	        public Builder setVersionName(String value) {
	            if (value == null) {
	                throw new NullPointerException();
	            }
	            bitField0_ |= 0x00000001;
	            versionName_ = value;
	            onChanged();
	            return this;
	        }

	        /**
	         * Resets to the default instance's value, "", and clears the presence bit, so writeTo
	         * skips the field.
	         */
	        public Builder clearVersionName() {
	            bitField0_ = (bitField0_ & ~0x00000001);
	            versionName_ = getDefaultInstance().getVersionName();
	            onChanged();
	            return this;
	        }

	        /**
	         * Package-private and without a null check. Stores the bytes as given, with no UTF-8
	         * check.
	         */
	        void setVersionName(ByteString value) {
	            bitField0_ |= 0x00000001;
	            versionName_ = value;
	            onChanged();
	        }

	        private int versionCode_;

	        public boolean hasVersionCode() {
	            return ((bitField0_ & 0x00000002) == 0x00000002);
	        }

	        public int getVersionCode() {
	            return versionCode_;
	        }

	        /**
	         * Any int is accepted; negative values are written as 10-byte varints.
	         */
	        public Builder setVersionCode(int value) {
	            bitField0_ |= 0x00000002;
	            versionCode_ = value;
	            onChanged();
	            return this;
	        }

	        public Builder clearVersionCode() {
	            bitField0_ = (bitField0_ & ~0x00000002);
	            versionCode_ = 0;
	            onChanged();
	            return this;
	        }

	        private int buildNumber_;

	        public boolean hasBuildNumber() {
	            return ((bitField0_ & 0x00000004) == 0x00000004);
	        }

	        public int getBuildNumber() {
	            return buildNumber_;
	        }

	        public Builder setBuildNumber(int value) {
	            bitField0_ |= 0x00000004;
	            buildNumber_ = value;
	            onChanged();
	            return this;
	        }

	        public Builder clearBuildNumber() {
	            bitField0_ = (bitField0_ & ~0x00000004);
	            buildNumber_ = 0;
	            onChanged();
	            return this;
	        }

	        private int screenWidth_;

	        public boolean hasScreenWidth() {
	            return ((bitField0_ & 0x00000008) == 0x00000008);
	        }

	        public int getScreenWidth() {
	            return screenWidth_;
	        }

	        public Builder setScreenWidth(int value) {
	            bitField0_ |= 0x00000008;
	            screenWidth_ = value;
	            onChanged();
	            return this;
	        }

	        public Builder clearScreenWidth() {
	            bitField0_ = (bitField0_ & ~0x00000008);
	            screenWidth_ = 0;
	            onChanged();
	            return this;
	        }

	        private int screenHeight_;

	        public boolean hasScreenHeight() {
	            return ((bitField0_ & 0x00000010) == 0x00000010);
	        }

	        public int getScreenHeight() {
	            return screenHeight_;
	        }

	        public Builder setScreenHeight(int value) {
	            bitField0_ |= 0x00000010;
	            screenHeight_ = value;
	            onChanged();
	            return this;
	        }

	        public Builder clearScreenHeight() {
	            bitField0_ = (bitField0_ & ~0x00000010);
	            screenHeight_ = 0;
	            onChanged();
	            return this;
	        }

	        /**
	         * Same String or ByteString handling as versionName_, including the caching in the getter.
	         */
	        private Object deviceName_ = "";

	        public boolean hasDeviceName() {
	            return ((bitField0_ & 0x00000020) == 0x00000020);
	        }

	        public String getDeviceName() {
	            Object ref = deviceName_;
	            if (!(ref instanceof String)) {
	                String s = ((ByteString) ref).toStringUtf8();
	                deviceName_ = s;
	                return s;
	            } else {
	                return (String) ref;
	            }
	        }

	        public ByteString getDeviceNameBytes() {
	            Object ref = deviceName_;
	            if (ref instanceof String) {
	                ByteString b = ByteString.copyFromUtf8((String) ref);
	                deviceName_ = b;
	                return b;
	            } else {
	                return (ByteString) ref;
	            }
	        }

	        public Builder setDeviceName(String value) {
	            if (value == null) {
	                throw new NullPointerException();
	            }
	            bitField0_ |= 0x00000020;
	            deviceName_ = value;
	            onChanged();
	            return this;
	        }

	        public Builder clearDeviceName() {
	            bitField0_ = (bitField0_ & ~0x00000020);
	            deviceName_ = getDefaultInstance().getDeviceName();
	            onChanged();
	            return this;
	        }

	        void setDeviceName(ByteString value) {
	            bitField0_ |= 0x00000020;
	            deviceName_ = value;
	            onChanged();
	        }

	        /**
	         * Same String or ByteString handling as versionName_, including the caching in the getter.
	         */
	        private Object deviceOS_ = "";

	        public boolean hasDeviceOS() {
	            return ((bitField0_ & 0x00000040) == 0x00000040);
	        }

	        public String getDeviceOS() {
	            Object ref = deviceOS_;
	            if (!(ref instanceof String)) {
	                String s = ((ByteString) ref).toStringUtf8();
	                deviceOS_ = s;
	                return s;
	            } else {
	                return (String) ref;
	            }
	        }

	        public ByteString getDeviceOSBytes() {
	            Object ref = deviceOS_;
	            if (ref instanceof String) {
	                ByteString b = ByteString.copyFromUtf8((String) ref);
	                deviceOS_ = b;
	                return b;
	            } else {
	                return (ByteString) ref;
	            }
	        }

	        public Builder setDeviceOS(String value) {
	            if (value == null) {
	                throw new NullPointerException();
	            }
	            bitField0_ |= 0x00000040;
	            deviceOS_ = value;
	            onChanged();
	            return this;
	        }

	        public Builder clearDeviceOS() {
	            bitField0_ = (bitField0_ & ~0x00000040);
	            deviceOS_ = getDefaultInstance().getDeviceOS();
	            onChanged();
	            return this;
	        }

	        void setDeviceOS(ByteString value) {
	            bitField0_ |= 0x00000040;
	            deviceOS_ = value;
	            onChanged();
	        }

	        private int apiLevel_;

	        public boolean hasApiLevel() {
	            return ((bitField0_ & 0x00000080) == 0x00000080);
	        }

	        public int getApiLevel() {
	            return apiLevel_;
	        }

	        public Builder setApiLevel(int value) {
	            bitField0_ |= 0x00000080;
	            apiLevel_ = value;
	            onChanged();
	            return this;
	        }

	        public Builder clearApiLevel() {
	            bitField0_ = (bitField0_ & ~0x00000080);
	            apiLevel_ = 0;
	            onChanged();
	            return this;
	        }

	        /**
	         * Same String or ByteString handling as versionName_, including the caching in the getter.
	         */
	        private Object channel_ = "";

	        public boolean hasChannel() {
	            return ((bitField0_ & 0x00000100) == 0x00000100);
	        }

	        public String getChannel() {
	            Object ref = channel_;
	            if (!(ref instanceof String)) {
	                String s = ((ByteString) ref).toStringUtf8();
	                channel_ = s;
	                return s;
	            } else {
	                return (String) ref;
	            }
	        }

	        public ByteString getChannelBytes() {
	            Object ref = channel_;
	            if (ref instanceof String) {
	                ByteString b = ByteString.copyFromUtf8((String) ref);
	                channel_ = b;
	                return b;
	            } else {
	                return (ByteString) ref;
	            }
	        }

	        public Builder setChannel(String value) {
	            if (value == null) {
	                throw new NullPointerException();
	            }
	            bitField0_ |= 0x00000100;
	            channel_ = value;
	            onChanged();
	            return this;
	        }

	        public Builder clearChannel() {
	            bitField0_ = (bitField0_ & ~0x00000100);
	            channel_ = getDefaultInstance().getChannel();
	            onChanged();
	            return this;
	        }

	        void setChannel(ByteString value) {
	            bitField0_ |= 0x00000100;
	            channel_ = value;
	            onChanged();
	        }

	        /**
	         * Same String or ByteString handling as versionName_, including the caching in the getter.
	         */
	        private Object mac_ = "";

	        public boolean hasMac() {
	            return ((bitField0_ & 0x00000200) == 0x00000200);
	        }

	        public String getMac() {
	            Object ref = mac_;
	            if (!(ref instanceof String)) {
	                String s = ((ByteString) ref).toStringUtf8();
	                mac_ = s;
	                return s;
	            } else {
	                return (String) ref;
	            }
	        }

	        public ByteString getMacBytes() {
	            Object ref = mac_;
	            if (ref instanceof String) {
	                ByteString b = ByteString.copyFromUtf8((String) ref);
	                mac_ = b;
	                return b;
	            } else {
	                return (ByteString) ref;
	            }
	        }

	        public Builder setMac(String value) {
	            if (value == null) {
	                throw new NullPointerException();
	            }
	            bitField0_ |= 0x00000200;
	            mac_ = value;
	            onChanged();
	            return this;
	        }

	        public Builder clearMac() {
	            bitField0_ = (bitField0_ & ~0x00000200);
	            mac_ = getDefaultInstance().getMac();
	            onChanged();
	            return this;
	        }

	        void setMac(ByteString value) {
	            bitField0_ |= 0x00000200;
	            mac_ = value;
	            onChanged();
	        }

	        /**
	         * Same String or ByteString handling as versionName_, including the caching in the getter.
	         */
	        private Object imei_ = "";

	        public boolean hasImei() {
	            return ((bitField0_ & 0x00000400) == 0x00000400);
	        }

	        public String getImei() {
	            Object ref = imei_;
	            if (!(ref instanceof String)) {
	                String s = ((ByteString) ref).toStringUtf8();
	                imei_ = s;
	                return s;
	            } else {
	                return (String) ref;
	            }
	        }

	        public ByteString getImeiBytes() {
	            Object ref = imei_;
	            if (ref instanceof String) {
	                ByteString b = ByteString.copyFromUtf8((String) ref);
	                imei_ = b;
	                return b;
	            } else {
	                return (ByteString) ref;
	            }
	        }

	        public Builder setImei(String value) {
	            if (value == null) {
	                throw new NullPointerException();
	            }
	            bitField0_ |= 0x00000400;
	            imei_ = value;
	            onChanged();
	            return this;
	        }

	        public Builder clearImei() {
	            bitField0_ = (bitField0_ & ~0x00000400);
	            imei_ = getDefaultInstance().getImei();
	            onChanged();
	            return this;
	        }

	        void setImei(ByteString value) {
	            bitField0_ |= 0x00000400;
	            imei_ = value;
	            onChanged();
	        }

	        /**
	         * Same String or ByteString handling as versionName_, including the caching in the getter.
	         */
	        private Object apn_ = "";

	        public boolean hasApn() {
	            return ((bitField0_ & 0x00000800) == 0x00000800);
	        }

	        public String getApn() {
	            Object ref = apn_;
	            if (!(ref instanceof String)) {
	                String s = ((ByteString) ref).toStringUtf8();
	                apn_ = s;
	                return s;
	            } else {
	                return (String) ref;
	            }
	        }

	        public ByteString getApnBytes() {
	            Object ref = apn_;
	            if (ref instanceof String) {
	                ByteString b = ByteString.copyFromUtf8((String) ref);
	                apn_ = b;
	                return b;
	            } else {
	                return (ByteString) ref;
	            }
	        }

	        public Builder setApn(String value) {
	            if (value == null) {
	                throw new NullPointerException();
	            }
	            bitField0_ |= 0x00000800;
	            apn_ = value;
	            onChanged();
	            return this;
	        }

	        public Builder clearApn() {
	            bitField0_ = (bitField0_ & ~0x00000800);
	            apn_ = getDefaultInstance().getApn();
	            onChanged();
	            return this;
	        }

	        void setApn(ByteString value) {
	            bitField0_ |= 0x00000800;
	            apn_ = value;
	            onChanged();
	        }

	    }

	    static {
	        // The shared default instance is returned by getDefaultInstance, lets mergeFrom skip no-op
	        // merges, and supplies the clear methods' values. Its presence bits are all zero.
	        defaultInstance = new UserBase(true);
	        // Needed because the no-init constructor leaves the string fields null.
	        defaultInstance.initFields();
	    }
	}

	/**
	 * Each field has a has/get pair. The get method returns 0 both when the field is absent and when 0
	 * was sent, so only the has method tells the two apart.
	 */
	public static interface BusinessLoginOrBuilder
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

	/**
	 * Protobuf type {@code com.zalrovia.openmaster.protobuf.BusinessLogin}
	 */
	public static final class BusinessLogin extends
	        GeneratedMessage implements BusinessLoginOrBuilder {
	    /**
	     * All static parseFrom and parseDelimitedFrom methods go through this parser. Each parse runs
	     * the stream constructor, which rejects nothing for missing fields because none are required.
	     */
	    public static Parser<BusinessLogin> PARSER = new AbstractParser<BusinessLogin>() {
	        public BusinessLogin parsePartialFrom(CodedInputStream input,
	                ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
	            return new BusinessLogin(input, extensionRegistry);
	        }
	    };
	    private final com.google.protobuf.UnknownFieldSet unknownFields;
	    private static final BusinessLogin defaultInstance;

	    static {
	        // The default instance is built without parsing or a builder and then has its fields
	        // zeroed. No presence bits are set, so every has...() on it returns false.
	        defaultInstance = new BusinessLogin(true);
	        defaultInstance.initFields();
	    }

	    /**
	     * <code>optional int32 adVersion = 1;</code>
	     */
	    public static final int ADVERSION_FIELD_NUMBER = 1;
	    /**
	     * <code>optional int32 appFolderVersion = 2;</code>
	     */
	    public static final int APPFOLDERVERSION_FIELD_NUMBER = 2;
	    /**
	     * <code>optional int32 appFolderCheckSum = 3;</code>
	     */
	    public static final int APPFOLDERCHECKSUM_FIELD_NUMBER = 3;
	    /**
	     * <code>optional int32 fileFilterVersion = 4;</code>
	     */
	    public static final int FILEFILTERVERSION_FIELD_NUMBER = 4;
	    /**
	     * <code>optional int32 hotMsgVersion = 5;</code>
	     */
	    public static final int HOTMSGVERSION_FIELD_NUMBER = 5;

	    private static final long serialVersionUID = 0L;
	    /**
	     * Presence bits: 0x01 adVersion, 0x02 appFolderVersion, 0x04 appFolderCheckSum, 0x08
	     * fileFilterVersion, 0x10 hotMsgVersion. A clear bit means the field is absent. An absent
	     * field is neither counted in the size nor written.
	     */
	    int bitField0_;
	    int adVersion_;
	    int appFolderVersion_;
	    int appFolderCheckSum_;
	    int fileFilterVersion_;
	    int hotMsgVersion_;

	    /**
	     * Both caches use -1 for "not yet computed". The cached size stays valid only while the fields
	     * are not changed after the message is built.
	     */
	    private byte memoizedIsInitialized = -1;
	    private int memoizedSerializedSize = -1;

	    private BusinessLogin(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
	        initFields();
	        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

	        try {
	            boolean done = false;
	            while (!done) {
	                // readTag returns 0 at end of input; any other tag packs the field number and wire
	                // type as (number << 3) | type.
	                int tag = input.readTag();
	                switch (tag) {
	                    case 0: {
	                        done = true;
	                        break;
	                    }

	                    // Unrecognised tags are kept in unknownFields so they survive
	                    // re-serialisation. This includes a known field number arriving with a
	                    // non-varint wire type. parseUnknownField returns false on an end-group tag,
	                    // which ends this message.
	                    default: {
	                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
	                            done = true;
	                        }
	                        break;
	                    }
	                    // This is field 1 as a varint: (1 << 3) | 0 = 8. The cases below follow the
	                    // same rule, so field 2 gives 16 and field 5 gives 40.
	                    case 8: {
	                        // Presence is tracked apart from the value, so a 0 read from the wire
	                        // still makes has...() return true.
	                        bitField0_ |= 0x01;
	                        adVersion_ = input.readInt32();
	                        break;
	                    }

	                    case APPFOLDERVERSION_FIELD_NUMBER << 3: {
	                        bitField0_ |= 0x02;
	                        appFolderVersion_ = input.readInt32();
	                        break;
	                    }

	                    case APPFOLDERCHECKSUM_FIELD_NUMBER << 3: {
	                        bitField0_ |= 0x04;
	                        appFolderCheckSum_ = input.readInt32();
	                        break;
	                    }

	                    case FILEFILTERVERSION_FIELD_NUMBER << 3: {
	                        bitField0_ |= 0x08;
	                        fileFilterVersion_ = input.readInt32();
	                        break;
	                    }

	                    case HOTMSGVERSION_FIELD_NUMBER << 3: {
	                        bitField0_ |= 0x10;
	                        hotMsgVersion_ = input.readInt32();
	                        break;
	                    }
	                }
	            }
	        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
	            // The partly parsed message is attached so callers can see what was read before the
	            // failure.
	            throw e.setUnfinishedMessage(this);
	        } catch (IOException e) {
	            // Plain I/O errors are rewrapped so every parse failure surfaces as
	            // InvalidProtocolBufferException.
	            throw new com.google.protobuf.InvalidProtocolBufferException(
	                    e.getMessage()).setUnfinishedMessage(this);
	        } finally {
	            // This runs even on failure, so the unfinished message attached above still has
	            // unknownFields set.
	            this.unknownFields = unknownFields.build();
	            makeExtensionsImmutable();
	        }
	    }

	    // Use BusinessLogin.newBuilder() to construct.
	    private BusinessLogin(GeneratedMessage.Builder<?> builder) {
	        super(builder);
	        this.unknownFields = builder.getUnknownFields();
	    }

	    /**
	     * This constructor is used only for the default instance. It shares the empty UnknownFieldSet,
	     * and field values are set afterwards by initFields.
	     */
	    private BusinessLogin(boolean noInit) {
	        this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
	    }

	    public static BusinessLogin getDefaultInstance() {
	        return defaultInstance;
	    }

	    public static final com.google.protobuf.Descriptors.Descriptor
	    getDescriptor() {
	        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_BusinessLogin_descriptor;
	    }

	    /**
	     * Zero is the int32 default. bitField0_ is not touched, so has...() reports presence only for
	     * fields actually read or set.
	     */
	    private void initFields() {
	        adVersion_ = 0;
	        appFolderVersion_ = 0;
	        appFolderCheckSum_ = 0;
	        fileFilterVersion_ = 0;
	        hotMsgVersion_ = 0;
	    }

	    public static BusinessLogin.Builder newBuilder() {
	        return BusinessLogin.Builder.create();
	    }

	    public static BusinessLogin.Builder newBuilder(BusinessLogin prototype) {
	        // The result starts as a copy of the prototype's fields and unknown fields; later builder
	        // changes do not affect the prototype.
	        return newBuilder().mergeFrom(prototype);
	    }

	    public static BusinessLogin parseDelimitedFrom(InputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
	        return PARSER.parseDelimitedFrom(input);
	    }

	    public static BusinessLogin parseDelimitedFrom(
	            InputStream input,
	            ExtensionRegistryLite extensionRegistry)
	            throws com.google.protobuf.InvalidProtocolBufferException {
	        return PARSER.parseDelimitedFrom(input, extensionRegistry);
	    }

	    public static BusinessLogin parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
	        return PARSER.parseFrom(data);
	    }

	    public static BusinessLogin parseFrom(
	            ByteString data,
	            ExtensionRegistryLite extensionRegistry)
	            throws com.google.protobuf.InvalidProtocolBufferException {
	        return PARSER.parseFrom(data, extensionRegistry);
	    }

	    public static BusinessLogin parseFrom(CodedInputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
	        return PARSER.parseFrom(input);
	    }

	    public static BusinessLogin parseFrom(
	            CodedInputStream input,
	            ExtensionRegistryLite extensionRegistry)
	            throws com.google.protobuf.InvalidProtocolBufferException {
	        return PARSER.parseFrom(input, extensionRegistry);
	    }

	    public static BusinessLogin parseFrom(InputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
	        return PARSER.parseFrom(input);
	    }

	    public static BusinessLogin parseFrom(
	            InputStream input,
	            ExtensionRegistryLite extensionRegistry)
	            throws com.google.protobuf.InvalidProtocolBufferException {
	        return PARSER.parseFrom(input, extensionRegistry);
	    }

	    public static BusinessLogin parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
	        return PARSER.parseFrom(data);
	    }

	    public static BusinessLogin parseFrom(
	            byte[] data,
	            ExtensionRegistryLite extensionRegistry)
	            throws com.google.protobuf.InvalidProtocolBufferException {
	        return PARSER.parseFrom(data, extensionRegistry);
	    }

	    /**
	     * <code>optional int32 adVersion = 1;</code>
	     */
	    public int getAdVersion() {
	        return adVersion_;
	    }

	    /**
	     * <code>optional int32 appFolderCheckSum = 3;</code>
	     */
	    public int getAppFolderCheckSum() {
	        return appFolderCheckSum_;
	    }

	    /**
	     * <code>optional int32 appFolderVersion = 2;</code>
	     */
	    public int getAppFolderVersion() {
	        return appFolderVersion_;
	    }

	    @Override
	    public BusinessLogin getDefaultInstanceForType() {
	        return defaultInstance;
	    }

	    /**
	     * <code>optional int32 fileFilterVersion = 4;</code>
	     */
	    public int getFileFilterVersion() {
	        return fileFilterVersion_;
	    }

	    /**
	     * <code>optional int32 hotMsgVersion = 5;</code>
	     */
	    public int getHotMsgVersion() {
	        return hotMsgVersion_;
	    }

	    public Parser<BusinessLogin> getParserForType() {
	        return PARSER;
	    }

	    /**
	     * Negative int32 values are sign-extended to a 10-byte varint. For example, field 1 holding
	     * 150 costs 1 tag byte + 2 value bytes = 3, while field 1 holding -1 costs 1 + 10 = 11.
	     */
	    public int getSerializedSize() {
	        int size = memoizedSerializedSize;
	        if (size != -1) return size;

	        size = 0;
	        if (((bitField0_ & 0x01) == 0x01)) {
	            size += CodedOutputStream
	                    .computeInt32Size(ADVERSION_FIELD_NUMBER, adVersion_);
	        }
	        if (((bitField0_ & 0x02) == 0x02)) {
	            size += CodedOutputStream
	                    .computeInt32Size(APPFOLDERVERSION_FIELD_NUMBER, appFolderVersion_);
	        }
	        if (((bitField0_ & 0x04) == 0x04)) {
	            size += CodedOutputStream
	                    .computeInt32Size(APPFOLDERCHECKSUM_FIELD_NUMBER, appFolderCheckSum_);
	        }
	        if (((bitField0_ & 0x08) == 0x08)) {
	            size += CodedOutputStream
	                    .computeInt32Size(FILEFILTERVERSION_FIELD_NUMBER, fileFilterVersion_);
	        }
	        if (((bitField0_ & 0x10) == 0x10)) {
	            size += CodedOutputStream
	                    .computeInt32Size(HOTMSGVERSION_FIELD_NUMBER, hotMsgVersion_);
	        }
	        // Unknown fields kept from parsing count toward the size, because writeTo emits them as
	        // well.
	        size += getUnknownFields().getSerializedSize();
	        memoizedSerializedSize = size;
	        return size;
	    }

	    public final com.google.protobuf.UnknownFieldSet
	    getUnknownFields() {
	        return this.unknownFields;
	    }

	    /**
	     * <code>optional int32 adVersion = 1;</code>
	     */
	    public boolean hasAdVersion() {
	        return ((bitField0_ & 0x01) == 0x01);
	    }

	    /**
	     * <code>optional int32 appFolderCheckSum = 3;</code>
	     */
	    public boolean hasAppFolderCheckSum() {
	        return ((bitField0_ & 0x04) == 0x04);
	    }

	    /**
	     * <code>optional int32 appFolderVersion = 2;</code>
	     */
	    public boolean hasAppFolderVersion() {
	        return ((bitField0_ & 0x02) == 0x02);
	    }

	    /**
	     * <code>optional int32 fileFilterVersion = 4;</code>
	     */
	    public boolean hasFileFilterVersion() {
	        return ((bitField0_ & 0x08) == 0x08);
	    }

	    /**
	     * <code>optional int32 hotMsgVersion = 5;</code>
	     */
	    public boolean hasHotMsgVersion() {
	        return ((bitField0_ & 0x10) == 0x10);
	    }

	    protected GeneratedMessage.FieldAccessorTable
	    internalGetFieldAccessorTable() {
	        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_BusinessLogin_fieldAccessorTable
	                .ensureFieldAccessorsInitialized(
	                        BusinessLogin.class, BusinessLogin.Builder.class);
	    }

	    /**
	     * This message has no required fields, so the check always succeeds and caches 1. No path here
	     * ever stores 0.
	     */
	    public final boolean isInitialized() {
	        byte isInitialized = memoizedIsInitialized;
	        if (isInitialized == 1) return true;
	        if (isInitialized == 0) return false;

	        memoizedIsInitialized = 1;
	        return true;
	    }

	    public BusinessLogin.Builder newBuilderForType() {
	        return newBuilder();
	    }

	    @Override
	    protected BusinessLogin.Builder newBuilderForType(
	            BuilderParent parent) {
	        BusinessLogin.Builder builder = new BusinessLogin.Builder(parent);
	        return builder;
	    }

	    public BusinessLogin.Builder toBuilder() {
	        return newBuilder(this);
	    }

	    @Override
	    protected Object writeReplace()
	            throws java.io.ObjectStreamException {
	        return super.writeReplace();
	    }

	    public void writeTo(CodedOutputStream output)
	            throws IOException {
	        // This fills the size cache before writing. Output order is ascending field number,
	        // followed by the unknown fields.
	        getSerializedSize();
	        if (((bitField0_ & 0x01) == 0x01)) {
	            output.writeInt32(ADVERSION_FIELD_NUMBER, adVersion_);
	        }
	        if (((bitField0_ & 0x02) == 0x02)) {
	            output.writeInt32(APPFOLDERVERSION_FIELD_NUMBER, appFolderVersion_);
	        }
	        if (((bitField0_ & 0x04) == 0x04)) {
	            output.writeInt32(APPFOLDERCHECKSUM_FIELD_NUMBER, appFolderCheckSum_);
	        }
	        if (((bitField0_ & 0x08) == 0x08)) {
	            output.writeInt32(FILEFILTERVERSION_FIELD_NUMBER, fileFilterVersion_);
	        }
	        if (((bitField0_ & 0x10) == 0x10)) {
	            output.writeInt32(HOTMSGVERSION_FIELD_NUMBER, hotMsgVersion_);
	        }
	        getUnknownFields().writeTo(output);
	    }

	    /**
	     * Mutable counterpart of BusinessLogin; build and buildPartial copy the fields into a new message.
	     */
	    public static final class Builder extends
	            GeneratedMessage.Builder<Builder> implements BusinessLoginOrBuilder {
	        public static final Descriptors.Descriptor getDescriptor() {
	            return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_BusinessLogin_descriptor;
	        }

	        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
	            return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_BusinessLogin_fieldAccessorTable
	                    .ensureFieldAccessorsInitialized(BusinessLogin.class, BusinessLogin.Builder.class);
	        }

	        // Construct using BusinessLogin.newBuilder()
	        private Builder() {}

	        private Builder(BuilderParent parent) {
	            super(parent);
	        }

	        private static Builder create() {
	            return new Builder();
	        }

	        public Builder clear() {
	            super.clear();
	            adVersion_ = 0;
	            appFolderVersion_ = 0;
	            appFolderCheckSum_ = 0;
	            fileFilterVersion_ = 0;
	            hotMsgVersion_ = 0;
	            bitField0_ = 0;
	            return this;
	        }

	        public Builder clone() {
	            return create().mergeFrom(buildPartial());
	        }

	        public Descriptors.Descriptor getDescriptorForType() {
	            return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_BusinessLogin_descriptor;
	        }

	        public BusinessLogin getDefaultInstanceForType() {
	            return BusinessLogin.getDefaultInstance();
	        }

	        public BusinessLogin build() {
	            BusinessLogin result = buildPartial();
	            if (!result.isInitialized()) {
	                throw newUninitializedMessageException(result);
	            }
	            return result;
	        }

	        public BusinessLogin buildPartial() {
	            BusinessLogin result = new BusinessLogin(this);
	            int from_bitField0_ = bitField0_;
	            int to_bitField0_ = 0;
	            if (((from_bitField0_ & 0x00000001) == 0x00000001)) to_bitField0_ |= 0x00000001;
	            result.adVersion_ = adVersion_;
	            if (((from_bitField0_ & 0x00000002) == 0x00000002)) to_bitField0_ |= 0x00000002;
	            result.appFolderVersion_ = appFolderVersion_;
	            if (((from_bitField0_ & 0x00000004) == 0x00000004)) to_bitField0_ |= 0x00000004;
	            result.appFolderCheckSum_ = appFolderCheckSum_;
	            if (((from_bitField0_ & 0x00000008) == 0x00000008)) to_bitField0_ |= 0x00000008;
	            result.fileFilterVersion_ = fileFilterVersion_;
	            if (((from_bitField0_ & 0x00000010) == 0x00000010)) to_bitField0_ |= 0x00000010;
	            result.hotMsgVersion_ = hotMsgVersion_;
	            result.bitField0_ = to_bitField0_;
	            onBuilt();
	            return result;
	        }

	        public Builder mergeFrom(Message other) {
	            if (other instanceof BusinessLogin) {
	                return mergeFrom((BusinessLogin) other);
	            } else {
	                super.mergeFrom(other);
	                return this;
	            }
	        }

	        // Fields set in other overwrite this builder's values; repeated fields are appended.
	        public Builder mergeFrom(BusinessLogin other) {
	            if (other == BusinessLogin.getDefaultInstance()) return this;
	            if (other.hasAdVersion()) setAdVersion(other.getAdVersion());
	            if (other.hasAppFolderVersion()) setAppFolderVersion(other.getAppFolderVersion());
	            if (other.hasAppFolderCheckSum()) setAppFolderCheckSum(other.getAppFolderCheckSum());
	            if (other.hasFileFilterVersion()) setFileFilterVersion(other.getFileFilterVersion());
	            if (other.hasHotMsgVersion()) setHotMsgVersion(other.getHotMsgVersion());
	            this.mergeUnknownFields(other.getUnknownFields());
	            return this;
	        }

	        public final boolean isInitialized() {
	            return true;
	        }

	        /**
	         * On a parse error the fields read so far are still merged into this builder before the error
	         * propagates.
	         */
	        public Builder mergeFrom(CodedInputStream input,
	                ExtensionRegistryLite extensionRegistry)
	                throws IOException {
	            BusinessLogin parsedMessage = null;
	            try {
	                parsedMessage = (BusinessLogin) PARSER.parsePartialFrom(input, extensionRegistry);
	            } catch (InvalidProtocolBufferException e) {
	                parsedMessage = (BusinessLogin) e.getUnfinishedMessage();
	                throw e;
	            } finally {
	                if (parsedMessage != null) mergeFrom(parsedMessage);
	            }
	            return this;
	        }

	        private int bitField0_;

	        private int adVersion_;
	        public boolean hasAdVersion() { return ((bitField0_ & 0x00000001) == 0x00000001); }
	        public int getAdVersion() { return adVersion_; }
	        public Builder setAdVersion(int value) { bitField0_ |= 0x00000001; adVersion_ = value; onChanged(); return this; }
	        public Builder clearAdVersion() { bitField0_ = (bitField0_ & ~0x00000001); adVersion_ = 0; onChanged(); return this; }

	        private int appFolderVersion_;
	        public boolean hasAppFolderVersion() { return ((bitField0_ & 0x00000002) == 0x00000002); }
	        public int getAppFolderVersion() { return appFolderVersion_; }
	        public Builder setAppFolderVersion(int value) { bitField0_ |= 0x00000002; appFolderVersion_ = value; onChanged(); return this; }
	        public Builder clearAppFolderVersion() { bitField0_ = (bitField0_ & ~0x00000002); appFolderVersion_ = 0; onChanged(); return this; }

	        private int appFolderCheckSum_;
	        public boolean hasAppFolderCheckSum() { return ((bitField0_ & 0x00000004) == 0x00000004); }
	        public int getAppFolderCheckSum() { return appFolderCheckSum_; }
	        public Builder setAppFolderCheckSum(int value) { bitField0_ |= 0x00000004; appFolderCheckSum_ = value; onChanged(); return this; }
	        public Builder clearAppFolderCheckSum() { bitField0_ = (bitField0_ & ~0x00000004); appFolderCheckSum_ = 0; onChanged(); return this; }

	        private int fileFilterVersion_;
	        public boolean hasFileFilterVersion() { return ((bitField0_ & 0x00000008) == 0x00000008); }
	        public int getFileFilterVersion() { return fileFilterVersion_; }
	        public Builder setFileFilterVersion(int value) { bitField0_ |= 0x00000008; fileFilterVersion_ = value; onChanged(); return this; }
	        public Builder clearFileFilterVersion() { bitField0_ = (bitField0_ & ~0x00000008); fileFilterVersion_ = 0; onChanged(); return this; }

	        private int hotMsgVersion_;
	        public boolean hasHotMsgVersion() { return ((bitField0_ & 0x00000010) == 0x00000010); }
	        public int getHotMsgVersion() { return hotMsgVersion_; }
	        public Builder setHotMsgVersion(int value) { bitField0_ |= 0x00000010; hotMsgVersion_ = value; onChanged(); return this; }
	        public Builder clearHotMsgVersion() { bitField0_ = (bitField0_ & ~0x00000010); hotMsgVersion_ = 0; onChanged(); return this; }
	    }
	}

	/**
	 * Read view shared by OpenMasterFeedback and its Builder.
	 */
	public interface OpenMasterFeedbackOrBuilder extends MessageOrBuilder {
	    // optional string guid = 1;
	    boolean hasGuid();
	    String getGuid();
	    ByteString getGuidBytes();
	    // optional string contactInfo = 2;
	    boolean hasContactInfo();
	    String getContactInfo();
	    ByteString getContactInfoBytes();
	    // optional string content = 3;
	    boolean hasContent();
	    String getContent();
	    ByteString getContentBytes();
	    // optional int32 versionCode = 4;
	    boolean hasVersionCode();
	    int getVersionCode();
	    // optional string channel = 5;
	    boolean hasChannel();
	    String getChannel();
	    ByteString getChannelBytes();
	    // optional string deviceModel = 6;
	    boolean hasDeviceModel();
	    String getDeviceModel();
	    ByteString getDeviceModelBytes();
	}

	/**
	 * Feedback sent to the server: guid (1), contactInfo (2), content (3), versionCode (4), channel (5)
	 * and deviceModel (6), all optional.
	 */
	public static final class OpenMasterFeedback extends
	        GeneratedMessage implements OpenMasterFeedbackOrBuilder {
	    // Use OpenMasterFeedback.newBuilder() to construct.
	    private OpenMasterFeedback(GeneratedMessage.Builder<?> builder) {
	        super(builder);
	        this.unknownFields = builder.getUnknownFields();
	    }

	    private OpenMasterFeedback(boolean noInit) {
	        this.unknownFields = UnknownFieldSet.getDefaultInstance();
	    }

	    private static final OpenMasterFeedback defaultInstance;

	    public static OpenMasterFeedback getDefaultInstance() {
	        return defaultInstance;
	    }

	    public OpenMasterFeedback getDefaultInstanceForType() {
	        return defaultInstance;
	    }

	    private final UnknownFieldSet unknownFields;

	    @Override
	    public final UnknownFieldSet getUnknownFields() {
	        return this.unknownFields;
	    }

	    /**
	     * Reads fields until tag 0 or an end-group tag. A singular field sent twice keeps the last value;
	     * unknown fields are kept so they are written back.
	     */
	    private OpenMasterFeedback(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
	            throws InvalidProtocolBufferException {
	        initFields();
	        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
	        try {
	            boolean done = false;
	            while (!done) {
	                int tag = input.readTag();
	                switch (tag) {
	                    case 0:
	                        done = true;
	                        break;
	                    default: {
	                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
	                            done = true;
	                        }
	                        break;
	                    }
	                    case 10: {
	                        ByteString bs = input.readBytes();
	                        bitField0_ |= 0x00000001;
	                        guid_ = bs;
	                        break;
	                    }
	                    case 18: {
	                        ByteString bs = input.readBytes();
	                        bitField0_ |= 0x00000002;
	                        contactInfo_ = bs;
	                        break;
	                    }
	                    case 26: {
	                        ByteString bs = input.readBytes();
	                        bitField0_ |= 0x00000004;
	                        content_ = bs;
	                        break;
	                    }
	                    case 32: {
	                        bitField0_ |= 0x00000008;
	                        versionCode_ = input.readInt32();
	                        break;
	                    }
	                    case 42: {
	                        ByteString bs = input.readBytes();
	                        bitField0_ |= 0x00000010;
	                        channel_ = bs;
	                        break;
	                    }
	                    case 50: {
	                        ByteString bs = input.readBytes();
	                        bitField0_ |= 0x00000020;
	                        deviceModel_ = bs;
	                        break;
	                    }
	                }
	            }
	        } catch (InvalidProtocolBufferException e) {
	            throw e.setUnfinishedMessage(this);
	        } catch (IOException e) {
	            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
	        } finally {
	            this.unknownFields = unknownFields.build();
	            makeExtensionsImmutable();
	        }
	    }

	    public static final Descriptors.Descriptor getDescriptor() {
	        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_OpenMasterFeedback_descriptor;
	    }

	    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
	        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_OpenMasterFeedback_fieldAccessorTable
	                .ensureFieldAccessorsInitialized(OpenMasterFeedback.class, OpenMasterFeedback.Builder.class);
	    }

	    public static Parser<OpenMasterFeedback> PARSER = new AbstractParser<OpenMasterFeedback>() {
	        public OpenMasterFeedback parsePartialFrom(CodedInputStream input,
	                ExtensionRegistryLite extensionRegistry)
	                throws InvalidProtocolBufferException {
	            return new OpenMasterFeedback(input, extensionRegistry);
	        }
	    };

	    @Override
	    public Parser<OpenMasterFeedback> getParserForType() {
	        return PARSER;
	    }

	    int bitField0_;

	    public static final int GUID_FIELD_NUMBER = 1;
	    private Object guid_;
	    public boolean hasGuid() { return ((bitField0_ & 0x00000001) == 0x00000001); }
	    public String getGuid() {
	        Object ref = guid_;
	        if (ref instanceof String) return (String) ref;
	        ByteString bs = (ByteString) ref;
	        String s = bs.toStringUtf8();
	        if (bs.isValidUtf8()) guid_ = s;
	        return s;
	    }
	    public ByteString getGuidBytes() {
	        Object ref = guid_;
	        if (!(ref instanceof String)) return (ByteString) ref;
	        ByteString b = ByteString.copyFromUtf8((String) ref);
	        guid_ = b;
	        return b;
	    }

	    public static final int CONTACTINFO_FIELD_NUMBER = 2;
	    private Object contactInfo_;
	    public boolean hasContactInfo() { return ((bitField0_ & 0x00000002) == 0x00000002); }
	    public String getContactInfo() {
	        Object ref = contactInfo_;
	        if (ref instanceof String) return (String) ref;
	        ByteString bs = (ByteString) ref;
	        String s = bs.toStringUtf8();
	        if (bs.isValidUtf8()) contactInfo_ = s;
	        return s;
	    }
	    public ByteString getContactInfoBytes() {
	        Object ref = contactInfo_;
	        if (!(ref instanceof String)) return (ByteString) ref;
	        ByteString b = ByteString.copyFromUtf8((String) ref);
	        contactInfo_ = b;
	        return b;
	    }

	    public static final int CONTENT_FIELD_NUMBER = 3;
	    private Object content_;
	    public boolean hasContent() { return ((bitField0_ & 0x00000004) == 0x00000004); }
	    public String getContent() {
	        Object ref = content_;
	        if (ref instanceof String) return (String) ref;
	        ByteString bs = (ByteString) ref;
	        String s = bs.toStringUtf8();
	        if (bs.isValidUtf8()) content_ = s;
	        return s;
	    }
	    public ByteString getContentBytes() {
	        Object ref = content_;
	        if (!(ref instanceof String)) return (ByteString) ref;
	        ByteString b = ByteString.copyFromUtf8((String) ref);
	        content_ = b;
	        return b;
	    }

	    public static final int VERSIONCODE_FIELD_NUMBER = 4;
	    private int versionCode_;
	    public boolean hasVersionCode() { return ((bitField0_ & 0x00000008) == 0x00000008); }
	    public int getVersionCode() { return versionCode_; }

	    public static final int CHANNEL_FIELD_NUMBER = 5;
	    private Object channel_;
	    public boolean hasChannel() { return ((bitField0_ & 0x00000010) == 0x00000010); }
	    public String getChannel() {
	        Object ref = channel_;
	        if (ref instanceof String) return (String) ref;
	        ByteString bs = (ByteString) ref;
	        String s = bs.toStringUtf8();
	        if (bs.isValidUtf8()) channel_ = s;
	        return s;
	    }
	    public ByteString getChannelBytes() {
	        Object ref = channel_;
	        if (!(ref instanceof String)) return (ByteString) ref;
	        ByteString b = ByteString.copyFromUtf8((String) ref);
	        channel_ = b;
	        return b;
	    }

	    public static final int DEVICEMODEL_FIELD_NUMBER = 6;
	    private Object deviceModel_;
	    public boolean hasDeviceModel() { return ((bitField0_ & 0x00000020) == 0x00000020); }
	    public String getDeviceModel() {
	        Object ref = deviceModel_;
	        if (ref instanceof String) return (String) ref;
	        ByteString bs = (ByteString) ref;
	        String s = bs.toStringUtf8();
	        if (bs.isValidUtf8()) deviceModel_ = s;
	        return s;
	    }
	    public ByteString getDeviceModelBytes() {
	        Object ref = deviceModel_;
	        if (!(ref instanceof String)) return (ByteString) ref;
	        ByteString b = ByteString.copyFromUtf8((String) ref);
	        deviceModel_ = b;
	        return b;
	    }

	    private void initFields() {
	        guid_ = "";
	        contactInfo_ = "";
	        content_ = "";
	        versionCode_ = 0;
	        channel_ = "";
	        deviceModel_ = "";
	    }

	    private byte memoizedIsInitialized = -1;

	    // No required fields, so always true once checked.
	    public final boolean isInitialized() {
	        byte isInitialized = memoizedIsInitialized;
	        if (isInitialized == 1) return true;
	        if (isInitialized == 0) return false;
	        memoizedIsInitialized = 1;
	        return true;
	    }

	    public void writeTo(CodedOutputStream output) throws IOException {
	        getSerializedSize();
	        if (((bitField0_ & 0x00000001) == 0x00000001)) {
	            output.writeBytes(1, getGuidBytes());
	        }
	        if (((bitField0_ & 0x00000002) == 0x00000002)) {
	            output.writeBytes(2, getContactInfoBytes());
	        }
	        if (((bitField0_ & 0x00000004) == 0x00000004)) {
	            output.writeBytes(3, getContentBytes());
	        }
	        if (((bitField0_ & 0x00000008) == 0x00000008)) {
	            output.writeInt32(4, versionCode_);
	        }
	        if (((bitField0_ & 0x00000010) == 0x00000010)) {
	            output.writeBytes(5, getChannelBytes());
	        }
	        if (((bitField0_ & 0x00000020) == 0x00000020)) {
	            output.writeBytes(6, getDeviceModelBytes());
	        }
	        getUnknownFields().writeTo(output);
	    }

	    private int memoizedSerializedSize = -1;

	    public int getSerializedSize() {
	        int size = memoizedSerializedSize;
	        if (size != -1) return size;

	        size = 0;
	        if (((bitField0_ & 0x00000001) == 0x00000001)) {
	            size += CodedOutputStream.computeBytesSize(1, getGuidBytes());
	        }
	        if (((bitField0_ & 0x00000002) == 0x00000002)) {
	            size += CodedOutputStream.computeBytesSize(2, getContactInfoBytes());
	        }
	        if (((bitField0_ & 0x00000004) == 0x00000004)) {
	            size += CodedOutputStream.computeBytesSize(3, getContentBytes());
	        }
	        if (((bitField0_ & 0x00000008) == 0x00000008)) {
	            size += CodedOutputStream.computeInt32Size(4, versionCode_);
	        }
	        if (((bitField0_ & 0x00000010) == 0x00000010)) {
	            size += CodedOutputStream.computeBytesSize(5, getChannelBytes());
	        }
	        if (((bitField0_ & 0x00000020) == 0x00000020)) {
	            size += CodedOutputStream.computeBytesSize(6, getDeviceModelBytes());
	        }
	        size += getUnknownFields().getSerializedSize();
	        memoizedSerializedSize = size;
	        return size;
	    }

	    private static final long serialVersionUID = 0L;

	    @Override
	    protected Object writeReplace() throws java.io.ObjectStreamException {
	        return super.writeReplace();
	    }

	    public static OpenMasterFeedback parseFrom(ByteString data) throws InvalidProtocolBufferException {
	        return PARSER.parseFrom(data);
	    }

	    public static OpenMasterFeedback parseFrom(byte[] data) throws InvalidProtocolBufferException {
	        return PARSER.parseFrom(data);
	    }

	    public static OpenMasterFeedback parseFrom(InputStream input) throws InvalidProtocolBufferException {
	        return PARSER.parseFrom(input);
	    }

	    public static OpenMasterFeedback parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
	        return PARSER.parseDelimitedFrom(input);
	    }

	    public static OpenMasterFeedback parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
	        return PARSER.parseFrom(input);
	    }

	    public static Builder newBuilder() {
	        return Builder.create();
	    }

	    public Builder newBuilderForType() {
	        return newBuilder();
	    }

	    public static Builder newBuilder(OpenMasterFeedback prototype) {
	        return newBuilder().mergeFrom(prototype);
	    }

	    public Builder toBuilder() {
	        return newBuilder(this);
	    }

	    @Override
	    protected Builder newBuilderForType(BuilderParent parent) {
	        return new Builder(parent);
	    }

	    /**
	     * Mutable counterpart of OpenMasterFeedback; build and buildPartial copy the fields into a new message.
	     */
	    public static final class Builder extends
	            GeneratedMessage.Builder<Builder> implements OpenMasterFeedbackOrBuilder {
	        public static final Descriptors.Descriptor getDescriptor() {
	            return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_OpenMasterFeedback_descriptor;
	        }

	        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
	            return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_OpenMasterFeedback_fieldAccessorTable
	                    .ensureFieldAccessorsInitialized(OpenMasterFeedback.class, OpenMasterFeedback.Builder.class);
	        }

	        // Construct using OpenMasterFeedback.newBuilder()
	        private Builder() {}

	        private Builder(BuilderParent parent) {
	            super(parent);
	        }

	        private static Builder create() {
	            return new Builder();
	        }

	        public Builder clear() {
	            super.clear();
	            guid_ = "";
	            contactInfo_ = "";
	            content_ = "";
	            versionCode_ = 0;
	            channel_ = "";
	            deviceModel_ = "";
	            bitField0_ = 0;
	            return this;
	        }

	        public Builder clone() {
	            return create().mergeFrom(buildPartial());
	        }

	        public Descriptors.Descriptor getDescriptorForType() {
	            return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_OpenMasterFeedback_descriptor;
	        }

	        public OpenMasterFeedback getDefaultInstanceForType() {
	            return OpenMasterFeedback.getDefaultInstance();
	        }

	        public OpenMasterFeedback build() {
	            OpenMasterFeedback result = buildPartial();
	            if (!result.isInitialized()) {
	                throw newUninitializedMessageException(result);
	            }
	            return result;
	        }

	        public OpenMasterFeedback buildPartial() {
	            OpenMasterFeedback result = new OpenMasterFeedback(this);
	            int from_bitField0_ = bitField0_;
	            int to_bitField0_ = 0;
	            if (((from_bitField0_ & 0x00000001) == 0x00000001)) to_bitField0_ |= 0x00000001;
	            result.guid_ = guid_;
	            if (((from_bitField0_ & 0x00000002) == 0x00000002)) to_bitField0_ |= 0x00000002;
	            result.contactInfo_ = contactInfo_;
	            if (((from_bitField0_ & 0x00000004) == 0x00000004)) to_bitField0_ |= 0x00000004;
	            result.content_ = content_;
	            if (((from_bitField0_ & 0x00000008) == 0x00000008)) to_bitField0_ |= 0x00000008;
	            result.versionCode_ = versionCode_;
	            if (((from_bitField0_ & 0x00000010) == 0x00000010)) to_bitField0_ |= 0x00000010;
	            result.channel_ = channel_;
	            if (((from_bitField0_ & 0x00000020) == 0x00000020)) to_bitField0_ |= 0x00000020;
	            result.deviceModel_ = deviceModel_;
	            result.bitField0_ = to_bitField0_;
	            onBuilt();
	            return result;
	        }

	        public Builder mergeFrom(Message other) {
	            if (other instanceof OpenMasterFeedback) {
	                return mergeFrom((OpenMasterFeedback) other);
	            } else {
	                super.mergeFrom(other);
	                return this;
	            }
	        }

	        // Fields set in other overwrite this builder's values; repeated fields are appended.
	        public Builder mergeFrom(OpenMasterFeedback other) {
	            if (other == OpenMasterFeedback.getDefaultInstance()) return this;
	            if (other.hasGuid()) {
	                bitField0_ |= 0x00000001;
	                guid_ = other.guid_;
	                onChanged();
	            }
	            if (other.hasContactInfo()) {
	                bitField0_ |= 0x00000002;
	                contactInfo_ = other.contactInfo_;
	                onChanged();
	            }
	            if (other.hasContent()) {
	                bitField0_ |= 0x00000004;
	                content_ = other.content_;
	                onChanged();
	            }
	            if (other.hasVersionCode()) setVersionCode(other.getVersionCode());
	            if (other.hasChannel()) {
	                bitField0_ |= 0x00000010;
	                channel_ = other.channel_;
	                onChanged();
	            }
	            if (other.hasDeviceModel()) {
	                bitField0_ |= 0x00000020;
	                deviceModel_ = other.deviceModel_;
	                onChanged();
	            }
	            this.mergeUnknownFields(other.getUnknownFields());
	            return this;
	        }

	        public final boolean isInitialized() {
	            return true;
	        }

	        /**
	         * On a parse error the fields read so far are still merged into this builder before the error
	         * propagates.
	         */
	        public Builder mergeFrom(CodedInputStream input,
	                ExtensionRegistryLite extensionRegistry)
	                throws IOException {
	            OpenMasterFeedback parsedMessage = null;
	            try {
	                parsedMessage = (OpenMasterFeedback) PARSER.parsePartialFrom(input, extensionRegistry);
	            } catch (InvalidProtocolBufferException e) {
	                parsedMessage = (OpenMasterFeedback) e.getUnfinishedMessage();
	                throw e;
	            } finally {
	                if (parsedMessage != null) mergeFrom(parsedMessage);
	            }
	            return this;
	        }

	        private int bitField0_;

	        private Object guid_ = "";
	        public boolean hasGuid() { return ((bitField0_ & 0x00000001) == 0x00000001); }
	        public String getGuid() { return guid_ instanceof String ? (String) guid_ : ((ByteString) guid_).toStringUtf8(); }
	        public ByteString getGuidBytes() { return guid_ instanceof String ? ByteString.copyFromUtf8((String) guid_) : (ByteString) guid_; }
	        public Builder setGuid(String value) {
	            if (value == null) throw new NullPointerException();
	            bitField0_ |= 0x00000001;
	            guid_ = value;
	            onChanged();
	            return this;
	        }
	        public Builder clearGuid() { bitField0_ = (bitField0_ & ~0x00000001); guid_ = ""; onChanged(); return this; }

	        private Object contactInfo_ = "";
	        public boolean hasContactInfo() { return ((bitField0_ & 0x00000002) == 0x00000002); }
	        public String getContactInfo() { return contactInfo_ instanceof String ? (String) contactInfo_ : ((ByteString) contactInfo_).toStringUtf8(); }
	        public ByteString getContactInfoBytes() { return contactInfo_ instanceof String ? ByteString.copyFromUtf8((String) contactInfo_) : (ByteString) contactInfo_; }
	        public Builder setContactInfo(String value) {
	            if (value == null) throw new NullPointerException();
	            bitField0_ |= 0x00000002;
	            contactInfo_ = value;
	            onChanged();
	            return this;
	        }
	        public Builder clearContactInfo() { bitField0_ = (bitField0_ & ~0x00000002); contactInfo_ = ""; onChanged(); return this; }

	        private Object content_ = "";
	        public boolean hasContent() { return ((bitField0_ & 0x00000004) == 0x00000004); }
	        public String getContent() { return content_ instanceof String ? (String) content_ : ((ByteString) content_).toStringUtf8(); }
	        public ByteString getContentBytes() { return content_ instanceof String ? ByteString.copyFromUtf8((String) content_) : (ByteString) content_; }
	        public Builder setContent(String value) {
	            if (value == null) throw new NullPointerException();
	            bitField0_ |= 0x00000004;
	            content_ = value;
	            onChanged();
	            return this;
	        }
	        public Builder clearContent() { bitField0_ = (bitField0_ & ~0x00000004); content_ = ""; onChanged(); return this; }

	        private int versionCode_;
	        public boolean hasVersionCode() { return ((bitField0_ & 0x00000008) == 0x00000008); }
	        public int getVersionCode() { return versionCode_; }
	        public Builder setVersionCode(int value) { bitField0_ |= 0x00000008; versionCode_ = value; onChanged(); return this; }
	        public Builder clearVersionCode() { bitField0_ = (bitField0_ & ~0x00000008); versionCode_ = 0; onChanged(); return this; }

	        private Object channel_ = "";
	        public boolean hasChannel() { return ((bitField0_ & 0x00000010) == 0x00000010); }
	        public String getChannel() { return channel_ instanceof String ? (String) channel_ : ((ByteString) channel_).toStringUtf8(); }
	        public ByteString getChannelBytes() { return channel_ instanceof String ? ByteString.copyFromUtf8((String) channel_) : (ByteString) channel_; }
	        public Builder setChannel(String value) {
	            if (value == null) throw new NullPointerException();
	            bitField0_ |= 0x00000010;
	            channel_ = value;
	            onChanged();
	            return this;
	        }
	        public Builder clearChannel() { bitField0_ = (bitField0_ & ~0x00000010); channel_ = ""; onChanged(); return this; }

	        private Object deviceModel_ = "";
	        public boolean hasDeviceModel() { return ((bitField0_ & 0x00000020) == 0x00000020); }
	        public String getDeviceModel() { return deviceModel_ instanceof String ? (String) deviceModel_ : ((ByteString) deviceModel_).toStringUtf8(); }
	        public ByteString getDeviceModelBytes() { return deviceModel_ instanceof String ? ByteString.copyFromUtf8((String) deviceModel_) : (ByteString) deviceModel_; }
	        public Builder setDeviceModel(String value) {
	            if (value == null) throw new NullPointerException();
	            bitField0_ |= 0x00000020;
	            deviceModel_ = value;
	            onChanged();
	            return this;
	        }
	        public Builder clearDeviceModel() { bitField0_ = (bitField0_ & ~0x00000020); deviceModel_ = ""; onChanged(); return this; }
	    }

	    static {
	        defaultInstance = new OpenMasterFeedback(true);
	        defaultInstance.initFields();
	    }
	}

	public static interface OpenMasterRegAddrOrBuilder extends
			MessageOrBuilder {

		// string guid = 1;
		boolean hasGuid();
		/**
		 * Text and raw UTF-8 byte views of the same guid field.
		 */
		String getGuid();
		ByteString getGuidBytes();

		// string addr = 2;
		boolean hasAddr();
		/**
		 * Text and raw UTF-8 byte views of the same addr field.
		 */
		String getAddr();
		ByteString getAddrBytes();
	}

	/**
	 * Immutable message with two string fields; bits 0x1 (guid) and 0x2 (addr) of bitField0_ record
	 * which were set.
	 */
	public static final class OpenMasterRegAddr extends
			GeneratedMessage implements OpenMasterRegAddrOrBuilder {
		// Use OpenMasterRegAddr.newBuilder() to construct.
		private OpenMasterRegAddr(GeneratedMessage.Builder builder) {
			super(builder);
			unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used only for the default instance; its fields stay unassigned until the static block calls
		 * initFields.
		 */
		private OpenMasterRegAddr(boolean noInit) {
			unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		private static final OpenMasterRegAddr defaultInstance;

		public static OpenMasterRegAddr getDefaultInstance() {
			return defaultInstance;
		}

		public OpenMasterRegAddr getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final UnknownFieldSet unknownFields;

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		private OpenMasterRegAddr(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			// Fields missing from the input read as "" with their has-bits clear.
			initFields();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					// readTag returns 0 at end of input, which ends the message.
					case 0:
						done = true;
						break;
					default: {
						// Unrecognised tags are kept in unknownFields; a false return means an
						// end-group tag, which also stops parsing.
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					// Tag 10 is field 1 with wire type 2 (1 << 3 | 2). Bytes are kept raw until
					// getGuid decodes them. If the field appears twice, the last one wins.
					case 10: {
						guid_ = input.readBytes();
						bitField0_ |= 0x00000001;
						break;
					}
					// Tag 18 is field 2 with wire type 2 (2 << 3 | 2).
					case 18: {
						addr_ = input.readBytes();
						bitField0_ |= 0x00000002;
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage())
						.setUnfinishedMessage(this);
			} finally {
				// Runs on failure too, so the unfinished message attached to the exception still
				// carries the unknown fields read so far.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_OpenMasterRegAddr_descriptor;
		}

		@Override
		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_OpenMasterRegAddr_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
									OpenMasterRegAddr.class,
									OpenMasterRegAddr.Builder.class);
		}

		public static Parser PARSER = new AbstractParser<OpenMasterRegAddr>() {
		    public OpenMasterRegAddr parsePartialFrom(CodedInputStream input,
		            ExtensionRegistryLite extensionRegistry)
		            throws InvalidProtocolBufferException {
		        return new OpenMasterRegAddr(input, extensionRegistry);
		    }
		};

		@Override
		public Parser getParserForType() {
			return PARSER;
		}

		int bitField0_;
		// string guid = 1;
		public static final int GUID_FIELD_NUMBER = 1;
		Object guid_;

		public boolean hasGuid() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		/**
		 * guid_ holds either a String or a ByteString. The decoded String replaces the bytes only when
		 * they are valid UTF-8, so invalid input keeps its original bytes.
		 */
		public String getGuid() {
			Object ref = guid_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					guid_ = s;
				}
				return s;
			}
		}

		/**
		 * Caches the encoded bytes in place of the String; both forms hold the same value.
		 */
		public ByteString getGuidBytes() {
			Object ref = guid_;
			if (ref instanceof String) {
				ByteString b = ByteString
						.copyFromUtf8((String) ref);
				guid_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// string addr = 2;
		public static final int ADDR_FIELD_NUMBER = 2;
		Object addr_;

		public boolean hasAddr() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		public String getAddr() {
			Object ref = addr_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					addr_ = s;
				}
				return s;
			}
		}

		public ByteString getAddrBytes() {
			Object ref = addr_;
			if (ref instanceof String) {
				ByteString b = ByteString
						.copyFromUtf8((String) ref);
				addr_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		private void initFields() {
			guid_ = "";
			addr_ = "";
		}

		/**
		 * -1 means not yet computed. There are no required fields, so the answer is always true.
		 */
		private byte memoizedIsInitialized = -1;

		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;

			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output) throws IOException {
			getSerializedSize();

			// A field is written whenever its has-bit is set, even if its value is ""; unset fields
			// are left out.
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeBytes(1, getGuidBytes());
			}

			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeBytes(2, getAddrBytes());
			}

			// Unknown fields kept from parsing are written back after the known ones.
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		/**
		 * The message is immutable, so the size is computed once. Example: guid "abc" takes 1 tag byte
		 * + 1 length byte + 3 data bytes = 5.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeBytesSize(1, getGuidBytes());
			}

			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream.computeBytesSize(2, getAddrBytes());
			}

			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * Every parse method delegates to PARSER and throws InvalidProtocolBufferException on
		 * malformed input.
		 */
		public static OpenMasterRegAddr parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return (OpenMasterRegAddr) PARSER.parseFrom(data);
		}

		public static OpenMasterRegAddr parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (OpenMasterRegAddr) PARSER.parseFrom(data, extensionRegistry);
		}

		public static OpenMasterRegAddr parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return (OpenMasterRegAddr) PARSER.parseFrom(data);
		}

		public static OpenMasterRegAddr parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (OpenMasterRegAddr) PARSER.parseFrom(data, extensionRegistry);
		}

		public static OpenMasterRegAddr parseFrom(InputStream input)
				throws InvalidProtocolBufferException {
			return (OpenMasterRegAddr) PARSER.parseFrom(input);
		}

		public static OpenMasterRegAddr parseFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return (OpenMasterRegAddr) PARSER.parseFrom(input, extensionRegistry);
		}

		public static OpenMasterRegAddr parseDelimitedFrom(
				InputStream input) throws InvalidProtocolBufferException {
			return (OpenMasterRegAddr) PARSER.parseDelimitedFrom(input);
		}

		public static OpenMasterRegAddr parseDelimitedFrom(
				InputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (OpenMasterRegAddr) PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static OpenMasterRegAddr parseFrom(
				CodedInputStream input) throws InvalidProtocolBufferException {
			return (OpenMasterRegAddr) PARSER.parseFrom(input);
		}

		public static OpenMasterRegAddr parseFrom(
				CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (OpenMasterRegAddr) PARSER.parseFrom(input, extensionRegistry);
		}

		public static OpenMasterRegAddr.Builder newBuilder() {
			return OpenMasterRegAddr.Builder.create();
		}

		public OpenMasterRegAddr.Builder newBuilderForType() {
			return newBuilder();
		}

		public static OpenMasterRegAddr.Builder newBuilder(
				OpenMasterRegAddr prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public OpenMasterRegAddr.Builder toBuilder() {
			return newBuilder(this);
		}

		@Override
		protected OpenMasterRegAddr.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
			OpenMasterRegAddr.Builder builder = new OpenMasterRegAddr.Builder(parent);
			return builder;
		}

		static {
	        // The default instance has both fields "" and no has-bits set.
	        defaultInstance = new OpenMasterRegAddr(true);
			defaultInstance.initFields();
		}

		/**
		 * Mutable counterpart of OpenMasterRegAddr; build and buildPartial copy the fields into a new message.
		 */
		public static final class Builder extends
		        GeneratedMessage.Builder<Builder> implements OpenMasterRegAddrOrBuilder {
		    public static final Descriptors.Descriptor getDescriptor() {
		        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_OpenMasterRegAddr_descriptor;
		    }

		    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_OpenMasterRegAddr_fieldAccessorTable
		                .ensureFieldAccessorsInitialized(OpenMasterRegAddr.class, OpenMasterRegAddr.Builder.class);
		    }

		    // Construct using OpenMasterRegAddr.newBuilder()
		    private Builder() {}

		    private Builder(BuilderParent parent) {
		        super(parent);
		    }

		    private static Builder create() {
		        return new Builder();
		    }

		    public Builder clear() {
		        super.clear();
		        guid_ = "";
		        addr_ = "";
		        bitField0_ = 0;
		        return this;
		    }

		    public Builder clone() {
		        return create().mergeFrom(buildPartial());
		    }

		    public Descriptors.Descriptor getDescriptorForType() {
		        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_OpenMasterRegAddr_descriptor;
		    }

		    public OpenMasterRegAddr getDefaultInstanceForType() {
		        return OpenMasterRegAddr.getDefaultInstance();
		    }

		    public OpenMasterRegAddr build() {
		        OpenMasterRegAddr result = buildPartial();
		        if (!result.isInitialized()) {
		            throw newUninitializedMessageException(result);
		        }
		        return result;
		    }

		    public OpenMasterRegAddr buildPartial() {
		        OpenMasterRegAddr result = new OpenMasterRegAddr(this);
		        int from_bitField0_ = bitField0_;
		        int to_bitField0_ = 0;
		        if (((from_bitField0_ & 0x00000001) == 0x00000001)) to_bitField0_ |= 0x00000001;
		        result.guid_ = guid_;
		        if (((from_bitField0_ & 0x00000002) == 0x00000002)) to_bitField0_ |= 0x00000002;
		        result.addr_ = addr_;
		        result.bitField0_ = to_bitField0_;
		        onBuilt();
		        return result;
		    }

		    public Builder mergeFrom(Message other) {
		        if (other instanceof OpenMasterRegAddr) {
		            return mergeFrom((OpenMasterRegAddr) other);
		        } else {
		            super.mergeFrom(other);
		            return this;
		        }
		    }

		    // Fields set in other overwrite this builder's values; repeated fields are appended.
		    public Builder mergeFrom(OpenMasterRegAddr other) {
		        if (other == OpenMasterRegAddr.getDefaultInstance()) return this;
		        if (other.hasGuid()) {
		            bitField0_ |= 0x00000001;
		            guid_ = other.guid_;
		            onChanged();
		        }
		        if (other.hasAddr()) {
		            bitField0_ |= 0x00000002;
		            addr_ = other.addr_;
		            onChanged();
		        }
		        this.mergeUnknownFields(other.getUnknownFields());
		        return this;
		    }

		    public final boolean isInitialized() {
		        return true;
		    }

		    /**
		     * On a parse error the fields read so far are still merged into this builder before the error
		     * propagates.
		     */
		    public Builder mergeFrom(CodedInputStream input,
		            ExtensionRegistryLite extensionRegistry)
		            throws IOException {
		        OpenMasterRegAddr parsedMessage = null;
		        try {
		            parsedMessage = (OpenMasterRegAddr) PARSER.parsePartialFrom(input, extensionRegistry);
		        } catch (InvalidProtocolBufferException e) {
		            parsedMessage = (OpenMasterRegAddr) e.getUnfinishedMessage();
		            throw e;
		        } finally {
		            if (parsedMessage != null) mergeFrom(parsedMessage);
		        }
		        return this;
		    }

		    private int bitField0_;

		    private Object guid_ = "";
		    public boolean hasGuid() { return ((bitField0_ & 0x00000001) == 0x00000001); }
		    public String getGuid() { return guid_ instanceof String ? (String) guid_ : ((ByteString) guid_).toStringUtf8(); }
		    public ByteString getGuidBytes() { return guid_ instanceof String ? ByteString.copyFromUtf8((String) guid_) : (ByteString) guid_; }
		    public Builder setGuid(String value) {
		        if (value == null) throw new NullPointerException();
		        bitField0_ |= 0x00000001;
		        guid_ = value;
		        onChanged();
		        return this;
		    }
		    public Builder clearGuid() { bitField0_ = (bitField0_ & ~0x00000001); guid_ = ""; onChanged(); return this; }

		    private Object addr_ = "";
		    public boolean hasAddr() { return ((bitField0_ & 0x00000002) == 0x00000002); }
		    public String getAddr() { return addr_ instanceof String ? (String) addr_ : ((ByteString) addr_).toStringUtf8(); }
		    public ByteString getAddrBytes() { return addr_ instanceof String ? ByteString.copyFromUtf8((String) addr_) : (ByteString) addr_; }
		    public Builder setAddr(String value) {
		        if (value == null) throw new NullPointerException();
		        bitField0_ |= 0x00000002;
		        addr_ = value;
		        onChanged();
		        return this;
		    }
		    public Builder clearAddr() { bitField0_ = (bitField0_ & ~0x00000002); addr_ = ""; onChanged(); return this; }
		}

	}

	/**
	 * Read view shared by OpenMasterForgotPw and its Builder.
	 */
	public interface OpenMasterForgotPwOrBuilder extends MessageOrBuilder {
	    // optional string guid = 1;
	    boolean hasGuid();
	    String getGuid();
	    ByteString getGuidBytes();
	    // optional string token = 2;
	    boolean hasToken();
	    String getToken();
	    ByteString getTokenBytes();
	    // optional string addr = 3;
	    boolean hasAddr();
	    String getAddr();
	    ByteString getAddrBytes();
	}

	/**
	 * Asks the server to mail a reset code: guid (1), token (2) and addr (3), all optional strings.
	 */
	public static final class OpenMasterForgotPw extends
	        GeneratedMessage implements OpenMasterForgotPwOrBuilder {
	    // Use OpenMasterForgotPw.newBuilder() to construct.
	    private OpenMasterForgotPw(GeneratedMessage.Builder<?> builder) {
	        super(builder);
	        this.unknownFields = builder.getUnknownFields();
	    }

	    private OpenMasterForgotPw(boolean noInit) {
	        this.unknownFields = UnknownFieldSet.getDefaultInstance();
	    }

	    private static final OpenMasterForgotPw defaultInstance;

	    public static OpenMasterForgotPw getDefaultInstance() {
	        return defaultInstance;
	    }

	    public OpenMasterForgotPw getDefaultInstanceForType() {
	        return defaultInstance;
	    }

	    private final UnknownFieldSet unknownFields;

	    @Override
	    public final UnknownFieldSet getUnknownFields() {
	        return this.unknownFields;
	    }

	    /**
	     * Reads fields until tag 0 or an end-group tag. A singular field sent twice keeps the last value;
	     * unknown fields are kept so they are written back.
	     */
	    private OpenMasterForgotPw(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
	            throws InvalidProtocolBufferException {
	        initFields();
	        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
	        try {
	            boolean done = false;
	            while (!done) {
	                int tag = input.readTag();
	                switch (tag) {
	                    case 0:
	                        done = true;
	                        break;
	                    default: {
	                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
	                            done = true;
	                        }
	                        break;
	                    }
	                    case 10: {
	                        ByteString bs = input.readBytes();
	                        bitField0_ |= 0x00000001;
	                        guid_ = bs;
	                        break;
	                    }
	                    case 18: {
	                        ByteString bs = input.readBytes();
	                        bitField0_ |= 0x00000002;
	                        token_ = bs;
	                        break;
	                    }
	                    case 26: {
	                        ByteString bs = input.readBytes();
	                        bitField0_ |= 0x00000004;
	                        addr_ = bs;
	                        break;
	                    }
	                }
	            }
	        } catch (InvalidProtocolBufferException e) {
	            throw e.setUnfinishedMessage(this);
	        } catch (IOException e) {
	            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
	        } finally {
	            this.unknownFields = unknownFields.build();
	            makeExtensionsImmutable();
	        }
	    }

	    public static final Descriptors.Descriptor getDescriptor() {
	        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_OpenMasterForgotPw_descriptor;
	    }

	    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
	        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_OpenMasterForgotPw_fieldAccessorTable
	                .ensureFieldAccessorsInitialized(OpenMasterForgotPw.class, OpenMasterForgotPw.Builder.class);
	    }

	    public static Parser<OpenMasterForgotPw> PARSER = new AbstractParser<OpenMasterForgotPw>() {
	        public OpenMasterForgotPw parsePartialFrom(CodedInputStream input,
	                ExtensionRegistryLite extensionRegistry)
	                throws InvalidProtocolBufferException {
	            return new OpenMasterForgotPw(input, extensionRegistry);
	        }
	    };

	    @Override
	    public Parser<OpenMasterForgotPw> getParserForType() {
	        return PARSER;
	    }

	    int bitField0_;

	    public static final int GUID_FIELD_NUMBER = 1;
	    private Object guid_;
	    public boolean hasGuid() { return ((bitField0_ & 0x00000001) == 0x00000001); }
	    public String getGuid() {
	        Object ref = guid_;
	        if (ref instanceof String) return (String) ref;
	        ByteString bs = (ByteString) ref;
	        String s = bs.toStringUtf8();
	        if (bs.isValidUtf8()) guid_ = s;
	        return s;
	    }
	    public ByteString getGuidBytes() {
	        Object ref = guid_;
	        if (!(ref instanceof String)) return (ByteString) ref;
	        ByteString b = ByteString.copyFromUtf8((String) ref);
	        guid_ = b;
	        return b;
	    }

	    public static final int TOKEN_FIELD_NUMBER = 2;
	    private Object token_;
	    public boolean hasToken() { return ((bitField0_ & 0x00000002) == 0x00000002); }
	    public String getToken() {
	        Object ref = token_;
	        if (ref instanceof String) return (String) ref;
	        ByteString bs = (ByteString) ref;
	        String s = bs.toStringUtf8();
	        if (bs.isValidUtf8()) token_ = s;
	        return s;
	    }
	    public ByteString getTokenBytes() {
	        Object ref = token_;
	        if (!(ref instanceof String)) return (ByteString) ref;
	        ByteString b = ByteString.copyFromUtf8((String) ref);
	        token_ = b;
	        return b;
	    }

	    public static final int ADDR_FIELD_NUMBER = 3;
	    private Object addr_;
	    public boolean hasAddr() { return ((bitField0_ & 0x00000004) == 0x00000004); }
	    public String getAddr() {
	        Object ref = addr_;
	        if (ref instanceof String) return (String) ref;
	        ByteString bs = (ByteString) ref;
	        String s = bs.toStringUtf8();
	        if (bs.isValidUtf8()) addr_ = s;
	        return s;
	    }
	    public ByteString getAddrBytes() {
	        Object ref = addr_;
	        if (!(ref instanceof String)) return (ByteString) ref;
	        ByteString b = ByteString.copyFromUtf8((String) ref);
	        addr_ = b;
	        return b;
	    }

	    private void initFields() {
	        guid_ = "";
	        token_ = "";
	        addr_ = "";
	    }

	    private byte memoizedIsInitialized = -1;

	    // No required fields, so always true once checked.
	    public final boolean isInitialized() {
	        byte isInitialized = memoizedIsInitialized;
	        if (isInitialized == 1) return true;
	        if (isInitialized == 0) return false;
	        memoizedIsInitialized = 1;
	        return true;
	    }

	    public void writeTo(CodedOutputStream output) throws IOException {
	        getSerializedSize();
	        if (((bitField0_ & 0x00000001) == 0x00000001)) {
	            output.writeBytes(1, getGuidBytes());
	        }
	        if (((bitField0_ & 0x00000002) == 0x00000002)) {
	            output.writeBytes(2, getTokenBytes());
	        }
	        if (((bitField0_ & 0x00000004) == 0x00000004)) {
	            output.writeBytes(3, getAddrBytes());
	        }
	        getUnknownFields().writeTo(output);
	    }

	    private int memoizedSerializedSize = -1;

	    public int getSerializedSize() {
	        int size = memoizedSerializedSize;
	        if (size != -1) return size;

	        size = 0;
	        if (((bitField0_ & 0x00000001) == 0x00000001)) {
	            size += CodedOutputStream.computeBytesSize(1, getGuidBytes());
	        }
	        if (((bitField0_ & 0x00000002) == 0x00000002)) {
	            size += CodedOutputStream.computeBytesSize(2, getTokenBytes());
	        }
	        if (((bitField0_ & 0x00000004) == 0x00000004)) {
	            size += CodedOutputStream.computeBytesSize(3, getAddrBytes());
	        }
	        size += getUnknownFields().getSerializedSize();
	        memoizedSerializedSize = size;
	        return size;
	    }

	    private static final long serialVersionUID = 0L;

	    @Override
	    protected Object writeReplace() throws java.io.ObjectStreamException {
	        return super.writeReplace();
	    }

	    public static OpenMasterForgotPw parseFrom(ByteString data) throws InvalidProtocolBufferException {
	        return PARSER.parseFrom(data);
	    }

	    public static OpenMasterForgotPw parseFrom(byte[] data) throws InvalidProtocolBufferException {
	        return PARSER.parseFrom(data);
	    }

	    public static OpenMasterForgotPw parseFrom(InputStream input) throws InvalidProtocolBufferException {
	        return PARSER.parseFrom(input);
	    }

	    public static OpenMasterForgotPw parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
	        return PARSER.parseDelimitedFrom(input);
	    }

	    public static OpenMasterForgotPw parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
	        return PARSER.parseFrom(input);
	    }

	    public static Builder newBuilder() {
	        return Builder.create();
	    }

	    public Builder newBuilderForType() {
	        return newBuilder();
	    }

	    public static Builder newBuilder(OpenMasterForgotPw prototype) {
	        return newBuilder().mergeFrom(prototype);
	    }

	    public Builder toBuilder() {
	        return newBuilder(this);
	    }

	    @Override
	    protected Builder newBuilderForType(BuilderParent parent) {
	        return new Builder(parent);
	    }

	    /**
	     * Mutable counterpart of OpenMasterForgotPw; build and buildPartial copy the fields into a new message.
	     */
	    public static final class Builder extends
	            GeneratedMessage.Builder<Builder> implements OpenMasterForgotPwOrBuilder {
	        public static final Descriptors.Descriptor getDescriptor() {
	            return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_OpenMasterForgotPw_descriptor;
	        }

	        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
	            return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_OpenMasterForgotPw_fieldAccessorTable
	                    .ensureFieldAccessorsInitialized(OpenMasterForgotPw.class, OpenMasterForgotPw.Builder.class);
	        }

	        // Construct using OpenMasterForgotPw.newBuilder()
	        private Builder() {}

	        private Builder(BuilderParent parent) {
	            super(parent);
	        }

	        private static Builder create() {
	            return new Builder();
	        }

	        public Builder clear() {
	            super.clear();
	            guid_ = "";
	            token_ = "";
	            addr_ = "";
	            bitField0_ = 0;
	            return this;
	        }

	        public Builder clone() {
	            return create().mergeFrom(buildPartial());
	        }

	        public Descriptors.Descriptor getDescriptorForType() {
	            return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_OpenMasterForgotPw_descriptor;
	        }

	        public OpenMasterForgotPw getDefaultInstanceForType() {
	            return OpenMasterForgotPw.getDefaultInstance();
	        }

	        public OpenMasterForgotPw build() {
	            OpenMasterForgotPw result = buildPartial();
	            if (!result.isInitialized()) {
	                throw newUninitializedMessageException(result);
	            }
	            return result;
	        }

	        public OpenMasterForgotPw buildPartial() {
	            OpenMasterForgotPw result = new OpenMasterForgotPw(this);
	            int from_bitField0_ = bitField0_;
	            int to_bitField0_ = 0;
	            if (((from_bitField0_ & 0x00000001) == 0x00000001)) to_bitField0_ |= 0x00000001;
	            result.guid_ = guid_;
	            if (((from_bitField0_ & 0x00000002) == 0x00000002)) to_bitField0_ |= 0x00000002;
	            result.token_ = token_;
	            if (((from_bitField0_ & 0x00000004) == 0x00000004)) to_bitField0_ |= 0x00000004;
	            result.addr_ = addr_;
	            result.bitField0_ = to_bitField0_;
	            onBuilt();
	            return result;
	        }

	        public Builder mergeFrom(Message other) {
	            if (other instanceof OpenMasterForgotPw) {
	                return mergeFrom((OpenMasterForgotPw) other);
	            } else {
	                super.mergeFrom(other);
	                return this;
	            }
	        }

	        // Fields set in other overwrite this builder's values; repeated fields are appended.
	        public Builder mergeFrom(OpenMasterForgotPw other) {
	            if (other == OpenMasterForgotPw.getDefaultInstance()) return this;
	            if (other.hasGuid()) {
	                bitField0_ |= 0x00000001;
	                guid_ = other.guid_;
	                onChanged();
	            }
	            if (other.hasToken()) {
	                bitField0_ |= 0x00000002;
	                token_ = other.token_;
	                onChanged();
	            }
	            if (other.hasAddr()) {
	                bitField0_ |= 0x00000004;
	                addr_ = other.addr_;
	                onChanged();
	            }
	            this.mergeUnknownFields(other.getUnknownFields());
	            return this;
	        }

	        public final boolean isInitialized() {
	            return true;
	        }

	        /**
	         * On a parse error the fields read so far are still merged into this builder before the error
	         * propagates.
	         */
	        public Builder mergeFrom(CodedInputStream input,
	                ExtensionRegistryLite extensionRegistry)
	                throws IOException {
	            OpenMasterForgotPw parsedMessage = null;
	            try {
	                parsedMessage = (OpenMasterForgotPw) PARSER.parsePartialFrom(input, extensionRegistry);
	            } catch (InvalidProtocolBufferException e) {
	                parsedMessage = (OpenMasterForgotPw) e.getUnfinishedMessage();
	                throw e;
	            } finally {
	                if (parsedMessage != null) mergeFrom(parsedMessage);
	            }
	            return this;
	        }

	        private int bitField0_;

	        private Object guid_ = "";
	        public boolean hasGuid() { return ((bitField0_ & 0x00000001) == 0x00000001); }
	        public String getGuid() { return guid_ instanceof String ? (String) guid_ : ((ByteString) guid_).toStringUtf8(); }
	        public ByteString getGuidBytes() { return guid_ instanceof String ? ByteString.copyFromUtf8((String) guid_) : (ByteString) guid_; }
	        public Builder setGuid(String value) {
	            if (value == null) throw new NullPointerException();
	            bitField0_ |= 0x00000001;
	            guid_ = value;
	            onChanged();
	            return this;
	        }
	        public Builder clearGuid() { bitField0_ = (bitField0_ & ~0x00000001); guid_ = ""; onChanged(); return this; }

	        private Object token_ = "";
	        public boolean hasToken() { return ((bitField0_ & 0x00000002) == 0x00000002); }
	        public String getToken() { return token_ instanceof String ? (String) token_ : ((ByteString) token_).toStringUtf8(); }
	        public ByteString getTokenBytes() { return token_ instanceof String ? ByteString.copyFromUtf8((String) token_) : (ByteString) token_; }
	        public Builder setToken(String value) {
	            if (value == null) throw new NullPointerException();
	            bitField0_ |= 0x00000002;
	            token_ = value;
	            onChanged();
	            return this;
	        }
	        public Builder clearToken() { bitField0_ = (bitField0_ & ~0x00000002); token_ = ""; onChanged(); return this; }

	        private Object addr_ = "";
	        public boolean hasAddr() { return ((bitField0_ & 0x00000004) == 0x00000004); }
	        public String getAddr() { return addr_ instanceof String ? (String) addr_ : ((ByteString) addr_).toStringUtf8(); }
	        public ByteString getAddrBytes() { return addr_ instanceof String ? ByteString.copyFromUtf8((String) addr_) : (ByteString) addr_; }
	        public Builder setAddr(String value) {
	            if (value == null) throw new NullPointerException();
	            bitField0_ |= 0x00000004;
	            addr_ = value;
	            onChanged();
	            return this;
	        }
	        public Builder clearAddr() { bitField0_ = (bitField0_ & ~0x00000004); addr_ = ""; onChanged(); return this; }
	    }

	    static {
	        defaultInstance = new OpenMasterForgotPw(true);
	        defaultInstance.initFields();
	    }
	}

	public static interface TfmHotMessageRequestOrBuilder extends
			MessageOrBuilder {

		// string guid = 1;
		boolean hasGuid();

		/**
		 * Text and raw UTF-8 byte views of the same guid field.
		 */
		String getGuid();

		ByteString getGuidBytes();

		// int32 hotMsgVersion = 2;
		boolean hasHotMsgVersion();

		/**
		 * Returns 0 when unset; check hasHotMsgVersion to tell the difference.
		 */
		int getHotMsgVersion();
	}

	/**
	 * Immutable message with a string guid and an int32 hotMsgVersion; bits 0x1 and 0x2 of bitField0_
	 * record which were set.
	 */
	public static final class TfmHotMessageRequest extends
			GeneratedMessage implements TfmHotMessageRequestOrBuilder {
		// Use TfmHotMessageRequest.newBuilder() to construct.
		private TfmHotMessageRequest(GeneratedMessage.Builder builder) {
			super(builder);
			unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used only for the default instance; its fields stay unassigned until the static block calls
		 * initFields.
		 */
		private TfmHotMessageRequest(boolean noInit) {
			unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		private static final TfmHotMessageRequest defaultInstance;

		public static TfmHotMessageRequest getDefaultInstance() {
			return defaultInstance;
		}

		public TfmHotMessageRequest getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final UnknownFieldSet unknownFields;

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		private TfmHotMessageRequest(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			// Fields missing from the input read as "" and 0 with their has-bits clear.
			initFields();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					// readTag returns 0 at end of input, which ends the message.
					case 0:
						done = true;
						break;
					default: {
						// Unrecognised tags are kept in unknownFields; a false return means an
						// end-group tag, which also stops parsing.
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					// Tag 10 is field 1 with wire type 2 (1 << 3 | 2). If the field appears twice, the
					// last one wins.
					case 10: {
						guid_ = input.readBytes();
						bitField0_ |= 0x00000001;
						break;
					}
					// Tag 16 is field 2 with wire type 0, a varint (2 << 3 | 0). The bit is set before
					// the read, so if the read fails the unfinished message reports the field as set
					// with value 0.
					case 16: {
						bitField0_ |= 0x00000002;
						hotMsgVersion_ = input.readInt32();
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage())
						.setUnfinishedMessage(this);
			} finally {
				// Runs on failure too, so the unfinished message attached to the exception still
				// carries the unknown fields read so far.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_TfmHotMessageRequest_descriptor;
		}

		@Override
		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_TfmHotMessageRequest_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
									TfmHotMessageRequest.class,
									TfmHotMessageRequest.Builder.class);
		}

		public static Parser PARSER = new AbstractParser<TfmHotMessageRequest>() {
		    public TfmHotMessageRequest parsePartialFrom(CodedInputStream input,
		            ExtensionRegistryLite extensionRegistry)
		            throws InvalidProtocolBufferException {
		        return new TfmHotMessageRequest(input, extensionRegistry);
		    }
		};

		@Override
		public Parser getParserForType() {
			return PARSER;
		}

		int bitField0_;
		// string guid = 1;
		public static final int GUID_FIELD_NUMBER = 1;
		Object guid_;

		public boolean hasGuid() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		/**
		 * guid_ holds either a String or a ByteString. The decoded String replaces the bytes only when
		 * they are valid UTF-8, so invalid input keeps its original bytes.
		 */
		public String getGuid() {
			Object ref = guid_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					guid_ = s;
				}
				return s;
			}
		}

		/**
		 * Caches the encoded bytes in place of the String; both forms hold the same value.
		 */
		public ByteString getGuidBytes() {
			Object ref = guid_;
			if (ref instanceof String) {
				ByteString b = ByteString
						.copyFromUtf8((String) ref);
				guid_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// int32 hotMsgVersion = 2;
		public static final int HOTMSGVERSION_FIELD_NUMBER = 2;
		int hotMsgVersion_;

		public boolean hasHotMsgVersion() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		/**
		 * Returns 0 when the field is unset; use hasHotMsgVersion to tell that apart from an explicit
		 * 0.
		 */
		public int getHotMsgVersion() {
			return hotMsgVersion_;
		}

		private void initFields() {
			guid_ = "";
			hotMsgVersion_ = 0;
		}

		/**
		 * -1 means not yet computed. There are no required fields, so the answer is always true.
		 */
		private byte memoizedIsInitialized = -1;

		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;

			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output) throws IOException {
			getSerializedSize();

			// A field is written whenever its has-bit is set, even at "" or 0; unset fields are left
			// out.
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeBytes(1, getGuidBytes());
			}

			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeInt32(2, hotMsgVersion_);
			}

			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		/**
		 * The message is immutable, so the size is computed once. Example: hotMsgVersion 3 takes 1 tag
		 * byte + 1 varint byte = 2; a negative value takes 1 + 10 = 11.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeBytesSize(1, getGuidBytes());
			}

			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream.computeInt32Size(2, hotMsgVersion_);
			}

			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * Every parse method delegates to PARSER and throws InvalidProtocolBufferException on
		 * malformed input.
		 */
		public static TfmHotMessageRequest parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return (TfmHotMessageRequest) PARSER.parseFrom(data);
		}

		public static TfmHotMessageRequest parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (TfmHotMessageRequest) PARSER.parseFrom(data, extensionRegistry);
		}

		public static TfmHotMessageRequest parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return (TfmHotMessageRequest) PARSER.parseFrom(data);
		}

		public static TfmHotMessageRequest parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (TfmHotMessageRequest) PARSER.parseFrom(data, extensionRegistry);
		}

		public static TfmHotMessageRequest parseFrom(InputStream input)
				throws InvalidProtocolBufferException {
			return (TfmHotMessageRequest) PARSER.parseFrom(input);
		}

		public static TfmHotMessageRequest parseFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return (TfmHotMessageRequest) PARSER.parseFrom(input, extensionRegistry);
		}

		public static TfmHotMessageRequest parseDelimitedFrom(
				InputStream input) throws InvalidProtocolBufferException {
			return (TfmHotMessageRequest) PARSER.parseDelimitedFrom(input);
		}

		public static TfmHotMessageRequest parseDelimitedFrom(
				InputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (TfmHotMessageRequest) PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static TfmHotMessageRequest parseFrom(
				CodedInputStream input) throws InvalidProtocolBufferException {
			return (TfmHotMessageRequest) PARSER.parseFrom(input);
		}

		public static TfmHotMessageRequest parseFrom(
				CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (TfmHotMessageRequest) PARSER.parseFrom(input, extensionRegistry);
		}

		public static TfmHotMessageRequest.Builder newBuilder() {
			return TfmHotMessageRequest.Builder.create();
		}

		public TfmHotMessageRequest.Builder newBuilderForType() {
			return newBuilder();
		}

		public static TfmHotMessageRequest.Builder newBuilder(
				TfmHotMessageRequest prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public TfmHotMessageRequest.Builder toBuilder() {
			return newBuilder(this);
		}

		@Override
		protected TfmHotMessageRequest.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
			TfmHotMessageRequest.Builder builder = new TfmHotMessageRequest.Builder(parent);
			return builder;
		}

		static {
	        // The default instance has guid "" and hotMsgVersion 0, with no has-bits set.
	        defaultInstance = new TfmHotMessageRequest(true);
			defaultInstance.initFields();
		}

		/**
		 * Mutable counterpart of TfmHotMessageRequest; build and buildPartial copy the fields into a new message.
		 */
		public static final class Builder extends
		        GeneratedMessage.Builder<Builder> implements TfmHotMessageRequestOrBuilder {
		    public static final Descriptors.Descriptor getDescriptor() {
		        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_TfmHotMessageRequest_descriptor;
		    }

		    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_TfmHotMessageRequest_fieldAccessorTable
		                .ensureFieldAccessorsInitialized(TfmHotMessageRequest.class, TfmHotMessageRequest.Builder.class);
		    }

		    // Construct using TfmHotMessageRequest.newBuilder()
		    private Builder() {}

		    private Builder(BuilderParent parent) {
		        super(parent);
		    }

		    private static Builder create() {
		        return new Builder();
		    }

		    public Builder clear() {
		        super.clear();
		        guid_ = "";
		        hotMsgVersion_ = 0;
		        bitField0_ = 0;
		        return this;
		    }

		    public Builder clone() {
		        return create().mergeFrom(buildPartial());
		    }

		    public Descriptors.Descriptor getDescriptorForType() {
		        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_TfmHotMessageRequest_descriptor;
		    }

		    public TfmHotMessageRequest getDefaultInstanceForType() {
		        return TfmHotMessageRequest.getDefaultInstance();
		    }

		    public TfmHotMessageRequest build() {
		        TfmHotMessageRequest result = buildPartial();
		        if (!result.isInitialized()) {
		            throw newUninitializedMessageException(result);
		        }
		        return result;
		    }

		    public TfmHotMessageRequest buildPartial() {
		        TfmHotMessageRequest result = new TfmHotMessageRequest(this);
		        int from_bitField0_ = bitField0_;
		        int to_bitField0_ = 0;
		        if (((from_bitField0_ & 0x00000001) == 0x00000001)) to_bitField0_ |= 0x00000001;
		        result.guid_ = guid_;
		        if (((from_bitField0_ & 0x00000002) == 0x00000002)) to_bitField0_ |= 0x00000002;
		        result.hotMsgVersion_ = hotMsgVersion_;
		        result.bitField0_ = to_bitField0_;
		        onBuilt();
		        return result;
		    }

		    public Builder mergeFrom(Message other) {
		        if (other instanceof TfmHotMessageRequest) {
		            return mergeFrom((TfmHotMessageRequest) other);
		        } else {
		            super.mergeFrom(other);
		            return this;
		        }
		    }

		    // Fields set in other overwrite this builder's values; repeated fields are appended.
		    public Builder mergeFrom(TfmHotMessageRequest other) {
		        if (other == TfmHotMessageRequest.getDefaultInstance()) return this;
		        if (other.hasGuid()) {
		            bitField0_ |= 0x00000001;
		            guid_ = other.guid_;
		            onChanged();
		        }
		        if (other.hasHotMsgVersion()) setHotMsgVersion(other.getHotMsgVersion());
		        this.mergeUnknownFields(other.getUnknownFields());
		        return this;
		    }

		    public final boolean isInitialized() {
		        return true;
		    }

		    /**
		     * On a parse error the fields read so far are still merged into this builder before the error
		     * propagates.
		     */
		    public Builder mergeFrom(CodedInputStream input,
		            ExtensionRegistryLite extensionRegistry)
		            throws IOException {
		        TfmHotMessageRequest parsedMessage = null;
		        try {
		            parsedMessage = (TfmHotMessageRequest) PARSER.parsePartialFrom(input, extensionRegistry);
		        } catch (InvalidProtocolBufferException e) {
		            parsedMessage = (TfmHotMessageRequest) e.getUnfinishedMessage();
		            throw e;
		        } finally {
		            if (parsedMessage != null) mergeFrom(parsedMessage);
		        }
		        return this;
		    }

		    private int bitField0_;

		    private Object guid_ = "";
		    public boolean hasGuid() { return ((bitField0_ & 0x00000001) == 0x00000001); }
		    public String getGuid() { return guid_ instanceof String ? (String) guid_ : ((ByteString) guid_).toStringUtf8(); }
		    public ByteString getGuidBytes() { return guid_ instanceof String ? ByteString.copyFromUtf8((String) guid_) : (ByteString) guid_; }
		    public Builder setGuid(String value) {
		        if (value == null) throw new NullPointerException();
		        bitField0_ |= 0x00000001;
		        guid_ = value;
		        onChanged();
		        return this;
		    }
		    public Builder clearGuid() { bitField0_ = (bitField0_ & ~0x00000001); guid_ = ""; onChanged(); return this; }

		    private int hotMsgVersion_;
		    public boolean hasHotMsgVersion() { return ((bitField0_ & 0x00000002) == 0x00000002); }
		    public int getHotMsgVersion() { return hotMsgVersion_; }
		    public Builder setHotMsgVersion(int value) { bitField0_ |= 0x00000002; hotMsgVersion_ = value; onChanged(); return this; }
		    public Builder clearHotMsgVersion() { bitField0_ = (bitField0_ & ~0x00000002); hotMsgVersion_ = 0; onChanged(); return this; }
		}


	}

	/**
	 * Accessors shared by the message and its builder. Check hasX before trusting getX, because an
	 * unset sub-message reads as its default instance instead of null.
	 */
	public static interface OpenMasterLoginResponseOrBuilder extends MessageOrBuilder {
	    ProtoLogin.AdMessage getAdMessage();

	    ProtoLogin.AdMessageOrBuilder getAdMessageOrBuilder();

	    ProtoLogin.FileFilterMessage getFileFilter();

	    ProtoLogin.FileFilterMessageOrBuilder getFileFilterOrBuilder();

	    ProtoLogin.AppFolderUpdate getFolderUpdate();

	    ProtoLogin.AppFolderUpdateOrBuilder getFolderUpdateOrBuilder();

	    ProtoLogin.GuidMessage getGuidMessage();

	    ProtoLogin.GuidMessageOrBuilder getGuidMessageOrBuilder();

	    ProtoLogin.TfmHotMessageResponse getHotMessage();

	    ProtoLogin.TfmHotMessageResponseOrBuilder getHotMessageOrBuilder();

	    ProtoLogin.UpdateMessage getUpdateMessage();

	    ProtoLogin.UpdateMessageOrBuilder getUpdateMessageOrBuilder();

	    boolean hasAdMessage();

	    boolean hasFileFilter();

	    boolean hasFolderUpdate();

	    boolean hasGuidMessage();

	    boolean hasHotMessage();

	    boolean hasUpdateMessage();
	}

	public static final class OpenMasterLoginResponse extends GeneratedMessage
	        implements OpenMasterLoginResponseOrBuilder {
	    public static Parser<OpenMasterLoginResponse> PARSER
	            = new AbstractParser<OpenMasterLoginResponse>() {
	        // Builds the message straight from the stream through the parsing constructor, without
	        // checking for required fields.
	        public OpenMasterLoginResponse parsePartialFrom(CodedInputStream input,
	                                                                   ExtensionRegistryLite extensionRegistry)
	                throws InvalidProtocolBufferException {
	            return new OpenMasterLoginResponse(input, extensionRegistry);
	        }
	    };

	    /**
	     * Shared empty message returned by getDefaultInstance; every has* method is false on it.
	     */
	    private static final OpenMasterLoginResponse defaultInstance = new OpenMasterLoginResponse(true);
	    public static final int GUIDMESSAGE_FIELD_NUMBER = 1;
	    public static final int UPDATEMESSAGE_FIELD_NUMBER = 2;
	    public static final int ADMESSAGE_FIELD_NUMBER = 3;
	    public static final int FOLDERUPDATE_FIELD_NUMBER = 4;
	    public static final int FILEFILTER_FIELD_NUMBER = 5;
	    public static final int HOTMESSAGE_FIELD_NUMBER = 6;
	    private static final long serialVersionUID = 0L;
	    private final UnknownFieldSet unknownFields;
	    /**
	     * Presence bits: 1 guidMessage, 2 updateMessage, 4 adMessage, 8 folderUpdate, 16 fileFilter,
	     * 32 hotMessage. A clear bit means the getter returns the default instance.
	     */
	    int bitField0_;
	    ProtoLogin.GuidMessage guidMessage_;
	    ProtoLogin.UpdateMessage updateMessage_;
	    ProtoLogin.AdMessage adMessage_;
	    ProtoLogin.AppFolderUpdate folderUpdate_;
	    ProtoLogin.FileFilterMessage fileFilter_;
	    ProtoLogin.TfmHotMessageResponse hotMessage_;
	    /**
	     * Cache states: -1 means not yet computed, 0 false, 1 true.
	     */
	    private byte memoizedIsInitialized = -1;
	    /**
	     * The sum is cached because no field changes after construction.
	     */
	    private int memoizedSerializedSize = -1;

	    /**
	     * Takes the unknown fields collected by the builder; the field values are copied by the
	     * builder.
	     */
	    private OpenMasterLoginResponse(GeneratedMessage.Builder builder) {
	        super(builder);
	        this.unknownFields = builder.getUnknownFields();
	    }

	    /**
	     * Leaves the sub-message fields unset; the static block fills them once the class is loaded.
	     */
	    private OpenMasterLoginResponse(boolean noInit) {
	        this.unknownFields = UnknownFieldSet.getDefaultInstance();
	    }

	    private OpenMasterLoginResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
	            throws InvalidProtocolBufferException {
	        // Must run before the loop: a field absent from the input reads as its sub-message's
	        // default instance, never null.
	        this.initFields();
	        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

	        try {
	            boolean done = false;

	            while (!done) {
	                int tag = input.readTag();
	                // a sub-message seen again is merged into the one already read
	                switch (tag) {
	                    default:
	                        // Fields this class does not know are kept so they survive
	                        // re-serialization; a false return (an end-group tag) stops parsing.
	                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
	                            done = true;
	                        }
	                        break;
	                    // readTag returns 0 at the end of input, which ends the message.
	                    case 0:
	                        done = true;
	                        break;
	                    // Tag is (field number << 3) | wire type 2 (length-delimited), so field 1 is
	                    // 10, field 2 is 18, and so on up to field 6 at 50.
	                    case 10: {
	                        ProtoLogin.GuidMessage.Builder subBuilder = null;
	                        if ((this.bitField0_ & 1) == 1) {
	                            subBuilder = this.guidMessage_.toBuilder();
	                        }

	                        this.guidMessage_ = (ProtoLogin.GuidMessage) input.readMessage(ProtoLogin.GuidMessage.PARSER, extensionRegistry);
	                        if (subBuilder != null) {
	                            subBuilder.mergeFrom(this.guidMessage_);
	                            this.guidMessage_ = subBuilder.buildPartial();
	                        }

	                        // Set after the read, so a failed readMessage leaves the bit as it was.
	                        this.bitField0_ |= 1;
	                        break;
	                    }
	                    case 18: {
	                        ProtoLogin.UpdateMessage.Builder subBuilder = null;
	                        if ((this.bitField0_ & 2) == 2) {
	                            subBuilder = this.updateMessage_.toBuilder();
	                        }

	                        this.updateMessage_ = (ProtoLogin.UpdateMessage) input.readMessage(ProtoLogin.UpdateMessage.PARSER, extensionRegistry);
	                        if (subBuilder != null) {
	                            subBuilder.mergeFrom(this.updateMessage_);
	                            this.updateMessage_ = subBuilder.buildPartial();
	                        }

	                        this.bitField0_ |= 2;
	                        break;
	                    }
	                    case 26: {
	                        ProtoLogin.AdMessage.Builder subBuilder = null;
	                        if ((this.bitField0_ & 4) == 4) {
	                            subBuilder = this.adMessage_.toBuilder();
	                        }

	                        this.adMessage_ = (ProtoLogin.AdMessage) input.readMessage(ProtoLogin.AdMessage.PARSER, extensionRegistry);
	                        if (subBuilder != null) {
	                            subBuilder.mergeFrom(this.adMessage_);
	                            this.adMessage_ = subBuilder.buildPartial();
	                        }

	                        this.bitField0_ |= 4;
	                        break;
	                    }
	                    case 34: {
	                        ProtoLogin.AppFolderUpdate.Builder subBuilder = null;
	                        if ((this.bitField0_ & 8) == 8) {
	                            subBuilder = this.folderUpdate_.toBuilder();
	                        }

	                        this.folderUpdate_ = (ProtoLogin.AppFolderUpdate) input.readMessage(ProtoLogin.AppFolderUpdate.PARSER, extensionRegistry);
	                        if (subBuilder != null) {
	                            subBuilder.mergeFrom(this.folderUpdate_);
	                            this.folderUpdate_ = subBuilder.buildPartial();
	                        }

	                        this.bitField0_ |= 8;
	                        break;
	                    }
	                    case 42: {
	                        ProtoLogin.FileFilterMessage.Builder subBuilder = null;
	                        if ((this.bitField0_ & 16) == 16) {
	                            subBuilder = this.fileFilter_.toBuilder();
	                        }

	                        this.fileFilter_ = (ProtoLogin.FileFilterMessage) input.readMessage(ProtoLogin.FileFilterMessage.PARSER, extensionRegistry);
	                        if (subBuilder != null) {
	                            subBuilder.mergeFrom(this.fileFilter_);
	                            this.fileFilter_ = subBuilder.buildPartial();
	                        }

	                        this.bitField0_ |= 16;
	                        break;
	                    }
	                    case 50: {
	                        ProtoLogin.TfmHotMessageResponse.Builder subBuilder = null;
	                        if ((this.bitField0_ & 32) == 32) {
	                            subBuilder = this.hotMessage_.toBuilder();
	                        }

	                        this.hotMessage_ = (ProtoLogin.TfmHotMessageResponse) input.readMessage(ProtoLogin.TfmHotMessageResponse.PARSER, extensionRegistry);
	                        if (subBuilder != null) {
	                            subBuilder.mergeFrom(this.hotMessage_);
	                            this.hotMessage_ = subBuilder.buildPartial();
	                        }

	                        this.bitField0_ |= 32;
	                        break;
	                    }
	                }
	            }
	        } catch (InvalidProtocolBufferException e) {
	            // Attaches what was parsed before the error, so callers can inspect the partial
	            // message.
	            throw e.setUnfinishedMessage(this);
	        } catch (IOException e) {
	            // Plain I/O failures are rethrown as InvalidProtocolBufferException so callers handle
	            // a single exception type.
	            throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
	        } finally {
	            // Runs on failure as well, so a partial message handed out by setUnfinishedMessage
	            // still carries the unknown fields read so far.
	            this.unknownFields = unknownFields.build();
	            this.makeExtensionsImmutable();
	        }
	    }

	    public static final Descriptors.Descriptor getDescriptor() {
	        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_OpenMasterLoginResponse_descriptor;
	    }

	    public static OpenMasterLoginResponse getDefaultInstance() {
	        return defaultInstance;
	    }

	    public static OpenMasterLoginResponse.Builder newBuilder() {
	        return OpenMasterLoginResponse.Builder.create();
	    }

	    public static OpenMasterLoginResponse.Builder newBuilder(OpenMasterLoginResponse prototype) {
	        return newBuilder().mergeFrom(prototype);
	    }

	    /**
	     * Reads a varint length prefix first, then exactly that many bytes.
	     */
	    public static OpenMasterLoginResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
	        return (OpenMasterLoginResponse) PARSER.parseDelimitedFrom(input);
	    }

	    public static OpenMasterLoginResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	        return (OpenMasterLoginResponse) PARSER.parseDelimitedFrom(input, extensionRegistry);
	    }

	    public static OpenMasterLoginResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
	        return (OpenMasterLoginResponse) PARSER.parseFrom(data);
	    }

	    public static OpenMasterLoginResponse parseFrom(ByteString data,
	                                                               ExtensionRegistryLite extensionRegistry)
	            throws InvalidProtocolBufferException {
	        return (OpenMasterLoginResponse) PARSER.parseFrom(data, extensionRegistry);
	    }

	    public static OpenMasterLoginResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
	        return (OpenMasterLoginResponse) PARSER.parseFrom(input);
	    }

	    public static OpenMasterLoginResponse parseFrom(CodedInputStream input,
	                                                               ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	        return (OpenMasterLoginResponse) PARSER.parseFrom(input, extensionRegistry);
	    }

	    public static OpenMasterLoginResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
	        return (OpenMasterLoginResponse) PARSER.parseFrom(input);
	    }

	    public static OpenMasterLoginResponse parseFrom(InputStream input,
	                                                               ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	        return (OpenMasterLoginResponse) PARSER.parseFrom(input, extensionRegistry);
	    }

	    public static OpenMasterLoginResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
	        return (OpenMasterLoginResponse) PARSER.parseFrom(data);
	    }

	    public static OpenMasterLoginResponse parseFrom(byte[] data,
	                                                               ExtensionRegistryLite extensionRegistry)
	            throws InvalidProtocolBufferException {
	        return (OpenMasterLoginResponse) PARSER.parseFrom(data, extensionRegistry);
	    }

	    /**
	     * Every sub-message field starts as its type's default instance.
	     */
	    private void initFields() {
	        this.guidMessage_ = ProtoLogin.GuidMessage.getDefaultInstance();
	        this.updateMessage_ = ProtoLogin.UpdateMessage.getDefaultInstance();
	        this.adMessage_ = ProtoLogin.AdMessage.getDefaultInstance();
	        this.folderUpdate_ = ProtoLogin.AppFolderUpdate.getDefaultInstance();
	        this.fileFilter_ = ProtoLogin.FileFilterMessage.getDefaultInstance();
	        this.hotMessage_ = ProtoLogin.TfmHotMessageResponse.getDefaultInstance();
	    }

	    public ProtoLogin.AdMessage getAdMessage() {
	        return this.adMessage_;
	    }

	    /**
	     * Returns the same object as getAdMessage; a built message has no nested builders.
	     */
	    public ProtoLogin.AdMessageOrBuilder getAdMessageOrBuilder() {
	        return this.adMessage_;
	    }

	    public OpenMasterLoginResponse getDefaultInstanceForType() {
	        return defaultInstance;
	    }

	    public ProtoLogin.FileFilterMessage getFileFilter() {
	        return this.fileFilter_;
	    }

	    public ProtoLogin.FileFilterMessageOrBuilder getFileFilterOrBuilder() {
	        return this.fileFilter_;
	    }

	    public ProtoLogin.AppFolderUpdate getFolderUpdate() {
	        return this.folderUpdate_;
	    }

	    public ProtoLogin.AppFolderUpdateOrBuilder getFolderUpdateOrBuilder() {
	        return this.folderUpdate_;
	    }

	    public ProtoLogin.GuidMessage getGuidMessage() {
	        return this.guidMessage_;
	    }

	    public ProtoLogin.GuidMessageOrBuilder getGuidMessageOrBuilder() {
	        return this.guidMessage_;
	    }

	    public ProtoLogin.TfmHotMessageResponse getHotMessage() {
	        return this.hotMessage_;
	    }

	    public ProtoLogin.TfmHotMessageResponseOrBuilder getHotMessageOrBuilder() {
	        return this.hotMessage_;
	    }

	    public Parser<OpenMasterLoginResponse> getParserForType() {
	        return PARSER;
	    }

	    /**
	     * Counts only fields whose presence bit is set, plus the retained unknown fields.
	     */
	    public int getSerializedSize() {
	        int size = this.memoizedSerializedSize;
	        if (size != -1) {
	            return size;
	        } else {
	            size = 0;
	            if ((this.bitField0_ & 1) == 1) {
	                size += CodedOutputStream.computeMessageSize(1, this.guidMessage_);
	            }

	            if ((this.bitField0_ & 2) == 2) {
	                size += CodedOutputStream.computeMessageSize(2, this.updateMessage_);
	            }

	            if ((this.bitField0_ & 4) == 4) {
	                size += CodedOutputStream.computeMessageSize(3, this.adMessage_);
	            }

	            if ((this.bitField0_ & 8) == 8) {
	                size += CodedOutputStream.computeMessageSize(4, this.folderUpdate_);
	            }

	            if ((this.bitField0_ & 16) == 16) {
	                size += CodedOutputStream.computeMessageSize(5, this.fileFilter_);
	            }

	            if ((this.bitField0_ & 32) == 32) {
	                size += CodedOutputStream.computeMessageSize(6, this.hotMessage_);
	            }

	            // Unknown fields add to the size so they round-trip unchanged.
	            size += this.getUnknownFields().getSerializedSize();
	            this.memoizedSerializedSize = size;
	            return size;
	        }
	    }

	    public final UnknownFieldSet getUnknownFields() {
	        return this.unknownFields;
	    }

	    public ProtoLogin.UpdateMessage getUpdateMessage() {
	        return this.updateMessage_;
	    }

	    public ProtoLogin.UpdateMessageOrBuilder getUpdateMessageOrBuilder() {
	        return this.updateMessage_;
	    }

	    /**
	     * Tells an absent field apart from one holding an empty sub-message, which the getter alone
	     * cannot.
	     */
	    public boolean hasAdMessage() {
	        return (this.bitField0_ & 4) == 4;
	    }

	    public boolean hasFileFilter() {
	        return (this.bitField0_ & 16) == 16;
	    }

	    public boolean hasFolderUpdate() {
	        return (this.bitField0_ & 8) == 8;
	    }

	    public boolean hasGuidMessage() {
	        return (this.bitField0_ & 1) == 1;
	    }

	    public boolean hasHotMessage() {
	        return (this.bitField0_ & 32) == 32;
	    }

	    public boolean hasUpdateMessage() {
	        return (this.bitField0_ & 2) == 2;
	    }

	    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
	        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_OpenMasterLoginResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(OpenMasterLoginResponse.class, OpenMasterLoginResponse.Builder.class);
	    }

	    /**
	     * No field is required, so this always yields true and caches 1.
	     */
	    public final boolean isInitialized() {
	        byte isInitialized = this.memoizedIsInitialized;
	        if (isInitialized == 1) {
	            return true;
	        } else if (isInitialized == 0) {
	            return false;
	        } else {
	            this.memoizedIsInitialized = 1;
	            return true;
	        }
	    }

	    public OpenMasterLoginResponse.Builder newBuilderForType() {
	        return newBuilder();
	    }

	    protected OpenMasterLoginResponse.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
	        return new OpenMasterLoginResponse.Builder(parent);
	    }

	    /**
	     * Starts a builder preloaded with this message's fields and unknown fields.
	     */
	    public OpenMasterLoginResponse.Builder toBuilder() {
	        return newBuilder(this);
	    }

	    /**
	     * Java serialization goes through the superclass's replacement object instead of these fields.
	     */
	    protected Object writeReplace() throws ObjectStreamException {
	        return super.writeReplace();
	    }

	    public void writeTo(CodedOutputStream output) throws IOException {
	        // Called for its side effect of filling the size cache before any bytes are written.
	        this.getSerializedSize();
	        // Fields are written in ascending field-number order, with unknown fields last.
	        if ((this.bitField0_ & 1) == 1) {
	            output.writeMessage(1, this.guidMessage_);
	        }

	        if ((this.bitField0_ & 2) == 2) {
	            output.writeMessage(2, this.updateMessage_);
	        }

	        if ((this.bitField0_ & 4) == 4) {
	            output.writeMessage(3, this.adMessage_);
	        }

	        if ((this.bitField0_ & 8) == 8) {
	            output.writeMessage(4, this.folderUpdate_);
	        }

	        if ((this.bitField0_ & 16) == 16) {
	            output.writeMessage(5, this.fileFilter_);
	        }

	        if ((this.bitField0_ & 32) == 32) {
	            output.writeMessage(6, this.hotMessage_);
	        }

	        this.getUnknownFields().writeTo(output);
	    }

	    static {
	        // Runs after defaultInstance is assigned, because the noInit constructor skips initFields.
	        defaultInstance.initFields();
	    }

	    /**
	     * Mutable counterpart of OpenMasterLoginResponse; build and buildPartial copy the fields into a new message.
	     */
	    public static final class Builder extends
	            GeneratedMessage.Builder<Builder> implements OpenMasterLoginResponseOrBuilder {
	        public static final Descriptors.Descriptor getDescriptor() {
	            return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_OpenMasterLoginResponse_descriptor;
	        }

	        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
	            return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_OpenMasterLoginResponse_fieldAccessorTable
	                    .ensureFieldAccessorsInitialized(OpenMasterLoginResponse.class, OpenMasterLoginResponse.Builder.class);
	        }

	        // Construct using OpenMasterLoginResponse.newBuilder()
	        private Builder() {}

	        private Builder(BuilderParent parent) {
	            super(parent);
	        }

	        private static Builder create() {
	            return new Builder();
	        }

	        public Builder clear() {
	            super.clear();
	            if (guidMessageBuilder_ == null) {
	                guidMessage_ = GuidMessage.getDefaultInstance();
	            } else {
	                guidMessageBuilder_.clear();
	            }
	            if (updateMessageBuilder_ == null) {
	                updateMessage_ = UpdateMessage.getDefaultInstance();
	            } else {
	                updateMessageBuilder_.clear();
	            }
	            if (adMessageBuilder_ == null) {
	                adMessage_ = AdMessage.getDefaultInstance();
	            } else {
	                adMessageBuilder_.clear();
	            }
	            if (folderUpdateBuilder_ == null) {
	                folderUpdate_ = AppFolderUpdate.getDefaultInstance();
	            } else {
	                folderUpdateBuilder_.clear();
	            }
	            if (fileFilterBuilder_ == null) {
	                fileFilter_ = FileFilterMessage.getDefaultInstance();
	            } else {
	                fileFilterBuilder_.clear();
	            }
	            if (hotMessageBuilder_ == null) {
	                hotMessage_ = TfmHotMessageResponse.getDefaultInstance();
	            } else {
	                hotMessageBuilder_.clear();
	            }
	            bitField0_ = 0;
	            return this;
	        }

	        public Builder clone() {
	            return create().mergeFrom(buildPartial());
	        }

	        public Descriptors.Descriptor getDescriptorForType() {
	            return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_OpenMasterLoginResponse_descriptor;
	        }

	        public OpenMasterLoginResponse getDefaultInstanceForType() {
	            return OpenMasterLoginResponse.getDefaultInstance();
	        }

	        public OpenMasterLoginResponse build() {
	            OpenMasterLoginResponse result = buildPartial();
	            if (!result.isInitialized()) {
	                throw newUninitializedMessageException(result);
	            }
	            return result;
	        }

	        public OpenMasterLoginResponse buildPartial() {
	            OpenMasterLoginResponse result = new OpenMasterLoginResponse(this);
	            int from_bitField0_ = bitField0_;
	            int to_bitField0_ = 0;
	            if (((from_bitField0_ & 0x00000001) == 0x00000001)) to_bitField0_ |= 0x00000001;
	            result.guidMessage_ = guidMessageBuilder_ == null ? guidMessage_ : guidMessageBuilder_.build();
	            if (((from_bitField0_ & 0x00000002) == 0x00000002)) to_bitField0_ |= 0x00000002;
	            result.updateMessage_ = updateMessageBuilder_ == null ? updateMessage_ : updateMessageBuilder_.build();
	            if (((from_bitField0_ & 0x00000004) == 0x00000004)) to_bitField0_ |= 0x00000004;
	            result.adMessage_ = adMessageBuilder_ == null ? adMessage_ : adMessageBuilder_.build();
	            if (((from_bitField0_ & 0x00000008) == 0x00000008)) to_bitField0_ |= 0x00000008;
	            result.folderUpdate_ = folderUpdateBuilder_ == null ? folderUpdate_ : folderUpdateBuilder_.build();
	            if (((from_bitField0_ & 0x00000010) == 0x00000010)) to_bitField0_ |= 0x00000010;
	            result.fileFilter_ = fileFilterBuilder_ == null ? fileFilter_ : fileFilterBuilder_.build();
	            if (((from_bitField0_ & 0x00000020) == 0x00000020)) to_bitField0_ |= 0x00000020;
	            result.hotMessage_ = hotMessageBuilder_ == null ? hotMessage_ : hotMessageBuilder_.build();
	            result.bitField0_ = to_bitField0_;
	            onBuilt();
	            return result;
	        }

	        public Builder mergeFrom(Message other) {
	            if (other instanceof OpenMasterLoginResponse) {
	                return mergeFrom((OpenMasterLoginResponse) other);
	            } else {
	                super.mergeFrom(other);
	                return this;
	            }
	        }

	        // Fields set in other overwrite this builder's values; repeated fields are appended.
	        public Builder mergeFrom(OpenMasterLoginResponse other) {
	            if (other == OpenMasterLoginResponse.getDefaultInstance()) return this;
	            if (other.hasGuidMessage()) mergeGuidMessage(other.getGuidMessage());
	            if (other.hasUpdateMessage()) mergeUpdateMessage(other.getUpdateMessage());
	            if (other.hasAdMessage()) mergeAdMessage(other.getAdMessage());
	            if (other.hasFolderUpdate()) mergeFolderUpdate(other.getFolderUpdate());
	            if (other.hasFileFilter()) mergeFileFilter(other.getFileFilter());
	            if (other.hasHotMessage()) mergeHotMessage(other.getHotMessage());
	            this.mergeUnknownFields(other.getUnknownFields());
	            return this;
	        }

	        public final boolean isInitialized() {
	            return true;
	        }

	        /**
	         * On a parse error the fields read so far are still merged into this builder before the error
	         * propagates.
	         */
	        public Builder mergeFrom(CodedInputStream input,
	                ExtensionRegistryLite extensionRegistry)
	                throws IOException {
	            OpenMasterLoginResponse parsedMessage = null;
	            try {
	                parsedMessage = (OpenMasterLoginResponse) PARSER.parsePartialFrom(input, extensionRegistry);
	            } catch (InvalidProtocolBufferException e) {
	                parsedMessage = (OpenMasterLoginResponse) e.getUnfinishedMessage();
	                throw e;
	            } finally {
	                if (parsedMessage != null) mergeFrom(parsedMessage);
	            }
	            return this;
	        }

	        private int bitField0_;

	        private GuidMessage guidMessage_ = GuidMessage.getDefaultInstance();
	        // Made by the first getGuidMessageBuilder(); from then on it holds the value in place of guidMessage_.
	        private SingleFieldBuilder<GuidMessage, GuidMessage.Builder, GuidMessageOrBuilder> guidMessageBuilder_;
	        public boolean hasGuidMessage() { return ((bitField0_ & 0x00000001) == 0x00000001); }
	        public GuidMessage getGuidMessage() { return guidMessageBuilder_ == null ? guidMessage_ : guidMessageBuilder_.getMessage(); }
	        public GuidMessageOrBuilder getGuidMessageOrBuilder() { return guidMessageBuilder_ == null ? guidMessage_ : guidMessageBuilder_.getMessageOrBuilder(); }
	        public Builder setGuidMessage(GuidMessage value) {
	            if (value == null) throw new NullPointerException();
	            if (guidMessageBuilder_ == null) guidMessage_ = value; else guidMessageBuilder_.setMessage(value);
	            bitField0_ |= 0x00000001;
	            onChanged();
	            return this;
	        }
	        // Merges into the value already set; with none set, value is taken as is.
	        public Builder mergeGuidMessage(GuidMessage value) {
	            if (guidMessageBuilder_ != null) {
	                guidMessageBuilder_.mergeFrom(value);
	            } else if (((bitField0_ & 0x00000001) == 0x00000001) && guidMessage_ != GuidMessage.getDefaultInstance()) {
	                guidMessage_ = GuidMessage.newBuilder(guidMessage_).mergeFrom(value).buildPartial();
	            } else {
	                guidMessage_ = value;
	            }
	            bitField0_ |= 0x00000001;
	            onChanged();
	            return this;
	        }
	        public Builder clearGuidMessage() {
	            if (guidMessageBuilder_ == null) guidMessage_ = GuidMessage.getDefaultInstance(); else guidMessageBuilder_.clear();
	            bitField0_ = (bitField0_ & ~0x00000001);
	            onChanged();
	            return this;
	        }
	        public GuidMessage.Builder getGuidMessageBuilder() {
	            bitField0_ |= 0x00000001;
	            onChanged();
	            if (guidMessageBuilder_ == null) {
	                guidMessageBuilder_ = new SingleFieldBuilder<GuidMessage, GuidMessage.Builder, GuidMessageOrBuilder>(guidMessage_, getParentForChildren(), isClean());
	                guidMessage_ = null;
	            }
	            return guidMessageBuilder_.getBuilder();
	        }

	        private UpdateMessage updateMessage_ = UpdateMessage.getDefaultInstance();
	        // Made by the first getUpdateMessageBuilder(); from then on it holds the value in place of updateMessage_.
	        private SingleFieldBuilder<UpdateMessage, UpdateMessage.Builder, UpdateMessageOrBuilder> updateMessageBuilder_;
	        public boolean hasUpdateMessage() { return ((bitField0_ & 0x00000002) == 0x00000002); }
	        public UpdateMessage getUpdateMessage() { return updateMessageBuilder_ == null ? updateMessage_ : updateMessageBuilder_.getMessage(); }
	        public UpdateMessageOrBuilder getUpdateMessageOrBuilder() { return updateMessageBuilder_ == null ? updateMessage_ : updateMessageBuilder_.getMessageOrBuilder(); }
	        public Builder setUpdateMessage(UpdateMessage value) {
	            if (value == null) throw new NullPointerException();
	            if (updateMessageBuilder_ == null) updateMessage_ = value; else updateMessageBuilder_.setMessage(value);
	            bitField0_ |= 0x00000002;
	            onChanged();
	            return this;
	        }
	        // Merges into the value already set; with none set, value is taken as is.
	        public Builder mergeUpdateMessage(UpdateMessage value) {
	            if (updateMessageBuilder_ != null) {
	                updateMessageBuilder_.mergeFrom(value);
	            } else if (((bitField0_ & 0x00000002) == 0x00000002) && updateMessage_ != UpdateMessage.getDefaultInstance()) {
	                updateMessage_ = UpdateMessage.newBuilder(updateMessage_).mergeFrom(value).buildPartial();
	            } else {
	                updateMessage_ = value;
	            }
	            bitField0_ |= 0x00000002;
	            onChanged();
	            return this;
	        }
	        public Builder clearUpdateMessage() {
	            if (updateMessageBuilder_ == null) updateMessage_ = UpdateMessage.getDefaultInstance(); else updateMessageBuilder_.clear();
	            bitField0_ = (bitField0_ & ~0x00000002);
	            onChanged();
	            return this;
	        }
	        public UpdateMessage.Builder getUpdateMessageBuilder() {
	            bitField0_ |= 0x00000002;
	            onChanged();
	            if (updateMessageBuilder_ == null) {
	                updateMessageBuilder_ = new SingleFieldBuilder<UpdateMessage, UpdateMessage.Builder, UpdateMessageOrBuilder>(updateMessage_, getParentForChildren(), isClean());
	                updateMessage_ = null;
	            }
	            return updateMessageBuilder_.getBuilder();
	        }

	        private AdMessage adMessage_ = AdMessage.getDefaultInstance();
	        // Made by the first getAdMessageBuilder(); from then on it holds the value in place of adMessage_.
	        private SingleFieldBuilder<AdMessage, AdMessage.Builder, AdMessageOrBuilder> adMessageBuilder_;
	        public boolean hasAdMessage() { return ((bitField0_ & 0x00000004) == 0x00000004); }
	        public AdMessage getAdMessage() { return adMessageBuilder_ == null ? adMessage_ : adMessageBuilder_.getMessage(); }
	        public AdMessageOrBuilder getAdMessageOrBuilder() { return adMessageBuilder_ == null ? adMessage_ : adMessageBuilder_.getMessageOrBuilder(); }
	        public Builder setAdMessage(AdMessage value) {
	            if (value == null) throw new NullPointerException();
	            if (adMessageBuilder_ == null) adMessage_ = value; else adMessageBuilder_.setMessage(value);
	            bitField0_ |= 0x00000004;
	            onChanged();
	            return this;
	        }
	        // Merges into the value already set; with none set, value is taken as is.
	        public Builder mergeAdMessage(AdMessage value) {
	            if (adMessageBuilder_ != null) {
	                adMessageBuilder_.mergeFrom(value);
	            } else if (((bitField0_ & 0x00000004) == 0x00000004) && adMessage_ != AdMessage.getDefaultInstance()) {
	                adMessage_ = AdMessage.newBuilder(adMessage_).mergeFrom(value).buildPartial();
	            } else {
	                adMessage_ = value;
	            }
	            bitField0_ |= 0x00000004;
	            onChanged();
	            return this;
	        }
	        public Builder clearAdMessage() {
	            if (adMessageBuilder_ == null) adMessage_ = AdMessage.getDefaultInstance(); else adMessageBuilder_.clear();
	            bitField0_ = (bitField0_ & ~0x00000004);
	            onChanged();
	            return this;
	        }
	        public AdMessage.Builder getAdMessageBuilder() {
	            bitField0_ |= 0x00000004;
	            onChanged();
	            if (adMessageBuilder_ == null) {
	                adMessageBuilder_ = new SingleFieldBuilder<AdMessage, AdMessage.Builder, AdMessageOrBuilder>(adMessage_, getParentForChildren(), isClean());
	                adMessage_ = null;
	            }
	            return adMessageBuilder_.getBuilder();
	        }

	        private AppFolderUpdate folderUpdate_ = AppFolderUpdate.getDefaultInstance();
	        // Made by the first getFolderUpdateBuilder(); from then on it holds the value in place of folderUpdate_.
	        private SingleFieldBuilder<AppFolderUpdate, AppFolderUpdate.Builder, AppFolderUpdateOrBuilder> folderUpdateBuilder_;
	        public boolean hasFolderUpdate() { return ((bitField0_ & 0x00000008) == 0x00000008); }
	        public AppFolderUpdate getFolderUpdate() { return folderUpdateBuilder_ == null ? folderUpdate_ : folderUpdateBuilder_.getMessage(); }
	        public AppFolderUpdateOrBuilder getFolderUpdateOrBuilder() { return folderUpdateBuilder_ == null ? folderUpdate_ : folderUpdateBuilder_.getMessageOrBuilder(); }
	        public Builder setFolderUpdate(AppFolderUpdate value) {
	            if (value == null) throw new NullPointerException();
	            if (folderUpdateBuilder_ == null) folderUpdate_ = value; else folderUpdateBuilder_.setMessage(value);
	            bitField0_ |= 0x00000008;
	            onChanged();
	            return this;
	        }
	        // Merges into the value already set; with none set, value is taken as is.
	        public Builder mergeFolderUpdate(AppFolderUpdate value) {
	            if (folderUpdateBuilder_ != null) {
	                folderUpdateBuilder_.mergeFrom(value);
	            } else if (((bitField0_ & 0x00000008) == 0x00000008) && folderUpdate_ != AppFolderUpdate.getDefaultInstance()) {
	                folderUpdate_ = AppFolderUpdate.newBuilder(folderUpdate_).mergeFrom(value).buildPartial();
	            } else {
	                folderUpdate_ = value;
	            }
	            bitField0_ |= 0x00000008;
	            onChanged();
	            return this;
	        }
	        public Builder clearFolderUpdate() {
	            if (folderUpdateBuilder_ == null) folderUpdate_ = AppFolderUpdate.getDefaultInstance(); else folderUpdateBuilder_.clear();
	            bitField0_ = (bitField0_ & ~0x00000008);
	            onChanged();
	            return this;
	        }
	        public AppFolderUpdate.Builder getFolderUpdateBuilder() {
	            bitField0_ |= 0x00000008;
	            onChanged();
	            if (folderUpdateBuilder_ == null) {
	                folderUpdateBuilder_ = new SingleFieldBuilder<AppFolderUpdate, AppFolderUpdate.Builder, AppFolderUpdateOrBuilder>(folderUpdate_, getParentForChildren(), isClean());
	                folderUpdate_ = null;
	            }
	            return folderUpdateBuilder_.getBuilder();
	        }

	        private FileFilterMessage fileFilter_ = FileFilterMessage.getDefaultInstance();
	        // Made by the first getFileFilterBuilder(); from then on it holds the value in place of fileFilter_.
	        private SingleFieldBuilder<FileFilterMessage, FileFilterMessage.Builder, FileFilterMessageOrBuilder> fileFilterBuilder_;
	        public boolean hasFileFilter() { return ((bitField0_ & 0x00000010) == 0x00000010); }
	        public FileFilterMessage getFileFilter() { return fileFilterBuilder_ == null ? fileFilter_ : fileFilterBuilder_.getMessage(); }
	        public FileFilterMessageOrBuilder getFileFilterOrBuilder() { return fileFilterBuilder_ == null ? fileFilter_ : fileFilterBuilder_.getMessageOrBuilder(); }
	        public Builder setFileFilter(FileFilterMessage value) {
	            if (value == null) throw new NullPointerException();
	            if (fileFilterBuilder_ == null) fileFilter_ = value; else fileFilterBuilder_.setMessage(value);
	            bitField0_ |= 0x00000010;
	            onChanged();
	            return this;
	        }
	        // Merges into the value already set; with none set, value is taken as is.
	        public Builder mergeFileFilter(FileFilterMessage value) {
	            if (fileFilterBuilder_ != null) {
	                fileFilterBuilder_.mergeFrom(value);
	            } else if (((bitField0_ & 0x00000010) == 0x00000010) && fileFilter_ != FileFilterMessage.getDefaultInstance()) {
	                fileFilter_ = FileFilterMessage.newBuilder(fileFilter_).mergeFrom(value).buildPartial();
	            } else {
	                fileFilter_ = value;
	            }
	            bitField0_ |= 0x00000010;
	            onChanged();
	            return this;
	        }
	        public Builder clearFileFilter() {
	            if (fileFilterBuilder_ == null) fileFilter_ = FileFilterMessage.getDefaultInstance(); else fileFilterBuilder_.clear();
	            bitField0_ = (bitField0_ & ~0x00000010);
	            onChanged();
	            return this;
	        }
	        public FileFilterMessage.Builder getFileFilterBuilder() {
	            bitField0_ |= 0x00000010;
	            onChanged();
	            if (fileFilterBuilder_ == null) {
	                fileFilterBuilder_ = new SingleFieldBuilder<FileFilterMessage, FileFilterMessage.Builder, FileFilterMessageOrBuilder>(fileFilter_, getParentForChildren(), isClean());
	                fileFilter_ = null;
	            }
	            return fileFilterBuilder_.getBuilder();
	        }

	        private TfmHotMessageResponse hotMessage_ = TfmHotMessageResponse.getDefaultInstance();
	        // Made by the first getHotMessageBuilder(); from then on it holds the value in place of hotMessage_.
	        private SingleFieldBuilder<TfmHotMessageResponse, TfmHotMessageResponse.Builder, TfmHotMessageResponseOrBuilder> hotMessageBuilder_;
	        public boolean hasHotMessage() { return ((bitField0_ & 0x00000020) == 0x00000020); }
	        public TfmHotMessageResponse getHotMessage() { return hotMessageBuilder_ == null ? hotMessage_ : hotMessageBuilder_.getMessage(); }
	        public TfmHotMessageResponseOrBuilder getHotMessageOrBuilder() { return hotMessageBuilder_ == null ? hotMessage_ : hotMessageBuilder_.getMessageOrBuilder(); }
	        public Builder setHotMessage(TfmHotMessageResponse value) {
	            if (value == null) throw new NullPointerException();
	            if (hotMessageBuilder_ == null) hotMessage_ = value; else hotMessageBuilder_.setMessage(value);
	            bitField0_ |= 0x00000020;
	            onChanged();
	            return this;
	        }
	        // Merges into the value already set; with none set, value is taken as is.
	        public Builder mergeHotMessage(TfmHotMessageResponse value) {
	            if (hotMessageBuilder_ != null) {
	                hotMessageBuilder_.mergeFrom(value);
	            } else if (((bitField0_ & 0x00000020) == 0x00000020) && hotMessage_ != TfmHotMessageResponse.getDefaultInstance()) {
	                hotMessage_ = TfmHotMessageResponse.newBuilder(hotMessage_).mergeFrom(value).buildPartial();
	            } else {
	                hotMessage_ = value;
	            }
	            bitField0_ |= 0x00000020;
	            onChanged();
	            return this;
	        }
	        public Builder clearHotMessage() {
	            if (hotMessageBuilder_ == null) hotMessage_ = TfmHotMessageResponse.getDefaultInstance(); else hotMessageBuilder_.clear();
	            bitField0_ = (bitField0_ & ~0x00000020);
	            onChanged();
	            return this;
	        }
	        public TfmHotMessageResponse.Builder getHotMessageBuilder() {
	            bitField0_ |= 0x00000020;
	            onChanged();
	            if (hotMessageBuilder_ == null) {
	                hotMessageBuilder_ = new SingleFieldBuilder<TfmHotMessageResponse, TfmHotMessageResponse.Builder, TfmHotMessageResponseOrBuilder>(hotMessage_, getParentForChildren(), isClean());
	                hotMessage_ = null;
	            }
	            return hotMessageBuilder_.getBuilder();
	        }
	    }
	}

	/**
	 * Read accessors for the hot message response, implemented by the message class.
	 */
	public static abstract interface TfmHotMessageResponseOrBuilder extends MessageOrBuilder
	{
	  /**
	   * Returns 0 when unset. Check hasHotMsgVersion to detect whether the field is present.
	   */
	  public abstract int getHotMsgVersion();

	  public abstract ProtoLogin.HotMessage getMessages(int paramInt);

	  public abstract int getMessagesCount();

	  public abstract List<ProtoLogin.HotMessage> getMessagesList();

	  public abstract ProtoLogin.HotMessageOrBuilder getMessagesOrBuilder(int paramInt);

	  public abstract List<? extends ProtoLogin.HotMessageOrBuilder> getMessagesOrBuilderList();

	  public abstract boolean hasHotMsgVersion();
	}

	/**
	 * Immutable message with an optional int32 field 1 (hotMsgVersion) and a repeated HotMessage field
	 * 2 (messages). Fields it does not know are kept and written back out.
	 */
	public static final class TfmHotMessageResponse extends GeneratedMessage implements TfmHotMessageResponseOrBuilder
	{
	  /**
	   * Built through the boolean constructor, which reads no input and leaves the fields unset until
	   * the static block calls initFields.
	   */
	  private static final TfmHotMessageResponse defaultInstance = new TfmHotMessageResponse(true);
	  public static final int HOTMSGVERSION_FIELD_NUMBER = 1;
	  public static final int MESSAGES_FIELD_NUMBER = 2;
	  public static Parser<TfmHotMessageResponse> PARSER;
	  private static final long serialVersionUID = 0L;
	  int bitField0_;
	  int hotMsgVersion_;
	  private byte memoizedIsInitialized;
	  private int memoizedSerializedSize;
	  List<ProtoLogin.HotMessage> messages_;
	  private final UnknownFieldSet unknownFields;

	  static
	  {
	    defaultInstance.initFields();
	  }

	  private TfmHotMessageResponse(GeneratedMessage.Builder paramBuilder)
	  {
	    super(paramBuilder);
	    this.memoizedIsInitialized = -1;
	    this.memoizedSerializedSize = -1;
	    // Unknown fields come from the builder, not from a stream.
	    this.unknownFields = paramBuilder.getUnknownFields();
	  }

	  private TfmHotMessageResponse(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
	    throws InvalidProtocolBufferException
	  {
	    this.memoizedIsInitialized = -1;
	    this.memoizedSerializedSize = -1;
	    initFields();
	    int done = 0;
	    // bit 2 is set once messages_ holds a fresh mutable list
	    int mutableBits = 0;
	    // Fields with tags not handled below are collected here so they survive a parse and
	    // re-serialize cycle.
	    UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder();
	    try
	    {
	      while (done == 0)
	      {
	        // readTag returns 0 at the end of input, which ends the loop.
	        int tag = paramCodedInputStream.readTag();
	        switch (tag)
	        {
	        default:
	          // A false result means an end-group tag was read, so parsing stops there.
	          if (!parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, tag))
	            done = 1;
	          break;
	        case 0:
	          done = 1;
	          break;
	        // Tag 8 is (field 1 << 3) | varint wire type 0.
	        case 8:
	          // Sets the presence bit that hasHotMsgVersion, getSerializedSize and writeTo test.
	          this.bitField0_ = (0x1 | this.bitField0_);
	          this.hotMsgVersion_ = paramCodedInputStream.readInt32();
	          break;
	        // Tag 18 is (field 2 << 3) | length-delimited wire type 2.
	        case 18:
	          // The default list from initFields is Collections.emptyList(), which throws on add. The
	          // first entry swaps in a new ArrayList.
	          if ((mutableBits & 0x2) != 2)
	          {
	            this.messages_ = new ArrayList<ProtoLogin.HotMessage>();
	            mutableBits |= 2;
	          }
	          // Entries are appended in wire order, and duplicates are kept.
	          this.messages_.add((ProtoLogin.HotMessage)paramCodedInputStream.readMessage(ProtoLogin.HotMessage.PARSER, paramExtensionRegistryLite));
	          break;
	        }
	      }
	    }
	    catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
	    {
	      // Attaches the partly parsed message to the exception so callers can inspect what was read.
	      throw localInvalidProtocolBufferException.setUnfinishedMessage(this);
	    }
	    catch (IOException localIOException)
	    {
	      // Other I/O errors are wrapped so that callers only ever see InvalidProtocolBufferException.
	      throw new InvalidProtocolBufferException(localIOException.getMessage()).setUnfinishedMessage(this);
	    }
	    finally
	    {
	      // This runs on failure too, so a partial message still ends up with a read-only list and a
	      // non-null unknownFields.
	      if ((mutableBits & 0x2) == 2)
	        this.messages_ = Collections.unmodifiableList(this.messages_);
	      this.unknownFields = localBuilder.build();
	      makeExtensionsImmutable();
	    }
	  }

	  private TfmHotMessageResponse(boolean paramBoolean)
	  {
	    this.memoizedIsInitialized = -1;
	    this.memoizedSerializedSize = -1;
	    this.unknownFields = UnknownFieldSet.getDefaultInstance();
	  }

	  public static TfmHotMessageResponse getDefaultInstance()
	  {
	    return defaultInstance;
	  }

	  public static final Descriptors.Descriptor getDescriptor()
	  {
	    return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_TfmHotMessageResponse_descriptor;
	  }

	  private void initFields()
	  {
	    this.hotMsgVersion_ = 0;
	    this.messages_ = Collections.emptyList();
	  }

	  public static TfmHotMessageResponse.Builder newBuilder()
	  {
	    return TfmHotMessageResponse.Builder.create();
	  }

	  public static TfmHotMessageResponse.Builder newBuilder(TfmHotMessageResponse paramTfmHotMessageResponse)
	  {
	    return newBuilder().mergeFrom(paramTfmHotMessageResponse);
	  }

	  public static TfmHotMessageResponse parseDelimitedFrom(InputStream paramInputStream)
	    throws InvalidProtocolBufferException
	  {
	    return (TfmHotMessageResponse)PARSER.parseDelimitedFrom(paramInputStream);
	  }

	  public static TfmHotMessageResponse parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
	    throws InvalidProtocolBufferException
	  {
	    return (TfmHotMessageResponse)PARSER.parseDelimitedFrom(paramInputStream, paramExtensionRegistryLite);
	  }

	  public static TfmHotMessageResponse parseFrom(ByteString paramByteString)
	    throws InvalidProtocolBufferException
	  {
	    return (TfmHotMessageResponse)PARSER.parseFrom(paramByteString);
	  }

	  public static TfmHotMessageResponse parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
	    throws InvalidProtocolBufferException
	  {
	    return (TfmHotMessageResponse)PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
	  }

	  public static TfmHotMessageResponse parseFrom(CodedInputStream paramCodedInputStream)
	    throws InvalidProtocolBufferException
	  {
	    return (TfmHotMessageResponse)PARSER.parseFrom(paramCodedInputStream);
	  }

	  public static TfmHotMessageResponse parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
	    throws InvalidProtocolBufferException
	  {
	    return (TfmHotMessageResponse)PARSER.parseFrom(paramCodedInputStream, paramExtensionRegistryLite);
	  }

	  public static TfmHotMessageResponse parseFrom(InputStream paramInputStream)
	    throws InvalidProtocolBufferException
	  {
	    return (TfmHotMessageResponse)PARSER.parseFrom(paramInputStream);
	  }

	  public static TfmHotMessageResponse parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
	    throws InvalidProtocolBufferException
	  {
	    return (TfmHotMessageResponse)PARSER.parseFrom(paramInputStream, paramExtensionRegistryLite);
	  }

	  public static TfmHotMessageResponse parseFrom(byte[] paramArrayOfByte)
	    throws InvalidProtocolBufferException
	  {
	    return (TfmHotMessageResponse)PARSER.parseFrom(paramArrayOfByte);
	  }

	  public static TfmHotMessageResponse parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
	    throws InvalidProtocolBufferException
	  {
	    return (TfmHotMessageResponse)PARSER.parseFrom(paramArrayOfByte, paramExtensionRegistryLite);
	  }

	  public TfmHotMessageResponse getDefaultInstanceForType()
	  {
	    return defaultInstance;
	  }

	  public int getHotMsgVersion()
	  {
	    return this.hotMsgVersion_;
	  }

	  public ProtoLogin.HotMessage getMessages(int paramInt)
	  {
	    // Throws IndexOutOfBoundsException when the index is outside 0..count-1.
	    return (ProtoLogin.HotMessage)this.messages_.get(paramInt);
	  }

	  public int getMessagesCount()
	  {
	    return this.messages_.size();
	  }

	  public List<ProtoLogin.HotMessage> getMessagesList()
	  {
	    return this.messages_;
	  }

	  public ProtoLogin.HotMessageOrBuilder getMessagesOrBuilder(int paramInt)
	  {
	    return (ProtoLogin.HotMessageOrBuilder)this.messages_.get(paramInt);
	  }

	  public List<? extends ProtoLogin.HotMessageOrBuilder> getMessagesOrBuilderList()
	  {
	    return this.messages_;
	  }

	  public Parser<TfmHotMessageResponse> getParserForType()
	  {
	    return PARSER;
	  }

	  public int getSerializedSize()
	  {
	    // A value of -1 means the size has not been computed yet. The message never changes, so the
	    // cached size stays valid.
	    int i = this.memoizedSerializedSize;
	    if (i != -1)
	      return i;
	    i = 0;
	    if ((0x1 & this.bitField0_) == 1)
	      i = 0 + CodedOutputStream.computeInt32Size(1, this.hotMsgVersion_);
	    for (int j = 0; j < this.messages_.size(); j++)
	      i += CodedOutputStream.computeMessageSize(2, (MessageLite)this.messages_.get(j));
	    int k = i + getUnknownFields().getSerializedSize();
	    this.memoizedSerializedSize = k;
	    return k;
	  }

	  public final UnknownFieldSet getUnknownFields()
	  {
	    return this.unknownFields;
	  }

	  public boolean hasHotMsgVersion()
	  {
	    return (0x1 & this.bitField0_) == 1;
	  }

	  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
	  {
	    return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_TfmHotMessageResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(TfmHotMessageResponse.class, TfmHotMessageResponse.Builder.class);
	  }

	  /**
	   * The message has no required fields, so the result is true and is cached after the first call.
	   */
	  public final boolean isInitialized()
	  {
	    int i = this.memoizedIsInitialized;
	    if (i == 1)
	      return true;
	    if (i == 0)
	      return false;
	    this.memoizedIsInitialized = 1;
	    return true;
	  }

	  public TfmHotMessageResponse.Builder newBuilderForType()
	  {
	    return newBuilder();
	  }

	  protected TfmHotMessageResponse.Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent)
	  {
	    return new TfmHotMessageResponse.Builder(paramBuilderParent);
	  }

	  public TfmHotMessageResponse.Builder toBuilder()
	  {
	    return newBuilder(this);
	  }

	  protected Object writeReplace()
	    throws ObjectStreamException
	  {
	    return super.writeReplace();
	  }

	  public void writeTo(CodedOutputStream paramCodedOutputStream)
	    throws IOException
	  {
	    // Computing sizes first caches each nested message's size for the length prefixes that
	    // writeMessage emits.
	    getSerializedSize();
	    if ((0x1 & this.bitField0_) == 1)
	      paramCodedOutputStream.writeInt32(1, this.hotMsgVersion_);
	    // Output order is field 1, then every field 2 entry in list order, then the unknown fields.
	    for (int i = 0; i < this.messages_.size(); i++)
	      paramCodedOutputStream.writeMessage(2, (MessageLite)this.messages_.get(i));
	    getUnknownFields().writeTo(paramCodedOutputStream);
	  }

	  static
	  {
	    PARSER = new com.google.protobuf.AbstractParser()
	    {
	      public TfmHotMessageResponse parsePartialFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
	        throws InvalidProtocolBufferException
	      {
	        // This builds the message without checking isInitialized.
	        return new TfmHotMessageResponse(paramCodedInputStream, paramExtensionRegistryLite);
	      }
	    };
	  }

	  /**
	   * Mutable counterpart of TfmHotMessageResponse; build and buildPartial copy the fields into a new message.
	   */
	  public static final class Builder extends
	      GeneratedMessage.Builder<Builder> implements TfmHotMessageResponseOrBuilder {
	    public static final Descriptors.Descriptor getDescriptor() {
	      return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_TfmHotMessageResponse_descriptor;
	    }

	    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
	      return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_TfmHotMessageResponse_fieldAccessorTable
	          .ensureFieldAccessorsInitialized(TfmHotMessageResponse.class, TfmHotMessageResponse.Builder.class);
	    }

	    // Construct using TfmHotMessageResponse.newBuilder()
	    private Builder() {}

	    private Builder(BuilderParent parent) {
	      super(parent);
	    }

	    private static Builder create() {
	      return new Builder();
	    }

	    public Builder clear() {
	      super.clear();
	      hotMsgVersion_ = 0;
	      messages_ = Collections.emptyList();
	      bitField0_ = 0;
	      return this;
	    }

	    public Builder clone() {
	      return create().mergeFrom(buildPartial());
	    }

	    public Descriptors.Descriptor getDescriptorForType() {
	      return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_TfmHotMessageResponse_descriptor;
	    }

	    public TfmHotMessageResponse getDefaultInstanceForType() {
	      return TfmHotMessageResponse.getDefaultInstance();
	    }

	    public TfmHotMessageResponse build() {
	      TfmHotMessageResponse result = buildPartial();
	      if (!result.isInitialized()) {
	        throw newUninitializedMessageException(result);
	      }
	      return result;
	    }

	    // Repeated lists are handed over read-only; the builder copies them again before its next change.
	    public TfmHotMessageResponse buildPartial() {
	      TfmHotMessageResponse result = new TfmHotMessageResponse(this);
	      int from_bitField0_ = bitField0_;
	      int to_bitField0_ = 0;
	      if (((from_bitField0_ & 0x00000001) == 0x00000001)) to_bitField0_ |= 0x00000001;
	      result.hotMsgVersion_ = hotMsgVersion_;
	      if (((bitField0_ & 0x00000002) == 0x00000002)) {
	        messages_ = Collections.unmodifiableList(messages_);
	        bitField0_ = (bitField0_ & ~0x00000002);
	      }
	      result.messages_ = messages_;
	      result.bitField0_ = to_bitField0_;
	      onBuilt();
	      return result;
	    }

	    public Builder mergeFrom(Message other) {
	      if (other instanceof TfmHotMessageResponse) {
	        return mergeFrom((TfmHotMessageResponse) other);
	      } else {
	        super.mergeFrom(other);
	        return this;
	      }
	    }

	    // Fields set in other overwrite this builder's values; repeated fields are appended.
	    public Builder mergeFrom(TfmHotMessageResponse other) {
	      if (other == TfmHotMessageResponse.getDefaultInstance()) return this;
	      if (other.hasHotMsgVersion()) setHotMsgVersion(other.getHotMsgVersion());
	      if (!other.messages_.isEmpty()) {
	        if (messages_.isEmpty()) {
	          messages_ = other.messages_;
	          bitField0_ = (bitField0_ & ~0x00000002);
	        } else {
	          ensureMessagesIsMutable();
	          messages_.addAll(other.messages_);
	        }
	        onChanged();
	      }
	      this.mergeUnknownFields(other.getUnknownFields());
	      return this;
	    }

	    public final boolean isInitialized() {
	      return true;
	    }

	    /**
	     * On a parse error the fields read so far are still merged into this builder before the error
	     * propagates.
	     */
	    public Builder mergeFrom(CodedInputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws IOException {
	      TfmHotMessageResponse parsedMessage = null;
	      try {
	        parsedMessage = (TfmHotMessageResponse) PARSER.parsePartialFrom(input, extensionRegistry);
	      } catch (InvalidProtocolBufferException e) {
	        parsedMessage = (TfmHotMessageResponse) e.getUnfinishedMessage();
	        throw e;
	      } finally {
	        if (parsedMessage != null) mergeFrom(parsedMessage);
	      }
	      return this;
	    }

	    private int bitField0_;

	    private int hotMsgVersion_;
	    public boolean hasHotMsgVersion() { return ((bitField0_ & 0x00000001) == 0x00000001); }
	    public int getHotMsgVersion() { return hotMsgVersion_; }
	    public Builder setHotMsgVersion(int value) { bitField0_ |= 0x00000001; hotMsgVersion_ = value; onChanged(); return this; }
	    public Builder clearHotMsgVersion() { bitField0_ = (bitField0_ & ~0x00000001); hotMsgVersion_ = 0; onChanged(); return this; }

	    private List<HotMessage> messages_ = Collections.emptyList();
	    // Bit 0x00000002 is set once messages_ is this builder's own copy.
	    private void ensureMessagesIsMutable() {
	      if (!((bitField0_ & 0x00000002) == 0x00000002)) {
	        messages_ = new ArrayList<HotMessage>(messages_);
	        bitField0_ |= 0x00000002;
	      }
	    }
	    public List<HotMessage> getMessagesList() { return Collections.unmodifiableList(messages_); }
	    public int getMessagesCount() { return messages_.size(); }
	    public HotMessage getMessages(int index) { return messages_.get(index); }
	    public HotMessageOrBuilder getMessagesOrBuilder(int index) { return messages_.get(index); }
	    public List<? extends HotMessageOrBuilder> getMessagesOrBuilderList() { return Collections.unmodifiableList(messages_); }
	    public Builder setMessages(int index, HotMessage value) {
	      if (value == null) throw new NullPointerException();
	      ensureMessagesIsMutable();
	      messages_.set(index, value);
	      onChanged();
	      return this;
	    }
	    public Builder addMessages(HotMessage value) {
	      if (value == null) throw new NullPointerException();
	      ensureMessagesIsMutable();
	      messages_.add(value);
	      onChanged();
	      return this;
	    }
	    public Builder addAllMessages(Iterable<? extends HotMessage> values) {
	      ensureMessagesIsMutable();
	      com.google.protobuf.AbstractMessageLite.Builder.addAll(values, messages_);
	      onChanged();
	      return this;
	    }
	    public Builder clearMessages() { messages_ = Collections.emptyList(); bitField0_ = (bitField0_ & ~0x00000002); onChanged(); return this; }
	  }
	}

	/**
	 * Read accessors shared by HotMessage and its builder. Singular fields have has-methods, but
	 * images has none, so an empty list is the only sign it was absent.
	 */
	public static abstract interface HotMessageOrBuilder
	  extends MessageOrBuilder
	{
	  public abstract String getElapseTime();

	  public abstract ByteString getElapseTimeBytes();

	  public abstract String getFrom();

	  public abstract ByteString getFromBytes();

	  public abstract String getImages(int index);

	  public abstract ByteString getImagesBytes(int index);

	  public abstract int getImagesCount();

	  public abstract ProtocolStringList getImagesList();

	  public abstract int getPostTime();

	  public abstract String getTitle();

	  public abstract ByteString getTitleBytes();

	  public abstract String getUrl();

	  public abstract ByteString getUrlBytes();

	  public abstract boolean hasElapseTime();

	  public abstract boolean hasFrom();

	  public abstract boolean hasPostTime();

	  public abstract boolean hasTitle();

	  public abstract boolean hasUrl();
	}

	/**
	 * Immutable message holding the string fields title, from, elapseTime and url, the int postTime,
	 * and the repeated string images. Presence of each singular field is one bit in bitField0_: title
	 * 0x1, from 0x2, elapseTime 0x4, postTime 0x8, url 0x10.
	 */
	public static final class HotMessage
	  extends GeneratedMessage
	  implements HotMessageOrBuilder
	{
	  public static final int ELAPSETIME_FIELD_NUMBER = 3;
	  public static final int FROM_FIELD_NUMBER = 2;
	  public static final int IMAGES_FIELD_NUMBER = 6;
	  public static final int POSTTIME_FIELD_NUMBER = 4;
	  public static final int TITLE_FIELD_NUMBER = 1;
	  public static final int URL_FIELD_NUMBER = 5;
	  public static Parser PARSER = new AbstractParser() {
	    public HotMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
	      throws InvalidProtocolBufferException
	    {
	      return new HotMessage(input, extensionRegistry);
	    }
	  };
	  /**
	   * Built with the no-init constructor, so its fields stay null until the static block below runs
	   * initFields.
	   */
	  private static final HotMessage defaultInstance = new HotMessage(true);
	  private static final long serialVersionUID = 0L;
	  int bitField0_;
	  LazyStringList images_;
	  private byte memoizedIsInitialized = -1;
	  private int memoizedSerializedSize = -1;
	  Object title_;
	  Object from_;
	  Object elapseTime_;
	  int postTime_;
	  Object url_;
	  private final UnknownFieldSet unknownFields;

	  static
	  {
	    defaultInstance.initFields();
	  }

	  private HotMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException
	  {
	    initFields();
	    // Bit 0x20 records that images_ holds a list owned by this message. Until it is set, images_
	    // still points at the shared empty list, which must not be added to.
	    int mutableBitField = 0;
	    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
	    try
	    {
	      boolean done = false;
	      while (!done)
	      {
	        // A tag is (field number << 3) | wire type, e.g. 50 = (6 << 3) | 2 for a length-delimited
	        // images entry. Tag 0 means end of input.
	        int tag = input.readTag();
	        switch (tag)
	        {
	        case 0: 
	          done = true;
	          break;
	        case 10: 
	        {
	          // Kept as raw bytes, and decoding to String waits until a getter asks for it.
	          ByteString bytes = input.readBytes();
	          this.bitField0_ |= 0x1;
	          this.title_ = bytes;
	          break;
	        }
	        case 18: 
	        {
	          ByteString bytes = input.readBytes();
	          this.bitField0_ |= 0x2;
	          this.from_ = bytes;
	          break;
	        }
	        case 26: 
	        {
	          ByteString bytes = input.readBytes();
	          this.bitField0_ |= 0x4;
	          this.elapseTime_ = bytes;
	          break;
	        }
	        case 32: 
	          this.bitField0_ |= 0x8;
	          this.postTime_ = input.readInt32();
	          break;
	        case 42: 
	        {
	          ByteString bytes = input.readBytes();
	          this.bitField0_ |= 0x10;
	          this.url_ = bytes;
	          break;
	        }
	        case 50: 
	        {
	          ByteString bytes = input.readBytes();
	          if ((mutableBitField & 0x20) != 32)
	          {
	            this.images_ = new LazyStringArrayList();
	            mutableBitField |= 0x20;
	          }
	          this.images_.add(bytes);
	          break;
	        }
	        default: 
	          // Unrecognised fields are kept in unknownFields so they are written back out. A false
	          // return, as for an end-group tag, stops parsing.
	          if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
	            done = true;
	          }
	          break;
	        }
	      }
	    }
	    catch (InvalidProtocolBufferException e)
	    {
	      // Attaches the partly parsed message so callers can see what was read before the failure.
	      throw e.setUnfinishedMessage(this);
	    }
	    catch (IOException e)
	    {
	      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
	    }
	    finally
	    {
	      // Runs even when parsing fails, so a partial message also gets a read-only images list and
	      // its unknown fields.
	      if ((mutableBitField & 0x20) == 32) {
	        this.images_ = this.images_.getUnmodifiableView();
	      }
	      this.unknownFields = unknownFieldsBuilder.build();
	      makeExtensionsImmutable();
	    }
	  }

	  private HotMessage(GeneratedMessage.Builder builder)
	  {
	    super(builder);
	    this.unknownFields = builder.getUnknownFields();
	  }

	  private HotMessage(boolean noInit)
	  {
	    this.unknownFields = UnknownFieldSet.getDefaultInstance();
	  }

	  public static HotMessage getDefaultInstance()
	  {
	    return defaultInstance;
	  }

	  public static final Descriptors.Descriptor getDescriptor()
	  {
	    return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_HotMessage_descriptor;
	  }

	  private void initFields()
	  {
	    this.title_ = "";
	    this.from_ = "";
	    this.elapseTime_ = "";
	    this.postTime_ = 0;
	    this.url_ = "";
	    this.images_ = LazyStringArrayList.EMPTY;
	  }

	  public static HotMessage.Builder newBuilder()
	  {
	    return HotMessage.Builder.create();
	  }

	  public static HotMessage.Builder newBuilder(HotMessage prototype)
	  {
	    return newBuilder().mergeFrom(prototype);
	  }

	  public static HotMessage parseDelimitedFrom(InputStream input)
	    throws InvalidProtocolBufferException
	  {
	    return (HotMessage)PARSER.parseDelimitedFrom(input);
	  }

	  public static HotMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException
	  {
	    return (HotMessage)PARSER.parseDelimitedFrom(input, extensionRegistry);
	  }

	  public static HotMessage parseFrom(ByteString data)
	    throws InvalidProtocolBufferException
	  {
	    return (HotMessage)PARSER.parseFrom(data);
	  }

	  public static HotMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException
	  {
	    return (HotMessage)PARSER.parseFrom(data, extensionRegistry);
	  }

	  public static HotMessage parseFrom(CodedInputStream input)
	    throws InvalidProtocolBufferException
	  {
	    return (HotMessage)PARSER.parseFrom(input);
	  }

	  public static HotMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException
	  {
	    return (HotMessage)PARSER.parseFrom(input, extensionRegistry);
	  }

	  public static HotMessage parseFrom(InputStream input)
	    throws InvalidProtocolBufferException
	  {
	    return (HotMessage)PARSER.parseFrom(input);
	  }

	  public static HotMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException
	  {
	    return (HotMessage)PARSER.parseFrom(input, extensionRegistry);
	  }

	  public static HotMessage parseFrom(byte[] data)
	    throws InvalidProtocolBufferException
	  {
	    return (HotMessage)PARSER.parseFrom(data);
	  }

	  public static HotMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException
	  {
	    return (HotMessage)PARSER.parseFrom(data, extensionRegistry);
	  }

	  public HotMessage getDefaultInstanceForType()
	  {
	    return defaultInstance;
	  }

	  /**
	   * The field holds either a String or the ByteString read from the wire. The decoded String
	   * replaces the bytes only when they are valid UTF-8, so invalid input is still returned
	   * unchanged by getElapseTimeBytes. The other string getters follow the same rule.
	   */
	  public String getElapseTime()
	  {
	    Object ref = this.elapseTime_;
	    if ((ref instanceof String)) {
	      return (String)ref;
	    }
	    ByteString bytes = (ByteString)ref;
	    String str = bytes.toStringUtf8();
	    if (bytes.isValidUtf8()) {
	      this.elapseTime_ = str;
	    }
	    return str;
	  }

	  /**
	   * Stores the UTF-8 encoding in place of the String so repeated serialisation does not encode
	   * again.
	   */
	  public ByteString getElapseTimeBytes()
	  {
	    Object ref = this.elapseTime_;
	    ByteString bytes;
	    if ((ref instanceof String))
	    {
	      bytes = ByteString.copyFromUtf8((String)ref);
	      this.elapseTime_ = bytes;
	    }
	    else
	    {
	      bytes = (ByteString)ref;
	    }
	    return bytes;
	  }

	  public String getFrom()
	  {
	    Object ref = this.from_;
	    if ((ref instanceof String)) {
	      return (String)ref;
	    }
	    ByteString bytes = (ByteString)ref;
	    String str = bytes.toStringUtf8();
	    if (bytes.isValidUtf8()) {
	      this.from_ = str;
	    }
	    return str;
	  }

	  public ByteString getFromBytes()
	  {
	    Object ref = this.from_;
	    ByteString bytes;
	    if ((ref instanceof String))
	    {
	      bytes = ByteString.copyFromUtf8((String)ref);
	      this.from_ = bytes;
	    }
	    else
	    {
	      bytes = (ByteString)ref;
	    }
	    return bytes;
	  }

	  public String getImages(int index)
	  {
	    return (String)this.images_.get(index);
	  }

	  public ByteString getImagesBytes(int index)
	  {
	    return this.images_.getByteString(index);
	  }

	  public int getImagesCount()
	  {
	    return this.images_.size();
	  }

	  public ProtocolStringList getImagesList()
	  {
	    return this.images_;
	  }

	  public Parser getParserForType()
	  {
	    return PARSER;
	  }

	  public int getPostTime()
	  {
	    return this.postTime_;
	  }

	  public int getSerializedSize()
	  {
	    // A value of -1 means not yet computed. The cache stays valid because the message never
	    // changes after construction.
	    int size = this.memoizedSerializedSize;
	    if (size != -1) {
	      return size;
	    }
	    int fieldsSize = 0;
	    if ((0x1 & this.bitField0_) == 1) {
	      fieldsSize = 0 + CodedOutputStream.computeBytesSize(1, getTitleBytes());
	    }
	    if ((0x2 & this.bitField0_) == 2) {
	      fieldsSize += CodedOutputStream.computeBytesSize(2, getFromBytes());
	    }
	    if ((0x4 & this.bitField0_) == 4) {
	      fieldsSize += CodedOutputStream.computeBytesSize(3, getElapseTimeBytes());
	    }
	    if ((0x8 & this.bitField0_) == 8) {
	      // A negative postTime is sign-extended and takes ten bytes on the wire.
	      fieldsSize += CodedOutputStream.computeInt32Size(4, this.postTime_);
	    }
	    if ((0x10 & this.bitField0_) == 16) {
	      fieldsSize += CodedOutputStream.computeBytesSize(5, getUrlBytes());
	    }
	    // Counts only the length-prefixed payloads. The tag for each entry is added below at one byte,
	    // since tag 50 fits in a single varint byte.
	    int imagesSize = 0;
	    for (int i = 0; i < this.images_.size(); i++) {
	      imagesSize += CodedOutputStream.computeBytesSizeNoTag(this.images_.getByteString(i));
	    }
	    // one tag byte per repeated image entry
	    int total = fieldsSize + imagesSize + 1 * getImagesList().size() + getUnknownFields().getSerializedSize();
	    this.memoizedSerializedSize = total;
	    return total;
	  }

	  public String getTitle()
	  {
	    Object ref = this.title_;
	    if ((ref instanceof String)) {
	      return (String)ref;
	    }
	    ByteString bytes = (ByteString)ref;
	    String str = bytes.toStringUtf8();
	    if (bytes.isValidUtf8()) {
	      this.title_ = str;
	    }
	    return str;
	  }

	  public ByteString getTitleBytes()
	  {
	    Object ref = this.title_;
	    ByteString bytes;
	    if ((ref instanceof String))
	    {
	      bytes = ByteString.copyFromUtf8((String)ref);
	      this.title_ = bytes;
	    }
	    else
	    {
	      bytes = (ByteString)ref;
	    }
	    return bytes;
	  }

	  public final UnknownFieldSet getUnknownFields()
	  {
	    return this.unknownFields;
	  }

	  public String getUrl()
	  {
	    Object ref = this.url_;
	    if ((ref instanceof String)) {
	      return (String)ref;
	    }
	    ByteString bytes = (ByteString)ref;
	    String str = bytes.toStringUtf8();
	    if (bytes.isValidUtf8()) {
	      this.url_ = str;
	    }
	    return str;
	  }

	  public ByteString getUrlBytes()
	  {
	    Object ref = this.url_;
	    ByteString bytes;
	    if ((ref instanceof String))
	    {
	      bytes = ByteString.copyFromUtf8((String)ref);
	      this.url_ = bytes;
	    }
	    else
	    {
	      bytes = (ByteString)ref;
	    }
	    return bytes;
	  }

	  public boolean hasElapseTime()
	  {
	    return (0x4 & this.bitField0_) == 4;
	  }

	  public boolean hasFrom()
	  {
	    return (0x2 & this.bitField0_) == 2;
	  }

	  public boolean hasPostTime()
	  {
	    return (0x8 & this.bitField0_) == 8;
	  }

	  public boolean hasTitle()
	  {
	    // A field counts as present when its tag appeared on the wire or a builder set it, even if the
	    // value equals the default.
	    return (0x1 & this.bitField0_) == 1;
	  }

	  public boolean hasUrl()
	  {
	    return (0x10 & this.bitField0_) == 16;
	  }

	  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
	  {
	    return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_HotMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(HotMessage.class, HotMessage.Builder.class);
	  }

	  public final boolean isInitialized()
	  {
	    boolean initialized = true;
	    // The cached state is -1 for unknown, 0 for false and 1 for true. With no required fields the
	    // check succeeds and caches 1.
	    byte state = this.memoizedIsInitialized;
	    if (state != 1) {
	      if (state == 0) {
	        initialized = false;
	      } else {
	        this.memoizedIsInitialized = 1;
	      }
	    }
	    return initialized;
	  }

	  public HotMessage.Builder newBuilderForType()
	  {
	    return newBuilder();
	  }

	  protected HotMessage.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
	  {
	    return new HotMessage.Builder(parent);
	  }

	  public HotMessage.Builder toBuilder()
	  {
	    return newBuilder(this);
	  }

	  protected Object writeReplace()
	    throws ObjectStreamException
	  {
	    return super.writeReplace();
	  }

	  public void writeTo(CodedOutputStream output)
	    throws IOException
	  {
	    // Fills the size cache before writing. Fields go out in field-number order with unknown fields
	    // last. Unset singular fields are skipped, while images writes one entry per element, so none
	    // when the list is empty.
	    getSerializedSize();
	    if ((0x1 & this.bitField0_) == 1) {
	      output.writeBytes(1, getTitleBytes());
	    }
	    if ((0x2 & this.bitField0_) == 2) {
	      output.writeBytes(2, getFromBytes());
	    }
	    if ((0x4 & this.bitField0_) == 4) {
	      output.writeBytes(3, getElapseTimeBytes());
	    }
	    if ((0x8 & this.bitField0_) == 8) {
	      output.writeInt32(4, this.postTime_);
	    }
	    if ((0x10 & this.bitField0_) == 16) {
	      output.writeBytes(5, getUrlBytes());
	    }
	    for (int i = 0; i < this.images_.size(); i++) {
	      output.writeBytes(6, this.images_.getByteString(i));
	    }
	    getUnknownFields().writeTo(output);
	  }

	  /**
	   * Mutable counterpart of HotMessage; build and buildPartial copy the fields into a new message.
	   */
	  public static final class Builder extends
	      GeneratedMessage.Builder<Builder> implements HotMessageOrBuilder {
	    public static final Descriptors.Descriptor getDescriptor() {
	      return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_HotMessage_descriptor;
	    }

	    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
	      return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_HotMessage_fieldAccessorTable
	          .ensureFieldAccessorsInitialized(HotMessage.class, HotMessage.Builder.class);
	    }

	    // Construct using HotMessage.newBuilder()
	    private Builder() {}

	    private Builder(BuilderParent parent) {
	      super(parent);
	    }

	    private static Builder create() {
	      return new Builder();
	    }

	    public Builder clear() {
	      super.clear();
	      title_ = "";
	      from_ = "";
	      elapseTime_ = "";
	      postTime_ = 0;
	      url_ = "";
	      images_ = LazyStringArrayList.EMPTY;
	      bitField0_ = 0;
	      return this;
	    }

	    public Builder clone() {
	      return create().mergeFrom(buildPartial());
	    }

	    public Descriptors.Descriptor getDescriptorForType() {
	      return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_HotMessage_descriptor;
	    }

	    public HotMessage getDefaultInstanceForType() {
	      return HotMessage.getDefaultInstance();
	    }

	    public HotMessage build() {
	      HotMessage result = buildPartial();
	      if (!result.isInitialized()) {
	        throw newUninitializedMessageException(result);
	      }
	      return result;
	    }

	    // Repeated lists are handed over read-only; the builder copies them again before its next change.
	    public HotMessage buildPartial() {
	      HotMessage result = new HotMessage(this);
	      int from_bitField0_ = bitField0_;
	      int to_bitField0_ = 0;
	      if (((from_bitField0_ & 0x00000001) == 0x00000001)) to_bitField0_ |= 0x00000001;
	      result.title_ = title_;
	      if (((from_bitField0_ & 0x00000002) == 0x00000002)) to_bitField0_ |= 0x00000002;
	      result.from_ = from_;
	      if (((from_bitField0_ & 0x00000004) == 0x00000004)) to_bitField0_ |= 0x00000004;
	      result.elapseTime_ = elapseTime_;
	      if (((from_bitField0_ & 0x00000008) == 0x00000008)) to_bitField0_ |= 0x00000008;
	      result.postTime_ = postTime_;
	      if (((from_bitField0_ & 0x00000010) == 0x00000010)) to_bitField0_ |= 0x00000010;
	      result.url_ = url_;
	      if (((bitField0_ & 0x00000020) == 0x00000020)) {
	        images_ = images_.getUnmodifiableView();
	        bitField0_ = (bitField0_ & ~0x00000020);
	      }
	      result.images_ = images_;
	      result.bitField0_ = to_bitField0_;
	      onBuilt();
	      return result;
	    }

	    public Builder mergeFrom(Message other) {
	      if (other instanceof HotMessage) {
	        return mergeFrom((HotMessage) other);
	      } else {
	        super.mergeFrom(other);
	        return this;
	      }
	    }

	    // Fields set in other overwrite this builder's values; repeated fields are appended.
	    public Builder mergeFrom(HotMessage other) {
	      if (other == HotMessage.getDefaultInstance()) return this;
	      if (other.hasTitle()) {
	        bitField0_ |= 0x00000001;
	        title_ = other.title_;
	        onChanged();
	      }
	      if (other.hasFrom()) {
	        bitField0_ |= 0x00000002;
	        from_ = other.from_;
	        onChanged();
	      }
	      if (other.hasElapseTime()) {
	        bitField0_ |= 0x00000004;
	        elapseTime_ = other.elapseTime_;
	        onChanged();
	      }
	      if (other.hasPostTime()) setPostTime(other.getPostTime());
	      if (other.hasUrl()) {
	        bitField0_ |= 0x00000010;
	        url_ = other.url_;
	        onChanged();
	      }
	      if (!other.images_.isEmpty()) {
	        if (images_.isEmpty()) {
	          images_ = other.images_;
	          bitField0_ = (bitField0_ & ~0x00000020);
	        } else {
	          ensureImagesIsMutable();
	          images_.addAll(other.images_);
	        }
	        onChanged();
	      }
	      this.mergeUnknownFields(other.getUnknownFields());
	      return this;
	    }

	    public final boolean isInitialized() {
	      return true;
	    }

	    /**
	     * On a parse error the fields read so far are still merged into this builder before the error
	     * propagates.
	     */
	    public Builder mergeFrom(CodedInputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws IOException {
	      HotMessage parsedMessage = null;
	      try {
	        parsedMessage = (HotMessage) PARSER.parsePartialFrom(input, extensionRegistry);
	      } catch (InvalidProtocolBufferException e) {
	        parsedMessage = (HotMessage) e.getUnfinishedMessage();
	        throw e;
	      } finally {
	        if (parsedMessage != null) mergeFrom(parsedMessage);
	      }
	      return this;
	    }

	    private int bitField0_;

	    private Object title_ = "";
	    public boolean hasTitle() { return ((bitField0_ & 0x00000001) == 0x00000001); }
	    public String getTitle() { return title_ instanceof String ? (String) title_ : ((ByteString) title_).toStringUtf8(); }
	    public ByteString getTitleBytes() { return title_ instanceof String ? ByteString.copyFromUtf8((String) title_) : (ByteString) title_; }
	    public Builder setTitle(String value) {
	      if (value == null) throw new NullPointerException();
	      bitField0_ |= 0x00000001;
	      title_ = value;
	      onChanged();
	      return this;
	    }
	    public Builder clearTitle() { bitField0_ = (bitField0_ & ~0x00000001); title_ = ""; onChanged(); return this; }

	    private Object from_ = "";
	    public boolean hasFrom() { return ((bitField0_ & 0x00000002) == 0x00000002); }
	    public String getFrom() { return from_ instanceof String ? (String) from_ : ((ByteString) from_).toStringUtf8(); }
	    public ByteString getFromBytes() { return from_ instanceof String ? ByteString.copyFromUtf8((String) from_) : (ByteString) from_; }
	    public Builder setFrom(String value) {
	      if (value == null) throw new NullPointerException();
	      bitField0_ |= 0x00000002;
	      from_ = value;
	      onChanged();
	      return this;
	    }
	    public Builder clearFrom() { bitField0_ = (bitField0_ & ~0x00000002); from_ = ""; onChanged(); return this; }

	    private Object elapseTime_ = "";
	    public boolean hasElapseTime() { return ((bitField0_ & 0x00000004) == 0x00000004); }
	    public String getElapseTime() { return elapseTime_ instanceof String ? (String) elapseTime_ : ((ByteString) elapseTime_).toStringUtf8(); }
	    public ByteString getElapseTimeBytes() { return elapseTime_ instanceof String ? ByteString.copyFromUtf8((String) elapseTime_) : (ByteString) elapseTime_; }
	    public Builder setElapseTime(String value) {
	      if (value == null) throw new NullPointerException();
	      bitField0_ |= 0x00000004;
	      elapseTime_ = value;
	      onChanged();
	      return this;
	    }
	    public Builder clearElapseTime() { bitField0_ = (bitField0_ & ~0x00000004); elapseTime_ = ""; onChanged(); return this; }

	    private int postTime_;
	    public boolean hasPostTime() { return ((bitField0_ & 0x00000008) == 0x00000008); }
	    public int getPostTime() { return postTime_; }
	    public Builder setPostTime(int value) { bitField0_ |= 0x00000008; postTime_ = value; onChanged(); return this; }
	    public Builder clearPostTime() { bitField0_ = (bitField0_ & ~0x00000008); postTime_ = 0; onChanged(); return this; }

	    private Object url_ = "";
	    public boolean hasUrl() { return ((bitField0_ & 0x00000010) == 0x00000010); }
	    public String getUrl() { return url_ instanceof String ? (String) url_ : ((ByteString) url_).toStringUtf8(); }
	    public ByteString getUrlBytes() { return url_ instanceof String ? ByteString.copyFromUtf8((String) url_) : (ByteString) url_; }
	    public Builder setUrl(String value) {
	      if (value == null) throw new NullPointerException();
	      bitField0_ |= 0x00000010;
	      url_ = value;
	      onChanged();
	      return this;
	    }
	    public Builder clearUrl() { bitField0_ = (bitField0_ & ~0x00000010); url_ = ""; onChanged(); return this; }

	    private LazyStringList images_ = LazyStringArrayList.EMPTY;
	    // Bit 0x00000020 is set once images_ is this builder's own copy.
	    private void ensureImagesIsMutable() {
	      if (!((bitField0_ & 0x00000020) == 0x00000020)) {
	        images_ = new LazyStringArrayList(images_);
	        bitField0_ |= 0x00000020;
	      }
	    }
	    public ProtocolStringList getImagesList() { return images_.getUnmodifiableView(); }
	    public int getImagesCount() { return images_.size(); }
	    public String getImages(int index) { return images_.get(index); }
	    public ByteString getImagesBytes(int index) { return images_.getByteString(index); }
	    public Builder setImages(int index, String value) {
	      if (value == null) throw new NullPointerException();
	      ensureImagesIsMutable();
	      images_.set(index, value);
	      onChanged();
	      return this;
	    }
	    public Builder addImages(String value) {
	      if (value == null) throw new NullPointerException();
	      ensureImagesIsMutable();
	      images_.add(value);
	      onChanged();
	      return this;
	    }
	    public Builder addAllImages(Iterable<String> values) {
	      ensureImagesIsMutable();
	      com.google.protobuf.AbstractMessageLite.Builder.addAll(values, images_);
	      onChanged();
	      return this;
	    }
	    public Builder clearImages() { images_ = LazyStringArrayList.EMPTY; bitField0_ = (bitField0_ & ~0x00000020); onChanged(); return this; }
	  }
	}

	/**
	 * Read access shared by the message and its builder.
	 */
	public static abstract interface GuidMessageOrBuilder extends MessageOrBuilder
	{
	  public abstract String getNewGuid();

	  public abstract ByteString getNewGuidBytes();

	  public abstract boolean hasNewGuid();
	}

	/**
	 * Immutable message with one optional string field, newGuid (field 1).
	 */
	public static final class GuidMessage extends GeneratedMessage
	  implements GuidMessageOrBuilder
	{
	  public static Parser PARSER = new AbstractParser<GuidMessage>() {
	    public GuidMessage parsePartialFrom(CodedInputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      return new GuidMessage(input, extensionRegistry);
	    }
	  };
	  private static final GuidMessage defaultInstance = new GuidMessage(true);
	  private static final long serialVersionUID = 0L;
	  int bitField0_;
	  public static final int NEWGUID_FIELD_NUMBER = 1;
	  /**
	   * Holds either a String or a ByteString. Each accessor converts it lazily and caches the form it
	   * produced.
	   */
	  Object newGuid_;
	  private byte memoizedIsInitialized = -1;
	  private int memoizedSerializedSize = -1;
	  private final UnknownFieldSet unknownFields;

	  static
	  {
	    defaultInstance.initFields();
	  }

	  private GuidMessage(GeneratedMessage.Builder builder)
	  {
	    super(builder);
	    this.unknownFields = builder.getUnknownFields();
	  }

	  /**
	   * Parses until tag 0 or an end-group tag. A repeated field 1 overwrites, so the last value wins.
	   */
	  private GuidMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
	  {
	    try
	    {
	      initFields();
	      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
	      boolean done = false;
	      try
	      {
	        while (!done)
	        {
	          int tag = input.readTag();
	          switch (tag)
	          {
	          case 0:
	            // end of input
	            done = true;
	            break;
	          // Tag 10 is (1 << 3) | 2: field 1, length-delimited. The raw bytes are stored, and UTF-8
	          // decoding waits for getNewGuid.
	          case 10:
	            ByteString bytes = input.readBytes();
	            this.bitField0_ = (0x1 | this.bitField0_);
	            this.newGuid_ = bytes;
	            break;
	          default:
	            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
	              done = true;
	            break;
	          }
	        }
	      }
	      catch (InvalidProtocolBufferException e)
	      {
	        throw e.setUnfinishedMessage(this);
	      }
	      catch (IOException e)
	      {
	        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
	      }
	      finally
	      {
	        // Runs even on failure, so an unfinished message still has its unknown fields.
	        this.unknownFields = unknownFieldsBuilder.build();
	        makeExtensionsImmutable();
	      }
	    }
	    catch (Throwable e)
	    {
	      throw rethrowUnchecked(e);
	    }
	  }

	  private GuidMessage(boolean noInit)
	  {
	    this.unknownFields = UnknownFieldSet.getDefaultInstance();
	  }

	  public static GuidMessage getDefaultInstance()
	  {
	    return defaultInstance;
	  }

	  public static final Descriptors.Descriptor getDescriptor()
	  {
	    return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_GuidMessage_descriptor;
	  }

	  private void initFields()
	  {
	    // An empty input leaves the field unset and reads back as this value.
	    this.newGuid_ = "";
	  }

	  public static GuidMessage.Builder newBuilder()
	  {
	    return GuidMessage.Builder.create();
	  }

	  public static GuidMessage.Builder newBuilder(GuidMessage prototype)
	  {
	    return newBuilder().mergeFrom(prototype);
	  }

	  public static GuidMessage parseDelimitedFrom(InputStream input)
	    throws InvalidProtocolBufferException
	  {
	    return (GuidMessage)PARSER.parseDelimitedFrom(input);
	  }

	  public static GuidMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException
	  {
	    return (GuidMessage)PARSER.parseDelimitedFrom(input, extensionRegistry);
	  }

	  public static GuidMessage parseFrom(ByteString data)
	    throws InvalidProtocolBufferException
	  {
	    return (GuidMessage)PARSER.parseFrom(data);
	  }

	  public static GuidMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException
	  {
	    return (GuidMessage)PARSER.parseFrom(data, extensionRegistry);
	  }

	  public static GuidMessage parseFrom(CodedInputStream input)
	    throws InvalidProtocolBufferException
	  {
	    return (GuidMessage)PARSER.parseFrom(input);
	  }

	  public static GuidMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException
	  {
	    return (GuidMessage)PARSER.parseFrom(input, extensionRegistry);
	  }

	  public static GuidMessage parseFrom(InputStream input)
	    throws InvalidProtocolBufferException
	  {
	    return (GuidMessage)PARSER.parseFrom(input);
	  }

	  public static GuidMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException
	  {
	    return (GuidMessage)PARSER.parseFrom(input, extensionRegistry);
	  }

	  public static GuidMessage parseFrom(byte[] data)
	    throws InvalidProtocolBufferException
	  {
	    return (GuidMessage)PARSER.parseFrom(data);
	  }

	  public static GuidMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException
	  {
	    return (GuidMessage)PARSER.parseFrom(data, extensionRegistry);
	  }

	  public GuidMessage getDefaultInstanceForType()
	  {
	    return defaultInstance;
	  }

	  /**
	   * If the bytes are not valid UTF-8, they are kept as is. Later serialization then reproduces the
	   * original bytes rather than a re-encoded string.
	   */
	  public String getNewGuid()
	  {
	    Object ref = this.newGuid_;
	    if ((ref instanceof String))
	      return (String)ref;
	    ByteString bytes = (ByteString)ref;
	    String str = bytes.toStringUtf8();
	    // cache the decoded string only when the bytes were valid UTF-8
	    if (bytes.isValidUtf8())
	      this.newGuid_ = str;
	    return str;
	  }

	  /**
	   * Caches the encoded bytes, so repeated size and write calls encode only once.
	   */
	  public ByteString getNewGuidBytes()
	  {
	    Object ref = this.newGuid_;
	    if ((ref instanceof String))
	    {
	      ByteString bytes = ByteString.copyFromUtf8((String)ref);
	      this.newGuid_ = bytes;
	      return bytes;
	    }
	    return (ByteString)ref;
	  }

	  public Parser getParserForType()
	  {
	    return PARSER;
	  }

	  public int getSerializedSize()
	  {
	    int size = this.memoizedSerializedSize;
	    if (size != -1)
	      return size;
	    size = 0;
	    // Example: a 3-character ASCII guid gives 1 tag byte + 1 length byte + 3 data bytes = 5.
	    if ((0x1 & this.bitField0_) == 1)
	      size = 0 + CodedOutputStream.computeBytesSize(1, getNewGuidBytes());
	    size += getUnknownFields().getSerializedSize();
	    this.memoizedSerializedSize = size;
	    return size;
	  }

	  public final UnknownFieldSet getUnknownFields()
	  {
	    return this.unknownFields;
	  }

	  public boolean hasNewGuid()
	  {
	    return (0x1 & this.bitField0_) == 1;
	  }

	  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
	  {
	    return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_GuidMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(GuidMessage.class, GuidMessage.Builder.class);
	  }

	  /**
	   * No required fields here either, so the result is always true.
	   */
	  public final boolean isInitialized()
	  {
	    byte initialized = this.memoizedIsInitialized;
	    if (initialized == 1)
	      return true;
	    if (initialized == 0)
	      return false;
	    this.memoizedIsInitialized = 1;
	    return true;
	  }

	  public GuidMessage.Builder newBuilderForType()
	  {
	    return newBuilder();
	  }

	  protected GuidMessage.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
	  {
	    return new GuidMessage.Builder(parent);
	  }

	  public GuidMessage.Builder toBuilder()
	  {
	    return newBuilder(this);
	  }

	  protected Object writeReplace() throws ObjectStreamException
	  {
	    return super.writeReplace();
	  }

	  public void writeTo(CodedOutputStream output)
	    throws IOException
	  {
	    // Fills the size cache before writing, as the other serialize paths expect.
	    getSerializedSize();
	    if ((0x1 & this.bitField0_) == 1)
	      output.writeBytes(1, getNewGuidBytes());
	    getUnknownFields().writeTo(output);
	  }

	  // Throws any exception, checked or not, without declaring it
	  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
	  {
	    throw (T)thrown;
	  }

	  /**
	   * Mutable counterpart of GuidMessage; build and buildPartial copy the fields into a new message.
	   */
	  public static final class Builder extends
	      GeneratedMessage.Builder<Builder> implements GuidMessageOrBuilder {
	    public static final Descriptors.Descriptor getDescriptor() {
	      return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_GuidMessage_descriptor;
	    }

	    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
	      return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_GuidMessage_fieldAccessorTable
	          .ensureFieldAccessorsInitialized(GuidMessage.class, GuidMessage.Builder.class);
	    }

	    // Construct using GuidMessage.newBuilder()
	    private Builder() {}

	    private Builder(BuilderParent parent) {
	      super(parent);
	    }

	    private static Builder create() {
	      return new Builder();
	    }

	    public Builder clear() {
	      super.clear();
	      newGuid_ = "";
	      bitField0_ = 0;
	      return this;
	    }

	    public Builder clone() {
	      return create().mergeFrom(buildPartial());
	    }

	    public Descriptors.Descriptor getDescriptorForType() {
	      return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_GuidMessage_descriptor;
	    }

	    public GuidMessage getDefaultInstanceForType() {
	      return GuidMessage.getDefaultInstance();
	    }

	    public GuidMessage build() {
	      GuidMessage result = buildPartial();
	      if (!result.isInitialized()) {
	        throw newUninitializedMessageException(result);
	      }
	      return result;
	    }

	    public GuidMessage buildPartial() {
	      GuidMessage result = new GuidMessage(this);
	      int from_bitField0_ = bitField0_;
	      int to_bitField0_ = 0;
	      if (((from_bitField0_ & 0x00000001) == 0x00000001)) to_bitField0_ |= 0x00000001;
	      result.newGuid_ = newGuid_;
	      result.bitField0_ = to_bitField0_;
	      onBuilt();
	      return result;
	    }

	    public Builder mergeFrom(Message other) {
	      if (other instanceof GuidMessage) {
	        return mergeFrom((GuidMessage) other);
	      } else {
	        super.mergeFrom(other);
	        return this;
	      }
	    }

	    // Fields set in other overwrite this builder's values; repeated fields are appended.
	    public Builder mergeFrom(GuidMessage other) {
	      if (other == GuidMessage.getDefaultInstance()) return this;
	      if (other.hasNewGuid()) {
	        bitField0_ |= 0x00000001;
	        newGuid_ = other.newGuid_;
	        onChanged();
	      }
	      this.mergeUnknownFields(other.getUnknownFields());
	      return this;
	    }

	    public final boolean isInitialized() {
	      return true;
	    }

	    /**
	     * On a parse error the fields read so far are still merged into this builder before the error
	     * propagates.
	     */
	    public Builder mergeFrom(CodedInputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws IOException {
	      GuidMessage parsedMessage = null;
	      try {
	        parsedMessage = (GuidMessage) PARSER.parsePartialFrom(input, extensionRegistry);
	      } catch (InvalidProtocolBufferException e) {
	        parsedMessage = (GuidMessage) e.getUnfinishedMessage();
	        throw e;
	      } finally {
	        if (parsedMessage != null) mergeFrom(parsedMessage);
	      }
	      return this;
	    }

	    private int bitField0_;

	    private Object newGuid_ = "";
	    public boolean hasNewGuid() { return ((bitField0_ & 0x00000001) == 0x00000001); }
	    public String getNewGuid() { return newGuid_ instanceof String ? (String) newGuid_ : ((ByteString) newGuid_).toStringUtf8(); }
	    public ByteString getNewGuidBytes() { return newGuid_ instanceof String ? ByteString.copyFromUtf8((String) newGuid_) : (ByteString) newGuid_; }
	    public Builder setNewGuid(String value) {
	      if (value == null) throw new NullPointerException();
	      bitField0_ |= 0x00000001;
	      newGuid_ = value;
	      onChanged();
	      return this;
	    }
	    public Builder clearNewGuid() { bitField0_ = (bitField0_ & ~0x00000001); newGuid_ = ""; onChanged(); return this; }
	  }
	}

	/**
	 * Read access shared by the message and its builder. Each has method reports whether the field was
	 * set, and each getter returns the default when it was not.
	 */
	public static abstract interface MessageItemOrBuilder extends MessageOrBuilder
	{
	  public abstract boolean hasTitle();

	  /**
	   * Decodes stored bytes as UTF-8. getTitleBytes returns the raw or re-encoded bytes.
	   */
	  public abstract String getTitle();

	  public abstract ByteString getTitleBytes();

	  public abstract boolean hasContent();

	  public abstract String getContent();

	  public abstract ByteString getContentBytes();

	  public abstract boolean hasHTextPos();

	  public abstract int getHTextPos();

	  public abstract boolean hasHTextLen();

	  public abstract int getHTextLen();

	  public abstract boolean hasClickAction();

	  public abstract String getClickAction();

	  public abstract ByteString getClickActionBytes();

	  public abstract boolean hasHorizAlign();

	  public abstract ProtoLogin.HorizontalAlign getHorizAlign();

	  public abstract boolean hasVertiAlign();

	  public abstract ProtoLogin.VerticalAlign getVertiAlign();
	}

	/**
	 * Immutable message holding one item's title, content, a position and length pair, a click action
	 * and two alignments. Presence of each field is tracked by one bit in bitField0_, from 0x1 for
	 * title through 0x40 for vertiAlign.
	 */
	public static final class MessageItem extends GeneratedMessage implements MessageItemOrBuilder
	{
	  // Use MessageItem.newBuilder() to construct.
	  private MessageItem(com.google.protobuf.GeneratedMessage.Builder builder)
	  {
	    super(builder);
	    this.unknownFields = builder.getUnknownFields();
	  }

	  /**
	   * Used only for the default instance. It skips the builder and starts with an empty
	   * unknown-field set.
	   */
	  private MessageItem(boolean noInit) {
	    this.unknownFields = UnknownFieldSet.getDefaultInstance();
	  }

	  private static final MessageItem defaultInstance = new MessageItem(true);

	  static {
	    // Runs after construction, so the shared default instance reports the same defaults as any
	    // parsed message whose fields are unset.
	    defaultInstance.initFields();
	  }

	  public static MessageItem getDefaultInstance()
	  {
	    return defaultInstance;
	  }

	  public MessageItem getDefaultInstanceForType()
	  {
	    return defaultInstance;
	  }

	  private final UnknownFieldSet unknownFields;

	  public final UnknownFieldSet getUnknownFields()
	  {
	    return this.unknownFields;
	  }

	  private MessageItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException
	  {
	    // Defaults are set before reading, so any field absent from the input keeps its default and
	    // its presence bit stays clear.
	    initFields();
	    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
	    try {
	      boolean done = false;
	      while (!done) {
	        // A tag is the field number shifted left by 3, ORed with the wire type. For example, 10 =
	        // 1<<3|2 is title as length-delimited bytes, and 48 = 6<<3|0 is horizAlign as a varint. A
	        // tag of 0 means the input is exhausted.
	        int tag = input.readTag();
	        ByteString bs2;
	        int rawValue;
	        ProtoLogin.HorizontalAlign value;
	        switch (tag) {
	        case 0:
	          done = true;
	          break;
	        default:
	          // Unrecognised fields are kept so they are written back out unchanged. A false return
	          // ends the loop, for instance on an end-group tag.
	          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
	            done = true;
	          }
	          break;
	        case 10:
	          ByteString bs = input.readBytes();
	          this.bitField0_ |= 1;
	          this.title_ = bs;
	          break;
	        case 18:
	          ByteString bs1 = input.readBytes();
	          this.bitField0_ |= 2;
	          this.content_ = bs1;
	          break;
	        case 24:
	          this.bitField0_ |= 4;
	          this.hTextPos_ = input.readInt32();
	          break;
	        case 32:
	          this.bitField0_ |= 8;
	          this.hTextLen_ = input.readInt32();
	          break;
	        case 42:
	          bs2 = input.readBytes();
	          this.bitField0_ |= 16;
	          this.clickAction_ = bs2;
	          break;
	        case 48:
	          rawValue = input.readEnum();
	          value = ProtoLogin.HorizontalAlign.valueOf(rawValue);
	          // An enum number this code does not know is stored as an unknown varint under field 6.
	          // It is therefore not lost on re-serialisation, while hasHorizAlign stays false and the
	          // getter returns H_CENTER.
	          if (value == null) {
	            unknownFields.mergeVarintField(6, rawValue);
	          } else {
	            this.bitField0_ |= 32;
	            this.horizAlign_ = value;
	          }
	          break;
	        case 56:
	          rawValue = input.readEnum();
	          ProtoLogin.VerticalAlign value1 = ProtoLogin.VerticalAlign.valueOf(rawValue);
	          if (value1 == null) {
	            unknownFields.mergeVarintField(7, rawValue);
	          } else {
	            this.bitField0_ |= 64;
	            this.vertiAlign_ = value1;
	          }
	        }
	      }
	    }
	    catch (InvalidProtocolBufferException e)
	    {
	      throw e.setUnfinishedMessage(this);
	    } catch (IOException e) {
	      throw new InvalidProtocolBufferException(e.getMessage())
	        .setUnfinishedMessage(this);
	    } finally {
	      this.unknownFields = unknownFields.build();
	      makeExtensionsImmutable();
	    }
	  }

	  public static final Descriptors.Descriptor getDescriptor() {
	    return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_MessageItem_descriptor;
	  }

	  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
	    return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_MessageItem_fieldAccessorTable
	      .ensureFieldAccessorsInitialized(MessageItem.class, MessageItem.Builder.class);
	  }

	  public static Parser<MessageItem> PARSER = new AbstractParser<MessageItem>()
	  {
	    public MessageItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException
	  {
	    return new MessageItem(input, extensionRegistry);
	    }
	  };

	  public Parser<MessageItem> getParserForType()
	  {
	    return PARSER;
	  }

	  int bitField0_;
	  public static final int TITLE_FIELD_NUMBER = 1;
	  Object title_;
	  public static final int CONTENT_FIELD_NUMBER = 2;
	  Object content_;
	  public static final int HTEXTPOS_FIELD_NUMBER = 3;
	  int hTextPos_;
	  public static final int HTEXTLEN_FIELD_NUMBER = 4;
	  int hTextLen_;
	  public static final int CLICKACTION_FIELD_NUMBER = 5;
	  Object clickAction_;
	  public static final int HORIZALIGN_FIELD_NUMBER = 6;
	  ProtoLogin.HorizontalAlign horizAlign_;
	  public static final int VERTIALIGN_FIELD_NUMBER = 7;
	  ProtoLogin.VerticalAlign vertiAlign_;
	  private byte memoizedIsInitialized = -1;

	  private int memoizedSerializedSize = -1;
	  private static final long serialVersionUID = 0L;

	  public boolean hasTitle()
	  {
	    return (this.bitField0_ & 0x1) == 1;
	  }


	  public String getTitle() {
	    Object ref = this.title_;
	    if ((ref instanceof String)) {
	      return (String)ref;
	    }
	    ByteString bs = (ByteString)ref;
	    String s = bs.toStringUtf8();
	    // The decoded String replaces the bytes only when they are valid UTF-8. Otherwise the original
	    // bytes are kept, so getTitleBytes and writeTo still emit exactly what was read.
	    if (bs.isValidUtf8()) {
	      this.title_ = s;
	    }
	    return s;
	  }

	  public ByteString getTitleBytes()
	  {
	    Object ref = this.title_;
	    if ((ref instanceof String)) {
	      // The encoded form is cached in place of the String, so repeated serialisation does not
	      // re-encode it.
	      ByteString b = ByteString.copyFromUtf8((String)ref);
	      this.title_ = b;
	      return b;
	    }
	    return (ByteString)ref;
	  }

	  public boolean hasContent()
	  {
	    return (this.bitField0_ & 0x2) == 2;
	  }


	  public String getContent() {
	    Object ref = this.content_;
	    if ((ref instanceof String)) {
	      return (String)ref;
	    }
	    ByteString bs = (ByteString)ref;
	    String s = bs.toStringUtf8();
	    if (bs.isValidUtf8()) {
	      this.content_ = s;
	    }
	    return s;
	  }

	  public ByteString getContentBytes()
	  {
	    Object ref = this.content_;
	    if ((ref instanceof String)) {
	      ByteString b = ByteString.copyFromUtf8((String)ref);
	      this.content_ = b;
	      return b;
	    }
	    return (ByteString)ref;
	  }

	  public boolean hasHTextPos()
	  {
	    return (this.bitField0_ & 0x4) == 4;
	  }

	  public int getHTextPos()
	  {
	    return this.hTextPos_;
	  }

	  public boolean hasHTextLen()
	  {
	    return (this.bitField0_ & 0x8) == 8;
	  }

	  public int getHTextLen()
	  {
	    return this.hTextLen_;
	  }

	  public boolean hasClickAction()
	  {
	    return (this.bitField0_ & 0x10) == 16;
	  }


	  public String getClickAction() {
	    Object ref = this.clickAction_;
	    if ((ref instanceof String)) {
	      return (String)ref;
	    }
	    ByteString bs = (ByteString)ref;
	    String s = bs.toStringUtf8();
	    if (bs.isValidUtf8()) {
	      this.clickAction_ = s;
	    }
	    return s;
	  }

	  public ByteString getClickActionBytes()
	  {
	    Object ref = this.clickAction_;
	    if ((ref instanceof String)) {
	      ByteString b = ByteString.copyFromUtf8((String)ref);
	      this.clickAction_ = b;
	      return b;
	    }
	    return (ByteString)ref;
	  }

	  public boolean hasHorizAlign()
	  {
	    return (this.bitField0_ & 0x20) == 32;
	  }

	  public ProtoLogin.HorizontalAlign getHorizAlign()
	  {
	    return this.horizAlign_;
	  }

	  public boolean hasVertiAlign()
	  {
	    return (this.bitField0_ & 0x40) == 64;
	  }

	  public ProtoLogin.VerticalAlign getVertiAlign()
	  {
	    return this.vertiAlign_;
	  }

	  private void initFields()
	  {
	    this.title_ = "";
	    this.content_ = "";
	    this.hTextPos_ = 0;
	    this.hTextLen_ = 0;
	    this.clickAction_ = "";
	    this.horizAlign_ = ProtoLogin.HorizontalAlign.H_CENTER;
	    this.vertiAlign_ = ProtoLogin.VerticalAlign.V_CENTER;
	  }

	  /**
	   * This message has no required fields, so the answer is always true. It is memoised in the same
	   * -1/0/1 byte form as messages that do check.
	   */
	  public final boolean isInitialized()
	  {
	    byte isInitialized = this.memoizedIsInitialized;
	    if (isInitialized != -1) {
	      return isInitialized == 1;
	    }

	    this.memoizedIsInitialized = 1;
	    return true;
	  }

	  public void writeTo(CodedOutputStream output)
	      throws IOException
	    {
	    // Computes and caches the size before any bytes are written. The field order below must match
	    // the order used in getSerializedSize.
	    getSerializedSize();
	    if ((this.bitField0_ & 0x1) == 1) {
	      output.writeBytes(1, getTitleBytes());
	    }
	    if ((this.bitField0_ & 0x2) == 2) {
	      output.writeBytes(2, getContentBytes());
	    }
	    if ((this.bitField0_ & 0x4) == 4) {
	      output.writeInt32(3, this.hTextPos_);
	    }
	    if ((this.bitField0_ & 0x8) == 8) {
	      output.writeInt32(4, this.hTextLen_);
	    }
	    if ((this.bitField0_ & 0x10) == 16) {
	      output.writeBytes(5, getClickActionBytes());
	    }
	    if ((this.bitField0_ & 0x20) == 32) {
	      output.writeEnum(6, this.horizAlign_.getNumber());
	    }
	    if ((this.bitField0_ & 0x40) == 64) {
	      output.writeEnum(7, this.vertiAlign_.getNumber());
	    }
	    getUnknownFields().writeTo(output);
	  }

	  /**
	   * The result is memoised using -1 as "not computed". This is sound only because the message is
	   * immutable once built.
	   */
	  public int getSerializedSize()
	  {
	    int size = this.memoizedSerializedSize;
	    if (size != -1) {
	      return size;
	    }

	    size = 0;
	    if ((this.bitField0_ & 0x1) == 1) {
	      size += CodedOutputStream.computeBytesSize(1, getTitleBytes());
	    }
	    if ((this.bitField0_ & 0x2) == 2) {
	      size += CodedOutputStream.computeBytesSize(2, getContentBytes());
	    }
	    if ((this.bitField0_ & 0x4) == 4) {
	      // A negative int32 is sign-extended to a 10-byte varint. For example, hTextPos_ = -1 costs 1
	      // tag byte plus 10 bytes, and 0 costs 1 + 1.
	      size += CodedOutputStream.computeInt32Size(3, this.hTextPos_);
	    }
	    if ((this.bitField0_ & 0x8) == 8) {
	      size += CodedOutputStream.computeInt32Size(4, this.hTextLen_);
	    }
	    if ((this.bitField0_ & 0x10) == 16) {
	      size += CodedOutputStream.computeBytesSize(5, getClickActionBytes());
	    }
	    if ((this.bitField0_ & 0x20) == 32) {
	      size += CodedOutputStream.computeEnumSize(6, this.horizAlign_.getNumber());
	    }
	    if ((this.bitField0_ & 0x40) == 64) {
	      size += CodedOutputStream.computeEnumSize(7, this.vertiAlign_.getNumber());
	    }

	    size += getUnknownFields().getSerializedSize();
	    this.memoizedSerializedSize = size;
	    return size;
	  }

	  protected Object writeReplace()
	      throws ObjectStreamException
	    {
	    return super.writeReplace();
	  }

	  public static MessageItem parseFrom(ByteString data)
	    throws InvalidProtocolBufferException
	  {
	    return (MessageItem)PARSER.parseFrom(data);
	  }

	  public static MessageItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	    return (MessageItem)PARSER.parseFrom(data, extensionRegistry);
	  }

	  public static MessageItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
	    return (MessageItem)PARSER.parseFrom(data);
	  }

	  public static MessageItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	    return (MessageItem)PARSER.parseFrom(data, extensionRegistry);
	  }

	  public static MessageItem parseFrom(InputStream input) throws InvalidProtocolBufferException
	  {
	    return (MessageItem)PARSER.parseFrom(input);
	  }

	  public static MessageItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	  {
	    return (MessageItem)PARSER.parseFrom(input, extensionRegistry);
	  }

	  public static MessageItem parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
	    return (MessageItem)PARSER.parseDelimitedFrom(input);
	  }

	  public static MessageItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	    return (MessageItem)PARSER.parseDelimitedFrom(input, extensionRegistry);
	  }

	  public static MessageItem parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
	    return (MessageItem)PARSER.parseFrom(input);
	  }

	  public static MessageItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	  {
	    return (MessageItem)PARSER.parseFrom(input, extensionRegistry);
	  }

	  public static MessageItem.Builder newBuilder() {
	    return MessageItem.Builder.create();
	  }
	  public MessageItem.Builder newBuilderForType() {
	    return newBuilder(); } 
	  public static MessageItem.Builder newBuilder(MessageItem prototype) {
	    return newBuilder().mergeFrom(prototype);
	  }

	  public MessageItem.Builder toBuilder() {
	    return newBuilder(this);
	  }

	  protected MessageItem.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
	    MessageItem.Builder builder = new MessageItem.Builder(parent);
	    return builder;
	  }

	  /**
	   * Mutable counterpart of MessageItem; build and buildPartial copy the fields into a new message.
	   */
	  public static final class Builder extends
	      GeneratedMessage.Builder<Builder> implements MessageItemOrBuilder {
	    public static final Descriptors.Descriptor getDescriptor() {
	      return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_MessageItem_descriptor;
	    }

	    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
	      return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_MessageItem_fieldAccessorTable
	          .ensureFieldAccessorsInitialized(MessageItem.class, MessageItem.Builder.class);
	    }

	    // Construct using MessageItem.newBuilder()
	    private Builder() {}

	    private Builder(BuilderParent parent) {
	      super(parent);
	    }

	    private static Builder create() {
	      return new Builder();
	    }

	    public Builder clear() {
	      super.clear();
	      title_ = "";
	      content_ = "";
	      hTextPos_ = 0;
	      hTextLen_ = 0;
	      clickAction_ = "";
	      horizAlign_ = HorizontalAlign.H_CENTER;
	      vertiAlign_ = VerticalAlign.V_CENTER;
	      bitField0_ = 0;
	      return this;
	    }

	    public Builder clone() {
	      return create().mergeFrom(buildPartial());
	    }

	    public Descriptors.Descriptor getDescriptorForType() {
	      return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_MessageItem_descriptor;
	    }

	    public MessageItem getDefaultInstanceForType() {
	      return MessageItem.getDefaultInstance();
	    }

	    public MessageItem build() {
	      MessageItem result = buildPartial();
	      if (!result.isInitialized()) {
	        throw newUninitializedMessageException(result);
	      }
	      return result;
	    }

	    public MessageItem buildPartial() {
	      MessageItem result = new MessageItem(this);
	      int from_bitField0_ = bitField0_;
	      int to_bitField0_ = 0;
	      if (((from_bitField0_ & 0x00000001) == 0x00000001)) to_bitField0_ |= 0x00000001;
	      result.title_ = title_;
	      if (((from_bitField0_ & 0x00000002) == 0x00000002)) to_bitField0_ |= 0x00000002;
	      result.content_ = content_;
	      if (((from_bitField0_ & 0x00000004) == 0x00000004)) to_bitField0_ |= 0x00000004;
	      result.hTextPos_ = hTextPos_;
	      if (((from_bitField0_ & 0x00000008) == 0x00000008)) to_bitField0_ |= 0x00000008;
	      result.hTextLen_ = hTextLen_;
	      if (((from_bitField0_ & 0x00000010) == 0x00000010)) to_bitField0_ |= 0x00000010;
	      result.clickAction_ = clickAction_;
	      if (((from_bitField0_ & 0x00000020) == 0x00000020)) to_bitField0_ |= 0x00000020;
	      result.horizAlign_ = horizAlign_;
	      if (((from_bitField0_ & 0x00000040) == 0x00000040)) to_bitField0_ |= 0x00000040;
	      result.vertiAlign_ = vertiAlign_;
	      result.bitField0_ = to_bitField0_;
	      onBuilt();
	      return result;
	    }

	    public Builder mergeFrom(Message other) {
	      if (other instanceof MessageItem) {
	        return mergeFrom((MessageItem) other);
	      } else {
	        super.mergeFrom(other);
	        return this;
	      }
	    }

	    // Fields set in other overwrite this builder's values; repeated fields are appended.
	    public Builder mergeFrom(MessageItem other) {
	      if (other == MessageItem.getDefaultInstance()) return this;
	      if (other.hasTitle()) {
	        bitField0_ |= 0x00000001;
	        title_ = other.title_;
	        onChanged();
	      }
	      if (other.hasContent()) {
	        bitField0_ |= 0x00000002;
	        content_ = other.content_;
	        onChanged();
	      }
	      if (other.hasHTextPos()) setHTextPos(other.getHTextPos());
	      if (other.hasHTextLen()) setHTextLen(other.getHTextLen());
	      if (other.hasClickAction()) {
	        bitField0_ |= 0x00000010;
	        clickAction_ = other.clickAction_;
	        onChanged();
	      }
	      if (other.hasHorizAlign()) setHorizAlign(other.getHorizAlign());
	      if (other.hasVertiAlign()) setVertiAlign(other.getVertiAlign());
	      this.mergeUnknownFields(other.getUnknownFields());
	      return this;
	    }

	    public final boolean isInitialized() {
	      return true;
	    }

	    /**
	     * On a parse error the fields read so far are still merged into this builder before the error
	     * propagates.
	     */
	    public Builder mergeFrom(CodedInputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws IOException {
	      MessageItem parsedMessage = null;
	      try {
	        parsedMessage = (MessageItem) PARSER.parsePartialFrom(input, extensionRegistry);
	      } catch (InvalidProtocolBufferException e) {
	        parsedMessage = (MessageItem) e.getUnfinishedMessage();
	        throw e;
	      } finally {
	        if (parsedMessage != null) mergeFrom(parsedMessage);
	      }
	      return this;
	    }

	    private int bitField0_;

	    private Object title_ = "";
	    public boolean hasTitle() { return ((bitField0_ & 0x00000001) == 0x00000001); }
	    public String getTitle() { return title_ instanceof String ? (String) title_ : ((ByteString) title_).toStringUtf8(); }
	    public ByteString getTitleBytes() { return title_ instanceof String ? ByteString.copyFromUtf8((String) title_) : (ByteString) title_; }
	    public Builder setTitle(String value) {
	      if (value == null) throw new NullPointerException();
	      bitField0_ |= 0x00000001;
	      title_ = value;
	      onChanged();
	      return this;
	    }
	    public Builder clearTitle() { bitField0_ = (bitField0_ & ~0x00000001); title_ = ""; onChanged(); return this; }

	    private Object content_ = "";
	    public boolean hasContent() { return ((bitField0_ & 0x00000002) == 0x00000002); }
	    public String getContent() { return content_ instanceof String ? (String) content_ : ((ByteString) content_).toStringUtf8(); }
	    public ByteString getContentBytes() { return content_ instanceof String ? ByteString.copyFromUtf8((String) content_) : (ByteString) content_; }
	    public Builder setContent(String value) {
	      if (value == null) throw new NullPointerException();
	      bitField0_ |= 0x00000002;
	      content_ = value;
	      onChanged();
	      return this;
	    }
	    public Builder clearContent() { bitField0_ = (bitField0_ & ~0x00000002); content_ = ""; onChanged(); return this; }

	    private int hTextPos_;
	    public boolean hasHTextPos() { return ((bitField0_ & 0x00000004) == 0x00000004); }
	    public int getHTextPos() { return hTextPos_; }
	    public Builder setHTextPos(int value) { bitField0_ |= 0x00000004; hTextPos_ = value; onChanged(); return this; }
	    public Builder clearHTextPos() { bitField0_ = (bitField0_ & ~0x00000004); hTextPos_ = 0; onChanged(); return this; }

	    private int hTextLen_;
	    public boolean hasHTextLen() { return ((bitField0_ & 0x00000008) == 0x00000008); }
	    public int getHTextLen() { return hTextLen_; }
	    public Builder setHTextLen(int value) { bitField0_ |= 0x00000008; hTextLen_ = value; onChanged(); return this; }
	    public Builder clearHTextLen() { bitField0_ = (bitField0_ & ~0x00000008); hTextLen_ = 0; onChanged(); return this; }

	    private Object clickAction_ = "";
	    public boolean hasClickAction() { return ((bitField0_ & 0x00000010) == 0x00000010); }
	    public String getClickAction() { return clickAction_ instanceof String ? (String) clickAction_ : ((ByteString) clickAction_).toStringUtf8(); }
	    public ByteString getClickActionBytes() { return clickAction_ instanceof String ? ByteString.copyFromUtf8((String) clickAction_) : (ByteString) clickAction_; }
	    public Builder setClickAction(String value) {
	      if (value == null) throw new NullPointerException();
	      bitField0_ |= 0x00000010;
	      clickAction_ = value;
	      onChanged();
	      return this;
	    }
	    public Builder clearClickAction() { bitField0_ = (bitField0_ & ~0x00000010); clickAction_ = ""; onChanged(); return this; }

	    private HorizontalAlign horizAlign_ = HorizontalAlign.H_CENTER;
	    public boolean hasHorizAlign() { return ((bitField0_ & 0x00000020) == 0x00000020); }
	    public HorizontalAlign getHorizAlign() { return horizAlign_; }
	    public Builder setHorizAlign(HorizontalAlign value) {
	      if (value == null) throw new NullPointerException();
	      bitField0_ |= 0x00000020;
	      horizAlign_ = value;
	      onChanged();
	      return this;
	    }
	    public Builder clearHorizAlign() { bitField0_ = (bitField0_ & ~0x00000020); horizAlign_ = HorizontalAlign.H_CENTER; onChanged(); return this; }

	    private VerticalAlign vertiAlign_ = VerticalAlign.V_CENTER;
	    public boolean hasVertiAlign() { return ((bitField0_ & 0x00000040) == 0x00000040); }
	    public VerticalAlign getVertiAlign() { return vertiAlign_; }
	    public Builder setVertiAlign(VerticalAlign value) {
	      if (value == null) throw new NullPointerException();
	      bitField0_ |= 0x00000040;
	      vertiAlign_ = value;
	      onChanged();
	      return this;
	    }
	    public Builder clearVertiAlign() { bitField0_ = (bitField0_ & ~0x00000040); vertiAlign_ = VerticalAlign.V_CENTER; onChanged(); return this; }
	  }
	}

	/**
	 * Read access shared by the message and its builder; has methods report whether optional fields
	 * were set.
	 */
	public static interface AdMessageOrBuilder
	extends MessageOrBuilder {
	    int getAdVersion();

	    ProtoLogin.MessageItem getArrayMessages(int index);

	    int getArrayMessagesCount();

	    List<ProtoLogin.MessageItem> getArrayMessagesList();

	    ProtoLogin.MessageItemOrBuilder getArrayMessagesOrBuilder(int index);

	    List<? extends ProtoLogin.MessageItemOrBuilder> getArrayMessagesOrBuilderList();

	    int getInterval();

	    boolean hasAdVersion();

	    boolean hasInterval();
	}

	/**
	 * Immutable message with two optional int32 fields (1, 2) and a repeated MessageItem field (3);
	 * changes go through a Builder.
	 */
	public static final class AdMessage
	extends GeneratedMessage
	implements AdMessageOrBuilder {
	    public static final int ADVERSION_FIELD_NUMBER = 1;
	    public static final int ARRAYMESSAGES_FIELD_NUMBER = 3;
	    public static final int INTERVAL_FIELD_NUMBER = 2;
	    /**
	     * Builds a possibly partial message; the static parse helpers below all delegate here.
	     */
	    public static Parser<AdMessage> PARSER = new AbstractParser<AdMessage>(){

	        public AdMessage parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
	            return new AdMessage(codedInputStream, extensionRegistryLite);
	        }
	    };
	    private static final AdMessage defaultInstance;
	    private static final long serialVersionUID = 0;
	    int adVersion_;
	    /**
	     * Bit 1 marks adVersion_ as present and bit 2 marks interval_; the repeated field has no
	     * presence bit.
	     */
	    int bitField0_;
	    List<ProtoLogin.MessageItem> arrayMessages_;
	    int interval_;
	    /**
	     * -1 means not yet checked, 1 means initialized, 0 means not initialized.
	     */
	    private byte memoizedIsInitialized;
	    /**
	     * -1 means not yet computed; otherwise holds the cached byte count.
	     */
	    private int memoizedSerializedSize;
	    private final UnknownFieldSet unknownFields;

	    static {
	        // The boolean constructor leaves fields unset, so initFields must follow or arrayMessages_
	        // stays null.
	        defaultInstance = new AdMessage(true);
	        AdMessage.defaultInstance.initFields();
	    }

	    private AdMessage(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
	        this.memoizedIsInitialized = -1;
	        this.memoizedSerializedSize = -1;
	        this.initFields();
	        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
	        boolean done = false;
	        // bit 4 marks arrayMessages_ as a mutable list allocated during this parse
	        int mutableBits = 0;
	        while(!done) {
	            try {
	                try {
	                    // A tag is field number shifted left 3, ORed with the wire type: 8 is field 1
	                    // varint, 16 is field 2 varint, 26 is field 3 length-delimited (3<<3|2). 0
	                    // means end of input.
	                    int tag = codedInputStream.readTag();
	                    switch(tag) {
	                        case 0: {
	                            done = true;
	                            continue;
	                        }
	                        case 8: {
	                            this.bitField0_ = this.bitField0_ | 1;
	                            this.adVersion_ = codedInputStream.readInt32();
	                            continue;
	                        }
	                        default: {
	                            // Unrecognized fields are kept so they survive re-serialization; false
	                            // means an end-group tag, which stops the loop.
	                            if(this.parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, tag)) {
	                                continue;
	                            }
	                            done = true;
	                            continue;
	                        }
	                        case 16: {
	                            this.bitField0_ = this.bitField0_ | 2;
	                            this.interval_ = codedInputStream.readInt32();
	                            continue;
	                        }
	                        case 26: {
	                            // initFields left a shared empty list that cannot take elements, so a
	                            // fresh list is made on the first element only.
	                            if((mutableBits & 4) != 4) {
	                                this.arrayMessages_ = new ArrayList<ProtoLogin.MessageItem>();
	                                mutableBits |= 4;
	                            }
	                            this.arrayMessages_.add((ProtoLogin.MessageItem) codedInputStream.readMessage(ProtoLogin.MessageItem.PARSER, extensionRegistryLite));
	                            continue;
	                        }
	                    }
	                }
	                catch(InvalidProtocolBufferException e) {
	                    // Attaches the half-read message so callers can see what was decoded before
	                    // the failure.
	                    throw e.setUnfinishedMessage(this);
	                }
	                catch(IOException e) {
	                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
	                }
	            }
	            catch(Throwable t) {
	                // Even on failure the list and unknown fields are frozen, so the unfinished
	                // message attached to the exception matches a normally built one.
	                if((mutableBits & 4) == 4) {
	                    this.arrayMessages_ = Collections.unmodifiableList(this.arrayMessages_);
	                }
	                this.unknownFields = unknownFieldsBuilder.build();
	                this.makeExtensionsImmutable();
	                throw t;
	            }
	        }
	        if((mutableBits & 4) == 4) {
	            this.arrayMessages_ = Collections.unmodifiableList(this.arrayMessages_);
	        }
	        this.unknownFields = unknownFieldsBuilder.build();
	        this.makeExtensionsImmutable();
	    }

	    private AdMessage(GeneratedMessage.Builder builder) {
	        super(builder);
	        this.memoizedIsInitialized = -1;
	        this.memoizedSerializedSize = -1;
	        this.unknownFields = builder.getUnknownFields();
	    }

	    /**
	     * Used only for the default instance; no input, so unknown fields are empty.
	     */
	    private AdMessage(boolean noInit) {
	        this.memoizedIsInitialized = -1;
	        this.memoizedSerializedSize = -1;
	        this.unknownFields = UnknownFieldSet.getDefaultInstance();
	    }

	    public static AdMessage getDefaultInstance() {
	        return defaultInstance;
	    }

	    public static final Descriptors.Descriptor getDescriptor() {
	        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_AdMessage_descriptor;
	    }

	    private void initFields() {
	        this.adVersion_ = 0;
	        this.interval_ = 0;
	        this.arrayMessages_ = Collections.emptyList();
	    }

	    public static AdMessage.Builder newBuilder() {
	        return AdMessage.Builder.create();
	    }

	    public static AdMessage.Builder newBuilder(AdMessage prototype) {
	        return AdMessage.newBuilder().mergeFrom(prototype);
	    }

	    public static AdMessage parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
	        return PARSER.parseDelimitedFrom(inputStream);
	    }

	    public static AdMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
	        return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
	    }

	    public static AdMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
	        return PARSER.parseFrom(byteString);
	    }

	    public static AdMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
	        return PARSER.parseFrom(byteString, extensionRegistryLite);
	    }

	    public static AdMessage parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
	        return PARSER.parseFrom(codedInputStream);
	    }

	    public static AdMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
	        return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
	    }

	    public static AdMessage parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
	        return PARSER.parseFrom(inputStream);
	    }

	    public static AdMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
	        return PARSER.parseFrom(inputStream, extensionRegistryLite);
	    }

	    public static AdMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
	        return PARSER.parseFrom(data);
	    }

	    public static AdMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
	        return PARSER.parseFrom(data, extensionRegistryLite);
	    }

	    public int getAdVersion() {
	        return this.adVersion_;
	    }

	    /**
	     * An out-of-range index throws IndexOutOfBoundsException.
	     */
	    public ProtoLogin.MessageItem getArrayMessages(int index) {
	        return this.arrayMessages_.get(index);
	    }

	    public int getArrayMessagesCount() {
	        return this.arrayMessages_.size();
	    }

	    /**
	     * After parsing this list is unmodifiable; with no elements it is the shared empty list.
	     */
	    public List<ProtoLogin.MessageItem> getArrayMessagesList() {
	        return this.arrayMessages_;
	    }

	    public ProtoLogin.MessageItemOrBuilder getArrayMessagesOrBuilder(int index) {
	        return this.arrayMessages_.get(index);
	    }

	    public List<? extends ProtoLogin.MessageItemOrBuilder> getArrayMessagesOrBuilderList() {
	        return this.arrayMessages_;
	    }

	    public AdMessage getDefaultInstanceForType() {
	        return defaultInstance;
	    }

	    public int getInterval() {
	        return this.interval_;
	    }

	    public Parser<AdMessage> getParserForType() {
	        return PARSER;
	    }

	    public int getSerializedSize() {
	        int result;
	        int cached = this.memoizedSerializedSize;
	        if(cached != -1) {
	            return cached;
	        }
	        // adVersion 5 gives 2 bytes (1 tag byte, 1 varint byte); a negative int32 takes 10 varint
	        // bytes plus the tag.
	        int size = (this.bitField0_ & 1) == 1 ? CodedOutputStream.computeInt32Size(1, this.adVersion_) + 0 : 0;
	        if((this.bitField0_ & 2) == 2) {
	            size += CodedOutputStream.computeInt32Size(2, this.interval_);
	        }
	        for(int i = 0; i < this.arrayMessages_.size(); ++i) {
	            size += CodedOutputStream.computeMessageSize(3, this.arrayMessages_.get(i));
	        }
	        // Caching relies on field values not changing after construction.
	        this.memoizedSerializedSize = result = size + this.getUnknownFields().getSerializedSize();
	        return result;
	    }

	    public final UnknownFieldSet getUnknownFields() {
	        return this.unknownFields;
	    }

	    public boolean hasAdVersion() {
	        boolean present = (this.bitField0_ & 1) == 1;
	        return present;
	    }

	    public boolean hasInterval() {
	        boolean present = (this.bitField0_ & 2) == 2;
	        return present;
	    }

	    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
	        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_AdMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(AdMessage.class, AdMessage.Builder.class);
	    }

	    /**
	     * This message has no required fields, so the check always ends true and 0 is never stored
	     * here.
	     */
	    public final boolean isInitialized() {
	        byte initialized = this.memoizedIsInitialized;
	        if(initialized != 1) {
	            boolean result = false;
	            if(initialized == 0) {
	                return result;
	            }
	            this.memoizedIsInitialized = (byte)1;
	            result = true;
	            return result;
	        }
	        return true;
	    }

	    public AdMessage.Builder newBuilderForType() {
	        return AdMessage.newBuilder();
	    }

	    protected AdMessage.Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
	        return new AdMessage.Builder(builderParent);
	    }

	    public AdMessage.Builder toBuilder() {
	        return AdMessage.newBuilder(this);
	    }

	    /**
	     * Java serialization is routed through the protobuf byte form rather than the fields.
	     */
	    protected Object writeReplace() throws ObjectStreamException {
	        return super.writeReplace();
	    }

	    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
	        // Called only to fill the size cache before any bytes are written.
	        this.getSerializedSize();
	        if((this.bitField0_ & 1) == 1) {
	            codedOutputStream.writeInt32(1, this.adVersion_);
	        }
	        if((this.bitField0_ & 2) == 2) {
	            codedOutputStream.writeInt32(2, this.interval_);
	        }
	        // Write order (1, 2, 3, then unknown fields) must match what getSerializedSize counts.
	        for(int i = 0; i < this.arrayMessages_.size(); ++i) {
	            codedOutputStream.writeMessage(3, this.arrayMessages_.get(i));
	        }
	        this.getUnknownFields().writeTo(codedOutputStream);
	    }

	    /**
	     * Mutable counterpart of AdMessage; build and buildPartial copy the fields into a new message.
	     */
	    public static final class Builder extends
	            GeneratedMessage.Builder<Builder> implements AdMessageOrBuilder {
	        public static final Descriptors.Descriptor getDescriptor() {
	            return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_AdMessage_descriptor;
	        }

	        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
	            return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_AdMessage_fieldAccessorTable
	                    .ensureFieldAccessorsInitialized(AdMessage.class, AdMessage.Builder.class);
	        }

	        // Construct using AdMessage.newBuilder()
	        private Builder() {}

	        private Builder(BuilderParent parent) {
	            super(parent);
	        }

	        private static Builder create() {
	            return new Builder();
	        }

	        public Builder clear() {
	            super.clear();
	            adVersion_ = 0;
	            interval_ = 0;
	            arrayMessages_ = Collections.emptyList();
	            bitField0_ = 0;
	            return this;
	        }

	        public Builder clone() {
	            return create().mergeFrom(buildPartial());
	        }

	        public Descriptors.Descriptor getDescriptorForType() {
	            return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_AdMessage_descriptor;
	        }

	        public AdMessage getDefaultInstanceForType() {
	            return AdMessage.getDefaultInstance();
	        }

	        public AdMessage build() {
	            AdMessage result = buildPartial();
	            if (!result.isInitialized()) {
	                throw newUninitializedMessageException(result);
	            }
	            return result;
	        }

	        // Repeated lists are handed over read-only; the builder copies them again before its next change.
	        public AdMessage buildPartial() {
	            AdMessage result = new AdMessage(this);
	            int from_bitField0_ = bitField0_;
	            int to_bitField0_ = 0;
	            if (((from_bitField0_ & 0x00000001) == 0x00000001)) to_bitField0_ |= 0x00000001;
	            result.adVersion_ = adVersion_;
	            if (((from_bitField0_ & 0x00000002) == 0x00000002)) to_bitField0_ |= 0x00000002;
	            result.interval_ = interval_;
	            if (((bitField0_ & 0x00000004) == 0x00000004)) {
	                arrayMessages_ = Collections.unmodifiableList(arrayMessages_);
	                bitField0_ = (bitField0_ & ~0x00000004);
	            }
	            result.arrayMessages_ = arrayMessages_;
	            result.bitField0_ = to_bitField0_;
	            onBuilt();
	            return result;
	        }

	        public Builder mergeFrom(Message other) {
	            if (other instanceof AdMessage) {
	                return mergeFrom((AdMessage) other);
	            } else {
	                super.mergeFrom(other);
	                return this;
	            }
	        }

	        // Fields set in other overwrite this builder's values; repeated fields are appended.
	        public Builder mergeFrom(AdMessage other) {
	            if (other == AdMessage.getDefaultInstance()) return this;
	            if (other.hasAdVersion()) setAdVersion(other.getAdVersion());
	            if (other.hasInterval()) setInterval(other.getInterval());
	            if (!other.arrayMessages_.isEmpty()) {
	                if (arrayMessages_.isEmpty()) {
	                    arrayMessages_ = other.arrayMessages_;
	                    bitField0_ = (bitField0_ & ~0x00000004);
	                } else {
	                    ensureArrayMessagesIsMutable();
	                    arrayMessages_.addAll(other.arrayMessages_);
	                }
	                onChanged();
	            }
	            this.mergeUnknownFields(other.getUnknownFields());
	            return this;
	        }

	        public final boolean isInitialized() {
	            return true;
	        }

	        /**
	         * On a parse error the fields read so far are still merged into this builder before the error
	         * propagates.
	         */
	        public Builder mergeFrom(CodedInputStream input,
	                ExtensionRegistryLite extensionRegistry)
	                throws IOException {
	            AdMessage parsedMessage = null;
	            try {
	                parsedMessage = (AdMessage) PARSER.parsePartialFrom(input, extensionRegistry);
	            } catch (InvalidProtocolBufferException e) {
	                parsedMessage = (AdMessage) e.getUnfinishedMessage();
	                throw e;
	            } finally {
	                if (parsedMessage != null) mergeFrom(parsedMessage);
	            }
	            return this;
	        }

	        private int bitField0_;

	        private int adVersion_;
	        public boolean hasAdVersion() { return ((bitField0_ & 0x00000001) == 0x00000001); }
	        public int getAdVersion() { return adVersion_; }
	        public Builder setAdVersion(int value) { bitField0_ |= 0x00000001; adVersion_ = value; onChanged(); return this; }
	        public Builder clearAdVersion() { bitField0_ = (bitField0_ & ~0x00000001); adVersion_ = 0; onChanged(); return this; }

	        private int interval_;
	        public boolean hasInterval() { return ((bitField0_ & 0x00000002) == 0x00000002); }
	        public int getInterval() { return interval_; }
	        public Builder setInterval(int value) { bitField0_ |= 0x00000002; interval_ = value; onChanged(); return this; }
	        public Builder clearInterval() { bitField0_ = (bitField0_ & ~0x00000002); interval_ = 0; onChanged(); return this; }

	        private List<MessageItem> arrayMessages_ = Collections.emptyList();
	        // Bit 0x00000004 is set once arrayMessages_ is this builder's own copy.
	        private void ensureArrayMessagesIsMutable() {
	            if (!((bitField0_ & 0x00000004) == 0x00000004)) {
	                arrayMessages_ = new ArrayList<MessageItem>(arrayMessages_);
	                bitField0_ |= 0x00000004;
	            }
	        }
	        public List<MessageItem> getArrayMessagesList() { return Collections.unmodifiableList(arrayMessages_); }
	        public int getArrayMessagesCount() { return arrayMessages_.size(); }
	        public MessageItem getArrayMessages(int index) { return arrayMessages_.get(index); }
	        public MessageItemOrBuilder getArrayMessagesOrBuilder(int index) { return arrayMessages_.get(index); }
	        public List<? extends MessageItemOrBuilder> getArrayMessagesOrBuilderList() { return Collections.unmodifiableList(arrayMessages_); }
	        public Builder setArrayMessages(int index, MessageItem value) {
	            if (value == null) throw new NullPointerException();
	            ensureArrayMessagesIsMutable();
	            arrayMessages_.set(index, value);
	            onChanged();
	            return this;
	        }
	        public Builder addArrayMessages(MessageItem value) {
	            if (value == null) throw new NullPointerException();
	            ensureArrayMessagesIsMutable();
	            arrayMessages_.add(value);
	            onChanged();
	            return this;
	        }
	        public Builder addAllArrayMessages(Iterable<? extends MessageItem> values) {
	            ensureArrayMessagesIsMutable();
	            com.google.protobuf.AbstractMessageLite.Builder.addAll(values, arrayMessages_);
	            onChanged();
	            return this;
	        }
	        public Builder clearArrayMessages() { arrayMessages_ = Collections.emptyList(); bitField0_ = (bitField0_ & ~0x00000004); onChanged(); return this; }
	    }

	}

	/**
	 * Read-only view implemented by ProtoLogin.UpdateMessage. Each has* reports whether the field was
	 * set, while each get* returns the default ("", false or 0) when it was not. The *Bytes variants
	 * give the UTF-8 form.
	 */
	public static interface UpdateMessageOrBuilder extends MessageOrBuilder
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

	/**
	 * Message with eight optional fields numbered 1 to 8. Each string field is held as Object so it
	 * can be either the raw ByteString read from the wire or the decoded String, whichever was asked
	 * for last.
	 */
	public static final class UpdateMessage extends GeneratedMessage implements UpdateMessageOrBuilder
	{
	  public static final int FORCEUPDATE_FIELD_NUMBER = 1;
	  boolean forceUpdate_;
	  public static final int TIPS_FIELD_NUMBER = 2;
	  Object tips_;
	  public static final int DOWNLOADURL_FIELD_NUMBER = 3;
	  Object downloadURL_;
	  public static final int NEWVERSIONNAME_FIELD_NUMBER = 4;
	  Object newVersionName_;
	  public static final int NEWVERSIONCODE_FIELD_NUMBER = 5;
	  int newVersionCode_;
	  public static final int NEWAPKMD5_FIELD_NUMBER = 6;
	  Object newApkMd5_;
	  public static final int APKSIZE_FIELD_NUMBER = 7;
	  Object apkSize_;
	  public static final int UPDATECONTENT_FIELD_NUMBER = 8;
	  Object updateContent_;
	  /**
	   * Presence bits: field n uses bit n-1, so field 5 (newVersionCode) is 0x10. Only set bits are
	   * written out. A field explicitly set to its default therefore differs from one never set.
	   */
	  int bitField0_;
	  private final UnknownFieldSet unknownFields;
	  /**
	   * -1 means not computed yet and 1 means true. With no required fields the answer is always true.
	   */
	  private byte memoizedIsInitialized = -1;
	  /**
	   * -1 means not computed yet. The wire form does not change after construction, so the first
	   * result is reused.
	   */
	  private int memoizedSerializedSize = -1;
	  private static final long serialVersionUID = 0L;

	  /**
	   * Every static parseFrom and parseDelimitedFrom below delegates to this parser.
	   */
	  public static Parser<UpdateMessage> PARSER = new AbstractParser<UpdateMessage>() {
	    public UpdateMessage parsePartialFrom(CodedInputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      return new UpdateMessage(input, extensionRegistry);
	    }
	  };
	  private static final UpdateMessage defaultInstance;

	  private UpdateMessage(GeneratedMessage.Builder<?> builder)
	  {
	    super(builder);
	    this.unknownFields = builder.getUnknownFields();
	  }

	  private UpdateMessage(boolean noInit)
	  {
	    this.unknownFields = UnknownFieldSet.getDefaultInstance();
	  }

	  public static UpdateMessage getDefaultInstance()
	  {
	    return defaultInstance;
	  }

	  public UpdateMessage getDefaultInstanceForType() {
	    return defaultInstance;
	  }

	  public final UnknownFieldSet getUnknownFields()
	  {
	    return this.unknownFields;
	  }

	  // Reads fields from the wire; tags not known here are kept in unknownFields.
	  private UpdateMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	  {
	    // Defaults come first, so fields absent from the input read as "", false or 0.
	    initFields();
	    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
	    try
	    {
	      boolean done = false;
	      while (!done) {
	        // A tag is the field number shifted left by 3, ORed with the wire type. 8 is field 1 as a
	        // varint, 18 is (2<<3)|2 for field 2 length-delimited, and 40 is field 5 as a varint. A
	        // tag of 0 means the input has ended.
	        int tag = input.readTag();
	        switch (tag) {
	        case 0:
	          done = true;
	          break;
	        default:
	          // A false result comes from an end-group tag, which also ends this message.
	          if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
	            break;
	          done = true;

	          break;
	        case 8:
	          this.bitField0_ |= 1;
	          this.forceUpdate_ = input.readBool();
	          break;
	        case 18:
	          // Bytes are kept undecoded here; UTF-8 decoding waits for the first getter call.
	          ByteString bs = input.readBytes();
	          this.bitField0_ |= 2;
	          this.tips_ = bs;
	          break;
	        case 26:
	          bs = input.readBytes();
	          this.bitField0_ |= 4;
	          this.downloadURL_ = bs;
	          break;
	        case 34:
	          bs = input.readBytes();
	          this.bitField0_ |= 8;
	          this.newVersionName_ = bs;
	          break;
	        case 40:
	          this.bitField0_ |= 16;
	          this.newVersionCode_ = input.readInt32();
	          break;
	        case 50:
	          bs = input.readBytes();
	          this.bitField0_ |= 32;
	          this.newApkMd5_ = bs;
	          break;
	        case 58:
	          bs = input.readBytes();
	          this.bitField0_ |= 64;
	          this.apkSize_ = bs;
	          break;
	        case 66:
	          bs = input.readBytes();
	          this.bitField0_ |= 128;
	          this.updateContent_ = bs;
	        }
	      }
	    }
	    catch (InvalidProtocolBufferException e) {
	      // The partly filled message is attached so callers can inspect what was read before the
	      // failure.
	      throw e.setUnfinishedMessage(this);
	    } catch (IOException e) {
	      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
	    }
	    finally {
	      // This runs on both success and failure, so even a partial message carries the unknown
	      // fields read so far.
	      this.unknownFields = unknownFields.build();
	      makeExtensionsImmutable();
	    }
	  }

	  public static final Descriptor getDescriptor()
	  {
	    return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_UpdateMessage_descriptor;
	  }

	  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
	  {
	    return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_UpdateMessage_fieldAccessorTable
	      .ensureFieldAccessorsInitialized(UpdateMessage.class, UpdateMessage.Builder.class);
	  }

	  public Parser<UpdateMessage> getParserForType()
	  {
	    return PARSER;
	  }

	  public boolean hasForceUpdate()
	  {
	    return (this.bitField0_ & 0x1) == 1;
	  }

	  public boolean getForceUpdate() {
	    return this.forceUpdate_;
	  }

	  public boolean hasTips() {
	    return (this.bitField0_ & 0x2) == 2;
	  }

	  /**
	   * Decodes lazily. The String is cached only when the bytes are valid UTF-8; invalid bytes stay
	   * as they are, so they serialize back unchanged rather than as substitution characters.
	   */
	  public String getTips() {
	    Object ref = this.tips_;
	    if ((ref instanceof String)) {
	      return (String)ref;
	    }
	    ByteString bs = (ByteString)ref;

	    String s = bs.toStringUtf8();

	    if (bs.isValidUtf8()) {
	      this.tips_ = s;
	    }
	    return s;
	  }

	  /**
	   * The encoded form replaces the cached String, so later serialization does not encode it again.
	   */
	  public ByteString getTipsBytes()
	  {
	    Object ref = this.tips_;
	    if ((ref instanceof String)) {
	      ByteString b = ByteString.copyFromUtf8((String)ref);
	      this.tips_ = b;
	      return b;
	    }
	    return (ByteString)ref;
	  }

	  public boolean hasDownloadURL()
	  {
	    return (this.bitField0_ & 0x4) == 4;
	  }

	  /**
	   * Follows the same lazy decode and caching rule as getTips.
	   */
	  public String getDownloadURL() {
	    Object ref = this.downloadURL_;
	    if ((ref instanceof String)) {
	      return (String)ref;
	    }
	    ByteString bs = (ByteString)ref;

	    String s = bs.toStringUtf8();

	    if (bs.isValidUtf8()) {
	      this.downloadURL_ = s;
	    }
	    return s;
	  }

	  public ByteString getDownloadURLBytes()
	  {
	    Object ref = this.downloadURL_;
	    if ((ref instanceof String)) {
	      ByteString b = ByteString.copyFromUtf8((String)ref);
	      this.downloadURL_ = b;
	      return b;
	    }
	    return (ByteString)ref;
	  }

	  public boolean hasNewVersionName()
	  {
	    return (this.bitField0_ & 0x8) == 8;
	  }

	  public String getNewVersionName() {
	    Object ref = this.newVersionName_;
	    if ((ref instanceof String)) {
	      return (String)ref;
	    }
	    ByteString bs = (ByteString)ref;

	    String s = bs.toStringUtf8();

	    if (bs.isValidUtf8()) {
	      this.newVersionName_ = s;
	    }
	    return s;
	  }

	  public ByteString getNewVersionNameBytes()
	  {
	    Object ref = this.newVersionName_;
	    if ((ref instanceof String)) {
	      ByteString b = ByteString.copyFromUtf8((String)ref);
	      this.newVersionName_ = b;
	      return b;
	    }
	    return (ByteString)ref;
	  }

	  public boolean hasNewVersionCode()
	  {
	    return (this.bitField0_ & 0x10) == 16;
	  }

	  public int getNewVersionCode() {
	    return this.newVersionCode_;
	  }

	  public boolean hasNewApkMd5()
	  {
	    return (this.bitField0_ & 0x20) == 32;
	  }

	  public String getNewApkMd5() {
	    Object ref = this.newApkMd5_;
	    if ((ref instanceof String)) {
	      return (String)ref;
	    }
	    ByteString bs = (ByteString)ref;

	    String s = bs.toStringUtf8();

	    if (bs.isValidUtf8()) {
	      this.newApkMd5_ = s;
	    }
	    return s;
	  }

	  public ByteString getNewApkMd5Bytes()
	  {
	    Object ref = this.newApkMd5_;
	    if ((ref instanceof String)) {
	      ByteString b = ByteString.copyFromUtf8((String)ref);
	      this.newApkMd5_ = b;
	      return b;
	    }
	    return (ByteString)ref;
	  }

	  public boolean hasApkSize()
	  {
	    return (this.bitField0_ & 0x40) == 64;
	  }

	  /**
	   * The size is carried as text, not a number, and nothing here parses it.
	   */
	  public String getApkSize() {
	    Object ref = this.apkSize_;
	    if ((ref instanceof String)) {
	      return (String)ref;
	    }
	    ByteString bs = (ByteString)ref;

	    String s = bs.toStringUtf8();

	    if (bs.isValidUtf8()) {
	      this.apkSize_ = s;
	    }
	    return s;
	  }

	  public ByteString getApkSizeBytes()
	  {
	    Object ref = this.apkSize_;
	    if ((ref instanceof String)) {
	      ByteString b = ByteString.copyFromUtf8((String)ref);
	      this.apkSize_ = b;
	      return b;
	    }
	    return (ByteString)ref;
	  }

	  public boolean hasUpdateContent()
	  {
	    return (this.bitField0_ & 0x80) == 128;
	  }

	  public String getUpdateContent() {
	    Object ref = this.updateContent_;
	    if ((ref instanceof String)) {
	      return (String)ref;
	    }
	    ByteString bs = (ByteString)ref;

	    String s = bs.toStringUtf8();

	    if (bs.isValidUtf8()) {
	      this.updateContent_ = s;
	    }
	    return s;
	  }

	  public ByteString getUpdateContentBytes()
	  {
	    Object ref = this.updateContent_;
	    if ((ref instanceof String)) {
	      ByteString b = ByteString.copyFromUtf8((String)ref);
	      this.updateContent_ = b;
	      return b;
	    }
	    return (ByteString)ref;
	  }

	  private void initFields()
	  {
	    this.forceUpdate_ = false;
	    this.tips_ = "";
	    this.downloadURL_ = "";
	    this.newVersionName_ = "";
	    this.newVersionCode_ = 0;
	    this.newApkMd5_ = "";
	    this.apkSize_ = "";
	    this.updateContent_ = "";
	  }

	  public final boolean isInitialized()
	  {
	    byte isInitialized = this.memoizedIsInitialized;
	    if (isInitialized != -1) {
	      return isInitialized == 1;
	    }

	    this.memoizedIsInitialized = 1;
	    return true;
	  }

	  public void writeTo(CodedOutputStream output) throws IOException
	  {
	    // Computing the size first memoizes it. It also turns String fields into their cached bytes,
	    // which the writes below then reuse.
	    getSerializedSize();
	    if ((this.bitField0_ & 0x1) == 1) {
	      output.writeBool(1, this.forceUpdate_);
	    }
	    if ((this.bitField0_ & 0x2) == 2) {
	      output.writeBytes(2, getTipsBytes());
	    }
	    if ((this.bitField0_ & 0x4) == 4) {
	      output.writeBytes(3, getDownloadURLBytes());
	    }
	    if ((this.bitField0_ & 0x8) == 8) {
	      output.writeBytes(4, getNewVersionNameBytes());
	    }
	    if ((this.bitField0_ & 0x10) == 16) {
	      output.writeInt32(5, this.newVersionCode_);
	    }
	    if ((this.bitField0_ & 0x20) == 32) {
	      output.writeBytes(6, getNewApkMd5Bytes());
	    }
	    if ((this.bitField0_ & 0x40) == 64) {
	      output.writeBytes(7, getApkSizeBytes());
	    }
	    if ((this.bitField0_ & 0x80) == 128) {
	      output.writeBytes(8, getUpdateContentBytes());
	    }
	    // Unknown fields kept from parsing are written after the known ones, so fields this class does
	    // not define survive a round trip.
	    getUnknownFields().writeTo(output);
	  }

	  /**
	   * The result is cached in memoizedSerializedSize. Unset fields add nothing, so a message with no
	   * fields set costs only its unknown fields. For example, forceUpdate set gives 2 bytes: one tag
	   * byte and one value byte.
	   */
	  public int getSerializedSize()
	  {
	    int size = this.memoizedSerializedSize;
	    if (size != -1) {
	      return size;
	    }

	    size = 0;
	    if ((this.bitField0_ & 0x1) == 1) {
	      size += CodedOutputStream.computeBoolSize(1, this.forceUpdate_);
	    }
	    if ((this.bitField0_ & 0x2) == 2) {
	      size += CodedOutputStream.computeBytesSize(2, getTipsBytes());
	    }
	    if ((this.bitField0_ & 0x4) == 4) {
	      size += CodedOutputStream.computeBytesSize(3, getDownloadURLBytes());
	    }
	    if ((this.bitField0_ & 0x8) == 8) {
	      size += CodedOutputStream.computeBytesSize(4, getNewVersionNameBytes());
	    }
	    if ((this.bitField0_ & 0x10) == 16) {
	      // A negative version code is sign-extended to a 10-byte varint, plus 1 tag byte.
	      size += CodedOutputStream.computeInt32Size(5, this.newVersionCode_);
	    }
	    if ((this.bitField0_ & 0x20) == 32) {
	      size += CodedOutputStream.computeBytesSize(6, getNewApkMd5Bytes());
	    }
	    if ((this.bitField0_ & 0x40) == 64) {
	      size += CodedOutputStream.computeBytesSize(7, getApkSizeBytes());
	    }
	    if ((this.bitField0_ & 0x80) == 128) {
	      size += CodedOutputStream.computeBytesSize(8, getUpdateContentBytes());
	    }
	    size += getUnknownFields().getSerializedSize();
	    this.memoizedSerializedSize = size;
	    return size;
	  }

	  public static UpdateMessage parseFrom(ByteString data) throws InvalidProtocolBufferException
	  {
	    return ((UpdateMessage)PARSER.parseFrom(data));
	  }

	  public static UpdateMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	    return ((UpdateMessage)PARSER.parseFrom(data, extensionRegistry));
	  }

	  public static UpdateMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
	    return ((UpdateMessage)PARSER.parseFrom(data));
	  }

	  public static UpdateMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	    return ((UpdateMessage)PARSER.parseFrom(data, extensionRegistry));
	  }

	  public static UpdateMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
	    return ((UpdateMessage)PARSER.parseFrom(input));
	  }

	  public static UpdateMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	    return ((UpdateMessage)PARSER.parseFrom(input, extensionRegistry));
	  }

	  /**
	   * Reads a varint length prefix first, so several messages can follow one another on one stream.
	   */
	  public static UpdateMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
	    return ((UpdateMessage)PARSER.parseDelimitedFrom(input));
	  }

	  public static UpdateMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	    return ((UpdateMessage)PARSER.parseDelimitedFrom(input, extensionRegistry));
	  }

	  public static UpdateMessage parseFrom(CodedInputStream input)
	    throws InvalidProtocolBufferException
	  {
	    return ((UpdateMessage)PARSER.parseFrom(input));
	  }

	  public static UpdateMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	    return ((UpdateMessage)PARSER.parseFrom(input, extensionRegistry));
	  }

	  public static UpdateMessage.Builder newBuilder()
	  {
	    return UpdateMessage.Builder.create();
	  }

	  public UpdateMessage.Builder newBuilderForType() {
	    return newBuilder();
	  }

	  public static UpdateMessage.Builder newBuilder(UpdateMessage prototype) {
	    // Copies every set field of prototype into a fresh builder.
	    return newBuilder().mergeFrom(prototype);
	  }

	  public UpdateMessage.Builder toBuilder() {
	    return newBuilder(this);
	  }

	  protected UpdateMessage.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
	  {
	    UpdateMessage.Builder builder = new UpdateMessage.Builder(parent);
	    return builder;
	  }

	  protected Object writeReplace() throws ObjectStreamException
	  {
	    return super.writeReplace();
	  }

	  static
	  {
	    // Uses the noInit constructor, which bypasses the builder and takes empty unknown fields.
	    // initFields then supplies the defaults that every get* returns for an unset field.
	    defaultInstance = new UpdateMessage(true);
	    defaultInstance.initFields();
	  }

	  /**
	   * Mutable counterpart of UpdateMessage; build and buildPartial copy the fields into a new message.
	   */
	  public static final class Builder extends
	      GeneratedMessage.Builder<Builder> implements UpdateMessageOrBuilder {
	    public static final Descriptors.Descriptor getDescriptor() {
	      return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_UpdateMessage_descriptor;
	    }

	    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
	      return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_UpdateMessage_fieldAccessorTable
	          .ensureFieldAccessorsInitialized(UpdateMessage.class, UpdateMessage.Builder.class);
	    }

	    // Construct using UpdateMessage.newBuilder()
	    private Builder() {}

	    private Builder(BuilderParent parent) {
	      super(parent);
	    }

	    private static Builder create() {
	      return new Builder();
	    }

	    public Builder clear() {
	      super.clear();
	      forceUpdate_ = false;
	      tips_ = "";
	      downloadURL_ = "";
	      newVersionName_ = "";
	      newVersionCode_ = 0;
	      newApkMd5_ = "";
	      apkSize_ = "";
	      updateContent_ = "";
	      bitField0_ = 0;
	      return this;
	    }

	    public Builder clone() {
	      return create().mergeFrom(buildPartial());
	    }

	    public Descriptors.Descriptor getDescriptorForType() {
	      return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_UpdateMessage_descriptor;
	    }

	    public UpdateMessage getDefaultInstanceForType() {
	      return UpdateMessage.getDefaultInstance();
	    }

	    public UpdateMessage build() {
	      UpdateMessage result = buildPartial();
	      if (!result.isInitialized()) {
	        throw newUninitializedMessageException(result);
	      }
	      return result;
	    }

	    public UpdateMessage buildPartial() {
	      UpdateMessage result = new UpdateMessage(this);
	      int from_bitField0_ = bitField0_;
	      int to_bitField0_ = 0;
	      if (((from_bitField0_ & 0x00000001) == 0x00000001)) to_bitField0_ |= 0x00000001;
	      result.forceUpdate_ = forceUpdate_;
	      if (((from_bitField0_ & 0x00000002) == 0x00000002)) to_bitField0_ |= 0x00000002;
	      result.tips_ = tips_;
	      if (((from_bitField0_ & 0x00000004) == 0x00000004)) to_bitField0_ |= 0x00000004;
	      result.downloadURL_ = downloadURL_;
	      if (((from_bitField0_ & 0x00000008) == 0x00000008)) to_bitField0_ |= 0x00000008;
	      result.newVersionName_ = newVersionName_;
	      if (((from_bitField0_ & 0x00000010) == 0x00000010)) to_bitField0_ |= 0x00000010;
	      result.newVersionCode_ = newVersionCode_;
	      if (((from_bitField0_ & 0x00000020) == 0x00000020)) to_bitField0_ |= 0x00000020;
	      result.newApkMd5_ = newApkMd5_;
	      if (((from_bitField0_ & 0x00000040) == 0x00000040)) to_bitField0_ |= 0x00000040;
	      result.apkSize_ = apkSize_;
	      if (((from_bitField0_ & 0x00000080) == 0x00000080)) to_bitField0_ |= 0x00000080;
	      result.updateContent_ = updateContent_;
	      result.bitField0_ = to_bitField0_;
	      onBuilt();
	      return result;
	    }

	    public Builder mergeFrom(Message other) {
	      if (other instanceof UpdateMessage) {
	        return mergeFrom((UpdateMessage) other);
	      } else {
	        super.mergeFrom(other);
	        return this;
	      }
	    }

	    // Fields set in other overwrite this builder's values; repeated fields are appended.
	    public Builder mergeFrom(UpdateMessage other) {
	      if (other == UpdateMessage.getDefaultInstance()) return this;
	      if (other.hasForceUpdate()) setForceUpdate(other.getForceUpdate());
	      if (other.hasTips()) {
	        bitField0_ |= 0x00000002;
	        tips_ = other.tips_;
	        onChanged();
	      }
	      if (other.hasDownloadURL()) {
	        bitField0_ |= 0x00000004;
	        downloadURL_ = other.downloadURL_;
	        onChanged();
	      }
	      if (other.hasNewVersionName()) {
	        bitField0_ |= 0x00000008;
	        newVersionName_ = other.newVersionName_;
	        onChanged();
	      }
	      if (other.hasNewVersionCode()) setNewVersionCode(other.getNewVersionCode());
	      if (other.hasNewApkMd5()) {
	        bitField0_ |= 0x00000020;
	        newApkMd5_ = other.newApkMd5_;
	        onChanged();
	      }
	      if (other.hasApkSize()) {
	        bitField0_ |= 0x00000040;
	        apkSize_ = other.apkSize_;
	        onChanged();
	      }
	      if (other.hasUpdateContent()) {
	        bitField0_ |= 0x00000080;
	        updateContent_ = other.updateContent_;
	        onChanged();
	      }
	      this.mergeUnknownFields(other.getUnknownFields());
	      return this;
	    }

	    public final boolean isInitialized() {
	      return true;
	    }

	    /**
	     * On a parse error the fields read so far are still merged into this builder before the error
	     * propagates.
	     */
	    public Builder mergeFrom(CodedInputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws IOException {
	      UpdateMessage parsedMessage = null;
	      try {
	        parsedMessage = (UpdateMessage) PARSER.parsePartialFrom(input, extensionRegistry);
	      } catch (InvalidProtocolBufferException e) {
	        parsedMessage = (UpdateMessage) e.getUnfinishedMessage();
	        throw e;
	      } finally {
	        if (parsedMessage != null) mergeFrom(parsedMessage);
	      }
	      return this;
	    }

	    private int bitField0_;

	    private boolean forceUpdate_;
	    public boolean hasForceUpdate() { return ((bitField0_ & 0x00000001) == 0x00000001); }
	    public boolean getForceUpdate() { return forceUpdate_; }
	    public Builder setForceUpdate(boolean value) { bitField0_ |= 0x00000001; forceUpdate_ = value; onChanged(); return this; }
	    public Builder clearForceUpdate() { bitField0_ = (bitField0_ & ~0x00000001); forceUpdate_ = false; onChanged(); return this; }

	    private Object tips_ = "";
	    public boolean hasTips() { return ((bitField0_ & 0x00000002) == 0x00000002); }
	    public String getTips() { return tips_ instanceof String ? (String) tips_ : ((ByteString) tips_).toStringUtf8(); }
	    public ByteString getTipsBytes() { return tips_ instanceof String ? ByteString.copyFromUtf8((String) tips_) : (ByteString) tips_; }
	    public Builder setTips(String value) {
	      if (value == null) throw new NullPointerException();
	      bitField0_ |= 0x00000002;
	      tips_ = value;
	      onChanged();
	      return this;
	    }
	    public Builder clearTips() { bitField0_ = (bitField0_ & ~0x00000002); tips_ = ""; onChanged(); return this; }

	    private Object downloadURL_ = "";
	    public boolean hasDownloadURL() { return ((bitField0_ & 0x00000004) == 0x00000004); }
	    public String getDownloadURL() { return downloadURL_ instanceof String ? (String) downloadURL_ : ((ByteString) downloadURL_).toStringUtf8(); }
	    public ByteString getDownloadURLBytes() { return downloadURL_ instanceof String ? ByteString.copyFromUtf8((String) downloadURL_) : (ByteString) downloadURL_; }
	    public Builder setDownloadURL(String value) {
	      if (value == null) throw new NullPointerException();
	      bitField0_ |= 0x00000004;
	      downloadURL_ = value;
	      onChanged();
	      return this;
	    }
	    public Builder clearDownloadURL() { bitField0_ = (bitField0_ & ~0x00000004); downloadURL_ = ""; onChanged(); return this; }

	    private Object newVersionName_ = "";
	    public boolean hasNewVersionName() { return ((bitField0_ & 0x00000008) == 0x00000008); }
	    public String getNewVersionName() { return newVersionName_ instanceof String ? (String) newVersionName_ : ((ByteString) newVersionName_).toStringUtf8(); }
	    public ByteString getNewVersionNameBytes() { return newVersionName_ instanceof String ? ByteString.copyFromUtf8((String) newVersionName_) : (ByteString) newVersionName_; }
	    public Builder setNewVersionName(String value) {
	      if (value == null) throw new NullPointerException();
	      bitField0_ |= 0x00000008;
	      newVersionName_ = value;
	      onChanged();
	      return this;
	    }
	    public Builder clearNewVersionName() { bitField0_ = (bitField0_ & ~0x00000008); newVersionName_ = ""; onChanged(); return this; }

	    private int newVersionCode_;
	    public boolean hasNewVersionCode() { return ((bitField0_ & 0x00000010) == 0x00000010); }
	    public int getNewVersionCode() { return newVersionCode_; }
	    public Builder setNewVersionCode(int value) { bitField0_ |= 0x00000010; newVersionCode_ = value; onChanged(); return this; }
	    public Builder clearNewVersionCode() { bitField0_ = (bitField0_ & ~0x00000010); newVersionCode_ = 0; onChanged(); return this; }

	    private Object newApkMd5_ = "";
	    public boolean hasNewApkMd5() { return ((bitField0_ & 0x00000020) == 0x00000020); }
	    public String getNewApkMd5() { return newApkMd5_ instanceof String ? (String) newApkMd5_ : ((ByteString) newApkMd5_).toStringUtf8(); }
	    public ByteString getNewApkMd5Bytes() { return newApkMd5_ instanceof String ? ByteString.copyFromUtf8((String) newApkMd5_) : (ByteString) newApkMd5_; }
	    public Builder setNewApkMd5(String value) {
	      if (value == null) throw new NullPointerException();
	      bitField0_ |= 0x00000020;
	      newApkMd5_ = value;
	      onChanged();
	      return this;
	    }
	    public Builder clearNewApkMd5() { bitField0_ = (bitField0_ & ~0x00000020); newApkMd5_ = ""; onChanged(); return this; }

	    private Object apkSize_ = "";
	    public boolean hasApkSize() { return ((bitField0_ & 0x00000040) == 0x00000040); }
	    public String getApkSize() { return apkSize_ instanceof String ? (String) apkSize_ : ((ByteString) apkSize_).toStringUtf8(); }
	    public ByteString getApkSizeBytes() { return apkSize_ instanceof String ? ByteString.copyFromUtf8((String) apkSize_) : (ByteString) apkSize_; }
	    public Builder setApkSize(String value) {
	      if (value == null) throw new NullPointerException();
	      bitField0_ |= 0x00000040;
	      apkSize_ = value;
	      onChanged();
	      return this;
	    }
	    public Builder clearApkSize() { bitField0_ = (bitField0_ & ~0x00000040); apkSize_ = ""; onChanged(); return this; }

	    private Object updateContent_ = "";
	    public boolean hasUpdateContent() { return ((bitField0_ & 0x00000080) == 0x00000080); }
	    public String getUpdateContent() { return updateContent_ instanceof String ? (String) updateContent_ : ((ByteString) updateContent_).toStringUtf8(); }
	    public ByteString getUpdateContentBytes() { return updateContent_ instanceof String ? ByteString.copyFromUtf8((String) updateContent_) : (ByteString) updateContent_; }
	    public Builder setUpdateContent(String value) {
	      if (value == null) throw new NullPointerException();
	      bitField0_ |= 0x00000080;
	      updateContent_ = value;
	      onChanged();
	      return this;
	    }
	    public Builder clearUpdateContent() { bitField0_ = (bitField0_ & ~0x00000080); updateContent_ = ""; onChanged(); return this; }
	  }
	}

	/**
	 * Read accessors for the folder update; the has methods tell a sent zero or false apart from an
	 * absent field.
	 */
	public static interface AppFolderUpdateOrBuilder extends MessageOrBuilder {
	    int getFolderVersion();

	    boolean getListFolder();

	    AppFolderItem getNeedAddItems(int i);

	    int getNeedAddItemsCount();

	    List getNeedAddItemsList();

	    AppFolderItemOrBuilder getNeedAddItemsOrBuilder(int i);

	    List getNeedAddItemsOrBuilderList();

	    int getNeedDelFolderIds(int i);

	    int getNeedDelFolderIdsCount();

	    List getNeedDelFolderIdsList();

	    boolean hasFolderVersion();

	    boolean hasListFolder();
	}

	/**
	 * Message carrying a folder version, a list-folder flag, ids of folders to delete (field 3) and
	 * items to add (field 4). Parsing, sizing and writing all key on these field numbers.
	 */
	public static final class AppFolderUpdate extends GeneratedMessage implements AppFolderUpdateOrBuilder {
	    public static Parser PARSER = new AbstractParser<AppFolderUpdate>() {
	        public AppFolderUpdate parsePartialFrom(CodedInputStream input,
	                ExtensionRegistryLite extensionRegistry)
	                throws InvalidProtocolBufferException {
	            return new AppFolderUpdate(input, extensionRegistry);
	        }
	    };
	    public static final int FOLDERVERSION_FIELD_NUMBER = 1;
	    public static final int LISTFOLDER_FIELD_NUMBER = 2;
	    public static final int NEEDADDITEMS_FIELD_NUMBER = 4;
	    public static final int NEEDDELFOLDERIDS_FIELD_NUMBER = 3;
	    /**
	     * Built without field setup; the static block then runs initFields, so the default holds zero,
	     * false and empty lists.
	     */
	    private static final AppFolderUpdate defaultInstance = new AppFolderUpdate(true);
	    private static final long serialVersionUID = 0;
	    int bitField0_;
	    int folderVersion_;
	    boolean listFolder_;
	    List needAddItems_;
	    List needDelFolderIds_;
	    private byte memoizedIsInitialized;
	    private int memoizedSerializedSize;
	    private final UnknownFieldSet unknownFields;

	    static {
	        defaultInstance.initFields();
	    }

	    public static final Descriptors.Descriptor getDescriptor() {
	        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_AppFolderUpdate_descriptor;
	    }

	    public static AppFolderUpdate getDefaultInstance() {
	        return defaultInstance;
	    }

	    public static AppFolderUpdate.Builder newBuilder() {
	        return AppFolderUpdate.Builder.create();
	    }

	    public static AppFolderUpdate.Builder newBuilder(AppFolderUpdate prototype) {
	        return newBuilder().mergeFrom(prototype);
	    }

	    public static AppFolderUpdate parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
	        return (AppFolderUpdate) PARSER.parseDelimitedFrom(input);
	    }

	    public static AppFolderUpdate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	        return (AppFolderUpdate) PARSER.parseDelimitedFrom(input, extensionRegistry);
	    }

	    public static AppFolderUpdate parseFrom(ByteString data) throws InvalidProtocolBufferException {
	        return (AppFolderUpdate) PARSER.parseFrom(data);
	    }

	    public static AppFolderUpdate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	        return (AppFolderUpdate) PARSER.parseFrom(data, extensionRegistry);
	    }

	    public static AppFolderUpdate parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
	        return (AppFolderUpdate) PARSER.parseFrom(input);
	    }

	    public static AppFolderUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	        return (AppFolderUpdate) PARSER.parseFrom(input, extensionRegistry);
	    }

	    public static AppFolderUpdate parseFrom(InputStream input) throws InvalidProtocolBufferException {
	        return (AppFolderUpdate) PARSER.parseFrom(input);
	    }

	    public static AppFolderUpdate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	        return (AppFolderUpdate) PARSER.parseFrom(input, extensionRegistry);
	    }

	    public static AppFolderUpdate parseFrom(byte[] data) throws InvalidProtocolBufferException {
	        return (AppFolderUpdate) PARSER.parseFrom(data);
	    }

	    public static AppFolderUpdate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	        return (AppFolderUpdate) PARSER.parseFrom(data, extensionRegistry);
	    }

	    private void initFields() {
	        this.folderVersion_ = 0;
	        this.listFolder_ = false;
	        this.needDelFolderIds_ = Collections.emptyList();
	        this.needAddItems_ = Collections.emptyList();
	    }

	    public AppFolderUpdate getDefaultInstanceForType() {
	        return defaultInstance;
	    }

	    public int getFolderVersion() {
	        return this.folderVersion_;
	    }

	    public boolean getListFolder() {
	        return this.listFolder_;
	    }

	    public AppFolderItem getNeedAddItems(int i) {
	        return (AppFolderItem) this.needAddItems_.get(i);
	    }

	    public int getNeedAddItemsCount() {
	        return this.needAddItems_.size();
	    }

	    /**
	     * After parsing this is an unmodifiable list or the shared empty list; callers must copy it
	     * before changing it.
	     */
	    public List getNeedAddItemsList() {
	        return this.needAddItems_;
	    }

	    public AppFolderItemOrBuilder getNeedAddItemsOrBuilder(int i) {
	        return (AppFolderItemOrBuilder) this.needAddItems_.get(i);
	    }

	    /**
	     * Returns the same list as getNeedAddItemsList.
	     */
	    public List getNeedAddItemsOrBuilderList() {
	        return this.needAddItems_;
	    }

	    /**
	     * Unboxes the stored Integer; an index out of range throws IndexOutOfBoundsException.
	     */
	    public int getNeedDelFolderIds(int i) {
	        return ((Integer) this.needDelFolderIds_.get(i)).intValue();
	    }

	    public int getNeedDelFolderIdsCount() {
	        return this.needDelFolderIds_.size();
	    }

	    public List getNeedDelFolderIdsList() {
	        return this.needDelFolderIds_;
	    }

	    public Parser getParserForType() {
	        return PARSER;
	    }

	    public int getSerializedSize() {
	        int i = 0;
	        int size = this.memoizedSerializedSize;
	        // -1 means not yet computed; the first result is kept for later calls.
	        if (size != -1) {
	            return size;
	        }
	        int computeInt32Size = (this.bitField0_ & 1) == 1 ? CodedOutputStream.computeInt32Size(1, this.folderVersion_) + 0 : 0;
	        int computeBoolSize = (this.bitField0_ & 2) == 2 ? computeInt32Size + CodedOutputStream.computeBoolSize(2, this.listFolder_) : computeInt32Size;
	        int dataSize = 0;
	        while (i < this.needDelFolderIds_.size()) {
	            // Negative ids are sign-extended and cost 10 bytes each; id 300 costs 2 bytes plus its
	            // tag byte, 3 in all.
	            dataSize = CodedOutputStream.computeInt32SizeNoTag(((Integer) this.needDelFolderIds_.get(i)).intValue()) + dataSize;
	            i++;
	        }
	        // one tag byte per unpacked folder id
	        computeInt32Size = (dataSize + (getNeedDelFolderIdsList().size() * 1)) + computeBoolSize;
	        for (computeBoolSize = 0; computeBoolSize < this.needAddItems_.size(); computeBoolSize++) {
	            computeInt32Size += CodedOutputStream.computeMessageSize(4, (MessageLite) this.needAddItems_.get(computeBoolSize));
	        }
	        computeInt32Size += getUnknownFields().getSerializedSize();
	        this.memoizedSerializedSize = computeInt32Size;
	        return computeInt32Size;
	    }

	    public final UnknownFieldSet getUnknownFields() {
	        return this.unknownFields;
	    }

	    /**
	     * Presence bit 1 tells an explicit 0 apart from an absent field, as getFolderVersion returns 0
	     * either way.
	     */
	    public boolean hasFolderVersion() {
	        return (this.bitField0_ & 1) == 1;
	    }

	    /**
	     * Presence bit 2, with the same role for listFolder.
	     */
	    public boolean hasListFolder() {
	        return (this.bitField0_ & 2) == 2;
	    }

	    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
	        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_AppFolderUpdate_fieldAccessorTable.ensureFieldAccessorsInitialized(AppFolderUpdate.class, AppFolderUpdate.Builder.class);
	    }

	    /**
	     * No field is required, so once checked this reports true; the byte is -1 for unknown, 1 for
	     * true, 0 for false.
	     */
	    public final boolean isInitialized() {
	        byte initialized = this.memoizedIsInitialized;
	        if (initialized == (byte) 1) {
	            return true;
	        }
	        if (initialized == (byte) 0) {
	            return false;
	        }
	        this.memoizedIsInitialized = (byte) 1;
	        return true;
	    }

	    public AppFolderUpdate.Builder newBuilderForType() {
	        return newBuilder();
	    }

	    protected AppFolderUpdate.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
	        return new AppFolderUpdate.Builder(parent);
	    }

	    public AppFolderUpdate.Builder toBuilder() {
	        return newBuilder(this);
	    }

	    protected Object writeReplace() throws ObjectStreamException {
	        return super.writeReplace();
	    }

	    public void writeTo(CodedOutputStream output) throws IOException {
	        // Fills the size caches before writing, since nested items are written with length
	        // prefixes.
	        getSerializedSize();
	        if ((this.bitField0_ & 1) == 1) {
	            output.writeInt32(1, this.folderVersion_);
	        }
	        if ((this.bitField0_ & 2) == 2) {
	            output.writeBool(2, this.listFolder_);
	        }
	        // Each id gets its own tag 24, unpacked, which is what getSerializedSize counts.
	        for (int i = 0; i < this.needDelFolderIds_.size(); i++) {
	            output.writeInt32(3, ((Integer) this.needDelFolderIds_.get(i)).intValue());
	        }
	        for (int i2 = 0; i2 < this.needAddItems_.size(); i2++) {
	            output.writeMessage(4, (MessageLite) this.needAddItems_.get(i2));
	        }
	        // Unknown fields go last, so a parse and write round trip keeps data this class does not
	        // read.
	        getUnknownFields().writeTo(output);
	    }

	    private AppFolderUpdate(GeneratedMessage.Builder builder) {
	        super(builder);
	        this.memoizedIsInitialized = (byte) -1;
	        this.memoizedSerializedSize = -1;
	        this.unknownFields = builder.getUnknownFields();
	    }

	    private AppFolderUpdate(boolean noInit) {
	        this.memoizedIsInitialized = (byte) -1;
	        this.memoizedSerializedSize = -1;
	        this.unknownFields = UnknownFieldSet.getDefaultInstance();
	    }

	    private AppFolderUpdate(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	        this.memoizedIsInitialized = (byte) -1;
	        this.memoizedSerializedSize = -1;
	        // Defaults come first, so fields absent from the input read as 0, false and empty lists.
	        initFields();
	        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
	        // Local flags marking which lists were swapped from the shared empty default to a fresh
	        // ArrayList: 4 for folder ids, 8 for items. They are separate from the presence bits in
	        // bitField0_, and without them every element would start a new list.
	        int mutableBitField = 0;
	        boolean done = false;
	        try {
	            while (!done) {
	                try {
	                    int readTag = input.readTag();
	                    // Each tag is field number << 3 | wire type: 8 is field 1 as a varint, 16
	                    // field 2, 24 field 3, 34 field 4 as a length-delimited message. Tag 0 means
	                    // end of input.
	                    switch (readTag) {
	                        case 0:
	                            done = true;
	                            break;
	                        case 8:
	                            this.bitField0_ |= 1;
	                            this.folderVersion_ = input.readInt32();
	                            break;
	                        case 16:
	                            this.bitField0_ |= 2;
	                            this.listFolder_ = input.readBool();
	                            break;
	                        case 24:
	                            if ((mutableBitField & 4) != 4) {
	                                this.needDelFolderIds_ = new ArrayList();
	                                mutableBitField |= 4;
	                            }
	                            this.needDelFolderIds_.add(Integer.valueOf(input.readInt32()));
	                            break;
	                        // Tag 26 is field 3 with wire type 2 (3 << 3 | 2), a run of packed
	                        // varints. It is accepted alongside the unpacked tag 24, and both append
	                        // to the same list, though writeTo only ever emits the unpacked form.
	                        case 26: {
	                            // packed encoding of the folder ids
	                            int pushLimit = input.pushLimit(input.readRawVarint32());
	                            // A zero-length run leaves the list alone, so it stays the empty
	                            // default.
	                            if ((mutableBitField & 4) != 4 && input.getBytesUntilLimit() > 0) {
	                                this.needDelFolderIds_ = new ArrayList();
	                                mutableBitField |= 4;
	                            }
	                            while (input.getBytesUntilLimit() > 0) {
	                                this.needDelFolderIds_.add(Integer.valueOf(input.readInt32()));
	                            }
	                            // Restores the outer limit so parsing resumes after the run.
	                            input.popLimit(pushLimit);
	                            break;
	                        }
	                        case 34:
	                            if ((mutableBitField & 8) != 8) {
	                                this.needAddItems_ = new ArrayList();
	                                mutableBitField |= 8;
	                            }
	                            this.needAddItems_.add(input.readMessage(AppFolderItem.PARSER, extensionRegistry));
	                            break;
	                        default:
	                            // Unrecognised fields are kept and written back out; a false return,
	                            // as on an end-group tag, stops the loop.
	                            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, readTag)) {
	                                done = true;
	                            }
	                            break;
	                    }
	                } catch (InvalidProtocolBufferException e) {
	                    throw e.setUnfinishedMessage(this);
	                } catch (IOException e2) {
	                    // Other I/O failures are rethrown as the protobuf exception type with the
	                    // partly filled message attached.
	                    throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
	                }
	            }
	        } finally {
	            // Runs even when parsing throws, so the partial message attached via
	            // setUnfinishedMessage never holds a growable list.
	            if ((mutableBitField & 4) == 4) {
	                this.needDelFolderIds_ = Collections.unmodifiableList(this.needDelFolderIds_);
	            }
	            if ((mutableBitField & 8) == 8) {
	                this.needAddItems_ = Collections.unmodifiableList(this.needAddItems_);
	            }
	            this.unknownFields = unknownFieldsBuilder.build();
	            makeExtensionsImmutable();
	        }
	    }

	    /**
	     * Mutable counterpart of AppFolderUpdate; build and buildPartial copy the fields into a new message.
	     */
	    public static final class Builder extends
	            GeneratedMessage.Builder<Builder> implements AppFolderUpdateOrBuilder {
	        public static final Descriptors.Descriptor getDescriptor() {
	            return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_AppFolderUpdate_descriptor;
	        }

	        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
	            return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_AppFolderUpdate_fieldAccessorTable
	                    .ensureFieldAccessorsInitialized(AppFolderUpdate.class, AppFolderUpdate.Builder.class);
	        }

	        // Construct using AppFolderUpdate.newBuilder()
	        private Builder() {}

	        private Builder(BuilderParent parent) {
	            super(parent);
	        }

	        private static Builder create() {
	            return new Builder();
	        }

	        public Builder clear() {
	            super.clear();
	            folderVersion_ = 0;
	            listFolder_ = false;
	            needDelFolderIds_ = Collections.emptyList();
	            needAddItems_ = Collections.emptyList();
	            bitField0_ = 0;
	            return this;
	        }

	        public Builder clone() {
	            return create().mergeFrom(buildPartial());
	        }

	        public Descriptors.Descriptor getDescriptorForType() {
	            return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_AppFolderUpdate_descriptor;
	        }

	        public AppFolderUpdate getDefaultInstanceForType() {
	            return AppFolderUpdate.getDefaultInstance();
	        }

	        public AppFolderUpdate build() {
	            AppFolderUpdate result = buildPartial();
	            if (!result.isInitialized()) {
	                throw newUninitializedMessageException(result);
	            }
	            return result;
	        }

	        // Repeated lists are handed over read-only; the builder copies them again before its next change.
	        public AppFolderUpdate buildPartial() {
	            AppFolderUpdate result = new AppFolderUpdate(this);
	            int from_bitField0_ = bitField0_;
	            int to_bitField0_ = 0;
	            if (((from_bitField0_ & 0x00000001) == 0x00000001)) to_bitField0_ |= 0x00000001;
	            result.folderVersion_ = folderVersion_;
	            if (((from_bitField0_ & 0x00000002) == 0x00000002)) to_bitField0_ |= 0x00000002;
	            result.listFolder_ = listFolder_;
	            if (((bitField0_ & 0x00000004) == 0x00000004)) {
	                needDelFolderIds_ = Collections.unmodifiableList(needDelFolderIds_);
	                bitField0_ = (bitField0_ & ~0x00000004);
	            }
	            result.needDelFolderIds_ = needDelFolderIds_;
	            if (((bitField0_ & 0x00000008) == 0x00000008)) {
	                needAddItems_ = Collections.unmodifiableList(needAddItems_);
	                bitField0_ = (bitField0_ & ~0x00000008);
	            }
	            result.needAddItems_ = needAddItems_;
	            result.bitField0_ = to_bitField0_;
	            onBuilt();
	            return result;
	        }

	        public Builder mergeFrom(Message other) {
	            if (other instanceof AppFolderUpdate) {
	                return mergeFrom((AppFolderUpdate) other);
	            } else {
	                super.mergeFrom(other);
	                return this;
	            }
	        }

	        // Fields set in other overwrite this builder's values; repeated fields are appended.
	        public Builder mergeFrom(AppFolderUpdate other) {
	            if (other == AppFolderUpdate.getDefaultInstance()) return this;
	            if (other.hasFolderVersion()) setFolderVersion(other.getFolderVersion());
	            if (other.hasListFolder()) setListFolder(other.getListFolder());
	            if (!other.needDelFolderIds_.isEmpty()) {
	                if (needDelFolderIds_.isEmpty()) {
	                    needDelFolderIds_ = other.needDelFolderIds_;
	                    bitField0_ = (bitField0_ & ~0x00000004);
	                } else {
	                    ensureNeedDelFolderIdsIsMutable();
	                    needDelFolderIds_.addAll(other.needDelFolderIds_);
	                }
	                onChanged();
	            }
	            if (!other.needAddItems_.isEmpty()) {
	                if (needAddItems_.isEmpty()) {
	                    needAddItems_ = other.needAddItems_;
	                    bitField0_ = (bitField0_ & ~0x00000008);
	                } else {
	                    ensureNeedAddItemsIsMutable();
	                    needAddItems_.addAll(other.needAddItems_);
	                }
	                onChanged();
	            }
	            this.mergeUnknownFields(other.getUnknownFields());
	            return this;
	        }

	        public final boolean isInitialized() {
	            return true;
	        }

	        /**
	         * On a parse error the fields read so far are still merged into this builder before the error
	         * propagates.
	         */
	        public Builder mergeFrom(CodedInputStream input,
	                ExtensionRegistryLite extensionRegistry)
	                throws IOException {
	            AppFolderUpdate parsedMessage = null;
	            try {
	                parsedMessage = (AppFolderUpdate) PARSER.parsePartialFrom(input, extensionRegistry);
	            } catch (InvalidProtocolBufferException e) {
	                parsedMessage = (AppFolderUpdate) e.getUnfinishedMessage();
	                throw e;
	            } finally {
	                if (parsedMessage != null) mergeFrom(parsedMessage);
	            }
	            return this;
	        }

	        private int bitField0_;

	        private int folderVersion_;
	        public boolean hasFolderVersion() { return ((bitField0_ & 0x00000001) == 0x00000001); }
	        public int getFolderVersion() { return folderVersion_; }
	        public Builder setFolderVersion(int value) { bitField0_ |= 0x00000001; folderVersion_ = value; onChanged(); return this; }
	        public Builder clearFolderVersion() { bitField0_ = (bitField0_ & ~0x00000001); folderVersion_ = 0; onChanged(); return this; }

	        private boolean listFolder_;
	        public boolean hasListFolder() { return ((bitField0_ & 0x00000002) == 0x00000002); }
	        public boolean getListFolder() { return listFolder_; }
	        public Builder setListFolder(boolean value) { bitField0_ |= 0x00000002; listFolder_ = value; onChanged(); return this; }
	        public Builder clearListFolder() { bitField0_ = (bitField0_ & ~0x00000002); listFolder_ = false; onChanged(); return this; }

	        private List<Integer> needDelFolderIds_ = Collections.emptyList();
	        // Bit 0x00000004 is set once needDelFolderIds_ is this builder's own copy.
	        private void ensureNeedDelFolderIdsIsMutable() {
	            if (!((bitField0_ & 0x00000004) == 0x00000004)) {
	                needDelFolderIds_ = new ArrayList<Integer>(needDelFolderIds_);
	                bitField0_ |= 0x00000004;
	            }
	        }
	        public List<Integer> getNeedDelFolderIdsList() { return Collections.unmodifiableList(needDelFolderIds_); }
	        public int getNeedDelFolderIdsCount() { return needDelFolderIds_.size(); }
	        public int getNeedDelFolderIds(int index) { return needDelFolderIds_.get(index); }
	        public Builder setNeedDelFolderIds(int index, int value) {
	            ensureNeedDelFolderIdsIsMutable();
	            needDelFolderIds_.set(index, value);
	            onChanged();
	            return this;
	        }
	        public Builder addNeedDelFolderIds(int value) {
	            ensureNeedDelFolderIdsIsMutable();
	            needDelFolderIds_.add(value);
	            onChanged();
	            return this;
	        }
	        public Builder addAllNeedDelFolderIds(Iterable<? extends Integer> values) {
	            ensureNeedDelFolderIdsIsMutable();
	            com.google.protobuf.AbstractMessageLite.Builder.addAll(values, needDelFolderIds_);
	            onChanged();
	            return this;
	        }
	        public Builder clearNeedDelFolderIds() { needDelFolderIds_ = Collections.emptyList(); bitField0_ = (bitField0_ & ~0x00000004); onChanged(); return this; }

	        private List<AppFolderItem> needAddItems_ = Collections.emptyList();
	        // Bit 0x00000008 is set once needAddItems_ is this builder's own copy.
	        private void ensureNeedAddItemsIsMutable() {
	            if (!((bitField0_ & 0x00000008) == 0x00000008)) {
	                needAddItems_ = new ArrayList<AppFolderItem>(needAddItems_);
	                bitField0_ |= 0x00000008;
	            }
	        }
	        public List<AppFolderItem> getNeedAddItemsList() { return Collections.unmodifiableList(needAddItems_); }
	        public int getNeedAddItemsCount() { return needAddItems_.size(); }
	        public AppFolderItem getNeedAddItems(int index) { return needAddItems_.get(index); }
	        public AppFolderItemOrBuilder getNeedAddItemsOrBuilder(int index) { return needAddItems_.get(index); }
	        public List<? extends AppFolderItemOrBuilder> getNeedAddItemsOrBuilderList() { return Collections.unmodifiableList(needAddItems_); }
	        public Builder setNeedAddItems(int index, AppFolderItem value) {
	            if (value == null) throw new NullPointerException();
	            ensureNeedAddItemsIsMutable();
	            needAddItems_.set(index, value);
	            onChanged();
	            return this;
	        }
	        public Builder addNeedAddItems(AppFolderItem value) {
	            if (value == null) throw new NullPointerException();
	            ensureNeedAddItemsIsMutable();
	            needAddItems_.add(value);
	            onChanged();
	            return this;
	        }
	        public Builder addAllNeedAddItems(Iterable<? extends AppFolderItem> values) {
	            ensureNeedAddItemsIsMutable();
	            com.google.protobuf.AbstractMessageLite.Builder.addAll(values, needAddItems_);
	            onChanged();
	            return this;
	        }
	        public Builder clearNeedAddItems() { needAddItems_ = Collections.emptyList(); bitField0_ = (bitField0_ & ~0x00000008); onChanged(); return this; }
	    }
	}

	/**
	 * Read view shared by AppFolderItem and its Builder.
	 */
	public interface AppFolderItemOrBuilder extends MessageOrBuilder {
	    // optional int32 folderId = 1;
	    boolean hasFolderId();
	    int getFolderId();
	    // optional string folderPath = 2;
	    boolean hasFolderPath();
	    String getFolderPath();
	    ByteString getFolderPathBytes();
	    // optional string pkgName = 3;
	    boolean hasPkgName();
	    String getPkgName();
	    ByteString getPkgNameBytes();
	    // optional string folderTitle = 4;
	    boolean hasFolderTitle();
	    String getFolderTitle();
	    ByteString getFolderTitleBytes();
	    // optional string folderDesc = 5;
	    boolean hasFolderDesc();
	    String getFolderDesc();
	    ByteString getFolderDescBytes();
	    // optional bool safeclean = 6;
	    boolean hasSafeclean();
	    boolean getSafeclean();
	}

	/**
	 * One app-folder rule: folderId (1), folderPath (2), pkgName (3), folderTitle (4), folderDesc (5)
	 * and safeclean (6), all optional.
	 */
	public static final class AppFolderItem extends
	        GeneratedMessage implements AppFolderItemOrBuilder {
	    // Use AppFolderItem.newBuilder() to construct.
	    private AppFolderItem(GeneratedMessage.Builder<?> builder) {
	        super(builder);
	        this.unknownFields = builder.getUnknownFields();
	    }

	    private AppFolderItem(boolean noInit) {
	        this.unknownFields = UnknownFieldSet.getDefaultInstance();
	    }

	    private static final AppFolderItem defaultInstance;

	    public static AppFolderItem getDefaultInstance() {
	        return defaultInstance;
	    }

	    public AppFolderItem getDefaultInstanceForType() {
	        return defaultInstance;
	    }

	    private final UnknownFieldSet unknownFields;

	    @Override
	    public final UnknownFieldSet getUnknownFields() {
	        return this.unknownFields;
	    }

	    /**
	     * Reads fields until tag 0 or an end-group tag. A singular field sent twice keeps the last value;
	     * unknown fields are kept so they are written back.
	     */
	    private AppFolderItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
	            throws InvalidProtocolBufferException {
	        initFields();
	        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
	        try {
	            boolean done = false;
	            while (!done) {
	                int tag = input.readTag();
	                switch (tag) {
	                    case 0:
	                        done = true;
	                        break;
	                    default: {
	                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
	                            done = true;
	                        }
	                        break;
	                    }
	                    case 8: {
	                        bitField0_ |= 0x00000001;
	                        folderId_ = input.readInt32();
	                        break;
	                    }
	                    case 18: {
	                        ByteString bs = input.readBytes();
	                        bitField0_ |= 0x00000002;
	                        folderPath_ = bs;
	                        break;
	                    }
	                    case 26: {
	                        ByteString bs = input.readBytes();
	                        bitField0_ |= 0x00000004;
	                        pkgName_ = bs;
	                        break;
	                    }
	                    case 34: {
	                        ByteString bs = input.readBytes();
	                        bitField0_ |= 0x00000008;
	                        folderTitle_ = bs;
	                        break;
	                    }
	                    case 42: {
	                        ByteString bs = input.readBytes();
	                        bitField0_ |= 0x00000010;
	                        folderDesc_ = bs;
	                        break;
	                    }
	                    case 48: {
	                        bitField0_ |= 0x00000020;
	                        safeclean_ = input.readBool();
	                        break;
	                    }
	                }
	            }
	        } catch (InvalidProtocolBufferException e) {
	            throw e.setUnfinishedMessage(this);
	        } catch (IOException e) {
	            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
	        } finally {
	            this.unknownFields = unknownFields.build();
	            makeExtensionsImmutable();
	        }
	    }

	    public static final Descriptors.Descriptor getDescriptor() {
	        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_AppFolderItem_descriptor;
	    }

	    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
	        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_AppFolderItem_fieldAccessorTable
	                .ensureFieldAccessorsInitialized(AppFolderItem.class, AppFolderItem.Builder.class);
	    }

	    public static Parser<AppFolderItem> PARSER = new AbstractParser<AppFolderItem>() {
	        public AppFolderItem parsePartialFrom(CodedInputStream input,
	                ExtensionRegistryLite extensionRegistry)
	                throws InvalidProtocolBufferException {
	            return new AppFolderItem(input, extensionRegistry);
	        }
	    };

	    @Override
	    public Parser<AppFolderItem> getParserForType() {
	        return PARSER;
	    }

	    int bitField0_;

	    public static final int FOLDERID_FIELD_NUMBER = 1;
	    private int folderId_;
	    public boolean hasFolderId() { return ((bitField0_ & 0x00000001) == 0x00000001); }
	    public int getFolderId() { return folderId_; }

	    public static final int FOLDERPATH_FIELD_NUMBER = 2;
	    private Object folderPath_;
	    public boolean hasFolderPath() { return ((bitField0_ & 0x00000002) == 0x00000002); }
	    public String getFolderPath() {
	        Object ref = folderPath_;
	        if (ref instanceof String) return (String) ref;
	        ByteString bs = (ByteString) ref;
	        String s = bs.toStringUtf8();
	        if (bs.isValidUtf8()) folderPath_ = s;
	        return s;
	    }
	    public ByteString getFolderPathBytes() {
	        Object ref = folderPath_;
	        if (!(ref instanceof String)) return (ByteString) ref;
	        ByteString b = ByteString.copyFromUtf8((String) ref);
	        folderPath_ = b;
	        return b;
	    }

	    public static final int PKGNAME_FIELD_NUMBER = 3;
	    private Object pkgName_;
	    public boolean hasPkgName() { return ((bitField0_ & 0x00000004) == 0x00000004); }
	    public String getPkgName() {
	        Object ref = pkgName_;
	        if (ref instanceof String) return (String) ref;
	        ByteString bs = (ByteString) ref;
	        String s = bs.toStringUtf8();
	        if (bs.isValidUtf8()) pkgName_ = s;
	        return s;
	    }
	    public ByteString getPkgNameBytes() {
	        Object ref = pkgName_;
	        if (!(ref instanceof String)) return (ByteString) ref;
	        ByteString b = ByteString.copyFromUtf8((String) ref);
	        pkgName_ = b;
	        return b;
	    }

	    public static final int FOLDERTITLE_FIELD_NUMBER = 4;
	    private Object folderTitle_;
	    public boolean hasFolderTitle() { return ((bitField0_ & 0x00000008) == 0x00000008); }
	    public String getFolderTitle() {
	        Object ref = folderTitle_;
	        if (ref instanceof String) return (String) ref;
	        ByteString bs = (ByteString) ref;
	        String s = bs.toStringUtf8();
	        if (bs.isValidUtf8()) folderTitle_ = s;
	        return s;
	    }
	    public ByteString getFolderTitleBytes() {
	        Object ref = folderTitle_;
	        if (!(ref instanceof String)) return (ByteString) ref;
	        ByteString b = ByteString.copyFromUtf8((String) ref);
	        folderTitle_ = b;
	        return b;
	    }

	    public static final int FOLDERDESC_FIELD_NUMBER = 5;
	    private Object folderDesc_;
	    public boolean hasFolderDesc() { return ((bitField0_ & 0x00000010) == 0x00000010); }
	    public String getFolderDesc() {
	        Object ref = folderDesc_;
	        if (ref instanceof String) return (String) ref;
	        ByteString bs = (ByteString) ref;
	        String s = bs.toStringUtf8();
	        if (bs.isValidUtf8()) folderDesc_ = s;
	        return s;
	    }
	    public ByteString getFolderDescBytes() {
	        Object ref = folderDesc_;
	        if (!(ref instanceof String)) return (ByteString) ref;
	        ByteString b = ByteString.copyFromUtf8((String) ref);
	        folderDesc_ = b;
	        return b;
	    }

	    public static final int SAFECLEAN_FIELD_NUMBER = 6;
	    private boolean safeclean_;
	    public boolean hasSafeclean() { return ((bitField0_ & 0x00000020) == 0x00000020); }
	    public boolean getSafeclean() { return safeclean_; }

	    private void initFields() {
	        folderId_ = 0;
	        folderPath_ = "";
	        pkgName_ = "";
	        folderTitle_ = "";
	        folderDesc_ = "";
	        safeclean_ = false;
	    }

	    private byte memoizedIsInitialized = -1;

	    // No required fields, so always true once checked.
	    public final boolean isInitialized() {
	        byte isInitialized = memoizedIsInitialized;
	        if (isInitialized == 1) return true;
	        if (isInitialized == 0) return false;
	        memoizedIsInitialized = 1;
	        return true;
	    }

	    public void writeTo(CodedOutputStream output) throws IOException {
	        getSerializedSize();
	        if (((bitField0_ & 0x00000001) == 0x00000001)) {
	            output.writeInt32(1, folderId_);
	        }
	        if (((bitField0_ & 0x00000002) == 0x00000002)) {
	            output.writeBytes(2, getFolderPathBytes());
	        }
	        if (((bitField0_ & 0x00000004) == 0x00000004)) {
	            output.writeBytes(3, getPkgNameBytes());
	        }
	        if (((bitField0_ & 0x00000008) == 0x00000008)) {
	            output.writeBytes(4, getFolderTitleBytes());
	        }
	        if (((bitField0_ & 0x00000010) == 0x00000010)) {
	            output.writeBytes(5, getFolderDescBytes());
	        }
	        if (((bitField0_ & 0x00000020) == 0x00000020)) {
	            output.writeBool(6, safeclean_);
	        }
	        getUnknownFields().writeTo(output);
	    }

	    private int memoizedSerializedSize = -1;

	    public int getSerializedSize() {
	        int size = memoizedSerializedSize;
	        if (size != -1) return size;

	        size = 0;
	        if (((bitField0_ & 0x00000001) == 0x00000001)) {
	            size += CodedOutputStream.computeInt32Size(1, folderId_);
	        }
	        if (((bitField0_ & 0x00000002) == 0x00000002)) {
	            size += CodedOutputStream.computeBytesSize(2, getFolderPathBytes());
	        }
	        if (((bitField0_ & 0x00000004) == 0x00000004)) {
	            size += CodedOutputStream.computeBytesSize(3, getPkgNameBytes());
	        }
	        if (((bitField0_ & 0x00000008) == 0x00000008)) {
	            size += CodedOutputStream.computeBytesSize(4, getFolderTitleBytes());
	        }
	        if (((bitField0_ & 0x00000010) == 0x00000010)) {
	            size += CodedOutputStream.computeBytesSize(5, getFolderDescBytes());
	        }
	        if (((bitField0_ & 0x00000020) == 0x00000020)) {
	            size += CodedOutputStream.computeBoolSize(6, safeclean_);
	        }
	        size += getUnknownFields().getSerializedSize();
	        memoizedSerializedSize = size;
	        return size;
	    }

	    private static final long serialVersionUID = 0L;

	    @Override
	    protected Object writeReplace() throws java.io.ObjectStreamException {
	        return super.writeReplace();
	    }

	    public static AppFolderItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
	        return PARSER.parseFrom(data);
	    }

	    public static AppFolderItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
	        return PARSER.parseFrom(data);
	    }

	    public static AppFolderItem parseFrom(InputStream input) throws InvalidProtocolBufferException {
	        return PARSER.parseFrom(input);
	    }

	    public static AppFolderItem parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
	        return PARSER.parseDelimitedFrom(input);
	    }

	    public static AppFolderItem parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
	        return PARSER.parseFrom(input);
	    }

	    public static Builder newBuilder() {
	        return Builder.create();
	    }

	    public Builder newBuilderForType() {
	        return newBuilder();
	    }

	    public static Builder newBuilder(AppFolderItem prototype) {
	        return newBuilder().mergeFrom(prototype);
	    }

	    public Builder toBuilder() {
	        return newBuilder(this);
	    }

	    @Override
	    protected Builder newBuilderForType(BuilderParent parent) {
	        return new Builder(parent);
	    }

	    /**
	     * Mutable counterpart of AppFolderItem; build and buildPartial copy the fields into a new message.
	     */
	    public static final class Builder extends
	            GeneratedMessage.Builder<Builder> implements AppFolderItemOrBuilder {
	        public static final Descriptors.Descriptor getDescriptor() {
	            return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_AppFolderItem_descriptor;
	        }

	        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
	            return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_AppFolderItem_fieldAccessorTable
	                    .ensureFieldAccessorsInitialized(AppFolderItem.class, AppFolderItem.Builder.class);
	        }

	        // Construct using AppFolderItem.newBuilder()
	        private Builder() {}

	        private Builder(BuilderParent parent) {
	            super(parent);
	        }

	        private static Builder create() {
	            return new Builder();
	        }

	        public Builder clear() {
	            super.clear();
	            folderId_ = 0;
	            folderPath_ = "";
	            pkgName_ = "";
	            folderTitle_ = "";
	            folderDesc_ = "";
	            safeclean_ = false;
	            bitField0_ = 0;
	            return this;
	        }

	        public Builder clone() {
	            return create().mergeFrom(buildPartial());
	        }

	        public Descriptors.Descriptor getDescriptorForType() {
	            return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_AppFolderItem_descriptor;
	        }

	        public AppFolderItem getDefaultInstanceForType() {
	            return AppFolderItem.getDefaultInstance();
	        }

	        public AppFolderItem build() {
	            AppFolderItem result = buildPartial();
	            if (!result.isInitialized()) {
	                throw newUninitializedMessageException(result);
	            }
	            return result;
	        }

	        public AppFolderItem buildPartial() {
	            AppFolderItem result = new AppFolderItem(this);
	            int from_bitField0_ = bitField0_;
	            int to_bitField0_ = 0;
	            if (((from_bitField0_ & 0x00000001) == 0x00000001)) to_bitField0_ |= 0x00000001;
	            result.folderId_ = folderId_;
	            if (((from_bitField0_ & 0x00000002) == 0x00000002)) to_bitField0_ |= 0x00000002;
	            result.folderPath_ = folderPath_;
	            if (((from_bitField0_ & 0x00000004) == 0x00000004)) to_bitField0_ |= 0x00000004;
	            result.pkgName_ = pkgName_;
	            if (((from_bitField0_ & 0x00000008) == 0x00000008)) to_bitField0_ |= 0x00000008;
	            result.folderTitle_ = folderTitle_;
	            if (((from_bitField0_ & 0x00000010) == 0x00000010)) to_bitField0_ |= 0x00000010;
	            result.folderDesc_ = folderDesc_;
	            if (((from_bitField0_ & 0x00000020) == 0x00000020)) to_bitField0_ |= 0x00000020;
	            result.safeclean_ = safeclean_;
	            result.bitField0_ = to_bitField0_;
	            onBuilt();
	            return result;
	        }

	        public Builder mergeFrom(Message other) {
	            if (other instanceof AppFolderItem) {
	                return mergeFrom((AppFolderItem) other);
	            } else {
	                super.mergeFrom(other);
	                return this;
	            }
	        }

	        // Fields set in other overwrite this builder's values; repeated fields are appended.
	        public Builder mergeFrom(AppFolderItem other) {
	            if (other == AppFolderItem.getDefaultInstance()) return this;
	            if (other.hasFolderId()) setFolderId(other.getFolderId());
	            if (other.hasFolderPath()) {
	                bitField0_ |= 0x00000002;
	                folderPath_ = other.folderPath_;
	                onChanged();
	            }
	            if (other.hasPkgName()) {
	                bitField0_ |= 0x00000004;
	                pkgName_ = other.pkgName_;
	                onChanged();
	            }
	            if (other.hasFolderTitle()) {
	                bitField0_ |= 0x00000008;
	                folderTitle_ = other.folderTitle_;
	                onChanged();
	            }
	            if (other.hasFolderDesc()) {
	                bitField0_ |= 0x00000010;
	                folderDesc_ = other.folderDesc_;
	                onChanged();
	            }
	            if (other.hasSafeclean()) setSafeclean(other.getSafeclean());
	            this.mergeUnknownFields(other.getUnknownFields());
	            return this;
	        }

	        public final boolean isInitialized() {
	            return true;
	        }

	        /**
	         * On a parse error the fields read so far are still merged into this builder before the error
	         * propagates.
	         */
	        public Builder mergeFrom(CodedInputStream input,
	                ExtensionRegistryLite extensionRegistry)
	                throws IOException {
	            AppFolderItem parsedMessage = null;
	            try {
	                parsedMessage = (AppFolderItem) PARSER.parsePartialFrom(input, extensionRegistry);
	            } catch (InvalidProtocolBufferException e) {
	                parsedMessage = (AppFolderItem) e.getUnfinishedMessage();
	                throw e;
	            } finally {
	                if (parsedMessage != null) mergeFrom(parsedMessage);
	            }
	            return this;
	        }

	        private int bitField0_;

	        private int folderId_;
	        public boolean hasFolderId() { return ((bitField0_ & 0x00000001) == 0x00000001); }
	        public int getFolderId() { return folderId_; }
	        public Builder setFolderId(int value) { bitField0_ |= 0x00000001; folderId_ = value; onChanged(); return this; }
	        public Builder clearFolderId() { bitField0_ = (bitField0_ & ~0x00000001); folderId_ = 0; onChanged(); return this; }

	        private Object folderPath_ = "";
	        public boolean hasFolderPath() { return ((bitField0_ & 0x00000002) == 0x00000002); }
	        public String getFolderPath() { return folderPath_ instanceof String ? (String) folderPath_ : ((ByteString) folderPath_).toStringUtf8(); }
	        public ByteString getFolderPathBytes() { return folderPath_ instanceof String ? ByteString.copyFromUtf8((String) folderPath_) : (ByteString) folderPath_; }
	        public Builder setFolderPath(String value) {
	            if (value == null) throw new NullPointerException();
	            bitField0_ |= 0x00000002;
	            folderPath_ = value;
	            onChanged();
	            return this;
	        }
	        public Builder clearFolderPath() { bitField0_ = (bitField0_ & ~0x00000002); folderPath_ = ""; onChanged(); return this; }

	        private Object pkgName_ = "";
	        public boolean hasPkgName() { return ((bitField0_ & 0x00000004) == 0x00000004); }
	        public String getPkgName() { return pkgName_ instanceof String ? (String) pkgName_ : ((ByteString) pkgName_).toStringUtf8(); }
	        public ByteString getPkgNameBytes() { return pkgName_ instanceof String ? ByteString.copyFromUtf8((String) pkgName_) : (ByteString) pkgName_; }
	        public Builder setPkgName(String value) {
	            if (value == null) throw new NullPointerException();
	            bitField0_ |= 0x00000004;
	            pkgName_ = value;
	            onChanged();
	            return this;
	        }
	        public Builder clearPkgName() { bitField0_ = (bitField0_ & ~0x00000004); pkgName_ = ""; onChanged(); return this; }

	        private Object folderTitle_ = "";
	        public boolean hasFolderTitle() { return ((bitField0_ & 0x00000008) == 0x00000008); }
	        public String getFolderTitle() { return folderTitle_ instanceof String ? (String) folderTitle_ : ((ByteString) folderTitle_).toStringUtf8(); }
	        public ByteString getFolderTitleBytes() { return folderTitle_ instanceof String ? ByteString.copyFromUtf8((String) folderTitle_) : (ByteString) folderTitle_; }
	        public Builder setFolderTitle(String value) {
	            if (value == null) throw new NullPointerException();
	            bitField0_ |= 0x00000008;
	            folderTitle_ = value;
	            onChanged();
	            return this;
	        }
	        public Builder clearFolderTitle() { bitField0_ = (bitField0_ & ~0x00000008); folderTitle_ = ""; onChanged(); return this; }

	        private Object folderDesc_ = "";
	        public boolean hasFolderDesc() { return ((bitField0_ & 0x00000010) == 0x00000010); }
	        public String getFolderDesc() { return folderDesc_ instanceof String ? (String) folderDesc_ : ((ByteString) folderDesc_).toStringUtf8(); }
	        public ByteString getFolderDescBytes() { return folderDesc_ instanceof String ? ByteString.copyFromUtf8((String) folderDesc_) : (ByteString) folderDesc_; }
	        public Builder setFolderDesc(String value) {
	            if (value == null) throw new NullPointerException();
	            bitField0_ |= 0x00000010;
	            folderDesc_ = value;
	            onChanged();
	            return this;
	        }
	        public Builder clearFolderDesc() { bitField0_ = (bitField0_ & ~0x00000010); folderDesc_ = ""; onChanged(); return this; }

	        private boolean safeclean_;
	        public boolean hasSafeclean() { return ((bitField0_ & 0x00000020) == 0x00000020); }
	        public boolean getSafeclean() { return safeclean_; }
	        public Builder setSafeclean(boolean value) { bitField0_ |= 0x00000020; safeclean_ = value; onChanged(); return this; }
	        public Builder clearSafeclean() { bitField0_ = (bitField0_ & ~0x00000020); safeclean_ = false; onChanged(); return this; }
	    }

	    static {
	        defaultInstance = new AppFolderItem(true);
	        defaultInstance.initFields();
	    }
	}

	/**
	 * Read access shared by the message and its builder.
	 */
	public static abstract interface FileFilterMessageOrBuilder extends MessageOrBuilder
	{
	  public abstract int getFileFilterVersion();

	  public abstract ProtoLogin.NotAcceptDirectory getNotAcceptDirs(int index);

	  public abstract int getNotAcceptDirsCount();

	  public abstract List getNotAcceptDirsList();

	  public abstract ProtoLogin.NotAcceptDirectoryOrBuilder getNotAcceptDirsOrBuilder(int index);

	  public abstract List getNotAcceptDirsOrBuilderList();

	  public abstract NotAcceptFile getNotAcceptFiles(int index);

	  public abstract int getNotAcceptFilesCount();

	  public abstract List getNotAcceptFilesList();

	  public abstract NotAcceptFileOrBuilder getNotAcceptFilesOrBuilder(int index);

	  public abstract List getNotAcceptFilesOrBuilderList();

	  /**
	   * Tells an explicit 0 apart from an absent version.
	   */
	  public abstract boolean hasFileFilterVersion();
	}

	/**
	 * Immutable message with an optional int32 version (field 1) and two repeated sub-message lists
	 * (fields 2 and 3). All state is fixed after construction, so memoizing the size and
	 * initialization status is sound.
	 */
	public static final class FileFilterMessage extends GeneratedMessage
	  implements FileFilterMessageOrBuilder
	{
	  public static Parser PARSER = new AbstractParser<FileFilterMessage>() {
	    public FileFilterMessage parsePartialFrom(CodedInputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      return new FileFilterMessage(input, extensionRegistry);
	    }
	  };
	  /**
	   * Built without initFields(). Its fields are filled by the static block below, which runs after
	   * PARSER is assigned.
	   */
	  private static final FileFilterMessage defaultInstance = new FileFilterMessage(true);
	  private static final long serialVersionUID = 0L;
	  /**
	   * Presence bits. Bit 0x1 is set only when field 1 was seen on the wire or set through a builder.
	   */
	  int bitField0_;
	  public static final int FILEFILTERVERSION_FIELD_NUMBER = 1;
	  int fileFilterVersion_;
	  public static final int NOTACCEPTDIRS_FIELD_NUMBER = 2;
	  List notAcceptDirs_;
	  public static final int NOTACCEPTFILES_FIELD_NUMBER = 3;
	  List notAcceptFiles_;
	  /**
	   * -1 means not yet computed, 1 means true, 0 means false.
	   */
	  private byte memoizedIsInitialized;
	  private int memoizedSerializedSize;
	  private final UnknownFieldSet unknownFields;

	  static
	  {
	    defaultInstance.initFields();
	  }

	  private FileFilterMessage(GeneratedMessage.Builder builder)
	  {
	    super(builder);
	    this.memoizedIsInitialized = -1;
	    this.memoizedSerializedSize = -1;
	    this.unknownFields = builder.getUnknownFields();
	  }

	  /**
	   * Parses until tag 0 or an end-group tag. A repeated field 1 overwrites earlier values, so the
	   * last one wins. List elements accumulate in wire order.
	   */
	  private FileFilterMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
	  {
	    try
	    {
	      this.memoizedIsInitialized = -1;
	      this.memoizedSerializedSize = -1;
	      // Defaults must be in place before the loop so absent fields read as 0 or an empty list.
	      initFields();
	      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
	      boolean done = false;
	      // bit 2: notAcceptDirs_ holds a fresh mutable list, bit 4: notAcceptFiles_ does
	      int mutableBits = 0;
	      try
	      {
	        while (!done)
	        {
	          int tag = input.readTag();
	          switch (tag)
	          {
	          case 0:
	            // end of input
	            done = true;
	            break;
	          // Tag 8 is (1 << 3) | 0: field 1, varint wire type.
	          case 8:
	            this.bitField0_ |= 1;
	            this.fileFilterVersion_ = input.readInt32();
	            break;
	          // Tag 18 is (2 << 3) | 2: field 2, length-delimited. Each occurrence adds one element.
	          // The immutable empty default is replaced by a mutable list on the first hit only.
	          case 18:
	            if ((mutableBits & 0x2) != 2)
	            {
	              this.notAcceptDirs_ = new ArrayList();
	              mutableBits |= 2;
	            }
	            this.notAcceptDirs_.add(input.readMessage(ProtoLogin.NotAcceptDirectory.PARSER, extensionRegistry));
	            break;
	          // Tag 26 is (3 << 3) | 2: field 3, length-delimited, handled like field 2.
	          case 26:
	            if ((mutableBits & 0x4) != 4)
	            {
	              this.notAcceptFiles_ = new ArrayList();
	              mutableBits |= 4;
	            }
	            this.notAcceptFiles_.add(input.readMessage(NotAcceptFile.PARSER, extensionRegistry));
	            break;
	          default:
	            // Unrecognized tags are kept so they are written back out unchanged. A false return
	            // means an end-group tag, which ends this message.
	            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
	              done = true;
	            break;
	          }
	        }
	      }
	      catch (InvalidProtocolBufferException e)
	      {
	        // The partly parsed message travels with the exception.
	        throw e.setUnfinishedMessage(this);
	      }
	      catch (IOException e)
	      {
	        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
	      }
	      finally
	      {
	        // Runs even on failure, so the unfinished message attached to the exception also exposes
	        // only read-only lists.
	        if ((mutableBits & 0x2) == 2)
	          this.notAcceptDirs_ = Collections.unmodifiableList(this.notAcceptDirs_);
	        if ((mutableBits & 0x4) == 4)
	          this.notAcceptFiles_ = Collections.unmodifiableList(this.notAcceptFiles_);
	        this.unknownFields = unknownFieldsBuilder.build();
	        makeExtensionsImmutable();
	      }
	    }
	    catch (Throwable e)
	    {
	      throw rethrowUnchecked(e);
	    }
	  }

	  private FileFilterMessage(boolean noInit)
	  {
	    this.memoizedIsInitialized = -1;
	    this.memoizedSerializedSize = -1;
	    this.unknownFields = UnknownFieldSet.getDefaultInstance();
	  }

	  public static FileFilterMessage getDefaultInstance()
	  {
	    return defaultInstance;
	  }

	  public static final Descriptors.Descriptor getDescriptor()
	  {
	    return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_FileFilterMessage_descriptor;
	  }

	  /**
	   * An empty input yields exactly these values.
	   */
	  private void initFields()
	  {
	    this.fileFilterVersion_ = 0;
	    this.notAcceptDirs_ = Collections.emptyList();
	    this.notAcceptFiles_ = Collections.emptyList();
	  }

	  public static FileFilterMessage.Builder newBuilder()
	  {
	    return FileFilterMessage.Builder.create();
	  }

	  public static FileFilterMessage.Builder newBuilder(FileFilterMessage prototype)
	  {
	    return newBuilder().mergeFrom(prototype);
	  }

	  public static FileFilterMessage parseDelimitedFrom(InputStream input)
	    throws InvalidProtocolBufferException
	  {
	    return (FileFilterMessage)PARSER.parseDelimitedFrom(input);
	  }

	  public static FileFilterMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException
	  {
	    return (FileFilterMessage)PARSER.parseDelimitedFrom(input, extensionRegistry);
	  }

	  public static FileFilterMessage parseFrom(ByteString data)
	    throws InvalidProtocolBufferException
	  {
	    return (FileFilterMessage)PARSER.parseFrom(data);
	  }

	  public static FileFilterMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException
	  {
	    return (FileFilterMessage)PARSER.parseFrom(data, extensionRegistry);
	  }

	  public static FileFilterMessage parseFrom(CodedInputStream input)
	    throws InvalidProtocolBufferException
	  {
	    return (FileFilterMessage)PARSER.parseFrom(input);
	  }

	  public static FileFilterMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException
	  {
	    return (FileFilterMessage)PARSER.parseFrom(input, extensionRegistry);
	  }

	  public static FileFilterMessage parseFrom(InputStream input)
	    throws InvalidProtocolBufferException
	  {
	    return (FileFilterMessage)PARSER.parseFrom(input);
	  }

	  public static FileFilterMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException
	  {
	    return (FileFilterMessage)PARSER.parseFrom(input, extensionRegistry);
	  }

	  public static FileFilterMessage parseFrom(byte[] data)
	    throws InvalidProtocolBufferException
	  {
	    return (FileFilterMessage)PARSER.parseFrom(data);
	  }

	  public static FileFilterMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException
	  {
	    return (FileFilterMessage)PARSER.parseFrom(data, extensionRegistry);
	  }

	  public FileFilterMessage getDefaultInstanceForType()
	  {
	    return defaultInstance;
	  }

	  public int getFileFilterVersion()
	  {
	    return this.fileFilterVersion_;
	  }

	  public ProtoLogin.NotAcceptDirectory getNotAcceptDirs(int index)
	  {
	    return (ProtoLogin.NotAcceptDirectory)this.notAcceptDirs_.get(index);
	  }

	  public int getNotAcceptDirsCount()
	  {
	    return this.notAcceptDirs_.size();
	  }

	  /**
	   * After parsing, this list cannot be modified. With no field 2 on the wire, it is an immutable
	   * empty list.
	   */
	  public List getNotAcceptDirsList()
	  {
	    return this.notAcceptDirs_;
	  }

	  public ProtoLogin.NotAcceptDirectoryOrBuilder getNotAcceptDirsOrBuilder(int index)
	  {
	    return (ProtoLogin.NotAcceptDirectoryOrBuilder)this.notAcceptDirs_.get(index);
	  }

	  /**
	   * The same list serves as the OrBuilder view, because each message element is its own OrBuilder.
	   */
	  public List getNotAcceptDirsOrBuilderList()
	  {
	    return this.notAcceptDirs_;
	  }

	  public NotAcceptFile getNotAcceptFiles(int index)
	  {
	    return (NotAcceptFile)this.notAcceptFiles_.get(index);
	  }

	  public int getNotAcceptFilesCount()
	  {
	    return this.notAcceptFiles_.size();
	  }

	  public List getNotAcceptFilesList()
	  {
	    return this.notAcceptFiles_;
	  }

	  public NotAcceptFileOrBuilder getNotAcceptFilesOrBuilder(int index)
	  {
	    return (NotAcceptFileOrBuilder)this.notAcceptFiles_.get(index);
	  }

	  public List getNotAcceptFilesOrBuilderList()
	  {
	    return this.notAcceptFiles_;
	  }

	  public Parser getParserForType()
	  {
	    return PARSER;
	  }

	  /**
	   * Example: fileFilterVersion_ = 5 with both lists empty gives 1 tag byte + 1 varint byte = 2,
	   * plus any unknown fields.
	   */
	  public int getSerializedSize()
	  {
	    int size = this.memoizedSerializedSize;
	    if (size != -1)
	      return size;
	    size = 0;
	    // An unset version contributes nothing, even though the getter returns 0.
	    if ((0x1 & this.bitField0_) == 1)
	      size = 0 + CodedOutputStream.computeInt32Size(1, this.fileFilterVersion_);
	    for (int j = 0; j < this.notAcceptDirs_.size(); j++)
	      size += CodedOutputStream.computeMessageSize(2, (MessageLite)this.notAcceptDirs_.get(j));
	    for (int k = 0; k < this.notAcceptFiles_.size(); k++)
	      size += CodedOutputStream.computeMessageSize(3, (MessageLite)this.notAcceptFiles_.get(k));
	    size += getUnknownFields().getSerializedSize();
	    this.memoizedSerializedSize = size;
	    return size;
	  }

	  public final UnknownFieldSet getUnknownFields()
	  {
	    return this.unknownFields;
	  }

	  public boolean hasFileFilterVersion()
	  {
	    return (0x1 & this.bitField0_) == 1;
	  }

	  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
	  {
	    return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_FileFilterMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(FileFilterMessage.class, FileFilterMessage.Builder.class);
	  }

	  /**
	   * This message has no required fields, so the check always ends up true.
	   */
	  public final boolean isInitialized()
	  {
	    byte initialized = this.memoizedIsInitialized;
	    if (initialized == 1)
	      return true;
	    if (initialized == 0)
	      return false;
	    this.memoizedIsInitialized = 1;
	    return true;
	  }

	  public FileFilterMessage.Builder newBuilderForType()
	  {
	    return newBuilder();
	  }

	  protected FileFilterMessage.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
	  {
	    return new FileFilterMessage.Builder(parent);
	  }

	  public FileFilterMessage.Builder toBuilder()
	  {
	    return newBuilder(this);
	  }

	  protected Object writeReplace() throws ObjectStreamException
	  {
	    return super.writeReplace();
	  }

	  public void writeTo(CodedOutputStream output)
	    throws IOException
	  {
	    // Computes and caches the sizes first, which length-delimited writes of the nested messages
	    // depend on.
	    getSerializedSize();
	    // Write order follows field number: 1, then 2, then 3, then unknown fields. It must match
	    // getSerializedSize.
	    if ((0x1 & this.bitField0_) == 1)
	      output.writeInt32(1, this.fileFilterVersion_);
	    for (int i = 0; i < this.notAcceptDirs_.size(); i++)
	      output.writeMessage(2, (MessageLite)this.notAcceptDirs_.get(i));
	    for (int j = 0; j < this.notAcceptFiles_.size(); j++)
	      output.writeMessage(3, (MessageLite)this.notAcceptFiles_.get(j));
	    getUnknownFields().writeTo(output);
	  }

	  // Throws any exception, checked or not, without declaring it
	  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
	  {
	    throw (T)thrown;
	  }

	  /**
	   * Mutable counterpart of FileFilterMessage; build and buildPartial copy the fields into a new message.
	   */
	  public static final class Builder extends
	      GeneratedMessage.Builder<Builder> implements FileFilterMessageOrBuilder {
	    public static final Descriptors.Descriptor getDescriptor() {
	      return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_FileFilterMessage_descriptor;
	    }

	    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
	      return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_FileFilterMessage_fieldAccessorTable
	          .ensureFieldAccessorsInitialized(FileFilterMessage.class, FileFilterMessage.Builder.class);
	    }

	    // Construct using FileFilterMessage.newBuilder()
	    private Builder() {}

	    private Builder(BuilderParent parent) {
	      super(parent);
	    }

	    private static Builder create() {
	      return new Builder();
	    }

	    public Builder clear() {
	      super.clear();
	      fileFilterVersion_ = 0;
	      notAcceptDirs_ = Collections.emptyList();
	      notAcceptFiles_ = Collections.emptyList();
	      bitField0_ = 0;
	      return this;
	    }

	    public Builder clone() {
	      return create().mergeFrom(buildPartial());
	    }

	    public Descriptors.Descriptor getDescriptorForType() {
	      return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_FileFilterMessage_descriptor;
	    }

	    public FileFilterMessage getDefaultInstanceForType() {
	      return FileFilterMessage.getDefaultInstance();
	    }

	    public FileFilterMessage build() {
	      FileFilterMessage result = buildPartial();
	      if (!result.isInitialized()) {
	        throw newUninitializedMessageException(result);
	      }
	      return result;
	    }

	    // Repeated lists are handed over read-only; the builder copies them again before its next change.
	    public FileFilterMessage buildPartial() {
	      FileFilterMessage result = new FileFilterMessage(this);
	      int from_bitField0_ = bitField0_;
	      int to_bitField0_ = 0;
	      if (((from_bitField0_ & 0x00000001) == 0x00000001)) to_bitField0_ |= 0x00000001;
	      result.fileFilterVersion_ = fileFilterVersion_;
	      if (((bitField0_ & 0x00000002) == 0x00000002)) {
	        notAcceptDirs_ = Collections.unmodifiableList(notAcceptDirs_);
	        bitField0_ = (bitField0_ & ~0x00000002);
	      }
	      result.notAcceptDirs_ = notAcceptDirs_;
	      if (((bitField0_ & 0x00000004) == 0x00000004)) {
	        notAcceptFiles_ = Collections.unmodifiableList(notAcceptFiles_);
	        bitField0_ = (bitField0_ & ~0x00000004);
	      }
	      result.notAcceptFiles_ = notAcceptFiles_;
	      result.bitField0_ = to_bitField0_;
	      onBuilt();
	      return result;
	    }

	    public Builder mergeFrom(Message other) {
	      if (other instanceof FileFilterMessage) {
	        return mergeFrom((FileFilterMessage) other);
	      } else {
	        super.mergeFrom(other);
	        return this;
	      }
	    }

	    // Fields set in other overwrite this builder's values; repeated fields are appended.
	    public Builder mergeFrom(FileFilterMessage other) {
	      if (other == FileFilterMessage.getDefaultInstance()) return this;
	      if (other.hasFileFilterVersion()) setFileFilterVersion(other.getFileFilterVersion());
	      if (!other.notAcceptDirs_.isEmpty()) {
	        if (notAcceptDirs_.isEmpty()) {
	          notAcceptDirs_ = other.notAcceptDirs_;
	          bitField0_ = (bitField0_ & ~0x00000002);
	        } else {
	          ensureNotAcceptDirsIsMutable();
	          notAcceptDirs_.addAll(other.notAcceptDirs_);
	        }
	        onChanged();
	      }
	      if (!other.notAcceptFiles_.isEmpty()) {
	        if (notAcceptFiles_.isEmpty()) {
	          notAcceptFiles_ = other.notAcceptFiles_;
	          bitField0_ = (bitField0_ & ~0x00000004);
	        } else {
	          ensureNotAcceptFilesIsMutable();
	          notAcceptFiles_.addAll(other.notAcceptFiles_);
	        }
	        onChanged();
	      }
	      this.mergeUnknownFields(other.getUnknownFields());
	      return this;
	    }

	    public final boolean isInitialized() {
	      return true;
	    }

	    /**
	     * On a parse error the fields read so far are still merged into this builder before the error
	     * propagates.
	     */
	    public Builder mergeFrom(CodedInputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws IOException {
	      FileFilterMessage parsedMessage = null;
	      try {
	        parsedMessage = (FileFilterMessage) PARSER.parsePartialFrom(input, extensionRegistry);
	      } catch (InvalidProtocolBufferException e) {
	        parsedMessage = (FileFilterMessage) e.getUnfinishedMessage();
	        throw e;
	      } finally {
	        if (parsedMessage != null) mergeFrom(parsedMessage);
	      }
	      return this;
	    }

	    private int bitField0_;

	    private int fileFilterVersion_;
	    public boolean hasFileFilterVersion() { return ((bitField0_ & 0x00000001) == 0x00000001); }
	    public int getFileFilterVersion() { return fileFilterVersion_; }
	    public Builder setFileFilterVersion(int value) { bitField0_ |= 0x00000001; fileFilterVersion_ = value; onChanged(); return this; }
	    public Builder clearFileFilterVersion() { bitField0_ = (bitField0_ & ~0x00000001); fileFilterVersion_ = 0; onChanged(); return this; }

	    private List<NotAcceptDirectory> notAcceptDirs_ = Collections.emptyList();
	    // Bit 0x00000002 is set once notAcceptDirs_ is this builder's own copy.
	    private void ensureNotAcceptDirsIsMutable() {
	      if (!((bitField0_ & 0x00000002) == 0x00000002)) {
	        notAcceptDirs_ = new ArrayList<NotAcceptDirectory>(notAcceptDirs_);
	        bitField0_ |= 0x00000002;
	      }
	    }
	    public List<NotAcceptDirectory> getNotAcceptDirsList() { return Collections.unmodifiableList(notAcceptDirs_); }
	    public int getNotAcceptDirsCount() { return notAcceptDirs_.size(); }
	    public NotAcceptDirectory getNotAcceptDirs(int index) { return notAcceptDirs_.get(index); }
	    public NotAcceptDirectoryOrBuilder getNotAcceptDirsOrBuilder(int index) { return notAcceptDirs_.get(index); }
	    public List<? extends NotAcceptDirectoryOrBuilder> getNotAcceptDirsOrBuilderList() { return Collections.unmodifiableList(notAcceptDirs_); }
	    public Builder setNotAcceptDirs(int index, NotAcceptDirectory value) {
	      if (value == null) throw new NullPointerException();
	      ensureNotAcceptDirsIsMutable();
	      notAcceptDirs_.set(index, value);
	      onChanged();
	      return this;
	    }
	    public Builder addNotAcceptDirs(NotAcceptDirectory value) {
	      if (value == null) throw new NullPointerException();
	      ensureNotAcceptDirsIsMutable();
	      notAcceptDirs_.add(value);
	      onChanged();
	      return this;
	    }
	    public Builder addAllNotAcceptDirs(Iterable<? extends NotAcceptDirectory> values) {
	      ensureNotAcceptDirsIsMutable();
	      com.google.protobuf.AbstractMessageLite.Builder.addAll(values, notAcceptDirs_);
	      onChanged();
	      return this;
	    }
	    public Builder clearNotAcceptDirs() { notAcceptDirs_ = Collections.emptyList(); bitField0_ = (bitField0_ & ~0x00000002); onChanged(); return this; }

	    private List<NotAcceptFile> notAcceptFiles_ = Collections.emptyList();
	    // Bit 0x00000004 is set once notAcceptFiles_ is this builder's own copy.
	    private void ensureNotAcceptFilesIsMutable() {
	      if (!((bitField0_ & 0x00000004) == 0x00000004)) {
	        notAcceptFiles_ = new ArrayList<NotAcceptFile>(notAcceptFiles_);
	        bitField0_ |= 0x00000004;
	      }
	    }
	    public List<NotAcceptFile> getNotAcceptFilesList() { return Collections.unmodifiableList(notAcceptFiles_); }
	    public int getNotAcceptFilesCount() { return notAcceptFiles_.size(); }
	    public NotAcceptFile getNotAcceptFiles(int index) { return notAcceptFiles_.get(index); }
	    public NotAcceptFileOrBuilder getNotAcceptFilesOrBuilder(int index) { return notAcceptFiles_.get(index); }
	    public List<? extends NotAcceptFileOrBuilder> getNotAcceptFilesOrBuilderList() { return Collections.unmodifiableList(notAcceptFiles_); }
	    public Builder setNotAcceptFiles(int index, NotAcceptFile value) {
	      if (value == null) throw new NullPointerException();
	      ensureNotAcceptFilesIsMutable();
	      notAcceptFiles_.set(index, value);
	      onChanged();
	      return this;
	    }
	    public Builder addNotAcceptFiles(NotAcceptFile value) {
	      if (value == null) throw new NullPointerException();
	      ensureNotAcceptFilesIsMutable();
	      notAcceptFiles_.add(value);
	      onChanged();
	      return this;
	    }
	    public Builder addAllNotAcceptFiles(Iterable<? extends NotAcceptFile> values) {
	      ensureNotAcceptFilesIsMutable();
	      com.google.protobuf.AbstractMessageLite.Builder.addAll(values, notAcceptFiles_);
	      onChanged();
	      return this;
	    }
	    public Builder clearNotAcceptFiles() { notAcceptFiles_ = Collections.emptyList(); bitField0_ = (bitField0_ & ~0x00000004); onChanged(); return this; }
	  }
	}

	/**
	 * Read access shared by the message and its builder, so callers can accept either. Only singular
	 * fields have has-methods; use the count for excludeDirs.
	 */
	public static abstract interface NotAcceptDirectoryOrBuilder extends MessageOrBuilder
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

	/**
	 * Immutable message with singular fields parentDir (1), targetDir (2) and maxLength (3), and the
	 * repeated string field excludeDirs (4). The field numbers are baked into the wire tags below.
	 */
	public static final class NotAcceptDirectory extends GeneratedMessage implements NotAcceptDirectoryOrBuilder
	{
	  private static final NotAcceptDirectory defaultInstance;
	  public static final int EXCLUDEDIRS_FIELD_NUMBER = 4;
	  public static final int MAXLENGTH_FIELD_NUMBER = 3;
	  /**
	   * Every parseFrom and parseDelimitedFrom overload delegates to this parser.
	   */
	  public static Parser<NotAcceptDirectory> PARSER = new AbstractParser<NotAcceptDirectory>() {
	    public NotAcceptDirectory parsePartialFrom(CodedInputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      return new NotAcceptDirectory(input, extensionRegistry);
	    }
	  };
	  public static final int PARENTDIR_FIELD_NUMBER = 1;
	  public static final int TARGETDIR_FIELD_NUMBER = 2;
	  private static final long serialVersionUID = 0L;
	  /**
	   * Presence bits: 1 is parentDir, 2 is targetDir, 4 is maxLength. excludeDirs has no bit, so an
	   * empty list means absent.
	   */
	  int bitField0_;
	  LazyStringList excludeDirs_;
	  int maxLength_;
	  private byte memoizedIsInitialized = -1;
	  private int memoizedSerializedSize = -1;
	  /**
	   * Holds either a String or a ByteString; the accessors convert between them and cache the
	   * result.
	   */
	  Object parentDir_;
	  Object targetDir_;
	  private final UnknownFieldSet unknownFields;

	  static
	  {
	    defaultInstance = new NotAcceptDirectory(true);
	    defaultInstance.initFields();
	  }

	  /**
	   * Parsing constructor. It starts from the defaults and overwrites each field as its tag arrives,
	   * so a later occurrence of a singular field wins.
	   */
	  private NotAcceptDirectory(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
	    throws InvalidProtocolBufferException
	  {
	    initFields();
	    int i = 0;
	    int j = 0;
	    UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder();
	    try
	    {
	      while (i == 0)
	      {
	        // A tag is (field number << 3) | wire type. For example, 10 = 1<<3|2 is length-delimited
	        // field 1, and 24 = 3<<3|0 is varint field 3.
	        int k = paramCodedInputStream.readTag();
	        switch (k)
	        {
	        case 0:
	          // end of input
	          i = 1;
	          break;
	        case 10:
	          ByteString localParentDir = paramCodedInputStream.readBytes();
	          this.bitField0_ |= 1;
	          this.parentDir_ = localParentDir;
	          break;
	        case 18:
	          ByteString localTargetDir = paramCodedInputStream.readBytes();
	          this.bitField0_ |= 2;
	          this.targetDir_ = localTargetDir;
	          break;
	        case 24:
	          this.bitField0_ |= 4;
	          this.maxLength_ = paramCodedInputStream.readInt32();
	          break;
	        case 34:
	          ByteString localExcludeDir = paramCodedInputStream.readBytes();
	          // Bit 8 of j records that this parse has its own list. initFields leaves the shared
	          // EMPTY list in place, which must never be appended to.
	          if ((j & 0x8) != 8)
	          {
	            this.excludeDirs_ = new LazyStringArrayList();
	            j |= 8;
	          }
	          this.excludeDirs_.add(localExcludeDir);
	          break;
	        default:
	          // parseUnknownField returns false on an end-group tag, which ends this message.
	          if (!parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, k))
	            i = 1;
	          break;
	        }
	      }
	    }
	    catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
	    {
	      // Attaches the partially built message so the caller can inspect what was read before the
	      // failure.
	      throw localInvalidProtocolBufferException.setUnfinishedMessage(this);
	    }
	    catch (IOException localIOException)
	    {
	      throw new InvalidProtocolBufferException(localIOException.getMessage()).setUnfinishedMessage(this);
	    }
	    finally
	    {
	      // This block runs on both success and failure, so even a partial message gets a read-only
	      // list and its unknown fields.
	      if ((j & 0x8) == 8)
	        this.excludeDirs_ = this.excludeDirs_.getUnmodifiableView();
	      this.unknownFields = localBuilder.build();
	      makeExtensionsImmutable();
	    }
	  }

	  private NotAcceptDirectory(GeneratedMessage.Builder<?> paramBuilder)
	  {
	    super(paramBuilder);
	    this.unknownFields = paramBuilder.getUnknownFields();
	  }

	  /**
	   * Used only for the default instance. Field defaults are applied by the static block afterwards.
	   */
	  private NotAcceptDirectory(boolean paramBoolean)
	  {
	    this.unknownFields = UnknownFieldSet.getDefaultInstance();
	  }

	  public static NotAcceptDirectory getDefaultInstance()
	  {
	    return defaultInstance;
	  }

	  public static final Descriptors.Descriptor getDescriptor()
	  {
	    return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_NotAcceptDirectory_descriptor;
	  }

	  private void initFields()
	  {
	    // Defaults for unset fields: empty strings, zero, and the shared empty list.
	    this.parentDir_ = "";
	    this.targetDir_ = "";
	    this.maxLength_ = 0;
	    this.excludeDirs_ = LazyStringArrayList.EMPTY;
	  }

	  public static NotAcceptDirectory.Builder newBuilder()
	  {
	    return NotAcceptDirectory.Builder.create();
	  }

	  public static NotAcceptDirectory.Builder newBuilder(NotAcceptDirectory paramNotAcceptDirectory)
	  {
	    return newBuilder().mergeFrom(paramNotAcceptDirectory);
	  }

	  public static NotAcceptDirectory parseDelimitedFrom(InputStream paramInputStream)
	    throws InvalidProtocolBufferException
	  {
	    return (NotAcceptDirectory)PARSER.parseDelimitedFrom(paramInputStream);
	  }

	  public static NotAcceptDirectory parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
	    throws InvalidProtocolBufferException
	  {
	    return (NotAcceptDirectory)PARSER.parseDelimitedFrom(paramInputStream, paramExtensionRegistryLite);
	  }

	  public static NotAcceptDirectory parseFrom(ByteString paramByteString)
	    throws InvalidProtocolBufferException
	  {
	    return (NotAcceptDirectory)PARSER.parseFrom(paramByteString);
	  }

	  public static NotAcceptDirectory parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
	    throws InvalidProtocolBufferException
	  {
	    return (NotAcceptDirectory)PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
	  }

	  public static NotAcceptDirectory parseFrom(CodedInputStream paramCodedInputStream)
	    throws InvalidProtocolBufferException
	  {
	    return (NotAcceptDirectory)PARSER.parseFrom(paramCodedInputStream);
	  }

	  public static NotAcceptDirectory parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
	    throws InvalidProtocolBufferException
	  {
	    return (NotAcceptDirectory)PARSER.parseFrom(paramCodedInputStream, paramExtensionRegistryLite);
	  }

	  public static NotAcceptDirectory parseFrom(InputStream paramInputStream)
	    throws InvalidProtocolBufferException
	  {
	    return (NotAcceptDirectory)PARSER.parseFrom(paramInputStream);
	  }

	  public static NotAcceptDirectory parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
	    throws InvalidProtocolBufferException
	  {
	    return (NotAcceptDirectory)PARSER.parseFrom(paramInputStream, paramExtensionRegistryLite);
	  }

	  public static NotAcceptDirectory parseFrom(byte[] paramArrayOfByte)
	    throws InvalidProtocolBufferException
	  {
	    return (NotAcceptDirectory)PARSER.parseFrom(paramArrayOfByte);
	  }

	  public static NotAcceptDirectory parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
	    throws InvalidProtocolBufferException
	  {
	    return (NotAcceptDirectory)PARSER.parseFrom(paramArrayOfByte, paramExtensionRegistryLite);
	  }

	  public NotAcceptDirectory getDefaultInstanceForType()
	  {
	    return defaultInstance;
	  }

	  public String getExcludeDirs(int paramInt)
	  {
	    return (String)this.excludeDirs_.get(paramInt);
	  }

	  public ByteString getExcludeDirsBytes(int paramInt)
	  {
	    return this.excludeDirs_.getByteString(paramInt);
	  }

	  public int getExcludeDirsCount()
	  {
	    return this.excludeDirs_.size();
	  }

	  public ProtocolStringList getExcludeDirsList()
	  {
	    return this.excludeDirs_;
	  }

	  public int getMaxLength()
	  {
	    return this.maxLength_;
	  }

	  public String getParentDir()
	  {
	    Object localObject = this.parentDir_;
	    String str;
	    if ((localObject instanceof String))
	    {
	      str = (String)localObject;
	    }
	    else
	    {
	      ByteString localByteString = (ByteString)localObject;
	      str = localByteString.toStringUtf8();
	      // Caches the String only when the bytes are valid UTF-8. Otherwise the raw bytes stay so
	      // re-serializing reproduces them exactly.
	      if (localByteString.isValidUtf8())
	        this.parentDir_ = str;
	    }
	    return str;
	  }

	  public ByteString getParentDirBytes()
	  {
	    ByteString localByteString;
	    Object localObject = this.parentDir_;
	    if ((localObject instanceof String))
	    {
	      // Caches the encoded form so later size and write calls do not re-encode it.
	      localByteString = ByteString.copyFromUtf8((String)localObject);
	      this.parentDir_ = localByteString;
	    }
	    else
	    {
	      localByteString = (ByteString)localObject;
	    }
	    return localByteString;
	  }

	  public Parser<NotAcceptDirectory> getParserForType()
	  {
	    return PARSER;
	  }

	  /**
	   * Memoized because the message is immutable; -1 means the size has not been computed yet.
	   */
	  public int getSerializedSize()
	  {
	    int j = this.memoizedSerializedSize;
	    if (j != -1)
	      return j;
	    j = 0;
	    if ((0x1 & this.bitField0_) == 1)
	      j = 0 + CodedOutputStream.computeBytesSize(1, getParentDirBytes());
	    if ((0x2 & this.bitField0_) == 2)
	      j += CodedOutputStream.computeBytesSize(2, getTargetDirBytes());
	    if ((0x4 & this.bitField0_) == 4)
	      j += CodedOutputStream.computeInt32Size(3, this.maxLength_);
	    int k = 0;
	    for (int i = 0; i < this.excludeDirs_.size(); i++)
	    {
	      ByteString localByteString = this.excludeDirs_.getByteString(i);
	      // Element sizes here exclude the tag. Tag 34 fits in one byte, so one byte per element is
	      // added below. For example, ["a","bc"] gives (1+1)+(1+2)=5 plus 2 tag bytes, which is 7.
	      k += CodedOutputStream.computeBytesSizeNoTag(localByteString);
	    }
	    j += k;
	    j += 1 * getExcludeDirsList().size();
	    // Unknown fields are counted and written back, so data from newer senders survives a round
	    // trip.
	    j += getUnknownFields().getSerializedSize();
	    this.memoizedSerializedSize = j;
	    return j;
	  }

	  public String getTargetDir()
	  {
	    Object localObject = this.targetDir_;
	    String str;
	    if ((localObject instanceof String))
	    {
	      str = (String)localObject;
	    }
	    else
	    {
	      ByteString localByteString = (ByteString)localObject;
	      str = localByteString.toStringUtf8();
	      // Same caching rule as getParentDir: invalid UTF-8 keeps the raw bytes.
	      if (localByteString.isValidUtf8())
	        this.targetDir_ = str;
	    }
	    return str;
	  }

	  public ByteString getTargetDirBytes()
	  {
	    ByteString localByteString;
	    Object localObject = this.targetDir_;
	    if ((localObject instanceof String))
	    {
	      localByteString = ByteString.copyFromUtf8((String)localObject);
	      this.targetDir_ = localByteString;
	    }
	    else
	    {
	      localByteString = (ByteString)localObject;
	    }
	    return localByteString;
	  }

	  public final UnknownFieldSet getUnknownFields()
	  {
	    return this.unknownFields;
	  }

	  public boolean hasMaxLength()
	  {
	    return (0x4 & this.bitField0_) == 4;
	  }

	  public boolean hasParentDir()
	  {
	    return (0x1 & this.bitField0_) == 1;
	  }

	  public boolean hasTargetDir()
	  {
	    return (0x2 & this.bitField0_) == 2;
	  }

	  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
	  {
	    return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_NotAcceptDirectory_fieldAccessorTable.ensureFieldAccessorsInitialized(NotAcceptDirectory.class, NotAcceptDirectory.Builder.class);
	  }

	  /**
	   * The message has no required fields, so this always ends up returning true.
	   */
	  public final boolean isInitialized()
	  {
	    byte j = this.memoizedIsInitialized;
	    if (j == 1)
	      return true;
	    if (j == 0)
	      return false;
	    this.memoizedIsInitialized = 1;
	    return true;
	  }

	  public NotAcceptDirectory.Builder newBuilderForType()
	  {
	    return newBuilder();
	  }

	  protected NotAcceptDirectory.Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent)
	  {
	    return new NotAcceptDirectory.Builder(paramBuilderParent);
	  }

	  public NotAcceptDirectory.Builder toBuilder()
	  {
	    return newBuilder(this);
	  }

	  protected Object writeReplace() throws ObjectStreamException
	  {
	    return super.writeReplace();
	  }

	  public void writeTo(CodedOutputStream paramCodedOutputStream)
	    throws IOException
	  {
	    // Called to fill the memoized size before writing; the returned value is not needed here.
	    getSerializedSize();
	    if ((0x1 & this.bitField0_) == 1)
	      paramCodedOutputStream.writeBytes(1, getParentDirBytes());
	    if ((0x2 & this.bitField0_) == 2)
	      paramCodedOutputStream.writeBytes(2, getTargetDirBytes());
	    if ((0x4 & this.bitField0_) == 4)
	      paramCodedOutputStream.writeInt32(3, this.maxLength_);
	    // Each element is written with its own tag 4, in list order. An empty list writes nothing.
	    for (int i = 0; i < this.excludeDirs_.size(); i++)
	      paramCodedOutputStream.writeBytes(4, this.excludeDirs_.getByteString(i));
	    getUnknownFields().writeTo(paramCodedOutputStream);
	  }

	  /**
	   * Mutable counterpart of NotAcceptDirectory; build and buildPartial copy the fields into a new message.
	   */
	  public static final class Builder extends
	      GeneratedMessage.Builder<Builder> implements NotAcceptDirectoryOrBuilder {
	    public static final Descriptors.Descriptor getDescriptor() {
	      return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_NotAcceptDirectory_descriptor;
	    }

	    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
	      return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_NotAcceptDirectory_fieldAccessorTable
	          .ensureFieldAccessorsInitialized(NotAcceptDirectory.class, NotAcceptDirectory.Builder.class);
	    }

	    // Construct using NotAcceptDirectory.newBuilder()
	    private Builder() {}

	    private Builder(BuilderParent parent) {
	      super(parent);
	    }

	    private static Builder create() {
	      return new Builder();
	    }

	    public Builder clear() {
	      super.clear();
	      parentDir_ = "";
	      targetDir_ = "";
	      maxLength_ = 0;
	      excludeDirs_ = LazyStringArrayList.EMPTY;
	      bitField0_ = 0;
	      return this;
	    }

	    public Builder clone() {
	      return create().mergeFrom(buildPartial());
	    }

	    public Descriptors.Descriptor getDescriptorForType() {
	      return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_NotAcceptDirectory_descriptor;
	    }

	    public NotAcceptDirectory getDefaultInstanceForType() {
	      return NotAcceptDirectory.getDefaultInstance();
	    }

	    public NotAcceptDirectory build() {
	      NotAcceptDirectory result = buildPartial();
	      if (!result.isInitialized()) {
	        throw newUninitializedMessageException(result);
	      }
	      return result;
	    }

	    // Repeated lists are handed over read-only; the builder copies them again before its next change.
	    public NotAcceptDirectory buildPartial() {
	      NotAcceptDirectory result = new NotAcceptDirectory(this);
	      int from_bitField0_ = bitField0_;
	      int to_bitField0_ = 0;
	      if (((from_bitField0_ & 0x00000001) == 0x00000001)) to_bitField0_ |= 0x00000001;
	      result.parentDir_ = parentDir_;
	      if (((from_bitField0_ & 0x00000002) == 0x00000002)) to_bitField0_ |= 0x00000002;
	      result.targetDir_ = targetDir_;
	      if (((from_bitField0_ & 0x00000004) == 0x00000004)) to_bitField0_ |= 0x00000004;
	      result.maxLength_ = maxLength_;
	      if (((bitField0_ & 0x00000008) == 0x00000008)) {
	        excludeDirs_ = excludeDirs_.getUnmodifiableView();
	        bitField0_ = (bitField0_ & ~0x00000008);
	      }
	      result.excludeDirs_ = excludeDirs_;
	      result.bitField0_ = to_bitField0_;
	      onBuilt();
	      return result;
	    }

	    public Builder mergeFrom(Message other) {
	      if (other instanceof NotAcceptDirectory) {
	        return mergeFrom((NotAcceptDirectory) other);
	      } else {
	        super.mergeFrom(other);
	        return this;
	      }
	    }

	    // Fields set in other overwrite this builder's values; repeated fields are appended.
	    public Builder mergeFrom(NotAcceptDirectory other) {
	      if (other == NotAcceptDirectory.getDefaultInstance()) return this;
	      if (other.hasParentDir()) {
	        bitField0_ |= 0x00000001;
	        parentDir_ = other.parentDir_;
	        onChanged();
	      }
	      if (other.hasTargetDir()) {
	        bitField0_ |= 0x00000002;
	        targetDir_ = other.targetDir_;
	        onChanged();
	      }
	      if (other.hasMaxLength()) setMaxLength(other.getMaxLength());
	      if (!other.excludeDirs_.isEmpty()) {
	        if (excludeDirs_.isEmpty()) {
	          excludeDirs_ = other.excludeDirs_;
	          bitField0_ = (bitField0_ & ~0x00000008);
	        } else {
	          ensureExcludeDirsIsMutable();
	          excludeDirs_.addAll(other.excludeDirs_);
	        }
	        onChanged();
	      }
	      this.mergeUnknownFields(other.getUnknownFields());
	      return this;
	    }

	    public final boolean isInitialized() {
	      return true;
	    }

	    /**
	     * On a parse error the fields read so far are still merged into this builder before the error
	     * propagates.
	     */
	    public Builder mergeFrom(CodedInputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws IOException {
	      NotAcceptDirectory parsedMessage = null;
	      try {
	        parsedMessage = (NotAcceptDirectory) PARSER.parsePartialFrom(input, extensionRegistry);
	      } catch (InvalidProtocolBufferException e) {
	        parsedMessage = (NotAcceptDirectory) e.getUnfinishedMessage();
	        throw e;
	      } finally {
	        if (parsedMessage != null) mergeFrom(parsedMessage);
	      }
	      return this;
	    }

	    private int bitField0_;

	    private Object parentDir_ = "";
	    public boolean hasParentDir() { return ((bitField0_ & 0x00000001) == 0x00000001); }
	    public String getParentDir() { return parentDir_ instanceof String ? (String) parentDir_ : ((ByteString) parentDir_).toStringUtf8(); }
	    public ByteString getParentDirBytes() { return parentDir_ instanceof String ? ByteString.copyFromUtf8((String) parentDir_) : (ByteString) parentDir_; }
	    public Builder setParentDir(String value) {
	      if (value == null) throw new NullPointerException();
	      bitField0_ |= 0x00000001;
	      parentDir_ = value;
	      onChanged();
	      return this;
	    }
	    public Builder clearParentDir() { bitField0_ = (bitField0_ & ~0x00000001); parentDir_ = ""; onChanged(); return this; }

	    private Object targetDir_ = "";
	    public boolean hasTargetDir() { return ((bitField0_ & 0x00000002) == 0x00000002); }
	    public String getTargetDir() { return targetDir_ instanceof String ? (String) targetDir_ : ((ByteString) targetDir_).toStringUtf8(); }
	    public ByteString getTargetDirBytes() { return targetDir_ instanceof String ? ByteString.copyFromUtf8((String) targetDir_) : (ByteString) targetDir_; }
	    public Builder setTargetDir(String value) {
	      if (value == null) throw new NullPointerException();
	      bitField0_ |= 0x00000002;
	      targetDir_ = value;
	      onChanged();
	      return this;
	    }
	    public Builder clearTargetDir() { bitField0_ = (bitField0_ & ~0x00000002); targetDir_ = ""; onChanged(); return this; }

	    private int maxLength_;
	    public boolean hasMaxLength() { return ((bitField0_ & 0x00000004) == 0x00000004); }
	    public int getMaxLength() { return maxLength_; }
	    public Builder setMaxLength(int value) { bitField0_ |= 0x00000004; maxLength_ = value; onChanged(); return this; }
	    public Builder clearMaxLength() { bitField0_ = (bitField0_ & ~0x00000004); maxLength_ = 0; onChanged(); return this; }

	    private LazyStringList excludeDirs_ = LazyStringArrayList.EMPTY;
	    // Bit 0x00000008 is set once excludeDirs_ is this builder's own copy.
	    private void ensureExcludeDirsIsMutable() {
	      if (!((bitField0_ & 0x00000008) == 0x00000008)) {
	        excludeDirs_ = new LazyStringArrayList(excludeDirs_);
	        bitField0_ |= 0x00000008;
	      }
	    }
	    public ProtocolStringList getExcludeDirsList() { return excludeDirs_.getUnmodifiableView(); }
	    public int getExcludeDirsCount() { return excludeDirs_.size(); }
	    public String getExcludeDirs(int index) { return excludeDirs_.get(index); }
	    public ByteString getExcludeDirsBytes(int index) { return excludeDirs_.getByteString(index); }
	    public Builder setExcludeDirs(int index, String value) {
	      if (value == null) throw new NullPointerException();
	      ensureExcludeDirsIsMutable();
	      excludeDirs_.set(index, value);
	      onChanged();
	      return this;
	    }
	    public Builder addExcludeDirs(String value) {
	      if (value == null) throw new NullPointerException();
	      ensureExcludeDirsIsMutable();
	      excludeDirs_.add(value);
	      onChanged();
	      return this;
	    }
	    public Builder addAllExcludeDirs(Iterable<String> values) {
	      ensureExcludeDirsIsMutable();
	      com.google.protobuf.AbstractMessageLite.Builder.addAll(values, excludeDirs_);
	      onChanged();
	      return this;
	    }
	    public Builder clearExcludeDirs() { excludeDirs_ = LazyStringArrayList.EMPTY; bitField0_ = (bitField0_ & ~0x00000008); onChanged(); return this; }
	  }
	}

	/**
	 * Read view shared by NotAcceptFile and its Builder.
	 */
	public interface NotAcceptFileOrBuilder extends MessageOrBuilder {
	    // repeated string fileName = 1;
	    ProtocolStringList getFileNameList();
	    int getFileNameCount();
	    String getFileName(int index);
	    ByteString getFileNameBytes(int index);
	    // optional int32 fileCategory = 2;
	    boolean hasFileCategory();
	    int getFileCategory();
	    // repeated string fileExt = 3;
	    ProtocolStringList getFileExtList();
	    int getFileExtCount();
	    String getFileExt(int index);
	    ByteString getFileExtBytes(int index);
	    // optional int64 fileMinSize = 4;
	    boolean hasFileMinSize();
	    long getFileMinSize();
	    // optional int64 fileMaxSize = 5;
	    boolean hasFileMaxSize();
	    long getFileMaxSize();
	    // optional int32 fileNameMaxLength = 6;
	    boolean hasFileNameMaxLength();
	    int getFileNameMaxLength();
	    // repeated string excludeDirs = 7;
	    ProtocolStringList getExcludeDirsList();
	    int getExcludeDirsCount();
	    String getExcludeDirs(int index);
	    ByteString getExcludeDirsBytes(int index);
	    // repeated string targetDirs = 8;
	    ProtocolStringList getTargetDirsList();
	    int getTargetDirsCount();
	    String getTargetDirs(int index);
	    ByteString getTargetDirsBytes(int index);
	}

	/**
	 * A file rule for the scanner: fileName (1), fileExt (3), excludeDirs (7) and targetDirs (8) are
	 * repeated strings; fileCategory (2), fileMinSize (4), fileMaxSize (5) and fileNameMaxLength (6)
	 * are optional numbers.
	 */
	public static final class NotAcceptFile extends
	        GeneratedMessage implements NotAcceptFileOrBuilder {
	    // Use NotAcceptFile.newBuilder() to construct.
	    private NotAcceptFile(GeneratedMessage.Builder<?> builder) {
	        super(builder);
	        this.unknownFields = builder.getUnknownFields();
	    }

	    private NotAcceptFile(boolean noInit) {
	        this.unknownFields = UnknownFieldSet.getDefaultInstance();
	    }

	    private static final NotAcceptFile defaultInstance;

	    public static NotAcceptFile getDefaultInstance() {
	        return defaultInstance;
	    }

	    public NotAcceptFile getDefaultInstanceForType() {
	        return defaultInstance;
	    }

	    private final UnknownFieldSet unknownFields;

	    @Override
	    public final UnknownFieldSet getUnknownFields() {
	        return this.unknownFields;
	    }

	    /**
	     * Reads fields until tag 0 or an end-group tag. A singular field sent twice keeps the last value;
	     * unknown fields are kept so they are written back.
	     */
	    private NotAcceptFile(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
	            throws InvalidProtocolBufferException {
	        initFields();
	        int mutable_bitField0_ = 0;
	        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
	        try {
	            boolean done = false;
	            while (!done) {
	                int tag = input.readTag();
	                switch (tag) {
	                    case 0:
	                        done = true;
	                        break;
	                    default: {
	                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
	                            done = true;
	                        }
	                        break;
	                    }
	                    case 10: {
	                        ByteString bs = input.readBytes();
	                        if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
	                            fileName_ = new LazyStringArrayList();
	                            mutable_bitField0_ |= 0x00000001;
	                        }
	                        fileName_.add(bs);
	                        break;
	                    }
	                    case 16: {
	                        bitField0_ |= 0x00000001;
	                        fileCategory_ = input.readInt32();
	                        break;
	                    }
	                    case 26: {
	                        ByteString bs = input.readBytes();
	                        if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
	                            fileExt_ = new LazyStringArrayList();
	                            mutable_bitField0_ |= 0x00000004;
	                        }
	                        fileExt_.add(bs);
	                        break;
	                    }
	                    case 32: {
	                        bitField0_ |= 0x00000002;
	                        fileMinSize_ = input.readInt64();
	                        break;
	                    }
	                    case 40: {
	                        bitField0_ |= 0x00000004;
	                        fileMaxSize_ = input.readInt64();
	                        break;
	                    }
	                    case 48: {
	                        bitField0_ |= 0x00000008;
	                        fileNameMaxLength_ = input.readInt32();
	                        break;
	                    }
	                    case 58: {
	                        ByteString bs = input.readBytes();
	                        if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
	                            excludeDirs_ = new LazyStringArrayList();
	                            mutable_bitField0_ |= 0x00000040;
	                        }
	                        excludeDirs_.add(bs);
	                        break;
	                    }
	                    case 66: {
	                        ByteString bs = input.readBytes();
	                        if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
	                            targetDirs_ = new LazyStringArrayList();
	                            mutable_bitField0_ |= 0x00000080;
	                        }
	                        targetDirs_.add(bs);
	                        break;
	                    }
	                }
	            }
	        } catch (InvalidProtocolBufferException e) {
	            throw e.setUnfinishedMessage(this);
	        } catch (IOException e) {
	            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
	        } finally {
	            if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
	                fileName_ = fileName_.getUnmodifiableView();
	            }
	            if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
	                fileExt_ = fileExt_.getUnmodifiableView();
	            }
	            if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
	                excludeDirs_ = excludeDirs_.getUnmodifiableView();
	            }
	            if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
	                targetDirs_ = targetDirs_.getUnmodifiableView();
	            }
	            this.unknownFields = unknownFields.build();
	            makeExtensionsImmutable();
	        }
	    }

	    public static final Descriptors.Descriptor getDescriptor() {
	        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_NotAcceptFile_descriptor;
	    }

	    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
	        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_NotAcceptFile_fieldAccessorTable
	                .ensureFieldAccessorsInitialized(NotAcceptFile.class, NotAcceptFile.Builder.class);
	    }

	    public static Parser<NotAcceptFile> PARSER = new AbstractParser<NotAcceptFile>() {
	        public NotAcceptFile parsePartialFrom(CodedInputStream input,
	                ExtensionRegistryLite extensionRegistry)
	                throws InvalidProtocolBufferException {
	            return new NotAcceptFile(input, extensionRegistry);
	        }
	    };

	    @Override
	    public Parser<NotAcceptFile> getParserForType() {
	        return PARSER;
	    }

	    int bitField0_;

	    public static final int FILENAME_FIELD_NUMBER = 1;
	    private LazyStringList fileName_;
	    public ProtocolStringList getFileNameList() { return fileName_; }
	    public int getFileNameCount() { return fileName_.size(); }
	    public String getFileName(int index) { return fileName_.get(index); }
	    public ByteString getFileNameBytes(int index) { return fileName_.getByteString(index); }

	    public static final int FILECATEGORY_FIELD_NUMBER = 2;
	    private int fileCategory_;
	    public boolean hasFileCategory() { return ((bitField0_ & 0x00000001) == 0x00000001); }
	    public int getFileCategory() { return fileCategory_; }

	    public static final int FILEEXT_FIELD_NUMBER = 3;
	    private LazyStringList fileExt_;
	    public ProtocolStringList getFileExtList() { return fileExt_; }
	    public int getFileExtCount() { return fileExt_.size(); }
	    public String getFileExt(int index) { return fileExt_.get(index); }
	    public ByteString getFileExtBytes(int index) { return fileExt_.getByteString(index); }

	    public static final int FILEMINSIZE_FIELD_NUMBER = 4;
	    private long fileMinSize_;
	    public boolean hasFileMinSize() { return ((bitField0_ & 0x00000002) == 0x00000002); }
	    public long getFileMinSize() { return fileMinSize_; }

	    public static final int FILEMAXSIZE_FIELD_NUMBER = 5;
	    private long fileMaxSize_;
	    public boolean hasFileMaxSize() { return ((bitField0_ & 0x00000004) == 0x00000004); }
	    public long getFileMaxSize() { return fileMaxSize_; }

	    public static final int FILENAMEMAXLENGTH_FIELD_NUMBER = 6;
	    private int fileNameMaxLength_;
	    public boolean hasFileNameMaxLength() { return ((bitField0_ & 0x00000008) == 0x00000008); }
	    public int getFileNameMaxLength() { return fileNameMaxLength_; }

	    public static final int EXCLUDEDIRS_FIELD_NUMBER = 7;
	    private LazyStringList excludeDirs_;
	    public ProtocolStringList getExcludeDirsList() { return excludeDirs_; }
	    public int getExcludeDirsCount() { return excludeDirs_.size(); }
	    public String getExcludeDirs(int index) { return excludeDirs_.get(index); }
	    public ByteString getExcludeDirsBytes(int index) { return excludeDirs_.getByteString(index); }

	    public static final int TARGETDIRS_FIELD_NUMBER = 8;
	    private LazyStringList targetDirs_;
	    public ProtocolStringList getTargetDirsList() { return targetDirs_; }
	    public int getTargetDirsCount() { return targetDirs_.size(); }
	    public String getTargetDirs(int index) { return targetDirs_.get(index); }
	    public ByteString getTargetDirsBytes(int index) { return targetDirs_.getByteString(index); }

	    private void initFields() {
	        fileName_ = LazyStringArrayList.EMPTY;
	        fileCategory_ = 0;
	        fileExt_ = LazyStringArrayList.EMPTY;
	        fileMinSize_ = 0L;
	        fileMaxSize_ = 0L;
	        fileNameMaxLength_ = 0;
	        excludeDirs_ = LazyStringArrayList.EMPTY;
	        targetDirs_ = LazyStringArrayList.EMPTY;
	    }

	    private byte memoizedIsInitialized = -1;

	    // No required fields, so always true once checked.
	    public final boolean isInitialized() {
	        byte isInitialized = memoizedIsInitialized;
	        if (isInitialized == 1) return true;
	        if (isInitialized == 0) return false;
	        memoizedIsInitialized = 1;
	        return true;
	    }

	    public void writeTo(CodedOutputStream output) throws IOException {
	        getSerializedSize();
	        for (int i = 0; i < fileName_.size(); i++) {
	            output.writeBytes(1, fileName_.getByteString(i));
	        }
	        if (((bitField0_ & 0x00000001) == 0x00000001)) {
	            output.writeInt32(2, fileCategory_);
	        }
	        for (int i = 0; i < fileExt_.size(); i++) {
	            output.writeBytes(3, fileExt_.getByteString(i));
	        }
	        if (((bitField0_ & 0x00000002) == 0x00000002)) {
	            output.writeInt64(4, fileMinSize_);
	        }
	        if (((bitField0_ & 0x00000004) == 0x00000004)) {
	            output.writeInt64(5, fileMaxSize_);
	        }
	        if (((bitField0_ & 0x00000008) == 0x00000008)) {
	            output.writeInt32(6, fileNameMaxLength_);
	        }
	        for (int i = 0; i < excludeDirs_.size(); i++) {
	            output.writeBytes(7, excludeDirs_.getByteString(i));
	        }
	        for (int i = 0; i < targetDirs_.size(); i++) {
	            output.writeBytes(8, targetDirs_.getByteString(i));
	        }
	        getUnknownFields().writeTo(output);
	    }

	    private int memoizedSerializedSize = -1;

	    public int getSerializedSize() {
	        int size = memoizedSerializedSize;
	        if (size != -1) return size;

	        size = 0;
	        {
	            int dataSize = 0;
	            for (int i = 0; i < fileName_.size(); i++) {
	                dataSize += CodedOutputStream.computeBytesSizeNoTag(fileName_.getByteString(i));
	            }
	            // one tag byte per element
	            size += dataSize + 1 * getFileNameList().size();
	        }
	        if (((bitField0_ & 0x00000001) == 0x00000001)) {
	            size += CodedOutputStream.computeInt32Size(2, fileCategory_);
	        }
	        {
	            int dataSize = 0;
	            for (int i = 0; i < fileExt_.size(); i++) {
	                dataSize += CodedOutputStream.computeBytesSizeNoTag(fileExt_.getByteString(i));
	            }
	            // one tag byte per element
	            size += dataSize + 1 * getFileExtList().size();
	        }
	        if (((bitField0_ & 0x00000002) == 0x00000002)) {
	            size += CodedOutputStream.computeInt64Size(4, fileMinSize_);
	        }
	        if (((bitField0_ & 0x00000004) == 0x00000004)) {
	            size += CodedOutputStream.computeInt64Size(5, fileMaxSize_);
	        }
	        if (((bitField0_ & 0x00000008) == 0x00000008)) {
	            size += CodedOutputStream.computeInt32Size(6, fileNameMaxLength_);
	        }
	        {
	            int dataSize = 0;
	            for (int i = 0; i < excludeDirs_.size(); i++) {
	                dataSize += CodedOutputStream.computeBytesSizeNoTag(excludeDirs_.getByteString(i));
	            }
	            // one tag byte per element
	            size += dataSize + 1 * getExcludeDirsList().size();
	        }
	        {
	            int dataSize = 0;
	            for (int i = 0; i < targetDirs_.size(); i++) {
	                dataSize += CodedOutputStream.computeBytesSizeNoTag(targetDirs_.getByteString(i));
	            }
	            // one tag byte per element
	            size += dataSize + 1 * getTargetDirsList().size();
	        }
	        size += getUnknownFields().getSerializedSize();
	        memoizedSerializedSize = size;
	        return size;
	    }

	    private static final long serialVersionUID = 0L;

	    @Override
	    protected Object writeReplace() throws java.io.ObjectStreamException {
	        return super.writeReplace();
	    }

	    public static NotAcceptFile parseFrom(ByteString data) throws InvalidProtocolBufferException {
	        return PARSER.parseFrom(data);
	    }

	    public static NotAcceptFile parseFrom(byte[] data) throws InvalidProtocolBufferException {
	        return PARSER.parseFrom(data);
	    }

	    public static NotAcceptFile parseFrom(InputStream input) throws InvalidProtocolBufferException {
	        return PARSER.parseFrom(input);
	    }

	    public static NotAcceptFile parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
	        return PARSER.parseDelimitedFrom(input);
	    }

	    public static NotAcceptFile parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
	        return PARSER.parseFrom(input);
	    }

	    public static Builder newBuilder() {
	        return Builder.create();
	    }

	    public Builder newBuilderForType() {
	        return newBuilder();
	    }

	    public static Builder newBuilder(NotAcceptFile prototype) {
	        return newBuilder().mergeFrom(prototype);
	    }

	    public Builder toBuilder() {
	        return newBuilder(this);
	    }

	    @Override
	    protected Builder newBuilderForType(BuilderParent parent) {
	        return new Builder(parent);
	    }

	    /**
	     * Mutable counterpart of NotAcceptFile; build and buildPartial copy the fields into a new message.
	     */
	    public static final class Builder extends
	            GeneratedMessage.Builder<Builder> implements NotAcceptFileOrBuilder {
	        public static final Descriptors.Descriptor getDescriptor() {
	            return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_NotAcceptFile_descriptor;
	        }

	        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
	            return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_NotAcceptFile_fieldAccessorTable
	                    .ensureFieldAccessorsInitialized(NotAcceptFile.class, NotAcceptFile.Builder.class);
	        }

	        // Construct using NotAcceptFile.newBuilder()
	        private Builder() {}

	        private Builder(BuilderParent parent) {
	            super(parent);
	        }

	        private static Builder create() {
	            return new Builder();
	        }

	        public Builder clear() {
	            super.clear();
	            fileName_ = LazyStringArrayList.EMPTY;
	            fileCategory_ = 0;
	            fileExt_ = LazyStringArrayList.EMPTY;
	            fileMinSize_ = 0L;
	            fileMaxSize_ = 0L;
	            fileNameMaxLength_ = 0;
	            excludeDirs_ = LazyStringArrayList.EMPTY;
	            targetDirs_ = LazyStringArrayList.EMPTY;
	            bitField0_ = 0;
	            return this;
	        }

	        public Builder clone() {
	            return create().mergeFrom(buildPartial());
	        }

	        public Descriptors.Descriptor getDescriptorForType() {
	            return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_NotAcceptFile_descriptor;
	        }

	        public NotAcceptFile getDefaultInstanceForType() {
	            return NotAcceptFile.getDefaultInstance();
	        }

	        public NotAcceptFile build() {
	            NotAcceptFile result = buildPartial();
	            if (!result.isInitialized()) {
	                throw newUninitializedMessageException(result);
	            }
	            return result;
	        }

	        // Repeated lists are handed over read-only; the builder copies them again before its next change.
	        public NotAcceptFile buildPartial() {
	            NotAcceptFile result = new NotAcceptFile(this);
	            int from_bitField0_ = bitField0_;
	            int to_bitField0_ = 0;
	            if (((bitField0_ & 0x00000001) == 0x00000001)) {
	                fileName_ = fileName_.getUnmodifiableView();
	                bitField0_ = (bitField0_ & ~0x00000001);
	            }
	            result.fileName_ = fileName_;
	            if (((from_bitField0_ & 0x00000002) == 0x00000002)) to_bitField0_ |= 0x00000001;
	            result.fileCategory_ = fileCategory_;
	            if (((bitField0_ & 0x00000004) == 0x00000004)) {
	                fileExt_ = fileExt_.getUnmodifiableView();
	                bitField0_ = (bitField0_ & ~0x00000004);
	            }
	            result.fileExt_ = fileExt_;
	            if (((from_bitField0_ & 0x00000008) == 0x00000008)) to_bitField0_ |= 0x00000002;
	            result.fileMinSize_ = fileMinSize_;
	            if (((from_bitField0_ & 0x00000010) == 0x00000010)) to_bitField0_ |= 0x00000004;
	            result.fileMaxSize_ = fileMaxSize_;
	            if (((from_bitField0_ & 0x00000020) == 0x00000020)) to_bitField0_ |= 0x00000008;
	            result.fileNameMaxLength_ = fileNameMaxLength_;
	            if (((bitField0_ & 0x00000040) == 0x00000040)) {
	                excludeDirs_ = excludeDirs_.getUnmodifiableView();
	                bitField0_ = (bitField0_ & ~0x00000040);
	            }
	            result.excludeDirs_ = excludeDirs_;
	            if (((bitField0_ & 0x00000080) == 0x00000080)) {
	                targetDirs_ = targetDirs_.getUnmodifiableView();
	                bitField0_ = (bitField0_ & ~0x00000080);
	            }
	            result.targetDirs_ = targetDirs_;
	            result.bitField0_ = to_bitField0_;
	            onBuilt();
	            return result;
	        }

	        public Builder mergeFrom(Message other) {
	            if (other instanceof NotAcceptFile) {
	                return mergeFrom((NotAcceptFile) other);
	            } else {
	                super.mergeFrom(other);
	                return this;
	            }
	        }

	        // Fields set in other overwrite this builder's values; repeated fields are appended.
	        public Builder mergeFrom(NotAcceptFile other) {
	            if (other == NotAcceptFile.getDefaultInstance()) return this;
	            if (!other.fileName_.isEmpty()) {
	                if (fileName_.isEmpty()) {
	                    fileName_ = other.fileName_;
	                    bitField0_ = (bitField0_ & ~0x00000001);
	                } else {
	                    ensureFileNameIsMutable();
	                    fileName_.addAll(other.fileName_);
	                }
	                onChanged();
	            }
	            if (other.hasFileCategory()) setFileCategory(other.getFileCategory());
	            if (!other.fileExt_.isEmpty()) {
	                if (fileExt_.isEmpty()) {
	                    fileExt_ = other.fileExt_;
	                    bitField0_ = (bitField0_ & ~0x00000004);
	                } else {
	                    ensureFileExtIsMutable();
	                    fileExt_.addAll(other.fileExt_);
	                }
	                onChanged();
	            }
	            if (other.hasFileMinSize()) setFileMinSize(other.getFileMinSize());
	            if (other.hasFileMaxSize()) setFileMaxSize(other.getFileMaxSize());
	            if (other.hasFileNameMaxLength()) setFileNameMaxLength(other.getFileNameMaxLength());
	            if (!other.excludeDirs_.isEmpty()) {
	                if (excludeDirs_.isEmpty()) {
	                    excludeDirs_ = other.excludeDirs_;
	                    bitField0_ = (bitField0_ & ~0x00000040);
	                } else {
	                    ensureExcludeDirsIsMutable();
	                    excludeDirs_.addAll(other.excludeDirs_);
	                }
	                onChanged();
	            }
	            if (!other.targetDirs_.isEmpty()) {
	                if (targetDirs_.isEmpty()) {
	                    targetDirs_ = other.targetDirs_;
	                    bitField0_ = (bitField0_ & ~0x00000080);
	                } else {
	                    ensureTargetDirsIsMutable();
	                    targetDirs_.addAll(other.targetDirs_);
	                }
	                onChanged();
	            }
	            this.mergeUnknownFields(other.getUnknownFields());
	            return this;
	        }

	        public final boolean isInitialized() {
	            return true;
	        }

	        /**
	         * On a parse error the fields read so far are still merged into this builder before the error
	         * propagates.
	         */
	        public Builder mergeFrom(CodedInputStream input,
	                ExtensionRegistryLite extensionRegistry)
	                throws IOException {
	            NotAcceptFile parsedMessage = null;
	            try {
	                parsedMessage = (NotAcceptFile) PARSER.parsePartialFrom(input, extensionRegistry);
	            } catch (InvalidProtocolBufferException e) {
	                parsedMessage = (NotAcceptFile) e.getUnfinishedMessage();
	                throw e;
	            } finally {
	                if (parsedMessage != null) mergeFrom(parsedMessage);
	            }
	            return this;
	        }

	        private int bitField0_;

	        private LazyStringList fileName_ = LazyStringArrayList.EMPTY;
	        // Bit 0x00000001 is set once fileName_ is this builder's own copy.
	        private void ensureFileNameIsMutable() {
	            if (!((bitField0_ & 0x00000001) == 0x00000001)) {
	                fileName_ = new LazyStringArrayList(fileName_);
	                bitField0_ |= 0x00000001;
	            }
	        }
	        public ProtocolStringList getFileNameList() { return fileName_.getUnmodifiableView(); }
	        public int getFileNameCount() { return fileName_.size(); }
	        public String getFileName(int index) { return fileName_.get(index); }
	        public ByteString getFileNameBytes(int index) { return fileName_.getByteString(index); }
	        public Builder setFileName(int index, String value) {
	            if (value == null) throw new NullPointerException();
	            ensureFileNameIsMutable();
	            fileName_.set(index, value);
	            onChanged();
	            return this;
	        }
	        public Builder addFileName(String value) {
	            if (value == null) throw new NullPointerException();
	            ensureFileNameIsMutable();
	            fileName_.add(value);
	            onChanged();
	            return this;
	        }
	        public Builder addAllFileName(Iterable<String> values) {
	            ensureFileNameIsMutable();
	            com.google.protobuf.AbstractMessageLite.Builder.addAll(values, fileName_);
	            onChanged();
	            return this;
	        }
	        public Builder clearFileName() { fileName_ = LazyStringArrayList.EMPTY; bitField0_ = (bitField0_ & ~0x00000001); onChanged(); return this; }

	        private int fileCategory_;
	        public boolean hasFileCategory() { return ((bitField0_ & 0x00000002) == 0x00000002); }
	        public int getFileCategory() { return fileCategory_; }
	        public Builder setFileCategory(int value) { bitField0_ |= 0x00000002; fileCategory_ = value; onChanged(); return this; }
	        public Builder clearFileCategory() { bitField0_ = (bitField0_ & ~0x00000002); fileCategory_ = 0; onChanged(); return this; }

	        private LazyStringList fileExt_ = LazyStringArrayList.EMPTY;
	        // Bit 0x00000004 is set once fileExt_ is this builder's own copy.
	        private void ensureFileExtIsMutable() {
	            if (!((bitField0_ & 0x00000004) == 0x00000004)) {
	                fileExt_ = new LazyStringArrayList(fileExt_);
	                bitField0_ |= 0x00000004;
	            }
	        }
	        public ProtocolStringList getFileExtList() { return fileExt_.getUnmodifiableView(); }
	        public int getFileExtCount() { return fileExt_.size(); }
	        public String getFileExt(int index) { return fileExt_.get(index); }
	        public ByteString getFileExtBytes(int index) { return fileExt_.getByteString(index); }
	        public Builder setFileExt(int index, String value) {
	            if (value == null) throw new NullPointerException();
	            ensureFileExtIsMutable();
	            fileExt_.set(index, value);
	            onChanged();
	            return this;
	        }
	        public Builder addFileExt(String value) {
	            if (value == null) throw new NullPointerException();
	            ensureFileExtIsMutable();
	            fileExt_.add(value);
	            onChanged();
	            return this;
	        }
	        public Builder addAllFileExt(Iterable<String> values) {
	            ensureFileExtIsMutable();
	            com.google.protobuf.AbstractMessageLite.Builder.addAll(values, fileExt_);
	            onChanged();
	            return this;
	        }
	        public Builder clearFileExt() { fileExt_ = LazyStringArrayList.EMPTY; bitField0_ = (bitField0_ & ~0x00000004); onChanged(); return this; }

	        private long fileMinSize_;
	        public boolean hasFileMinSize() { return ((bitField0_ & 0x00000008) == 0x00000008); }
	        public long getFileMinSize() { return fileMinSize_; }
	        public Builder setFileMinSize(long value) { bitField0_ |= 0x00000008; fileMinSize_ = value; onChanged(); return this; }
	        public Builder clearFileMinSize() { bitField0_ = (bitField0_ & ~0x00000008); fileMinSize_ = 0L; onChanged(); return this; }

	        private long fileMaxSize_;
	        public boolean hasFileMaxSize() { return ((bitField0_ & 0x00000010) == 0x00000010); }
	        public long getFileMaxSize() { return fileMaxSize_; }
	        public Builder setFileMaxSize(long value) { bitField0_ |= 0x00000010; fileMaxSize_ = value; onChanged(); return this; }
	        public Builder clearFileMaxSize() { bitField0_ = (bitField0_ & ~0x00000010); fileMaxSize_ = 0L; onChanged(); return this; }

	        private int fileNameMaxLength_;
	        public boolean hasFileNameMaxLength() { return ((bitField0_ & 0x00000020) == 0x00000020); }
	        public int getFileNameMaxLength() { return fileNameMaxLength_; }
	        public Builder setFileNameMaxLength(int value) { bitField0_ |= 0x00000020; fileNameMaxLength_ = value; onChanged(); return this; }
	        public Builder clearFileNameMaxLength() { bitField0_ = (bitField0_ & ~0x00000020); fileNameMaxLength_ = 0; onChanged(); return this; }

	        private LazyStringList excludeDirs_ = LazyStringArrayList.EMPTY;
	        // Bit 0x00000040 is set once excludeDirs_ is this builder's own copy.
	        private void ensureExcludeDirsIsMutable() {
	            if (!((bitField0_ & 0x00000040) == 0x00000040)) {
	                excludeDirs_ = new LazyStringArrayList(excludeDirs_);
	                bitField0_ |= 0x00000040;
	            }
	        }
	        public ProtocolStringList getExcludeDirsList() { return excludeDirs_.getUnmodifiableView(); }
	        public int getExcludeDirsCount() { return excludeDirs_.size(); }
	        public String getExcludeDirs(int index) { return excludeDirs_.get(index); }
	        public ByteString getExcludeDirsBytes(int index) { return excludeDirs_.getByteString(index); }
	        public Builder setExcludeDirs(int index, String value) {
	            if (value == null) throw new NullPointerException();
	            ensureExcludeDirsIsMutable();
	            excludeDirs_.set(index, value);
	            onChanged();
	            return this;
	        }
	        public Builder addExcludeDirs(String value) {
	            if (value == null) throw new NullPointerException();
	            ensureExcludeDirsIsMutable();
	            excludeDirs_.add(value);
	            onChanged();
	            return this;
	        }
	        public Builder addAllExcludeDirs(Iterable<String> values) {
	            ensureExcludeDirsIsMutable();
	            com.google.protobuf.AbstractMessageLite.Builder.addAll(values, excludeDirs_);
	            onChanged();
	            return this;
	        }
	        public Builder clearExcludeDirs() { excludeDirs_ = LazyStringArrayList.EMPTY; bitField0_ = (bitField0_ & ~0x00000040); onChanged(); return this; }

	        private LazyStringList targetDirs_ = LazyStringArrayList.EMPTY;
	        // Bit 0x00000080 is set once targetDirs_ is this builder's own copy.
	        private void ensureTargetDirsIsMutable() {
	            if (!((bitField0_ & 0x00000080) == 0x00000080)) {
	                targetDirs_ = new LazyStringArrayList(targetDirs_);
	                bitField0_ |= 0x00000080;
	            }
	        }
	        public ProtocolStringList getTargetDirsList() { return targetDirs_.getUnmodifiableView(); }
	        public int getTargetDirsCount() { return targetDirs_.size(); }
	        public String getTargetDirs(int index) { return targetDirs_.get(index); }
	        public ByteString getTargetDirsBytes(int index) { return targetDirs_.getByteString(index); }
	        public Builder setTargetDirs(int index, String value) {
	            if (value == null) throw new NullPointerException();
	            ensureTargetDirsIsMutable();
	            targetDirs_.set(index, value);
	            onChanged();
	            return this;
	        }
	        public Builder addTargetDirs(String value) {
	            if (value == null) throw new NullPointerException();
	            ensureTargetDirsIsMutable();
	            targetDirs_.add(value);
	            onChanged();
	            return this;
	        }
	        public Builder addAllTargetDirs(Iterable<String> values) {
	            ensureTargetDirsIsMutable();
	            com.google.protobuf.AbstractMessageLite.Builder.addAll(values, targetDirs_);
	            onChanged();
	            return this;
	        }
	        public Builder clearTargetDirs() { targetDirs_ = LazyStringArrayList.EMPTY; bitField0_ = (bitField0_ & ~0x00000080); onChanged(); return this; }
	    }

	    static {
	        defaultInstance = new NotAcceptFile(true);
	        defaultInstance.initFields();
	    }
	}
}
