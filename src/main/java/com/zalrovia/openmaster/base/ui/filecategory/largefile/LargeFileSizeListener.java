/*
 * Callback receiving a list's item count and its summed byte size.
 */
package com.zalrovia.openmaster.base.ui.filecategory.largefile;

interface LargeFileSizeListener {
	void onSizeCalculated(int fileCounts, long storageSize);
}
