/*
 * Process-wide holder for a Media3 SimpleCache that lives in the "video" subfolder of the app
 * cache directory. The single instance is built when the class is initialised, so the application
 * instance must already be available by then. Size reporting and clearing go through FileUtil on
 * the same directory that the cache uses. Any failure while clearing is logged, not thrown.
 */
package com.example.chatbird.util;

import androidx.annotation.OptIn;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import com.example.chatbird.app.AppApplication;

import java.io.File;

/**
 * Holder for the application's least-recently-used video disk cache.
 */
@UnstableApi
public class VideoDiskCacheHolder {

    private static final VideoDiskCacheHolder INSTANCE = new VideoDiskCacheHolder();

    private static final String TAG = "DiskCacheHolder";
    private static final String VIDEO_CACHE_PATH = "video";
    /**
     * The product 1,048,576,000 bytes fits in an int, so the value is exact when it is widened to
     * long.
     */
    private static final long CACHE_SIZE = 1024*1024*1000;

    private final SimpleCache exoPlayerCache;

    public static VideoDiskCacheHolder getInstance() {
        return INSTANCE;
    }

    @OptIn(markerClass = UnstableApi.class)
    private VideoDiskCacheHolder() {
        File cacheDir=getCacheFileDir();
        LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(CACHE_SIZE);
        // The evictor removes the least recently used content once the cached bytes exceed
        // CACHE_SIZE.
        exoPlayerCache = new SimpleCache(cacheDir,evictor);
    }

    public void clearCache() {
        try {
            // Clearing works on the files directly through FileUtil, not through the SimpleCache
            // API; exceptions are only logged.
            FileUtil.clearDirectory(getCacheFileDir());
        } catch (Exception e) {
            LogUtils.d(TAG,"clearCache: " + e.getMessage());
        }
    }

    public long getCacheSize() {
        return FileUtil.getFolderSize(getCacheFileDir().getAbsolutePath());
    }

    /**
     * Each call recreates the folder if it is missing, so callers always receive an existing
     * directory path.
     */
    public File getCacheFileDir() {
        File file = new File(AppApplication.requireInstance().getCacheDir(),VIDEO_CACHE_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public SimpleCache getExoPlayerCache() {
        return exoPlayerCache;
    }
}
