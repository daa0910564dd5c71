/*
 * Decides whether an incoming message should play a notification sound, splitting the work across
 * threads. notifyAsync hands the conversation lookup to a background pool, then the given Handler
 * runs the decision on its own thread. Voice messages, a disabled notification option or a
 * do-not-disturb conversation produce nothing. In the background a sound plays and the registered
 * notification callback is passed along to receive the message. In the foreground, sound plays
 * only when no receive listener exists for that chat.
 */
package com.zenberex.im.utils;

import android.os.Handler;

import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.zenberex.jimsdk.jetim.IMCenter;
import com.zenberex.jimsdk.jetim.JIMSdk;
import com.zenberex.jimsdk.jetim.callback.interfaces.NotificationCallback;
import com.zenberex.jimsdk.jetim.model.MessageModel;
import com.zenberex.jimsdk.utils.NotificationUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MsgNotificationExtUtil {
    /**
     * Shared by all calls and sized to the processor count at class load.
     */
    public  static final ExecutorService executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
    public static void notifyAsync(MessageModel message, String currentChatTarget, boolean isVoice, Handler handler) {
        executor.execute(() -> checkDndAndNotify(message, handler, isVoice, currentChatTarget));
    }


    public static void checkDndAndNotify(MessageModel message, Handler handler, boolean isVoice, String currentChatTarget) {
        try {
            ConversationEntity conversationEntity = OIM.getInstance().getConversationManager().getConversation(message.getChatId());
            // A conversation that is not found is treated as not do-not-disturb, so the message
            // can still notify.
            boolean isDnd = conversationEntity != null && conversationEntity.isDnd();
            // The decision is posted to the handler so the notification calls run on its thread
            // rather than on a pool thread.
            handler.post(() -> showNotificationIfNeeded(isVoice, isDnd, message, currentChatTarget));
        } catch (Exception e) {
        }
    }

    public static void showNotificationIfNeeded(boolean isVoice, boolean isDnd, MessageModel message, String currentChatTarget) {
        if (isVoice) return;
        if (!JIMSdk.getInstance().getSdkConfig().getOptions().isNotificationEnabled() || isDnd) return;

        if (!NotificationUtil.isAppInForeground(JIMSdk.getInstance().getSdkConfig().getContext())) {
            NotificationUtil.getInstance().playNotificationSound(JIMSdk.getInstance().getSdkConfig().getContext(), JIMSdk.getInstance().getSdkConfig().getOptions().getNotificationSound(),
                    JIMSdk.getInstance().getSdkConfig().getOptions().getNotificationVibrate(), () -> MsgNotificationExtUtil.dispatchCallback(message));
        } else if (!OIM.getInstance().getMessageManager().hasReceiveListener(message.getChatId())) {
            NotificationUtil.getInstance().playNotificationSound(JIMSdk.getInstance().getSdkConfig().getContext(),
                    JIMSdk.getInstance().getSdkConfig().getOptions().getNotificationSound(), JIMSdk.getInstance().getSdkConfig().getOptions().getNotificationVibrate(), null);
        }
    }

    public static void dispatchCallback(MessageModel message) {
        invokeCallback(message);
    }
    public static void invokeCallback(MessageModel message) {
        // The callback is read at call time; when none is registered, the message is dropped
        // without a notify call.
        NotificationCallback callback = IMCenter.getInstance().getNotificationCallback();
        if (callback != null) {
            callback.onNotify(message);
        }
    }
}
