/*
 * Checks the finer rules of the contact screens against the stub server from ContactTestBase. The
 * tests cover an ignored friend request staying gone after a reload, search results capped at
 * three per section with a more row, a contact dropped on update once the server stops listing it,
 * a search for one's own account, a search term containing an ampersand, and the 99+ cap on the
 * new-friend badge.
 */
package com.zenberex.imsdk.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;



import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zenberex.imsdk.contact.activity.NewFriendActivity;
import com.zenberex.imsdk.contact.activity.SearchActivity;
import com.zenberex.imsdk.contact.activity.SearchFriendActivity;
import com.zenberex.imsdk.contact.bean.SearchDataBean;
import com.zenberex.imsdk.contact.fragment.FriendFragment;
import com.zenberex.jimsdk.db.DbManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.Accounts;
import server.ImServer;

@RunWith(RobolectricTestRunner.class)
public class ContactRulesTest extends ContactTestBase {

    @Test
    public void anIgnoredRequestStaysHiddenWhenTheListIsLoadedAgain() {
        Accounts.User alice = account("alice");
        Accounts.User bob = account("bob");
        // The request is put straight into the server's pending list, without any UI.
        request(alice, bob);
        signIn(bob);
        NewFriendActivity screen = Robolectric.buildActivity(NewFriendActivity.class).setup().get();
        await(() -> screen.mBinding.rvContactNewFriend.getChildCount() == 1);

        // The delete icon ignores the request.
        screen.mBinding.rvContactNewFriend.getChildAt(0).findViewById(R.id.iv_contact_item_new_friend_delete).performClick();
        // The in-memory list empties at once, before any reload.
        assertTrue(screen.applyList.isEmpty());
        NewFriendActivity again = Robolectric.buildActivity(NewFriendActivity.class).setup().get();
        // The new screen's loading dialog closing marks the end of its load, and the list is still
        // empty, so the ignore persisted.
        await(() -> !again.isShowDialog());
        assertTrue(again.applyList.isEmpty());
    }

    @Test
    public void aSectionShowsThreeFoundAndTheRestUnderMore() {
        Accounts.User alice = account("alice");
        // Five friends all match "bob", more than one section shows.
        for (String name : List.of("bob1", "bob2", "bob3", "bob4", "bob5")) befriend(alice, account(name));
        signIn(alice);
        syncContacts();
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        screen.mBinding.search.setText("bob");
        screen.mBinding.searchIv.performClick();
        await(() -> !screen.adapter.getData().isEmpty());
        // Type 0 is the section header, the three 3s are shown matches and 6 is the more row
        // standing in for the other two.
        assertEquals(List.of(0, 3, 3, 3, 6), types(screen));

        // Clicking position 4, the more row, replaces it with all the matches, giving the header
        // plus five 3s.
        screen.onItemClick(screen.adapter, null, 4);
        assertEquals(List.of(0, 3, 3, 3, 3, 3), types(screen));
    }

    @Test
    public void aContactTheServerNoLongerListsAsAFriendIsDroppedOnUpdate() {
        Accounts.User alice = account("alice");
        Accounts.User bob = account("bob");
        befriend(alice, bob);
        signIn(alice);
        syncContacts();
        assertTrue(DbManager.getInstance().getContactManager().hasFriend(ImServer.uid(bob)));

        // Only alice's side of the friendship is removed on the server before the update.
        server.contacts.friends.get(ImServer.uid(alice)).remove(ImServer.uid(bob));
        ContactInitializer.updateContact(ImServer.uid(bob), ImServer.uid(alice));
        // The local database drops bob once updateContact sees he is no longer listed.
        await(() -> !DbManager.getInstance().getContactManager().hasFriend(ImServer.uid(bob)));
    }

    @Test
    public void searchingOnesOwnAccountShowsAHintAndAsksNothing() {
        signIn(account("alice"));
        SearchFriendActivity screen = Robolectric.buildActivity(SearchFriendActivity.class).setup().get();
        // Typing "ALICE" for the account "alice" still counts as one's own account, so the match
        // ignores letter case.
        screen.mBinding.contactSearchFriendEdt.setText("ALICE");
        screen.mBinding.searchIv.performClick();

        // These checks run right after the click without await, so the self-check happens before
        // any reply.
        assertEquals(View.VISIBLE, screen.mBinding.contactSearchFriendUserIsMeTv.getVisibility());
        assertEquals(View.GONE, screen.mBinding.contactSearchFriendUserNotExistTv.getVisibility());
        assertTrue(screen.searchResults.isEmpty());
    }

    @Test
    public void aNameWithAnAmpersandIsSearchedWhole() {
        // The ampersand account exists only on the server and is never signed in.
        account("rock&roll");
        signIn(account("alice"));
        SearchFriendActivity screen = Robolectric.buildActivity(SearchFriendActivity.class).setup().get();
        screen.mBinding.contactSearchFriendEdt.setText("rock&roll");
        screen.mBinding.searchIv.performClick();

        // Waiting for either one row or the not-found hint ends the wait early on a failed search,
        // leaving the assertions below to report it.
        await(() -> screen.mBinding.contactSearchFriendRv.getChildCount() == 1
                || screen.mBinding.contactSearchFriendUserNotExistTv.isShown());
        assertEquals(1, screen.searchResults.size());
        // The whole name, ampersand included, comes back as one user.
        assertEquals("rock&roll", screen.searchResults.get(0).getUserName());
    }

    @Test
    public void theNewFriendBadgeShowsUpTo99AndHidesAtNone() {
        signIn(account("alice"));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FriendFragment fragment = FriendFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // Counts over 99 show as "99+", 99 shows as is, and 0 hides the badge.
        fragment.setNewFriendNum(150);
        assertEquals("99+", fragment.newFriendNumTv.getText().toString());
        fragment.setNewFriendNum(99);
        assertEquals("99", fragment.newFriendNumTv.getText().toString());
        fragment.setNewFriendNum(0);
        assertFalse(fragment.newFriendNumTv.isShown());
    }

    /**
     * Lists row types in order, so a whole section layout can be compared in one assertion.
     */
    private static List<Integer> types(SearchActivity screen) {
        List<Integer> types = new ArrayList<>();
        for (SearchDataBean row : screen.adapter.getData()) types.add(row.getItemType());
        return types;
    }
}
