/*
 * Sets IS_NEW to the given value on every file_information row whose FILE_TYPE matches the given
 * type. It does nothing without a database helper and ignores any update failure.
 */
package com.tencent.mtt.browser.file.scan;

import android.content.ContentValues;

class UpdateNewFlagTask
	implements Runnable
{
	final FileInfoDatabase owner;
	final byte fileType;
	final int isNew;
	
	UpdateNewFlagTask(FileInfoDatabase fileinfodatabase1, byte byte332, int i)
	{
		owner = fileinfodatabase1;
		fileType = byte332;
		isNew = i;
	}

	public void run()
	{
		if(owner.dbHelper != null)
		{
			// The byte is written in decimal, so type 3 gives the clause FILE_TYPE='3'.
			String s = (new StringBuilder()).append("FILE_TYPE='").append(fileType).append("'").toString();
			ContentValues contentvalues = new ContentValues();
			contentvalues.put("IS_NEW", Integer.valueOf(isNew));
			try
			{
				owner.dbHelper.update("file_information", contentvalues, s);
			}
			catch(Exception e){}
		}
	}
}
