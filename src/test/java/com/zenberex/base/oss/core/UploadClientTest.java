/*
 * Runs UploadClient against a local test Server, which is started before each test and stopped
 * after it. upload builds an UploadModel with tag t1, object-key prefix chat/, the given endpoint
 * and the bucket im. It enqueues the model with a Result callback and blocks until success or
 * failure. The first test uploads a file and reads it back through the returned URL with OkHttp.
 * The second gives a path that does not exist and checks the storage kind named by the
 * UploadException.
 */
package com.zenberex.base.oss.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zenberex.base.oss.UploadException;
import com.zenberex.base.oss.core.internal.UploadCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.Server;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadClientTest {
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = Server.start(0, 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Waits for the end of one upload and keeps what it reported. */
    private static final class Result implements UploadCallback {
        /**
         * One count: either onSuccess or onFailure releases it, and each sets its field before
         * counting down, so the field is visible once await returns.
         */
        final CountDownLatch done = new CountDownLatch(1);
        UploadResult result;
        Exception error;
        long progress;

        @Override
        public void onStart(String tag) {
        }

        @Override
        public void onProgress(String tag, long currentSize, long totalSize) {
            // Keeps only the latest size reported, which after success must equal the file length.
            progress = currentSize;
        }

        @Override
        public void onSuccess(String tag, UploadResult r) {
            result = r;
            done.countDown();
        }

        @Override
        public void onFailure(String tag, Exception e) {
            error = e;
            done.countDown();
        }

        Result await() throws InterruptedException {
            // The 20-second bound makes a stuck upload fail the test instead of hanging it.
            assertTrue(done.await(20, TimeUnit.SECONDS));
            return this;
        }
    }

    private Result upload(String type, String endPoint, File file) throws Exception {
        // The type string picks the storage kind; the second test shows type "1" failing with kind
        // oss_ali.
        UploadModel model = new UploadModel.Builder().setType(type).setTag("t1").setFilePath(file.getPath())
                .setObjectKey("chat/").build().setEndPoint(endPoint).setBucket("im");
        Result r = new Result();
        new UploadClient().newUploader(model).enqueue(r);
        return r.await();
    }

    @Test
    public void uploadedFileIsReadBackFromItsUrl() throws Exception {
        File file = File.createTempFile("voice", ".mp3");
        byte[] bytes = "a voice clip".getBytes();
        Files.write(file.toPath(), bytes);

        Result r = upload("0", server.baseUrl() + "/oss", file);

        assertEquals(null, r.error);
        assertEquals(bytes.length, r.progress);
        // The URL must lie under the endpoint, then the bucket im, then the object-key prefix
        // chat/.
        assertTrue(r.result.getUrl(), r.result.getUrl().startsWith(server.baseUrl() + "/oss/im/chat/"));
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(r.result.getUrl()).build()).execute()) {
            assertArrayEquals(bytes, response.body().bytes());
        }
    }

    @Test
    public void missingFileFailsWithTheStorageKind() throws Exception {
        // A path that does not exist has to end in onFailure; the cast also requires the error to
        // be an UploadException.
        Result r = upload("1", server.baseUrl() + "/oss", new File("/no/such/file"));

        assertEquals("oss_ali", ((UploadException) r.error).getMediaErrorType());
    }
}
