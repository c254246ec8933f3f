package com.tencent.common.download;

import com.tencent.common.http.MttInputStream;
import com.tencent.common.http.MttRequestBase;
import com.tencent.common.http.MttResponse;
import com.tencent.common.http.Requester;
import com.tencent.common.task.Task;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;

/**
 * Downloads one URL into DownloadInfo.fileFolderPath, under the URL's last path segment, through a
 * part file (the name plus ".<task id>.tmp") renamed when complete. Observers hear started,
 * progress (each new percent), completed or failed; a cancel ends it quietly.
 */
public class DownloadTask extends Task
{
	private final int mTaskId;
	private final DownloadInfo mInfo;
	private final String mFileName;
	private volatile long mDownloadedSize = 0;
	private volatile long mTotalSize = -1;
	/**
	 * The HTTP status of a refused download, or -1 after an I/O error.
	 */
	private int mErrorCode = 0;

	public DownloadTask(int taskId, DownloadInfo info)
	{
		mTaskId = taskId;
		mInfo = info;
		mFileName = fileNameOf(info.url);
		mMttRequest = new MttRequestBase();
		mMttRequest.setUrl(info.url);
		mMttRequest.setMethod(MttRequestBase.REQUEST_METHOD_GET);
	}

	private static String fileNameOf(String url)
	{
		String path = url;
		int end = path.length();
		int query = path.indexOf('?');
		if (query != -1)
		{
			end = query;
		}
		int hash = path.indexOf('#');
		if (hash != -1 && hash < end)
		{
			end = hash;
		}
		path = path.substring(0, end);
		String name = path.substring(path.lastIndexOf('/') + 1);
		try
		{
			name = URLDecoder.decode(name, "UTF-8");
		}
		catch (Exception e)
		{
		}
		if (name.length() == 0 || name.contains("/") || name.equals("..") || name.equals("."))
		{
			name = "download";
		}
		return name;
	}

	@Override
	public void run()
	{
		if (mCanceled)
		{
			return;
		}
		mStatus = STATUS_STARTED;
		fireObserverEvent();
		File file = getFile();
		File part = getPartFile();
		try
		{
			mRequester = RequesterFactory.getRequester(Requester.REQUEST_REMOTE, 0);
			MttResponse response = mRequester.execute(mMttRequest);
			setMttResponse(response);
			if (response.getStatusCode() != 200)
			{
				mErrorCode = response.getStatusCode();
				fail();
				return;
			}
			mTotalSize = response.getContentLength();
			MttInputStream stream = response.getInputStream();
			InputStream in = stream == null ? null : stream.getImpl();
			file.getParentFile().mkdirs();
			OutputStream out = new FileOutputStream(part);
			try
			{
				int percent = getProgress();
				byte[] buffer = new byte[16 * 1024];
				int n;
				while (in != null && !mCanceled && (n = in.read(buffer)) != -1)
				{
					out.write(buffer, 0, n);
					mDownloadedSize += n;
					if (getProgress() != percent)
					{
						percent = getProgress();
						mStatus = STATUS_PROGRESS;
						fireObserverEvent();
					}
				}
			}
			finally
			{
				out.close();
				if (in != null)
				{
					in.close();
				}
			}
			if (mCanceled)
			{
				part.delete();
				return;
			}
			if (file.exists())
			{
				file.delete();
			}
			if (!part.renameTo(file))
			{
				mErrorCode = -1;
				fail();
				return;
			}
			mTotalSize = mDownloadedSize;
			mStatus = STATUS_COMPLETED;
			fireObserverEvent();
		}
		catch (Exception e)
		{
			part.delete();
			if (!mCanceled)
			{
				setFailedReason(e);
				mErrorCode = -1;
				fail();
			}
		}
		finally
		{
			if (mRequester != null)
			{
				mRequester.close();
			}
		}
	}

	private void fail()
	{
		mStatus = STATUS_FAILED;
		fireObserverEvent();
	}

	/**
	 * Stops the download without an event: the caller tells its own listeners.
	 */
	@Override
	public void cancel()
	{
		mCanceled = true;
		mStatus = STATUS_CANCELED;
		if (mRequester != null)
		{
			mRequester.abort();
		}
	}

	/**
	 * Deletes the downloaded file and any part of it.
	 */
	void deleteFiles()
	{
		File file = getFile();
		file.delete();
		getPartFile().delete();
	}

	boolean isRunning()
	{
		return !mCanceled && mStatus != STATUS_COMPLETED && mStatus != STATUS_FAILED;
	}

	private File getFile()
	{
		return new File(mInfo.fileFolderPath, mFileName);
	}

	/**
	 * The task id keeps two tasks that save under one name out of each other's part file.
	 */
	private File getPartFile()
	{
		return new File(getFile().getPath() + "." + mTaskId + ".tmp");
	}

	@Override
	public String getTaskUrl()
	{
		return mInfo.url;
	}

	public String getAnnotation()
	{
		return mInfo.annotation;
	}

	public String getFileFolderPath()
	{
		return mInfo.fileFolderPath;
	}

	public String getFileName()
	{
		return mFileName;
	}

	public long getDownloadedSize()
	{
		return mDownloadedSize;
	}

	/**
	 * Percent done, 0 while the size is unknown.
	 */
	public int getProgress()
	{
		return mTotalSize > 0 ? (int) (mDownloadedSize * 100 / mTotalSize) : 0;
	}

	public int getTaskId()
	{
		return mTaskId;
	}

	public int getErrorCode()
	{
		return mErrorCode;
	}
}
