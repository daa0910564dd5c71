package com.zenberex.mediapick;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PicturePreviewUtilTest {

    /** A favourite picture (CollectListActivity) opens full screen in the previewer. */
    @Test
    public void favouritePictureOpensInThePreviewer() {
        Activity favourites = Robolectric.setupActivity(Activity.class);
        String url = "http://localhost:9/files/fav.jpg";
        // PictureSelector drops a second open within 600 ms of the clock (DoubleUtils)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        PicturePreviewUtil.preview(favourites, new PreviewModel(url, "http://localhost:9/files/fav_t.jpg"));

        Intent started = shadowOf(favourites).getNextStartedActivity();
        PictureSelectorTransparentActivity previewer =
                Robolectric.buildActivity(PictureSelectorTransparentActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PictureSelectorPreviewFragment shown = (PictureSelectorPreviewFragment) previewer
                .getSupportFragmentManager().findFragmentByTag(PictureSelectorPreviewFragment.TAG);
        assertEquals(1, shown.getAdapter().getItemCount());
        assertEquals(url, shown.getAdapter().getItem(0).getPath());
    }
}
