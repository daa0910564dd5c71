/*
 * Exercises group member screens as the group owner: making a member a manager, muting a member
 * for a chosen time, creating a group from a whole subset of friends, and removing a member. The
 * first two tests use membersScreen. It creates a two-person group on the server, signs in the
 * owner, opens the member list with a given operate type, and fills the fields that later
 * assertions read. Effects are checked in the server's group roles, in the local group list, or
 * through a mute lookup made as the muted member.
 */
package com.zenberex.imsdk.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.http.model.ResponseClass;
import com.zenberex.im.chat.api.GroupGetForbidApi;
import com.zenberex.imsdk.contact.activity.ContactInviteNewActivity;
import com.zenberex.imsdk.contact.activity.ContactRemoveActivity;
import com.zenberex.imsdk.contact.activity.GroupContactActivity;
import com.zenberex.jimsdk.db.DbManager;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.core.HttpData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.Accounts;
import server.ImServer;

@RunWith(RobolectricTestRunner.class)
public class GroupMemberJobsTest extends ContactTestBase {
    /**
     * These fields are filled by membersScreen or the removal test before use. JUnit makes a new
     * instance for each test, so nothing carries over between tests.
     */
    private ImServer.Group group;
    private Accounts.User bob;
    private String bobUid;

    @Test
    public void theOwnerMakesAMemberAManager() {
        // Opens the member list with operate type 2, the mode whose result this test expects as a
        // role change.
        GroupContactActivity screen = membersScreen(2);
        screen.mBinding.recyclerView.getChildAt(0).findViewById(R.id.checkBox).performClick();
        // Selecting a member's checkbox has to leave the confirm action enabled before it is
        // tapped.
        assertTrue(screen.mBinding.areaActionBar.headerRightTv.isEnabled());
        screen.mBinding.areaActionBar.headerRightTv.performClick();

        // Role 1 marks the new manager; the group creator's role, as asserted in the subset test,
        // is 2.
        await(() -> group.roles.get(bobUid) == 1);
        // The app takes the server's answer as done: the screen closes.
        await(screen::isFinishing);
    }

    @Test
    public void theOwnerMutesAMemberForTheChosenTime() throws Exception {
        GroupContactActivity screen = membersScreen(3);
        screen.mBinding.recyclerView.getChildAt(0).performClick();
        screen.mBinding.areaActionBar.headerRightTv.performClick();
        // Pending main-looper work runs here, so the time-choice dialog exists before the test
        // looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView times = ShadowDialog.getLatestDialog().findViewById(R.id.forbid_rv);
        // The first time option is chosen; the bounds below expect it to last about ten minutes.
        times.getChildAt(0).performClick();

        // The time is read after the tap. The end time must fall between 9 and 11 minutes from
        // now, which leaves slack for processing delay on either side.
        long now = System.currentTimeMillis();
        await(screen::isFinishing);
        // The mute is looked up signed in as the muted member, through the same HttpEngine call an
        // app screen makes.
        signIn(bob);
        HttpData<GroupGetForbidApi.Response> forbid = HttpEngine.executePostApp(new GroupGetForbidApi().setUserUid(bobUid).setGroupId(group.groupId),
                new ResponseClass<HttpData<GroupGetForbidApi.Response>>() {
                });
        assertEquals(1, forbid.getData().getIsGroupChat());
        long end = forbid.getData().getEndTimeMilli();
        assertTrue(end > now + 9 * 60_000 && end <= now + 11 * 60_000);
    }

    @Test
    public void aGroupMadeOfAWholeSubsetHasTheUserAndEveryFriendInIt() {
        Accounts.User alice = account("alice");
        befriend(alice, account("bob"));
        befriend(alice, account("carol"));
        signIn(alice);
        syncContacts();
        ContactInviteNewActivity screen = Robolectric.buildActivity(ContactInviteNewActivity.class).setup().get();
        // Two friends give three rows. Tapping the first row's select mark is expected to pick the
        // whole subset with both friends in it.
        await(() -> screen.mBinding.recList.getChildCount() == 3);

        screen.mBinding.recList.getChildAt(0).findViewById(R.id.img_select).performClick();
        screen.mBinding.areaActionBar.headerRightTv.performClick();

        // The new group's id comes from the local group list once creation has finished, and that
        // id finds the server's copy.
        await(() -> !DbManager.getInstance().getGroupListManager().getAllGroups().isEmpty());
        ImServer.Group made = server.im().groups.get(DbManager.getInstance().getGroupListManager().getAllGroups().get(0).getGroupId());
        // Three roles means the creator plus both friends. The creator holds 2, the same value
        // membersScreen passes as groupRole.
        assertEquals(3, made.roles.size());
        assertEquals(Integer.valueOf(2), made.roles.get(ImServer.uid(alice)));
    }

    @Test
    public void theOwnerRemovesAMemberFromTheGroup() {
        Accounts.User alice = account("alice");
        bobUid = ImServer.uid(account("bob"));
        group = server.im().createGroup("team", List.of(ImServer.uid(alice), bobUid));
        signIn(alice);
        Intent intent = new Intent(context(), ContactRemoveActivity.class).putExtra("mChatId", group.groupId);
        ContactRemoveActivity screen = Robolectric.buildActivity(ContactRemoveActivity.class, intent).setup().get();
        // A two-member group shows a single row, so the owner is not offered for removal.
        await(() -> screen.mBinding.recyclerView.getChildCount() == 1);

        screen.mBinding.recyclerView.getChildAt(0).performClick();
        screen.mBinding.areaActionBar.headerRightTv.performClick();
        // Pending main-looper work runs so the confirmation dialog is showing before its confirm
        // button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_sure_tv).performClick();

        // Removal is complete when the member's uid is gone from the server's role map.
        await(() -> !group.roles.containsKey(bobUid));
    }

    /** The group's member list as its owner alice opens it in the given mode; it lists bob. */
    private GroupContactActivity membersScreen(int operateType) {
        Accounts.User alice = account("alice");
        bob = account("bob");
        bobUid = ImServer.uid(bob);
        group = server.im().createGroup("team", List.of(ImServer.uid(alice), bobUid));
        signIn(alice);
        Intent intent = new Intent(context(), GroupContactActivity.class)
                .putExtra("mChatId", group.groupId).putExtra("operateType", operateType).putExtra("groupRole", 2);
        GroupContactActivity screen = Robolectric.buildActivity(GroupContactActivity.class, intent).setup().get();
        await(() -> screen.mBinding.recyclerView.getChildCount() == 1);
        assertEquals("bob", ((android.widget.TextView) screen.mBinding.recyclerView.getChildAt(0).findViewById(R.id.tv_contact_item_name)).getText().toString());
        return screen;
    }
}
