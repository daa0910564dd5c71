package com.owen.im.internal.model.message;

/**
 * The content of a chat message, one subclass per message type.
 */
public abstract class MsgContent {
}
