/*
 * Factory that creates archive handles after it has been given a library directory and a temporary
 * directory.
 */
package com.tencent.mtt.external.archiver;

public interface IMttArchiverManager {
    void setLibsPath(String path);

    void setTempPath(String path);

    IMttArchiver createArchive(String file);
}
