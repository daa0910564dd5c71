package com.zenberex.jimsdk.jetim.model.conversation;

import com.owen.im.internal.connect.db.model.MsgBean;

/** A conversation of the list as the SDK keeps it: its key, last message, unread count and flags. */
public class ConversationInfo {
    private Conversation conversation;
    private MsgBean lastMessage;
    private int unreadCount;
    /** 1 when the user marked it unread. */
    private int markedUnread;
    private boolean muted;
    private boolean top;
    private long lastTime;
    private boolean show = true;
    private String draft;
    /** Whether the peer is still a friend; 0 while the SDK tells nothing else. */
    private int friendStatus;

    public Conversation getConversation() {
        return conversation;
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public MsgBean getLastMessage() {
        return lastMessage;
    }

    public MsgBean getMsgBean() {
        return lastMessage;
    }

    public void setLastMessage(MsgBean lastMessage) {
        this.lastMessage = lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getMarkedUnread() {
        return markedUnread;
    }

    public void setMarkedUnread(int markedUnread) {
        this.markedUnread = markedUnread;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public boolean isPinned() {
        return top;
    }

    /** Time of the conversation's latest activity. */
    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    /** The last message's time, which changes whenever another message becomes the last. */
    public long getLastSeq() {
        return lastMessage == null ? 0 : lastMessage.getLocalSendTime();
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public int getFriendStatus() {
        return friendStatus;
    }
}
