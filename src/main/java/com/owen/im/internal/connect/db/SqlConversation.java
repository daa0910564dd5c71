/*
 * Reads and writes the conversation table through the DBSql helpers. Whole rows are saved with
 * insert-or-replace, and single columns are updated by peerUid. Most updaters return the row read
 * back afterwards, or null when no row matched. Incoming messages go through updateConversation,
 * which loads or creates the row, advances it and saves the whole row again.
 */
package com.owen.im.internal.connect.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.List;

/**
 * The conversation table, one row per peer (user or group). Pinned conversations come first,
 * then the most recent.
 */
public class SqlConversation extends DBSql {
    public static final String TABLE = "conversation";
    /**
     * A pinned conversation sorts first, newest pin first; e.g. pinnedTime 1000 beats an unpinned
     * row with pinnedTime 0 and dialogTime 9000, and rows with equal pinnedTime fall back to
     * dialogTime.
     */
    private static final String ORDER = "pinnedTime DESC, dialogTime DESC";

    public SqlConversation(SQLiteDatabase database, IMCore imCore) {
        super(database, imCore);
    }

    public void saveConversation(ConversationEntity entity) {
        insertOrReplace(TABLE, toValues(entity));
    }

    public void saveConversations(List<ConversationEntity> entities) {
        // All rows are written inside one transaction.
        runInTransaction(database, () -> {
            for (ConversationEntity entity : entities) saveConversation(entity);
            return null;
        });
    }

    public ConversationEntity findConversation(String peerUid) {
        List<ConversationEntity> list = DBCursor.readList(query(TABLE, "peerUid = ?", new String[]{peerUid}, null), ConversationEntity.class);
        // Only the first matching row is returned; null when there is none.
        return list.isEmpty() ? null : list.get(0);
    }

    public List<ConversationEntity> getAll() {
        return DBCursor.readList(query(TABLE, null, null, ORDER), ConversationEntity.class);
    }

    /**
     * The conversation with the latest activity.
     */
    public ConversationEntity getCurrentConversation() {
        // Orders by dialogTime alone, ignoring pinning, and limits the query to one row.
        List<ConversationEntity> list = DBCursor.readList(queryDetailed(TABLE, null, null, null, null, null, "dialogTime DESC", "1"), ConversationEntity.class);
        return list.isEmpty() ? null : list.get(0);
    }

    public String getDraft(String peerUid) {
        ConversationEntity entity = findConversation(peerUid);
        // A missing conversation yields an empty string; a stored one returns its draft column as
        // read.
        return entity == null ? "" : entity.getDraft();
    }

    /**
     * @return the updated conversation, or null when there is none for the peer
     */
    public ConversationEntity updateDraft(String peerUid, String draft) {
        return set(peerUid, "draft", draft);
    }

    /**
     * Read tag 0 marks the conversation read and clears its unread count; 1 marks it unread.
     */
    public ConversationEntity updateReadTag(String peerUid, int readTag) {
        ContentValues values = new ContentValues();
        values.put("readTag", readTag);
        // Setting readTag 1 leaves unReadCount as it is.
        if (readTag == 0) values.put("unReadCount", 0);
        // The row is read back only when the update changed at least one row.
        return update(TABLE, values, "peerUid = ?", new String[]{peerUid}) > 0 ? findConversation(peerUid) : null;
    }

    public ConversationEntity updatePinned(String peerUid, long pinnedTime) {
        return set(peerUid, "pinnedTime", pinnedTime);
    }

    public ConversationEntity updateDnd(String peerUid, boolean dnd) {
        return set(peerUid, "dnd", dnd ? 1 : 0);
    }

    public void delete(String peerUid) {
        delete(TABLE, "peerUid = ?", new String[]{peerUid});
    }

    public ConversationEntity updateGroupConversation(MsgBean msg, String targetId, String name, String avatar, boolean addUnread) {
        // Dialog type 1 is used for groups and 0 for single chats below; it is only set when the
        // conversation is created.
        return updateConversation(1, msg, targetId, name, avatar, addUnread);
    }

    public ConversationEntity updateSingleConversation(MsgBean msg, String targetId, String name, String avatar, boolean addUnread) {
        return updateConversation(0, msg, targetId, name, avatar, addUnread);
    }

    /**
     * Moves a conversation (made when missing) to a new message: its time and id, one more unread
     * when asked, and the name and avatar when given.
     */
    private ConversationEntity updateConversation(int dialogType, MsgBean msg, String targetId, String name, String avatar, boolean addUnread) {
        ConversationEntity entity = findConversation(targetId);
        if (entity == null) {
            entity = new ConversationEntity();
            entity.setPeerUid(targetId);
            entity.setDialogType(dialogType);
        }
        // dialogTime comes from the message's local send time, and lastMsgId from its server id.
        entity.setDialogTime(msg.getLocalSendTime());
        entity.setLastMsgId(msg.getsMsgId());
        if (addUnread) entity.setUnReadCount(entity.getUnReadCount() + 1);
        // An empty name or avatar keeps the stored value instead of clearing it.
        if (!TextUtils.isEmpty(name)) entity.setUserName(name);
        if (!TextUtils.isEmpty(avatar)) entity.setAvatar(avatar);
        saveConversation(entity);
        return entity;
    }

    private ConversationEntity set(String peerUid, String column, Object value) {
        ContentValues values = new ContentValues();
        // Strings are stored as text, and any other value must be a Number, stored as long;
        // updateDnd passes 1 or 0 for that reason.
        if (value instanceof String) values.put(column, (String) value);
        else values.put(column, ((Number) value).longValue());
        return update(TABLE, values, "peerUid = ?", new String[]{peerUid}) > 0 ? findConversation(peerUid) : null;
    }
}
