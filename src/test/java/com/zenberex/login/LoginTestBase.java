package com.zenberex.login;

import com.blankj.utilcode.util.SPUtil;
import com.owen.im.OIM;
import com.owen.im.internal.connect.http.request.TcpHttpClient;
import com.zenberex.im.AppStart;
import com.zenberex.login.activity.LoginActivity;
import com.zenberex.login.activity.UrlSettingActivity;

import org.junit.After;
import org.junit.Before;

import server.Server;

/**
 * The app started from its manifest (App, then the launcher activity) against stubs/server on
 * free ports, as a new user meets it.
 */
public abstract class LoginTestBase {
    protected Server server;

    @Before
    public void startServer() throws Exception {
        server = Server.start(0, 0);
        AppStart.online();
        // A new phone: SPUtil keeps its stores across the tests' apps.
        SPUtil.getInstance().remove("loginInfo");
        SPUtil.getInstance().remove("bootInfo");
    }

    @After
    public void stopServer() {
        // The next test's App starts a new SDK, as a new process would.
        OIM.getInstance().getConnectionManager().close2();
        OIM.instance = null;
        TcpHttpClient.clearInterceptors();
        TcpHttpClient.clearResponseInterceptors();
        server.stop();
    }

    /** From the launcher: the server setting takes the address stubs/server prints, then the login screen opens. */
    protected LoginActivity toLogin() throws Exception {
        UrlSettingActivity url = (UrlSettingActivity) AppStart.launch();
        url.mBinding.etServer.setText(server.host() + ":" + server.httpPort());
        url.mBinding.btNext.performClick();
        return (LoginActivity) AppStart.next(url);
    }

    /** Types account and password on the login screen and taps log in. */
    protected static void logIn(LoginActivity login, String account, String password) {
        login.mBinding.etPhone.setText(account);
        login.mBinding.etPass.getEditText().setText(password);
        AppStart.tap(login.mBinding.btNext);
    }
}
