/*
 * Assembles the protobuf login message from the device GUID, a user-base block of app and device
 * details, and a business block carrying versions the client already holds. Each build method
 * creates a fresh message on every call, reading values from the injected providers and static
 * utilities at that moment.
 */
package com.zalrovia.openmaster.login;

import android.content.Context;

import com.zalrovia.openmaster.base.api.AppFolderProvider;
import com.zalrovia.openmaster.base.api.ApiMarker;
import com.zalrovia.openmaster.base.api.GuidSource;
import com.zalrovia.openmaster.protobuf.ProtoLogin;
import com.tencent.mtt.base.utils.AppConfig;
import com.tencent.mtt.base.utils.ScreenUtils;
import com.tencent.mtt.base.utils.AppInfoUtils;
import com.tencent.mtt.browser.file.scan.ScanConfig;

public class LoginRequestBuilder {
	
	private Context context;
	
	private GuidSource guidSource;
	
	private ApiMarker apiMarker;
	
	private AppFolderProvider appFolderProvider;
	
	private ScanConfig filterProvider;
	
	public LoginRequestBuilder(Context context, GuidSource guidSource, ApiMarker apiMarker, AppFolderProvider appFolderProvider, ScanConfig filterProvider) {
		this.context = context;
		this.guidSource = guidSource;
		this.apiMarker = apiMarker;
		this.appFolderProvider = appFolderProvider;
		this.filterProvider = filterProvider;
	}
	
	public ProtoLogin.OpenMasterLogin buildLoginRequest() {
		ProtoLogin.OpenMasterLogin.Builder builder = ProtoLogin.OpenMasterLogin.newBuilder();
		
		// The GUID sits at the top level, outside the user-base block.
		builder.setGuid(guidSource.getGuid());
		builder.setUserbase(buildUserBase());
		builder.setBusinessLogin(buildBusinessLogin());
		
		return builder.build();
	}
	
	public ProtoLogin.UserBase buildUserBase() {
		ProtoLogin.UserBase.Builder builder = ProtoLogin.UserBase.newBuilder();
		builder.setVersionName(AppInfoUtils.getVersionName());
		builder.setVersionCode(AppInfoUtils.getVersionCode());
		// The build number is a fixed 1099 whatever the installed version.
		builder.setBuildNumber(1099);
		builder.setScreenWidth(ScreenUtils.getScreenWidth(context));
		builder.setScreenHeight(ScreenUtils.getScreenHeight(context));
		builder.setDeviceName(AppConfig.getDeviceName().trim());
		builder.setDeviceOS(AppInfoUtils.getOsVersion());
		builder.setApiLevel(AppConfig.getSdkVersion());
		builder.setChannel(AppInfoUtils.getChannel(context));
		
		// Protobuf string setters reject null, so a missing MAC or IMEI is sent as an empty
		// string.
		String mac = AppConfig.getMacAddress(context);		
		builder.setMac(mac == null ? "" : mac);

		String imei = AppConfig.getImei(context);
		builder.setImei(imei == null ? "" : imei);
		
		return builder.build();
	}
	
	public ProtoLogin.BusinessLogin buildBusinessLogin() {
		ProtoLogin.BusinessLogin.Builder builder = ProtoLogin.BusinessLogin.newBuilder();
		
		// Unlike the other business fields, the ad version does not come from a provider.
		builder.setAdVersion(-1);
		
		builder.setAppFolderVersion(appFolderProvider.getFolderVersion());
		builder.setAppFolderCheckSum(appFolderProvider.getFolderChecksum());
		// With FileFilterConfig as the provider, this is the filterVersion read from its JSON
		// asset.
		builder.setFileFilterVersion(filterProvider.getScanMode());
		
		return builder.build();
	}
}
