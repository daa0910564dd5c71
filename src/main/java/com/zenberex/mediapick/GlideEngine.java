/*
 * Implements the picker library's ImageEngine by sending every image load through the app's
 * ImageLoader with true as its second argument, while pause and resume go to Glide directly. One
 * shared INSTANCE serves all callers, and the class holds no state.
 */
package com.zenberex.mediapick;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.zenberex.jimsdk.imageloader.ImageLoader;

/**
 * The picker's and the previewer's image engine: pictures load through the app's ImageLoader,
 * whose Glide decrypts the files the server stores encrypted.
 */
class GlideEngine implements ImageEngine {
    static final GlideEngine INSTANCE = new GlideEngine();

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        ImageLoader.getInstance().loadPathOrUrl(url, true).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        ImageLoader.getInstance().loadPathOrUrl(url, true).setSize(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        // Album covers reuse the grid path, so they too load at 200 by 200 and center-cropped.
        loadGridImage(context, url, imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        ImageLoader.getInstance().loadPathOrUrl(url, true).setSize(200, 200).setCenterCrop(true).into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // Pause and resume act on Glide's requests for the given context rather than going through
        // ImageLoader.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
