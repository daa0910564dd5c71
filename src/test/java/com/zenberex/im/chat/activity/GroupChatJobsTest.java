/*
 * Runs whole group chat tasks under Robolectric against the test server. team() builds a group
 * "team" that both alice and bob belong to, and each test signs in as one of them with
 * openGroup(). Bob is usually a bare connection whose received messages are collected, so a test
 * acts on alice's screen and checks what bob got, the server's history, or what the screen lists.
 * shown() reduces the list to quote texts so order can be compared. Dialogs, popups, started
 * activities and results are all driven by hand from the test.
 */
package com.zenberex.im.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.zenberex.im.AppStart;
import com.zenberex.im.chat.ChatTestBase;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.bean.StickersBean;
import com.zenberex.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.zenberex.im.chat.adapter.MessageMenuPopupAdapter;
import com.zenberex.im.chat.pop.MessageAtPickerPopup;
import com.zenberex.im.chat.pop.MessageMenuPopUp;
import com.zenberex.im.chat.utils.MessageMenu;
import com.zenberex.im.chat.view.ChatBottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import server.Accounts;
import server.ChatRoutes;
import server.ImServer;

/**
 * A group chat between the signed-in owner (alice) and a member (bob, a bare connection).
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatJobsTest extends ChatTestBase {
    /**
     * Set by team(), which each test calls before anything reads these fields.
     */
    Accounts.User alice;
    Accounts.User bob;
    ImServer.Group group;

    /**
     * Signs in with the given recall minutes and waits for groupEntity, which loads asynchronously
     * and holds the user's group role.
     */
    private GroupChatActivity openGroup(Accounts.User as, int recallMinutes) {
        signIn(as, recallMinutes);
        GroupChatActivity chat = Robolectric.buildActivity(GroupChatActivity.class, chat(GroupChatActivity.class, group.groupId, group.name)).setup().get();
        await(() -> chat.groupEntity != null);
        return chat;
    }

    private void team() {
        alice = account("alice");
        bob = account("bob");
        // Creates the group on the server with both members, so it exists before either side signs
        // in.
        group = server.im().createGroup("team", Arrays.asList(ImServer.uid(alice), ImServer.uid(bob)));
    }

    private static List<String> shown(GroupChatActivity chat) {
        // Rows without a type model count as an empty string, so the comparisons never meet null.
        return chat.messageList.stream().map(m -> m.getMessageTypeBaseModel() == null ? "" : m.getMessageTypeBaseModel().getQuoteText())
                .collect(Collectors.toList());
    }

    @Test
    public void aTextTypedInTheGroupReachesTheOtherMember() {
        team();
        OIM b = loggedIn(bob, false);
        List<MsgBean> atBob = received(b);
        GroupChatActivity chat = openGroup(alice, 2);

        chat.mBinding.chatBottomBar.getInput().setText("hello team");
        // Tapping the send icon sends whatever the input holds, the same path a typing user takes.
        chat.mBinding.chatBottomBar.sendIconIV.performClick();

        await(() -> atBob.stream().anyMatch(m -> "hello team".equals(m.getTextMsgContent().getContent())));
        await(() -> chat.messageList.size() == 1 && chat.messageList.get(0).getMsgStatus() == 2);
        // The message bob receives must target the group's id.
        assertEquals(group.groupId, atBob.get(0).getTargetId());
    }

    /** Types "@" in the input and picks bob in the member picker that opens. */
    private void mentionBob(GroupChatActivity chat) {
        // Appending "@" to the input opens the member picker. The popup and its adapter are built
        // asynchronously, so the wait checks for both and for bob being listed.
        chat.mBinding.chatBottomBar.getInput().getText().append("@");
        await(() -> chat.atPickerPopup != null && chat.atPickerPopup.memberAdapter != null
                && chat.atPickerPopup.memberAdapter.getData().stream().anyMatch(m -> ImServer.uid(bob).equals(m.getUserId())));
        List<String> ids = chat.atPickerPopup.memberAdapter.getData().stream().map(MessageAtPickerPopup.AtPickerVO::getUserId).collect(Collectors.toList());
        // Bob's index among the picker rows is found by his uid, and the row is clicked through
        // the adapter's listener.
        chat.atPickerPopup.memberAdapter.getOnItemClickListener().onItemClick(chat.atPickerPopup.memberAdapter, chat.mBinding.rvMsgData, ids.indexOf(ImServer.uid(bob)));
    }

    @Test
    public void anAtTypedPicksAMemberWhoIsMentioned() {
        team();
        OIM b = loggedIn(bob, false);
        List<MsgBean> atBob = received(b);
        GroupChatActivity chat = openGroup(alice, 2);

        mentionBob(chat);
        chat.mBinding.chatBottomBar.getInput().getText().append("look");
        chat.mBinding.chatBottomBar.sendIconIV.performClick();

        await(() -> atBob.size() == 1);
        // With the mention kept, bob gets a message of type 10 whose at info holds his uid and
        // whose text ends with what was typed after the mention.
        assertEquals(10, atBob.get(0).getMessageType());
        assertTrue(atBob.get(0).getTextMsgContent().getAtInfo().contains(ImServer.uid(bob)));
        assertTrue(atBob.get(0).getTextMsgContent().getContent().endsWith("look"));
    }

    @Test
    public void aMentionErasedFromTheTextIsNotSent() {
        team();
        OIM b = loggedIn(bob, false);
        List<MsgBean> atBob = received(b);
        GroupChatActivity chat = openGroup(alice, 2);

        mentionBob(chat);
        // Deleting the first three characters cuts into the mention inserted at the start of the
        // input.
        chat.mBinding.chatBottomBar.getInput().getText().delete(0, 3);
        chat.mBinding.chatBottomBar.getInput().getText().append("look");
        chat.mBinding.chatBottomBar.sendIconIV.performClick();

        await(() -> atBob.size() == 1);
        // Once the mention is broken, the text goes out as type 0 instead of 10.
        assertEquals(0, atBob.get(0).getMessageType());
    }

    @Test
    public void aMemberMustWaitBetweenTwoMessages() {
        team();
        // Bob opens the group as a plain member, and no other client is connected.
        GroupChatActivity chat = openGroup(bob, 2);

        chat.onTextSend("one", null);
        // The second send follows the first with no wait, so it falls inside the member's required
        // gap between messages.
        chat.onTextSend("two", null);

        await(() -> chat.messageList.size() == 1 && chat.messageList.get(0).getMsgStatus() == 2);
        // Only the first message reached the server and only it is listed.
        assertEquals(1, server.im().history.size());
        assertEquals(Arrays.asList("one"), shown(chat));
    }

    @Test
    public void aStickerPickedInThePanelReachesTheOtherMember() {
        team();
        OIM b = loggedIn(bob, false);
        List<MsgBean> atBob = received(b);
        GroupChatActivity chat = openGroup(alice, 2);
        StickersBean sticker = new StickersBean();
        sticker.setId("s1");
        sticker.setContentUrl(server.baseUrl() + "/oss/im/cat.png");
        sticker.setThumbUrl(server.baseUrl() + "/oss/im/cat.png");

        chat.onStickerSent(sticker);

        await(() -> atBob.size() == 1);
        // Bob must get type 12, and converting his copy back to a message model must give the
        // sticker's content URL as the origin path.
        assertEquals(12, atBob.get(0).getMessageType());
        assertEquals(sticker.getContentUrl(), OIMMsgBeanConverterUtils.toMessageModel(atBob.get(0)).getMessageTypeBaseModel().getOriginPath());
    }

    @Test
    public void whatWasSaidBeforeShowsWhenTheChatOpens() {
        team();
        OIM b = loggedIn(bob, false);
        say(b, group.groupId, 1, "first");
        // Each message is awaited on the server before the next is said, which fixes their order
        // in the history.
        await(() -> server.im().history.size() == 1);
        say(b, group.groupId, 1, "second");
        await(() -> server.im().history.size() == 2);

        GroupChatActivity chat = openGroup(alice, 2);

        // The wait only needs both messages loaded. The exact comparison after it also checks
        // their order and that nothing else is listed.
        await(() -> shown(chat).containsAll(Arrays.asList("first", "second")));
        assertEquals(Arrays.asList("first", "second"), shown(chat));
    }

    @Test
    public void anOwnMessageIsRecalledForEveryone() {
        team();
        OIM b = loggedIn(bob, false);
        List<MsgBean> atBob = received(b);
        GroupChatActivity chat = openGroup(alice, 2);
        chat.onTextSend("oops", null);
        await(() -> chat.messageList.size() == 1 && chat.messageList.get(0).getMsgStatus() == 2 && atBob.size() == 1);

        RecyclerView rv = chat.mBinding.rvMsgData;
        // Measuring and laying out the list at 1080 by 1500 creates the view holder for row 0, so
        // its bubble can be long-pressed.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1500);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_msg_content).performLongClick();
        await(() -> MessageMenu.getInstance().getPopUpMenu() != null && MessageMenu.getInstance().getPopUpMenu().menuAdapter != null);
        MessageMenuPopUp menu = MessageMenu.getInstance().getPopUpMenu();
        // The recall item is found by its id rather than by a fixed index, because the menu lists
        // items by id.
        List<Integer> ids = menu.menuAdapter.getData().stream().map(MessageMenuPopupAdapter.MenuVO::getMenuId).collect(Collectors.toList());
        menu.onMenuItemClick(menu.menuAdapter, null, ids.indexOf(BaseChatActivity.MENU_WITHDRAW));
        // The recall confirmation is a dialog, and its sure view is polled for before the click.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.pop_message_withdraw_content_sure_tv) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_message_withdraw_content_sure_tv).performClick();

        // Recalling sends bob a second message of type 8 and turns alice's own row into type 8.
        await(() -> atBob.size() == 2 && chat.messageList.get(0).getMessageType() == 8);
        assertEquals(8, atBob.get(1).getMessageType());
        // The recall carries the original message's client sequence, so both of bob's entries
        // share it.
        assertEquals(atBob.get(0).getClientSeq(), atBob.get(1).getClientSeq());
    }

    /** Alice posts a notice and bob opens the group. */
    private GroupChatActivity noticeForBob() throws Exception {
        team();
        JsonObject notice = new JsonObject();
        notice.addProperty("userUid", ImServer.uid(alice));
        notice.addProperty("groupId", group.groupId);
        notice.addProperty("noticeContent", "meet at five");
        // The notice is created directly through the server endpoint in alice's name, before bob
        // opens the group.
        AppStart.post(server, "/biz/group/createGroupNotice", notice);
        return openGroup(bob, 2);
    }

    @Test
    public void aTappedNoticeOpensFromTheGroupsNoticeList() throws Exception {
        GroupChatActivity chat = noticeForBob();
        // The notice bar shows only after the group's notices have loaded.
        await(() -> chat.mBinding.areaGroupNotice.getVisibility() == View.VISIBLE);

        chat.mBinding.areaGroupNotice.performClick();
        // Each screen is built from the intent the previous one started, following the path from
        // bar to list to details.
        GroupNoticeListActivity list = Robolectric.buildActivity(GroupNoticeListActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        await(() -> list.noticeAdapter.getData().size() == 1);
        list.noticeAdapter.getOnItemClickListener().onItemClick(list.noticeAdapter, list.mBinding.rv, 0);
        GroupNoticeDetailsActivity details = Robolectric.buildActivity(GroupNoticeDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();

        await(() -> "meet at five".equals(details.mBinding.tvNoticeContent.getText().toString()));
        // The details also name the notice's creator, alice.
        assertEquals("alice", details.mBinding.tvNoticeCreator.getText().toString());
    }

    @Test
    public void theGroupNoticeShowsUntilTheMemberClosesIt() throws Exception {
        GroupChatActivity chat = noticeForBob();

        await(() -> chat.mBinding.areaGroupNotice.getVisibility() == View.VISIBLE);
        assertEquals("meet at five", chat.mBinding.tvGroupNotice.getText().toString());
        chat.mBinding.btGroupNoticeClose.performClick();

        // The bar hides as soon as it is closed, while the server clears bob's unread notice
        // later, so only the server check is awaited.
        assertEquals(View.GONE, chat.mBinding.areaGroupNotice.getVisibility());
        await(() -> ChatRoutes.unreadNotice(server, group.groupId, ImServer.uid(bob)) == null);
    }

    @Test
    public void theOwnerMutesAMemberForEver() throws Exception {
        team();
        OIM b = loggedIn(bob, false);
        GroupChatActivity chat = openGroup(alice, 2);
        say(b, group.groupId, 1, "noise");
        await(() -> chat.messageList.size() == 1);

        // Opens the owner's confirm dialog for a permanent mute of the sender of bob's message.
        chat.showForbidForeverDialog(chat.messageList.get(0));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.zenberex.base.R.id.sure).performClick();

        JsonObject asBob = new JsonObject();
        asBob.addProperty("userUid", ImServer.uid(bob));
        asBob.addProperty("groupId", group.groupId);
        await(() -> {
            try {
                // Polls the server as bob until it reports isGroupChat 1. A failing request is
                // rethrown as an AssertionError, so the test fails instead of polling on.
                return AppStart.post(server, "/biz/group/groupForbid", asBob).getAsJsonObject().get("isGroupChat").getAsInt() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The permanent mute is stored with -1 as its end time.
        assertEquals(-1, AppStart.post(server, "/biz/group/groupForbid", asBob).getAsJsonObject().get("endTimeMilli").getAsLong());
    }

    @Test
    public void aMemberWhoseMuteIsLiftedGetsTheQuickEmojisBack() throws Exception {
        team();
        JsonObject mute = new JsonObject();
        mute.addProperty("userUid", ImServer.uid(alice));
        mute.addProperty("groupId", group.groupId);
        mute.addProperty("operationType", 1);
        // Operation type 1 with expire time -1 mutes bob. The same request body with operation
        // type 0 lifts the mute further down.
        mute.addProperty("expireTime", -1);
        JsonArray members = new JsonArray();
        members.add(ImServer.uid(bob));
        mute.add("forbidUidList", members);
        AppStart.post(server, "/biz/group/saveGroupMemberForbidV2", mute);
        signIn(bob, 2);
        ActivityController<GroupChatActivity> screen = Robolectric.buildActivity(GroupChatActivity.class, chat(GroupChatActivity.class, group.groupId, group.name)).setup();
        ChatBottomBar bar = screen.get().mBinding.chatBottomBar;
        // While muted, bob's bar shows the private chat view and hides the quick emojis.
        await(() -> bar.privateChatTV.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, bar.quickEmojiRv.getVisibility());

        // alice lifts the mute (on her phone); bob leaves the app and comes back to the chat
        mute.addProperty("operationType", 0);
        AppStart.post(server, "/biz/group/saveGroupMemberForbidV2", mute);
        // Moving the activity through pause, stop, restart and resume makes the screen read the
        // mute state again, as happens when bob comes back to the app.
        screen.pause().stop().restart().resume();
        await(() -> bar.chatArea.getVisibility() == View.VISIBLE);
        // Once unmuted, the chat area is back along with the quick emojis.
        assertEquals(View.VISIBLE, bar.quickEmojiRv.getVisibility());
    }

    @Test
    public void theOwnerClearsTheHistoryInTheSettings() {
        team();
        OIM b = loggedIn(bob, false);
        GroupChatActivity chat = openGroup(alice, 2);
        say(b, group.groupId, 1, "noise");
        await(() -> chat.messageList.size() == 1);

        chat.openChatSetting();
        Intent opened = shadowOf(chat).getNextStartedActivity();
        GroupChatSettingActivity settings = Robolectric.buildActivity(GroupChatSettingActivity.class, opened).setup().get();
        // The group managers row is visible to alice as owner.
        assertEquals(View.VISIBLE, settings.mBinding.tvGroupManagers.getVisibility());
        settings.mBinding.btClearHistory.performClick();
        await(settings::isFinishing);
        // The settings screen's result is handed to the chat by hand, because the chat only acts
        // on the cleared history when it receives that result.
        shadowOf(chat).receiveResult(opened, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        say(b, group.groupId, 1, "after");

        await(() -> shown(chat).contains("after"));
        // Only the message said after clearing is listed, and the earlier one is gone.
        assertEquals(Arrays.asList("after"), shown(chat));
    }

    @Test
    public void theOwnerDeletesAMembersHistory() {
        team();
        OIM b = loggedIn(bob, false);
        GroupChatActivity chat = openGroup(alice, 2);
        say(b, group.groupId, 1, "spam");
        await(() -> chat.messageList.size() == 1);
        chat.onTextSend("hello", null);
        await(() -> chat.messageList.size() == 2 && server.im().history.size() == 2);

        // Asks to delete all of bob's messages through the message he sent.
        chat.showClearUserMessagesDialog(chat.messageList.get(0));
        ShadowDialog.getLatestDialog().findViewById(com.zenberex.base.R.id.sure).performClick();

        // Alice's own message stays while bob's is removed from her list.
        await(() -> shown(chat).equals(Arrays.asList("hello")));
        // Gone from the history the server gives the members too.
        assertEquals(Arrays.asList(false, true), server.im().history.stream().map(m -> m.hiddenFor.isEmpty()).collect(Collectors.toList()));
    }
}
