/*
 * Settings entry page with two rows, language and about. Each row opens a screen that IntentUtil
 * looks up by its fully qualified class name string.
 */
package com.zenberex.login.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.utils.IntentUtil;
import com.zenberex.login.R;
import com.zenberex.login.databinding.ActivitySettingBinding;

/**
 * 通用设置入口页：语言、关于
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    /**
     * 启动通用设置页
     *
     * @param context 上下文
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onEvent() {
        click(mBinding.settingMultiTv, this::onLanguageClick);
        click(mBinding.settingAboutTv, this::onAboutClick);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.common_setting));
    }

    private void onLanguageClick(View v) {
        // The target is named only by a string, so renaming or moving that activity breaks this
        // link without a compile error.
        Intent intent = IntentUtil.createIntent("com.zenberex.im.mine.activity.LanguageSelectActivity");
        intent.putExtra("isLogin", false);
        startActivity(intent);
    }

    private void onAboutClick(View v) {
        // 从URL设置进入
        Intent intent = IntentUtil.createIntent("com.zenberex.im.mine.activity.AboutUsActivity");
        // Passes fromUrlSettings as true to the about screen.
        intent.putExtra("fromUrlSettings", true);
        startActivity(intent);
    }
}
