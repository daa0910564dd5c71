/*
 * Drives the app's screens end to end under Robolectric against an in-process server. Each test
 * taps and types from the launcher or login screen, follows started activities with AppStart.next,
 * and waits with AppStart.await for asynchronous results such as toasts, dialogs, notifications
 * and server state. The server field seeds and inspects accounts, tokens, the IM online map, quick
 * links and sensitive words. Tests that change process-wide state (proxy, language, the voice
 * option, the quick web cache, a second OIM connection) undo it in finally blocks. Some tests step
 * activity lifecycles by hand or sleep instead of awaiting, because AppStart.await runs the main
 * thread and would let posted work run too early.
 */
package com.zenberex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.blankj.utilcode.util.ActivityUtils;
import com.dradario.network.proxy.ProxyConfig;
import com.dradario.network.proxy.ProxyManager;
import com.google.gson.JsonObject;
import com.lzf.easyfloat.EasyFloat;
import com.owen.im.ImTestBase;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.TextMsgContent;
import com.zenberex.base.quickweb.QuickWebFloatPopHelper;
import com.zenberex.base.quickweb.QuickWebManager;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.view.web.WebViewActivity;
import com.zenberex.im.AppStart;
import com.zenberex.im.activity.MainActivity;
import com.zenberex.im.chat.activity.SingleChatActivity;
import com.zenberex.im.mine.activity.LanguageSelectActivity;
import com.zenberex.im.mine.activity.SystemSettingActivity;
import com.zenberex.imsdk.contact.MainScreenTestBase;
import com.zenberex.jimsdk.jetim.JIMSdk;
import com.zenberex.jimsdk.language.MultiLanguageUtil;
import com.zenberex.login.activity.LoginActivity;
import com.zenberex.login.activity.NewDeviceLoginActivity;
import com.zenberex.login.activity.ProxySettingActivity;
import com.zenberex.login.activity.RegisterModeSelectActivity;
import com.zenberex.login.activity.RegisterWithModeActivity;
import com.zenberex.login.activity.SettingActivity;
import com.zenberex.login.activity.UrlSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import server.Accounts;
import server.BaseRoutes;
import server.ImServer;
import server.Server;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends MainScreenTestBase {

    @Test
    public void theServerAddressTypedLeadsToTheLoginScreenOfThatServer() throws Exception {
        LoginActivity login = toLogin();
        // The login screen shows the base URL of the server chosen on the way to it.
        assertEquals(server.baseUrl(), login.mBinding.tvServer.getText().toString());
    }

    @Test
    public void aNewUserRegistersAnAccountWithTheCodeInThePicture() throws Exception {
        LoginActivity login = toLogin();
        // The register link leads first to a mode choice; the account mode opens the registration
        // form.
        login.mBinding.tvRegister.performClick();
        RegisterModeSelectActivity mode = (RegisterModeSelectActivity) AppStart.next(login);
        mode.mBinding.registerModeAccount.performClick();
        RegisterWithModeActivity register = (RegisterWithModeActivity) AppStart.next(mode);
        register.mBinding.etAccount.setText("carol");
        typeCodeInThePicture(register);
        register.mBinding.etPass.getEditText().setText("secret12");
        register.mBinding.etNickname.setText("Carol");
        register.mBinding.btRegister.performClick();

        // A successful registration goes back to login, and the server has stored the password and
        // nickname as typed.
        assertTrue(AppStart.next(register) instanceof LoginActivity);
        Accounts.User carol = server.accounts.byAccount.get("carol");
        assertEquals("secret12", carol.password);
        assertEquals("Carol", carol.nickname);
    }

    @Test
    public void aUserLogsInToTheMainScreenAndAWrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        server.accounts.register("alice", "secret1");
        LoginActivity login = toLogin();
        logIn(login, "alice", "wrong");
        AppStart.await(() -> AppStart.toasted("Wrong account or password"));
        // A refused login toasts the server's message and starts no screen.
        assertEquals(null, shadowOf(login).peekNextStartedActivity());

        // After a wrong password the server wants the code in the picture as well.
        logIn(login, "alice", "secret1");
        // The code row appears only after the failed attempt, and its picture must hold a code
        // before it can be copied into the field.
        AppStart.await(() -> login.mBinding.llCode.getVisibility() == View.VISIBLE && login.mBinding.imCode.getCode().length() > 0);
        login.mBinding.etCode.setText(login.mBinding.imCode.getCode());
        AppStart.tap(login.mBinding.btNext);
        MainActivity main = (MainActivity) AppStart.next(login);
        assertEquals("alice", main.mBinding.tvMineName.getText().toString());
    }

    @Test
    public void aLoginFromANewDeviceIsConfirmedWithTheDeviceSecurityCode() throws Exception {
        // Giving the account a security code makes the server ask for new-device confirmation, so
        // login leads to NewDeviceLoginActivity instead of the main screen.
        server.accounts.register("dave", "secret1").securityCode = "246810";
        LoginActivity login = toLogin();
        logIn(login, "dave", "secret1");
        NewDeviceLoginActivity confirm = (NewDeviceLoginActivity) AppStart.next(login);
        confirm.mBinding.edtCode.getEditText().setText("246810");
        confirm.mBinding.btNext.performClick();
        assertTrue(AppStart.next(confirm) instanceof MainActivity);
    }

    @Test
    public void aForgottenPasswordIsResetAndTheNewOneLogsIn() throws Exception {
        server.accounts.register("erin", "secret1");
        LoginActivity login = toLogin();
        // Forgot-password opens the same form as registration, here without a nickname.
        login.mBinding.btForget.performClick();
        RegisterWithModeActivity reset = (RegisterWithModeActivity) AppStart.next(login);
        reset.mBinding.etAccount.setText("erin");
        typeCodeInThePicture(reset);
        reset.mBinding.etPass.getEditText().setText("newpass1");
        reset.mBinding.btRegister.performClick();

        LoginActivity again = (LoginActivity) AppStart.next(reset);
        logIn(again, "erin", "newpass1");
        assertTrue(AppStart.next(again) instanceof MainActivity);
    }

    @Test
    public void aMessageToTheUserWhileTheAppIsInTheBackgroundIsNotified() throws Exception {
        server.accounts.register("gus", "secret1");
        Accounts.User hal = server.accounts.register("hal", "secret1");
        LoginActivity login = toLogin();
        logIn(login, "gus", "secret1");
        AppStart.next(login);
        AppStart.await(() -> OIM.getInstance().isConnected());
        // The app goes to the background; the user has the sound off.
        ActivityManager am = (ActivityManager) AppStart.app().getSystemService(Context.ACTIVITY_SERVICE);
        // With no running processes reported, the app does not count as in the foreground, so an
        // incoming message should raise a notification.
        shadowOf(am).setProcesses(Collections.emptyList());
        JIMSdk.getInstance().getConfig().getOptions().setOpenVoice(false);

        // A second OIM instance logs in as hal with a token issued by the server and connects
        // straight to its TCP port.
        OIM other = new OIM();
        other.initWithDefaultConfig(AppStart.app(), null);
        other.getConnectionManager().login(ImServer.uid(hal), server.accounts.issueToken(hal));
        other.getConnectionManager().connect2(Collections.singletonList(server.host() + ":" + server.tcpPort()));
        AppStart.await(other::isConnected);
        String gus = ImServer.uid(server.accounts.byAccount.get("gus"));
        ImTestBase.send(other, MsgBean.obtainTextMsg(gus, 0, TextMsgContent.obtain("hi gus")));

        NotificationManager notifications = (NotificationManager) AppStart.app().getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            AppStart.await(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
            // The first notification's content text is the message text.
            assertEquals("hi gus", shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentText());
        } finally {
            // Closes hal's connection and turns the voice option back on, since that option is
            // shared with later tests.
            other.getConnectionManager().close2();
            JIMSdk.getInstance().getConfig().getOptions().setOpenVoice(true);
        }
    }

    @Test
    public void anHttpProxyIsSetBeforeLogin() throws Exception {
        // With no stored login, the launch lands on the server-address screen.
        UrlSettingActivity url = (UrlSettingActivity) AppStart.launch();
        url.mBinding.tvProxy.performClick();
        ProxySettingActivity proxy = (ProxySettingActivity) AppStart.next(url);
        proxy.mBinding.btUseHttp.performClick();
        // The host and port pop-up opens asynchronously, so the test waits until a dialog holding
        // the host field is showing.
        AppStart.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_host) != null);
        Dialog pop = ShadowDialog.getLatestDialog();
        ((EditText) pop.findViewById(R.id.et_host)).setText("127.0.0.1");
        ((EditText) pop.findViewById(R.id.et_port)).setText("3128");
        pop.findViewById(R.id.bt_save).performClick();
        proxy.mBinding.btConfirm.performClick();
        try {
            ProxyConfig config = ProxyManager.getInstance().getCurrentConfig();
            assertEquals(ProxyManager.ProxyType.HTTP, config.type);
            assertEquals("127.0.0.1:3128", config.host + ":" + config.port);
            assertTrue(proxy.isFinishing());
        } finally {
            // Switching back to no proxy keeps later tests on direct connections.
            ProxyManager.getInstance().switchTo(ProxyManager.ProxyType.NONE);
        }
    }

    @Test
    public void aLanguageChosenBeforeLoginReopensTheServerSettingInIt() throws Exception {
        UrlSettingActivity url = (UrlSettingActivity) AppStart.launch();
        url.mBinding.tvSetting.performClick();
        SettingActivity setting = (SettingActivity) AppStart.next(url);
        setting.mBinding.settingMultiTv.performClick();
        LanguageSelectActivity language = (LanguageSelectActivity) AppStart.next(setting);
        language.mBinding.germanLl.performClick();
        // The title bar's right subtitle confirms the chosen language.
        language.findViewById(cn.zenberex.im.R.id.tv_right_subtitle).performClick();
        try {
            Activity again = AppStart.next(language);
            assertTrue(again instanceof UrlSettingActivity);
            // The screen opened again uses the German locale, "de".
            assertEquals("de", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
        } finally {
            // Language index 0 is restored for the tests that follow.
            MultiLanguageUtil.getInstance().setLanguage(AppStart.app(), 0);
        }
    }

    @Test
    public void loggingOutFromTheSettingsLandsOnTheLoginScreenAndEachLoginShowsTheUsersQuickLinks() throws Exception {
        Accounts.User fay = server.accounts.register("fay", "secret1");
        // Both links are created on the server with fay's token before she logs in, so the chats
        // tab must fetch them.
        quickLink(fay, "Tracker");
        quickLink(fay, "Wiki");
        LoginActivity login = toLogin();
        logIn(login, "fay", "secret1");
        MainActivity main = (MainActivity) AppStart.next(login);
        // The main screen connects again as the user; the chats tab asks for her links over that connection.
        showsQuickLinks(main, "Tracker", "Wiki");
        main.mBinding.tvMineSetting.performClick();
        SystemSettingActivity settings = (SystemSettingActivity) AppStart.next(main);
        settings.mBinding.systemSettingLogoutTv.performClick();
        AppStart.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(cn.zenberex.im.R.id.pop_sure_tv) != null);
        ShadowDialog.getLatestDialog().findViewById(cn.zenberex.im.R.id.pop_sure_tv).performClick();

        LoginActivity again = (LoginActivity) AppStart.next(settings);
        // Logging out clears the stored login info.
        assertEquals(null, SpManager.getInstance().getLoginInfo());
        // As after the launcher, the login screen's requests go over the IM connection to the server;
        // once it is up (status 1, heard by the connection's listeners) the next login goes over it.
        AppStart.await(() -> OIM.getInstance().getConnectionManager().getStatus() == 1);
        logIn(again, "fay", "secret1");
        showsQuickLinks((MainActivity) AppStart.next(again), "Tracker", "Wiki");
        // The second login's requests must not fail with the I/O error toast.
        assertFalse(AppStart.toasted(main.getString(cn.zenberex.im.R.string.http_request_io_fail)));
        // Issue 31: when that connection came up, the closed main screen's chats tab did not ask for the
        // logged-out user's links (the server's refusal would have come before the login's answer).
        assertFalse(AppStart.toasted("not logged in"));
    }

    @Test
    public void aPageFloatedAsAQuickLinkFloatsAgainAtTheNextStartWithTheStoredLogin() throws Exception {
        // Overlay permission is granted so that the floating window can show.
        ShadowSettings.setCanDrawOverlays(true);
        Accounts.User gil = account("gil");
        quickLink(gil, "Wiki");
        logInToMain(gil);
        WebViewActivity page = open(main, showsQuickLinks(main, "Wiki"));
        AppStart.tap(page.mBinding.btMore);
        // The page's menu offers the float action; choosing it should show the float and close the
        // page.
        AppStart.choose(page.getString(cn.zenberex.im.R.string.ac_quick_web_tv_float));
        AppStart.await(() -> QuickWebFloatPopHelper.INSTANCE.isFloatPopShowing() && page.isFinishing());

        // The phone ends the app's process (the float and the pages in memory go with it); the launcher starts it again.
        QuickWebFloatPopHelper.INSTANCE.hideFloatPop(true);
        // Clearing the cached pages and finishing main leaves only what was stored, so the float
        // must come back from that alone.
        QuickWebManager.getInstance().getCacheQuickWebList().clear();
        main.finish();
        try {
            main = (MainActivity) AppStart.launch();
            assertTrue(QuickWebFloatPopHelper.INSTANCE.isFloatPopShowing());
            // Tapping the float opens a pop-up listing the floated pages; the row is matched by
            // the page's address.
            AppStart.tap(EasyFloat.getFloatView("pop_quick_web_tag").findViewById(cn.zenberex.im.R.id.area));
            // Robolectric's page has its address as its title.
            row(popup(cn.zenberex.im.R.id.rv).findViewById(cn.zenberex.im.R.id.rv), server.baseUrl() + "/Wiki");
        } finally {
            // The quick web logout clears the floated page so that no float shows in later tests.
            QuickWebManager.getInstance().logout();
        }
    }

    @Test
    public void aLoggedInUserGetsTheRightsOfHisRole() throws Exception {
        // The account's upload limit of "7" is expected to reach the stored settings once the main
        // screen is up, along with the file assistant right.
        server.accounts.register("ivy", "secret1").maxUploadMb = "7";
        LoginActivity login = toLogin();
        logIn(login, "ivy", "secret1");
        AppStart.next(login);
        AppStart.await(() -> "7".equals(SpManager.getInstance().getMaxUploadSize()));
        assertTrue(SpManager.showFileAssistantEnabled);
    }

    @Test
    public void aSecondLoginOfTheAccountElsewhereSendsTheFirstPhoneToTheLoginScreen() throws Exception {
        Accounts.User jay = server.accounts.register("jay", "secret1");
        LoginActivity login = toLogin();
        logIn(login, "jay", "secret1");
        MainActivity main = (MainActivity) AppStart.next(login);
        // The second login waits until the server holds jay online, so the server has a live first
        // connection to send off.
        AppStart.await(() -> server.im().online.containsKey(ImServer.uid(jay)));

        OIM otherPhone = new OIM();
        otherPhone.initWithDefaultConfig(AppStart.app(), null);
        otherPhone.getConnectionManager().login(ImServer.uid(jay), server.accounts.issueToken(jay));
        otherPhone.getConnectionManager().connect2(Collections.singletonList(server.host() + ":" + server.tcpPort()));
        try {
            AppStart.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(cn.zenberex.im.R.id.sure) != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The dialog explains the account change; confirming it leads to the login screen.
            assertEquals(main.getString(R.string.offline_account_change), ((TextView) dialog.findViewById(cn.zenberex.im.R.id.info)).getText().toString());
            dialog.findViewById(cn.zenberex.im.R.id.sure).performClick();
            assertTrue(AppStart.next(main) instanceof LoginActivity);
        } finally {
            otherPhone.getConnectionManager().close2();
        }
    }

    @Test
    public void aTextTypedInAChatReachesThePeerWithTheWordsTheServerKeepsMasked() throws Exception {
        // The server masks each listed word; "gossip" has six letters and comes out as "******".
        server.accounts.sensitiveWords.add("gossip");
        Accounts.User kim = account("kim");
        OIM lee = connect(account("lee"));
        // A thread-safe list, because the listener adds to it while the await loop reads it.
        List<MsgBean> atLee = new CopyOnWriteArrayList<>();
        lee.getMessageManager().addReceiveListener("test", (msg, targetId) -> atLee.add(msg));
        logInToMain(kim);
        // lee's message creates kim's conversation row, and the chat is opened from that row.
        ImTestBase.send(lee, MsgBean.obtainTextMsg(ImServer.uid(kim), 0, TextMsgContent.obtain("any news?")));
        RecyclerView conversations = main.conversationFragment.requireView().findViewById(cn.zenberex.im.R.id.fragment_conversation_rv);
        SingleChatActivity chat = open(main, row(conversations, "any news?").findViewById(cn.zenberex.im.R.id.area_content));

        chat.mBinding.chatBottomBar.getInput().setText("no gossip here");
        chat.mBinding.chatBottomBar.sendIconIV.performClick();
        AppStart.await(() -> atLee.size() == 1);
        assertEquals("no ****** here", atLee.get(0).getTextMsgContent().getContent());
    }

    @Test
    public void theAppOpenedAgainAfterBackingOutOfTheMainScreenConnectsAsTheUser() throws Exception {
        Accounts.User mia = account("mia");
        OIM ned = connect(account("ned"));
        logInToMain(mia);
        main.onBackPressed();
        main = (MainActivity) AppStart.launch();
        // Both sides must agree: the client is connected and the server lists mia online before
        // ned sends.
        AppStart.await(() -> OIM.getInstance().isConnected() && server.im().online.containsKey(ImServer.uid(mia)));
        ImTestBase.send(ned, MsgBean.obtainTextMsg(ImServer.uid(mia), 0, TextMsgContent.obtain("still there?")));
        row(main.conversationFragment.requireView().findViewById(cn.zenberex.im.R.id.fragment_conversation_rv), "still there?");
        // and stays up: the splash's connect attempt does not go on beside the main screen's
        assertTrue(OIM.getInstance().isConnected());
    }

    /**
     * Issue 34, as a phone runs it: Back stops the app's screens and the launcher, which finishes in its
     * create, is only created. Its connection's posted status 1 reached the main screen's update check while
     * that screen's own connect had the link reconnecting, and the app's return to the foreground asked for
     * the sensitive words on that link: both refused.
     */
    @Test
    public void theAppOpenedAgainOffersANewerReleaseWithNoRequestRefused() throws Exception {
        // A non-forced release 9.9.34 is published so that the update check has a newer version to
        // offer.
        logInToMain(account("una"));
        BaseRoutes.publish(server, "9.9.34", "Faster sync", false, new byte[1]);
        // Every screen is stopped and destroyed, then the launcher is only created from the icon's
        // intent.
        for (Activity screen : ActivityUtils.getActivityList()) {
            InstrumentationRegistry.getInstrumentation().callActivityOnStop(screen);
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
        }
        Intent icon = AppStart.icon();
        Activity splash = Robolectric.buildActivity(Class.forName(icon.getComponent().getClassName()).asSubclass(Activity.class), icon).create().get();
        // A connect of the launcher's drops the status from 1 to 0: it is let come up, its 1 posted (waited
        // for without running the main thread, which AppStart.await runs), and the main screen's connect
        // then waits for a validated network, so what was posted is told while the link reconnects.
        for (int i = 0; i < 500 && OIM.getInstance().getConnectionManager().getStatus() != 1; i++) Thread.sleep(20);
        AppStart.offline();
        // The network is off while main is built from the launcher's intent, and comes back only
        // after the main thread has run idle.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        AppStart.idle();
        AppStart.online();
        String refused = main.getString(cn.zenberex.im.R.string.http_request_io_fail);
        // Waits for whichever comes first, the refusal toast or the update dialog, and then
        // requires that the toast did not come.
        AppStart.await(() -> AppStart.toasted(refused) || ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(cn.zenberex.im.R.id.tv_version) != null);
        assertFalse(AppStart.toasted(refused));
        // Cancelling the dialog keeps it from staying open.
        AppStart.tap(ShadowDialog.getLatestDialog().findViewById(cn.zenberex.im.R.id.bt_cancel));
    }

    @Test
    public void theAppOpenedWithoutANetworkShowsTheStoredConversationsAtOnce() throws Exception {
        logInToMain(account("ros"));
        // The conversation row seen online must show again when the app is opened offline, read
        // from storage.
        row(main.conversationFragment.requireView().findViewById(cn.zenberex.im.R.id.fragment_conversation_rv), "Check-in assistant");
        main.onBackPressed();
        AppStart.offline();
        try {
            main = (MainActivity) AppStart.launch();
            row(main.conversationFragment.requireView().findViewById(cn.zenberex.im.R.id.fragment_conversation_rv), "Check-in assistant");
        } finally {
            // The network is switched back on even if the row is missing.
            AppStart.online();
        }
    }

    @Test
    public void aStartWithTheStoredLoginAndTheServerDownShowsNotConnected() throws Exception {
        logInToMain(account("qin"));
        server.stop();
        try {
            // With the server stopped, the open main screen must show the banner before it is
            // finished.
            AppStart.await(() -> notConnected(main));
            main.finish();
            main = (MainActivity) AppStart.launch();
            // The chats tab shows at once, with the banner its own listener sets.
            AppStart.await(() -> notConnected(main));
        } finally {
            // Replaces the stopped server, which the teardown cannot stop again.
            server = Server.start(0, 0); // one for the teardown to stop
        }
    }

    /** A slow phone: the connection is up before the main screen's start sets up the chats tab. */
    @Test
    public void theQuickLinksShowWhenTheConnectionIsUpBeforeTheChatsTab() throws Exception {
        Accounts.User fay = account("fay");
        quickLink(fay, "Wiki");
        LoginActivity login = toLogin();
        logIn(login, "fay", "secret1");
        AppStart.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        // Only create runs here; the remaining lifecycle steps run after the server has fay
        // online.
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).create();
        // onCreate connects; onStart, which sets up the chats tab, comes once the server has her online
        // (waited for without running the main thread, which AppStart.await would run)
        for (int i = 0; i < 500 && !server.im().online.containsKey(ImServer.uid(fay)); i++) Thread.sleep(20);
        // The rest of the lifecycle runs only now, so the chats tab is set up after the connection
        // is already up.
        main = start.start().postCreate(null).resume().visible().get();
        AppStart.await(() -> AppStart.tile(main, "Wiki") != null);
    }

    /** The server drops and comes back: the row is asked for again from its first page, each link once. */
    @Test
    public void theQuickLinksAreAskedForAgainWhenTheConnectionComesBack() throws Exception {
        Accounts.User gil = account("gil");
        // Twenty links fill one page.
        for (int i = 1; i <= 20; i++) quickLink(gil, "Link " + i); // a full page
        logInToMain(gil);
        AppStart.await(() -> AppStart.tile(main, "Link 20") != null);
        // The port is kept so that the IM server comes back at the address the client reconnects
        // to.
        int port = server.tcpPort();
        server.im().stop();
        AppStart.await(() -> !OIM.getInstance().isConnected());
        quickLink(gil, "Late"); // from his other device meanwhile
        server.im().start(port);

        AppStart.await(() -> AppStart.tile(main, "Late") != null);
        RecyclerView tiles = main.conversationFragment.requireView().findViewById(cn.zenberex.im.R.id.rec_app);
        // The count is 1 add tile + 20 links + "Late" = 22.
        assertEquals(22, tiles.getAdapter().getItemCount()); // the add tile and 21 links
    }

    /** Whether the chats tab shows the red "Not connected" banner. */
    private static boolean notConnected(MainActivity main) {
        // The banner counts only when it is visible and its text is the connect_error string.
        View banner = main.conversationFragment.requireView().findViewById(cn.zenberex.im.R.id.ll_loading);
        TextView state = banner.findViewById(cn.zenberex.im.R.id.tv_loading_first);
        return banner.getVisibility() == View.VISIBLE && state.getText().toString().equals(main.getString(cn.zenberex.im.R.string.connect_error));
    }

    /** A link kept on the server for the user, made as his app makes one (its create request, with his token). */
    private void quickLink(Accounts.User user, String name) throws Exception {
        JsonObject link = new JsonObject();
        link.addProperty("qaName", name);
        // The URL is the base URL followed by the name; for "Wiki" that is the base URL plus
        // "/Wiki", which the float test later finds as the page title.
        link.addProperty("qaAppUrl", server.baseUrl() + "/" + name);
        AppStart.post(server, server.accounts.issueToken(user), "/biz/quickWeb/create", link);
    }

    /** The chats tab's tiles of the links, once they come, in order after its add tile; the last one's. */
    private static View showsQuickLinks(MainActivity main, String... names) {
        View tile = null;
        // Positions start at 1 because position 0 is the add tile; for ("Tracker", "Wiki") the
        // tiles must sit at positions 1 and 2, and the Wiki tile is returned.
        for (int at = 1; at <= names.length; at++) {
            String name = names[at - 1];
            AppStart.await(() -> AppStart.tile(main, name) != null);
            tile = AppStart.tile(main, name);
            assertEquals(at, ((RecyclerView) tile.getParent()).getChildAdapterPosition(tile));
        }
        return tile;
    }

    /** Asks for the code in the picture and types what it shows. */
    private static void typeCodeInThePicture(RegisterWithModeActivity screen) {
        // The image view shows this text until a code arrives, so the wait ends once the code
        // differs from it.
        String none = screen.getString(R.string.register_get_captcha);
        screen.mBinding.imCode.performClick();
        AppStart.await(() -> !none.equals(screen.mBinding.imCode.getCode()));
        screen.mBinding.etCode.setText(screen.mBinding.imCode.getCode());
    }
}
