/*
 * Stores one last-message row per peer and updates single fields of it, matching either its client
 * sequence or its server id; queryLastMessage turns the row back into a MsgBean.
 */
package com.owen.im.internal.connect.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationLastMsgEntity;
import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.List;

/**
 * The last message of each conversation, keyed by the peer.
 */
public class SqlConversationLastMessage extends DBSql {
    public static final String TABLE = "conversation_last_message";
    /**
     * The same id is bound to both clientSeq and sMsgId, so callers may pass either kind of id.
     */
    private static final String BY_ID = "peerUid = ? AND (clientSeq = ? OR sMsgId = ?)";

    public SqlConversationLastMessage(SQLiteDatabase database, IMCore imCore) {
        super(database, imCore);
    }

    public void saveLastMessage(ConversationLastMsgEntity entity) {
        insertOrReplace(TABLE, toValues(entity));
    }

    public void deleteByPeerUid(String peerUid) {
        delete(TABLE, "peerUid = ?", new String[]{peerUid});
    }

    public MsgBean queryLastMessage(String peerUid) {
        List<ConversationLastMsgEntity> list = DBCursor.readList(query(TABLE, "peerUid = ?", new String[]{peerUid}, null), ConversationLastMsgEntity.class);
        if (list.isEmpty()) return null;
        Gson gson = new Gson();
        // Copies the row into a MsgBean by a Gson round trip, so only fields whose JSON names
        // match are carried over; targetId is then set from the peer, and fillContent fills the
        // content.
        MsgBean msg = gson.fromJson(gson.toJson(list.get(0)), MsgBean.class);
        msg.setTargetId(peerUid);
        IMMessageFactory.fillContent(msg);
        return msg;
    }

    public void updateStatus(String peerUid, String clientSeq, int status) {
        ContentValues values = new ContentValues();
        values.put("sendStatus", status);
        update(TABLE, values, BY_ID, new String[]{peerUid, clientSeq, clientSeq});
    }

    public void updateTranslateContent(String peerUid, String clientSeq, String content, int status) {
        ContentValues values = new ContentValues();
        values.put("translateStatus", status);
        // A null content leaves the stored text untouched and changes only the translate status.
        if (content != null) values.put("content", content);
        update(TABLE, values, BY_ID, new String[]{peerUid, clientSeq, clientSeq});
    }

    public void saveReadStatus(String peerUid, String msgId, int code) {
        ContentValues values = new ContentValues();
        // The read code is stored as its decimal string.
        values.put("haveReadType", String.valueOf(code));
        update(TABLE, values, BY_ID, new String[]{peerUid, msgId, msgId});
    }
}
