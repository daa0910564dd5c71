/*
 * Checks that recommending carol sends her card to a chosen recent chat. Bob's bare connection
 * records what it receives. Alice signs in, and bob messages her so that a conversation with him
 * exists. ContactsSelectActivity is then opened with the extras that recommend carol. Picking the
 * only listed conversation and confirming the dialog must deliver a message of type 6 to bob,
 * whose card content carries carol's uid, and the picker must then finish.
 */
package com.zenberex.im.chat.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.zenberex.im.chat.ChatTestBase;
import com.zenberex.im.chat.R;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgCardContent;
import com.zenberex.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.Accounts;
import server.ImServer;

/** Recommending a friend from his settings: his card goes to a chat picked among the recent ones. */
@RunWith(RobolectricTestRunner.class)
public class RecommendFriendJobTest extends ChatTestBase {

    @Test
    public void aFriendsCardIsSentToThePickedChat() {
        Accounts.User alice = account("alice");
        Accounts.User bob = account("bob");
        Accounts.User carol = account("carol");
        OIM b = loggedIn(bob, false);
        // This list collects every message that arrives at bob's connection and is read later by
        // the awaits.
        List<MsgBean> atBob = received(b);
        signIn(alice, 2);
        say(b, ImServer.uid(alice), 0, "hi alice");
        // The wait for the server history to hold bob's message comes first, so the picker has a
        // conversation to list when it loads.
        await(() -> server.im().history.size() == 1);

        // As FriendManageActivity opens it for carol.
        Intent intent = new Intent(context(), ContactsSelectActivity.class).putExtra("action", 276)
                .putExtra("recommendId", ImServer.uid(carol)).putExtra("recommendName", "carol");
        ContactsSelectActivity select = Robolectric.buildActivity(ContactsSelectActivity.class, intent).setup().get();
        // The only conversation listed is the one with bob, at position 0.
        await(() -> select.conversationAdapter.getData().size() == 1);
        select.conversationAdapter.getOnItemClickListener().onItemClick(select.conversationAdapter, select.mBinding.recList, 0);
        // Sending only happens after the confirm button in the dialog that the pick brings up is
        // pressed.
        await(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();

        await(() -> atBob.size() == 1);
        assertEquals(6, atBob.get(0).getMessageType());
        // The received message is converted into the app's model, and its content is cast to a
        // card to read the recommended user.
        MsgCardContent card = (MsgCardContent) OIMMsgBeanConverterUtils.toMessageModel(atBob.get(0)).getMessageTypeBaseModel();
        assertEquals(ImServer.uid(carol), card.getUserId());
        await(select::isFinishing);
    }
}
