/*
 * Runs a startup connection flow for an enterprise app and keeps its configuration fresh
 * afterwards. startRacing resets the error state and hands off to fetchConnectConfig on the IO
 * pool, which gets a connect configuration (from a QR-code server list, a named region or
 * automatic region selection), registers the shared TcpConnectListener and opens the TCP
 * connection. When TCP succeeds, the listener fetches the system configuration over HTTP, builds a
 * BootInfo, sets inEnterprise, starts network quality detection and posts the result to the main
 * thread; every failure path sets an error type code, records it and posts a null BootInfo
 * instead. The errorMessage, errorCodeBuilder, refreshing and inEnterprise fields are shared by
 * all these paths, and the refresh methods and network-quality callbacks only act once
 * inEnterprise is true. A separate self-rescheduling timer re-pulls system, role and group
 * configuration at random 1 to 5 minute intervals.
 */
package com.zenberex.base.racing.enterprise;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.doo.lat.LatM;
import com.google.gson.reflect.TypeToken;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.model.ResponseClass;
import com.dradario.network.ConnectConfigManager;
import com.dradario.network.IMServerListManager;
import com.dradario.network.entity.ConnectConfigEntity;
import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.HttpDataEntity;
import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.dradario.network.exception.ConnectException;
import com.dradario.network.quality.NetworkQualityDetector;
import com.dradario.network.race.base.RaceFailure;
import com.drasano.Logger;
import com.drasano.RecordHelper;
import com.drasano.code.ErrorCodeBuilder;
import com.owen.im.OIM;
import com.owen.im.internal.listener.ConnectListener;
import com.zenberex.base.R;
import com.zenberex.base.helper.TextFilter;
import com.zenberex.base.http.api.GetConfigApi;
import com.zenberex.base.http.api.GroupActiveConfigurationApi;
import com.zenberex.base.http.api.UserRoleAuthorityApi;
import com.zenberex.base.oss.UploadManager;
import com.zenberex.base.racing.interfaces.RacingCallback;
import com.zenberex.base.racing.models.BootErrorInfo;
import com.zenberex.base.utils.LiveDataBus;
import com.zenberex.base.utils.SpManager;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.http.model.LoginModel;
import com.zenberex.jimsdk.model.BootInfo;
import com.zenberex.jimsdk.utils.LoggerUploadUtil;

import java.util.Objects;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * 赛道 V3：调用 ConnectConfigManager 获取连接配置。
 */
public class EnterpriseManagerEX {

    /**
     * Used as the tag for every log line here and as the source label of the RaceFailure entries
     * added in fetchSystemConfig.
     */
    private final String TAG = "NetWork->EnterpriseManagerEX";

    /**
     * Single-thread scheduler for the periodic config pull; restartPullTimer replaces it and
     * cancelTimers shuts it down.
     */
    public ScheduledExecutorService scheduler;

    /**
     * Holds only the most recently scheduled pull, because each run of the pull task overwrites it
     * when it schedules the next one, so cancelling it stops the next pending run.
     */
    public ScheduledFuture<?> pullTimerFuture;

    /**
     * Localized failure text handed to the callback; startRacing clears it and updateErrorMessage
     * fills it from the error type code.
     */
    public String errorMessage = "";

    /**
     * Error code state for the current race: startRacing creates a fresh one with module "01",
     * handleConnectError swaps in the failing exception's builder, and postRacingResult reads its
     * type code and info.
     */
    public volatile ErrorCodeBuilder errorCodeBuilder = null;

    /**
     * Volatile so that the double-checked locking in getInstance never lets another thread see a
     * reference to a half-built object.
     */
    public static volatile EnterpriseManagerEX instance;
    public static EnterpriseManagerEX getInstance() {
        if (instance == null) {
            synchronized (EnterpriseManagerEX.class) {
                if (instance == null) {
                    instance = new EnterpriseManagerEX();
                }
            }
        }
        return instance;
    }

    /**
     * Guards refreshIMServerList and refreshNavigationNodes against overlapping runs; the load
     * methods clear it in finally, and the race paths clear it as well.
     */
    public volatile boolean refreshing = false;

    /**
     * Becomes true only after fetchConfigAndNotify gets the system config, and false on
     * exitEnterprise(true); the refresh methods, setupNetworkQualityListener and
     * updateBusinessCache all do nothing while it is false.
     */
    public volatile boolean inEnterprise = false;

    /**
     * Passes a null server list and a null region, so fetchConnectConfig takes the
     * automatic-region branch.
     */
    public void startRacingByAppId(Context context, String appId, boolean forceRefresh, RacingCallback callback) {
        startRacing(context, appId, null, null, forceRefresh, callback);
    }

    /**
     * A non-null entity selects the QR-code branch in fetchConnectConfig.
     */
    public void startRacingWithEntity(Context context, String appId, IMServerListEntity entity, boolean forceRefresh, RacingCallback callback) {
        startRacing(context, appId, entity, null, forceRefresh, callback);
    }

    //===================================================================
    //V3 启动赛道流程
    //===================================================================

    public final void startRacing(Context context, String appId, IMServerListEntity entity, String region, boolean forceRefresh, RacingCallback callback) {
        // Clears the previous message so that a run which sets no error type code reports an empty
        // message instead of a stale one.
        errorMessage = "";
        // A fresh builder means postRacingResult sees only type codes set during this run; with no
        // type code set, updateErrorMessage is skipped.
        errorCodeBuilder = ErrorCodeBuilder.create();
        errorCodeBuilder.withModule("01");
        // Used only for logging, and follows the same order as fetchConnectConfig: an entity wins
        // over a region. For example, an entity plus region "x" gives "qr_code", and a null entity
        // with an empty region gives "normal".
        String mode = (entity != null) ? "qr_code" : (region != null && !region.isEmpty()) ? "region_specified" : "normal";
        Logger.info(TAG, "racing V3 start, appId=" + appId + ", mode=" + mode + ", region=" + region + ", hasIMServerList=" + (entity != null) + ", forceFresh=" + forceRefresh);
        // Network work runs on the IO pool, so startRacing returns at once and the outcome arrives
        // only through the callback on the main thread.
        ThreadUtils.getIoPool().execute(() -> fetchConnectConfig(entity, appId, forceRefresh, region, callback));
    }

    /**
     * 获取 ConnectConfig 并发起 TCP 连接。
     */
    public final void fetchConnectConfig(IMServerListEntity qrCodeServerList, String appId, boolean forceFresh, String region, RacingCallback callback) {
        // Calls clearAllConnectCache before every attempt, whichever of the three branches is
        // taken.
        ConnectConfigManager.getInstance().clearAllConnectCache();
        try {
            ConnectConfigEntity connectConfig;
            // Branch order: a QR-code server list first, then a non-empty region, otherwise
            // automatic region; any exception from these calls goes to the catch below.
            if (qrCodeServerList != null) {
                connectConfig = ConnectConfigManager.getInstance().connectWithServerList(appId, qrCodeServerList, forceFresh);
                Logger.info(TAG, "getConnectConfigFromQRCode V3 success, config=" + connectConfig.toString());
            } else if (region != null && !region.isEmpty()) {
                connectConfig = ConnectConfigManager.getInstance().doConnectConfig(appId, region, null, forceFresh);
                Logger.info(TAG, "getConnectConfigWithRegion V3 success, config=" + connectConfig.toString());
            } else {
                connectConfig = ConnectConfigManager.getInstance().fetchConfigAutoRegion(appId, forceFresh);
                Logger.info(TAG, "getConnectConfig V3 success, config=" + connectConfig.toString());
            }
            // Interceptors are initialized before the TCP connect, ahead of the system-config HTTP
            // request that the listener makes once TCP succeeds.
            HttpEngine.initInterceptors();
            // There is one listener for all races, so these parameters overwrite those of any
            // earlier attempt that is still pending.
            tcpConnectListener.setRacingParams(appId, connectConfig, callback);
            // The listener is added before connect2, so a status change fired during the connect
            // is not missed; connect2 receives the TCP URL list from the race result.
            OIM.getInstance().getConnectionManager().addListener(tcpConnectListener);
            OIM.getInstance().getConnectionManager().connect2(connectConfig.getRacTcpResult().getUrlList());
        } catch (Exception e) {
            // Removing the listener stops a later status event from this failed attempt from
            // posting a second result.
            OIM.getInstance().getConnectionManager().removeListener(tcpConnectListener);
            e.printStackTrace();
            Logger.error(TAG, "getConnectConfig V3 failed, e=" + e);
            // Must run before postRacingResult, because it installs the failure's error code
            // builder whose type code picks the message.
            this.handleConnectError(appId, "getConnectConfig V3 failed", e);
            // A null BootInfo tells the callback the race failed, so it also receives
            // errorCodeBuilder.buildInfo().
            postRacingResult(appId, null, null, callback);
            refreshing = false;
        }
    }

    // 使用 ThreadUtils 回调到主线程
    public final void postRacingResult(String appId, BootInfo bootInfo, List<BootErrorInfo> errList, RacingCallback callback) {
        // Only a non-empty type code refreshes errorMessage; otherwise the message stays as
        // startRacing left it.
        if (!"".equals(errorCodeBuilder.getErrorTypeCode())) {
            this.updateErrorMessage();
        }
        // The callback always runs on the main thread; it gets error info only when bootInfo is
        // null, and null error info on success.
        ThreadUtils.getMainHandler().post(() -> {
            if (callback != null) {
                callback.onResult(bootInfo, errList, errorMessage, bootInfo != null ? null : errorCodeBuilder.buildInfo());
            }
        });
    }

    /**
     * Normalizes any failure into a ConnectException, so that its ConnectErrorEntity's builder
     * becomes the current errorCodeBuilder.
     */
    public final void handleConnectError(String appId, String msg, Exception e) {
        ConnectException m;
        // A ConnectException keeps its own error entity together with the type code the thrower
        // set, such as "21" from the TCP paths.
        if (e instanceof ConnectException) {
            m = (ConnectException) e;
        } else {
            // Other exceptions get a new entity with type code "10", which updateErrorMessage maps
            // to boot_get_config_error, plus a RaceFailure for the cause.
            ConnectErrorEntity connectErrorEntity = new ConnectErrorEntity();
            connectErrorEntity.getErrorCodeBuilder().withInitializationErrorType("10");
            connectErrorEntity.getHttpFailure().add(new RaceFailure("handleException", e));
            // The message carries the cause's message and stack trace, written as "null" when no
            // exception was passed.
            m = new ConnectException(msg + ", e= " + (e == null ? "null" : e.getMessage()) + ", stack= " + (e == null ? "null" : Arrays.toString(e.getStackTrace())), connectErrorEntity);
        }
        // Replaces the builder that startRacing created, so the code reported later comes from the
        // failure itself.
        errorCodeBuilder = m.getConnectError().getErrorCodeBuilder();
        // Records the exception, the current message, the full error code and the current server
        // address under this appId.
        RecordHelper.getInstance().recordEnterpriseException(appId, m.toString(), errorMessage, errorCodeBuilder.buildInfo().getFullCode(), OIM.getInstance().getServerAddress());
    }

    /**
     * Maps the type code to a localized message; for example "21", set by every TCP failure path,
     * gives boot_im_connect_error. An unlisted code leaves errorMessage unchanged.
     */
    public final void updateErrorMessage() {
        switch (errorCodeBuilder.getErrorTypeCode()) {
            case "00":
            case "02":
            case "03":
                errorMessage = StringUtils.getString(R.string.boot_oss_error);
                break;
            case "10":
            case "11":
                errorMessage = StringUtils.getString(R.string.boot_get_config_error);
                break;
            case "20":
            case "21":
                errorMessage = StringUtils.getString(R.string.boot_im_connect_error);
                break;
            case "01":
                errorMessage = StringUtils.getString(R.string.boot_server_id_not_exist);
                break;
            default:
                break;
        }
    }
    //===================================================================

    // ==================== TCP 连接监听器 ====================

    /**
     * TCP 连接监听器：TCP 连接成功后获取系统配置并构建 BootInfo，然后回调。
     */
    public class TcpConnectListener implements ConnectListener {

        /**
         * Per-race parameters that setRacingParams replaces before each connect and that the
         * status callbacks read.
         */
        public String appId = null;

        public ConnectConfigEntity connectConfig = null;

        public RacingCallback callback = null;

        /**
         * Private, so the only instance is the tcpConnectListener field of the outer class.
         */
        private TcpConnectListener() {}

        public void setRacingParams(String appId, ConnectConfigEntity config, RacingCallback cb) {
            this.appId = appId;
            this.connectConfig = config;
            this.callback = cb;
        }

        @Override
        public void onStatusChanged(int state) {
            // 1：连接成功，2：连接出错
            if (1 == state) {
                // The listener is removed first so that repeated status events cannot start a
                // second fetch; the fetch goes to the IO pool because fetchSystemConfig blocks on
                // an HTTP request.
                OIM.getInstance().getConnectionManager().removeListener(tcpConnectListener);
                // 异步获取系统配置
                ThreadUtils.getIoPool().execute(this::fetchConfigAndNotify);
            } else if (2 == state) {
                // Error path: clears enterprise state and timers, closes the connection and sets
                // type "21" on the config's builder before wrapping it, so handleConnectError
                // adopts that code and the message becomes boot_im_connect_error.
                OIM.getInstance().getConnectionManager().removeListener(tcpConnectListener);
                resetEnterprise();
                OIM.getInstance().getConnectionManager().close2();
                connectConfig.getConnectError().getErrorCodeBuilder().withInitializationErrorType("21");
                handleConnectError(appId, "getConnectConfig V3 failed", new ConnectException("TCP connection error before getSystemConfig", connectConfig.getConnectError()));
                // refreshing is cleared before the null result is posted.
                refreshing = false;
                postRacingResult(appId, null, null, callback);
            }
        }

        @Override
        public void onError(int state, String desc) {
            // Follows the same teardown as status 2 but with a different exception message; it
            // runs whatever state value is passed.
            OIM.getInstance().getConnectionManager().removeListener(tcpConnectListener);
            resetEnterprise();
            OIM.getInstance().getConnectionManager().close2();
            connectConfig.getConnectError().getErrorCodeBuilder().withInitializationErrorType("21");
            handleConnectError(appId, "getConnectConfig V3 failed", new ConnectException("TCP connection disconnect before getSystemConfig", connectConfig.getConnectError()));
            refreshing = false;
            postRacingResult(appId, null, null, callback);
        }

        /**
         * inEnterprise must be set before setupNetworkQualityListener is called, because that
         * method returns early while the flag is false.
         */
        public final void fetchConfigAndNotify() {
            BootInfo bootInfo = null;
            try {
                // TCP 连接成功后获取系统配置
                RaceHttpResultEntity raceResult = fetchSystemConfig(connectConfig);
                // raceResult is never null here: fetchSystemConfig either returns an entity or
                // throws.
                bootInfo = buildBootInfo(connectConfig, raceResult);
                inEnterprise = true;
                if (bootInfo.getIMServerListEntity() != null) {
                    setupNetworkQualityListener(bootInfo.getIMServerListEntity());
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.error(TAG, "getConnectConfig V3 failed, e=" + e);
                // Failures from fetchSystemConfig arrive as ConnectException with type "21", which
                // handleConnectError keeps; any other exception gets type "10".
                handleConnectError(appId, "getConnectConfig V3 failed", e);
            } finally {
                // refreshing is cleared on both outcomes before the result is posted.
                refreshing = false;
            }
            // bootInfo is still null if any step threw, so the callback then receives the error
            // info.
            postRacingResult(appId, bootInfo, null, callback);
        }
    }

    /**
     * The single listener that every race shares; add and remove both use this one reference.
     */
    public final TcpConnectListener tcpConnectListener = new TcpConnectListener();

    // ==================== TCP 获取系统级别配置 ====================

    /**
     * TCP 连接成功后获取系统级别配置。
     * 内部调用 executePostWithOwner 获取 HTTP 业务配置。
     */
    public final RaceHttpResultEntity fetchSystemConfig(ConnectConfigEntity connectConfig) throws Exception {
        // Returns a non-null entity or throws, and each failure is recorded as a TCP failure on
        // the config's error entity.
        RaceHttpResultEntity raceHttpResultEntity = null;
        try {
            GetConfigApi configApi = new GetConfigApi();
            // A synchronous POST bound to the application lifecycle that returns the raw response
            // body as a string.
            String systemResult = HttpEngine.executePostWithOwner(ApplicationLifecycle.getInstance(), configApi, new ResponseClass<String>() {});
            if (systemResult != null) {
                JSONObject jsonObject = new JSONObject(systemResult);
                String dataStr = jsonObject.optString("data", "");
                // When "data" is a non-empty string that does not start with "{", it is passed
                // through LatM.getInstance().dis before being parsed; otherwise "data" is parsed
                // directly. For example, {"data":{...}} makes opt return a JSONObject, not a
                // String, so it takes the direct branch.
                if (!TextUtils.isEmpty(dataStr) && jsonObject.opt("data") instanceof String && !dataStr.startsWith("{")) {
                    HttpDataEntity<String> result = GsonUtils.fromJson(systemResult, new TypeToken<HttpDataEntity<String>>() {}.getType());
                    try {
                        raceHttpResultEntity = GsonUtils.fromJson(LatM.getInstance().dis(Utils.getApp(), result.getData()), RaceHttpResultEntity.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    HttpDataEntity<RaceHttpResultEntity> result = GsonUtils.fromJson(systemResult, new TypeToken<HttpDataEntity<RaceHttpResultEntity>>() {}.getType());
                    raceHttpResultEntity = result.getData();
                }
                // 补充 HTTP 地址信息
                if (raceHttpResultEntity != null) {
                    // The HTTP URL and URL list come from the connect race result, not from the
                    // response body.
                    raceHttpResultEntity.setUrl(connectConfig.getRacHttpResult().getUrl());
                    raceHttpResultEntity.setUrlList(connectConfig.getRacHttpResult().getUrlList());
                }
            }
            // The entity is null here when the body was null, the decode failed or "data" held
            // nothing.
            if (raceHttpResultEntity == null) {
                connectConfig.getConnectError().getTcpFailure().add(new RaceFailure(TAG, new RuntimeException("get system config failed, parse response failed")));
            }
        } catch (Exception e) {
            e.printStackTrace();
            connectConfig.getConnectError().getTcpFailure().add(new RaceFailure(TAG, new RuntimeException("get system config failed, e=" + e)));
        }
        if (raceHttpResultEntity != null) {
            return raceHttpResultEntity;
        }
        // Failure teardown: resets enterprise state, closes TCP and sets type "21" so the caller's
        // handleConnectError keeps it.
        resetEnterprise();
        OIM.getInstance().getConnectionManager().close2();
        connectConfig.getConnectError().getErrorCodeBuilder().withInitializationErrorType("21");
        throw new ConnectException("Failed to get get system config", connectConfig.getConnectError());
    }

    /**
     * Full exit: the cache is cleared, inEnterprise is reset, timers are cancelled and network
     * detection is stopped.
     */
    public void resetEnterprise() {
        exitEnterprise(true);
    }

    /**
     * With fullExit false only the connect cache is cleared; true also clears inEnterprise,
     * cancels the pull timer and stops network quality detection.
     */
    public void exitEnterprise(boolean fullExit) {
        ConnectConfigManager.getInstance().clearAllConnectCache();
        if (fullExit) {
            inEnterprise = false;
            cancelTimers();
            ConnectConfigManager.getInstance().stopNetworkQualityDetection();
        }
    }

    // ==================== 定时刷新方法 ====================

    public void restartPullTimer(String host) {
        // Reloads the upload configuration at once instead of waiting for the first pull.
        UploadManager.getInstance().loadConfig();
        // The old scheduler is shut down, so its pending chain ends: each pull task checks its own
        // scheduler's isShutdown before rescheduling.
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
        scheduler = Executors.newScheduledThreadPool(1);
        startPullSystemConfigTimer(host);
    }

    public final void startPullSystemConfigTimer(String host) {
        Logger.debug("startPullSystemConfigTimer V3, host=" + host);
        // The task captures this scheduler, so after restartPullTimer swaps the field, an old task
        // sees its own scheduler shut down and stops rescheduling.
        final ScheduledExecutorService timerScheduler = scheduler;
        // The task reschedules itself after each run instead of using a fixed rate, so every delay
        // is drawn at random.
        Runnable pullTask = new Runnable() {
            @Override
            public void run() {
                try {
                    // Asynchronous request: its callbacks run later, and the reschedule in finally
                    // does not wait for them.
                    HttpEngine.requestPostApp(new GetConfigApi(), new SimpleHttpCallback<String>(new HttpListener<>()) {
                        @Override
                        public void onSucceed(String result) {
                            try {
                                if (result != null) {
                                    JSONObject jsonObject = new JSONObject(result);
                                    String dataStr = jsonObject.optString("data", "");
                                    RaceHttpResultEntity resultEntity = null;
                                    // Uses the same rule for decoding "data" as fetchSystemConfig.
                                    if (!TextUtils.isEmpty(dataStr) && jsonObject.opt("data") instanceof String && !dataStr.startsWith("{")) {
                                        HttpDataEntity<String> resultDataBean = GsonUtils.fromJson(result, new TypeToken<HttpDataEntity<String>>() {}.getType());
                                        try {
                                            resultEntity = GsonUtils.fromJson(LatM.getInstance().dis(Utils.getApp(), resultDataBean.getData()), RaceHttpResultEntity.class);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        HttpDataEntity<RaceHttpResultEntity> resultDataBean = GsonUtils.fromJson(result, new TypeToken<HttpDataEntity<RaceHttpResultEntity>>() {}.getType());
                                        resultEntity = resultDataBean.getData();
                                    }
                                    if (resultEntity != null) {
                                        // The config's URL is set to the host passed to the timer,
                                        // not to a race result URL.
                                        resultEntity.setUrl(host);
                                        SpManager.getInstance().setMinSendInterval(resultEntity.getGroupMessageInterval());
                                        BootInfo boot = SpManager.getInstance().getBootInfo();
                                        // True when no config is stored yet; otherwise tenant
                                        // codes are compared with Objects.equals, so two nulls
                                        // count as equal. For example, stored "A" and new "B" give
                                        // true, and HttpEngine.release() is called after saving.
                                        boolean tenantChanged = boot.getConfigInfo() != null
                                                ? !Objects.equals(boot.getConfigInfo().getTenantCode(), resultEntity.getTenantCode()) : true;
                                        // The stored BootInfo takes the new config and is saved
                                        // before any release, so later reads see the new tenant.
                                        boot.setConfigInfo(resultEntity);
                                        SpManager.getInstance().saveBootInfo(boot);
                                        if (tenantChanged) {
                                            HttpEngine.release();
                                        }
                                        // Reloads the upload configuration from the config just
                                        // saved.
                                        UploadManager.getInstance().loadConfig();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFail(Exception e) {
                            // A failed config pull is only printed; the next scheduled run tries
                            // again.
                            e.printStackTrace();
                        }
                    });
                    // The role and group requests need a logged-in user with a non-empty UID.
                    LoginModel loginInfo = SpManager.getInstance().getLoginInfo();
                    if (loginInfo != null && !TextUtils.isEmpty(loginInfo.getUserUID())) {
                        TextFilter.refresh();
                        HttpEngine.requestPostApp(new UserRoleAuthorityApi().setUserUid(loginInfo.getUserUID()),
                                new SimpleHttpCallback<HttpData<UserRoleAuthorityApi.UserRoleAuthorityBean>>(new HttpListener<>()) {
                            @Override
                            public void onSucceed(HttpData<UserRoleAuthorityApi.UserRoleAuthorityBean> result) {
                                // Saves role authority, then signals observers through LiveDataBus
                                // keys with an empty payload.
                                if (result != null && result.getData() != null) {
                                    SpManager.getInstance().saveRoleAuthority(result.getData());
                                    LiveDataBus.get().with("updateChatUpFile").setValue("");
                                    LiveDataBus.get().with("showTeam").setValue("");
                                    // featureEnabled mirrors translateEnabled, and the event fires
                                    // only on a change: false then true posts
                                    // "updateTranslateSwitch" once, and an identical later pull
                                    // posts nothing.
                                    if (SpManager.featureEnabled != SpManager.translateEnabled) {
                                        SpManager.featureEnabled = SpManager.translateEnabled;
                                        LiveDataBus.get().with("updateTranslateSwitch").setValue("");
                                    }
                                    // Same change-only rule for optionEnabled and
                                    // showFileAssistantEnabled, posting "showFileHelper".
                                    if (SpManager.optionEnabled != SpManager.showFileAssistantEnabled) {
                                        SpManager.optionEnabled = SpManager.showFileAssistantEnabled;
                                        LiveDataBus.get().with("showFileHelper").setValue("");
                                    }
                                }
                            }

                            @Override
                            public void onFail(Exception e) {
                                // Only exceptions that carry a message are reported.
                                if (e != null && e.getMessage() != null) {
                                    LoggerUploadUtil.reportException(e);
                                }
                            }
                        });
                        // A GET whose result, when present, is stored as the group active
                        // configuration.
                        HttpEngine.requestGetApp(new GroupActiveConfigurationApi(), new SimpleHttpCallback<HttpData<GroupActiveConfigurationApi.Result>>(new HttpListener<>()) {
                            @Override
                            public void onSucceed(HttpData<GroupActiveConfigurationApi.Result> result) {
                                if (result != null && result.getData() != null) {
                                    GroupActiveConfigurationApi.Result configResult = result.getData();
                                    SpManager.getInstance().setGroupActiveConfig(configResult);
                                }
                            }

                            @Override
                            public void onFail(Exception e) { }
                        });
                    }
                } catch (Exception e) {
                    // Catches errors thrown while issuing the requests, so the finally block still
                    // reschedules.
                    e.printStackTrace();
                } finally {
                    // Stops rescheduling once this task's scheduler is shut down by
                    // restartPullTimer or cancelTimers.
                    if (!timerScheduler.isShutdown()) {
                        // Delay from 60000 up to but not including 300000 ms; for example,
                        // Math.random() of 0.5 gives 60000 + 120000 = 180000 ms, which is 3
                        // minutes.
                        long randomInterval = (long) (60000 + (4 * 60000 * Math.random()));
                        pullTimerFuture = timerScheduler.schedule(this, randomInterval, TimeUnit.MILLISECONDS);
                    }
                }
            }
        };
        long initialRandom = (long) (60000 + (4 * 60000 * Math.random()));
        // The first run is also delayed at random; the stored future lets cancelTimers cancel it.
        pullTimerFuture = scheduler.schedule(pullTask, initialRandom, TimeUnit.MILLISECONDS);
    }

    /**
     * Runs on the IO pool after refreshIMServerList sets refreshing; it forces a fresh fetch but,
     * unlike loadNavigationNodes, does not clear this app's cache first.
     */
    public final void loadIMServerList(String appId) {
        try {
            // 只刷新 IMServerList，强制重新获取该 appId 的配置
            ConnectConfigEntity connectConfig = ConnectConfigManager.getInstance().fetchConfigAutoRegion(appId, true);
            // The business cache is updated only when both the config and its IM server list are
            // present.
            if (connectConfig != null && connectConfig.getImServerList() != null) {
                updateBusinessCache(appId, connectConfig);
            } else {
                Logger.warn(TAG, "refreshIMServerList failed: connectConfig is null");
            }
        } catch (Exception e) {
            Logger.error(TAG, "refreshIMServerList failed, e=" + e);
        } finally {
            // Cleared in finally so that a failed refresh does not block later ones.
            refreshing = false;
        }
        // 刷新完成后重新设置网络质量检测监听器
        BootInfo currentBootInfo = SpManager.getInstance().getBootInfo();
        // Restarts detection from the stored BootInfo, which updateBusinessCache may just have
        // saved; after a failed refresh it reuses the previous list.
        if (currentBootInfo != null && currentBootInfo.getIMServerListEntity() != null) {
            setupNetworkQualityListener(currentBootInfo.getIMServerListEntity());
        }
    }

    /**
     * Checks in order: enterprise entered, no refresh running, non-empty enterprise id; refreshing
     * is set on the calling thread before dispatch, so repeat triggers are skipped until the load
     * method clears it.
     */
    public final void refreshIMServerList() {
        if (!inEnterprise) {
            Logger.info(TAG, "refreshIMServerList: not enter enterprise, skip");
            return;
        }
        if (refreshing) {
            Logger.info(TAG, "refreshIMServerList: already refreshing, skip");
            return;
        }
        String currentAppId = SpManager.getInstance().getEnterpriseId();
        if (TextUtils.isEmpty(currentAppId)) {
            Logger.warn(TAG, "refreshIMServerList: currentAppId is empty, skip");
            return;
        }
        refreshing = true;
        Logger.info(TAG, "refreshIMServerList start, appId=" + currentAppId);
        ThreadUtils.getIoPool().execute(() -> loadIMServerList(currentAppId));
    }

    /**
     * Same as loadIMServerList, except that this app's connect cache is cleared before the forced
     * fetch.
     */
    public final void loadNavigationNodes(String appId) {
        try {
            // 清除缓存后重新走完整配置拉取流程，以更新 IMServerList
            ConnectConfigManager.getInstance().clearConnectCacheForApp(appId);
            // Forced fetch with automatic region selection for this appId.
            ConnectConfigEntity connectConfig = ConnectConfigManager.getInstance().fetchConfigAutoRegion(appId, true);
            if (connectConfig != null && connectConfig.getImServerList() != null) {
                updateBusinessCache(appId, connectConfig);
            } else {
                Logger.warn(TAG, "refreshNavigationNodes failed: connectConfig is null");
            }
        } catch (Exception e) {
            Logger.error(TAG, "refreshNavigationNodes failed, e=" + e);
        } finally {
            refreshing = false;
        }
        // 刷新完成后重新设置网络质量检测监听器
        BootInfo currentBootInfo = SpManager.getInstance().getBootInfo();
        if (currentBootInfo != null && currentBootInfo.getIMServerListEntity() != null) {
            setupNetworkQualityListener(currentBootInfo.getIMServerListEntity());
        }
    }

    /**
     * Shares the one refreshing flag with refreshIMServerList, so a running refresh of either kind
     * blocks the other.
     */
    public final void refreshNavigationNodes() {
        if (!inEnterprise) {
            Logger.info(TAG, "refreshNavigationNodes: not enter enterprise, skip");
            return;
        }
        if (refreshing) {
            Logger.info(TAG, "refreshNavigationNodes: already refreshing, skip");
            return;
        }
        String currentAppId = SpManager.getInstance().getEnterpriseId();
        if (TextUtils.isEmpty(currentAppId)) {
            Logger.warn(TAG, "refreshNavigationNodes: currentAppId is empty, skip");
            return;
        }
        refreshing = true;
        Logger.info(TAG, "refreshNavigationNodes start, appId=" + currentAppId);
        ThreadUtils.getIoPool().execute(() -> loadNavigationNodes(currentAppId));
    }

    /**
     * 设置网络质量检测监听器
     *
     * @param imServerList IM服务器列表实体
     */
    public final void setupNetworkQualityListener(IMServerListEntity imServerList) {
        // During a race this passes only because fetchConfigAndNotify sets inEnterprise first.
        if (!inEnterprise) {
            Logger.info(TAG, "setupNetworkQualityListener: not enter enterprise, skip");
            return;
        }
        if (imServerList == null) {
            Logger.info(TAG, "setupNetworkQualityListener failed: imServerList is null");
            return;
        }
        try {
            // 从 IMServerList 获取 NavigationMeta 和 NavigationConfig
            if (imServerList.getNavigationMeta() != null && imServerList.getNavigationMeta().getConfig() != null
                    && !imServerList.getNavigationMeta().getConfig().isEnableNetworkDetect()) {
                // Detection is skipped only when both meta and config exist and the flag is false;
                // a missing meta or config lets detection start.
                Logger.info(TAG, "NavigationConfig: EnableNetworkDetect is false");
                return;
            }
            // 停止之前的网络质量检测（如果有）
            ConnectConfigManager.getInstance().stopNetworkQualityDetection();
            // 开启网络探测功能
            ConnectConfigManager.getInstance().startNetworkQualityDetection(imServerList);

            // 设置监听器
            if (IMServerListManager.getInstance().getNetworkQualityDetector() != null) {
                // After stopping any previous detection and starting a new one, the same
                // networkQualityListener instance is attached to the new detector.
                IMServerListManager.getInstance().getNetworkQualityDetector().setDetectionListener(networkQualityListener);
                Logger.info(TAG, "NetworkQualityListener setup success, list= " + imServerList);
            } else {
                Logger.warn(TAG, "setupNetworkQualityListener failed: detector is null");
            }
        } catch (Exception e) {
            // Errors are only logged; the race result is not affected.
            Logger.error(TAG, "setupNetworkQualityListener failed, e=" + e);
        }
    }

    /**
     * 网络质量检测监听器
     */
    public final NetworkQualityDetector.NetworkQualityListener networkQualityListener = new NetworkQualityDetector.NetworkQualityListener() {
        @Override
        public void onNeedRefreshIMServerList() {
            Logger.info(TAG, "onNeedRefreshIMServerList triggered");
            // Goes through the guarded refresh, so it does nothing outside an enterprise or while
            // a refresh is running.
            refreshIMServerList();
        }

        @Override
        public void onNeedRefreshNavigationNodes() {
            Logger.info(TAG, "onNeedRefreshNavigationNodes triggered");
            refreshNavigationNodes();
        }

        @Override
        public void onBetterServerFound(IMServerListEntity.IMServerEndpoint server) {
            // Only logged; no switch of server happens here.
            Logger.info(TAG, "onBetterServerFound: " + server);
        }
    };

    // ==================== 构建 BootInfo ====================

    /**
     * 从 ConnectConfigEntity 和 RaceHttpResultEntity 构建 BootInfo。
     */
    public final BootInfo buildBootInfo(ConnectConfigEntity cfg, RaceHttpResultEntity httpResult) {
        // Starts with no OSS info; in the cache branch below it is replaced by the cached object.
        BootInfo bootInfo = new BootInfo();
        bootInfo.setOssInfo(null);
        bootInfo.setIMServerListEntity(cfg.getImServerList());
        // The race path passes the fetched config; the refresh path passes null, reusing the
        // cached config with updated URLs and IM list, or leaving no config if none is cached.
        if (httpResult != null) {
            bootInfo.setConfigInfo(httpResult);
        } else {
            // 如果没有 httpResult，尝试从缓存获取
            if (cfg.getRacHttpResult() != null) {
                BootInfo cache = SpManager.getInstance().getBootInfo();
                if (cache != null && cache.getConfigInfo() != null) {
                    cache.getConfigInfo().setUrl(cfg.getRacHttpResult().getUrl());
                    cache.getConfigInfo().setUrlList(cfg.getRacHttpResult().getUrlList());
                    cache.setIMServerListEntity(cfg.getImServerList());
                    // The cached object replaces the new one, so the saved BootInfo keeps its
                    // other cached fields.
                    bootInfo = cache;
                }
            }
        }
        // The TCP address and list are applied on either branch whenever a TCP race result exists.
        if (cfg.getRacTcpResult() != null) {
            bootInfo.setTcpAddress(cfg.getRacTcpResult().getUrl());
            bootInfo.setTcpList(cfg.getRacTcpResult().getUrlList());
        }
        Logger.info(TAG, "buildBootInfo success, tcpUrl=" + bootInfo.getTcpAddress() + ", hasHttpConfig=" + (bootInfo.getConfigInfo() != null));
        return bootInfo;
    }

    /**
     * 更新业务缓存
     */
    public final void updateBusinessCache(String appId, ConnectConfigEntity cfg) {
        // Refresh results are dropped once the enterprise is exited, for example if exitEnterprise
        // ran during the fetch.
        if (!inEnterprise) {
            Logger.info(TAG, "updateBusinessCache: not enter enterprise, skip");
            return;
        }
        String currentAppId = SpManager.getInstance().getEnterpriseId();
        // The appId must equal the stored enterprise id, so a refresh for a previous enterprise
        // cannot overwrite the current cache.
        if (appId != null && currentAppId != null && appId.equals(currentAppId)) {
            try {
                BootInfo bootInfo = buildBootInfo(cfg, null);
                Logger.info(TAG, "updateBusinessCache success, " + bootInfo);
                SpManager.getInstance().saveBootInfo(bootInfo);
                // The new TCP node list goes to the connection manager only after the BootInfo is
                // saved.
                OIM.getInstance().getConnectionManager().setNodes(bootInfo.getTcpList());
            } catch (Exception e) {
                Logger.error(TAG, "updateBusinessCache failed, e=" + e);
            }
        } else {
            Logger.warn(TAG, "updateBusinessCache: appId is not equals curAppId, skip");
        }
    }

    /**
     * Cancels the pending run with interrupt, then shuts down the scheduler, so a running task's
     * finally block sees isShutdown and does not reschedule; the field is left in place until
     * restartPullTimer replaces it.
     */
    public void cancelTimers() {
        if (pullTimerFuture != null) {
            pullTimerFuture.cancel(true);
        }
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
    }
}
