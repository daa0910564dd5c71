/*
 * Tests of the system settings page against the test server. They cover clearing the cache,
 * logging out, saving the notification switch, a switch the server refuses, and closing the
 * account with a wrong password. open builds the page with a token and ann's uid. confirm taps the
 * sure button of the latest dialog, which the cache and logout actions raise before acting. Server
 * state is read through server.accounts.
 */
package com.zenberex.im.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zenberex.im.AppUserTestBase;
import com.zenberex.base.utils.SpManager;
import com.zenberex.im.mine.activity.SystemSettingActivity;
import com.zenberex.im.mine.activity.VerPassActivity;
import com.zenberex.jimsdk.jetim.JIMSdk;
import com.zenberex.jimsdk.utils.LoginUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.zenberex.im.R;
import server.ImServer;

@RunWith(RobolectricTestRunner.class)
public class SystemSettingJobTest extends AppUserTestBase {

    /**
     * The token may be null; only the logout test passes a real one.
     */
    private SystemSettingActivity open(String token) {
        Intent intent = new Intent().putExtra("token", token).putExtra("userId", ImServer.uid(user));
        return Robolectric.buildActivity(SystemSettingActivity.class, intent).setup().get();
    }

    private void confirm() {
        // The dialog appears after the click is handled, so the test waits for both the dialog and
        // its sure button before tapping.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.pop_sure_tv) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_sure_tv).performClick();
    }

    @Test
    public void clearingTheCacheEmptiesTheCacheFolder() throws Exception {
        signIn("ann");
        File cached = new File(context().getCacheDir(), "picture.jpg");
        // A 2048-byte file in the cache directory makes the size label start with "2".
        Files.write(cached.toPath(), new byte[2048]);
        SystemSettingActivity activity = open(null);
        await(() -> activity.mBinding.systemSettingCacheSizeTv.getText().toString().startsWith("2"));

        activity.mBinding.systemSettingClearCacheLayout.performClick();
        confirm();

        // After clearing, the label starts with "0" and the file itself is gone.
        await(() -> activity.mBinding.systemSettingCacheSizeTv.getText().toString().startsWith("0"));
        assertFalse(cached.exists());
    }

    @Test
    public void loggingOutEndsTheSessionOnTheServerAndHere() {
        signIn("ann");
        // A token issued by the server is handed to the page, so logging out can end that exact
        // session; afterwards byToken returns null for it.
        String token = server.accounts.issueToken(user);
        // A concurrent list lets the logout callback add to it while await polls from the test.
        List<Activity> loggedOut = new CopyOnWriteArrayList<>();
        LoginUtils.getInstance().setLoginListener(new LoginUtils.LoginListening() {
            @Override
            public void onLogout(Activity activity) {
                loggedOut.add(activity);
            }

            @Override
            public void onLogin(Activity activity) {
            }
        });
        SystemSettingActivity activity = open(token);

        activity.mBinding.systemSettingLogoutTv.performClick();
        confirm();

        await(() -> !loggedOut.isEmpty());
        assertTrue(loggedOut.contains(activity));
        assertNull(server.accounts.byToken(token));
    }

    @Test
    public void theNotificationSwitchIsSavedOnTheServerThenForTheUser() {
        signIn("ann");
        SystemSettingActivity activity = open(null);
        // A new user starts with notifications off.
        assertFalse(activity.mBinding.mineNotifySwitch.isChecked());

        activity.mBinding.mineNotifySwitch.performClick();

        // The local setting is saved only after the server accepts, and then the SDK's
        // notification option must also be on.
        await(() -> SpManager.getInstance().isOpenNotify(ImServer.uid(user)));
        assertTrue(JIMSdk.getInstance().getSdkConfig().getOptions().isNotificationEnabled());
    }

    @Test
    public void aSwitchTheServerRefusesTurnsBack() {
        signIn("ann");
        SystemSettingActivity activity = open(null);
        // Dropping every token makes the server refuse the switch request.
        server.accounts.byToken.clear();

        activity.mBinding.mineVoiceSwitch.performClick();
        // The switch flips at once on the click, and then the refusal turns it back while the
        // local setting stays off.
        assertTrue(activity.mBinding.mineVoiceSwitch.isChecked());

        await(() -> !activity.mBinding.mineVoiceSwitch.isChecked());
        assertFalse(SpManager.getInstance().isOpenVoice(ImServer.uid(user)));
    }

    /** Types the password, which takes longer than the button's one-second guard against double taps. */
    private static void submit(VerPassActivity page, String password) {
        // Advancing the main looper's clock by a second puts the tap outside the guard's window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.mBinding.edtPassword.getEditText().setText(password);
        page.findViewById(R.id.tv_right_subtitle).performClick();
    }

    @Test
    public void closingTheAccountRefusesAWrongPassword() {
        signIn("ann");
        SystemSettingActivity settings = open(null);
        // Closing the account opens the password check page, whose started intent is replayed
        // here.
        settings.mBinding.unsubscribeTv.performClick();
        VerPassActivity verify = Robolectric.buildActivity(VerPassActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();

        submit(verify, "wrong");
        await(() -> ShadowToast.getLatestToast() != null);
        // The toast's message view must hold the text for the business code 40019. The page stays
        // open and ann's account is still on the server.
        assertEquals(verify.getString(R.string.business_code_40019),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertFalse(verify.isFinishing());
        assertTrue(server.accounts.byAccount.containsKey("ann"));
    }
}
