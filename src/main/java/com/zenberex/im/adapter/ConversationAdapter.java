/*
 * Binds one ConversationInfoEx per row in convert, which the list calls for each row it shows. The
 * conversation's info and its last message drive every view. A row counts as unread when it has
 * unread messages or a manual unread mark. Each swipe action is one of a pair of views, and
 * convert leaves exactly one view of each pair visible for the item's state, so a reused row
 * always shows the actions that fit its current item. The current user's uid and the dark-mode
 * flag are fixed at construction and are read only while binding.
 */
package com.zenberex.im.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.zenberex.jimsdk.imageloader.ImageLoader;
import com.zenberex.jimsdk.jetim.model.conversation.ConversationInfo;
import com.zenberex.jimsdk.jetim.model.conversation.ConversationInfoEx;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import cn.zenberex.im.R;

/**
 * The rows of the conversation list: avatar, name, the draft or the last message (with its
 * sender's name in a group when someone else sent it), its time, the unread count and the mute
 * mark; a pinned row is shaded. The swipe menu offers what the row's state allows: read or unread,
 * mute or unmute, pin or unpin, and delete.
 */
public class ConversationAdapter extends BaseQuickAdapter<ConversationInfoEx, BaseViewHolder> {
    /**
     * Compared with the last message's real sender uid to decide whether a group row puts the
     * sender's name in front of the text.
     */
    private final String currentUserUid;
    /**
     * Chooses the dark or the light colour for both the pinned and the unpinned background.
     */
    private final boolean darkMode;

    public ConversationAdapter(int layoutResId, List<ConversationInfoEx> data, String currentUserUid, boolean darkMode) {
        super(layoutResId, data);
        this.currentUserUid = currentUserUid;
        this.darkMode = darkMode;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ConversationInfoEx item) {
        ConversationInfo info = item.getConversationInfo();
        MsgBean last = info.getLastMessage();
        // Either source makes the row unread. A conversation marked unread with zero unread
        // messages still shows the badge, with empty text, and offers the clear-unread action.
        boolean unread = info.getUnreadCount() > 0 || info.getMarkedUnread() > 0;
        CharSequence content = item.getMessageContent();
        // Dialog type 1 gets the sender prefix only when the last message came from someone other
        // than the current user and a sender name is known. For example, the name "Sender" and
        // content "hi" give "Sender: hi", and a null content gives "Sender: ".
        if (item.getDialogType() == 1 && last != null && !TextUtils.equals(last.getFromRealUid(), currentUserUid)
                && !TextUtils.isEmpty(item.getLastMsgSendUserName())) {
            content = item.getLastMsgSendUserName() + ": " + (content == null ? "" : content);
        }
        holder.setText(R.id.tv_conversation_name, item.getUserName());
        // A non-empty draft replaces the message text completely, including any sender prefix.
        holder.setText(R.id.tv_conversation_content, TextUtils.isEmpty(item.getDraftContent()) ? content : item.getDraftContent());
        // The last message's local send time in milliseconds is formatted in the default locale,
        // with no year, through a new formatter on each bind. A conversation with no last message
        // shows no time.
        holder.setText(R.id.tv_conversation_time, last == null ? ""
                : new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(last.getLocalSendTime())));
        // 150 unread shows "99+", 7 shows "7", and 0 shows an empty badge, which is only visible
        // when the row is marked unread.
        holder.setText(R.id.tv_conversation_unread, info.getUnreadCount() > 99 ? "99+"
                : info.getUnreadCount() > 0 ? String.valueOf(info.getUnreadCount()) : "");
        holder.setGone(R.id.tv_conversation_unread, !unread);
        holder.setGone(R.id.iv_conversation_mute, !info.isMuted());
        holder.setBackgroundColor(R.id.area_content, info.isTop()
                ? Color.parseColor(darkMode ? "#2C2C2C" : "#F2F2F2") : Color.parseColor(darkMode ? "#1A1A1A" : "#FFFFFF"));
        // Every state view is set to shown or hidden on every bind, because the holder is recycled
        // and would otherwise keep the previous row's visibility.
        holder.setGone(R.id.view_clear_unread, !unread);
        holder.setGone(R.id.view_marked_unread, unread);
        holder.setGone(R.id.view_mute_on, info.isMuted());
        holder.setGone(R.id.view_mute_off, !info.isMuted());
        holder.setGone(R.id.view_top_set, info.isTop());
        holder.setGone(R.id.view_top_cancel, !info.isTop());
        ImageLoader.getInstance().loadUrl(item.getAvatar()).into((ImageView) holder.getView(R.id.iv_conversation_avatar));
    }
}
