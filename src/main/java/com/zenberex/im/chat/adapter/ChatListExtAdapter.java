/*
 * Drives the chat message RecyclerView over a MessageModel list supplied by the caller. Each
 * message maps to a view type from its sender side and message type, and quoted messages share one
 * type. Holders come from MessageTypeExtUtils; binding is handed to a per-type handler from
 * MessageHandlerUtils, which receives the adapter's display state, callbacks and selection list.
 * Updates find rows by client sequence, scanning from the newest end, and notify single rows.
 * Multi-select keeps a list of chosen messages capped at 100 and reports its size to a listener.
 */
package com.zenberex.im.chat.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.zenberex.base.http.api.GroupActiveConfigurationApi;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.factory.MessageHandlerUtils;
import com.zenberex.im.chat.utils.MessageExtUtils;
import com.zenberex.im.chat.utils.MessageTypeExtUtils;
import com.zenberex.im.chat.viewholder.BaseMessageHolder;
import com.zenberex.jimsdk.jetim.model.MessageModel;
import com.zenberex.jimsdk.jetim.utils.ViewTypeConvert;
import com.zenberex.jimsdk.language.MultiLanguageUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatListExtAdapter extends RecyclerView.Adapter<BaseMessageHolder> implements BaseMessageHolder.OnItemSelectChangeListener {
    
    /**
     * Owned by the caller and changed in place. Every lookup by client sequence calls equals on
     * the stored value, so each message here needs a non-null client sequence.
     */
    public final List<MessageModel> messages;
    /**
     * keyword, searchText, nickname and remark reach rows only when they are bound, so a change
     * shows after the rows are notified.
     */
    public       String             keyword;
    public       String             searchText;
    public       String             nickname;
    public       String             remark;
    public final String             chatId;
    public final boolean            isGroupChat;
    
    public boolean       showName;
    public boolean       disableAnimation;
    public final int     languageType;
    public boolean       multiSelect;
    public boolean       editable;
    public int           pendingAnimPosition = -1; // 待做入场动画的 position，-1 表示不需要做入场动画
    /**
     * Loaded once in the constructor from SpManager and passed to every bind.
     */
    public GroupActiveConfigurationApi.Result groupActiveConfig;
    public BaseMessageHolder.OnSendFriendApplyCallback sendFriendApplyCallback;
    public BaseMessageHolder.OnLongClickCallback       longClickCallback;
    public BaseMessageHolder.OnMsgUnReadCounter        unReadCounter;
    public BaseMessageHolder.OnMsgActionCallback       msgActionCallback;


    public OnGameMsgListener                            gameMsgListener;
    /**
     * Set by handlers through stickersAnimationListener and fed back into later binds; it is null
     * until the first report.
     */
    public List<Integer>                                animatingStickers;
    public  onGameStickersHasAnimationNumChangeListener stickersAnimationListener = new onGameStickersHasAnimationNumChangeListener() {
        @Override
        public void onStickersAnimationNumChanged(List<Integer> animatingStickers) {
            ChatListExtAdapter.this.animatingStickers = animatingStickers;
        }
    };

    /**
     * Appends without checking for an existing client sequence; addOrUpdateMessage avoids
     * duplicates.
     */
    public void addMessage(MessageModel messageModel) {
        messages.add(messageModel);
        notifyItemInserted(messages.size() - 1);
    }
    
    @NonNull
    @Override
    public BaseMessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Callbacks and chat settings are copied into the holder only here. setMsgActionCallback,
        // setLongClickCallback and setUnReadCounter must therefore be called before holders are
        // created; holders made earlier keep the earlier values.
        BaseMessageHolder baseMessageViewHolder = MessageTypeExtUtils.createHolder(parent, viewType);
        baseMessageViewHolder.setChatId(chatId);
        baseMessageViewHolder.setGroup(isGroupChat);
        baseMessageViewHolder.setMsgActionCallback(msgActionCallback);
        baseMessageViewHolder.setLongClickCallback(longClickCallback);
        baseMessageViewHolder.setUnReadCounter(unReadCounter);
        return baseMessageViewHolder;
    }
    
    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
    
    public void setRemark(String remark) {
        this.remark = remark;
    }
    
    /**
     * Reads the language type and the SpManager settings once. A stored role-show-read value of
     * "false" turns off animations from the start, and that stored value must not be null.
     */
    public ChatListExtAdapter(List<MessageModel> messages, String coversationId, boolean isGroup) {
        this.messages = messages;
        this.chatId = coversationId;
        this.isGroupChat = isGroup;
        this.languageType = MultiLanguageUtil.getInstance().getLanguageType();
        String roleShowRead = SpManager.getInstance().getRoleShowRead();
        if (roleShowRead.equals("false")) {
            disableAnimation = true;
        }
        groupActiveConfig  = SpManager.getInstance().getGroupActiveConfig();
    }
    
    public void setEditable(boolean editable) {
        this.editable = editable;
    }
    
    /**
     * 淡入动画
     *
     * @param view 要做动画的视图
     */
    public final void fadeIn(View view) {
        if (view == null) return;
    
        // Runs six passes of 300 ms each (the first plus five repeats), alternating 0→1 and 1→0,
        // so the view blinks three times over 1.8 s.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
    
        animator.setDuration(300); // 300 毫秒
    
        animator.setRepeatCount(5); // 闪烁 5 次
        animator.setRepeatMode(ObjectAnimator.REVERSE); // 闪烁方式：亮 → 灭 → 亮...
    
        animator.start();
    
        // 结束时设为完全透明
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(@NonNull Animator animation, boolean isReverse) {
                super.onAnimationEnd(animation, isReverse);
                view.setAlpha(0);
            }
        });
    }
    
    /**
     * Ignored during multi-select, so tapping a link in a selectable row does nothing. Otherwise
     * the URL is passed to msgActionCallback with fixed action arguments.
     */
    public final  MessageExtUtils.OnUrlMsgSpanClickListener urlSpanClickListener    = new MessageExtUtils.OnUrlMsgSpanClickListener() {
        @Override
        public void onUrlClick(String url) {
            if (multiSelect) {
                return;
            }
            if (msgActionCallback != null) {
                msgActionCallback.onAction(0, -1, 6, false, url);
            }
        }
    };
    public OnMultiSelectCountChangeListener multiSelectListener;
    /**
     * Passed by reference to every handler on bind; onItemSelectChanged and selectFrom cap it at
     * 100.
     */
    public final List<MessageModel>         selectedMessages  = new ArrayList<>();
    
    /**
     * Holders call this when a row's check state changes. It returns false to refuse a selection
     * once 100 messages are held, and deselecting removes the message by MessageModel equals.
     */
    @Override
    public boolean onItemSelectChanged(boolean isSelect, int position) {
        MessageModel messageModel = getMessageAt(position);
        if (isSelect) {
            if (selectedMessages.size() >= 100) {
                ToastUtil.show(StringUtils.getString(R.string.chat_select_max_msg));
                return false;
            }
            selectedMessages.add(messageModel);
        }
        else {
            selectedMessages.remove(messageModel); // 删除未选中的消息
        }
        if (multiSelectListener != null) {
            multiSelectListener.onCountChanged(selectedMessages.size());
        }
        return true;
    }
    
    @Override
    public int getItemCount() {
        return messages != null ? messages.size() : 0;
    }
    
    public void setShowName(boolean showName) {
        this.showName = showName;
    }
    
    /**
     * Drops the game listener and releases the MessageHandlerUtils handlers; rows bound afterwards
     * get a null game listener until setOnGameMsgListener is called again.
     */
    public void release() {
        gameMsgListener = null;
        MessageHandlerUtils.release();
    }
    
    public void setDisableAnimation(boolean disableAnimation) {
        this.disableAnimation = disableAnimation;
    }
    
    /**
     * Starts multi-select with the message at position as the only selection, then rebinds every
     * row so the handlers see multiSelect as true.
     */
    public void startSelectMode(int position) {
        multiSelect = true;
        selectedMessages.clear();
        selectedMessages.add(getMessageAt(position));
        notifyDataSetChanged();
        if (multiSelectListener != null) {
            multiSelectListener.onCountChanged(1);
        }
    }
    
    public boolean isMultiSelect() {
        return multiSelect;
    }
    
    /**
     * Clears and refills the caller's list in place, keeping the same list object, then redraws
     * every row.
     */
    public void replaceMessages(List<MessageModel> newMessages) {
        synchronized (this) {
            messages.clear();
            messages.addAll(newMessages);
        }
        notifyDataSetChanged();
    }
    
    /**
     * 添加或更新消息
     *
     * @param entity
     *
     * @return true 为add，false 为update
     */
    public boolean addOrUpdateMessage(MessageModel entity) {
        // Scans from the tail. The first match from the end is replaced and reported as an update;
        // otherwise the message is appended. If several messages share one client sequence, only
        // the last copy changes.
        for (int i = getItemCount() - 1; i >= 0; i--) {
            if (messages.get(i).getClientSeq().equals(entity.getClientSeq())) {
                messages.set(i, entity);
                notifyItemChanged(i);
                return false;
            }
        }
        messages.add(entity);
        notifyItemInserted(messages.size() - 1);
        return true;
    }
    
    /**
     * Returns null for an empty list or an out-of-range position instead of throwing; for example,
     * pos 5 on a five-message list gives null.
     */
    public MessageModel getMessageAt(int pos) {
        synchronized (this) {
            if (messages == null || messages.isEmpty()) {
                return null;
            }
            if (pos < 0 || pos > messages.size() - 1) {
                return null;
            }
            return messages.get(pos);
        }
    }
    
    /**
     * Uses the same tail scan as addOrUpdateMessage but never inserts, so an unknown client
     * sequence is ignored.
     */
    public void updateMessage(MessageModel messageModel) {
        for (int i = getItemCount() - 1; i >= 0; i--) {
            if (messages.get(i).getClientSeq().equals(messageModel.getClientSeq())) {
                messages.set(i, messageModel);
                notifyItemChanged(i);
                break;
            }
        }
    }
    
    public void setOnGameMsgListener(OnGameMsgListener onGameMsgListener) {
        this.gameMsgListener = onGameMsgListener;
    }
    
    
    @Override
    public void onBindViewHolder(@NonNull BaseMessageHolder holder, int position) {
        if (messages == null || position >= messages.size() || position < 0) {
            return;
        }
        holder.setOnItemSelectChangeListener(this);
        // Turns the view type from getItemViewType back into a message type to pick the handler,
        // so all quoted messages share the handler for type 500.
        int viewType   = ViewTypeConvert.toMessageType(getItemViewType(position));
        // preMessage
        MessageModel preMessage = (position - 1) >= 0 ? messages.get(position - 1) : null;
        MessageModel message    = messages.get(position);
        if (message == null) {
            return;
        }
    
        // Every bind reports the message to the unread counter, so rebinding the same row reports
        // it again.
        reportUnread(message);
    
        // The handler is fetched by view type and set up again on each bind with the current
        // adapter state, so any state change reaches a row only when that row is rebound.
        MessageHandlerUtils.getHandler(viewType)
                           .setPosition(position)
                           .setHolder(holder)
                           .setMessage(message)
                           .setPreMessage(preMessage)
                           .setKeyword(keyword)
                           .setSearchText(searchText)
                           .setNickname(nickname)
                           .setRemark(remark)
                           .setShowName(showName)
                           .setDisableAnimation(disableAnimation)
                           .setGroup(isGroupChat)
                           .setLanguageType(languageType)
                           .setUrlSpanClickListener(urlSpanClickListener)
                           .setSendFriendApplyCallback(sendFriendApplyCallback)
                           .setChatId(chatId)
                           .setMultiSelect(multiSelect)
                           .setPreviewMode(false)
                           .setSelectedMessages(selectedMessages)
                           .setOnGameMsgListener(gameMsgListener)
                           .setStickersAnimationListener(stickersAnimationListener)
                           .setAnimatingStickers(animatingStickers)
                           .setGroupActiveConfig(groupActiveConfig)
                           .setEditable(editable)
                           .bind();
        // Fades only the row requested through setPendingAnimPosition, then resets to -1 so a
        // later rebind does not repeat the fade.
        if (pendingAnimPosition != -1 && pendingAnimPosition == position) {
            fadeIn(holder.getContentView());
            pendingAnimPosition = -1;
        }
    }
    
    /**
     * Matches by MessageModel equals, unlike the update methods, which match by client sequence.
     */
    public int indexOfMessage(MessageModel messageModel) {
        if (messages == null || messages.isEmpty()) {
            return -1;
        }
        return messages.indexOf(messageModel);
    }
    
    public void setLongClickCallback(BaseMessageHolder.OnLongClickCallback longClickCallback) {
        this.longClickCallback = longClickCallback;
    }
    
    /**
     * Copies the status, translate status and type payload into the stored model instead of
     * replacing it. The server id is copied only when the incoming one is non-empty, so an earlier
     * id is kept.
     */
    public void updateMessageStatus(MessageModel message, int messageStatus, int translateStatus) {
        for (int i = getItemCount() - 1; i >= 0; i--) {
            if (messages.get(i).getClientSeq().equals(message.getClientSeq())) {
                MessageModel nMessage = messages.get(i);
                nMessage.setMsgStatus(messageStatus);
                nMessage.setTranslateStatus(translateStatus);
                if (!TextUtils.isEmpty(message.getsMsgId())) {
                    nMessage.setsMsgId(message.getsMsgId());
                }
                nMessage.setMessageTypeBaseModel(message.getMessageTypeBaseModel());
                messages.set(i, nMessage);
                notifyItemChanged(i);
                break;
            }
        }
    }
    
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
    
    /**
     * Skips messages that lack a client sequence or a server id; otherwise it calls unReadCounter,
     * so that counter must be set before any row binds.
     */
    public void reportUnread(MessageModel messageModel) {
        if (TextUtils.isEmpty(messageModel.getClientSeq()) || TextUtils.isEmpty(messageModel.getsMsgId())) {
            return;
        }
        unReadCounter.onCount(messageModel);
    }
    
    public void setOnMultiSelectCountChangeListener(OnMultiSelectCountChangeListener multiSelectListener) {
        this.multiSelectListener = multiSelectListener;
    }
    
    /**
     * This also empties the caller's list, since messages is that same list.
     */
    public void clear() {
        messages.clear();
        notifyDataSetChanged();
    }
    
    /**
     * Finds the row by equals through indexOfMessage and only redraws it; the stored model is not
     * replaced.
     */
    public void refreshMessage(MessageModel update) {
        if (messages.isEmpty()) {
            return;
        }
        int indexOfMessage = indexOfMessage(update);
        if (indexOfMessage >= 0) {
            notifyItemChanged(indexOfMessage);
        }
    }
    
    public List<MessageModel> getData() {
        return messages;
    }
    
    /**
     * Empties the selection and reports 0, but neither leaves multi-select nor rebinds rows.
     */
    public void clearSelection() {
        getSelectedMessages().clear();
        if (multiSelectListener != null) {
            multiSelectListener.onCountChanged(0);
        }
    }
    
    /**
     * Rebuilds the selection from index to the end, skips the listed message types, and stops with
     * a toast once 100 are held. For example, starting at index 10 in a list of 300 selectable
     * messages selects rows 10 to 109.
     */
    public void selectFrom(int index) {
        clearSelection();
        for (int i = index; i < getItemCount(); i++) {
            MessageModel messageModel = getMessageAt(i);
            if (selectedMessages.size() >= 100) {
                ToastUtil.show(StringUtils.getString(R.string.chat_select_max_msg));
                break; // 不在继续选择
            }
            // 跳过不可选择的消息类型
            if (messageModel.getMessageType() != 19 && messageModel.getMessageType() != -1 && messageModel.getMessageType() != 6 && messageModel.getMessageType() != 8 && messageModel.getMessageType() != 9 && messageModel.getMessageType() != 15 && messageModel.getMessageType() != 20 && messageModel.getMessageType() != 16 && messageModel.getMessageType() != 21 && messageModel.getMessageType() != 100
                    && messageModel.getMessageType() != 18) {
                selectedMessages.add(messageModel);
            }
        }
        notifyDataSetChanged();
        if (multiSelectListener != null) {
            multiSelectListener.onCountChanged(selectedMessages.size());
        }
    }
    
    public void setPendingAnimPosition(int pos) {
        this.pendingAnimPosition = pos;
    }
    
    public interface OnGameMsgListener {
        public void onGameMsg(int num, MessageModel messageModel);
    }
    
    
    public interface onGameStickersHasAnimationNumChangeListener {
        void onStickersAnimationNumChanged(List<Integer> animatingStickers);
    }

    public interface OnMultiSelectCountChangeListener {
        void onCountChanged(int count);
    }

    public String getSearchText() {
        return searchText;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setMsgActionCallback(BaseMessageHolder.OnMsgActionCallback callback) {
        this.msgActionCallback = callback;
    }
    
    public void setSendFriendApplyCallback(BaseMessageHolder.OnSendFriendApplyCallback callback) {
        this.sendFriendApplyCallback = callback;
    }

    public List<MessageModel> getSelectedMessages() {
        return selectedMessages;
    }

    /**
     * Group messages take the given counts. One-to-one messages are always set to 1 read of 1,
     * whatever readCount and totalCount are, and every matched message is marked read.
     */
    public void updateReadCount(String clientSeq, long readCount, long totalCount) {
        for (int i = getItemCount() - 1; i >= 0; i--) {
            if (messages.get(i).getClientSeq().equals(clientSeq)) {
                MessageModel nMessage = messages.get(i);
                if (nMessage.isGroup()) {
                    nMessage.setSendTotalCount(totalCount);
                    nMessage.setSendReadCount(readCount);
                } else {
                    nMessage.setSendTotalCount(1L);
                    nMessage.setSendReadCount(1L);
                }
                nMessage.setRead(true);

                messages.set(i, nMessage);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Leaves selectedMessages as it was; clearSelection empties it.
     */
    public void endMultiSelect() {
        multiSelect = false;
        notifyDataSetChanged();
    }
    
    public MessageModel getFirstMessage() {
        return messages.isEmpty() ? null : messages.get(0);
    }

    /**
     * Bounds-checked like getMessageAt, but without the lock and without the null-list check.
     */
    public MessageModel getMessageOrNull(int pos) {
        if (pos < 0 || pos >= messages.size()) {
            return null;
        }
        return messages.get(pos);
    }
    
    /**
     * A null message or an invalid position gives -1. Otherwise ViewTypeConvert combines the
     * sender side (1 when sent by me, 0 otherwise) with the message type. Any message with a quote
     * id uses type 500 instead of its own type.
     */
    @Override
    public int getItemViewType(int position) {
        if (messages != null && !messages.isEmpty() && position < messages.size() && position >= 0) {
            MessageModel message = messages.get(position);
            if (message == null) {
                return -1;
            }
            int messageType = message.getMessageType();
            // 带引用的消息统一使用引用消息类型
            if (!TextUtils.isEmpty(message.getQuoteID())) {
                messageType = 500;
            }
            return ViewTypeConvert.toViewType(message.isMeSend() ? 1 : 0, messageType);
        }
        return -1;
    }

    public void setUnReadCounter(BaseMessageHolder.OnMsgUnReadCounter unReadCounter) {
        this.unReadCounter = unReadCounter;
    }
    
    /**
     * Replaces only the type payload of the matching message, leaving its status and counts as
     * stored.
     */
    public void updateMessageType(MessageModel readMsg) {
        for (int i = getItemCount() - 1; i >= 0; i--) {
            if (messages.get(i).getClientSeq().equals(readMsg.getClientSeq())) {
                MessageModel nMessage = messages.get(i);
                nMessage.setMessageTypeBaseModel(readMsg.getMessageTypeBaseModel());
                messages.set(i, nMessage);
                notifyItemChanged(i);
                break;
            }
        }
    }
    
    public String getRemark() {
        return remark;
    }

    public boolean headerVisible;
    public String avatar;
    public boolean activeEnabled;

    public void setHeaderVisible(boolean headerVisible) {
        this.headerVisible = headerVisible;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setActiveEnabled(boolean activeEnabled) {
        this.activeEnabled = activeEnabled;
    }

    /**
     * Puts an older page above the shown messages; messages already shown (same client sequence)
     * are skipped.
     */
    public void addHistoryMessages(List<MessageModel> history) {
        // Checks each history message against every shown message by client sequence, so the cost
        // grows with both list sizes. For example, history A, B, C with B already shown prepends A
        // and C, in that order.
        List<MessageModel> older = new ArrayList<>();
        for (MessageModel model : history) {
            boolean shown = false;
            for (MessageModel message : messages) {
                if (message.getClientSeq().equals(model.getClientSeq())) {
                    shown = true;
                    break;
                }
            }
            if (!shown) {
                older.add(model);
            }
        }
        synchronized (this) {
            messages.addAll(0, older);
        }
        notifyDataSetChanged();
    }
}
