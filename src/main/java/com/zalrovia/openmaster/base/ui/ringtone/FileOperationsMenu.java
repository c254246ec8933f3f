/*
 * Handles the file list toolbar: each button id picks an action on the current selection, such as
 * sending, deleting, building the more-actions or sort popup, creating a folder, encrypting or
 * transferring files. The adapter and context are shared with small listener classes, which call
 * back into this menu when a dialog button is pressed or asynchronous work reports back. Popup
 * item clicks go to a FileMenuController, which is told which popup is open. The edit-mode flag
 * set through onOperatingChanged only shapes popups built later, because refreshMenuState runs
 * only while the more-actions popup is built.
 */
package com.zalrovia.openmaster.base.ui.ringtone;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.ui.ToolbarItemClickListener;
import com.zalrovia.openmaster.base.ui.filecategory.video.VideoListAdapter;
import com.zalrovia.openmaster.base.ui.list.EditableFileAdapter;
import com.zalrovia.openmaster.base.ui.list.FileListPage;
import com.zalrovia.openmaster.base.ui.list.sdcard.SdcardListPage;
import com.zalrovia.openmaster.base.ui.popupmenu.ItemClickListener;
import com.zalrovia.openmaster.base.ui.popupmenu.PopupMenu;
import com.zalrovia.openmaster.base.ui.popupmenu.PopupMenuHelper;
import com.zalrovia.openmaster.base.ui.secret.SecretPageDialog;
import com.zalrovia.openmaster.data.PublicSettings;
import com.zalrovia.openmaster.module.encrypt.EncryptTaskController;
import com.zalrovia.openmaster.module.stats.EventReporter;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.base.utils.AppFileUtils;
import com.tencent.mtt.base.utils.AppInfoUtils;
import com.tencent.mtt.base.utils.FileOperationHub;
import com.tencent.mtt.base.utils.FileTypeUtils;
import com.tencent.mtt.base.utils.SdCardPermissionManager;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.browser.file.FileSystemProxy;
import com.tencent.mtt.uifw2.base.graphics.StateDrawableFactory;
import com.tencent.mtt.uifw2.base.ui.dialog.ButtonStyle;
import com.tencent.mtt.uifw2.base.ui.dialog.ContentDialogBuilder;
import com.tencent.mtt.uifw2.base.ui.dialog.InputDialog;
import com.tencent.mtt.uifw2.base.ui.dialog.InputDialogBuilder;
import com.tencent.mtt.uifw2.base.ui.dialog.InputType;
import com.tencent.mtt.uifw2.base.ui.widget.ColoredTextToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class FileOperationsMenu implements ToolbarItemClickListener {
    private static final String TAG = FileOperationsMenu.class.getSimpleName();
    /**
     * Package-private so the helper listeners can remove the selection and refresh the edit menu.
     * Buttons 4006 and 4201, createFolderOnDisk and generateNewFolderName cast it to
     * SdcardListPage, so they need that kind of list.
     */
    EditableFileAdapter fileList;
    /**
     * Also read by the listener classes to show their toasts.
     */
    Context context;
    /**
     * Null until button 4005 is pressed and rebuilt on every press, which is why refreshMenuState
     * checks it for null.
     */
    private PopupMenu popupMenu;
    /**
     * Null until button 4007 is pressed; a new menu replaces it on each press.
     */
    private PopupMenu sortMenu;
    private ItemClickListener selectionHandler;
    private FileOperationHub fileOperator;
    /**
     * Set by onOperatingChanged; while true, move and rename are disabled in the more-actions
     * popup.
     */
    private boolean editMode = false;
    /**
     * Pressed-state color for the sort menu items, read once when this object is constructed.
     */
    private int pressedColor = MttResources.getColor(R.color.main_menu_item_pressed_color);

    public FileOperationsMenu(Context ctx, EditableFileAdapter fileList) {
        this.context = ctx;
        this.fileList = fileList;
        this.fileOperator = new FileOperationHub(ctx);
        this.selectionHandler = new FileMenuController(ctx, fileList);
    }

    /**
     * Move (1014) is enabled only outside edit mode, and rename (1012) only when canRename allows
     * it. Before a popup exists it does nothing.
     */
    private void refreshMenuState() {
        if (this.popupMenu != null) {
            this.popupMenu.setItemEnabled(1014, !this.editMode);
            this.popupMenu.setItemEnabled(1012, this.canRename());
        }
    }

    /**
     * When the list is a VideoListAdapter with filter type 1, copy (1013) and move (1014) are
     * disabled. It needs popupMenu already built, so it runs only at the end of the 4005 branch.
     */
    private void applyVideoMenuRules() {
        if (this.fileList != null && this.fileList instanceof VideoListAdapter) {
            VideoListAdapter adapter = (VideoListAdapter) this.fileList;
            if (adapter.getFilterType() == 1) {
                this.popupMenu.setItemEnabled(1014, false);
                this.popupMenu.setItemEnabled(1013, false);
            }
        }
    }

    // Rename is offered only for a single selection, and not for folders in the video list.
    private boolean canRename() {
        if (this.fileList != null) {
            int count = this.fileList.countSelected();
            // Only exactly one selected item passes. For example, two selected items return false,
            // and so does an empty selection.
            if (count <= 1 && count == 1) {
                FSFileInfo fileInfo = (FSFileInfo) this.fileList.getSelectedItems().get(0);
                // A directory is refused only in the video list. In any other list a folder may be
                // renamed, and then edit mode alone decides.
                if (!(this.fileList instanceof VideoListAdapter) || !fileInfo.isDirectory) {
                    return !this.editMode;
                }
            }
        }
        return false;
    }

    // Asks for sdcard access if needed, then for the secret box setup before encrypting.
    private void checkPermissionAndProceed() {
        boolean usesSdcard = false;
        // The loop stops at the first selected path that needs SD card root while root is not
        // granted. It requests root, and encryption is not started on this press.
        Iterator iterator = fileList.getSelectedItems().iterator();
        while (iterator.hasNext()) {
            FSFileInfo file = (FSFileInfo) iterator.next();
            if (!SdCardPermissionManager.getInstance().hasSdCardRoot()
                    && AppInfoUtils.isSupportedPackage(context, file.filePath)) {
                SdCardPermissionManager.getInstance().requestSdCardRoot(context);
                usesSdcard = true;
                break;
            }
        }

        if (!usesSdcard) {
            // The secret box counts as not set up when either the secret code or the mail address
            // is empty.
            PublicSettings settings = ((PublicSettings) ComponentProvider.getSettingsStore(context));

            if (TextUtils.isEmpty(settings.getSecretCode())
                    || TextUtils.isEmpty(settings.getSecretBoxMailAddr())) {
                SecretPageDialog dialog = new SecretPageDialog(context);
                dialog.show();
                // The listener runs runItemOperation only after a successful setup; otherwise it
                // just dismisses the dialog.
                dialog.setResultListener(new SecretDialogListener(this, dialog));
            } else {
                // With both settings present, encryption starts right away.
                this.runItemOperation();
            }
        }
    }

    /**
     * Acts only when the list is a FileListPage; other lists are left unchanged. The attached
     * ListOperationCallback ignores encryption results and adds decrypted files back to the page.
     */
    final void runItemOperation() {
        if (this.fileList != null && this.fileList instanceof FileListPage) {
            FileListPage filePage = (FileListPage) this.fileList;
            EncryptTaskController crypto = new EncryptTaskController(this.context);
            ArrayList selected = filePage.getSelectedItems();
            // Encryption runs when the page reports hasUnselectableItems or the device is Lollipop
            // or later. Otherwise a tip dialog with an OK button is shown instead.
            if (filePage.hasUnselectableItems() || AppInfoUtils.isLollipopOrLater()) {
                crypto.setListener(new ListOperationCallback(this, filePage));
                crypto.encryptFiles(this.context, selected);
            } else {
                filePage.showDialog(MttResources.getString(R.string.ok),
                        MttResources.getString(R.string.string_tips_op_44readonly_rom), null);
            }

            // The edit menu is refreshed in both branches, right after encryption is started, not
            // when it ends.
            filePage.showEditMenu();
        }
    }

    /**
     * Starts folder creation in the current SD card directory and returns the hub's immediate
     * code; FolderNameDialogListener treats 1 as success and 0 as failure. The
     * CreateFolderCallback handles the result bundle the hub delivers.
     */
    public byte createFolderOnDisk(String name) {
        String currentPath = ((SdcardListPage) this.fileList).currentPageParam().sourcePath;
        return this.fileOperator.createFolder(currentPath, name, new CreateFolderCallback(this, name));
    }

    // Picks the default folder name, numbered past the names already taken.
    public String generateNewFolderName() {
        // Only directories whose name contains the base name are collected. A plain file named
        // exactly the base name therefore does not block that name.
        ArrayList<String> list = new ArrayList<>();

        // Items come from the current page, which must be an SdcardListPage.
        for (FSFileInfo fs : (ArrayList<FSFileInfo>) ((SdcardListPage) this.fileList).getItems()) {
            String name = fs.fileName;

            if (!TextUtils.isEmpty(name) && name.contains(MttResources.getString(R.string.file_op_create_folder))
                    && fs.isDirectory) {
                list.add(name);
            }
        }

        // The candidate is stepped until it matches no taken name.
        // Example: with base, base1 and base2 taken, the candidate becomes base1, then
        // base2, and base3 is returned. With only base2 taken, the bare name is returned.
        Collections.sort(list);
        int suffix = 1;
        String newFolderName = MttResources.getString(R.string.file_op_create_folder);
        String firstFolderName = MttResources.getString(R.string.file_op_create_folder);

        // The loop stops at the first candidate not in the list, and the suffix counts up from 1,
        // so gaps are filled first. For example, with base and base2 taken, base1 is returned.
        while (list.contains(newFolderName)) {
            newFolderName = firstFolderName + suffix;
            suffix++;
        }

        return newFolderName;
    }

    @Override
    public void onToolbarItemClick(View v) {
        // Actions run when the list is not in edit mode, or when at least one item is selected.
        // For example, in edit mode with 0 selected, only the toast in the else branch appears.
        if (!this.fileList.isEditMode() || this.fileList.countSelected() != 0
                && this.fileList.getSelectedItems().size() > 0) {
            // Locals shared by several cases: i is the loop index in 4001 and the selection size
            // in 4005.
            String[] fiList;
            int i;
            InputDialogBuilder builder;
            InputDialog inputDialog;

            switch (v.getId()) {
                // Sends the selected paths (sendFiles shows the send chooser).
                case 4001:

                    // One path per selected item, kept in selection order.
                    fiList = new String[this.fileList.countSelected()];

                    for (i = 0; i < this.fileList.countSelected(); ++i) {
                        FSFileInfo info = (FSFileInfo) this.fileList.getSelectedItems().get(i);
                        fiList[i] = info.filePath;
                    }

                    this.fileOperator.sendFiles(fiList);
                    // The edit menu is refreshed as soon as the send is handed off.
                    this.fileList.showEditMenu();
                    break;
                // Delete asks for confirmation first. The dialog's positive button, id -1, goes to
                // ClearSelectionListener, which calls removeSelected(true).
                case 4002:
                    ArrayList arrayList = this.fileList.getSelectedItems();
                    String hintMsg = MttResources.getString(R.string.dialog_delete_selected_file);
                    ContentDialogBuilder dialogBuilder = new ContentDialogBuilder(this.context);
                    dialogBuilder.setPositiveText(MttResources.getString(R.string.file_op_delete));
                    dialogBuilder.setPositiveColor(ButtonStyle.RED);
                    dialogBuilder.setNegativeText(MttResources.getString(R.string.cancel));
                    dialogBuilder.setNegativeColor(ButtonStyle.GREY);
                    dialogBuilder.setMessage(hintMsg);
                    // The size is counted asynchronously. DeleteSizeCallback posts the hint update
                    // to the main looper, so when this click runs on the main thread, the hint is
                    // set only after show() below has run.
                    FileSystemProxy.getInstance()
                            .countSizeAsync(this.context, arrayList, new DeleteSizeCallback(this, dialogBuilder));
                    dialogBuilder.setOnClickListener(new ClearSelectionListener(this));
                    dialogBuilder.createWithHint().show();
                    break;
                case 4005:
                    // A fresh popup is built on each press, and the controller is given it so its
                    // item clicks can act on it.
                    this.popupMenu = PopupMenuHelper.create(this.context);
                    this.popupMenu.setBackgroundDrawable(MttResources.getDrawable(R.drawable.file_title_popup_menu_bkg));
                    ((FileMenuController) this.selectionHandler).setMenuPopup(this.popupMenu);
                    // Copy, move, rename, favorite, compress and properties are added for any
                    // selection; refreshMenuState and applyVideoMenuRules set their enabled state
                    // at the end.
                    this.popupMenu.addItem(1013, MttResources.getString(R.string.file_op_copy));
                    this.popupMenu.addItem(1014, MttResources.getString(R.string.file_op_move));
                    this.popupMenu.addItem(1012, MttResources.getString(R.string.file_op_rename));
                    // i now holds the selection size, used for the single-item entries below.
                    i = this.fileList.getSelectedItems().size();
                    this.popupMenu.addItem(1011, MttResources.getString(R.string.file_subview_title_favorite));
                    if (i == 1 && FileTypeUtils
                            .isArchiveFile(((FSFileInfo) this.fileList.getSelectedItems().get(0)).fileName)) {
                        ;
                    }

                    this.popupMenu.addItem(1020, MttResources.getString(R.string.file_op_compress));
                    this.popupMenu.addItem(1015, MttResources.getString(R.string.file_more_property));
                    // Single-item extras: wallpaper for an image name, ringtone for an audio name,
                    // and open-with for anything that is not a directory. The type is judged from
                    // the file name alone.
                    if (i == 1) {
                        FSFileInfo file = (FSFileInfo) this.fileList.getSelectedItems().get(0);
                        String ext = file.fileName;

                        if (AppFileUtils.isImage(ext)) {
                            this.popupMenu.addItem(1017, MttResources.getString(R.string.file_more_wallpaper));
                        } else if (AppFileUtils.isAudio(ext)) {
                            this.popupMenu.addItem(1016, MttResources.getString(R.string.file_more_ring));
                        }

                        if (!file.isDirectory) {
                            this.popupMenu.addItem(1022, MttResources.getString(R.string.file_other_open));
                        }
                    }
                    this.popupMenu.setItemClickListener(this.selectionHandler);
                    // refreshMenuState runs before applyVideoMenuRules, so the video filter's
                    // disabling of move wins over the edit-mode setting.
                    this.refreshMenuState();
                    this.applyVideoMenuRules();
                    PopupMenuHelper.show(this.context, v, this.popupMenu);
                    break;
                case 4006:
                    // Creating a folder needs an SdcardListPage; its current source path decides
                    // whether SD card root must be requested first.
                    String currentPath = ((SdcardListPage) this.fileList).currentPageParam().sourcePath;
                    // If root is needed and not granted, only the request is made, and no dialog
                    // opens on this press.
                    if (AppInfoUtils.isSupportedPackage(this.context, currentPath)
                            && !SdCardPermissionManager.getInstance().hasSdCardRoot()) {
                        SdCardPermissionManager.getInstance().requestSdCardRoot(this.context);
                    } else if (this.context instanceof Activity && !((Activity) this.context).isFinishing()) {
                        builder = new InputDialogBuilder(this.context);
                        builder.setTitle(MttResources.getString(R.string.file_op_create_folder));
                        builder.setHint(MttResources.getString(R.string.new_foldename_hint));
                        builder.setInputType(InputType.TEXT);
                        builder.setNegativeText(MttResources.getString(R.string.cancel));
                        builder.setNegativeColor(ButtonStyle.GREY);
                        builder.setPositiveText(MttResources.getString(R.string.ok));
                        builder.setPositiveColor(ButtonStyle.BLUE);
                        // Prefilled with generateNewFolderName and fully selected, so typing
                        // replaces the suggestion.
                        builder.setText(this.generateNewFolderName());
                        builder.setSelectAllText(true);
                        inputDialog = builder.createInputDialog();
                        // Touching outside does not cancel. The buttons go to
                        // FolderNameDialogListener, which checks the name and calls
                        // createFolderOnDisk.
                        inputDialog.setCanceledOnTouchOutside(false);
                        inputDialog.setOnButtonClickListener(new FolderNameDialogListener(this, inputDialog));
                        inputDialog.show();
                        inputDialog.showInput();
                    }
                    break;
                case 4007:
                    // Sort item ids: 2 is name, 4 is size, 3 is category and 1 is time. Each item
                    // gets a state drawable built with pressedColor.
                    this.sortMenu = PopupMenuHelper.create(this.context);
                    this.sortMenu.setBackgroundDrawable(MttResources.getDrawable(R.drawable.file_title_popup_menu_bkg));
                    this.sortMenu.addItem(2, MttResources.getString(R.string.file_sort_by_name),
                            StateDrawableFactory.createColorStateDrawable(0, this.pressedColor));
                    this.sortMenu.addItem(4, MttResources.getString(R.string.file_sort_by_size),
                            StateDrawableFactory.createColorStateDrawable(0, this.pressedColor));
                    this.sortMenu.addItem(3, MttResources.getString(R.string.file_sort_by_category),
                            StateDrawableFactory.createColorStateDrawable(0, this.pressedColor));
                    this.sortMenu.addItem(1, MttResources.getString(R.string.file_sort_by_time),
                            StateDrawableFactory.createColorStateDrawable(0, this.pressedColor));
                    this.sortMenu.setItemClickListener(this.selectionHandler);
                    this.sortMenu.setItemClickListener(this.selectionHandler);
                    PopupMenuHelper.show(this.context, v, this.sortMenu);
                    ((FileMenuController) this.selectionHandler).setSubPopup(this.sortMenu);
                    break;
                case 4008:
                    // Removes the selection from the list and confirms with a favorite-removal
                    // toast, with no confirmation dialog first.
                    this.fileList.removeSelected(true);
                    this.fileList.showEditMenu();
                    ColoredTextToast.showText(this.context,
                            MttResources.getString(R.string.remove_from_favorite_success), 0);
                    break;
                case 4009:

                    // Runs the encryption flow, then falls through into default, which only
                    // breaks, so the event is still reported.
                    this.checkPermissionAndProceed();
                default:
                    break;
                case 4200:
                    // Needs a FileListPage; otherwise the method returns before the event report
                    // at the end.
                    if (this.fileList != null && this.fileList instanceof FileListPage) {
                        this.fileList.removeSelected(true);
                        this.fileList.showEditMenu();
                        break;
                    }

                    return;
                case 4201:
                    // With a non-null list the case breaks and reports the event, even when the
                    // list is not an SdcardListPage and nothing was transferred.
                    if (this.fileList != null) {
                        if (this.fileList instanceof SdcardListPage) {
                            SdcardListPage list = (SdcardListPage) this.fileList;
                            // The module registry supplies both the items and the state for the
                            // transfer.
                            list.transferFiles(
                                    (List) ComponentProvider.getModuleRegistry(this.context).getItems(),
                                    ComponentProvider.getModuleRegistry(this.context).getState());
                        }
                        break;
                    }

                    return;
                case 4202:
                    if (this.fileList != null) {
                        // Cancels the module registry's current work; a null list returns without
                        // reporting.
                        ComponentProvider.getModuleRegistry(this.context).cancel();
                        break;
                    }

                    return;
            }

        } else {
            // Shown for any button pressed in edit mode with no selection.
            ColoredTextToast
                    .showText(this.context, MttResources.getString(R.string.file_toolbar_has_not_select_file), 0);
        }

        // The button id is reported on every path except the early returns in 4200, 4201 and 4202.
        if (v != null) {
            EventReporter.reportOrderEvent(this.context, v.getId());
        }
    }

    @Override
    public void onOperatingChanged(boolean state) {
        // Only stored here. It takes effect the next time the more-actions popup is built, since
        // refreshMenuState is called only there.
        this.editMode = state;
    }

    /**
     * Null until button 4005 has been pressed; after that, the most recently built popup.
     */
    public PopupMenu getPopupMenu() {
        return this.popupMenu;
    }

    /**
     * Null until button 4007 has been pressed; after that, the most recently built sort menu.
     */
    public PopupMenu getSortMenu() {
        return this.sortMenu;
    }
}
