/*
 * Shows each given option string in the row's tv_option, using the item_group_avatar_menu layout;
 * the list is handed over at construction.
 */
package com.zenberex.im.chat.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenberex.im.chat.R;

import java.util.List;

/**
 * The options of the group member menu, one text per row.
 */
public class GroupAvatarMenuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public GroupAvatarMenuAdapter(List<String> items) {
        super(R.layout.item_group_avatar_menu, items);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_option, item);
    }
}
