/*
 * Interface for an archive or an entry inside it. It covers name, size and extension queries, a
 * parent and child tree, password handling, extraction, and an open and close lifecycle with an
 * event callback and attached user data. Integer constants give the result codes that its methods
 * return.
 */
package com.tencent.mtt.external.archiver;

import java.io.IOException;
import java.util.List;

public interface IMttArchiver {
	/**
	 * The two password constants reuse the values 1 and 2, which the decryption error codes below
	 * also use. A code therefore only has meaning next to the method that returned it.
	 */
	public static final int ERROR_PWD_INVALID = 1; // 密码非法
	public static final int ERROR_PWD_VALID = 2;// 密码合法

	// error code
	public static final int ZLFILE_ERROR_DEC_DATAFORMAT = 1;// 解密数据格式错误
	public static final int ZLFILE_ERROR_DEC_IO = 2;// 解密读写错误
	public static final int ZLFILE_ERROR_IO_CLOSE = 9; // 文件关闭失败
	public static final int ZLFILE_ERROR_IO_UNKONW = 5; // 未知IO异常
	public static final int ZLFILE_ERROR_IO_OPEN_FAILED = 7; // 文件打开失败
	public static final int ZLFILE_ERROR_IO_OPEN_SUCCESS = 8; // 文件打开成功
	public static final int ZLFILE_ERROR_IO_LIST_FAILED = 13; // 文件列表失败
	public static final int ZLFILE_ERROR_IO_SAVE_FAILED_SPACE = 10; // 保存文件，存储空间不足
	public static final int ZLFILE_ERROR_IO_SAVE_FAILED_OTHER = 11;// 保存文件，其他原因
	public static final int ZLFILE_ERROR_IO_FORCE_CANCEL = 12; // 解压缩操作被强制取消
	public static final int ZLFILE_ERROR_IO_UNSUPPORT_DECOMPRESSOR = 6; // 压缩包解压方法暂不支持
	public static final int ZLFILE_ERROR_OK = 0; // operation completed
	// successfully
	public static final int ZLFILE_ERROR_TYPE_IO = 0; // 非密码问题
	public static final int ZLFILE_ERROR_TYPE_PWD = 1; // 密码问题
	public static final int ZLFILE_ERROR_IO_OPEN_MAIN_ENCRYPTED = 14;

	public String getPath();

	public String getShortName();

	public String getLongName();

	public void setPassword(String passwd);

	public boolean isEncrypted();

	public long size();

	public String getLastFileName();

	public boolean isDirectory();

	public String getExtension();

	/**
	 * Returns a raw List, so callers must cast each element themselves.
	 */
	public List childrens();

	public List subDirContentList();

	public boolean isArchive();

	public boolean isChidren();

	public IMttArchiver getParent();

	public boolean exists();

	public String getVersion();

	/**
	 * Callers catch an IOException from writing the entry.
	 */
	public int extract(String path) throws IOException;

	/**
	 * Unlike extract, this declares no IOException, so any failure can only come back through the
	 * int result.
	 */
	public int extractAll(String path);

	public int preOpen();

	public int openFile();

	public void closeFile();

	public void setEvent(IMttArchiverEvent event);

	public void doAction(int what, Object userdata, Object userdata2);

	public void setUserData(Object userData);

	public Object getUserData();

	public long getTimer();

	public boolean isRoot();
	
	public int getError(int type);
}
