/*
 * Picks a reachable IM server by racing its TCP endpoints in groups of equal weight, from the
 * highest weight down, and returns the winner of the first group that succeeds. raceAllGroups
 * validates serverList, orders the groups with groupAndSortEndpoints and calls raceServerGroup for
 * each until one returns a result. raceServerGroup builds one RaceTcpByECDHTask per active
 * endpoint and takes the fastest result that RaceExecutor reports. Failures are appended to the
 * connectError failure list, which accumulates across groups, and the initialization error type is
 * set to "20" when serverList is null or every group fails.
 */
package com.dradario.network.race;

import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.entity.RaceTcpResultEntity;
import com.dradario.network.race.base.RaceTask;
import com.dradario.network.race.base.EnhancedRaceResult;
import com.dradario.network.race.base.RaceExecutor;
import com.dradario.network.race.base.RaceFailure;
import com.dradario.network.util.Utils;
import com.drasano.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public class RaceWithTcp {
    private static final String TAG = "NetWork->RaceWithTcp";
    public final String appId;
    public final IMServerListEntity serverList;
    /**
     * Shared with every task and executor this class creates, so failures from all groups of one
     * race collect in its tcp failure list.
     */
    public final ConnectErrorEntity connectError;

    public RaceWithTcp(String appId, IMServerListEntity serverList,
                       ConnectErrorEntity connectError) {
        this.appId = appId;
        this.serverList = serverList;
        this.connectError = connectError;
    }

    /**
     * 按权重从高到低依次对各服务器组竞速
     * @return 成功返回结果，失败返回null
     */
    public RaceTcpResultEntity raceAllGroups() {
        // Computed before the null check so the start log also works when serverList is missing.
        int endpointCount = (serverList != null) ? serverList.getTcpEndpoints().size() : 0;
        Logger.e(TAG, "TCP Racing: Starting with " + endpointCount + " endpoints");
        // Clears any error type left by an earlier race before this run may set its own.
        connectError.getErrorCodeBuilder().clearInitializationErrorType();
        if (serverList == null) {
            Logger.error(TAG, "TCP Racing FAILED: IMServerListEntity is null");
            connectError.getTcpFailure().add(new RaceFailure(TAG, new RuntimeException("IMServerListEntity is null")));
            connectError.getErrorCodeBuilder().withInitializationErrorType("20");
            return null;
        }
        List<IMServerListEntity.IMServerEndpoint> allIMServerEndpoints = serverList.getTcpEndpoints();
        // An empty list returns null without recording a failure or setting the error type, unlike
        // the null case above.
        if (allIMServerEndpoints.isEmpty()) {
            Logger.error(TAG, "TCP Racing: No TCP endpoints found, skipping");
            return null;
        }
        // 按权重分组并排序
        List<List<IMServerListEntity.IMServerEndpoint>> groups =
                groupAndSortEndpoints(allIMServerEndpoints);
        // 收集此次竞赛中所有活跃服务器的URL用于关联
        List<String> activeServerUrls = new ArrayList<>();
        // Collected from every endpoint, not only the winning group, using the endpoint's
        // isActive, whereas grouping uses the "ACTIVE" status check.
        for (IMServerListEntity.IMServerEndpoint server : allIMServerEndpoints) {
            if (server != null && server.isActive() ) {
                activeServerUrls.add(server.getTcpUrl());
            }
        }
        // 按权重从高到低竞速
        for (List<IMServerListEntity.IMServerEndpoint> group : groups) {
            RaceTcpResultEntity result = raceServerGroup(group, activeServerUrls);
            if (result != null) {
                Logger.e(TAG, "TCP Racing SUCCESS: Winner=" + result.getUrl());
                return result;
            }
        }
        Logger.error(TAG, "executeRace failed, all server groups failed, appId=" + appId);
        connectError.getTcpFailure().add(new RaceFailure(TAG, new RuntimeException("All IM server groups failed")));
        connectError.getErrorCodeBuilder().withInitializationErrorType("20");
        return null;
    }

    /**
     * 对单个服务器组中的所有服务器地址进行竞速
     * @param group IM服务器竞速组
     * @param allActiveServerUrls 所有活跃服务器的URL列表
     * @return 胜出的连接结果
     */
    public final RaceTcpResultEntity raceServerGroup(List<IMServerListEntity.IMServerEndpoint> group, List<String> allActiveServerUrls) {
        if (group == null || group.isEmpty()) {
            Logger.error(TAG, "raceServerGroup, server group is empty");
            return null;
        }
        // The weight is read from the first element because groups built by groupAndSortEndpoints
        // hold only equal weights.
        Logger.info(TAG, "raceServerGroup start, group size=" + group.size() + ", weight="
                + group.get(0).getWeight());
        List<RaceTask<RaceTcpResultEntity>> tasks = new ArrayList<>();
        for (IMServerListEntity.IMServerEndpoint server : group) {
            // Null or inactive endpoints are skipped, so a group passed in by another caller can
            // still yield no tasks.
            if (server != null && hasServerActiveStatus(server)) {
                RaceTcpByECDHTask task = new RaceTcpByECDHTask(appId, server.getTcpUrl(),
                        server.getWeight(), connectError);
                tasks.add(task);
                Logger.info(TAG, "raceServerGroup, add task for server=" + server.getTcpUrl() +
                        ", weight=" + server.getWeight());
            }
        }
        if (tasks.isEmpty()) {
            Logger.error(TAG, "raceServerGroup, no valid tasks");
            return null;
        }
        // The race gets a 10-second limit and the same failure list that connectError holds.
        RaceExecutor<RaceTcpResultEntity> raceExecutor = new RaceExecutor<>(
                TAG + "_Group", tasks, 10, TimeUnit.SECONDS,
                connectError.getTcpFailure()
        );
        EnhancedRaceResult<RaceTcpResultEntity> result = raceExecutor.executeRace();
        if (result.getFastestResult() != null) {
            // Before being returned, the winner is given the list of all active URLs that
            // raceAllGroups collected.
            result.getFastestResult().setUrlList(allActiveServerUrls);
            Logger.info(TAG, "raceServerGroup success, winner=" + result.getFastestResult().getUrl());
            return result.getFastestResult();
        } else {
            Logger.error(TAG, "raceServerGroup failed, group weight=" + group.get(0).getWeight());
            // The entry carries the group weight and the formatted race metrics so the failed
            // group can be told apart from others in the shared list.
            connectError.getTcpFailure().add(new RaceFailure(TAG,
                    new RuntimeException("Server group race failed, weight=" + group.get(0).getWeight() +
                            ", Metrics=" + Utils.formatMetrics(TAG, result.getMetrics()))));
            return null;
        }
    }

    /**
     * 按权重分组并按权重从高到低排序
     * @param servers IM服务器列表
     * @return 分组后的竞速组列表（按权重降序）
     */
    public final List<List<IMServerListEntity.IMServerEndpoint>> groupAndSortEndpoints(
            List<IMServerListEntity.IMServerEndpoint> servers) {
        // 过滤空服务器和非活跃服务器
        List<List<IMServerListEntity.IMServerEndpoint>> groups =
                servers.stream()
                        .filter(RaceWithTcp::hasServerActiveStatus)
                        .collect(Collectors.groupingBy(IMServerListEntity.IMServerEndpoint::getWeight))
                        .entrySet()
                        .stream()
                        .sorted(Map.Entry.<Integer, List<IMServerListEntity.IMServerEndpoint>>comparingByKey()
                                .reversed())
                        .map(Map.Entry::getValue)
                        .collect(Collectors.toList());
        // The count applies isServerActive to the unfiltered list, so it matches the number of
        // endpoints that were placed in groups.
        Logger.info(TAG, "groupAndSortIMServers, total groups=" + groups.size()
                + ", total active servers=" + servers.stream().filter(RaceWithTcp::isServerActive).count());
        // Example: active endpoints with weights 5, 10, 5, 1 give [[10], [5, 5], [1]], and
        // endpoints within a group keep their input order.
        return groups;
    }

    private static boolean hasServerActiveStatus(IMServerListEntity.IMServerEndpoint server) {
        // Calling equals on the constant makes a null status yield false instead of throwing.
        return server != null &&
                "ACTIVE".equals(server.getStatus());
    }

    private static boolean isServerActive(IMServerListEntity.IMServerEndpoint endpoint) {
        // Delegates unchanged to hasServerActiveStatus.
        return hasServerActiveStatus(endpoint);
    }
}
