// Stand-in for com.danikula:videocache (HttpProxyCacheServer), called members only.
// It caches nothing: each video is served from its own URL, unchanged.
package com.danikula.videocache;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpProxyCacheServer {
    private final Context context;
    private final Map<String, List<CacheListener>> listeners = new HashMap<>();

    public HttpProxyCacheServer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Nothing is cached here, so the original URL is the one to play.
     */
    public String getProxyUrl(String url, boolean allowCachedFileUri) {
        return url;
    }

    /**
     * Always false here, where the library reports whether the whole file for the URL is already
     * cached.
     */
    public boolean isCached(String url) {
        return false;
    }

    /**
     * Kept for the URL; never called, since no file is ever cached.
     */
    public void registerCacheListener(CacheListener cacheListener, String url) {
        if (cacheListener == null || url == null) {
            return;
        }
        List<CacheListener> list = listeners.get(url);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(url, list);
        }
        list.add(cacheListener);
    }
}
