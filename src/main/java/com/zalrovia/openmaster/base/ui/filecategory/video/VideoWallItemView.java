/*
 * Extends the picture-wall item with a duration label over the thumbnail's bottom-right corner and
 * a size-and-date line below it. loadDuration hands a DurationLoadTask to a background executor.
 * The task reads the duration, formats it with formatTime and sends it to this view's
 * DurationHandler on the main looper, which reveals the label. formatTime clears and reuses one
 * StringBuilder behind its Formatter on every call.
 */
package com.zalrovia.openmaster.base.ui.filecategory.video;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.filecategory.PicWallItemView;
import com.zalrovia.openmaster.module.AsyncExecutor;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.base.utils.Point;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;

import java.util.Formatter;
import java.util.Locale;

public class VideoWallItemView extends PicWallItemView {
    private StringBuilder builder = new StringBuilder();
    private Formatter formatter = new Formatter(builder, Locale.getDefault());
    private int textSize = MttResources.getDimensionPixelOffset(R.dimen.textsize_12);
    private int margin = MttResources.getDimensionPixelOffset(R.dimen.file_video_grid_margin);

    JustifyTextView durationView;
    private JustifyTextView sizeView;

    /**
     * The message code that DurationLoadTask sends and that DurationHandler accepts; other codes
     * go to Handler's default handling.
     */
    static int durationWhat = 1001;

    Handler handler;

    public VideoWallItemView(Context context) {
        super(context);
        // The handler holds this view only weakly and runs on the main looper, so label updates
        // happen on the UI thread.
        handler = new DurationHandler(Looper.getMainLooper(), this);
    }

    // A negative pos formats only the duration; otherwise "position / duration"
    public String formatTime(int pos, long duration) {
        // Both inputs are in milliseconds and are truncated to whole seconds here.
        int position = pos / 1000;
        int dur = (int) (duration / 1000);
        if (formatter == null || builder == null) {
            return "";
        }
        int posHour;
        String time;
        int posSecond = position % 60;
        int posMinute = (position / 60) % 60;
        int posHour2 = position / 3600;

        int durSecond = dur % 60;
        int durMinute = (dur / 60) % 60;
        int durHour = dur / 3600;

        // The Formatter appends to builder, and toString returns the whole builder, so without
        // this reset each result would include earlier ones.
        builder.setLength(0);
        // Hours appear only when the duration has at least one. Example: pos -1 with duration
        // 3725000 gives 01:02:05, and pos 65000 with duration 125000 gives 01:05 / 02:05.
        if (pos > -1) {
            posHour = posHour2;
            if (durHour <= 0) {
                time = formatter.format("%02d:%02d / %02d:%02d", new
                        Object[]{Integer.valueOf(posMinute), Integer.valueOf(posSecond),
                        Integer.valueOf(durMinute),
                        Integer.valueOf(durSecond)}).toString();
            } else {
                time = formatter.format("%02d:%02d:%02d / %02d:%02d:%02d", new
                        Object[]{
                        Integer.valueOf(posHour),
                        Integer.valueOf(posMinute),
                        Integer.valueOf(posSecond),
                        Integer.valueOf(durHour),
                        Integer.valueOf(durMinute),
                        Integer.valueOf(durSecond)}).toString();
            }
        } else {
            posHour = durHour;
            if (posHour <= 0) {
                time = formatter.format("%02d:%02d", new Object[]{Integer.valueOf(durMinute),
                        Integer.valueOf(durSecond)}).toString();
            } else {
                time = formatter.format("%02d:%02d:%02d", new Object[]{Integer.valueOf(posHour),
                        Integer.valueOf(durMinute), Integer.valueOf(durSecond)}).toString();
            }
        }
        return time;
    }

    @Override
    public void initViews() {
        super.initViews();
        durationView = new JustifyTextView(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT);
        // The label sits inside thumbContainer, anchored bottom-right and inset by margin, and
        // stays hidden until a non-empty duration arrives.
        layoutParams.setMargins(0, 0, margin, margin);
        durationView.setLayoutParams(layoutParams);
        durationView.setVisibility(View.GONE);
        durationView.setTextSize(textSize);
        durationView.setTextColor(Color.WHITE);
        thumbContainer.addView(durationView);

        sizeView = new JustifyTextView(context);
        sizeView.setTextSize(textSize);
        sizeView.setTextColor(MttResources.getColor(R.color.file_file_number_text));
        // Vertical padding of margin separates the size-and-date line from the thumbnail and from
        // the next row.
        sizeView.setPadding(0, margin, 0, margin);
        addView(sizeView);
    }

    public void loadDuration(FSFileInfo info) {
        // A new task is submitted on every call, including each time the grid rebinds this view.
        new AsyncExecutor(context).execute(new DurationLoadTask(this, info));
    }

    @Override
    public Point getItemSize(){
        // Every item gets the same cached Point from VideoWallGridLayout.
        return VideoWallGridLayout.getItemSizeFor(context);
    }

    public void setSizeAndDate(String dateAndSize) {
        if (sizeView != null) {
            sizeView.setText(dateAndSize);
        }

    }
}
