/*
 * File operations that fall back to the Storage Access Framework when plain java.io access fails
 * on removable storage. getStorageRootOf finds which secondary storage root a path lies under.
 * getDocumentFile and getDocumentFileIn then walk a DocumentFile tree from that root one path
 * segment at a time, creating missing segments. The tree comes either from the URI saved under the
 * default-preferences key "URI" or from a tree the caller supplies. copyFile, deleteFile, makeDirs
 * and moveFile try java.io first and use such a tree only on API 21 or later.
 */
package com.tencent.mtt.base.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.provider.DocumentFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public abstract class SdCardFileUtils {
    /**
     * @param file file to get it's DocumentFile abstraction
     * @param isDirectory if the file is a directory
     *        The way it works is to check the root of the file and add the relative path
     * @return the DocumentFile abstraction of a File
     */
    public static DocumentFile getDocumentFile(final File file, final boolean isDirectory, Context context)
    {
        // Returns null for any file outside the secondary storage roots, since there is no tree to
        // map it into.
        String baseFolder = getStorageRootOf(file, context);
        if (baseFolder == null) {
            return null;
        }

        String relativePath = null;
        boolean originalDirectory = false;
        try {
            // The canonical path is compared with the canonical root so the prefix can be
            // stripped. Example: root /storage/sd and file /storage/sd/DCIM/a.jpg give DCIM/a.jpg;
            // the +1 skips the separator.
            String fullPath = file.getCanonicalPath();
            if (!baseFolder.equals(fullPath))
                relativePath = fullPath.substring(baseFolder.length() + 1);
            else
                originalDirectory = true;
        } catch (IOException e) {
            return null;
        } catch (Exception f){
            // Any other exception makes the method return the tree root itself.
            originalDirectory = true;
            // continue
        }
        // Without a saved tree URI there is nothing to resolve against, so null is returned.
        String as = PreferenceManager.getDefaultSharedPreferences(context).getString("URI", null);
        Uri treeUri = null;
        if (as != null) treeUri = Uri.parse(as);
        if (treeUri == null) {
            return null;
        }

        // start with root of SD card and then parse through document tree.
        DocumentFile document = DocumentFile.fromTreeUri(context, treeUri);
        if (originalDirectory) return document;
        // Each segment is looked up by display name. Missing intermediate segments, and the last
        // one when isDirectory is true, are created as directories. A missing last segment of a
        // file is created with MIME type "image" whatever its extension.
        String[] parts = relativePath.split("\\/");
        for (int i = 0; i < parts.length; i++) {
            DocumentFile nextDocument = document.findFile(parts[i]);

            if (nextDocument == null) {
                if ((i < parts.length - 1) || isDirectory) {
                    nextDocument = document.createDirectory(parts[i]);
                }
                else {
                    nextDocument = document.createFile("image", parts[i]);
                }
            }
            // A failed create stops the walk with null; any directories created before it remain.
            if (nextDocument == null) return null;
            document = nextDocument;
        }

        return document;
    }
    
    /**
     * @param file file to get it's DocumentFile abstraction
     * @param isDirectory if the file is a directory
     *        The way it works is to check the root of the file and add the relative path
     * @return the DocumentFile abstraction of a File
     */
    public static DocumentFile getDocumentFileIn(final File file, final boolean isDirectory, DocumentFile parent, Context context)
    {
        // Same resolution as getDocumentFile, but the walk starts at the caller's parent tree
        // instead of the saved preference URI. The relative path is measured from the storage
        // root, so parent has to stand for that root.
        String baseFolder = getStorageRootOf(file, context);
        if (baseFolder == null) {
            return null;
        }

        String relativePath = null;
        boolean originalDirectory = false;
        try {
            String fullPath = file.getCanonicalPath();
            if (!baseFolder.equals(fullPath))
                relativePath = fullPath.substring(baseFolder.length() + 1);
            else
                originalDirectory = true;
        } catch (IOException e) {
            return null;
        } catch (Exception f){
            originalDirectory = true;
            // continue
        }

        // start with root of SD card and then parse through document tree.
        if (originalDirectory) return parent;
        DocumentFile document = parent;
        String[] parts = relativePath.split("\\/");
        for (int i = 0; i < parts.length; i++) {
            DocumentFile nextDocument = document.findFile(parts[i]);

            if (nextDocument == null) {
                if ((i < parts.length - 1) || isDirectory) {
                    nextDocument = document.createDirectory(parts[i]);
                }
                else {
                    nextDocument = document.createFile("image", parts[i]);
                }
            }
            if (nextDocument == null) return null;
            document = nextDocument;
        }

        return document;
    }
    
    /**
     * Check if a file is writable.
     * 
     * @param dir The file to check.
     * @return True for "yes", false for "no".
     */
    public static final boolean canWriteFile(File dir) {
    	if (dir == null) return false;
    	boolean success = false;
    	// Existence is recorded first because opening in append mode creates the file, and the
    	// probe must not leave a new empty file behind.
    	boolean exists = dir.exists();
    	try {
    		// Test whether can write.
            OutputStream os = new FileOutputStream(dir, true);
            try {
				os.close();
			} catch (IOException e) { }
            // Even after a successful open, the result is canWrite(), checked while the probe file
            // still exists.
            success = dir.canWrite();

            if (!exists) dir.delete();
		} catch (FileNotFoundException e) { }
        return success;
    }
    
    /**
     * Delete a file or directory recursively.
     * 
     * @param file The directory to delete.
     * @return True on success, false on failure.
     */
    public static final boolean deleteRecursively(File file, Context context) {
    	if (file == null) return false;
    	boolean success = false;
    	// Children are deleted depth-first and their results are ignored. Success reflects only
    	// whether this file itself was removed, which fails for a directory if any child remained.
    	if (file.isDirectory()) {
    		File[] files = file.listFiles();
    		if (files != null) {
    			for (File f : files) {
    				deleteRecursively(f, context);
    			}
    		}
    		if (file.delete()) {
    			success = true;
    		}
    	} else {
    		if (file.delete()) {
    			success = true;
    		}
    	}
    	return success;
    }
    
    /**
     * Delete a file or directory, falling back to the document tree on external storage.
     * 
     * @param file The file or directory to delete.
     * @param document The tree root to resolve the file in, or null to use the saved one.
     * @param context The context used of this operation.
     */
    public static final boolean deleteFile(File file, DocumentFile document, Context context) {
        // A null file counts as deleted.
        if (file == null) return true;
    	boolean success = true;
    	boolean result = deleteRecursively(file, context);
    	// The fallback runs only when the recursive pass failed and a second direct delete also
    	// fails.
    	if (!file.delete() && !result) {
    	    // On API 21+ for files under a secondary root, the matching DocumentFile is resolved
    	    // from the saved tree or the given one, then deleted. During that lookup, missing
    	    // segments are created before the delete.
    	    if (Build.VERSION.SDK_INT >= 21 && isOnExternalStorage(file, context)) {
      	    	DocumentFile documentFile = document == null ?
          			getDocumentFile(file, false, context): getDocumentFileIn(file, false, document, context);
    			success = documentFile != null && documentFile.delete();
            } else if (Build.VERSION.SDK_INT == 19) {
                context.getContentResolver();
                success = false;
            } else if (file.exists()) {
                success = false;
            }
    	}
        return success;
    }
    
    public static boolean copyFile(File from, File to, DocumentFile document, Context context) {
        
        FileInputStream in = null;
        OutputStream out = null;
        FileChannel source = null;
        FileChannel destination = null;
        
        boolean success = false;
        
        try {
            in = new FileInputStream(from);

            // When canWriteFile accepts the destination, the copy is a single channel transfer of
            // the source's full size.
            if (canWriteFile(to)) {
                out = new FileOutputStream(to);
                source = in.getChannel();
                destination = ((FileOutputStream) out).getChannel();
                source.transferTo(0, source.size(), destination);
            }
            else {
                // On API 21+ the destination is resolved as a DocumentFile, creating it and any
                // missing parents, and written through the content resolver. API 19 falls through
                // with out still null. Other versions return false at once.
                if (Build.VERSION.SDK_INT >= 21) {
                	DocumentFile documentFile = document == null ?
                			getDocumentFile(to, false, context): getDocumentFileIn(to, false, document, context);
                    out = context.getContentResolver().openOutputStream(documentFile.getUri());
                }
                else if (Build.VERSION.SDK_INT != 19) {
                    return false;
                }

                if (out == null) {
                    // nothing could be opened for writing, so nothing was copied
                    return false;
                }
                // Copies in 16 * 1024 = 16384-byte chunks until read returns -1.
                byte[] buffer = new byte[16 * 1024];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
			// Any exception before this line skips it, so success stays false.
			success = true;

        } catch (Exception e) {
        }   
        finally {
            // Each close has its own try so a null or failing stream does not stop the others from
            // closing.
            try {
                in.close();
            } catch (Exception e) {}
            try {                   
                out.close();
            } catch (Exception e) {}
            try {                   
                source.close();
            } catch (Exception e) {}
            try {
                destination.close();
            } catch (Exception e) {}
         
        }
        
        return success;
    }
    
    
	/**
	 * Lists canonical root paths of secondary storage volumes; the array is never empty.
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
    private static String[] getExternalStorageRoots(Context context)
    {
        List<String> roots = new ArrayList<String>();
        // getExternalFilesDirs gives one app directory per volume, with null for unavailable ones.
        // The primary volume's entry is skipped by comparing it with getExternalFilesDir.
        File[] listFiles = context.getExternalFilesDirs("external");
        for (File file : listFiles) {
            if (file == null) continue;
            if (!file.equals(context.getExternalFilesDir("external"))) {
                // Cutting at /Android/data yields the volume root. Example:
                // /storage/sd/Android/data/pkg/files/external becomes /storage/sd, which is then
                // canonicalized to match canonical file paths.
                int index = file.getAbsolutePath().lastIndexOf("/Android/data");
                if (index >= 0) {
                    String atPath = file.getAbsolutePath().substring(0, index);
                    try {
                        atPath = new File(atPath).getCanonicalPath();
                    } catch (IOException e) { }
                    roots.add(atPath);
                }
            }
        }        
            
        // When no secondary volume is found, a fixed path becomes the only candidate root.
        if (roots.isEmpty()) {
            roots.add("/storage/sdcard1");
        }
        return roots.toArray(new String[0]);
    }
    
	@TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getStorageRootOf(final File file, Context context)
    {
        // Uses a plain string prefix test on the canonical path, and the first matching root wins.
        // An IOException while canonicalizing yields null.
        String[] roots = getExternalStorageRoots(context);
        try {
	        for (int i = 0; i < roots.length; i++) {
	            if (file.getCanonicalPath().startsWith(roots[i])) {
	                return roots[i];
	            }
	        }
        } catch (IOException e) { }
        return null;
    }
    
    public static boolean makeDirs(File file, DocumentFile document, Context context) {
        boolean result = false;
        if(file == null) return false;
        // An existing path succeeds only if it is a directory.
        if (file.exists())
            return file.isDirectory();
         if(file.mkdirs()) return true;
        else if (Build.VERSION.SDK_INT >= 21) {
            if (isOnExternalStorage(file, context)) {
                DocumentFile documentFile = document == null ?
                		getDocumentFile(file, true, context): getDocumentFileIn(file, true, document, context);

                result = documentFile != null && documentFile.exists();
            }
        } else if (Build.VERSION.SDK_INT == 19) {
        }
        return result;
    }

    public static final boolean moveFile(File file, File to, DocumentFile document, Context context) {
        boolean result = false;
        // try to rename the file
        if (file.renameTo(to)) {
            result = true;
        } else {
            result = copyFile(file, to, document, context);
            if (result) {
                result = deleteFile(file, document, context);
            }
        }
        return result;
    }

    /**
     * True exactly when getStorageRootOf finds a secondary root for the file.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean isOnExternalStorage(File file, Context context)
    {
        String path = getStorageRootOf(file, context);
        return path != null;
    }
}
