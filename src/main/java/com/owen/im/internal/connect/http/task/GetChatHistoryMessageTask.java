/*
 * Runs as its own thread and pulls one page through the static fetch, which other tasks also call.
 * It inserts only the rows whose client sequence is not yet stored for the target. The page is
 * stored even when no callback is registered, and results and failures reach the callback through
 * the main handler.
 */
package com.owen.im.internal.connect.http.task;

import com.google.gson.reflect.TypeToken;
import com.owen.im.OIMCenter;
import com.owen.im.callback.interfaces.HistoryMessageCallback;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.SqlMessage;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.api.FindGroupMessageApi;
import com.owen.im.internal.connect.http.api.FindSingleMessageApi;
import com.owen.im.internal.connect.http.mode.FindMessageBean;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.internal.connect.http.request.RequestParams;
import com.owen.im.logger.SDKLogger;
import com.owen.im.utils.HistoryMessageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads one page of a conversation's history from the server, older than the given message (the
 * latest page without one), stores what is new, and hands the page to the HistoryMessageCallback
 * registered in OIMCenter for the conversation.
 */
public class GetChatHistoryMessageTask extends Thread {
    /**
     * Rows asked for per request by both message APIs.
     */
    public static final int PAGE_SIZE = 20;
    private final IMCore core;
    private final String targetId;
    private final boolean isGroup;
    /**
     * A null value asks for the latest page. Otherwise its message id bounds the page.
     */
    private final MsgInfoBean msgInfoBean;

    /**
     * The message a page of history ends before.
     */
    public static class MsgInfoBean {
        private String msgId;
        private long msgTime;
        private int msgStatus;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public long getMsgTime() {
            return msgTime;
        }

        public void setMsgTime(long msgTime) {
            this.msgTime = msgTime;
        }

        public int getMsgStatus() {
            return msgStatus;
        }

        public void setMsgStatus(int msgStatus) {
            this.msgStatus = msgStatus;
        }
    }

    public GetChatHistoryMessageTask(IMCore core, String targetId, boolean isGroup, boolean isFetchGroupUserList, MsgInfoBean msgInfoBean, int msgType, int historyCheck) {
        this.core = core;
        this.targetId = targetId;
        this.isGroup = isGroup;
        this.msgInfoBean = msgInfoBean;
    }

    @Override
    public void run() {
        // The callback is looked up once, before the request, so one registered while the request
        // runs is not used.
        HistoryMessageCallback callback = OIMCenter.getInstance().getHistoryCallback(targetId);
        List<MsgBean> page;
        List<MsgBean> fresh = new ArrayList<>();
        try {
            page = fetch(core, targetId, isGroup, msgInfoBean == null ? null : msgInfoBean.getMsgId());
            SqlMessage table = core.getDatabase().getMessage();
            for (MsgBean msg : page) {
                // Messages already stored for this target and client sequence are kept out of
                // fresh, so fresh.size() counts only new ones. For example, a page of 20 with 15
                // already stored gives 5.
                if (table.findMessage(targetId, msg.getClientSeq()) == null) {
                    table.insertMessage(msg, targetId);
                    fresh.add(msg);
                }
            }
        } catch (Exception e) {
            SDKLogger.e("历史消息获取失败，targetId= " + targetId + ", e= " + e);
            if (callback != null) core.getMainHandler().post(callback::onFailed);
            return;
        }
        // Without a registered callback, the task ends once the page is stored.
        if (callback == null) return;
        core.getMainHandler().post(() -> {
            // Both callbacks run in one posted block: the count first, then the page.
            callback.onNewMessageCount(page, fresh.size());
            // The flag is true only for a latest-page request, made when no msgInfoBean was given.
            callback.onHistoryLoaded(page, msgInfoBean == null);
        });
    }

    /**
     * @return the page, oldest first
     */
    public static List<MsgBean> fetch(IMCore core, String targetId, boolean isGroup, String beforeSMsgId) throws Exception {
        // Both APIs get the same paging: page number 1, start 0, PAGE_SIZE rows, and isThanMsgId
        // "0". A null before id is sent as an empty string.
        RequestParams api = isGroup
                ? new FindGroupMessageApi().setUserUid(core.getUserId()).setGroupId(targetId).setsMsgId(beforeSMsgId == null ? "" : beforeSMsgId)
                .setIsThanMsgId("0").setPageNumber(1).setPageStart(0).setPageSize(PAGE_SIZE)
                : new FindSingleMessageApi().setUserUid(core.getUserId()).setFromUid(targetId).setsMsgId(beforeSMsgId == null ? "" : beforeSMsgId)
                .setIsThanMsgId("0").setPageNumber(1).setPageStart(0).setPageSize(PAGE_SIZE);
        FindMessageBean result = HttpClient.request(api, new TypeToken<FindMessageBean>() {
        });
        List<MsgBean> list = new ArrayList<>();
        // A null body or null rows yields an empty list, never null.
        if (result == null || result.getRows() == null) return list;
        for (FindMessageBean.RowsBean row : result.getRows()) {
            MsgBean msg = HistoryMessageUtil.toMsgBean(row);
            msg.setTargetId(targetId);
            // A message counts as sent by the current user when its sender id equals the user id,
            // and such messages are stored with isRead 1.
            msg.setMeSend(core.getUserId().equals(msg.getFromUid()));
            if (msg.isMeSend()) msg.setIsRead(1);
            list.add(msg);
        }
        // The list is sorted ascending by local send time, whatever order the server returned, so
        // index 0 is the oldest.
        list.sort((a, b) -> Long.compare(a.getLocalSendTime(), b.getLocalSendTime()));
        return list;
    }
}
