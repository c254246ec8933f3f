/*
 * Stand-in part of the archive engine (see MttArchiveManager): one archive file, its entry list
 * and the data of one entry, read through the served archive libraries. Failures come as
 * ArchiveError with the engine's error code (IMttArchiver.ZLFILE_ERROR_*) and whether the
 * password was the cause.
 */
package com.tencent.archiver.manager;

import com.github.junrar.Archive;
import com.github.junrar.exception.InitDeciphererFailedException;
import com.github.junrar.exception.UnsupportedRarEncryptedException;
import com.github.junrar.exception.UnsupportedRarV5Exception;
import com.github.junrar.rarfile.FileHeader;
import com.tencent.mtt.external.archiver.IMttArchiver;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

import org.apache.commons.compress.PasswordRequiredException;
import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.ArchiveInputStream;
import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;
import org.apache.commons.compress.archivers.sevenz.SevenZMethod;
import org.apache.commons.compress.archivers.sevenz.SevenZMethodConfiguration;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.compressors.bzip2.BZip2CompressorInputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream;
import org.apache.commons.compress.compressors.xz.XZCompressorInputStream;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

class ArchiveFile {
	static class Entry {
		String name;
		boolean dir;
		long size;
		long time;
		boolean encrypted;
		Object header;
	}

	static class ArchiveError extends Exception {
		final int code;
		final boolean password;

		ArchiveError(int code, boolean password, Throwable cause) {
			super(cause);
			this.code = code;
			this.password = password;
		}
	}

	final File file;
	final String format;
	String password = "";
	private List<Entry> entries = null;
	private ZipFile zip = null;
	private Archive rar = null;

	ArchiveFile(String path) {
		file = new File(path);
		String name = file.getName().toLowerCase();
		if (name.endsWith(".7z")) {
			format = "7z";
		} else if (name.endsWith(".rar")) {
			format = "rar";
		} else if (name.endsWith(".tar")) {
			format = "tar";
		} else if (name.endsWith(".tar.gz") || name.endsWith(".tgz")) {
			format = "tgz";
		} else if (name.endsWith(".tar.bz2") || name.endsWith(".tbz2") || name.endsWith(".tbz")) {
			format = "tbz2";
		} else if (name.endsWith(".tar.xz") || name.endsWith(".txz")) {
			format = "txz";
		} else if (name.endsWith(".gz") || name.endsWith(".bz2") || name.endsWith(".xz")) {
			format = name.substring(name.lastIndexOf('.') + 1);
		} else {
			format = "zip";
		}
	}

	synchronized List<Entry> open() throws ArchiveError {
		if (entries == null) {
			try {
				entries = list();
			} catch (Exception e) {
				close();
				throw error(e, false);
			}
		}
		return entries;
	}

	synchronized void close() {
		entries = null;
		try {
			if (zip != null) {
				zip.close();
			}
			if (rar != null) {
				rar.close();
			}
		} catch (IOException e) {
		}
		zip = null;
		rar = null;
	}

	private char[] pw() {
		return password == null || password.length() == 0 ? null : password.toCharArray();
	}

	private List<Entry> list() throws Exception {
		ArrayList<Entry> list = new ArrayList<Entry>();
		if (format.equals("zip")) {
			zip = new ZipFile(file);
			if (!zip.isValidZipFile()) {
				throw new ArchiveError(IMttArchiver.ZLFILE_ERROR_DEC_DATAFORMAT, false, null);
			}
			for (net.lingala.zip4j.model.FileHeader h : zip.getFileHeaders()) {
				list.add(entry(h.getFileName(), h.isDirectory(), h.getUncompressedSize(), h.getLastModifiedTimeEpoch(), h.isEncrypted(), h));
			}
		} else if (format.equals("7z")) {
			SevenZFile sevenZ = SevenZFile.builder().setFile(file).setPassword(pw()).get();
			try {
				for (SevenZArchiveEntry e : sevenZ.getEntries()) {
					boolean encrypted = false;
					for (SevenZMethodConfiguration m : e.getContentMethods() == null ? new ArrayList<SevenZMethodConfiguration>() : e.getContentMethods()) {
						encrypted |= m.getMethod() == SevenZMethod.AES256SHA256;
					}
					list.add(entry(e.getName(), e.isDirectory(), e.getSize(), e.getHasLastModifiedDate() ? e.getLastModifiedDate().getTime() : 0, encrypted, null));
				}
			} finally {
				sevenZ.close();
			}
		} else if (format.equals("rar")) {
			rar = new Archive(file, password);
			for (FileHeader h : rar.getFileHeaders()) {
				list.add(entry(h.getFileName().replace('\\', '/'), h.isDirectory(), h.getFullUnpackSize(), h.getMTime() == null ? 0 : h.getMTime().getTime(), h.isEncrypted(), h));
			}
		} else if (format.startsWith("t")) {
			ArchiveInputStream in = tar();
			try {
				ArchiveEntry e;
				while ((e = in.getNextEntry()) != null) {
					list.add(entry(e.getName(), e.isDirectory(), e.getSize(), e.getLastModifiedDate().getTime(), false, null));
				}
			} finally {
				in.close();
			}
		} else {
			// A single compressed file: its one entry is the file name without the suffix; the
			// size is known only after reading it through.
			InputStream in = decompress();
			long size = 0;
			try {
				byte[] buffer = new byte[32768];
				int n;
				while ((n = in.read(buffer)) != -1) {
					size += n;
				}
			} finally {
				in.close();
			}
			String name = file.getName();
			list.add(entry(name.substring(0, name.lastIndexOf('.')), false, size, file.lastModified(), false, null));
		}
		return list;
	}

	private static Entry entry(String name, boolean dir, long size, long time, boolean encrypted, Object header) {
		Entry e = new Entry();
		while (name.endsWith("/")) {
			name = name.substring(0, name.length() - 1);
		}
		e.name = name;
		e.dir = dir;
		e.size = size;
		e.time = time;
		e.encrypted = encrypted;
		e.header = header;
		return e;
	}

	private InputStream decompress() throws IOException {
		InputStream raw = new BufferedInputStream(new FileInputStream(file));
		try {
			if (format.equals("tgz") || format.equals("gz")) {
				return new GzipCompressorInputStream(raw, true);
			} else if (format.equals("tbz2") || format.equals("bz2")) {
				return new BZip2CompressorInputStream(raw, true);
			} else if (format.equals("txz") || format.equals("xz")) {
				return new XZCompressorInputStream(raw, true);
			}
			return raw;
		} catch (IOException e) {
			raw.close();
			throw e;
		}
	}

	private ArchiveInputStream tar() throws IOException {
		return new TarArchiveInputStream(decompress());
	}

	/**
	 * The data of one file entry; the caller closes it.
	 */
	synchronized InputStream read(Entry entry) throws ArchiveError {
		open();
		try {
			if (format.equals("zip")) {
				zip.setPassword(pw());
				return zip.getInputStream((net.lingala.zip4j.model.FileHeader) entry.header);
			} else if (format.equals("rar")) {
				if (entry.encrypted && pw() == null) {
					throw new ArchiveError(IMttArchiver.ZLFILE_ERROR_DEC_DATAFORMAT, true, null);
				}
				return rar.getInputStream((FileHeader) entry.header);
			} else if (format.equals("7z")) {
				final SevenZFile sevenZ = SevenZFile.builder().setFile(file).setPassword(pw()).get();
				for (SevenZArchiveEntry e : sevenZ.getEntries()) {
					if (entry(e.getName(), false, 0, 0, false, null).name.equals(entry.name)) {
						return new FilterInputStream(sevenZ.getInputStream(e)) {
							public void close() throws IOException {
								super.close();
								sevenZ.close();
							}
						};
					}
				}
				sevenZ.close();
			} else if (format.startsWith("t")) {
				ArchiveInputStream in = tar();
				ArchiveEntry e;
				while ((e = in.getNextEntry()) != null) {
					if (entry(e.getName(), false, 0, 0, false, null).name.equals(entry.name)) {
						return in;
					}
				}
				in.close();
			} else {
				return decompress();
			}
			throw new ArchiveError(IMttArchiver.ZLFILE_ERROR_IO_OPEN_FAILED, false, null);
		} catch (Exception e) {
			throw error(e, entry.encrypted);
		}
	}

	/**
	 * The engine's code for a library failure. On an encrypted entry a failure to decode is taken
	 * for a wrong password, since a wrong key shows only as bad data.
	 */
	static ArchiveError error(Throwable e, boolean encrypted) {
		for (Throwable t = e; t != null; t = t.getCause()) {
			if (t instanceof ArchiveError) {
				return (ArchiveError) t;
			}
			if (t instanceof ZipException) {
				ZipException.Type type = ((ZipException) t).getType();
				if (type == ZipException.Type.WRONG_PASSWORD) {
					return new ArchiveError(IMttArchiver.ZLFILE_ERROR_DEC_DATAFORMAT, true, e);
				}
				if (type == ZipException.Type.UNKNOWN_COMPRESSION_METHOD || type == ZipException.Type.UNSUPPORTED_ENCRYPTION) {
					return new ArchiveError(IMttArchiver.ZLFILE_ERROR_IO_UNSUPPORT_DECOMPRESSOR, false, e);
				}
				if (type == ZipException.Type.TASK_CANCELLED_EXCEPTION) {
					return new ArchiveError(IMttArchiver.ZLFILE_ERROR_IO_FORCE_CANCEL, false, e);
				}
			}
			if (t instanceof PasswordRequiredException || t instanceof UnsupportedRarEncryptedException
					|| t instanceof InitDeciphererFailedException) {
				return new ArchiveError(IMttArchiver.ZLFILE_ERROR_DEC_DATAFORMAT, true, e);
			}
			if (t instanceof UnsupportedRarV5Exception
					|| (t.getMessage() != null && t.getMessage().toLowerCase().contains("unsupported"))) {
				return new ArchiveError(IMttArchiver.ZLFILE_ERROR_IO_UNSUPPORT_DECOMPRESSOR, false, e);
			}
			if (t.getMessage() != null && t.getMessage().contains("ENOSPC")) {
				return new ArchiveError(IMttArchiver.ZLFILE_ERROR_IO_SAVE_FAILED_SPACE, false, e);
			}
		}
		if (encrypted) {
			return new ArchiveError(IMttArchiver.ZLFILE_ERROR_DEC_DATAFORMAT, true, e);
		}
		return new ArchiveError(e instanceof IOException ? IMttArchiver.ZLFILE_ERROR_DEC_IO : IMttArchiver.ZLFILE_ERROR_DEC_DATAFORMAT, false, e);
	}
}
