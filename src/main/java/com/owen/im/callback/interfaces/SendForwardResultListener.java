/*
 * Reports whether a forward was sent, with code and message.
 */
package com.owen.im.callback.interfaces;

public interface SendForwardResultListener {
    void onResult(boolean success, int errorCode, String message);
}
