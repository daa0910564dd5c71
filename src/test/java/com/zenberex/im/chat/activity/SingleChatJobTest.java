package com.zenberex.im.chat.activity;

import static org.junit.Assert.assertEquals;

import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.zenberex.im.chat.ChatTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.Accounts;
import server.ImServer;

/** A one-to-one chat: the signed-in alice and bob (a bare connection). */
@RunWith(RobolectricTestRunner.class)
public class SingleChatJobTest extends ChatTestBase {

    @Test
    public void aTextTypedReachesThePeerAndHisAnswerShows() {
        Accounts.User alice = account("alice");
        Accounts.User bob = account("bob");
        OIM b = loggedIn(bob, false);
        List<MsgBean> atBob = received(b);
        signIn(alice, 2);
        SingleChatActivity chat = Robolectric.buildActivity(SingleChatActivity.class, chat(SingleChatActivity.class, ImServer.uid(bob), "bob")).setup().get();

        chat.mBinding.chatBottomBar.getInput().setText("hi bob");
        chat.mBinding.chatBottomBar.sendIconIV.performClick();
        await(() -> atBob.size() == 1);
        assertEquals("hi bob", atBob.get(0).getTextMsgContent().getContent());
        assertEquals(ImServer.uid(alice), atBob.get(0).getTargetId());

        say(b, ImServer.uid(alice), 0, "hi alice");
        await(() -> chat.messageList.size() == 2);
        assertEquals("hi alice", chat.messageList.get(1).getMessageTypeBaseModel().getQuoteText());
        assertEquals(2, chat.messageList.get(0).getMsgStatus());
    }
}
