/*
 * Owns the per-name SQLite database and the table accessors that share its handle. open() closes
 * any previous database, opens the new file for writing and applies the asset script upgrades. It
 * then builds one accessor per table around the same SQLiteDatabase, and close() resets some of
 * them and releases the helper. Most message queries first ask the group member accessor for the
 * target's member flag and value, then hand the work to the message accessor. The InTransaction
 * variants pass the same work as a lambda, with this.database, to callInTransaction or
 * runInTransaction.
 */
package com.owen.im.internal.connect.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.hjq.gson.factory.GsonFactory;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.ConversationLastMsgEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.db.transaction.DBTransaction;
import com.owen.im.logger.SDKLogger;

import java.io.File;
import java.util.List;
import java.util.Set;

public class DBManager extends DBTransaction {
    /**
     * Set by open() and cleared by close(); every accessor field below wraps the same database
     * handle.
     */
    public DBHelper helper;
    public SQLiteDatabase database;
    public SqlConversation conversation;
    public SqlConversationLastMessage conversationLastMessage;
    public SqlMessage message;
    public SqlGroup group;
    public SqlRoleConfig roleConfig;
    public SqlGroupMember groupMember;
    public IMCore imCore;

    public SqlConversation getConversation() {
        return this.conversation;
    }

    public DBManager(IMCore imCore) {
        this.imCore = imCore;
    }

    public synchronized boolean open(Context context, String name) {
        String path = this.getDbPath(context, name);
        // Closing first releases a database opened for an earlier name and resets its accessors
        // before the fields are reassigned.
        this.close();
        if (!TextUtils.isEmpty(path)) {
            this.helper = new DBHelper(context, path);
            // The writable handle must exist before upgrade() can run the scripts, and the
            // accessors are built only after the upgrade has finished.
            this.database = this.helper.getWritableDatabase();
            this.helper.upgrade(context, this.database, name);
            this.message = new SqlMessage(this.database, imCore);
            this.conversation = new SqlConversation(this.database, imCore);
            this.conversationLastMessage = new SqlConversationLastMessage(this.database, imCore);
            this.group = new SqlGroup(this.database, imCore);
            this.groupMember = new SqlGroupMember(this.database, imCore);
            this.roleConfig = new SqlRoleConfig(this.database, imCore);
        }

        SDKLogger.i("open db, path is " + path + ", result is " + this.isOpen());
        // The result is true in every case; isOpen() tells whether a handle was actually set.
        return true;
    }

    public final synchronized String getDbPath(Context context, String name) {
        // Example: name "u1" gives the directory <filesDir>/owen_im/u1 and the database file
        // <filesDir>/owen_im/u1/imdb, so each name gets its own file.
        String dirPath = String.format("%s/%s/%s", context.getFilesDir().getAbsolutePath(), "owen_im", name);
        File dir = new File(dirPath);
        if (!dir.exists()) {
            boolean created = dir.mkdirs();
            // A failed mkdirs is only logged; the path is still returned.
            if (!created) {
                SDKLogger.e("create db path fail");
            }
        }

        return String.format("%s/%s", dirPath, "imdb");
    }

    public boolean isOpen() {
        return this.database != null;
    }

    public synchronized void close() {
        // Only when open() has set a helper are the accessors reset and the helper closed;
        // otherwise this only logs. The reset happens before the handle is dropped.
        if (this.helper != null) {
            this.resetSqlTables();
            this.database = null;
            this.helper.close();
            this.helper = null;
        }

        SDKLogger.i("closeDB, result is " + this.isOpen());
    }

    public SqlConversationLastMessage getConversationLastMessage() {
        return this.conversationLastMessage;
    }

    public synchronized SqlMessage getMessage() {
        return this.message;
    }

    public synchronized SqlGroup getGroup() {
        return this.group;
    }

    public synchronized SqlGroupMember getGroupMember() {
        return this.groupMember;
    }

    public SqlRoleConfig getRoleConfig() {
        return this.roleConfig;
    }

    public synchronized void resetSqlTables() {
        // Only the message, group member and role config accessors are reset. These fields exist
        // only after open(), which close() checks through helper before calling this.
        this.message.reset();
        this.groupMember.reset();
        this.roleConfig.reset();
    }

    public void updateConversationLastMessage(ConversationEntity entity, MsgBean msg) {
        if (entity != null && !TextUtils.isEmpty(entity.getPeerUid())) {
            // A null message clears the last message and its id, and saveConversation then deletes
            // the stored last-message row for the peer.
            if (msg == null) {
                entity.setLastMsgId(null);
                entity.setLastMessage(null);
                this.saveConversationInTransaction(entity, null);
            } else {
                entity.setLastMessage(msg);
                entity.setLastMsgId(msg.getsMsgId());
                // The conversation time follows the message's local send time.
                entity.setDialogTime(msg.getLocalSendTime());
                // Round-trips the message through JSON, so fields with matching JSON names are
                // copied into a new last-message entity.
                ConversationLastMsgEntity lastMsg = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(msg), ConversationLastMsgEntity.class);
                this.saveConversationInTransaction(entity, lastMsg);
            }

        }
    }

    public synchronized void refreshConversation(ConversationEntity entity) {
        if (entity != null && !TextUtils.isEmpty(entity.getPeerUid())) {
            // Takes the last message from the last-message accessor, whereas
            // refreshConversationFromDb gets it from the message accessor through
            // queryLastMessage.
            this.updateConversationLastMessage(entity, this.getConversationLastMessage().queryLastMessage(entity.getPeerUid()));
        }
    }

    public void refreshConversationFromDb(ConversationEntity entity) {
        if (entity != null && !TextUtils.isEmpty(entity.getPeerUid())) {
            MsgBean msg = this.queryLastMessage(entity.getPeerUid());
            this.updateConversationLastMessage(entity, msg);
        }
    }

    public synchronized List<MsgBean> listMessagesInTransaction(long time, String targetId) {
        return this.callInTransaction(this.database, () -> this.listMessages(targetId, time));
    }

    public synchronized List<MsgBean> queryMessagesByFlagInTransaction(boolean flag, long time, String targetId) {
        return this.callInTransaction(this.database, () -> this.queryMessagesByFlag(targetId, flag, time));
    }

    public synchronized List<MsgBean> queryMessagesByTime(long start, long end, String targetId, int limit) {
        // A limit of 0 or below reaches the message accessor as 0.
        return limit > 0 ? this.message.queryMessagesByTime(start, end, targetId, limit) : this.message.queryMessagesByTime(start, end, targetId, 0);
    }

    public final List<MsgBean> queryMessagesInRange(String targetId, int limit, long start, long end) throws Exception {
        // The target's group member value goes into the range query; the limit is handled as in
        // queryMessagesByTime.
        String memberValue = this.groupMember.queryMemberValue(targetId);
        return limit > 0 ? this.message.queryMessagesInRange(start, end, targetId, memberValue, limit) : this.message.queryMessagesInRange(start, end, targetId, memberValue, 0);
    }

    public synchronized List<MsgBean> queryMessagesInRangeInTransaction(long start, long end, String targetId, int limit) {
        return this.callInTransaction(this.database, () -> this.queryMessagesInRange(targetId, limit, start, end));
    }

    public synchronized MsgBean queryLastMessage(String targetId) {
        // Same pattern as the next three queries: the target's member flag and member value are
        // looked up before the message accessor is asked.
        boolean member = this.groupMember.isMember(targetId);
        String memberValue = this.groupMember.queryMemberValue(targetId);
        return this.message.queryLastMessage(targetId, member, memberValue);
    }

    public synchronized List<MsgBean> queryMessages(String targetId, String key, int offset, int count, Set<String> set) {
        boolean member = this.groupMember.isMember(targetId);
        String memberValue = this.groupMember.queryMemberValue(targetId);
        return this.message.queryMessages(member, targetId, key, memberValue, offset, count, set);
    }

    public synchronized MsgBean queryMessageByKey(String targetId, String key) {
        boolean member = this.groupMember.isMember(targetId);
        String memberValue = this.groupMember.queryMemberValue(targetId);
        return this.message.queryMessageByKey(targetId, key, member, memberValue);
    }

    public synchronized MsgBean queryMessage(String targetId, String key) {
        boolean member = this.groupMember.isMember(targetId);
        String memberValue = this.groupMember.queryMemberValue(targetId);
        return this.message.queryMessage(targetId, key, member, memberValue);
    }

    public synchronized List<MsgBean> queryMessagesBySet(String targetId, String key, int offset, int count, Set<String> set) {
        boolean member = this.groupMember.isMember(targetId);
        String memberValue = this.groupMember.queryMemberValue(targetId);
        return this.message.queryMessagesBySet(member, targetId, key, memberValue, offset, count, set);
    }

    public int updateStatusInTransaction(String targetId, String clientSeq, int status) {
        // The callable's result is cast to Integer and unboxed; it is whatever
        // message.updateStatus returned.
        return (Integer) this.callInTransaction(this.database, () -> this.updateStatus(targetId, clientSeq, status));
    }

    public final Integer updateStatus(String targetId, String clientSeq, int status) throws Exception {
        // The last-message row is updated before the message row, with the same target, sequence
        // and status.
        this.conversationLastMessage.updateStatus(targetId, clientSeq, status);
        return this.message.updateStatus(targetId, clientSeq, status);
    }

    public void updateTranslateStatus(MsgBean msg) {
        this.message.updateTranslateStatus(msg.getTargetId(), msg.getClientSeq(), msg.getTranslateStatus());
        // Passes null as content, whereas updateMessageContent passes the message's content to the
        // last-message accessor.
        this.conversationLastMessage.updateTranslateContent(msg.getTargetId(), msg.getClientSeq(), null, msg.getTranslateStatus());
    }

    public void updateMessageContent(MsgBean msg) {
        this.message.updateTranslateContent(msg.getTargetId(), msg.getClientSeq(), msg.getContent(), msg.getTranslateStatus());
        this.conversationLastMessage.updateTranslateContent(msg.getTargetId(), msg.getClientSeq(), msg.getContent(), msg.getTranslateStatus());
    }

    public int updateInTransaction(String targetId, String clientSeq, long time, String first, String second, int status) {
        return (Integer) this.callInTransaction(this.database, () -> this.updateMessage(targetId, clientSeq, status, time, first, second));
    }

    /**
     * The arguments reach message.updateMessage in a different order: time, first, second, then
     * status.
     */
    public final Integer updateMessage(String targetId, String clientSeq, int status, long time, String first, String second) throws Exception {
        this.conversationLastMessage.updateStatus(targetId, clientSeq, status);
        return this.message.updateMessage(targetId, clientSeq, time, first, second, status);
    }

    public int resetTranslateStatusInTransaction(String targetId, String clientSeq) {
        // Returns 0 in every case; the work is done by resetTranslateStatus.
        this.runInTransaction(this.database, () -> this.resetTranslateStatus(targetId, clientSeq));
        return 0;
    }

    public final synchronized void saveConversationInTransaction(ConversationEntity entity, ConversationLastMsgEntity lastMsg) {
        this.runInTransaction(this.database, () -> this.saveConversation(entity, lastMsg));
    }

    public final Void saveConversation(ConversationEntity entity, ConversationLastMsgEntity lastMsg) throws Exception {
        if (entity != null && !TextUtils.isEmpty(entity.getPeerUid())) {
            // The conversation row is saved first; the last-message row is then deleted or saved
            // depending on whether lastMsg is null.
            this.getConversation().saveConversation(entity);
            if (lastMsg == null) {
                this.getConversationLastMessage().deleteByPeerUid(entity.getPeerUid());
            } else {
                // The last message is keyed by the conversation's peer uid before saving,
                // replacing any value copied from the message.
                lastMsg.setPeerUid(entity.getPeerUid());
                this.getConversationLastMessage().saveLastMessage(lastMsg);
            }
        }

        return null;
    }

    /**
     * For an own text message (type 0 or 10) whose translate status is 1, sets the status to 3.
     */
    public final Void resetTranslateStatus(String targetId, String clientSeq) throws Exception {
        MsgBean msg = this.message.findMessage(targetId, clientSeq);
        // Example: an own message of type 10 with status 1 moves to status 3, while a received
        // message, or one with status 2, is left unchanged.
        if (msg != null && msg.isMeSend() && (msg.getMessageType() == 0 || msg.getMessageType() == 10) && msg.getTranslateStatus() == 1) {
            this.message.updateTranslateStatus(targetId, clientSeq, 3);
        }

        return null;
    }

    public final List<MsgBean> listMessages(String targetId, long time) throws Exception {
        // Both list queries look up the target's member value before asking the message accessor,
        // as queryMessagesInRange does.
        String memberValue = this.groupMember.queryMemberValue(targetId);
        return this.message.queryMessageList(time, targetId, memberValue);
    }

    public final List<MsgBean> queryMessagesByFlag(String targetId, boolean flag, long time) throws Exception {
        String memberValue = this.groupMember.queryMemberValue(targetId);
        return this.message.queryMessageListByFlag(flag, time, targetId, memberValue);
    }
}
