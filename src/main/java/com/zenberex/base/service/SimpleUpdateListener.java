/*
 * Gives UpdateExPopup default reactions: exit quits the app, ignore saves the version as the last
 * ignored one in SpManager, and the update and background hooks do nothing unless overridden.
 */
package com.zenberex.base.service;

import com.blankj.utilcode.util.AppUtils;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.view.custom.UpdateExPopup;

public class SimpleUpdateListener implements UpdateExPopup.OnUpdateListener {
    @Override
    public void onUpdate() {

    }

    @Override
    public void onExit() {
        AppUtils.exitApp();
    }

    @Override
    public void onIgnore(String version) {
        SpManager.getInstance().setAppCheckUpdatePopLastIgnoreVersion(version);
    }

    @Override
    public void onBackgroundUpdate() {

    }
}
