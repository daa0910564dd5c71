/*
 * A password check that guards account closure, carried out as a chain of three requests. verify
 * fetches an encryption key. checkPassword posts the password, run through LatM's ep with the key
 * in front, for the server to check. Only a true answer leads to unsubscribe, which posts the
 * closure and then passes this activity to the login listener's onLogout. A false or missing
 * answer shows a toast and leaves the account open.
 */
package com.zenberex.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.doo.lat.LatM;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.http.api.CheckPwdApi;
import com.zenberex.base.http.api.EncryptApi;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.im.mine.R;
import com.zenberex.im.mine.api.UnsubscribeApi;
import com.zenberex.im.mine.databinding.ActivityVerPassBinding;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.utils.LoginUtils;

/**
 * Asks for the login password before the account is closed; with the right one the account is
 * closed on the server and the user logged out.
 */
public class VerPassActivity extends BaseActivity<ActivityVerPassBinding> {

    /**
     * Other screens open this with just a Context; no extras are needed.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, VerPassActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_unsubscribe));
        showRightTv(true);
        setRightTvText(getString(R.string.mine_sure));
        mBinding.edtPassword.setHint(getString(R.string.mine_input_password_tips));
    }

    @Override
    public void onEvent() {
        click(mTvRightSubTitle, v -> verify());
    }

    private void verify() {
        String password = mBinding.edtPassword.getPassword();
        // An empty password returns at once, with no request and no message.
        if (TextUtils.isEmpty(password)) {
            return;
        }
        HttpEngine.requestGetWithOwner(this, new EncryptApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> key) {
                // A response with no key data ends the flow quietly: there is no password check
                // and no toast.
                if (key != null && key.getData() != null) {
                    checkPassword(key.getData(), password);
                }
            }
        });
    }

    /** Closes the account on the server, then logs out to the login screen. */
    private void unsubscribe() {
        UnsubscribeApi api = new UnsubscribeApi().setUserUid(SpManager.getInstance().getLoginInfo().getUserUID());
        HttpEngine.requestPostWithOwner(this, api, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // Logout happens only after the closure request succeeds, so the user stays signed
                // in if the closure fails.
                LoginUtils.getInstance().getLoginListener().onLogout(VerPassActivity.this);
            }
        });
    }

    private void checkPassword(String key, String password) {
        // The key is sent as encryptKey and also placed in front of the plain password before ep,
        // as in the security-code screens.
        CheckPwdApi api = new CheckPwdApi().setUserUid(SpManager.getInstance().getLoginInfo().getUserUID())
                .setEncryptKey(key).setPassword(LatM.getInstance().ep(this, key + password));
        HttpEngine.requestPostWithOwner(this, api, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // Boolean.TRUE.equals treats a null data field the same as false, so only an
                // explicit true closes the account; anything else shows the wrong-password toast.
                if (result != null && Boolean.TRUE.equals(result.getData())) {
                    unsubscribe();
                } else {
                    ToastUtil.show(R.string.business_code_40019);
                }
            }
        });
    }
}
