/*
 * Search screen page: it builds the query input box for the container's title bar, and a body with
 * a tips line above a result list driven by a SearchResultPage. A query calls search, which
 * restyles the body once and hands the keyword to the result page; the result page reports back
 * through onSearchUpdate, which rewrites the tips. onPageReady must run before createContentView
 * because it stores the host and loads the strings and shade color that buildView uses, and
 * createInputView must also run first because updateHint writes to the input box.
 */
package com.zalrovia.openmaster.base.ui.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.filecategory.EditablePageBase;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.FileListView;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.ui.viewpager.TabVisibilityCallback;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;

public class SearchPage extends EditablePageBase implements SearchCallback {

    private JustifyTextView tipsView = null;
    private FileListView resultList = null;
    private BaseLinearLayout container = null;
    private String searchingPrefix = "";
    private String searchedPrefix = "";
    private int shadeColor = 0;
    private boolean shadeApplied = false;
    /**
     * Static, so the alternation between the two failure tips is shared by every SearchPage; it
     * grows by one each time a failure tip is shown.
     */
    static int toggle = 0;
    SearchResultPage resultPage = null;
    private SearchContainer searchContainer = null;
    EditText inputBox = null;
    private String hintText = "";
    private String failedTips = "";
    private String failedTipsAlt = "";

    /**
     * Unfinished or empty searches alternate failure tips: toggle 0 shows failedTips, 1 shows
     * failedTipsAlt, and so on. A finished search with count 3 shows the formatted result tip for
     * 3, prefixed by searchedPrefix when success is true and by searchingPrefix when it is false.
     * The false, false, -1 sent when results are cleared lands in the failure branch.
     */
    private void updateTips(boolean finished, boolean success, int count) {
        String text;
        if (!finished || count <= 0) {
            text = toggle % 2 == 0 ? failedTips : failedTipsAlt;
            toggle++;
        } else {
            text = MttResources.getString(R.string.search_result_tips, count);
            text = success ? searchedPrefix + text : searchingPrefix + text;
        }
        tipsView.setText(text);
    }

    /**
     * A query made before buildView has created resultPage is dropped; otherwise the body switches
     * to the result colors before the search starts.
     */
    final void search(String keyword) {
        if (resultPage != null) {
            applyResultStyle();
            resultPage.search(keyword);
        }
    }

    private void loadStrings() {
        searchingPrefix = MttResources.getString(R.string.searching_preffix);
        searchedPrefix = MttResources.getString(R.string.searched_preffix);
        shadeColor = MttResources.getColor(R.color.search_function_window_shade);
        failedTips = MttResources.getString(R.string.search_failed_tips);
        failedTipsAlt = MttResources.getString(R.string.search_failed_tips1);
    }

    private View buildView() {
        container = new BaseLinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        // All three views start in the shade color from loadStrings; applyResultStyle later
        // recolors the tips line and the list.
        container.setBackgroundColor(shadeColor);

        tipsView = new JustifyTextView(context);
        tipsView.setBackgroundColor(shadeColor);
        tipsView.setTextSize(MttResources.getDimensionPixelSize(R.dimen.textsize_14));
        tipsView.setTextColor(MttResources.getColor(R.color.file_toolbar_text_normal_color));
        tipsView.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams tipsParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, MttResources.getDimensionPixelOffset(R.dimen.file_list_item_indecator_height));
        tipsView.setPadding(MttResources.getDimensionPixelSize(R.dimen.file_path_indecator_padding) * 2, 0, 0, 0);
        container.addView(tipsView, tipsParam);

        // The result page uses the container's file page param, reports to this page and writes
        // into the container's toolbar; the page controller then sends page events to the
        // container.
        resultPage = new SearchResultPage(context, searchContainer.getFilePageParam());
        resultPage.setCallback(this);
        bindAdapter(resultPage);
        resultPage.setPageListener((TabVisibilityCallback) controller);
        resultPage.setToolbar(searchContainer.getToolBar());
        controller.setPageListener(searchContainer);

        resultList = new FileListView(context, resultPage, searchContainer.getFilePageParam());
        resultList.setBackgroundColor(shadeColor);
        resultList.setSelectable(true);
        container.addView(resultList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        updateHint();

        resultPage.loadData();

        return container;
    }

    private void updateHint() {
        hintText = buildHint();
        inputBox.setHint(hintText);
    }

    /**
     * Guarded by shadeApplied, so the switch from the shade color to the result colors happens
     * once per page.
     */
    private void applyResultStyle() {
        if (!shadeApplied) {
            tipsView.setBackgroundColor(MttResources.getColor(R.color.file_indicator_bg_color));
            resultList.setBackgroundColor(MttResources.getColor(R.color.function_window_bg_color));
            shadeApplied = true;
        }
    }

    /**
     * Builds the hint from a prefix and a suffix chosen by the container's fileType; for example,
     * fileType 2 gives the prefix plus the picture title. Types without a case, or a null param,
     * keep the default suffix.
     */
    private String buildHint() {
        String preffix = MttResources.getString(R.string.search_hint_preffix);
        String subffix = MttResources.getString(R.string.search_hint_default_subffix);
        FilePageParam p = searchContainer.getFilePageParam();
        if (p != null) {
            switch (p.fileType) {
                case 1:
                    subffix = MttResources.getString(R.string.file_subview_title_apk);
                    break;
                case 8:
                    subffix = MttResources.getString(R.string.file_subview_title_app);
                    break;
                case 2:
                    subffix = MttResources.getString(R.string.file_subview_title_picture);
                    break;
                case 3:
                    subffix = MttResources.getString(R.string.file_subview_title_video);
                    break;
                case 9:
                    subffix = MttResources.getString(R.string.file_subview_title_favorite);
                    break;
                case 6:
                    subffix = MttResources.getString(R.string.file_subview_title_zip);
                    break;
                case 4:
                    subffix = MttResources.getString(R.string.file_subview_title_music);
                    break;
                case 5:
                    subffix = MttResources.getString(R.string.file_subview_title_document);
                    break;
                case 11:
                    subffix = MttResources.getString(R.string.file_subview_title_secret);
                    break;
            }

            return preffix + subffix;
        }

        return preffix + subffix;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onSearchUpdate(boolean finished, boolean success, int count) {
        updateTips(finished, success, count);
    }

    public void dismissInput() {
        hideKeyboard();
    }

    @Override
    protected View createContentView() {
        return buildView();
    }

    @Override
    public void onPageReady() {
        super.onPageReady();
        // The host must be a SearchContainer; buildView and buildHint rely on this field.
        searchContainer = (SearchContainer) host;
        loadStrings();

    }

    public View createInputView() {
        // Inflated with no parent, so the layout params set below are the only ones applied.
        inputBox = (EditText) LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.search_input, null);
        inputBox.setSingleLine();
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(-1, MttResources.getDimensionPixelOffset(R.dimen.search_input_height));
        param.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        param.leftMargin = MttResources.getDimensionPixelOffset(R.dimen.search_input_margin);
        inputBox.setLayoutParams(param);
        inputBox.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        inputBox.setFocusable(true);
        inputBox.setFocusableInTouchMode(true);
        // The size is a pixel offset, so the unit is given as pixels instead of the default scaled
        // unit.
        inputBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, MttResources.getDimensionPixelOffset(R.dimen.textsize_16));
        inputBox.setTextColor(MttResources.getColor(R.color.file_item_main_text));
        inputBox.setHintTextColor(MttResources.getColor(R.color.file_file_number_text));
        inputBox.requestFocus();
        inputBox.setBackgroundResource(R.drawable.dialog_input_bg);
        inputBox.setCompoundDrawablePadding(MttResources.getDimensionPixelOffset(R.dimen.search_input_padding));
        Drawable d = new ColorDrawable(Color.TRANSPARENT);
        inputBox.setCompoundDrawables(d, null, null, null);
        // Editor actions go to SearchEditorActionListener, which checks the text and calls search.
        inputBox.setOnEditorActionListener(new SearchEditorActionListener(this));
        inputBox.setOnClickListener(new SearchInputClickListener(this));
        inputBox.addTextChangedListener(new SearchTextWatcher(this));
        showKeyboard();

        return inputBox;
    }

    public void showKeyboard() {
        ((InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 0);
    }

    /**
     * Uses the input box's window token, so it needs createInputView to have run.
     */
    public void hideKeyboard() {
        ((InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(inputBox.getWindowToken(), 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (resultPage != null) {
            resultPage.release();
        }
    }
}
