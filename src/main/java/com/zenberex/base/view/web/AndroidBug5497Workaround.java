/*
 * Resizes the activity's first content child so it fits the area left visible when the soft
 * keyboard opens in full-screen mode. The constructor reads the status bar height, takes the first
 * child of android.R.id.content, registers a global layout listener on it and keeps its
 * FrameLayout layout params. On the first layout pass the listener records the child's original
 * height. Every pass then calls onLayoutChanged, which compares the visible window height with the
 * last one seen. When it changes, the child is set to the visible height plus the status bar, or
 * back to the recorded height. The content view must already be set when this is created, so that
 * the child exists.
 */
package com.zenberex.base.view.web;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 解决全屏沉浸模式时edittext键盘遮挡问题
 * @description 请务必在setContentView执行完后才进行初始化操作，即如下例：<br/>
 * AndroidBug5497Workaround.assistActivity(this);
 */
public class AndroidBug5497Workaround {
    /**
     * Pixel size of the platform status_bar_height dimen, added back when the content is shrunk.
     */
    public int statusBarHeight;

    // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.

    public View contentView;
    public int contentHeight;
    /**
     * Cleared after the first layout pass, so contentHeight keeps the height from before any
     * keyboard change.
     */
    public boolean needsInit = true;
    public FrameLayout.LayoutParams contentLayoutParams;
    public Activity activity;
    /**
     * Starts at 0, so the first layout pass always applies a height.
     */
    public int lastVisibleHeight;

    /**
     * 初始化执行类
     * @param activity Activity页面context
     */
    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    /**
     * 构造函数
     * @param activity 传入Activity对象
     */
    public AndroidBug5497Workaround(Activity activity) {
        int i = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = activity.getResources().getDimensionPixelSize(i);
        this.activity = activity;
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (needsInit) {
                    contentHeight = contentView.getHeight();
                    needsInit = false;
                }
                onLayoutChanged();
            }
        });
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    /**
     * 重新计算键盘弹出和收起后的窗口高度
     */
    public final void onLayoutChanged() {
        int currentVisibleHeight = getVisibleHeight();

        if (currentVisibleHeight != lastVisibleHeight) {
            int rootViewHeight = contentView.getRootView().getHeight();
            int diff = rootViewHeight - currentVisibleHeight;
            int cutHeight = 0;
            // The keyboard counts as shown when more than a quarter of the root is hidden. For
            // example, with root 2000 and visible 1200, diff is 800, which is over 500, so the
            // height is 1200 + statusBarHeight. With visible 1900, diff is 100 and contentHeight
            // is restored.
            if (diff > rootViewHeight / 4) {
                cutHeight = statusBarHeight;
                contentLayoutParams.height = rootViewHeight - diff + cutHeight;
            } else {
                contentLayoutParams.height = contentHeight;
            }
            contentView.requestLayout();
            lastVisibleHeight = currentVisibleHeight;
        }
    }

    /**
     * 计算显示高度
     * @return 窗口显示范围大小
     */
    public final int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        // Height of the window area left uncovered by system windows such as the keyboard.
        return (r.bottom - r.top);
    }
}
