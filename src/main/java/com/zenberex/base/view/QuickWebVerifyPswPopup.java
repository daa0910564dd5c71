/*
 * Shows a centered popup that asks for a quick web entry's password and checks it with the server
 * through a detail request. The typed password is sent together with the entity's uuid. When the
 * server returns the entry, the popup closes and OnVerifyListener receives that returned entity.
 * Any other outcome keeps the popup open and shows a message.
 */
package com.zenberex.base.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.zenberex.base.R;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.http.HttpExceptionHandler;
import com.zenberex.base.http.api.QuickWebGetDetailApi;
import com.zenberex.base.quickweb.QuickWebEntity;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;

/**
 * 快捷网址密码验证
 */
public class QuickWebVerifyPswPopup extends CenterPopupView {
    public EditText pswEdit;
    public View cancelButton;
    public View sureButton;

    @Nullable
    public QuickWebEntity webEntity;
    @Nullable
    public OnVerifyListener verifyListener;

    public QuickWebVerifyPswPopup(@NonNull Context context, @Nullable QuickWebEntity webEntity) {
        super(context);
        this.webEntity = webEntity;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_quick_web_verify_psw;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        pswEdit = findViewById(R.id.pop_content_edt);
        cancelButton = findViewById(R.id.pop_cancel_tv);
        sureButton = findViewById(R.id.pop_sure_tv);

        // The same filter and watcher are used on the password field of the set popup.
        pswEdit.setFilters(new InputFilter[]{new SpaceInputFilter()});
        pswEdit.addTextChangedListener(new NoEmptyTextWatcher(pswEdit));

        ClickUtils.applySingleDebouncing(cancelButton, v -> dismiss());
        ClickUtils.applySingleDebouncing(sureButton, v -> submitPsw());
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Hides the keyboard on every dismissal, including a dismissal after successful
        // verification.
        KeyboardUtils.hideSoftInput(this);
    }

    private void showLoading() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog("");
        }
    }

    private void hideLoading() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideDialog();
        }
    }

    /**
     * Rejects only a completely empty entry here. Any other text goes straight to the server
     * check.
     */
    public final void submitPsw() {
        KeyboardUtils.hideSoftInput(this);
        String psw = pswEdit.getText().toString();
        if (TextUtils.isEmpty(psw)) {
            ToastUtil.show(R.string.pop_quick_web_manager_set_toast_psw_empty);
            return;
        }
        verifyPsw(psw);
    }

    public final void verifyPsw(String psw) {
        showLoading();
        // With a null entity, the uuid is sent as null.
        HttpEngine.requestPostWithOwner(this, new QuickWebGetDetailApi()
                        .setQaUuid(webEntity != null ? webEntity.getQaUuid() : null)
                        .setQaPwd(psw),
                new SimpleHttpCallback<HttpData<QuickWebEntity>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<QuickWebEntity> data) {
                        // A response without data counts as a wrong password: the popup stays open
                        // and the 40019 business-code message is shown. A non-null response closes
                        // the popup before the listener runs.
                        if (data.getData() != null) {
                            hideLoading();
                            QuickWebVerifyPswPopup.this.dismiss();
                            if (verifyListener != null) {
                                verifyListener.onVerified(data.getData());
                            }
                        } else {
                            hideLoading();
                            ToastUtil.show(R.string.business_code_40019);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideLoading();
                        HttpExceptionHandler.handleError(e);
                    }
                });
    }

    public void setOnVerifyListener(@Nullable OnVerifyListener verifyListener) {
        this.verifyListener = verifyListener;
    }

    public interface OnVerifyListener {
        void onVerified(QuickWebEntity webEntity);
    }
}
