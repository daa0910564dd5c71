/*
 * Shows a centred popup asking for the account password and verifies it in two server requests:
 * submit fetches an encryption key, then checkPassword sends that key and the encoded password to
 * CheckPwdApi. The owner learns the outcome through PwdValidCallback: onSuccess when the password
 * is accepted, onFail once the user's error count reaches MAX_PASSWORD_ERRORS, and onCancel from
 * the cancel button. PatternCipherUtil keeps the count under the signed-in user's uid, so it
 * outlives a single popup.
 */
package com.zenberex.base.view.custom;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.doo.lat.LatM;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.zenberex.base.R;
import com.zenberex.base.http.HttpExceptionHandler;
import com.zenberex.base.http.api.CheckPwdApi;
import com.zenberex.base.http.api.EncryptApi;
import com.zenberex.base.utils.PatternCipherUtil;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.base.view.SpaceInputFilter;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;

/**
 * The pattern lock's fallback: the account password, checked by the server (encrypted with the
 * key it hands out, as the security code is). Too many wrong passwords fail the check for good.
 */
public class PatternPwdPopup extends CenterPopupView {

    /** Wrong passwords after which the check fails (the caller logs out). */
    public static final int MAX_PASSWORD_ERRORS = 5;

    public interface PwdValidCallback {
        void onSuccess();

        void onFail();

        void onCancel();
    }

    private EditText pswEdit;
    private PwdValidCallback callback;
    /**
     * Read once when the popup is constructed, so a login must already be stored; every request
     * and error count below uses this uid.
     */
    private final String userUid = SpManager.getInstance().getLoginInfo().getUserUID();

    public PatternPwdPopup(@NonNull Context context) {
        super(context);
    }

    public void setPwdValidCallback(PwdValidCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_quick_web_verify_psw;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        pswEdit = findViewById(R.id.pop_content_edt);
        pswEdit.setFilters(new InputFilter[]{new SpaceInputFilter()});
        View cancel = findViewById(R.id.pop_cancel_tv);
        View sure = findViewById(R.id.pop_sure_tv);
        // Debouncing turns a burst of taps into one; the popup is dismissed before the owner hears
        // onCancel.
        ClickUtils.applySingleDebouncing(cancel, v -> {
            dismiss();
            if (callback != null) {
                callback.onCancel();
            }
        });
        ClickUtils.applySingleDebouncing(sure, v -> submit());
    }

    private void submit() {
        KeyboardUtils.hideSoftInput(this);
        String psw = pswEdit.getText().toString();
        // Empty input stops here, before any request, and counts no error.
        if (TextUtils.isEmpty(psw)) {
            ToastUtil.show(R.string.pop_quick_web_manager_set_toast_psw_empty);
            return;
        }
        // A network or server failure at either step is only reported through HttpExceptionHandler
        // and counts no error; a missing key ends with a toast.
        HttpEngine.requestPostApp(new EncryptApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> key) {
                if (key == null || key.getData() == null) {
                    ToastUtil.show(R.string.common_operate_fail);
                    return;
                }
                checkPassword(key.getData(), psw);
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
            }
        });
    }

    private void checkPassword(String key, String psw) {
        // The key is sent as given, and LatM's ep gets the key followed by the password: key "k"
        // and password "p" become "kp".
        CheckPwdApi api = new CheckPwdApi().setUserUid(userUid).setEncryptKey(key)
                .setPassword(LatM.getInstance().ep(getContext(), key + psw));
        HttpEngine.requestPostApp(api, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // Only data equal to TRUE counts as acceptance; a null result, null data or false
                // all count as a wrong password.
                if (result != null && Boolean.TRUE.equals(result.getData())) {
                    // Success resets the stored count, so later mistakes start again from zero.
                    PatternCipherUtil.clearPasswordErrors(userUid);
                    dismiss();
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    return;
                }
                PatternCipherUtil.incrementPasswordErrors(userUid);
                // The count is raised before the test: with a limit of 5, the first four misses
                // leave the popup open and the fifth makes 5 >= 5 and fails; a count already at
                // the limit fails at once.
                if (PatternCipherUtil.getPasswordErrors(userUid) >= MAX_PASSWORD_ERRORS) {
                    dismiss();
                    if (callback != null) {
                        callback.onFail();
                    }
                } else {
                    pswEdit.setText("");
                    ToastUtil.show(R.string.business_code_40019);
                }
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
            }
        });
    }
}
