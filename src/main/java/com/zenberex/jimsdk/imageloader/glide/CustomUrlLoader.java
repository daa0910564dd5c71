/*
 * Plugs CustomGlideStreamFetcher into Glide for GlideUrl models: Factory builds a CustomUrlLoader
 * around one Call.Factory, and each buildLoadData call makes a fresh fetcher for that URL. Without
 * an explicit client, Factory uses a lazily created OkHttpClient held in a static field. Every
 * factory made with the no-argument constructor therefore shares that client.
 */
package com.zenberex.jimsdk.imageloader.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Sends every GlideUrl through CustomGlideStreamFetcher, because handles always returns true.
 */
public class CustomUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    public final Call.Factory callFactory;

    public CustomUrlLoader(@NonNull Call.Factory client) {
        this.callFactory = client;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height,
                                                     @NonNull Options options) {
        // Width, height and options are ignored, so the request and the cache key depend on the
        // GlideUrl alone.
        return new ModelLoader.LoadData<>(model, new CustomGlideStreamFetcher(callFactory, model));
    }

    @Override
    public boolean handles(@NonNull GlideUrl glideUrl) {
        return true;
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl,
            InputStream> {
        public static volatile Call.Factory defaultCallFactory;
        public final Call.Factory callFactory;

        public Factory() {
            this(getDefaultCallFactory());
        }

        public Factory(@NonNull Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory unused) {
            return new CustomUrlLoader(callFactory);
        }

        @Override
        public void teardown() {
            // 一般不用管，直接空实现
        }

        // 单例，所有自定义加载器使用统一的OkHttpClient实现，避免重复创建
        private static Call.Factory getDefaultCallFactory() {
            // Double-checked locking on the volatile field creates the client once even when
            // several threads ask at the same time.
            if (defaultCallFactory == null) {
                synchronized (Factory.class) {
                    if (defaultCallFactory == null) {
                        defaultCallFactory = new OkHttpClient();
                    }
                }
            }
            return defaultCallFactory;
        }
    }
}
