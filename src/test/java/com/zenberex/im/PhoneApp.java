package com.zenberex.im;

import com.owen.im.OIM;
import com.owen.im.internal.connect.http.request.TcpHttpClient;
import com.zenberex.im.utils.AppFrontBackHelper;
import com.zenberex.jimsdk.jetim.ConfigEntity;
import com.zenberex.jimsdk.jetim.JIMSdk;

/**
 * App as a phone runs it, for tests that share one JVM: it starts with the SDK, its notification
 * sound and vibration and the activity count of a new process (not what an earlier test left), and
 * ignores onTerminate, which a phone never calls but Robolectric calls after each test (App's would
 * stop the notification pool that later tests use).
 */
public class PhoneApp extends App {
    @Override
    public void onCreate() {
        OIM.instance = null;
        TcpHttpClient.clearInterceptors();
        TcpHttpClient.clearResponseInterceptors();
        AppFrontBackHelper.getInstance().activityCount = 0;
        ConfigEntity.Options options = JIMSdk.getInstance().getConfig().getOptions();
        options.setOpenVoice(true);
        options.setOpenShock(true);
        super.onCreate();
    }

    @Override
    public void onTerminate() {
    }
}
