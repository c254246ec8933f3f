/*
 * Vertical letter index that draws A to Z and # in rows of equal height and reports the letter
 * under the finger. Each move onto a different row sends that letter to the callback and shows it
 * in the optional hint view, while lifting or cancelling clears the highlight and hides the hint.
 * Every touch event is consumed.
 */
package com.zalrovia.openmaster.base.ui.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.filemanager.guru.R;
import com.tencent.common.resources.MttResources;

public class FileSideBar extends View {

    public static final String[] LETTERS = new String[] {
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
            "U", "V", "W", "X", "Y", "Z", "#"
    };
    
    private int selectedIndex = -1;
    
    private TextView hintView;
    
    private StringCallback letterListener;
    
    private int normalColor = MttResources.getColor(R.color.file_side_bar_font_color);
    
    private int pressedColor = MttResources.getColor(R.color.file_side_bar_font_color_pressed);
    
    private Paint paint = null;

    public FileSideBar(Context context) {
        super(context);
        paint = new Paint();
    }

    public FileSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int viewHeigh = getHeight();
        int viewWidh = getWidth();
        int cellWidth = viewWidh;
        // Integer division gives each of the 27 rows the same height; a 540 px view gives 20 px
        // rows, and any remainder is left unused at the bottom.
        int cellHeight = viewHeigh / LETTERS.length;
        for (int index = 0; index < LETTERS.length; index++) {
            paint.setColor(normalColor);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            paint.setTextSize(20);
            if (index == selectedIndex) {
                paint.setColor(pressedColor);
                paint.setFakeBoldText(true);
            }
            
            float xPos = cellWidth / 2 -  (paint.measureText(LETTERS[index]) / 2);
            // Text is centred horizontally and its baseline sits on the row's bottom edge, so C at
            // index 2 with 20 px rows is drawn at y = 60.
            canvas.drawText(LETTERS[index], xPos, cellHeight * index + cellHeight, paint);
            // Resetting the paint stops the pressed colour and fake bold from leaking into the
            // next letter, which is why every setting is applied again at the top of the loop.
            paint.reset();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldIndex = selectedIndex;
        final StringCallback callback = letterListener;
        // The y position scales to a row index: y = 100 in a 540 px view gives 100/540*27 = 5,
        // letter F, and a y just above the top truncates to 0.
        final int nowIndex = (int) (y / getHeight() * LETTERS.length);
        
        switch (action) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                selectedIndex = -1;
                invalidate();
                if (hintView != null) {
                    hintView.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                // Staying on the same row, or landing outside 0 to 26, changes nothing, so the
                // callback fires once per new letter.
                if (oldIndex != nowIndex && nowIndex >= 0 && nowIndex < LETTERS.length) {
                    if (callback != null) {
                        callback.onString(LETTERS[nowIndex]);
                    } 
                    
                    if (hintView != null) {
                        hintView.setText(LETTERS[nowIndex]);
                        hintView.setVisibility(View.VISIBLE);
                    }
                    selectedIndex = nowIndex;
                    invalidate();
                }
                break;
        }
        return true;
    }

    public void setOnTouchingLetterChangedListener(StringCallback listener) {
        this.letterListener = listener;
    }

    public void setTextView(TextView hint) {
        this.hintView = hint;
    }
}
