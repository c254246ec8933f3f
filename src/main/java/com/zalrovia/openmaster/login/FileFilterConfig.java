/*
 * Reads scanner filter rules from the bundled asset scanner/file_filter.json once, in the
 * constructor, and exposes them through the ScanConfig getters. The JSON's filterVersion,
 * ignoreDirs and ignoreFiles become an int and two lists of NotAcceptDirectory and NotAcceptFile
 * protobuf messages. Any read or parse error is rethrown as a RuntimeException, so construction
 * fails instead of returning an object.
 */
package com.zalrovia.openmaster.login;

import android.content.Context;

import com.zalrovia.openmaster.protobuf.ProtoLogin;
import com.tencent.mtt.browser.file.scan.ScanConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FileFilterConfig implements ScanConfig {

	private Context context;
	/**
	 * Stays 0 when the JSON has no filterVersion.
	 */
	private int filterVersion;
	/**
	 * Both lists stay null, not empty, when their JSON key is missing or null, and the getters
	 * return them as is.
	 */
	private List ignoreDirs = null;
	private List ignoreFiles = null;

	public FileFilterConfig(Context context) {
		this.context = context;
		loadFilterConfig();
	}

	private void loadFilterConfig() {
		InputStream is = null;
		try {
			is = context.getAssets().open("scanner/file_filter.json");
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			// Copies the asset one byte at a time into memory so the whole file can be decoded as
			// UTF-8 text.
			while (true) {
				int b = is.read();
				if (b == -1) {
					break;
				}

				bytes.write(b);
			}

			byte[] backupData = bytes.toByteArray();
			bytes.reset();
			
			String backupDataString = new String(backupData, "UTF-8");
			JSONObject dataObj = new JSONObject(backupDataString);

			if (!dataObj.isNull("filterVersion")) {
				filterVersion = dataObj.getInt("filterVersion");
			}

			if (!dataObj.isNull("ignoreDirs")) {
				ignoreDirs = new ArrayList();
				JSONArray ignoreDirs_wrapper = dataObj
						.getJSONArray("ignoreDirs");
				int length = ignoreDirs_wrapper.length();
				for (int i = 0; i < length; i++) {
					if (!ignoreDirs_wrapper.isNull(i)) {
						// An entry is kept only if it sets at least one of parentDir, targetDir or
						// maxLength; exclude alone does not count, so an entry holding only an
						// exclude array is dropped.
						boolean createVal = false;
						
						ProtoLogin.NotAcceptDirectory.Builder b0 = ProtoLogin.NotAcceptDirectory.newBuilder();
						
						JSONObject ignoreDirObj = ignoreDirs_wrapper
								.getJSONObject(i);
						
						if (!ignoreDirObj.isNull("parentDir")) {
							b0.setParentDir(ignoreDirObj.getString("parentDir"));
							
							createVal = true;
						}
						
						if (!ignoreDirObj.isNull("targetDir")) {
							b0.setTargetDir(ignoreDirObj.getString("targetDir"));
							
							createVal = true;
						}
						
						if (!ignoreDirObj.isNull("maxLength")) {
							b0.setMaxLength(ignoreDirObj.getInt("maxLength"));
							
							createVal = true;
						}
						
						if (!ignoreDirObj.isNull("exclude")) {
							JSONArray excludeArr = ignoreDirObj.getJSONArray("exclude");
							int excludeLen = excludeArr.length();
							for (int j = 0; j < excludeLen; j++) {
								// Null array elements are skipped rather than added.
								if (!excludeArr.isNull(j)) {
									String dir = excludeArr.getString(j);
									b0.addExcludeDirs(dir);
								}
							}
						}
						
						if(createVal){
							ignoreDirs.add(b0.build());
						}
					}
				}
			}

			if (!dataObj.isNull("ignoreFiles")) {
				ignoreFiles = new ArrayList();
				JSONArray ignoreFiles_wrapper = dataObj
						.getJSONArray("ignoreFiles");
				int length = ignoreFiles_wrapper.length();
				for (int k = 0; k < length; k++) {
					if (!ignoreFiles_wrapper.isNull(k)) {
						JSONObject ignoreFileObj = ignoreFiles_wrapper.getJSONObject(k);
						
						ProtoLogin.NotAcceptFile.Builder b1 = ProtoLogin.NotAcceptFile.newBuilder();
						
						// Any of fileName, fileCategory, fileExt, fileMinSize, fileMaxSize or
						// fileNameMaxLength marks the rule as kept; excludeDir and targetDir only
						// refine it, so an entry with just targetDir is discarded. An empty
						// fileName array still counts, because the flag is set after the loop
						// whatever its length.
						boolean createVal = false;
						
						if (!ignoreFileObj.isNull("fileName")) {
							JSONArray fileNameArr = ignoreFileObj.getJSONArray("fileName");
							int fileNameArrLen = fileNameArr.length();
							for (int m = 0; m < fileNameArrLen; m++) {
								if (!fileNameArr.isNull(m)) {
									String key = fileNameArr.getString(m);
									b1.addFileName(key);
								}
							}
							
							createVal = true;
						}
						
						if(!ignoreFileObj.isNull("fileCategory")) {
							int fileCategory = ignoreFileObj.getInt("fileCategory");
							b1.setFileCategory(fileCategory);
							
							createVal = true;
						}
						
						if(!ignoreFileObj.isNull("fileExt")) {
							JSONArray fileExtArr = ignoreFileObj.getJSONArray("fileExt");
							int fileExtArrLen = fileExtArr.length();
							for (int n = 0; n < fileExtArrLen; n++) {
								if (!fileExtArr.isNull(n)) {
									String ext = fileExtArr.getString(n);
									b1.addFileExt(ext);
								}
							}
							
							createVal = true;
						}
						
						// Both size bounds are read as long, so values beyond the int range are
						// kept intact.
						if(!ignoreFileObj.isNull("fileMinSize")) {
							long fileMinSize = ignoreFileObj.getLong("fileMinSize");
							b1.setFileMinSize(fileMinSize);
							
							createVal = true;
						}
						
						if(!ignoreFileObj.isNull("fileMaxSize")) {
							long fileMaxSize = ignoreFileObj.getLong("fileMaxSize");
							b1.setFileMaxSize(fileMaxSize);
							
							createVal = true;
						}
						
						if(!ignoreFileObj.isNull("fileNameMaxLength")) {
							int fileNameMaxLength = ignoreFileObj.getInt("fileNameMaxLength");
							b1.setFileNameMaxLength(fileNameMaxLength);
							
							createVal = true;
						}
						
						if(!ignoreFileObj.isNull("excludeDir")) {
							JSONArray excludeDir = ignoreFileObj.getJSONArray("excludeDir");
							int excludeDirLen = excludeDir.length();
							for (int p = 0; p < excludeDirLen; p++) {
								if (!excludeDir.isNull(p)) {
									String dir = excludeDir.getString(p);
									b1.addExcludeDirs(dir);
								}
							}
						}
						
						if(!ignoreFileObj.isNull("targetDir")) {
							JSONArray targetDir = ignoreFileObj.getJSONArray("targetDir");
							int targetDirLen = targetDir.length();
							for (int s = 0; s < targetDirLen; s++) {
								if (!targetDir.isNull(s)) {
									String dir = targetDir.getString(s);
									b1.addTargetDirs(dir);
								}
							}
						}
						
						if(createVal){
							ignoreFiles.add(b1.build());
						}
					}
				}
			}
		} catch (Exception e2) {
			// Wraps every IO and JSON exception so the constructor fails loudly.
			throw new RuntimeException(e2);
		} finally {
			// The stream is closed on success and on failure alike; an error while closing is
			// ignored.
			if (is != null) {
				try {
					is.close();
				} catch (IOException ignored) {
				}
			}
		}
	}

	/**
	 * Returns the directory rules under the name getRootDirs; may be null.
	 */
	@Override
	public List getRootDirs() {
		return ignoreDirs;
	}

	/**
	 * Returns the file rules; may be null.
	 */
	@Override
	public List getCachedItems() {
		return ignoreFiles;
	}

	/**
	 * Returns the parsed filterVersion, which LoginRequestBuilder sends as the file filter
	 * version.
	 */
	@Override
	public int getScanMode() {
		return filterVersion;
	}
}
