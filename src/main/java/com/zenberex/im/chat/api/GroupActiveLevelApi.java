/*
 * A request that posts a group's activity display setting as JSON to the group activity show path.
 * The caller chains setUserUid, setGroupId and setIsActiveEnabled. The flag is sent as an int and
 * is 0 when never set. userUidStr has no setter, so it stays null.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupActiveLevelApi implements IRequestApi, IRequestType {
    private String userUid;
    private String userUidStr;
    private String groupId;
    private int isActiveEnabled;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupActivityShow";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupActiveLevelApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupActiveLevelApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupActiveLevelApi setIsActiveEnabled(int isActiveEnabled) {
        this.isActiveEnabled = isActiveEnabled;
        return this;
    }
}
