/*
 * Tests PictureSelectorUtil's picking, copying and video-thumbnail code against a fake MediaStore.
 * Gallery is registered as the provider for the MediaStore authority, so the picker's queries see
 * one PNG written to the app's external files before each test. The picker activity is built from
 * the intent the caller started, its grid is polled until the photo's tile exists, and the tap's
 * result is collected by listener into picked. The other two tests call getLocalFile and
 * getVideoThumbnail directly, with Robolectric's content resolver and media retriever shadows
 * feeding them.
 */
package com.zenberex.mediapick;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PictureSelectorUtilTest {
    /**
     * Static because Robolectric, not the test, creates the Gallery instance, and Gallery reads
     * the file through this field; galleryWithOnePhoto sets it anew before each test.
     */
    private static File photo;
    private final List<LocalMedia> picked = new ArrayList<>();
    /**
     * onCancel adds nothing, so a cancelled pick leaves picked empty and tapThePhoto's wait simply
     * runs out.
     */
    private final OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            picked.addAll(result);
        }

        @Override
        public void onCancel() {
        }
    };
    private Activity caller;

    /** The phone's gallery (MediaStore) holding one photo, whatever is asked. */
    public static class Gallery extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The columns follow whatever projection the caller asks for, with one row per query,
            // so any MediaStore query sees exactly one picture; a column not named below, the id
            // among them, gets 1.
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    // _data points at the real PNG, so the picked media's path is a file the test
                    // can compare with photo.
                    case "_data": row[i] = photo.getPath(); break;
                    case "mime_type": row[i] = "image/png"; break;
                    case "_size": row[i] = photo.length(); break;
                    case "_display_name": row[i] = photo.getName(); break;
                    case "bucket_display_name": row[i] = "Camera"; break;
                    // 300 matches the bitmap's size in galleryWithOnePhoto.
                    case "width": case "height": row[i] = 300; break;
                    default: row[i] = 1;
                }
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Every URI opens the same photo, read only, whatever mode is asked.
            return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void galleryWithOnePhoto() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app); // as BaseApplication does
        photo = new File(app.getExternalFilesDir(null), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writing a real PNG gives the picker and getLocalFile a file that decodes, with the
            // length the _size column reports.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // Both are granted so the picker finds image read access whichever of the two permissions
        // the running SDK level checks.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        caller = Robolectric.setupActivity(Activity.class);
        // PictureSelector drops a second open within 600 ms of its last (DoubleUtils), and the
        // clock starts anew with each test
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps the gallery's photo and waits for the picker to hand it back. */
    private void tapThePhoto() throws InterruptedException {
        // The picker is built from the intent openImagePicker started on caller, so tapThePhoto
        // must follow such a call or getNextStartedActivity gives null.
        PictureSelectorSupporterActivity gallery = Robolectric.buildActivity(PictureSelectorSupporterActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView grid = null;
        // Media loading finishes outside the test's thread, so the loop polls up to 100 times, 50
        // ms apart, until the grid holds a view holder at position 1, the photo's tile.
        for (int i = 0; i < 100 && (grid == null || grid.findViewHolderForAdapterPosition(1) == null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            grid = gallery.findViewById(com.luck.picture.lib.R.id.recycler);
        }
        // Advancing the main looper by a second runs any delayed work still queued before the tile
        // is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the first tile is the camera's
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The result reaches listener asynchronously; polling stops as soon as picked has an
        // entry, or after about five seconds.
        for (int i = 0; i < 100 && picked.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The tap must also close the picker, not leave it open.
        assertTrue(gallery.isFinishing());
    }

    /** LikeEmojiFragment's sticker upload: the picked picture comes back as its file. */
    @Test
    public void pickedPictureComesBackAsItsFile() throws Exception {
        PictureSelectorUtil.openImagePicker(caller, listener);
        tapThePhoto();

        assertEquals(1, picked.size());
        // The picked media's path is already the readable file from _data, so getLocalFile is
        // expected to return that very file.
        assertEquals(photo, PictureSelectorUtil.getLocalFile(caller, picked.get(0)));
    }

    @Test
    public void pictureThatCannotBeReadIsCopiedFromTheGallery() throws Exception {
        LocalMedia media = LocalMedia.create();
        // The real path names a file the test never creates, so the bytes can only come from the
        // content URI, whose stream is registered just below.
        media.setPath("content://media/external/images/media/9");
        media.setRealPath("/storage/emulated/0/DCIM/hidden.png");
        media.setFileName("hidden.png");
        byte[] content = {1, 2, 3, 4};
        shadowOf(caller.getContentResolver()).registerInputStream(Uri.parse(media.getPath()), new ByteArrayInputStream(content));

        File file = PictureSelectorUtil.getLocalFile(caller, media);

        // Only the content is checked; where getLocalFile places the copy is left open.
        assertArrayEquals(content, Files.readAllBytes(file.toPath()));
    }

    /** FileSelectorActivity's video rows: the first frame as a JPEG, made once per video. */
    @Test
    public void videoThumbnailIsItsFirstFrameMadeOnce() throws Exception {
        File video = new File(caller.getCacheDir(), "clip.mp4");
        // The file only needs to exist: the frame comes from ShadowMediaMetadataRetriever,
        // registered for this path at time 1.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        frame.eraseColor(0xff20a040);
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 1, frame);

        File thumbnail = PictureSelectorUtil.getVideoThumbnail(caller, video, 10);
        Bitmap shown = BitmapFactory.decodeFile(thumbnail.getPath());
        assertEquals(64, shown.getWidth());
        assertEquals(48, shown.getHeight());

        // A second, 32x32 frame for the same path and time; had getVideoThumbnail extracted again
        // the width would be 32, so the same file with width 64 shows the first thumbnail was
        // reused.
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 1, Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888));
        File again = PictureSelectorUtil.getVideoThumbnail(caller, video, 10);
        assertEquals(thumbnail, again);
        assertEquals(64, BitmapFactory.decodeFile(again.getPath()).getWidth());
    }
}
