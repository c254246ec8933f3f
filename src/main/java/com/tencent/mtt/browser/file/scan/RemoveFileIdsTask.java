/*
 * Deletes each id in the list through the owner's deleteById, all inside one transaction that
 * wraps the whole batch; any exception ends with endTransactionOnly, and a null helper means
 * nothing runs.
 */
package com.tencent.mtt.browser.file.scan;

import java.util.Iterator;
import java.util.List;

class RemoveFileIdsTask
	implements Runnable
{
	final FileInfoDatabase owner;
	final List ids;
	
	RemoveFileIdsTask(FileInfoDatabase fileinfodatabase1, List idlist)
	{
		owner = fileinfodatabase1;
		ids = idlist;
	}

	public void run()
	{
		if(owner.dbHelper != null)
		{
			try
			{
				owner.dbHelper.beginTransaction();
				Integer integer;
				for(Iterator iterator = ids.iterator(); iterator.hasNext(); owner.deleteById(integer.intValue()))
					integer = (Integer)iterator.next();
	
				owner.dbHelper.endTransaction();
			}
			catch(Exception e) {
				owner.dbHelper.endTransactionOnly();
			}
			Thread.yield();
		}
	}
}
