package com.zenberex.im;

import com.blankj.utilcode.util.SPUtil;
import com.owen.im.ImTestBase;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.internal.connect.http.request.TcpHttpClient;
import com.zenberex.base.http.api.UserInfoApi;
import com.zenberex.base.utils.SpManager;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.model.LoginModel;
import com.zenberex.jimsdk.utils.LatMHttpUtils;

import org.junit.After;

import java.util.ArrayList;

import server.Accounts;
import server.Http;
import server.ImServer;

/**
 * An app user signed in against stubs/server as the app leaves him after login: the IM
 * connection up, the login and user info stored, HttpEngine pointed at the server.
 */
public abstract class AppUserTestBase extends ImTestBase {
    protected Accounts.User user;

    protected Accounts.User signIn(String name) {
        user = account(name);
        String token = server.accounts.issueToken(user);
        login(user, token, true, new ArrayList<>());
        await(() -> server.im().online.containsKey(ImServer.uid(user)));
        LoginModel login = new LoginModel();
        login.setUserUID(ImServer.uid(user));
        login.setToken(token);
        SpManager.getInstance().saveLoginInfo(login);
        UserInfoApi.UserInfo info = new UserInfoApi.UserInfo();
        info.setUserUid(ImServer.uid(user));
        SpManager.getInstance().setUserInfo(info);
        SPUtil.getInstance().put("bootInfo", "{\"mConfigInfo\":{\"tenantCode\":\"" + Http.TENANT_CODE + "\"}}", true);
        LatMHttpUtils.getInstance().resetTenantCode();
        HttpEngine.initClient(context(), server.baseUrl());
        HttpEngine.refreshConfig();
        return user;
    }

    /** A text from another signed-in SDK instance, sent as its app does once a message needs no preparing. */
    protected static void sendText(OIM from, String to, int mode, String text) {
        send(from, MsgBean.obtainTextMsg(to, mode, TextMsgContent.obtain(text)));
    }

    /** HttpEngine's interceptors live in TcpHttpClient's static chain: leave it as found. */
    @After
    public void clearChain() {
        TcpHttpClient.clearInterceptors();
        TcpHttpClient.clearResponseInterceptors();
    }
}
