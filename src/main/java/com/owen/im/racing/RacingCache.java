/*
 * Chooses a server address by racing TCP connections to candidate nodes. startRacing turns the
 * nodes into host/port domains and returns the single domain directly when there is exactly one.
 * Otherwise it groups the nodes by province id in ascending order, converts each group the same
 * way, and races the groups one after another. The first group with a fastest connection supplies
 * the result; if none does, the result is an empty string.
 */
package com.owen.im.racing;

import android.text.TextUtils;

import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.RaceTcpResultEntity;
import com.dradario.network.race.RaceTcpByECDHTask;
import com.dradario.network.race.base.EnhancedRaceResult;
import com.dradario.network.race.base.RaceExecutor;
import com.owen.im.logger.SDKLogger;
import com.owen.im.racing.model.Domain;
import com.owen.im.racing.model.NodeInfo;

import java.util.stream.Collectors;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class RacingCache {

    public static volatile RacingCache instance = null;

    public static Object lock = new Object();

    public ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Double-checked locking; because instance is volatile, a thread that skips the lock still
     * sees a fully constructed object.
     */
    public static RacingCache getInstance() {
        if (null == instance) {
            synchronized (lock) {
                if (null == instance) {
                    instance = new RacingCache();
                }
            }
        }
        return instance;
    }

    public long lastRaceTime;

    public String startRacing(final List<NodeInfo> nodes) {

        // Set before any early return, so even a single-domain call updates it.
        lastRaceTime = System.currentTimeMillis();

        ensureExecutor();

        List<Domain> domains = toDomains(nodes);

        // 域名只有一个，直接返回结果
        if (domains.size() == 1) {
            Domain domain = domains.get(0);
            return domain.getHost() + ":" + domain.getPort();
        }

        // 将配置进行分组
        List<List<NodeInfo>> group = groupNodesByKey(nodes);

        // Group order is kept, so nodes with the lowest province id are raced first.
        List<List<Domain>> mapGroup = toDomainGroups(group);

        String raceResult = raceDomains(mapGroup);

        SDKLogger.i("startRacing result: " + raceResult);
        return raceResult;
    }

    public final String raceDomains(List<List<Domain>> mapGroup) {
        // No groups means no race and an empty result.
        if (mapGroup == null || mapGroup.isEmpty()) return "";

        String racingGroup = raceDomainGroups(mapGroup);

        return racingGroup;
    }

    public final String raceDomainGroups(List<List<Domain>> mapGroup) {
        ConnectErrorEntity connectError = new ConnectErrorEntity();
        // One list is reused for every group and cleared at the start of each pass, so tasks from
        // an earlier group are not raced again.
        List taskList = new ArrayList<>();
        for (List<Domain> group : mapGroup) {
            taskList.clear();
            for (Domain item : group) {
                if (TextUtils.isEmpty(item.getHost()) || TextUtils.isEmpty(item.getPort())) continue;
                String url = String.format("%s:%s", item.getHost(), item.getPort());
                taskList.add(new RaceTcpByECDHTask("", url, 1, connectError));
            }

            // Each group gets its own race with a 10-second limit, while connectError is shared
            // across all groups.
            RaceExecutor<RaceTcpResultEntity> executor = new RaceExecutor<>("SDK RacingCache", taskList, 10L, TimeUnit.SECONDS, connectError.getTcpFailure());
            // 赛出最快TCP连接
            EnhancedRaceResult<RaceTcpResultEntity> result = executor.executeRace();
            // A winner ends the loop. For groups from provinces 1 and 2, group 2 is raced only if
            // no task in group 1 produced a fastest result.
            if (result.getFastestResult() != null) {
                return result.getFastestResult().getUrl();
            }
        }
        return "";
    }

    public final void ensureExecutor() {
        // Replaces a missing or shut-down pool so later work has a live executor.
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newCachedThreadPool();
        }
    }

    public final List<Domain> toDomains(List<NodeInfo> nodes) {

        List<Domain> domains = new ArrayList<>();
        for (NodeInfo info : nodes) {
            String ip = info.getIp();
            // Adds a scheme so that bare "host:8080" parses as a URL, giving host "host" and port
            // "8080"; input already beginning with "http" is left unchanged.
            if (!ip.startsWith("http")) {
                ip = "http://" + ip;
            }

            try {
                URL url = new URL(ip);
                // getPort returns -1 when the port is not written out, so such entries are dropped
                // instead of using a default port.
                if (url.getPort() == -1) continue;
                // Malformed entries and entries without a port are skipped, so a group can come out empty.
                domains.add(new Domain(url.getHost(), String.valueOf(url.getPort())));
            } catch (MalformedURLException e) {
                // A malformed entry is logged and skipped, and the loop goes on to the next node.
                e.printStackTrace();
                SDKLogger.e("parseDomain: " + e.getLocalizedMessage());
            }
        }
        return domains;
    }

    // Groups the nodes by key and returns the groups in ascending key order
    public final List<List<NodeInfo>> groupNodesByKey(List<NodeInfo> nodes) {
        // Nodes keep their input order within each group; for example, keys 3 and 1 come out as
        // the group for 1, then the group for 3.
        List<List<NodeInfo>> list = nodes.stream()
                                .collect(Collectors.groupingBy(NodeInfo::getProvinceId))
                                .entrySet().stream()
                .sorted(Map.Entry.comparingByKey())
                .map(Map.Entry::getValue)
                .collect(Collectors.toList());

        return list;
    }

    public final List<List<Domain>> toDomainGroups(List<List<NodeInfo>> groups) {
        List<List<Domain>> ret = new ArrayList<>();
        for (List<NodeInfo> group : groups) {
            ret.add(toDomains(group));
        }
        return ret;
    }
}
