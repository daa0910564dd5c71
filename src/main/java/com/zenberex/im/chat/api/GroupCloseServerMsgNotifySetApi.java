/*
 * Posts the message notification status of a group to "/biz/group/updateGroupMessageInformStatus"
 * as JSON, carrying the group id, an int status and the user uid. Every setter returns this for
 * chaining, and status stays 0 unless setStatus is called.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupCloseServerMsgNotifySetApi  implements IRequestApi, IRequestType {

    private  String  groupId;
    private   int  status;

    public GroupCloseServerMsgNotifySetApi() {
    }

    public GroupCloseServerMsgNotifySetApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupCloseServerMsgNotifySetApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupCloseServerMsgNotifySetApi setStatus(int status) {
        this.status = status;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/updateGroupMessageInformStatus";
    }

    /**
     * Declared below the setter that writes it; in Java the position of a field has no effect on
     * access, so moving it changes nothing.
     */
    private  String  userUid;
}
