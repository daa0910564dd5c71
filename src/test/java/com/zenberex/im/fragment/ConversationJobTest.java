/*
 * Tests the conversations tab of MainActivity for a user whose session is written straight into
 * preferences, without the login screen. openMain, which every test calls first, stores a login
 * record and boot info pointing the IM client at the test server's TCP port. It then sets up HTTP
 * and OIM, builds the main screen, and waits until the server sees ann online. row, shown and open
 * find list rows by their last message text, and popup, enterPassword and toast wrap dialogs and
 * toasts. The tests cover listing and opening chats, swipe actions, quick web links, the plus
 * menu, search and the connection banner.
 */
package com.zenberex.im.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtil;
import com.arialyy.aria.core.Aria;
import com.owen.im.OIM;
import com.zenberex.base.activity.ScanActivity;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.view.custom.button.SwitchButton;
import com.zenberex.base.view.web.WebViewActivity;
import com.zenberex.im.AppStart;
import com.zenberex.im.AppUserTestBase;
import com.zenberex.im.activity.MainActivity;
import com.zenberex.im.chat.activity.GroupChatActivity;
import com.zenberex.im.chat.activity.GroupSendListActivity;
import com.zenberex.im.chat.activity.SingleChatActivity;
import com.zenberex.imsdk.contact.activity.ContactInviteNewActivity;
import com.zenberex.imsdk.contact.activity.SearchActivity;
import com.zenberex.imsdk.contact.activity.SearchFriendActivity;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.model.LoginModel;
import com.zenberex.jimsdk.utils.LatMHttpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import cn.zenberex.im.R;
import server.Accounts;
import server.Http;
import server.ImServer;

@RunWith(RobolectricTestRunner.class)
public class ConversationJobTest extends AppUserTestBase {
    /**
     * Set by openMain and read by the helpers and tests afterwards.
     */
    private MainActivity main;
    private Accounts.User bob;
    private OIM bobIm;

    /** Bob online, then Ann's main screen as her login leaves it: it connects her over the boot info's IM address. */
    private void openMain() {
        bob = account("bob");
        bobIm = loggedIn(bob, false);
        user = account("ann");
        // The same token is stored both as the HTTP token and as the IM token.
        String token = server.accounts.issueToken(user);
        LoginModel login = new LoginModel();
        login.setUserUID(ImServer.uid(user));
        login.setToken(token);
        login.setImToken(token);
        login.setUserName(user.account);
        login.setNickname(user.nickname);
        // Saved before MainActivity is built, so the screen finds the login already in place.
        SpManager.getInstance().saveLoginInfo(login);
        // The boot info lists one TCP address, the test server's host and port, along with the
        // tenant code.
        SPUtil.getInstance().put("bootInfo", "{\"mTcpList\":[\"" + server.host() + ":" + server.tcpPort()
                + "\"],\"mConfigInfo\":{\"tenantCode\":\"" + Http.TENANT_CODE + "\",\"oss_config_type\":\"0\"}}", true);
        // These run after the boot info is stored, so the tenant code and HTTP config they reload
        // come from it.
        LatMHttpUtils.getInstance().resetTenantCode();
        HttpEngine.initClient(context(), server.baseUrl());
        HttpEngine.refreshConfig();
        OIM.getInstance().initWithDefaultConfig(context(), null);
        clients.add(OIM.getInstance());
        Aria.init(context()); // as the app's start (BaseApplication) does: the main screen's update check registers with it
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Setup ends only once the server lists ann's uid as online.
        await(() -> server.im().online.containsKey(ImServer.uid(user)));
    }

    /**
     * Sends as bob. The tests use mode 0 with a user's uid and mode 1 with a group id.
     */
    private void send(String to, int mode, String text) {
        sendText(bobIm, to, mode, text);
    }

    /**
     * The row of the list whose last message is the text, or null. Lets the list's 500 ms of
     * gathering updates pass first.
     */
    private View row(String lastMessage) {
        // Each call advances the looper by 100 ms, so when called from await it repeats until the
        // gathered update is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = main.conversationFragment.requireView().findViewById(R.id.fragment_conversation_rv);
        // Only rows that are laid out as children are searched, and tv_conversation_content must
        // match exactly, so a row scrolled off screen is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.tv_conversation_content);
            if (content != null && content.getText().toString().equals(lastMessage)) return list.getChildAt(i);
        }
        return null;
    }

    private boolean shown(String lastMessage, int viewId) {
        View row = row(lastMessage);
        // A missing row counts as not shown, so await keeps waiting.
        return row != null && row.findViewById(viewId).getVisibility() == View.VISIBLE;
    }

    private Intent open(String lastMessage) {
        // Clicks the row's content area and takes the next started intent, which also removes it
        // from the queue. The row must exist, or this throws.
        row(lastMessage).findViewById(R.id.area_content).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void arrivingMessagesListTheirConversationsWhichOpenTheirChats() {
        openMain();
        // A group of ann and bob, so bob's group message lands in ann's list.
        ImServer.Group group = server.im().createGroup("hikers", Arrays.asList(ImServer.uid(user), ImServer.uid(bob)));

        send(ImServer.uid(user), 0, "hello ann");
        // Waits for the unread badge, not just for the row.
        await(() -> shown("hello ann", R.id.tv_conversation_unread));
        send(group.groupId, 1, "hello hikers");
        await(() -> row("hello hikers") != null);

        // One message gives an unread count of 1.
        assertEquals("1", ((TextView) row("hello ann").findViewById(R.id.tv_conversation_unread)).getText().toString());
        Intent single = open("hello ann");
        assertEquals(SingleChatActivity.class.getName(), single.getComponent().getClassName());
        // The single chat is keyed by the sender's uid, and the group chat below by the group id.
        assertEquals(ImServer.uid(bob), single.getStringExtra("chatId"));
        Intent groupChat = open("hello hikers");
        assertEquals(GroupChatActivity.class.getName(), groupChat.getComponent().getClassName());
        assertEquals(group.groupId, groupChat.getStringExtra("chatId"));
    }

    @Test
    public void swipeActionsPinMuteReadMarkUnreadAndDeleteAConversation() {
        openMain();
        send(ImServer.uid(user), 0, "hello ann");
        await(() -> shown("hello ann", R.id.tv_conversation_unread));

        // Each swipe action is checked by the view that replaces it: pinning shows the cancel
        // action, muting shows the mute icon, and clearing unread offers mark-unread, which in
        // turn offers clear again. Delete removes the row.
        row("hello ann").findViewById(R.id.view_top_set).performClick();
        await(() -> shown("hello ann", R.id.view_top_cancel));
        row("hello ann").findViewById(R.id.view_mute_off).performClick();
        await(() -> shown("hello ann", R.id.iv_conversation_mute));
        row("hello ann").findViewById(R.id.view_clear_unread).performClick();
        await(() -> shown("hello ann", R.id.view_marked_unread));
        row("hello ann").findViewById(R.id.view_marked_unread).performClick();
        await(() -> shown("hello ann", R.id.view_clear_unread));
        row("hello ann").findViewById(R.id.view_delete).performClick();
        await(() -> row("hello ann") == null);
    }

    /** The popup that shows the view, once it is shown. */
    private Dialog popup(int viewId) {
        // Waits for the newest dialog to be showing and to contain the view, so an earlier dialog
        // without that view is passed over.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Types the password, which takes longer than the button's one-second guard against double taps. */
    private static void enterPassword(Dialog verify, String password) {
        // The dialog is reused for both attempts, so the idle before each one lets the second tap
        // through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) verify.findViewById(R.id.pop_content_edt)).setText(password);
        verify.findViewById(R.id.pop_sure_tv).performClick();
    }

    private static String toast() {
        // Returns an empty string while no toast exists, so the equals checks inside await never
        // meet null.
        return ShadowToast.getLatestToast() == null ? ""
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aQuickWebLinkIsAddedOpenedBehindItsPasswordAndDeleted() {
        openMain();
        // The add tile shows once the quick web list has loaded.
        await(() -> AppStart.tile(main, main.getString(R.string.pop_quick_web_manager_bt_add)) != null);

        AppStart.tile(main, main.getString(R.string.pop_quick_web_manager_bt_add)).performClick();
        Dialog editor = popup(R.id.et_name);
        ((EditText) editor.findViewById(R.id.et_name)).setText("Docs");
        ((EditText) editor.findViewById(R.id.et_url)).setText("https://docs.example.com");
        ((SwitchButton) editor.findViewById(R.id.sb_psw)).setChecked(true);
        ((EditText) editor.findViewById(R.id.et_psw)).setText("2468");
        editor.findViewById(R.id.bt_save).performClick();
        await(() -> AppStart.tile(main, "Docs") != null);

        AppStart.tile(main, "Docs").performClick();
        Dialog verify = popup(R.id.pop_content_edt);
        // A wrong password must toast the business_code_40019 message and start nothing.
        enterPassword(verify, "1111");
        await(() -> toast().equals(main.getString(R.string.business_code_40019)));
        assertNull(shadowOf(main).getNextStartedActivity());
        enterPassword(verify, "2468");
        // peek leaves the intent in place for getNextStartedActivity on the next line.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The link's URL reaches WebViewActivity as the content extra.
        assertEquals("https://docs.example.com", web.getStringExtra("content"));

        // tv_manager switches the tiles into the mode that shows bt_delete. It is tapped again
        // after the delete, and then the add tile must be back.
        main.conversationFragment.requireView().findViewById(R.id.tv_manager).performClick();
        AppStart.tile(main, "Docs").findViewById(R.id.bt_delete).performClick();
        popup(R.id.pop_sure_tv).findViewById(R.id.pop_sure_tv).performClick();
        await(() -> AppStart.tile(main, "Docs") == null);
        main.conversationFragment.requireView().findViewById(R.id.tv_manager).performClick();
        await(() -> AppStart.tile(main, main.getString(R.string.pop_quick_web_manager_bt_add)) != null);
    }

    /** Opens the "+" menu, a second after the last tap, and picks the entry; returns the screen it starts. */
    private String pickFromPlusMenu(int entry) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.conversationFragment.requireView().findViewById(R.id.fragment_conversation_add_iv).performClick();
        ArrayList<View> found = new ArrayList<>();
        // Finds the entry by its text in the popup's window and clicks its parent, the whole
        // entry. found.get(0) throws if the text is missing.
        popup(R.id.tv_text).getWindow().getDecorView().findViewsWithText(found, main.getString(entry), View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        // Taking the intent here clears it, so the next pick sees only its own.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void thePlusMenuAndSearchOpenTheirScreens() {
        openMain();
        assertEquals(SearchFriendActivity.class.getName(), pickFromPlusMenu(R.string.contact_search_add_friend));
        assertEquals(ContactInviteNewActivity.class.getName(), pickFromPlusMenu(R.string.contact_search_add_group));
        assertEquals(ScanActivity.class.getName(), pickFromPlusMenu(R.string.menu_scan));
        assertEquals(GroupSendListActivity.class.getName(), pickFromPlusMenu(R.string.menu_group_send));

        // Waits a second before the search tap, as pickFromPlusMenu does before each of its taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.conversationFragment.requireView().findViewById(R.id.fragment_conversation_search_iv).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theBannerTellsALostConnectionAndGoesOnceItIsBack() {
        openMain();
        View banner = main.conversationFragment.requireView().findViewById(R.id.ll_loading);
        TextView state = main.conversationFragment.requireView().findViewById(R.id.tv_loading_first);
        // The banner must first be hidden once the client has connected.
        await(() -> banner.getVisibility() == View.GONE);

        // Closing ann's connection on the server side is what drops the client.
        server.im().online.get(ImServer.uid(user)).close();

        await(() -> banner.getVisibility() == View.VISIBLE);
        // While the connection is down the banner reads connect_error. It must hide again after
        // the client reconnects on its own, with no further step by the test.
        assertEquals(main.getString(R.string.connect_error), state.getText().toString());
        await(() -> banner.getVisibility() == View.GONE);
    }
}
