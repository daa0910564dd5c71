/*
 * Shows each call member's name in tv_call_member_name.
 */
package com.zenberex.im.chat.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.owen.im.internal.model.message.call.CallMemberDTO;
import com.zenberex.im.chat.R;

/**
 * The members of a group's running call, in the call banner.
 */
public class GroupChatCallPanelAdapter extends BaseQuickAdapter<CallMemberDTO, BaseViewHolder> {
    /**
     * The row layout comes from the caller, so it must contain tv_call_member_name.
     */
    public GroupChatCallPanelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CallMemberDTO item) {
        holder.setText(R.id.tv_call_member_name, item.getName());
    }
}
