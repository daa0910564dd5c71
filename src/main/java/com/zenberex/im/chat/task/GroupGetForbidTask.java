/*
 * Blocking fetch of a group's mute state for the signed-in user, posted to the listener on the UI
 * thread. On success, two int flags become booleans and the start and end milliseconds pass
 * through unchanged. Failures report code 1401 for a missing id or a null response, the server's
 * code for an unsuccessful reply, the mapped code for a ResultException, and 1402 for any other
 * exception.
 */
package com.zenberex.im.chat.task;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.model.ResponseClass;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.api.GroupGetForbidApi;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.http.exception.ResultException;
import com.zenberex.jimsdk.jetim.JIMSdk;
import com.zenberex.jimsdk.jetim.callback.interfaces.GroupGetForbidListener;
import com.zenberex.jimsdk.jetim.utils.Utils;
import com.zenberex.jimsdk.utils.BusinessCodeManager;

/**
 * 获取群禁言信息任务: whether the whole group is muted, and the signed-in member's own mute window
 * (end -1 = for ever).
 */
public class GroupGetForbidTask implements Runnable {
    public String groupId;
    public GroupGetForbidListener listener;

    public GroupGetForbidTask(String groupId, GroupGetForbidListener listener) {
        this.groupId = groupId;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(groupId)) {
            postFailure(1401, StringUtils.getString(R.string.error_group_no_group_id));
            return;
        }
        try {
            GroupGetForbidApi api = new GroupGetForbidApi()
                    .setUserUid(JIMSdk.getInstance().getUserInfo().getUid())
                    .setGroupId(groupId);
            HttpData<GroupGetForbidApi.Response> data = HttpEngine.executePostApp(api, new ResponseClass<HttpData<GroupGetForbidApi.Response>>() {
            });
            // A successful reply without data falls to the next branch and is reported through
            // onFail with the reply's own code and message.
            if (data != null && data.isSuccess() && data.getData() != null) {
                // Held in a final local so the lambda posted to the UI thread can read it.
                GroupGetForbidApi.Response forbid = data.getData();
                if (listener != null) {
                    // Only the value 1 becomes true; for example, 0 or 2 gives false.
                    Utils.runOnUiThread(() -> listener.onResult(forbid.getIsGroupForbid() == 1, forbid.getIsGroupChat() == 1,
                            forbid.getStartTimeMilli(), forbid.getEndTimeMilli()));
                }
            } else if (data != null) {
                postFailure(data.getCode(), data.getMessage());
            } else {
                postFailure(1401, StringUtils.getString(R.string.error_network));
            }
        } catch (Exception e) {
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
