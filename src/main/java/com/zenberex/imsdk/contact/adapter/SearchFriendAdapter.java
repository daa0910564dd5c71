/*
 * Binds one row per user found by an account search, showing the nickname, an account line and the
 * avatar. When the result says the user is already added, the add button becomes a disabled
 * "added" label. Taps on the add button and on the row root go to the child-click listener, which
 * tells them apart by view id.
 */
package com.zenberex.imsdk.contact.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenberex.imsdk.contact.R;
import com.zenberex.imsdk.contact.api.SearchFriendApi;
import com.zenberex.jimsdk.imageloader.ImageLoader;

import java.util.List;

/**
 * The users found by account; the add button is off for one who is already a friend.
 */
public class SearchFriendAdapter extends BaseQuickAdapter<SearchFriendApi.SearchResult, BaseViewHolder> {

    public SearchFriendAdapter(int layoutResId, List<SearchFriendApi.SearchResult> data) {
        super(layoutResId, data);
        // Registering both ids sends their clicks to the adapter's child-click listener rather
        // than the plain item listener.
        addChildClickViewIds(R.id.item_contact_friend_search_add_tv, R.id.contact_root);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SearchFriendApi.SearchResult item) {
        holder.setText(R.id.tv_contact_item_name, item.getNickname());
        holder.setText(R.id.tv_contact_item_account, getContext().getString(R.string.contact_account_template, item.getUserName()));
        // The label and the enabled state both follow isAdded, so a recycled row always gets both
        // reset together.
        holder.setText(R.id.item_contact_friend_search_add_tv, item.isAdded() ? R.string.contact_added : R.string.contact_add);
        holder.setEnabled(R.id.item_contact_friend_search_add_tv, !item.isAdded());
        ImageLoader.getInstance().loadUrl(item.getAvatar())
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .setCenterCrop(true)
                .into(holder.getView(R.id.contact_item_avatar));
    }
}
