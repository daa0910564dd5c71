/*
 * Updates an existing group notice on the server and reports the result to a GroupOperateListener
 * on the UI thread. run checks the group ID, notice ID and content in that order, then builds a
 * GroupNoticeModifyApi from the current user's UID and every notice field. It posts the request
 * through HttpEngine and turns the response or any exception into postSuccess or postFailure.
 * Those methods switch to the UI thread before notifySuccess or notifyFailure call the listener.
 */
package com.zenberex.im.chat.task;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.model.ResponseClass;
import com.drasano.Logger;
import com.owen.im.callback.interfaces.GroupOperateListener;
import com.zenberex.im.chat.api.GroupNoticeModifyApi;
import com.zenberex.imsdk.R;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.http.exception.ResultException;
import com.zenberex.jimsdk.jetim.JIMSdk;
import com.zenberex.jimsdk.jetim.utils.Utils;
import com.zenberex.jimsdk.utils.BusinessCodeManager;

/**
 * 修改群聊公告任务
 */
public class GroupNoticeModifyTask implements Runnable {
    public String groupId;// 群ID
    public String noticeId;// 群公告ID
    public String content;// 内容
    public String title;// 公告标题
    public boolean pinned;// 是否发送通知
    public boolean popup;// 是否置顶弹窗
    public GroupOperateListener listener;

    public GroupNoticeModifyTask(String groupId, String noticeId,
                                 String content, String title,
                                 boolean pinned, boolean popup,
                                 GroupOperateListener listener) {
        this.groupId = groupId;
        this.noticeId = noticeId;
        this.content = content;
        this.title = title;
        this.pinned = pinned;
        this.popup = popup;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Checks return early with code 1401, so only the first missing value is reported; for
        // example, a null groupId with empty content reports just the group error and sends no
        // request.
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
        if (content == null || TextUtils.isEmpty(content)) {
            Logger.error("公告信息异常");
            postFailure(1401, StringUtils.getString(R.string.error_group_no_notice_content));
            return;
        }

        try {
            // The booleans go out as integers: pinned becomes the isSendMsg flag and popup the
            // isTop flag, each 1 for true and 0 for false; title is passed as the translated
            // content.
            GroupNoticeModifyApi noticeModifyApi = new GroupNoticeModifyApi()
                    .setUserUid(JIMSdk.getInstance().getUserInfo().getUid())
                    .setGroupId(groupId)
                    .setNoticeId(noticeId)
                    .setNoticeContent(content)
                    .setTranslateContent(title)
                    .setIsSendMsg(pinned ? 1 : 0)
                    .setIsTop(popup ? 1 : 0);

            // The call returns the parsed body, so run blocks its thread until the request
            // finishes.
            HttpData<GroupNoticeModifyApi.Response> responseData = HttpEngine.executePostApp(noticeModifyApi, new ResponseClass<HttpData<GroupNoticeModifyApi.Response>>() {
            });

            // Any non-null data counts as success whatever its fields hold. A response that is
            // unsuccessful or has no data is reported with its own code and message, and a null
            // response is reported as 1401 with the network error string.
            if (responseData != null && responseData.isSuccess() && responseData.getData() != null) {
                Logger.info("修改群公告成功");
                postSuccess();
            } else if (responseData != null) {
                postFailure(responseData.getCode(), responseData.getMessage());
            } else {
                postFailure(1401, StringUtils.getString(R.string.error_network));

            }
        } catch (Exception e) {
            // Server errors raised as ResultException keep their code and get a message from
            // BusinessCodeManager; every other exception is reported as 1402 with its localized
            // message.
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
        if (listener != null) {
            Utils.runOnUiThread(this::notifySuccess);
        }
    }

    /**
     * 通知失败
     */
    public final void postFailure(int code, String msg) {
        // Skipped when there is no listener; the lambda captures code and msg, so both reach the
        // UI thread unchanged.
        if (listener != null) {
            Utils.runOnUiThread(() -> notifyFailure(code, msg));
        }
    }

    public final void notifyFailure(int code, String msg) {
        listener.onFail(code, msg);
    }

    public final void notifySuccess() {
        listener.onSuccess();
    }
}
