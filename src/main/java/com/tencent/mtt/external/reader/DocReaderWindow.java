package com.tencent.mtt.external.reader;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.common.resources.TESResources;
import com.tencent.mtt.base.utils.DynamicLoader;
import com.tencent.mtt.base.utils.FileOperationHub;
import com.tencent.mtt.external.reader.document.DocEventListener;
import com.tencent.mtt.external.reader.document.FilmModeReader;
import com.tencent.mtt.external.reader.document.PdfReader;
import com.tencent.mtt.external.reader.document.ReaderController;
import com.tencent.mtt.external.reader.document.ReaderListener;
import com.tencent.mtt.external.reader.toolbar.ReaderToolbar;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionWindow;
import com.zalrovia.openmaster.base.ui.functionwindow.TitleParam;
import com.zalrovia.openmaster.settings.SelectionListener;

import java.io.File;

/**
 * The document reader (window 4013) for key_reader_path. The format's engine draws the document:
 * text files have the text engine among the reader libraries (MTTReader.jar); the other formats
 * have their engine in a reader plugin (ReaderPluginSystem), which is prepared (downloaded and
 * installed) first. Engines are loaded by class name through DynamicLoader and run under a
 * presenter. While a plugin is prepared the window shows its progress, and when no engine can be
 * had it says the file could not be opened. The toolbar sends the file (2013) or opens it with
 * another app (2014).
 */
public class DocReaderWindow extends FunctionWindow implements ReaderListener, View.OnClickListener {
	static final String ENGINE_PACKAGE = "com.tencent.reader.";
	static final String TEXT_ENGINE = "MTTReader";

	private final Context context;
	private String path;
	private String extension;
	private final FileOperationHub fileOperationHub;
	private final SelectionListener preferences;
	private FileReaderPage page = null;
	private final TextView messageView;
	private com.tencent.mtt.external.reader.document.ReaderPresenter presenter = null;
	private ReaderController engine = null;
	private ReaderPluginPreparer preparer = null;
	private boolean closed = false;

	public DocReaderWindow(Context context, Bundle bundle, FileOperationHub fileOperationHub, SelectionListener preferences) {
		super(context, 1);
		this.context = context;
		this.fileOperationHub = fileOperationHub;
		this.preferences = preferences;
		setBundle(bundle);
		path = bundle.getString("key_reader_path");
		extension = bundle.getString("key_reader_extension");

		TitleParam param = new TitleParam();
		param.title = new File(path).getName();
		applyTitleParam(param);

		ReaderToolbar toolbar = new ReaderToolbar(context, this);
		toolbar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ReaderToolbar.getToolbarHeight()));
		setToolBar(toolbar);
		setToolBarVisible(true);

		page = (FileReaderPage) createPage(FileReaderPage.class);
		messageView = new TextView(context);
		messageView.setGravity(Gravity.CENTER);
		page.getContainer().addView(messageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
		setInitialPage(page);
		open();
	}

	/**
	 * The plugin of the format when it has one, else the text engine.
	 */
	private void open() {
		if (ReaderPluginSystem.getPluginId(extension) > 0) {
			preparer = new ReaderPluginPreparer(context, extension, new PluginProgress());
			preparer.prepare();
		} else {
			ReaderLibManager libs = ReaderLibManager.getInstance();
			libs.setListener(preferences);
			libs.init(context);
			startEngine(libs.getLibsPath(context), TEXT_ENGINE);
		}
	}

	/**
	 * The reader of each plugin format, as the engine's class and jar are named.
	 */
	static String readerName(String ext) {
		String e = ext == null ? "" : ext.toLowerCase();
		if (e.equals("pdf")) {
			return "PDFReader";
		} else if (e.equals("doc") || e.equals("xls")) {
			return "XLSDOCReader";
		} else if (e.equals("docx")) {
			return "DOCXReader";
		} else if (e.equals("ppt")) {
			return "PPTReader";
		} else if (e.equals("pptx")) {
			return "PPTXReader";
		} else if (e.equals("xlsx")) {
			return "XLSXReader";
		} else if (e.equals("epub")) {
			return "EPUBReader";
		} else if (e.equals("chm")) {
			return "ChmReader";
		}
		return TEXT_ENGINE;
	}

	private void startEngine(String libsPath, String reader) {
		Object created = DynamicLoader.createInstance(context, libsPath, reader + ".jar", ENGINE_PACKAGE + reader, null, true,
				context, path, page.getContainer());
		if (!(created instanceof ReaderController)) {
			showMessage(TESResources.getString("reader_file_open_failed"));
			return;
		}
		engine = (ReaderController) created;
		String e = extension == null ? "" : extension.toLowerCase();
		if (reader.equals(TEXT_ENGINE)) {
			presenter = new ReaderPresenter(context);
		} else if (e.equals("pdf")) {
			presenter = new PdfReader(context);
		} else if (e.startsWith("ppt")) {
			presenter = new FilmModeReader(context);
		} else {
			presenter = new com.tencent.mtt.external.reader.document.ReaderPresenter(context);
		}
		presenter.container = page.getContainer();
		presenter.displaySize.width = getResources().getDisplayMetrics().widthPixels;
		presenter.displaySize.height = getResources().getDisplayMetrics().heightPixels;
		presenter.setListener(this);
		presenter.setController(engine);
		presenter.setCommandListener(new DocEventListener() {
			/**
			 * Commands go to the engine; a back request (20000) is left to the window.
			 */
			public void onEvent(int command, Object p1, Object p2) {
				if (command != 20000 && engine != null) {
					engine.notifyEvent(command, 0, p1);
				}
			}
		});
		showLoading();
		presenter.prepare();
		presenter.open();
	}

	private void showMessage(String text) {
		messageView.setText(text);
		messageView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case 2013:
			fileOperationHub.sendFiles(new String[] { path });
			break;
		case 2014:
			fileOperationHub.openWithOtherApp(path);
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onBackPressed() {
		if (presenter != null && presenter.onBackPressed()) {
			return true;
		}
		close();
		return super.onBackPressed();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (presenter != null) {
			presenter.onResume();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (presenter != null) {
			presenter.onPause();
		}
	}

	private void close() {
		if (!closed) {
			closed = true;
			if (preparer != null) {
				preparer.cancel();
			}
			if (presenter != null) {
				presenter.release();
				presenter.destroy();
			}
		}
	}

	// ReaderListener

	public void onStart() {
		messageView.setVisibility(View.GONE);
	}

	public void onStop() {
		showMessage(TESResources.getString("reader_file_open_failed"));
	}

	public void onModeSwitched(int from) {
	}

	public void gotoPage(int page) {
		if (engine != null) {
			engine.setPage(page);
		}
	}

	/**
	 * Opens the content in the text engine (a PDF's extracted text).
	 */
	public void openContent(Bundle content) {
		if (content.getString("path") == null) {
			return;
		}
		if (presenter != null) {
			presenter.destroy();
		}
		page.getContainer().removeAllViews();
		page.getContainer().addView(messageView);
		path = content.getString("path");
		extension = content.getString("ext");
		startEngine(ReaderLibManager.getInstance().getLibsPath(context), TEXT_ENGINE);
	}

	public void onStatusChanged(int status) {
	}

	public void showLoading() {
		showMessage(TESResources.getString("reader_pic_loading"));
	}

	/**
	 * Shows the plugin's preparation, and opens the document once the plugin is ready.
	 */
	private class PluginProgress implements PluginPrepareCallback {
		public boolean onCanceled(boolean canceled) {
			return true;
		}

		public void onStart() {
			showMessage(TESResources.getString("reader_plugin_progress_tip"));
		}

		/**
		 * The result may come on the session's checking thread; the window acts on the main
		 * thread.
		 */
		public void onComplete(final int result) {
			messageView.post(new Runnable() {
				public void run() {
					if (closed) {
						return;
					}
					if (result == 0) {
						startEngine(ReaderPluginSystem.getInstance(context).getPluginPath(ReaderPluginSystem.getPluginId(extension)),
								readerName(extension));
					} else {
						showMessage(TESResources.getString("reader_file_open_failed"));
					}
				}
			});
		}

		public void onTotalSize(int total) {
			showMessage(TESResources.getString("reader_plugin_progress_tip"));
		}

		public void onReceived(int size) {
		}

		public void onProgress(int percentage) {
			showMessage(TESResources.getString("reader_plugin_progress_tip") + " " + percentage + "%");
		}

		public boolean isAborted() {
			return closed;
		}
	}
}
