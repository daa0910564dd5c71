/*
 * Builds a request for one member's record in a group, sent to /biz/groupMember/getMemberByGidUid
 * with JSON parameters; both setters chain.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

public class GroupGetMemberInfoApi extends RequestParams {
    public GroupGetMemberInfoApi() {
        setPath("/biz/groupMember/getMemberByGidUid");
        setParaType(ParamType.JSON);
    }

    /**
     * The argument userId is sent under the key userUid.
     */
    public GroupGetMemberInfoApi setUserUid(String userId) {
        addParam("userUid", userId);
        return this;
    }

    public GroupGetMemberInfoApi setGroupId(String groupId) {
        addParam("groupId", groupId);
        return this;
    }
}
