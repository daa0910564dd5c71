/*
 * Fills each grid cell either with a bundled drawable for the fixed entries or with a sticker
 * picture loaded from its URL.
 */
package com.zenberex.im.chat.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.bean.StickersBean;
import com.zenberex.jimsdk.imageloader.ImageLoader;

/**
 * A grid of stickers. The fixed entries of the favourites page show their own pictures: "-99"
 * add, "-10001" the three-sided die, "-10002" the dice.
 */
public class MyLikeEmojiAdapter extends BaseQuickAdapter<StickersBean, BaseViewHolder> {
    public MyLikeEmojiAdapter() {
        super(R.layout.item_like_emoji);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, StickersBean item) {
        ImageView iv = holder.getView(R.id.iv_emoji);
        // Calling equals on the constant means a null id just falls through to the URL branch
        // instead of throwing.
        if ("-99".equals(item.getId())) {
            iv.setImageResource(R.drawable.ic_emoji_add);
        } else if ("-10001".equals(item.getId())) {
            iv.setImageResource(R.drawable.ic_emoji_game_rps);
        } else if ("-10002".equals(item.getId())) {
            iv.setImageResource(R.drawable.ic_emoji_game_dice);
        } else {
            // TextUtils.isEmpty treats null and "" alike, so the thumbnail is used when present
            // and the full content URL otherwise.
            String url = TextUtils.isEmpty(item.getThumbUrl()) ? item.getContentUrl() : item.getThumbUrl();
            ImageLoader.getInstance().loadUrl(url).into(iv);
        }
    }
}
