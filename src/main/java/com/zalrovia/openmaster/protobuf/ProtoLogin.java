package com.zalrovia.openmaster.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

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
}
