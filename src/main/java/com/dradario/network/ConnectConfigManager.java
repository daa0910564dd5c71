/*
 * Builds a connection config for an app. It detects a region, fetches navigation nodes, gets an IM
 * server list through IMServerListManager, and races the servers to get an HTTP URL list and a
 * winning TCP URL. It then saves the result as JSON in an MMKV store keyed by app. doConnectConfig
 * drives these steps and skips the node and list fetches when the caller supplies a list. Racing
 * retries at two levels: an inner retry with a short jittered sleep, and an outer round that
 * clears the app's caches and refetches nodes and list once. One ConnectErrorEntity is threaded
 * through every step and retry, collecting failures per stage and an error-type and sub-module
 * code that success rewrites. Failures reach callers as ConnectException, while the node and list
 * helpers return null instead of throwing.
 */
package com.dradario.network;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.dradario.network.entity.ConnectConfigEntity;
import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.entity.NavigationNodeEntity;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.dradario.network.entity.RaceTcpResultEntity;
import com.dradario.network.exception.ConnectException;
import com.dradario.network.https.HttpsManager;
import com.dradario.network.quality.NetworkQualityDetectorImpl;
import com.dradario.network.race.RaceWithTcp;
import com.dradario.network.race.base.RaceFailure;
import com.drasano.LoganHelper;
import com.drasano.Logger;
import com.drasano.RecordHelper;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * V3版本的ConnectConfigManager
 * 
 * 负责获取导航节点、获取IM服务器列表、带重试的服务器竞速，并缓存连接配置。
 */
public class ConnectConfigManager {
    private static final String TAG = "NetWork->ConnectConfigManager";
    /**
     * Joined to appId with no separator, so appId abc is stored under connect_config_v3abc; save
     * and remove both build the key the same way.
     */
    private static final String KV_PREFIX = "connect_config_v3";

    /**
     * Each doConnectConfig call stops this updater's current update before fetching anything.
     */
    public final ConnectConfigUpdater updater = new ConnectConfigUpdater();
    /**
     * Created lazily, so read it through getKvStore; direct access may see null before the first
     * cache call.
     */
    public MMKV kvStore;
    /**
     * volatile so that the double-checked locking in getInstance cannot publish a partly
     * constructed instance to another thread.
     */
    public static volatile ConnectConfigManager instance;


    /**
     * The unlocked null test keeps the common path lock-free, and the second test inside the lock
     * stops two threads that both saw null from each creating an instance.
     */
    public static ConnectConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConnectConfigManager.class) {
                if (instance == null) {
                    instance = new ConnectConfigManager();
                }
            }
        }

        return instance;
    }

    /**
     * Runs the full three-step flow with a freshly detected region; preferColdStart is passed on
     * as the forceFresh flag of the first server list fetch.
     */
    public ConnectConfigEntity fetchConfigAutoRegion(String appId, boolean preferColdStart) {
        String region = detectRegion();
        return doConnectConfig(appId, region, null, preferColdStart);
    }

    /**
     * A non-null imServerList skips node and list fetching and goes straight to racing, so
     * preferColdStart has no effect then; a failed race still fetches nodes for the detected
     * region during its refresh round.
     */
    public ConnectConfigEntity connectWithServerList(String appId, IMServerListEntity imServerList, boolean preferColdStart) {
        String region = detectRegion();
        return doConnectConfig(appId, region, imServerList, preferColdStart);
    }

    /**
     * freshByUpdater is only logged. The cache for appId is always cleared and a fresh fetch is forced.
     */
    public ConnectConfigEntity freshConnectConfig(String appId, String region, boolean freshByUpdater) {
        Logger.info(TAG, "freshConnectConfig, appId=" + appId + ", region=" + region + ", freshByUpdater=" + freshByUpdater);


        // Drops the saved config and the list manager's entry for this app first, then passes
        // preferColdStart as true so the list fetch is forced.
        clearConnectCacheForApp(appId);
        return doConnectConfig(appId, region, null, true);
    }

    public void clearAllConnectCache() {
        Logger.info(TAG, "clearConnectCache");
        // clearConnectConfigCache wipes every key in the store, not only the entries under this
        // class's prefix.
        clearConnectConfigCache();
        // Also drops the list manager's cache for all apps, not just one.
        IMServerListManager.getInstance().clearAllCache();
    }

    public void clearConnectCacheForApp(String appId) {
        Logger.info(TAG, "clearConnectCache, appId=" + appId);
        // A null config removes the saved entry; an empty appId is ignored there, while the list
        // manager's clear below still runs.
        updateConnectConfigCache(appId, null);
        IMServerListManager.getInstance().clearCache(appId);
    }

    public void startNetworkQualityDetection(IMServerListEntity imServerList) {
        try {
            Logger.debug(TAG, ">>> Start NetworkQualityDetector");
            // Each call installs a new detector, replacing whatever IMServerListManager held;
            // exceptions from construction or start are logged, not thrown.
            IMServerListManager.getInstance().setNetworkQualityDetector(new NetworkQualityDetectorImpl(Utils.getApp().getApplicationContext()));
            if (IMServerListManager.getInstance().getNetworkQualityDetector() != null) {
                IMServerListManager.getInstance().getNetworkQualityDetector().startDetection(imServerList);
            }
        } catch (Exception e) {
            Logger.error(TAG, "startNetworkQualityDetection exception, e=" + e);
        }
    }

    public void stopNetworkQualityDetection() {
        // Stops detection and detaches the listener before releasing the detector; with no
        // detector set, only the reset to null below runs.
        if (IMServerListManager.getInstance().getNetworkQualityDetector() != null) {
            IMServerListManager.getInstance().getNetworkQualityDetector().stopDetection();
            IMServerListManager.getInstance().getNetworkQualityDetector().setDetectionListener(null);
        }

        IMServerListManager.getInstance().setNetworkQualityDetector(null);
    }


    /**
     * Steps 1 and 2 run only when imServerList is null, and each throws ConnectException on an
     * empty result. A ConnectException from any step is rethrown with its error entity intact.
     */
    public ConnectConfigEntity doConnectConfig(String appId, String region, IMServerListEntity imServerList, boolean preferColdStart) {
        Logger.debug(TAG, "=== V3 ConnectConfig Start ===");
        Logger.info(TAG, "AppId: " + appId + ", Region: " + region + ", ImServerList: " + imServerList + ", ForceFresh: " + preferColdStart);

        // 停止之前的配置更新
        updater.stopConnectConfigUpdate();

        // Shared by every step and retry of this call and stored in the returned config, so even a
        // successful result still holds failures recorded by earlier attempts.
        ConnectErrorEntity connectError = new ConnectErrorEntity();

        try {
            // A caller-supplied list goes to racing without the emptiness check that step 2
            // applies.
            if (imServerList == null) {
                // 步骤1: 获取导航节点（包含DNS解析）
                Logger.debug(TAG, ">>> Step 1: DNS Resolution & Navigation Nodes");
                List<NavigationNodeEntity> nodes = getNavigationNodes(region, connectError);
                // getNavigationNodes returns null rather than an empty list on failure, so the
                // empty test only guards the contract.
                if (nodes == null || nodes.isEmpty()) {
                    Logger.error(TAG, "Step 1 FAILED: No navigation nodes available, errorCode=" + connectError.getErrorCodeBuilder().build());
                    throw new ConnectException("Failed to get navigation nodes", connectError);
                }
                Logger.debug(TAG, "Step 1 SUCCESS: Got " + nodes.size() + " navigation nodes");

                // 步骤2: IM 服务器地址获取
                Logger.debug(TAG, ">>> Step 2: IM Server List Fetching");

                //获取或预拉imServerList
                imServerList = getOrFreshIMServerList(appId, nodes, region, preferColdStart, connectError);
                // preferColdStart is used as forceFresh only here; the refresh round inside racing
                // always forces a fresh list.
                if (imServerList == null) {
                    Logger.error(TAG, "Step 2 FAILED: No IM server list available, errorCode=" + connectError.getErrorCodeBuilder().build());
                    connectError.getErrorCodeBuilder().withInitializationErrorType("00");
                    throw new ConnectException("Failed to get IM server list", connectError);
                }
                // getImServers() is non-empty here, since getOrFreshIMServerList only returns
                // lists with at least one server.
                Logger.debug(TAG, "Step 2 SUCCESS: Got " + imServerList.getImServers().size() + " IM servers");
            }

            // 步骤3: 服务器竞速并构建返回结果
            Logger.debug(TAG, ">>> Step 3: Server Racing & Result Building");
            // Either returns a config whose TCP and HTTP results are both set or throws, so result
            // is never null here.
            ConnectConfigEntity result = buildConnectResult(appId, imServerList, connectError, region);
            Logger.info(TAG, "=== V3 ConnectConfig SUCCESS ===");
            Logger.info(TAG, "TCP: " + (result.getRacTcpResult() != null ? result.getRacTcpResult().getUrl() : "null"));
            Logger.info(TAG, "HTTP: " + (result.getRacHttpResult() != null ? result.getRacHttpResult().getUrl() : "null"));

            return result;

        } catch (ConnectException e) {
            Logger.error(TAG, "V3 ConnectConfig FAILED，ErrorCode: " + connectError.getErrorCodeBuilder().build() + ", Message: " + e.getMessage());
            // Rethrown unchanged so the error codes set by the failing step survive.
            throw e;
        } catch (Exception e) {
            Logger.error(TAG, "V3 ConnectConfig FAILED，EXCEPTION: " + e.getMessage());
            // Anything else, such as a runtime error from a step, is tagged type 00 and re-raised
            // as a ConnectException.
            connectError.getErrorCodeBuilder().withInitializationErrorType("00");
            throw new ConnectException("Unexpected error: " + e.getMessage(), connectError);
        }
    }

    /**
     * 执行竞速连接并构建结果（支持重试）
     * 竞速失败时刷新导航配置并重新拉取IM服务器列表。
     */
    public final ConnectConfigEntity buildConnectResult(String appId, IMServerListEntity imServerList, ConnectErrorEntity connectError, String region) {
        // Starts at retry count 0, which allows exactly one refresh-and-race round after a failed
        // first round.
        return executeRacingAndBuildResultWithRetry(appId, imServerList, connectError, region, 0);
    }

    /**
     * 执行竞速连接并构建结果（带重试机制）
     *
     * @param appId          应用ID
     * @param imServerList   IM服务器列表
     * @param connectError   错误实体
     * @param region         区域
     * @param retryCount     当前重试次数（0表示第一次尝试）
     * @return 连接配置结果
     */
    public final ConnectConfigEntity executeRacingAndBuildResultWithRetry(String appId, IMServerListEntity imServerList,
                                                                     ConnectErrorEntity connectError, String region, int retryCount) {
        try {
            // 步骤3.1: 竞速
            Logger.debug(TAG, "executeRacingAndBuildResultWithRetry, step1: IM server racing, attempt=" + (retryCount + 1));
            // Each outer round calls raceIMServers, which itself tries up to twice, so one call
            // can race up to four times before giving up.
            IMServiceRacingResult racingResult = raceIMServers(appId, imServerList, connectError);

            // 验证竞速结果
            if (racingResult == null || !racingResult.isSuccess()) {
                // A null result only comes from an interrupted backoff sleep and is handled
                // exactly like a failed race.
                Logger.error(TAG, "executeRacingAndBuildResultWithRetry, IM server racing failed, attempt=" + (retryCount + 1));

                // 如果是重试机会且不是最后一次重试，尝试刷新导航配置
                if (retryCount < 1) { // 最多重试1次（共2次尝试）
                    // Only count 0 refreshes. A first failed round recurses with count 1 using the
                    // same error entity, so both rounds' failures accumulate. A second failed
                    // round throws.
                    Logger.debug(TAG, "executeRacingAndBuildResultWithRetry, retry with fresh navigation config, attempt=" + (retryCount + 1));

                    // 清除缓存并重新获取导航节点
                    clearConnectCacheForApp(appId);
                    // Uses the region passed down from doConnectConfig rather than detecting it
                    // again.
                    List<NavigationNodeEntity> freshNodes = getNavigationNodes(region, connectError);
                    if (freshNodes == null || freshNodes.isEmpty()) {
                        Logger.error(TAG, "executeRacingAndBuildResultWithRetry, failed to get fresh navigation nodes");
                        // Throwing skips the second race; the ConnectException catch below
                        // rethrows it, keeping the type 00 that getNavigationNodes set.
                        throw new ConnectException("Failed to get fresh navigation nodes", connectError);
                    }

                    // 使用新的导航节点重新获取服务器列表
                    IMServerListEntity freshServerList = getOrFreshIMServerList(appId, freshNodes, region, true, connectError);
                    // forceFresh is always true on this path, whatever preferColdStart the caller
                    // gave.
                    if (freshServerList == null) {
                        Logger.error(TAG, "executeRacingAndBuildResultWithRetry, failed to get fresh IM server list");
                        throw new ConnectException("Failed to get fresh IM server list", connectError);
                    }

                    // 重试竞速
                    return executeRacingAndBuildResultWithRetry(appId, freshServerList, connectError, region, retryCount + 1);
                } else {
                    // Reached only on the second outer round, after every race attempt in both
                    // rounds failed.
                    Logger.error(TAG, "executeRacingAndBuildResultWithRetry, all retries exhausted, IM server racing failed");
                    throw new ConnectException("IM server racing failed after all retries", connectError);
                }
            }

            // 步骤3.2: 构建连接参数实体
            RaceTcpResultEntity racTcpResult = racingResult.getTcpResult();
            // Both results are non-null with a non-empty TCP URL, since a successful racing result
            // is built only after both stage checks pass.
            RaceHttpResultEntity racHttpResult = racingResult.getHttpResult();

            ConnectConfigEntity connectConfig = new ConnectConfigEntity();
            connectConfig.setRacTcpResult(racTcpResult);
            connectConfig.setRacHttpResult(racHttpResult);
            connectConfig.setImServerList(imServerList);
            // The navigation URLs are applied before the config is cached, and only a successful
            // config is ever written to the store here.
            connectConfig.setConnectError(connectError);

            // 步骤3.3: 应用导航配置中的日志和异常监控URL
            applyNavigationUrls(imServerList);

            // 步骤3.4: 更新缓存
            updateConnectConfigCache(appId, connectConfig);

            Logger.debug(TAG, "Racing SUCCESS: TCP=" + racTcpResult.getUrl() + ", HTTP=" + (racHttpResult != null ? racHttpResult.getUrl() : "null"));
            return connectConfig;

        } catch (ConnectException e) {
            // 重新抛出ConnectException
            Logger.error(TAG, "executeRacingAndBuildResultWithRetry failed, appId=" + appId + ", attempt=" + (retryCount + 1) + ", e=" + e.getMessage());
            // Also catches the throws above and from the recursive call, so a failure in the
            // second round is logged at both recursion levels.
            throw e;
        } catch (Exception e) {
            Logger.error(TAG, "executeRacingAndBuildResultWithRetry unexpected error, appId=" + appId + ", attempt=" + (retryCount + 1) + ", e=" + e);
            // Unexpected errors in racing get type 20, unlike the type 00 doConnectConfig uses for
            // its own unexpected errors.
            connectError.getErrorCodeBuilder().withInitializationErrorType("20");
            throw new ConnectException("Unexpected error: " + e.getMessage(), connectError);
        }
    }

    /**
     * 获取导航节点
     */
    public final List<NavigationNodeEntity> getNavigationNodes(String region, ConnectErrorEntity connectError) {
        // Does not throw for failures in the lookup: a null or empty list and any exception both
        // return null with type 00, so callers must check for null.
        Logger.debug(TAG, "getNavigationNodes, region=" + region);

        try {
            List<NavigationNodeEntity> nodes = NavTcpConfigManager.getInstance().getNavigationNodes(region, connectError);
            if (nodes != null && !nodes.isEmpty()) {
                Logger.debug(TAG, "getNavigationNodes success, nodes count=" + nodes.size());
                return nodes;
            }

            Logger.error(TAG, "getNavigationNodes failed, no nodes returned");
            connectError.getErrorCodeBuilder().withInitializationErrorType("00");
            return null;
        } catch (Exception e) {
            Logger.error(TAG, "getNavigationNodes exception, e=" + e);
            // Only the exception path adds an OSS failure entry; an empty result just sets the
            // type.
            connectError.getOssFailure().add(new RaceFailure(TAG, new RuntimeException("getNavigationNodes exception, e=" + e)));
            connectError.getErrorCodeBuilder().withInitializationErrorType("00");
            return null;
        }
    }

    /**
     * 获取缓存的IM服务器列表或重新获取
     */
    public final IMServerListEntity getOrFreshIMServerList(String appId, List<NavigationNodeEntity> nodes,
                                                       String region, boolean forceFresh, ConnectErrorEntity connectError) {
        // Accepts a list only when its server collection is non-empty. A null list, a null or
        // empty collection, or an exception all return null with type 00; only the exception also
        // records an OSS failure. forceFresh goes straight to IMServerListManager.
        Logger.debug(TAG, "getOrFreshIMServerList, appId=" + appId + ", forceFresh=" + forceFresh);

        try {
            IMServerListEntity latestList = IMServerListManager.getInstance().getIMServerList(
                    appId, nodes, region, forceFresh, connectError
            );

            if (latestList != null && latestList.getImServers() != null && !latestList.getImServers().isEmpty()) {
                Logger.debug(TAG, "getOrFreshIMServerList success, servers count=" + latestList.getImServers().size());
                return latestList;
            }

            Logger.error(TAG, "getOrFreshIMServerList failed, empty server list");
            connectError.getErrorCodeBuilder().withInitializationErrorType("00");
            return null;
        } catch (Exception e) {
            Logger.error(TAG, "getOrFreshIMServerList exception, e=" + e);
            connectError.getOssFailure().add(new RaceFailure(TAG, new RuntimeException("getOrFreshIMServerList exception, e=" + e)));
            connectError.getErrorCodeBuilder().withInitializationErrorType("00");
            return null;
        }
    }

    /**
     * IM服务竞速结果实体
     */
    public static class IMServiceRacingResult {
        /**
         * On failure this carries the failing stage's partial result: the HTTP result for an HTTP
         * failure, the TCP result for a TCP failure, with the other left null.
         */
        public final RaceTcpResultEntity tcpResult;
        public final RaceHttpResultEntity httpResult;
        public final boolean success;

        public boolean isSuccess() {
            return success;
        }

        public IMServiceRacingResult(RaceTcpResultEntity tcpResult, RaceHttpResultEntity httpResult, boolean success) {
            this.tcpResult = tcpResult;
            this.httpResult = httpResult;
            this.success = success;
        }

        public RaceTcpResultEntity getTcpResult() {
            return tcpResult;
        }

        public RaceHttpResultEntity getHttpResult() {
            return httpResult;
        }
    }

    /**
     * 竞速建立连接
     */
    public final IMServiceRacingResult raceIMServers(String appId, IMServerListEntity imServerList, ConnectErrorEntity connectError) {
        // Always starts at attempt 0, which gives two attempts per call with the limits below.
        Logger.debug(TAG, "raceIMServers start, appId=" + appId);

        // 调用带重试机制的竞速方法
        return raceIMServersWithRetry(appId, imServerList, connectError, 0);
    }

    /**
     * 带重试机制的竞速连接
     *
     * @param appId        应用ID
     * @param imServerList IM服务器列表
     * @param connectError 错误实体
     * @param retryCount   当前重试次数（0表示第一次尝试）
     * @return 竞速结果
     */
    public final IMServiceRacingResult raceIMServersWithRetry(String appId, IMServerListEntity imServerList,
                                                         ConnectErrorEntity connectError, int retryCount) {
        // Counts total attempts, not extra ones: handleRaceFailure retries only while retryCount
        // is below maxRetries - 1, so a value of 2 gives one retry.
        final int maxRetries = 2; // 最大重试次数
        final long baseDelayMs = 50; // 基础延迟时间（毫秒）
        final long maxDelayMs = 1000; // 最大延迟时间（毫秒）
        // The exponent is retryCount - 1, so the only retry (count 1) uses the plain 50 ms base
        // and this factor does not grow it.
        final double backoffFactor = 1.5; // 退避因子
        // Jitter only adds, scaling the capped delay by a factor from 1.0 up to just under 1.2.
        final double jitterFactor = 0.2; // 抖动因子 (20%)

        Logger.debug(TAG, "raceIMServersWithRetry start, attempt=" + (retryCount + 1) + "/" + maxRetries + ", appId=" + appId);

        // === 第一步：HTTP阶段，根据可用的HTTP端点构建地址列表 ===
        RaceHttpResultEntity httpResult;
        Logger.debug(TAG, "raceIMServersWithRetry step1: HTTP racing, attempt=" + (retryCount + 1));
        try {
            // 连接前先加载https证书
            try {
                // A certificate loading failure is logged and the attempt continues without it.
                HttpsManager.getInstance().initRemoteCertificate();
                Logger.debug(TAG, "HTTP racing, initRemoteCertificate success");
            } catch (Exception e) {
                Logger.error(TAG, "HTTP racing exception, initRemoteCertificate failed, e=" + e);
            }

            // This stage makes no network probe: it only turns active endpoints into URLs and
            // takes the first as the chosen HTTP URL.
            httpResult = new RaceHttpResultEntity();
            List<String> urlList = new ArrayList<>();
            List<IMServerListEntity.IMServerEndpoint> httpEndpoints = imServerList.getHttpEndpoints();
            // A null endpoint list throws inside this try and counts as an HTTP failure.
            for (IMServerListEntity.IMServerEndpoint endpoint : httpEndpoints) {
                // Null and inactive endpoints are skipped, so the URL order follows the endpoint
                // order of the server list.
                if (endpoint != null && endpoint.isActive()) {
                    urlList.add(com.dradario.network.util.Utils.formatUrl(
                            com.dradario.network.util.Utils.buildUrl(endpoint.getIp() + ":" + endpoint.getPort(), false)));
                }
            }
            // With no active endpoint, get(0) throws IndexOutOfBoundsException, which the catch
            // below records as an HTTP failure instead of yielding an empty result.
            httpResult.setUrl(urlList.get(0));
            httpResult.setUrlList(urlList);
        } catch (Exception e) {
            Logger.error(TAG, "HTTP racing exception, e=" + e);
            // Each failed attempt adds its own entry, labelled with the attempt number, so two
            // failures leave two entries.
            connectError.getHttpFailure().add(new RaceFailure(TAG, new RuntimeException("HTTP racing exception, attempt=" + (retryCount + 1) + ", e=" + e)));
            httpResult = null; // 设置为null，后续逻辑会处理这种情况
        }

        // 验证HTTP竞速结果
        if (httpResult == null || TextUtils.isEmpty(httpResult.getUrl())) {
            Logger.warn(TAG, "raceIMServersWithRetry failed, HTTP racing failed, attempt=" + (retryCount + 1) + ", httpResult=" + (httpResult != null ? httpResult.getUrl() : "null"));
            // An HTTP failure ends the attempt before any TCP racing runs.
            return handleRaceFailure("HTTP", httpResult, null, retryCount, maxRetries, baseDelayMs, maxDelayMs, backoffFactor, jitterFactor, appId, imServerList, connectError);
        }

        // === 第二步：进行TCP协议竞速 ===
        RaceTcpResultEntity tcpResult;
        Logger.debug(TAG, "raceIMServersWithRetry step2: TCP racing, attempt=" + (retryCount + 1));
        try {
            // 使用RaceWithTcp进行TCP竞速
            RaceWithTcp raceWithTcp = new RaceWithTcp(appId, imServerList, connectError);

            // A new RaceWithTcp is built for every attempt from the same list and error entity; a
            // null result, an empty URL and an exception are all treated as a TCP failure.
            tcpResult = raceWithTcp.raceAllGroups();
        } catch (Exception e) {
            Logger.error(TAG, "TCP racing exception, e=" + e);
            connectError.getTcpFailure().add(new RaceFailure(TAG, new RuntimeException("TCP racing exception, attempt=" + (retryCount + 1) + ", e=" + e)));
            tcpResult = null; // 设置为null，后续逻辑会处理这种情况
        }

        // 验证TCP竞速结果
        if (tcpResult == null || TextUtils.isEmpty(tcpResult.getUrl())) {
            Logger.warn(TAG, "raceIMServersWithRetry failed, TCP racing failed, attempt=" + (retryCount + 1) + ", tcpResult=" + (tcpResult != null ? tcpResult.getUrl() : "null"));
            // The HTTP result already built is not passed on, so a TCP failure's result has a null
            // HTTP part.
            return handleRaceFailure("TCP", null, tcpResult, retryCount, maxRetries, baseDelayMs, maxDelayMs, backoffFactor, jitterFactor, appId, imServerList, connectError);
        }

        Logger.debug(TAG, "raceIMServersWithRetry success, attempt=" + (retryCount + 1) + ", httpWinner=" + httpResult.getUrl() + ", tcpWinner=" + tcpResult.getUrl());

        // 更新连接状态为成功
        String errorCode = getSubModuleCodePrefix(connectError);
        // Both codes read the sub-module code before it is rewritten. For example, prefix 5 with a
        // non-fallback winner gives sub-module 51, and a fallback winner in region CN gives 58.
        // Clearing the error type then marks success.
        String successCode = resolveErrorCode(tcpResult, imServerList, connectError);
        connectError.getErrorCodeBuilder()
                .withInitializationSubModule(errorCode + successCode)
                .clearInitializationErrorType();
        // 返回竞速结果
        return new IMServiceRacingResult(tcpResult, httpResult, true);
    }

    /**
     * 获取子模块错误码的一位前缀（如 "000" → "0", "500" → "5"），长度不足时返回 "0"
     */
    public final String getSubModuleCodePrefix(ConnectErrorEntity connectError) {
        // Needs at least two characters: a null or one-character code yields 0, while 500 yields
        // 5.
        String subModuleCode = connectError.getErrorCodeBuilder().getSubModuleCode();
        if (subModuleCode != null && subModuleCode.length() > 1) {
            return subModuleCode.substring(0, 1);
        }
        return "0";
    }

    /**
     * 解析连接成功时的错误码
     *
     * @param racTcpResult TCP竞速结果
     * @param imServerList IM服务器列表
     * @param connectError 连接错误实体
     * @return 错误码
     */
    public final String resolveErrorCode(RaceTcpResultEntity racTcpResult, IMServerListEntity imServerList, ConnectErrorEntity connectError) {
        // 竞速结果或服务器列表为空时返回 "0"
        if (racTcpResult == null || imServerList == null) {
            // The success path always supplies both values and a non-empty URL, so these 0 results
            // only arise from other callers.
            return "0";
        }

        // 获取竞速胜出的URL
        String winnerUrl = racTcpResult.getUrl();
        if (TextUtils.isEmpty(winnerUrl)) {
            return "0";
        }

        // 第一步：判断是否在navTcp配置的兜底域名下连接成功
        String region = detectRegion();
        // The region is detected again here instead of being taken from the connect call, so it
        // reflects the network and locale at this moment.
        boolean isFallback = isFromFallbackEndpoints(winnerUrl, region);

        if (isFallback) {
            // A fallback winner maps to 8 in CN and 9 in any other region, before the error type
            // is consulted.
            return "CN".equalsIgnoreCase(region) ? "8" : "9";
        }

        // 第二步：从submodule_code获取错误类型
        String errorTypeCode = getSubModuleCodePrefix(connectError);

        // 第三步：按错误类型映射为连接阶段的码
        if ("5".equals(errorTypeCode)) {
            // Only prefix 6 maps to 3; prefixes 5 and 4 and every other value all map to 1.
            return "1";
        } else if ("6".equals(errorTypeCode)) {
            return "3";
        } else if ("4".equals(errorTypeCode)) {
            return "1";
        }
        return "1";
    }

    /**
     * 检查URL是否来自navTcp配置的兜底域名
     *
     * @param winnerUrl 竞速胜出的URL
     * @param region    区域
     * @return 如果来自兜底域名返回true
     */
    public final boolean isFromFallbackEndpoints(String winnerUrl, String region) {
        // Matches by substring, so a fallback entry found anywhere in the winner URL counts,
        // including inside a longer host name. Empty entries are skipped, and a lookup exception
        // returns false.
        if (TextUtils.isEmpty(winnerUrl)) {
            return false;
        }

        try {
            // 获取该区域的兜底endpoints
            List<String> fallbackEndpoints = NavTcpConfigManager.getInstance().getFallbackEndpointsByRegion(region);
            if (fallbackEndpoints != null && !fallbackEndpoints.isEmpty()) {
                // 检查winnerUrl是否来自兜底endpoints
                for (String fallbackEndpoint : fallbackEndpoints) {
                    if (!TextUtils.isEmpty(fallbackEndpoint) && winnerUrl.contains(fallbackEndpoint)) {
                        Logger.debug(TAG, "isFromFallbackEndpoints, url=" + winnerUrl + " matches fallback=" + fallbackEndpoint);
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, "isFromFallbackEndpoints failed, url=" + winnerUrl + ", region=" + region + ", e=" + e);
            return false;
        }

        return false;
    }

    /**
     * 处理竞速失败的情况，包括重试逻辑
     *
     * @param protocol        协议类型（HTTP 或 TCP）
     * @param httpResult      HTTP竞速结果，可能为null
     * @param tcpResult       TCP竞速结果，可能为null
     * @param retryCount      当前重试次数
     * @param maxRetries      最大重试次数
     * @param baseDelayMs     基础延迟时间（毫秒）
     * @param maxDelayMs      最大延迟时间（毫秒）
     * @param backoffFactor   退避因子
     * @param jitterFactor    抖动因子
     * @param appId           应用ID
     * @param imServerList    IM服务器列表
     * @param connectError    错误实体
     * @return 竞速结果
     */
    public final IMServiceRacingResult handleRaceFailure(String protocol, RaceHttpResultEntity httpResult, RaceTcpResultEntity tcpResult,
                                                    int retryCount, int maxRetries, long baseDelayMs, long maxDelayMs,
                                                    double backoffFactor, double jitterFactor, String appId,
                                                    IMServerListEntity imServerList, ConnectErrorEntity connectError) {
        // 如果还有重试机会，执行退避重试
        if (retryCount < maxRetries - 1) {
            // Retries only while retryCount is below maxRetries - 1, which with maxRetries 2 means
            // after attempt 0 alone. The retry sleeps on the calling thread and then recurses with
            // the same list and error entity.
            int nextRetryCount = retryCount + 1;

            // 计算退避延迟
            long backoffDelay = calculateBackoffDelay(nextRetryCount, baseDelayMs, maxDelayMs, backoffFactor, jitterFactor);

            // For the single retry (count 1) the delay is 50 ms times a jitter from 1.0 to just
            // under 1.2, so 50 to 59 ms after truncation.
            Logger.debug(TAG, "raceIMServersWithRetry retry after " + protocol + " failure, delay=" + backoffDelay + "ms, attempt=" + nextRetryCount);

            // 执行延迟重试
            try {
                Thread.sleep(backoffDelay);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and returns null, which
                // executeRacingAndBuildResultWithRetry treats as a failed race.
                Thread.currentThread().interrupt();
                Logger.warn(TAG, "raceIMServersWithRetry interrupted, attempt=" + nextRetryCount);
                return null;
            }

            // 递归重试
            return raceIMServersWithRetry(appId, imServerList, connectError, nextRetryCount);
        }

        // 所有重试机会都用完，需要刷新导航配置
        Logger.error(TAG, "raceIMServersWithRetry failed, all attempts exhausted after " + protocol + " failure, need to refresh navigation config, errorCode=" + connectError.getErrorCodeBuilder().build());

        // 如果错误类型码未设置，根据协议类型设置合适的错误码
        if ("".equals(connectError.getErrorCodeBuilder().getErrorTypeCode())) {
            // Fills the error type only when no earlier step set one: 10 for an HTTP failure, 20
            // for a TCP failure.
            if ("HTTP".equals(protocol)) {
                connectError.getErrorCodeBuilder().withInitializationErrorType("10");
            } else {
                connectError.getErrorCodeBuilder().withInitializationErrorType("20");
            }
        }

        // 返回失败的竞速结果，让上层知道需要刷新导航配置
        return new IMServiceRacingResult(tcpResult, httpResult, false);
    }

    /**
     * 计算退避延迟时间
     *
     * @param retryCount   重试次数
     * @param baseDelayMs  基础延迟时间（毫秒）
     * @param maxDelayMs   最大延迟时间（毫秒）
     * @param backoffFactor 退避因子
     * @param jitterFactor 抖动因子
     * @return 计算后的延迟时间（毫秒）
     */
    public final long calculateBackoffDelay(int retryCount, long baseDelayMs, long maxDelayMs,
                                       double backoffFactor, double jitterFactor) {
        // 指数退避: baseDelay * (backoffFactor ^ (retryCount - 1))
        double exponentialDelay = baseDelayMs * Math.pow(backoffFactor, retryCount - 1);

        // 限制最大延迟
        long cappedDelay = Math.min((long) exponentialDelay, maxDelayMs);

        // 添加抖动: 0 到 jitterFactor 的随机增量
        double jitter = Math.random() * jitterFactor + 1.0;
        // With count 2 the exponential part is 75 ms (50 × 1.5). The 1000 ms cap applies before
        // jitter, so the result can reach just under 1200 ms. The cast truncates, e.g. 75 × 1.19 =
        // 89.25 gives 89.
        long finalDelay = (long) (cappedDelay * jitter);

        // The value logged as baseDelay is the uncapped exponential delay, not the base input.
        Logger.debug(TAG, "calculateBackoffDelay, attempt=" + retryCount + ", baseDelay=" + exponentialDelay + ", maxDelay=" + maxDelayMs + ", finalDelay=" + finalDelay);

        return finalDelay;
    }

    /**
     * 应用导航配置中的日志和异常监控URL
     */
    public final void applyNavigationUrls(IMServerListEntity imServerList) {
        // Returns quietly when the list, its navigation meta or its config is missing. Only the
        // first entry of each URL list is used, and a null or empty first entry skips that update.
        if (imServerList == null || imServerList.getNavigationMeta() == null || imServerList.getNavigationMeta().getConfig() == null) {
            return;
        }

        IMServerListEntity.NavigationConfig config = imServerList.getNavigationMeta().getConfig();

        // 更新 Logan 日志上传URL
        String loganUrl = null;
        if (config.getLoganUrls() != null && !config.getLoganUrls().isEmpty()) {
            loganUrl = config.getLoganUrls().get(0); // 取第一个URL
        }

        // 更新 Sentry 异常监控URL
        String sentryDsn = null;
        if (config.getSentryUrls() != null && !config.getSentryUrls().isEmpty()) {
            sentryDsn = config.getSentryUrls().get(0); // 取第一个URL
        }

        // 应用Logan配置
        if (!TextUtils.isEmpty(loganUrl)) {
            try {
                // A failure in either update is logged as a warning and stops neither the other
                // update nor the connection.
                LoganHelper.updateUploadUrl(loganUrl);
                Logger.debug(TAG, "Logan URL updated: " + loganUrl);
            } catch (Exception e) {
                Logger.warn(TAG, "Failed to update Logan config: " + e.getMessage());
            }
        }

        // 应用Sentry配置
        if (!TextUtils.isEmpty(sentryDsn)) {
            try {
                RecordHelper.updateDsn(sentryDsn);
                Logger.debug(TAG, "Sentry DSN updated: " + sentryDsn);
            } catch (Exception e) {
                Logger.warn(TAG, "Failed to update Record config: " + e.getMessage());
            }
        }
    }

    /**
     * Synchronized with the other cache methods on this instance. An empty appId does nothing and
     * a null config removes the key; otherwise the config is saved as Gson JSON. Storage errors
     * are logged, not thrown.
     */
    public final synchronized void updateConnectConfigCache(String appId, ConnectConfigEntity connectConfig) {
        if (TextUtils.isEmpty(appId)) {
            return;
        }

        try {
            String key = KV_PREFIX + appId;
            if (connectConfig == null) {
                getKvStore().remove(key);
                Logger.debug(TAG, "updateConnectConfigCache, remove cache, appId=" + appId);

            } else {
                getKvStore().putString(key, GsonUtils.toJson(connectConfig));
                Logger.debug(TAG, "updateConnectConfigCache, save cache, appId=" + appId);
            }
        } catch (Exception e) {
            Logger.error(TAG, "updateConnectConfigCache failed, appId=" + appId + ", e=" + e);
        }
    }

    /**
     * Tries the network check, then the device locale, then falls back to US; an exception in one
     * step is logged and the next step runs.
     */
    public final String detectRegion() {
        try {
            String region = detectRegionByIp();
            if (region != null) {
                Logger.debug(TAG, "detectRegion by IP: " + region);
                return region;
            }
        } catch (Exception e) {
            Logger.error(TAG, "detectRegion by IP failed, e=" + e);
        }

        try {
            String region = detectRegionByLanguage();
            if (region != null) {
                Logger.debug(TAG, "detectRegion by language: " + region);
                return region;
            }
        } catch (Exception e) {
            Logger.error(TAG, "detectRegion by language failed, e=" + e);
        }
        Logger.debug(TAG, "detectRegion default: US");
        return "US";
    }

    public final String detectRegionByIp() {
        try {
            // This returns "CN" only on a China network. Any other result, including a failed
            // check, gives null so the caller can fall back to the language.
            if (com.dradario.network.util.Utils.isChinaNetwork()) {
                return "CN";
            }
        } catch (Exception e) {
            Logger.error(TAG, "detectRegion by ip failed, e=" + e);
        }

        return null;
    }

    /**
     * Maps zh to CN and en-US to US. en-GB, en-AU and en-CA go to EU along with de, fr, es, it and
     * ru. ja, ko, th, vi and id go to AP. Other English countries and all other languages return
     * null, so detectRegion uses US.
     */
    public final String detectRegionByLanguage() {
        try {
            String language = Locale.getDefault().getLanguage();
            String country = Locale.getDefault().getCountry();

            if ("zh".equals(language)) {
                return "CN";
            } else if ("en".equals(language)) {
                if ("US".equals(country)) {
                    return "US";
                } else if ("GB".equals(country) || "AU".equals(country) || "CA".equals(country)) {
                    return "EU";
                }
            } else if ("de".equals(language) || "fr".equals(language) || "es".equals(language) || "it".equals(language) || "ru".equals(language)) {
                return "EU";
            } else if ("ja".equals(language) || "ko".equals(language) || "th".equals(language) || "vi".equals(language) || "id".equals(language)) {
                return "AP";
            }
        } catch (Exception e) {
            Logger.error(TAG, "detectRegionByLanguage failed, e=" + e);
        }
        return null;
    }

    /**
     * Clears every key in the store and its memory cache, including keys not written under the
     * connect_config_v3 prefix; failures are logged.
     */
    public final synchronized void clearConnectConfigCache() {
        try {
            getKvStore().clearAll();
            getKvStore().clearMemoryCache();
            Logger.debug(TAG, "clearConnectConfigCache success");
            return;
        } catch (Exception e) {
            Logger.error(TAG, "clearConnectConfigCache failed, e=" + e);
        }
    }

    /**
     * Opens the store with ID KV_Network_V3 on first use and reuses it afterwards; the method is
     * synchronized on this instance, so concurrent first calls open it once.
     */
    public final synchronized MMKV getKvStore() {
        if (kvStore == null) {
            synchronized (MMKV.class) {
                kvStore = MMKV.mmkvWithID("KV_Network_V3");
            }
        }
        return kvStore;
    }
}
