package com.zalrovia.openmaster.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the message and its builder. Each has method reports whether the field was
 * set, and each getter returns the default when it was not.
 */
public abstract interface ProtoLogin$MessageItemOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasTitle();
  
  /**
   * Decodes stored bytes as UTF-8. getTitleBytes returns the raw or re-encoded bytes.
   */
  public abstract String getTitle();
  
  public abstract ByteString getTitleBytes();
  
  public abstract boolean hasContent();
  
  public abstract String getContent();
  
  public abstract ByteString getContentBytes();
  
  public abstract boolean hasHTextPos();
  
  public abstract int getHTextPos();
  
  public abstract boolean hasHTextLen();
  
  public abstract int getHTextLen();
  
  public abstract boolean hasClickAction();
  
  public abstract String getClickAction();
  
  public abstract ByteString getClickActionBytes();
  
  public abstract boolean hasHorizAlign();
  
  public abstract ProtoLogin$HorizontalAlign getHorizAlign();
  
  public abstract boolean hasVertiAlign();
  
  public abstract ProtoLogin$VerticalAlign getVertiAlign();
}
