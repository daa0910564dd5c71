/*
 * Holds the views of one message row, found once in the constructor, plus per-row context (chat
 * id, group flag) and the callbacks for taps, long presses, selection and unread counting.
 * MessageTypeExtUtils creates it with isMine taken from the view type's last digit. Its fields are
 * public, and the setters only store values.
 */
package com.zenberex.im.chat.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenberex.im.chat.R;
import com.zenberex.jimsdk.jetim.model.MessageModel;

/**
 * One row of the message list (R.layout.item_chat_message): avatar, sender name, content and send
 * status, or a centred notice. isMine is the side the row is laid out for. Taps are reported
 * through the callbacks the adapter hands in.
 */
public class BaseMessageHolder extends RecyclerView.ViewHolder {
    /** Actions reported through OnMsgActionCallback. */
    public static final int ACTION_AVATAR_CLICK = 1;
    /**
     * These codes are passed as the action argument of OnMsgActionCallback.onAction.
     */
    public static final int ACTION_AVATAR_LONG_CLICK = 2;
    public static final int ACTION_CONTENT_CLICK = 3;
    public static final int ACTION_RESEND = 4;
    public static final int ACTION_URL_CLICK = 6;

    public interface OnSendFriendApplyCallback {
        void onSendFriendApply(MessageModel message);
    }

    public interface OnLongClickCallback {
        void onLongClick(View anchor, BaseMessageHolder holder, MessageModel message);
    }

    public interface OnMsgUnReadCounter {
        void onCount(MessageModel messageModel);
    }

    public interface OnMsgActionCallback {
        void onAction(int position, int viewId, int action, boolean selected, Object data);
    }

    public interface OnItemSelectChangeListener {
        boolean onItemSelectChanged(boolean isSelect, int position);
    }

    /**
     * Fixed at creation, so a recycled holder keeps its side; the view type decides it, not the
     * message bound later.
     */
    public final boolean isMine;
    public final CheckBox cbSelect;
    public final ImageView ivAvatar;
    public final TextView tvName;
    public final TextView tvContent;
    public final TextView tvStatus;
    public final TextView tvNotice;
    public final View areaMessage;

    public String chatId;
    public boolean isGroup;
    public OnMsgActionCallback msgActionCallback;
    public OnLongClickCallback longClickCallback;
    public OnMsgUnReadCounter unReadCounter;
    /**
     * All callbacks stay null until they are set, so any code that invokes them has to check for
     * null first.
     */
    public OnItemSelectChangeListener onItemSelectChangeListener;

    public BaseMessageHolder(@NonNull View itemView, boolean isMine) {
        super(itemView);
        this.isMine = isMine;
        // findViewById returns null for an id the layout lacks, so item_chat_message must contain
        // all seven views for these fields to be filled.
        cbSelect = itemView.findViewById(R.id.cb_msg_select);
        ivAvatar = itemView.findViewById(R.id.iv_msg_avatar);
        tvName = itemView.findViewById(R.id.tv_msg_name);
        tvContent = itemView.findViewById(R.id.tv_msg_content);
        tvStatus = itemView.findViewById(R.id.tv_msg_status);
        tvNotice = itemView.findViewById(R.id.tv_msg_notice);
        areaMessage = itemView.findViewById(R.id.area_msg);
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public void setMsgActionCallback(OnMsgActionCallback msgActionCallback) {
        this.msgActionCallback = msgActionCallback;
    }

    public void setLongClickCallback(OnLongClickCallback longClickCallback) {
        this.longClickCallback = longClickCallback;
    }

    public void setUnReadCounter(OnMsgUnReadCounter unReadCounter) {
        this.unReadCounter = unReadCounter;
    }

    public void setOnItemSelectChangeListener(OnItemSelectChangeListener onItemSelectChangeListener) {
        this.onItemSelectChangeListener = onItemSelectChangeListener;
    }

    /** The bubble, which a menu attaches to and the entry fade runs on. */
    public View getContentView() {
        // Returns the text view itself, so anything attached here lines up with the message text
        // rather than with the whole row.
        return tvContent;
    }
}
