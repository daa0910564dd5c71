package com.zenberex.jimsdk.db.entity;

import androidx.annotation.Keep;

/**
 * A group the user belongs to, as kept in the "group_list" table (see DBGroupListEntity).
 * pinyin, jianpin and word are the group name's full pinyin, initials and first letter, which the
 * contact list sorts and indexes by.
 */
@Keep
public class GroupListEntity {
    String groupId;
    String groupName;
    String groupAvatar;
    String pinyin;
    String jianpin;
    String word;
    int groupStatus;
    int msgTop;
    int msgNoPromt;
    int leaveGroupStatus;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public String getJianpin() {
        return jianpin;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public void setMsgTop(int msgTop) {
        this.msgTop = msgTop;
    }

    public void setMsgNoPromt(int msgNoPromt) {
        this.msgNoPromt = msgNoPromt;
    }
}
