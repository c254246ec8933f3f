package com.tencent.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.StatFs;

import com.tencent.common.http.ContentType;
import com.tencent.common.http.MttMimeTypeMap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils
{
	/**
	 * Files of at least this size count as large (FileInfoDatabase.getLargeFiles uses the same
	 * bound).
	 */
	public static final long LARGE_FILE_SIZE = 10 * 1024 * 1024;

	private static final String APP_DIR_NAME = "OpenMaster";

	/**
	 * The text after the last dot, without the dot: "a.tar.gz" gives "gz"; "file.", "noext" and a
	 * dot in a directory name ("dir.d/file") give null.
	 */
	public static String getFileExt(String fileName)
	{
		if (fileName == null || fileName.length() == 0)
		{
			return null;
		}
		int dotIndex = fileName.lastIndexOf('.');
		if (dotIndex < 0 || dotIndex >= fileName.length() - 1)
		{
			return null;
		}
		String extension = fileName.substring(dotIndex + 1);
		if (extension.indexOf(File.separatorChar) > -1)
		{
			return null;
		}
		return extension;
	}

	/**
	 * The last path segment: "/a/b.txt" gives "b.txt".
	 */
	public static String getFileName(String path)
	{
		if (path == null)
		{
			return null;
		}
		int index = path.lastIndexOf(File.separatorChar);
		return index < 0 ? path : path.substring(index + 1);
	}

	/**
	 * The path without its last segment: "/a/b.txt" gives "/a"; null when there is no separator.
	 */
	public static String getFileParentPath(String path)
	{
		if (path == null)
		{
			return null;
		}
		int index = path.lastIndexOf(File.separatorChar);
		if (index < 0)
		{
			return null;
		}
		return index == 0 ? File.separator : path.substring(0, index);
	}

	public static boolean isLocalFile(String url)
	{
		return url != null && (url.toLowerCase().startsWith("file://") || url.startsWith(File.separator));
	}

	public static boolean isLargerFile(long size)
	{
		return size >= LARGE_FILE_SIZE;
	}

	public static boolean hasSDcard()
	{
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static File getSDcardDir()
	{
		return Environment.getExternalStorageDirectory();
	}

	/**
	 * The app's own directory on external storage, created if missing.
	 */
	public static File getQQBrowserDir()
	{
		File dir = new File(getSDcardDir(), APP_DIR_NAME);
		if (!dir.exists() && hasSDcard())
		{
			dir.mkdirs();
		}
		return dir;
	}

	public static File getFilesDir(Context context)
	{
		return context.getFilesDir();
	}

	public static File getCacheDir(Context context)
	{
		return context.getCacheDir();
	}

	public static String getNativeLibraryDir(Context context)
	{
		return context.getApplicationInfo().nativeLibraryDir;
	}

	/**
	 * Free bytes on the volume holding the path, or 0 if it can't be read.
	 */
	public static long getSdcardFreeSpace(String path)
	{
		try
		{
			return new StatFs(path).getAvailableBytes();
		}
		catch (Exception e)
		{
			return 0;
		}
	}

	/**
	 * Makes parent/name (and any missing parents); null if it can't be made.
	 */
	public static File createDir(File parent, String name)
	{
		if (parent == null || name == null)
		{
			return null;
		}
		File dir = new File(parent, name);
		if (!dir.exists())
		{
			dir.mkdirs();
		}
		return dir.isDirectory() ? dir : null;
	}

	/**
	 * Deletes a file or a whole directory tree.
	 *
	 * @throws IOException when something could not be deleted
	 */
	public static void delete(File file) throws IOException
	{
		if (file == null || !file.exists())
		{
			return;
		}
		// A link to a directory is removed itself; the tree it points at is left alone.
		if (file.isDirectory() && !isSymlink(file))
		{
			File[] children = file.listFiles();
			if (children != null)
			{
				for (File child : children)
				{
					delete(child);
				}
			}
		}
		if (!file.delete() && file.exists())
		{
			throw new IOException("Unable to delete " + file);
		}
	}

	private static boolean isSymlink(File file) throws IOException
	{
		File parent = file.getParentFile();
		File inCanonicalParent = parent == null ? file : new File(parent.getCanonicalFile(), file.getName());
		return !inCanonicalParent.getCanonicalFile().equals(inCanonicalParent.getAbsoluteFile());
	}

	/**
	 * Like delete, but reports failure by the result instead of an exception.
	 */
	public static boolean deleteQuietly(File file)
	{
		if (file == null)
		{
			return false;
		}
		try
		{
			delete(file);
			return true;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	public static void deleteFileOnThread(File file)
	{
		new FileDeleteThread(file).start();
	}

	public static boolean renameTo(File from, File to)
	{
		return from != null && to != null && from.renameTo(to);
	}

	public static byte[] toByteArray(InputStream in) throws IOException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int len;
		while ((len = in.read(buffer)) != -1)
		{
			out.write(buffer, 0, len);
		}
		return out.toByteArray();
	}

	public static FileInputStream openInputStream(String path) throws IOException
	{
		return new FileInputStream(path);
	}

	/**
	 * The whole file, or null if it can't be read.
	 */
	public static byte[] read(File file)
	{
		if (file == null)
		{
			return null;
		}
		InputStream in = null;
		try
		{
			in = new FileInputStream(file);
			return toByteArray(in);
		}
		catch (Exception e)
		{
			return null;
		}
		catch (OutOfMemoryError e)
		{
			return null;
		}
		finally
		{
			closeQuietly(in);
		}
	}

	/**
	 * Writes data as the whole content of the file, making its parent directories.
	 */
	public static boolean save(File file, byte[] data)
	{
		if (file == null || data == null)
		{
			return false;
		}
		File parent = file.getParentFile();
		if (parent != null && !parent.exists())
		{
			parent.mkdirs();
		}
		OutputStream out = null;
		try
		{
			out = new FileOutputStream(file);
			out.write(data);
			out.flush();
			return true;
		}
		catch (IOException e)
		{
			return false;
		}
		finally
		{
			closeQuietly(out);
		}
	}

	private static void copy(InputStream in, File target) throws IOException
	{
		File parent = target.getParentFile();
		if (parent != null && !parent.exists())
		{
			parent.mkdirs();
		}
		OutputStream out = new FileOutputStream(target);
		try
		{
			byte[] buffer = new byte[8192];
			int len;
			while ((len = in.read(buffer)) != -1)
			{
				out.write(buffer, 0, len);
			}
			out.flush();
		}
		finally
		{
			out.close();
		}
	}

	public static void copyAssetsFileTo(Context context, String assetName, File target) throws IOException
	{
		InputStream in = context.getAssets().open(assetName);
		try
		{
			copy(in, target);
		}
		finally
		{
			closeQuietly(in);
		}
	}

	public static boolean copyFile(String src, String dest)
	{
		if (src == null || dest == null)
		{
			return false;
		}
		InputStream in = null;
		try
		{
			in = new FileInputStream(src);
			copy(in, new File(dest));
			return true;
		}
		catch (IOException e)
		{
			return false;
		}
		finally
		{
			closeQuietly(in);
		}
	}

	/**
	 * Copies a directory tree; every file must copy for a true result.
	 */
	public static boolean copyFolder(String src, String dest)
	{
		if (src == null || dest == null)
		{
			return false;
		}
		File srcDir = new File(src);
		File destDir = new File(dest);
		if (!srcDir.isDirectory() || (!destDir.exists() && !destDir.mkdirs()))
		{
			return false;
		}
		File[] children = srcDir.listFiles();
		if (children == null)
		{
			return false;
		}
		boolean ok = true;
		for (File child : children)
		{
			String target = new File(destDir, child.getName()).getAbsolutePath();
			if (child.isDirectory())
			{
				ok &= copyFolder(child.getAbsolutePath(), target);
			}
			else
			{
				ok &= copyFile(child.getAbsolutePath(), target);
			}
		}
		return ok;
	}

	public static Bitmap getImage(File file)
	{
		if (file == null || !file.exists())
		{
			return null;
		}
		try
		{
			return BitmapFactory.decodeFile(file.getAbsolutePath());
		}
		catch (OutOfMemoryError e)
		{
			return null;
		}
	}

	/**
	 * The content type by the file extension of the URI, application/octet-stream when unknown.
	 */
	public static ContentType getContentType(String uri)
	{
		String mime = MttMimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExt(uri));
		if (mime == null || mime.indexOf('/') < 0)
		{
			mime = "application/octet-stream";
		}
		int index = mime.indexOf('/');
		return new ContentType(mime.substring(0, index), mime.substring(index + 1), null);
	}

	private static void closeQuietly(java.io.Closeable c)
	{
		if (c != null)
		{
			try
			{
				c.close();
			}
			catch (IOException e)
			{
			}
		}
	}
}
