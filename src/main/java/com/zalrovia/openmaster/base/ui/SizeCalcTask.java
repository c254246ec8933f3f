/*
 * Work queued by FilePropertyView.registerSizeCallback. For a single file labelled as a picture,
 * it decodes the bitmap and posts its width and height as message 1. For any selection it then
 * formats calculateTotalSize and posts message 0, and finally clears the view's sizeTask.
 */
package com.zalrovia.openmaster.base.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.format.Formatter;

import com.tencent.mtt.base.imagecache.QueuedTask;
import com.tencent.mtt.browser.file.FSFileInfo;

class SizeCalcTask implements QueuedTask {
    final FilePropertyView view;
    String       sizeText;

    SizeCalcTask(FilePropertyView view) {
        this.view = view;
        sizeText = "";
    }

    @Override
    public void execute() {
        // Needs a non-null files list. With one file it also needs fileTypeName, which buildLayout
        // sets.
        if (view.files.size() == 1) {
            if (view.fileTypeName.equals(view.pictureTypeText)) {
                // A failed decode, through the exception caught below, or an OutOfMemoryError is
                // caught, so the size is still reported. The resolution view then keeps its
                // loading text.
                try {
                    Bitmap bmp = BitmapFactory.decodeFile(((FSFileInfo) view.files.get(0)).filePath);
                    int bmpWidth = bmp.getWidth();
                    int bmpHeight = bmp.getHeight();
                    view.handler.obtainMessage(1, bmpWidth, bmpHeight).sendToTarget();
                } catch (Exception error) {
                    error.printStackTrace();
                } catch (OutOfMemoryError error) {
                    error.printStackTrace();
                }
            }
        }
        // Formatter.formatFileSize turns the byte total into a human-readable string with units.
        sizeText = Formatter.formatFileSize(view.context, view.calculateTotalSize(view.files));
        view.handler.obtainMessage(0, sizeText).sendToTarget();
        // 清除引用
        view.sizeTask = null;
    }

    @Override
    public void onDiscard() {
    }

}
