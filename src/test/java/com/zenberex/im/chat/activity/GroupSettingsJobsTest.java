/*
 * Drives the group settings screen of an app run under Robolectric against an in-process IM
 * server, one scenario per test. Each test first calls settings(asOwner), which creates alice, bob
 * and carol, makes the server group "team" of alice and bob, connects the other accounts' IM
 * clients with a group-status listener, signs the app in, has the other member post, and opens the
 * chat and then its settings. The tests tap widgets, fill popups through enter, and await either
 * the server's records (group.name, group.roles, server.im().groups) or the app's local group
 * cache. The removed list is filled by the listeners that told installs, and the await conditions
 * read it.
 */
package com.zenberex.im.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.owen.im.ImTestBase;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.listener.GroupStatusChangedListener;
import com.owen.im.internal.model.message.TextMsgContent;
import com.zenberex.im.AppStart;
import com.zenberex.im.activity.MainActivity;
import com.zenberex.im.chat.R;
import com.zenberex.imsdk.contact.MainScreenTestBase;
import com.zenberex.imsdk.contact.activity.ContactInviteNewActivity;
import com.zenberex.imsdk.contact.activity.ContactRemoveActivity;
import com.zenberex.imsdk.contact.activity.GroupContactActivity;
import com.zenberex.jimsdk.db.DbManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import server.Accounts;
import server.ChatRoutes;
import server.ImServer;

/** The settings of the group "team" of alice (its owner) and bob, as the signed-in one opens them. */
@RunWith(RobolectricTestRunner.class)
public class GroupSettingsJobsTest extends MainScreenTestBase {
    /**
     * These three fields are set by settings(); every test calls it first, and asBob() and the
     * assertions read them afterwards.
     */
    private Accounts.User alice;
    private Accounts.User bob;
    private ImServer.Group group;
    /** What the other member's app is told of groups it leaves or joins. */
    private final List<String> removed = new CopyOnWriteArrayList<>();

    /** The user logs in, the other member says hello in the group, and the user opens its row, then its settings. */
    private GroupChatSettingActivity settings(boolean asOwner) throws Exception {
        alice = account("alice");
        bob = account("bob");
        Accounts.User carol = account("carol");
        // Carol becomes alice's friend but not a group member, so alice's contact book can offer
        // her in the invite test.
        server.contacts.befriend(ImServer.uid(alice), ImServer.uid(carol));
        // The group starts with alice and bob only. The returned server record is what later
        // assertions read directly, such as name and roles.
        group = server.im().createGroup("team", List.of(ImServer.uid(alice), ImServer.uid(bob)));
        // The others' apps connect first: the app's own connection is the last made, as on its phone.
        OIM other = told(asOwner ? bob : alice);
        // Carol's app also gets a listener, so the invite test can see her "joined" entry in
        // removed.
        told(carol);
        // The asOwner flag picks who signs in here: alice when true, bob when false. The other one
        // posts from the connection made above.
        logInToMain(asOwner ? alice : bob);
        // This post makes a "team" row appear in the signed-in user's conversation list. The
        // following lines look the row up by that title.
        ImTestBase.send(other, MsgBean.obtainTextMsg(group.groupId, 1, TextMsgContent.obtain("hello")));
        RecyclerView conversations = main.conversationFragment.requireView().findViewById(R.id.fragment_conversation_rv);
        // The row's content area is tapped, and open returns the GroupChatActivity that this
        // starts.
        GroupChatActivity chat = open(main, row(conversations, "team").findViewById(R.id.area_content));
        // The more icon is not tapped until the chat has loaded its group entity.
        AppStart.await(() -> chat.groupEntity != null);
        return open(chat, chat.mBinding.ivMore);
    }

    /** Another member's app, recording the groups it is told it left or joined. */
    private OIM told(Accounts.User user) {
        // Each call connects one more client and adds its callback to the shared removed list. A
        // single list therefore holds the events of every told client.
        OIM app = connect(user);
        app.getMessageManager().setGroupStatusListener(new GroupStatusChangedListener() {
            @Override
            public void onGroupRemoved(String groupId, boolean isDismiss) {
                // A dismissal is recorded as "<groupId> left" and any other removal as "<groupId>
                // joined". The invite and dismiss tests wait for exactly these strings.
                removed.add(groupId + (isDismiss ? " left" : " joined"));
            }

            // Group changes are ignored; only removals are recorded.
            @Override
            public void onGroupChanged(GroupEntity groupEntity) {
            }
        });
        return app;
    }

    /**
     * This fills the text field of the popup that is showing and taps its confirm button. Both the
     * rename and the notice tests use it.
     */
    private static void enter(String text) {
        ((EditText) popup(R.id.et_text).findViewById(R.id.et_text)).setText(text);
        AppStart.tap(popup(R.id.pop_sure_tv).findViewById(R.id.pop_sure_tv));
    }

    /** The class of the screen the activity opens next. */
    private static String nextScreen(Activity from) {
        // The check only peeks at the next start and waits for one to be recorded. The next line
        // then takes the start off the queue.
        AppStart.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * The request body names bob and the group. It is posted to read the group's state the way a
     * member's app asks for it.
     */
    private JsonObject asBob() {
        JsonObject body = new JsonObject();
        body.addProperty("userUid", ImServer.uid(bob));
        body.addProperty("groupId", group.groupId);
        return body;
    }

    @Test
    public void theOwnerRenamesTheGroupMutesEveryonePostsANoticeAndFindsAnApplication() throws Exception {
        GroupChatSettingActivity settings = settings(true);

        // Renaming goes through the name entry and the text popup. The wait below needs both the
        // server's group name and the app's own cached group to show "hikers".
        AppStart.tap(settings.mBinding.tvSettingName);
        enter("hikers");
        // Each member is told over the IM connection; the owner's own app too.
        AppStart.await(() -> "hikers".equals(group.name)
                && "hikers".equals(OIM.getInstance().getGroupInfoManager().getGroup(group.groupId).getGroupName()));

        // This toggles mute-all, then waits for the box to show as checked. The test then asks the
        // server, as bob, for isGroupForbid and expects 1.
        AppStart.tap(settings.mBinding.ctvGroupMuteAll);
        AppStart.await(settings.mBinding.ctvGroupMuteAll::isChecked);
        assertEquals(1, AppStart.post(server, "/biz/group/groupForbid", asBob()).getAsJsonObject().get("isGroupForbid").getAsInt());

        // The notice is posted through the same popup. The server then keeps it as an unread
        // notice for bob, which is polled until it appears and then compared.
        AppStart.tap(settings.mBinding.tvGroupNotice);
        enter("meet at nine");
        AppStart.await(() -> ChatRoutes.unreadNotice(server, group.groupId, ImServer.uid(bob)) != null);
        assertEquals("meet at nine", ChatRoutes.unreadNotice(server, group.groupId, ImServer.uid(bob)).get("content").getAsString());

        // carol applies with the code bob shared (JoinGroupApi, as her app sends it): the app opened again lists the applications' row among the owner's conversations.
        JsonObject apply = new JsonObject();
        // Carol's uid is looked up from the server's accounts because settings() keeps her only as
        // a local variable.
        apply.addProperty("userUid", ImServer.uid(server.accounts.byAccount.get("carol")));
        apply.addProperty("groupId", group.groupId);
        apply.addProperty("inviteUserId", ImServer.uid(bob));
        // The join request is posted straight to the server, with bob named as the inviter.
        AppStart.post(server, "/biz/group/groupMemberApplyJoin", apply);
        // The owner's app is opened again, and tapping the "Group requests" row has to start
        // GroupApplyListActivity.
        assertTrue(reopenConversation("Group requests") instanceof GroupApplyListActivity);
    }

    @Test
    public void theOwnerInvitesAFriendRemovesAMemberAndHandsTheGroupOn() throws Exception {
        GroupChatSettingActivity settings = settings(true);
        // Carol's uid is read again here, because the invite picker only lists her once the
        // contact sync has stored her as a friend.
        String carol = ImServer.uid(server.accounts.byAccount.get("carol"));
        // The user's contact book, synced since the login.
        AppStart.await(() -> DbManager.getInstance().getContactManager().hasFriend(carol));

        ContactInviteNewActivity invite = open(settings, settings.mBinding.tvGroupInvite);
        // Carol's row is ticked, and the right-hand header button confirms the invite. The server
        // then records her role and her app is told "joined".
        AppStart.tap(row(invite.mBinding.recList, "carol"));
        AppStart.tap(invite.mBinding.areaActionBar.headerRightTv);
        AppStart.await(() -> group.roles.containsKey(carol) && removed.contains(group.groupId + " joined"));

        ContactRemoveActivity remove = open(settings, settings.mBinding.tvGroupRemove);
        // Removing a member takes three taps: ticking bob's row, the header confirm, and the
        // popup's sure button.
        AppStart.tap(row(remove.mBinding.recyclerView, "bob"));
        AppStart.tap(remove.mBinding.areaActionBar.headerRightTv);
        AppStart.tap(popup(R.id.pop_sure_tv).findViewById(R.id.pop_sure_tv));
        AppStart.await(() -> !group.roles.containsKey(ImServer.uid(bob)));

        // The transfer screen lists the members. Picking carol and confirming through the base
        // module's sure button finishes the screen.
        GroupContactActivity members = open(settings, settings.mBinding.tvGroupTransfer);
        AppStart.tap(row(members.mBinding.recyclerView, "carol"));
        AppStart.tap(popup(com.zenberex.base.R.id.sure).findViewById(com.zenberex.base.R.id.sure));
        AppStart.await(members::isFinishing);
        // After the transfer, the server holds role 2 for carol and role 0 for alice.
        assertEquals(Integer.valueOf(2), group.roles.get(carol));
        assertEquals(Integer.valueOf(0), group.roles.get(ImServer.uid(alice)));
    }

    @Test
    public void aMemberLeavesTheGroupAndItsChatIsGone() throws Exception {
        // Bob signs in as a plain member, and the dismiss button is hidden for him.
        GroupChatSettingActivity settings = settings(false);
        assertEquals(View.GONE, settings.mBinding.btDismissGroup.getVisibility());

        // Quitting needs the leave button and then the popup's OK button.
        AppStart.tap(settings.mBinding.btQuitGroup);
        AppStart.tap(popup(R.id.bt_ok).findViewById(R.id.bt_ok));

        // The wait ends only when the server has dropped bob and the app's cached group is gone as
        // well. The settings screen must then start MainActivity.
        AppStart.await(() -> !group.roles.containsKey(ImServer.uid(bob))
                && OIM.getInstance().getGroupInfoManager().getGroup(group.groupId) == null);
        assertEquals(MainActivity.class.getName(), nextScreen(settings));
    }

    @Test
    public void theOwnerDismissesTheGroupForEveryone() throws Exception {
        GroupChatSettingActivity settings = settings(true);
        // The owner sees no quit button, only dismiss.
        assertEquals(View.GONE, settings.mBinding.btQuitGroup.getVisibility());

        AppStart.tap(settings.mBinding.btDismissGroup);
        AppStart.tap(popup(R.id.bt_ok).findViewById(R.id.bt_ok));

        // Bob's told client records "left" because the removal came with isDismiss set. The
        // server's group map must then no longer hold the group.
        AppStart.await(() -> removed.contains(group.groupId + " left"));
        assertTrue(!server.im().groups.containsKey(group.groupId));
        assertEquals(MainActivity.class.getName(), nextScreen(settings));
    }
}
