/*
 * Describes a request for group details and the shape of its reply. The constructor sets the path
 * /biz/group/getGroupInfo and the JSON parameter type. setGroupId and setUserUid each add one
 * parameter and return this, so new GroupInfoApi().setGroupId(g).setUserUid(u) builds the request
 * in one expression. The nested Response, with a list of GroupMemberListDTO and one
 * GroupNoticeDTO, only stores values through getters and setters and is not referenced by the
 * request class. Numeric fields read 0 and object fields null until set. The path and parameter
 * keys match GroupGetInfoApi, whose Response also carries isActiveEnabled; this Response has no
 * such field.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

import java.util.List;

/**
 * Declares no fields, so the path, the parameter type and both parameters are all held by the
 * inherited RequestParams.
 */
public class GroupInfoApi extends RequestParams {


    /**
     * Passes groupId to addParam without any check, so null or an empty id is forwarded as given;
     * the literal groupId is the parameter's key.
     */
    public GroupInfoApi setGroupId(String groupId) {
        addParam("groupId", groupId);
        return this;
    }

    /**
     * Runs before any setter can, and nothing else in this class touches the path or parameter
     * type, so both stay fixed for the life of the instance.
     */
    public GroupInfoApi() {
        setPath("/biz/group/getGroupInfo");
        setParaType(ParamType.JSON);

    }

    /**
     * Adds the value under the key userUid and returns this; the class imposes no order between
     * this call and setGroupId.
     */
    public GroupInfoApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    /**
     * Holds the group details reply: the group's id, name and avatar, the user's standing in it
     * (nicknameInGroup, userGroupRole, userInGroup), int switch fields, the member list, the
     * notice and canMsgTime. Only the implicit no-argument constructor exists, so the object is
     * filled one setter at a time.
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
         * Stored as given and never computed from groupMemberList, so the two can disagree, for
         * example memberCount 50 beside a list of 10 entries.
         */
        public void setMemberCount(int memberCount) {
            this.memberCount = memberCount;
        }

        public int getGroupInformStatus() {
            return groupInformStatus;
        }

        public int getIsNeedVerify() {
            return isNeedVerify;
        }

        public String getNicknameInGroup() {
            return nicknameInGroup;
        }

        /**
         * Returns the stored reference itself, null if no list was set. An empty list and a
         * missing one are therefore different states, and iterating callers need a null check.
         */
        public List<GroupMemberListDTO> getGroupMemberList() {
            return groupMemberList;
        }

        /**
         * Keeps the notice object passed in. Its own groupId is a separate field that nothing here
         * checks against this Response's groupId.
         */
        public void setGroupNotice(GroupNoticeDTO groupNotice) {
            this.groupNotice = groupNotice;
        }

        /**
         * Any long is accepted with no unit conversion; an unset value reads 0.
         */
        public void setCanMsgTime(long canMsgTime) {
            this.canMsgTime = canMsgTime;
        }

        public int getGroupStatus() {
            return groupStatus;
        }

        public int getUserGroupRole() {
            return userGroupRole;
        }

        public void setIsShowQrCode(int isShowQrCode) {
            this.isShowQrCode = isShowQrCode;
        }

        public void setGroupStatus(int groupStatus) {
            this.groupStatus = groupStatus;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getMsgTop() {
            return msgTop;
        }

        public void setUserInGroup(int userInGroup) {
            this.userInGroup = userInGroup;
        }

        public int getIsShowQrCode() {
            return isShowQrCode;
        }

        public int getCloseSearchUser() {
            return closeSearchUser;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setGroupAvatar(String groupAvatar) {
            this.groupAvatar = groupAvatar;
        }

        /**
         * Independent of the role field on each GroupMemberListDTO; changing one leaves the other
         * as it was.
         */
        public void setUserGroupRole(int userGroupRole) {
            this.userGroupRole = userGroupRole;
        }

        public long getCanMsgTime() {
            return canMsgTime;
        }

        /**
         * Returns the raw int as stored. This class attaches no meaning to particular values, and
         * 0 is also what an unset field reads.
         */
        public int getUserInGroup() {
            return userInGroup;
        }

        public String getUserUid() {
            return userUid;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setCloseSearchUser(int closeSearchUser) {
            this.closeSearchUser = closeSearchUser;
        }

        public void setIsNeedVerify(int isNeedVerify) {
            this.isNeedVerify = isNeedVerify;
        }

        public int getMemberCount() {
            return memberCount;
        }

        /**
         * Concatenates every field of this Response. Strings appear in single quotes, so an unset
         * groupName prints groupName='null'. Numbers print bare, and the list and notice print
         * through their own toString, or as null when unset.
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

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        public int getIsShowHistory() {
            return isShowHistory;
        }

        public int getIsMessageInform() {
            return isMessageInform;
        }

        /**
         * This is the Response's own groupId, separate from the groupId parameter the request
         * sends; nothing here copies one into the other.
         */
        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setIsMessageInform(int isMessageInform) {
            this.isMessageInform = isMessageInform;
        }

        public void setIsPrivateChat(int isPrivateChat) {
            this.isPrivateChat = isPrivateChat;
        }

        /**
         * Stores the caller's list, not a copy, so later changes to it are visible through
         * getGroupMemberList.
         */
        public void setGroupMemberList(List<GroupMemberListDTO> groupMemberList) {
            this.groupMemberList = groupMemberList;
        }

        public int getIsNetCall() {
            return isNetCall;
        }

        public void setIsNetCall(int isNetCall) {
            this.isNetCall = isNetCall;
        }

        public int getIsPrivateChat() {
            return isPrivateChat;
        }

        public void setMsgTop(int msgTop) {
            this.msgTop = msgTop;
        }

        /**
         * No range check: any int is stored, not only 0 or 1.
         */
        public void setMsgNoPromt(int msgNoPromt) {
            this.msgNoPromt = msgNoPromt;
        }

        public void setIsShowHistory(int isShowHistory) {
            this.isShowHistory = isShowHistory;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupInformStatus(int groupInformStatus) {
            this.groupInformStatus = groupInformStatus;
        }

        public void setNicknameInGroup(String nicknameInGroup) {
            this.nicknameInGroup = nicknameInGroup;
        }

        /**
         * Null until setGroupNotice runs, so callers reading content through it need a null check.
         */
        public GroupNoticeDTO getGroupNotice() {
            return groupNotice;
        }

        public int getMsgNoPromt() {
            return msgNoPromt;
        }

        public String getGroupAvatar() {
            return groupAvatar;
        }

        /**
         * One entry of groupMemberList, with identity, avatar, display names, the role as an int
         * and as text (roleName, roleNameEn), roleId, headWearUrl and remarks. role and roleId are
         * separate ints that nothing here keeps consistent.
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

            public String getHeadWearUrl() {
                return headWearUrl;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            public int getRole() {
                return role;
            }

            public void setNicknameInGroup(String nicknameInGroup) {
                this.nicknameInGroup = nicknameInGroup;
            }

            public void setUserNickname(String userNickname) {
                this.userNickname = userNickname;
            }

            public String getUserNickname() {
                return userNickname;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public int getRoleId() {
                return roleId;
            }

            public void setHeadWearUrl(String headWearUrl) {
                this.headWearUrl = headWearUrl;
            }

            /**
             * userUid, userAvatar, userNickname and nicknameInGroup are quoted, while roleName,
             * roleNameEn and headWearUrl are printed bare; remarks and roleId are left out.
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

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getUserUid() {
                return userUid;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setUserAvatar(String userAvatar) {
                this.userAvatar = userAvatar;
            }

            public String getUserAvatar() {
                return userAvatar;
            }

            public void setRole(int role) {
                this.role = role;
            }

            public void setRoleNameEn(String roleNameEn) {
                this.roleNameEn = roleNameEn;
            }

            public void setRoleId(int roleId) {
                this.roleId = roleId;
            }
        }

        /**
         * The notice attached to a Response: text, translated text, owning groupId, creator
         * nickname, noticeId, createTime as a long, and two int states, status and topStatus.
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
             * Kept separately from content; setting either one never changes the other, so
             * updating only one leaves them out of step.
             */
            public void setTranslateContent(String translateContent) {
                this.translateContent = translateContent;
            }

            /**
             * Raw long with no unit or time-zone handling here; reads 0 until set.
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
             * Strings are quoted and numbers bare; createTime prints as its raw long value, not as
             * a formatted date.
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
