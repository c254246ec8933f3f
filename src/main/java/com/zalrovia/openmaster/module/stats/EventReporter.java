/*
 * Turns app events into MobclickAgent analytics events, usually with a one-entry map under the key
 * type. reportClick dispatches on a string tag to a helper or a direct event, while the other
 * public methods cover sort and menu commands, encrypted box entry and the storage card. Integer
 * codes become fixed labels. An unknown code either sends the event with an empty map or sends
 * nothing, depending on the method.
 */
package com.zalrovia.openmaster.module.stats;

import android.content.Context;

import com.tencent.common.utils.FileUtils;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/*
 * 事件上报
 */
public class EventReporter {

	/**
	 * An entry of 0 is recorded as fromCategory; every other byte counts as fromTriple.
	 */
	public static void reportEncryptBoxEntry(Context context, byte entry) {
		HashMap eventMap = new HashMap<String, String>();
        eventMap.put("type", (entry == 0) ? "fromCategory" : "fromTriple");
        MobclickAgent.onEvent(context, "EnterEncryptBox", eventMap);
	}
	
	/**
	 * Codes 1 to 4 send SortOrder with the order name. Each other listed code sends its own event
	 * without parameters, and an unlisted code sends nothing. Example: 4 sends SortOrder with type
	 * size; 1012 sends RenameOrder.
	 */
	public static void reportOrderEvent(Context context, int event) {
		HashMap eventMap = null;
        switch (event) {
            // 1..4 are the sort orders
            case 1:
            case 2:
            case 3:
            case 4:
                eventMap = new HashMap<String, String>();
                if (event == 2)
                    eventMap.put("type", "name");
                else if (event == 1)
                    eventMap.put("type", "date");
                else if (event == 4)
                    eventMap.put("type", "size");
                else if (event == 3)
                    eventMap.put("type", "category");
                MobclickAgent.onEvent(context, "SortOrder", eventMap);
                break;
            case 4006:
                MobclickAgent.onEvent(context, "CreateNewFolder");
                break;
            case 1012:
                MobclickAgent.onEvent(context, "RenameOrder");
                break;
            case 1015:
                MobclickAgent.onEvent(context, "PropOrder");
                break;
            case 1013:
                MobclickAgent.onEvent(context, "CountCopy");
                break;
            case 1014:
                MobclickAgent.onEvent(context, "CountMoveTo");
                break;
            case 4001:
                MobclickAgent.onEvent(context, "CountSendTo");
                break;
            case 1020:
                MobclickAgent.onEvent(context, "CompressOrder");
                break;
            case 4009:
                MobclickAgent.onEvent(context, "EncryptOrder");
                break;
            case 1023:
                MobclickAgent.onEvent(context, "DecompressOrder");
                break;
            case 1011:
                MobclickAgent.onEvent(context, "AddToFav");
                break;
            case 4002:
                MobclickAgent.onEvent(context, "NormalDeleteClicks");
                break;
        }
	}

	/**
	 * A null card sends nothing; otherwise its title becomes the type.
	 */
	public static void reportSdcardType(Context context, FSFileInfo sdcardFileInfo) {
		if (sdcardFileInfo != null) {
			HashMap eventMap = new HashMap<String, String>();
            eventMap.put("type", sdcardFileInfo.title);
			MobclickAgent.onEvent(context, "SdcardType", eventMap);
		}
	}

	/**
	 * tag must be non-null, since equals is called on it, and a tag matching no branch sends
	 * nothing. Only the helpers read value, and each casts it to the type it expects.
	 */
	public static void reportClick(Context context, String tag, Object value) {
        if(tag.equals("PageTabClicks")){
            reportPageTabClick(context, value);
        }else if (tag.equals("CategoryClicks")) {
            reportCategoryClick(context, value);
        } else if (tag.equals("OpenFileClicks")) {
            // FileOpener uses this tag with an FSFileInfo and also, from openZipAt, with a plain
            // string.
            reportOpenFileClick(context, value);
        } else if (tag.equals("RecentPicClicks")) {
            MobclickAgent.onEvent(context, "RecentPicClicks");
        } else if (tag.equals("CategoryDetailClick")) {
            MobclickAgent.onEvent(context, "CategoryDetailClick");
        } else if (tag.equals("MenuTypeClick")) {
            reportMenuTypeClick(context, value);
        } else if (tag.equals("MenuDetailClick")) {
            reportMenuDetailClick(context, value);
        } else if (tag.equals("PicTypeClick")) {
            reportPicTypeClick(context, value);
        } else if (tag.equals("DocTypeClick")) {
            reportDocTypeClick(context, value);
        } else if (tag.equals("ApkTypeClick")) {
            reportApkTypeClick(context, value);
        } else if (tag.equals("ArchiveTypeClick")) {
            reportArchiveTypeClick(context, value);
        } else if (tag.equals("SearchOrder")) {
            reportSearchOrder(context, value);
        } else if (tag.equals("CountSendTo")) {
            MobclickAgent.onEvent(context, "CountSendTo");
        } else if (tag.equals("IndicatorClicks")) {
            MobclickAgent.onEvent(context, "IndicatorClicks");
        } else if (tag.equals("NormalDeleteClicks")) {
            MobclickAgent.onEvent(context, "NormalDeleteClicks");
        }
	}

	/**
	 * value must be a non-null Byte, since it is cast and unboxed. Codes 0 to 6 and 9 map to a
	 * source label; 7, 8 or any other code still sends SearchOrder with an empty map.
	 */
	private static void reportSearchOrder(Context context, Object value) {
		byte type = (Byte)value;
        String tag = "SearchOrder";
        HashMap eventMap = new HashMap<String, String>();
        if (type == 0)
            eventMap.put("type", "fromSetting");
        else if (type == 2)
            eventMap.put("type", "fromPic");
        else if (type == 4)
            eventMap.put("type", "fromMusic");
        else if (type == 3)
            eventMap.put("type", "fromVideo");
        else if (type == 5)
            eventMap.put("type", "fromDoc");
        else if (type == 1)
            eventMap.put("type", "fromApk");
        else if (type == 6)
            eventMap.put("type", "fromZip");
        else if (type == 9)
            eventMap.put("type", "fromFav");
        MobclickAgent.onEvent(context, tag, eventMap);
	}

	/**
	 * Like the apk and archive helpers below, this sends the given string as the type exactly as
	 * passed, without the lower-casing reportOpenFileClick applies.
	 */
	private static void reportDocTypeClick(Context context, Object value) {
		String extension = (String) value;
        String tag = "DocTypeClick";
        HashMap eventMap = new HashMap<String, String>();
        eventMap.put("type", extension);
        MobclickAgent.onEvent(context, tag, eventMap);		
	}

	private static void reportApkTypeClick(Context context, Object value) {
		String extension = (String) value;
        String tag = "ApkTypeClick";
        HashMap eventMap = new HashMap<String, String>();
        eventMap.put("type", extension);
        MobclickAgent.onEvent(context, tag, eventMap);
	}

	private static void reportArchiveTypeClick(Context context, Object value) {
		String extension = (String) value;
        String tag = "ArchiveTypeClick";
        HashMap eventMap = new HashMap<String, String>();
        eventMap.put("type", extension);
        MobclickAgent.onEvent(context, tag, eventMap);
	}

	/**
	 * value must be an Integer. 0 is allpic and 1 is album; any other value still sends the event
	 * with an empty map.
	 */
	private static void reportPicTypeClick(Context context, Object value) {
		int type = (Integer)value;
        String tag = "PicTypeClick";
        HashMap eventMap = new HashMap<String, String>();
        if(type == 0) {
            eventMap.put("type", "allpic");
        }else if(type == 1) {
            eventMap.put("type", "album");
        }
        MobclickAgent.onEvent(context, tag, eventMap);
	}

	/**
	 * Only 1007, 1008, 1009 and 10010 get labels; other values send MenuDetailClick with an empty
	 * map.
	 */
	private static void reportMenuDetailClick(Context context, Object value) {
		int type = (Integer)value;
        String tag = "MenuDetailClick";
        HashMap eventMap = new HashMap<String, String>();
        if(type == 1007) {
            eventMap.put("type", "search");
        } else if(type == 1008) {
            eventMap.put("type", "setting");
        } else if(type == 1009) {
            eventMap.put("type", "feedback");
        } else if(type == 10010) {
            eventMap.put("type", "exit");
        }
        MobclickAgent.onEvent(context, tag, eventMap);
	}

	/**
	 * 0 is softMenu and 1 is hardMenu; anything else sends an empty map.
	 */
	private static void reportMenuTypeClick(Context context, Object value) {
		int type = (Integer)value;
        String tag = "MenuTypeClick";
        HashMap eventMap = new HashMap<String, String>();
        if(type == 0) {
            eventMap.put("type", "softMenu");
        } else if(type == 1){
            eventMap.put("type", "hardMenu");
        }
        MobclickAgent.onEvent(context, tag, eventMap);
	}

	/**
	 * Only 0 counts as category; every other value, negative ones included, is recorded as sdcard.
	 */
	private static void reportPageTabClick(Context context, Object value) {
		int type = (Integer) value;
        HashMap eventMap = new HashMap<String, String>();
        if (type == 0) {
            eventMap.put("type", "category");
        } else {
            eventMap.put("type", "sdcard");
        }
        MobclickAgent.onEvent(context, "PageTabClicks", eventMap);	
	}

	/**
	 * Category codes map to labels, for example 4012 to picture and 4300 to secret; an unlisted
	 * code still sends CategoryClicks with an empty map.
	 */
	private static void reportCategoryClick(Context context, Object value) {
    	int type = (Integer) value;
        HashMap eventMap = new HashMap<String, String>();
        if (type == 4010) {
            eventMap.put("type", "apk");
        } else if (type == 4012) {
            eventMap.put("type", "picture");
        } else if (type == 4018) {
            eventMap.put("type", "video");
        } else if (type == 4014) {
            eventMap.put("type", "music");
        } else if (type == 4011) {
            eventMap.put("type", "doc");
        } else if (type == 4015) {
            eventMap.put("type", "zip");
        } else if (type == 4016) {
            eventMap.put("type", "app");
        } else if (type == 4020) {
            eventMap.put("type", "fav");
        } else if (type == 4300) {
            eventMap.put("type", "secret");
        }
        MobclickAgent.onEvent(context, "CategoryClicks", eventMap);
	}

	/**
	 * An FSFileInfo is recorded by its lower-cased extension, or by a fixed placeholder when
	 * getFileExt returns null. Any other value, such as the string from openZipAt, is recorded as
	 * zip.
	 */
	private static void reportOpenFileClick(Context context, Object value) {
		String extension = null; 
		HashMap eventMap = new HashMap<String, String>();
		if(value instanceof FSFileInfo){
		    extension = FileUtils.getFileExt(((FSFileInfo)value).fileName);
            eventMap.put("type",(extension != null) ? extension.toLowerCase() : "unkown");
		}else{
		    eventMap.put("type","zip");
		}
        MobclickAgent.onEvent(context, "OpenFileClicks", eventMap);
	}
}
