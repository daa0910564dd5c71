/*
 * Walks the group send feature from ann's main screen. Ann is friends with bob and carol in both
 * directions, but carol has put ann on her blacklist. The test opens group sends from the
 * conversations' add menu, picks bob and carol in the contact picker, and sends a text typed in
 * the popup. It then checks bob's receipt, the send's count and its failed list, deletes the send,
 * and checks that the reopened app lists group sends among the conversations. listPopup() waits
 * for the list dialogs that a send row opens, telling them apart by title.
 */
package com.zenberex.im.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.owen.im.internal.connect.db.model.MsgBean;
import com.zenberex.im.AppStart;
import com.zenberex.im.chat.R;
import com.zenberex.imsdk.contact.MainScreenTestBase;
import com.zenberex.imsdk.contact.activity.ContactInviteNewActivity;
import com.zenberex.jimsdk.db.DbManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import server.Accounts;
import server.ImServer;

@RunWith(RobolectricTestRunner.class)
public class GroupSendJobTest extends MainScreenTestBase {

    /** The list popup with the title, once it shows its rows. */
    private static RecyclerView listPopup(String title) {
        // Waits for a showing dialog whose title view holds exactly the given text, because
        // several dialogs open in turn and the latest one may not yet be the one wanted.
        AppStart.await(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() && latest.findViewById(R.id.tv_title) != null
                    && title.equals(((TextView) latest.findViewById(R.id.tv_title)).getText().toString());
        });
        return ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
    }

    @Test
    public void aTextSentToPickedFriendsReachesThemAndTheSendShowsWhoItMissed() throws Exception {
        Accounts.User ann = account("ann");
        Accounts.User bob = account("bob");
        Accounts.User carol = account("carol");
        for (Accounts.User friend : new Accounts.User[]{bob, carol}) {
            // Friendship is set on both sides, so each user is listed as the other's friend.
            server.contacts.befriend(ImServer.uid(ann), ImServer.uid(friend));
            server.contacts.befriend(ImServer.uid(friend), ImServer.uid(ann));
        }
        // carol has put ann on her blacklist
        server.contacts.blacklists.computeIfAbsent(ImServer.uid(carol), k -> new java.util.HashSet<>()).add(ImServer.uid(ann));
        // A concurrent list, because the receive listener adds to it while the test reads it.
        List<MsgBean> atBob = new CopyOnWriteArrayList<>();
        connect(bob).getMessageManager().addReceiveListener("test", (msg, targetId) -> atBob.add(msg));
        logInToMain(ann);
        // Ann's local contact database must hold carol before the picker opens, so that carol can
        // be picked.
        AppStart.await(() -> DbManager.getInstance().getContactManager().hasFriend(ImServer.uid(carol)));

        // "+" -> Group send
        AppStart.tap(main.conversationFragment.requireView().findViewById(R.id.fragment_conversation_add_iv));
        ArrayList<View> entry = new ArrayList<>();
        // The group send entry is found in the popup by its text, and its parent row is the view
        // that gets opened.
        popup(R.id.tv_text).getWindow().getDecorView().findViewsWithText(entry, main.getString(R.string.menu_group_send), View.FIND_VIEWS_WITH_TEXT);
        GroupSendListActivity sends = open(main, (View) entry.get(0).getParent());

        AppStart.tap(sends.getRightTvMenu());
        Intent pick = shadowOf(sends).getNextStartedActivity();
        ContactInviteNewActivity picker = (ContactInviteNewActivity) AppStart.open(pick);
        AppStart.tap(row(picker.mBinding.recList, "bob"));
        AppStart.tap(row(picker.mBinding.recList, "carol"));
        AppStart.tap(picker.mBinding.areaActionBar.headerRightTv);
        // The picker's result is passed back to the list screen by hand, after which the screen
        // shows the text popup.
        shadowOf(sends).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ((EditText) popup(R.id.et_text).findViewById(R.id.et_text)).setText("hello friends");
        AppStart.tap(popup(R.id.pop_sure_tv).findViewById(R.id.pop_sure_tv));

        AppStart.await(() -> atBob.stream().anyMatch(m -> "hello friends".equals(m.getTextMsgContent().getContent())));
        View sent = row(sends.mBinding.rv, "hello friends");
        // The send counts both picked friends, even though the test only sees bob's receipt.
        assertEquals(2, sends.sendAdapter.getItem(0).getTotalCount());
        AppStart.tap(sent);
        // The send's menu has an empty title. Its failed entry opens a list titled with the same
        // failed string, and that list must contain carol.
        AppStart.tap(row(listPopup(""), sends.getString(R.string.group_send_failed)));
        row(listPopup(sends.getString(R.string.group_send_failed)), "carol");
        ShadowDialog.getLatestDialog().dismiss();

        AppStart.tap(sent);
        AppStart.tap(row(listPopup(""), sends.getString(R.string.contact_delete)));
        // Deleting the send empties the list.
        AppStart.await(() -> sends.sendAdapter.getData().isEmpty());

        // The app opened again lists the group sends' row among the sender's conversations; it opens them.
        assertTrue(reopenConversation("Group send") instanceof GroupSendListActivity);
    }
}
