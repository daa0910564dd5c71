package com.zenberex.login;

import com.blankj.utilcode.util.SPUtil;
import com.owen.im.OIM;
import com.owen.im.internal.connect.http.request.TcpHttpClient;
import com.zenberex.im.AppStart;
import com.zenberex.im.PhoneApp;
import com.zenberex.im.activity.MainActivity;
import com.zenberex.login.activity.LoginActivity;
import com.zenberex.login.activity.UrlSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.annotation.Config;

import server.Accounts;
import server.ImServer;
import server.Server;

/**
 * The app started as a phone starts it (App, then the manifest's launcher activity) against
 * stubs/server on free ports, as a new user meets it.
 */
@Config(application = PhoneApp.class)
public abstract class LoginTestBase {
    protected Server server;
    protected MainActivity main;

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
        OIM.getInstance().getConnectionManager().close2();
        // HttpEngine's interceptors live in TcpHttpClient's static chain: leave it as found.
        TcpHttpClient.clearInterceptors();
        TcpHttpClient.clearResponseInterceptors();
        server.stop();
    }

    /** From the launcher: the server setting takes the address stubs/server prints, then the login screen opens. */
    protected LoginActivity toLogin() throws Exception {
        UrlSettingActivity url = (UrlSettingActivity) AppStart.launch();
        url.mBinding.etServer.setText(server.host() + ":" + server.httpPort());
        url.mBinding.btNext.performClick();
        LoginActivity login = (LoginActivity) AppStart.next(url);
        // The login screen's requests go over the IM connection to that server.
        AppStart.await(() -> OIM.getInstance().isConnected());
        return login;
    }

    /** Types account and password on the login screen and taps log in. */
    protected static void logIn(LoginActivity login, String account, String password) {
        login.mBinding.etPhone.setText(account);
        login.mBinding.etPass.getEditText().setText(password);
        AppStart.tap(login.mBinding.btNext);
    }

    protected Accounts.User account(String name) {
        return server.accounts.register(name, "secret1");
    }

    /** Logs the user in from the launcher; his main screen, connected. */
    protected MainActivity logInToMain(Accounts.User user) throws Exception {
        LoginActivity login = toLogin();
        logIn(login, user.account, "secret1");
        main = (MainActivity) AppStart.next(login);
        AppStart.await(() -> OIM.getInstance().isConnected() && server.im().online.containsKey(ImServer.uid(user)));
        return main;
    }
}
