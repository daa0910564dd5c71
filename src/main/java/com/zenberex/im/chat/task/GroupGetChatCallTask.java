/*
 * A Runnable that fetches a group's current call with a blocking HTTP request and posts the
 * outcome to the listener on the UI thread. A reply with a call id becomes a MsgBizCallContent
 * holding the call id, the call type, the group id as chat id, and one CallMemberDTO per receiver.
 * Errors reach onFail with a code and a message. Each branch of run ends in a single post.
 */
package com.zenberex.im.chat.task;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.model.ResponseClass;
import com.owen.im.internal.model.message.call.CallMemberDTO;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.api.GroupGetChatBizCallApi;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.http.exception.ResultException;
import com.zenberex.jimsdk.jetim.callback.interfaces.GroupGetChatCallListener;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgBizCallContent;
import com.zenberex.jimsdk.jetim.utils.Utils;
import com.zenberex.jimsdk.utils.BusinessCodeManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取群通话信息任务: the group's running call and who is in it. Without a running call (or when
 * fallback is off, so the call banner is not fed from here) the listener gets (false, null).
 */
public class GroupGetChatCallTask implements Runnable {
    public String groupId;
    public boolean fallback;
    public GroupGetChatCallListener listener;

    /**
     * A false fallback short-circuits run before any request is made.
     */
    public GroupGetChatCallTask(String groupId, boolean fallback, GroupGetChatCallListener listener) {
        this.groupId = groupId;
        this.fallback = fallback;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Checked before fallback, so an empty id fails even when fallback is off.
        if (TextUtils.isEmpty(groupId)) {
            postFailure(1401, StringUtils.getString(R.string.error_group_no_group_id));
            return;
        }
        if (!fallback) {
            postResult(false, null);
            return;
        }
        try {
            HttpData<GroupGetChatBizCallApi.Response> data = HttpEngine.executePostApp(new GroupGetChatBizCallApi().setGroupId(groupId),
                    new ResponseClass<HttpData<GroupGetChatBizCallApi.Response>>() {
                    });
            // A null response reports code 1401 with the network error text; an unsuccessful one
            // reports the server's own code and message.
            if (data == null || !data.isSuccess()) {
                postFailure(data == null ? 1401 : data.getCode(), data == null ? StringUtils.getString(R.string.error_network) : data.getMessage());
                return;
            }
            GroupGetChatBizCallApi.Response call = data.getData();
            // A reply without a call id counts as no running call, not as an error.
            if (call == null || TextUtils.isEmpty(call.getCallId())) {
                postResult(false, null);
                return;
            }
            MsgBizCallContent content = new MsgBizCallContent();
            content.setCallId(call.getCallId());
            content.setCallType(call.getCallType());
            content.setChatId(groupId);
            List<CallMemberDTO> members = new ArrayList<>();
            // Each receiver adds only its user uid; with no receivers, the room list is empty
            // rather than null.
            if (call.getReceiveUserInfo() != null) {
                for (GroupGetChatBizCallApi.Response.ReceiveUserDTO user : call.getReceiveUserInfo()) {
                    CallMemberDTO member = new CallMemberDTO();
                    member.setId(user.getUserUid());
                    members.add(member);
                }
            }
            content.setRoomUsers(members);
            postResult(true, content);
        } catch (Exception e) {
            // A ResultException carries the server's HttpData, and its code is mapped through
            // BusinessCodeManager together with the raw message. Any other exception reports code
            // 1402 with its localized message.
            if (e instanceof ResultException) {
                HttpData<?> httpData = ((ResultException) e).getHttpData();
                postFailure(httpData.getCode(), BusinessCodeManager.getInstance().getErrorMessage(httpData.getCode(), httpData.getRawMessage()));
            } else {
                postFailure(1402, e.getLocalizedMessage());
            }
        }
    }

    /**
     * Both post helpers switch to the UI thread so the listener can touch views, and they do
     * nothing when no listener is set.
     */
    public final void postResult(boolean success, MsgBizCallContent content) {
        if (listener != null) Utils.runOnUiThread(() -> listener.onResult(success, content));
    }

    public final void postFailure(int errorCode, String errorMsg) {
        if (listener != null) Utils.runOnUiThread(() -> listener.onFail(errorCode, errorMsg));
    }
}
