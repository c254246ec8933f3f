package com.tencent.common.http;

/**
 * A POST body being built.
 */
public interface IPostDataBuf
{
	void write(byte[] data, int offset, int length);

	byte[] toByteArray();

	int size();
}
