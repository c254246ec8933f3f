/*
 * Accepts names that are non-empty and do not begin with a dot; for example, .nomedia is rejected
 * and a.txt is accepted.
 */
package com.tencent.mtt.browser.file.sort;

import java.io.File;
import java.io.FilenameFilter;

public class NonHiddenFileFilter implements FilenameFilter
{
    public NonHiddenFileFilter()
    {
    }

    @Override
	public boolean accept(File file, String s)
    {
        boolean flag;
        if (s != null && s.length() != 0 && s.charAt(0) != '.')
            flag = true;
        else
            flag = false;
        return flag;
    }
}
