/*
 * Carries out LoaderOptions requests with Glide. getRequestManager lazily builds one shared
 * RequestManager for the application context, first replacing Glide's GlideUrl loader with
 * CustomUrlLoader. load picks a source, layers size, scale, error, placeholder, corner, cache and
 * circle settings onto a RequestBuilder in a fixed order, then starts the load into the target
 * ImageView. pause, resume, stop and pauseAll act on Glide's manager for the given context, and
 * release drops the shared manager so the next request builds it again.
 */
package com.zenberex.jimsdk.imageloader.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.zenberex.jimsdk.imageloader.ILoaderStrategy;
import com.zenberex.jimsdk.imageloader.LoaderOptions;
import com.zenberex.jimsdk.imageloader.LoaderUtils;

import java.io.InputStream;

/**
 * 图片加载管理器
 */

public class GlideLoader implements ILoaderStrategy {
    /**
     * Static and volatile so that all GlideLoader instances share one manager, created under the
     * class lock in getRequestManager.
     */
    public static volatile RequestManager requestManager;
    public DrawableCrossFadeFactory crossFadeFactory;

    public GlideLoader() {
        this.crossFadeFactory = new DrawableCrossFadeFactory.Builder(200).setCrossFadeEnabled(true).build();
    }

    public static RequestManager getRequestManager() {
        if (requestManager == null) {
            synchronized (GlideLoader.class) {
                if (requestManager == null) {
                    // Image URLs are fetched through CustomUrlLoader, which decrypts stored files.
                    Glide.get(LoaderUtils.getContext()).getRegistry().replace(GlideUrl.class, InputStream.class, new CustomUrlLoader.Factory());
                    // The registry replacement runs before the manager is created and only inside
                    // this first-creation branch, so it repeats only after release clears the
                    // field.
                    requestManager = Glide.with(LoaderUtils.getContext());
                }
            }
        }
        return requestManager;
    }

    @Override
    public void pauseAll(Context context) {
        log("pause: pause****************************************************");
        // A null context is ignored here and in pause, resume and stop instead of reaching
        // Glide.with.
        if (context == null) return;
        Glide.with(context).pauseAllRequests();
    }

    @Override
    public void pause(Context context) {
        log("pause: pause-----------------------------------------------------");
        if (context == null) return;
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resume(Context context) {
        if (context == null) return;
        Glide.with(context).resumeRequests();
    }

    @Override
    public void stop(Context context) {
        if (context == null) return;
        // Calls the manager's own onStop, which pauses its requests and stops its targets as an
        // activity stop would.
        Glide.with(context).onStop();
    }

    // 日志输出已关闭
    public final void log(String msg) {
    }

    @Override
    public void load(final LoaderOptions options) {
        RequestBuilder requestBuilder = null;

        /*
         * 获取图片来源地址， url、file、resource
         */
        if (!TextUtils.isEmpty(options.getUrl())) {
            log("loadImage: url===" + options.getUrl());
            requestBuilder = getRequestManager().asDrawable().load(options.getUrl());
        } else if (options.getFile() != null) {
            requestBuilder = getRequestManager().asDrawable().load(options.getFile());
            log("loadImage: getFile===" + options.getFile());
        } else if (options.getResId() != 0) {
            requestBuilder = getRequestManager().asDrawable().load(options.getResId());
            log("loadImage: getDrawableResId===" + options.getResId());
        } else if (options.getUri() != null) {
            requestBuilder = getRequestManager().asDrawable().load(options.getUri());
            log("loadImage: uri===" + options.getUri());
        } else {
            // With no source set, an empty string is loaded through a manager tied to the target
            // view, so the request still runs through the settings below.
            requestBuilder = getRequestManagerFor(options.getTargetView()).asDrawable()
                    .load("");
        }
        if (requestBuilder == null) {
            throw new NullPointerException("Picture source is not set，and requestBuilder must not be null");
        }
        /*
         * 重置图片大小
         */
        if (options.getHeight() > 0 && options.getWidth() > 0) {
            log(String.format("重置图片大小，宽==%s,高==%s", options.getWidth(), options.getHeight()));
            requestBuilder.override(options.getWidth(), options.getHeight());
        }


        /*
         * 重置图片显示方式
         */
        if (options.isCenterInside()) {
            log("loadImage: 图片显示方式   centerInside");
            requestBuilder.centerInside();
        } else if (options.isCenterCrop()) {
            log("loadImage: 图片显示方式   centerCrop");
            requestBuilder.centerCrop();
        }
        /*
         * 是否设置了加载失败的图片
         */
        if (options.getErrorResId() != 0) {
            log("loadImage: 设置了加载失败图片===" + options.getErrorResId());
            requestBuilder.error(options.getErrorResId());
        }
        // If both an error id and an error drawable are set, this later call is the one Glide
        // keeps; the same holds for the placeholders below.
        if (options.getErrorDrawable() != null) {
            log("loadImage: 设置了加载失败图片===" + options.getErrorDrawable());
            requestBuilder.error(options.getErrorDrawable());
        }

        /*
         * 是否设置占位图
         */
        if (options.getPlaceholderResId() != 0) {
            log("loadImage: 设置了加载占位===" + options.getPlaceholderResId());
            requestBuilder.placeholder(options.getPlaceholderResId());
        }
        if (options.getPlaceholderDrawable() != null) {
            log("loadImage: 设置了加载占位===" + options.getPlaceholderDrawable());
            requestBuilder.placeholder(options.getPlaceholderDrawable());
        }
        /*
         * 是否设置图片圆角大小
         */
        if (options.getRadius() != 0) {
            log("loadImage: 设置了图片圆角显示===" + options.getRadius());
            // transform replaces the centerCrop applied above, so CenterCrop is repeated ahead of
            // RoundedCorners; a radius of 8.7f becomes 8 pixels.
            if (options.isCenterCrop()) {
                requestBuilder.transform(new CenterCrop(), new RoundedCorners((int) options.getRadius()));
            } else {
                requestBuilder.transform(new RoundedCorners((int) options.getRadius()));
            }
        }
        //自动磁盘缓存
        if (options.isDiskCache()) {
            requestBuilder.apply(new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC));
        }

        /*
         * 加载圆形图片
         */
        if (options.isCircleCrop()) {
            // Applied after the corner transform, so a circle request overrides any rounded
            // corners set above.
            requestBuilder.apply(RequestOptions.bitmapTransform(new CircleCrop()));
        }

        // Any url ending in gif, such as a/b.gif, skips the memory cache and stores only decoded
        // results on disk.
        if (!TextUtils.isEmpty(options.getUrl()) && options.getUrl().endsWith("gif")) {
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(true);
        }
        // A null target also fails this test, so calling execute without into throws the exception
        // below.
        if (options.getTargetView() instanceof ImageView) {
            log("options.getTargetView() instanceof ImageView");
            try {
                requestBuilder
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                                // Returning false leaves Glide to show the error drawable on the
                                // target.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                ((ImageView) options.getTargetView()).setImageDrawable(resource);
                                // The drawable is set on the view directly, and because false is
                                // returned, Glide's own target sets it as well.
                                return false;
                            }
                        })
                        .into((ImageView) options.getTargetView());
            } catch (Exception e) {
                // The trace is printed and the same exception rethrown, so callers still see the
                // failure.
                e.printStackTrace();
                throw e;
            }
        } else {
            throw new IllegalArgumentException("The target view is not ImageView or its subclass");
        }
    }

    public final RequestManager getRequestManagerFor(View v) {
        // Glide.with(View) ties the request to the lifecycle of the view's host rather than to the
        // shared application-level manager.
        return Glide.with(v);
    }

    @Override
    public void release() {
        // Only the reference is cleared; the next getRequestManager call creates a new manager and
        // repeats the registry replacement.
        requestManager = null;
    }
}
