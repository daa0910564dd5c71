/*
 * Tests the in-app update check against the test server. signedInWithRelease signs in and
 * publishes a release with a version, notes, a force flag and apk bytes. It also initializes Aria,
 * clears the scheduler's observers and creates a host activity. check runs
 * InAppUpdateStrategy.check(false) through a subclass that flags when update() has run, waits for
 * that flag, and reports whether a new dialog with tv_version appeared. The tests follow the
 * prompt to a started download and UpdateService, and check that a cancelled version is remembered
 * and not offered again until a forced release of it.
 */
package com.zenberex.base.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.scheduler.TaskSchedulers;
import com.blankj.utilcode.util.AppUtils;
import com.zenberex.base.BaseJobTestBase;
import com.zenberex.base.R;
import com.zenberex.base.http.api.AppUpdateApi;
import com.zenberex.base.utils.SpManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import server.BaseRoutes;

@RunWith(RobolectricTestRunner.class)
public class UpdateJobTest extends BaseJobTestBase {
    private Activity host;

    private void signedInWithRelease(String version, boolean force) {
        signIn("ann");
        BaseRoutes.publish(server, version, "Faster sync", force, new byte[64 * 1024]);
        Aria.init(RuntimeEnvironment.getApplication()); // as the app's start (BaseApplication) does
        // Aria's scheduler outlives the test's app: forget the download listeners of earlier tests' screens
        ((Map<?, ?>) ReflectionHelpers.getField(TaskSchedulers.getInstance(), "mObservers")).clear();
        host = Robolectric.setupActivity(Activity.class);
    }

    /** The app's own check on start with the in-app strategy, as the main screen makes it; whether the prompt shows. */
    private boolean check() {
        // The dialog shown before is kept, so a prompt left from an earlier check does not count
        // as a new one.
        Dialog before = ShadowDialog.getLatestDialog();
        AtomicBoolean answered = new AtomicBoolean();
        new InAppUpdateStrategy(host) {
            @Override
            public void update(AppUpdateApi.UpdateResult result) {
                super.update(result);
                // The flag is set after super.update, so once it is true the result has been
                // handled and the prompt is either shown or not.
                answered.set(true);
            }
        }.check(false);
        await(answered::get);
        Dialog prompt = ShadowDialog.getLatestDialog();
        // tv_version tells the update prompt apart from any other dialog.
        return prompt != before && prompt != null && prompt.findViewById(R.id.tv_version) != null;
    }

    @Test
    public void newVersionIsOfferedAndItsDownloadStarts() {
        signedInWithRelease("9.9.9", false);
        // the user has allowed notifications, storage and installing apps
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);

        assertTrue(check());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) prompt.findViewById(R.id.tv_version)).getText().toString().endsWith("9.9.9"));
        // A shown prompt also sets the has-new-version flag in SpManager.
        assertTrue(SpManager.getInstance().isAppCheckUpdateHasNewVersion());
        prompt.findViewById(R.id.bt_ok).performClick();

        // the published build is fetched into the app's apk folder under its version
        String url = server.baseUrl() + "/oss/im/app/9.9.9.apk";
        // The download is looked up by its URL; its file must be the version name plus .apk in the
        // app's external apk folder.
        AbsEntity task = Aria.download(host).getFirstDownloadEntity(url);
        assertNotNull(task);
        assertEquals(new File(host.getExternalFilesDir("apk"), "9.9.9.apk").getPath(), ((DownloadEntity) task).getFilePath());
        assertEquals(View.VISIBLE, prompt.findViewById(R.id.area_download).getVisibility());

        // the download goes on in the background, in UpdateService with its notification
        prompt.findViewById(R.id.bt_min).performClick();
        // bt_min passes the download to UpdateService with downUrl in the intent and dismisses the
        // prompt.
        Intent background = shadowOf(host).getNextStartedService();
        assertEquals(UpdateService.class.getName(), background.getComponent().getClassName());
        assertEquals(url, background.getStringExtra("downUrl"));
        assertFalse(prompt.isShowing());
        // Runs the service with the captured intent; it must go to the foreground with a
        // notification and hold the version 9.9.9.
        UpdateService service = Robolectric.buildService(UpdateService.class, background).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertEquals("9.9.9", service.newVersion);
    }

    @Test
    public void anIgnoredVersionIsOfferedAgainOnlyWhenForced() {
        // (a version of its own: SPUtil keeps the ignored one across tests)
        signedInWithRelease(AppUtils.getAppVersionName(), false);
        // A release with the app's own version is not new, so no prompt shows and the flag stays
        // false.
        assertFalse(check());
        assertFalse(SpManager.getInstance().isAppCheckUpdateHasNewVersion());

        // Publishing again replaces the release; bt_cancel on its prompt stores 9.9.1 as ignored,
        // and the next check shows nothing.
        BaseRoutes.publish(server, "9.9.1", "Faster sync", false, new byte[1]);
        assertTrue(check());
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_cancel).performClick();
        assertEquals("9.9.1", SpManager.getInstance().getAppCheckUpdatePopLastIgnoreVersion());
        assertFalse(check());

        // The same version, now forced, is offered again despite being ignored, with tv_force
        // shown.
        BaseRoutes.publish(server, "9.9.1", "Security fix", true, new byte[1]);
        assertTrue(check());
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.tv_force).getVisibility());
    }
}
