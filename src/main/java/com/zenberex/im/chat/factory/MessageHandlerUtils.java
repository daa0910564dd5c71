/*
 * Fills a chat message row from one reusable Handler. The caller gets it from getHandler, sets the
 * row's holder, message, position and display flags through the chained setters, then calls bind.
 * bind chooses between a centred notice and a normal message bubble and wires the row's taps to
 * the holder's callbacks. Handler is a single static instance, so every field keeps the value from
 * the last row that set it until it is set again or release drops the instance. linkify and action
 * are static helpers that bind uses for clickable web addresses and for passing row actions to the
 * holder's msgActionCallback.
 */
package com.zenberex.im.chat.factory;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.StringUtils;
import com.zenberex.base.http.api.GroupActiveConfigurationApi;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.adapter.ChatListExtAdapter;
import com.zenberex.im.chat.utils.MessageExtUtils;
import com.zenberex.im.chat.viewholder.BaseMessageHolder;
import com.zenberex.jimsdk.jetim.model.MessageModel;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgRecallContent;
import com.zenberex.jimsdk.jetim.model.content.custom.MsgSystemContent;

import java.util.List;
import java.util.regex.Matcher;

/**
 * Binds a message to its row. getHandler gives the binder for a message type; the adapter sets
 * what the row needs through the chain and calls bind().
 */
public class MessageHandlerUtils {
    /**
     * Shared by every caller; it stays non-null until release is called.
     */
    public static Handler handler;

    /**
     * messageType is not read: every type gets the same Handler, created on first use.
     */
    public static Handler getHandler(int messageType) {
        if (handler == null) {
            handler = new Handler();
        }
        return handler;
    }

    /**
     * After this, the next getHandler builds a new Handler with all fields back at their Java
     * defaults (null, 0, false).
     */
    public static void release() {
        handler = null;
    }

    /**
     * Plain holder of row state; each setter stores one field and returns this so calls can be
     * chained before bind.
     */
    public static class Handler {
        public int position;
        public BaseMessageHolder holder;
        public MessageModel message;
        public MessageModel preMessage;
        public String keyword;
        public String searchText;
        public String nickname;
        public String remark;
        public boolean showName;
        public boolean disableAnimation;
        public boolean isGroup;
        public int languageType;
        public MessageExtUtils.OnUrlMsgSpanClickListener urlSpanClickListener;
        public BaseMessageHolder.OnSendFriendApplyCallback sendFriendApplyCallback;
        public String chatId;
        public boolean multiSelect;
        public boolean previewMode;
        /**
         * bind tests membership with contains, so selection depends on MessageModel's equals; a
         * null list means no box is checked.
         */
        public List<MessageModel> selectedMessages;
        public ChatListExtAdapter.OnGameMsgListener gameMsgListener;
        public ChatListExtAdapter.onGameStickersHasAnimationNumChangeListener stickersAnimationListener;
        public List<Integer> animatingStickers;
        public GroupActiveConfigurationApi.Result groupActiveConfig;
        public boolean editable;

        public Handler setPosition(int position) {
            this.position = position;
            return this;
        }

        public Handler setHolder(BaseMessageHolder holder) {
            this.holder = holder;
            return this;
        }

        public Handler setMessage(MessageModel message) {
            this.message = message;
            return this;
        }

        public Handler setPreMessage(MessageModel preMessage) {
            this.preMessage = preMessage;
            return this;
        }

        public Handler setKeyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        public Handler setSearchText(String searchText) {
            this.searchText = searchText;
            return this;
        }

        public Handler setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Handler setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public Handler setShowName(boolean showName) {
            this.showName = showName;
            return this;
        }

        public Handler setDisableAnimation(boolean disableAnimation) {
            this.disableAnimation = disableAnimation;
            return this;
        }

        public Handler setGroup(boolean group) {
            this.isGroup = group;
            return this;
        }

        public Handler setLanguageType(int languageType) {
            this.languageType = languageType;
            return this;
        }

        public Handler setUrlSpanClickListener(MessageExtUtils.OnUrlMsgSpanClickListener urlSpanClickListener) {
            this.urlSpanClickListener = urlSpanClickListener;
            return this;
        }

        public Handler setSendFriendApplyCallback(BaseMessageHolder.OnSendFriendApplyCallback sendFriendApplyCallback) {
            this.sendFriendApplyCallback = sendFriendApplyCallback;
            return this;
        }

        public Handler setChatId(String chatId) {
            this.chatId = chatId;
            return this;
        }

        public Handler setMultiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public Handler setPreviewMode(boolean previewMode) {
            this.previewMode = previewMode;
            return this;
        }

        public Handler setSelectedMessages(List<MessageModel> selectedMessages) {
            this.selectedMessages = selectedMessages;
            return this;
        }

        public Handler setOnGameMsgListener(ChatListExtAdapter.OnGameMsgListener gameMsgListener) {
            this.gameMsgListener = gameMsgListener;
            return this;
        }

        public Handler setStickersAnimationListener(ChatListExtAdapter.onGameStickersHasAnimationNumChangeListener stickersAnimationListener) {
            this.stickersAnimationListener = stickersAnimationListener;
            return this;
        }

        public Handler setAnimatingStickers(List<Integer> animatingStickers) {
            this.animatingStickers = animatingStickers;
            return this;
        }

        public Handler setGroupActiveConfig(GroupActiveConfigurationApi.Result groupActiveConfig) {
            this.groupActiveConfig = groupActiveConfig;
            return this;
        }

        public Handler setEditable(boolean editable) {
            this.editable = editable;
            return this;
        }

        /**
         * A recall or a system event is a centred notice; any other message shows its sender
         * (name only in a group, for others' messages), its text and, for own messages, whether
         * it is still sending (status 0, 1) or failed (3; tap to send again).
         */
        public void bind() {
            // Copies holder, message and position into locals, so the listeners created below keep
            // this row's values even after the shared Handler is set up for another row.
            BaseMessageHolder h = holder;
            MessageModel m = message;
            int pos = position;
            // Type 8 or a recall or system content makes the row a notice. In that case only
            // tvNotice is shown, and the select box is hidden even in multi-select.
            boolean notice = m.getMessageType() == 8 || m.getMessageTypeBaseModel() instanceof MsgRecallContent
                    || m.getMessageTypeBaseModel() instanceof MsgSystemContent;
            h.tvNotice.setVisibility(notice ? View.VISIBLE : View.GONE);
            h.areaMessage.setVisibility(notice ? View.GONE : View.VISIBLE);
            h.cbSelect.setVisibility(multiSelect && !notice ? View.VISIBLE : View.GONE);
            if (notice) {
                h.tvNotice.setText(MessageExtUtils.getDisplayContent(m, true));
                // Returns before any listener is set, so notice rows get no click handling from
                // this method.
                return;
            }
            ((LinearLayout) h.areaMessage).setGravity(h.isMine ? Gravity.END : Gravity.START);
            h.ivAvatar.setImageResource(R.drawable.default_avatar);
            // Visible only when isGroup is set and the message is not an own one; the name text is
            // set either way.
            h.tvName.setVisibility(isGroup && !m.isMeSend() ? View.VISIBLE : View.GONE);
            h.tvName.setText(m.getSenderRealShowName());
            h.tvContent.setText(linkify(MessageExtUtils.getDisplayContent(m, true), urlSpanClickListener));
            h.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            h.tvContent.setBackgroundColor(h.isMine ? Color.parseColor("#C8E6FF") : Color.parseColor("#EEEEEE"));
            // Checked before the sending case. Any own-message status other than 0, 1 or 3, such
            // as 2, hides the status line, as do all received messages.
            if (m.isMeSend() && m.getMsgStatus() == 3) {
                h.tvStatus.setVisibility(View.VISIBLE);
                h.tvStatus.setText(StringUtils.getString(R.string.chat_msg_send_failed));
            } else if (m.isMeSend() && m.getMsgStatus() < 2) {
                h.tvStatus.setVisibility(View.VISIBLE);
                h.tvStatus.setText(StringUtils.getString(R.string.chat_msg_sending));
            } else {
                h.tvStatus.setVisibility(View.GONE);
            }
            // Detaches the old listener first, so that setChecked below, run on a recycled holder,
            // does not report a selection change for the new row.
            h.cbSelect.setOnCheckedChangeListener(null);
            h.cbSelect.setChecked(selectedMessages != null && selectedMessages.contains(m));
            h.cbSelect.setOnCheckedChangeListener((button, checked) -> {
                // If the holder's listener refuses the change, the box is set back; that
                // setChecked calls this listener again with the opposite value.
                if (h.onItemSelectChangeListener != null && !h.onItemSelectChangeListener.onItemSelectChanged(checked, pos)) {
                    button.setChecked(!checked);
                }
            });
            // Each tap is forwarded through action with the row's position, the tapped view and an
            // action code. With no msgActionCallback on the holder, nothing happens.
            h.ivAvatar.setOnClickListener(v -> action(h, pos, v, BaseMessageHolder.ACTION_AVATAR_CLICK, m));
            h.ivAvatar.setOnLongClickListener(v -> {
                action(h, pos, v, BaseMessageHolder.ACTION_AVATAR_LONG_CLICK, m);
                return true;
            });
            h.tvContent.setOnClickListener(v -> action(h, pos, v, BaseMessageHolder.ACTION_CONTENT_CLICK, m));
            // Tapping the status line sends ACTION_RESEND, whether it shows the failed or the
            // sending text.
            h.tvStatus.setOnClickListener(v -> action(h, pos, v, BaseMessageHolder.ACTION_RESEND, m));
            // multiSelect is copied for the lambda, so the long-press check uses the mode at bind
            // time, not a later value of the shared field.
            boolean multi = multiSelect;
            h.tvContent.setOnLongClickListener(v -> {
                if (!multi && h.longClickCallback != null) {
                    h.longClickCallback.onLongClick(v, h, m);
                }
                // Returns true in both cases, so a long press is consumed even when multi-select
                // blocks the callback.
                return true;
            });
        }

        /** Web addresses in the text, each reported to the listener when tapped. */
        public static SpannableString linkify(String text, MessageExtUtils.OnUrlMsgSpanClickListener listener) {
            // Matches run over the whole text with Patterns.WEB_URL, and each match gets its own
            // ClickableSpan holding that match's text. The spans react to taps only because bind
            // sets LinkMovementMethod on the TextView.
            SpannableString linked = new SpannableString(text);
            Matcher matcher = Patterns.WEB_URL.matcher(linked);
            while (matcher.find()) {
                String url = matcher.group();
                linked.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // With a null listener the span still marks the link, but a tap does
                        // nothing.
                        if (listener != null) {
                            listener.onUrlClick(url);
                        }
                    }
                }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return linked;
        }

        /**
         * The tapped view's id goes to onAction along with the position and action code; the
         * fourth argument is always false here.
         */
        public static void action(BaseMessageHolder h, int position, View view, int action, MessageModel m) {
            if (h.msgActionCallback != null) {
                h.msgActionCallback.onAction(position, view.getId(), action, false, m);
            }
        }
    }
}
