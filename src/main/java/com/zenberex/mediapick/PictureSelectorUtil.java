package com.zenberex.mediapick;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.basic.PictureSelectorSupporterCustomActivity;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * Picks from the gallery with PictureSelector: one picture, handed back as soon as it is tapped,
 * or pictures and videos to send in the app's own picker.
 */
public class PictureSelectorUtil {

    /**
     * Compresses the picked pictures with Luban; the result's getCompressPath() is the smaller
     * copy (the source itself when it is already small).
     */
    static final CompressFileEngine COMPRESS_ENGINE = (context, source, call) -> Luban.with(context).load(source)
            .setCompressListener(new OnNewCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String source, File compressFile) {
                    call.onCallback(source, compressFile.getAbsolutePath());
                }

                @Override
                public void onError(String source, Throwable e) {
                    call.onCallback(source, null);
                }
            }).launch();

    /**
     * One still picture, compressed (an avatar or an icon).
     */
    public static void pickImage(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        singleImage(activity).setCompressEngine(COMPRESS_ENGINE).forResult(listener);
    }

    /**
     * One picture as it is, GIFs included (a sticker); getLocalFile gives its file.
     */
    public static void openImagePicker(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        singleImage(activity).isGif(true).forResult(listener);
    }

    /**
     * One still picture as it is (a QR code to read).
     */
    public static void openGallery(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        singleImage(activity).forResult(listener);
    }

    /**
     * Pictures and videos to send (up to nine), in the app's own picker
     * (PictureSelectorSupporterCustomActivity), handed back as they are once sent.
     */
    public static void openMediaPicker(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity).openGallery(SelectMimeType.ofAll())
                .setImageEngine(GlideEngine.INSTANCE)
                .setVideoPlayerEngine(new ExoPlayerEngine())
                .setMaxSelectNum(9)
                .isWithSelectVideoImage(true)
                .isPreviewVideo(true);
        // The selection's config, as forResult(listener) sets it for PictureSelector's own picker.
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        config.isResultListenerBack = true;
        config.isActivityResultBack = false;
        config.onResultCallListener = listener;
        activity.startActivity(new Intent(activity, PictureSelectorSupporterCustomActivity.class));
    }

    private static PictureSelectionModel singleImage(Activity activity) {
        return PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.INSTANCE)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true);
    }

    /**
     * The picked picture as a file this app can read: its own file where that can be read,
     * else a copy of its content in the cache.
     */
    public static File getLocalFile(Context context, LocalMedia media) {
        if (!TextUtils.isEmpty(media.getRealPath()) && new File(media.getRealPath()).canRead()) {
            return new File(media.getRealPath());
        }
        File copy = new File(context.getCacheDir(), media.getFileName());
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(media.getPath()));
             OutputStream out = new FileOutputStream(copy)) {
            PictureFileUtils.writeFileFromIS(in, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return copy;
    }

    /**
     * The video's first frame as a JPEG of the given quality, kept in the picker's thumbnail
     * folder and made once per video. When no frame can be read the file does not exist.
     */
    public static File getVideoThumbnail(Context context, File video, int quality) {
        File thumbnail = new File(PictureFileUtils.getVideoThumbnailDir(context),
                "vid_" + Integer.toHexString(video.getAbsolutePath().hashCode()) + "_" + video.lastModified() + ".jpg");
        if (thumbnail.exists()) {
            return thumbnail;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(video.getAbsolutePath());
            Bitmap frame = retriever.getFrameAtTime();
            if (frame != null) {
                try (OutputStream out = new FileOutputStream(thumbnail)) {
                    frame.compress(Bitmap.CompressFormat.JPEG, quality, out);
                }
                frame.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return thumbnail;
    }
}
