package com.owen.im.internal.cache;

/**
 * Whether a cached file belongs to a message sent or received.
 */
public enum MessageCacheType {
    TYPE_SEND,
    TYPE_RECEIVE
}
