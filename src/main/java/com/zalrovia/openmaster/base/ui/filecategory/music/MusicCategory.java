/*
 * Music category page with two modes. Normally it opens a MusicListPage and uses a MusicPanel view
 * as the toolbar. In third-party call mode it reads a play list and index from the bundle, starts
 * playback through MusicPlayerHelper and pushes a MusicPlayViewPage. While resumed it is
 * registered with MusicManager. State changes, returning to page 0 and leaving list mode all
 * re-run createControllerView to show or hide the panel.
 */
package com.zalrovia.openmaster.base.ui.filecategory.music;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.zalrovia.openmaster.base.ui.filecategory.FileCategoryPage;
import com.zalrovia.openmaster.base.ui.functionwindow.TitleItemType;
import com.zalrovia.openmaster.base.ui.functionwindow.TitleParam;
import com.zalrovia.openmaster.base.ui.list.EditableFileAdapter;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.external.reader.music.MusicManager;
import com.tencent.mtt.external.reader.music.MusicPanel;
import com.tencent.mtt.external.reader.music.MusicServiceClient;
import com.tencent.mtt.external.reader.music.StateListener;
import com.tencent.mtt.external.reader.toolbar.ReaderToolbar;

import java.util.ArrayList;

public class MusicCategory extends FileCategoryPage implements View.OnClickListener,StateListener{
	
	private MusicListPage listPage = null;
	private MusicPlayViewPage playPage = null;
	private MusicPanel musicService = null;//音乐控制层
	private ReaderToolbar readerToolbar = null;
	private MusicManager musicManager = MusicManager.getInstance();
	/**
	 * True while setTabVisible last received 0; createControllerView does nothing in that mode.
	 */
	private boolean listMode = false;
	private Handler handler = new Handler();
	
	@Override
	public void onShow() {
		super.onShow();
		if(!isThirdCallMode()){
			listPage = (MusicListPage) createPage(MusicListPage.class);
			setInitialPage(listPage);
			musicService = new MusicPanel(activity);
			musicService.setClickListener(this);
			setToolBar(musicService.getView());
		}else{ //第三方调用模式
			Bundle bundle = getBundle();
			ArrayList playList = (ArrayList) bundle.getParcelableArrayList(MusicPlayerHelper.PARAM_PLAY_LIST);
			int currentIndex = bundle.getInt(MusicPlayerHelper.PARAM_PLAY_INDEX);
			// Playback starts here only when the selected file is not already current, and
			// autoPlay then becomes false. Otherwise the play page autoplays the file already
			// loaded.
			boolean autoPlay = true;
			if(!musicManager.isCurrent(((FSFileInfo)playList.get(currentIndex)).filePath)){
				MusicPlayerHelper.play(playList, currentIndex, activity);
				autoPlay = false;
			}
			//readTitleBar 增加标题，播放范围
			TitleParam param = getCurrentTitleParam();
			// The title shows a one-based position; index 2 in a list of 5 gives "3 / 5".
			param.title = ( currentIndex+1) + " / " + playList.size();
			applyTitleParam(param);
			showPlayPage(autoPlay );
			setToolBarVisible(true);
		}
	}
	
	private void showPlayPage (boolean autoPlay){
		if(readerToolbar == null){
			readerToolbar = new ReaderToolbar(activity,this);
			readerToolbar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ReaderToolbar.getToolbarHeight()));
		}
		playPage = (MusicPlayViewPage) createPage(MusicPlayViewPage.class);
		playPage.setAutoPlay(autoPlay);
		pushPage(playPage);
		
		setToolBar(readerToolbar);
		updateTitleBar(false);
	}
	
	public MusicCategory(Context context) {
		super(context);
	}
	
	/**
	 * Acts only when a panel exists and list mode is off. Any state but 2 is pushed to the panel,
	 * and the toolbar and title button are shown. State 2 hides the toolbar and drops the shared
	 * player.
	 */
	final void createControllerView() {
		if (musicService != null && !listMode) {
			if (musicManager.getState() != 2) {
				musicService.postUpdate(musicManager.getState());
				setToolBarVisible(true);
				updateTitleBar(true);
			}else{
				setToolBarVisible(false);
				MusicPlayerHelper.release();
			}
		} 
	}
	
	private void readPageArguments() {
		String openUrl = musicManager.getCurrentUrl();
		if (!TextUtils.isEmpty(openUrl)) {
			utils.showFileProperties(activity, openUrl);
		}
	}
	
	private void sharePath() {
		String path = musicManager.getCurrentUrl();
		if (!TextUtils.isEmpty(path)) {
			String[] paths = { path };
			utils.sendFiles(paths);
		}
	}
	
	
	
	@Override
	public void setTabVisible(byte visible) {
		// Byte 0 switches to list mode with the category toolbar. Any other value restores the
		// panel toolbar and posts the controller refresh rather than running it at once.
		listMode = visible == 0;
		if (listMode) {
			setToolBar(toolBar);
		} else {
			setToolBar(musicService.getView());
			handler.post(new MusicResumeTask(this));
		}
	}
	
	protected void updateTitleBar(boolean isPlayMode) {
		TitleParam param = getCurrentTitleParam();
		// The right title item is enabled only in play mode while a MusicListPage is current.
		if (isPlayMode && getCurrentFunctionPage() instanceof MusicListPage) {
			param.rightType = TitleItemType.customView;
			param.rightEnabled = true;
			param.rightClickListener = this;
		} else {
			param.rightType = TitleItemType.none;
			param.rightEnabled = false;
			param.rightClickListener = null;
		}
		applyTitleParam(param);
	}
	
	@Override
	public boolean handleKey(int keyCode) {
		// At page index 0, every key first stops the service notification.
		if(getCurrentPageIndex() == 0 && MusicServiceClient.getInstance() != null){
			MusicServiceClient.getInstance().stopNotification();
		}
		return super.handleKey(keyCode);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case 1004:
			super.onClick(v);
			break;
		case 2013:
			sharePath();
			break;
		case 2014:
			readPageArguments();
			break;
		case 3001:
		case 3002:
		{
			// The title takes element 0 plus one over element 1, so {0, 4} gives "1 / 4". A null
			// spectrum leaves the title unchanged.
			int[] st = musicManager.getSpectrum();
			if(st!=null)
			{
				TitleParam param = getCurrentTitleParam();
				param.title = ( st[0]+1) + " / " + st[1];
				applyTitleParam(param);
			}
			
			showPlayPage(true);
		}
			break;
		case 3007:
			// Resets the panel to state 2, cancels playback, releases the controller and clears
			// the shared player, so the next play call builds a new ListMusicPlayer.
			musicService.postUpdate(2);
			musicManager.cancel(this.activity);
			musicManager.releaseController();
			MusicPlayerHelper.release();
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onStateChanged(int state) {
		createControllerView();
	}
	
	@Override
	public void onPageReturn() {
		super.onPageReturn();
		if (getCurrentPageIndex() == 0) {
			setToolBar(musicService.getView());
			createControllerView();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		createControllerView();
		// Added here and removed in onPause, so state callbacks arrive only while the page is
		// resumed.
		musicManager.addListener(this);
		musicManager.addListener(musicService);
		musicManager.setCallback(musicService);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		musicManager.removeListener(this);
		musicManager.removeListener(musicService);
		musicManager.setCallback(null);
	}

	@Override
	public void setCurrentEditableAdatper(EditableFileAdapter adapter) {
		super.setCurrentEditableAdatper(adapter);
	}
}
