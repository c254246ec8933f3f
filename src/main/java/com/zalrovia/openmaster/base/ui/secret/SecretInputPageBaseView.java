/*
 * Secret input page with a title, a delete key and a forget-password link. Each is found by id
 * after inflation and set up only if the layout contains it. initViews extends the base page
 * setup. A listener passed in later is attached to the forget link at once, while the number input
 * listener is only kept in a package-private field.
 */
package com.zalrovia.openmaster.base.ui.secret;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.filemanager.guru.R;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.graphics.StateDrawableFactory;

public class SecretInputPageBaseView extends SecretPageBaseView {
    OnNumberInputListener numberInputListener;
    protected TextView deleteButton;
    private TextView titleView;
    private TextView forgetView;
    
    public SecretInputPageBaseView(Context context) {
        super(context);
    }

    public SecretInputPageBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SecretInputPageBaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleView = (TextView)findViewById(R.id.secret_new_space_view_id_secret_title);
       
        if(titleView != null){
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the title uses the dimension's raw pixel
            // offset, while the forget link below is sized at 16 dp.
            titleView.setTextSize(0, MttResources.getDimensionPixelOffset(R.dimen.textsize_16));
        }
        
        deleteButton = (TextView)findViewById(R.id.panel_number_view_group_id_delete);
        if(deleteButton != null){
            deleteButton.setCompoundDrawablesWithIntrinsicBounds(StateDrawableFactory.createStateDrawable(getContext(), R.drawable.bg_panel_number_delete, true), null, null, null);
            // Delete-key clicks go to an InputViewClickListener that holds this page.
            deleteButton.setOnClickListener(new InputViewClickListener(this));
        }
        
        forgetView = (TextView)findViewById(R.id.secret_page_sigin_view_id_forget);
        if(forgetView != null){
            forgetView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            forgetView.setText(MttResources.getString(R.string.string_title_secret_forget));
        }
    }
    
    public void setViewVisibility(int id, int visib) {
        View view = findViewById(id);
        if(view != null){
            view.setVisibility(visib);
        }
    }
    
    @Override 
    protected void onFinishInflate(){
        // The base onFinishInflate already calls initViews, which dispatches to this override, so
        // initViews runs twice per inflation and must stay safe to repeat.
        super.onFinishInflate();
        initViews();
    }

    /**
     * Setting a listener also makes the link visible; this does nothing if the layout has no
     * forget link.
     */
    public void setOnForgetListener(OnClickListener listener) {
        if(forgetView != null){
            forgetView.setVisibility(View.VISIBLE);
            forgetView.setOnClickListener(listener);
        }
    }
    
	public void setOnPanelNumberInputListener(OnNumberInputListener listener){
	    this.numberInputListener = listener;
	}
	
	public void setTitle(int resid){
		if(titleView != null){
			titleView.setText(resid);
		}
	}
	
	public void setTitle(String title){
		if(titleView != null){
			titleView.setText(title);
		}
	}
}
