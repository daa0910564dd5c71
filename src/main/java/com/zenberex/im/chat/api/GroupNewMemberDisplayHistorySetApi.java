/*
 * Sends an int status for one group, together with the group id and user uid, as JSON to
 * "/biz/group/isShowHistory". status stays 0 when setStatus is skipped, so a request that needs
 * any other value must set it before sending. Every setter returns this so the calls can be
 * chained.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupNewMemberDisplayHistorySetApi  implements IRequestApi, IRequestType {

    private   String  groupId;
    private   int   status;
    private   String  userUid;

    public GroupNewMemberDisplayHistorySetApi() {
    }

    public GroupNewMemberDisplayHistorySetApi setStatus(int status) {
        this.status = status;
        return this;
    }

    public GroupNewMemberDisplayHistorySetApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/isShowHistory";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupNewMemberDisplayHistorySetApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }
}
