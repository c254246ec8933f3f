/*
 * Passcode entry screen built from a background and a foreground input page. The foreground page
 * supplies the digit panel, the four state views drawn as selected or normal dots, and the dot row
 * that can shake. A SecretPageController set through setSecretPageController becomes the
 * foreground page's number input listener and, when it is a SecretSignInController, its
 * forget-link listener. setInputListener forwards to that controller, so the controller must be
 * set first. Title and delete-key changes go to whichever of the two pages exist.
 */
package com.zalrovia.openmaster.base.ui.secret;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.filemanager.guru.R;
import com.tencent.mtt.base.utils.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class SecretPageInputView extends LinearLayout {
    protected LinearLayout dotsWrapper;
    protected SecretInputPageBaseView backgroundPage;
    protected SecretPageController controller;
    protected SecretInputPageBaseView foregroundPage;
    private PanelNumberViewGroup numberPanel;
    /**
     * State views in order, one per position of the code; their count is the length returned by
     * getSecretSize. The list stays empty, giving size 0, when there is no foreground page.
     */
    protected List stateViews = new ArrayList();
    protected Activity activity = null;
    
    public SecretPageInputView(Context context) {
        super(context);
        dotsWrapper = null;
    }

    public SecretPageInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotsWrapper = null;
    }

    public SecretPageInputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dotsWrapper = null;
    }
    
    protected void initViews(){
        backgroundPage = (SecretInputPageBaseView)findViewById(R.id.secret_page_input_view_id_background);
        foregroundPage = (SecretInputPageBaseView)findViewById(R.id.secret_page_input_view_id_foreground);
        if(foregroundPage != null){
            // The panel, state views and dot row are looked up inside the foreground page only.
            numberPanel = (PanelNumberViewGroup)foregroundPage.findViewById(R.id.panel_number_view_group_id_wrapper);
            stateViews.add(foregroundPage.findViewById(R.id.secrect_new_space_view_id_state_0));
            stateViews.add(foregroundPage.findViewById(R.id.secrect_new_space_view_id_state_1));
            stateViews.add(foregroundPage.findViewById(R.id.secrect_new_space_view_id_state_2));
            stateViews.add(foregroundPage.findViewById(R.id.secrect_new_space_view_id_state_3));
            
            dotsWrapper = (LinearLayout)foregroundPage.findViewById(R.id.secret_page_input_panel_id_dots_wrapper);
        }
        
        setSecretTitle("");
    }
    
    /**
     * Resets each of the getSecretSize() state views to the normal drawable.
     */
    public void clearAllStates(int size) {
        for (int i = 0; i < getSecretSize(); i++){
            setStateSelected(i, false);   	
        }
    }
      
    /**
     * index must lie in 0 to getSecretSize() - 1; selected shows the selected-state drawable,
     * otherwise the normal one.
     */
    public void setStateSelected(int index, boolean selected) {
        View stateView = (View)this.stateViews.get(index);
        
        if(selected) {
        	
            if(AppConfig.getSdkVersion() >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                stateView.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.secret_input_state_selected));
                
            } else {
            	
                stateView.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.secret_input_state_selected));
            }
          
        } else if(AppConfig.getSdkVersion() >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
        	
            stateView.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.secret_input_state_normal));
            
        } else {
        	
            stateView.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.secret_input_state_normal));
        }
    }   
    
    public void shakeDots(){
    	// Does nothing when the dot row was not found.
    	if(dotsWrapper != null){
            Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.shake_animation);
            dotsWrapper.startAnimation(shake);
    	}
    }
    
    public Activity getActivity() {
    	return this.activity;
    }
    
    public int getSecretSize() {
    	return this.stateViews.size();
    }

    @Override
    protected void onFinishInflate(){
        super.onFinishInflate();
        initViews();
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
    	return true;
    }
    
    public void setActivity(Activity activity) {
    	this.activity = activity;
    }
    
    public void setDeleteViewVisib(int visib) {	
    	if(this.foregroundPage != null){
            foregroundPage.setViewVisibility(R.id.panel_number_view_group_id_delete, visib);
    	}
    	
    	if(this.backgroundPage != null){
            backgroundPage.setViewVisibility(R.id.panel_number_view_group_id_delete, visib);
    	}
    }
    
    /**
     * Requires setSecretPageController to have been called first, since the listener is passed to
     * that controller.
     */
    public void setInputListener(SecretResultListener listener) {
    	this.controller.setListener(listener);    	
    }
    
    public void setOnExternalClickListener(OnClickListener listener) {
    	if(foregroundPage != null){
             foregroundPage.setOnExternalClickListener(listener);
    	}
    }
    
    public void setOnNumberInputListener(OnNumberInputListener listener) {	
        if (this.numberPanel != null){
        	
            this.numberPanel.setOnNumberInputListener(listener);
        }
    }
    
    public void setPageTitle(String title) {
        if(foregroundPage != null){
           foregroundPage.setPageTitle(title);
        }
    }
    
    /**
     * The controller itself is passed as the foreground page's OnNumberInputListener. A
     * SecretSignInController also becomes the forget-link listener, which makes that link visible.
     */
    public void setSecretPageController(SecretPageController controller) {
        this.controller= controller;   
        if(foregroundPage != null){
            foregroundPage.setOnPanelNumberInputListener(this.controller);
    	    if(this.controller instanceof SecretSignInController){
    		    foregroundPage.setOnForgetListener((SecretSignInController)this.controller);
    	    }
    	}
    }
    
    public void setSecretTitle(int resid) {
        if(foregroundPage != null){
            foregroundPage.setTitle(resid);
        }
        if(backgroundPage != null){
            backgroundPage.setTitle(resid);
        }	
    }
    
    public void setSecretTitle(String title) {
        if(foregroundPage != null){
            foregroundPage.setTitle(title);
        }
        if(backgroundPage != null){
            backgroundPage.setTitle(title);
        }	
    }
}
