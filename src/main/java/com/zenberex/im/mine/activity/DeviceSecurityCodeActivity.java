/*
 * Lets the user set a six-character device security code by typing it twice, then saves it with
 * two chained requests. Two text watchers keep the rule tip and the mismatch tip in step with both
 * fields. updateCompleteButton reads the visibility of those tips to enable the title-bar button,
 * so the tips must be set before it runs. A click disables the button, fetchEncryptKey asks the
 * server for a key, and saveSecurityCode sends that key with a value built from it and the
 * confirmed code. Success closes the screen with RESULT_OK, and each failure path turns the button
 * back on.
 */
package com.zenberex.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.doo.lat.LatM;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.http.api.EncryptApi;
import com.zenberex.base.utils.RegexUtil;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.base.view.NoEmptyTextWatcher;
import com.zenberex.im.mine.R;
import com.zenberex.im.mine.api.SecurityCodeSaveApi;
import com.zenberex.im.mine.databinding.ActivityDeviceSecurityCodeBinding;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.jetim.JIMSdk;
import com.zenberex.login.utils.MyTextWatcher;

/**
 * 设备安全码设置
 */
public class DeviceSecurityCodeActivity extends BaseActivity<ActivityDeviceSecurityCodeBinding> {


    /**
     * @param context 上下文
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, DeviceSecurityCodeActivity.class);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_device_security_code));
        showRightTv(true);
        mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.text_color_white));
        setRightTvText(getString(R.string.mine_complete));
        setRightTvTextSize(14);
        // Stays disabled until updateCompleteButton finds both fields filled and both tips hidden.
        mTvRightSubTitle.setEnabled(false);

        mBinding.edtCode.setHint(StringUtils.getString(R.string.mine_input_device_security_code_tips));
        mBinding.edtCode.setMaxLength(6);
        mBinding.edtCode.getEditText().addTextChangedListener(new NoEmptyTextWatcher(mBinding.edtCode.getEditText()));
        mBinding.edtAgainCode.setHint(StringUtils.getString(R.string.mine_please_again_input_device_security_code_tips));
        mBinding.edtAgainCode.setMaxLength(6);
        mBinding.edtAgainCode.getEditText().addTextChangedListener(new NoEmptyTextWatcher(mBinding.edtAgainCode.getEditText()));
    }

    @Override
    public void onEvent() {
        // This watcher is added after the one from initView, so it runs second on each change to
        // the first field.
        mBinding.edtCode.getEditText().addTextChangedListener(new MyTextWatcher(){

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String codeNumber = !TextUtils.isEmpty(s) ? s.toString() : "";
                // Any non-empty code shorter than six shows the rule tip whatever RegexUtil says,
                // e.g. "123"; a six-character code is judged by RegexUtil.isSecurityCode alone.
                if (!TextUtils.isEmpty(codeNumber) && codeNumber.length() < 6) {
                    mBinding.tvRuleTips.setVisibility(View.VISIBLE);
                } else if (!RegexUtil.isSecurityCode(codeNumber)) {
                    mBinding.tvRuleTips.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvRuleTips.setVisibility(View.GONE);
                }
                // Editing the first field can make or break a match with the second, so the
                // mismatch tip is recomputed here too; it stays hidden while the second field is
                // empty.
                String againCodeNumber = mBinding.edtAgainCode.getEditText().getText().toString();
                mBinding.tvConsistentTips.setVisibility(!TextUtils.isEmpty(againCodeNumber) && !codeNumber.equals(againCodeNumber) ? View.VISIBLE : View.GONE);
                // Called only after both tips are set, because updateCompleteButton decides from
                // their visibility.
                updateCompleteButton(codeNumber, againCodeNumber);
            }
        });
        mBinding.edtAgainCode.getEditText().addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String codeAgainNumber = !TextUtils.isEmpty(s) ? s.toString() : "";
                String codeNumber = mBinding.edtCode.getEditText().getText().toString();
                // E.g. first "123456" and second "12345" shows the tip, and typing the final 6
                // hides it again.
                if (!TextUtils.isEmpty(codeAgainNumber) && !codeNumber.equals(codeAgainNumber)) {
                    mBinding.tvConsistentTips.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvConsistentTips.setVisibility(View.GONE);
                }
                updateCompleteButton(codeNumber, codeAgainNumber);
            }
        });
        click(mTvRightSubTitle, this::onCompleteClicked);
    }

    /**
     * 事件点击
     */
    private void onCompleteClicked(View v) {
        // Disabled first so repeated taps cannot start a second request chain; the failure paths
        // below enable it again.
        mTvRightSubTitle.setEnabled(false);
        fetchEncryptKey();
    }

    /**
     * update complete button
     * @param codeNumber 密码
     * @param codeAgainNumber 再次输入密码
     */
    public final void updateCompleteButton(String codeNumber, String codeAgainNumber) {
        // E.g. "123456" twice, with the rule tip hidden, enables the button; clearing either field
        // or showing either tip disables it.
        if (TextUtils.isEmpty(codeNumber) || TextUtils.isEmpty(codeAgainNumber)
                || (mBinding.tvRuleTips.getVisibility() != View.GONE || mBinding.tvConsistentTips.getVisibility() != View.GONE)) {
            mTvRightSubTitle.setEnabled(false);
        } else {
            mTvRightSubTitle.setEnabled(true);
        }
    }

    /**
     * 服务端获取加密秘钥
     */
    private void fetchEncryptKey() {
        HttpEngine.requestGetWithOwner(this, new EncryptApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                // A response with no data ends the chain here and lets the user tap again.
                if (result != null && result.getData() != null) {

                    saveSecurityCode(result.getData());
                } else {

                    mTvRightSubTitle.setEnabled(true);
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mTvRightSubTitle.setEnabled(true);
            }
        });
    }

    /**
     * 保存设备安全码
     *
     * @param key 秘钥
     */
    public final void saveSecurityCode(String key) {
        SecurityCodeSaveApi api = new SecurityCodeSaveApi();
        api.setUserId(JIMSdk.getInstance().getUserInfo().getUserId());
        // The confirmed value is used; it equals the first field because the button is only
        // enabled while the mismatch tip is hidden.
        String againPwd = mBinding.edtAgainCode.getPassword();
        // The fetched key is joined in front of the code before LatM's ep runs, and the same key
        // is sent alongside the result.
        String code =  LatM.getInstance().ep(this, key + againPwd);
        api.setEncryptKey(key).setSecurityCode(code);
        HttpEngine.requestPostWithOwner(this, api, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mTvRightSubTitle.setEnabled(true);
            }

            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // The Boolean payload is not read; any call to onSucceed shows the toast and
                // closes the screen.
                ToastUtil.show(R.string.mine_device_security_code_set_success);
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
