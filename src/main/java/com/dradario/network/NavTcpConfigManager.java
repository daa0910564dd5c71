/*
 * Keeps navigation server addresses in an MMKV store and turns them into NavigationNodeEntity
 * lists. The primary list is one comma-separated string saved by setNavigationAddress. Fallback
 * lists are saved per region key by updateFallbackEndpoints. Both readers split the stored string,
 * build one node per address tagged with the caller's region, and add a RaceFailure to the given
 * ConnectErrorEntity when the list is empty. All store access goes through getKvStore, which opens
 * the store on first use.
 */
package com.dradario.network;

import android.text.TextUtils;

import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.NavigationNodeEntity;
import com.dradario.network.race.base.RaceFailure;
import com.drasano.Logger;
import com.drasano.code.InitializationSubModules;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 导航节点配置
 * <p>
 * 主导航节点来自应用启动时的服务器地址（用户输入或启动信息中保存的地址）；
 * 兜底节点来自导航响应下发的备用端点，按国内（CN）与海外（OVERSEAS）分别保存。
 */
public class NavTcpConfigManager {
    private static final String TAG = "NetWork->NavTcpConfigManager";
    private static final String KEY_NAV_ADDRESS = "nav_address";
    private static final String KEY_FALLBACK_PREFIX = "fallback_endpoints_";

    /**
     * Double-checked singleton. volatile makes the constructed instance visible to other threads
     * before they skip the lock.
     */
    public static volatile NavTcpConfigManager instance;
    public MMKV kvStore;

    public static NavTcpConfigManager getInstance() {
        if (instance == null) {
            synchronized (NavTcpConfigManager.class) {
                if (instance == null) {
                    instance = new NavTcpConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * 设置导航地址，多个地址以逗号分隔，如 "host:port" 或 "host1:port,host2:port"
     */
    public void setNavigationAddress(String address) {
        getKvStore().putString(KEY_NAV_ADDRESS, address == null ? "" : address.trim().replaceAll("[a-zA-Z]+://", ""));
    }

    /**
     * 主导航节点；没有导航地址时返回空列表并记录失败
     */
    public List<NavigationNodeEntity> getNavigationNodes(String region, ConnectErrorEntity connectError) {
        List<NavigationNodeEntity> nodes = toNodes(split(getKvStore().getString(KEY_NAV_ADDRESS, "")), region, null);
        if (nodes.isEmpty()) {
            Logger.warn(TAG, "getNavigationNodes, no navigation address, region=" + region);
            // connectError is dereferenced in both branches, so it must not be null.
            connectError.getDnsFailure().add(new RaceFailure(TAG, new RuntimeException("no navigation address")));
            connectError.getErrorCodeBuilder().withInitializationSubModule(InitializationSubModules.DNS_ALL_FAILED);
        } else {
            // the addresses are used as given, without a DNS lookup
            connectError.getErrorCodeBuilder().withInitializationSubModule(InitializationSubModules.DNS_NO_DNS);
        }
        return nodes;
    }

    /**
     * 兜底导航节点（来源标记为 FALLBACK）；没有兜底端点时返回空列表并记录失败
     */
    public List<NavigationNodeEntity> getFallbackNavigationNodes(String region, ConnectErrorEntity connectError) {
        // The nodes keep the region string as passed, not the CN/OVERSEAS key used for the lookup.
        // Unlike getNavigationNodes, this sets no initialization sub-module.
        List<NavigationNodeEntity> nodes = toNodes(getFallbackEndpointsByRegion(region), region, "FALLBACK");
        if (nodes.isEmpty()) {
            Logger.warn(TAG, "getFallbackNavigationNodes, no fallback endpoints, region=" + region);
            connectError.getDnsFailure().add(new RaceFailure(TAG, new RuntimeException("no fallback endpoints, region=" + region)));
        }
        return nodes;
    }

    /**
     * 保存某一区域（"CN" 或 "OVERSEAS"）的兜底端点，覆盖之前的值
     */
    public void updateFallbackEndpoints(String regionKey, List<String> endpoints) {
        // regionKey is used as given, while the reader only asks for exactly "CN" or "OVERSEAS",
        // so a key such as "cn" is stored but never read back. An empty list stores an empty
        // string, which reads back as no endpoints.
        getKvStore().putString(KEY_FALLBACK_PREFIX + regionKey, TextUtils.join(",", endpoints));
        Logger.debug(TAG, "updateFallbackEndpoints, region=" + regionKey + ", endpoints=" + endpoints);
    }

    /**
     * 区域对应的兜底端点：CN 取国内端点，其它区域取海外端点
     */
    public List<String> getFallbackEndpointsByRegion(String region) {
        // The match ignores case, so "cn" maps to CN. Null or any other value, such as "US", maps
        // to OVERSEAS.
        String regionKey = "CN".equalsIgnoreCase(region) ? "CN" : "OVERSEAS";
        return split(getKvStore().getString(KEY_FALLBACK_PREFIX + regionKey, ""));
    }

    private static List<String> split(String joined) {
        List<String> result = new ArrayList<>();
        if (!TextUtils.isEmpty(joined)) {
            // Blank entries are dropped and the rest are trimmed. For example, "a:1,,b:2 " gives
            // [a:1, b:2], and null or empty input yields an empty list.
            for (String item : Arrays.asList(joined.split(","))) {
                if (!TextUtils.isEmpty(item.trim())) {
                    result.add(item.trim());
                }
            }
        }
        return result;
    }

    private static List<NavigationNodeEntity> toNodes(List<String> addresses, String region, String source) {
        List<NavigationNodeEntity> nodes = new ArrayList<>();
        for (String address : addresses) {
            NavigationNodeEntity node = new NavigationNodeEntity(address);
            node.setRegion(region);
            node.setSource(source);
            nodes.add(node);
        }
        return nodes;
    }

    public final synchronized MMKV getKvStore() {
        if (kvStore == null) {
            kvStore = MMKV.mmkvWithID("KV_Network_NavTcp");
        }
        return kvStore;
    }
}
