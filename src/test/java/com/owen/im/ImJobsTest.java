/*
 * Drives the SDK's public messaging, conversation, history and group calls end to end against the
 * stub server that ImTestBase starts, one scenario per test. Each test registers accounts and logs
 * SDK instances in, with at most one of them as the OIM singleton. It then attaches listeners that
 * collect into thread-safe lists, triggers one action, and polls with await until those lists or
 * the server's online and pending maps reach the expected state. Tests that send register the
 * sender collector first, so its preprocess step hands each cached message straight on and its
 * success callback records the acknowledged copy.
 */
package com.owen.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.owen.im.callback.interfaces.GetChatHistoryCallback;
import com.owen.im.callback.interfaces.GroupOperateListener;
import com.owen.im.callback.interfaces.HistoryMessageCallback;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.task.GroupGetInfoTask;
import com.owen.im.internal.listener.ConversationUpdateListener;
import com.owen.im.internal.listener.PreprocessingCallback;
import com.owen.im.internal.listener.SendMessageListener;
import com.owen.im.internal.model.message.TextMsgContent;
import com.zenberex.jimsdk.jetim.callback.simple.SimpleGroupGetInfoListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import server.Accounts;
import server.ImServer;

/**
 * The SDK's public calls the app's screens use, each against stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
public class ImJobsTest extends ImTestBase {

    @Test
    public void connectingWithATokenGoesFromConnectingToConnected() {
        Accounts.User alice = account("alice");
        List<Integer> statuses = new CopyOnWriteArrayList<>();
        // Uses the singleton and a freshly issued token; statuses receives every onStatusChanged
        // value and every error code negated (see ImTestBase.login).
        OIM oim = login(alice, server.accounts.issueToken(alice), true, statuses);

        // Waiting for both the status 1 and the server's online entry means the sequence is only
        // checked once the server has registered the session.
        await(() -> statuses.contains(1) && server.im().online.containsKey(ImServer.uid(alice)));
        // Exact list equality also fails on any extra status or on any error, since errors arrive
        // as negative numbers in the same list.
        assertEquals(Arrays.asList(0, 1), statuses);
        assertTrue(oim.isConnected());
    }

    @Test
    public void aTextMessageReachesTheOtherAccountAndIsAckedToTheSender() {
        Accounts.User alice = account("alice");
        Accounts.User bob = account("bob");
        OIM b = loggedIn(bob, false);
        // The sender is the singleton and is created last, as ImTestBase requires for the instance
        // whose connection carries requests.
        OIM a = loggedIn(alice, true);
        // Both collectors are attached before the send so neither callback can be missed.
        List<MsgBean> received = receiver(b);
        List<MsgBean> acked = sender(a, ImServer.uid(bob));

        MsgBean hello = send(a, ImServer.uid(bob), "hello bob");

        await(() -> !received.isEmpty() && !acked.isEmpty());
        assertEquals("hello bob", received.get(0).getTextMsgContent().getContent());
        // On the receiving side the target id is the sender's uid, that is, the conversation
        // partner rather than the receiver itself.
        assertEquals(ImServer.uid(alice), received.get(0).getTargetId());
        assertEquals(2, acked.get(0).getSendStatus());
        // The receiver's copy and the sender's acknowledgement must carry the same server message
        // id.
        assertEquals(received.get(0).getsMsgId(), acked.get(0).getsMsgId());
        // The background save of the message as it was sent can come after the acknowledgement.
        a.getMessageManager().insertMessageLocal(hello);
        // The stored row is looked up by peer uid and by the client sequence of the message object
        // that was cached.
        MsgBean stored = a.getMessageManager().getMessageFromDb(ImServer.uid(bob), hello.getClientSeq());
        // The stored copy must hold the acknowledged state and server id, not the state the
        // message had before sending.
        assertEquals(2, stored.getSendStatus());
        assertEquals(acked.get(0).getsMsgId(), stored.getsMsgId());
    }

    @Test
    public void messagesSentWhileOfflineArriveAfterConnecting() {
        Accounts.User alice = account("alice");
        Accounts.User bob = account("bob");
        OIM a = loggedIn(alice, true);
        // The receiving account is not logged in yet, so both messages wait on the server; each
        // await before the next send keeps them in order.
        List<MsgBean> acked = sender(a, ImServer.uid(bob));
        send(a, ImServer.uid(bob), "one");
        await(() -> acked.size() == 1);
        send(a, ImServer.uid(bob), "two");
        await(() -> acked.size() == 2);

        // Built by hand rather than through loggedIn so the receive listener is in place before
        // connecting and the queued messages cannot arrive unobserved.
        OIM b = new OIM();
        List<MsgBean> received = new CopyOnWriteArrayList<>();
        b.initWithDefaultConfig(context(), null);
        b.getMessageManager().addReceiveListener("test", (msg, targetId) -> received.add(msg));
        login(b, bob);

        await(() -> received.size() == 2);
        assertEquals(Arrays.asList("one", "two"), Arrays.asList(received.get(0).getTextMsgContent().getContent(), received.get(1).getTextMsgContent().getContent()));
        // The server's pending queue for the receiver must drain once both messages are delivered.
        await(() -> server.im().pending.get(ImServer.uid(bob)).isEmpty());
    }

    @Test
    public void aWithdrawnMessageIsWithdrawnOnTheOtherSide() {
        Accounts.User alice = account("alice");
        Accounts.User bob = account("bob");
        OIM b = loggedIn(bob, false);
        OIM a = loggedIn(alice, true);
        List<MsgBean> received = receiver(b);
        List<MsgBean> acked = sender(a, ImServer.uid(bob));
        send(a, ImServer.uid(bob), "oops");
        await(() -> received.size() == 1 && acked.size() == 1);

        List<Boolean> results = new CopyOnWriteArrayList<>();
        // Withdraws the acknowledged copy, which carries the server id; only the success flag is
        // kept.
        a.getMessageManager().withdrawMessage(acked.get(0), (success, code, message) -> results.add(success));

        // The withdrawal reaches the receiver as a second receive callback.
        await(() -> received.size() == 2 && !results.isEmpty());
        assertTrue(results.get(0));
        MsgBean withdrawn = received.get(1);
        assertEquals(8, withdrawn.getMessageType());
        // The withdrawal notice, of message type 8, keeps the original's client sequence.
        assertEquals(received.get(0).getClientSeq(), withdrawn.getClientSeq());
        // The receiver's stored row for that sequence must now be of type 8 too.
        assertEquals(8, b.getMessageManager().getMessageFromDb(ImServer.uid(alice), withdrawn.getClientSeq()).getMessageType());
    }

    @Test
    public void theConversationListAndAMessageHistoryLoadFromTheServer() {
        Accounts.User alice = account("alice");
        Accounts.User bob = account("bob");
        OIM a = loggedIn(alice, false);
        // Here the receiver is the singleton, since the conversation list and history are fetched
        // on its side.
        OIM b = loggedIn(bob, true);
        List<MsgBean> received = receiver(b);
        List<MsgBean> acked = sender(a, ImServer.uid(bob));
        send(a, ImServer.uid(bob), "first");
        await(() -> acked.size() == 1);
        send(a, ImServer.uid(bob), "second");
        await(() -> received.size() == 2 && b.getConversationManager().getConversation(ImServer.uid(alice)) != null);

        List<ConversationEntity> loaded = new CopyOnWriteArrayList<>();
        // Only updates of type 3 are collected, so the getConversationList call below is what
        // fills loaded.
        b.getConversationManager().addListener(conversations(loaded));
        b.getConversationManager().getConversationList();
        await(() -> loaded.stream().anyMatch(c -> c.getPeerUid().equals(ImServer.uid(alice))));
        ConversationEntity withAlice = loaded.stream().filter(c -> c.getPeerUid().equals(ImServer.uid(alice))).findFirst().get();
        assertEquals("alice", withAlice.getUserName());
        // Two messages arrived and none was read, giving an unread count of 2.
        assertEquals(2, withAlice.getUnReadCount());

        List<MsgBean> history = new CopyOnWriteArrayList<>();
        // History arrives through a callback registered on OIMCenter under the peer uid, not
        // through an argument of fetchChatHistory.
        OIMCenter.getInstance().setHistoryCallback(ImServer.uid(alice), history((list, refresh) -> history.addAll(list)));
        b.getMessageManager().fetchChatHistory(ImServer.uid(alice), false, false, null, 0, 0);
        await(() -> history.size() == 2);
        // The history is expected oldest first.
        assertEquals("first", history.get(0).getTextMsgContent().getContent());
        assertEquals("second", history.get(1).getTextMsgContent().getContent());
    }

    @Test
    public void aConversationIsPinnedAndMuted() {
        Accounts.User alice = account("alice");
        Accounts.User bob = account("bob");
        OIM a = loggedIn(alice, true);
        List<MsgBean> acked = sender(a, ImServer.uid(bob));
        send(a, ImServer.uid(bob), "hi");
        await(() -> acked.size() == 1 && a.getConversationManager().getConversation(ImServer.uid(bob)) != null);

        List<String> done = new CopyOnWriteArrayList<>();
        // Both calls start without waiting; done gets each name as its call succeeds, so either
        // order ends the wait.
        a.getConversationManager().setTopWithListener(ImServer.uid(bob), 0, true, operation(done, "top"));
        a.getConversationManager().setDndWithListener(ImServer.uid(bob), 0, true, operation(done, "dnd"));

        await(() -> done.size() == 2);
        // Re-read after both callbacks so the local entity is checked; a positive pinned time
        // counts as pinned.
        ConversationEntity conversation = a.getConversationManager().getConversation(ImServer.uid(bob));
        assertTrue(conversation.getPinnedTime() > 0);
        assertTrue(conversation.isDnd());
    }

    @Test
    public void aLongHistoryOnANewPhoneLoadsPageByPage() {
        Accounts.User alice = account("alice");
        Accounts.User bob = account("bob");
        OIM a = loggedIn(alice, false);
        List<MsgBean> acked = sender(a, ImServer.uid(bob));
        for (int i = 1; i <= 25; i++) {
            send(a, ImServer.uid(bob), "m" + i);
            // Copy of i, since the lambda needs an effectively final value; waiting per message
            // keeps the 25 sends in order m1..m25.
            int sent = i;
            await(() -> acked.size() == sent);
        }
        // Bob read them on his old phone; his new one has none of them stored.
        server.im().pending.remove(ImServer.uid(bob));
        // Logged in after the pending queue is cleared, so nothing is delivered on connect and the
        // pages must be loaded on request.
        OIM b = loggedIn(bob, true);

        List<List<MsgBean>> pages = new CopyOnWriteArrayList<>();
        List<Boolean> more = new CopyOnWriteArrayList<>();
        GetChatHistoryCallback page = (list, hasMore, fromCache) -> {
            more.add(hasMore);
            pages.add(list);
        };
        // The first request, with true and time 0, expects the newest 20 of 25 messages, oldest
        // first: m6..m25, with hasMore true.
        b.getMessageManager().fetchChatHistoryLocal(ImServer.uid(alice), true, 0, page);
        await(() -> pages.size() == 1);
        assertEquals(20, pages.get(0).size());
        assertEquals("m6", pages.get(0).get(0).getTextMsgContent().getContent());
        assertTrue(more.get(0));

        // Asks for messages older than the oldest one shown (m6); the 25 - 20 = 5 left, m1..m5,
        // come back with hasMore false.
        b.getMessageManager().fetchChatHistoryLocal(ImServer.uid(alice), false, pages.get(0).get(0).getLocalSendTime(), page);
        await(() -> pages.size() == 2);
        assertEquals(Arrays.asList("m1", "m2", "m3", "m4", "m5"), pages.get(1).stream().map(m -> m.getTextMsgContent().getContent()).collect(Collectors.toList()));
        assertFalse(more.get(1));
    }

    @Test
    public void aGroupTheServerNoLongerHasIsToldAsUnknown() {
        Accounts.User alice = account("alice");
        OIM a = loggedIn(alice, true);
        // A group whose only member is the logged-in account; it is then removed from the server's
        // map, so the lookup below finds nothing.
        ImServer.Group group = server.im().createGroup("team", Arrays.asList(ImServer.uid(alice)));
        // Dissolved since this phone last stored it.
        server.im().groups.remove(group.groupId);

        List<Integer> statuses = new CopyOnWriteArrayList<>();
        // Status and failure both go into one list, so an error code instead of a status also
        // fails the assertion.
        a.getGroupInfoManager().fetchGroupInfo(group.groupId, new SimpleGroupGetInfoListener() {
            @Override
            public void onGroupStatus(GroupEntity groupEntity, int status) {
                statuses.add(status);
            }

            @Override
            public void onFail(int errCode, String extraMsg) {
                statuses.add(errCode);
            }
        });

        await(() -> !statuses.isEmpty());
        // Exactly one callback is expected, and it must carry STATUS_UNKNOWN.
        assertEquals(Arrays.asList(GroupGetInfoTask.STATUS_UNKNOWN), statuses);
    }

    private void login(OIM oim, Accounts.User user) {
        // Unlike ImTestBase.login, this takes an already initialised instance and attaches no
        // connection listener; adding it to clients lets stopServer close it.
        oim.getConnectionManager().login(ImServer.uid(user), server.accounts.issueToken(user));
        oim.getConnectionManager().connect2(java.util.Collections.singletonList(server.host() + ":" + server.tcpPort()));
        clients.add(oim);
    }

    private static List<MsgBean> receiver(OIM oim) {
        List<MsgBean> received = new CopyOnWriteArrayList<>();
        // Every received message of this instance lands in the returned list, registered under the
        // key "test".
        oim.getMessageManager().addReceiveListener("test", (msg, targetId) -> received.add(msg));
        return received;
    }

    /** Sends as the app does once a message needs no preparing, and collects the ACKed ones. */
    private static List<MsgBean> sender(OIM oim, String targetId) {
        List<MsgBean> acked = new CopyOnWriteArrayList<>();
        oim.getMessageManager().addSendListener(targetId, new SendMessageListener() {
            @Override
            public void onPreprocess(MsgBean msgBean, PreprocessingCallback callback) {
                // Hands the message back unchanged at once, as nothing needs preparing first.
                callback.onPreprocessed(msgBean);
            }

            @Override
            public void onSuccess(MsgBean msgBean) {
                acked.add(msgBean);
            }

            // Failures are ignored, so a failed send shows only as an await timeout.
            @Override
            public void onFailure(MsgBean msgBean, Throwable e) {
            }
        });
        return acked;
    }

    private static MsgBean send(OIM oim, String targetId, String text) {
        // Builds a text message and only caches it; the caller keeps the returned object to look
        // the message up later by its client sequence.
        MsgBean msg = MsgBean.obtainTextMsg(targetId, 0, TextMsgContent.obtain(text));
        oim.getMessageManager().cacheMessage(msg);
        return msg;
    }

    private static ConversationUpdateListener conversations(List<ConversationEntity> loaded) {
        return new ConversationUpdateListener() {
            @Override
            public void onConversationsChanged(int type, List<ConversationEntity> conversations) {
                // Other change types are ignored, as are failures and single updates.
                if (type == 3) loaded.addAll(conversations);
            }

            @Override
            public void onFail(int code, String msg) {
            }

            @Override
            public void onConversationUpdate(String targetId, String msg) {
            }
        };
    }

    /**
     * A one-method interface so history can take a lambda instead of a full
     * HistoryMessageCallback.
     */
    interface Loaded {
        void on(List<MsgBean> list, boolean refresh);
    }

    private static HistoryMessageCallback history(Loaded loaded) {
        return new HistoryMessageCallback() {
            @Override
            public void onNewMessageCount(List<MsgBean> history, int newMsgCount) {
            }

            @Override
            public void onHistoryLoaded(List<MsgBean> history, boolean isRefresh) {
                // Only loaded pages are forwarded; new-message counts and failures are dropped, so
                // a failure shows as a timeout.
                loaded.on(history, isRefresh);
            }

            @Override
            public void onFailed() {
            }
        };
    }

    private static GroupOperateListener operation(List<String> done, String name) {
        return new GroupOperateListener() {
            @Override
            public void onSuccess() {
                // Records the name on success only; failures leave done short and the wait times
                // out.
                done.add(name);
            }

            @Override
            public void onFail(int code, String msg) {
            }
        };
    }
}
