/*
 * Checks that ImageLoader fetches an XOR-encrypted image from a server URL and shows it decoded in
 * an ImageView. A 40 by 30 red PNG is written to the cache, encrypted with XORCipherUtil, and
 * uploaded by HTTP PUT to a server started for this test. The view is then loaded from that URL,
 * and the bitmap it shows must keep the image's width and colour.
 */
package com.zenberex.jimsdk.imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.zenberex.jimsdk.utils.XORCipherUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import server.Server;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageLoaderTest {

    @Test
    public void anEncryptedImageOnTheServerLoadsIntoTheView() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A solid colour lets any single pixel prove the decode, so one pixel at (5, 5) is sampled
        // at the end.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        File plain = new File(app.getCacheDir(), "a.png");
        Files.write(plain.toPath(), png.toByteArray());
        File encrypted = new File(app.getCacheDir(), "a.xor");
        try (FileOutputStream out = new FileOutputStream(encrypted)) {
            // The server only ever holds the encrypted bytes, so a red pixel in the view shows the
            // loader decrypted them.
            XORCipherUtil.encryptXorToStream(plain, out);
        }

        // The server is stopped in the finally block, so a failed assertion doesn't leave it
        // running.
        Server server = Server.start(0, 0);
        try {
            String url = server.baseUrl() + "/oss/im/image/a.png";
            Request put = new Request.Builder().url(url)
                    .put(RequestBody.create(Files.readAllBytes(encrypted.toPath()), MediaType.get("image/png"))).build();
            // The upload's response is closed at once; only the stored file matters afterwards.
            new OkHttpClient().newCall(put).execute().close();

            ImageView view = new ImageView(app);
            // The view is given the image's own 40 by 30 size before the load starts.
            view.layout(0, 0, 40, 30);
            ImageLoader.getInstance().loadUrl(url).into(view);
            // Loading is asynchronous. The loop idles the main looper so posted results run and
            // sleeps briefly between tries. After ten seconds it stops and leaves the failure to
            // the assertion below.
            long deadline = System.currentTimeMillis() + 10_000;
            while (view.getDrawable() == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue(view.getDrawable() instanceof BitmapDrawable);
            Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
            // A width of 40 matches the source image.
            assertEquals(40, shown.getWidth());
            assertEquals(Color.RED, shown.getPixel(5, 5));
        } finally {
            server.stop();
        }
    }
}
