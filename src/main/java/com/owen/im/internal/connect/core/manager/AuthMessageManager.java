package com.owen.im.internal.connect.core.manager;

import com.owen.im.proto.message.IMAuthMessage;

/**
 * Holds the auth message last sent, whose ACK the connection waits for.
 */
public class AuthMessageManager {
    private volatile IMAuthMessage authMessage;

    public void setAuthMessage(IMAuthMessage authMessage) {
        this.authMessage = authMessage;
    }

    public IMAuthMessage getAuthMessage() {
        return authMessage;
    }
}
