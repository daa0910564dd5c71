/*
 * Saves a bitmap to the device's media store as an image titled "qr_code", then opens a share
 * chooser for the content URI that comes back.
 */
package com.zenberex.base.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Shares an image through the system's share sheet.
 */
public final class ShareUtil {

    private ShareUtil() {
    }

    public static void share(Context context, Bitmap bitmap) {
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "qr_code", null);
        // insertImage returns null when the image could not be stored, and in that case nothing is
        // shared.
        if (path == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        // The intent and the chooser both carry NEW_TASK, so a context that is not an activity can
        // start them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
