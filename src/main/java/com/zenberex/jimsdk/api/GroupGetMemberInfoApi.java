/*
 * Describes one EasyHttp request that looks a group member up by group id and user uid: getApi
 * gives the relative path, getBodyType asks for a JSON body, and chained setters fill userUid and
 * groupId before sending.
 */
package com.zenberex.jimsdk.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupGetMemberInfoApi implements IRequestApi, IRequestType {

    @Override
    public @NonNull String getApi() {
        return "/biz/groupMember/getMemberByGidUid";
    }

    private String userUid;

    public GroupGetMemberInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    private String groupId;

    public GroupGetMemberInfoApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }


}
