/*
 * Confirms or rejects a PC login that a scanned QR code started. start passes the device id and
 * key as extras, and initView reads them. Each button posts one AuthLoginApi request with the
 * stored user uid. The screen closes only when the server answers true; otherwise it shows a
 * failure toast and stays open.
 */
package com.zenberex.base.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zenberex.base.R;
import com.zenberex.base.databinding.ActivityScanLoginBinding;
import com.zenberex.base.http.api.AuthLoginApi;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;

public class ScanLoginActivity extends BaseActivity<ActivityScanLoginBinding> {

    /**
     * Read when the instance is created, before initView, so login info must already be stored.
     */
    public String userUid = SpManager.getInstance().getLoginInfo().getUserUID();
    public String deviceId;
    public String loginKey;

    public static void start(Context context, String deviceId, String key) {
        Intent intent = new Intent(context, ScanLoginActivity.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        deviceId = getIntent().getStringExtra("deviceId");
        loginKey = getIntent().getStringExtra("key");
        mBinding.textTv.setText(getString(R.string.scan_login_title, getString(R.string.app_name)));
    }

    @Override
    public void onEvent() {
        click(mBinding.btConfirm, view -> confirmLogin(view));
        click(mBinding.btCancel, view -> cancelLogin(view));
    }

    private void confirmLogin(View view) {
        requestLogin(1);
    }

    private void cancelLogin(View view) {
        requestLogin(2);
    }

    /**
     * Step 1 confirms and step 2 cancels; both finish only on a true response, so cancelling also
     * closes the screen only when the server accepts it.
     */
    public final void requestLogin(int step) {
        AuthLoginApi api = new AuthLoginApi()
                .setStep(step).setUserUid(userUid)
                .setDeviceUuid(deviceId).setEwmKey(loginKey);
        HttpEngine.requestPostWithOwner(this, api, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> data) {
                if (data.getData() != null && data.getData() == true) {
                    finish();
                } else {
                    ToastUtil.show(getString(R.string.common_operate_fail));
                }
            }
        });
    }
}
