/*
 * Checks that the QR screen draws a code which the test server resolves back to the right account
 * or group. Each test signs in and starts QrCodeActivity through the base class's started helper.
 * shownCode then waits for the picture, saves it as a PNG and decodes it with BitmapUtils. It
 * posts the decoded text, with the signed-in user's uid, to the scan endpoint. The reply's code
 * field gives the kind (1 for a user, 2 for a group, as asserted), and its data field is a JSON
 * string that has to be parsed a second time.
 */
package com.zenberex.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenberex.base.BaseJobTestBase;
import com.zenberex.base.utils.BitmapUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import server.ImServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeJobTest extends BaseJobTestBase {

    /** The code the screen shows, read from its picture, as the server resolves it. */
    private JsonObject shownCode(QrCodeActivity activity) throws Exception {
        // await polls until the image view has a drawable, so the bitmap cast below never meets
        // null.
        await(() -> activity.mBinding.qrCode.getDrawable() != null);
        Bitmap shown = ((BitmapDrawable) activity.mBinding.qrCode.getDrawable()).getBitmap();
        // decodeQrCode takes a file path, so the bitmap goes through a PNG in the cache directory;
        // PNG is lossless, so the decoder reads exactly the modules on screen.
        File picture = new File(activity.getCacheDir(), "shown.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            shown.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        JsonObject read = new JsonObject();
        read.addProperty("content", BitmapUtils.decodeQrCode(picture.getPath()));
        // The server resolves the content for this viewer; the group reply's isOnGroup field
        // depends on who asks.
        read.addProperty("userUid", ImServer.uid(user));
        return post("/biz/scan/readScanContent", read).getAsJsonObject();
    }

    @Test
    public void myCodeNamesMe() throws Exception {
        signIn("ann");
        QrCodeActivity activity = Robolectric.buildActivity(QrCodeActivity.class, started(c ->
                QrCodeActivity.startForAccount(c, ImServer.uid(user), "Ann", "", "ann"))).setup().get();

        JsonObject code = shownCode(activity);

        assertEquals(1, code.get("code").getAsInt());
        // data arrives as a string that holds JSON rather than as a nested object, hence the
        // second parse.
        JsonObject data = JsonParser.parseString(code.get("data").getAsString()).getAsJsonObject();
        assertEquals(ImServer.uid(user), data.getAsJsonObject("userInfo").get("uid").getAsString());
        // The tip must carry the account name passed as the last argument of startForAccount.
        assertTrue(activity.mBinding.qrTips.getText().toString().contains("ann"));
    }

    @Test
    public void groupCodeNamesTheGroupAndWhenItExpires() throws Exception {
        signIn("ann");
        // Ann is the only member, which is why the resolved group reports isOnGroup as true below.
        ImServer.Group group = server.im().createGroup("Hikers", Arrays.asList(ImServer.uid(user)));
        QrCodeActivity activity = Robolectric.buildActivity(QrCodeActivity.class, started(c ->
                QrCodeActivity.startForGroup(c, group.groupId, "Hikers", ""))).setup().get();

        JsonObject code = shownCode(activity);

        assertEquals(2, code.get("code").getAsInt());
        JsonObject data = JsonParser.parseString(code.get("data").getAsString()).getAsJsonObject();
        assertEquals(group.groupId, data.getAsJsonObject("groupInfo").get("gid").getAsString());
        assertTrue(data.get("isOnGroup").getAsBoolean());
        // Only checks that the expiry tip is filled; its wording is not asserted.
        assertTrue(activity.mBinding.qrScanTipTv.getText().length() > 0);
    }
}
