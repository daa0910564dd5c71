/*
 * Asks to dissolve a group by posting its group id and the acting user uid as JSON to
 * "/biz/group/dissolutionGroup". Both setters return this, so the request can be built in one
 * chained expression.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupDelApi implements IRequestApi, IRequestType {


    private   String groupId;

    public GroupDelApi() {
    }

    public GroupDelApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/dissolutionGroup";
    }
    private   String  userUid;

    public GroupDelApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
