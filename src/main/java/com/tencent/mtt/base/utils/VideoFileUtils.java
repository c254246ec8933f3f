/*
 * Groups a flat list of video files into series for display. scanFolderVideos gathers files from
 * the video category and folders. groupFiles first pulls out files lying in configured series
 * folders (collectSeriesFiles removes them from the input list), then gives each remaining file a
 * key from its description or from the similarity of its normalized name, and createGroup turns
 * the files sharing a key into one FSFileInfo whose extras hold the children. arrangeFileList then
 * sorts, lifts the video folder and the WeChat group to the top, and can flatten groups back into
 * their sorted children.
 */
package com.tencent.mtt.base.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.tencent.common.resources.MttResources;
import com.tencent.common.resources.TESResources;
import com.tencent.common.utils.FileUtils;
import com.tencent.common.utils.StringUtils;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.browser.file.FileListUtils;
import com.tencent.mtt.browser.file.FileSystemProxy;
import com.tencent.mtt.browser.videohost.VideoPlayerManager;
import com.tencent.mtt.video.browser.export.data.H5VideoDramaInfo;
import com.tencent.mtt.video.browser.export.data.IVideoDataManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoFileUtils
{
	
	final public static String videoDirectoryName;
	final public static String videoDirectoryAlias;
	/**
	 * Compared against group titles and descriptions to find the WeChat video group.
	 */
	final public static String wxVideoTitle = MttResources.getString(R.string.string_title_wx_video);
	
	
	/**
	 * Filled by loadSeriesList the first time it is needed and then read by every later grouping
	 * call.
	 */
	private static ArrayList videoSeriesList = new ArrayList();
	
	/**
	 * Series whose seriesId equals either of these titles are skipped by isSeriesId.
	 */
	private static String qbVideoTitle = MttResources.getString(R.string.string_title_qb_video);
	private static String ucVideoTitle = MttResources.getString(R.string.string_title_uc_video);
	
	static {
	    	videoDirectoryName = TESResources.getString("file_directory_video");
	    	videoDirectoryAlias = videoDirectoryName;
	}
	
	/**
	 * Returns only the length of the longest common subsequence, keeping a single table row
	 * instead of the full matrix used by longestCommonSubsequence; any exception yields 0.
	 */
	private static int lcsLength(String s1,  String s2, boolean ignoreCase) 
	{
		int ret = 0;
		
		try {

			String t1 = s1;
			String t2 = s2;
			
			if (ignoreCase)
				t1 = t1.toLowerCase();
			
			if (ignoreCase)
				t2 = t2.toLowerCase();
			
			int len1 = t1.length();
			int len2 = t2.length();
			
			if (len1 == 0 || len2 == 0)
				return ret;
			
			// c[j] holds the LCS length of t1[0..i] and t2[0..j]; until row i writes it, it still
			// holds row i-1.
			int[] c = new int[len2];
			
			for (int i = 0; i < len1; i++) {
				// c[j] of the previous row, one column back
				int diag = 0;
				for (int j = 0; j < len2; j++)
				{
					int up = c[j];
					if (t1.charAt(i) == t2.charAt(j)) {
						c[j] = (i == 0 || j == 0) ? 1 : diag+1;
					} else {
						c[j] = Math.max(i == 0 ? 0 : c[j], j == 0 ? 0 : c[j-1]); 
					}
					// Saves the previous row's c[j] so the next column can use it as its diagonal.
					diag = up;
				} 
			}
			
			// Example: "abcd" and "abce" end with c[3] == 3.
			ret = c[len2-1];
				
		} catch (Exception e) {
			
		}
		
		return ret;
	}
	
	/**
	 * Pulls every file whose parent path contains the series folder out of files, changing that
	 * list in place, and wraps them in one group. Returns null when nothing matched or when any
	 * input is null or empty.
	 */
	public static FSFileInfo collectSeriesFiles(Context context, VideoSeriesInfo seriesInfo, ArrayList files)
	{
		FSFileInfo groupInfo = null;;
		
		if (files == null || files.isEmpty() || seriesInfo == null)
			return groupInfo;
		
		ArrayList tmpList = new ArrayList();
		
		Iterator iter = files.iterator();
		
		for (; iter.hasNext() ; )
		{
			FSFileInfo fileInfo = (FSFileInfo)iter.next();
			
			if (fileInfo == null)
				continue;
			
			String parentPath = FileUtils.getFileParentPath(fileInfo.filePath);
			
			// contains() already covers endsWith(), so any parent path holding the folder as a
			// substring matches, including deeper subfolders.
			if (parentPath != null && (parentPath.endsWith(seriesInfo.folderPath) || parentPath.contains(seriesInfo.folderPath)) )  {
				tmpList.add(fileInfo);
				// Removing here keeps these files out of the key-based grouping that groupFiles
				// runs afterwards.
				iter.remove();				
			}
			
		}
		
		if (!tmpList.isEmpty()) {
			
			groupInfo = createGroup(context, seriesInfo.seriesId, tmpList);
			
			// Only multi-file groups take the configured title and package name; a single match
			// stays shown as that file.
			if (groupInfo.isDirectory) {
				groupInfo.title = seriesInfo.title;
				
				if (!TextUtils.isEmpty(seriesInfo.packageName)) {
					groupInfo.sourceUrl = seriesInfo.packageName;
				}
				
			}
		}
		
		return groupInfo;
	}
	
	/**
	 * With one child the entry mirrors that file and is not a directory; with several it is a
	 * directory titled by resolveGroupTitle. fileType holds the child count, lastModified the
	 * newest child's time and fileSize the sum. Each child's description is overwritten with
	 * sTitle, which getDisplayKey later reads as the drama key. An empty list gives an entry with
	 * only description and extras set.
	 */
	public static FSFileInfo createGroup(Context context, String sTitle,
										 ArrayList mSubFiles) {
		FSFileInfo info = new FSFileInfo();
	
		info.description = sTitle;
		info.extras = mSubFiles;
	
		if (!mSubFiles.isEmpty()) {
			
			FSFileInfo subFile = (FSFileInfo)mSubFiles.get(0);
			
			if (mSubFiles.size() == 1) {
    			    info.fileName = subFile.fileName;
    			    info.filePath = subFile.filePath;
    			    info.isDirectory = false;
    			    info.title = info.fileName;
    			
			} else {
			    	info.filePath = subFile.filePath;
			    	info.isDirectory = true;
    			    info.title = resolveGroupTitle(context, mSubFiles);
			}
			
		    	info.fileType = mSubFiles.size();
		    
		    	for (FSFileInfo subInfo : (ArrayList<FSFileInfo>) mSubFiles) 
		    	{
		    		if (info.lastModified < subInfo.lastModified)
		    			info.lastModified = subInfo.lastModified;
		    		
				info.fileSize += subInfo.fileSize;
					
				subInfo.description = sTitle;
		    	}
		    
		}
	
		return info;
	}

	/**
	 * Asks the video data manager for a drama name keyed by the first file's description;
	 * otherwise folds the normalized names into their longest common subsequence. Example: "Show
	 * 01.mp4" and "Show 02.mp4" normalize to "Show 01" and "Show 02", giving "Show 0". If a file
	 * shares nothing with the running title, that file's own name is used and the fold stops. An
	 * empty group gives null.
	 */
	public static String resolveGroupTitle(Context context, ArrayList group) 
	{
		String title = null;
        
		if (group.isEmpty()) {
			return title;
		}
 
        FSFileInfo fileFS = (FSFileInfo)group.get(0);

        // try to find title by first video file
        String key = getDisplayKey(fileFS);
        if(!TextUtils.isEmpty(key))
        {
            String sTitle = getDramaName(context, key);
            if(!TextUtils.isEmpty(sTitle))
            {
                return sTitle;
            }
        }

        for (FSFileInfo info : (ArrayList<FSFileInfo>) group) {

            String subTitle = normalizeTitle(info.fileName, false);

            if (title == null) {
			    title = subTitle;
            } else {
            	
		    // Characters are taken from title, so the running title keeps its own letter case.
		    String str = longestCommonSubsequence(title, subTitle, true);
				
		    if (TextUtils.isEmpty(str)) {
		        title = subTitle;
		        break;
		    } else {
			    title = str;
		    }
					
		}
			
	}
        
    return title;
	}

    /**
     * Drops one leading "n" marker from the description; an empty description gives null.
     */
    public static String getDisplayKey(FSFileInfo fileInfo)
    {
        String sKey = fileInfo.description;
        if(TextUtils.isEmpty(sKey))
        {
            sKey = null;
        }
        else if(sKey.startsWith("n"))
        {
            sKey = sKey.substring(1);
        }
        return sKey;
    }

	public static String extractTitle(String filePath)
	{
		String title = null;
		
		File parent = new File(filePath);
		String sParentPath = parent.getParent();	
		String fileName = parent.getName();
		
		if(title != null && title.length() > 0)
		    title = new StringBuilder().append('n').append(title).toString();
		
		return title;	
	}
	
	/**
	 * Strips the extension and cuts the name before its episode mark. With bRemoveEpisode it also
	 * removes separators and numerals and re-appends any season tag it found. Example:
	 * "Show.S01E02.mp4" gives "Show.S01" when false and "ShowS01" when true. If the result is
	 * empty, or anything throws, the extension-less name is returned.
	 */
	private static String normalizeTitle(String title, boolean bRemoveEpisode)
	{
		String sNewTitle;
		try {
		    
		    int nExtPos = title.lastIndexOf(".");
		    
		    if(nExtPos >= 0) {
		       sNewTitle = title.substring(0, nExtPos);
		    } else {
		       sNewTitle = title;
		    }
		} catch (Exception e) {
			e.printStackTrace();
			return title;
		}
		
		try {
		    final String sNum = "[\\d|\u96f6|\u4e00|\u4e8c|\u4e09|\u56db|\u4e94|\u516d|\u4e03|\u516b|\u4e5d|\u5341|\u767e|\uff10|\uff11|\uff12|\uff13|\uff14|\uff15|\uff18|\uff14|\uff15|\uff16|\uff17|\uff18|\uff19]";
		    
		    // separators become "-" and every digit becomes "_", so positions still match sNewTitle
		    String sMask = sNewTitle.toLowerCase()
		            .replaceAll("(?i)[^0-9a-zA-Z\u4e00-\u9fff\uFE30-\uFFA0]", "-")
		            .replaceAll(sNum, "_");
		    
		    // Season presence is detected by whether removing an sNNeNN pattern or a numeral run
		    // before the season marker shortens the mask.
		    boolean bHasSeason = sMask.length() != sMask.replaceAll("s(_+)-?e(_+)", "").replaceAll("(_+)-?\u5b63", "").length();
		    
		    // Rewrites sNNeNN as digits, season marker, digits, episode marker at the same length,
		    // so "show-s__e__" keeps its 11 characters and later match positions still fit
		    // sNewTitle.
		    sMask = sMask.replaceAll("s(_+)(-?)e(_+)", "$1$2\u5b63$3\u96c6");
		    
		    // cut the title before the episode mark
		    Matcher matcher = Pattern.compile("\u7b2c?-?_+-?\u96c6|ep-?_+").matcher(sMask);
		    String sTitlePart;
		    if (matcher.find()) {
		        // The match is found in the mask but the cut is taken from sNewTitle, relying on
		        // the mask keeping sNewTitle's positions.
		        sTitlePart = sNewTitle.substring(0, matcher.start());
		    } else {
		        sTitlePart = sNewTitle;
		    }
		    
		    String sResult;
			if (bRemoveEpisode) 
			{
				String sSeason = null;
				
				if (bHasSeason)
				{				    
				    final String[] arrSeasonFilters = new String[] {
				            "[s|S]\\d+",
				            "\u7b2c?" + sNum + "+\u5b63"
				    };
				    
				    // Both filters run in turn; each match moves the cut earlier and sSeason keeps
				    // the last one found. Example: "Show.S01" yields season "S01" and title part
				    // "Show.".
				    for (int i = 0; i < arrSeasonFilters.length; i++) 
				    {
				        Matcher seasonMatcher = Pattern.compile(arrSeasonFilters[i]).matcher(sTitlePart);
				        
				        if (seasonMatcher.find()) 
				        {
				            sSeason = sTitlePart.substring(seasonMatcher.start(), seasonMatcher.end());
				            sTitlePart = sTitlePart.substring(0, seasonMatcher.start());
				        }
				    }
				}
				
				// Removes separators and then every numeral in sNum, so digits left in the title
				// part cannot keep episodes of one show apart.
				sResult = sTitlePart.replaceAll("(?i)[^0-9a-zA-Z\u4e00-\u9fff\uFE30-\uFFA0]", "");
				sResult = sResult.replaceAll(sNum, "");
	
				if (sSeason != null)
				    sResult = sResult + sSeason;
			} else {
				// strip trailing separators
				sResult = sTitlePart.replaceAll("(.*?)(?i)[^0-9a-zA-Z\u4e00-\u9fff\uFE30-\uFFA0]*$", "$1");
			}
			
			if (!TextUtils.isEmpty(sResult)) {
				return sResult;
			}
			return sNewTitle;
		} catch (Exception e) {
			e.printStackTrace();
			return sNewTitle;
		}
	}
	
	/**
	 * For fileType 1, returns the children of the entry whose description equals the WeChat title.
	 * It returns that entry alone in a new list if it has no child list, or an empty list if there
	 * is no such entry. Any other type returns arrFiles itself.
	 */
	public static ArrayList filterSeriesFiles(ArrayList arrFiles, byte fileType)
	{
		ArrayList arrNewFiles;
		
		switch (fileType) 
	    {
    	   case 1:
		{
			
			FSFileInfo foundInfo = null;
			
			for (Iterator iter = arrFiles.iterator() ; iter.hasNext(); ) 
			{
				FSFileInfo info = (FSFileInfo) iter.next();
				
				if (info != null && wxVideoTitle.equalsIgnoreCase(info.description)) 
				{
					foundInfo = info;
					break;
				}
			}

			if (foundInfo == null) {
				arrNewFiles = new ArrayList();
			} else {
				ArrayList groupList = new ArrayList();
				groupList.add(foundInfo);
				
				arrNewFiles =  VideoFileUtils.getChildren(foundInfo);

				if (arrNewFiles == null) {
					arrNewFiles = groupList;
				}			
			}

			break;
		}
		
		default:
			arrNewFiles = arrFiles;
			break;
	    }
		
		return arrNewFiles;
	}
	
	/**
	 * Fills the static list once from four parallel resource arrays; the other three must be at
	 * least as long as the folder array. If any array is missing, the list stays empty and the
	 * next call tries again.
	 */
	private synchronized static void loadSeriesList(Context context) 
	{
		if (videoSeriesList.size() == 0) {
			String[] videoSeriesFolder = MttResources.getStringArray(R.array.video_series_dir);
			String[] videoSeriesName = MttResources.getStringArray(R.array.video_series_title);
			String[] videoSeriesID = MttResources.getStringArray(R.array.video_series_id);
			String[] videoSeriesPackageName = MttResources.getStringArray(R.array.video_series_pkgname);
			
			if (videoSeriesFolder == null || videoSeriesName == null || videoSeriesID == null || videoSeriesPackageName == null) 
			{
				return;
			}
			
			for (int i = 0; i < videoSeriesFolder.length; i++) 
			{
				VideoSeriesInfo videoSeriesInfo = new VideoSeriesInfo();
				videoSeriesInfo.title = videoSeriesName[i];
				videoSeriesInfo.folderPath = videoSeriesFolder[i];
				videoSeriesInfo.seriesId = videoSeriesID[i];
				videoSeriesInfo.packageName = videoSeriesPackageName[i];
				videoSeriesList.add(videoSeriesInfo);
			}
			
		} 
	}
	
	/**
	 * Loads the series config, then adds one group to groups for each series that has matching
	 * files, removing those files from files.
	 */
	private static void groupSeriesInto(Context context, ArrayList files, ArrayList groups)
	{
		if (context == null || files == null)
			return;
		
		loadSeriesList(context);
		
		Iterator iter = videoSeriesList.iterator();
		
		for (; iter.hasNext() ; )
		{
			VideoSeriesInfo seriesInfo = (VideoSeriesInfo)iter.next();
			FSFileInfo groupFileInfo = collectSeriesFiles(context, seriesInfo, files);
			
			if (groupFileInfo != null) {
				groups.add(groupFileInfo);
			}
		}
		
	}
	
	/**
	 * Sorts by a padded, numeral-normalized file name stored in description only for the sort.
	 * Afterwards every entry's description is set to the first entry's original one; in a group
	 * built by createGroup these were already equal.
	 */
	public static void sortByGroupName(List files)
	{
		if (files == null || files.size() <= 1 || files.get(0) == null)
			return;
		
		// cache the original extend info
		String firstType = ((FSFileInfo)files.get(0)).description;

		for (FSFileInfo file : (List<FSFileInfo>)files) {
			if (file != null) {
				file.description = normalizeFileName(file.fileName);
			}
		}
		
		// FileNameComparator reads only description, which is why the sort key was placed there.
		Collections.sort(files, new FileNameComparator());
		
		for (FSFileInfo file : (List<FSFileInfo>)files) {
			if (file != null) {
				// restore the original extend info
				file.description = firstType;
			}
		}
	}

	/**
	 * Sorts, moves directories first, then lifts the video-folder entry to position 0 with the
	 * WeChat group after it. With expand, each directory is replaced by its child list, sorted in
	 * directory order for the video folder and by name otherwise. Directories whose extras are not
	 * an ArrayList are dropped.
	 */
	public static void arrangeFileList(List files, boolean expand) 
	{	
		if (files == null || files.isEmpty())
			return;
		
	    	FileListUtils.sortByDirectoryOrder(files, true);
		FileListUtils.moveDirectoriesToFront(files);

		// move folder: [video] and WeChat's video to the top of the list
		ArrayList topList = new ArrayList();
	    	
		 for (Iterator iter = files.iterator() ; iter.hasNext() ; )
		 {
			 FSFileInfo info = (FSFileInfo)iter.next();
			 
			 if (info == null) {
				 continue;
			 }
			 
			 if (StringUtils.isStringEqual(info.description, videoDirectoryAlias )) 
			 {	
				 // Inserting at index 0 keeps the video folder ahead of the WeChat group,
				 // whichever is found first.
				 topList.add(0, info);
			 }
			 
		 	 if (StringUtils.isStringEqual(info.title , wxVideoTitle)) 
		 	 {	
		 		 topList.add(info);
		 	 }
		 	 
		 	 // Stops scanning once both entries are found.
		 	 if (topList.size() >= 2) // video folder + wechat folder
		 	 {	
		 		 break;
		 	 }
		 }
		
		 if (topList.size() > 0) 
		 {
			 // Removing before re-adding keeps each lifted entry from appearing twice.
			 files.removeAll(topList);
			 files.addAll(0, topList);
		 }
		
		 if (expand) 
		 {
			 // Iterates over a copy because files is rebuilt in place.
			 ArrayList tmpList = new ArrayList(files);
			 files.clear();
	
			 Iterator iter = tmpList.iterator();
			 
			 for (; iter.hasNext() ; )
			 {
				 FSFileInfo info = (FSFileInfo)iter.next();
				 
				 if (info.isDirectory)
				 {
					 ArrayList children = VideoFileUtils.getChildren(info);
					 
					 if (children != null) {
						 if (StringUtils.isStringEqual(info.description, videoDirectoryAlias))
						 {
							 // do not break root-default-folder structure
							 FileListUtils.sortByDirectoryOrder(children, true);
						 } else {
							 VideoFileUtils.sortByGroupName(children);
						 }
						 
						 files.addAll(children);
					 }
				 } else {
					 files.add(info);
				 }
			 }
		 }	
	}

	/**
	 * True when sID equals a configured seriesId, not counting series whose id equals qbVideoTitle
	 * or ucVideoTitle; an empty sID gives false.
	 */
	public static boolean isSeriesId(Context context, String sID)
	{
		if (!TextUtils.isEmpty(sID)) {
			
			loadSeriesList(context);
			Iterator iter = videoSeriesList.iterator();
			
			for (; iter.hasNext() ; )
			{
				VideoSeriesInfo seriesInfo = (VideoSeriesInfo)iter.next();
				
				if (StringUtils.isStringEqual(seriesInfo.seriesId, qbVideoTitle) || StringUtils.isStringEqual(seriesInfo.seriesId, ucVideoTitle)) {
					continue;
				}
			
				// hard-coded series id judgement
				if (StringUtils.isStringEqual(seriesInfo.seriesId, sID)) {
					return true;
				}
			}
				
		}
		
		return false;
	}
	
	/** compute group keys, key begin with "n" as normalized key,
	 *  begin with "l" as a key built from the file path, else is an original key
	 */
	public static String[] computeGroupKeys(List fileList, boolean bUseDescritpions, boolean bResetAll)
	{
	    // A pair merges only if the LCS length over the longer length exceeds this: 24 of 25
	    // (0.96) merges, 18 of 20 (0.9) does not.
	    final float LCS_THRESHOLD = 0.95f;
	    List mFiles = fileList;
	
	    if(mFiles == null || mFiles.isEmpty())
	        return null;
	
	    int nSize = mFiles.size();
	
	    // normalized titles
	    String[] arrNormalized = new String[nSize];
	
	    // if null means can't be group
	    String[] arrKeys = new String[nSize];
	
	    for(int i = 0; i < nSize; i++)
	    {
	        FSFileInfo fileInfo = (FSFileInfo)mFiles.get(i);
	        // Files still without a key are later compared by this season-aware, episode-free
	        // name.
	        arrNormalized[i] = normalizeTitle(fileInfo.fileName, true);
	
	        // the extended description
	        String sKey = null;
	
	        if(bUseDescritpions)
	        {
	            // if set descriptions, then use it first
	        	sKey = fileInfo.description != null ? fileInfo.description : extractTitle(fileInfo.filePath);
	        }
	
	        arrKeys[i] = sKey;
	    }
	
	    for(int i = 0; i < nSize; i++)
	    {
	        // if already has a key, continue
	        if(arrKeys[i] != null)
	            continue;
	
	        // try to merge files by lcs of the normalized titles
	        int nLen1 = arrNormalized[i].length();
	
	        // Only earlier files are compared; every arrKeys[j] with j < i is non-null by now,
	        // because each earlier pass ended with a key.
	        for(int j = 0; j < i; j++)
	        {
	            // never merge with a normalized key, except bResetAll
	            if(!bResetAll && arrKeys[j].startsWith("n"))
	                continue;
	
	            int nLen2 = arrNormalized[j].length();
	
	            if(nLen1 == 0 || nLen2 == 0)
	                continue;
	
	            int nLCSLen = lcsLength(arrNormalized[i], arrNormalized[j], true);
	            // Example: "abcd" against "abce" gives 3 / 4 = 0.75, so no merge.
	            float fRatio = nLCSLen / (float)Math.max(nLen1, nLen2);
	
	            if(fRatio > LCS_THRESHOLD)
	            {
	                arrKeys[i] = arrKeys[j];
	                break;
	            }
	
	        }
	
	        // if did not get key, set it by filePath
	        if(arrKeys[i] == null)
	        {
	            // Fallback key of "l" plus the path hash, so an unmatched file normally forms its
	            // own group.
	            arrKeys[i] = new StringBuilder().append('l').append(((FSFileInfo)mFiles.get(i)).filePath.hashCode()).toString();
	        }
	    }
	    return arrKeys;
	}
	
	/**
	 * Returns null for an empty key, a missing data manager or no stored drama info.
	 */
	public static String getDramaName(Context context, String sFolderKey)
	{    
		if (TextUtils.isEmpty(sFolderKey))
			return null;
		
		IVideoDataManager videoDataManager = VideoPlayerManager.getInstance(context).getDataManager();
		
		if (videoDataManager == null)
			return null;
		
		H5VideoDramaInfo dramaInfo;
		
		dramaInfo = videoDataManager.getDramaInfo(sFolderKey);		
		
	    return dramaInfo != null ? dramaInfo.mDramaName : null;
	}
	
	/**
	 * Files in series folders are grouped first and removed from files; the rest are grouped by
	 * equal keys from computeGroupKeys, and each group's description is its key. If no files are
	 * left after step 0, only the series groups are returned.
	 */
	public static ArrayList groupFiles(Context context, ArrayList files)
	{
		ArrayList resultFiles = new ArrayList();
		
		//step-0: group files by dir info
		groupSeriesInto(context, files, resultFiles);
		
		//step-1: try to group files by description, normalized title, longest common subsequence based
		String[] folerKeys = computeGroupKeys(files, true, false);
		
		if (folerKeys == null) {
			return resultFiles;
		}
		
		//step-2: group files
		for (int srcIndex = 0; srcIndex < files.size(); srcIndex++) 
		{	
			// A file merged into an earlier group has its key cleared, so it does not start a
			// group of its own.
			if (folerKeys[srcIndex] == null || files.get(srcIndex) == null) {
				continue;
			}
			
			ArrayList groupFiles = new ArrayList();
			groupFiles.add(files.get(srcIndex));
			
		    for(int dstIndex = srcIndex + 1; dstIndex < files.size(); dstIndex++)
		    {
		    	
		    	if (folerKeys[srcIndex].equals(folerKeys[dstIndex])) 
		    	{
		    		if (files.get(dstIndex) != null) {
		    			groupFiles.add(files.get(dstIndex));
		    			folerKeys[dstIndex] = null;
		    		}
		    	}
		    	
		    }
			
		    // createGroup also overwrites each member's description with this key.
		    resultFiles.add(createGroup(context, folerKeys[srcIndex], groupFiles));
			
		}
		
		return resultFiles;
	}
	
	/**
	 * Returns the child list stored in extras, or null when extras is not an ArrayList.
	 */
	public static ArrayList getChildren(FSFileInfo fileInfo)
	{
		if (fileInfo.extras instanceof ArrayList) {
			return (ArrayList)fileInfo.extras;
		} else {
			return null;
		}
	}

	/**
	 * Lists videos from the video category (type 3) and, without recursion, from the video
	 * directory and the given file's parent folder. It merges the two lists, groups them, and
	 * flattens the groups through arrangeFileList with expand.
	 */
	public static ArrayList scanFolderVideos(Context context, String path) {
		// 首先获取视频分类下的文件
		ArrayList fileList = ComponentProvider
				.getFileCategoryProvider(context).listFiles(null, (byte) 3,
						Integer.MAX_VALUE);
		
		// 再获取视频目录下的全部视频
		String[] arrDirs = new String[2];
		arrDirs[0] = AppFileUtils.getVideoDirPath();
		String parentPath = FileUtils.getFileParentPath(path);
		
		// arrDirs[1] stays null when the parent is empty or is the video directory itself.
		if (!TextUtils.isEmpty(parentPath) && !parentPath.equals(arrDirs[0])) 
		{		
			arrDirs[1] = parentPath;
		}
		
		Bundle folderQueryBundle = new Bundle();
		folderQueryBundle.putStringArray("folderPaths", arrDirs);
		folderQueryBundle.putByte("fileType", (byte) 3);
		folderQueryBundle.putBoolean("noHiddenFiles", true);
	        
	        folderQueryBundle.putByte("sortType", (byte) 0);
		folderQueryBundle.putBoolean("recurse", false);
		folderQueryBundle.putBoolean("includeSubFolder", false);	
		ArrayList arrFiles = (ArrayList) FileSystemProxy.getInstance().listFiles((byte) 1, folderQueryBundle);
		
		Iterator iter = arrFiles.iterator();
		
		for (; iter.hasNext();)
		{
			FSFileInfo info = (FSFileInfo) iter.next();
			
			// contains() relies on FSFileInfo equality to skip files the category listing already
			// returned.
			if (!fileList.contains(info))
			{
				fileList.add(info);
			}
		}
		
		//按特征分组
		fileList = VideoFileUtils.groupFiles(context, fileList);
	
		VideoFileUtils.arrangeFileList(fileList, true);
		
		return fileList;
	}

    /**
     * Builds a sort key: no extension, lower case, only letters, digits and CJK, numeral
     * characters mapped to digits, and each 1-2 digit run padded to three digits. Example:
     * "Ep3.mp4" gives "ep003" and "Ep12.mp4" gives "ep012", which then compare in numeric order.
     */
    private static String normalizeFileName(String fileName) {

        int nExtPos = fileName.lastIndexOf(".");
        fileName = (nExtPos >= 0 ? fileName.substring(0, nExtPos) : fileName)
                .toLowerCase()
                .replaceAll("(?i)[^0-9a-zA-Z\u4e00-\u9fff\uFE30-\uFFA0]", "");

        fileName = fileName.replaceAll("零|０", "0");
        fileName = fileName.replaceAll("一|１", "1");
        fileName = fileName.replaceAll("二|２", "2");
        fileName = fileName.replaceAll("三|３", "3");
        fileName = fileName.replaceAll("四|４", "4");
        fileName = fileName.replaceAll("五|５", "5");
        fileName = fileName.replaceAll("六|６", "6");
        fileName = fileName.replaceAll("七|７", "7");
        fileName = fileName.replaceAll("八|８", "8");
        fileName = fileName.replaceAll("九|９", "9");
        // A ten character without a digit before it becomes 1; every remaining ten or hundred
        // character is removed.
        fileName = fileName.replaceAll("(?<!\\d)十", "1");
        fileName = fileName.replaceAll("十|百", "");

        // Two passes: a lone digit gains one zero, then that two-digit run gains another, so "3"
        // ends as "003" and "12" as "012".
        fileName = fileName.replaceAll("(?<!\\d)(\\d)(?!\\d)", "0$1");
        fileName = fileName.replaceAll("(?<!\\d)(\\d\\d)(?!\\d)", "0$1");

        return fileName;
    }

	/**
	 * Builds the full LCS table and walks back from the last cell to recover one subsequence,
	 * taking letters from s1 in their original case. Empty input gives "".
	 */
	private static String longestCommonSubsequence(String s1,  String s2, boolean ignoreCase) {
		
		String s1lower = s1;
		String s2lower = s2;
		
		if (ignoreCase)
			s1lower = s1lower.toLowerCase();
		
		if (ignoreCase)
			s2lower = s2lower.toLowerCase();
		
		int len1 = s1lower.length();
		int len2 = s2lower.length(); 
		
		if (len1 == 0 || len2 == 0)
			return "";
		
       int[][] c = new int[len1][len2];

       for (int i = 0; i < len1; i++) {
           for (int j = 0; j < len2; j++) {
               if (s1lower.charAt(i) == s2lower.charAt(j)) {
                   c[i][j] = (i == 0 || j == 0) ? 1 : c[i-1][j-1]+1;
               } else {
                   c[i][j] = Math.max( i == 0 ? 0 : c[i-1][j], j == 0 ? 0 : c[i][j-1]); 
               }
           }
       }

     int len = c[len1-1][len2-1];

     char[] retChars = new char[len];
     int i = len1-1, j = len2-1;

     while (i >= 0 && j >= 0 && c[i][j] > 0) {
         if (len <= 0)
             break;
         if (s1lower.charAt(i) == s2lower.charAt(j)) {
             len--;
             retChars[len] = s1.charAt(i);
             i--; j--;
         } else {
             // On a tie the walk moves up in s1, which picks one of several equal-length
             // subsequences.
             if (i > 0 && c[i-1][j] == c[i][j]) {
                 // go up
                 i--; 
             } else {
                 // go left
                 j--; 
             }
         }
     }

     return new String(retChars);
 }
}
