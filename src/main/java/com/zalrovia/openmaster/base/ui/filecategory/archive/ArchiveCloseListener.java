/*
 * Callback ArchiveWindow invokes on close, letting the list adapter close archives.
 */
package com.zalrovia.openmaster.base.ui.filecategory.archive;

/**
 * 类说明：ZIP Close listener
 */
public abstract interface ArchiveCloseListener {
	public abstract void onZipClosed();
}
