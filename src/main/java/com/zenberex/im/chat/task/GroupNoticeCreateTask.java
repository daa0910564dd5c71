/*
 * Blocking creation of a group notice by the signed-in user, with success or failure posted to the
 * listener on the UI thread. Group id and content are checked before any request; both fail with
 * code 1401 but with different messages. The two booleans become 1/0 flags in the request.
 */
package com.zenberex.im.chat.task;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.model.ResponseClass;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.api.GroupNoticeCreateApi;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.http.exception.ResultException;
import com.zenberex.jimsdk.jetim.JIMSdk;
import com.zenberex.jimsdk.jetim.callback.interfaces.GroupNoticeCreateListener;
import com.zenberex.jimsdk.jetim.utils.Utils;
import com.zenberex.jimsdk.utils.BusinessCodeManager;

/**
 * 创建群公告任务: content with its translation (title); pinned sends it into the chat as a
 * message, popup puts it on top.
 */
public class GroupNoticeCreateTask implements Runnable {
    public String groupId;
    public String content;
    /**
     * Sent as the request's translateContent value.
     */
    public String title;
    public boolean pinned;
    public boolean popup;
    public GroupNoticeCreateListener listener;

    public GroupNoticeCreateTask(String groupId, String content, String title, boolean pinned, boolean popup, GroupNoticeCreateListener listener) {
        this.groupId = groupId;
        this.content = content;
        this.title = title;
        this.pinned = pinned;
        this.popup = popup;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Checked before content, so with both missing the group id error is the one reported.
        if (TextUtils.isEmpty(groupId)) {
            postFailure(1401, StringUtils.getString(R.string.error_group_no_group_id));
            return;
        }
        // Only content is required; title may be null or empty and is sent as given.
        if (TextUtils.isEmpty(content)) {
            postFailure(1401, StringUtils.getString(R.string.error_group_no_notice_content));
            return;
        }
        try {
            // Booleans are sent as ints, 1 for true and 0 for false: pinned as isSendMsg and popup
            // as isTop.
            GroupNoticeCreateApi api = new GroupNoticeCreateApi()
                    .setUserUid(JIMSdk.getInstance().getUserInfo().getUid())
                    .setGroupId(groupId)
                    .setNoticeContent(content)
                    .setTranslateContent(title)
                    .setIsSendMsg(pinned ? 1 : 0)
                    .setIsTop(popup ? 1 : 0);
            HttpData<GroupNoticeCreateApi.Response> data = HttpEngine.executePostApp(api, new ResponseClass<HttpData<GroupNoticeCreateApi.Response>>() {
            });
            // The response body is not read; success depends only on isSuccess.
            if (data != null && data.isSuccess()) {
                // onSuccess takes no arguments, so the caller learns nothing about the created
                // notice here.
                if (listener != null) Utils.runOnUiThread(listener::onSuccess);
            } else if (data != null) {
                postFailure(data.getCode(), data.getMessage());
            } else {
                postFailure(1401, StringUtils.getString(R.string.error_network));
            }
        } catch (Exception e) {
            // Same mapping as the other tasks: server codes go through BusinessCodeManager, and
            // other exceptions report 1402 with their localized message.
            if (e instanceof ResultException) {
                HttpData<?> httpData = ((ResultException) e).getHttpData();
                postFailure(httpData.getCode(), BusinessCodeManager.getInstance().getErrorMessage(httpData.getCode(), httpData.getRawMessage()));
            } else {
                postFailure(1402, e.getLocalizedMessage());
            }
        }
    }

    /**
     * Does nothing when no listener is set.
     */
    public final void postFailure(int errorCode, String errorMsg) {
        if (listener != null) Utils.runOnUiThread(() -> listener.onFail(errorCode, errorMsg));
    }
}
