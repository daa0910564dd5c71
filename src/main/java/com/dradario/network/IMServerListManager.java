/*
 * Supplies the IM server list for an appId, either from a per-app JSON entry in an MMKV store or
 * by racing the given navigation nodes through NavigationRaceManager. getIMServerList ties these
 * together. It tries the cache unless forceFresh is set, fetches on a miss, stores a successful
 * fetch, and on failure adds a RaceFailure and an initialization error type to the caller's
 * ConnectErrorEntity. One shared instance is reached through getInstance. Cache reads and writes
 * catch their exceptions and only log them.
 */
package com.dradario.network;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.entity.NavigationNodeEntity;
import com.dradario.network.quality.NetworkQualityDetector;
import com.dradario.network.race.NavigationRaceManager;
import com.dradario.network.race.base.RaceFailure;
import com.drasano.Logger;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class IMServerListManager {
    public NetworkQualityDetector qualityDetector;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public static volatile IMServerListManager instance;

    public static IMServerListManager getInstance() {
        if (instance == null) {
            synchronized (IMServerListManager.class) {
                if (instance == null) {
                    instance = new IMServerListManager();
                }
            }
        }
        return instance;
    }

    /**
     * Created lazily by getKvStore. Other methods go through that getter rather than reading this
     * field directly.
     */
    public MMKV kvStore;

    /**
     * 根据appId从本地缓存获取IM服务器列表
     *
     * @param appId 应用ID
     * @return IMServerListEntity 或 null（缓存不存在或无效）
     */
    public IMServerListEntity getCachedIMServerList(String appId) {
        if (TextUtils.isEmpty(appId)) {
            return null;
        }

        try {
            // Entries are keyed per app, so appId "a1" is stored under "im_server_list_a1".
            String key = "im_server_list_" + appId;
            String cachedData = getKvStore().getString(key, "");

            if (TextUtils.isEmpty(cachedData)) {
                return null;
            }

            IMServerListEntity entity = GsonUtils.fromJson(cachedData, IMServerListEntity.class);

            // 判断缓存数据是否有效（服务器列表非空）
            if (entity != null && entity.getImServers() != null && !entity.getImServers().isEmpty()) {
                Logger.debug("NetWork->IMServerListManager", "getCachedIMServerList, get cached IM server list success, appId=" + appId);
                return entity;
            } else {
                Logger.debug("NetWork->IMServerListManager", "getCachedIMServerList, cached data is invalid, appId=" + appId);
                return null;
            }
        } catch (Exception e) {
            Logger.warn("NetWork->IMServerListManager", "getCachedIMServerList failed, appId=" + appId + ", e=" + e);
            return null;
        }
    }

    /**
     * 清除指定appId的IM服务器列表缓存
     *
     * @param appId 应用ID
     */
    public void clearCache(String appId) {
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        try {
            String key = "im_server_list_" + appId;
            getKvStore().remove(key);
            Logger.debug("NetWork->IMServerListManager", "clearCache success, appId=" + appId);
        } catch (Exception e) {
            Logger.warn("NetWork->IMServerListManager", "clearCache failed, appId=" + appId + ", e=" + e);
        }
    }

    /**
     * 设置网络质量检测器
     *
     * @param detector 网络质量检测器
     */
    public void setNetworkQualityDetector(NetworkQualityDetector detector) {
        // Stored only for getNetworkQualityDetector, and the other methods here do not read it.
        this.qualityDetector = detector;
        Logger.debug("NetWork->IMServerListManager", "setNetworkQualityDetector, detector=" + (detector != null ? detector.getClass().getSimpleName() : "null"));
    }

    /**
     * 获取网络质量检测器
     *
     * @return 网络质量检测器，如果未设置则返回null
     */
    public NetworkQualityDetector getNetworkQualityDetector() {
        return qualityDetector;
    }

    /**
     * 缓存IM服务器列表到本地存储
     *
     * @param appId    应用ID
     * @param serverList IM服务器列表实体
     */
    public void cacheIMServerList(String appId, IMServerListEntity serverList) {
        if (TextUtils.isEmpty(appId) || serverList == null) {
            return;
        }
        try {
            // 设置缓存时间
            serverList.setCacheTime(System.currentTimeMillis());

            String key = "im_server_list_" + appId;
            String data = GsonUtils.toJson(serverList);
            getKvStore().putString(key, data);
            Logger.debug("NetWork->IMServerListManager", "cacheIMServerList success, appId=" + appId);
        } catch (Exception e) {
            Logger.warn("NetWork->IMServerListManager", "cacheIMServerList failed, appId=" + appId + ", e=" + e);
        }
    }

    /**
     * 清除所有缓存的IM服务器列表
     */
    public void clearAllCache() {
        try {
            // clearAll wipes every key in the "KV_Network_IMServer" store, not just the
            // "im_server_list_" entries.
            getKvStore().clearAll();
            getKvStore().clearMemoryCache();
            Logger.debug("NetWork->IMServerListManager", "clearAllCache success");
        } catch (Exception e) {
            Logger.warn("NetWork->IMServerListManager", "clearAllCache failed, e=" + e);
        }
    }

    /**
     * 获取MMKV实例（首次使用时创建）
     */
    public final synchronized MMKV getKvStore() {
        // The method is synchronized, so two threads cannot both see null and create separate
        // instances.
        if (kvStore == null) {
            synchronized (MMKV.class) {
                kvStore = MMKV.mmkvWithID("KV_Network_IMServer");
            }
        }
        return kvStore;
    }

    /**
     * 从导航节点获取IM服务器列表
     * <p>
     * 如果导航节点列表为空，此方法将返回null
     *
     * @param appId            业务方应用ID
     * @param navigationNodes  导航节点列表
     * @param region           地域信息
     * @param connectErrorEntity 错误信息记录
     * @return IM服务器列表实体，或null（失败时）
     */
     public final IMServerListEntity fetchIMServerListFromNavigation(
            String appId,
            List<NavigationNodeEntity> navigationNodes,
            String region,
            ConnectErrorEntity connectErrorEntity
    ) {

        Logger.debug("NetWork->IMServerListManager", "fetchIMServerListFromNavigation, appId=" + appId + ", navigationNodes size=" + (navigationNodes != null ? navigationNodes.size() : 0));

        // Returns early so no NavigationRaceManager is built for null or empty input. Otherwise a
        // new manager races the nodes on each call.
        if (navigationNodes == null || navigationNodes.isEmpty()) {
            Logger.warn("NetWork->IMServerListManager", "fetchIMServerListFromNavigation, navigationNodes is empty");
            return null;
        }

        NavigationRaceManager raceManager = new NavigationRaceManager(
                appId,
                region,
                navigationNodes,
                connectErrorEntity
        );

        return raceManager.raceNavigation();
    }

    /**
     * 获取IM服务器列表
     * <p>
     * 流程：
     * 1非强制刷新时，优先使用本地缓存的有效IM服务器列表
     * 2缓存不可用时，从导航节点拉取并缓存
     * 3拉取失败时，记录错误信息
     *
     * @param appId           业务方应用ID
     * @param navigationNodes 导航节点列表（用于第二步）
     * @param region          地域信息（用于第二步）
     * @param forceFresh      是否跳过缓存强制拉取
     * @param connectErrorEntity 错误信息记录
     * @return IMServerListEntity 或 null
     */
    public IMServerListEntity getIMServerList(
            String appId,
            List<NavigationNodeEntity> navigationNodes,
            String region,
            boolean forceFresh,
            ConnectErrorEntity connectErrorEntity
    ) {

        Logger.info("NetWork->IMServerListManager", "getIMServerList, appId=" + appId + ", region=" + region + ", forceFresh=" + forceFresh);

        // 第一步：非强制刷新时尝试使用缓存
        if (!forceFresh) {
            // The cached entry must both be non-null and pass isCacheValid. When forceFresh is
            // true the cache is never read, so a failed fetch does not fall back to it.
            IMServerListEntity cached = getCachedIMServerList(appId);
            if (cached != null && cached.isCacheValid()) {
                Logger.info("NetWork->IMServerListManager", "getIMServerList, use cached IM server list, appId=" + appId);
                return cached;
            } else {
                Logger.debug("NetWork->IMServerListManager", "getIMServerList, cached IM server list is invalid or expired, appId=" + appId);
            }
        }

        // 第二步：从导航节点获取IM服务器列表
        IMServerListEntity serverList = fetchIMServerListFromNavigation(appId, navigationNodes, region, connectErrorEntity);
        if (serverList != null) {
            // 拉取成功，进行缓存
            cacheIMServerList(appId, serverList);
            Logger.info("NetWork->IMServerListManager", "getIMServerList, fetch and cache IM server list success, appId=" + appId);
        } else {
            // 拉取失败，记录错误
            Logger.warn("NetWork->IMServerListManager", "getIMServerList, fetch IM server list failed, appId=" + appId);
            // The failure path dereferences connectErrorEntity, so callers must pass a non-null
            // one whenever the fetch can fail.
            connectErrorEntity.getOssFailure().add(new RaceFailure("NetWork->IMServerListManager", new RuntimeException("fetch IM server list failed")));
            connectErrorEntity.getErrorCodeBuilder().withInitializationErrorType("00");
        }

        return serverList;
    }


}
