/*
 * Base layout for secret pages: once inflated, it finds an optional back bar, gives it a
 * pressed-state background and a click handler, and finds an optional top-bar title. Subclasses
 * extend initViews. externalClickListener is only stored here for subclasses and package classes
 * to read.
 */
package com.zalrovia.openmaster.base.ui.secret;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.filemanager.guru.R;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.graphics.StateDrawableFactory;

public class SecretPageBaseView extends LinearLayout{
    protected OnClickListener externalClickListener;
    private LinearLayout backBar;
    private TextView titleText;
    
    public SecretPageBaseView(Context context) {
        super(context);
    }

    public SecretPageBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SecretPageBaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    protected void initViews() {
        backBar = (LinearLayout)findViewById(R.id.serect_topbar_back);
        if(backBar != null){
            backBar.setBackgroundDrawable(StateDrawableFactory.createColorStateDrawable(0, MttResources.getColor(R.color.functionwindow_bar_item_pressed_bk)));
            // Back-bar clicks go to a PageViewClickListener that holds this page.
            backBar.setOnClickListener(new PageViewClickListener(this));
        }
        
        titleText = (TextView)findViewById(R.id.secret_topbar_center_text);
    }
    
    @Override
    protected void onFinishInflate(){
        super.onFinishInflate();
        initViews();
    }
    
    public void setOnExternalClickListener(OnClickListener listener){
        this.externalClickListener = listener;
    }
    
    public void setPageTitle(String title){
        // Does nothing when the layout has no top-bar title.
        if(titleText != null){
            titleText.setText(title);
        }
    }
}
