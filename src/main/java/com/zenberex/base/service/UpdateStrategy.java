/*
 * Decides whether to show an update prompt after asking the server for the latest version. check
 * posts the running version name. On a non-null result it calls updateShow when the user asked,
 * otherwise update. Both record in SpManager whether the server version differs from the installed
 * one. Subclasses supply showUpdatePop and may supply an activity-result listener.
 */
package com.zenberex.base.service;

import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.zenberex.base.http.api.AppUpdateApi;
import com.zenberex.base.utils.SpManager;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;

public abstract class UpdateStrategy {

    /**
     * 处理版本更新逻辑
     */
    public abstract void showUpdatePop(AppUpdateApi.UpdateResult result);

    public void updateShow(AppUpdateApi.UpdateResult result) {
        // Versions are compared as exact strings, so any difference counts as a new version; for
        // example "1.2" against "1.2.0" sets the flag and shows the prompt.
        if (!result.getVersionNumber().equals(AppUtils.getAppVersionName())) {
            SpManager.getInstance().setAppCheckUpdateHasNewVersion(true);
            showUpdatePop(result);
        }else {
            SpManager.getInstance().setAppCheckUpdateHasNewVersion(false);
        }
    }

    public void update(AppUpdateApi.UpdateResult result) {
        // Unlike updateShow, this path can stay silent. A forced update always prompts. Reminder
        // type 0 prompts unless the user ignored this exact version. Any other reminder type only
        // sets the flag.
        if (!result.getVersionNumber().equals(AppUtils.getAppVersionName())) {
            SpManager.getInstance().setAppCheckUpdateHasNewVersion(true);
            //强制更新，弹窗
            if (result.isForceUpdate()) {
                showUpdatePop(result);
                return;
            }
            //提醒升级
            if (result.getReminderType() == 0) {
                // Compares the offered version with the last version the user chose to ignore; a
                // newer release with a different string prompts again.
                if (!result.getVersionNumber().equals(SpManager.getInstance().getAppCheckUpdatePopLastIgnoreVersion())) {
                    //上一次如果没有忽略掉版本次，就继续显示提示更新
                    showUpdatePop(result);
                }
            }
        }else {
            SpManager.getInstance().setAppCheckUpdateHasNewVersion(false);
        }
    }

    /**
     * Asks the server for the latest release of this app: on start (update, which respects an
     * ignored version) or when the user asks (updateShow, which always offers a newer one).
     */
    public void check(boolean asked) {
        // The installed version name goes with the request; only onSucceed is overridden, so a
        // failed request changes neither the stored flag nor the UI.
        HttpEngine.requestPostApp(new AppUpdateApi().setVersion(AppUtils.getAppVersionName()),
                new SimpleHttpCallback<HttpData<AppUpdateApi.UpdateResult>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<AppUpdateApi.UpdateResult> result) {
                        // A reply without data leaves the stored flag untouched and shows nothing.
                        if (result.getData() == null) {
                            return;
                        }
                        if (asked) {
                            updateShow(result.getData());
                        } else {
                            update(result.getData());
                        }
                    }
                });
    }

    /**
     * Returns null by default; subclasses that need activity results return a listener.
     */
    public OnActivityResultListener getActivityResultListener() {
        return null;
    }

    public interface OnActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
