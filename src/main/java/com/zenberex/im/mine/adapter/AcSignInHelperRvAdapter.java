package com.zenberex.im.mine.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenberex.im.mine.R;
import com.zenberex.jimsdk.jetim.model.MessageModel;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgTextContent;

import java.util.List;

/**
 * The check-in assistant's reminders, oldest first; each row leads to the check-in screen.
 */
public class AcSignInHelperRvAdapter extends BaseQuickAdapter<MessageModel, BaseViewHolder> {
    public AcSignInHelperRvAdapter(List<MessageModel> messages) {
        super(R.layout.item_sign_in_helper, messages);
    }

    /** The oldest message shown, from which older history is asked for; null when none is. */
    public MessageModel getFirstMessage() {
        return getData().isEmpty() ? null : getData().get(0);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MessageModel item) {
        holder.setText(R.id.tv_time, TimeUtils.millis2String(item.getMsgTime(), "yyyy-MM-dd HH:mm"));
        holder.setText(R.id.tv_content, item.getMessageTypeBaseModel() instanceof MsgTextContent
                ? ((MsgTextContent) item.getMessageTypeBaseModel()).getContent() : "");
    }
}
