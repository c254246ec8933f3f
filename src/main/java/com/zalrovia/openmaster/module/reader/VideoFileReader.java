/*
 * Plays local video files on the shared H5VideoProxyImpl player and moves through the surrounding
 * file list as each video ends. The constructor registers this reader as the player's callback and
 * a MovieStoreProxy as its local proxy, so onPlayFinished and onReset receive the player's events.
 * playFileInfo, also reached through refresh, sends files in one offline download folder to
 * another app's download page. For other files it picks a path and type and passes them through
 * playLocalFile, playUrl and playVideoInfo to the player. onPlayFinished advances the base list's
 * currentIndex over fileInfos to pick the next file.
 */
package com.zalrovia.openmaster.module.reader;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.thirdcall.ThirdCallActivity;
import com.tencent.common.resources.MttResources;
import com.tencent.common.utils.FileUtils;
import com.tencent.common.utils.LogUtils;
import com.tencent.mtt.browser.file.BaseFileInfoList;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.browser.video.H5VideoProxyImpl;
import com.tencent.mtt.browser.video.VideoPlayCallback;
import com.tencent.mtt.uifw2.base.ui.widget.ColoredTextToast;
import com.tencent.mtt.video.browser.export.media.IMediaPlayer.VideoType;
import com.tencent.mtt.video.export.H5VideoInfo;

import java.io.File;
import java.util.ArrayList;

public class VideoFileReader extends BaseFileInfoList implements VideoPlayCallback{
	
	/**
	 * Package-private so MovieStoreProxy can pass it to the folder scan, and onReset checks it for
	 * the third-call activity.
	 */
	Context context = null;
	private FilePageParam filePageParam = null;

	public VideoFileReader(Context context, ArrayList<FSFileInfo> fileInfoList, int position, FilePageParam param){
		super(fileInfoList, position);
		this.context = context;
		filePageParam = param;
		// Registers on the shared player instance so that its end-of-play and reset events arrive
		// at this reader.
		H5VideoProxyImpl.getInstance(context).setLocalProxy(new MovieStoreProxy(this));
		H5VideoProxyImpl.getInstance(context).setCallback(this);
	}
	
	private void openDownloadPage(Context context){
		// If that app is not installed, startActivity throws ActivityNotFoundException, which is
		// caught and shown as a play-error toast.
		try {
			Intent intent = new Intent();
			intent.setComponent(new ComponentName(
					"com.youku.phone",
					"com.youku.ui.activity.DownloadPageActivity"));
			context.startActivity(intent);
		} catch (Exception e) {
			ColoredTextToast.showText(context,
					MttResources.getString(R.string.string_title_play_error),
					Toast.LENGTH_SHORT);
		}
	}

	private void handlePageParam(FilePageParam param){
		if(param != null){
			
			// For sourceType 1 the base list's keepSameTypeAsSelected runs, and other values or a
			// null param do nothing.
			if(param.sourceType == 1)
				keepSameTypeAsSelected();
		}
	}
	    
	private void playVideoInfo(H5VideoInfo videoInfo) {
		if (videoInfo == null)
			return;
		// mVideoUrl wins, and mWebUrl is used only when the video url is null or empty.
		String playUrl = videoInfo.mVideoUrl;
		if (TextUtils.isEmpty(playUrl)) {
			playUrl = videoInfo.mWebUrl;
		}

		if (TextUtils.isEmpty(playUrl)) {
			LogUtils.d("FileVideoReader",
					"Neither videoUrl nor webUrl is set. Can't play the video");
			return;
		} else {
			// The url scheme picks a plugin mime type for these two prefixes, and any other scheme
			// keeps the existing mMimeType.
			if (playUrl.startsWith("qvod://")) {
				videoInfo.mMimeType = "application/qvod-plugin";
			} else if (playUrl.startsWith("bdhd://")) {
				videoInfo.mMimeType = "application/player-activex";
			}

			// A value of 0 is treated as unset and derived: 2 if a video url exists, else 1 if
			// only a web url does. A path from playUrl sets mVideoUrl, so it becomes 2.
			if (videoInfo.mFromWhere == 0) {
				if (!TextUtils.isEmpty(videoInfo.mVideoUrl)) {
					videoInfo.mFromWhere = 2;
				} else if (!TextUtils.isEmpty(videoInfo.mWebUrl)) {
					videoInfo.mFromWhere = 1;
				}
			}

			H5VideoProxyImpl.getInstance(context).playVideo(videoInfo);
		}
	}

	private void  playUrl(String path) {
		H5VideoInfo videoInfo = new H5VideoInfo();
		// The path is stored as the video url, not the web url, which later drives the mFromWhere
		// choice.
		videoInfo.mVideoUrl = path;
		playVideoInfo(videoInfo);
	}

	// 播放路径
	private void playLocalFile(String rootPath, String fileName,
			VideoType videoType) {
		String path = new File(rootPath, fileName).getAbsolutePath();
		if (videoType == VideoType.M3U8) {
			// 切换到m3u8文件的隐藏文件
			if (fileName.endsWith(".m3u8")) {
				// A hidden sibling is preferred when it exists, so movie.m3u8 in /sd/v looks for
				// /sd/v/.movie.m3u8.lm3u8, and otherwise the file itself plays.
				File file = new File(rootPath, "." + fileName + ".lm3u8");
				if (file.exists()) {
					path = file.getAbsolutePath();
				}
			}
		}
		playUrl(path);
	}
	
	/**
	 * Returns true when an external player activity starts, and false when the mime type matches
	 * neither plugin type or the last start attempt throws.
	 */
	private boolean launchExternalPlayer(Context context, H5VideoInfo videoInfo) {
		boolean result = true;

		Intent startIntent = new Intent();
		// 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK, required because these starts go through
		// the application context rather than an activity.
		startIntent.setFlags(0x10000000);
		int outFlag = -1;
		// The case-insensitive match sets outFlag to 1 or 2 for the two plugin types, and it stays
		// -1 for anything else.
		if ("application/qvod-plugin".equalsIgnoreCase(videoInfo.mMimeType))
			outFlag = 1;
		else if ("application/player-activex"
				.equalsIgnoreCase(videoInfo.mMimeType))
			outFlag = 2;

		// Type 2 tries its own player action first, returns at once on success, and on failure
		// falls through to the shared action below.
		if (outFlag == 2) {
			startIntent.setData(Uri.parse(videoInfo.mVideoUrl));
			startIntent.setAction("com.baidu.player");
			try {
				context.getApplicationContext().startActivity(startIntent);
				return result;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (outFlag == 2 || outFlag == 1) {
			startIntent.setAction("QvodPlayer.VIDEO_PLAY_ACTION");
			startIntent.setDataAndType(Uri.parse(videoInfo.mVideoUrl),
					"video/*");
			try {
				context.getApplicationContext().startActivity(startIntent);
			} catch (Exception e) {
				result = false;
			}
		} else {
			result = false;
		}

		return result;
	}
	
	// 判断该文件是否位于优酷离线下载目录
	public static boolean isOfflineYoukuFile(FSFileInfo fileItem) {
		// A null item or an empty path is never treated as an offline file.
		if (fileItem == null || TextUtils.isEmpty(fileItem.filePath)) {
			return false;
		}
		// A substring match, so the folder is found anywhere in the path.
		if (fileItem.filePath.contains("youku/offlinedata")) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void onPlayFinished(){
		// Steps currentIndex forward, skipping null entries, directories and files missing on
		// disk, and plays the first playable one. From [a.mp4, dir, b.mp4] at index 0 it skips dir
		// and plays b.mp4, leaving the index at 2. At the last index nothing plays.
		for(;currentIndex < (fileInfos.size() - 1); ){
			currentIndex ++;
			FSFileInfo nextFileInfo = (FSFileInfo) fileInfos.get(currentIndex);
			// The null check must come first because the later tests read fields of nextFileInfo.
			if((nextFileInfo != null) && !nextFileInfo.isDirectory && (new File(nextFileInfo.filePath)).exists()){
				playFileInfo(context, nextFileInfo);
				break;
			}
		}
	}

	public void playFileInfo(Context context, FSFileInfo fileItem) {
		if(fileItem == null || TextUtils.isEmpty(fileItem.filePath))
			return;
		
		// 优酷专用下载路径
		if (isOfflineYoukuFile(fileItem)) {
			// 打开优酷下载列表页面
			openDownloadPage(context);
			return;
		}
		
		// Runs on every play, including each automatic advance from onPlayFinished.
		handlePageParam(filePageParam);
		if(TextUtils.isEmpty(fileItem.fileName)){
			// A missing name is filled from the path's last segment, which modifies the caller's
			// FSFileInfo.
			fileItem.fileName = (new File(fileItem.filePath)).getName();
		}
		
		// Holds the parent directory, and playLocalFile joins it back with a name.
		String filePath = new File(fileItem.filePath).getParent();
		String fileExt = FileUtils.getFileExt(fileItem.fileName);
		if(!TextUtils.isEmpty(fileExt)){
			// Lowercased so that .M3U8 and .m3u8 match alike.
			fileExt = fileExt.toLowerCase();
		}
		if (!TextUtils.isEmpty(fileExt)
				&& (fileExt.equals("m3u8")
				|| fileExt.equals("lm3u8"))) {
			// Both m3u8 and lm3u8 take this branch, but only names ending in .m3u8 get the
			// hidden-file swap.
			playLocalFile(filePath, fileItem.fileName, VideoType.M3U8);
		} else {
			fileExt = FileUtils.getFileExt(fileItem.filePath);
			String name = new File(fileItem.filePath).getName();
			// If the path has no extension, its own last segment is played instead of fileName, so
			// /sd/v/clip with name clip.mp4 plays /sd/v/clip.
			if (TextUtils.isEmpty(fileExt) && !TextUtils.isEmpty(name)) {
				playLocalFile(filePath, name, VideoType.MP4);
			} else {
				playLocalFile(filePath, fileItem.fileName, VideoType.MP4);
			}
		}
		
		
	}

	@Override
	public void refresh(Context context, Object param) {
		playFileInfo(context, (FSFileInfo)param);
	}

	 @Override
	 public void onReset() {
	        // When the reader was built with the third-call activity, a player reset finishes it,
	        // and other contexts ignore the reset.
	        if (this.context instanceof ThirdCallActivity) {
	            LogUtils.d("xvideo-play", "VideoThirdCallActivity reset finish");
	            ((ThirdCallActivity)context).finish();
	        }
	    }
}
