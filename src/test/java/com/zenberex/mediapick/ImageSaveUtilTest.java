/*
 * Checks, under Robolectric, that a laid-out view drawn to a bitmap is written into the gallery
 * through MediaStore, and that a view never laid out gives no bitmap. The first test stands in for
 * the gallery with Robolectric's ShadowContentResolver: it registers an output stream at the row
 * URI the insert should return, then reads back the recorded insert and update statements.
 */
package com.zenberex.mediapick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageSaveUtilTest {

    /** InviteActivity's save: the laid-out card becomes a JPEG picture of the gallery. */
    @Test
    public void viewIsSavedAsPictureOfTheGallery() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        TextView card = new TextView(activity);
        card.setText("invite");
        card.layout(0, 0, 120, 80);
        ContentResolver resolver = activity.getContentResolver();
        ShadowContentResolver gallery = shadowOf(resolver);
        // Robolectric's content resolver numbers inserted rows from 1 when no provider is
        // registered, so the first insert into the images table comes back as this URI, and the
        // stream registered for it captures what saveBitmap writes.
        Uri expected = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        gallery.registerOutputStream(expected, written);

        Bitmap bitmap = ImageSaveUtil.captureView(card);
        Uri saved = ImageSaveUtil.saveBitmap(activity, bitmap, Bitmap.CompressFormat.JPEG, 100, true);

        assertEquals(expected, saved);
        byte[] jpeg = written.toByteArray();
        // A JPEG starts with the bytes 0xFF 0xD8; masking with 0xff turns the signed Java bytes -1
        // and -40 into those values.
        assertTrue(jpeg.length > 2 && (jpeg[0] & 0xff) == 0xff && (jpeg[1] & 0xff) == 0xd8);
        ContentValues row = gallery.getInsertStatements().get(0).getContentValues();
        assertEquals("image/jpeg", row.getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertTrue(row.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".jpg"));
        // The row is inserted first and updated afterwards, and IS_PENDING 0 in that update ends
        // the picture's pending state so the gallery shows it.
        assertEquals(Integer.valueOf(0), gallery.getUpdateStatements().get(0).getContentValues().getAsInteger(MediaStore.Images.Media.IS_PENDING));
        assertTrue(bitmap.isRecycled());
    }

    @Test
    public void viewWithoutSizeGivesNoPicture() {
        // A new TextView has never been measured or laid out, so its width and height are 0 and
        // captureView returns null.
        assertNull(ImageSaveUtil.captureView(new TextView(Robolectric.setupActivity(Activity.class))));
    }
}
