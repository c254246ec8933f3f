/*
 * Runnable that re-runs MusicCategory.createControllerView when setTabVisible posts it.
 */
package com.zalrovia.openmaster.base.ui.filecategory.music;

class MusicResumeTask implements Runnable {
	final MusicCategory category;
	MusicResumeTask(MusicCategory cl){
		category = cl;
	}
	@Override
	public void run() {
		category.createControllerView();
	}
}
