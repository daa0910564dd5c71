/*
 * Sets one form up from the intent's loginType and reset flag. On submit it checks the fields,
 * fetches an EncryptApi key and sends either a reset or a registration, both with LatM's ep over
 * the key followed by the password. The text code (account type) and the sent code (e-mail, phone)
 * are fetched through LoginActivity's static helpers, with a code type chosen by reset. On success
 * the account is stored under its type and the login screen is brought back to the top of the
 * task.
 */
package com.zenberex.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.doo.lat.LatM;
import com.hjq.http.config.IRequestApi;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.model.BootInfo;
import com.zenberex.login.R;
import com.zenberex.login.databinding.ActivityRegisterWithModeBinding;
import com.zenberex.login.http.CreateTextVerCodeApi;
import com.zenberex.login.http.RegisterWithModeApi;
import com.zenberex.login.http.ResetPwdApi;

/**
 * Registers an account, e-mail or phone (loginType 1, 2, 3), or with "reset" sets a new password
 * for one. An account proves itself with the text code shown in imCode, an e-mail or phone with
 * the code sent to it. The password travels behind the key EncryptApi hands out.
 */
public class RegisterWithModeActivity extends BaseActivity<ActivityRegisterWithModeBinding> {
    public int loginType;
    public boolean reset;
    /**
     * Sent with every request, also for account and e-mail; replaced by the code
     * CountryCodeActivity returns.
     */
    public String areaCode = "86";

    public static void launch(Context context, int loginType) {
        Intent intent = new Intent(context, RegisterWithModeActivity.class);
        intent.putExtra("loginType", loginType);
        context.startActivity(intent);
    }

    public static void launchReset(Context context, int loginType) {
        Intent intent = new Intent(context, RegisterWithModeActivity.class);
        intent.putExtra("loginType", loginType);
        intent.putExtra("reset", true);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        loginType = getIntent().getIntExtra("loginType", 1);
        reset = getIntent().getBooleanExtra("reset", false);
        setTitle(getString(reset ? R.string.register_reset_title : R.string.register_title));
        mBinding.btRegister.setText(reset ? R.string.register_reset : R.string.register_register);
        mBinding.etAccount.setHint(loginType == 1 ? R.string.login_account_hint : loginType == 2 ? R.string.login_email_hint : R.string.login_phone_hint);
        mBinding.tvPhoneCode.setVisibility(loginType == 3 ? View.VISIBLE : View.GONE);
        // Only the account type uses the text code, and only the other types get the send-code
        // button. For example, loginType 2 shows the send button and hides imCode and the area
        // code.
        mBinding.imCode.setVisibility(loginType == 1 ? View.VISIBLE : View.GONE);
        mBinding.imCode.setText(R.string.register_get_captcha);
        mBinding.btSendCode.setVisibility(loginType == 1 ? View.GONE : View.VISIBLE);
        mBinding.etPass.setHint(getString(reset ? R.string.register_new_password_hint : R.string.login_password_hint));
        mBinding.etNickname.setVisibility(reset ? View.GONE : View.VISIBLE);
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        // The invite field shows only for a registration, and only when the config's
        // isMustInviteCode is 1.
        boolean inviteCode = bootInfo != null && bootInfo.getConfigInfo() != null && bootInfo.getConfigInfo().getIsMustInviteCode() == 1;
        mBinding.etInvite.setVisibility(!reset && inviteCode ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onEvent() {
        click(mBinding.imCode, v -> LoginActivity.loadCaptcha(this, account(), codeType(), mBinding.imCode::setCode));
        click(mBinding.btSendCode, v -> LoginActivity.sendCode(this, loginType, account(), areaCode, codeType()));
        // Reuses LoginActivity's request code; this screen's own onActivityResult handles the
        // answer.
        click(mBinding.tvPhoneCode, v -> CountryCodeActivity.start(this, LoginActivity.REQUEST_COUNTRY_CODE));
        click(mBinding.btRegister, this::onSubmitClick);
    }

    private int codeType() {
        // The same type goes to the text code, the sent code and, for a reset, the reset request,
        // so all of them match the screen's mode.
        return reset ? CreateTextVerCodeApi.VERCODE_TYPE_FORGET : CreateTextVerCodeApi.VERCODE_TYPE_REGIST;
    }

    private String account() {
        return mBinding.etAccount.getText() == null ? "" : mBinding.etAccount.getText().toString().trim();
    }

    private void onSubmitClick(View v) {
        String account = account();
        String code = mBinding.etCode.getText().toString().trim();
        // A code is required for every type: the text code for an account, the sent code
        // otherwise.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(code)) {
            ToastUtil.show(R.string.login_input_empty);
            return;
        }
        // A password that fails the field's own format check stops the submit with no request.
        if (!mBinding.etPass.isCorrectFormat()) {
            return;
        }
        String password = mBinding.etPass.getPassword();
        LoginActivity.withEncryptKey(this, key -> {
            String userPw = LatM.getInstance().ep(this, key + password);
            // A reset sends the code type but no nickname or invite code. A registration sends
            // both fields' text, even when the invite field is hidden.
            IRequestApi api = reset
                    ? new ResetPwdApi().setLoginType(loginType).setLoginInfo(account).setAreaCode(areaCode).setCode(code)
                    .setType(codeType()).setEncryptKey(key).setUserPw(userPw)
                    : new RegisterWithModeApi().setLoginType(loginType).setLoginInfo(account).setAreaCode(areaCode).setCode(code)
                    .setEncryptKey(key).setUserPw(userPw).setNickName(mBinding.etNickname.getText().toString().trim())
                    .setInviteCode(mBinding.etInvite.getText().toString().trim());
            HttpEngine.requestPostWithOwner(this, api, new SimpleHttpCallback<HttpData<Object>>(new HttpListener<>()) {
                @Override
                public void onSucceed(HttpData<Object> result) {
                    ToastUtil.show(reset ? R.string.register_reset_done : R.string.register_done);
                    // Stored under the type before LoginActivity comes back, so its onNewIntent
                    // shows the account when its current tab has the same type.
                    SpManager.getInstance().addLastLoginAccount(loginType, account);
                    // Back to the login screen below, which shows the account.
                    startActivity(new Intent(RegisterWithModeActivity.this, LoginActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LoginActivity.REQUEST_COUNTRY_CODE && resultCode == RESULT_OK && data != null) {
            areaCode = data.getStringExtra(CountryCodeActivity.EXTRA_CODE);
            // Only the code shown and sent changes; the fields keep what was typed.
            mBinding.tvPhoneCode.setText("+" + areaCode);
        }
    }
}
