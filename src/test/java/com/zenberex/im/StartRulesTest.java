/*
 * Checks the app's start rules in Robolectric under PhoneApp. SplashActivity.nextScreen is
 * compared against the boot info and login stored through SpManager. The server-setting screen is
 * given a port nobody listens on. App.onError is called with offline codes while an activity is
 * either stopped or still resumed. Each test starts with no stored login or boot info and ends by
 * closing the IM connection, because a logout connects again to the stored server.
 */
package com.zenberex.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtil;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.owen.im.OIM;
import com.zenberex.base.utils.SpManager;
import com.zenberex.im.activity.MainActivity;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.model.LoginModel;
import com.zenberex.jimsdk.model.BootInfo;
import com.zenberex.login.activity.LoginActivity;
import com.zenberex.login.activity.UrlCheckActivity;
import com.zenberex.login.activity.UrlSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.util.Collections;

import cn.zenberex.im.R;

/**
 * What the splash opens for each stored state, a server that does not answer, and the offline
 * codes App hands to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class StartRulesTest {

    /**
     * Removes the stored login and boot info so each test starts as a fresh install; without this,
     * what an earlier test in the same JVM stored would decide the splash's next screen.
     */
    @Before
    public void newPhone() {
        SPUtil.getInstance().remove("loginInfo");
        SPUtil.getInstance().remove("bootInfo");
    }

    /** A logout connects the IM client to the stored server again; it is closed after each test. */
    @After
    public void closeConnection() {
        OIM.getInstance().getConnectionManager().close2();
    }

    /**
     * Stores boot info whose HTTP and TCP addresses are ports on localhost; these tests only need
     * a server to be stored, not one that answers.
     */
    private static void storeServer() {
        BootInfo boot = new BootInfo();
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        config.setUrl("http://localhost:1");
        boot.setConfigInfo(config);
        boot.setTcpList(Collections.singletonList("localhost:2"));
        SpManager.getInstance().saveBootInfo(boot);
    }

    /**
     * Stores a login for a fixed user id with the given token.
     */
    private static void storeLogin(String token) {
        LoginModel login = new LoginModel();
        login.setUserUID("100000001");
        login.setToken(token);
        SpManager.getInstance().saveLoginInfo(login);
        // As the splash sets the requests up for a stored login.
        HttpEngine.refreshConfig();
    }

    @Test
    public void theSplashOpensTheServerSettingThenTheLoginThenTheMainScreen() {
        // The order of stores matters. With nothing stored, the server setting opens. With a
        // server alone, the login screen opens. A login with an empty token still leads to login.
        // Only a non-empty token, t1, reaches the main screen.
        assertEquals(UrlSettingActivity.class, SplashActivity.nextScreen());
        storeServer();
        assertEquals(LoginActivity.class, SplashActivity.nextScreen());
        storeLogin("");
        assertEquals(LoginActivity.class, SplashActivity.nextScreen());
        storeLogin("t1");
        assertEquals(MainActivity.class, SplashActivity.nextScreen());
    }

    @Test
    public void aServerThatDoesNotAnswerIsRefusedAndItsChecksCanBeRead() throws Exception {
        // Binding port 0 gets a free port from the system, and the socket is closed at once, so a
        // connection to that port is refused.
        int port;
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        UrlSettingActivity url = (UrlSettingActivity) AppStart.launch();
        url.mBinding.etServer.setText("127.0.0.1:" + port);
        url.mBinding.btNext.performClick();
        // await polls until the check link is shown, which marks the failed check; the failure
        // toast is asserted after that.
        AppStart.await(() -> url.mBinding.tvCheck.getVisibility() == View.VISIBLE);
        assertTrue(AppStart.toasted(url.getString(R.string.url_setting_fail)));
        // A refused server is not saved, so the splash would still open the server setting.
        assertNull(SpManager.getInstance().getBootInfo());

        url.mBinding.tvCheck.performClick();
        UrlCheckActivity checks = (UrlCheckActivity) AppStart.next(url);
        // The last entry of the check screen's error list holds the address that was typed in,
        // with the http scheme added.
        assertEquals("http://127.0.0.1:" + port, checks.errorList.get(checks.errorList.size() - 1).getUrl());
    }

    @Test
    public void inTheBackgroundAnOfflineCodeGoesToTheLoginScreenWhichTellsWhy() throws Exception {
        storeServer();
        storeLogin("t1");
        // Setting up, pausing and stopping the only activity leaves no screen visible, so onError
        // takes its background path.
        Robolectric.buildActivity(UrlSettingActivity.class).setup().pause().stop();
        ((App) AppStart.app()).onError(6, "");

        // In the background the app itself starts the login screen, with the code as offlineType,
        // and clears the stored login; opening that intent shows the toast for code 6.
        Intent login = shadowOf(AppStart.app()).getNextStartedActivity();
        assertEquals(6, login.getIntExtra("offlineType", 0));
        assertNull(SpManager.getInstance().getLoginInfo());
        AppStart.open(login);
        assertTrue(AppStart.toasted(AppStart.app().getString(R.string.offline_account_change)));
    }

    @Test
    public void inTheForegroundTheOfflineDialogLogsOutWithNoCode() throws Exception {
        storeServer();
        storeLogin("t1");
        // This activity is only set up, so it stays resumed and the app counts as in the
        // foreground.
        Robolectric.buildActivity(UrlSettingActivity.class).setup();
        ((App) AppStart.app()).onError(13, "");
        // Runs the posted main-looper work so the dialog exists before ShadowDialog is read.
        AppStart.idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(AppStart.app().getString(R.string.offline_account_change_by_manager),
                ((TextView) dialog.findViewById(R.id.info)).getText().toString());
        dialog.findViewById(R.id.sure).performClick();
        Intent login = shadowOf(AppStart.app()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Confirming the dialog starts the login screen without offlineType, unlike the background
        // path.
        assertFalse(login.hasExtra("offlineType"));
    }
}
