/*
 * Stand-in for the archive engine that the app loads by class name from ZIPReader.jar (outside
 * code, with native libraries). It is reached through the app's own loading path
 * (ArchiverLoader -> DynamicLoader) and hands the work to served archive libraries: zip4j for zip
 * (ZipCrypto and AES passwords), commons-compress with xz for 7z, tar, gz, bz2 and xz, junrar for
 * rar (RAR 4 and older).
 */
package com.tencent.archiver.manager;

import com.tencent.mtt.external.archiver.IMttArchiver;
import com.tencent.mtt.external.archiver.IMttArchiverManager;

public class MttArchiveManager implements IMttArchiverManager {
	String libsPath = "";
	String tempPath = "";

	public MttArchiveManager() {
	}

	public void setLibsPath(String path) {
		libsPath = path;
	}

	public void setTempPath(String path) {
		tempPath = path;
	}

	/**
	 * "archive" opens the archive; "archive:dir" opens it with the folder dir as the root.
	 */
	public IMttArchiver createArchive(String file) {
		int colon = file.indexOf(':');
		String path = colon < 0 ? file : file.substring(0, colon);
		String dir = colon < 0 ? "" : file.substring(colon + 1);
		return new MttArchive(new ArchiveFile(path), dir, null);
	}
}
