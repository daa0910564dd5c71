package com.zenberex.im;

import android.app.Activity;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.zenberex.login.LoginTestBase;

import server.Accounts;

/**
 * A user of stubs/server who logs in from the launcher (server address, login) and opens the main
 * screen's Me tab, and the screens the user opens from there.
 */
public abstract class MeTabTestBase extends LoginTestBase {
    protected void meTab(Accounts.User user) throws Exception {
        logInToMain(user).mBinding.tlMain.getTabAt(2).select();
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
