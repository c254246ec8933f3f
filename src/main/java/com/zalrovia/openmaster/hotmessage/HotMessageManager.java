/*
 * Creates its HotMessageDbHelper from the given context when constructed and declares no methods
 * of its own; the shared instance comes from ComponentProvider.getHotMessageManager.
 */
package com.zalrovia.openmaster.hotmessage;

import android.content.Context;

import com.zalrovia.openmaster.base.api.ApiMarker;
import com.zalrovia.openmaster.protobuf.ProtoLogin;
import com.zalrovia.openmaster.settings.SelectionListener;

public class HotMessageManager implements ApiMarker
{
	private ProtoLogin.TfmHotMessageResponse response = null;
	private HotMessageDbHelper dbHelper = null;
	private HotMessageService service = null;
	
	public HotMessageManager(Context ctx, SelectionListener preferenceStore)
	{
		dbHelper = new HotMessageDbHelper(ctx);
	}

}
