/*
 * Sets up the process on startup: logging, error reporting, a key shared by several preference
 * stores, storage and download libraries, and the IM SDK. It then registers itself as the SDK's
 * listener for friend, group, config, connection, online-status and signaling events.
 * Online-status changes are written to the contact database and to OnlineStatusHelper. Config
 * refreshes re-fetch the user's role authority, and a successful fetch posts applySettingsRefresh
 * to the UI thread, which publishes LiveDataBus events that screens react to. Language
 * configuration is applied at attach time and again whenever the system configuration changes.
 */
package com.zenberex.base.app;

import com.arialyy.aria.core.Aria;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.blankj.utilcode.util.LogUtil;
import com.blankj.utilcode.util.SDKSPUtils;
import com.blankj.utilcode.util.SPUtil;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.drasano.LoganHelper;
import com.drasano.Logger;
import com.drasano.RecordHelper;
import com.owen.im.OIM;
import com.owen.im.internal.cache.storage.ExternalStorage;
import com.owen.im.internal.listener.ConfigUpdateListener;
import com.owen.im.internal.listener.ConnectListener;
import com.owen.im.internal.listener.FriendStatusChangeListener;
import com.owen.im.internal.listener.GroupStatusChangedListener;
import com.owen.im.internal.listener.OnlineStatusChangedListener;
import com.owen.im.internal.listener.SignalingRecListener;
import com.owen.im.internal.listener.SubsetUpdatedListener;
import com.owen.im.utils.BootInfoSpUtil;
import com.tencent.mmkv.MMKV;
import com.zenberex.base.BuildConfig;
import com.zenberex.base.entity.ContactIPEntity;
import com.zenberex.base.helper.TextFilter;
import com.zenberex.base.http.api.UserRoleAuthorityApi;
import com.zenberex.base.store.DeviceStorageManager;
import com.blankj.utilcode.util.GsonUtils;
import com.zenberex.base.utils.LiveDataBus;
import com.zenberex.base.utils.OnlineStatusHelper;
import com.zenberex.base.utils.SpManager;
import com.zenberex.jimsdk.db.DbManager;
import com.zenberex.jimsdk.dynamic.IDNodeCache;
import com.zenberex.jimsdk.dynamic.callback.RefreshNodeCallback;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.TcpHttpExceptionHandler;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.http.model.LoginModel;
import com.zenberex.jimsdk.language.MultiLanguageUtil;
import com.zenberex.jimsdk.utils.CrashCollectHelper;
import com.zenberex.jimsdk.utils.DeviceUtil;
import com.zenberex.jimsdk.utils.StringUtils;

public abstract class BaseApplication extends MultiDexApplication implements
        FriendStatusChangeListener,
        SubsetUpdatedListener, GroupStatusChangedListener, ConfigUpdateListener, ConnectListener,
        OnlineStatusChangedListener, SignalingRecListener
{
    /**
     * Tag under which routeLogToLogan files every forwarded log line.
     */
    public final String logTag = "『IM-BUSINESS』";

    @Override
    public void attachBaseContext(Context base)
    {
        // The language helper must see the raw base context before super attaches it. The
        // configuration is then applied to this application, which is usable only after the
        // attach.
        MultiLanguageUtil.getInstance().init(base);
        super.attachBaseContext(base);
        MultiLanguageUtil.getInstance().setConfiguration(this);
    }

    @Override
    public void onSignaling(String s)
    {
        // Any signaling message triggers publishing the recent Logan logs; the message text itself
        // is not read.
        LoganHelper.getInstance().publishRecently(null);
    }

    @Override
    public void onOnlineStatusChanged(String uid, boolean b, String data)
    {
        // b 是否在线
        if (b)
        {
            // A null or malformed payload throws inside this block and is only printed, so the
            // online-status update below still runs for that uid.
            try
            {
                ContactIPEntity contactIPEntity = GsonUtils.getGson().fromJson(data, ContactIPEntity.class);
                DbManager.getInstance().getContactManager().updateIpArea(uid, contactIPEntity.getIp(), contactIPEntity.getArea());
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        // The contact row stores 1 for online and 0 for offline.
        DbManager.getInstance().getContactManager().updateOnlineStatus(uid, b ? 1 : 0);

        OnlineStatusHelper.getInstance().setOnlineStatus(b, uid);
    }


    @Override
    public void onCreate()
    {
        super.onCreate();

        try
        {
            // Both calls run inside the try, so a failure in either one skips the key setup below
            // and is only logged.
            initLogan();
            initErrorReporting();

            // The key is read from preferences. On the first run it is empty, so a device-derived
            // id is generated and saved and a separate "keyDao" key is stored, and later launches
            // reuse the saved key.
            SPUtil.ek = SPUtil.getInstance().getStrings();
            if (TextUtils.isEmpty(SPUtil.ek))
            {
                String key = DeviceUtil.generateUniqueId();
                SPUtil.getInstance().puts(key);
                SPUtil.ek = key;
                SPUtil.getInstance().put("keyDao", StringUtils.generateKey());
            }

            // The other two stores get the same key after the branch, so both a stored key and a
            // freshly generated one reach them; if anything above throws, they keep whatever value
            // they had.
            SDKSPUtils.ek = SPUtil.ek;
            BootInfoSpUtil.ek = SPUtil.ek;

        } catch (Exception e)
        {
            Logger.error("onCreate========SPUtil.ek"+String.valueOf(e.getMessage()));
        }

        Utils.init(this);
        MMKV.initialize(this);
        // The update download (InAppUpdateStrategy, DownloadBackGroundUpdateStrategy) asks Aria
        // from plain objects, which only an initialised Aria serves.
        Aria.init(this);

        initCrashCollect();
        initReserved();

        // The listener registrations below reach their managers through the SDK instance set up
        // here, so they come after this call.
        OIM.getInstance().initWithDefaultConfig(getApplicationContext(), new TcpHttpExceptionHandler());
        //将自己的监听添加到SDK
        OIM.getInstance().getMessageManager().setFriendStatusListener(this);
        OIM.getInstance().getMessageManager().setSubsetUpdatedListener(this);
        OIM.getInstance().getMessageManager().setGroupStatusListener(this);
        OIM.getInstance().getMessageManager().setConfigUpdateListener(this);
        OIM.getInstance().getConnectionManager().addListener(this);
        OIM.getInstance().getMessageManager().addOnlineStatusChangedListener(this);
        OIM.getInstance().getMessageManager().setSignalingRecListener(this);

        DeviceStorageManager.getInstance().init(this);

        // The cache is initialised before refreshNodes is called on its instance; the callback
        // overrides nothing, so the refresh result is not acted on here.
        IDNodeCache.init(getApplicationContext());
        IDNodeCache.getInstance().refreshNodes(new RefreshNodeCallback()
        {
        });

    }

    @Override
    public void onConfigChanged()
    {
        // The text filter is rebuilt each time the SDK reports a config change.
        TextFilter.reload();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        //系统语言改变时重新设置语言
        super.onConfigurationChanged(newConfig);
        MultiLanguageUtil.getInstance().setConfiguration(getApplicationContext());
    }

    @Override
    public void onConfigRefresh()
    {
        // A config refresh leads to a fresh role-authority request, and a successful response ends
        // in a UI refresh.
        loadUserRoleAuthority();
    }

    public final void initReserved()
    {
    }

    public final void loadUserRoleAuthority()
    {
        // Without a stored login there is no user UID to send, so no request is made.
        LoginModel loginModel = SpManager.getInstance().getLoginInfo();
        if (loginModel == null) return;
        final SimpleHttpCallback<HttpData<UserRoleAuthorityApi.UserRoleAuthorityBean>>
                httpCallback = new SimpleHttpCallback<HttpData<UserRoleAuthorityApi.UserRoleAuthorityBean>>(new HttpListener<>())
        {
            @Override
            public void onSucceed(HttpData<UserRoleAuthorityApi.UserRoleAuthorityBean> result)
            {
                // Only a response carrying data is saved and triggers the refresh; a null result,
                // null data or a failure leaves the stored authority and the UI untouched.
                if (result != null && result.getData() != null)
                {
                    SpManager.getInstance().saveRoleAuthority(result.getData());
                    refreshAfterAuthority(BaseApplication.this);
                }
            }

            @Override
            public void onFail(Exception e)
            {
            }
        };

        UserRoleAuthorityApi api = new UserRoleAuthorityApi()
                .setUserUid(loginModel.getUserUID());

        HttpEngine.requestPostApp(api, httpCallback);
    }

    public final void initErrorReporting()
    {

        // The whole error-reporting setup is skipped when the build flag is off.
        if (!BuildConfig.ERROR_REPORT_ENABLED) return;

        // A cached DSN takes precedence, and the fixed fallback is used only when nothing is
        // cached.
        String sentryDsn = RecordHelper.getCachedSentryDsn();
        if (TextUtils.isEmpty(sentryDsn))
        {
            sentryDsn = "http://SENTRY_PUBLIC_KEY@sentry.example/4";
        }

        // Reports are tagged with the IM SDK's user id as it stands at this point in startup.
        RecordHelper.createConfig(getApplicationContext())
                .setDsn(sentryDsn)
                .setUserId(OIM.getInstance().getUserId())
                .init(true, false);
    }

    public final void initCrashCollect()
    {
        // Crash collection is controlled by its own build flag, separately from error reporting.
        if (BuildConfig.CRASH_COLLECT_ENABLED)
        {
            //应用程序崩溃信息统计
            CrashCollectHelper.getInstance().init(this, null, false);
        }
    }

    public static void refreshAfterAuthority(BaseApplication application)
    {
        application.postRefreshToUi();
    }

    public final void postRefreshToUi()
    {
        // Whatever thread calls this, applySettingsRefresh runs on the UI thread.
        ThreadUtils.runOnUiThread(() -> applySettingsRefresh());
    }

    public final void initLogan()
    {
        String device_id = LoganHelper.getDeviceId();
        // A missing device id becomes an empty string, so Logan always receives a non-null value.
        if (TextUtils.isEmpty(device_id)) device_id = "";

        // Both directory arguments point to the same external "Cim/Logan" folder; the user id is
        // read from the IM SDK at this point in startup.
        LoganHelper.builder(getApplicationContext()).setAppId("YOUR_LOGAN_APP_ID").setUserId(OIM.getInstance().getUserId()).setDeviceId(device_id)
                .init(false, ExternalStorage.getDirPath(getApplicationContext(), "Cim/Logan"), ExternalStorage.getDirPath(getApplicationContext(), "Cim/Logan"));
        // Console printing of LogUtil is switched off, and each output line is handed to
        // routeLogToLogan instead.
        LogUtil.getConfig().setDebug(false).setBorderSwitch(false)
                .setOnConsoleOutputListener((level, tag, msg) -> routeLogToLogan(level, tag, msg));
    }

    /**
     * Levels outside 4 to 7 are dropped. A forwarded line is the tag, a colon, two spaces and the
     * message, so tag "Net" with msg "ok" is written as "Net:  ok".
     */
    public final void routeLogToLogan(int level, String tag, String msg)
    {
        // forward log levels 4 to 7 to Logan
        if(level == 4 ||
                level == 5 ||
                level == 6 ||
                level == 7)
            LoganHelper.getInstance().log(logTag, tag + ":  " + msg);
    }

    public static void applySettingsRefresh()
    {
        // These two events are sent on every refresh, with an empty string as the value.
        LiveDataBus.getInstance().with("updateChatUpFile").setValue("");
        LiveDataBus.getInstance().with("showTeam").setValue("");

        // featureEnabled holds the last value published. If it is false and translateEnabled is
        // true, it becomes true and the event fires once; a later refresh with the same setting
        // sends nothing.
        if (SpManager.featureEnabled != SpManager.translateEnabled)
        {
            SpManager.featureEnabled = SpManager.translateEnabled;
            LiveDataBus.getInstance().with("updateTranslateSwitch").setValue("");
        }

        //显示文件传输助手
        if (SpManager.optionEnabled != SpManager.showFileAssistantEnabled)
        {
            // Same change detection as above: the file-assistant event fires only when
            // showFileAssistantEnabled differs from the last published optionEnabled.
            SpManager.optionEnabled = SpManager.showFileAssistantEnabled;
            LiveDataBus.getInstance().with("showFileHelper").setValue("");
        }
    }
}
