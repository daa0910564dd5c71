/*
 * Builds the form-encoded request for the robots count path of one group. The group id is set
 * through setGroupId, which returns this for chaining.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class RobotCountApi implements IRequestApi, IRequestType {
    /**
     * Stays null if setGroupId is never called.
     */
    private String groupId;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    /**
     * 设置群ID
     */
    public RobotCountApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/robots/count";
    }
}
