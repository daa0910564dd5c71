package com.zenberex.call;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtil;
import com.blankj.utilcode.util.Utils;
import com.owen.im.ImTestBase;
import com.owen.im.internal.connect.http.request.TcpHttpClient;
import com.zenberex.base.ability.CallAbilityManager;
import com.zenberex.base.http.api.UserInfoApi;
import com.zenberex.call.service.CallKeepLiveService;
import com.zenberex.jimsdk.db.DbManager;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.model.LoginModel;
import com.zenberex.jimsdk.utils.LatMHttpUtils;
import com.zenberex.jimsdk.utils.SpManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;

import server.Accounts;
import server.Http;
import server.ImServer;

/**
 * The app signed in as "me" against stubs/server, as after login: the IM connection, the stored
 * session and server config (the ZEGO call engine), the contact book, the call listener on the
 * connection, a screen in front, and the permissions a call asks for. "other" is the other phone,
 * which the tests play through the server's call signalling.
 */
public abstract class CallTestBase extends ImTestBase {
    protected Accounts.User me;
    protected Accounts.User other;
    protected Activity front;
    protected CallKeepLiveService keepLive;

    @Before
    public void signIn() {
        Application app = (Application) context();
        Utils.init(app);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ShadowSettings.setCanDrawOverlays(true);
        me = account("ann");
        other = account("bob");
        String token = server.accounts.issueToken(me);
        login(me, token, true, new ArrayList<>());
        await(() -> server.im().online.containsKey(uid(me)));
        LoginModel login = new LoginModel();
        login.setUserUID(uid(me));
        login.setToken(token);
        SpManager.getInstance().saveLoginInfo(login);
        com.zenberex.base.utils.SpManager.getInstance().saveLoginInfo(login);
        UserInfoApi.UserInfo info = new UserInfoApi.UserInfo();
        info.setUserUid(uid(me));
        info.setNickname(me.nickname);
        com.zenberex.base.utils.SpManager.getInstance().setUserInfo(info);
        SPUtil.getInstance().put("bootInfo", "{\"mConfigInfo\":{\"tenantCode\":\"" + Http.TENANT_CODE
                + "\",\"video_source_config\":\"1\",\"video_source_config_zg_appId\":\"1\"}}", true);
        LatMHttpUtils.getInstance().resetTenantCode();
        HttpEngine.initClient(context(), server.baseUrl());
        HttpEngine.refreshConfig();
        DbManager.getInstance().init(app, uid(me), "im");
        CallAbilityManager.getInstance().setNotificationIcon(cn.zenberex.im.R.mipmap.ic_launcher_logo);
        CallAbilityManager.getInstance().setForeground(true);
        // The system creates the keep-alive service when a call page binds it.
        keepLive = Robolectric.setupService(CallKeepLiveService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CallKeepLiveService.class),
                keepLive.onBind(new Intent(app, CallKeepLiveService.class)));
        front = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void endCalls() {
        CallAbilityManager.getInstance().release();
        CallManager.INSTANCE.release();
        TcpHttpClient.clearInterceptors();
        TcpHttpClient.clearResponseInterceptors();
    }

    protected static String uid(Accounts.User user) {
        return ImServer.uid(user);
    }

    /** Opens the call page that the app started from the screen in front, as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> ActivityController<T> openStartedPage() {
        Intent intent = shadowOf(front).getNextStartedActivity();
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
