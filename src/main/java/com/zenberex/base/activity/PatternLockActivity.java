/*
 * Lets the logged-in user set, check or change a gesture pattern that PatternCipherUtil stores per
 * user UID, choosing the flow from the "type" extra. In MODE_INIT the user draws a new pattern
 * twice and it is saved once both draws match. In the other modes the stored pattern is loaded
 * into firstPattern and each completed draw is compared with it, counting wrong draws in a
 * persisted error counter. The locker view's onComplete callback sends each draw to
 * onNewPatternDrawn or verifyPattern. Once the counter reaches MAX_ERROR_COUNTS, a password popup
 * takes over; its success branches match a correct draw, and its failure logs the user out.
 */
package com.zenberex.base.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.zenberex.base.R;
import com.zenberex.base.databinding.ActivityPatternLockBinding;
import com.zenberex.base.utils.PatternCipherUtil;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.base.view.custom.PatternPwdPopup;
import com.zenberex.base.view.custom.lockview.OnPatternChangeListener;
import com.zenberex.base.view.custom.lockview.PatternLockerView;
import com.zenberex.jimsdk.imageloader.ImageLoader;
import com.zenberex.jimsdk.utils.LoginUtils;

import java.util.ArrayList;
import java.util.List;

public class PatternLockActivity extends BaseActivity<ActivityPatternLockBinding> {

    private static final String TAG = "PatternLockActivity";

    /**
     * Values carried by the "type" extra; any value other than MODE_INIT is handled as a check
     * against the stored pattern, and one that is neither MODE_INIT_MUST nor MODE_UPDATE resets to
     * drawing a new pattern after a successful check.
     */
    private static final int MODE_INIT = 100;
    private static final int MODE_INIT_MUST = 102;
    private static final int MODE_UPDATE = 104;

    /**
     * When the persisted error count for this user is 4 or more, pattern entry gives way to the
     * password popup, both on opening the screen and after a wrong draw.
     */
    private static final int MAX_ERROR_COUNTS = 4;

    private int lockMode;
    /**
     * In MODE_INIT this holds the first draw awaiting confirmation; in the other modes it holds
     * the stored pattern and serves as the reference for every comparison.
     */
    private final List<Integer> firstPattern = new ArrayList<>();
    /**
     * Every PatternCipherUtil read and write in this screen is keyed by this UID, taken once when
     * the activity is constructed.
     */
    private String userUid = SpManager.getInstance().getLoginInfo().getUserUID();

    @Override
    public boolean onHandleOnBackPressed() {
        //强制验证的页面按返回键不能返回
        return lockMode == MODE_INIT_MUST;
    }

    /**
     * 进入页面
     *
     * @param type    此页面的功能
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PatternLockActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Returns the intent that start would launch, so a caller can start it for a result; RESULT_OK
     * is set only after a new pattern is saved or an update check passes.
     */
    public static Intent createIntent(Context context, int type) {
        Intent intent = new Intent(context, PatternLockActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).transparentStatusBar().init();
        // With no extra the screen opens in MODE_INIT.
        lockMode = getIntent().getIntExtra("type", MODE_INIT);
        List<Integer> pattern = PatternCipherUtil.getPattern(userUid);
        // If no pattern is stored, firstPattern stays empty in a check mode, so no accepted draw
        // of three or more points can match it.
        if (lockMode != MODE_INIT && pattern != null) {
            firstPattern.addAll(pattern);
        }
        if (lockMode == MODE_INIT_MUST) {
            mBinding.cancelTv.setVisibility(View.GONE);
        }
        ImageLoader.getInstance().loadResource(AppUtils.getAppIconId()).into(mBinding.patternLockLogo);
        int patternErrors = PatternCipherUtil.getPatternErrors(userUid);
        // Errors persisted from an earlier visit lock out pattern entry here, before anything is
        // drawn.
        if (patternErrors >= MAX_ERROR_COUNTS) {
            showPwdPopup();
        }
        updateTitle();
    }

    /**
     * 根据模式更新title
     */
    private void updateTitle() {
        String newTitle = getString(R.string.pattern_lock_draw_new);
        String title = lockMode != MODE_INIT ? getString(R.string.pattern_lock_draw) : newTitle;
        mBinding.patternLockTitle.setText(title);
    }

    @Override
    public void onEvent() {
        mBinding.lockerView.setOnPatternChangedListener(new OnPatternChangeListener() {
            @Override
            public void onStart(PatternLockerView view) {

            }

            @Override
            public void onChange(PatternLockerView view, List<Integer> patterns) {

            }

            @Override
            public void onComplete(PatternLockerView view, List<Integer> patterns) {
                // Draws of fewer than 3 points are rejected without changing firstPattern or the
                // error count.
                if (patterns.size() < 3) {
                    ToastUtil.show(R.string.pattern_lock_not_enough_length);
                    view.updateStatus(true);
                } else {
                    if (lockMode == MODE_INIT) {
                        onNewPatternDrawn(view, patterns);
                    } else {
                        verifyPattern(view, patterns);
                    }
                }
            }

            @Override
            public void onClear(PatternLockerView view) {

            }
        });

        click(mBinding.cancelTv, this::onCancelClick);
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void onNewPatternDrawn(PatternLockerView view, List<Integer> patterns) {
        // The first draw is kept and the title asks for a repeat. Example: drawing 0,1,2,5 and
        // then 0,1,2,5 saves the pattern, while 0,1,2,4 as the second draw shows the mismatch
        // toast and keeps the first draw for another try.
        if (firstPattern.isEmpty()) {
            firstPattern.addAll(patterns);
            mBinding.patternLockTitle.setText(getString(R.string.pattern_lock_draw_again));
        } else if (isSamePattern(firstPattern, patterns)) {
            ToastUtil.show(R.string.pattern_lock_set_success);
            PatternCipherUtil.savePattern(userUid, firstPattern);
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtil.show(R.string.pattern_lock_pattern_different);
            view.updateStatus(true);
        }
    }

    /**
     * Compares in order using equals, so boxed Integers are matched by value; [1,2,3] and [3,2,1]
     * count as different patterns.
     */
    private boolean isSamePattern(List<Integer> first, List<Integer> second) {
        if (first.size() != second.size()) return false;
        for (int i = 0; i < first.size(); i++) {
            if (!first.get(i).equals(second.get(i))) return false;
        }
        return true;
    }

    /**
     * 验证图形锁
     */
    private void verifyPattern(PatternLockerView view, List<Integer> patterns) {
        if (isSamePattern(firstPattern, patterns)) {
            PatternCipherUtil.clearPatternErrors(userUid);
            if (lockMode == MODE_INIT_MUST) {
                PatternCipherUtil.clearPatternErrors(userUid);
                finish();
            } else if (lockMode == MODE_UPDATE) {
                saveAndFinish();
            } else {
                resetPattern();
            }
        } else {
            // The count is checked before it is incremented: wrong draws raise the stored count
            // from 0 to 4, and the next wrong draw opens the password popup without incrementing
            // further.
            int errors = PatternCipherUtil.getPatternErrors(userUid);
            if (errors >= MAX_ERROR_COUNTS) {
                LogUtil.dTag(TAG, "handleUpdateOrCheckedPatternCipher: 错误了  " + errors + "  次，该显示输入密码弹窗了");
                showPwdPopup();
            } else {
                view.updateStatus(true);
                PatternCipherUtil.incrementPatternErrors(userUid);
            }
        }
    }

    /**
     * 如果验证是修改图形锁的流程，需要结束当前流程并通知调用者流程OK
     */
    private void saveAndFinish() {
        // Removes the stored pattern and both error counters, so no pattern remains for this user
        // when RESULT_OK reaches the caller.
        PatternCipherUtil.clearPattern(userUid);
        PatternCipherUtil.clearPatternErrors(userUid);
        PatternCipherUtil.clearPasswordErrors(userUid);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 验证通过后重新设置图形锁
     */
    private void resetPattern() {
        // Switches this same screen into MODE_INIT with an empty firstPattern, so the next two
        // matching draws define the new pattern.
        lockMode = MODE_INIT;
        firstPattern.clear();
        PatternCipherUtil.clearPatternErrors(userUid);
        updateTitle();
    }

    /**
     * 显示输入密码弹窗
     */
    private void showPwdPopup() {
        final PatternPwdPopup pop = new PatternPwdPopup(PatternLockActivity.this);
        // Touching outside does not close the popup, so it only ends through the success, failure
        // or cancel callbacks set below.
        new XPopup.Builder(PatternLockActivity.this)
                .isDarkTheme(true)
                .hasShadowBg(true)
                .hasNavigationBar(false)
                .isViewMode(true)
                .dismissOnTouchOutside(false)
                .asCustom(pop)
                .show();
        pop.setPwdValidCallback(new PatternPwdPopup.PwdValidCallback() {
            @Override
            public void onSuccess() {
                if (lockMode == MODE_UPDATE) {
                    saveAndFinish();
                } else if (lockMode == MODE_INIT_MUST) {
                    PatternCipherUtil.clearPatternErrors(userUid);
                    finish();
                } else {
                    resetPattern();
                }
            }

            @Override
            public void onFail() {
                // A failed password clears both counters and passes this activity to the login
                // listener's onLogout.
                PatternCipherUtil.clearPasswordErrors(userUid);
                PatternCipherUtil.clearPatternErrors(userUid);
                LoginUtils.getInstance().getLoginListener().onLogout(PatternLockActivity.this);
            }

            @Override
            public void onCancel() {
                // 如果是强制手势验证，密码验证的弹窗 点取消是留在当前页面
                if (lockMode != MODE_INIT_MUST) {
                    finish();
                }
            }
        });
    }
}
