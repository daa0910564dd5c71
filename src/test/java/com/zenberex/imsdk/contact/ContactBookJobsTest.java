/*
 * Runs the contact-book features through their screens against the stub server from
 * ContactTestBase, with alice and bob as friends. Most tests start from friendsSignedInAsAlice and
 * then act through the friend settings screen (remark, blacklist, delete, complaint) or the subset
 * manager. They check the result both in the local database through DbManager and in the server's
 * contact state. Screens are started from a bare host activity and then built from the intent its
 * shadow recorded, so each gets exactly the extras its start method set. tree() renders
 * FriendFragment and flattens its contact tree into subset titles and friend names.
 */
package com.zenberex.imsdk.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.node.BaseNode;

import com.zenberex.base.activity.complain.ComplainActivity;
import com.zenberex.imsdk.contact.activity.FriendManageActivity;
import com.zenberex.imsdk.contact.activity.SubsetManagerActivity;
import com.zenberex.imsdk.contact.adapter.NodeAdapter;
import com.zenberex.imsdk.contact.bean.FirstNode;
import com.zenberex.imsdk.contact.bean.SecondNode;
import com.zenberex.imsdk.contact.fragment.FriendFragment;
import com.zenberex.jimsdk.db.DbManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;


import server.Accounts;
import server.ImServer;

@RunWith(RobolectricTestRunner.class)
public class ContactBookJobsTest extends ContactTestBase {

    @Test
    public void bothFriendsSeeEachOtherInTheContactTreeUnderTheirSubset() {
        Accounts.User alice = account("alice");
        Accounts.User bob = account("bob");
        // befriend writes the friendship in both directions on the server, which is why each side
        // can see the other.
        befriend(alice, bob);

        signIn(alice);
        syncContacts();
        // Both friends land under the default subset "My friends", listed as its title followed by
        // the friend's name.
        assertEquals(List.of("My friends", "bob"), tree());

        // Signing in as bob closes alice's connection, restarts the SDK and opens bob's own
        // database, so contacts must be synced again.
        signIn(bob);
        syncContacts();
        assertEquals(List.of("My friends", "alice"), tree());
    }

    @Test
    public void aRemarkEditedInFriendSettingsIsSavedOnTheServerAndInTheContactBook() {
        Accounts.User bob = friendsSignedInAsAlice();
        FriendManageActivity screen = friendSettings(bob);

        screen.mBinding.friendManageRemarkTv.performClick();
        // popup() idles the main looper first, so the dialog opened by the click is the latest
        // one.
        Dialog pop = popup();
        ((EditText) pop.findViewById(R.id.contact_set_remarks_edt)).setText("Bobby");
        pop.findViewById(R.id.contact_set_remarks_finish_tv).performClick();

        // The local record updates when the reply arrives, so this waits; by then the server copy
        // already holds the remark.
        await(() -> "Bobby".equals(DbManager.getInstance().getContactManager().getFriend(ImServer.uid(bob)).getRemarks()));
        // The server's friends map is keyed by owner uid, then friend uid, so this is alice's
        // remark for bob.
        assertEquals("Bobby", server.contacts.friends.get(ImServer.uid(alice)).get(ImServer.uid(bob)).remark);
    }

    @Test
    public void aFriendMovedToANewSubsetIsListedThere() {
        Accounts.User bob = friendsSignedInAsAlice();
        AppCompatActivity host = host();
        // The host only records the intent; the screen is then built from it.
        SubsetManagerActivity.start(host, ImServer.uid(bob), null);
        SubsetManagerActivity screen = Robolectric.buildActivity(SubsetManagerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        screen.mBinding.subsetAddTv.performClick();
        Dialog pop = popup();
        ((EditText) pop.findViewById(R.id.et)).setText("Work");
        pop.findViewById(R.id.pop_sure_tv).performClick();
        // Two rows means the default subset plus the new "Work" subset.
        await(() -> screen.mBinding.subsetRv.getChildCount() == 2);
        // Tapping the second row moves bob into "Work", as the next wait confirms in the database.
        screen.mBinding.subsetRv.getChildAt(1).performClick();

        await(() -> "Work".equals(DbManager.getInstance().getSubsetManager().getByContact(ImServer.uid(bob)).getUgName()));
        // The emptied "My friends" title stays in the tree, followed by "Work" and then bob
        // beneath it.
        assertEquals(List.of("My friends", "Work", "bob"), tree());
    }

    @Test
    public void aFriendGoesOnTheBlacklistAfterConfirmingAndComesOffAtOnce() {
        Accounts.User bob = friendsSignedInAsAlice();
        FriendManageActivity screen = friendSettings(bob);
        // The switch is a CheckedTextView whose checked state follows the server reply, not the
        // tap.
        CheckedTextView blacklist = screen.mBinding.friendManageBlacklistSwitch;

        blacklist.performClick();
        // Putting a friend on the blacklist needs the confirm button in a popup.
        popup().findViewById(R.id.pop_sure_tv).performClick();
        await(blacklist::isChecked);
        // Blacklists on the server are keyed by the owner's uid.
        assertTrue(server.contacts.blacklists.get(ImServer.uid(alice)).contains(ImServer.uid(bob)));

        // Taking bob off needs no popup; the second tap alone clears it.
        blacklist.performClick();
        await(() -> !blacklist.isChecked());
        assertFalse(server.contacts.blacklists.get(ImServer.uid(alice)).contains(ImServer.uid(bob)));
    }

    @Test
    public void aDeletedFriendLeavesBothContactBooks() {
        Accounts.User bob = friendsSignedInAsAlice();
        FriendManageActivity screen = friendSettings(bob);

        screen.mBinding.friendManageDeleteTv.performClick();
        popup().findViewById(R.id.pop_sure_tv).performClick();

        // Alice's local book loses bob once the reply arrives.
        await(() -> !DbManager.getInstance().getContactManager().hasFriend(ImServer.uid(bob)));
        // The server also drops alice from bob's friends, so the friendship ends on both sides.
        assertFalse(server.contacts.friends.get(ImServer.uid(bob)).containsKey(ImServer.uid(alice)));
    }

    @Test
    public void aFriendReportedFromFriendSettingsIsKeptByTheServer() {
        Accounts.User bob = friendsSignedInAsAlice();
        FriendManageActivity screen = friendSettings(bob);

        screen.mBinding.friendManageComplaintTv.performClick();
        ComplainActivity complain = Robolectric.buildActivity(ComplainActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // The pager's first child is the RecyclerView that holds its pages, and its first page
        // holds the form.
        RecyclerView pages = (RecyclerView) complain.mBinding.complainVp.getChildAt(0);
        await(() -> pages.findViewHolderForAdapterPosition(0) != null);
        LinearLayout page = (LinearLayout) pages.findViewHolderForAdapterPosition(0).itemView;
        ((EditText) page.getChildAt(0)).setText("sends spam");
        page.getChildAt(1).performClick();

        await(() -> server.contacts.complaints.size() == 1);
        // The server keeps each complaint as a JSON object, with the comment under "ufbComment"
        // and the target's uid under "ufbToUserId".
        assertEquals("sends spam", server.contacts.complaints.get(0).get("ufbComment").getAsString());
        assertEquals(ImServer.uid(bob), server.contacts.complaints.get(0).get("ufbToUserId").getAsString());
    }

    /**
     * This field is set only by friendsSignedInAsAlice, so friendSettings and the server checks
     * that use it need that call first.
     */
    private Accounts.User alice;

    /** Alice signed in with bob as her friend; bob is returned. */
    private Accounts.User friendsSignedInAsAlice() {
        alice = account("alice");
        Accounts.User bob = account("bob");
        befriend(alice, bob);
        signIn(alice);
        syncContacts();
        return bob;
    }

    private FriendManageActivity friendSettings(Accounts.User friend) {
        AppCompatActivity host = host();
        // Alice's uid and the friend's uid and nickname go in; the shadow records the intent
        // instead of launching it.
        FriendManageActivity.startFriendManage(host, ImServer.uid(alice), "", "", ImServer.uid(friend), friend.nickname, false);
        return Robolectric.buildActivity(FriendManageActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** The popup just opened, once shown. */
    private static Dialog popup() {
        // Idling runs pending main-thread work, so a dialog shown from a posted call exists before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static AppCompatActivity host() {
        // A bare activity is enough for start methods that need a caller, and its shadow keeps the
        // started intents.
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** The contacts tab's tree as shown: subset titles and friends' names in order. */
    private List<String> tree() {
        AppCompatActivity host = host();
        FriendFragment fragment = FriendFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The fragment's list shows its second child only once loaded, and the contact tree lives
        // inside that child.
        await(() -> fragment.binding.fragmentRecyclerView.getChildCount() == 2);
        RecyclerView tree = fragment.binding.fragmentRecyclerView.getChildAt(1).findViewById(R.id.rv_contact_tree);
        List<String> rows = new ArrayList<>();
        for (BaseNode node : ((NodeAdapter) tree.getAdapter()).getData()) {
            // FirstNode rows are subset titles; every other node is read as a SecondNode, which
            // gives its remark or nickname.
            rows.add(node instanceof FirstNode ? ((FirstNode) node).getTitle() : ((SecondNode) node).getNickNameOrRemark());
        }
        return rows;
    }
}
