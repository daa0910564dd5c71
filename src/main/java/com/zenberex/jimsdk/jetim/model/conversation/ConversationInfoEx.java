/*
 * Wraps a ConversationInfo with what a conversation list row shows: message text and draft,
 * contact or group entity, the last message model, avatar, role names, and online and disable
 * flags. Equality and hashing use only the wrapped conversation id, so two wrappers for one
 * conversation count as equal even when their display fields differ. Several checks read through
 * getConversationInfo().getConversation(), so conversationInfo must be set before they run. The
 * current user's id is captured when the object is built.
 */
package com.zenberex.jimsdk.jetim.model.conversation;

import androidx.annotation.Keep;

import com.owen.im.internal.connect.db.model.MsgBean;
import com.zenberex.jimsdk.db.entity.ContactEntity;
import com.zenberex.jimsdk.db.entity.GroupListEntity;
import com.zenberex.jimsdk.jetim.JIMSdk;
import com.zenberex.jimsdk.jetim.model.MessageModel;

import java.util.Objects;

@Keep
public class ConversationInfoEx {
    private ConversationInfo conversationInfo;
    /**
     * The chained call dereferences the current user at construction time, so building an instance
     * throws if the SDK has no current user; setMyId can replace the captured value later.
     */
    private String myId = JIMSdk.getInstance().getCurrentUser().getUserId();
    private CharSequence messageContent;
    private CharSequence draftContent;

    public GroupListEntity getGroup() {
        return group;
    }

    private GroupListEntity group;

    public void setContact(ContactEntity contact) {
        this.contact = contact;
    }

    private ContactEntity contact;
    private int dialogType;
    private MessageModel msgBean;
    private String lastMsgSendUserName; //最后一条发送人用户名

    public boolean isOnline() {
        return isOnline;
    }

    public boolean isUserTypeSystem(){
        return  this.userType == 1;
    }

    private boolean isOnline;
    private int userType;//1 是系统
    private int disableStatus;

    public int getDisableStatus() {
        return disableStatus;
    }

    /**
     * Setting this is a precondition for hashCode, isMe and the fixed-id checks, and for equals to
     * return true between two distinct instances.
     */
    public void setConversationInfo(ConversationInfo conversationInfo) {
        this.conversationInfo = conversationInfo;
    }

    public String getSystemContent() {
        return systemContent;
    }

    private String systemContent;

    public void setLastMsgSendUserName(String lastMsgSendUserName) {
        this.lastMsgSendUserName = lastMsgSendUserName;
    }

    /**
     * Calls equals on the id itself, so a null id or an unset conversationInfo throws
     * NullPointerException instead of yielding false. isUserFileHelper, isUserSignHelp and
     * isUserGroupHelp follow the same pattern, each with its own literal.
     */
    public boolean isUserGroupSendHelp() {
        return getConversationInfo().getConversation().getConversationId().equals("100001");
    }


    @Override
    public int hashCode() {
        // Uses only the conversation id, matching equals.
        // This throws NullPointerException when conversationInfo is null.
        return Objects.hash(getConversationInfo().getConversation().getConversationId());
    }

    public void setMyId(String myId) {
        this.myId = myId;
    }

    public int getUserType() {
        return userType;
    }

    public ContactEntity getContact() {
        return contact;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getLastMsgId() {
        return lastMsgId;
    }

    private String lastMsgId;

    public boolean isUserFileHelper() {
        return getConversationInfo().getConversation().getConversationId().equals("100002");
    }

    public void setSystemContent(String systemContent) {
        this.systemContent = systemContent;
    }

    public boolean isUserGroupHelp() {
        return getConversationInfo().getConversation().getConversationId().equals("100008");
    }

    /**
     * messageContent and draftContent are CharSequence, so styled text such as spans can be stored
     * as is.
     */
    public void setMessageContent(CharSequence  messageContent) {
        this.messageContent = messageContent;
    }

    public String getAvatar() {
        return avatar;
    }

    private String avatar;

    /**
     * 角色名称
     */
    private String roleName;
    /**
     * 角色英文名称
     */
    private String roleNameEn;
    private String headWearUrl;

    public void setLastMsgId(String lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public void setMsgBean(MessageModel msgBean) {
        // This MessageModel is kept separately from the MsgBean inside conversationInfo, which is
        // the one isMe consults.
        this.msgBean = msgBean;
    }

    /**
     * True only when disableStatus is exactly 4; for example, 0 or 3 give false.
     */
    public boolean isStatusDisabled() {
        return this.disableStatus == 4;
    }

    public ConversationInfo getConversationInfo() {
        return conversationInfo;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    /**
     * Reads the sender flag from the MsgBean held by conversationInfo rather than from the isMe
     * field set by setMe. A null bean yields false, but an unset conversationInfo throws.
     */
    public boolean isMe() {

        MsgBean bean = getConversationInfo().getMsgBean();
        if (bean == null) {
            return false;
        }
        return bean.isMeSend();
    }

    public String getUserName() {
        return userName;
    }

    public String getMyId() {
        return myId;
    }

    public CharSequence getDraftContent() {
        return draftContent;
    }

    public String getLastMsgSendUserName() {
        return lastMsgSendUserName;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public MessageModel getMsgBean() {
        return msgBean;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public void setDraftContent(CharSequence draftContent) {
        this.draftContent = draftContent;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    private String userName;

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    private boolean isMe;

    public void setMe(boolean me) {
        isMe = me;
    }

    public boolean isUserSignHelp() {
        return getConversationInfo().getConversation().getConversationId().equals("100003");
    }

    public int getDialogType() {
        return dialogType;
    }

    public void setDisableStatus(int disableStatus) {
        this.disableStatus = disableStatus;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public CharSequence getMessageContent() {
        return messageContent;
    }

    public void setGroup(GroupListEntity group) {
        this.group = group;
    }

    /**
     * 对象相等性判断方法。
     *
     * @param o 要比较的对象。
     * @return 如果对象相等返回 {@code true}，否则返回 {@code false}。
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConversationInfoEx)) return false;
        ConversationInfoEx that = (ConversationInfoEx) o;
        ConversationInfo conversationInfo = getConversationInfo();
        ConversationInfo conversationInfoEx = that.getConversationInfo();
        // When either side has no ConversationInfo the result is false, even if both lack one;
        // only the same instance passes the identity check above.
        if (conversationInfo == null || conversationInfoEx == null) {
            return false;
        }
        // Only the conversation ids are compared, not the conversation types, which keeps equals
        // consistent with hashCode because hashCode also hashes just the id.
        return Objects.equals(conversationInfo.getConversation().getConversationId(), conversationInfoEx.getConversation().getConversationId());
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
