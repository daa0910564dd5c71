/*
 * Shows the settings screen for the user whose token and id arrive as intent extras, and handles
 * its actions. Three switches for new-message notification, voice and vibration start from
 * per-user values in SpManager. Each change is posted to the server through updateSwitchSetting.
 * Only a successful reply writes the value to SpManager and the JIMSdk options, while a failure
 * flips the switch back through restoreSwitchState. Other rows open the language, about-us and
 * VerPassActivity screens or a web guide, or confirm through popups before clearing caches or
 * logging out.
 */
package com.zenberex.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.drasano.Logger;
import com.lxj.xpopup.XPopup;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.http.HttpExceptionHandler;
import com.zenberex.base.racing.enterprise.EnterpriseManagerEX;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.base.view.custom.CustomRightPrimaryPopup;
import com.zenberex.base.view.custom.button.SwitchButton;
import com.zenberex.base.view.web.WebViewActivity;
import com.zenberex.im.mine.R;
import com.zenberex.im.mine.api.UpdateSystemSettingApi;
import com.zenberex.im.mine.databinding.ActivitySystemSettingBinding;
import com.zenberex.im.mine.util.BrandUtils;
import com.zenberex.im.mine.util.CacheUtils;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.jetim.JIMSdk;
import com.zenberex.jimsdk.model.BootInfo;
import com.zenberex.jimsdk.utils.LoginUtils;
import com.zenberex.login.http.LogoutApi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 系统设置界面
 */
public class SystemSettingActivity extends BaseActivity<ActivitySystemSettingBinding> {
    /**
     * Session token from the launch intent; it is only used as the login token in the logout
     * request.
     */
    public String token;
    /**
     * User id from the launch intent. It keys the per-user switch values in SpManager and is sent
     * as the user uid in the settings and logout requests.
     */
    public String userId;

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.getRoot());
        setTitle(getString(R.string.mine_system_setting_title));
        // Both extras are written by launch under these same keys; starting the screen without
        // them leaves both fields null.
        token = getIntent().getStringExtra("token");
        userId = getIntent().getStringExtra("userId");
        // The switches show the last values the server accepted, since SpManager is only written
        // in the success branch of updateSwitchSetting.
        boolean isOpenNotify = SpManager.getInstance().isOpenNotify(userId);
        boolean isOpenVoice = SpManager.getInstance().isOpenVoice(userId);
        boolean isOpenShake = SpManager.getInstance().isOpenShock(userId);
        mBinding.mineNotifySwitch.setChecked(isOpenNotify);
        mBinding.mineVoiceSwitch.setChecked(isOpenVoice);
        mBinding.mineShockSwitch.setChecked(isOpenShake);
        updateCacheSize();
        setBrandGuideText();
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);
        click(mBinding.systemSettingMultilingualTv, this::onLanguageClick);
        click(mBinding.systemSettingAboutUsTv, this::onAboutUsClick);
        click(mBinding.systemSettingClearCacheLayout, this::onClearCacheClick);
        click(mBinding.systemSettingLogoutTv, this::onLogoutClick);
        // Each switch gets its own handler so updateSwitchSetting knows which setting changed;
        // restoreSwitchState reattaches these same handlers.
        setNotifySwitchListener();
        setVoiceSwitchListener();
        setShockSwitchListener();
        click(mBinding.unsubscribeTv, this::onUnsubscribeClick);
        click(mBinding.guideTv, this::onGuideClick);
    }

    /**
     * 跳转到设置界面
     */
    public static void launch(Context context, String token, String userId) {
        Intent intent = new Intent(context, SystemSettingActivity.class);
        intent.putExtra("token", token);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onLanguageClick(View view) {
        LanguageSelectActivity.start(this);
    }

    private void onAboutUsClick(View view) {
        AboutUsActivity.start(this);
    }

    private void onClearCacheClick(View view) {
        showClearCacheDialog();
    }

    private void onLogoutClick(View view) {
        showLogoutDialog();
    }

    private void onUnsubscribeClick(View view) {
        VerPassActivity.start(this);
    }

    private void onGuideClick(View view) {
        openGuide();
    }

    /**
     * 开关类型: 0 通知, 1 语音, 2 震动
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UpdateType {
    }

    /**
     * 通知开关监听器
     * 使用 int 标记当前切换的是哪个
     * 根据切换成功或失败进行对于的UI展示操作
     */
    public final void setNotifySwitchListener() {
        mBinding.mineNotifySwitch.setOnCheckedChangeListener(this::onNotifyChecked);
    }

    /**
     * 语音开关监听器
     * 使用 int 标记当前切换的是哪个
     * 根据切换成功或失败进行对于的UI展示操作
     */
    public final void setVoiceSwitchListener() {
        mBinding.mineVoiceSwitch.setOnCheckedChangeListener(this::onVoiceChecked);
    }

    /**
     * 震动开关监听器
     * 使用 int 标记当前切换的是哪个
     * 根据切换成功或失败进行对于的UI展示操作
     */
    public final void setShockSwitchListener() {
        mBinding.mineShockSwitch.setOnCheckedChangeListener(this::onShockChecked);
    }

    /**
     * 清除通知开关监听器
     */
    public final void clearNotifySwitchListener() {
        mBinding.mineNotifySwitch.setOnCheckedChangeListener(null);
    }

    public final void clearVoiceSwitchListener() {
        mBinding.mineVoiceSwitch.setOnCheckedChangeListener(null);
    }

    public final void clearShockSwitchListener() {
        mBinding.mineShockSwitch.setOnCheckedChangeListener(null);
    }

    /**
     * The notification switch maps to type 0, which picks the new-message field in the request and
     * the notify setting on success; voice and vibration use 1 and 2 in the same way.
     */
    public final void onNotifyChecked(SwitchButton button, boolean isChecked) {
        updateSwitchSetting(isChecked, 0);
    }

    public final void onVoiceChecked(SwitchButton button, boolean isChecked) {
        updateSwitchSetting(isChecked, 1);
    }

    public final void onShockChecked(SwitchButton button, boolean isChecked) {
        updateSwitchSetting(isChecked, 2);
    }

    /**
     * Sends one changed switch to the server. The request carries only the field chosen by type,
     * as "1" for on or "0" for off, plus the user uid. For example, turning voice off sends type 1
     * with voice notice "0". Any type other than 0 or 1 fills the shake field.
     */
    public final void updateSwitchSetting(boolean isChecked, @UpdateType int type) {
        UpdateSystemSettingApi api = new UpdateSystemSettingApi();
        if (type == 0) {
            api.setIsNewMsgNotify(isChecked ? "1" : "0");
        } else if (type == 1) {
            api.setIsVoiceNotice(isChecked ? "1" : "0");
        } else {
            api.setIsShakeNotice(isChecked ? "1" : "0");
        }
        api.setUserUid(userId);
        // Local state changes only inside this callback, so until the reply arrives the switch can
        // show a value that is not yet stored.
        HttpEngine.requestPostWithOwner(this, api, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                // On success the value is stored for this user and pushed to the SDK options, so
                // both agree with what the server accepted.
                if (type == 0) {
                    SpManager.getInstance().setOpenNotify(userId, isChecked);
                    //通知底层设置值变化
                    JIMSdk.getInstance().getSdkConfig().getOptions().setOpenNotify(isChecked);
                } else if (type == 1) {
                    SpManager.getInstance().setOpenVoice(userId, isChecked);
                    //通知底层设置值变化
                    JIMSdk.getInstance().getSdkConfig().getOptions().setOpenVoice(isChecked);
                } else if (type == 2) {
                    SpManager.getInstance().setOpenShock(userId, isChecked);
                    //通知底层设置值变化
                    JIMSdk.getInstance().getSdkConfig().getOptions().setOpenShock(isChecked);
                }
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
                //接口请求失败,将开关切回修改前的状态,切换时不触发监听器
                restoreSwitchState(isChecked, type);
            }
        });
    }

    /**
     * isChecked is the value the user tried to set, and the switch is put back to its opposite.
     * Detaching the listener first keeps this reverting change from being posted as a new update;
     * reattaching afterwards restores normal handling.
     */
    public final void restoreSwitchState(boolean isChecked, @UpdateType int type) {
        if (type == 0) {
            clearNotifySwitchListener();
            mBinding.mineNotifySwitch.setChecked(!isChecked);
            setNotifySwitchListener();
        } else if (type == 1) {
            clearVoiceSwitchListener();
            mBinding.mineVoiceSwitch.setChecked(!isChecked);
            setVoiceSwitchListener();
        } else {
            clearShockSwitchListener();
            mBinding.mineShockSwitch.setChecked(!isChecked);
            setShockSwitchListener();
        }
    }

    public final void updateCacheSize() {
        // The size arrives as display text through the listener and is written straight to the
        // label.
        CacheUtils.getTotalCacheSize(this, new CacheUtils.CalculationListener() {
            @Override
            public void onCalculated(String size) {
                mBinding.systemSettingCacheSizeTv.setText(size);
            }
        });
    }

    /**
     * The loading dialog is hidden only in the clear callback, which then re-measures so the label
     * shows the size that is left.
     */
    public final void clearCache() {
        showLoadingDialog("");
        // Leaves enterprise state through EnterpriseManagerEX, passing false, before the cache
        // clear starts.
        EnterpriseManagerEX.getInstance().exitEnterprise(false);
        CacheUtils.clearAllCache(this, new CacheUtils.CalculationListener() {
            @Override
            public void onCalculated(String size) {
                hideDialog();
                updateCacheSize();
            }
        });
    }

    public final void showClearCacheDialog() {
        CustomRightPrimaryPopup popup = new CustomRightPrimaryPopup(this
                , getResources().getString(R.string.mine_clear_immediate)
                , getResources().getString(R.string.mine_clear_cache)
                , getResources().getString(R.string.mine_clear_cache_tip));
        new XPopup.Builder(this).hasNavigationBar(false).asCustom(popup).show();
        // Only the confirm action is wired here, and it runs clearCache.
        popup.setOnConfirmClickListener(this::clearCache);
    }

    public final void showLogoutDialog() {
        CustomRightPrimaryPopup popup = new CustomRightPrimaryPopup(this
                , getResources().getString(R.string.mine_logout)
                , getResources().getString(R.string.mine_logout_tip));
        new XPopup.Builder(this).hasNavigationBar(false).asCustom(popup).show();
        // Confirming runs logout.
        popup.setOnConfirmClickListener(this::logout);
    }

    /**
     * Posts the logout request with the stored token and user id. Success and failure both end in
     * the login listener's onLogout, so the local logout happens even when the server call fails.
     * Failures are also logged and passed to HttpExceptionHandler.
     */
    public final void logout() {
        HttpEngine.requestPostWithOwner(this, new LogoutApi().setTokenLogin(token).setUserUid(userId), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                Logger.info("退出登录请求成功.....");
                LoginUtils.getInstance().getLoginListener().onLogout(SystemSettingActivity.this);
            }

            @Override
            public void onFail(Exception e) {
                Logger.info("退出登录请求失败....." + e.getLocalizedMessage());
                HttpExceptionHandler.handleError(e);
                LoginUtils.getInstance().getLoginListener().onLogout(SystemSettingActivity.this);
            }
        });
    }

    /**
     * 设置各品牌的引导文字
     */
    public final void setBrandGuideText() {
        // 华为
        if (BrandUtils.isHuawei()) {
            // The checks run in order and the first matching brand wins, so a device matching both
            // Huawei and Honor, or both Xiaomi and Redmi, gets the earlier name. Every branch
            // fills the same guide format with a brand name, and the final else uses the generic
            // Android name.
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_huawei)));
        }
        // 荣耀
        else if (BrandUtils.isHonor()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_honor)));
        }
        // OPPO
        else if (BrandUtils.isOppo()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_oppo)));
        }
        // 一加
        else if (BrandUtils.isOnePlus()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_oneplus)));
        }
        // VIVO
        else if (BrandUtils.isVivo()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_vivo)));
        }
        // 小米
        else if (BrandUtils.isXiaomi()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_xiaomi)));
        }
        // 红米
        else if (BrandUtils.isRedmi()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_redmi)));
        }
        //锤子
        else if (BrandUtils.isSmartisan()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_smartisan)));
        }
        //三星
        else if (BrandUtils.isSamsung()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_samsung)));
        } else {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_android)));
        }
    }

    /**
     * 打开保活界面
     */
    public final void openGuide() {
        // Boot info and its config are required. If either is missing, or the guide URL is empty,
        // the user sees an invalid-link toast and nothing opens.
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        if (bootInfo == null || bootInfo.getConfigInfo() == null) {
            Logger.info("guideUrl获取异常 BootInfo 或 ConfigInfo 为空");
            ToastUtil.show(StringUtils.getString(R.string.chat_link_toast_url_invalid));
            return;
        }

        // 保活引导 URL
        String guideUrl = bootInfo.getConfigInfo().getAndroidKeppliveUrl();
        if (TextUtils.isEmpty(guideUrl)) {
            Logger.info("guideUrl获取异常 guideUrl为空");
            ToastUtil.show(StringUtils.getString(R.string.chat_link_toast_url_invalid));
            return;
        }
        // Appends company and version query parameters to the configured URL. With SDK_INT 33 the
        // tail ends in "&version=33", after the company value from BrandUtils.getBrand().
        WebViewActivity.start(this, 1, guideUrl + String.format("?company=%s&version=%d", BrandUtils.getBrand(), Build.VERSION.SDK_INT));
    }
}
