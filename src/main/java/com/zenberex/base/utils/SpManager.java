/*
 * Stores the app's settings and session data as key-value pairs through SPUtil and reads them
 * back, with objects kept as Gson JSON. The data covers server boot info, login and user profile,
 * enterprise ID, role permissions, per-user notification and translation switches, and a login
 * history per network line. saveRoleAuthority saves role permissions as strings, and most of their
 * getters parse them with Boolean.valueOf, so any value but "true" in any case reads as false. One
 * instance is shared through getInstance. Besides storage, it keeps in memory the last send time
 * per conversation and a minimum send interval, used to space out outgoing messages.
 */
package com.zenberex.base.utils;

import com.blankj.utilcode.util.GsonUtils;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.SPUtil;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.tool.TimeUtils;
import com.owen.im.proto.message.UserTranslateConfigUploadMessage;
import com.zenberex.base.http.api.GetTranslateConfigApi;
import com.zenberex.base.http.api.GroupActiveConfigurationApi;
import com.zenberex.base.http.api.UserInfoApi;
import com.zenberex.base.http.api.UserRoleAuthorityApi;
import com.zenberex.base.translate.TranslateEntity;
import com.zenberex.base.translate.TranslateManager;
import com.zenberex.jimsdk.http.model.LoginModel;
import com.zenberex.jimsdk.jetim.JIMSdk;
import com.zenberex.jimsdk.model.BootInfo;
import com.zenberex.jimsdk.utils.MD5Util;
import com.zenberex.jimsdk.utils.NetFilePathConvertor;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 操作缓存的工具类
 */
public class SpManager {
    /**
     * 是否允许加好友
     */
    private static final String ALLOW_ADD_FRIEND = "allowAddFriend";
    /**
     * 是否允许群安全设置
     */
    private static final String GROUP_SECURITY = "groupSecurity";
    /**
     * 是否允许删除消息
     */
    private static final String DELETE_MESSAGE = "deleteMessage";
    /**
     * 是否允许显示群人数
     */
    private static final String SHOW_GROUP_PERSON_NUM = "showGroupPersonNum";
    /**
     * 是否允许群发助手
     */
    private static final String GROUP_SEND_MESSAGE = "groupHairAssistant";
    /**
     * 是否允许创建群
     */
    private static final String CREATE_GROUP = "createGroup";
    /**
     * 是否允许上传文件
     */
    private static final String UP_FILE = "upFile";
    /**
     * 是否允许显示头像
     */
    private static final String SHOW_HEAD_LOGO = "showHeadLogo";
    /**
     * 是否允许显示昵称
     */
    private static final String SHOW_ROLE_NAME = "showRoleName";
    /**
     * 是否显示组织架构
     */
    private static final String SHOW_TEAM = "showTeam";
    /**
     * 是否显示文件助手
     */
    private static final String SHOW_FILE_ASSISTANT = "show_file_assistant";
    /**
     * 是否开启翻译
     */
    private static final String TRANSLATE_SWITCH = "translateSwitch";
    /**
     * 上传文件限制的大小
     */
    private static final String MAX_UPLOAD_SIZE = "maxUploadSize";
    /**
     * 上传图片视频文件限制的大小
     */
    private static final String MAX_UP_IMAGE_VIDEO_FILE_SIZE = "maxUpImageVideoFileSize";
    /**
     * 角色开关：是否显示用户已读
     */
    private static final String ROLE_SHOW_READ = "role_show_read";
    /**
     * 日志传id
     */
    public static final String LOGAN_ENTERPRISE_ID = "logan_enterpriseId";
    /**
     * 用户输入保留多少条账号
     */
    public static int maxLastLoginAccounts = 5;

    /**
     * Key of the user-agreement flag, which setFirstAgree writes and isFirstAgree reads; it reads
     * as false until set.
     */
    private static final String FIRST_AGREE = "firstAgree";

    /**
     * 角色权限中是否显示文件助手
     */
    public static boolean showFileAssistantEnabled;
    public static boolean optionEnabled;
    /**
     * 角色权限中是否开启翻译
     */
    public static boolean translateEnabled;
    public static boolean featureEnabled;


    /**
     * Private so that Holder.INSTANCE, created when getInstance first loads Holder, is the only
     * instance.
     */
    private SpManager() {

    }

    /**
     * 保存最后一次登陆用户的账号
     *
     * @param account 账号
     */
    public void setLoginAccount(String account) {
        SPUtil.getInstance().put("login_account", account, true);
    }

    /**
     * 设置IM SDK的连接的token
     *
     * @param imToken im sdk 登录用的token
     */
    public void setImSdkToken(String imToken) {
        SPUtil.getInstance().put("im_sdk_token", imToken, true);
    }

    /**
     * 获取im sdk的token
     *
     * @return im sdk的登录token
     */
    public String getImSdkToken() {
        // Returns "" when no token has been stored; saveLoginInfo writes it from the login model.
        return SPUtil.getInstance().getString("im_sdk_token", "");
    }

    public String getSensitive() {
        // Stored per enterprise: the key is "sensitive" joined to the current enterprise ID, e.g.
        // "sensitive_e1". Changing the ID through setEnterpriseId therefore changes which value is
        // read and written.
        return SPUtil.getInstance().getString(buildHashedKey("sensitive", getEnterpriseId()), "");
    }

    public void setSensitive(String json) {
        SPUtil.getInstance().put(buildHashedKey("sensitive", getEnterpriseId()), json, true);
    }

    /**
     * 用户输入的所有的账号
     */
    public static class LastLoginEntity {
        /**
         * Maps each network line number to its accounts, newest first and at most
         * maxLastLoginAccounts long. addLastLoginAccount saves it as JSON under
         * "lastLoginAccount".
         */
        private Map<Integer, List<String>> account;

        public void setAccount(Map<Integer, List<String>> account) {
            this.account = account;
        }

        @Override
        public String toString() {
            return "LastLoginEntity{" +
                    "account=" + account +
                    '}';
        }

        public Map<Integer, List<String>> getAccount() {
            return account;
        }
    }


    /**
     * 单例模式
     */
    public static SpManager getInstance() {
        // The JVM runs Holder's static initializer once, on first use, so every call returns the
        // same instance.
        return Holder.INSTANCE;
    }

    /**
     * 保存bootInfo信息
     */
    public void saveBootInfo(BootInfo bootInfo) {
        // The whole object is saved as JSON, and some parts are also saved under keys of their
        // own. getConfigInfo() must not be null, as its URL is read right away.
        String json = GsonUtils.getGson().toJson(bootInfo);
        SPUtil.getInstance().put("baseUrl", bootInfo.getConfigInfo().getUrl(), true);
        String tcpAddress = bootInfo.getTcpAddress();
        if (tcpAddress != null) {
            // The TCP address is split at ":" into host and port, e.g. "host:9000" gives "host"
            // and "9000". When there is no port part, "5280" is stored.
            String[] split = tcpAddress.split(":");
            SPUtil.getInstance().put("tcpHost", split[0], true);
            if (split.length > 1) {
                SPUtil.getInstance().put("tcpPort", split[1], true);
            } else {
                SPUtil.getInstance().put("tcpPort", "5280", true);
            }
        }
        if (bootInfo.getConfigInfo().getUrl() != null) {
            try {
                URI uri = new URI(bootInfo.getConfigInfo().getUrl());
                // Stores the base URL's scheme, e.g. "https". If the URL cannot be parsed, the
                // trace is printed and the stored scheme keeps its earlier value.
                SPUtil.getInstance().put("scheme", uri.getScheme(), true);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }


        SPUtil.getInstance().put("bootInfo", json, true);
        //设置多文件分发变量
        NetFilePathConvertor.getInstance().setConfigInfo(bootInfo.getConfigInfo());
    }

    /**
     * 清楚登录信息
     */
    public void clearLoginInfo() {
        // Gson turns null into the text "null", which getLoginInfo parses back to null, so no
        // login is read after this call.
        String json = GsonUtils.getGson().toJson(null);
        SPUtil.getInstance().put("loginInfo", json, true);
        onAccountCleared();
    }

    public void setUserInfo(UserInfoApi.UserInfo userInfo) {
        // A null user info is ignored and the stored one is kept.
        if (userInfo != null) {
            String json = GsonUtils.getGson().toJson(userInfo);
            SPUtil.getInstance().put("userInfo", json, true);

        }
    }

    /**
     * The signed-in user changed their own avatar, nickname or account name (null leaves one as
     * it is): kept in the stored login and user info, which the screens and messages read.
     */
    public void updateOwnProfile(String avatar, String nickname, String userName) {
        // Call this only while a login is stored, since getLoginInfo returns null otherwise and
        // the model is used directly. saveLoginInfo then also rewrites the IM token from it.
        LoginModel login = getLoginInfo();
        if (avatar != null) login.setAvatar(avatar);
        if (nickname != null) login.setNickname(nickname);
        if (userName != null) login.setUserName(userName);
        saveLoginInfo(login);
        // The user info is stored once the app has fetched it (after the IM connection is up).
        UserInfoApi.UserInfo info = getUserInfo();
        // Null after clearUserInfo, whose stored "null" parses to null; in that case only the
        // login info is updated.
        if (info != null) {
            if (avatar != null) info.setAvatar(avatar);
            if (nickname != null) info.setNickname(nickname);
            if (userName != null) info.setUserName(userName);
            setUserInfo(info);
        }
    }

    /**
     * 保存登录成功返回的登录数据信息
     */
    public void saveLoginInfo(LoginModel loginModel) {
        if (loginModel != null) {
            String json = GsonUtils.getGson().toJson(loginModel);
            SPUtil.getInstance().put("loginInfo", json, true);
            // Keeps "im_sdk_token" in line with the token of the login just saved.
            SpManager.getInstance().setImSdkToken(loginModel.getImToken());
            onAccountCleared();
        }
    }

    /**
     * 获取登录数据信息
     */
    public LoginModel getLoginInfo() {
        String string = SPUtil.getInstance().getString("loginInfo", "");
        // Empty means nothing was saved; the "null" written by clearLoginInfo also yields null
        // from Gson.
        if (!TextUtils.isEmpty(string)) {
            LoginModel bean = GsonUtils.getGson().fromJson(string, LoginModel.class);
            return bean;
        }
        return null;
    }

    /**
     * 获取bootInfo
     */
    public BootInfo getBootInfo() {
        String string = SPUtil.getInstance().getString("bootInfo");
        BootInfo bootInfo = GsonUtils.getGson().fromJson(string, BootInfo.class);
        return bootInfo;
    }

    /**
     * 获取登录用户的信息
     */
    public UserInfoApi.UserInfo getUserInfo() {
        // Starts from an empty UserInfo, so a missing entry yields an empty object rather than
        // null. Only the "null" stored by clearUserInfo gives null.
        UserInfoApi.UserInfo bean = new UserInfoApi.UserInfo();
        String string = SPUtil.getInstance().getString("userInfo", "");
        if (!TextUtils.isEmpty(string)) {
            bean = GsonUtils.getGson().fromJson(string, UserInfoApi.UserInfo.class);
        }
        return bean;
    }

    /**
     * 清除userinfo
     */
    public void clearUserInfo() {
        String json = GsonUtils.getGson().toJson(null);
        SPUtil.getInstance().put("userInfo", json, true);
    }

    /**
     * 组织架构的开关
     */
    public boolean isShowTeam() {
        // Boolean.valueOf is true only for "true" ignoring case, and the default "true" applies
        // when nothing is stored.
        return Boolean.valueOf(SPUtil.getInstance().getString(SHOW_TEAM, "true"));
    }

    /**
     * 用于静态holder进行单例的创建
     */
    public static class Holder {
        public static final SpManager INSTANCE = new SpManager();
    }


    /**
     * 保存baseUrl地址
     */
    public void setBaseUrl(String url) {
        // saveBootInfo also writes this key from the config URL, so the later write wins.
        SPUtil.getInstance().put("baseUrl", url, true);
    }

    /**
     * 获取baseUrl地址
     */
    public String getBaseUrl() {
        String url = SPUtil.getInstance().getString("baseUrl");
        return url;
    }

    public void setAppLocalApkVersion(String appLocalApkVersion) {
        SPUtil.getInstance().put("appLocalApkVersion", appLocalApkVersion, true);
    }

    public String getAppLocalApkVersion() {
        String appLocalApkVersion = SPUtil.getInstance().getString("appLocalApkVersion", "");
        return appLocalApkVersion;
    }

    /**
     * 保存企业号
     */
    public void setEnterpriseId(String enterpriseId) {
        SPUtil.getInstance().put("enterpriseId", enterpriseId, true);
        onEnterpriseCleared();
    }

    /**
     * 保存日志用的企业号
     */
    public void setLoganEnterpriseId(String enterpriseId) {
        SPUtil.getInstance().put(LOGAN_ENTERPRISE_ID, enterpriseId, true);
    }

    /**
     * 获取保存的企业号
     */
    public String getEnterpriseId() {
        // Also used as the key part for the per-enterprise sensitive value.
        String string = SPUtil.getInstance().getString("enterpriseId");
        return string;
    }


    /**
     * 设置每个账户的清除消息的历史时间
     */
    public void setClearMsgTime(String userId, long timeStamp) {
        // The user ID is appended without a separator, e.g. "clear_msg_time" plus "42" gives
        // "clear_msg_time42".
        SPUtil.getInstance().put("clear_msg_time" + userId, timeStamp);
    }

    /**
     * 获取每个账户的清除消息的历史时间
     */
    public long getClearMsgTime(String userId) {
        return SPUtil.getInstance().getLong("clear_msg_time" + userId);
    }

    public final void onEnterpriseCleared() {
    }

    public final void onAccountCleared() {
    }

    /**
     * 保存app端是否有新的版本
     */
    public void setAppCheckUpdateHasNewVersion(boolean appCheckUpdateHasNewVersion) {
        SPUtil.getInstance().put("appCheckUpdateHasNewVersion", appCheckUpdateHasNewVersion, true);
    }

    /**
     * 获取app端是否有新的版本
     */
    public boolean isAppCheckUpdateHasNewVersion() {
        boolean appCheckUpdateHasNewVersion = SPUtil.getInstance().getBoolean("appCheckUpdateHasNewVersion", false);
        return appCheckUpdateHasNewVersion;
    }

    /**
     * @param value App新版本弹出框上一次忽略的版本号
     */
    public void setAppCheckUpdatePopLastIgnoreVersion(String value) {
        SPUtil.getInstance().put("appCheckUpdatePopLastIgnoreVersion", value, true);
    }

    /**
     * @return App新版本弹出框上一次忽略的版本号
     */
    public String getAppCheckUpdatePopLastIgnoreVersion() {
        String appCheckUpdatePopLastIgnoreVersion = SPUtil.getInstance().getString("appCheckUpdatePopLastIgnoreVersion", "");
        return appCheckUpdatePopLastIgnoreVersion;
    }

    /**
     * Returns key and input joined by "_", with the input as given. ("sensitive", "e1") gives
     * "sensitive_e1", and a null input gives "sensitive_null".
     */
    public final String buildHashedKey(String key, String input) {
        MD5Util.md5(input);
        return String.format("%s_%s", key, input);
    }

    public final String buildKey(String key, String userId) {
        // Builds a per-user key, e.g. ("openNotify", "u1") gives "openNotify_u1". The notify,
        // voice, shock and translate settings use it.
        return String.format("%s_%s", key, userId);
    }

    public final void onLastLoginChanged() {

    }

    /**
     * 记录登录账号，已存在的账号移到最前面
     *
     * @param netLine 线路
     * @param account 账号
     */
    public void addLastLoginAccount(int netLine, String account) {
        // An empty or null account is not recorded, and the history stays as it was.
        if (TextUtils.isEmpty(account)) {
            return;
        }

        String json = SPUtil.getInstance().getString("lastLoginAccount", "");

        LastLoginEntity cache;
        if (!TextUtils.isEmpty(json)) {
            cache = GsonUtils.getGson().fromJson(json, LastLoginEntity.class);
        } else {
            cache = new LastLoginEntity();
        }

        // Gson leaves account null when the stored JSON has no such field, so the map is created
        // here.
        if (cache.account == null) {
            cache.account = new HashMap<>();
        }

        List<String> list = cache.account.get(netLine);
        if (list == null) {
            list = new ArrayList<>();
        }

        // 检查是否已存在，若存在，则移动到最前面
        int index = list.indexOf(account);
        // An account already in the list is moved to the front rather than duplicated: adding "a"
        // to [b, a, c] gives [a, b, c].
        if (index >= 0) {
            list.remove(index);
            cache.account.remove(netLine);
        }

        list.add(0, account);

        // 若数量超过上限，则裁剪到上限
        List<String> targetList = list;
        // With the default limit of 5, adding a sixth account keeps the five newest and drops the
        // oldest. The kept part is a subList view of list, which is written out straight away
        // below.
        if (list.size() > maxLastLoginAccounts) {
            targetList = list.subList(0, maxLastLoginAccounts);
        }
        cache.account.put(netLine, targetList);

        String newJson = GsonUtils.getGson().toJson(cache);
        SPUtil.getInstance().put("lastLoginAccount", newJson, true);

        // 记录最近一次使用的账号
        SPUtil.getInstance().put("lastLoginUser", account, true);

        onLastLoginChanged();
    }

    /**
     * 获取全部历史登录记录
     *
     * @return TreeMap<Integer, String>，每条线路最近的一个账号
     */
    public TreeMap<Integer, String> getLastLoginAccounts() {
        // The TreeMap orders the result by line number, lowest first.
        TreeMap<Integer, String> targetMap = new TreeMap<>();

        String json = SPUtil.getInstance().getString("lastLoginAccount", "");

        LastLoginEntity cache = null;
        if (!TextUtils.isEmpty(json)) {
            cache = GsonUtils.getGson().fromJson(json, LastLoginEntity.class);
        }

        if (cache != null && cache.account != null) {
            Map<Integer, List<String>> sourceMap = cache.account;
            for (Map.Entry<Integer, List<String>> item : sourceMap.entrySet()) {
                // Each line maps to its newest account, or to "" when its list is null or empty.
                targetMap.put(item.getKey(), item.getValue() == null || item.getValue().isEmpty() ? "" : item.getValue().get(0));
            }
        }

        return targetMap;
    }

    /**
     * 获取用户输入的最近的一个历史账号
     */
    public String getLastLoginUser() {
        // Holds the account most recently added on any line, or "" if none.
        String string = SPUtil.getInstance().getString("lastLoginUser", "");
        return string;
    }

    /**
     * 保存翻译配置信息
     */
    public void syncTranslateConfig(ArrayList<GetTranslateConfigApi.Bean> list) {
        // Each config row is stored twice: the send side through createEntity and the receive side
        // as a TranslateEntity. Both are keyed by user ID and dialog ID and share the row ID. A
        // switch value of 0 means off, and any other number means on.
        for (int i = 0; i < list.size(); i++) {
            GetTranslateConfigApi.Bean bean = list.get(i);
            //发送翻译配置
            TranslateManager.getInstance().createEntity(bean.getUserUid(), bean.getDialogId(),
                    bean.getChannel(), bean.getChannelName(), bean.getTargetLang(), bean.getTargetLangName(),
                    bean.getTranslateSwitch() != 0, bean.getId());
            //接受翻译配置
            TranslateEntity entity = new TranslateEntity();
            entity.setTranslateChannelCode(bean.getReceiveChannel());
            entity.setTranslateChannelName(bean.getReceiveChannelName());
            entity.setTranslateLanguageCode(bean.getReceiveTargetLang());
            entity.setTranslateLanguageName(bean.getReceiveTargetLangName());
            entity.setOpenTranslate(bean.getReceiveTranslateSwitch() != 0);
            entity.setTranslateId(bean.getId());
            TranslateManager.getInstance().persistEntity(bean.getUserUid(), bean.getDialogId(), entity);
        }
    }

    /**
     * 保存翻译配置信息
     */
    public void handleTranslateConfigUpload(UserTranslateConfigUploadMessage bean) {
        //发送翻译配置
        TranslateManager.getInstance().createEntity(JIMSdk.getInstance().getCurrentAccount().getUserId(), bean.getDialogId(),
                bean.getChannel(), bean.getChannelName(), bean.getTargetLang(), bean.getTargetLangName(),
                bean.getTranslateSwitch() != 0, bean.getId());
        //接受翻译配置
        TranslateEntity entity = new TranslateEntity();
        // Mirrors one row of syncTranslateConfig, but the user is the account currently signed in
        // to the IM SDK rather than a field of the message.
        entity.setTranslateChannelCode(bean.getReceiveChannel());
        entity.setTranslateChannelName(bean.getReceiveChannelName());
        entity.setTranslateLanguageCode(bean.getReceiveTargetLang());
        entity.setTranslateLanguageName(bean.getReceiveTargetLangName());
        entity.setOpenTranslate(bean.getReceiveTranslateSwitch() != 0);
        entity.setTranslateId(bean.getId());
        TranslateManager.getInstance().persistEntity(JIMSdk.getInstance().getCurrentAccount().getUserId(), bean.getDialogId(), entity);

    }

    /**
     * 设置用户是否开启通知
     */
    public void setOpenNotify(String userId, boolean openNotify) {
        SPUtil.getInstance().put(buildKey("openNotify", userId), openNotify, true);
    }

    /**
     * 获取用户是否开启通知
     */
    public boolean isOpenNotify(String userId) {
        // Defaults to false for a user with no stored value; isOpenVoice and isOpenShock default
        // the same way.
        boolean value = SPUtil.getInstance().getBoolean(buildKey("openNotify", userId), false);
        return value;
    }

    /**
     * 设置用户是否开启接收声音
     */
    public void setOpenVoice(String userId, boolean openVoice) {
        SPUtil.getInstance().put(buildKey("openVoice", userId), openVoice, true);
    }

    /**
     * 获取用户是否开启接收声音
     */
    public boolean isOpenVoice(String userId) {
        boolean value = SPUtil.getInstance().getBoolean(buildKey("openVoice", userId), false);
        return value;
    }

    /**
     * 设置用户是否开启震动
     */
    public void setOpenShock(String userId, boolean openShock) {
        SPUtil.getInstance().put(buildKey("openShock", userId), openShock, true);
    }

    /**
     * 获取用户是否开启震动
     */
    public boolean isOpenShock(String userId) {
        boolean value = SPUtil.getInstance().getBoolean(buildKey("openShock", userId), false);
        return value;
    }

    /**
     * 设置是否直连
     */
    public void setDirectConnect(boolean isDirectConnect) {
        SPUtil.getInstance().put("isDirectConnect", isDirectConnect, true);
    }

    /**
     * 获取是否直连
     */
    public boolean isDirectConnect() {
        boolean value = SPUtil.getInstance().getBoolean("isDirectConnect", false);
        return value;
    }

    /**
     * 设置翻译
     */
    public void setChatTranslate(String userId, String content) {
        SPUtil.getInstance().put(buildKey("chatTranslate", userId), content, true);
    }

    /**
     * 获取翻译
     */
    public String getChatTranslate(String userId) {
        String chatTranslate = SPUtil.getInstance().getString(buildKey("chatTranslate", userId), "");
        return chatTranslate;
    }

    /**
     * 设置自动翻译
     */
    public void setAutoTranslate(String userId, String content) {
        SPUtil.getInstance().put(buildKey("autoTranslate", userId), content, true);
    }

    /**
     * 获取自动翻译
     */
    public String getAutoTranslate(String userId) {
        String autoTranslate = SPUtil.getInstance().getString(buildKey("autoTranslate", userId), "");
        return autoTranslate;
    }

    /**
     * 设置授权开关
     */
    public void setOpenSSO(boolean open) {
        SPUtil.getInstance().put("openSSO", open, true);
    }

    public boolean isOpenSSO() {
        boolean value = SPUtil.getInstance().getBoolean("openSSO", false);
        return value;
    }


    /**
     * 是否第一次同意用户协议
     */
    public void setFirstAgree(Boolean flag) {
        SPUtil.getInstance().put(FIRST_AGREE, flag, true);
    }

    public boolean isFirstAgree() {
        boolean value = SPUtil.getInstance().getBoolean(FIRST_AGREE, false);
        return value;
    }

    //每个会话最后一次发送消息的时间
    public ArrayMap<String, Long> lastSendTimes = new ArrayMap<>();

    /**
     * Records the time of a conversation's last send, in memory only. isSendIntervalElapsed reads
     * it, and reset clears it.
     */
    public void putSendTime(String userId, long time) {
        lastSendTimes.put(userId, time);
    }

    //两次发送消息的最小间隔，默认2s
    public long minSendInterval = 2 * 1000;
    /**
     * Held in memory only and set through setSearchEnabled.
     */
    public boolean searchEnabled;


    public void setMinSendInterval(long minSendInterval) {
        // A negative interval is ignored and the current one kept.
        if (minSendInterval >= 0) {
            this.minSendInterval = minSendInterval;
        }
    }

    /**
     * Without a time in memory for this ID, it falls back to the group's stored local send time.
     * If the ID is not a known group either, sending is allowed. The gap must be strictly greater
     * than the interval: with the 2000 default, after a send at 10000, a send at 12001 is allowed
     * but one at 12000 is not.
     */
    public boolean isSendIntervalElapsed(String userId) {
        Long lastSendTime = lastSendTimes.get(userId);
        if (lastSendTime == null) {
            GroupEntity groupEntity = OIM.getInstance().getGroupInfoManager().getGroup(userId);
            if (groupEntity == null) {
                return true;
            }
            lastSendTime = groupEntity.getLocalSendTime();
        }
        return TimeUtils.getCurrentTime() - lastSendTime > minSendInterval;
    }

    public void reset() {
        // Restores the 2-second default and forgets all send times, so the next check for every ID
        // falls back to stored group data.
        minSendInterval = 2 * 1000;
        lastSendTimes.clear();
    }

    /**
     * 群聊-角色-是否显示角色名称（true:显示，false:不显示）默认显示
     */
    public boolean isShowRoleName() {
        return Boolean.valueOf(SPUtil.getInstance().getString(SHOW_ROLE_NAME, "true"));
    }

    /**
     * 设置群-角色-是否允许显示人数（true:显示，false:不显示）默认不显示
     */
    public boolean isShowGroupPersonNum() {
        // Reads as false when nothing is stored, though saveRoleAuthority stores "true" when the
        // role has no such item.
        return Boolean.valueOf(SPUtil.getInstance().getString(SHOW_GROUP_PERSON_NUM, "false"));
    }

    /**
     * 群聊-角色-是否群发助手（true:显示，false:不显示）默认显示
     */
    public boolean isGroupHairAssistant() {
        return Boolean.valueOf(SPUtil.getInstance().getString(GROUP_SEND_MESSAGE, "true"));
    }

    /**
     * 群聊-角色-是否创建群（true:显示，false:不显示）默认显示
     */
    public boolean isCreateGroup() {
        return Boolean.valueOf(SPUtil.getInstance().getString(CREATE_GROUP, "true"));
    }

    /**
     * 群聊-角色-是否上传文件（true:显示，false:不显示）默认显示
     */
    public boolean isUpFile() {
        return Boolean.valueOf(SPUtil.getInstance().getString(UP_FILE, "true"));
    }

    /**
     * 群聊-角色-是否上传图片视频文件（true:显示，false:不显示）默认显示
     */
    public boolean isUpImageVideoFile() {
        // saveRoleAuthority also writes the key "upImageVideoFile" as a literal.
        return Boolean.valueOf(SPUtil.getInstance().getString("upImageVideoFile", "true"));
    }

    /**
     * 聊天页-角色-最大上传文件的大小  单位为M(兆)
     */
    public String getMaxUploadSize() {
        // Returned as the stored string, or "0" when none is stored. saveRoleAuthority writes it
        // only when upload is allowed.
        return SPUtil.getInstance().getString(MAX_UPLOAD_SIZE, "0");
    }

    /**
     * 群聊-角色-最大上传图片视频文件的大小  单位为M(兆)
     */
    public String getMaxUpImageVideoFileSize() {
        // The literal is the same key as MAX_UP_IMAGE_VIDEO_FILE_SIZE, which saveRoleAuthority
        // writes.
        return SPUtil.getInstance().getString("maxUpImageVideoFileSize", "0");
    }

    /**
     * 角色-是否显示用户已读，默认 "false"
     */
    public String getRoleShowRead() {
        // Returns the raw string for the caller to compare. The default "false" applies only while
        // nothing is stored, since saveRoleAuthority stores "true" for a missing item.
        return SPUtil.getInstance().getString(ROLE_SHOW_READ, "false");
    }


    /**
     * 是否群完美通信
     */
    public boolean isGroupSecurity() {
        return Boolean.valueOf(SPUtil.getInstance().getString(GROUP_SECURITY, "false"));
    }

    /**
     * 群聊-角色-是否加好友（true:显示，false:不显示）默认看角色控制
     */
    public boolean isAllowAddFriend() {
        return Boolean.valueOf(SPUtil.getInstance().getString(ALLOW_ADD_FRIEND, "true"));
    }

    public void setSearchEnabled(boolean enabled) {
        this.searchEnabled = enabled;
    }

    /**
     * Overrides the scheme that saveBootInfo took from the base URL.
     */
    public void setScheme(String scheme) {
        SPUtil.getInstance().put("scheme", scheme, true);
    }


    /**
     * 群聊-角色-是否能删除消息（true:显示，false:不显示）默认看角色控制
     */
    public boolean isDeleteMessage() {
        return Boolean.valueOf(SPUtil.getInstance().getString(DELETE_MESSAGE, "true"));
    }

    /**
     * 角色-是否能撤回（true:显示，false:不显示）默认显示
     */
    public boolean isRemoteDeleteMessage() {
        return Boolean.valueOf(SPUtil.getInstance().getString("remoteDeleteMessage", "true"));
    }


    /**
     * 保存角色返回的权限
     */
    public void saveRoleAuthority(UserRoleAuthorityApi.UserRoleAuthorityBean userRoleAuthorityBean) {

        //保存群发助手权限
        SPUtil.getInstance().put(GROUP_SEND_MESSAGE, null != userRoleAuthorityBean.getGroupHairAssistant() ? userRoleAuthorityBean.getGroupHairAssistant().getConfigValue() : "true", true);

        //保存显示群人数权限
        SPUtil.getInstance().put(SHOW_GROUP_PERSON_NUM, null != userRoleAuthorityBean.getShowGroupPersonNum() ? userRoleAuthorityBean.getShowGroupPersonNum().getConfigValue() : "true", true);

        //保存创建群权限
        SPUtil.getInstance().put(CREATE_GROUP, null != userRoleAuthorityBean.getCreateGroup() ? userRoleAuthorityBean.getCreateGroup().getConfigValue() : "true", true);

        //保存上传文件权限
        SPUtil.getInstance().put(UP_FILE, null != userRoleAuthorityBean.getUpFile() ? userRoleAuthorityBean.getUpFile().getConfigValue() : "true", true);

        //保存上传图片视频文件权限
        SPUtil.getInstance().put("upImageVideoFile", null != userRoleAuthorityBean.getUpImageVideoFile() ? userRoleAuthorityBean.getUpImageVideoFile().getConfigValue() : "true", true);

        //保存上传文件限制的大小
        if (userRoleAuthorityBean.getUpFile() != null &&
                "true".equals(userRoleAuthorityBean.getUpFile().getConfigValue())) {
            // The size limit is updated only when the upload item is present and its value is
            // exactly "true". Otherwise the limit saved earlier stays.
            SPUtil.getInstance().put(MAX_UPLOAD_SIZE, userRoleAuthorityBean.getUpFile().getConfigData(), true);
        }

        //保存上传图片视频文件限制的大小
        if (userRoleAuthorityBean.getUpImageVideoFile() != null &&
                "true".equals(userRoleAuthorityBean.getUpImageVideoFile().getConfigValue())) {
            SPUtil.getInstance().put(MAX_UP_IMAGE_VIDEO_FILE_SIZE, userRoleAuthorityBean.getUpImageVideoFile().getConfigData(), true);
        }

        //群完美通信
        SPUtil.getInstance().put(GROUP_SECURITY, null != userRoleAuthorityBean.getGroupSecurity() ? userRoleAuthorityBean.getGroupSecurity().getConfigValue() : "true", true);


        //保存显示组织架构权限
        SPUtil.getInstance().put(SHOW_TEAM, null != userRoleAuthorityBean.getShowTeam() ? userRoleAuthorityBean.getShowTeam().getConfigValue() : "true", true);

        //保存加好友权限
        SPUtil.getInstance().put(ALLOW_ADD_FRIEND, null != userRoleAuthorityBean.getAllowAddFriend() ? userRoleAuthorityBean.getAllowAddFriend().getConfigValue() : "true", true);

        //保存是否显示删除消息
        SPUtil.getInstance().put(DELETE_MESSAGE, null != userRoleAuthorityBean.getDeleteMessage() ? userRoleAuthorityBean.getDeleteMessage().getConfigValue() : "true", true);

        //保存用户头像开关
        SPUtil.getInstance().put(SHOW_HEAD_LOGO, null != userRoleAuthorityBean.getShowHeadLogo() ? userRoleAuthorityBean.getShowHeadLogo().getConfigValue() : "true", true);

        //保存是否显示用户昵称
        SPUtil.getInstance().put(SHOW_ROLE_NAME, null != userRoleAuthorityBean.getShowRoleName() ? userRoleAuthorityBean.getShowRoleName().getConfigValue() : "true", true);

        //保存是否可以撤回
        SPUtil.getInstance().put("remoteDeleteMessage", null != userRoleAuthorityBean.getRemoteDeleteMessageBean() ? userRoleAuthorityBean.getRemoteDeleteMessageBean().getConfigValue() : "true", true);

        SPUtil.getInstance().put(ROLE_SHOW_READ, null != userRoleAuthorityBean.getShowUserRead() ? userRoleAuthorityBean.getShowUserRead().getConfigValue() : "true", true);

        // Saved and also kept in the static showFileAssistantEnabled. Here equals is
        // case-sensitive, so only the exact text "true" sets the flag.
        String showFileAssistant = null != userRoleAuthorityBean.getShowFileAssistant() ? userRoleAuthorityBean.getShowFileAssistant().getConfigValue() : "true";
        SPUtil.getInstance().put(SHOW_FILE_ASSISTANT, showFileAssistant, true);
        showFileAssistantEnabled = showFileAssistant.equals("true");

        // Stores the wall-clock time of this save in ms.
        SPUtil.getInstance().put("roleChangeTime", System.currentTimeMillis());

        String translateSwitch = null != userRoleAuthorityBean.getTranslateSwitch() ? userRoleAuthorityBean.getTranslateSwitch().getConfigValue() : "true";
        SPUtil.getInstance().put(TRANSLATE_SWITCH, translateSwitch, true);
        // translateEnabled is set the same way: it is true only for the exact text "true".
        translateEnabled = translateSwitch.equals("true");


    }

    //保存群活跃配置
    public void setGroupActiveConfig(GroupActiveConfigurationApi.Result result) {
        // Saved as JSON; a null result is stored as "null", which reads back as null.
        String json = GsonUtils.getGson().toJson(result);
        SPUtil.getInstance().put("groupActiveConfig", json, true);
    }

    //获取群活跃配置
    public GroupActiveConfigurationApi.Result getGroupActiveConfig() {
        String string = SPUtil.getInstance().getString("groupActiveConfig");
        // Returns null when no value is read; otherwise the JSON is parsed back.
        if (null == string) return null;
        return GsonUtils.getGson().fromJson(string, GroupActiveConfigurationApi.Result.class);
    }

}
