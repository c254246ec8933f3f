package com.tencent.common.download;

import com.tencent.common.http.HttpRequester;
import com.tencent.common.http.Requester;

/**
 * Gives a fresh requester for each request.
 */
public class RequesterFactory
{
	/**
	 * @param type Requester.REQUEST_REMOTE or REQUEST_LOCAL; both go through HTTP here.
	 * @param apn  kept on the requester.
	 */
	public static Requester getRequester(int type, int apn)
	{
		Requester requester = new HttpRequester();
		requester.setApn(apn);
		return requester;
	}
}
