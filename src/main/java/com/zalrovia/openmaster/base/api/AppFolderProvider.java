package com.zalrovia.openmaster.base.api;

import com.zalrovia.openmaster.protobuf.ProtoLogin;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the app folder lists, their version and checksum, and applies a
 * ProtoLogin.AppFolderUpdate.
 */
public interface AppFolderProvider {
    List getFolders(String path);
    ArrayList getFolderList();
    int getFolderVersion();
    ArrayList getFolderItems(String path);

    int getFolderChecksum();

    void applyFolderUpdate(ProtoLogin.AppFolderUpdate update);
}
