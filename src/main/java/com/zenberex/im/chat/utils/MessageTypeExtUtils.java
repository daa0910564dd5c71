package com.zenberex.im.chat.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenberex.im.chat.R;
import com.zenberex.im.chat.viewholder.BaseMessageHolder;

/**
 * Makes the message list's rows. The view type's last digit is the side (1 = sent by me), as
 * ViewTypeConvert builds it.
 */
public class MessageTypeExtUtils {
    public static BaseMessageHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message, parent, false);
        return new BaseMessageHolder(view, Math.floorMod(viewType, 10) == 1);
    }
}
