package com.zalrovia.openmaster.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by UserBase and its Builder, so code reading these fields accepts either.
 * Each has-method reports whether its field was set; the getters return "" or 0 when it was not.
 */
public interface UserBaseOrBuilder extends MessageOrBuilder {

	// optional string versionName = 1;
	boolean hasVersionName();

	String getVersionName();

	ByteString getVersionNameBytes();

	// optional int32 versionCode = 2;
	boolean hasVersionCode();

	int getVersionCode();

	// optional int32 buildNumber = 3;
	boolean hasBuildNumber();

	int getBuildNumber();

	// optional int32 screenWidth = 4;
	boolean hasScreenWidth();

	int getScreenWidth();

	// optional int32 screenHeight = 5;
	boolean hasScreenHeight();

	int getScreenHeight();

	// optional string deviceName = 6;
	boolean hasDeviceName();

	String getDeviceName();

	ByteString getDeviceNameBytes();

	// optional string deviceOS = 7;
	boolean hasDeviceOS();

	String getDeviceOS();

	ByteString getDeviceOSBytes();

	// optional int32 apiLevel = 8;
	boolean hasApiLevel();

	int getApiLevel();

	// optional string channel = 9;
	boolean hasChannel();

	String getChannel();

	ByteString getChannelBytes();

	// optional string mac = 10;
	boolean hasMac();

	String getMac();

	ByteString getMacBytes();

	// optional string imei = 11;
	boolean hasImei();

	String getImei();

	ByteString getImeiBytes();

	// optional string apn = 12;
	boolean hasApn();

	String getApn();

	ByteString getApnBytes();
}
