/*
 * Runs the Me tab's jobs end to end against the test server. Each test starts with meTab, after
 * which main is ann's main screen, and moves between screens with the open, next, tap and choose
 * helpers. Results are checked on both ends: views, toasts, preferences and started intents in the
 * app, and accounts, contacts and route state on the server. Some tests prepare server state
 * first, such as a blacklist, favourites, an uploaded encrypted video or a published release.
 * Static library state that lasts across tests, PictureSelector's last click time and Aria's
 * observers, is reset before a test relies on it.
 */
package com.zenberex.im.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.scheduler.TaskSchedulers;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.utils.DoubleUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.owen.im.OIM;
import com.zenberex.base.activity.InviteActivity;
import com.zenberex.base.activity.PatternLockActivity;
import com.zenberex.base.utils.PatternCipherUtil;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.view.web.WebViewActivity;
import com.zenberex.im.AppStart;
import com.zenberex.im.MeTabTestBase;
import com.owen.im.proto.message.FileMessage;
import com.owen.im.proto.message.VideoMessage;
import com.zenberex.im.chat.activity.CommonFileDetailActivity;
import com.zenberex.im.chat.adapter.TranslateModifyRvAdapter;
import com.zenberex.im.mine.activity.AboutUsActivity;
import com.zenberex.im.mine.activity.AvatarPreviewActivity;
import com.zenberex.im.mine.activity.BlackListActivity;
import com.zenberex.im.mine.activity.CollectListActivity;
import com.zenberex.im.mine.activity.CloseDeviceSecurityCodeActivity;
import com.zenberex.im.mine.activity.ContentTranslateModifyActivity;
import com.zenberex.im.mine.activity.DeviceSecurityCodeActivity;
import com.zenberex.im.mine.activity.ModifyDeviceSecurityCodeActivity;
import com.zenberex.im.mine.activity.ModifyNicknameActivity;
import com.zenberex.im.mine.activity.SignInActivity;
import com.zenberex.im.mine.activity.SignInHelperActivity;
import com.zenberex.im.mine.activity.SystemSettingActivity;
import com.zenberex.im.mine.activity.VerPassActivity;
import com.zenberex.im.team.CreateTeamActivity;
import com.zenberex.jimsdk.db.DbManager;
import com.zenberex.jimsdk.model.BootInfo;
import com.zenberex.jimsdk.utils.XORCipherUtil;
import com.zenberex.login.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.ConcurrentHashMap;

import cn.zenberex.im.R;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.Accounts;
import server.BaseRoutes;
import server.ImServer;
import server.MineRoutes;

/** The jobs of the Me tab and the screens it opens, from the launcher on. */
@RunWith(RobolectricTestRunner.class)
public class MeTabJobsTest extends MeTabTestBase {

    @Test
    public void aNewNicknameAndAvatarShowOnTheMeTabAndToFriends() throws Exception {
        Accounts.User ann = account("ann");
        meTab(ann);
        // Tapping the name opens ModifyNicknameActivity. The right menu saves, and the screen
        // finishing marks the save as done.
        ModifyNicknameActivity nickname = (ModifyNicknameActivity) open(main, main.mBinding.tvMineName);
        nickname.mBinding.nicknameEdt.setText("Annie");
        nickname.getRightTvMenu().performClick();
        AppStart.await(nickname::isFinishing);
        backToMain();
        assertEquals("Annie", main.mBinding.tvMineName.getText().toString());
        assertEquals("Annie", ann.nickname); // as the friends' lists give it

        AvatarPreviewActivity avatar = (AvatarPreviewActivity) open(main, main.mBinding.ivMineAvatar);
        File picture = new File(avatar.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Clears PictureSelector's double-tap guard so that the tap on ivMore can open the picker.
        pickerReady();
        AppStart.tap(avatar.mBinding.ivMore);
        AppStart.await(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(avatar, picture.getPath()));
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // The uploaded avatar's URL lands on the server account under /oss/im/avatar/, and the
        // saved login info must hold the same value.
        AppStart.await(() -> ann.avatar.contains("/oss/im/avatar/"));
        assertEquals(ann.avatar, SpManager.getInstance().getLoginInfo().getAvatar());
    }

    @Test
    public void aBlacklistedFriendIsListedAndTakenOffTheBlacklist() throws Exception {
        Accounts.User ann = account("ann");
        String bob = ImServer.uid(account("bob"));
        // The friendship is made in both directions and bob is put on ann's blacklist on the
        // server, all before she logs in.
        server.contacts.befriend(ImServer.uid(ann), bob);
        server.contacts.befriend(bob, ImServer.uid(ann));
        server.contacts.blacklists.computeIfAbsent(ImServer.uid(ann), k -> ConcurrentHashMap.newKeySet()).add(bob);
        meTab(ann);
        // Waits for bob to be stored as a local friend before the blacklist screen is opened.
        AppStart.await(() -> DbManager.getInstance().getContactManager().hasFriend(bob));

        BlackListActivity blacklist = (BlackListActivity) open(main, main.mBinding.tvMineBlacklist);
        AppStart.await(() -> blacklist.adapter.getData().size() == 1);
        assertEquals("bob", blacklist.adapter.getItem(0).getNickname());
        RecyclerView rv = blacklist.mBinding.blacklistRv;
        // Without this layout pass, the holder at position 0 could not be found.
        layout(rv);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_remove).performClick();

        AppStart.await(() -> blacklist.adapter.getData().isEmpty());
        // Removal must reach the server's blacklist, not just empty the adapter.
        assertFalse(server.contacts.blacklists.get(ImServer.uid(ann)).contains(bob));
    }

    @Test
    public void theSecurityCodeOnceSetIsChangedThenTurnedOff() throws Exception {
        Accounts.User ann = account("ann");
        meTab(ann);
        DeviceSecurityCodeActivity set = (DeviceSecurityCodeActivity) open(main, main.mBinding.tvMineSecurityCode);
        // The code is typed twice and matches. Saving finishes the screen, toasts success, and
        // stores 123456 on ann's server account.
        set.mBinding.edtCode.getEditText().setText("123456");
        set.mBinding.edtAgainCode.getEditText().setText("123456");
        set.getRightTvMenu().performClick();
        AppStart.await(set::isFinishing);
        assertTrue(AppStart.toasted(set.getString(R.string.mine_device_security_code_set_success)));
        assertEquals("123456", ann.securityCode);

        // Once a code is set, the same row offers a choice. The modify entry opens a screen that
        // needs the old code and the new code twice.
        AppStart.tap(main.mBinding.tvMineSecurityCode);
        AppStart.choose(main.getString(R.string.mine_device_security_code_modify));
        ModifyDeviceSecurityCodeActivity modify = (ModifyDeviceSecurityCodeActivity) AppStart.next(main);
        modify.mBinding.edtOriginalCode.getEditText().setText("123456");
        modify.mBinding.edtNewCode.getEditText().setText("654321");
        modify.mBinding.edtAgainNewCode.getEditText().setText("654321");
        modify.getRightTvMenu().performClick();
        AppStart.await(modify::isFinishing);
        assertEquals("654321", ann.securityCode);

        AppStart.tap(main.mBinding.tvMineSecurityCode);
        AppStart.choose(main.getString(R.string.mine_device_security_code_close));
        CloseDeviceSecurityCodeActivity close = (CloseDeviceSecurityCodeActivity) AppStart.next(main);
        close.mBinding.edtCode.getEditText().setText("654321");
        close.getRightTvMenu().performClick();
        AppStart.await(close::isFinishing);
        // Closing with the current code clears the server's value to null.
        assertNull(ann.securityCode);
    }

    @Test
    public void thePatternLockIsSetAndChangedFromTheMeTab() throws Exception {
        Accounts.User ann = account("ann");
        meTab(ann);
        String uid = ImServer.uid(ann);
        AppStart.tap(main.mBinding.tvMinePatternLock);
        // With no pattern saved, the row starts the lock screen with type 100.
        assertEquals(100, shadowOf(main).getNextStartedActivity().getIntExtra("type", 0));

        PatternCipherUtil.savePattern(uid, Arrays.asList(0, 4, 8)); // as that screen keeps a drawn one
        AppStart.tap(main.mBinding.tvMinePatternLock);
        AppStart.choose(main.getString(R.string.mine_pattern_lock_change));
        // With a pattern saved, choosing change starts PatternLockActivity for a result, with type
        // 104.
        ShadowActivity.IntentForResult verify = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(PatternLockActivity.class.getName(), verify.intent.getComponent().getClassName());
        assertEquals(104, verify.intent.getIntExtra("type", 0));
        // the old pattern drawn, the lock screen clears it and says so: a new one is set next
        shadowOf(main).receiveResult(verify.intent, Activity.RESULT_OK, null);
        // After the result comes back, the screen started next has type 100, the same as the one
        // started before any pattern existed.
        assertEquals(100, shadowOf(main).getNextStartedActivity().getIntExtra("type", 0));
    }

    @Test
    public void aTranslationServiceAndLanguageAreChosenAndKeptOnTheServer() throws Exception {
        Accounts.User ann = account("ann");
        meTab(ann);
        ContentTranslateModifyActivity channels = (ContentTranslateModifyActivity) open(main, main.mBinding.tvMineTranslate);
        // Position 0 on the first list picks the service and opens the language list, where
        // position 2 is picked. Each choice is saved through the right menu.
        pick(channels, 0);
        ContentTranslateModifyActivity languages = (ContentTranslateModifyActivity) AppStart.next(channels);
        pick(languages, 2);
        AppStart.await(() -> AppStart.toasted(main.getString(R.string.set_success)));

        // on a new phone the choice comes from the server
        SpManager.getInstance().setAutoTranslate(ImServer.uid(ann) + "_", "");
        ContentTranslateModifyActivity again = (ContentTranslateModifyActivity) open(main, main.mBinding.tvMineTranslate);
        TranslateModifyRvAdapter list = (TranslateModifyRvAdapter) again.mBinding.rv.getAdapter();
        AppStart.await(() -> list.getSelectedItem() != null);
        // The server's answer must select item 0, the service picked above.
        assertEquals(list.getItem(0), list.getSelectedItem());
        // an answer the app can't read toasted this after "Saved"
        assertFalse(AppStart.toasted("Result format failed"));
    }

    private static void pick(ContentTranslateModifyActivity page, int position) {
        RecyclerView list = page.mBinding.rv;
        // Waits until the position is both in the adapter and bound to a holder, then clicks it
        // and saves through the right menu.
        AppStart.await(() -> list.getAdapter().getItemCount() > position && list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppStart.tap(page.getRightTvMenu());
    }

    @Test
    public void inviteFriendsAfterALoginByServerAddressShowsTheDefaultTeamsCode() throws Exception {
        meTab(account("ann"));
        // A team is created first, so the invite screen has a default team code to show.
        CreateTeamActivity create = (CreateTeamActivity) AppStart.open(new Intent(main, CreateTeamActivity.class));
        create.mBinding.et.setText("Hikers");
        create.getRightTvMenu().performClick();
        AppStart.await(create::isFinishing);

        InviteActivity invite = (InviteActivity) open(main, main.mBinding.tvMineInvite);
        AppStart.await(() -> invite.getRightTvMenu().getVisibility() == View.VISIBLE);
        // The code shown is six characters long.
        assertEquals(6, invite.mBinding.inviteCodeTv.getText().length());
        invite.getRightTvMenu().performClick();
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith(server.baseUrl()
                + "/register?code=" + invite.mBinding.inviteCodeTv.getText() + "&server=http%3A%2F%2F127.0.0.1%3A"));

        invite.mBinding.inviteShareTv.performClick();
        AppStart.await(() -> shadowOf(invite).peekNextStartedActivity() != null);
        // The share tap starts a chooser, and the intent wrapped in its EXTRA_INTENT is the
        // ACTION_SEND one.
        Intent share = shadowOf(invite).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
    }

    @Test
    public void closingTheAccountLogsOutAndTheAccountCanNoLongerLogIn() throws Exception {
        meTab(account("ann"));
        SystemSettingActivity settings = (SystemSettingActivity) open(main, main.mBinding.tvMineSetting);
        // Closing the account goes through VerPassActivity, which takes ann's password before it
        // goes on.
        VerPassActivity verify = (VerPassActivity) open(settings, settings.mBinding.unsubscribeTv);
        verify.mBinding.edtPassword.getEditText().setText("secret1");
        AppStart.tap(verify.getRightTvMenu());

        LoginActivity login = (LoginActivity) AppStart.next(verify);
        // Closing clears the saved login and ends on LoginActivity.
        assertNull(SpManager.getInstance().getLoginInfo());
        // The login attempt waits until OIM reports a connection.
        AppStart.await(() -> OIM.getInstance().isConnected());
        logIn(login, "ann", "secret1");
        // The server now rejects the same account and password.
        AppStart.await(() -> AppStart.toasted("Wrong account or password"));
    }

    @Test
    public void theUserGuideOpensThePageTheServerServes() throws Exception {
        meTab(account("ann"));
        SystemSettingActivity settings = (SystemSettingActivity) open(main, main.mBinding.tvMineSetting);
        AppStart.tap(settings.mBinding.guideTv);

        // The guide opens WebViewActivity with a URL under /guide? on the test server, and
        // fetching that URL with OkHttp must return the page's text.
        Intent web = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("content");
        assertTrue(url.startsWith(server.baseUrl() + "/guide?"));
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertTrue(page.body().string().contains("Keep the app running"));
        }
    }

    @Test
    public void aUserGuideAddressWithAnEscapedCharacterOpensAsConfigured() throws Exception {
        meTab(account("ann"));
        BootInfo boot = SpManager.getInstance().getBootInfo();
        // The boot info's setAndroidKeppliveUrl value is replaced with a URL holding %20. The
        // opened URL must keep the escape as written, followed by ?company=.
        boot.getConfigInfo().setAndroidKeppliveUrl(server.baseUrl() + "/user%20guide");
        SpManager.getInstance().saveBootInfo(boot);
        SystemSettingActivity settings = (SystemSettingActivity) open(main, main.mBinding.tvMineSetting);
        AppStart.tap(settings.mBinding.guideTv);

        String url = shadowOf(settings).getNextStartedActivity().getStringExtra("content");
        assertTrue(url.startsWith(server.baseUrl() + "/user%20guide?company="));
    }

    @Test
    public void aFavouriteFileShowsItsNameAndSizeAndAFavouriteVideoPlays() throws Exception {
        Accounts.User ann = account("ann");
        Accounts.User bob = account("bob");
        // bob's video, stored encrypted as the app uploads one
        byte[] video = new byte[4096];
        // The 4096 bytes come from a Random seeded with 7, so every run uses the same video. Its
        // XOR-encrypted copy is PUT to the server's oss path, and the preview must later give back
        // the plain bytes.
        new Random(7).nextBytes(video);
        File plain = File.createTempFile("video", ".mp4");
        Files.write(plain.toPath(), video);
        File xor = File.createTempFile("video", ".xor");
        try (FileOutputStream out = new FileOutputStream(xor)) {
            XORCipherUtil.encryptXorToStream(plain, out);
        }
        String url = server.baseUrl() + "/oss/im/chat/shortvideo/v.mp4";
        new OkHttpClient().newCall(new Request.Builder().url(url).put(RequestBody.create(Files.readAllBytes(xor.toPath()))).build()).execute().close();
        // kept as the history gives a message: its body's protobuf bytes, one character each
        MineRoutes.collect(server, ann, bob, 1, 5, new String(FileMessage.newBuilder().setPath("chat/file/report.pdf")
                .setName("report.pdf").setType("pdf").setSize(2048).build().toByteArray(), StandardCharsets.ISO_8859_1));
        MineRoutes.collect(server, ann, bob, 1, 2, new String(VideoMessage.newBuilder().setName(url).setCImg(url + ".jpg")
                .build().toByteArray(), StandardCharsets.ISO_8859_1));
        // meTab runs after the seeding, so the list loads both favourites.
        meTab(ann);

        CollectListActivity favourites = (CollectListActivity) open(main, main.mBinding.tvMineCollect);
        RecyclerView rv = favourites.mBinding.rv;
        AppStart.await(() -> rv.getAdapter().getItemCount() == 2);
        layout(rv);
        // The file favourite is at position 1 and the video at position 0. The file row shows its
        // name and its size, 2048, separated by two spaces.
        assertEquals("report.pdf  2048", ((TextView) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_content)).getText().toString());
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.area_content).performClick();
        Intent file = shadowOf(favourites).getNextStartedActivity();
        assertEquals(CommonFileDetailActivity.class.getName(), file.getComponent().getClassName());
        assertEquals("report.pdf", file.getStringExtra("name"));

        pickerReady();
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.area_content).performClick();
        // Tapping the video must open PictureSelector's preview, and the file of its first
        // selected item must hold bytes equal to the original video, which shows the download was
        // decrypted.
        AppStart.await(() -> shadowOf(favourites).peekNextStartedActivity() != null);
        assertEquals(PictureSelectorTransparentActivity.class.getName(), shadowOf(favourites).getNextStartedActivity().getComponent().getClassName());
        LocalMedia shown = SelectorProviders.getInstance().getSelectorConfig().selectedPreviewResult.get(0);
        assertArrayEquals(video, Files.readAllBytes(new File(shown.getPath()).toPath()));
    }

    @Test
    public void theCheckInAssistantsReminderAfterLoginOpensTheCheckIn() throws Exception {
        meTab(account("ann"));
        main.mBinding.tlMain.getTabAt(0).select();
        // Tab 0 holds the conversations list, where the reminder row is found by its last message
        // text.
        View reminder = row(main.conversationFragment.requireView().findViewById(R.id.fragment_conversation_rv), "You have not checked in today");

        SignInHelperActivity helper = (SignInHelperActivity) open(main, reminder.findViewById(R.id.area_content));
        AppStart.await(() -> helper.messageAdapter.getData().size() == 1);
        // Clicking the helper's single message must open SignInActivity.
        helper.messageAdapter.getOnItemClickListener().onItemClick(helper.messageAdapter, helper.mBinding.rv, 0);
        assertTrue(AppStart.next(helper) instanceof SignInActivity);
    }

    @Test
    public void aNewReleaseIsOfferedOnStartAndFromAboutAndItsDownloadIsInstalled() throws Exception {
        // (a version of its own: SPUtil keeps the one ignored below across tests)
        BaseRoutes.publish(server, "9.8.0", "Faster sync", false, new byte[64 * 1024]);
        // the user has allowed notifications, storage and installing apps
        shadowOf(AppStart.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Permission to install packages is granted up front, so the install step below can start
        // its intent.
        shadowOf(AppStart.app().getPackageManager()).setCanRequestPackageInstalls(true);
        // and has room for it
        ShadowStatFs.registerStats(AppStart.app().getExternalFilesDir("apk"), 1 << 16, 1 << 16, 1 << 16);
        // Aria's scheduler outlives the test's app: forget the download listeners of earlier tests' screens
        ((Map<?, ?>) ReflectionHelpers.getField(TaskSchedulers.getInstance(), "mObservers")).clear();
        meTab(account("ann"));
        // The release is offered on start. The prompt's version text ends with 9.8.0, and cancel
        // dismisses it.
        AppStart.await(() -> updatePrompt() != null);
        assertTrue(((TextView) updatePrompt().findViewById(R.id.tv_version)).getText().toString().endsWith("9.8.0"));
        updatePrompt().findViewById(R.id.bt_cancel).performClick();

        SystemSettingActivity settings = (SystemSettingActivity) open(main, main.mBinding.tvMineSetting);
        AboutUsActivity about = (AboutUsActivity) open(settings, settings.mBinding.systemSettingAboutUsTv);
        // The About page checks for an update again, and ok starts the download.
        AppStart.tap(about.mBinding.btCheckUpdate);
        AppStart.await(() -> updatePrompt() != null);
        updatePrompt().findViewById(R.id.bt_ok).performClick();

        // The download is expected as 9.8.0.apk in the app's external apk directory.
        File apk = new File(about.getExternalFilesDir("apk"), "9.8.0.apk");
        AppStart.await(() -> {
            // Aria reports the download's end on its one-second timer
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return shadowOf(AppStart.app()).peekNextStartedActivity() != null;
        });
        // 64 * 1024 = 65536 bytes, the size of the build published above.
        assertEquals(64 * 1024, apk.length());
        Intent install = shadowOf(AppStart.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install intent is an ACTION_VIEW carrying the apk mime type.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** The update prompt on screen, or null. */
    private static Dialog updatePrompt() {
        // The prompt is the shown dialog holding a tv_version view. While none is showing this
        // returns null, which lets await poll it.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_version) != null) return dialog;
        }
        return null;
    }

    /** PictureSelector drops an open within 600 ms of its last (DoubleUtils), whose time outlives the test's clock. */
    private static void pickerReady() {
        // Zeroing the static lastClickTime makes the next open count as more than 600 ms after the
        // last one.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
    }

    private static void layout(RecyclerView rv) {
        // Exact 1000×2000 specs and a matching layout bind the first rows, so
        // findViewHolderForAdapterPosition can return them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
    }
}
