/*
 * Specializes FileScanner for WeChat storage. collectRoots builds the folders to scan: the sns,
 * video and favorite subfolders of each long-named MicroMsg child, MicroMsg/WeiXin, and a qzone
 * video cache beside the root. createEntry admits only new MP4 files or type-3 entries and drops
 * content whose MD5 it has already accepted. isNewFile compares a candidate with existingItems,
 * which ScanFinishTask loads from the store, and records vanished stored entries in pendingIds as
 * it goes. postScanTask hands completion to ScanFinishTask on the work handler.
 */
package com.tencent.mtt.browser.file.scan;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.common.utils.FileUtils;
import com.tencent.common.utils.Md5Utils;
import com.tencent.common.utils.bitmap.BitmapUtils;
import com.tencent.mtt.base.utils.FileType;
import com.tencent.mtt.base.utils.PackageUtils;
import com.tencent.mtt.browser.file.FSFileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

class WeChatFileScanner extends FileScanner {
	private static String scannerName = "FileWxChatScanner" ;
	
	public static String microMsgDir = "MicroMsg" ;
	public static String weiXinDir = "WeiXin" ;
	public final static String subDirs[] = { "sns" , "video", "favorite" };
	/**
	 * WeChatDirFilter only accepts MicroMsg children whose names are longer than this.
	 */
	static int minNameLength = 31 ;
	private static String videoExt = ".mp4" ;
	private static String imageExt = ".jpg" ;
	/**
	 * An MP4 outside a WeiXin path is kept only when it is at least 51200 bytes.
	 */
	private static int minVideoSize = 50 * 1024 ;
	private static int minFileSize = 50*1024;
	private static int minImageWidth = 480 ;
	private static int minImageHeight = 640 ;
	
    /**
     * The roots built by collectRoots in the constructor; both addResult and ScanFinishTask read
     * them.
     */
    ArrayList wxFiles = null ;
    /**
     * The stored entries loaded by ScanFinishTask; when this is null or empty, isNewFile treats
     * every existing file as new.
     */
    ArrayList existingItems = null ;

    /**
     * Maps a content MD5 to the first path accepted with it, for the life of this scanner.
     */
    private HashMap md5ToPath = new HashMap();

	public WeChatFileScanner(File root, Context context, ScanConfig scanConfig) {
		super(root, context, scanConfig);
        wxFiles = collectRoots();
    }

    private boolean isNewFile(File file)
    {
        boolean result = false;
        if(file != null && file.exists())
            if(existingItems == null || existingItems.size() == 0)
                result = true;
            else
            {
                for(Object item : existingItems)
                {
                    FileInfo fileinfo = (FileInfo)item;
                    if(fileinfo == null || fileinfo.filePath == null)
                        continue;
                    
                    // As a side effect, a stored entry whose file no longer exists is added once
                    // to pendingIds, but only for entries visited before the loop returns.
                    if(!(new File(fileinfo.filePath)).exists() && !pendingIds.contains(fileinfo.fileId))
                        pendingIds.add(Integer.valueOf(fileinfo.fileId));
                    
                    if(fileinfo.filePath.equals(file.getAbsolutePath()))
                        return false;
                    if(!TextUtils.isEmpty(fileinfo.md5) && fileinfo.md5.equals(Md5Utils.getMD5(file)))
                    {
                        // Example: a stored /a/x.jpg with the same MD5 as the candidate /b/y.jpg
                        // is in a different folder, so the candidate is not new; for /a/y.jpg the
                        // loop goes on checking the other entries. If the candidate has no parent,
                        // its own path stands in for the folder.
                        String s = (new File(fileinfo.filePath)).getParentFile().getAbsolutePath();
                        
                        String s1 = file.getAbsolutePath();
                        
                        if(file.getParentFile() != null)
                            s1 = file.getParentFile().getAbsolutePath();
                        
                        // the same content in the same folder still counts as new
                        if(TextUtils.isEmpty(s) || TextUtils.isEmpty(s1) || !s.equalsIgnoreCase(s1))
                            return false;
                    }
                }
                result = true;
            }
        return result;
    }

    @Override
    protected FileInfo createEntry(File file, boolean flag, int i, int j)
    {
        FileInfo fileinfo = null;
        FileInfo fileinfo1 = super.createEntry(file, flag, i, j);
        // With flag true, as ScanFinishTask uses it for folders, the base entry passes through
        // unchanged. Otherwise only new files can yield an entry, and every other case returns
        // null.
        if(!flag)
        {
            if(isNewFile(file))
            {
            	if(fileinfo1 == null) {
            		boolean isMp4 = BitmapUtils.isMP4(file.getAbsolutePath());
            		FileType f = FileType.FILE_EXT_MP4 ;
	            	// With no base entry, the file is taken as a video when it is an MP4 that
	            	// either sits under a WeiXin path or is at least minVideoSize; for example, a
	            	// 20000-byte MP4 elsewhere is dropped.
	            	if((file.getAbsolutePath() != null && file.getAbsolutePath().contains(weiXinDir) && isMp4)
	            			|| (file.length() >= minVideoSize && isMp4))
	            	{
	            			String name = file.getName();
		            		String exp = FileUtils.getFileExt(name);
		            		fileinfo1 = new FileInfo() ;
		            		fileinfo1.filePath = file.getAbsolutePath() ;
		            		// A name without an extension gets .mp4 appended for display, while
		            		// filePath keeps the real name.
		            		if(TextUtils.isEmpty(exp)) {
		            			fileinfo1.fileName = name + videoExt;
		            		} else {
		            			fileinfo1.fileName = name;
		            		}
		            		fileinfo1.fileType = f.code;
		            		fileinfo1.fileId = i;
		            		fileinfo1.parentId = 0 ;
		            		fileinfo1.lastModified = file.lastModified();
		            		fileinfo1.title = fileinfo1.fileName;
		            		fileinfo1.fileSize = file.length();
		            		fileinfo1.md5 = Md5Utils.getMD5(file);
		            		if(fileinfo1.fileType == 1)
		            		{
		            			fileinfo1.mimeType = PackageUtils.getArchiveVersionName(context, fileinfo1.filePath);
		            			fileinfo1.apkLabel = PackageUtils.getArchiveLabel(fileinfo1.filePath, context);
		            		}
		            		
		            		// skip duplicates whose first copy still exists
		            		if(!md5ToPath.containsKey(fileinfo1.md5)) {
		            			md5ToPath.put(fileinfo1.md5, fileinfo1.filePath);
		            			fileinfo = fileinfo1 ;
		            		} else {

		            			String preFile = (String) md5ToPath.get(fileinfo1.md5);
		            			File f_ = new File(preFile);
		            			// If the first path with this MD5 is gone, this file takes over
		            			// the MD5 slot and is returned; if that path still exists, null is
		            			// returned.
		            			if(!f_.exists()) {
		            				md5ToPath.remove(fileinfo1.md5);
		            				md5ToPath.put(fileinfo1.md5, fileinfo1.filePath);
		            				fileinfo = fileinfo1 ;
		            			} 
		            			
		            		}
	            	}
            	} else {
            		
            		// A base entry is returned only when its type is 3; its parentId is forced to
            		// 0 and it goes through the same MD5 duplicate check, and any other type
            		// yields null.
            		if(fileinfo1.fileType == 3) {
            			{
            				fileinfo1.parentId = 0 ;
            				fileinfo1.md5 = Md5Utils.getMD5(file);
            				if(!md5ToPath.containsKey(fileinfo1.md5)) {
    	            			md5ToPath.put(fileinfo1.md5, fileinfo1.filePath);
    	            			fileinfo = fileinfo1 ;
            				} else {
            					
		            			String preFile = (String) md5ToPath.get(fileinfo1.md5);
		            			File f_ = new File(preFile);
		            			if(!f_.exists()) {
		            				md5ToPath.remove(fileinfo1.md5);
		            				md5ToPath.put(fileinfo1.md5, fileinfo1.filePath);
		            				fileinfo = fileinfo1 ;
		            			} 
		            			
		            		}
            			}
            			
            		} 
            		
            	}
            }
        }
        else
            fileinfo = fileinfo1;
        return fileinfo;
    }

    @Override
    protected String getRootName()
    {
        // Example: root /sdcard/tencent gives sdcard_tencent. The root must have a parent, or
        // getParentFile().getName() throws.
        return (new StringBuilder()).append(root.getParentFile().getName()).append("_").append(root.getName()).toString();
    }

    @Override
    protected void addResult(FileInfo fileinfo, boolean flag)
    {
        // Results with flag false or an empty path always pass; results with flag true pass only
        // when their path equals one of wxFiles.
        if(!flag || TextUtils.isEmpty(fileinfo.filePath) || wxFiles.contains(new File(fileinfo.filePath)))
            super.addResult(fileinfo, flag);
    }

    @Override
    protected String getSeparator()
    {
        // The absolute path of the MicroMsg/sns folder under root.
        return (new File(root, (new StringBuilder()).append(microMsgDir).append("/sns").toString())).getAbsolutePath();
    }

    @Override
    public ArrayList getAllByType(byte byte0)
    {
        ArrayList arraylist = super.getAllByType(byte0);
        if(arraylist != null && arraylist.size() == 1)
            ((FSFileInfo)arraylist.get(0)).fileName = microMsgDir;
        return arraylist;
    }

    @Override
    protected boolean isSkippedDir(File file)
    {
        // This scanner never skips a folder.
        return false;
    }

    @Override
    protected boolean matchesPath(String s)
    {
        // Also matches whenever pathFilter equals the MicroMsg/sns path, whatever s is.
        return super.matchesPath(s) || pathFilter.equals(getSeparator());
    }

    @Override
    protected void postScanTask()
    {
        // Without a work handler, the finishing task never runs.
        if(workHandler != null)
            workHandler.post(new ScanFinishTask(this));
    }

    protected ArrayList collectRoots()
    {
        ArrayList arraylist = new ArrayList();
        File file = new File(root, microMsgDir);
        if(file.exists())
        {
            // listFiles returns null when the folder cannot be listed, and the next check handles
            // that.
            File afile[] = file.listFiles(new WeChatDirFilter(this));
            if(afile != null)
            {
                for(int i = 0; i < afile.length; i++)
                {
                    File file1 = afile[i];
                    for(int z = 0; z < subDirs.length; z++) {
                    	File file2 = new File(file1, subDirs[z]);
                    	if(file2.exists())
                            arraylist.add(file2);
                    }
                }

            }
        }
        // WeiXin is looked up inside MicroMsg, that is root/MicroMsg/WeiXin.
        File filew = new File(file, weiXinDir);
        if(filew.exists()){
        	arraylist.add(filew) ;
        }
        File file1 = root.getParentFile();
        if(file1 != null)
        {
            // Resolved under root's parent: root /sdcard/tencent gives
            // /sdcard/Android/data/com.qzone/cache/video.
            File file3 = new File(file1, "Android/data/com.qzone/cache/video");
            if(file3.exists())
                arraylist.add(file3);
        }
        return arraylist;
    }
	
	
	
}
