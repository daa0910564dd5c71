/*
 * Builds the login form from the stored boot config, switches it between password and code login
 * per tab, and sends the login through HttpEngine. A password login first fetches a fresh
 * EncryptApi key. The static helpers for the key, the text code, the sent code and success
 * handling are shared with NewDeviceLoginActivity and RegisterWithModeActivity, so a change to
 * them affects all three screens. loginType and areaCode hold the form's state between clicks and
 * go into every request. A 40010 failure reveals the text-code row, and the next password login
 * then carries that code.
 */
package com.zenberex.login.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import com.doo.lat.LatM;
import com.google.android.material.tabs.TabLayout;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.http.HttpExceptionHandler;
import com.zenberex.base.http.api.EncryptApi;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.http.exception.ResultException;
import com.zenberex.jimsdk.http.model.LoginModel;
import com.zenberex.jimsdk.model.BootInfo;
import com.zenberex.jimsdk.utils.DeviceUtil;
import com.zenberex.jimsdk.utils.LoginUtils;
import com.zenberex.login.R;
import com.zenberex.login.databinding.ActivityLoginBinding;
import com.zenberex.login.http.CreateTextVerCodeApi;
import com.zenberex.login.http.LoginApi;
import com.zenberex.login.http.SendVerifyCodeApi;

/**
 * Login by account, e-mail or phone (the tabs the server's loginMethod allows): an account logs in
 * with its password, an e-mail or phone with a code sent to it. After a failed password the server
 * asks for the text code (ll_code). A login from a new device goes on to NewDeviceLoginActivity.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    /**
     * Shared with RegisterWithModeActivity, whose own onActivityResult checks the same value.
     */
    public static final int REQUEST_COUNTRY_CODE = 101;
    /** The server's answer when a password login needs the text verification code first. */
    public static final int CODE_CAPTCHA_REQUIRED = 40010;

    /** 1 account, 2 e-mail, 3 phone (the code table of the server's loginMethod/registerMethod). */
    public int loginType = 1;
    /**
     * Sent with every login and code request, also for account and e-mail logins; replaced by the
     * code CountryCodeActivity returns.
     */
    public String areaCode = "86";

    @Override
    public boolean isShowActionBar() {
        return false;
    }

    @Override
    public void initView() {
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        // Stays 1 when no boot config is stored, which gives only the account tab.
        int loginMethod = 1;
        if (bootInfo != null && bootInfo.getConfigInfo() != null) {
            String enterpriseId = SpManager.getInstance().getEnterpriseId();
            // A stored enterprise id is shown in place of the server URL.
            mBinding.tvServer.setText(TextUtils.isEmpty(enterpriseId) ? bootInfo.getConfigInfo().getUrl() : enterpriseId);
            mBinding.tvCompany.setText(bootInfo.getConfigInfo().getProjectName());
            loginMethod = bootInfo.getConfigInfo().getLoginMethod();
        }
        mBinding.tvVersion.setText(getString(R.string.login_version, DeviceUtil.getVersionName(this)));
        mBinding.tvRegister.setSpecialText(getString(R.string.login_no_account, getString(R.string.login_register)), getString(R.string.login_register));
        mBinding.tvAgree.setSpecialText(getString(R.string.login_agree, getString(R.string.app_name)), getString(R.string.app_name));
        // Same code table as RegisterModeSelectActivity; 0 (no config) leaves the account tab.
        addTab(1, R.string.register_mode_account, loginMethod == 0 || loginMethod == 1 || loginMethod == 5 || loginMethod == 6 || loginMethod == 7);
        // Tabs are added in the order account, phone, e-mail, so tab 0 is the first allowed of
        // these. For example, loginMethod 4 adds phone and e-mail, and tab 0 is phone.
        addTab(3, R.string.register_mode_phone, loginMethod == 3 || loginMethod == 4 || loginMethod == 5 || loginMethod == 7);
        addTab(2, R.string.register_mode_email, loginMethod == 2 || loginMethod == 4 || loginMethod == 6 || loginMethod == 7);
        // Sets the form up directly from the first tab's tag rather than through the tab listener;
        // the tag holds 1, 2 or 3.
        selectType((Integer) mBinding.tl.getTabAt(0).getTag());

        int offlineType = getIntent().getIntExtra("offlineType", 0);
        // Only a positive offlineType shows a toast: 6 and 13 name an account change, and any
        // other positive value a password change.
        if (offlineType > 0) {
            ToastUtil.show(offlineType == 6 ? R.string.offline_account_change
                    : offlineType == 13 ? R.string.offline_account_change_by_manager : R.string.offline_pwd_change);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reached when RegisterWithModeActivity brings this screen back with CLEAR_TOP and
        // SINGLE_TOP. Re-running selectType reloads the last stored account for the current tab,
        // which that screen has just saved, and hides the text-code row.
        selectType(loginType);
    }

    /**
     * Only allowed types get a tab. The tag carries the type, which selectType reads back as an
     * Integer.
     */
    private void addTab(int type, int title, boolean enabled) {
        if (enabled) {
            mBinding.tl.addTab(mBinding.tl.newTab().setText(title).setTag(type));
        }
    }

    @Override
    public void onEvent() {
        mBinding.tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectType((Integer) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        click(mBinding.btNext, this::onLoginClick);
        click(mBinding.btVerify, v -> sendCode(this, loginType, account(), areaCode, CreateTextVerCodeApi.VERCODE_TYPE_LOGIN));
        click(mBinding.changeCode, v -> loadCaptcha());
        click(mBinding.imCode, v -> loadCaptcha());
        click(mBinding.btForget, v -> RegisterWithModeActivity.launchReset(this, loginType));
        click(mBinding.tvRegister, v -> RegisterModeSelectActivity.launch(this, loginType));
        click(mBinding.areaServer, v -> UrlSettingActivity.start(this));
        click(mBinding.btServerChange, v -> UrlSettingActivity.start(this));
        click(mBinding.imgEarth, v -> SettingActivity.launch(this));
        click(mBinding.tvPhoneCode, v -> CountryCodeActivity.start(this, REQUEST_COUNTRY_CODE));
    }

    /**
     * An account logs in with its password; an e-mail or phone with the code sent to it (et_pass
     * then takes the code and bt_verify sends it).
     */
    public final void selectType(int type) {
        // Also hides the text-code row, so after a tab switch a password login goes out without
        // the text code until the server asks for it again.
        loginType = type;
        boolean byPassword = type == 1;
        mBinding.tvPhoneCode.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        mBinding.btVerify.setVisibility(byPassword ? View.GONE : View.VISIBLE);
        mBinding.btForget.setVisibility(byPassword ? View.VISIBLE : View.GONE);
        mBinding.llCode.setVisibility(View.GONE);
        mBinding.etPass.setPassMode(byPassword);
        mBinding.etPass.setHint(getString(byPassword ? R.string.login_password_hint : R.string.login_code_hint));
        mBinding.etPhone.setHint(type == 1 ? R.string.login_account_hint : type == 2 ? R.string.login_email_hint : R.string.login_phone_hint);
        // The map is keyed by type and filled by addLastLoginAccount after a login or
        // registration; an absent entry leaves the field empty.
        String last = SpManager.getInstance().getLastLoginAccounts().get(type);
        mBinding.etPhone.setText(last == null ? "" : last);
    }

    private String account() {
        return mBinding.etPhone.getText() == null ? "" : mBinding.etPhone.getText().toString().trim();
    }

    private void onLoginClick(View v) {
        String account = account();
        // Holds the password on the account tab and the sent code on the other tabs.
        String input = mBinding.etPass.getPassword();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(input)) {
            ToastUtil.show(R.string.login_input_empty);
            return;
        }
        LoginApi api = new LoginApi(true).setLoginType(loginType).setLoginInfo(account).setAreaCode(areaCode);
        // Code logins go out at once with type 2 and the code as typed, with no key request.
        if (loginType != 1) {
            login(api.setType(2).setCode(input), account);
            return;
        }
        // The text code is sent only while its row shows, and a 40010 answer turns that row on.
        if (mBinding.llCode.getVisibility() == View.VISIBLE) {
            api.setLoginFailVerifyCode(mBinding.etCode.getText().toString().trim());
        }
        // The password is sent as LatM's ep over the key followed by the password, together with
        // that key. If the key request fails, next is not run and no login is sent.
        withEncryptKey(this, key -> login(api.setType(1).setEncryptKey(key).setUserPw(LatM.getInstance().ep(this, key + input)), account));
    }

    private void login(LoginApi api, String account) {
        HttpEngine.requestPostWithOwner(this, api, new SimpleHttpCallback<HttpData<LoginModel>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<LoginModel> result) {
                LoginModel model = result.getData();
                // A new device gets a token instead of a finished login. The token goes to
                // NewDeviceLoginActivity as scKey, along with the account and type, so the success
                // there stores the same data.
                if (model.isNeedConfirmLogin()) {
                    NewDeviceLoginActivity.start(LoginActivity.this, model.getToken(), account, loginType);
                } else {
                    onLoginSuccess(LoginActivity.this, model, account, loginType);
                }
            }

            @Override
            public void onFail(Exception e) {
                // The error is reported in every case. A 40010 result also shows the text-code row
                // with a fresh code, so the next attempt carries it.
                HttpExceptionHandler.handleError(e);
                if (e instanceof ResultException && ((ResultException) e).getHttpData() != null
                        && ((ResultException) e).getHttpData().getCode() == CODE_CAPTCHA_REQUIRED) {
                    mBinding.llCode.setVisibility(View.VISIBLE);
                    loadCaptcha();
                }
            }
        });
    }

    /** A new text code for the typed account, shown in imCode. */
    public final void loadCaptcha() {
        // Clears the old answer so it is not sent with the new code.
        mBinding.etCode.setText("");
        loadCaptcha(this, account(), CreateTextVerCodeApi.VERCODE_TYPE_LOGIN, mBinding.imCode::setCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COUNTRY_CODE && resultCode == RESULT_OK && data != null) {
            // Only the stored code and its label change; the account field keeps what was typed.
            areaCode = data.getStringExtra(CountryCodeActivity.EXTRA_CODE);
            mBinding.tvPhoneCode.setText("+" + areaCode);
        }
    }

    /**
     * Stores the login (token, account for next time), puts the token on the requests and hands
     * on to the app's login listener, which opens the main screen.
     */
    public static void onLoginSuccess(Activity activity, LoginModel model, String account, int loginType) {
        // The account is stored twice: once as the logged-in account, and once under its login
        // type, where selectType finds it on the next visit.
        SpManager.getInstance().saveLoginInfo(model);
        SpManager.getInstance().setLoginAccount(account);
        SpManager.getInstance().addLastLoginAccount(loginType, account);
        // Runs after the login is saved and before the listener opens the next screen.
        HttpEngine.refreshConfig();
        LoginUtils.getInstance().getLoginListener().onLogin(activity);
    }

    /** Asks for the key a password or code is sent behind, then runs next with it. */
    public static void withEncryptKey(BaseActivity<?> activity, Consumer<String> next) {
        // A new key is requested on each call. On failure only the error is reported and next is
        // not run.
        HttpEngine.requestPostWithOwner(activity, new EncryptApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> key) {
                next.accept(key.getData());
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
            }
        });
    }

    /** A text code for the account (type: CreateTextVerCodeApi's VERCODE_TYPE_*). */
    public static void loadCaptcha(BaseActivity<?> activity, String account, int type, Consumer<String> show) {
        // The account typed at the time of the click goes with the request. show receives the data
        // of the answer; LoginActivity and RegisterWithModeActivity pass imCode's setCode.
        CreateTextVerCodeApi api = new CreateTextVerCodeApi().setLoginName(account).setType(type);
        HttpEngine.requestPostWithOwner(activity, api, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> code) {
                show.accept(code.getData());
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
            }
        });
    }

    /** Has the server send a code to the e-mail or phone (type: VERCODE_TYPE_*). */
    public static void sendCode(BaseActivity<?> activity, int loginType, String loginInfo, String areaCode, int type) {
        // An empty account stops here, before any request, with the same toast as an empty login
        // form.
        if (TextUtils.isEmpty(loginInfo)) {
            ToastUtil.show(R.string.login_input_empty);
            return;
        }
        SendVerifyCodeApi api = new SendVerifyCodeApi(String.valueOf(loginType), true).setLoginType(loginType)
                .setLoginInfo(loginInfo).setAreaCode(areaCode).setType(type);
        HttpEngine.requestPostWithOwner(activity, api, new SimpleHttpCallback<HttpData<Object>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Object> result) {
                ToastUtil.show(R.string.login_code_sent);
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
            }
        });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }
}
