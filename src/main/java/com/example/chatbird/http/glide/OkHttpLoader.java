/*
 * Plugs OkHttp into Glide so that image URLs load through one shared Call.Factory. Glide asks the
 * nested Factory for a loader. The loader turns each GlideUrl into LoadData, and the OkHttpFetcher
 * inside it performs the fetch.
 */
package com.example.chatbird.http.glide;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import androidx.annotation.NonNull;

import java.io.InputStream;

import okhttp3.Call;

/**
 * Glide 加载器
 */
public final class OkHttpLoader implements ModelLoader<GlideUrl, InputStream> {
    /***
     * Factory to build {@link okhttp3.Call} instances
     */
    private final Call.Factory mFactory;

    private OkHttpLoader(@NonNull Call.Factory factory) {
        mFactory = factory;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull GlideUrl model,
                                                            int width, int height, @NonNull Options options) {

        // The GlideUrl doubles as the cache key, and width, height and options are ignored, so
        // every requested size of one URL maps to the same fetch.
        return new ModelLoader.LoadData<>(model,
                new OkHttpFetcher(mFactory, model));
    }

    @Override
    public boolean handles(@NonNull GlideUrl model) {
        // Accepts every GlideUrl without inspecting it.
        return true;
    }

    /**
     * The default factory for {@link OkHttpLoader}s.
     */
    public static class Factory implements ModelLoaderFactory {

        /**
         * Destruction interface
         */
        @Override
        public void teardown() {
        }

        private final Call.Factory mFactory;

        public Factory(@NonNull Call.Factory factory) {
            mFactory = factory;
        }

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory factories) {
            // Each build yields a fresh loader, but all of them share the one Call.Factory given
            // to the Factory's constructor.
            return new OkHttpLoader(mFactory);
        }
    }
}
