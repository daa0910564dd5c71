/*
 * Leaf row of a node-based list that can hold a friend, a group or a conversation in one flat set
 * of fields, plus selection, enabled and online flags. getPeerUid takes the identity from
 * whichever id field is filled, and equals and hashCode both build on it, so nodes for the same
 * peer collapse in sets and list lookups. Display helpers choose between the avatar fields and
 * between remark, nickname and user name, and a disabled-member message takes precedence over
 * every name.
 */
package com.zenberex.imsdk.contact.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.zenberex.imsdk.contact.R;

import java.util.Objects;

import java.util.List;

@Keep
public class SecondNode extends BaseNode {
    private static final String TAG = "ContactEntity";
    /**
     * Public user id constant for the file helper account, as its comment says; nothing in this
     * class reads it.
     */
    public static final String USER_FILE_HELPER = "100002";//文件助手userId
    private boolean isSelected = false;
    private boolean enabled = true;
    private String title;
    /**
     * Defaults to -1 until setType is called, while enabled defaults to true and selection to
     * false.
     */
    private int type = -1;
    private int onlineStatus = 0;
    /**
     * ----------------------好友实体----------------------
     */
    private Long id;
    private String nickname;
    private String userName;
    private String remarks;
    private String descRemark;//描述备注
    private String roleName;//角色名
    private String roleNameEn;//角色编码
    private String headWearUrl;//头饰
    /**
     * Second choice in getPeerUid, used when peerUid is empty.
     */
    private String friendUserUID;
    private int userType;
    /**
     * ----------------------群实体----------------------
     */
    private String ugUuid;
    /**
     * Third choice in getPeerUid, after peerUid and friendUserUID.
     */
    private String groupId;
    private String groupName;
    private String groupAvatar;

    /**
     * ----------------------会话实体----------------------
     */
    private String lastMsgId;
    private String myId;
    private int msgTop;
    private int msgNoPromt;
    private int unReadCount;
    /**
     * First choice in getPeerUid, and so the main identity field for equals and hashCode.
     */
    private String peerUid;
    /**
     * Preferred by getAvatar over groupAvatar.
     */
    private String avatar;
    private boolean dnd;
    private int dialogType;
    /**
     * Read by isStatusDisabled, where only the value 4 counts as disabled.
     */
    private int disableStatus;
    private String jianpin;
    private String pinyin;
    private String word;
    private long pinnedTime;
    private long dialogTime;

    public void setMsgNoPromt(int msgNoPromt) {
        this.msgNoPromt = msgNoPromt;
    }

    public void setMsgTop(int msgTop) {
        this.msgTop = msgTop;
    }

    public String getTitle() {
        return title;
    }

    public SecondNode(String title) {
        this.title = title;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * This check drives getNickNameOrRemark, which then ignores every name field.
     */
    public boolean isStatusDisabled() {
        return disableStatus == 4;
    }

    public String getWord() {
        return word;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getType() {
        return type;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getNickname() {
        return nickname;
    }

    public void setPinnedTime(long pinnedTime) {
        this.pinnedTime = pinnedTime;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public int getDialogType() {
        return dialogType;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public boolean isDnd() {
        return dnd;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getJianpin() {
        return jianpin;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SecondNode that = (SecondNode) o;
        // Equality rests solely on the resolved id, so nodes with different types or names are
        // equal when the ids match. For example, a node with only groupId "g9" equals one whose
        // peerUid is "g9". Two nodes with no ids at all both resolve to "" and are equal too.
        return Objects.equals(this.getPeerUid(), that.getPeerUid());
    }

    public void setDialogTime(long dialogTime) {
        this.dialogTime = dialogTime;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setUgUuid(String ugUuid) {
        this.ugUuid = ugUuid;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public int getMsgTop() {
        return msgTop;
    }

    public void setMyId(String myId) {
        this.myId = myId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public void setFriendUserUID(String friendUserUID) {
        this.friendUserUID = friendUserUID;
    }

    public String getUserName() {
        return userName;
    }

    public void setLastMsgId(String lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    public String getUgUuid() {
        return ugUuid;
    }

    public void setDnd(boolean dnd) {
        this.dnd = dnd;
    }

    public String getDescRemark() {
        return descRemark;
    }

    /**
     * Returns the first non-empty value among peerUid, friendUserUID and groupId, else "", so the
     * result is never null. Example: peerUid null, friendUserUID "u1" and groupId "g2" give "u1".
     * Because equals and hashCode use this value, set these ids before putting the node in a
     * hash-based collection, and do not change them while it is there.
     */
    public String getPeerUid() {
        if (!TextUtils.isEmpty(peerUid)) {
            return peerUid;
        } else if (!TextUtils.isEmpty(friendUserUID)) {
            return friendUserUID;
        } else if (!TextUtils.isEmpty(groupId)) {
            return groupId;
        } else {
            return "";
        }
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public int getUserType() {
        return userType;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        // Always null, so the tree treats this node as having no children.
        return null;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public Long getId() {
        return id;
    }

    public String getMyId() {
        return myId;
    }

    public String getAvatar() {
        // Falls back to groupAvatar when avatar is null or empty, so a group row filled only
        // through setGroupAvatar still has an image; groupAvatar may itself be null.
        return TextUtils.isEmpty(avatar) ? groupAvatar : avatar;
    }

    public int getDisableStatus() {
        return disableStatus;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setDisableStatus(int disableStatus) {
        this.disableStatus = disableStatus;
    }

    public long getDialogTime() {
        return dialogTime;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setPeerUid(String peerUid) {
        this.peerUid = peerUid;
    }

    public String getLastMsgId() {
        return lastMsgId;
    }

    /**
     * 获取备注->昵称->用户名（已禁用成员返回禁用提示）
     */
    public String getNickNameOrRemark() {
        // The disabled check comes first, so a disabled member never shows its remark. Unlike the
        // earlier choices, userName is returned without an emptiness check, so the result can be
        // null or empty.
        if (isStatusDisabled()) {
            return StringUtils.getString(R.string.member_status_disabled);
        } else if (TextUtils.isEmpty(remarks)) {
            if (TextUtils.isEmpty(nickname)) {
                return userName;
            } else {
                return nickname;
            }
        } else {
            return remarks;
        }
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getFriendUserUID() {
        return friendUserUID;
    }

    @Override
    public int hashCode() {
        // Hashes the same resolved id that equals compares, so equal nodes share a hash.
        return this.getPeerUid() != null ? this.getPeerUid().hashCode() : 0;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setJianpin(String jianpin) {
        this.jianpin = jianpin;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public int getMsgNoPromt() {
        return msgNoPromt;
    }

    public void setDescRemark(String descRemark) {
        this.descRemark = descRemark;
    }

    public long getPinnedTime() {
        return pinnedTime;
    }
}
