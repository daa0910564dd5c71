/*
 * Holds one group's settings and the current user's view of that group as a plain mutable bean:
 * identifiers, display data, counts, per-user flags, timestamps, an optional member list and an
 * optional notice. Nothing here computes or validates anything. Each accessor reads or writes
 * exactly one field. Several boolean fields have both an is-style getter and a get-style getter,
 * and most of those also have two setters, all touching the same field. Two static nested classes
 * carry a notice and a forbid record. The @Keep annotation stops build-time minification from
 * removing the class.
 */
package com.owen.im.internal.connect.db.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class GroupEntity {
    /**
     * No constructor fills any field, so every field here keeps its Java default until a setter
     * runs: null for references, 0 for numbers and false for flags.
     */
    private String myId;
    private String groupId;//群ID
    private String groupAvatar;
    private String groupName;
    /**
     * Kept as a raw int. This class defines no named values for it, so the meaning of each number
     * is up to whoever sets and reads it.
     */
    private int groupStatus;
    /**
     * Stored as given and never derived from groupMemberList, so the two can disagree if only one
     * of them is updated.
     */
    private int memberCount;

    /**
     * Separate from the nicknameInGroup field of each GroupMember, so setting one never changes
     * the other.
     */
    private String nicknameInGroup;

    //该字段表示是否开启免打扰
    private boolean msgNoPromt;
    //该字段为是否开启置顶
    private boolean msgTop;
    /**
     * Defaults to 0, so "never set" and "role 0" read the same here, unlike GroupMember.role,
     * which starts at -1.
     */
    private int userGroupRole;//用户在群中的角色
    private String userUid;
    private String avatar;
    private long createTime;
    /**
     * Only stored; nothing in this class checks memberCount or the member list against this limit.
     */
    private int maxMemberCount;//最多可创建群成员个数
    private boolean isGroupChat;//是否为群聊
    private boolean isNeedVerify;//是否需要审核
    private boolean isPrivateChat;//是否为私密模式
    private boolean isNetCall;//是否为网络通话
    private boolean isMessageInform;//消息通知
    private boolean isShowHistory;//是否显示群成员消息记录
    private boolean isGroupInformStatus;//是否为群里静音

    /**
     * Written by setLocalSendTime and read back unchanged; no clock or unit conversion happens in
     * this class.
     */
    private long localSendTime;//本地时间

    /**
     * The setter keeps the caller's list reference and the getter returns that same reference, so
     * adding to or clearing the returned list changes this entity. The field is null until set.
     */
    private List<GroupMember> groupMemberList;
    /**
     * Null until setGroupNotice runs. Callers must check for null before reading notice fields
     * through it.
     */
    private GroupNoticeDTO groupNotice;
    private boolean isShowQrCode;
    private boolean isCloseSearchUser;
    /**
     * Has only isActiveEnabled and setActiveEnabled, and it does not appear in toString output, so
     * logged dumps do not show its value.
     */
    private boolean isActiveEnabled;
    /**
     * A long stored as given; no comparison with the current time is made anywhere in this class.
     */
    private long canMsgTime;

    /**
     * The only getter for isShowHistory, paired with setIsShowHistory as its only setter.
     */
    public boolean getIsShowHistory() {
        return isShowHistory;
    }

    /**
     * Returns the same field as getIsNetCall. Both setNetCall and setIsNetCall write it, so
     * whichever setter ran last decides what both getters return.
     */
    public boolean isNetCall() {
        return isNetCall;
    }

    /**
     * Returns the same field as isMsgTop; setMsgTop is the only setter for it.
     */
    public boolean getMsgTop() {
        return msgTop;
    }

    public void setUserGroupRole(int userGroupRole) {
        this.userGroupRole = userGroupRole;
    }

    /**
     * Writes the same field as setIsNeedVerify; both isNeedVerify and getIsNeedVerify read it.
     */
    public void setNeedVerify(boolean needVerify) {
        isNeedVerify = needVerify;
    }

    public GroupNoticeDTO getGroupNotice() {
        return groupNotice;
    }

    /**
     * Writes the same field as setCloseSearchUser; both getCloseSearchUser and
     * getIsCloseSearchUser read it.
     */
    public void setIsCloseSearchUser(boolean isCloseSearchUser) {
        this.isCloseSearchUser = isCloseSearchUser;
    }

    /**
     * Returns the same field as getIsMessageInform, which is written by both setMessageInform and
     * setIsMessageInform.
     */
    public boolean isMessageInform() {
        return isMessageInform;
    }

    public boolean getCloseSearchUser() {
        return isCloseSearchUser;
    }

    public boolean getIsMessageInform() {
        return isMessageInform;
    }

    public void setMessageInform(boolean messageInform) {
        isMessageInform = messageInform;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setIsGroupInformStatus(boolean isGroupInformStatus) {
        this.isGroupInformStatus = isGroupInformStatus;
    }

    /**
     * Builds a one-line dump by string concatenation, with null references printed as null.
     * groupMemberList and groupNotice expand through their own toString, so a group with many
     * members yields a very long string.
     */
    @Override
    public String toString() {
        return "GroupEntity{" +
                "myId='" + myId + '\'' +
                ", groupId='" + groupId + '\'' +
                ", groupAvatar='" + groupAvatar + '\'' +
                ", groupName='" + groupName + '\'' +
                ", groupStatus=" + groupStatus +
                ", memberCount=" + memberCount +
                ", nicknameInGroup='" + nicknameInGroup + '\'' +
                ", msgNoPromt=" + msgNoPromt +
                ", msgTop=" + msgTop +
                ", userGroupRole=" + userGroupRole +
                ", userUid='" + userUid + '\'' +
                ", avatar='" + avatar + '\'' +
                ", createTime=" + createTime +
                ", maxMemberCount=" + maxMemberCount +
                ", isGroupChat=" + isGroupChat +
                ", isNeedVerify=" + isNeedVerify +
                ", isPrivateChat=" + isPrivateChat +
                ", isNetCall=" + isNetCall +
                ", isMessageInform=" + isMessageInform +
                ", isShowHistory=" + isShowHistory +
                ", isGroupInformStatus=" + isGroupInformStatus +
                ", localSendTime=" + localSendTime +
                ", groupMemberList=" + groupMemberList +
                ", groupNotice=" + groupNotice +
                ", isShowQrCode=" + isShowQrCode +
                ", isCloseSearchUser=" + isCloseSearchUser +
                ", canMsgTime=" + canMsgTime +
                '}';
    }

    public void setLocalSendTime(long localSendTime) {
        this.localSendTime = localSendTime;
    }

    public int getMaxMemberCount() {
        return maxMemberCount;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    /**
     * Writes the same field as setPrivateChat; both isPrivateChat and getIsPrivateChat read it.
     */
    public void setIsPrivateChat(boolean isPrivateChat) {
        this.isPrivateChat = isPrivateChat;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * The only setter for msgNoPromt; both isMsgNoPromt and getMsgNoPromt return the value it
     * stores.
     */
    public void setMsgNoPromt(boolean msgNoPromt) {
        this.msgNoPromt = msgNoPromt;
    }

    public String getMyId() {
        return myId;
    }

    public void setIsMessageInform(boolean isMessageInform) {
        this.isMessageInform = isMessageInform;
    }

    /**
     * Writes the same field as setIsShowQrCode; both isShowQrCode and getIsShowQrCode read it.
     */
    public void setShowQrCode(boolean showQrCode) {
        isShowQrCode = showQrCode;
    }

    public boolean isPrivateChat() {
        return isPrivateChat;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    /**
     * Returns the same field as getIsGroupInformStatus; setIsGroupInformStatus is its only setter.
     */
    public boolean isGroupInformStatus() {
        return isGroupInformStatus;
    }

    public void setIsNeedVerify(boolean isNeedVerify) {
        this.isNeedVerify = isNeedVerify;
    }

    public boolean isNeedVerify() {
        return isNeedVerify;
    }

    public void setIsShowQrCode(boolean isShowQrCode) {
        this.isShowQrCode = isShowQrCode;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    /**
     * Returns the same field as isGroupChat, which is written by both setGroupChat and
     * setIsGroupChat.
     */
    public boolean getIsGroupChat() {
        return isGroupChat;
    }

    public boolean getIsNetCall() {
        return isNetCall;
    }

    public void setPrivateChat(boolean privateChat) {
        isPrivateChat = privateChat;
    }

    public boolean isShowQrCode() {
        return isShowQrCode;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getUserGroupRole() {
        return userGroupRole;
    }

    public String getUserUid() {
        return userUid;
    }

    public boolean getIsGroupInformStatus() {
        return isGroupInformStatus;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isMsgNoPromt() {
        return msgNoPromt;
    }

    public boolean isGroupChat() {
        return isGroupChat;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public void setIsShowHistory(boolean isShowHistory) {
        this.isShowHistory = isShowHistory;
    }


    public void setNicknameInGroup(String nicknameInGroup) {
        this.nicknameInGroup = nicknameInGroup;
    }

    /**
     * Returns the stored reference itself, which may be null, not a copy.
     */
    public List<GroupMember> getGroupMemberList() {
        return groupMemberList;
    }

    public void setMsgTop(boolean msgTop) {
        this.msgTop = msgTop;
    }

    public boolean getIsNeedVerify() {
        return isNeedVerify;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public boolean getIsCloseSearchUser() {
        return isCloseSearchUser;
    }

    /**
     * Stores the reference without copying it, so later changes the caller makes to the list are
     * visible through this entity.
     */
    public void setGroupMemberList(List<GroupMember> groupMemberList) {
        this.groupMemberList = groupMemberList;
    }

    public boolean getMsgNoPromt() {
        return msgNoPromt;
    }

    public void setMyId(String myId) {
        this.myId = myId;
    }

    public long getCanMsgTime() {
        return canMsgTime;
    }

    public boolean isMsgTop() {
        return msgTop;
    }

    public boolean getIsShowQrCode() {
        return isShowQrCode;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Writes the same field as setIsGroupChat; the last call to either one wins.
     */
    public void setGroupChat(boolean groupChat) {
        isGroupChat = groupChat;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setCloseSearchUser(boolean closeSearchUser) {
        isCloseSearchUser = closeSearchUser;
    }

    public long getLocalSendTime() {
        return localSendTime;
    }

    public void setActiveEnabled(boolean activeEnabled) {
        isActiveEnabled = activeEnabled;
    }

    public void setGroupNotice(GroupNoticeDTO groupNotice) {
        this.groupNotice = groupNotice;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getNicknameInGroup() {
        return nicknameInGroup;
    }

    public void setIsNetCall(boolean isNetCall) {
        this.isNetCall = isNetCall;
    }

    public boolean getIsPrivateChat() {
        return isPrivateChat;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setCanMsgTime(long canMsgTime) {
        this.canMsgTime = canMsgTime;
    }

    public void setIsGroupChat(boolean isGroupChat) {
        this.isGroupChat = isGroupChat;
    }

    public boolean isActiveEnabled() {
        return isActiveEnabled;
    }

    public void setMaxMemberCount(int maxMemberCount) {
        this.maxMemberCount = maxMemberCount;
    }

    /**
     * Writes the same field as setIsNetCall; the last call to either one wins.
     */
    public void setNetCall(boolean netCall) {
        isNetCall = netCall;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Static, so an instance holds no reference to a GroupEntity and can be built on its own. It
     * carries one notice with its author, text, time and three int state fields, each stored
     * exactly as set.
     */
    public static class GroupNoticeDTO {
        /**
         * content : 公告详情
         * groupId : GroupId
         * noticeId : 公告Id
         * createTime : 时间
         */
        private String noticeId;
        private String content;
        /**
         * Kept beside content with no link between the two; setting content neither clears nor
         * updates this field.
         */
        private String translateContent;
        private String groupId;
        private String noticeCreateUid;
        /**
         * Read and written through getNoticeCreateNickName and setNoticeCreateNickName, whose
         * names capitalise the N where the field name does not.
         */
        private String noticeCreateNickname;
        /**
         * A separate field of the notice, independent of the outer GroupEntity.createTime despite
         * the shared name.
         */
        private long createTime;
        /**
         * 公告状态
         */
        private int status;
        /**
         * 是否为置顶公告
         */
        private int topStatus;

        /**
         * 公告已读未读状态
         */
        private int readStatus;
        /**
         * 存放发公告的用户头像；
         */
        private String userHeader;


        public String getNoticeId() {
            return noticeId;
        }

        public int getStatus() {
            return status;
        }

        public String getNoticeCreateNickName() {
            return noticeCreateNickname;
        }

        public void setNoticeCreateUid(String noticeCreateUid) {
            this.noticeCreateUid = noticeCreateUid;
        }

        public void setUserHeader(String userHeader) {
            this.userHeader = userHeader;
        }

        /**
         * Concatenates the notice fields with nulls printed as null. noticeCreateUid is not among
         * the printed fields.
         */
        @Override
        public String toString() {
            return "GroupNoticeDTO{" +
                    "content='" + content + '\'' +
                    ", translateContent='" + translateContent + '\'' +
                    ", groupId='" + groupId + '\'' +
                    ", noticeCreateNickname='" + noticeCreateNickname + '\'' +
                    ", noticeId='" + noticeId + '\'' +
                    ", createTime=" + createTime +
                    ", status=" + status +
                    ", topStatus=" + topStatus +
                    ", readStatus=" + readStatus +
                    ", userHeader=" + userHeader +
                    '}';
        }

        /**
         * Returns the raw int as set; no mapping to a boolean is done here.
         */
        public int getTopStatus() {
            return topStatus;
        }

        public void setNoticeId(String noticeId) {
            this.noticeId = noticeId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setNoticeCreateNickName(String noticeCreateNickName) {
            this.noticeCreateNickname = noticeCreateNickName;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUserHeader() {
            return userHeader;
        }

        public void setReadStatus(int readStatus) {
            this.readStatus = readStatus;
        }

        public String getContent() {
            return content;
        }

        public int getReadStatus() {
            return readStatus;
        }

        public String getTranslateContent() {
            return translateContent;
        }

        public void setTranslateContent(String translateContent) {
            this.translateContent = translateContent;
        }

        public void setTopStatus(int topStatus) {
            this.topStatus = topStatus;
        }

        public String getNoticeCreateUid() {
            return noticeCreateUid;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }


    /**
     * Static holder for one forbid record: the user's uid, nickname and icon, role data, start and
     * end times in fields named with Milli, and a forever flag. No field of GroupEntity refers to
     * this type, so instances are created and passed around separately.
     */
    public static class GroupMemberForbidDTO {

        /**
         * Stored independently of startTimeMilli and isForbidForever. Nothing here checks that the
         * end comes after the start, or clears it when the forever flag is true.
         */
        private long endTimeMilli;
        private long startTimeMilli;
        private String forbidUserUid;
        private String forbidUserNickName;
        private String forbidUserIcon;
        /**
         * Accessed through isForbidForever and setForbidForever; the setter name drops the "is"
         * prefix.
         */
        private boolean isForbidForever;
        private String roleName;
        private String roleNameEn;
        private String headWearUrl;
        /**
         * A plain int role id for the forbidden user, kept separately from any GroupMember.roleId.
         */
        private int roleId;

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        @Override
        public String toString() {
            return "GroupMemberForbidDTO{" +
                    "endTimeMilli=" + endTimeMilli +
                    ", startTimeMilli=" + startTimeMilli +
                    ", forbidUserUid='" + forbidUserUid + '\'' +
                    ", forbidUserNickName='" + forbidUserNickName + '\'' +
                    ", forbidUserIcon='" + forbidUserIcon + '\'' +
                    ", isForbidForever=" + isForbidForever +
                    ", roleName='" + roleName + '\'' +
                    ", roleNameEn='" + roleNameEn + '\'' +
                    ", headWearUrl='" + headWearUrl + '\'' +
                    ", roleId=" + roleId +
                    '}';
        }

        public long getStartTimeMilli() {
            return startTimeMilli;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public void setForbidForever(boolean forbidForever) {
            isForbidForever = forbidForever;
        }

        public int getRoleId() {
            return roleId;
        }

        public void setEndTimeMilli(long endTimeMilli) {
            this.endTimeMilli = endTimeMilli;
        }

        public String getForbidUserUid() {
            return forbidUserUid;
        }

        public void setForbidUserUid(String forbidUserUid) {
            this.forbidUserUid = forbidUserUid;
        }

        public long getEndTimeMilli() {
            return endTimeMilli;
        }

        public boolean isForbidForever() {
            return isForbidForever;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setForbidUserNickName(String forbidUserNickName) {
            this.forbidUserNickName = forbidUserNickName;
        }

        public void setHeadWearUrl(String headWearUrl) {
            this.headWearUrl = headWearUrl;
        }

        public void setStartTimeMilli(long startTimeMilli) {
            this.startTimeMilli = startTimeMilli;
        }

        public String getForbidUserNickName() {
            return forbidUserNickName;
        }

        public String getForbidUserIcon() {
            return forbidUserIcon;
        }

        public void setRoleNameEn(String roleNameEn) {
            this.roleNameEn = roleNameEn;
        }

        public void setForbidUserIcon(String forbidUserIcon) {
            this.forbidUserIcon = forbidUserIcon;
        }
    }


}
