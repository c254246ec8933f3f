/*
 * Applies a login response by passing each optional part, when present, to its store: GUID
 * message, update message and folder update. When no folder update is present the app info cache
 * is marked ready here; otherwise this method does not mark it.
 */
package com.zalrovia.openmaster.login;

import android.content.Context;

import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.api.ApiMarker;
import com.zalrovia.openmaster.base.api.AppFolderProvider;
import com.zalrovia.openmaster.base.api.GuidSource;
import com.zalrovia.openmaster.base.api.UpdateMessageSource;
import com.zalrovia.openmaster.protobuf.ProtoLogin;
import com.tencent.mtt.browser.file.scan.ScanConfig;

public class LoginResponseHandler {
	
	private Context context;
	
	private GuidSource guidStore;
	
	private ApiMarker infoStore;
	
	private AppFolderProvider folderUpdater;
	
	private UpdateMessageSource updateNotifier;
	
	private ScanConfig fileFilter;
	
	public LoginResponseHandler(Context context, GuidSource guidSource, ApiMarker base, AppFolderProvider folderUpdater, UpdateMessageSource notifier, ScanConfig filter) {
		this.context = context;
		this.guidStore = guidSource;
		this.infoStore = base;
		this.folderUpdater = folderUpdater;
		this.updateNotifier = notifier;
		this.fileFilter = filter;
	}
	
	public void handleLoginResponse(ProtoLogin.OpenMasterLoginResponse loginResponse) {
		// Each part is checked with its has method, so absent parts cause no call on their store.
		if (loginResponse.hasGuidMessage()) {
			guidStore.setGuidMessage(loginResponse.getGuidMessage());
		}
		
		if (loginResponse.hasUpdateMessage()) {
			updateNotifier.setUpdateMessage(loginResponse.getUpdateMessage());
		}

		if (loginResponse.hasFolderUpdate()) {
			folderUpdater.applyFolderUpdate(loginResponse.getFolderUpdate());
		} else {
			ComponentProvider.getAppInfoCache().setReady();
		}
	}
}
