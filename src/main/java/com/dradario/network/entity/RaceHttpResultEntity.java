/*
 * Holds one configuration result: a primary url and a url list, a nested NetRaceEntity, friend,
 * group and message-recall switches, RTC video settings, two groups of object-storage settings,
 * captcha and registration options, and several domains. Every member is a plain getter or setter
 * over its own field with no checks, except getMessageRecallTimeMilli, which converts the stored
 * recall time to milliseconds. toString builds one log line covering every field and prints four
 * key or secret fields as a fixed '***'.
 */
package com.dradario.network.entity;

import java.util.List;

/**
 * 有域名列表
 */
public class RaceHttpResultEntity {


    /**
     * Nested result of type NetRaceEntity; toString prints it through its own toString, so a null
     * value shows as the text null.
     */
    private NetRaceEntity urlEntity;
    /**
     * Address list kept beside the single url; the setter stores the caller's list reference, so
     * later changes to that list show through getUrlList, which returns null if nothing was ever
     * set.
     */
    private List<String> urlList;

    /**
     * Starts at 0 when never set, as do the other int and long fields without an initializer.
     */
    private int loginMethod;
    /**
     * This field and contactsCount, allowBeCreateGroup, showUserRead, defaultCreateGroup,
     * maxGroupCount and defaultFriendIds are held as String, so callers must parse or compare the
     * text themselves; nothing here checks format or emptiness.
     */
    private String allowAddFriends;
    private String contactsCount;
    private String allowBeCreateGroup;
    private String showUserRead;
    private String video_source_config_zg_appSign;
    private String defaultCreateGroup;
    private String video_source_config;
    /**
     * Primary address; toString writes it first in the output.
     */
    private String url;
    private String video_source_config_zg_websocket_server_address_backup;//即构RTC的URL
    private String projectLogo;
    private String maxGroupCount;
    private String video_source_config_zg_appId;//即构RTC的ID
    private String video_source_config_zg_server_address;//即构RTC地址
    private String defaultFriendIds;
    /**
     * toString writes this field as the fixed text '***' whatever it holds, and does the same for
     * the callback secret and both storage keys.
     */
    private String video_source_config_zg_server_secret;//即构RTC服务端密钥
    private String projectName;
    private String video_source_config_zg_callback_secret;
    /**
     * First storage group, the oss_config_* fields; the oss_obs_* fields declared after toString
     * form a separate group with their own getters and setters.
     */
    private String oss_config_type;//oss 类型
    private String oss_config_bucket_name;
    private String oss_config_end_point;
    /**
     * Masked in toString like the secret key below it; only getOss_config_access_key returns the
     * real value.
     */
    private String oss_config_access_key;
    private String oss_config_secret_key;
    private String oss_config_region_id;
    /**
     * Stored as long with no unit conversion helper, unlike messageRecallTime.
     */
    private long groupMessageInterval;
    private int isMustInviteCode;
    /**
     * Kept as a raw int; no millisecond helper exists for it, so callers convert it themselves.
     */
    private int groupMangerMessageRecallTime;
    /**
     * getMessageRecallTimeMilli multiplies this by 60 * 1000, so in that conversion the stored
     * value is treated as minutes.
     */
    private long messageRecallTime;
    private int onlyAllowAdminViewGroupPersonCount;
    private int enableAudioAndVideoCalls;

    private String profilesActive;

    /**
     * Starts true, so isVerifyAppVersion reports true until setVerifyAppVersion(false) is called;
     * fields without an initializer start at false or 0 instead.
     */
    private boolean verifyAppVersion = true;//是否验证App版本
    private String tenantCode;
    /**
     * Also starts true, so isCheckEnglishSymbol reports true until setCheckEnglishSymbol(false) is
     * called.
     */
    private boolean checkEnglishSymbol = true;//是否校验只能输入英文及符号

    /// 验证码
    private String captchaVersion;
    /**
     * Paired with captchaVersion above; both are plain strings printed unmasked by toString.
     */
    private String captchaChannel;

    /**
     * Raw int code; any meaning of its values is decided by callers, and 0 is what an unset object
     * reports.
     */
    private int registerMethod; //注册方式

    /**
     * Read and written through getHttpDnsDomain and setHttpDnsDomain, camelCase accessor names for
     * this snake_case field.
     */
    private String http_dns_domain;//dns域名
    /**
     * Reached through getAndroidKeppliveUrl and setAndroidKeppliveUrl rather than accessors that
     * spell out the field name.
     */
    private String android_kepplive_url;

    /**
     * Long with no unit conversion here; callers get the raw stored number.
     */
    private long member_active_points_interval;

    public void setShowUserRead(String showUserRead) {
        this.showUserRead = showUserRead;
    }

    public String getOss_config_type() {
        return oss_config_type;
    }

    /**
     * Returns http_dns_domain; the field name and the accessor name differ, so search for both
     * when tracing its use.
     */
    public String getHttpDnsDomain() {
        return http_dns_domain;
    }

    public String getVideo_source_config_zg_appId() {
        return video_source_config_zg_appId;
    }

    /**
     * Reads a field declared further down, after toString; Java allows methods to refer to fields
     * declared later in the class.
     */
    public String getOss_obs_bucket_name() {

        return oss_obs_bucket_name;
    }

    public void setVideo_source_config(String video_source_config) {
        this.video_source_config = video_source_config;
    }

    public void setMessageRecallTime(long messageRecallTime) {
        this.messageRecallTime = messageRecallTime;
    }

    public String getDefaultFriendIds() {

        return defaultFriendIds;
    }

    public String getContactsCount() {
        return contactsCount;
    }

    public void setAllowAddFriends(String allowAddFriends) {
        this.allowAddFriends = allowAddFriends;
    }

    public int getGroupMangerMessageRecallTime() {
        return groupMangerMessageRecallTime;
    }

    public long getMember_active_points_interval() {
        return member_active_points_interval;
    }

    public int getOnlyAllowAdminViewGroupPersonCount() {
        return onlyAllowAdminViewGroupPersonCount;
    }

    /**
     * Keeps the same list instance the caller passed in.
     */
    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    public void setProjectLogo(String projectLogo) {
        this.projectLogo = projectLogo;
    }

    public String getVideo_source_config_zg_websocket_server_address_backup() {
        return video_source_config_zg_websocket_server_address_backup;
    }

    public void setDefaultFriendIds(String defaultFriendIds) {
        this.defaultFriendIds = defaultFriendIds;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public void setOss_config_region_id(String oss_config_region_id) {
        this.oss_config_region_id = oss_config_region_id;
    }

    /**
     * Returns android_kepplive_url; set through setAndroidKeppliveUrl.
     */
    public String getAndroidKeppliveUrl() {
        return android_kepplive_url;
    }

    public String getShowUserRead() {
        return showUserRead;
    }

    public String getCaptchaChannel() {
        return captchaChannel;
    }

    public NetRaceEntity getUrlEntity() {
        return urlEntity;
    }

    public void setOss_config_end_point(String oss_config_end_point) {
        this.oss_config_end_point = oss_config_end_point;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setMember_active_points_interval(long member_active_points_interval) {
        this.member_active_points_interval = member_active_points_interval;
    }

    public String getVideo_source_config_zg_callback_secret() {
        return video_source_config_zg_callback_secret;
    }

    /**
     * Stores the reference as given; a null argument clears the nested result.
     */
    public void setUrlEntity(NetRaceEntity urlEntity) {
        this.urlEntity = urlEntity;
    }

    public void setCaptchaChannel(String captchaChannel) {
        this.captchaChannel = captchaChannel;
    }

    public void setRegisterMethod(int registerMethod) {
        this.registerMethod = registerMethod;
    }

    public int getIsMustInviteCode() {
        return isMustInviteCode;
    }

    public String getOss_config_region_id() {
        return oss_config_region_id;
    }

    public String getVideo_source_config_zg_appSign() {
        return video_source_config_zg_appSign;
    }

    public void setCaptchaVersion(String captchaVersion) {
        this.captchaVersion = captchaVersion;
    }

    public String getOss_config_end_point() {
        return oss_config_end_point;
    }

    public String getAllowAddFriends() {
        return allowAddFriends;
    }

    public String getOss_config_access_key() {
        return oss_config_access_key;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public void setProfilesActive(String profilesActive) {
        this.profilesActive = profilesActive;
    }

    public void setOnlyAllowAdminViewGroupPersonCount(int onlyAllowAdminViewGroupPersonCount) {
        this.onlyAllowAdminViewGroupPersonCount = onlyAllowAdminViewGroupPersonCount;
    }

    public String getVideo_source_config_zg_server_secret() {
        return video_source_config_zg_server_secret;
    }

    public void setEnableAudioAndVideoCalls(int enableAudioAndVideoCalls) {
        this.enableAudioAndVideoCalls = enableAudioAndVideoCalls;
    }

    public String getProfilesActive() {
        return profilesActive;
    }

    public void setVideo_source_config_zg_appId(String video_source_config_zg_appId) {
        this.video_source_config_zg_appId = video_source_config_zg_appId;
    }

    public boolean isVerifyAppVersion() {
        return verifyAppVersion;
    }

    /**
     * Writes sys_uploadlog_domain, which is declared after toString; read back with
     * getSysUploadlogDomain.
     */
    public void setSysUploadlogDomain(String sys_uploadlog_domain) {
        this.sys_uploadlog_domain = sys_uploadlog_domain;
    }

    /**
     * Output starts with ConfigInfo{ and lists every field in a fixed order; unset String fields
     * print as null through string concatenation, while the four masked fields always print '***',
     * even when null.
     */
    @Override
    public String toString() {
        return "ConfigInfo{" +
                "url='" + url + '\'' +
                ", urlEntity='" + urlEntity + '\'' +
                ", urlList='" + urlList + '\'' +
                ", loginMethod=" + loginMethod +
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
                ", video_source_config_zg_server_secret='***'" +
                ", projectName='" + projectName + '\'' +
                ", video_source_config_zg_callback_secret='***'" +
                ", oss_config_type='" + oss_config_type + '\'' +
                ", oss_config_bucket_name='" + oss_config_bucket_name + '\'' +
                ", oss_config_end_point='" + oss_config_end_point + '\'' +
                ", oss_config_access_key='***'" +
                ", oss_config_secret_key='***'" +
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
                ", captchaChannel='" + captchaChannel + '\'' +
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

    /**
     * Returns sys_uploadlog_domain as stored; null until setSysUploadlogDomain is called.
     */
    public String getSysUploadlogDomain() {
        return sys_uploadlog_domain;
    }

    /**
     * These fields belong to the class like those at the top; declaring them after methods changes
     * nothing at runtime, and toString already includes them.
     */
    private String sys_uploadlog_domain;
    private String oss_obs_bucket_name;
    private String oss_obs_end_point;
    /**
     * Separate put and get domains for the second storage group, each with its own getter and
     * setter.
     */
    private String oss_obs_custom_domain_put;
    private String oss_obs_custom_domain_get;

    public String getOss_obs_custom_domain_put() {
        return oss_obs_custom_domain_put;
    }

    public void setOss_obs_custom_domain_put(String oss_obs_custom_domain_put) {
        this.oss_obs_custom_domain_put = oss_obs_custom_domain_put;
    }

    public void setVideo_source_config_zg_callback_secret(String video_source_config_zg_callback_secret) {
        this.video_source_config_zg_callback_secret = video_source_config_zg_callback_secret;
    }

    public long getGroupMessageInterval() {
        return groupMessageInterval;
    }

    public String getOss_config_bucket_name() {
        return oss_config_bucket_name;
    }

    public void setGroupMangerMessageRecallTime(int groupMangerMessageRecallTime) {
        this.groupMangerMessageRecallTime = groupMangerMessageRecallTime;
    }

    public String getAllowBeCreateGroup() {
        return allowBeCreateGroup;
    }

    public void setOss_config_secret_key(String oss_config_secret_key) {
        this.oss_config_secret_key = oss_config_secret_key;
    }

    public String getVideo_source_config() {
        return video_source_config;
    }

    public void setVideo_source_config_zg_websocket_server_address_backup(String video_source_config_zg_websocket_server_address_backup) {
        this.video_source_config_zg_websocket_server_address_backup = video_source_config_zg_websocket_server_address_backup;
    }

    public void setContactsCount(String contactsCount) {
        this.contactsCount = contactsCount;
    }

    public int getEnableAudioAndVideoCalls() {
        return enableAudioAndVideoCalls;
    }

    public void setAllowBeCreateGroup(String allowBeCreateGroup) {
        this.allowBeCreateGroup = allowBeCreateGroup;
    }

    public String getDefaultCreateGroup() {
        return defaultCreateGroup;
    }

    public void setAndroidKeppliveUrl(String android_kepplive_url) {
        this.android_kepplive_url = android_kepplive_url;
    }

    public int getLoginMethod() {
        return loginMethod;
    }

    public String getProjectLogo() {
        return projectLogo;
    }

    public String getOss_obs_custom_domain_get() {
        return oss_obs_custom_domain_get;
    }

    public String getUrl() {
        return url;
    }

    public void setOss_obs_custom_domain_get(String oss_obs_custom_domain_get) {
        this.oss_obs_custom_domain_get = oss_obs_custom_domain_get;
    }

    public void setVideo_source_config_zg_appSign(String video_source_config_zg_appSign) {
        this.video_source_config_zg_appSign = video_source_config_zg_appSign;
    }

    public void setOss_config_type(String oss_config_type) {
        this.oss_config_type = oss_config_type;
    }

    public long getMessageRecallTime() {
        return messageRecallTime;
    }

    public String getVideo_source_config_zg_server_address() {
        return video_source_config_zg_server_address;
    }

    public void setLoginMethod(int loginMethod) {
        this.loginMethod = loginMethod;
    }

    public void setOss_obs_bucket_name(String oss_obs_bucket_name) {
        this.oss_obs_bucket_name = oss_obs_bucket_name;
    }

    public String getCaptchaVersion() {
        return captchaVersion;
    }

    public String getOss_obs_end_point() {
        return oss_obs_end_point;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setVideo_source_config_zg_server_secret(String video_source_config_zg_server_secret) {
        this.video_source_config_zg_server_secret = video_source_config_zg_server_secret;
    }

    public void setMaxGroupCount(String maxGroupCount) {
        this.maxGroupCount = maxGroupCount;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVerifyAppVersion(boolean verifyAppVersion) {
        this.verifyAppVersion = verifyAppVersion;
    }

    public void setDefaultCreateGroup(String defaultCreateGroup) {
        this.defaultCreateGroup = defaultCreateGroup;
    }

    public void setVideo_source_config_zg_server_address(String video_source_config_zg_server_address) {
        this.video_source_config_zg_server_address = video_source_config_zg_server_address;
    }

    public void setCheckEnglishSymbol(boolean checkEnglishSymbol) {
        this.checkEnglishSymbol = checkEnglishSymbol;
    }

    public void setIsMustInviteCode(int isMustInviteCode) {
        this.isMustInviteCode = isMustInviteCode;
    }

    public void setHttpDnsDomain(String http_dns_domain) {
        this.http_dns_domain = http_dns_domain;
    }

    public int getRegisterMethod() {
        return registerMethod;
    }

    public void setOss_config_access_key(String oss_config_access_key) {
        this.oss_config_access_key = oss_config_access_key;
    }

    public boolean isCheckEnglishSymbol() {
        return checkEnglishSymbol;
    }

    public void setGroupMessageInterval(long groupMessageInterval) {
        this.groupMessageInterval = groupMessageInterval;
    }

    public String getOss_config_secret_key() {
        return oss_config_secret_key;
    }

    public String getProjectName() {
        return projectName;
    }

    /**
     * Converts minutes to milliseconds in long arithmetic because messageRecallTime is long: a
     * stored 2 gives 2 * 60 * 1000 = 120000, an unset 0 gives 0, and a negative value stays
     * negative.
     */
    public long getMessageRecallTimeMilli() {
        return messageRecallTime * 60 * 1000;
    }

    public void setOss_config_bucket_name(String oss_config_bucket_name) {
        this.oss_config_bucket_name = oss_config_bucket_name;
    }

    public void setOss_obs_end_point(String oss_obs_end_point) {
        this.oss_obs_end_point = oss_obs_end_point;
    }

    public String getMaxGroupCount() {
        return maxGroupCount;
    }
}
