// Stand-in for com.danikula:videocache (CacheListener), called members only.
package com.danikula.videocache;

import java.io.File;

/**
 * Told how much of a URL's file is cached.
 */
public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
