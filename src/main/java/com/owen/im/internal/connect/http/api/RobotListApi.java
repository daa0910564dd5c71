/*
 * Describes the robot-list query: the constructor points the request at /biz/robots/list with JSON
 * parameters, and setGroupId adds the one optional filter. RobotModel is a plain holder for one
 * robot entry, with a getter and setter for each of its fields and no logic or validation of its
 * own.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

public class RobotListApi extends RequestParams {
    public RobotListApi() {
        setPath("/biz/robots/list");
        setParaType(ParamType.JSON);
    }

    /**
     * @param groupId 群聊天ID ,个人会话传 空
     */
    public RobotListApi setGroupId(String groupId) {
        // Whatever string is passed, including an empty one, is added under groupId without any
        // check here.
        addParam("groupId", groupId);
        return this;
    }

    /**
     * Static nested, so it can be built without a RobotListApi instance. The boxed Integer and
     * Long fields start as null rather than 0, so an unset id can be told apart from a zero id.
     */
    public static class RobotModel {

        /**
         * id is an Integer while the user ids are Long, so a value beyond the int range cannot be
         * held in id.
         */
        private Integer id;//": 自增ID,
        private Long userUid;//": User ID,APIKeys 绑定用户,
        private Long createUserId;//": 创建人ID,
        private Long updateUserId;//": 更新人ID,
        /**
         * Times are kept as strings, so this class does no parsing or time-zone handling.
         */
        private String createTime;//": 创建时间,
        private String updateTime;//": 更新时间,
        private String groupId;//": 所属群组ID,
        private String robotName;//": 机器人名字,
        private String headPhoto;//": 机器人头像,
        /**
         * robotType is a String even though the listed types are numbers, so comparisons must use
         * the strings "1" and "2", not ints.
         */
        private String robotType;//":APIKeys归属类型1：群聊机器人；2：个人机器人,
        private String ipWhitelist;//": IP白名单,
        private String webhook;//": POST请求地址(webhook),
        private String signatureKey;//": 签名使用的签名密钥（signatureKey）,
        /**
         * hookUuid and robotDesc carry no inline description; like every other field here they are
         * only stored and returned.
         */
        private String hookUuid;
        private String robotDesc;
        /**
         * enable and deleteEditCondition are Integers whose values are not defined in this class;
         * a null means the field was never set.
         */
        private Integer enable;
        private Integer deleteEditCondition;

        /**
         * The accessors below follow no field order; each one only reads or writes its own field,
         * with no validation.
         */
        public void setDeleteEditCondition(Integer deleteEditCondition) {
            this.deleteEditCondition = deleteEditCondition;
        }

        public String getRobotName() {
            return robotName;
        }

        public void setCreateUserId(Long createUserId) {
            this.createUserId = createUserId;
        }

        public void setHookUuid(String hookUuid) {
            this.hookUuid = hookUuid;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public Integer getDeleteEditCondition() {
            return deleteEditCondition;
        }

        public String getSignatureKey() {
            return signatureKey;
        }

        public void setEnable(Integer enable) {
            this.enable = enable;
        }

        public void setHeadPhoto(String headPhoto) {
            this.headPhoto = headPhoto;
        }

        public void setSignatureKey(String signatureKey) {
            this.signatureKey = signatureKey;
        }

        public String getWebhook() {
            return webhook;
        }

        public void setUserUid(Long userUid) {
            this.userUid = userUid;
        }

        public String getIpWhitelist() {
            return ipWhitelist;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setWebhook(String webhook) {
            this.webhook = webhook;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public Long getCreateUserId() {
            return createUserId;
        }

        public void setRobotDesc(String robotDesc) {
            this.robotDesc = robotDesc;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        public Integer getEnable() {
            return enable;
        }

        public void setIpWhitelist(String ipWhitelist) {
            this.ipWhitelist = ipWhitelist;
        }

        public String getRobotType() {
            return robotType;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getId() {
            return id;
        }

        public void setRobotType(String robotType) {
            this.robotType = robotType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getRobotDesc() {
            return robotDesc;
        }

        public void setRobotName(String robotName) {
            this.robotName = robotName;
        }

        public Long getUserUid() {
            return userUid;
        }

        public String getHookUuid() {
            return hookUuid;
        }

        public void setUpdateUserId(Long updateUserId) {
            this.updateUserId = updateUserId;
        }

        public Long getUpdateUserId() {
            return updateUserId;
        }
    }

}
