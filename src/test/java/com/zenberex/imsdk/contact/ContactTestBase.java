package com.zenberex.imsdk.contact;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtil;
import com.owen.im.OIM;
import com.tencent.mmkv.MMKV;
import com.zenberex.base.http.api.UserInfoApi;
import com.zenberex.base.utils.LiveDataBus;
import com.zenberex.base.utils.SpManager;
import com.zenberex.jimsdk.db.DbManager;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.model.LoginModel;
import com.zenberex.jimsdk.utils.LatMHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.Accounts;
import server.Contacts;
import server.Http;
import server.ImServer;
import server.Server;

/**
 * The app against stubs/server on free ports, signed in as one account at a time: what a login
 * leaves behind (login and user info, the token, the IM connection that carries the app's
 * requests, the account's own contact book).
 */
@Config(application = Application.class)
public abstract class ContactTestBase {
    protected Server server;
    private OIM session;

    @Before
    public void startServer() throws Exception {
        server = Server.start(0, 0);
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        MMKV.initialize(context());
        // The boot info of this server (its tenant code signs the requests), as the app keeps it.
        SPUtil.getInstance().put("bootInfo", "{\"mConfigInfo\":{\"tenantCode\":\"" + Http.TENANT_CODE + "\"}}", true);
        LatMHttpUtils.getInstance().resetTenantCode();
        OIM.instance = null;
        HttpEngine.initClient(context(), server.baseUrl());
    }

    @After
    public void stopServer() {
        if (session != null) session.getConnectionManager().close2();
        server.stop();
    }

    protected static Application context() {
        return RuntimeEnvironment.getApplication();
    }

    protected Accounts.User account(String name) {
        return server.accounts.register(name, "secret");
    }

    /** Signs the app in as the user, as LoginActivity and the main screen leave it. */
    protected void signIn(Accounts.User user) {
        String uid = ImServer.uid(user);
        String token = server.accounts.issueToken(user);
        LoginModel login = new LoginModel();
        login.setUserUID(uid);
        login.setToken(token);
        login.setUserName(user.account);
        login.setNickname(user.nickname);
        SpManager.getInstance().saveLoginInfo(login);
        UserInfoApi.UserInfo info = new UserInfoApi.UserInfo();
        info.setUserUid(uid);
        info.setUserName(user.account);
        info.setNickname(user.nickname);
        SpManager.getInstance().setUserInfo(info);
        HttpEngine.refreshConfig();
        // A new session: the previous account's connection ends and the SDK starts afresh.
        if (session != null) session.getConnectionManager().close2();
        OIM.instance = null;
        session = OIM.getInstance();
        session.initWithDefaultConfig(context(), null);
        session.setServerUrl(server.baseUrl());
        session.getConnectionManager().login(uid, token);
        session.getConnectionManager().connect2(Collections.singletonList(server.host() + ":" + server.tcpPort()));
        DbManager.getInstance().init(context(), uid, "im");
        await(() -> server.im().online.containsKey(uid) && session.isConnected());
    }

    /** A friend request from one user to another, waiting on the server. */
    protected void request(Accounts.User from, Accounts.User to) {
        Contacts.Apply apply = new Contacts.Apply();
        apply.from = ImServer.uid(from);
        apply.to = ImServer.uid(to);
        server.contacts.applies.add(apply);
    }

    /** Makes the two users friends on the server, as an accepted request does. */
    protected void befriend(Accounts.User a, Accounts.User b) {
        server.contacts.befriend(ImServer.uid(a), ImServer.uid(b));
        server.contacts.befriend(ImServer.uid(b), ImServer.uid(a));
    }

    /** The signed-in user's contact book synced, as at the start of a session. */
    protected void syncContacts() {
        List<Object> changes = new ArrayList<>();
        Observer<Object> observer = changes::add;
        LiveDataBus.get().with("updateSubsetList").observeForever(observer);
        changes.clear();
        ContactInitializer.initialize(OIM.getInstance().getSdkVersion());
        await(() -> !changes.isEmpty());
        LiveDataBus.get().with("updateSubsetList").removeObserver(observer);
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    protected static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
