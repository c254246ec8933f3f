/*
 * Lets trimDirectory list only regular files, leaving subdirectories untouched.
 */
package com.tencent.mtt.base.cache;

import java.io.File;
import java.io.FileFilter;

class RegularFileFilter implements FileFilter{

	@Override
	public boolean accept(File file) {
		return file.isFile();
	}

}
