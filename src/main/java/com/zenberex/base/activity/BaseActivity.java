/*
 * Base activity that inflates a subclass's view binding by reflection, styles the status bar,
 * optionally sets up a custom action bar, then runs the subclass hooks beforeInitView, initView
 * and onEvent in that order from onCreate. One loading dialog is shared by every show call and
 * guarded by a counter, so overlapping requests close it only when the last one ends; onStart and
 * onEnd of the HTTP listener drive it. Lifecycle callbacks forward pause, resume and stop to the
 * image loader, cancel owner-tagged requests on destroy, and recreate the activity when night mode
 * flips.
 */
package com.zenberex.base.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtil;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyConfig;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.owen.im.internal.connect.http.request.TcpHttpClient;
import com.zenberex.base.R;
import com.zenberex.base.http.HttpExceptionHandler;
import com.zenberex.base.utils.NotificationManager;
import com.zenberex.base.utils.TextAutoSizeUtil;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.base.view.LoadingDialog;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.imageloader.ImageLoader;
import com.zenberex.jimsdk.language.MultiLanguageUtil;
import com.zenberex.jimsdk.utils.BusinessCodeManager;
import com.zenberex.jimsdk.utils.LoginUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import okhttp3.Call;

/**
 *    desc   : Activity 业务基类
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity
        implements OnHttpListener<Object> {


    /**
     * Log tag built from the runtime subclass name, so each screen logs under its own prefix.
     */
    private final String TAG = getClass().getSimpleName() + "=====>";
    /**
     * Single dialog reused by all show calls; created lazily, and its title comes from the first
     * call that creates it.
     */
    private LoadingDialog mDialog;
    public T mBinding;
    /**
     * Number of show calls not yet matched by hideDialog; the dialog is dismissed only when the
     * last of them is hidden.
     */
    private int mDialogTotal;
    /**
     * Night-mode state captured in onCreate; onConfigurationChanged compares against it to decide
     * whether to recreate.
     */
    protected boolean mCurrentIsNightMod;
    /**
     * When true, setActionBarHeight skips the top padding on the action bar root; it must be set
     * before that runs, for example from beforeInitView.
     */
    private boolean mFitSystemWindow = false;
    /**
     * Action bar views are looked up only when the layout contains fl_action_bar, so they stay
     * null otherwise; the right-side views stay null until showRightTv or showRightIm inflates
     * their stubs.
     */
    protected ImageView mIvLeftBack, mIvRightIcon;
    protected FrameLayout mFlRoot;
    protected TextView mTvCenterTitle, mTvRightSubTitle, mTvLeftMenu;
    protected ViewStub vsRightTvMenu, vsRightIvMenu;

    /**
     * Runs in onCreate after the binding is set as content and the action bar fields are bound.
     */
    public abstract void initView();

    /**
     * Runs right after initView, so binding and action bar fields are already available.
     */
    public abstract void onEvent();

    /**
     * 加载弹窗
     * cancelable 是否可以取消
     */
    public void showLoadingDialog(String title, boolean cancelable) {
        // A finishing or destroyed activity cannot show a window, so the call is ignored and the
        // counter is not incremented.
        if (!this.isFinishing() && !this.isDestroyed()) {
            // The title is applied only at creation; later calls with a different title keep the
            // first one.
            if (mDialog == null) {
                mDialog = new LoadingDialog(this, title);
                mDialog.setCanceledOnTouchOutside(false);
            }
            // Cancelability is reapplied on every call, so the most recent caller decides it.
            mDialog.setCancelable(cancelable);
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
            // Counts once per call even when the dialog is already showing; two requests starting
            // together give a count of 2.
            mDialogTotal++;
        }


    }

    /**
     * 带有进度条的加载弹窗
     *
     * @param title 标题内容
     */
    public void showLoadingDialogWithProgress(String title) {
        // Shares the dialog and counter with showLoadingDialog; if the dialog already exists, its
        // cancelable flag is left as it was.
        if (!this.isFinishing() && !this.isDestroyed()) {
            if (mDialog == null) {
                mDialog = new LoadingDialog(this, title);
                mDialog.setCancelable(false);
                mDialog.setCanceledOnTouchOutside(false);
            }
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
            // Unlike showLoadingDialog, the text is pushed on every call, so repeated calls can
            // change the displayed message.
            mDialog.setProgressText(title);
            mDialogTotal++;
        }
    }

    public boolean isShowDialog() {
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * 取消加载弹窗
     */
    public void hideDialog() {
        // Trace with two pending shows: the first call sees 2, skips the dismiss and drops to 1;
        // the second sees 1, dismisses and drops to 0. A count of 0 changes nothing.
        if (mDialogTotal == 1) {//请求弹窗只有一个才会被隐藏
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (mDialog != null && mDialog.isShowing() && !isFinishing()) {
                mDialog.dismiss();
            }
        }
        if (mDialogTotal > 0) {
            mDialogTotal -= 1;
        }
    }

    /**
     * Dismisses no matter how many shows are pending and clears the counter, so later hideDialog
     * calls do nothing until a new show.
     */
    public void hideDialogForce() {
        mDialogTotal = 0;
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }


    /**
     * Hook run after the binding is inflated but before the action bar is set up; a subclass can
     * call setFitSystemWindow here.
     */
    public void beforeInitView() {
    }

    // 是否每个界面需要处理返回事件, true 表示自己处理返回， false将系统默认处理返回
    public boolean onHandleOnBackPressed() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the activity is being recreated. If EasyConfig's getClient() throws
        // here, the app is restarted and onCreate returns before any view or binding is set up.
        if (savedInstanceState != null) {
            try {
                EasyConfig.getInstance().getClient();
            } catch (Exception e) {
                restartApp();
                return;
            }
        }
        //记录当前夜间模式状态
        mCurrentIsNightMod = isNightMode(this);
        // White status bar; dark icons are requested only in day mode so they stay visible against
        // the white background.
        ImmersionBar immersionBar = ImmersionBar.with(this).statusBarColor(R.color.color_ffffff);
        if (!mCurrentIsNightMod) {
            immersionBar.statusBarDarkFont(true);
        }
        immersionBar.init();
        // Finds the direct subclass of BaseActivity and reads its first generic type argument, for
        // example ActivityInviteBinding for InviteActivity; that subclass must declare a concrete
        // binding type or the ParameterizedType cast fails.
        Class<?> autoViewBindingClass = (Class<?>) ((ParameterizedType) getSuperViewBindingClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // Invokes the generated static inflate(LayoutInflater) of the binding class; if
            // reflection fails, the stack trace is printed and mBinding stays null.
            Object inflateObj = autoViewBindingClass.getDeclaredMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
            //noinspection unchecked
            mBinding = (T) inflateObj;
            setContentView(mBinding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        //判断是否需要启用特殊的 Actionbar
        boolean isRestoreBarState = isShowSpecialActionBar();
        //初始化 View
        beforeInitView();
        // Returning false from isShowActionBar hides the container; mFlRoot is assigned only by
        // setActionBarHeight, so it is null here unless that already ran, for example from
        // beforeInitView.
        if (isShowActionBar()){
            setActionBar(isRestoreBarState);
        }else {
            if (mFlRoot != null) {
                mFlRoot.setVisibility(View.GONE);
            }
        }

        initView();
        // 初始化留给子类实现
        onEvent();
        // Registered last and tied to this activity's lifecycle; back presses finish the activity
        // unless onHandleOnBackPressed returns true.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!onHandleOnBackPressed()) {
                    finish();
                }
            }
        });
    }
    public boolean isShowActionBar() {
        return true;
    }
    /**
     * Private and returns false, so setActionBar always takes its full setup branch.
     */
    private boolean isShowSpecialActionBar() {
        return false;
    }

    private void setActionBar(boolean isRestoreBarState) {
        // Layouts without fl_action_bar skip all binding, leaving the action bar fields null.
        if (findViewById(R.id.fl_action_bar) == null) {//不显示 ActionBar 则不初始化绑定视图
            return;
        }
        // This branch only sizes the bar and hides the centre title, binding no back button or
        // menu stubs.
        if (isRestoreBarState) {
            setActionBarHeight();
            TextView tvCenterTitle = findViewById(R.id.tv_center_title);
            tvCenterTitle.setVisibility(View.GONE);

        } else {
            setActionBarHeight();
            mIvLeftBack = findViewById(R.id.iv_left_back);
            // The back arrow calls finish directly, without consulting onHandleOnBackPressed.
            mIvLeftBack.setOnClickListener(view -> finish());
            mTvCenterTitle = findViewById(R.id.tv_center_title);
            vsRightTvMenu = findViewById(R.id.vs_right_tv_menu);
            vsRightIvMenu = findViewById(R.id.vs_right_iv_menu);
        }
    }

    /**
     * 设置 ActionBar 高度（含状态栏）
     */
    public void setActionBarHeight() {
        // Requires both fl_action_bar and rl_action_bar in the current layout.
        mFlRoot = findViewById(R.id.fl_action_bar);
        final int statusHeight = getStatusBarHeight();
        // Top padding pushes content below the status bar unless the view is set to fit system
        // windows itself.
        if (!mFitSystemWindow) {
            mFlRoot.setPadding(0, statusHeight, 0, 0);
        }
        final ViewTreeObserver observer = findViewById(R.id.rl_action_bar).getViewTreeObserver();
        // The inner bar's height is known only after layout, so a one-shot listener sets the root
        // height to status bar plus measured bar height, e.g. 24px + 56px = 80px.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the layout change it triggers does not call this listener
                // again.
                findViewById(R.id.rl_action_bar).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                ViewGroup.LayoutParams params = mFlRoot.getLayoutParams();
                //动态设置 actionbar 高度
                params.height = statusHeight + findViewById(R.id.rl_action_bar).getMeasuredHeight();
                mFlRoot.setLayoutParams(params);
            }
        });
    }


    public void setFitSystemWindow(boolean fitSystemWindow) {
        this.mFitSystemWindow = fitSystemWindow;
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform dimen by name; an id of 0 means not found and the method returns
        // 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public int getNavigationBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Returns the navigation bar height only on API level 35 or higher and 0 below, the same gate
     * used by setViewSystemBarHeight and setViewNavigationHeight.
     */
    public int getNavigationBarHeightApi15() {
        int result = 0;
        if (Build.VERSION.SDK_INT >= 35) {
            result = getNavigationBarHeight();
        }
        return result;
    }


    public void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public void gone(View view) {
        view.setVisibility(View.GONE);
    }

    public void click(View view, View.OnClickListener onClickListener) {
        // Debounced so rapid repeated taps fire the listener once.
        ClickUtils.applySingleDebouncing(view, onClickListener);
    }

    /**
     * Replaces all four paddings: top gets the status bar height, bottom the navigation bar height
     * on API 35 and above, sides become 0.
     */
    public void setViewSystemBarHeight(View view) {
        int statusHeight = getStatusBarHeight();
        if (Build.VERSION.SDK_INT >= 35) {
            int navigationHeight = getNavigationBarHeight();
            view.setPadding(0, statusHeight, 0, navigationHeight);
        } else {
            view.setPadding(0, statusHeight, 0, 0);
        }
    }

    /**
     * Overwrites any existing left, right and bottom padding with 0.
     */
    public void setViewHeight(View view) {
        int statusHeight = getStatusBarHeight();
        view.setPadding(0, statusHeight, 0, 0);
    }

    public void setViewNavigationHeight(View view) {
        // Below API 35 the view's padding is left untouched.
        if (Build.VERSION.SDK_INT >= 35) {
            int navigationHeight = getNavigationBarHeight();
            view.setPadding(0, 0, 0, navigationHeight);
        }
    }

    /**
     * 申请权限，仅在回调同步返回且全部授予时返回 true
     */
    public boolean getPermission(String... permissions) {
        // One-element array so the anonymous callback can write the outcome back to this method.
        boolean[] granted = {false};
        XXPermissions.with(this).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> list, boolean allGranted) {
                if (!allGranted) {
                    ToastUtil.showTextRes(R.string.permission_denied_not_all);
                    return;
                }
                granted[0] = true;
            }

            @Override
            public void onDenied(List<String> list, boolean doNotAskAgain) {
                if (doNotAskAgain) {
                    ToastUtil.showTextRes(R.string.permission_denied_forever);
                    // For permanently denied permissions, XXPermissions opens the app's permission
                    // settings page.
                    XXPermissions.startPermissionActivity(BaseActivity.this, list);
                } else {
                    ToastUtil.showTextRes(R.string.permission_denied);
                }
            }
        });
        return granted[0];
    }


    private void restartApp() {
        LoginUtils.getInstance().getRestartListener().onRestart();
    }

    public String pk(String content) {
        // Null and empty both become an empty string.
        return TextUtils.isEmpty(content) ? "" : content;
    }

    public void logA(String content) {
        LogUtil.aTag(TAG, content);
    }

    /**
     * 日/夜模式是否开启
     */
    public boolean isNightMode(Context context) {
        boolean isNightTheme = false;
        try {
            // Keeps only the night bits of uiMode; any exception is swallowed and reported as day
            // mode.
            isNightTheme = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        } catch (Exception e) {
        }
        return isNightTheme;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Decides from the application context's configuration rather than newConfig; recreate
        // reruns onCreate so the status bar colours are reapplied.
        boolean isNightTheme = isNightMode(getApplicationContext());
        if (mCurrentIsNightMod != isNightTheme) {
            recreate();
        }
    }


    public ImageView getRightIvMenu() {
        return mIvRightIcon;
    }

    public void setRightIm(int resId) {
        // mIvRightIcon is set only after showRightIm(true) has run.
        mIvRightIcon.setImageResource(resId);
    }

    public void showRightTv(boolean visible) {
        if (visible) {
            // Making a ViewStub visible inflates it, so tv_right_subtitle can only be found after
            // this call.
            visible(vsRightTvMenu);
            mTvRightSubTitle = findViewById(R.id.tv_right_subtitle);
            // Posted so widths are measured first; title max width is screen width minus right
            // text, back icon and the dp_16 margin, e.g. 1080 - 200 - 120 - 48 = 712px.
            mTvCenterTitle.post(() -> {
                int textWidth = mTvRightSubTitle.getWidth();
                int leftIvWidth = mIvLeftBack.getWidth();
                int maxWidth = ScreenUtils.getScreenWidth() - textWidth - leftIvWidth - getResources().getDimensionPixelSize(R.dimen.dp_16);
                mTvCenterTitle.setMaxWidth(maxWidth);
            });
        } else {
            gone(vsRightTvMenu);
            // Without a right item the title falls back to a fixed dp_250 maximum width.
            mTvCenterTitle.setMaxWidth(getResources().getDimensionPixelOffset(R.dimen.dp_250));
        }
    }

    public void showRightIm(boolean visible) {
        if (visible) {
            // Same width limit as showRightTv, using the right icon's width instead of the text
            // width.
            visible(vsRightIvMenu);
            mIvRightIcon = findViewById(R.id.iv_right_icon);
            mTvCenterTitle.post(() -> {
                int textWidth = mIvRightIcon.getWidth();
                int leftIvWidth = mIvLeftBack.getWidth();
                int maxWidth = ScreenUtils.getScreenWidth() - textWidth - leftIvWidth - getResources().getDimensionPixelSize(R.dimen.dp_16);
                mTvCenterTitle.setMaxWidth(maxWidth);
            });
        } else {
            gone(vsRightIvMenu);
            mTvCenterTitle.setMaxWidth(getResources().getDimensionPixelOffset(R.dimen.dp_250));
        }
    }


    public TextView getRightTvMenu() {
        return mTvRightSubTitle;
    }

    public void setRightTvText(String text) {
        // Does nothing until showRightTv(true) has looked up the text view.
        if (mTvRightSubTitle != null) {
            mTvRightSubTitle.setText(text);
        }
    }

    public void setRightTvTextSize(int size) {
        if (mTvRightSubTitle != null) {
            // The size is interpreted in sp.
            mTvRightSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public void setTitle(String text) {
        // Null or empty text keeps the previous title; otherwise the text is set and its size
        // fitted with 16 passed to TextAutoSizeUtil.
        if (mTvCenterTitle != null && !TextUtils.isEmpty(text)) {
            mTvCenterTitle.setText(text);
            TextAutoSizeUtil.fitTextSize(mTvCenterTitle, 16);
        }
    }

    public void showLoadingDialog(String msg) {
        showLoadingDialog(msg, false);
    }

    @Override
    public void onSucceed(Object result) {
        // By default only a toast of the server message is shown, and only when the result is an
        // HttpData wrapper.
        if (result instanceof HttpData) {
            HttpData<?> httpResult = (HttpData<?>) result;
            ToastUtil.showText(httpResult.getMessage());
        }
    }

    @Override
    public void onEnd(Call call) {
        // Pairs with onStart, so each request using this activity as listener adds and removes one
        // dialog count.
        hideDialog();
    }

    @Override
    public void onStart(Call call) {
        // Empty title; an already created dialog keeps its original title.
        showLoadingDialog("");
    }

    @Override
    public void onFail(Exception e) {
        // Errors go to the shared handler; the dialog is closed separately by onEnd.
        HttpExceptionHandler.handleError(e);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Image loading follows the lifecycle: paused in onPause, resumed in onResume, stopped
        // here.
        ImageLoader.getInstance().stop(this);
    }

    @Override
    public void onSucceed(Object result, boolean cache) {
        OnHttpListener.super.onSucceed(result, cache);
    }

    @Override
    public void onResume() {
        super.onResume();
        ImageLoader.getInstance().resume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        ImageLoader.getInstance().pauseAll(this);
    }

    /**
     * Walks up from the runtime class to the class whose direct superclass is BaseActivity; since
     * the class is abstract, every instance has one, and a direct subclass returns itself.
     */
    private Class<?> getSuperViewBindingClass() {
        Class<?> superClass = getClass();
        while (superClass.getSuperclass() != BaseActivity.class) {
            superClass = superClass.getSuperclass();
        }
        return superClass;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests registered with TcpHttpClient under this activity as owner.
        TcpHttpClient.cancelRequestsByOwner(this);

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The wrapped context is handed to super, so this activity's resources resolve through it;
        // this runs before onCreate.
        super.attachBaseContext(MultiLanguageUtil.wrapContext(newBase));
        // 设置多语言
        MultiLanguageUtil.getInstance().applyLanguage(newBase);
        // Registers this activity with BusinessCodeManager and fires the notification callback
        // each time a base context is attached.
        BusinessCodeManager.getInstance().attachActivity(this);
        NotificationManager.getInstance().triggerCallback();

    }

}
