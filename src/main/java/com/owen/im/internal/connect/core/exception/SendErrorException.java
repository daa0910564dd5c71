/*
 * Passed to onSendFailed when no ACK arrives for a sent message.
 */
package com.owen.im.internal.connect.core.exception;

public class SendErrorException extends Exception {
    public SendErrorException(String message) {
        super(message);
    }
}
