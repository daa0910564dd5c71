/*
 * Carries one search result for display: a group flag, the group's id, name and avatar, role
 * labels, a head-wear url, a send time and the matched MsgBean. Each accessor reads or writes a
 * single field with no checks.
 */
package com.owen.im.internal.connect.db.model;

public class SearchMsgModel {
    /**
     * Accessed through isGroup and setGroup. Nothing here ties the group fields to this flag, so
     * they may be set or null whatever its value.
     */
    private boolean isGroup;
    private boolean isContactDisabled;//是否联系人被禁用
    private String groupId;
    private String groupAvatar;
    private String groupName;
    private String headWearUrl;
    private String roleName;//角色名称
    private String roleNameEn;//角色名英文
    private long sendTime;
    /**
     * Stored under the m-prefixed name but exposed as getMsgBean and setMsgBean; it is null until
     * set.
     */
    private MsgBean mMsgBean;


    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public boolean isContactDisabled() {
        return isContactDisabled;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public MsgBean getMsgBean() {
        return mMsgBean;
    }

    public void setMsgBean(MsgBean msgBean) {
        mMsgBean = msgBean;
    }

    public void setContactDisabled(boolean contactDisabled) {
        isContactDisabled = contactDisabled;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }
}
