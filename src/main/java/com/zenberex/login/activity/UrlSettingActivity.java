package com.zenberex.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.dradario.network.NavTcpConfigManager;
import com.owen.im.OIM;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.racing.direct.DirectManager;
import com.zenberex.base.racing.enterprise.EnterpriseManagerEX;
import com.zenberex.base.utils.IntentUtil;
import com.zenberex.base.utils.LiveDataBus;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.LoganExtInfoUtil;
import com.zenberex.jimsdk.model.BootInfo;
import com.zenberex.login.R;
import com.zenberex.login.databinding.ActivityUrlSettingBinding;

/**
 * The server the app works with: a server address ("host:port", with or without the scheme) is
 * asked for its config and IM addresses (DirectManager) and becomes the navigation address; any
 * other text is an enterprise id, raced through the navigation (EnterpriseManagerEX). On success
 * the boot info is stored and the login screen opens; on failure the checks can be looked at.
 */
public class UrlSettingActivity extends BaseActivity<ActivityUrlSettingBinding> {
    /** The last attempt's checks (JSON list of BootErrorInfo), shown by UrlCheckActivity. */
    public String checks = "";

    public static void start(Context context) {
        context.startActivity(new Intent(context, UrlSettingActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.url_setting_title));
        LiveDataBus.getInstance().getChannel("getBootInfoStatus").observe(this, json -> checks = String.valueOf(json));
    }

    @Override
    public void onEvent() {
        click(mBinding.btNext, this::onConnectClick);
        click(mBinding.btScan, v -> startActivity(IntentUtil.createIntent("com.zenberex.base.activity.ScanActivity").putExtra("scanServer", true)));
        click(mBinding.tvProxy, v -> ProxySettingActivity.launch(this));
        click(mBinding.tvSetting, v -> SettingActivity.launch(this));
        click(mBinding.tvCheck, v -> UrlCheckActivity.launch(this, checks));
    }

    /** A server address has a dot or a colon (host, IP, port or scheme); an enterprise id has none. */
    public static boolean isServerAddress(String input) {
        return input.contains(".") || input.contains(":");
    }

    private void onConnectClick(View v) {
        String input = mBinding.etServer.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            ToastUtil.show(R.string.url_setting_hint);
            return;
        }
        showLoadingDialog("");
        if (isServerAddress(input)) {
            NavTcpConfigManager.getInstance().setNavigationAddress(input);
            DirectManager.getInstance().getBootInfo(this, input, bootInfo -> {
                hideDialog();
                if (bootInfo.getConfigInfo() == null || bootInfo.getConfigInfo().getUrl() == null) {
                    onFailed(getString(R.string.url_setting_fail));
                } else {
                    applyServerConfig("", true, bootInfo);
                }
            });
        } else {
            EnterpriseManagerEX.getInstance().startRacingByAppId(this, input, true, (bootInfo, errors, errorMessage, errorCodeInfo) -> {
                hideDialog();
                if (bootInfo == null) {
                    if (errors != null) {
                        checks = GsonUtils.toJson(errors);
                    }
                    onFailed(TextUtils.isEmpty(errorMessage) ? getString(R.string.url_setting_fail) : errorMessage);
                } else {
                    applyServerConfig(input, false, bootInfo);
                }
            });
        }
    }

    private void onFailed(String message) {
        ToastUtil.show(message);
        mBinding.tvCheck.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the server as ScanActivity does for a scanned one, connects to its IM addresses and
     * opens the login screen.
     */
    public final void applyServerConfig(String enterprise, boolean directConnect, BootInfo info) {
        SpManager.getInstance().setEnterpriseId(enterprise);
        SpManager.getInstance().setDirectConnect(directConnect);
        SpManager.getInstance().saveBootInfo(info);
        HttpEngine.release();
        HttpEngine.initClient(this, info.getConfigInfo().getUrl());
        EnterpriseManagerEX.getInstance().restartPullTimer(info.getConfigInfo().getUrl());
        SpManager.getInstance().setMinSendInterval(info.getConfigInfo().getGroupMessageInterval());
        LoganExtInfoUtil.logExtInfo();
        // The app's requests go over the IM connection, the login's too.
        OIM.getInstance().getConnectionManager().connect2(info.getTcpList());
        LoginActivity.start(this);
        finish();
    }
}
