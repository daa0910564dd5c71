/*
 * Flat, mutable settings record whose fields mirror a configuration payload: switches and limits
 * for friends, groups and message recall, video_source_config_ settings, two groups of
 * object-storage settings (oss_config_ and oss_obs_), and several domain and interval values.
 * Nearly every member is a bare getter or setter with no validation. The two exceptions are
 * getMessageRecallTimeMilli, which scales the stored recall time, and toString, which prints every
 * field. Unset fields keep Java defaults (null, 0, false), except verifyAppVersion and
 * checkEnglishSymbol, which start true. Many values that read like counts or flags are held as
 * String and left for callers to interpret; every field is a primitive or a String, so Java
 * serialization can write any instance.
 */
package com.zenberex.jimsdk.model;

import java.io.Serializable;

public class ConfigInfo implements Serializable {

    /**
     * An int code that stays 0 until setLoginMethod runs; nothing in this class maps its values to
     * meanings or limits their range.
     */
    private int loginMethod;
    private String allowAddFriends;
    /**
     * Count-like values here (contactsCount, maxGroupCount) are kept as String, so callers must
     * parse them and handle null or non-numeric text themselves.
     */
    private String contactsCount;
    private String allowBeCreateGroup;
    private String showUserRead;
    /**
     * The video_source_config_ fields are read and written one by one, and nothing here
     * cross-checks them, so an instance can hold a partly filled group.
     */
    private String video_source_config_zg_appSign;
    private String defaultCreateGroup;
    private String video_source_config;
    private String video_source_config_zg_websocket_server_address_backup;
    private String projectLogo;
    private String maxGroupCount;
    private String video_source_config_zg_appId;
    private String video_source_config_zg_server_address;
    private String defaultFriendIds;
    private String video_source_config_zg_server_secret;
    private String projectName;
    private String video_source_config_zg_callback_secret;
    private String url;
    /**
     * setNodeType accepts any String and this class adds no check of its own, so whatever value is
     * set is returned unchanged by getNodeType.
     */
    @NodeType
    private String nodeType;

    /**
     * These fields keep their underscores in their accessor names (getOss_config_type,
     * setOss_config_bucket_name and so on), and nothing here links them to the oss_obs_ fields
     * declared among the methods.
     */
    private String oss_config_type;
    private String oss_config_bucket_name;
    private String oss_config_end_point;
    private String oss_config_access_key;
    private String oss_config_secret_key;
    private String oss_config_region_id;


    /**
     * Stored and returned as given; unlike messageRecallTime, it has no scaled getter, so its unit
     * is whatever the setter's caller passed.
     */
    private long groupMessageInterval;
    private int isMustInviteCode;
    /**
     * An int with no scaled getter, so callers receive the raw stored number, unlike
     * messageRecallTime, whose getMessageRecallTimeMilli multiplies by 60,000.
     */
    private int groupMangerMessageRecallTime;
    /**
     * The raw value as set. getMessageRecallTime returns it unchanged, while
     * getMessageRecallTimeMilli multiplies it by 60,000; both read this one field.
     */
    private long messageRecallTime;
    /**
     * Int flags such as this one and enableAudioAndVideoCalls default to 0, and nothing in this
     * class limits them to 0 or 1.
     */
    private int onlyAllowAdminViewGroupPersonCount;
    private int enableAudioAndVideoCalls;

    private String profilesActive;
    /**
     * Starts true, so a new instance reports true until setVerifyAppVersion(false) is called; the
     * same holds for checkEnglishSymbol below.
     */
    private boolean verifyAppVersion = true;
    private String tenantCode;
    private boolean checkEnglishSymbol = true;
    private String captchaVersion;
    private int registerMethod;


    /**
     * These underscore fields are exposed through camel-case accessors (getHttpDnsDomain,
     * setAndroidKeppliveUrl, getSysUploadlogDomain), unlike the oss_ and video_ fields, whose
     * accessors keep the underscores.
     */
    private String http_dns_domain;
    private String android_kepplive_url;
    private String sys_uploadlog_domain;
    /**
     * A long returned exactly as set, with no unit conversion; 0 until
     * setMember_active_points_interval runs.
     */
    private long member_active_points_interval;

    public String getVideo_source_config_zg_appId() {
        return video_source_config_zg_appId;
    }

    public void setOss_config_secret_key(String oss_config_secret_key) {
        this.oss_config_secret_key = oss_config_secret_key;
    }


    public void setAllowAddFriends(String allowAddFriends) {
        this.allowAddFriends = allowAddFriends;
    }

    public void setVerifyAppVersion(boolean verifyAppVersion) {
        this.verifyAppVersion = verifyAppVersion;
    }

    public String getOss_config_type() {
        return oss_config_type;
    }

    public String getVideo_source_config_zg_websocket_server_address_backup() {
        return video_source_config_zg_websocket_server_address_backup;
    }

    public String getOss_config_region_id() {
        return oss_config_region_id;
    }

    public void setVideo_source_config_zg_callback_secret(String video_source_config_zg_callback_secret) {
        this.video_source_config_zg_callback_secret = video_source_config_zg_callback_secret;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * A second object-storage group declared among the methods. It has its own getters and
     * setters, and toString prints it after every other field.
     */
    private String oss_obs_bucket_name;
    private String oss_obs_end_point;
    private String oss_obs_custom_domain_put;
    private String oss_obs_custom_domain_get;

    public String getOss_obs_custom_domain_get() {
        return oss_obs_custom_domain_get;
    }

    public void setSysUploadlogDomain(String sys_uploadlog_domain) {
        this.sys_uploadlog_domain = sys_uploadlog_domain;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getOss_config_secret_key() {
        return oss_config_secret_key;
    }

    public String getMaxGroupCount() {
        return maxGroupCount;
    }

    public void setOss_config_bucket_name(String oss_config_bucket_name) {
        this.oss_config_bucket_name = oss_config_bucket_name;
    }

    public String getAllowBeCreateGroup() {
        return allowBeCreateGroup;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * Computed on every call as messageRecallTime × 1000 × 60; for example 2 gives 120,000 and 0
     * gives 0. Because messageRecallTime is long, the int literals are widened and the product is
     * long arithmetic; the stored field is never changed.
     */
    public long getMessageRecallTimeMilli() {
        return messageRecallTime * 1000 * 60;
    }

    public int getIsMustInviteCode() {
        return isMustInviteCode;
    }

    public void setGroupMangerMessageRecallTime(int groupMangerMessageRecallTime) {
        this.groupMangerMessageRecallTime = groupMangerMessageRecallTime;
    }

    public String getOss_obs_custom_domain_put() {
        return oss_obs_custom_domain_put;
    }

    public String getOss_config_end_point() {
        return oss_config_end_point;
    }

    public String getContactsCount() {
        return contactsCount;
    }

    /**
     * Stores into http_dns_domain, so the camel-case setter name and the underscore field name
     * differ; getHttpDnsDomain reads the same field.
     */
    public void setHttpDnsDomain(String http_dns_domain) {
        this.http_dns_domain = http_dns_domain;
    }

    public String getOss_config_access_key() {
        return oss_config_access_key;
    }

    public void setAndroidKeppliveUrl(String android_kepplive_url) {
        this.android_kepplive_url = android_kepplive_url;
    }

    public boolean isVerifyAppVersion() {
        return verifyAppVersion;
    }

    public void setOss_obs_end_point(String oss_obs_end_point) {
        this.oss_obs_end_point = oss_obs_end_point;
    }

    public String getVideo_source_config_zg_callback_secret() {
        return video_source_config_zg_callback_secret;
    }

    public int getRegisterMethod() {
        return registerMethod;
    }

    public void setOss_config_type(String oss_config_type) {
        this.oss_config_type = oss_config_type;
    }

    public void setDefaultFriendIds(String defaultFriendIds) {
        this.defaultFriendIds = defaultFriendIds;
    }


    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public String getProfilesActive() {
        return profilesActive;
    }

    public String getHttpDnsDomain() {
        return http_dns_domain;
    }

    public void setOss_obs_bucket_name(String oss_obs_bucket_name) {
        this.oss_obs_bucket_name = oss_obs_bucket_name;
    }

    public String getProjectLogo() {
        return projectLogo;
    }

    public String getNodeType() {
        return nodeType;
    }

    public void setOss_config_region_id(String oss_config_region_id) {
        this.oss_config_region_id = oss_config_region_id;
    }


    public String getVideo_source_config_zg_server_address() {
        return video_source_config_zg_server_address;
    }

    public void setMember_active_points_interval(long member_active_points_interval) {
        this.member_active_points_interval = member_active_points_interval;
    }

    public void setRegisterMethod(int registerMethod) {
        this.registerMethod = registerMethod;
    }

    /**
     * Takes the unscaled value. A value already given in milliseconds would be multiplied by
     * 60,000 again when getMessageRecallTimeMilli is called.
     */
    public void setMessageRecallTime(long messageRecallTime) {
        this.messageRecallTime = messageRecallTime;
    }

    public int getOnlyAllowAdminViewGroupPersonCount() {
        return onlyAllowAdminViewGroupPersonCount;
    }

    /**
     * Returns the raw stored value, not the millisecond figure; use getMessageRecallTimeMilli when
     * a millisecond duration is needed.
     */
    public long getMessageRecallTime() {
        return messageRecallTime;
    }

    public String getAndroidKeppliveUrl() {
        return android_kepplive_url;
    }

    public String getUrl() {
        return url;
    }

    public void setCaptchaVersion(String captchaVersion) {
        this.captchaVersion = captchaVersion;
    }

    public String getDefaultCreateGroup() {
        return defaultCreateGroup;
    }

    public String getShowUserRead() {
        return showUserRead;
    }

    public void setVideo_source_config_zg_appSign(String video_source_config_zg_appSign) {
        this.video_source_config_zg_appSign = video_source_config_zg_appSign;
    }

    public void setShowUserRead(String showUserRead) {
        this.showUserRead = showUserRead;
    }

    public void setOnlyAllowAdminViewGroupPersonCount(int onlyAllowAdminViewGroupPersonCount) {
        this.onlyAllowAdminViewGroupPersonCount = onlyAllowAdminViewGroupPersonCount;
    }

    public String getAllowAddFriends() {
        return allowAddFriends;
    }

    public int getGroupMangerMessageRecallTime() {
        return groupMangerMessageRecallTime;
    }

    public void setCheckEnglishSymbol(boolean checkEnglishSymbol) {
        this.checkEnglishSymbol = checkEnglishSymbol;
    }

    public String getOss_obs_end_point() {
        return oss_obs_end_point;
    }

    public void setIsMustInviteCode(int isMustInviteCode) {
        this.isMustInviteCode = isMustInviteCode;
    }

    public String getDefaultFriendIds() {
        return defaultFriendIds;
    }

    public long getGroupMessageInterval() {
        return groupMessageInterval;
    }

    public void setGroupMessageInterval(long groupMessageInterval) {
        this.groupMessageInterval = groupMessageInterval;
    }

    public void setVideo_source_config_zg_server_address(String video_source_config_zg_server_address) {
        this.video_source_config_zg_server_address = video_source_config_zg_server_address;
    }


    public void setProfilesActive(String profilesActive) {
        this.profilesActive = profilesActive;
    }

    public void setAllowBeCreateGroup(String allowBeCreateGroup) {
        this.allowBeCreateGroup = allowBeCreateGroup;
    }

    public String getOss_obs_bucket_name() {
        return oss_obs_bucket_name;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setLoginMethod(int loginMethod) {
        this.loginMethod = loginMethod;
    }

    public String getOss_config_bucket_name() {
        return oss_config_bucket_name;
    }

    public String getSysUploadlogDomain() {
        return sys_uploadlog_domain;
    }

    public void setContactsCount(String contactsCount) {
        this.contactsCount = contactsCount;
    }

    public void setOss_config_access_key(String oss_config_access_key) {
        this.oss_config_access_key = oss_config_access_key;
    }

    public long getMember_active_points_interval() {
        return member_active_points_interval;
    }

    public void setProjectLogo(String projectLogo) {
        this.projectLogo = projectLogo;
    }


    public String getVideo_source_config_zg_appSign() {
        return video_source_config_zg_appSign;
    }

    /**
     * Builds one string containing every field. String fields are wrapped in single quotes and
     * numbers and booleans are left bare, so a null String shows as 'null' inside quotes, for
     * example url='null'.
     */
    @Override
    public String toString() {
        return "ConfigInfo{" +
                "loginMethod=" + loginMethod +
                ", allowAddFriends='" + allowAddFriends + '\'' +
                ", contactsCount='" + contactsCount + '\'' +
                ", allowBeCreateGroup='" + allowBeCreateGroup + '\'' +
                ", showUserRead='" + showUserRead + '\'' +
                ", video_source_config_zg_appSign='" + video_source_config_zg_appSign + '\'' +
                ", defaultCreateGroup='" + defaultCreateGroup + '\'' +
                ", video_source_config='" + video_source_config + '\'' +
                ", video_source_config_zg_websocket_server_address_backup='" + video_source_config_zg_websocket_server_address_backup + '\'' +
                ", projectLogo='" + projectLogo + '\'' +
                ", maxGroupCount='" + maxGroupCount + '\'' +
                ", video_source_config_zg_appId='" + video_source_config_zg_appId + '\'' +
                ", video_source_config_zg_server_address='" + video_source_config_zg_server_address + '\'' +
                ", defaultFriendIds='" + defaultFriendIds + '\'' +
                ", video_source_config_zg_server_secret='" + video_source_config_zg_server_secret + '\'' +
                ", projectName='" + projectName + '\'' +
                ", video_source_config_zg_callback_secret='" + video_source_config_zg_callback_secret + '\'' +
                ", url='" + url + '\'' +
                ", nodeType='" + nodeType + '\'' +
                ", oss_config_type='" + oss_config_type + '\'' +
                ", oss_config_bucket_name='" + oss_config_bucket_name + '\'' +
                ", oss_config_end_point='" + oss_config_end_point + '\'' +
                ", oss_config_access_key='" + oss_config_access_key + '\'' +
                ", oss_config_secret_key='" + oss_config_secret_key + '\'' +
                ", oss_config_region_id='" + oss_config_region_id + '\'' +
                ", groupMessageInterval=" + groupMessageInterval +
                ", isMustInviteCode=" + isMustInviteCode +
                ", groupMangerMessageRecallTime=" + groupMangerMessageRecallTime +
                ", messageRecallTime=" + messageRecallTime +
                ", onlyAllowAdminViewGroupPersonCount=" + onlyAllowAdminViewGroupPersonCount +
                ", enableAudioAndVideoCalls=" + enableAudioAndVideoCalls +
                ", profilesActive='" + profilesActive + '\'' +
                ", verifyAppVersion=" + verifyAppVersion +
                ", tenantCode='" + tenantCode + '\'' +
                ", checkEnglishSymbol=" + checkEnglishSymbol +
                ", captchaVersion='" + captchaVersion + '\'' +
                ", registerMethod=" + registerMethod +
                ", http_dns_domain='" + http_dns_domain + '\'' +
                ", android_kepplive_url='" + android_kepplive_url + '\'' +
                ", sys_uploadlog_domain='" + sys_uploadlog_domain + '\'' +
                ", oss_obs_bucket_name='" + oss_obs_bucket_name + '\'' +
                ", oss_obs_end_point='" + oss_obs_end_point + '\'' +
                ", oss_obs_custom_domain_put='" + oss_obs_custom_domain_put + '\'' +
                ", oss_obs_custom_domain_get='" + oss_obs_custom_domain_get + '\'' +
                '}';
    }

    public void setVideo_source_config_zg_websocket_server_address_backup(String video_source_config_zg_websocket_server_address_backup) {
        this.video_source_config_zg_websocket_server_address_backup = video_source_config_zg_websocket_server_address_backup;
    }

    public int getLoginMethod() {
        return loginMethod;
    }

    public void setOss_obs_custom_domain_get(String oss_obs_custom_domain_get) {
        this.oss_obs_custom_domain_get = oss_obs_custom_domain_get;
    }

    public String getVideo_source_config_zg_server_secret() {
        return video_source_config_zg_server_secret;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setVideo_source_config_zg_server_secret(String video_source_config_zg_server_secret) {
        this.video_source_config_zg_server_secret = video_source_config_zg_server_secret;
    }

    public String getCaptchaVersion() {
        return captchaVersion;
    }

    public boolean isCheckEnglishSymbol() {
        return checkEnglishSymbol;
    }

    public String getVideo_source_config() {
        return video_source_config;
    }


    /**
     * Returned as the raw int; any nonzero value reads as set only if callers choose to treat it
     * so, since this class defines no meaning.
     */
    public int getEnableAudioAndVideoCalls() {
        return enableAudioAndVideoCalls;
    }

    public void setEnableAudioAndVideoCalls(int enableAudioAndVideoCalls) {
        this.enableAudioAndVideoCalls = enableAudioAndVideoCalls;
    }

    public void setOss_config_end_point(String oss_config_end_point) {
        this.oss_config_end_point = oss_config_end_point;
    }

    public void setVideo_source_config_zg_appId(String video_source_config_zg_appId) {
        this.video_source_config_zg_appId = video_source_config_zg_appId;
    }

    public void setOss_obs_custom_domain_put(String oss_obs_custom_domain_put) {
        this.oss_obs_custom_domain_put = oss_obs_custom_domain_put;
    }

    public void setVideo_source_config(String video_source_config) {
        this.video_source_config = video_source_config;
    }

    public void setMaxGroupCount(String maxGroupCount) {
        this.maxGroupCount = maxGroupCount;
    }

    public void setDefaultCreateGroup(String defaultCreateGroup) {
        this.defaultCreateGroup = defaultCreateGroup;
    }
}
