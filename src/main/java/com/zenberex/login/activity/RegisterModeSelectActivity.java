/*
 * Shows only the registration methods enabled by the registerMethod code in the cached boot info,
 * and opens the registration screen for the row the user taps. initView decodes the code into
 * three flags, and updateVisibility applies them to the rows. Each click handler launches
 * RegisterWithModeActivity with the single-method code for its row.
 */
package com.zenberex.login.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.utils.SpManager;
import com.zenberex.jimsdk.model.BootInfo;
import com.zenberex.login.databinding.ActivityRegisterModeSelectBinding;

/**
 * 注册方式选择页面
 * 根据后台开关控制注册方式：
 * 1=仅账号, 2=仅邮箱, 3=仅手机号, 4=邮箱+手机号, 5=账号+手机号, 6=账号+邮箱, 7=账号+手机号+邮箱
 */
public class RegisterModeSelectActivity extends BaseActivity<ActivityRegisterModeSelectBinding> {

    public boolean phoneEnabled = true;
    public boolean emailEnabled = true;
    public boolean accountEnabled = true;

    public static void launch(Context context, int loginType) {
        Intent intent = new Intent(context, RegisterModeSelectActivity.class);
        intent.putExtra("loginType", loginType);
        context.startActivity(intent);
    }

    @Override
    public void onEvent() {
        click(mBinding.registerModePhone, this::onPhoneClick);
        click(mBinding.registerModeEmail, this::onEmailClick);
        click(mBinding.registerModeAccount, this::onAccountClick);
        click(mBinding.ivLeftBack, this::onBackClick);
    }

    @Override
    public void initView() {
        // Stays 0 when the boot info or its config is missing; 0 matches none of the checks below,
        // so all three rows end up hidden.
        int registerMethod = 0;
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        if (bootInfo != null && bootInfo.getConfigInfo() != null) {
            registerMethod = bootInfo.getConfigInfo().getRegisterMethod();
        }

        // Each flag is true for every code that includes that method. For example, 5 gives phone
        // and account true and email false, and any code outside 1 to 7 hides all rows.
        phoneEnabled = registerMethod == 3 || registerMethod == 4
                || registerMethod == 5 || registerMethod == 7;
        emailEnabled = registerMethod == 2 || registerMethod == 4
                || registerMethod == 6 || registerMethod == 7;
        accountEnabled = registerMethod == 1 || registerMethod == 5
                || registerMethod == 6 || registerMethod == 7;

        updateVisibility(accountEnabled, phoneEnabled, emailEnabled);
    }

    public final void updateVisibility(boolean showAccount, boolean showPhone, boolean showEmail) {
        // GONE also removes each hidden row's layout space, so the visible rows close up.
        mBinding.registerModeAccount.setVisibility(showAccount ? View.VISIBLE : View.GONE);
        mBinding.registerModePhone.setVisibility(showPhone ? View.VISIBLE : View.GONE);
        mBinding.registerModeEmail.setVisibility(showEmail ? View.VISIBLE : View.GONE);
    }

    private void onAccountClick(View v) {
        // The mode passed on reuses the single-method values of the same code table: account 1,
        // email 2, phone 3.
        RegisterWithModeActivity.launch(this, 1);
    }

    private void onPhoneClick(View v) {
        RegisterWithModeActivity.launch(this, 3);
    }

    private void onEmailClick(View v) {
        RegisterWithModeActivity.launch(this, 2);
    }

    private void onBackClick(View v) {
        finish();
    }
}
