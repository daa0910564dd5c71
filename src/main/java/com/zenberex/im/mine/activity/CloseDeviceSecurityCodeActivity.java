/*
 * Turns off the device security code with two requests. The entered code must first pass the local
 * rule check. A GET to EncryptApi then fetches a key, and only inside its success callback is the
 * POST to SecurityCodeCloseApi built. That POST carries the user UID, the key, and the key
 * followed by the code passed through LatM's ep. The screen closes with a success toast only when
 * the second request succeeds.
 */
package com.zenberex.im.mine.activity;

import com.doo.lat.LatM;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.http.api.EncryptApi;
import com.zenberex.base.utils.RegexUtil;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.im.mine.R;
import com.zenberex.im.mine.api.SecurityCodeCloseApi;
import com.zenberex.im.mine.databinding.ActivityCloseDeviceSecurityCodeBinding;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;

/**
 * Turns the device security code off: the current code goes to the server encrypted behind a key
 * it hands out (EncryptApi); a login from a new device then no longer asks for one.
 */
public class CloseDeviceSecurityCodeActivity extends BaseActivity<ActivityCloseDeviceSecurityCodeBinding> {

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_device_security_code_close));
        showRightTv(true);
        setRightTvText(getString(R.string.mine_complete));
        mBinding.edtCode.setHint(getString(R.string.mine_input_original_device_security_code_tips));
        // The field takes at most six characters; RegexUtil.isSecurityCode still decides what is
        // valid before anything is sent.
        mBinding.edtCode.setMaxLength(6);
    }

    @Override
    public void onEvent() {
        click(mTvRightSubTitle, v -> submit());
    }

    private void submit() {
        String code = mBinding.edtCode.getPassword();
        // A code that fails the rule stops here with the rule toast, so no key is requested.
        if (!RegexUtil.isSecurityCode(code)) {
            ToastUtil.show(R.string.mine_device_security_code_rule);
            return;
        }
        HttpEngine.requestGetWithOwner(this, new EncryptApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> key) {
                // The same key string goes both into the encryptKey field and, placed in front of
                // the code, into the value passed to ep. Each submit fetches a new key.
                SecurityCodeCloseApi api = new SecurityCodeCloseApi().setUserId(SpManager.getInstance().getLoginInfo().getUserUID())
                        .setEncryptKey(key.getData())
                        .setSecurityCode(LatM.getInstance().ep(CloseDeviceSecurityCodeActivity.this, key.getData() + code));
                HttpEngine.requestPostWithOwner(CloseDeviceSecurityCodeActivity.this, api, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        ToastUtil.show(R.string.set_success);
                        finish();
                    }
                });
            }
        });
    }
}
