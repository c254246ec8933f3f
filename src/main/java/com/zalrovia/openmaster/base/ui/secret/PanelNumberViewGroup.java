/*
 * Digit keypad layout: after inflation it looks up ten ImageView keys by resource id, listens for
 * their clicks and reports the digit to an OnNumberInputListener. dispatchTouchEvent hit-tests
 * each touch against the keys' screen rectangles to shrink the pressed key and restore all keys on
 * release. It then passes the event on unchanged, so normal click handling still runs. initButtons
 * must have run, through onFinishInflate, before any touch, because the hit test and the restore
 * loop read numberViews.
 */
package com.zalrovia.openmaster.base.ui.secret;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.filemanager.guru.R;

import java.util.ArrayList;

public class PanelNumberViewGroup extends LinearLayout implements View.OnClickListener{
    /**
     * Maps a key's view id back to its digit for onClick; numberToId below holds the reverse
     * mapping.
     */
    private SparseArray idToNumber = new SparseArray();
    private OnNumberInputListener numberListener;
    /**
     * Entry i is the key for digit i, since initButtons adds the keys in order 0 to 9.
     */
    private ArrayList numberViews = new ArrayList();
    private SparseArray numberToId = new SparseArray();

    public PanelNumberViewGroup(Context context) {
        super(context);
    }

    public PanelNumberViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PanelNumberViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    /**
     * All ten ids must be present in the inflated layout, because each lookup result is used
     * without a null check.
     */
    private void initButtons(){
        numberToId.put(1, R.id.panel_number_view_group_id_1);
        numberToId.put(2, R.id.panel_number_view_group_id_2);
        numberToId.put(3, R.id.panel_number_view_group_id_3);
        numberToId.put(4, R.id.panel_number_view_group_id_4);
        numberToId.put(5, R.id.panel_number_view_group_id_5);
        numberToId.put(6, R.id.panel_number_view_group_id_6);
        numberToId.put(7, R.id.panel_number_view_group_id_7);
        numberToId.put(8, R.id.panel_number_view_group_id_8);
        numberToId.put(9, R.id.panel_number_view_group_id_9);
        numberToId.put(0, R.id.panel_number_view_group_id_0);
        
        // Adding the keys in digit order makes a list index equal to its digit, which
        // hitTestNumber and dispatchTouchEvent rely on.
        for(int i = 0; i <= 9; i++){
            ImageView numberView = (ImageView)findViewById((Integer)numberToId.get(i));
            numberView.setOnClickListener(this);
            numberViews.add(numberView);
        }
        
        idToNumber.put(R.id.panel_number_view_group_id_1, 1);
        idToNumber.put(R.id.panel_number_view_group_id_2, 2);
        idToNumber.put(R.id.panel_number_view_group_id_3, 3);
        idToNumber.put(R.id.panel_number_view_group_id_4, 4);
        idToNumber.put(R.id.panel_number_view_group_id_5, 5);
        idToNumber.put(R.id.panel_number_view_group_id_6, 6);
        idToNumber.put(R.id.panel_number_view_group_id_7, 7);
        idToNumber.put(R.id.panel_number_view_group_id_8, 8);
        idToNumber.put(R.id.panel_number_view_group_id_9, 9);
        idToNumber.put(R.id.panel_number_view_group_id_0, 0);
    }
    
    /**
     * Returns the digit whose key contains the event's raw screen point, or -1. getDrawingRect
     * gives the key's size, and adding getLocationOnScreen moves it to screen coordinates to match
     * getRawX and getRawY; e.g. with no scroll, a 100x80 key at (200, 900) covers x 200 to 300 and
     * y 900 to 980.
     */
    public int hitTestNumber(MotionEvent motionEvent) {
        Rect localRect = new Rect();
        int i;
        for (i = 0;; i++) {
        	// 0<=i<=9
            if(i > 9){
                i = -1;
                return i;
            }
            
            ImageView imageView = (ImageView)this.numberViews.get(i);
            imageView.getDrawingRect(localRect);
            int[] arrayOfInt = new int[2];
            imageView.getLocationOnScreen(arrayOfInt);
            localRect.left = arrayOfInt[0];
            localRect.top = arrayOfInt[1];
            localRect.right += arrayOfInt[0];
            localRect.bottom += arrayOfInt[1];
            if(localRect.contains((int)motionEvent.getRawX(), (int)motionEvent.getRawY()))
                break;
        }
        
        return i;
    }
     
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int i = hitTestNumber(event);
        if((event.getAction() == 1) || (event.getAction() == 3)){
            for(int j = 0; j <= 9; j++){
                ImageView numberView = (ImageView)this.numberViews.get(j);
                numberView.setScaleX(1.0F);
                numberView.setScaleY(1.0F);
            }
        }
        if((i >= 0) && (i <= 9)){
            ImageView imageView = (ImageView)this.numberViews.get(i);
            switch(event.getAction()){
            // 0 is ACTION_DOWN; 1 and 3 are ACTION_UP and ACTION_CANCEL. Every key is restored on
            // an up or cancel, wherever it lands.
            case 0:
                imageView.setScaleX(0.9F);
                imageView.setScaleY(0.9F);
                break; 
                                
            case 1:
            case 3:
                imageView.setScaleX(1.0F);
                imageView.setScaleY(1.0F);
                break;
            }
        }
        // The event is always forwarded, so the key views still receive it and fire onClick.
        return super.dispatchTouchEvent(event);
    }
    

    @Override
    public void onClick(View view){
        // Only the ten key ids reach the listener, and presses are dropped while no listener is
        // set.
        switch (view.getId()){
        	
        case R.id.panel_number_view_group_id_1:
        case R.id.panel_number_view_group_id_2:
        case R.id.panel_number_view_group_id_3:
        case R.id.panel_number_view_group_id_4:
        case R.id.panel_number_view_group_id_5:
        case R.id.panel_number_view_group_id_6:
        case R.id.panel_number_view_group_id_7:
        case R.id.panel_number_view_group_id_8:
        case R.id.panel_number_view_group_id_9:
        case R.id.panel_number_view_group_id_0:
            if (this.numberListener != null){
                this.numberListener.onNumberInput(
                		((Integer)this.idToNumber.get(view.getId())).intValue());
            }
            break;
        }
    }
    
    @Override
    protected void onFinishInflate(){
        super.onFinishInflate();
        initButtons();
    }
    
    public void setOnNumberInputListener(OnNumberInputListener listener){
        this.numberListener = listener;
    }
}
