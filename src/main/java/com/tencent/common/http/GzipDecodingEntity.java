/*
 * Wraps another HTTP entity so that its body is read through a gzip decompressor, while every
 * other entity property still comes from the wrapped entity.
 */
package com.tencent.common.http;

import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

class GzipDecodingEntity extends HttpEntityWrapper
{
    
    @Override
    public long getContentLength() {
      // The decoded size can't be known before reading, so -1 reports an unknown length.
      return -1;
    }
    
    public GzipDecodingEntity(HttpEntity wrapped) {
      super(wrapped);
    }
    
    @Override
    public InputStream getContent() {
      try {
        return new GZIPInputStream(wrappedEntity.getContent());
      } catch (Throwable t) {
        // Checked exceptions, such as an IOException from a bad gzip header, reach the caller as
        // they are and are not wrapped.
        throw rethrow(t);
      }
    }
    
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T)t;
    }
  }
