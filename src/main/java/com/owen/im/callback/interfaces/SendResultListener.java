/*
 * Reports whether a message was sent, with code and message.
 */
package com.owen.im.callback.interfaces;

public interface SendResultListener {
    void onResult(boolean success, int errorCode, String message);
}
