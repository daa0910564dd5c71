/*
 * Reports whether a message deletion succeeded, with code and message.
 */
package com.owen.im.callback.interfaces;

public interface MessageDeleteListener {
    void onResult(boolean success, int errorCode, String message);
}
