/*
 * Checks the desktop-login screen against the test server. open starts ScanLoginActivity for
 * device "desk-1" with a key made by qrContent(3, ...). A test then taps confirm or cancel and
 * reads the code's state back with BaseRoutes.desktopLogin. Confirming leaves state 1 and
 * cancelling state 2. A second answer to a code that was already answered shows
 * common_operate_fail, keeps the screen open and leaves the state as it was.
 */
package com.zenberex.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.zenberex.base.BaseJobTestBase;
import com.zenberex.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BaseRoutes;

@RunWith(RobolectricTestRunner.class)
public class ScanLoginJobTest extends BaseJobTestBase {

    private ScanLoginActivity open(String key) {
        return Robolectric.buildActivity(ScanLoginActivity.class,
                started(c -> ScanLoginActivity.start(c, "desk-1", key))).setup().get();
    }

    @Test
    public void desktopLoginIsConfirmedOrCancelled() throws Exception {
        signIn("ann");
        // Each qrContent call makes a new key, so the cancelling half below answers its own code
        // and not the confirmed one.
        String first = qrContent(3, null, "desk-1");
        ScanLoginActivity confirming = open(first);
        confirming.mBinding.btConfirm.performClick();
        // The screen finishes once the answer has gone through, so waiting for isFinishing comes
        // before reading the state.
        await(confirming::isFinishing);
        assertEquals(1, BaseRoutes.desktopLogin(server, first));

        String second = qrContent(3, null, "desk-1");
        ScanLoginActivity cancelling = open(second);
        cancelling.mBinding.btCancel.performClick();
        await(cancelling::isFinishing);
        assertEquals(2, BaseRoutes.desktopLogin(server, second));
    }

    @Test
    public void anAnsweredCodeKeepsTheScreenOpen() throws Exception {
        signIn("ann");
        String key = qrContent(3, null, "desk-1");
        open(key).mBinding.btCancel.performClick();
        // The cancel is sent asynchronously, so the stored state is polled until it reads 2 before
        // the same key is opened again.
        await(() -> BaseRoutes.desktopLogin(server, key) == 2);

        ScanLoginActivity again = open(key);
        again.mBinding.btConfirm.performClick();
        // The refusal shows as a toast, so the test waits for one before reading its text.
        await(() -> ShadowToast.getLatestToast() != null);

        assertEquals(again.getString(R.string.common_operate_fail),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertFalse(again.isFinishing());
        assertEquals(2, BaseRoutes.desktopLogin(server, key));
    }
}
