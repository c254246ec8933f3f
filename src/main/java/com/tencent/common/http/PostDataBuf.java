package com.tencent.common.http;

import java.io.ByteArrayOutputStream;

/**
 * A POST body held in memory.
 */
public class PostDataBuf extends ByteArrayOutputStream implements IPostDataBuf
{
}
