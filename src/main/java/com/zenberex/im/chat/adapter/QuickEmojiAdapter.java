/*
 * Shows each emoji by its drawable in iv_emoji; the list is given at construction.
 */
package com.zenberex.im.chat.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.bean.EmojiBean;

import java.util.List;

/**
 * A row or grid of symbol emojis, each shown by its picture.
 */
public class QuickEmojiAdapter extends BaseQuickAdapter<EmojiBean, BaseViewHolder> {
    public QuickEmojiAdapter(List<EmojiBean> list) {
        super(R.layout.item_quick_emoji, list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, EmojiBean item) {
        // resId is a drawable resource id, not a URL, so nothing is loaded from the network.
        holder.setImageResource(R.id.iv_emoji, item.resId);
    }
}
