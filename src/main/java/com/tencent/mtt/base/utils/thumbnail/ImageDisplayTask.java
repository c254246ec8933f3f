package com.tencent.mtt.base.utils.thumbnail;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.filemanager.guru.R;

/**
 * Base class for any task in which a bitmap
 * needs to be attached to a imageview. The subclass
 * decides how to do it 
 */
public abstract class ImageDisplayTask {
	private Runnable pendingTask;
	Bitmap bitmap;
	ImageView view;
	/**
	 * Bound to the main looper, so show() always runs on the UI thread whichever thread calls
	 * load().
	 */
	private static Handler handler = new Handler(Looper.getMainLooper());
	
	public ImageDisplayTask(ImageView view, Bitmap bitmap) {
		this.view = view;
		this.bitmap = bitmap;
	}
	
	public void load() {
		pendingTask = new DisplayRunnable(this);
		handler.post(pendingTask);
	}
	
	protected abstract void show(ImageView view, Bitmap bitmap);
	
	/**
	 * Only a Boolean true under resetTag makes the background transparent. Any other tag, or none,
	 * leaves it unchanged.
	 */
	protected void resetBackground() {
	    Object tag = view.getTag(R.id.resetTag);
	    if (tag != null) {
	        if (tag instanceof Boolean) {
	            if ((Boolean)tag) 
	                view.setBackgroundColor(Color.TRANSPARENT);
	        }
	    }
	}
	
}
