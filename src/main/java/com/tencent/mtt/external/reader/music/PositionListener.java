/*
 * Receives the one-based current position and the total entry count.
 */
package com.tencent.mtt.external.reader.music;

public interface PositionListener
{        
    public abstract void onPositionChanged(int currentPage, int pageCount);
}
