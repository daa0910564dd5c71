package com.owen.im.internal.model.message.call;

/**
 * An audio or video call event, one subclass per kind of call.
 */
public abstract class ICallEvent {
}
