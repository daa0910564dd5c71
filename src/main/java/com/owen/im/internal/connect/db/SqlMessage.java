/*
 * Every read goes through list(), which turns each row into a MsgBean, sets its targetId from the
 * row and has IMMessageFactory fill its content; latest() builds on it to give the newest rows in
 * oldest-first order. Most lookups, status updates and deletes match a message by BY_ID, so the
 * client seq and the server id work interchangeably there. The join-time filter is two helpers
 * used as a pair: visible() adds the clause and joined() adds its argument, and both must get the
 * same member and memberValue. No state is kept between calls besides the database handed in.
 */
package com.owen.im.internal.connect.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.db.model.SearchMsgModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The message table: one row per message, keyed by conversation (targetId) and client seq. Lists
 * come oldest first. A group member only sees the group's messages from the join time on
 * (memberValue) when the group hides its history from new members.
 */
public class SqlMessage extends DBSql {
    public static final String TABLE = "message";
    /**
     * Matches the client seq or the server id, so callers pass the same id twice, as in {targetId,
     * id, id}.
     */
    private static final String BY_ID = "targetId = ? AND (clientSeq = ? OR sMsgId = ?)";

    public SqlMessage(SQLiteDatabase database, IMCore imCore) {
        super(database, imCore);
    }

    public void insertMessage(MsgBean msg, String targetId) {
        ContentValues values = toValues(msg);
        values.put("targetId", targetId);
        if (database == null) return;
        // Doing the lookup and the write in one transaction means nothing can change the stored
        // row between reading its status and replacing it.
        database.beginTransaction();
        try {
            // A copy saved after the server acknowledged the message (the background save of one
            // just sent can come late) keeps the acknowledgement.
            MsgBean stored = findMessage(targetId, msg.getClientSeq());
            if (stored != null && stored.getSendStatus() == 2 && msg.getSendStatus() != 2) {
                values.put("sMsgId", stored.getsMsgId());
                values.put("localSendTime", stored.getLocalSendTime());
                values.put("sendStatus", 2);
            }
            insertOrReplace(TABLE, values);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Matches on the client seq only, not the server id, and writes every column of the bean over
     * the stored row.
     */
    public void updateMessage(MsgBean msg) {
        ContentValues values = toValues(msg);
        values.put("targetId", msg.getTargetId());
        update(TABLE, values, "targetId = ? AND clientSeq = ?", new String[]{msg.getTargetId(), msg.getClientSeq()});
    }

    public MsgBean findMessage(String targetId, String id) {
        // No visibility filter here, so internal lookups such as insertMessage and the anchor in
        // queryMessages also see messages from before a join time.
        List<MsgBean> list = list(BY_ID, new String[]{targetId, id, id}, null, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public MsgBean queryMessage(String targetId, String key, boolean member, String memberValue) {
        // A message older than the member's join time gives null here, even though findMessage
        // would return it.
        List<MsgBean> list = list(visible(BY_ID, member, memberValue), joined(new String[]{targetId, key, key}, member, memberValue), null, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public MsgBean queryMessageByKey(String targetId, String sMsgId, boolean member, String memberValue) {
        List<MsgBean> list = list(visible("targetId = ? AND sMsgId = ?", member, memberValue), joined(new String[]{targetId, sMsgId}, member, memberValue), null, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public MsgBean queryLastMessage(String targetId, boolean member, String memberValue) {
        // latest() with a limit of 1 leaves just the newest visible message.
        List<MsgBean> list = latest(visible("targetId = ?", member, memberValue), joined(new String[]{targetId}, member, memberValue), 1);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The latest messages before the one with maxMsgId (all latest without it).
     */
    public List<MsgBean> queryMessages(String targetId, String maxMsgId, long limit) {
        // An empty maxMsgId, or one matching no stored message, falls back to Long.MAX_VALUE, so
        // the newest messages of the whole conversation come back.
        MsgBean anchor = TextUtils.isEmpty(maxMsgId) ? null : findMessage(targetId, maxMsgId);
        long before = anchor == null ? Long.MAX_VALUE : anchor.getLocalSendTime();
        // The strict "<" leaves out the anchor itself and also any other message stored with
        // exactly the anchor's time.
        return latest("targetId = ? AND localSendTime < ?", new String[]{targetId, String.valueOf(before)}, (int) limit);
    }

    /**
     * A page of a conversation's messages whose content holds the keyword, from the given senders.
     */
    public List<MsgBean> queryMessages(boolean member, String targetId, String key, String memberValue, int offset, int count, Set<String> senders) {
        return page(member, targetId, key, memberValue, offset, count, "fromUid", senders);
    }

    /**
     * A page of a conversation's messages whose content holds the keyword, of the given types.
     */
    public List<MsgBean> queryMessagesBySet(boolean member, String targetId, String key, String memberValue, int offset, int count, Set<String> types) {
        return page(member, targetId, key, memberValue, offset, count, "messageType", types);
    }

    public List<MsgBean> queryMessagesByTime(long start, long end, String targetId, int limit) {
        // Passing "" makes hidesHistory false, so no join-time filter applies.
        return queryMessagesInRange(start, end, targetId, "", limit);
    }

    public List<MsgBean> queryMessagesInRange(long start, long end, String targetId, String memberValue, int limit) {
        String where = visible("targetId = ? AND localSendTime >= ? AND localSendTime <= ?", true, memberValue);
        // A limit of 0 or less passes null, which means no limit; for example, limit 0 returns
        // every message in the range.
        return list(where, joined(new String[]{targetId, String.valueOf(start), String.valueOf(end)}, true, memberValue), "localSendTime ASC", limit > 0 ? String.valueOf(limit) : null);
    }

    /**
     * The messages sent from the given time on.
     */
    public List<MsgBean> queryMessageList(long time, String targetId, String memberValue) {
        return queryMessageListByFlag(true, time, targetId, memberValue);
    }

    /**
     * flag: the messages from the time on; otherwise the ones before it.
     */
    public List<MsgBean> queryMessageListByFlag(boolean flag, long time, String targetId, String memberValue) {
        // For example, flag true with time 100 gives "localSendTime >= ?" with "100" and so
        // includes 100, while flag false gives "< ?" and stops at 99.
        String where = visible("targetId = ? AND localSendTime " + (flag ? ">=" : "<") + " ?", true, memberValue);
        return list(where, joined(new String[]{targetId, String.valueOf(time)}, true, memberValue), "localSendTime ASC", null);
    }

    public boolean exists(String targetId, long time) {
        return !list("targetId = ? AND localSendTime = ?", new String[]{targetId, String.valueOf(time)}, null, "1").isEmpty();
    }

    public List<SearchMsgModel> search(String text) {
        List<SearchMsgModel> result = new ArrayList<>();
        // Takes the 200 newest matching messages and hands them back oldest first; the text goes
        // inside "%...%", so it matches anywhere in the content.
        for (MsgBean msg : latest("messageType IN (0, 10) AND content LIKE ?", new String[]{"%" + text + "%"}, 200)) {
            SearchMsgModel model = new SearchMsgModel();
            model.setMsgBean(msg);
            // A message_mode of 1 marks the result as a group one, and the conversation's targetId
            // is then used as its group id.
            model.setGroup(msg.getMessage_mode() == 1);
            if (model.isGroup()) model.setGroupId(msg.getTargetId());
            model.setSendTime(msg.getLocalSendTime());
            result.add(model);
        }
        return result;
    }

    public Integer updateStatus(String targetId, String clientSeq, int status) {
        // Returns whatever update() returns; writeSendStatus below makes the same change and drops
        // that value.
        return set(targetId, clientSeq, "sendStatus", status);
    }

    public void writeSendStatus(String targetId, String clientSeq, int status) {
        updateStatus(targetId, clientSeq, status);
    }

    /**
     * The server's answer to a sent message: its server id, the server time and the send status.
     */
    public Integer updateMessage(String targetId, String clientSeq, long time, String sMsgId, String ext, int status) {
        ContentValues values = new ContentValues();
        values.put("sMsgId", sMsgId);
        // The server time replaces the local one, so the message can move in every list ordered by
        // localSendTime.
        values.put("localSendTime", time);
        values.put("sendStatus", status);
        // An empty or null ext keeps the stored one rather than clearing it.
        if (!TextUtils.isEmpty(ext)) values.put("ext", ext);
        return update(TABLE, values, BY_ID, new String[]{targetId, clientSeq, clientSeq});
    }

    public void updateTranslateStatus(String targetId, String clientSeq, int status) {
        set(targetId, clientSeq, "translateStatus", status);
    }

    public void updateTranslateContent(String targetId, String clientSeq, String content, int status) {
        ContentValues values = new ContentValues();
        values.put("translateStatus", status);
        // A null content changes only the status and keeps the stored text.
        if (content != null) values.put("content", content);
        update(TABLE, values, BY_ID, new String[]{targetId, clientSeq, clientSeq});
    }

    public void markRead(String targetId, String id) {
        set(targetId, id, "isRead", 1);
    }

    public void writeReadStatus(String targetId, String msgId, int code) {
        ContentValues values = new ContentValues();
        // The code is stored as text, e.g. 3 becomes "3", in the same column that updateFlags
        // writes.
        values.put("haveReadType", String.valueOf(code));
        update(TABLE, values, BY_ID, new String[]{targetId, msgId, msgId});
    }

    /**
     * Sets one stored field of the message with the given server id.
     */
    public void updateContent(String sMsgId, String key, String value) {
        ContentValues values = new ContentValues();
        values.put(key, value);
        update(TABLE, values, "sMsgId = ?", new String[]{sMsgId});
    }

    /**
     * Where a message's file now lies on this device.
     */
    public void updateField(String targetId, String msgId, String filePath) {
        ContentValues values = new ContentValues();
        values.put("localFilePath", filePath);
        update(TABLE, values, BY_ID, new String[]{targetId, msgId, msgId});
    }

    /**
     * Stores the receiver types a conversation's messages went to.
     */
    public void updateFlags(String targetId, String[] receiverTypes) {
        ContentValues values = new ContentValues();
        // Applies to every message of the conversation; for example, {"a", "b"} is stored as
        // "a,b".
        values.put("haveReadType", TextUtils.join(",", receiverTypes));
        update(TABLE, values, "targetId = ?", new String[]{targetId});
    }

    public void deleteBySenders(String targetId, String[] senders) {
        // Runs one delete per sender, so an empty array deletes nothing.
        for (String sender : senders) {
            delete(TABLE, "targetId = ? AND fromUid = ?", new String[]{targetId, sender});
        }
    }

    public void deleteMessage(String targetId, String id) {
        delete(TABLE, BY_ID, new String[]{targetId, id, id});
    }

    /**
     * The messages of a conversation received and not read yet.
     */
    public int countUnread(String targetId) {
        // Counts only received messages (isMeSend = 0), so the user's own unread rows never add to
        // the count; a null cursor or no row gives 0.
        Cursor cursor = rawQueryWithArgs("SELECT COUNT(*) FROM message WHERE targetId = ? AND isMeSend = 0 AND isRead = 0", new String[]{targetId});
        try {
            return cursor != null && cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            closeCursor(cursor);
        }
    }

    public void deleteByTarget(String targetId) {
        delete(TABLE, "targetId = ?", new String[]{targetId});
    }

    private Integer set(String targetId, String id, String column, int value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        return update(TABLE, values, BY_ID, new String[]{targetId, id, id});
    }

    /**
     * Builds the clause and its argument list in the same order, so each "?" meets its own value.
     * For example, key "hi" and in {"1", "2"} give "targetId = ? AND content LIKE ? AND
     * messageType IN (?,?)" with [targetId, "%hi%", "1", "2"], and joined() then appends the join
     * time. A null or empty set adds no IN filter, and the limit "offset,count" pages through the
     * results newest first.
     */
    private List<MsgBean> page(boolean member, String targetId, String key, String memberValue, int offset, int count, String column, Set<String> in) {
        List<String> args = new ArrayList<>();
        args.add(targetId);
        StringBuilder where = new StringBuilder("targetId = ?");
        if (!TextUtils.isEmpty(key)) {
            where.append(" AND content LIKE ?");
            args.add("%" + key + "%");
        }
        if (in != null && !in.isEmpty()) {
            where.append(" AND ").append(column).append(" IN (").append(TextUtils.join(",", Collections.nCopies(in.size(), "?"))).append(")");
            args.addAll(in);
        }
        return list(visible(where.toString(), member, memberValue), joined(args.toArray(new String[0]), member, memberValue), "localSendTime DESC", offset + "," + count);
    }

    private static boolean hidesHistory(boolean member, String memberValue) {
        // The filter applies only to a member whose memberValue is a non-empty run of digits, such
        // as "12345"; "" (what queryMemberValue returns for a group that shows its history) or any
        // other text turns it off.
        return member && !TextUtils.isEmpty(memberValue) && TextUtils.isDigitsOnly(memberValue);
    }

    private static String visible(String where, boolean member, String memberValue) {
        // The placeholder goes at the very end, which is why joined() must append its value last
        // and be called with the same two flags.
        return hidesHistory(member, memberValue) ? where + " AND localSendTime >= ?" : where;
    }

    /**
     * The arguments of a visible() clause: the join time goes last.
     */
    private static String[] joined(String[] args, boolean member, String memberValue) {
        if (!hidesHistory(member, memberValue)) return args;
        String[] all = Arrays.copyOf(args, args.length + 1);
        all[args.length] = memberValue;
        return all;
    }

    private List<MsgBean> latest(String where, String[] args, int limit) {
        // For example, rows at times 1 to 5 with limit 3 come back as 5, 4, 3 and are reversed to
        // 3, 4, 5.
        List<MsgBean> list = list(where, args, "localSendTime DESC", String.valueOf(limit));
        Collections.reverse(list);
        return list;
    }

    private List<MsgBean> list(String where, String[] args, String orderBy, String limit) {
        List<MsgBean> list = new ArrayList<>();
        Cursor cursor = queryDetailed(TABLE, null, where, args, null, null, orderBy, limit);
        // A null cursor gives an empty list rather than null, so callers can always test
        // isEmpty().
        if (cursor == null) return list;
        try {
            while (cursor.moveToNext()) {
                MsgBean msg = DBCursor.readObject(cursor, MsgBean.class);
                msg.setTargetId(DBCursor.readString(cursor, "targetId"));
                IMMessageFactory.fillContent(msg);
                list.add(msg);
            }
        } finally {
            // Closing in finally releases the cursor even when reading or filling a row throws.
            closeCursor(cursor);
        }
        return list;
    }
}
