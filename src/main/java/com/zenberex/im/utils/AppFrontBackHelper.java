/*
 * Tracks whether the app is in the foreground by counting activities that are started but not yet
 * stopped across the whole Application. It tells one listener when that count rises to 1 or falls
 * to 0. register must be called with the Application before any transition is seen, and the shared
 * instance comes from the nested holder.
 */
package com.zenberex.im.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

//app前后台切换监听工具类
public class AppFrontBackHelper {
    /**
     * Changed only inside the lifecycle callbacks below, which the platform delivers on the main
     * thread.
     */
    public int activityCount = 0; //运行状态的activity数量
    public OnAppStatusListener listener;//监听回调
    //注册activity生命周期
    public void register(Application application, OnAppStatusListener listener) {
        this.listener = listener;
        // Call this once: each registration adds the same callbacks again, so a second call would
        // count every start and stop twice.
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    //ActivityLifecycleCallbacks
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Counting start and stop rather than resume and pause keeps the count above 0 while
            // switching activities, because the next activity starts before the previous one
            // stops.
            activityCount++;
            //数值从0变到1说明是从后台切到前台
            if (activityCount == 1) {
                if (listener != null) {
                    listener.onForeground();
                }
            }

        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            activityCount--;
            //数值从1到0说明是从前台切到后台
            if (activityCount == 0) {
                if (listener != null) {
                    listener.onBackground();
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    private AppFrontBackHelper() {
    }

    public static AppFrontBackHelper getInstance() {
        // Holder is initialized on first access, so the instance is created lazily and exactly
        // once by class initialization.
        return Holder.instance;
    }

    public interface OnAppStatusListener {
        void onForeground();

        void onBackground();
    }

    public static class Holder {
        public static final AppFrontBackHelper instance = new AppFrontBackHelper();
    }
}
