/*
 * Shows an app update offer in a centered XPopup dialog and reports the user's choice through
 * OnUpdateListener. onCreate binds the views, fills in the version, description and forced-update
 * marker from an AppUpdateApi.UpdateResult, and wires the "later" and "now" buttons. The host then
 * calls toggleDownloadStatus when a download starts or stops, and updateFileDownLoadingProgress as
 * it moves. Those calls swap which buttons show, and they change the shared popupInfo flags that
 * decide whether back or an outside touch may close the popup. onCreate and toggleDownloadStatus
 * read updateResult without a null check, so it must be set before the popup is shown.
 */
package com.zenberex.base.view.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.zenberex.base.R;
import com.zenberex.base.http.api.AppUpdateApi;

public class UpdateExPopup extends CenterPopupView {
    private TextView mTvForce;
    private TextView mVersionTv;
    private TextView mContentTv;
    private TextView mLaterTv;
    private TextView mNowTv;
    private TextView mTvMin;
    private TextView mTvQuit;

    private View mDownloadArea;
    private ProgressBar mDownloadPb;
    private TextView mDownloadProgress;
    private TextView mDownloadTips;

    private Context mContext;
    /**
     * Stays true until the first toggleDownloadStatus call, which makes the button swap and the
     * quit/minimize click binding happen once per popup.
     */
    boolean changeText = true;
    private AppUpdateApi.UpdateResult updateResult;

    /**
     * Call with true when a download begins and with false to return to the idle layout, and call
     * it only after onCreate has bound the views.
     */
    @SuppressLint("SetTextI18n")
    public void toggleDownloadStatus(boolean downing) {
        if (changeText) {
            // During a forced update only quit is offered. Otherwise minimize is offered, which
            // hands off through onBackgroundUpdate.
            if (updateResult.isForceUpdate()) {
                mNowTv.setVisibility(View.GONE);
                mTvMin.setVisibility(View.GONE);
                mTvQuit.setVisibility(View.VISIBLE);
            } else {
                mNowTv.setVisibility(View.GONE);
                mTvMin.setVisibility(View.VISIBLE);
                mTvQuit.setVisibility(View.GONE);
            }
            changeText = false;
            // ClickUtils.applySingleDebouncing drops rapid repeat clicks on the same view. Binding
            // inside the once-only block keeps repeated toggles from rebinding.
            ClickUtils.applySingleDebouncing(mTvQuit, view -> {
                if (listener != null) {
                    listener.onExit();
                }
            });
            ClickUtils.applySingleDebouncing(mTvMin, view -> {
                if (listener != null) {
                    listener.onBackgroundUpdate();
                }
            });
        }

        if (downing) {
            mLaterTv.setVisibility(View.GONE);
        } else {
            // When idle, quit is hidden even for forced updates. "later" then carries the close
            // label and calls onExit.
            mLaterTv.setVisibility(View.VISIBLE);
            mTvQuit.setVisibility(View.GONE);
        }
        mDownloadArea.setVisibility(downing ? View.VISIBLE : View.GONE);
        mDownloadTips.setVisibility(downing ? View.VISIBLE : View.GONE);

        if (downing) {
            // Resets to 0% on each start, so a restarted download does not show the old value.
            mDownloadPb.setProgress(0);
            mDownloadProgress.setText("0%");

            if (popupInfo != null) {
                popupInfo.isDismissOnTouchOutside = popupInfo.isDismissOnBackPressed = false; // 禁止关闭
            }

        } else {
            if (popupInfo != null) {
                // Example: for a forced update both flags become false and the popup can't be
                // dismissed by back or outside touch. For an optional update both become true.
                popupInfo.isDismissOnTouchOutside = !updateResult.isForceUpdate();
                popupInfo.isDismissOnBackPressed = !updateResult.isForceUpdate();
            }
        }
    }

    /**
     * Only the lower bound is clamped here: -5 becomes 0 and shows "0%", while 42 shows "42%".
     */
    @SuppressLint("SetTextI18n")
    public void updateFileDownLoadingProgress(int progress) {
        progress = Math.max(0, progress);
        mDownloadPb.setProgress(progress);
        mDownloadProgress.setText(progress + "%");
    }

    @Override
    public int getImplLayoutId() {
        // The layout must contain every view id looked up in onCreate.
        return R.layout.pop_update;
    }

    /**
     * May be null. Every callback checks for null before calling it.
     */
    private OnUpdateListener listener;

    public interface OnUpdateListener {
        void onUpdate();

        void onExit();

        void onIgnore(String ver);

        void onBackgroundUpdate();
    }

    public void setOnUpdateListener(OnUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * Leaves updateResult unset, so this constructor alone does not prepare the popup for
     * onCreate.
     */
    public UpdateExPopup(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    public UpdateExPopup(@NonNull Context context, AppUpdateApi.UpdateResult updateResult) {
        super(context);
        mContext = context;
        this.updateResult = updateResult;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Keeps the builder's PopupInfo. Both fields start false until toggleDownloadStatus
        // changes them.
        if (popupInfo == null) popupInfo = new PopupInfo();
        popupInfo.isDismissOnTouchOutside = popupInfo.isDismissOnBackPressed = false;

        mTvForce = findViewById(R.id.tv_force);
        mVersionTv = findViewById(R.id.tv_version);
        mContentTv = findViewById(R.id.tv_content);
        mLaterTv = findViewById(R.id.bt_cancel);
        mNowTv = findViewById(R.id.bt_ok);
        mTvMin = findViewById(R.id.bt_min);
        mTvQuit = findViewById(R.id.bt_quit);

        mDownloadArea = findViewById(R.id.area_download);
        mDownloadPb = findViewById(R.id.pb_download_progress);
        mDownloadProgress = findViewById(R.id.tv_download_progress);
        mDownloadTips = findViewById(R.id.tv_download_tips);

        // 是否为强制更新
        mTvForce.setVisibility(
                updateResult.isForceUpdate() ? View.VISIBLE : View.GONE);
        // 设置按钮
        mLaterTv.setText(
                updateResult.isForceUpdate() ? mContext.getString(R.string.pop_update_new_version_close)
                        : mContext.getString(R.string.pop_update_new_version_not_now));

        // The title resource text is followed directly by getVersionNumber, with no separator
        // added here.
        mVersionTv.setText(StringUtils.getString(R.string.update_new_version_title) + updateResult.getVersionNumber());
        mContentTv.setText(updateResult.getUpdateDescription());
        // 设置可滚动
        mContentTv.setMovementMethod(ScrollingMovementMethod.getInstance());

        // A forced update exits and an optional one ignores this version. In both cases the popup
        // dismisses after the listener call, even with no listener set.
        ClickUtils.applySingleDebouncing(mLaterTv, view -> {
            if (updateResult.isForceUpdate()) {
                // 软件退出
                if (listener != null) {
                    listener.onExit();
                }
            } else {
                // 忽略更新
                if (listener != null) {
                    listener.onIgnore(updateResult.getVersionNumber());
                }
            }
            this.dismiss();
        });

        // Does not dismiss. The popup stays open, and its download state changes only when the
        // host calls toggleDownloadStatus.
        ClickUtils.applySingleDebouncing(mNowTv, view -> {
            // 立即更新
            if (listener != null) {
                listener.onUpdate();
            }
        });
    }
}
