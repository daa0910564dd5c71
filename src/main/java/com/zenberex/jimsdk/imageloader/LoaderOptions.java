/*
 * Collects the source and display settings of one image request in public mutable fields, filled
 * through chained setters that return this. Each constructor sets one source (url, drawable id or
 * file) and the RGB_565 bitmap config. into stores the target view and sends the options through
 * the ImageLoader singleton to whichever strategy then reads them via the getters.
 */
package com.zenberex.jimsdk.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.annotation.DrawableRes;

import java.io.File;

public class LoaderOptions {
    /**
     * Zero means no drawable resource; GlideLoader only loads resId when it is non-zero and no url
     * or file is set.
     */
    public int resId;
    public File file;
    public Uri uri;
    public String url;
    public int placeholderResId;
    public int errorResId;
    public Drawable errorDrawable;
    public Drawable placeholderDrawable;
    public View targetView;
    public boolean centerCrop;
    public boolean centerInside;
    public boolean circleCrop;
    /**
     * Defaults to false and has no setter here; GlideLoader only requests automatic disk caching
     * when it is true.
     */
    public boolean diskCache;
    /**
     * Corner radius; GlideLoader treats 0 as none and truncates it to whole pixels, so 8.7f gives
     * 8.
     */
    public float radius;
    public Bitmap.Config config;
    public ILoaderStrategy loaderStrategy;
    /**
     * width and height are applied only when both are above zero; leaving either at 0 keeps the
     * natural size.
     */
    public int width;
    public int height;

    public LoaderOptions(String url) {
        this.config = Bitmap.Config.RGB_565;
        this.url = url;
    }

    public LoaderOptions(int resId) {
        this.config = Bitmap.Config.RGB_565;
        this.resId = resId;
    }

    public LoaderOptions(File file) {
        this.config = Bitmap.Config.RGB_565;
        this.file = file;
    }

    /**
     * The load runs at once from here, so every setter must be called before into; GlideLoader
     * rejects a null or non-ImageView target.
     */
    public void into(View targetView) {
        this.targetView = targetView;
        execute();
    }

    public final void execute() {
        ImageLoader.getInstance().load(this);
    }

    public LoaderOptions setLoaderStrategy(ILoaderStrategy loaderStrategy) {
        this.loaderStrategy = loaderStrategy;
        return this;
    }

    public LoaderOptions setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public View getTargetView() {
        return this.targetView;
    }

    public Drawable getPlaceholderDrawable() {
        return this.placeholderDrawable;
    }

    public int getResId() {
        return this.resId;
    }

    public Uri getUri() {
        return this.uri;
    }

    public String getUrl() {
        return this.url;
    }

    public File getFile() {
        return this.file;
    }

    public ILoaderStrategy getLoaderStrategy() {
        return this.loaderStrategy;
    }

    public int getPlaceholderResId() {
        return this.placeholderResId;
    }

    public int getErrorResId() {
        return this.errorResId;
    }

    public Drawable getErrorDrawable() {
        return this.errorDrawable;
    }

    public boolean isCenterCrop() {
        return this.centerCrop;
    }

    public boolean isCenterInside() {
        return this.centerInside;
    }

    public boolean isCircleCrop() {
        return this.circleCrop;
    }

    public float getRadius() {
        return this.radius;
    }

    public boolean isDiskCache() {
        return this.diskCache;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public LoaderOptions setPlaceholderResId(@DrawableRes int placeholderResId) {
        this.placeholderResId = placeholderResId;
        return this;
    }

    public LoaderOptions setErrorResId(@DrawableRes int errorResId) {
        this.errorResId = errorResId;
        return this;
    }

    public LoaderOptions setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    public LoaderOptions setCenterCrop(boolean centerCrop) {
        this.centerCrop = centerCrop;
        return this;
    }
}
