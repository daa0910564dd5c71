/*
 * Drives PicturePreviewUtil.preview from a plain Robolectric activity and follows the intent it
 * starts into PictureSelector's transparent previewer activity. For a picture the test builds that
 * activity and reads the preview fragment's adapter; for a video it uploads an XOR-encrypted file
 * to a local Server on free ports, polls for the started intent, and compares the file named in
 * PictureSelector's shared selector config with the plain bytes. Before each test blankj Utils
 * gets the test application and PictureSelector's open guard is reset.
 */
package com.zenberex.mediapick;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.zenberex.jimsdk.utils.XORCipherUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import server.Server;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PicturePreviewUtilTest {

    @Before
    public void appStarted() {
        // as BaseApplication does
        Utils.init(RuntimeEnvironment.getApplication());
        // PictureSelector drops a second open within 600 ms of its last (DoubleUtils), and the
        // clock starts anew with each test
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        // Zeroing lastClickTime and then advancing the main looper's clock by a second puts the
        // next open more than 600 ms after the last one, so the guard lets it through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A favourite picture (CollectListActivity) opens full screen in the previewer. */
    @Test
    public void favouritePictureOpensInThePreviewer() {
        Activity favourites = Robolectric.setupActivity(Activity.class);
        // The test only checks that the previewer's single item carries this URL as its path.
        String url = "http://localhost:9/files/fav.jpg";

        PicturePreviewUtil.preview(favourites, new PreviewModel(url, "http://localhost:9/files/fav_t.jpg"));

        Intent started = shadowOf(favourites).getNextStartedActivity();
        PictureSelectorTransparentActivity previewer =
                Robolectric.buildActivity(PictureSelectorTransparentActivity.class, started).setup().get();
        // Idling the main looper runs the posted work that adds the preview fragment, so
        // findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle();
        PictureSelectorPreviewFragment shown = (PictureSelectorPreviewFragment) previewer
                .getSupportFragmentManager().findFragmentByTag(PictureSelectorPreviewFragment.TAG);
        assertEquals(1, shown.getAdapter().getItemCount());
        assertEquals(url, shown.getAdapter().getItem(0).getPath());
    }

    /** A video is stored encrypted (FileEncryptInterceptor): the previewer gets the decrypted copy. */
    @Test
    public void favouriteVideoIsDecryptedBeforeItIsShown() throws Exception {
        Activity favourites = Robolectric.setupActivity(Activity.class);
        byte[] video = new byte[4096];
        // A fixed seed gives the same 4096 bytes on every run, so a failed comparison can be
        // repeated.
        new Random(7).nextBytes(video);
        File plain = new File(favourites.getCacheDir(), "v.mp4");
        Files.write(plain.toPath(), video);
        File encryptedFile = new File(favourites.getCacheDir(), "v.xor");
        try (FileOutputStream out = new FileOutputStream(encryptedFile)) {
            XORCipherUtil.encryptXorToStream(plain, out);
        }
        // The server is stopped in finally so it goes away even when an assertion fails.
        Server server = Server.start(0, 0);
        try {
            String url = server.baseUrl() + "/oss/im/video/v.mp4";
            // The encrypted bytes are PUT under the video's path, so preview has to download and
            // decrypt them before the previewer can open.
            new OkHttpClient().newCall(new Request.Builder().url(url)
                    .put(RequestBody.create(Files.readAllBytes(encryptedFile.toPath()), MediaType.get("video/mp4"))).build()).execute().close();
            PicturePreviewUtil.preview(favourites, new PreviewModel(url, url + ".jpg", true));

            Intent started = null;
            // The fetch completes outside the test's thread, so the loop sleeps 50 ms, drains the
            // main looper and looks for the started activity up to 200 times, about ten seconds in
            // all.
            for (int i = 0; i < 200 && started == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                started = shadowOf(favourites).getNextStartedActivity();
            }
            assertEquals(PictureSelectorTransparentActivity.class.getName(), started.getComponent().getClassName());
            // The previewer's items are read from PictureSelector's shared selector config; the
            // path there must name a file whose bytes equal the plain video.
            LocalMedia shown = SelectorProviders.getInstance().getSelectorConfig().selectedPreviewResult.get(0);
            assertArrayEquals(video, Files.readAllBytes(new File(shown.getPath()).toPath()));
        } finally {
            server.stop();
        }
    }
}
