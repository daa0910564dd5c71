/*
 * Posts the group id, a group nickname string and the acting user uid as JSON to
 * "/biz/group/groupNickName". The setters chain by returning this, and the nickname is sent
 * exactly as given, with no trimming or validation.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupNickNameModifyApi implements IRequestApi, IRequestType {

    private   String groupNickname;
    private   String groupId;

    public GroupNickNameModifyApi() {
    }

    public GroupNickNameModifyApi setGroupNickname(String groupNickname) {
        this.groupNickname = groupNickname;
        return this;
    }



    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
    private String userUid;

    public GroupNickNameModifyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupNickNameModifyApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupNickName";
    }
}
