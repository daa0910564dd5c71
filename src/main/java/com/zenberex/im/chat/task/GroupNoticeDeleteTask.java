/*
 * Deletes one group notice on the server and reports the outcome to a GroupOperateListener on the
 * UI thread. run checks the group and notice IDs, builds a GroupNoticeDeleteApi with the current
 * user's UID, and posts it through HttpEngine. It then turns the response or any exception into
 * postSuccess or postFailure, which switch to the UI thread via Utils.runOnUiThread before
 * notifySuccess or notifyFailure call the listener.
 */
package com.zenberex.im.chat.task;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.model.ResponseClass;
import com.drasano.Logger;
import com.owen.im.callback.interfaces.GroupOperateListener;
import com.zenberex.im.chat.api.GroupNoticeDeleteApi;
import com.zenberex.imsdk.R;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.http.exception.ResultException;
import com.zenberex.jimsdk.jetim.JIMSdk;
import com.zenberex.jimsdk.jetim.utils.Utils;
import com.zenberex.jimsdk.utils.BusinessCodeManager;

/**
 * 删除群聊公告任务
 */
public class GroupNoticeDeleteTask implements Runnable {
    public String groupId;// 群ID
    public String noticeId;// 群公告ID
    public GroupOperateListener listener;

    public GroupNoticeDeleteTask(String groupId, String noticeId, GroupOperateListener listener) {
        this.groupId = groupId;
        this.noticeId = noticeId;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Each failed check returns early with code 1401 and its own localized message, so no
        // request is sent; 1401 is also used below when no response comes back.
        if (groupId == null || TextUtils.isEmpty(groupId)) {
            Logger.error("获取群聊信息异常");
            postFailure(1401, StringUtils.getString(R.string.error_group_no_group_id));
            return;
        }
        if (noticeId == null || TextUtils.isEmpty(noticeId)) {
            Logger.error("公告ID异常");
            postFailure(1401, StringUtils.getString(R.string.error_group_no_notice_id));
            return;
        }

        try {
            GroupNoticeDeleteApi noticeDeleteApi = new GroupNoticeDeleteApi()
                    .setUserUid(JIMSdk.getInstance().getUserInfo().getUid())
                    .setGroupId(groupId)
                    .setNoticeId(noticeId);

            // The call returns the parsed body directly, so run blocks whichever thread executes
            // it until the request finishes.
            HttpData<Boolean> responseData = HttpEngine.executePostApp(noticeDeleteApi, new ResponseClass<HttpData<Boolean>>() {
            });

            // Success needs a response, isSuccess and data equal to Boolean.TRUE; a successful
            // response whose data is false or null falls to the next branch and is reported with
            // that response's own code and message.
            if (responseData != null && responseData.isSuccess() && Boolean.TRUE.equals(responseData.getData())) {
                Logger.info("删除群公告成功");
                postSuccess();
            } else if (responseData != null) {
                postFailure(responseData.getCode(), responseData.getMessage());
            } else {
                postFailure(1401, StringUtils.getString(R.string.error_network));
            }
        } catch (Exception e) {
            // A ResultException carries the server's HttpData, whose code is passed on with a
            // message from BusinessCodeManager built from that code and the raw message; any other
            // exception is reported as 1402.
            if (e instanceof ResultException) {
                HttpData<?> httpData = ((ResultException) e).getHttpData();
                int code = httpData.getCode();
                String msg = BusinessCodeManager.getInstance().getErrorMessage(code, httpData.getRawMessage());
                postFailure(code, msg);
            } else {
                e.printStackTrace();
                //回调失败
                postFailure(1402, e.getLocalizedMessage());
            }
        }
    }

    /**
     * 通知成功
     */
    public final void postSuccess() {
        // With no listener nobody is told, so posting is skipped; the notify methods themselves do
        // not check for null.
        if (listener != null) {
            Utils.runOnUiThread(this::notifySuccess);
        }
    }

    /**
     * 通知失败
     */
    public final void postFailure(int errorCode, String errorMsg) {
        if (listener != null) Utils.runOnUiThread(() -> notifyFailure(errorCode, errorMsg));
    }

    public final void notifyFailure(int code, String msg) {
        listener.onFail(code, msg);
    }

    public final void notifySuccess() {
        listener.onSuccess();
    }
}
