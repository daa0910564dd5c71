/*
 * Covers both ends of a friend request through the contact screens. In the first test, one
 * signed-in account finds another by name and taps add. In the second, the receiving account
 * accepts the request from its new-friends list. Results are checked in the test server's records
 * and, for acceptance, in the local contact database. Waits surround each check because the
 * requests complete asynchronously.
 */
package com.zenberex.imsdk.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenberex.imsdk.contact.activity.NewFriendActivity;
import com.zenberex.imsdk.contact.activity.SearchFriendActivity;
import com.zenberex.jimsdk.db.DbManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Accounts;
import server.Contacts;
import server.ImServer;

@RunWith(RobolectricTestRunner.class)
public class FriendRequestJobsTest extends ContactTestBase {

    @Test
    public void searchingAnAccountAndTappingAddSendsAFriendRequest() {
        Accounts.User alice = account("alice");
        Accounts.User bob = account("bob");
        signIn(alice);

        SearchFriendActivity screen = Robolectric.buildActivity(SearchFriendActivity.class).setup().get();
        screen.mBinding.contactSearchFriendEdt.setText("bob");
        screen.mBinding.searchIv.performClick();
        RecyclerView list = screen.mBinding.contactSearchFriendRv;
        // Results arrive asynchronously; exactly one row is expected for the exact account name.
        await(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.item_contact_friend_search_add_tv).performClick();

        // The server stores the request as an apply record with the sender in from and the
        // recipient in to.
        await(() -> server.contacts.applies.size() == 1);
        Contacts.Apply apply = server.contacts.applies.get(0);
        assertEquals(ImServer.uid(alice), apply.from);
        assertEquals(ImServer.uid(bob), apply.to);
    }

    @Test
    public void theOtherAccountSeesTheRequestInNewFriendsAndAcceptsIt() {
        Accounts.User alice = account("alice");
        Accounts.User bob = account("bob");
        // The request is created beforehand by a helper rather than through the UI, so only the
        // receiving side is driven here.
        request(alice, bob);

        signIn(bob);
        NewFriendActivity screen = Robolectric.buildActivity(NewFriendActivity.class).setup().get();
        RecyclerView list = screen.mBinding.rvContactNewFriend;
        await(() -> list.getChildCount() == 1);
        TextView status = list.getChildAt(0).findViewById(R.id.tv_item_new_friend_status);
        // A pending request shows the accept label in its status view, and that same view is
        // tapped to accept.
        assertEquals(screen.getString(R.string.contact_friend_pass_verification), status.getText().toString());
        status.performClick();

        // Acceptance is complete once the requester is in the local contacts. After that, the
        // server's apply status is expected to be 1 and the friendship recorded there.
        await(() -> DbManager.getInstance().getContactManager().hasFriend(ImServer.uid(alice)));
        assertEquals(1, server.contacts.applies.get(0).status);
        assertTrue(server.contacts.friends.get(ImServer.uid(alice)).containsKey(ImServer.uid(bob)));
    }
}
