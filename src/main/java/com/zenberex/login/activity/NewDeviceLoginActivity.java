/*
 * Takes the pending login's scKey, account and type from the intent and asks for the device
 * security code, at most six characters. On confirm it fetches an EncryptApi key and sends the
 * scKey, the key, and LatM's ep over the key followed by the code. A successful answer goes to
 * LoginActivity.onLoginSuccess with the carried account and type, so it is stored and handed on
 * just as a direct login is.
 */
package com.zenberex.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.doo.lat.LatM;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.http.model.LoginModel;
import com.zenberex.login.R;
import com.zenberex.login.databinding.ActivityNewDeviceLoginBinding;
import com.zenberex.login.http.SecurityCodeLoginApi;

/**
 * A login from a new device: the account's device security code confirms it (SecurityCodeLoginApi,
 * the code sent behind the key EncryptApi hands out), and the login goes on as from LoginActivity.
 */
public class NewDeviceLoginActivity extends BaseActivity<ActivityNewDeviceLoginBinding> {
    /** The key of the waiting login, given out by the login request. */
    public String scKey;
    public String account;
    public int loginType;

    public static void start(Context context, String scKey, String account, int loginType) {
        Intent intent = new Intent(context, NewDeviceLoginActivity.class);
        intent.putExtra("scKey", scKey);
        intent.putExtra("account", account);
        intent.putExtra("loginType", loginType);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.login_new_device_title));
        scKey = getIntent().getStringExtra("scKey");
        account = getIntent().getStringExtra("account");
        // Defaults to the account type when the extra is missing; it decides which last-account
        // slot the success fills.
        loginType = getIntent().getIntExtra("loginType", 1);
        mBinding.edtCode.setHint(getString(R.string.login_new_device_hint));
        mBinding.edtCode.setMaxLength(6);
    }

    @Override
    public void onEvent() {
        click(mBinding.btNext, this::onConfirmClick);
    }

    private void onConfirmClick(View v) {
        String code = mBinding.edtCode.getPassword();
        // An empty code shows the hint as a toast and sends nothing, not even the key request.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show(R.string.login_new_device_hint);
            return;
        }
        LoginActivity.withEncryptKey(this, key -> {
            // The code goes out like a password: ep over the fresh key followed by the code, with
            // that key beside it.
            SecurityCodeLoginApi api = new SecurityCodeLoginApi().setScKey(scKey).setEncryptKey(key)
                    .setSecurityCode(LatM.getInstance().ep(this, key + code));
            HttpEngine.requestPostWithOwner(this, api, new SimpleHttpCallback<HttpData<LoginModel>>(new HttpListener<>()) {
                @Override
                public void onSucceed(HttpData<LoginModel> result) {
                    // result.getData() is the finished login, stored under the account and
                    // loginType taken from the intent.
                    LoginActivity.onLoginSuccess(NewDeviceLoginActivity.this, result.getData(), account, loginType);
                }
            });
        });
    }
}
