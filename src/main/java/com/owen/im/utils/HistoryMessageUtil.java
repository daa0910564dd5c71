/*
 * Copies ids, sender, send time, type and read counts from one history row, rewrites the JSON body
 * into the content form its message type uses, and then hands the bean to IMMessageFactory to fill
 * the rest.
 */
package com.owen.im.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.mode.FindMessageBean;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.proto.message.BackDelMessage;

/**
 * Turns a message of the server's history into a MsgBean. A row's body is the message body as
 * JSON: {"content","ext","translate"} for text, {"sMsgId"} for a recall; other bodies are kept as
 * they come. The row's target is the group, or the sender; callers set theirs for own messages.
 */
public class HistoryMessageUtil {

    public static MsgBean toMsgBean(FindMessageBean.RowsBean row) {
        MsgBean msg = new MsgBean(0);
        // The row's msgId becomes the client sequence, while smsgId is kept as the server message
        // id.
        msg.setClientSeq(row.getMsgId());
        msg.setsMsgId(row.getSmsgId());
        msg.setFromUid(row.getFromUid());
        // The real sender uid is set to the same value as fromUid.
        msg.setFromRealUid(row.getFromUid());
        msg.setFromNickName(row.getNick());
        msg.setFromAvatar(row.getIcon());
        msg.setLocalSendTime(row.getSendTime());
        msg.setMessageType(row.getMtype());
        // Only ctype 1 gives mode 1; any other ctype, such as 0 or 2, gives 0.
        msg.setMessage_mode(row.getCtype() == 1 ? 1 : 0);
        msg.setQuoteID(row.getReferenceMsgId());
        msg.setIsRead(row.getIsRead() ? 1 : 0);
        // Every history row is stored with send status 2, whatever state the row reports.
        msg.setSendStatus(2);
        msg.setSendReadCount(row.getHaveReadCount());
        msg.setSendTotalCount(row.getTotalNeedReadCount());
        msg.setHeadWearUrl(row.getHeadWearUrl());
        msg.setRoleName(row.getRoleName());
        msg.setRoleNameEn(row.getRoleNameEn());
        // The same ctype 1 test picks toUid as target; every other ctype picks fromUid.
        msg.setTargetId(row.getCtype() == 1 ? row.getToUid() : row.getFromUid());
        String body = row.getBody();
        // A null, empty or non-brace body becomes an empty object, so every has() check below
        // fails and defaults apply; a body starting with { that is not valid JSON makes Gson
        // throw.
        JsonObject json = TextUtils.isEmpty(body) || !body.startsWith("{") ? new JsonObject() : new Gson().fromJson(body, JsonObject.class);
        if (row.getMtype() == 0 || row.getMtype() == 10) {
            TextMsgContent text = new TextMsgContent();
            text.setContent(json.has("content") ? json.get("content").getAsString() : "");
            // A missing or empty ext becomes "{}"; e.g. {"content":"hi","ext":""} stores content
            // "hi" with atInfo "{}".
            text.setAtInfo(json.has("ext") && !TextUtils.isEmpty(json.get("ext").getAsString()) ? json.get("ext").getAsString() : "{}");
            text.setTranslate(json.has("translate") ? json.get("translate").getAsString() : "");
            msg.setContent(new Gson().toJson(text));
        } else if (row.getMtype() == 8 || row.getMtype() == 9) {
            // Types 8 and 9 store the serialized BackDelMessage bytes holding only sMsgId, empty
            // when the body lacks it.
            msg.setContent(BackDelMessage.newBuilder().setSMsgId(json.has("sMsgId") ? json.get("sMsgId").getAsString() : "").build().toByteArray());
        } else {
            // Every other type keeps the body string unchanged, even when it is not JSON.
            msg.setContent(body);
        }
        // Called only after the content is set, so it receives the rewritten form rather than the
        // raw body.
        IMMessageFactory.fillContent(msg);
        return msg;
    }
}
