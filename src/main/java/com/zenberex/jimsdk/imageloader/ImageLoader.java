/*
 * Gives one shared entry point that turns a file, drawable id, path or URL into a LoaderOptions
 * request and passes finished requests to a loading strategy. The static strategy starts as a
 * GlideLoader and is shared by all callers. URL-based builders attach it to the options, while
 * load falls back to it when the options carry none. pause, resume, stop and pauseAll forward
 * straight to that strategy.
 */
package com.zenberex.jimsdk.imageloader;

import android.content.Context;

import com.zenberex.jimsdk.imageloader.glide.GlideLoader;
import com.zenberex.jimsdk.utils.NetFilePathConvertor;

import java.io.File;

public class ImageLoader {
    public volatile static ImageLoader instance;
    public static ILoaderStrategy strategy = new GlideLoader();

    public LoaderOptions loadFile(File file) {
        return new LoaderOptions(file);
    }

    public LoaderOptions loadResource(int drawableResId) {
        return new LoaderOptions(drawableResId);
    }

    /**
     * 加载网络图片
     *
     * @param path           图片路径或url
     * @param isFullPathWeba 是否是外网全路径连接
     */
    public LoaderOptions loadPathOrUrl(String path, boolean isFullPathWeba) {
        return new LoaderOptions(isFullPathWeba ? path : path != null && !path.startsWith("http") ? NetFilePathConvertor.getInstance().convert(path) : path)
                .setLoaderStrategy(strategy);
    }

    public LoaderOptions loadUrl(String url) {
        return new LoaderOptions(url != null && !url.startsWith("http") ? NetFilePathConvertor.getInstance().convert(url) : url)
                .setLoaderStrategy(strategy);
    }

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    public void load(LoaderOptions options) {
        // A strategy set on the options, as the URL builders do, wins over the static one;
        // loadFile and loadResource set none and so reach the static strategy.
        if (options.getLoaderStrategy() != null) {
            options.getLoaderStrategy().load(options);
        } else {
            checkInitialized();
            strategy.load(options);
        }
    }

    public void stop(Context context) {
        checkInitialized();
        strategy.stop(context);
    }

    public void pause(Context context) {
        checkInitialized();
        strategy.pause(context);
    }

    public void resume(Context context) {
        checkInitialized();
        strategy.resume(context);
    }

    public void pauseAll(Context context) {
        checkInitialized();
        strategy.pauseAll(context);
    }

    public final void checkInitialized() {
        if (strategy == null) {
            throw new NullPointerException("you must be set your imageLoader at first!");
        }
    }

    public static void release() {
        if (strategy != null) {
            strategy.release();
        }
    }
}
