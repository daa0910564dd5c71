/*
 * Drives the scanner screen from a picked picture to the screen it opens. pick builds ScanActivity
 * in normal or server mode and writes a 400-pixel PNG with a QR code of the given text, or a blank
 * one. It taps the album entry and hands the picture to the picture selector's result listener, as
 * if the user had chosen it in the gallery. scan adds the confirm-dialog tap for server mode and
 * returns the next activity the scanner started. The tests cover user, group, desktop-login,
 * web-page, plain-text and server codes, a server scan given other text, and a picture without any
 * code.
 */
package com.zenberex.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.doo.lat.LatM;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dradario.network.NavTcpConfigManager;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.tencent.mmkv.MMKV;
import com.zenberex.base.BaseJobTestBase;
import com.zenberex.base.R;
import com.zenberex.base.view.web.WebViewActivity;
import com.zenberex.im.AppStart;
import com.zenberex.im.chat.GroupProfileActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import server.Accounts;
import server.ImServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanJobTest extends BaseJobTestBase {

    /** Scans a picture of the code (none: a picture without one) from the album; the scanner. */
    private ScanActivity pick(String content, boolean forServer) throws Exception {
        // the user has let the app use the camera
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, started(c -> {
            if (forServer) ScanActivity.startForServer(c, true); else ScanActivity.startScan(c);
        })).setup().get();
        File picture = new File(scanner.getCacheDir(), "code.png");
        // With null content a fresh blank 400×400 bitmap is written instead of an encoded code, so
        // the scanner has nothing to find.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            (content == null ? Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888) : QRCodeEncoder.syncEncodeQRCode(content, 400))
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the picker drops a second open within 600 ms of its last
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -600L);
        // Setting lastClickTime to -600 first lets every call of pick, not just the first one in a
        // test, get past that guard.
        scanner.mBinding.albumLl.performClick();
        // The album tap must launch the selector's support activity; taking it with
        // getNextStartedActivity also clears it, so scan later sees only the screen the code
        // opens.
        assertEquals(PictureSelectorSupporterActivity.class.getName(), shadowOf(scanner).getNextStartedActivity().getComponent().getClassName());
        LocalMedia picked = LocalMedia.create();
        picked.setRealPath(picture.getPath());
        // the picture the user picks in the gallery
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Arrays.asList(picked)));
        return scanner;
    }

    /** The screen the scanner opens for a picked code (a server's code once its joining is confirmed). */
    private Intent scan(String content, boolean forServer) throws Exception {
        ScanActivity scanner = pick(content, forServer);
        // In server mode a dialog comes up first; await polls until it has its confirm button, and
        // clicking that lets the joining go on.
        if (forServer) {
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.pop_sure_tv) != null);
            ShadowDialog.getLatestDialog().findViewById(R.id.pop_sure_tv).performClick();
        }
        // peekNextStartedActivity waits without consuming, then getNextStartedActivity takes the
        // intent.
        await(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        return shadowOf(scanner).getNextStartedActivity();
    }

    @Test
    public void codesOfTheServerOpenTheirScreens() throws Exception {
        signIn("ann");
        Accounts.User bob = account("bob");
        ImServer.Group mine = server.im().createGroup("Hikers", Arrays.asList(ImServer.uid(user)));
        ImServer.Group theirs = server.im().createGroup("Divers", Arrays.asList(ImServer.uid(bob)));

        // Kind 1 with bob's uid must open his contact detail with userId set to him.
        Intent friend = scan(qrContent(1, ImServer.uid(bob), null), false);
        assertEquals("com.zenberex.imsdk.contact.activity.ContactDetailActivity", friend.getComponent().getClassName());
        assertEquals(ImServer.uid(bob), friend.getStringExtra("userId"));

        // Ann belongs to Hikers, so the group code opens its chat directly, with chatId and
        // chatName filled.
        Intent group = scan(qrContent(2, ImServer.uid(bob), "{\"groupId\":\"" + mine.groupId + "\"}"), false);
        assertEquals("com.zenberex.im.chat.activity.GroupChatActivity", group.getComponent().getClassName());
        assertEquals(mine.groupId, group.getStringExtra("chatId"));
        assertEquals("Hikers", group.getStringExtra("chatName"));

        // Ann is no member: she sees the group and applies; bob, its owner, finds the application and agrees.
        GroupProfileActivity profile = Robolectric.buildActivity(GroupProfileActivity.class,
                scan(qrContent(2, ImServer.uid(bob), "{\"groupId\":\"" + theirs.groupId + "\"}"), false)).setup().get();
        // Ann is not in Divers, so the scan gives the group profile instead, and its intent is
        // used to build that screen.
        assertEquals("Divers", profile.mBinding.tvGroupName.getText().toString());
        profile.mBinding.btApplyJoin.performClick();
        JsonObject asOwner = new JsonObject();
        asOwner.addProperty("userUid", ImServer.uid(bob));
        // The application is stored asynchronously after the click, so the owner's list is polled
        // until it holds exactly one entry.
        await(() -> applications(asOwner).size() == 1);
        JsonObject application = applications(asOwner).get(0).getAsJsonObject();
        assertEquals(ImServer.uid(user), application.get("beInviteUserId").getAsString());
        // She wrote no text (the app sends none): the owner's list shows none.
        assertEquals("", application.get("beDesc").getAsString());
        // Bob agrees with status "1" to the one application, named by its memreqUuid in a
        // one-element array.
        JsonObject agree = new JsonObject();
        agree.addProperty("verfiyUserId", ImServer.uid(bob));
        agree.addProperty("verfiyStatus", "1");
        agree.add("memreqParams", JsonParser.parseString("[{\"memreqUuid\":\"" + application.get("memreqUuid").getAsString() + "\"}]"));
        post("/biz/group/groupMemberReqVerifyBatch", agree);
        // After the agreement the server's roles map holds Ann, with value 0.
        assertEquals(Integer.valueOf(0), theirs.roles.get(ImServer.uid(user)));

        // Kind 3 carries no uid and the desktop id as its extra; it opens ScanLoginActivity with
        // deviceId set.
        Intent desktop = scan(qrContent(3, null, "desk-1"), false);
        assertEquals(ScanLoginActivity.class.getName(), desktop.getComponent().getClassName());
        assertEquals("desk-1", desktop.getStringExtra("deviceId"));
    }

    /** The group applications the owner's list shows him. */
    private JsonArray applications(JsonObject asOwner) {
        // post can throw IOException; rethrowing it as AssertionError turns a transport failure
        // into a plain test failure and keeps the helper free of checked exceptions.
        try {
            return post("/biz/group/groupMemberReqUserId", asOwner).getAsJsonObject().getAsJsonArray("records");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void otherCodesOpenAsAPageOrAsText() throws Exception {
        signIn("ann");

        // An address opens WebViewActivity with it in the content extra; any other text opens
        // ScanTextActivity with it as text.
        Intent page = scan("https://example.org/a", false);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example.org/a", page.getStringExtra("content"));

        Intent text = scan("hello there", false);
        assertEquals(ScanTextActivity.class.getName(), text.getComponent().getClassName());
        assertEquals("hello there", text.getStringExtra("text"));
    }

    @Test
    public void serverCodeJoinsThatServerAndOpensItsLogin() throws Exception {
        signIn("ann");
        MMKV.initialize(context());
        // Points the navigation address at the test server, so the joining that a server code
        // starts reaches it.
        NavTcpConfigManager.getInstance().setNavigationAddress(server.host() + ":" + server.httpPort());
        // The server code is JSON with type 1, an appId and content from LatM.getInstance().ep; it
        // is scanned in server mode, so the confirm dialog is answered before the login screen
        // opens.
        JSONObject code = new JSONObject().put("type", 1).put("appId", "zim").put("content", LatM.getInstance().ep(null, "ent1"));

        Intent login = scan(code.toString(), true);

        assertEquals("com.zenberex.login.activity.LoginActivity", login.getComponent().getClassName());
    }

    @Test
    public void aServerScanTakesOnlyServerCodes() throws Exception {
        signIn("ann");
        // Plain text in server mode brings up the same dialog with its confirm button, but with
        // the invalid-code tip, and starts no screen.
        ScanActivity scanner = pick("hello there", true);

        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.pop_sure_tv) != null);
        assertEquals(scanner.getString(R.string.qr_invalid_tip),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.pop_content_tv)).getText().toString());
        assertNull(shadowOf(scanner).getNextStartedActivity());
    }

    @Test
    public void aPictureWithoutACodeIsToldSo() throws Exception {
        signIn("ann");
        // A null content gives a blank picture; the scanner only toasts No_qr_code_found, which
        // AppStart.toasted is polled for.
        ScanActivity scanner = pick(null, false);

        await(() -> AppStart.toasted(scanner.getString(R.string.No_qr_code_found)));
        assertNull(shadowOf(scanner).getNextStartedActivity());
    }
}
