package com.owen.im.internal.connect.core.manager;

import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.internal.connect.core.exception.SendErrorException;
import com.owen.im.proto.message.IMMessage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Keeps each sent chat message until its ACK arrives; one whose ACK has not come within the
 * timeout is reported to the client's send listener as failed.
 */
public class SendMessageTimeoutManager {
    public static final long TIMEOUT_MILLIS = 15 * 1000;
    private final ImClient client;
    private final Map<String, IMMessage> pending = new ConcurrentHashMap<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "im-send-timeout");
        t.setDaemon(true);
        return t;
    });

    public SendMessageTimeoutManager(ImClient client) {
        this.client = client;
    }

    public void add(IMMessage message) {
        String msgId = message.getChatMessage().getMsgId();
        pending.put(msgId, message);
        timer.schedule(() -> {
            IMMessage timedOut = pending.remove(msgId);
            if (timedOut != null && client.getSendListener() != null) {
                client.getSendListener().onSendFailed(timedOut, new SendErrorException("No ACK within " + TIMEOUT_MILLIS + "ms, msgId= " + msgId));
            }
        }, TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
    }

    /**
     * @return the message the ACK is for, or null when it was not waiting (any more)
     */
    public IMMessage remove(String msgId) {
        return msgId == null ? null : pending.remove(msgId);
    }
}
