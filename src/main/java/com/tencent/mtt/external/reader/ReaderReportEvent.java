package com.tencent.mtt.external.reader;

/**
 * A reader outcome for the statistics: what was read (type), whether it worked, and the error
 * code (90500 and up).
 */
public class ReaderReportEvent {
	public int type = 0;
	public int errorCode = 0;
	public boolean success = true;

	public void setSuccess(boolean success) {
		this.success = success;
	}
}
