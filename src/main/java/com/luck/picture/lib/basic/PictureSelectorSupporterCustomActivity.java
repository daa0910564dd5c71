/*
 * Full-screen host for the custom picture selector fragment, configured from the shared
 * SelectorProviders config. The base context is wrapped with the configured language before
 * onCreate. onCreate then applies bar colours, inflates the container, pads it for the navigation
 * bar and injects the fragment, in that order. Colours are reapplied on resume and the language on
 * configuration changes, and finish plays the configured exit animation.
 */
package com.luck.picture.lib.basic;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelectorCustomFragment;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.language.PictureLanguageUtils;
import com.zenberex.base.utils.UiModeUtil;
import com.zenberex.mediapick.R;

/**
 * Hosts PictureSelectorCustomFragment in a container activity and handles
 * immersive bars, language switching and the exit animation.
 * <p>
 * 承载 PictureSelectorCustomFragment 的容器 Activity，负责沉浸式状态栏、语言切换及退出动画
 */
public class PictureSelectorSupporterCustomActivity extends AppCompatActivity {

    /**
     * Call attachBaseContext to initialize the proxy for international language switching in Activity
     * <p>
     * 调用attachBaseContext初始化Activity中的国际化语言切换代理
     */
    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping here, before any resources are loaded, makes the activity's strings resolve in
        // the selector's language rather than the system one.
        super.attachBaseContext(
                PictureContextWrapper.wrap(
                        newBase,
                        SelectorProviders.getInstance().getSelectorConfig().language,
                        SelectorProviders.getInstance().getSelectorConfig().defaultLanguage

                )
        );
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**
         * Set Activity Style
         * <p>
         * 设置Activity样式
         */
        immersive();

        setContentView(R.layout.ps_activity_container);

        // Must follow setContentView, since it looks up support_container in the inflated layout.
        setNavigationPadding();

        setupFragment();
    }

    private void setupFragment() {
        /**
         * 注入 PictureSelectorCustomFragment
         */
        FragmentInjectManager.injectFragment(
                this, PictureSelectorCustomFragment.TAG,
                PictureSelectorCustomFragment.newInstance()
        );
    }

    /**
     * SDK 35 及以上为容器底部填充导航栏高度
     */
    private void setNavigationPadding() {
        // From API 35, apps draw edge to edge by default, so without this padding the bottom of
        // the container would sit under the navigation bar.
        if (Build.VERSION.SDK_INT >= 35) {
            int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            int navigationBarHeight = 0;
            // getIdentifier returns 0 when the system dimen isn't found, which leaves the padding
            // at 0.
            if (resourceId > 0) {
                navigationBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
            View container = this.findViewById(R.id.support_container);
            container.setPadding(0, 0, 0, navigationBarHeight);
        }
    }


    private void immersive() {
        boolean isDarkMode = UiModeUtil.isNightMode(getApplicationContext());

        // The colour resource is passed as an id for ImmersionBar to resolve; dark status-bar
        // icons are used only outside night mode.
        int whiteColor = R.color.color_FFFFFF_17181A;
        ImmersionBar.with(this).statusBarColor(whiteColor)
                .navigationBarColor(whiteColor)
                .statusBarDarkFont(!isDarkMode)
                .init();
    }

    public void initAppLanguage() {
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        // -2: 未设置语言
        if (config.language != -2
                && !config.isOnlyCamera) {
            PictureLanguageUtils.setAppLanguage(this, config.language, config.defaultLanguage);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the selector's language after each configuration change, unless the language
        // is unset or the selector is camera-only.
        initAppLanguage();
    }

    /**
     * 改变Activity退出方式
     */
    @Override
    public void finish() {
        super.finish();
        int selectorStyle = SelectorProviders.getInstance().getSelectorConfig().selectorStyle.getWindowAnimationStyle().activityExitAnimation;
        // Called right after super.finish so the transition replaces the default: no enter
        // animation, and the exit animation taken from the selector style.
        overridePendingTransition(0, selectorStyle);
    }

    // 回到前台时重新设置状态栏和导航栏样式
    @Override
    public void onResume() {
        super.onResume();
        // Also runs on first display, right after onCreate, so immersive is applied twice at
        // start.
        immersive();

    }
}
