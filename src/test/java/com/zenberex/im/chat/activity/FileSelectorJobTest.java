/*
 * Runs a chat's file selector screen through to the system picker and checks what it returns.
 * pick() gives alice an upload limit of "1" and loads her role rights into SpManager. It then
 * grants storage permissions, opens the selector for chat "100002" and taps through its chooser
 * dialog to an ACTION_GET_CONTENT intent. Finally it answers that intent with the file's URI. A
 * file within the limit ends the screen with its path, while a larger one keeps the screen open.
 */
package com.zenberex.im.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.FileIOUtils;
import com.zenberex.base.utils.SpManager;
import com.zenberex.im.App;
import com.zenberex.im.chat.ChatTestBase;
import com.zenberex.im.chat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Collections;

import server.Accounts;

/** The file picker of a chat: a file chosen in the system's picker comes back as its path. */
@RunWith(RobolectricTestRunner.class)
public class FileSelectorJobTest extends ChatTestBase {

    /** Picks the file in the system picker, for a user whose role may upload files up to 1 MB. */
    private FileSelectorActivity pick(File file) {
        Accounts.User alice = account("alice");
        // Set on the server account before sign-in, so the rights loaded next carry this limit.
        alice.maxUploadMb = "1";
        signIn(alice, 2);
        // The role's rights, as the app loads them once the user is connected.
        new App().loadUserRoleAuthority();
        // The rights arrive asynchronously, and the limit is only in place once SpManager reads
        // back "1".
        await(() -> "1".equals(SpManager.getInstance().getMaxUploadSize()));
        shadowOf((Application) context()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FileSelectorActivity screen = Robolectric.buildActivity(FileSelectorActivity.class,
                new Intent(context(), FileSelectorActivity.class).putExtra(FileSelectorActivity.EXTRA_CHAT_ID, "100002")).setup().get();

        screen.findViewById(R.id.bt_selector).performClick();
        // The selector button opens a dialog whose in-file button may appear later, so the test
        // polls for both.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.bt_in_file) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_in_file).performClick();
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The test answers the started picker intent itself with a file URI, standing in for the
        // user's choice.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return screen;
    }

    @Test
    public void aFileChosenInTheSystemPickerIsReturned() {
        File file = new File(context().getFilesDir(), "notes.pdf");
        FileIOUtils.writeFileFromString(file, "minutes");

        FileSelectorActivity screen = pick(file);

        await(screen::isFinishing);
        // The screen must end with RESULT_OK and a path list that holds only the picked file's
        // path.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(Collections.singletonList(file.getPath()),
                shadowOf(screen).getResultIntent().getStringArrayListExtra(FileSelectorActivity.EXTRA_RESULT_PATHS));
    }

    @Test
    public void aFileOverTheRolesLimitIsRefused() {
        File file = new File(context().getFilesDir(), "film.mkv");
        // 1024 * 1024 + 1 bytes is one byte over one mebibyte, the smallest size past a 1 MB limit
        // counted in 1024s.
        FileIOUtils.writeFileFromBytesByStream(file, new byte[1024 * 1024 + 1]);

        FileSelectorActivity screen = pick(file);

        // A refused file leaves the screen open instead of returning a result.
        assertFalse(screen.isFinishing());
    }
}
