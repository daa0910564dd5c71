/*
 * Holds the data for a collapsible contact-invite list. Each outer object is a header with a
 * letter title, one of the three list kinds, a fold flag and a selection flag, and it carries the
 * child rows shown under it. Each child describes one user or group row and works out its display
 * name and chat id by falling back across several fields. Both levels are plain mutable holders
 * filled through setters, and the outer list stays null until setList is called.
 */
package com.zenberex.im.chat.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.StringUtils;
import com.zenberex.imsdk.contact.R;

import java.util.List;

@Keep
public class ContactInviteBean {
    /**
     * 预知列表 要折叠的
     */
    public static final int INVITE_LIST_NEARLY=0;
    /**
     * 预知列表下 一组人的数据 要折叠的
     */
    public static final int INVITE_LIST_SUBSET=1;
    /**
     * 群组列表下 一组人的数据 要折叠的
     */

    public static final int INVITE_LIST_GROUP=2;

    private String title;//字母title
    /**
     * Holds the child rows under this header. It is null until setList, and getList returns the
     * same list instance, so later changes to that list show up here.
     */
    private List<InviteChildBean> list;
    /**
     * Starts false on every new header. Nothing in this class changes it, so whoever owns the list
     * must call setShowChiled.
     */
    private boolean showChiled =false;//是否开始折叠
    private boolean isSelected =false;
    private int type;

    public String getTitle() {
        return title;
    }

    public void setList(List<InviteChildBean> list) {
        this.list = list;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }
    public void setShowChiled(boolean showChiled) {
        this.showChiled = showChiled;
    }

    public List<InviteChildBean> getList() {
        return list;
    }

    public boolean isShowChiled() {
        return showChiled;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Keep
    public static class InviteChildBean {
        private static final String TAG = "ContactEntity";
        public static final String USER_FILE_HELPER = "100002";  // 文件小助手账号
        private Long id;
        private String myId;
        /**
         * 图像
         */
        private String avatar;
        /**
         * jid
         */
        private String friendUserUID;//好友账号
        /**
         * 昵称
         */
        private String nickname;
        /**
         * 备注
         */
        private String remarks;
        /**
         * 拼音首字母
         */
        private String pinyin;
        /**
         * 简拼
         */
        private String jianpin;
        /**
         * 首字母(a,b,c...)
         */
        private String word;
        /**
         * 用户ID
         */
        private String userName;
        /**
         * 用户角色
         */
        private int userType;
        /**
         * 群id
         */
        private String groupId;
        /**
         * 消息置顶时间
         */
        private long pinnedTime;
        /**
         * 是否为 消息免打扰
         */
        private boolean dnd;
        /**
         * 群名称
         */
        private String groupName;
        /**
         * 未读数量
         */
        private int unReadCount;
        private String lastMsgId;
        /**
         * 对方头像
         */
        private String groupAvatar;

        /**
         * 是否在线
         */
        private int onlineStatus = 0;

        /**
         * chatType
         */
        private int dialogType;

        /**
         * 消息免打扰
         */
        private int msgNoPromt;

        /**
         * 聊天 ID
         */
        private String peerUid;

        /**
         * 好友备注说明
         */
        private String descRemark;

        /**
         * ug统计用户名称
         */
        private String ugUuid;

        private long dialogTime;
        /**
         * 用户角色
         */
        private String roleName;
        /**
         * 用户角色E
         */
        private String roleNameEn;
        /**
         * 头饰url
         */
        private String headWearUrl;
        private int msgTop;

        /**
         * This row's own selection flag, separate from the header's isSelected; setting one does
         * not change the other.
         */
        private boolean isSelected = false;

        /**
         * Defaults to -1, which differs from all three list constants of the outer class, so a row
         * whose type was never set can be told apart from them.
         */
        private int type=-1;  // 用于区分多样式布局
        /**
         * 用户状态, 4 表示已停用
         */
        private int disableStatus;

        public String getUserName() {
            return userName;
        }

        public int getMsgNoPromt() {
            return msgNoPromt;
        }

        public void setWord(String word) {
            this.word = word;
        }

        /**
         * Only the exact value 4 counts as disabled; any other status, including the default 0,
         * reads as not disabled.
         */
        public boolean isStatusDisabled() {
            return disableStatus == 4;
        }

        public void setUgUuid(String ugUuid) {
            this.ugUuid = ugUuid;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }


        public String getPinyin() {
            return pinyin;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getPinnedTime() {
            return pinnedTime;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setDialogTime(long dialogTime) {
            this.dialogTime = dialogTime;
        }

        /**
         * Picks the label to show. A disabled user always gets the localized disabled-member
         * string, whatever names are set. Otherwise non-empty remarks win, then a non-empty
         * nickname, then userName, which may itself be null. Example: remarks "", nickname "Lee"
         * and userName "u1" give "Lee"; with nickname null as well the result is "u1".
         */
        public String getNickNameOrRemark() {
            if (isStatusDisabled()) {
                return StringUtils.getString(R.string.member_status_disabled);
            }
            return TextUtils.isEmpty(remarks) ? (TextUtils.isEmpty(nickname) ? userName : nickname) : remarks;
        }

        public int getDialogType() {
            return dialogType;
        }

        public void setDnd(boolean dnd) {
            this.dnd = dnd;
        }

        public int getType() {
            return type;
        }

        public void setLastMsgId(String lastMsgId) {
            this.lastMsgId = lastMsgId;
        }

        public void setGroupAvatar(String groupAvatar) {
            this.groupAvatar = groupAvatar;
        }

        public String getLastMsgId() {
            return lastMsgId;
        }

        public Long getId() {
            return id;
        }

        public void setMyId(String myID) {
            this.myId = myID;
        }

        public String getGroupAvatar() {
            return groupAvatar;
        }

        public String getUgUuid() {
            return ugUuid;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        /**
         * Stores the value that getNickNameOrRemark uses as its last fallback.
         */
        public void setUserName(String uID) {
            this.userName = uID;
        }

        public String getDescRemark() {
            return descRemark;
        }

        public void setDescRemark(String descRemark) {
            this.descRemark = descRemark;
        }

        public void setRoleNameEn(String roleNameEn) {
            this.roleNameEn = roleNameEn;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getGroupName() {
            return groupName;
        }


        public void setHeadWearUrl(String headWearUrl) {
            this.headWearUrl = headWearUrl;
        }

        public void setPeerUid(String peerUid) {
            this.peerUid = peerUid;
        }

        public void setMsgNoPromt(int msgNoPromt) {
            this.msgNoPromt = msgNoPromt;
        }

        public long getDialogTime() {
            return dialogTime;
        }

        public int getUserType() {
            return userType;
        }

        /**
         * Setting 4 makes getNickNameOrRemark ignore every name field.
         */
        public void setDisableStatus(int disableStatus) {
            this.disableStatus = disableStatus;
        }

        public String getJianpin() {
            return jianpin;
        }

        public String getGroupId() {
            return groupId;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getFriendUserUID() {
            return friendUserUID;
        }

        public void setPinnedTime(long pinnedTime) {
            this.pinnedTime = pinnedTime;
        }

        /**
         * Resolves the chat id by fallback: a non-empty peerUid first, then friendUserUID, then
         * groupId, with empty strings treated as missing. Example: peerUid null, friendUserUID ""
         * and groupId "g7" return "g7". So setting only friendUserUID or only groupId is enough
         * for rows that never set peerUid.
         */
        public String getPeerUid() {
            return TextUtils.isEmpty(peerUid) ? (TextUtils.isEmpty(friendUserUID) ? groupId : friendUserUID) : peerUid;
        }

        public int getDisableStatus() {
            return disableStatus;
        }

        public void setUnReadCount(int unReadCount) {
            this.unReadCount = unReadCount;
        }

        public int getMsgTop() {
            return msgTop;
        }

        public void setJianpin(String jianpin) {
            this.jianpin = jianpin;
        }

        /**
         * This is the last fallback of getPeerUid, reached only when both peerUid and
         * friendUserUID are empty.
         */
        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        /**
         * A non-empty value here overrides nickname and userName in getNickNameOrRemark, unless
         * the user is disabled.
         */
        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getMyId() {
            return myId;
        }

        public int getUnReadCount() {
            return unReadCount;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setId(Long id) {
            this.id = id;
        }


        public void setMsgTop(int msgTop) {
            this.msgTop = msgTop;
        }

        public void setDialogType(int dialogType) {
            this.dialogType = dialogType;
        }

        public boolean isDnd() {
            return dnd;
        }

        public String getWord() {
            return word;
        }

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * Feeds the second fallback of getPeerUid, which is used only when peerUid is empty.
         */
        public void setFriendUserUID(String friendUserUID) {
            this.friendUserUID = friendUserUID;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
