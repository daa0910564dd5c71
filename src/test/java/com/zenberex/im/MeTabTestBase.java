package com.zenberex.im;

import android.app.Activity;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.owen.im.OIM;
import com.zenberex.im.activity.MainActivity;
import com.zenberex.login.LoginTestBase;
import com.zenberex.login.activity.LoginActivity;

import server.Accounts;

/**
 * A user of stubs/server who logs in from the launcher (server address, login) and opens the main
 * screen's Me tab, and the screens the user opens from there.
 */
public abstract class MeTabTestBase extends LoginTestBase {
    protected MainActivity main;

    protected Accounts.User account(String name) {
        return server.accounts.register(name, "secret1");
    }

    protected void meTab(Accounts.User user) throws Exception {
        LoginActivity login = toLogin();
        logIn(login, user.account, "secret1");
        main = (MainActivity) AppStart.next(login);
        AppStart.await(() -> OIM.getInstance().isConnected());
        main.mBinding.tlMain.getTabAt(2).select();
    }

    /** Taps a view of a screen; the screen it opens. */
    protected static Activity tapTo(Activity screen, View view) throws Exception {
        AppStart.tap(view);
        return AppStart.next(screen);
    }

    /** The user is back on the main screen from the screens opened over it. */
    protected void backToMain() {
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
    }
}
