/*
 * Declares a controller that hands out head-icon bitmaps by string key, requests batches of keys,
 * and is destroyed.
 */
package com.tencent.mtt.video.browser.export.player;

import android.graphics.Bitmap;

import java.util.ArrayList;

public abstract interface IPlayerDanmuHeadController {

    public abstract Bitmap getHeadIcon(String key);

    public abstract void requestHeadIcon(ArrayList<String> keys);

    public abstract void destroy();
}
