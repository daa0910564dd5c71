/*
 * Hands an app update to a background service once notification permission is settled. start
 * stores the result and listener, calls Aria's stopAllTask, then checks POST_NOTIFICATIONS. If
 * that is granted, download permissions are requested; if not, a popup asks the user to enable
 * notifications. Paths that do not start the service call Aria's resumeAllTask. startUpdateService
 * reads updateResult, so start must run before any other path reaches it.
 */
package com.zenberex.base.service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.arialyy.aria.core.Aria;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.zenberex.base.R;
import com.zenberex.base.http.api.AppUpdateApi;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.base.view.custom.CustomRightPrimaryPopup;
import com.zenberex.jimsdk.permissions.PermissionsUtils;

import java.util.List;

public class DownloadBackGroundUpdateStrategy extends UpdateStrategy {
    public interface HidePopListener {
        public void onHide();
    }

    public Context context;
    public AppUpdateApi.UpdateResult updateResult;

    public HidePopListener hidePopListener;

    public DownloadBackGroundUpdateStrategy(Context context) {
        this.context = context;
    }

    /**
     * Intentionally empty: this strategy is entered through start, not through the popup hook.
     */
    @Override
    public void showUpdatePop(AppUpdateApi.UpdateResult updateResult) {

    }

    /**
     * Granted notifications lead on to download permissions, which start the service when granted;
     * a denial shows a toast and calls resumeAllTask.
     */
    public final void checkNotificationPermission() {
        if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS")
                == PackageManager.PERMISSION_GRANTED) {
            PermissionsUtils.requestDownloadPermissions(new PermissionsUtils.PermissionsCallback() {
                @Override
                public void onDenied() {
                    ToastUtil.showToast(R.string.permission_denied);
                    Aria.download(this).resumeAllTask();
                }

                @Override
                public void onGranted(@NonNull List<String> permissions) {
                    startUpdateService();
                }
            });
        } else {
            showNotificationPopup();
        }
    }

    /**
     * Builds an ignore/open prompt and shows it. Click listeners are attached after show();
     * confirming requests POST_NOTIFICATIONS through XXPermissions, and cancelling calls
     * resumeAllTask.
     */
    public final void showNotificationPopup() {
        CustomRightPrimaryPopup notificationPopup = new CustomRightPrimaryPopup(context,
                context.getString(R.string.float_ingore),
                context.getString(R.string.float_open),
                context.getString(R.string.float_permission_tip),
                context.getString(R.string.notification_permission_tip)
        );

        new XPopup.Builder(context)
                .asCustom(notificationPopup)
                .show();

        notificationPopup.setOnConfirmClickListener(new CustomRightPrimaryPopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                XXPermissions.with(context)
                        .permission("android.permission.POST_NOTIFICATIONS")
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // A partial grant counts as a denial: resumeAllTask runs and the
                                // service is not started.
                                if (!all) {
                                    Aria.download(this).resumeAllTask();
                                    return;
                                }
                                startUpdateService();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                Aria.download(this).resumeAllTask();
                                // never is true when the user has blocked further prompts, so a
                                // different tip is shown than for a plain refusal.
                                if (never) {
                                    ToastUtil.showTip(R.string.notification_permission_never);
                                } else {
                                    ToastUtil.showTip(R.string.notification_peimission_denied);
                                }
                            }
                        });
            }
        });

        notificationPopup.setOnCancelClickListener(new CustomRightPrimaryPopup.OnCancelClickListener() {
            @Override
            public void onCancelClick() {
                // 用户取消通知权限，恢复下载任务
                Aria.download(this).resumeAllTask();
            }
        });
    }

    /**
     * Closes the caller's popup through hidePopListener first, then clears Aria's tasks before
     * UpdateService takes over the download.
     */
    public final void startUpdateService() {
        if (null != hidePopListener) {
            hidePopListener.onHide();
        }
        Aria.download(this).removeAllTask(true);
        UpdateService.setNotifyType(R.mipmap.ic_launcher_logo);

        Intent intent = new Intent(context, UpdateService.class);
        // The service receives the version under newVersion and the store URL under downUrl.
        intent.putExtra("newVersion", updateResult.getVersionNumber());
        intent.putExtra("downUrl", updateResult.getStoreUrl());
        context.startService(intent);
    }

    /**
     * The only place updateResult and hidePopListener are set, so it must come first.
     */
    public void start(AppUpdateApi.UpdateResult updateResult, HidePopListener hidePopListener) {
        this.updateResult = updateResult;
        this.hidePopListener = hidePopListener;
        Aria.download(this).stopAllTask();
        checkNotificationPermission();
    }
}
