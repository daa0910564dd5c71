/*
 * Drives the contacts tab of the main screen against the test server, with the user already logged
 * in through the base class. The tests cover three cases: a two-way friendship shows under the
 * default subset, incoming friend requests raise the new-friends badge until the new-friends
 * screen has listed them, and a subset is renamed from its manager screen. Each test first selects
 * the contacts tab. It then polls the UI through AppStart.await until the expected text or count
 * appears, so network and database work can finish off the test thread.
 */
package com.zenberex.imsdk.contact;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenberex.im.AppStart;
import com.zenberex.imsdk.contact.activity.NewFriendActivity;
import com.zenberex.imsdk.contact.activity.SubsetManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import server.Accounts;
import server.ImServer;

@RunWith(RobolectricTestRunner.class)
public class ContactsTabJobsTest extends MainScreenTestBase {

    /** Whether the contacts tab shows the text on the screen. */
    private boolean shown(String text) {
        // A view counts only when it and its ancestors are visible and part of it lies on screen,
        // so text in a hidden tab or collapsed row doesn't end a wait early.
        ArrayList<View> found = new ArrayList<>();
        main.friendFragment.requireView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().anyMatch(v -> v.isShown() && v.getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void theContactsTabShowsTheFriendsUnderTheirSubsets() throws Exception {
        Accounts.User ann = account("ann");
        Accounts.User bob = account("bob");
        // The friendship is recorded in both directions on the server, so each account lists the
        // other.
        server.contacts.befriend(ImServer.uid(ann), ImServer.uid(bob));
        server.contacts.befriend(ImServer.uid(bob), ImServer.uid(ann));
        logInToMain(ann);

        // Index 1 is the contacts tab; selecting it gives the friend fragment the view that
        // shown() searches.
        main.mBinding.tlMain.getTabAt(1).select();

        AppStart.await(() -> shown("My friends") && shown("bob"));
    }

    @Test
    public void friendRequestsCountOnTheNewFriendsBadgeUntilTheyAreSeen() throws Exception {
        Accounts.User ann = account("ann");
        logInToMain(ann);
        main.mBinding.tlMain.getTabAt(1).select();
        // Both requests are posted straight to the server's endpoint as other accounts, so the
        // badge is expected to read 2.
        for (String name : new String[]{"bob", "carol"}) {
            JsonObject request = new JsonObject();
            request.addProperty("userUid", ImServer.uid(account(name)));
            request.addProperty("friendUserUid", ImServer.uid(ann));
            AppStart.post(server, "/biz/friend/addFriend", request);
        }
        TextView badge = main.friendFragment.newFriendNumTv;
        AppStart.await(() -> badge.isShown() && badge.getText().toString().equals("2"));

        AppStart.tap(main.friendFragment.requireView().findViewById(R.id.rl_new_friend));
        // Robolectric only records the intent the tap started, so the test builds
        // NewFriendActivity from that captured intent and runs its lifecycle itself.
        ActivityController<NewFriendActivity> seen = Robolectric.buildActivity(NewFriendActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // Waiting until both requests are loaded means the screen has listed them before it is
        // torn down.
        AppStart.await(() -> seen.get().adapter.getData().size() == 2);
        // The screen goes through pause, stop and destroy, as when the user leaves it, before the
        // badge is checked again.
        seen.pause().stop().destroy();

        AppStart.await(() -> !badge.isShown());
    }

    @Test
    public void aSubsetIsRenamedInTheManagerItsMarkOffers() throws Exception {
        Accounts.User ann = account("ann");
        logInToMain(ann);
        main.mBinding.tlMain.getTabAt(1).select();
        AppStart.await(() -> shown("My friends"));

        RecyclerView tree = main.friendFragment.requireView().findViewById(R.id.rv_contact_tree);
        // The mark on the default subset's row opens a popup, and that popup's manager button
        // opens the subset manager.
        AppStart.tap(row(tree, "My friends").findViewById(R.id.img_select));
        SubsetManagerActivity subsets = open(main, popup(R.id.bt_manager).findViewById(R.id.bt_manager));
        AppStart.tap(row(subsets.mBinding.subsetRv, "My friends"));
        ((EditText) popup(R.id.et).findViewById(R.id.et)).setText("Family");
        AppStart.tap(popup(R.id.pop_sure_tv).findViewById(R.id.pop_sure_tv));

        AppStart.await(() -> shown("Family"));
        // The rename reaches the server as well, where the user's first stored subset now carries
        // the new name.
        assertEquals("Family", server.contacts.subsets.get(ImServer.uid(ann)).get(0).ugName);
    }
}
