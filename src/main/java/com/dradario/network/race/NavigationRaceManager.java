/*
 * Races navigation requests against a set of navigation nodes and returns the first
 * IMServerListEntity obtained, recording failures and error codes in a shared ConnectErrorEntity.
 * raceNavigation builds one NavigationRequestTask per usable node and hands them to a RaceExecutor
 * with a timeout. If that yields nothing, it calls tryFallbackRetry, which fetches fallback nodes
 * from NavTcpConfigManager and races them once more. The fallback endpoints in any successful
 * result are filtered and written back to NavTcpConfigManager under "CN" or "OVERSEAS", so later
 * fallback lookups can draw on them. Every failure path returns null after appending a RaceFailure
 * and setting the initialization error code.
 */
package com.dradario.network.race;

import com.dradario.network.NavTcpConfigManager;
import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.entity.NavigationNodeEntity;
import com.dradario.network.race.base.EnhancedRaceResult;
import com.dradario.network.race.base.RaceExecutor;
import com.dradario.network.race.base.RaceFailure;
import com.dradario.network.race.base.RaceTask;
import com.dradario.network.util.Utils;
import com.drasano.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 导航赛跑管理器
 * 负责竞争最优导航节点并获取服务器列表
 */
public class NavigationRaceManager {

    private static final String TAG = "NetWork->NavigationRaceManager";
    /**
     * Applies to each race separately, so a call that falls back may run two timed races.
     */
    private static final long TIMEOUT_SECONDS = 10L;

    public final String appId;
    public final String region;
    public final List<NavigationNodeEntity> navigationNodes;
    /**
     * Shared sink for failures and error codes; the same instance is handed to every task and
     * race, so its contents describe the whole attempt.
     */
    public final ConnectErrorEntity connectError;

    public NavigationRaceManager(String appId, String region, List<NavigationNodeEntity> navigationNodes, ConnectErrorEntity connectError) {
        this.appId = appId;
        this.region = region;
        this.navigationNodes = navigationNodes;
        this.connectError = connectError;
    }

    /**
     * Returns the fastest server list from the configured nodes, or the result of a second race
     * over fallback nodes; returns null if neither yields a result, leaving the reason in
     * connectError.
     */
    public IMServerListEntity raceNavigation() {
        Logger.info(TAG, "Navigation Racing: Starting with " + (navigationNodes == null ? 0 : navigationNodes.size()) + " nodes");
        
        // Clear previous errors for new operation
        connectError.getErrorCodeBuilder().clearInitializationErrorType();
        
        // Null and empty node lists are treated alike: a RaceFailure is added and error type "00"
        // is set without running any race.
        if (navigationNodes == null || navigationNodes.isEmpty()) {
            Logger.error(TAG, "Navigation Racing FAILED: No navigation nodes available");
            connectError.getOssFailure().add(new RaceFailure(TAG, new RuntimeException("navigationNodes is empty")));
            connectError.getErrorCodeBuilder().withInitializationErrorType("00"); // 导航节点为空
            return null;
        }

        // First attempt: try non-proxy connection
        boolean isFallbackAtStart = isUsingFallbackNodes();
        // isFallbackAtStart is taken from the configured nodes before racing, so tryFallbackRetry
        // can refuse a second fallback round when the first round already used fallback nodes.
        List<RaceTask<IMServerListEntity>> navigationTasks = createNavigationTasks(false);
        
        // Tasks can be empty even when nodes are present, if every node is null or has an empty
        // address.
        if (navigationTasks.isEmpty()) {
            Logger.error(TAG, "Navigation Racing FAILED: No valid navigation tasks");
            connectError.getOssFailure().add(new RaceFailure(TAG, new RuntimeException("no valid navigation tasks")));
            connectError.getErrorCodeBuilder().withInitializationErrorType("00"); // 无效的导航任务
            return null;
        }

        RaceExecutor<IMServerListEntity> racer = new RaceExecutor<>(TAG, navigationTasks, TIMEOUT_SECONDS, TimeUnit.SECONDS, connectError.getOssFailure());
        EnhancedRaceResult<IMServerListEntity> result = racer.executeRace();

        // Only a non-null fastest result counts as success; its fallback endpoints are stored
        // before returning so they are available to later retries.
        if (result.getFastestResult() != null) {
            IMServerListEntity rawResult = result.getFastestResult();
            Logger.info(TAG, "Navigation Racing SUCCESS: Got " + rawResult.getImServers().size() + " IM servers");
            updateFallbackEndpoints(rawResult);
            return rawResult;
        }

        // First attempt failed, try fallback retry
        Logger.debug(TAG, "Navigation Racing: First attempt failed, trying fallback");
        return tryFallbackRetry(isFallbackAtStart);
    }

    /**
     * Builds one task per node with a non-empty address. The ordinal passed is the 1-based
     * position in navigationNodes, so skipped nodes leave gaps: nodes [A, null, C] give ordinals 1
     * and 3.
     */
    public final List<RaceTask<IMServerListEntity>> createNavigationTasks(boolean useInnerProxy) {
        List<RaceTask<IMServerListEntity>> tasks = new ArrayList<>();
        for (int i = 0; i < navigationNodes.size(); i++) {
            NavigationNodeEntity node = navigationNodes.get(i);
            if (node != null && !node.getAddress().isEmpty()) {
                tasks.add(new NavigationRequestTask(appId, node, region, useInnerProxy, i + 1, connectError));
            }
        }
        Logger.debug(TAG, "createNavigationTasks, created " + tasks.size() + " tasks, useInnerProxy=" + useInnerProxy);
        return tasks;
    }

    /**
     * Runs at most one fallback race. Every failure branch builds the sub-module code from
     * getSubModulePrefix plus "0" and sets error type "00"; for example, an existing sub-module
     * code "31" becomes "30".
     */
    public final IMServerListEntity tryFallbackRetry(boolean isCurrentlyUsingFallback) {
        Logger.debug(TAG, "tryFallbackRetry start, appId=" + appId + ", region=" + region + ", isUsingFallback=" + isCurrentlyUsingFallback);
        if (isCurrentlyUsingFallback) {
            Logger.error(TAG, "tryFallbackRetry failed, already using fallback nodes, no more fallback available");
            connectError.getOssFailure().add(new RaceFailure(TAG, new RuntimeException("already using fallback nodes, no more fallback available")));
            String errorCode = getSubModulePrefix(connectError) + "0";
            connectError.getErrorCodeBuilder().withInitializationSubModule(errorCode).withInitializationErrorType("00");
            return null;
        }
        // Exceptions from the config manager or the race are caught here, so this path returns
        // null instead of propagating them.
        try {
            NavTcpConfigManager navConfigManager = NavTcpConfigManager.getInstance();
            // The region and the shared connectError are passed to the lookup; null and empty
            // results are handled the same way below.
            List<NavigationNodeEntity> fallbackNodes = navConfigManager.getFallbackNavigationNodes(region, connectError);
            if (fallbackNodes != null && !fallbackNodes.isEmpty()) {
                Logger.debug(TAG, "tryFallbackRetry, got fallback nodes count=" + fallbackNodes.size());
                List<RaceTask<IMServerListEntity>> fallbackTasks = createTasksForNodes(fallbackNodes);
                if (!fallbackTasks.isEmpty()) {
                    RaceExecutor<IMServerListEntity> fallbackRacer = new RaceExecutor<>(TAG, fallbackTasks, TIMEOUT_SECONDS, TimeUnit.SECONDS, connectError.getOssFailure());
                    EnhancedRaceResult<IMServerListEntity> fallbackResult = fallbackRacer.executeRace();
                    if (fallbackResult.getFastestResult() != null) {
                        IMServerListEntity fallbackRawResult = fallbackResult.getFastestResult();
                        Logger.info(TAG, "tryFallbackRetry success, appId=" + appId + ", result=" + fallbackRawResult);
                        updateFallbackEndpoints(fallbackRawResult);
                        return fallbackRawResult;
                    } else {
                        Logger.error(TAG, "tryFallbackRetry failed, all fallback tasks timeout, appId=" + appId);
                        // The metrics of the failed race are appended to the failure message
                        // through Utils.formatMetrics.
                        connectError.getOssFailure().add(new RaceFailure(TAG, new RuntimeException("all fallback tasks timeout, appId=" + appId + ", Metrics=" + Utils.formatMetrics(TAG, fallbackResult.getMetrics()))));
                        String errorCode = getSubModulePrefix(connectError) + "0";
                        connectError.getErrorCodeBuilder().withInitializationSubModule(errorCode).withInitializationErrorType("00");
                        return null;
                    }
                } else {
                    Logger.error(TAG, "tryFallbackRetry failed, no valid fallback tasks");
                    connectError.getOssFailure().add(new RaceFailure(TAG, new RuntimeException("no valid fallback tasks")));
                    String errorCode = getSubModulePrefix(connectError) + "0";
                    connectError.getErrorCodeBuilder().withInitializationSubModule(errorCode).withInitializationErrorType("00");
                    return null;
                }
            } else {
                Logger.error(TAG, "tryFallbackRetry failed, no fallback nodes available");
                connectError.getOssFailure().add(new RaceFailure(TAG, new RuntimeException("no fallback nodes available")));
                String errorCode = getSubModulePrefix(connectError) + "0";
                connectError.getErrorCodeBuilder().withInitializationSubModule(errorCode).withInitializationErrorType("00");
                return null;
            }
        } catch (Exception e) {
            Logger.error(TAG, "tryFallbackRetry exception, appId=" + appId + ", e=" + e);
            connectError.getOssFailure().add(new RaceFailure(TAG, new RuntimeException("tryFallbackRetry exception, appId=" + appId + ", e=" + e)));
            String errorCode = getSubModulePrefix(connectError) + "0";
            connectError.getErrorCodeBuilder().withInitializationSubModule(errorCode).withInitializationErrorType("00");
            return null;
        }
    }

    /**
     * 更新兜底端点数据
     * @param rawResult 原始导航结果
     */
    public final void updateFallbackEndpoints(IMServerListEntity rawResult) {
        // A missing result or endpoint block makes this a no-op. Only non-empty domestic and
        // overseas lists are written, so an absent list produces no update call for that key.
        if (rawResult == null || rawResult.getFallbackEndpoints() == null) {
            Logger.debug(TAG, "updateFallbackEndpointsIfNeeded, no fallback endpoints to check");
            return;
        }

        // Failures while storing endpoints are logged and swallowed, so the caller still returns
        // the successful navigation result.
        try {
            IMServerListEntity.FallbackEndpoints fallbackEndpoints = rawResult.getFallbackEndpoints();
            
            // 更新兜底端点数据
            NavTcpConfigManager navConfigManager = NavTcpConfigManager.getInstance();
            
            // 更新国内兜底端点
            if (fallbackEndpoints.getDomesticEndpoints() != null && !fallbackEndpoints.getDomesticEndpoints().isEmpty()) {
                List<String> filteredDomesticEndpoints = filter8088Ports(fallbackEndpoints.getDomesticEndpoints());
                // If filtering removes every entry, an empty list is still passed to the config
                // manager under "CN".
                navConfigManager.updateFallbackEndpoints("CN", filteredDomesticEndpoints);
            }
            
            // 更新海外兜底端点
            if (fallbackEndpoints.getOverseasEndpoints() != null && !fallbackEndpoints.getOverseasEndpoints().isEmpty()) {
                List<String> filteredOverseasEndpoints = filter8088Ports(fallbackEndpoints.getOverseasEndpoints());
                navConfigManager.updateFallbackEndpoints("OVERSEAS", filteredOverseasEndpoints);
            }
            
            Logger.debug(TAG, "updateFallbackEndpointsIfNeeded completed");
        } catch (Exception e) {
            Logger.error(TAG, "updateFallbackEndpointsIfNeeded failed, e=" + e);
        }
    }



    /**
     * 过滤端口号以8088结尾的地址
     * @param endpoints 原始端点列表
     * @return 过滤后的端点列表
     */
    public final List<String> filter8088Ports(List<String> endpoints) {
        // Keeps the original order and drops null, empty and ":8088"-suffixed entries: ["a:80",
        // "b:8088", null] yields ["a:80"]. Only that exact suffix matches, so "b:18088" is kept.
        List<String> filteredEndpoints = new ArrayList<>();
        for (String endpoint : endpoints) {
            if (endpoint != null && !endpoint.isEmpty() && !endpoint.endsWith(":8088")) {
                filteredEndpoints.add(endpoint);
            }
        }
        Logger.debug(TAG, "filter8088Ports: " + endpoints.size() + " -> " + filteredEndpoints.size());
        return filteredEndpoints;
    }

    public final List<RaceTask<IMServerListEntity>> createTasksForNodes(List<NavigationNodeEntity> nodes) {
        // Fallback nodes are always raced without the inner proxy.
        return createNavigationTasksWithNodes(nodes, false);
    }

    /**
     * Applies the same rules as createNavigationTasks, but over a caller-supplied list, so
     * ordinals follow positions in that list.
     */
    public final List<RaceTask<IMServerListEntity>> createNavigationTasksWithNodes(List<NavigationNodeEntity> nodes, boolean useInnerProxy) {
        List<RaceTask<IMServerListEntity>> tasks = new ArrayList<>();
        for (int i = 0; i < nodes.size(); i++) {
            NavigationNodeEntity node = nodes.get(i);
            if (node != null && !node.getAddress().isEmpty()) {
                tasks.add(new NavigationRequestTask(appId, node, region, useInnerProxy, i + 1, connectError));
            }
        }
        Logger.debug(TAG, "createNavigationTasksWithNodes, created " + tasks.size() + " tasks, useInnerProxy=" + useInnerProxy);
        return tasks;
    }

    /**
     * 获取子模块前缀
     * @param connectError 连接错误实体
     * @return 子模块前缀（子模块码的第一位，否则为"0"）
     */
    public final String getSubModulePrefix(ConnectErrorEntity connectError) {
        // Takes the first character only when the code has at least two characters: "42" gives
        // "4", while null, "" or a single character such as "7" gives "0".
        String errorCode = connectError.getErrorCodeBuilder().getSubModuleCode();
        if (errorCode != null && errorCode.length() > 1) {
            return errorCode.substring(0, 1);
        }
        return "0"; // 默认值
    }

    /**
     * Returns true if any non-null configured node is flagged as fallback; null or empty lists
     * count as not fallback.
     */
    public final boolean isUsingFallbackNodes() {
        if (this.navigationNodes == null || this.navigationNodes.isEmpty()) {
            return false;
        }
        // check each node, if any is fallback, return true
        for (NavigationNodeEntity node : this.navigationNodes) {
            if (node != null && node.isFallback()) {
                Logger.debug(TAG, "isUsingFallbackNodes, found fallback node=" + node.getAddress());
                return true;
            }
        }
        return false;
    }
}
