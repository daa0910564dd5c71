/*
 * initView fills the version label from the installed app's version name and shows the update hint
 * from a flag stored by an earlier update check. It shows the test entry only in debug builds.
 * onEvent wires that entry and a check-update button, which starts a new check through
 * InAppUpdateStrategy.
 */
package com.zenberex.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.service.InAppUpdateStrategy;
import com.zenberex.base.utils.SpManager;
import com.zenberex.im.mine.R;
import com.zenberex.im.mine.databinding.ActivityAboutUsBinding;

/**
 * About the app: its version, and whether a newer one was found. Debug builds also show the test
 * screen's entry.
 */
public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_about_us));
        mBinding.aboutUsVersionTv.setText(getString(R.string.mine_about_us_version, AppUtils.getAppVersionName()));
        mBinding.tvHasUpdate.setVisibility(SpManager.getInstance().isAppCheckUpdateHasNewVersion() ? View.VISIBLE : View.GONE);
        // The flag is read from the BuildConfig of the cn.zenberex.im package, not from this
        // module's package.
        mBinding.testSendTv.setVisibility(cn.zenberex.im.BuildConfig.IS_DEBUG ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onEvent() {
        // The click handler is set in every build, but outside debug builds the view is gone, so
        // it cannot be tapped.
        click(mBinding.testSendTv, v -> TestSendMsgActivity.launch(this));
        click(mBinding.btCheckUpdate, v -> new InAppUpdateStrategy(this).check(true));
    }
}
