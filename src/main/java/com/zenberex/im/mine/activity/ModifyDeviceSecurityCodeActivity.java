/*
 * A form for changing the device security code, with three masked fields each capped at six
 * characters. submit checks all three at once, shows a tip under each field that fails, and stops
 * if any tip is showing. When all pass, it first fetches an encryption key from the server. It
 * then posts the old and new codes, each run through LatM's ep with the key in front, together
 * with the key and the user UID. The screen closes after that second request succeeds.
 */
package com.zenberex.im.mine.activity;

import android.view.View;

import com.doo.lat.LatM;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.http.api.EncryptApi;
import com.zenberex.base.utils.RegexUtil;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.im.mine.R;
import com.zenberex.im.mine.api.SecurityCodeModifyApi;
import com.zenberex.im.mine.databinding.ActivityModifyDeviceSecurityCodeBinding;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;

/**
 * Changes the device security code: the current one, then the new one twice. Both go to the
 * server encrypted behind a key it hands out (EncryptApi), as the set screen sends one.
 */
public class ModifyDeviceSecurityCodeActivity extends BaseActivity<ActivityModifyDeviceSecurityCodeBinding> {

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_device_security_code_modify));
        showRightTv(true);
        setRightTvText(getString(R.string.mine_complete));
        mBinding.edtOriginalCode.setHint(getString(R.string.mine_input_original_device_security_code_tips));
        // The cap only limits typing; RegexUtil.isSecurityCode decides in submit what counts as a
        // valid code.
        mBinding.edtOriginalCode.setMaxLength(6);
        mBinding.edtNewCode.setHint(getString(R.string.mine_input_device_security_code_tips));
        mBinding.edtNewCode.setMaxLength(6);
        mBinding.edtAgainNewCode.setHint(getString(R.string.mine_please_again_input_device_security_code_tips));
        mBinding.edtAgainNewCode.setMaxLength(6);
    }

    @Override
    public void onEvent() {
        click(mTvRightSubTitle, v -> submit());
    }

    /** Shows the tip of each field that is wrong; with none, changes the code on the server. */
    private void submit() {
        String original = mBinding.edtOriginalCode.getPassword();
        String code = mBinding.edtNewCode.getPassword();
        // All three checks run before any return, so one tap shows the tip of every wrong field. A
        // tip left from an earlier tap is hidden again once its field is fixed.
        mBinding.tvOriginalTips.setVisibility(RegexUtil.isSecurityCode(original) ? View.GONE : View.VISIBLE);
        mBinding.tvNewTips.setVisibility(RegexUtil.isSecurityCode(code) ? View.GONE : View.VISIBLE);
        // The confirm field is only compared with the new code and is not checked on its own; if
        // the new code is invalid, its own tip already blocks the request.
        mBinding.tvAgainNewTips.setVisibility(code.equals(mBinding.edtAgainNewCode.getPassword()) ? View.GONE : View.VISIBLE);
        // The visibilities just set above serve as the pass or fail result, so the three checks
        // are not repeated.
        if (mBinding.tvOriginalTips.getVisibility() == View.VISIBLE || mBinding.tvNewTips.getVisibility() == View.VISIBLE
                || mBinding.tvAgainNewTips.getVisibility() == View.VISIBLE) {
            return;
        }
        // The two requests run in sequence because each plain code is encrypted with the returned
        // key in front of it. No encryption can happen until the key arrives.
        HttpEngine.requestGetWithOwner(this, new EncryptApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> key) {
                // The string passed to ep is key.getData() followed by the plain code, so the same
                // six digits give a different string for each key. The key itself also goes into
                // encryptKey.
                SecurityCodeModifyApi api = new SecurityCodeModifyApi().setUserId(SpManager.getInstance().getLoginInfo().getUserUID())
                        .setEncryptKey(key.getData())
                        .setOldSecurityCode(LatM.getInstance().ep(ModifyDeviceSecurityCodeActivity.this, key.getData() + original))
                        .setSecurityCode(LatM.getInstance().ep(ModifyDeviceSecurityCodeActivity.this, key.getData() + code));
                HttpEngine.requestPostWithOwner(ModifyDeviceSecurityCodeActivity.this, api, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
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
