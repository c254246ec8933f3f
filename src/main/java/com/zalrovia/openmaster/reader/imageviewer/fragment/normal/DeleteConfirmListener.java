/*
 * Click listener for the delete-confirm dialog: a view id of -1 removes the fragment's current
 * image, and any other id does nothing.
 */
package com.zalrovia.openmaster.reader.imageviewer.fragment.normal;

import android.view.View;

class DeleteConfirmListener implements View.OnClickListener {
	
	final GalleryNomalFragment fragment;
	
	DeleteConfirmListener(GalleryNomalFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case -1:
			fragment.removeCurrentImage();
			break;
		default:
			break;
		}
	}
}
