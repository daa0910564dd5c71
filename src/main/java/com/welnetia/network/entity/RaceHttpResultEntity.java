/*
 * Holds what the HTTP race track returns: the winning address in three forms (a plain string, a
 * list and a NetRaceEntity) and a flat set of app settings covering login, groups, friends, video,
 * OSS storage, captcha and service domains. Every field is read and written only through its own
 * getter and setter, and no method keeps two fields in step. Most fields start at Java defaults
 * (null, 0 or false); verifyAppVersion and checkEnglishSymbol start true. toString masks the four
 * secret values, while their getters return them in full, and getMessageRecallTimeMilli is the
 * only derived value.
 */
package com.welnetia.network.entity;

import java.util.List;

/**
 * HTTP赛道的数据
 */
public class RaceHttpResultEntity {

    /**
     * Stored apart from urlList and urlEntity; setting one of the three leaves the other two
     * unchanged.
     */
    private String url;
    /**
     * Null until setUrlList runs; the getter returns the same list object, so a caller's edits
     * show up here.
     */
    private List<String> urlList;
    /**
     * Carries the address together with its node type, sort value and trace ID; toString prints it
     * through NetRaceEntity.toString.
     */
    private NetRaceEntity urlEntity;
    /**
     * An int that stays 0 until setLoginMethod runs, so 0 also stands for a value that was never
     * set.
     */
    private int loginMethod;
    /**
     * Kept as text, not as a boolean, so callers must compare or parse the string, and it is null
     * if never set.
     */
    private String allowAddFriends;
    private String contactsCount;
    private String allowBeCreateGroup;
    private String showUserRead;
    private String video_source_config_zg_appSign;
    private String defaultCreateGroup;
    private String video_source_config;//视频
    private String video_source_config_zg_websocket_server_address_backup;
    private String projectLogo;
    /**
     * A String, not a number; any numeric use needs parsing, and null means it was never set.
     */
    private String maxGroupCount;
    private String video_source_config_zg_appId;
    private String video_source_config_zg_server_address;
    private String defaultFriendIds;
    /**
     * toString prints *** in place of this value.
     */
    private String video_source_config_zg_server_secret;
    private String projectName;//项目名称
    /**
     * Masked in toString like the server secret; only its getter exposes the value.
     */
    private String video_source_config_zg_callback_secret;
    /**
     * OSS 储存对应的方式
     */
    private String oss_config_type;
    /**
     * OSS 储存的名称空间
     */
    private String oss_config_bucket_name;
    /**
     * OSS 储存的节点
     */
    private String oss_config_end_point;
    /**
     * OSS 授权码
     */
    private String oss_config_access_key;
    /**
     * OSS 秘钥码
     */
    private String oss_config_secret_key;
    /**
     * OSS 分区
     */
    private String oss_config_region_id;


    /**
     * A long that stays 0 until setGroupMessageInterval runs; this class does not record its unit.
     */
    private long groupMessageInterval;

    // 是否需要邀请码
    private int isMustInviteCode;
    private int groupMangerMessageRecallTime;//群主可撤回消息时间
    private long messageRecallTime;//用户可撤回消息时间，单位分钟
    /**
     * An int, not a boolean, so callers compare numbers; it stays 0 until set.
     */
    private int onlyAllowAdminViewGroupPersonCount;
    private int enableAudioAndVideoCalls;//音视频拨打状态
    private String profilesActive;//当前环境
    /**
     * Starts true, so it stays on unless a caller passes false to setVerifyAppVersion.
     */
    private boolean verifyAppVersion = true;
    private String tenantCode;
    /**
     * Like verifyAppVersion, this starts true instead of the Java default false.
     */
    private boolean checkEnglishSymbol = true; //是否要检测英文符号
    private String captchaVersion;
    private String captchaChannel;
    private int registerMethod;
    /**
     * Its accessors use camel-case names, getHttpDnsDomain and setHttpDnsDomain, not the field
     * name.
     */
    private String http_dns_domain;
    /**
     * Read and written through getAndroidKeppliveUrl and setAndroidKeppliveUrl, whose spelling
     * matches the field.
     */
    private String android_kepplive_url;
    //日志上传服务地址
    private String sys_uploadlog_domain;
    //OSS 分区   储存桶
    private String oss_obs_bucket_name;
    //OSS 分区   节点
    private String oss_obs_end_point;
    //OSS 分区  客户上传授权地址
    private String oss_obs_custom_domain_put;
    //OSS 分区  下载授权地址
    private String oss_obs_custom_domain_get;

    /**
     * A long that stays 0 until its setter runs; no unit is recorded here.
     */
    private long member_active_points_interval;

    public void setOss_config_end_point(String oss_config_end_point) {
        this.oss_config_end_point = oss_config_end_point;
    }

    /**
     * Stores the int as given, with no range check.
     */
    public void setIsMustInviteCode(int isMustInviteCode) {
        this.isMustInviteCode = isMustInviteCode;
    }

    public long getGroupMessageInterval() {
        return groupMessageInterval;
    }

    public void setProfilesActive(String profilesActive) {
        this.profilesActive = profilesActive;
    }

    public String getAllowAddFriends() {
        return allowAddFriends;
    }

    public String getContactsCount() {
        return contactsCount;
    }

    public void setLoginMethod(int loginMethod) {
        this.loginMethod = loginMethod;
    }

    /**
     * No range check; any int is kept.
     */
    public void setEnableAudioAndVideoCalls(int enableAudioAndVideoCalls) {
        this.enableAudioAndVideoCalls = enableAudioAndVideoCalls;
    }

    public int getEnableAudioAndVideoCalls() {
        return enableAudioAndVideoCalls;
    }

    /**
     * The parameter keeps the field's snake-case name, though the method name is camel case.
     */
    public void setAndroidKeppliveUrl(String android_kepplive_url) {
        this.android_kepplive_url = android_kepplive_url;
    }


    public int getGroupMangerMessageRecallTime() {
        return groupMangerMessageRecallTime;
    }

    public boolean isVerifyAppVersion() {
        return verifyAppVersion;
    }

    public String getProjectLogo() {
        return projectLogo;
    }

    /**
     * Updates only urlEntity; url and urlList keep their current values.
     */
    public void setUrlEntity(NetRaceEntity urlEntity) {
        this.urlEntity = urlEntity;
    }

    public String getVideo_source_config_zg_server_secret() {
        return video_source_config_zg_server_secret;
    }

    public void setOss_config_bucket_name(String oss_config_bucket_name) {
        this.oss_config_bucket_name = oss_config_bucket_name;
    }

    public void setDefaultCreateGroup(String defaultCreateGroup) {
        this.defaultCreateGroup = defaultCreateGroup;
    }

    public String getVideo_source_config_zg_websocket_server_address_backup() {
        return video_source_config_zg_websocket_server_address_backup;
    }

    public void setOss_config_secret_key(String oss_config_secret_key) {
        this.oss_config_secret_key = oss_config_secret_key;
    }

    public void setOss_obs_end_point(String oss_obs_end_point) {
        this.oss_obs_end_point = oss_obs_end_point;
    }

    public String getCaptchaVersion() {
        return captchaVersion;
    }

    public long getMember_active_points_interval() {
        return member_active_points_interval;
    }

    public void setOss_config_region_id(String oss_config_region_id) {
        this.oss_config_region_id = oss_config_region_id;
    }

    public void setProjectLogo(String projectLogo) {
        this.projectLogo = projectLogo;
    }

    public String getOss_config_type() {
        return oss_config_type;
    }

    /**
     * Passing false is the only way to turn this off, since the field starts true.
     */
    public void setVerifyAppVersion(boolean verifyAppVersion) {
        this.verifyAppVersion = verifyAppVersion;
    }

    public void setVideo_source_config(String video_source_config) {
        this.video_source_config = video_source_config;
    }

    public String getProfilesActive() {
        return profilesActive;
    }

    public String getOss_config_end_point() {
        return oss_config_end_point;
    }

    public void setVideo_source_config_zg_appId(String video_source_config_zg_appId) {
        this.video_source_config_zg_appId = video_source_config_zg_appId;
    }

    public String getCaptchaChannel() {
        return captchaChannel;
    }

    public String getMaxGroupCount() {
        return maxGroupCount;
    }

    public int getLoginMethod() {
        return loginMethod;
    }

    /**
     * Passing false turns off a setting that starts true.
     */
    public void setCheckEnglishSymbol(boolean checkEnglishSymbol) {
        this.checkEnglishSymbol = checkEnglishSymbol;
    }

    public String getOss_config_region_id() {
        return oss_config_region_id;
    }

    public void setOss_obs_custom_domain_get(String oss_obs_custom_domain_get) {
        this.oss_obs_custom_domain_get = oss_obs_custom_domain_get;
    }

    /**
     * Returns only the plain string, which can differ from urlEntity's address because nothing
     * syncs the two.
     */
    public String getUrl() {
        return url;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setVideo_source_config_zg_websocket_server_address_backup(String video_source_config_zg_websocket_server_address_backup) {
        this.video_source_config_zg_websocket_server_address_backup = video_source_config_zg_websocket_server_address_backup;
    }

    public int getOnlyAllowAdminViewGroupPersonCount() {
        return onlyAllowAdminViewGroupPersonCount;
    }

    public String getShowUserRead() {
        return showUserRead;
    }

    @Override
    public String toString() {
        // The label reads ConfigInfo, not the class name. String fields print in single quotes and
        // numbers and booleans without them; a null string prints as 'null'. The server secret,
        // callback secret, OSS access key and OSS secret key print as *** whatever their value, so
        // the output can go to logs without them.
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
     * Returns sys_uploadlog_domain under a camel-case name.
     */
    public String getSysUploadlogDomain() {
        return sys_uploadlog_domain;
    }

    public void setGroupMessageInterval(long groupMessageInterval) {
        this.groupMessageInterval = groupMessageInterval;
    }

    public void setShowUserRead(String showUserRead) {
        this.showUserRead = showUserRead;
    }

    public String getOss_obs_custom_domain_get() {
        return oss_obs_custom_domain_get;
    }

    /**
     * Returns the stored list itself, or null if setUrlList never ran.
     */
    public List<String> getUrlList() {
        return urlList;
    }

    public void setVideo_source_config_zg_callback_secret(String video_source_config_zg_callback_secret) {
        this.video_source_config_zg_callback_secret = video_source_config_zg_callback_secret;
    }

    public String getOss_config_bucket_name() {
        return oss_config_bucket_name;
    }

    public void setDefaultFriendIds(String defaultFriendIds) {
        this.defaultFriendIds = defaultFriendIds;
    }

    public void setContactsCount(String contactsCount) {
        this.contactsCount = contactsCount;
    }

    public void setHttpDnsDomain(String http_dns_domain) {
        this.http_dns_domain = http_dns_domain;
    }

    public int getIsMustInviteCode() {
        return isMustInviteCode;
    }

    public void setVideo_source_config_zg_appSign(String video_source_config_zg_appSign) {
        this.video_source_config_zg_appSign = video_source_config_zg_appSign;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setOss_obs_bucket_name(String oss_obs_bucket_name) {
        this.oss_obs_bucket_name = oss_obs_bucket_name;
    }

    public String getDefaultCreateGroup() {
        return defaultCreateGroup;
    }

    public String getVideo_source_config() {
        return video_source_config;
    }

    /**
     * Returns the raw secret; only toString masks it.
     */
    public String getOss_config_secret_key() {
        return oss_config_secret_key;
    }

    /**
     * Null until setUrlEntity runs.
     */
    public NetRaceEntity getUrlEntity() {
        return urlEntity;
    }

    public String getOss_obs_bucket_name() {
        return oss_obs_bucket_name;
    }

    public void setMaxGroupCount(String maxGroupCount) {
        this.maxGroupCount = maxGroupCount;
    }

    /**
     * Returns the stored minutes; getMessageRecallTimeMilli gives the same span in milliseconds.
     */
    public long getMessageRecallTime() {
        return messageRecallTime;
    }

    public String getAllowBeCreateGroup() {
        return allowBeCreateGroup;
    }

    public void setOss_obs_custom_domain_put(String oss_obs_custom_domain_put) {
        this.oss_obs_custom_domain_put = oss_obs_custom_domain_put;
    }

    public String getVideo_source_config_zg_server_address() {
        return video_source_config_zg_server_address;
    }

    public void setOnlyAllowAdminViewGroupPersonCount(int onlyAllowAdminViewGroupPersonCount) {
        this.onlyAllowAdminViewGroupPersonCount = onlyAllowAdminViewGroupPersonCount;
    }

    /**
     * Returns the raw key, unlike the *** that toString prints.
     */
    public String getOss_config_access_key() {
        return oss_config_access_key;
    }

    /**
     * The value is taken as minutes by getMessageRecallTimeMilli.
     */
    public void setMessageRecallTime(long messageRecallTime) {
        this.messageRecallTime = messageRecallTime;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setOss_config_access_key(String oss_config_access_key) {
        this.oss_config_access_key = oss_config_access_key;
    }

    /**
     * toString never prints what is stored here.
     */
    public void setVideo_source_config_zg_server_secret(String video_source_config_zg_server_secret) {
        this.video_source_config_zg_server_secret = video_source_config_zg_server_secret;
    }

    public String getOss_obs_end_point() {
        return oss_obs_end_point;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getHttpDnsDomain() {
        return http_dns_domain;
    }

    public String getVideo_source_config_zg_appSign() {
        return video_source_config_zg_appSign;
    }

    public String getOss_obs_custom_domain_put() {
        return oss_obs_custom_domain_put;
    }

    public boolean isCheckEnglishSymbol() {
        return checkEnglishSymbol;
    }

    public void setVideo_source_config_zg_server_address(String video_source_config_zg_server_address) {
        this.video_source_config_zg_server_address = video_source_config_zg_server_address;
    }

    public String getVideo_source_config_zg_appId() {
        return video_source_config_zg_appId;
    }

    /**
     * Returns the raw value, which toString masks.
     */
    public String getVideo_source_config_zg_callback_secret() {
        return video_source_config_zg_callback_secret;
    }

    /**
     * Stores the value read back by getSysUploadlogDomain.
     */
    public void setSysUploadlogDomain(String sys_uploadlog_domain){
        this.sys_uploadlog_domain = sys_uploadlog_domain;
    }

    public int getRegisterMethod() {
        return registerMethod;
    }

    public void setMember_active_points_interval(long member_active_points_interval) {
        this.member_active_points_interval = member_active_points_interval;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public void setAllowBeCreateGroup(String allowBeCreateGroup) {
        this.allowBeCreateGroup = allowBeCreateGroup;
    }

    public String getDefaultFriendIds() {
        return defaultFriendIds;
    }

    /**
     * An int, unlike messageRecallTime, which is a long.
     */
    public void setGroupMangerMessageRecallTime(int groupMangerMessageRecallTime) {
        this.groupMangerMessageRecallTime = groupMangerMessageRecallTime;
    }

    /**
     * Minutes times 60 times 1000: a stored value of 2 gives 2 × 60 × 1000 = 120000. Since
     * messageRecallTime is a long, the product is computed in long arithmetic, and a stored 0
     * gives 0.
     */
    public long getMessageRecallTimeMilli() {
        return messageRecallTime * 60 * 1000; // 毫秒
    }

    public void setOss_config_type(String oss_config_type) {
        this.oss_config_type = oss_config_type;
    }

    /**
     * Returns android_kepplive_url under a camel-case name.
     */
    public String getAndroidKeppliveUrl() {
        return android_kepplive_url;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later edits to it show up here.
     */
    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    public void setAllowAddFriends(String allowAddFriends) {
        this.allowAddFriends = allowAddFriends;
    }

    public void setCaptchaVersion(String captchaVersion) {
        this.captchaVersion = captchaVersion;
    }

    public void setCaptchaChannel(String captchaChannel) {
        this.captchaChannel = captchaChannel;
    }

    /**
     * Stores the int as given; 0 also stands for never set.
     */
    public void setRegisterMethod(int registerMethod) {
        this.registerMethod = registerMethod;
    }
}
