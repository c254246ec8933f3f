package com.zalrovia.openmaster.protobuf;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read accessors for the folder update; the has methods tell a sent zero or false apart from an
 * absent field.
 */
public interface ProtoLogin$AppFolderUpdateOrBuilder extends MessageOrBuilder {
    int getFolderVersion();

    boolean getListFolder();

    ProtoLogin$AppFolderItem getNeedAddItems(int i);

    int getNeedAddItemsCount();

    List getNeedAddItemsList();

    ProtoLogin$AppFolderItemOrBuilder getNeedAddItemsOrBuilder(int i);

    List getNeedAddItemsOrBuilderList();

    int getNeedDelFolderIds(int i);

    int getNeedDelFolderIdsCount();

    List getNeedDelFolderIdsList();

    boolean hasFolderVersion();

    boolean hasListFolder();
}
