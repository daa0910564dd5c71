/*
 * Requests runtime permissions through XXPermissions, starting from the activity on top, or from
 * the application when no activity is on top. Callers choose one of two callback styles.
 * PermissionsCallback gets an all-or-nothing outcome, while OnPermission receives the library's
 * all and never flags unchanged. Each public method passes a fixed set of permissions to the
 * shared request helper.
 */
package com.zenberex.jimsdk.permissions;

import android.Manifest;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/** Asks for the runtime permissions the app's features need, from the screen on top. */
public final class PermissionsUtils {
    /**
     * Read and write storage are asked for together, as one request.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private PermissionsUtils() {
    }

    /** Told the outcome; override what you need. */
    public abstract static class PermissionsCallback {
        public void onGranted(@NonNull List<String> permissions) {
        }

        public void onDenied() {
        }
    }

    /**
     * Forwards the library's flags as they are: onGranted can report a partial grant with all set
     * to false.
     */
    public interface OnPermission {
        void onGranted(boolean all);

        void onDenied(boolean never);
    }

    public static void requestStoragePermission(PermissionsCallback callback) {
        requestPermissions(callback, STORAGE);
    }

    public static void requestStoragePermission(OnPermission callback) {
        request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                callback.onGranted(all);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                callback.onDenied(never);
            }
        }, STORAGE);
    }

    public static void requestAudioPermission(PermissionsCallback callback) {
        requestPermissions(callback, Manifest.permission.RECORD_AUDIO);
    }

    /** The notification that shows a download's progress. */
    public static void requestDownloadPermissions(PermissionsCallback callback) {
        requestPermissions(callback, Manifest.permission.POST_NOTIFICATIONS);
    }

    /** Granted at once when no permission is named. */
    public static void requestPermissions(PermissionsCallback callback, String... permissions) {
        request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                // A partial grant is treated as a denial, so onGranted runs only when every named
                // permission was granted; for example, granting read storage but not write ends in
                // onDenied.
                if (all) {
                    callback.onGranted(granted);
                } else {
                    callback.onDenied();
                }
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                callback.onDenied();
            }
        }, permissions);
    }

    private static void request(OnPermissionCallback callback, String... permissions) {
        // With no activity on top, the request is made from the application context.
        XXPermissions.with(ActivityUtils.getTopActivity() != null ? ActivityUtils.getTopActivity() : Utils.getApp())
                .permission(permissions).request(callback);
    }
}
