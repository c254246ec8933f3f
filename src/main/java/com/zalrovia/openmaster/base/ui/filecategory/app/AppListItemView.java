/*
 * One app row, built in code: an icon on the left, an uninstall button on the right, and between
 * them a vertical block with the app name above a size-and-version line. The adapter fills the row
 * through setTitleText, setIconImgDrawable, setData and setPositon, then calls requestAppSize,
 * which asks AppScanner for the package size with this view as the listener. The result reaches
 * onStatsReceived and is passed through a handler to PackageStatsHandler. That handler writes
 * formatted sizes into the shared InstalledAppInfo and shows them. Taps on the button go to the
 * ItemRightBtnClickListener, together with the row position kept in the button's tag.
 */
package com.zalrovia.openmaster.base.ui.filecategory.app;

import android.content.Context;
import android.content.pm.PackageStats;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.appmanager.AppScanner;
import com.zalrovia.openmaster.appmanager.InstalledAppInfo;
import com.zalrovia.openmaster.appmanager.StatsListener;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.graphics.StateDrawableFactory;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;

public class AppListItemView extends RelativeLayout implements View.OnClickListener
,StatsListener {

    /**
     * PackageStatsHandler reads this context to format sizes.
     */
    Context context;

    /**
     * The app shown by this row. It is package-private so PackageStatsHandler can check and update
     * it, and it stays null until setData is called.
     */
    InstalledAppInfo appInfo;

    /**
     * Background colours for the whole row in its normal and pressed states.
     */
    protected int normalColor;
    protected int pressedColor;
    /**
     * Pixel sizes are read from resources once in initDimens and applied only in initViews, so
     * initDimens must run first.
     */
    protected int iconSize;
    protected int itemHeight;
    protected int iconMarginLeft;
    protected int iconMarginRight;

    // 应用大小、版本号部分
    protected int versionMarginLeft;

    // 右侧按钮部分
    protected int rightButtonHeight;
    protected int rightButtonWidth;
    protected int rightButtonMarginLeft;
    protected int rightButtonMarginRight;
    protected int buttonTextSize;
    protected int rightButtonBgColor;
    // 标题部分
    protected int titleTextColor;

    protected int titleTextSize;
    protected int subTextSize;
    protected int subTextColor;
    /**
     * Child views are created once in initViews and reused when the row is recycled for another
     * app.
     */
    private ImageView iconView;
    private JustifyTextView titleView;
    private JustifyTextView sizeView;
    private JustifyTextView versionView;
    private JustifyTextView uninstallButton;
    /**
     * Receives uninstall taps. While it is null, taps on the button are ignored.
     */
    private ItemRightBtnClickListener itemListener = null;
    private BaseLinearLayout infoContainer;
    /**
     * Bound to the looper of the thread that constructs the view, so stats results are handled on
     * that thread.
     */
    private Handler handler = new PackageStatsHandler(this);
    public AppListItemView(Context context) {
        super(context);
        this.context = context;
        // Dimensions must be loaded before initViews reads them.
        initDimens();
        initViews();
    }

    private void initDimens() {
        normalColor = MttResources.getColor(R.color.color_white);
        pressedColor = MttResources.getColor(R.color.file_list_item_pressed_color);

        iconMarginLeft = MttResources.getDimensionPixelSize(R.dimen.file_app_list_item_icon_margin_left);
        iconMarginRight = MttResources.getDimensionPixelSize(R.dimen.file_list_item_icon_small_margin_right);
        iconSize = MttResources.getDimensionPixelSize(R.dimen.file_list_item_icon_small_size);
        itemHeight = MttResources.getDimensionPixelSize(R.dimen.file_list_item_height);

        rightButtonHeight = MttResources.getDimensionPixelSize(R.dimen.file_app_list_item_right_button_height);
        rightButtonWidth = MttResources.getDimensionPixelSize(R.dimen.file_app_list_item_right_button_width);
        rightButtonMarginLeft = MttResources.getDimensionPixelSize(R.dimen.file_app_list_item_right_button_margin_left);
        rightButtonMarginRight = MttResources.getDimensionPixelSize(R.dimen.file_app_list_item_right_button_margin_right);

        titleTextSize = MttResources.getDimensionPixelSize(R.dimen.textsize_16);
        subTextSize = MttResources.getDimensionPixelSize(R.dimen.textsize_12);
        titleTextColor = MttResources.getColor(R.color.file_item_main_text);
        subTextColor = MttResources.getColor(R.color.theme_history_url_text_normal);

        buttonTextSize = MttResources.getDimensionPixelSize(R.dimen.textsize_14);
        rightButtonBgColor=MttResources.getColor(R.color.file_app_right_btn_bg_color);
        versionMarginLeft = MttResources.getDimensionPixelSize(R.dimen.file_app_list_item_version_text_margin_left);
    }

    public void initViews() {
        // The row spans the full width at a fixed height, using the layout params a ListView row
        // expects.
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, itemHeight);
        setLayoutParams(layoutParams);
        setBackgroundDrawable(StateDrawableFactory
                .createColorStateDrawable(normalColor, pressedColor));

        // 创建appIcon;
        iconView = new ImageView(context);
        // A fixed id lets infoContainer be placed to the right of the icon with RIGHT_OF.
        iconView.setId(4032);
        RelativeLayout.LayoutParams appIconParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
        appIconParams.setMargins(iconMarginLeft, 0, iconMarginRight, 0);
        appIconParams.addRule(ALIGN_PARENT_LEFT);
        appIconParams.addRule(CENTER_VERTICAL);
        iconView.setLayoutParams(appIconParams);
        iconView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(iconView);


        // 创建右侧卸载按钮
        uninstallButton = new JustifyTextView(context);
        // A fixed id lets infoContainer end at the button with LEFT_OF.
        uninstallButton.setId(4034);
        RelativeLayout.LayoutParams constantRightButton = new RelativeLayout.LayoutParams(
                rightButtonWidth, rightButtonHeight);
        constantRightButton.addRule(ALIGN_PARENT_RIGHT);
        constantRightButton.setMargins(rightButtonMarginLeft, 0, rightButtonMarginRight, 0);
        constantRightButton.addRule(CENTER_VERTICAL);
        uninstallButton.setGravity(Gravity.CENTER);
        uninstallButton.setLayoutParams(constantRightButton);
        uninstallButton.setText(MttResources.getString(R.string.file_uninstall));
        uninstallButton
                .setTextColor(StateDrawableFactory.createColorStateList(MttResources
                        .getColor(R.color.file_app_list_item_button_text_color_normal),
                        MttResources
                                .getColor(R.color.file_app_list_item_button_text_color_pressed)));
        uninstallButton.setTextSize(buttonTextSize);
        uninstallButton
                .setBackgroundDrawable(StateDrawableFactory.createPressedStateDrawable(
                        MttResources.getDrawable(R.drawable.file_app_list_right_button_normal),
                        MttResources.getDrawable(R.drawable.file_app_list_right_button_pressed)));
        // The row handles its own button clicks and forwards them together with the tagged
        // position.
        uninstallButton.setOnClickListener(this);
        addView(uninstallButton);


        // 垂直布局的信息区域
        infoContainer = new BaseLinearLayout(context);
        infoContainer.setId(4033);
        // The RIGHT_OF and LEFT_OF rules bound this block between the icon and the button, so a
        // long title is ellipsized instead of running under the button.
        RelativeLayout.LayoutParams tmp = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        tmp.addRule(RIGHT_OF, 4032); //AppIcon的id = 4032
        tmp.addRule(LEFT_OF, 4034); //右侧按钮的id = 4034
        infoContainer.setLayoutParams(tmp);
        infoContainer.setGravity(Gravity.CENTER_VERTICAL);
        infoContainer.setOrientation(LinearLayout.VERTICAL);

        // Textview
        titleView = new JustifyTextView(context);
        titleView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        titleView.setTextSize(titleTextSize);
        titleView.setTextColor(titleTextColor);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        infoContainer.addView(titleView);


        BaseLinearLayout sizeContainer = new BaseLinearLayout(context);
        sizeContainer.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        sizeContainer.setOrientation(LinearLayout.HORIZONTAL);
        infoContainer.addView(sizeContainer);

        // 创建应用大小
        sizeView = new JustifyTextView(context);
        sizeView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        sizeView.setTextSize(subTextSize);
        sizeView.setTextColor(subTextColor);
        sizeView.setSingleLine(true);
        // Fixes the size text to about four ems wide, so version text starts at the same spot on
        // every row. Longer size strings are ellipsized.
        sizeView.setEms(4);
        sizeView.setEllipsize(TextUtils.TruncateAt.END);
        sizeContainer.addView(sizeView);

        // 创建版本号
        versionView = new JustifyTextView(context);
        LinearLayout.LayoutParams versionParam = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The left margin separates the version text from the size text.
        versionParam.setMargins(versionMarginLeft, 0, 0, 0);
        versionView.setLayoutParams(versionParam);
        versionView.setTextColor(subTextColor);
        versionView.setTextSize(subTextSize);
        versionView.setSingleLine();
        versionView.setEllipsize(TextUtils.TruncateAt.END);
        sizeContainer.addView(versionView);

        addView(infoContainer);

    }

	@Override
	public void onStatsReceived(PackageStats stats) {
		// Stats are passed through the handler, so appInfo and the text views are updated on the
		// handler's thread, whichever thread the scanner calls back on.
		handler.obtainMessage(0, stats).sendToTarget();
	}
	
	public void setSizeAndVersion(String size, String versionName){
		sizeView.setText(size);
		versionView.setText("V " + versionName);
	}
	
	public void requestAppSize(){
		 // The query is skipped when no app is bound or a size string is already cached on the app
		 // info. Exceptions from the request are printed and swallowed, and the row then shows no
		 // size.
		 if(appInfo != null && TextUtils.isEmpty(appInfo.appSize)){
			 try {
				AppScanner.requestPackageSize(appInfo.packageName, this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		 }
	}

    public InstalledAppInfo getData() {
        return appInfo;
    }

    @Override
    public void onClick(View view) {
        view.clearFocus();
        if (itemListener != null) {
            // The tag must be the Integer set by setPositon, because it is unboxed here.
            itemListener.onRightButtonClick((Integer) view.getTag());
        }
    }

    public void setData(InstalledAppInfo appInfo) {
        this.appInfo = appInfo;
    }


    /**
     * Sets the icon from a bitmap; the drawable setter below is the other way to set it.
     */
    public void setIconImgBitmap(Bitmap bitmap) {
        iconView.setImageBitmap(bitmap);
    }

    public void setIconImgDrawable(Drawable drawable) {
        iconView.setImageDrawable(drawable);
    }

    public void setItemRightBtnClickedListener(ItemRightBtnClickListener listener) {
        itemListener = listener;
    }

    public void setPositon(int position) {
        // onClick reads this tag to report which row's button was tapped.
        uninstallButton.setTag(position);
    }

    public void setTitleText(String text) {
        titleView.setText(text);
    }

}
