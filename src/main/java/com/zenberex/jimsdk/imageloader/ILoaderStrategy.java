package com.zenberex.jimsdk.imageloader;

import android.content.Context;

/** An image loading engine behind ImageLoader (GlideLoader). */
public interface ILoaderStrategy {
    void load(LoaderOptions options);

    void stop(Context context);

    void pause(Context context);

    void resume(Context context);

    void pauseAll(Context context);

    void release();
}
