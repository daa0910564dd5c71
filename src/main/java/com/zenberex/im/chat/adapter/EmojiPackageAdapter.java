/*
 * Draws the tab icons under the emoji pager from the same kind of package list. Built-in pages use
 * a drawable resource, sticker packages load their thumbnail by URL, and each item's isSelect flag
 * sets both the view's selected state and a highlight background.
 */
package com.zenberex.im.chat.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.bean.BigEmojiPackage;
import com.zenberex.im.chat.bean.EmojiPackage;
import com.zenberex.im.chat.bean.EmojiPackageNav;
import com.zenberex.jimsdk.imageloader.ImageLoader;

import java.util.List;

/**
 * The emoji panel's tabs: one icon per page, the selected one marked.
 */
public class EmojiPackageAdapter extends BaseQuickAdapter<EmojiPackage, BaseViewHolder> {
    public EmojiPackageAdapter(List<EmojiPackage> list) {
        super(R.layout.item_emoji_package_nav, list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, EmojiPackage item) {
        if (item instanceof EmojiPackageNav) {
            holder.setImageResource(R.id.iv_emoji, ((EmojiPackageNav) item).iconRes);
        } else if (item instanceof BigEmojiPackage) {
            ImageLoader.getInstance().loadUrl(((BigEmojiPackage) item).getPackageBean().getThumbUrl()).into(holder.getView(R.id.iv_emoji));
        }
        // Selection lives on the package object, so the caller flips isSelect and rebinds. Both
        // the state and the background are set on every bind because rows are recycled.
        holder.itemView.setSelected(item.isSelect);
        holder.itemView.setBackgroundResource(item.isSelect ? R.color.chat_selected_bg : android.R.color.transparent);
    }
}
