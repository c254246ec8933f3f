/*
 * Deletes the rows of the file_information table whose FILE_PATH equals each non-empty path in the
 * list, using one transaction per path; when the owner's database helper is null it does nothing.
 */
package com.tencent.mtt.browser.file.scan;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

class DeleteFileInfoTask
	implements Runnable
{
	final FileInfoDatabase owner;
	final List paths;
	
	DeleteFileInfoTask(FileInfoDatabase fileinfodatabase1, List pathlist)
	{
		owner = fileinfodatabase1;
		paths = pathlist;
	}

	public void run()
	{
		if(owner.dbHelper != null)
		{
			try
			{
				Iterator iterator = paths.iterator();
				
				do
				{
					if(!iterator.hasNext())
						break;
					
					String s = (String)iterator.next();
					if(!TextUtils.isEmpty(s))
					{
						owner.dbHelper.beginTransaction();
						try
						{
							String as[] = new String[1];
							as[0] = s;
							// A failed delete is swallowed, so endTransaction still runs and the
							// loop moves on to the next path.
							owner.dbHelper.delete("file_information", "FILE_PATH=?",as);
						}
						catch(Exception e){}
						owner.dbHelper.endTransaction();
					}
				} while(true);
			}
			catch(Exception e)
			{
				owner.dbHelper.endTransactionOnly();
			}
			Thread.yield();
		}
	}
}
