package com.zenberex.jimsdk.jetim;

import com.blankj.utilcode.util.Utils;
import com.zenberex.jimsdk.http.model.LoginModel;
import com.zenberex.jimsdk.utils.SpManager;

/**
 * The jimsdk's entry for the rest of the app: the SDK settings (ConfigEntity, with the
 * notification options) and the signed-in user, as stored at login (SpManager.getLoginInfo;
 * an empty LoginModel before anyone signed in).
 */
public class JIMSdk {
    private static final JIMSdk INSTANCE = new JIMSdk();
    private final ConfigEntity config = new ConfigEntity();

    public static JIMSdk getInstance() {
        return INSTANCE;
    }

    /** The SDK settings; the context is the application's until one is set. */
    public ConfigEntity getConfig() {
        if (config.getContext() == null) {
            config.setContext(Utils.getApp());
        }
        return config;
    }

    public ConfigEntity getSdkConfig() {
        return getConfig();
    }

    public LoginModel getLoginInfo() {
        LoginModel login = SpManager.getInstance().getLoginInfo();
        return login != null ? login : new LoginModel();
    }

    public LoginModel getSession() {
        return getLoginInfo();
    }

    public LoginModel getUserInfo() {
        return getLoginInfo();
    }

    public LoginModel getCurrentUser() {
        return getLoginInfo();
    }

    public LoginModel getCurrentAccount() {
        return getLoginInfo();
    }
}
