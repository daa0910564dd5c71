package com.zenberex.mediapick;

import android.content.Context;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.ArrayList;

/**
 * Shows one picture or video full screen in PictureSelector's previewer.
 */
public class PicturePreviewUtil {

    /**
     * A picture loads through the image engine, which decrypts it. A video is stored encrypted
     * too, so it is first fetched and decrypted into the cache (CacheVideoFileUtils) and then
     * played from there.
     */
    public static void preview(Context context, PreviewModel model) {
        if (!model.isVideo()) {
            show(context, LocalMedia.generateHttpAsLocalMedia(model.getUrl(), PictureMimeType.ofJPEG()));
            return;
        }
        CacheVideoFileUtils.cacheVideo(context, model.getUrl(), null, PictureMimeType.getUrlToFileName(model.getUrl()), path -> {
            if (path == null) {
                ToastUtils.showToast(context, context.getString(R.string.ps_video_error));
            } else {
                LocalMedia media = LocalMedia.generateLocalMedia(context, path);
                media.setMimeType(PictureMimeType.ofMP4()); // the stored name (".enc") tells no type
                show(context, media);
            }
        });
    }

    private static void show(Context context, LocalMedia media) {
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        PictureSelector.create(context).openPreview()
                .setImageEngine(GlideEngine.INSTANCE)
                .setVideoPlayerEngine(new ExoPlayerEngine())
                // the stored file is encrypted: saving it as it is would give a broken picture
                .isHidePreviewDownload(true)
                .startActivityPreview(0, false, list);
    }
}
