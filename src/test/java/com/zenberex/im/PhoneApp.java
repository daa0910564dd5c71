package com.zenberex.im;

import com.owen.im.OIM;
import com.owen.im.internal.connect.http.request.TcpHttpClient;
import com.zenberex.im.utils.AppFrontBackHelper;

/**
 * App as a phone runs it, for tests that share one JVM: it starts with the SDK and the activity
 * count of a new process (not what an earlier test left), and ignores onTerminate, which a phone
 * never calls but Robolectric calls after each test (App's would stop the notification pool that
 * later tests use).
 */
public class PhoneApp extends App {
    @Override
    public void onCreate() {
        OIM.instance = null;
        TcpHttpClient.clearInterceptors();
        TcpHttpClient.clearResponseInterceptors();
        AppFrontBackHelper.getInstance().activityCount = 0;
        super.onCreate();
    }

    @Override
    public void onTerminate() {
    }
}
