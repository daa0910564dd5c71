package com.zenberex.jimsdk.jetim.utils;

/**
 * The chat list's adapter view type for a message: its message type with the side (1 sent by me,
 * 0 received) as the last decimal digit, so each type gets a left and a right holder.
 */
public final class ViewTypeConvert {
    private ViewTypeConvert() {
    }

    public static int toViewType(int side, int messageType) {
        return messageType * 10 + side;
    }

    public static int toMessageType(int viewType) {
        return viewType / 10;
    }
}
