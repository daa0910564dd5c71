/*
 * Robolectric tests of alice's one-to-one chat with bob, covering file download, history held only
 * on the server, unread counts, clearing history, favourites, translation, sending media and
 * previewing it, where the menu's arrow points, forwarding, and typed text. Most tests call
 * aliceAndBob, which connects bob's bare client and shows alice's main screen, then chatAfter,
 * which has bob speak and opens the chat from its row. Assertions check the app's views and
 * messageList, what the received() lists of bob's or carol's connection got, or the in-process
 * server's state, at times read through reflection.
 */
package com.zenberex.im.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelectorCustomFragment;
import com.luck.picture.lib.basic.PictureSelectorSupporterCustomActivity;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.arialyy.aria.core.scheduler.TaskSchedulers;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.FileMsgContent;
import com.zenberex.base.translate.TranslateEntity;
import com.zenberex.base.translate.TranslateManager;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.view.custom.CustomBubbleLayout;
import com.zenberex.im.App;
import com.zenberex.im.AppStart;
import com.zenberex.im.chat.ChatTestBase;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.pop.MessageMenuPopUp;
import com.zenberex.im.chat.utils.MessageMenu;
import com.zenberex.im.mine.activity.CollectListActivity;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgFileContent;
import com.zenberex.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.zenberex.mediapick.ExoPlayerEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import server.Accounts;
import server.ImServer;

/** A one-to-one chat: the signed-in alice and bob (a bare connection). */
@RunWith(RobolectricTestRunner.class)
public class SingleChatJobTest extends ChatTestBase {
    /**
     * These fields are set by aliceAndBob. The tests that build their own users use locals
     * instead.
     */
    Accounts.User alice;
    Accounts.User bob;
    OIM b;

    /** Bob online; alice's main screen. */
    private void aliceAndBob() {
        alice = account("alice");
        bob = account("bob");
        b = loggedIn(bob, false);
        main(alice);
    }

    /** Alice's chat with bob, opened from her main screen after bob said the text. */
    private SingleChatActivity chatAfter(String text) {
        // The text bob sends also becomes the row's last message, and openChat is given that same
        // text.
        say(b, ImServer.uid(alice), 0, text);
        SingleChatActivity chat = openChat(text);
        await(() -> chat.messageList.size() == 1);
        return chat;
    }

    @Test
    public void aReceivedFileIsDownloadedOnItsDetailAndOpened() throws Exception {
        Aria.init(context()); // as the app's start (BaseApplication) does
        ((Map<?, ?>) ReflectionHelpers.getField(TaskSchedulers.getInstance(), "mObservers")).clear(); // earlier tests' screens
        aliceAndBob();
        String url = upload("report.txt", "quarterly numbers".getBytes(StandardCharsets.UTF_8));
        // The 17 passed here equals the byte length of "quarterly numbers".
        send(b, MsgBean.obtainFileMsg(ImServer.uid(alice), 0, FileMsgContent.obtain(17, "report.txt", url)));
        // The row's last message shows the file as "[File]report.txt".
        SingleChatActivity chat = openChat("[File]report.txt");
        await(() -> chat.messageList.size() == 1);

        // Tapping message 0 starts FileDetailActivity, whose button first reads as download.
        tap(chat, 0);
        FileDetailActivity detail = (FileDetailActivity) open(chat);
        assertEquals(detail.getString(R.string.chat_file_detail_bt_download), detail.mBinding.tvDownloadProgress.getText().toString());
        ShadowStatFs.registerStats("/", 100_000, 100_000, 100_000); // the phone has room
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The first tap downloads the file, and the label turns to the open text once the download
        // is done.
        AppStart.tap(detail.mBinding.btDownload);
        await(() -> detail.mBinding.tvDownloadProgress.getText().toString().equals(detail.getString(R.string.chat_file_detail_bt_open)));

        // The second tap opens the file. The view intent's URI must read back the exact bytes that
        // were uploaded.
        AppStart.tap(detail.mBinding.btDownload);
        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("quarterly numbers", new String(context().getContentResolver().openInputStream(view.getData()).readAllBytes(), StandardCharsets.UTF_8));
    }

    @Test
    public void aFileOnlyTheServersHistoryHoldsShowsInTheChat() {
        alice = account("alice");
        bob = account("bob");
        b = loggedIn(bob, false);
        // A second connection as alice receives the file and is then closed. The wait ends when
        // the server no longer lists alice online, so the app that starts next has the message
        // only in the server's history.
        OIM otherPhone = loggedIn(alice, false);
        List<MsgBean> there = received(otherPhone);
        send(b, MsgBean.obtainFileMsg(ImServer.uid(alice), 0, FileMsgContent.obtain(17, "report.txt", server.baseUrl() + "/oss/im/report.txt")));
        await(() -> there.size() == 1);
        otherPhone.getConnectionManager().close2();
        await(() -> !server.im().online.containsKey(ImServer.uid(alice)));

        main(alice);
        SingleChatActivity chat = openChat("[File]report.txt");
        await(() -> chat.messageList.size() == 1);
        // The chat has to build the file entry from history, and its name must come out as
        // report.txt.
        assertEquals("report.txt", ((MsgFileContent) chat.messageList.get(0).getMessageTypeBaseModel()).getName());
    }

    private int serverUnread() {
        // The server keeps dialogs keyed first by alice's uid, then by bob's. The count is read
        // from a private field through reflection.
        Object dialog = server.im().dialogs.get(ImServer.uid(alice)).get(ImServer.uid(bob));
        return ReflectionHelpers.getField(dialog, "unReadCount");
    }

    @Test
    public void readingAChatClearsItsUnreadCountHereAndOnTheServer() {
        aliceAndBob();
        say(b, ImServer.uid(alice), 0, "one");
        // Waiting for row "one" before sending "two" makes the second message arrive into an
        // existing conversation. That row then shows the count 2, which the server also holds.
        await(() -> row("one") != null);
        say(b, ImServer.uid(alice), 0, "two");
        await(() -> row("two") != null && unread("two").getVisibility() == View.VISIBLE);
        assertEquals("2", unread("two").getText().toString());
        assertEquals(2, serverUnread());

        SingleChatActivity chat = openChat("two");
        await(() -> chat.messageList.size() == 2);
        // Closing the chat must hide the row's badge and bring the server's count to 0.
        chat.finish();
        await(() -> unread("two").getVisibility() != View.VISIBLE);
        assertEquals(0, serverUnread());
    }

    private TextView unread(String lastMessage) {
        // The badge view belongs to the app module's layout, so its id comes from that module's R.
        return row(lastMessage).findViewById(cn.zenberex.im.R.id.tv_conversation_unread);
    }

    @Test
    public void theChatsSettingsClearItsHistoryAndTheChatReloads() {
        aliceAndBob();
        SingleChatActivity chat = chatAfter("old news");

        AppStart.tap(chat.mBinding.ivMore);
        // The start is only peeked at here, so the same intent can be paired with the settings
        // screen's result later.
        Intent opened = shadowOf(chat).peekNextStartedActivity();
        SingleChatManageActivity settings = (SingleChatManageActivity) open(chat);
        ViewGroup entries = (ViewGroup) settings.mBinding.btClearHistory.getParent(); // the peer's name and the clear, no group entry
        // Every child of the entries' parent must be the name entry, the clear button, or hidden.
        // AppStart.screen(settings) gives the failure message.
        for (int i = 0; i < entries.getChildCount(); i++) {
            View entry = entries.getChildAt(i);
            assertTrue(AppStart.screen(settings), entry == settings.mBinding.tvSettingName || entry == settings.mBinding.btClearHistory || entry.getVisibility() == View.GONE);
        }
        AppStart.tap(settings.mBinding.btClearHistory);
        await(settings::isFinishing);
        // The settings screen's result code and intent are handed back to the chat by hand. The
        // chat then reloads an empty list.
        shadowOf(chat).receiveResult(opened, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());

        await(() -> chat.messageList.isEmpty());
    }

    @Test
    public void aFavouriteMadeFromTheMenuIsSentBackFromTheBottomBar() {
        aliceAndBob();
        List<MsgBean> atBob = received(b);
        SingleChatActivity chat = chatAfter("keep this");
        new App().loadUserRoleAuthority(); // the role's rights, as the app loads them once the user is connected
        // The test waits until loading the rights has set translateEnabled.
        await(() -> SpManager.translateEnabled);

        // Message 0 is made a favourite from its menu, and the toast with business_code_10000
        // confirms it.
        menu(chat, 0, BaseChatActivity.MENU_COLLECT);
        await(() -> AppStart.toasted(chat.getString(R.string.business_code_10000)));
        AppStart.tap(chat.mBinding.chatBottomBar.getCollectMenuWidget());
        CollectListActivity list = (CollectListActivity) open(chat);
        RecyclerView rv = list.mBinding.rv;
        await(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1);
        // The list is measured and laid out at 1080 by 1920 so it creates the view holder for
        // position 0 before the click.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        // Tapping the favourite's content area sends it to the open chat, so bob receives "keep
        // this".
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(com.zenberex.im.mine.R.id.area_content).performClick();

        await(() -> atBob.size() == 1);
        assertEquals("keep this", atBob.get(0).getTextMsgContent().getContent());
    }

    @Test
    public void aTextIsTranslatedFromItsMenuAndTheTranslationHidden() {
        aliceAndBob();
        SingleChatActivity chat = chatAfter("good morning");
        new App().loadUserRoleAuthority(); // the role's rights, as the app loads them once the user is connected
        await(() -> SpManager.translateEnabled);
        TranslateEntity english = new TranslateEntity(); // alice's translation settings
        english.setTranslateChannelCode("1");
        english.setTranslateLanguageCode("en");
        TranslateManager.getInstance().persistEntity(ImServer.uid(alice), "", english);

        // Before translating, message 0's menu offers no hide option.
        assertFalse(menuIds(chat, 0).contains(BaseChatActivity.MENU_TRANSLATE_HIDE));
        menu(chat, 0, BaseChatActivity.MENU_TRANSLATE);
        // The translated bubble reads as the original text followed by " [en]". After that the
        // menu offers hide instead of translate, and hiding restores the original text.
        await(() -> bubble(chat, 0).getText().toString().equals("good morning [en]"));
        assertFalse(menuIds(chat, 0).contains(BaseChatActivity.MENU_TRANSLATE));
        menu(chat, 0, BaseChatActivity.MENU_TRANSLATE_HIDE);
        assertEquals("good morning", bubble(chat, 0).getText().toString());
    }

    @Test
    public void aPictureAndAVideoPickedAreSentAndPreviewedOnTap() throws Exception {
        aliceAndBob();
        List<MsgBean> atBob = received(b);
        SingleChatActivity chat = chatAfter("show me");
        // The picture is an 8 by 8 PNG. The video is 2048 zero bytes that get a shadow frame, so a
        // thumbnail can be taken from it.
        File picture = new File(context().getCacheDir(), "cat.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File video = new File(context().getCacheDir(), "clip.mp4");
        Files.write(video.toPath(), new byte[2048]);
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)); // its first frame

        shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO); // the gallery
        AppStart.tap(chat.mBinding.chatBottomBar.getImageMenuWidget());
        PictureSelectorSupporterCustomActivity picker = (PictureSelectorSupporterCustomActivity) open(chat);
        PictureSelectorCustomFragment grid = (PictureSelectorCustomFragment) picker.getSupportFragmentManager().findFragmentByTag(PictureSelectorCustomFragment.TAG);
        assertFalse(grid.titleBarCustom.getTitleCancelView().isShown()); // the title bar as for selecting
        grid.confirmSelect(LocalMedia.generateLocalMedia(context(), picture.getPath()), false); // ticked in the grid
        grid.confirmSelect(LocalMedia.generateLocalMedia(context(), video.getPath()), false);
        // Sending from the picker's bottom bar must deliver two messages to bob, of types 1 and 2
        // once sorted.
        AppStart.tap(grid.bottomNavBarCustom.findViewById(com.zenberex.mediapick.R.id.tv_send));

        await(() -> atBob.size() == 2);
        assertEquals(Arrays.asList(1, 2), atBob.stream().map(MsgBean::getMessageType).sorted().collect(Collectors.toList()));
        for (MsgBean received : atBob) { // each as an upload of its own on the server
            assertTrue(OIMMsgBeanConverterUtils.toMessageModel(received).getMessageTypeBaseModel().getOriginPath().startsWith(server.baseUrl() + "/oss/"));
        }
        // The chat then holds three messages, the text plus the two media, and waits until each
        // has status 2.
        await(() -> chat.messageList.size() == 3 && chat.messageList.stream().allMatch(m -> m.getMsgStatus() == 2));
        // Tapping message 1 starts PictureSelectorTransparentActivity. Message 2 only starts its
        // previewer once its wait ends.
        tap(chat, 1);
        assertEquals(PictureSelectorTransparentActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // (PictureSelector drops an open within 600 ms of the last)
        tap(chat, 2);
        await(() -> shadowOf(chat).peekNextStartedActivity() != null); // once the video is fetched
        open(chat);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the previewer shows the video in ExoPlayer
        // A non-null playerListener on the configured ExoPlayerEngine shows that the previewer set
        // up the video player.
        assertNotNull(((ExoPlayerEngine) SelectorProviders.getInstance().getSelectorConfig().videoPlayerEngine).playerListener);
    }

    /** Bob's message sits on the left of a left-to-right chat: its menu's arrow points at the bubble's left part. */
    @Test
    public void theMenuOfAReceivedMessagePointsAtTheLeftOfItsBubble() {
        aliceAndBob();
        SingleChatActivity chat = chatAfter("left side");
        // This opens message 0's menu, so the popup and its bubbleLayout exist when they are read
        // next.
        menuIds(chat, 0);
        TextView bubble = bubble(chat, 0);
        MessageMenuPopUp menu = MessageMenu.getInstance().getPopUpMenu();
        CustomBubbleLayout box = ReflectionHelpers.getField(menu, "bubbleLayout");
        // The arrow offset is read only once it is non-negative.
        await(() -> (int) ReflectionHelpers.getField(box, "arrowOffset") >= 0);
        int[] at = new int[2];
        int[] arrow = new int[2];
        bubble.getLocationOnScreen(at);
        box.getLocationOnScreen(arrow);
        // The arrow's screen x is the box's left plus arrowOffset. For example, a bubble at x 100
        // that is 300 wide has its middle at 250, so arrowX must be below 250.
        int arrowX = arrow[0] + (int) ReflectionHelpers.getField(box, "arrowOffset");
        assertTrue(arrowX < at[0] + bubble.getWidth() / 2);
    }

    @Test
    public void aMessageIsForwardedFromItsMenuToAnotherChat() {
        aliceAndBob();
        OIM c = loggedIn(account("carol"), false);
        List<MsgBean> atCarol = received(c);
        // Carol's message gives alice a second conversation, so the forward picker lists two rows.
        say(c, ImServer.uid(alice), 0, "hi from carol");
        await(() -> row("hi from carol") != null);
        SingleChatActivity chat = chatAfter("meet at noon");

        menu(chat, 0, BaseChatActivity.MENU_FORWARD);
        ContactsSelectActivity select = (ContactsSelectActivity) open(chat);
        await(() -> select.conversationAdapter.getData().size() == 2);
        // The order of the two rows is not fixed, so the test picks whichever row is not bob's.
        int carol = select.conversationAdapter.getData().get(0).getPeerUid().equals(ImServer.uid(bob)) ? 1 : 0;
        select.conversationAdapter.getOnItemClickListener().onItemClick(select.conversationAdapter, select.mBinding.recList, carol);
        // The wait covers both the dialog and its confirm button before clicking.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();

        await(() -> atCarol.size() == 1);
        assertEquals("meet at noon", atCarol.get(0).getTextMsgContent().getContent());
    }

    @Test
    public void aTextTypedReachesThePeerAndHisAnswerShows() {
        Accounts.User alice = account("alice");
        Accounts.User bob = account("bob");
        OIM b = loggedIn(bob, false);
        List<MsgBean> atBob = received(b);
        signIn(alice, 2);
        // The chat is built straight from its intent, without the main screen.
        SingleChatActivity chat = Robolectric.buildActivity(SingleChatActivity.class, chat(SingleChatActivity.class, ImServer.uid(bob), "bob")).setup().get();

        chat.mBinding.chatBottomBar.getInput().setText("hi bob");
        // Bob must receive "hi bob" with alice's uid as its target id.
        chat.mBinding.chatBottomBar.sendIconIV.performClick();
        await(() -> atBob.size() == 1);
        assertEquals("hi bob", atBob.get(0).getTextMsgContent().getContent());
        assertEquals(ImServer.uid(alice), atBob.get(0).getTargetId());

        // Bob's answer becomes entry 1 of the chat's list. The test expects its quote text to be
        // "hi alice" and the sent entry 0 to have status 2.
        say(b, ImServer.uid(alice), 0, "hi alice");
        await(() -> chat.messageList.size() == 2);
        assertEquals("hi alice", chat.messageList.get(1).getMessageTypeBaseModel().getQuoteText());
        assertEquals(2, chat.messageList.get(0).getMsgStatus());
    }
}
