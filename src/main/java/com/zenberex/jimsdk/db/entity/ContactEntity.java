/*
 * Holds one contact record. Identity rests on friendUserUID alone: equals and hashCode ignore
 * every other field. Display text is chosen in the same order by getNickNameOrRemark,
 * getNickNameOrUserName and generatePy: a disabled account shows the localized disabled string,
 * otherwise a non-empty remark wins, then the nickname. generatePy turns that same text into full
 * pinyin, first letter and short pinyin, falling back to fixed values when conversion throws.
 */
package com.zenberex.jimsdk.db.entity;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.StringUtils;
import com.zenberex.imsdk.R;
import com.zenberex.jimsdk.utils.PinYinStringHelper;

import java.util.Objects;

@Keep
public class ContactEntity {
    private static final String TAG = "ContactEntity";
    /**
     * Same name DbManager passes to createTable for the contact table.
     */
    public static final String WCDB_TABLE_NAME = "contact";
    /**
     * Compared with friendUserUID in isUserFileHelper, together with userType 1.
     */
    public static final String USER_FILE_HELPER = "100002";
    long canMsgTime;
    String ugUuid;
    //     * 角色id
    int roleId;
    //     * 角色名称
    String roleName;
    //     * 角色英文名称
    String roleNameEn;

    int status = 0;

    //         * 个人头像
    String avatar;

    //         * 用户微名
    String nickname;
    //         全拼
    String nicknamePinyin;
    //         全拼
    String remarksPinyin;

    String friendUserUID;
    /**
     * 全拼
     */
    String pinyin;
    /**
     * 简拼
     */
    String jianpin;
    /**
     * 拼音第一个字符
     */
    String word;
    //         * 用户名
    String userName;
    // * 用户备注
    String remarks;

    //         * 4-禁用
    int disableStatus;

    // 用户类型
    int userType;
    int userSessionStatus;
    // 免打扰
    int msgNoPromt;
    //  置顶
    int msgTop;
    //    在线状态
    int onlineStatus = 0;
    // 用户备注说明
    String descRemark;
    // 用户头像框
    String headWearUrl;

    long updateTime;

    //最近一次登录IP
    String latestIp;
    //地区
    String latestArea;

    public String getLatestIp() {
        return latestIp;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public void setDescRemark(String descRemark) {
        this.descRemark = descRemark;
    }

    public void setJianpin(String jianpin) {
        this.jianpin = jianpin;
    }

    public void setDisableStatus(int disableStatus) {
        this.disableStatus = disableStatus;
    }

    public String getUgUuid() {
        return ugUuid;
    }

    public long getCanMsgTime() {
        return canMsgTime;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    /**
     * Any other value, including the default 0, counts as not disabled.
     */
    public boolean isStatusDisabled() {
        //是否禁用 4-已封禁
        return disableStatus == 4;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Example: disableStatus 4 returns the disabled string even with a remark set; otherwise
     * remarks "Boss" beat nickname "Tom", and an empty or null remark falls back to nickname,
     * which may itself be null.
     */
    public String getNickNameOrRemark() {
        return isStatusDisabled() ? StringUtils.getString(R.string.member_status_disabled) : TextUtils.isEmpty(remarks) ? nickname : remarks;
    }

    /**
     * Two contacts with the same friendUserUID are equal, and two with null ids are equal too;
     * hashCode applies Objects.hashCode to the same field to stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContactEntity that = (ContactEntity) o;
        return Objects.equals(friendUserUID, that.friendUserUID);
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public void setMsgNoPromt(int msgNoPromt) {
        this.msgNoPromt = msgNoPromt;
    }

    /**
     * Works on the same text getNickNameOrRemark returns, so it must be called again after
     * remarks, nickname or disableStatus change, or the pinyin fields go stale.
     */
    public void generatePy() {
        try {
            String target = isStatusDisabled() ? StringUtils.getString(R.string.member_status_disabled)
                    : TextUtils.isEmpty(remarks) ? nickname : remarks;
            pinyin = PinYinStringHelper.getPinYin(target);
            word = PinYinStringHelper.getFirstLetter(target);
            jianpin = PinYinStringHelper.getJianPin(target);
        } catch (Exception e) {
            if (TextUtils.isEmpty(pinyin)) {
                pinyin = "9";
            }
            if (TextUtils.isEmpty(word)) {
                word = "#";
            }
            if (TextUtils.isEmpty(jianpin)) {
                jianpin = "9";
            }
        }
        new StringBuilder().append("generatePy:------> ").append(pinyin).append("    ").append(word).append("     ").append(jianpin);
    }

    public void setCanMsgTime(long canMsgTime) {
        this.canMsgTime = canMsgTime;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setMsgTop(int msgTop) {
        this.msgTop = msgTop;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserSessionStatus(int userSessionStatus) {
        this.userSessionStatus = userSessionStatus;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public int getMsgTop() {
        return msgTop;
    }

    public int getDisableStatus() {
        return disableStatus;
    }

    public void setUgUuid(String ugUuid) {
        this.ugUuid = ugUuid;
    }

    /**
     * The && means friendUserUID is read only when userType is 1, and then it must be non-null.
     */
    public boolean isUserFileHelper() {
        return userType == 1 && friendUserUID.equals(USER_FILE_HELPER);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(friendUserUID);
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setNicknamePinyin(String nicknamePinyin) {
        this.nicknamePinyin = nicknamePinyin;
    }

    public String getRemarksPinyin() {
        return remarksPinyin;
    }

    public int getMsgNoPromt() {
        return msgNoPromt;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNicknamePinyin() {
        return nicknamePinyin;
    }

    public String getLatestArea() {
        return latestArea;
    }

    /**
     * Only the value 1 counts as online; the default 0 and any other value do not.
     */
    public boolean isOnline() {
        return onlineStatus == 1;
    }

    public String getWord() {
        return word;
    }

    public void setLatestIp(String latestIp) {
        this.latestIp = latestIp;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getUserSessionStatus() {
        return userSessionStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getJianpin() {
        return jianpin;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Like getNickNameOrRemark with one more fallback: remarks null, nickname "" and userName
     * "alice" return "alice"; a disabled account still returns the disabled string.
     */
    public String getNickNameOrUserName() {
        return isStatusDisabled() ? StringUtils.getString(R.string.member_status_disabled) : TextUtils.isEmpty(remarks) ? TextUtils.isEmpty(nickname) ? userName : nickname : remarks;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setLatestArea(String latestArea) {
        this.latestArea = latestArea;
    }

    public String getFriendUserUID() {
        return friendUserUID;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getStatus() {
        return status;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setFriendUserUID(String friendUserUID) {
        this.friendUserUID = friendUserUID;
    }

    public String getPinyin() {
        return pinyin;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public void setRemarksPinyin(String remarksPinyin) {
        this.remarksPinyin = remarksPinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /**
     * Same userType test that isUserFileHelper starts with; the file-helper check is this plus the
     * fixed uid.
     */
    public boolean isUserTypeSystem() {
        return userType == 1;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public String getDescRemark() {
        return descRemark;
    }


}
