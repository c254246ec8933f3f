package com.zalrovia.openmaster.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolStringList;

/**
 * Read accessors shared by HotMessage and its builder. Singular fields have has-methods, but
 * images has none, so an empty list is the only sign it was absent.
 */
public abstract interface ProtoLogin$HotMessageOrBuilder
  extends MessageOrBuilder
{
  public abstract String getElapseTime();
  
  public abstract ByteString getElapseTimeBytes();
  
  public abstract String getFrom();
  
  public abstract ByteString getFromBytes();
  
  public abstract String getImages(int index);
  
  public abstract ByteString getImagesBytes(int index);
  
  public abstract int getImagesCount();
  
  public abstract ProtocolStringList getImagesList();
  
  public abstract int getPostTime();
  
  public abstract String getTitle();
  
  public abstract ByteString getTitleBytes();
  
  public abstract String getUrl();
  
  public abstract ByteString getUrlBytes();
  
  public abstract boolean hasElapseTime();
  
  public abstract boolean hasFrom();
  
  public abstract boolean hasPostTime();
  
  public abstract boolean hasTitle();
  
  public abstract boolean hasUrl();
}
