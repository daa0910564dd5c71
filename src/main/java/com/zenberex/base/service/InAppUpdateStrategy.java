/*
 * Runs an in-app update: it shows an update popup, checks install and download permissions,
 * downloads the APK with Aria into the app's external apk folder, tracks progress and launches the
 * installer. update and updateShow store the UpdateResult and register with Aria so the @Download
 * methods receive events; only tasks whose URL equals the store URL are handled. The local APK
 * version kept in SpManager links the phases: it is cleared when a download begins and set on
 * completion, so a later attempt can install the existing file instead of downloading again.
 */
package com.zenberex.base.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.lxj.xpopup.XPopup;
import com.zenberex.base.R;
import com.zenberex.base.http.api.AppUpdateApi;
import com.zenberex.base.utils.InstallPermissionChecker;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.base.view.custom.CustomRightPrimaryPopup;
import com.zenberex.base.view.custom.UpdateExPopup;
import com.zenberex.jimsdk.permissions.PermissionsUtils;

import java.io.File;
import java.util.List;

public class InAppUpdateStrategy extends UpdateStrategy {
    /**
     * -1 means no Aria task is known; download fills it from an existing entity or a newly created
     * task.
     */
    private long downloaderId = -1L;
    private Context context;
    private UpdateExPopup popup;
    private AppUpdateApi.UpdateResult updateResult;
    CustomRightPrimaryPopup installPopup;
    /**
     * Reacts only to request code 123 with RESULT_OK; any other code or a cancel leaves the update
     * popup closed.
     */
    private OnActivityResultListener listener = new OnActivityResultListener() {
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // returning from the install permission screen
            if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
                showUpdatePop(updateResult);
            }
        }
    };

    /**
     * Aria reports tasks by URL, so tasks for any other URL are ignored. updateResult must already
     * be set, or this fails on null.
     */
    private boolean isCurrentDownloadTask(DownloadTask task) {
        return task != null && task.getDownloadEntity().getUrl().equals(updateResult.getStoreUrl());
    }

    @Download.onPre
    public void onPre(DownloadTask task) {
        if (!isCurrentDownloadTask(task)) {
            return;
        }
        if (popup != null) {
            popup.updateFileDownLoadingProgress(0);
        }
    }

    public InAppUpdateStrategy(Context context) {
        this.context = context;
    }

    /**
     * With exit true the cancel button quits the app; otherwise it records version as ignored and
     * closes. The popup is built once and reused, so its cancel text keeps whatever the first call
     * chose, while listeners are replaced on every call.
     */
    private void showInstallPop(boolean exit, String version) {
        String buttonText = context.getString(exit ? R.string.common_exit : R.string.float_ingore);
        if (installPopup == null) {
            installPopup = new CustomRightPrimaryPopup(context,
                    false,
                    buttonText,
                    context.getString(R.string.float_open),
                    context.getString(R.string.tip),
                    context.getString(R.string.float_install_tip));
        }
        installPopup.setOnConfirmClickListener(new CustomRightPrimaryPopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                InstallPermissionChecker.requestInstallPermission(ActivityUtils.getTopActivity());
            }
        });
        installPopup.setOnCancelClickListener(new CustomRightPrimaryPopup.OnCancelClickListener() {
            @Override
            public void onCancelClick() {
                if (exit) {
                    AppUtils.exitApp();
                } else {
                    SpManager.getInstance().setAppCheckUpdatePopLastIgnoreVersion(version);
                    installPopup.dismiss();
                }
            }
        });
        new XPopup.Builder(context).asCustom(installPopup).show();
    }

    @Override
    public void updateShow(AppUpdateApi.UpdateResult updateResult) {
        this.updateResult = updateResult;
        super.updateShow(updateResult);
        Aria.download(this).register();
    }


    @Override
    public void showUpdatePop(AppUpdateApi.UpdateResult result) {
        if (result == null) {
            return;
        }
        // Closes a visible install prompt so it does not stay under the update popup, for example
        // after returning from the permission screen.
        if (installPopup != null && installPopup.isShow()) {
            installPopup.dismiss();
        }
        // Each call creates a new popup, and the download callbacks update whichever popup is
        // current.
        popup = new UpdateExPopup(context, result);
        popup.setOnUpdateListener(new SimpleUpdateListener() {
            @Override
            public void onUpdate() {
                // Without install permission the install prompt opens instead; for a forced update
                // its cancel button exits the app.
                if (!InstallPermissionChecker.hasInstallPermission(context)) {
                    showInstallPop(updateResult.isForceUpdate(), updateResult.getVersionNumber());
                    return;
                }
                checkPermission();
            }

            @Override
            public void onBackgroundUpdate() {
                DownloadBackGroundUpdateStrategy updateStrategy = new DownloadBackGroundUpdateStrategy(context);
                updateStrategy.start(updateResult, new DownloadBackGroundUpdateStrategy.HidePopListener() {
                    @Override
                    public void onHide() {
                        dismissPopup();
                    }
                });
            }

            public final void dismissPopup() {
                if (popup != null && popup.isShow()) {
                    popup.dismiss();
                }
            }
        });
        // A forced update cannot be dismissed by the back key or by touching outside.
        new XPopup.Builder(context)
                .dismissOnBackPressed(!result.isForceUpdate())
                .dismissOnTouchOutside(!result.isForceUpdate())
                .asCustom(popup).show();
    }

    @Override
    public void update(AppUpdateApi.UpdateResult updateResult) {
        this.updateResult = updateResult;
        super.update(updateResult);
        Aria.download(this).register();
    }

    /**
     * Resumes an Aria task already recorded for the store URL, otherwise creates one saving to
     * <version>.apk. For example, version 5.1.0 is saved as apk/5.1.0.apk.
     */
    private void download() {
        if (TextUtils.isEmpty(updateResult.getStoreUrl())) {
            ToastUtil.showToast(R.string.pop_update_download_error);
            return;
        }

        if (popup != null) {
            popup.toggleDownloadStatus(true);
        }
        try {
            String filePath = context.getExternalFilesDir("apk").getPath();
            // Cleared before downloading so an unfinished file is not taken as complete;
            // onTaskComplete sets it again.
            SpManager.getInstance().setAppLocalApkVersion("");
            File file = new File(filePath, updateResult.getVersionNumber() + ".apk");
            AbsEntity firstDownloadEntity = Aria.download(this).getFirstDownloadEntity(updateResult.getStoreUrl());
            downloaderId = firstDownloadEntity != null ? firstDownloadEntity.getId() : -1L;
            // The folder is emptied before a fresh task, removing APKs left from other versions.
            if (downloaderId == -1) {
                FileUtils.deleteAllInDir(filePath);
                downloaderId = Aria.download(this)
                        .load(updateResult.getStoreUrl())
                        .setFilePath(file.getPath()).create();
            } else {
                Aria.download(this)
                        .load(downloaderId)
                        .resume(true);
            }
        } catch (Exception e) {
            ToastUtil.showToast(R.string.pop_update_download_error);
            if (popup != null) {
                popup.toggleDownloadStatus(false);
            }
        }
    }

    @Download.onTaskRunning
    public void onTaskRunning(DownloadTask task) {
        if (!isCurrentDownloadTask(task)) {
            return;
        }
        if (popup != null) {
            popup.updateFileDownLoadingProgress(task.getPercent());
        }
    }

    @Override
    public OnActivityResultListener getActivityResultListener() {
        return listener;
    }

    /**
     * After download permissions are granted, it installs directly only when the stored local
     * version equals the offered one and that file exists. For example, stored 5.1.0, offered
     * 5.1.0 and apk/5.1.0.apk present installs and exits; offered 5.2.0 downloads.
     */
    private void checkPermission() {
        PermissionsUtils.requestDownloadPermissions(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onDenied() {
                ToastUtil.showToast(R.string.permission_denied);
            }

            @Override
            public void onGranted(@NonNull List<String> permissions) {
                String localVersion = SpManager.getInstance().getAppLocalApkVersion();
                if (!TextUtils.isEmpty(localVersion) && localVersion.equals(updateResult.getVersionNumber())) {
                    String filePath = context.getExternalFilesDir("apk").getPath();
                    File file = new File(filePath, localVersion + ".apk");
                    if (file.exists()) {
                        AppUtils.installApp(file.getPath());
                        AppUtils.exitApp();
                    } else {
                        download();
                    }
                } else {
                    download();
                }
            }
        });
    }

    /**
     * Resets the popup's download state and shows an error; the exception never arrives here.
     */
    @Download.onTaskFail
    public void onTaskFail(DownloadTask task) {
        if (!isCurrentDownloadTask(task)) {
            return;
        }
        if (popup != null) {
            popup.toggleDownloadStatus(false);
        }
        ToastUtil.showToast(R.string.pop_update_download_error);
    }

    /**
     * Records the version before installing so a later check can reuse the file. A forced update
     * keeps the popup open after the installer starts.
     */
    @Download.onTaskComplete
    public void onTaskComplete(DownloadTask task) {
        if (!isCurrentDownloadTask(task)) {
            return;
        }
        SpManager.getInstance().setAppLocalApkVersion(updateResult.getVersionNumber());
        if (popup != null) {
            popup.updateFileDownLoadingProgress(100);
        }
        AppUtils.installApp(task.getFilePath());
        if (!updateResult.isForceUpdate() && popup != null) {
            popup.dismiss();
        }
    }
}
