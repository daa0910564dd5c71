/*
 * Declares the operations of the IM connection and the three callbacks it reports through. The
 * pipeline handlers drive it through this interface: they call reconnect on silence or loss,
 * sendMessage for pings and delivery confirmations, and setNeedReconnect, addHeartbeatHandler and
 * onReady on a successful auth ACK. They also use its managers for ACKs, duplicates and the auth
 * message.
 */
package com.owen.im.internal.connect.core.client;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.InternalConfig;
import com.owen.im.internal.connect.core.factory.ExecutorServiceFactory;
import com.owen.im.internal.connect.core.manager.AuthMessageManager;
import com.owen.im.internal.connect.core.manager.SendMessageTimeoutManager;
import com.owen.im.internal.connect.core.manager.UnreadMessageManager;
import com.owen.im.proto.message.IMChatMessageACK;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMPingMessage;
import com.owen.im.proto.message.ResponseMessage;

/**
 * The long-lived IM connection: connects to one of the servers, exchanges keys, authenticates,
 * keeps the heartbeat and hands what arrives to its dispatcher.
 */
public interface ImClient {

    /**
     * Connection status: 0 connecting, 1 connected, 2 disconnected.
     */
    interface IConnectListener {
        void onError(int code, String msg);

        void onStatusChanged(int type);
    }

    /**
     * Receives the messages the read handler does not consume itself; a chat message reaches it
     * only the first time its server id is seen.
     */
    interface IDispatcher {
        void dispatch(IMMessage imMessage);
    }

    interface ISendMessageListener {
        /**
         * Called by the send-timeout manager with the unacknowledged IMMessage and a
         * SendErrorException.
         */
        void onSendFailed(Object msg, Throwable th);

        /**
         * Called with the message removed from the send-timeout manager when its ACK arrives;
         * whichever of ACK and timeout removes it first wins, so a tracked message gets at most
         * one of the two callbacks.
         */
        void onSendSuccess(IMMessage imMessage, IMChatMessageACK ack);
    }

    void connect();

    void reconnect(boolean isHandShakeConnection);

    void close();

    void authenticate();

    void logout();

    void setEnabled(boolean enabled);

    void setChannel(int channel);

    int getState();

    String getCurrentServer();

    void sendMessage(IMMessage message, boolean trackTimeout);

    void sendAuthMessage();

    IMPingMessage buildPingMessage();

    void onResponse(ResponseMessage res);

    void onReady();

    void onConnectionLost();

    void setNeedReconnect(boolean need);

    void setAppStatus(int status);

    void addHeartbeatHandler();

    boolean isClosed();

    void setConnectListener(IConnectListener connectListener);

    IConnectListener getConnectListener();

    void setSendListener(ISendMessageListener sendListener);

    ISendMessageListener getSendListener();

    void setDispatcher(IDispatcher dispatcher);

    IDispatcher getDispatcher();

    String getServerIp();

    int getServerPort();

    ExecutorServiceFactory getExecutorFactory();

    IMCore getIMCore();

    InternalConfig getConfig();

    SendMessageTimeoutManager getSendTimeoutManager();

    UnreadMessageManager getUnreadManager();

    AuthMessageManager getAuthManager();
}
