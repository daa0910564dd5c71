/*
 * Pairs a form-encoded request for the robot list of one group with RobotModel, the shape of a
 * single robot in the reply. Only setGroupId fills the request, and it returns this for chaining.
 * RobotModel holds many fields, but only its description, name and head photo can be read through
 * getters.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class RobotListApi implements IRequestApi, IRequestType {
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
    public RobotListApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/robots/list";
    }

    /**
     * The wrapper types Integer and Long let a numeric field stay null, where a primitive would
     * read 0.
     */
    public static class RobotModel  {

        private Integer id;
        private String groupId;
        private String robotType;
        private String robotName;
        private String headPhoto;
        private String robotDesc;
        private String signatureKey;
        private String webhook;
        private String hookUuid;
        private String ipWhitelist;
        private Long createUserId;
        private Long updateUserId;
        private String createTime;
        private String updateTime;
        private Long userUid;
        private Integer deleteEditCondition;
        private Integer enable;

        /**
         * Returns null when the description was never filled. The same holds for the two getters
         * below.
         */
        public String getRobotDesc() {
            return robotDesc;
        }

        public String getRobotName() {
            return robotName;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

    }
}
