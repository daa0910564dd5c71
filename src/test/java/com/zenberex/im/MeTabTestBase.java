package com.zenberex.im;

import androidx.test.platform.app.InstrumentationRegistry;

import com.zenberex.imsdk.contact.MainScreenTestBase;

import server.Accounts;

/**
 * A user of stubs/server who logs in from the launcher (server address, login) and opens the main
 * screen's Me tab, and the screens the user opens from there.
 */
public abstract class MeTabTestBase extends MainScreenTestBase {
    protected void meTab(Accounts.User user) throws Exception {
        logInToMain(user).mBinding.tlMain.getTabAt(2).select();
    }

    /** The user is back on the main screen from the screens opened over it. */
    protected void backToMain() {
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
    }
}
