/*
 * Declares one callback that reports a sniff's results, codes, page URL and extra info.
 */
package com.tencent.mtt.video.browser.export.player;

import java.util.List;

public abstract interface ISnifferObserver {
    public abstract void onSniffCompleted(List results, int resultCode, int extraCode, String pageUrl, String extraInfo);
}
