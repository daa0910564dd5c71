/*
 * Describes one group member as the current user sees them: identity, avatar, the names that can
 * be shown, a role, status ints and activity scores. Equality and hashing use userUid alone, so
 * lists and sets treat two objects with the same uid as one member, however their other fields
 * differ. The name helpers return the first non-empty value of remarks, nicknameInGroup and
 * userNickname, in a fixed order. The class is Serializable.
 */
package com.owen.im.internal.connect.db.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.Objects;

import java.io.Serializable;

@Keep
public class GroupMember implements Serializable {
    private String userUid;//userId
    private String userName;//用户名: 登录名
    private String userAvatar; //用户头像
    private String userNickname;//用户昵称
    private String nicknameInGroup;//群昵称
    private String remarks;//用户备注昵称

    /**
     * Starts at -1 for objects made with new, so an unset role can be told apart from role 0.
     */
    private int role = -1; //用户在群中的角色
    private boolean areMyFriend;//是否是我的好友
    /**
     * Kept as a String and never parsed or compared as a time in this class.
     */
    private String joinTime;
    private int disableStatus; //是否禁用
    private String roleName;
    private String roleNameEn;
    private String headWearUrl; //头像戴帽
    private int isDel;
    private int roleId;//角色Id，自定义角色Id
    private long latestUpdateTime;//发言时间

    private long activityScore; //活跃值,持续积累
    private long dailyScore; //当天活跃的增长值
    /**
     * Picked in a member list; kept on screen only, not stored or sent.
     */
    private transient boolean selected;

    public long getLatestUpdateTime() {
        return latestUpdateTime;
    }

    public int getIsDel() {
        return isDel;
    }

    public int getDisableStatus() {
        return disableStatus;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    /**
     * Uses the same precedence as getRealShowName; disableStatus plays no part in the result.
     */
    public String getRealShowNameWithDisabledStatus() {
        return TextUtils.isEmpty(remarks) ? TextUtils.isEmpty(nicknameInGroup) ? userNickname : nicknameInGroup : remarks;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }


    public String getRoleName() {
        return roleName;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public long getActivityScore() {
        return activityScore;
    }

    /**
     * Returns remarks if non-empty, else nicknameInGroup if non-empty, else userNickname, even
     * when that is null or empty. TextUtils.isEmpty treats null and "" alike. Example: remarks "",
     * nicknameInGroup "A", userNickname "B" gives "A".
     */
    public String getRealShowName() {
        return TextUtils.isEmpty(remarks) ? TextUtils.isEmpty(nicknameInGroup) ? userNickname : nicknameInGroup : remarks;
    }

    /**
     * Compares only userUid, and the getClass check means an instance of a subclass never equals a
     * plain GroupMember. Two members whose uid is null are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GroupMember that = (GroupMember) o;
        return Objects.equals(userUid, that.userUid);
    }

    public void setLatestUpdateTime(long latestUpdateTime) {
        this.latestUpdateTime = latestUpdateTime;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public int getRole() {
        return role;
    }

    @Override
    public String toString() {
        return "GroupMember{" +
                "userUid='" + userUid + '\'' +
                ", userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", userNickname='" + userNickname + '\'' +
                ", nicknameInGroup='" + nicknameInGroup + '\'' +
                ", remarks='" + remarks + '\'' +
                ", role=" + role +
                ", areMyFriend=" + areMyFriend +
                ", joinTime='" + joinTime + '\'' +
                ", disableStatus=" + disableStatus +
                ", roleName='" + roleName + '\'' +
                ", roleNameEn='" + roleNameEn + '\'' +
                ", headWearUrl='" + headWearUrl + '\'' +
                ", isDel=" + isDel +
                ", roleId=" + roleId +
                ", latestUpdateTime=" + latestUpdateTime +
                ", activityScore=" + activityScore +
                ", dailyScore=" + dailyScore +
                '}';
    }

    public boolean isAreMyFriend() {
        return areMyFriend;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public void setDisableStatus(int disableStatus) {
        this.disableStatus = disableStatus;
    }

    public String getUserName() {
        return userName;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getNicknameInGroup() {
        return nicknameInGroup;
    }

    public void setNicknameInGroup(String nicknameInGroup) {
        this.nicknameInGroup = nicknameInGroup;
    }

    public void setDailyScore(long dailyScore) {
        this.dailyScore = dailyScore;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    /**
     * Hashes userUid alone, which keeps it consistent with equals. Objects.hash(null) gives 31, so
     * every member without a uid lands in the same bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(userUid);
    }


    public void setRole(int role) {
        this.role = role;
    }

    /**
     * True only when disableStatus is exactly 4; 0, 1 or any other value returns false.
     */
    public boolean isStatusDisabled() {
        return disableStatus == 4;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setAreMyFriend(boolean areMyFriend) {
        this.areMyFriend = areMyFriend;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public void setActivityScore(long activityScore) {
        this.activityScore = activityScore;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * Skips remarks: returns nicknameInGroup if it is non-empty, otherwise userNickname.
     */
    public String getRealSendName() {
        return TextUtils.isEmpty(nicknameInGroup) ? userNickname : nicknameInGroup;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public int getRoleId() {
        return roleId;
    }

    public long getDailyScore() {
        return dailyScore;
    }

    /**
     * Gives the same result as getRealShowName, written with early returns instead of nested
     * ternaries.
     */
    public String getShowNickName() {
        if (!TextUtils.isEmpty(remarks)) {
            return remarks;
        }
        if (TextUtils.isEmpty(nicknameInGroup)) {
            return userNickname;
        }
        return nicknameInGroup;
    }

    /**
     * Reads false after Java deserialization, because a transient field is not restored from the
     * stream.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
