/*
 * Receives a signaling message as a plain string.
 */
package com.owen.im.internal.listener;

public interface SignalingRecListener {
    void onSignaling(String message);
}
