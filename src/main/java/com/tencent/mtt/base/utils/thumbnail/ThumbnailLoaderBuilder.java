/*
 * Collects a thread count, a required default provider and an ordered list of extra providers.
 * build copies these into ThumbnailLoader's static fields and constructs a loader.
 */
package com.tencent.mtt.base.utils.thumbnail;

import android.content.Context;

import java.util.ArrayList;

public class ThumbnailLoaderBuilder {
    private Context context;
    private int threadCount = 1;
    private BitmapProvider provider = null;
    private ThumbnailLoader loader = null;
    private ArrayList providers = new ArrayList();
    public ThumbnailLoaderBuilder(Context context) {
        this.context = context;
    }
    
    public ThumbnailLoader build() {
        if (provider == null) {
            // A default provider is required, since loadThumbnail calls it unconditionally.
            throw new RuntimeException();
        }
        ThumbnailLoader.threadCount = threadCount;
        // Assigns the builder's own list, not a copy; a later build overwrites these statics for
        // every loader.
        ThumbnailLoader.sProviders = providers;
        ThumbnailLoader.sProvider = provider;
        loader = new ThumbnailLoader(context);
        return loader;
    }
    
    public ThumbnailLoaderBuilder setThreadCount(int count) {
        threadCount = count;
        return this;
    }
    public ThumbnailLoaderBuilder setProvider(BitmapProvider provider) {
        this.provider = provider;
        return this;
    }
    
    public ThumbnailLoaderBuilder addProvider(BitmapProvider provider) {
        this.providers.add(provider);
        return this;
    }
}
