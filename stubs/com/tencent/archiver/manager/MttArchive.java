/*
 * Stand-in part of the archive engine (see MttArchiveManager): a node of an archive, either the
 * root (the archive, or a folder of it opened as "archive:folder") or one entry. Results follow
 * IMttArchiver: openFile gives 8 when listed, 14 when the archive's own headers need the
 * password, 7 when it can't be read; extract gives 0 or an error code, and getError(0) the last
 * code, getError(1) 1 while a password is missing or wrong.
 */
package com.tencent.archiver.manager;

import com.tencent.mtt.external.archiver.IMttArchiver;
import com.tencent.mtt.external.archiver.IMttArchiverEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

class MttArchive implements IMttArchiver {
	private final ArchiveFile archive;
	/**
	 * The entry path inside the archive, "" for the archive itself.
	 */
	private final String name;
	private final MttArchive parent;
	private ArchiveFile.Entry entry = null;
	private int ioError = ZLFILE_ERROR_OK;
	private int pwdError = 0;
	private String lastFileName = "";
	private Object userData = null;
	private IMttArchiverEvent event = null;

	MttArchive(ArchiveFile archive, String name, MttArchive parent) {
		this.archive = archive;
		this.name = name;
		this.parent = parent;
	}

	public String getPath() {
		return name.length() == 0 ? archive.file.getPath() : archive.file.getPath() + ":" + name;
	}

	public String getShortName() {
		return name.length() == 0 ? archive.file.getName() : name.substring(name.lastIndexOf('/') + 1);
	}

	public String getLongName() {
		return name.length() == 0 ? archive.file.getPath() : name;
	}

	public void setPassword(String passwd) {
		archive.password = passwd;
	}

	public boolean isEncrypted() {
		for (MttArchive node : files()) {
			if (node.entry.encrypted) {
				return true;
			}
		}
		return false;
	}

	public long size() {
		long size = 0;
		for (MttArchive node : files()) {
			size += node.entry.size;
		}
		return size;
	}

	public String getLastFileName() {
		return lastFileName;
	}

	public boolean isDirectory() {
		return parent == null || entry == null || entry.dir;
	}

	public String getExtension() {
		String shortName = getShortName();
		int dot = shortName.lastIndexOf('.');
		return dot < 0 ? "" : shortName.substring(dot + 1);
	}

	/**
	 * Every entry below this one, at any depth.
	 */
	public List childrens() {
		ArrayList list = new ArrayList();
		for (MttArchive child : (List<MttArchive>) subDirContentList()) {
			list.add(child);
			list.addAll(child.childrens());
		}
		return list;
	}

	/**
	 * The entries directly in this folder, with folders that only show in entry paths added.
	 */
	public List subDirContentList() {
		ArrayList list = new ArrayList();
		if (!isDirectory()) {
			return list;
		}
		ArrayList<String> seen = new ArrayList<String>();
		String prefix = name.length() == 0 ? "" : name + "/";
		try {
			for (ArchiveFile.Entry e : archive.open()) {
				if (!e.name.startsWith(prefix) || e.name.length() == prefix.length()) {
					continue;
				}
				int slash = e.name.indexOf('/', prefix.length());
				String childName = slash < 0 ? e.name : e.name.substring(0, slash);
				if (!seen.contains(childName)) {
					seen.add(childName);
					MttArchive child = new MttArchive(archive, childName, this);
					child.entry = slash < 0 ? e : null;
					list.add(child);
				} else if (slash < 0) {
					((MttArchive) list.get(seen.indexOf(childName))).entry = e;
				}
			}
		} catch (ArchiveFile.ArchiveError e) {
		}
		return list;
	}

	private List<MttArchive> files() {
		ArrayList<MttArchive> list = new ArrayList<MttArchive>();
		if (!isDirectory()) {
			list.add(this);
		} else {
			for (MttArchive node : (List<MttArchive>) childrens()) {
				if (!node.isDirectory()) {
					list.add(node);
				}
			}
		}
		return list;
	}

	public boolean isArchive() {
		String ext = getExtension().toLowerCase();
		return parent == null || ext.equals("zip") || ext.equals("rar") || ext.equals("7z") || ext.equals("tar")
				|| ext.equals("gz") || ext.equals("bz2") || ext.equals("epub");
	}

	public boolean isChidren() {
		return parent != null;
	}

	public IMttArchiver getParent() {
		return parent;
	}

	public boolean exists() {
		return archive.file.exists();
	}

	public String getVersion() {
		return "stand-in";
	}

	/**
	 * Writes this entry, or every file below this folder, under path with its path in the
	 * archive.
	 */
	public int extract(String path) {
		ioError = ZLFILE_ERROR_OK;
		File root = new File(path);
		try {
			archive.open();
			for (MttArchive node : files()) {
				File out = new File(root, node.name);
				if (!out.getCanonicalPath().startsWith(root.getCanonicalPath() + File.separator)) {
					throw new ArchiveFile.ArchiveError(ZLFILE_ERROR_DEC_DATAFORMAT, false, null);
				}
				out.getParentFile().mkdirs();
				if (root.getUsableSpace() < node.entry.size) {
					throw new ArchiveFile.ArchiveError(ZLFILE_ERROR_IO_SAVE_FAILED_SPACE, false, null);
				}
				copy(node.entry, out);
				lastFileName = out.getAbsolutePath();
			}
			pwdError = isEncrypted() ? ERROR_PWD_VALID : 0;
		} catch (ArchiveFile.ArchiveError e) {
			ioError = e.code;
			pwdError = e.password ? ERROR_PWD_INVALID : pwdError;
		} catch (IOException e) {
			ioError = ArchiveFile.error(e, false).code;
		}
		return ioError;
	}

	private void copy(ArchiveFile.Entry e, File out) throws ArchiveFile.ArchiveError, IOException {
		InputStream in = archive.read(e);
		boolean done = false;
		try {
			OutputStream os = new FileOutputStream(out);
			try {
				byte[] buffer = new byte[32768];
				int n;
				while ((n = in.read(buffer)) != -1) {
					os.write(buffer, 0, n);
				}
			} finally {
				os.close();
			}
			in.close();
			done = true;
		} catch (IOException ex) {
			throw ArchiveFile.error(ex, e.encrypted);
		} finally {
			if (!done) {
				in.close();
				out.delete();
			}
		}
	}

	public int extractAll(String path) {
		return extract(path);
	}

	public int preOpen() {
		return archive.file.canRead() ? ZLFILE_ERROR_IO_OPEN_SUCCESS : ZLFILE_ERROR_IO_OPEN_FAILED;
	}

	public int openFile() {
		try {
			archive.open();
			ioError = ZLFILE_ERROR_OK;
			return ZLFILE_ERROR_IO_OPEN_SUCCESS;
		} catch (ArchiveFile.ArchiveError e) {
			if (e.password) {
				pwdError = ERROR_PWD_INVALID;
				ioError = ZLFILE_ERROR_IO_OPEN_MAIN_ENCRYPTED;
			} else {
				ioError = e.code == ZLFILE_ERROR_IO_UNSUPPORT_DECOMPRESSOR ? e.code : ZLFILE_ERROR_IO_OPEN_FAILED;
			}
			return ioError;
		}
	}

	public void closeFile() {
		if (parent == null) {
			archive.close();
		}
	}

	public void setEvent(IMttArchiverEvent event) {
		this.event = event;
	}

	public void doAction(int what, Object userdata, Object userdata2) {
		if (event != null) {
			event.onEvent(what, userdata, userdata2);
		}
	}

	public void setUserData(Object userData) {
		this.userData = userData;
	}

	public Object getUserData() {
		return userData;
	}

	public long getTimer() {
		return entry == null ? archive.file.lastModified() : entry.time;
	}

	public boolean isRoot() {
		return parent == null;
	}

	/**
	 * 0: the last operation's code; 1: 1 while an encrypted entry has no right password, 2 once
	 * one was accepted.
	 */
	public int getError(int type) {
		if (type == ZLFILE_ERROR_TYPE_PWD) {
			return pwdError == 0 && isEncrypted() ? ERROR_PWD_INVALID : pwdError;
		}
		return ioError;
	}
}
