/*
 * Checks that a text message received while the app is in the background reaches the notification
 * callback registered on IMCenter. Two accounts log in, and the message manager from
 * OIM.getInstance() gets a push listener. That listener, like the app's, hands messages not sent
 * by this user to MsgNotificationExtUtil.notifyAsync. The sender then sends one text, and the test
 * waits for onNotify and checks the chat id and text.
 */
package com.zenberex.jimsdk.jetim;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.owen.im.ImTestBase;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.TextMsgContent;
import com.zenberex.im.utils.MsgNotificationExtUtil;
import com.zenberex.jimsdk.jetim.callback.interfaces.NotificationCallback;
import com.zenberex.jimsdk.jetim.model.MessageModel;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.zenberex.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import server.Accounts;
import server.ImServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationJobTest extends ImTestBase {

    @Test
    public void aMessageReceivedInTheBackgroundReachesTheAppsNotificationCallback() {
        Accounts.User alice = account("alice");
        Accounts.User bob = account("bob");
        // Only the sender's client is kept, to send the message with below.
        OIM a = loggedIn(alice, false);
        loggedIn(bob, true);
        // The app is in the background; the user has sound and vibration off.
        ActivityManager am = (ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Collections.emptyList());
        JIMSdk.getInstance().getConfig().getOptions().setOpenVoice(false);
        JIMSdk.getInstance().getConfig().getOptions().setOpenShock(false);

        // A copy-on-write list lets onNotify add from another thread while the wait reads it.
        List<MessageModel> notified = new CopyOnWriteArrayList<>();
        IMCenter.getInstance().setNotificationCallback(new NotificationCallback() {
            @Override
            public void onNotify(MessageModel message) {
                notified.add(message);
            }

            @Override
            public void onClear() {
            }
        });
        // As App registers the SDK's push listener.
        OIM.getInstance().getMessageManager().setNotifyPushListener((msg, isTip) -> {
            // Messages this user sent are skipped, so only incoming ones are turned into
            // notifications.
            if (!msg.isMeSend()) {
                // The message is converted to the app's model and passed on with a handler on the
                // main looper.
                MsgNotificationExtUtil.notifyAsync(OIMMsgBeanConverterUtils.toMessageModel(msg), msg.getTargetId(), false, new Handler(Looper.getMainLooper()));
            }
        });

        // Alice's chat screen sends once the message needs no preparing.
        send(a, MsgBean.obtainTextMsg(ImServer.uid(bob), 0, TextMsgContent.obtain("hi bob")));

        await(() -> !notified.isEmpty());
        // On the receiving side the chat is identified by the sender's uid.
        assertEquals(ImServer.uid(alice), notified.get(0).getChatId());
        assertEquals("hi bob", ((MsgTextContent) notified.get(0).getMessageTypeBaseModel()).getContent());
    }
}
