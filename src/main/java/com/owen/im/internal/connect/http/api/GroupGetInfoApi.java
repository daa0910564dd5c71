/*
 * Describes a request for group details and the shape of its reply. The constructor sets the path
 * /biz/group/getGroupInfo and the JSON parameter type. setUserUid and setGroupId each add one
 * parameter and return this, so new GroupGetInfoApi().setUserUid(u).setGroupId(g) builds the
 * request in one expression. The nested Response, with a list of GroupMemberListDTO and one
 * GroupNoticeDTO, is a plain value holder with getters and setters, and the request class never
 * refers to it. Every numeric field reads back as 0, and every string, the list and the notice
 * read back as null, until set.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

import java.util.List;

/**
 * This class declares no fields of its own, so all request state lives in the inherited
 * RequestParams: the path, the parameter type and each added parameter.
 */
public class GroupGetInfoApi extends RequestParams {

    /**
     * Hands the value to the inherited addParam under the literal key userUid. That string, not
     * the method name, names the parameter, so renaming the method leaves the request unchanged.
     */
    public GroupGetInfoApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    /**
     * Passes groupId on without any check, so a null or empty id is not rejected here and reaches
     * addParam as given.
     */
    public GroupGetInfoApi setGroupId(String groupId) {
        addParam("groupId", groupId);
        return this;
    }

    /**
     * Runs before any setter can, and no other method of this class touches the path or parameter
     * type, so both stay fixed for the life of the instance.
     */
    public GroupGetInfoApi() {
        setPath("/biz/group/getGroupInfo");
        setParaType(ParamType.JSON);
    }

    /**
     * Holds the group details reply: the group's id, name and avatar, the user's standing in it
     * (nicknameInGroup, userGroupRole, userInGroup), a run of int switch fields, the member list,
     * the notice, canMsgTime and isActiveEnabled. No constructor is declared, so only the implicit
     * no-argument one exists and the object is filled one setter at a time.
     */
    public static class Response {

    /**
     * 群ID
     */
        private String groupId;

        /**
         * 群名称
         */
        private String groupName;

        /**
         * 群头像
         */
        private String groupAvatar;

        /**
         * 群昵称
         */
        private String nicknameInGroup;

        /**
         * 用户ID
         */
        private String userUid;

        /**
         * 头像
         */
        private String avatar;

        /**
         * 成群状态
         */
        private int groupStatus;

        /**
         * 成员个数
         */
        private int memberCount;

        /**
         * 消息是否免打扰
         */

        private int msgNoPromt;

        /**
         * 消息是否置顶
         */
        private int msgTop;

        /**
         * 用户在群组的角色
         */
        private int userGroupRole;

        /**
         * 用户是否在群组中
         */
        private int userInGroup;

        /**
         * 是否需要群验证
         */
        private int isNeedVerify;

        /**
         * 是否是私密群
         */

        private int isPrivateChat;

        /**
         * 是否开启网络电话
         */
        private int isNetCall;


        /**
         * 是否群消息通知
         */
        private int isMessageInform;

        /**
         * 是否显示历史消息
         */
        private int isShowHistory;

        /**
         * 群成员状态通知
         */
        private int groupInformStatus;

        /**
         * 是否显示群二维码
         */
        private int isShowQrCode;

        /**
         * 是否关闭搜索
         */

        private int closeSearchUser;

        /**
         * 群成员列表
         */
        private List<GroupMemberListDTO> groupMemberList;

        /**
         * 群公告信息
         */
        private GroupNoticeDTO groupNotice;

        /**
         * 群禁言时间
         */
        private long canMsgTime;


        /**
         * 群是否是活跃群
         */
        private int isActiveEnabled;

        /**
         * Stores the flag exactly as given with no range check, so any int, not only 0 or 1, is
         * kept and returned by getMsgNoPromt.
         */
        public void setMsgNoPromt(int msgNoPromt) {
            this.msgNoPromt = msgNoPromt;
        }

        public String getGroupAvatar() {
            return groupAvatar;
        }

        /**
         * Keeps the caller's list object itself rather than a copy, so later changes to that list
         * show through getGroupMemberList. Null is accepted and stays null.
         */
        public void setGroupMemberList(List<GroupMemberListDTO> groupMemberList) {
            this.groupMemberList = groupMemberList;
        }

        public void setGroupStatus(int groupStatus) {
            this.groupStatus = groupStatus;
        }

        public void setIsShowQrCode(int isShowQrCode) {
            this.isShowQrCode = isShowQrCode;
        }

        public int getIsNetCall() {
            return isNetCall;
        }

        public int getUserGroupRole() {
            return userGroupRole;
        }

        public int getGroupStatus() {
            return groupStatus;
        }

        public int getMsgTop() {
            return msgTop;
        }

        /**
         * isActiveEnabled has a setter and getter like the other flags, but toString does not
         * write it, so its value does not appear in that text.
         */
        public void setIsActiveEnabled(int isActiveEnabled) {
            this.isActiveEnabled = isActiveEnabled;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUserUid() {
            return userUid;
        }

        public void setIsNeedVerify(int isNeedVerify) {
            this.isNeedVerify = isNeedVerify;
        }

        public void setCloseSearchUser(int closeSearchUser) {
            this.closeSearchUser = closeSearchUser;
        }

        /**
         * memberCount is stored as given and is not derived from groupMemberList, so the two can
         * disagree, for example memberCount 50 next to a list holding 10 entries.
         */
        public void setMemberCount(int memberCount) {
            this.memberCount = memberCount;
        }

        public void setIsPrivateChat(int isPrivateChat) {
            this.isPrivateChat = isPrivateChat;
        }

        public void setIsShowHistory(int isShowHistory) {
            this.isShowHistory = isShowHistory;
        }

        public int getCloseSearchUser() {
            return closeSearchUser;
        }

        public String getGroupId() {
            return groupId;
        }

        public int getIsShowHistory() {
            return isShowHistory;
        }

        public void setIsMessageInform(int isMessageInform) {
            this.isMessageInform = isMessageInform;
        }

        /**
         * Returns the stored reference, which is null when no list was set. An empty list and a
         * missing list are therefore different states, and callers that iterate need a null check.
         */
        public List<GroupMemberListDTO> getGroupMemberList() {
            return groupMemberList;
        }

        public void setGroupInformStatus(int groupInformStatus) {
            this.groupInformStatus = groupInformStatus;
        }

        /**
         * Null until setGroupNotice is called. The notice keeps its own groupId, which nothing
         * here compares with this Response's groupId.
         */
        public GroupNoticeDTO getGroupNotice() {
            return groupNotice;
        }

        public void setNicknameInGroup(String nicknameInGroup) {
            this.nicknameInGroup = nicknameInGroup;
        }

        /**
         * Stored independently of the role field on each GroupMemberListDTO; setting one never
         * updates the other.
         */
        public void setUserGroupRole(int userGroupRole) {
            this.userGroupRole = userGroupRole;
        }

        public void setUserInGroup(int userInGroup) {
            this.userInGroup = userInGroup;
        }

        public void setGroupNotice(GroupNoticeDTO groupNotice) {
            this.groupNotice = groupNotice;
        }

        public int getMsgNoPromt() {
            return msgNoPromt;
        }

        /**
         * Accepts any long with no unit conversion or check; a Response that never had it set
         * reports 0.
         */
        public void setCanMsgTime(long canMsgTime) {
            this.canMsgTime = canMsgTime;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public int getIsActiveEnabled() {
            return isActiveEnabled;
        }

        public void setGroupAvatar(String groupAvatar) {
            this.groupAvatar = groupAvatar;
        }

        /**
         * Builds the text by plain concatenation. Strings are wrapped in single quotes and a null
         * string prints as the word null, so an unset groupName gives groupName='null'. Numbers
         * print bare, and the list and notice print through their own toString, or as null when
         * unset. isActiveEnabled is not included.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "groupId='" + groupId + '\'' +
                    ", groupName='" + groupName + '\'' +
                    ", groupAvatar='" + groupAvatar + '\'' +
                    ", nicknameInGroup='" + nicknameInGroup + '\'' +
                    ", userUid='" + userUid + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", groupStatus=" + groupStatus +
                    ", memberCount=" + memberCount +
                    ", msgNoPromt=" + msgNoPromt +
                    ", msgTop=" + msgTop +
                    ", userGroupRole=" + userGroupRole +
                    ", userInGroup=" + userInGroup +
                    ", isNeedVerify=" + isNeedVerify +
                    ", isPrivateChat=" + isPrivateChat +
                    ", isNetCall=" + isNetCall +
                    ", isMessageInform=" + isMessageInform +
                    ", isShowHistory=" + isShowHistory +
                    ", groupInformStatus=" + groupInformStatus +
                    ", isShowQrCode=" + isShowQrCode +
                    ", closeSearchUser=" + closeSearchUser +
                    ", groupMemberList=" + groupMemberList +
                    ", groupNotice=" + groupNotice +
                    ", canMsgTime=" + canMsgTime +
                    '}';
        }

        public int getIsNeedVerify() {
            return isNeedVerify;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setMsgTop(int msgTop) {
            this.msgTop = msgTop;
        }

        public int getUserInGroup() {
            return userInGroup;
        }

        public int getIsMessageInform() {
            return isMessageInform;
        }

        public int getIsShowQrCode() {
            return isShowQrCode;
        }

        public int getMemberCount() {
            return memberCount;
        }

        public void setIsNetCall(int isNetCall) {
            this.isNetCall = isNetCall;
        }

        public String getNicknameInGroup() {
            return nicknameInGroup;
        }

        public int getGroupInformStatus() {
            return groupInformStatus;
        }

        public int getIsPrivateChat() {
            return isPrivateChat;
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        public long getCanMsgTime() {
            return canMsgTime;
        }

        /**
         * One entry of groupMemberList: identity, avatar and display names, the role as an int
         * (role) and as text (roleName, roleNameEn), plus roleId, headWearUrl and remarks. It only
         * stores values; role and roleId are separate ints and nothing here keeps them consistent.
         */
        public static class GroupMemberListDTO {
            /**
             * 用户ID
             */
            private String userUid;

            /**
             * 用户头像
             */
            private String userAvatar;

            /**
             * 用户昵称
             */
            private String userNickname;

            /**
             * 群成员昵称
             */
            private String nicknameInGroup;

            /**
             * 群成员角色
             */
            private int role;
            /**
             * 群成员角色名称
             */
            private String roleName;

            /**
             * 群成员角色名称 英文
             */
            private String roleNameEn;

            //头像框
            private String headWearUrl;


            private String remarks;

            private int roleId;

            public String getNicknameInGroup() {
                return nicknameInGroup;
            }

            public void setRoleId(int roleId) {
                this.roleId = roleId;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            public void setUserNickname(String userNickname) {
                this.userNickname = userNickname;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getUserAvatar() {
                return userAvatar;
            }

            public void setRole(int role) {
                this.role = role;
            }

            public String getUserUid() {
                return userUid;
            }

            public void setRoleNameEn(String roleNameEn) {
                this.roleNameEn = roleNameEn;
            }

            public String getHeadWearUrl() {
                return headWearUrl;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public String getUserNickname() {
                return userNickname;
            }

            public void setUserAvatar(String userAvatar) {
                this.userAvatar = userAvatar;
            }

            public int getRoleId() {
                return roleId;
            }

            public int getRole() {
                return role;
            }

            /**
             * Quotes userUid, userAvatar, userNickname and nicknameInGroup but prints roleName,
             * roleNameEn and headWearUrl without quotes; remarks and roleId are not written at
             * all.
             */
            @Override
            public String toString() {
                return "GroupMemberListDTO{" +
                        "userUid='" + userUid + '\'' +
                        ", userAvatar='" + userAvatar + '\'' +
                        ", userNickname='" + userNickname + '\'' +
                        ", nicknameInGroup='" + nicknameInGroup + '\'' +
                        ", role=" + role +
                        ", roleName=" + roleName +
                        ", roleNameEn=" + roleNameEn +
                        ", headWearUrl=" + headWearUrl +
                        '}';
            }

            public String getRoleNameEn() {
                return roleNameEn;
            }

            public void setNicknameInGroup(String nicknameInGroup) {
                this.nicknameInGroup = nicknameInGroup;
            }

            public void setHeadWearUrl(String headWearUrl) {
                this.headWearUrl = headWearUrl;
            }
        }

        /**
         * The single notice attached to a Response: its text and a translated text, the group it
         * belongs to, the creator's nickname, noticeId, createTime as a long, and two int states,
         * status and topStatus.
         */
        public static class GroupNoticeDTO {
            /**
             * 消息正文
             */
            private String content;
            //翻译内容
            private String translateContent;

            /**
             * 群ID
             */
            private String groupId;

            /**
             * 消息创建人昵称
             */
            private String noticeCreateNickName;

            /**
             * 公告ID
             */
            private String noticeId;

            /**
             * 发帖时间
             */
            private long createTime;

            /**
             * 群公告状态
             */
            private int status;

            /**
             * 是否置顶
             */
            private int topStatus;

            /**
             * translateContent is kept apart from content; setting one never touches the other, so
             * updating only one leaves them out of step.
             */
            public void setTranslateContent(String translateContent) {
                this.translateContent = translateContent;
            }

            /**
             * Stored as a raw long with no unit or time-zone handling here; it reads 0 until set.
             */
            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getContent() {
                return content;
            }

            public String getTranslateContent() {
                return translateContent;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTopStatus(int topStatus) {
                this.topStatus = topStatus;
            }

            public String getNoticeId() {
                return noticeId;
            }

            public String getNoticeCreateNickName() {
                return noticeCreateNickName;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getTopStatus() {
                return topStatus;
            }

            public String getGroupId() {
                return groupId;
            }

            public void setNoticeId(String noticeId) {
                this.noticeId = noticeId;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Strings are quoted and numbers printed bare; createTime appears as its raw long
             * value rather than a formatted date.
             */
            @Override
            public String toString() {
                return "GroupNoticeDTO{" +
                        "content='" + content + '\'' +
                        "translateContent='" + translateContent + '\'' +
                        ", groupId='" + groupId + '\'' +
                        ", noticeCreateNickName='" + noticeCreateNickName + '\'' +
                        ", noticeId='" + noticeId + '\'' +
                        ", createTime=" + createTime +
                        ", status=" + status +
                        ", topStatus=" + topStatus +
                        '}';
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public void setNoticeCreateNickName(String noticeCreateNickName) {
                this.noticeCreateNickName = noticeCreateNickName;
            }
        }
    }
}
