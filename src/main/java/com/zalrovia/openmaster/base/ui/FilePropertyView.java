/*
 * Builds a vertical properties panel for one or more FSFileInfo entries and fills it in two
 * phases. The constructor loads dimensions, colours and labels and creates the handler.
 * setFilePageParam must come before buildLayout, because buildLayout and getFileTypeName read
 * pageParam. buildLayout creates the rows, picks the single-file or multi-file layout and sets
 * filePath and fileTypeName. registerSizeCallback then queues a SizeCalcTask that reads those
 * fields and posts results to the handler, which fills sizeView and resolutionView; the path
 * listeners share context, filePath, pageParam, currentDialog and sdCardPathListener.
 */
package com.zalrovia.openmaster.base.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.base.imagecache.BitmapSaveManager;
import com.tencent.mtt.base.utils.AppFileUtils;
import com.tencent.mtt.base.utils.FileType;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.browser.file.FileManager;
import com.tencent.mtt.uifw2.base.graphics.StateDrawableFactory;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.tencent.mtt.uifw2.base.ui.widget.ImageTextLayout;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;
import com.tencent.mtt.uifw2.base.ui.widget.LoadingTextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * 文件属性浮层
 */
public class FilePropertyView extends BaseLinearLayout {

    /**
     * context, created outside
     */
    Context            context;
    /**
     * Raw list whose elements are cast to FSFileInfo everywhere; null gives a panel with only the
     * title.
     */
    ArrayList          files        = null;

    /**
     * margin info
     */
    private int        marginLeft;
    private int        marginRight;
    private int        marginBottom;
    private int        smallTextSize;
    private int        mediumTextSize;

    /**
     * color information
     */
    private int        linkColor;
    private int        pressedColor;
    private int        hintColor;

    /**
     * gap size
     */
    private int contentGap;

    /**
     * text views which display different information.
     * fileNameView  --   ${fileNameTitle} + ${filename}
     * typeView  --   ${fileTypeTitle} + ${fileTypeName}
     * sizeView  --   calculated size, shown after ${sizeTitle}
     * modifiedDateView  --   ${modifiedDateTitle} + ${lastModified}
     * resolutionLabel  --   ${resolutionTitle}
     * resolutionView  --   ${width} * ${height}
     */
    private JustifyTextView fileNameView;
    /**
     * Package-visible so PropertyMessageHandler can replace the loading text with the computed
     * size.
     */
    LoadingTextView sizeView;
    private JustifyTextView typeView;
    private JustifyTextView modifiedDateView;
    private JustifyTextView resolutionLabel;
    /**
     * Same loading view type as sizeView; PropertyMessageHandler writes "width * height" here.
     */
    LoadingTextView resolutionView;

    /**
     * size and path labels, the path text and the multi-selection text
     */
    private JustifyTextView sizeLabel;
    private JustifyTextView pathLabel;
    private JustifyTextView pathView;
    private JustifyTextView selectedCountView;

    /**
     * 横向行：标签 + 内容
     */
    private BaseLinearLayout sizeRow;
    private BaseLinearLayout pathRow;
    private BaseLinearLayout resolutionRow;


    /**
     * set through setFilePageParam
     */
    FilePageParam            pageParam;

    /**
     * dialog which shows this view
     */
    Dialog             currentDialog;

    /**
     * @see SizeCalcTask
     */
    SizeCalcTask         sizeTask;

    /**
     * tip for copying to clipboard
     */
    String       copyToastText;

    /**
     * sd card path selection listener
     */
    PathSelectListener sdCardPathListener = null;
    /**
     * handler for updating resolution & size textview
     */
    Handler            handler;

    /**
     * label information, read from resources
     */
    private String     folderTypeText;         // "文件夹"
    /**
     * Package-visible because SizeCalcTask compares fileTypeName with it to decide whether to
     * decode the bitmap.
     */
    String             pictureTypeText;        // "图片"
    private String     musicTypeText;          // "音乐"
    private String     apkTypeText;            // "应用"
    private String     zipTypeText;            // "压缩包"
    private String     documentTypeText;       // "资料"
    private String     videoTypeText;          // "视频"
    private String     otherTypeText;          // "其他"
    private String     seriesTypeText;         // "影视"

    private String resolutionTitle;            // "分辨率：" @see R.string.dialog_property_picture_revolution
    private String fileNameTitle;              // "名称："
    private String fileTypeTitle;              // "类型："
    private String multiSelectedText;          // "多选文件"
    private String catalogTitle;               // "路径："
    private String sizeTitle;                  // "大小："
    private String modifiedDateTitle;          // "修改时间："

    /**
     * For one file, its full path; for several, the shared parent folder found by buildLayout.
     * PathClickListener opens this path.
     */
    String filePath; // 文件路径
    /**
     * Set only in the single-file branch of buildLayout; SizeCalcTask reads it when exactly one
     * file is shown.
     */
    String fileTypeName; // 文件类型名

    /**
     * loadResources runs first so sizes and colours exist before any view is built; the Handler
     * binds to the constructing thread's Looper, so messages from SizeCalcTask are handled there.
     */
    public FilePropertyView (Context context, ArrayList files) {
        super(context);
        this.context = context;
        this.files = files;
        loadResources();
        handler = new PropertyMessageHandler(this);
    }

    private void addTitleView() {
        JustifyTextView titleTextView = new JustifyTextView(context);
        LayoutParams titleViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleViewParams.gravity = Gravity.CENTER;
        titleTextView.setLayoutParams(titleViewParams);
        titleTextView.setGravity(Gravity.CENTER);
        titleTextView.setSingleLine(true);
        int textsize_18 = (int) (MttResources.getDimensionPixelSize(R.dimen.textsize_18));
        titleTextView.setTextSize(textsize_18);
        titleTextView.setTextColor(MttResources.getColor(R.color.dialog_button_text_color_gray));
        titleTextView.setText(MttResources.getString(R.string.file_more_property));
        addView(titleTextView);
    }

    /**
     * Used for both size and resolution: it starts its loading drawable with the "calculating"
     * text, and stays that way until PropertyMessageHandler hides the image and sets the result.
     */
    private LoadingTextView createLoadingSizeView() {
        LoadingTextView sizeView = new LoadingTextView(context, ImageTextLayout.ImageLeftTextRight, false);
        LayoutParams loadingTextViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        sizeView.setLoadingDrawable(MttResources.getDrawable(R.drawable.app_detail_loading));
        sizeView.startLoading();
        sizeView.setLayoutParams(loadingTextViewParams);

        sizeView.setText(MttResources.getString(R.string.file_app_size_calculating));
        sizeView.setTextColor(hintColor);
        sizeView.setTextSize(smallTextSize);
        return sizeView;
    }

    /**
     * calculate the total file size for specified files
     */
    public long calculateTotalSize(ArrayList files) {
        long size = 0;
        if (files != null) {
            // Any element that is not an FSFileInfo throws ClassCastException here.
            for (FSFileInfo f : (ArrayList<FSFileInfo>)files) {
                if (f != null && !TextUtils.isEmpty(f.filePath)) {
                    long s = f.fileSize;
                    if (s == 0) {
                        if (f.isDirectory) {
                            File file = new File(f.filePath);
                            long[] info = FileManager.getDirStats(context, file);
                            if (info == null) {
                                continue;
                            }
                            s = info[0];
                        }
                    }
                    size += s;
                }
            }
        }
        return size;
    }


    /**
     * get display text for specified file (String)
     */
    public String getFileTypeName(FSFileInfo finfo) {
        String fileTypeName;
        if (finfo.isDirectory) {
            fileTypeName = folderTypeText;
            if (pageParam.sourceType == 0 &&
                    pageParam.fileType == 3) {
                fileTypeName = seriesTypeText;
            }
        } else if (AppFileUtils.isImage(finfo.fileName)) {
            fileTypeName = pictureTypeText;
        } else if (AppFileUtils.isApk(finfo.fileName)) {
            fileTypeName = apkTypeText;
        } else if (AppFileUtils.isDocument(finfo.fileName)) {
            fileTypeName = documentTypeText;
        } else if (AppFileUtils.isVideo(finfo.fileName)) {
            fileTypeName = videoTypeText;
        } else if (AppFileUtils.isAudio(finfo.fileName)) {
            fileTypeName = musicTypeText;
        } else if (AppFileUtils.isFileType(finfo.fileName, FileType.FILE_EXT_ZIP)) {
            fileTypeName = zipTypeText;
        } else if (AppFileUtils.isFileType(finfo.fileName, FileType.FILE_EXT_RAR)) {
            fileTypeName = zipTypeText;
        } else if (AppFileUtils.isFileType(finfo.fileName, FileType.FILE_EXT_7Z)) {
            fileTypeName = zipTypeText;
        } else if (AppFileUtils.isFileType(finfo.fileName, FileType.FILE_EXT_GZ)) {
            fileTypeName = zipTypeText;
        } else if (AppFileUtils.isFileType(finfo.fileName, FileType.FILE_EXT_TAR)) {
            fileTypeName = zipTypeText;
        } else {
            fileTypeName = otherTypeText;
        }
        return fileTypeName;
    }

    /**
     * create and construct text(views), labels(texts), rows(horizontal layout containing
     * label+text), and put all of them together
     */
    public void buildLayout() {
        this.setOrientation(LinearLayout.VERTICAL);
        // 设置边框
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Top and bottom both use marginBottom.
        params.setMargins(marginLeft, marginBottom, marginRight, marginBottom);
        this.setLayoutParams(params);

        addTitleView();

        // 创建属性View
        fileNameView = getTextView();
        typeView = getTextView();
        // Size starts as a loading view and is replaced asynchronously once SizeCalcTask finishes.
        sizeView = createLoadingSizeView();
        modifiedDateView = getTextView();

        // Created for every layout, but its row is added only when the single file is an image.
        resolutionView = createLoadingSizeView();

        // 创建多选文件提示
        selectedCountView = getTextView();
        LayoutParams mutliSelectedParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // contentGap comes from the margin-left dimension (see loadResources).
        mutliSelectedParams.setMargins(0, 0, 0, contentGap);
        selectedCountView.setLayoutParams(mutliSelectedParams);
        selectedCountView.setTextSize(mediumTextSize);
        selectedCountView.setText(multiSelectedText);

        // 创建Resolution提示文字
        resolutionRow = new BaseLinearLayout(context);
        resolutionRow.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        resolutionRow.setOrientation(LinearLayout.HORIZONTAL);

        // 创建大小提示文字
        sizeRow = new BaseLinearLayout(context);
        sizeRow.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        sizeRow.setOrientation(LinearLayout.HORIZONTAL);

        sizeLabel = getTextView();
        sizeLabel.setText(sizeTitle);
        resolutionLabel = getTextView();
        resolutionLabel.setText(resolutionTitle);
        resolutionRow.addView(resolutionLabel);
        resolutionRow.addView(resolutionView);
        sizeRow.addView(sizeLabel);
        sizeRow.addView(sizeView);

        pathRow = new BaseLinearLayout(context);
        pathRow.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        pathRow.setOrientation(LinearLayout.HORIZONTAL);

        // 创建路径view
        pathLabel = getTextView();
        pathLabel.setText(catalogTitle);
        pathLabel.setTextColor(hintColor);
        pathView = getTextView();
        // The same sourceType 1 / fileType 0 case makes PathClickListener ignore clicks, so the
        // path is drawn in the hint colour instead of the link colour.
        if (pageParam.sourceType == 1 && pageParam.fileType == 0) {
            pathView.setTextColor(hintColor);
        } else {
            pathView.setTextColor(linkColor);
        }
        pathView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        //  引用 framework 的色值

        Drawable foregroundTransparent = StateDrawableFactory
                .createColorStateDrawable(Color.TRANSPARENT,
                        pressedColor);
        // Transparent normally, pressedColor while pressed, giving touch feedback on the path.
        pathView.setBackgroundDrawable(foregroundTransparent);
        pathView.setSingleLine(false);
        // Unlike the single-line rows from getTextView, the path wraps to at most 10 lines.
        pathView.setMaxLines(10);
        // Long press copies the path; a plain click opens it through PathClickListener.
        pathView.setOnLongClickListener(new CopyOnLongClickListener(this));
        pathView.setOnClickListener(new PathClickListener(this));
        pathRow.addView(pathLabel);
        pathRow.addView(pathView);

        // 创建 info layoutparams
        LayoutParams infoParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // One LayoutParams instance is shared by every info row added below, so they all get the
        // same top gap.
        infoParams.topMargin = MttResources.getDimensionPixelOffset(R.dimen.dialog_common_line_gap);

        // 初始化各个元素
        int fileCount = 0;
        if (files != null) {
            fileCount = files.size();
        }
        // Exactly one file shows full details. A non-null list of any other size, including an
        // empty one, takes the multi-file branch.
        if (fileCount == 1) {
            filePath = ((FSFileInfo) files.get(0)).filePath;
            fileTypeName = getFileTypeName((FSFileInfo) files.get(0));

            String path = ((FSFileInfo) files.get(0)).filePath;
            String modifiedDate =
                    new SimpleDateFormat().format(((FSFileInfo) files.get(0)).lastModified);
            String name = ((FSFileInfo) files.get(0)).fileName;
            // Falls back to title when the entry has no fileName.
            if (name == null) {
                name = ((FSFileInfo) files.get(0)).title;
            }
            fileNameView.setText(fileNameTitle + name);
            pathView.setText(path);
            typeView.setText(fileTypeTitle + fileTypeName);
            typeView.setTextColor(hintColor);
            fileNameView.setTextColor(hintColor);
            modifiedDateView.setText(modifiedDateTitle + modifiedDate);
            modifiedDateView.setTextColor(hintColor);
            LayoutParams topViewParams =
                    new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The first row's top margin reuses marginRight.
            topViewParams.topMargin = marginRight;
            addView(fileNameView, topViewParams);

            addView(typeView, infoParams);
            addView(sizeRow, infoParams);
            addView(modifiedDateView, infoParams);
            // Reference comparison: it matches because getFileTypeName returns the seriesTypeText
            // field itself. Series folders get no path row.
            if (!(fileTypeName == seriesTypeText)) {
                addView(pathRow, infoParams);
            }
            if (AppFileUtils.isImage(((FSFileInfo) files.get(0)).fileName)) {
                addView(resolutionRow, infoParams);
            }
        } else if (files != null) {
            boolean sameFolder = true;
            String folderName = "";
            for (int i = 1; i < files.size(); ++i) {
                if (files.get(i) == null || files.get(i - 1) == null ||
                        TextUtils.isEmpty(((FSFileInfo) files.get(i)).filePath) ||
                        TextUtils.isEmpty(((FSFileInfo) files.get(i - 1)).filePath)) {
                    continue;
                }
                File folder1 = new File(((FSFileInfo) files.get(i)).filePath);
                File folder2 = new File(((FSFileInfo) files.get(i - 1)).filePath);
                if (!folder1.getParent().equals(folder2.getParent())) {
                    sameFolder = false;
                    break;
                } else {
                    folderName = folder1.getParent();
                    filePath = folderName;
                }
            }
            LayoutParams fileParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            fileParams.topMargin = marginRight;
            addView(selectedCountView, fileParams);
            addView(sizeRow, infoParams);
            // True when every comparable pair shared a parent, or when no pair was comparable; in
            // the second case folderName is still "".
            if (sameFolder) {
                pathView.setText(folderName);
                addView(pathRow, infoParams);
            }
        }
    }

    /**
     * initiate a size calculation for files
     * when all things done, update the sizeView using `handler`
     */
    public void registerSizeCallback() {
        // 计算文件夹大小异步操作
        if (sizeTask != null) {
            BitmapSaveManager.getInstance().cancel(sizeTask);
        }
        sizeTask = new SizeCalcTask(this);
        BitmapSaveManager.getInstance().enqueue(sizeTask);
    }

    /**
     * read configuration from resources
     */
    public void loadResources() {
        // 距离两边的距离
        marginLeft = (int) (MttResources.getDimensionPixelSize(R.dimen.dialog_tv_property_margin_left));
        marginRight = (int) (MttResources.getDimensionPixelSize(R.dimen.dialog_tv_property_margin_right));
        marginBottom = (int) (MttResources.getDimensionPixelSize(R.dimen.dialog_tv_property_margin_bottom));
        // 行距
        contentGap = (int) (MttResources.getDimensionPixelSize(R.dimen.dialog_tv_property_margin_left));
        // 缺省字体大小
        smallTextSize = (int) (MttResources.getDimensionPixelSize(R.dimen.textsize_14));
        mediumTextSize = (int) (MttResources.getDimensionPixelSize(R.dimen.textsize_16));
        // 字段颜色
        linkColor = MttResources.getColor(R.color.dialog_button_text_color_blue);
        pressedColor = MttResources.getColor(R.color.dialog_property_path_pressed);
        copyToastText = MttResources.getString(R.string.dialog_property_cut_catalog_to_clipboard);
        // 文件属性label
        folderTypeText = MttResources.getString(R.string.dialog_property_folder);
        pictureTypeText = MttResources.getString(R.string.file_subview_title_picture);
        musicTypeText = MttResources.getString(R.string.file_subview_title_music);
        apkTypeText = MttResources.getString(R.string.file_subview_title_apk);
        zipTypeText = MttResources.getString(R.string.file_subview_title_zip);
        documentTypeText = MttResources.getString(R.string.file_subview_title_document);
        videoTypeText = MttResources.getString(R.string.file_subview_title_video);
        otherTypeText = MttResources.getString(R.string.file_subview_title_other);
        seriesTypeText = MttResources.getString(R.string.dialog_property_series);
        // 文件属性提示字段
        resolutionTitle = MttResources.getString(R.string.dialog_property_picture_revolution);
        fileNameTitle = MttResources.getString(R.string.dialog_property_file_name);
        fileTypeTitle = MttResources.getString(R.string.dialog_property_file_type);
        multiSelectedText = MttResources.getString(R.string.dialog_property_multi_selected);
        catalogTitle = MttResources.getString(R.string.dialog_property_file_catalog);
        sizeTitle = MttResources.getString(R.string.dialog_property_file_size);
        modifiedDateTitle = MttResources.getString(R.string.dialog_property_file_modified_date);
        hintColor = MttResources.getColor(R.color.dialog_input_hint_text_color);
    }

    /**
     * Default row text: single line, middle ellipsis, small size, hint colour. Callers override
     * these where needed, as for pathView.
     */
    public JustifyTextView getTextView() {
        JustifyTextView tx = new JustifyTextView(context);
        LayoutParams textViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tx.setLayoutParams(textViewParams);
        tx.setGravity(Gravity.LEFT);
        tx.setSingleLine(true);
        tx.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        tx.setTextSize(smallTextSize);
        tx.setTextColor(hintColor);
        return tx;
    }

    /**
     * PathClickListener dismisses this dialog after handling a path click.
     */
    public void setCurrentDialog(Dialog dialog) {
        currentDialog = dialog;
    }

    /**
     * Must be set before buildLayout and before any directory goes through getFileTypeName.
     */
    public void setFilePageParam(FilePageParam pageParam) {
        this.pageParam = pageParam;
    }

    /**
     * Notified with filePath after the path is clicked and the file page is opened.
     */
    public void setLaunchSDCardPath(PathSelectListener listener) {
        sdCardPathListener = listener;
    }

}
