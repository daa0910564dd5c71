/*
 * Holds one search hit for display: the matched MessageModel, whether it comes from a group, the
 * group id, name and avatar, role names, head wear URL, send time, and flags for a disabled
 * contact and for initialization. isMe compares the message's chat id with the user id captured
 * when the bean is built, so the message model must be set before isMe is called.
 */
package com.zenberex.jimsdk.jetim.model.conversation;

import androidx.annotation.Keep;

import com.zenberex.jimsdk.jetim.JIMSdk;
import com.zenberex.jimsdk.jetim.model.MessageModel;

@Keep
public class SearchMessageBean {
    /**
     * Taken once at construction through a chained call, so building a bean throws if the SDK has
     * no current user; unlike ConversationInfoEx, this class has no setter to change it.
     */
    private String myId = JIMSdk.getInstance().getCurrentUser().getUserId();

    private MessageModel mMsgBean;
    private boolean isGroup;
    private boolean isContactDisabled;
    /**
     * Only stored and returned here; nothing in this class sets it on its own, so it stays false
     * until setInitialized(true) is called.
     */
    private boolean initialized;
    private long sendTime;
    private String headWearUrl;
    private String groupId;

    public String getGroupAvatar() {
        return groupAvatar;
    }

    private String groupAvatar;

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * Calls equals on the chat id, so a null mMsgBean or a null chat id throws
     * NullPointerException instead of returning false.
     */
    public boolean isMe() {
        return getmMsgBean().getChatId().equals(myId);
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public MessageModel getmMsgBean() {
        return mMsgBean;
    }

    public void setContactDisabled(boolean contactDisabled) {
        isContactDisabled = contactDisabled;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setmMsgBean(MessageModel mMsgBean) {
        this.mMsgBean = mMsgBean;
    }

    public String getGroupName() {
        return groupName;
    }

    private String groupName;


    public String getRoleName() {
        return roleName;
    }

    /**
     * 角色名称
     */
    private String roleName;

    /**
     * 角色英文名称
     */
    private String roleNameEn;

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public boolean isContactDisabled() {
        return isContactDisabled;
    }
}
