/*
 * Builds a connection config for an id by racing network candidates, and caches successful results
 * in an MMKV store as JSON. freshConnectConfig drives the flow. It first gets an OSS race result:
 * either the one passed in, or one from getNavOssInfo, which tries the TCP nav manager and then
 * the HTTP one. It then runs racingConnectWithNav, which races HTTP and then TCP using that OSS
 * result. One ConnectErrorEntity per refresh is threaded through every step to collect failures
 * and error-code parts. On failure, the id is handed to the manager's ConnectConfigUpdater for
 * background retries, unless the refresh came from that updater.
 */
package com.welnetia.network;

import android.text.TextUtils;
import android.util.Pair;

import com.blankj.utilcode.util.GsonUtils;
import com.welnetia.network.entity.ConnectConfigEntity;
import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.entity.NavConfigEntity;
import com.welnetia.network.entity.RaceHttpResultEntity;
import com.welnetia.network.entity.RaceOssResultEntity;
import com.welnetia.network.entity.RaceTcpResultEntity;
import com.welnetia.network.exception.ConnectException;
import com.welnetia.network.race.RaceWithHttp;
import com.welnetia.network.race.RaceWithOss;
import com.welnetia.network.race.RaceWithTcp;
import com.welnetia.network.race.base.RaceFailure;
import com.drasano.Logger;
import com.tencent.mmkv.MMKV;

public class ConnectConfigManager {
    /**
     * Set by getInstance. The background updater reaches this manager through getInstance(), so
     * both work on this same object.
     */
    public static ConnectConfigManager instance;
    /**
     * Stays null until the first getKvStore call, so read it through getKvStore rather than
     * directly.
     */
    public MMKV mmkv;
    /**
     * One updater per manager; freshConnectConfigSync sends every background refresh request to
     * it.
     */
    public final ConnectConfigUpdater updater = new ConnectConfigUpdater();

    /**
     * 更新ConnectConfig缓存
     *
     * @param id            信息ID
     * @param connectConfig 信息配置
     */
    public final synchronized void updateConnectConfigCache(String id, ConnectConfigEntity connectConfig) {
        // A null or empty id is ignored, so nothing is ever written under the bare prefix.
        if (TextUtils.isEmpty(id)) {
            return;
        }

        try {
            // The id is appended with no separator, e.g. id "42" gives the key "connect_config42".
            String key = "connect_config" + id;
            // Passing null deletes the stored entry for this id instead of writing anything.
            if (connectConfig == null) {
                getKvStore().remove(key);
            } else {
                getKvStore().putString(key, GsonUtils.toJson(connectConfig));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            Logger.j("NetWork->ConnectConfigManager", "updateConnectConfigCache failed, id= " + id + ", e= " + exception);
        }
    }

    /**
     * 刷新ConnectConfig(同步后台刷新)
     *
     * @param id     信息ID
     * @param config 服务器配置
     */
    public void freshConnectConfigSync(String id, RaceOssResultEntity config, boolean isErrorRefresh) {
        // The updater's own refreshes pass true, so a failure inside its task does not submit
        // another update request.
        if (isErrorRefresh) {
            return;
        }

        Logger.e("NetWork->ConnectConfigManager", "freshConnectConfigSync, id= " + id);
        // The updater ignores this call while a task for the same id is still running, and cancels
        // a running task for a different id.
        updater.startConnectConfigUpdate(id, config);
    }

    public static ConnectConfigManager getInstance() {
        // The second null test inside the lock stops two threads that both saw null from each
        // creating a manager.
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
     * 获取TCP/HTTP竞速时使用的导航
     *
     * @param id          信息ID
     * @param errorEntity info收集实体
     * @return Pair.first:竞速时使用的导航,Pair.second:竞速oss后返回的oss结果
     */
    public final Pair<NavConfigEntity, RaceOssResultEntity> getNavOssInfo(String id, ConnectErrorEntity errorEntity) {
        // 先获取TCP导航
        NavConfigEntity navConfig = NavTcpConfigManager.a().b(id, errorEntity);
        // There are three outcomes. The method returns null when no nav could be obtained, with
        // the failure recorded and sub-module "00" set. It returns a pair with a null second when
        // a nav was obtained but its OSS race failed. It returns a full pair on success.
        if (navConfig != null) {
            // 获取TCP导航成功，进行Oss竞速
            Logger.c("NetWork->ConnectConfigManager", "getNavOssInfo, getTcpNavConfig success, start racingOss");
            RaceOssResultEntity ossConfig = racingOssWithNav(id, true, navConfig, errorEntity);

            if (ossConfig != null) {
                // Oss竞速成功，直接返回
                Logger.c("NetWork->ConnectConfigManager", "getNavOssInfo, racingOss with tcpNavConfig success, return result");
                return new Pair<>(navConfig, ossConfig);
            }

            // When NavHttpConfigManager's e() is false, the HTTP fallback is skipped and the TCP
            // nav is returned with no OSS result. When it is true, control leaves this branch and
            // goes on to the HTTP nav attempt.
            if (!NavHttpConfigManager.a().e()) {
                // Oss竞速失败，直接返回
                Logger.j("NetWork->ConnectConfigManager", "getNavOssInfo, racingOss with tcpNavConfig failed, return null");
                errorEntity.getOssFailure().add(new RaceFailure("NetWork->ConnectConfigManager", new RuntimeException("getNavOssInfo, racingOss with tcpNavConfig failed")));
                return new Pair<>(navConfig, null);
            }

            // Oss竞速失败，获取http导航
            Logger.j("NetWork->ConnectConfigManager", "getNavOssInfo, racingOss with tcpNavConfig failed, and start getHttpNavConfig");
        } else {
            // This is the same gate as above: without the HTTP fallback there is no nav at all, so
            // null is returned instead of a partial pair.
            if (!NavHttpConfigManager.a().e()) {
                // 获取TCP导航失败，记录错误信息
                errorEntity.getOssFailure().add(new RaceFailure("NetWork->ConnectConfigManager", new RuntimeException("getNavOssInfo, getTcpNavConfig failed")));
                errorEntity.getErrorCodeBuilder().withInitializationSubModule("00");

                Logger.e("NetWork->ConnectConfigManager", "getNavOssInfo, getTcpNavConfig failed, return exception");
                return null;
            } else {
                // 获取TCP导航失败，获取http导航
                Logger.j("NetWork->ConnectConfigManager", "getNavOssInfo, getTcpNavConfig failed, and start getHttpNavConfig");
            }
        }

        // Reached after a TCP nav failure or a failed TCP-based OSS race, in both cases only when
        // e() returned true. navConfig is overwritten, so a TCP nav that failed its OSS race is
        // never returned from here on.
        navConfig = NavHttpConfigManager.a().b(id, errorEntity);

        if (navConfig == null) {
            // 获取HTTP导航失败，记录错误信息
            errorEntity.getOssFailure().add(new RaceFailure("NetWork->ConnectConfigManager", new RuntimeException("getNavOssInfo, getHttpNavConfig failed")));
            errorEntity.getErrorCodeBuilder().withInitializationSubModule("00");

            Logger.e("NetWork->ConnectConfigManager", "getNavOssInfo, getHttpNavConfig failed, return exception");
            return null;
        }

        // false tells the race that this nav came from the HTTP side.
        RaceOssResultEntity ossResult = racingOssWithNav(id, false, navConfig, errorEntity);
        if (ossResult != null) {
            // Oss竞速成功，直接返回
            Logger.c("NetWork->ConnectConfigManager", "getNavOssInfo, racingOss with httpNavConfig success, return result");
            return new Pair<>(navConfig, ossResult);
        }

        Logger.j("NetWork->ConnectConfigManager", "getNavOssInfo, racingOss with httpNavConfig failed, return null");
        errorEntity.getOssFailure().add(new RaceFailure("NetWork->ConnectConfigManager", new RuntimeException("getNavOssInfo, racingOss with httpNavConfig failed")));
        return new Pair<>(navConfig, null);
    }

    /**
     * 使用导航及配置进行Oss竞速
     *
     * @param id          信息ID
     * @param tcp         是否使用TCP导航
     * @param navConfig   导航配置
     * @param errorEntity info收集实体
     * @return Oss竞速结果
     */
    public RaceOssResultEntity racingOssWithNav(String id, boolean tcp, NavConfigEntity navConfig, ConnectErrorEntity errorEntity) {
        Logger.e("NetWork->ConnectConfigManager", "racingOssWithNav, id= " + id + ", useTcp= " + tcp);
        // The tcp flag and nav are handed to RaceWithOss, and a null from its race is passed back
        // unchanged as null.
        RaceOssResultEntity raceOssResultEntity = new RaceWithOss(id, tcp, navConfig, errorEntity).a();

        if (raceOssResultEntity == null) {
            Logger.e("NetWork->ConnectConfigManager", "racingOssWithNav, raceWithOss failed, return null");
            return null;
        }

        return raceOssResultEntity;
    }

    /**
     * 获取KV缓存实例(MMKV)
     *
     * @return MMKV实例
     */
    public final synchronized MMKV getKvStore() {
        // Created on first use. The method's own lock keeps concurrent callers of this manager
        // from opening the "KV_Network" store more than once.
        if (mmkv == null) {
            synchronized (MMKV.class) {
                mmkv = MMKV.mmkvWithID("KV_" + "Network");
            }
        }
        return mmkv;
    }

    /**
     * 使用导航进行请求类竞速
     *
     * @param id          信息ID
     * @param ossConfig   oss竞速结果
     * @param errorEntity info收集实体
     * @return 连接配置
     */
    public final ConnectConfigEntity racingConnectWithNav(String id, RaceOssResultEntity ossConfig, ConnectErrorEntity errorEntity) {
        Logger.e("NetWork->ConnectConfigManager", "racingConnectWithNav, id= " + id);
        Logger.c("NetWork->ConnectConfigManager", "racingConnectWithNav, raceWithOss success, start raceWithHttp");
        // HTTP is raced first, and the TCP race runs only once HTTP has produced a URL. Both must
        // succeed before a config is built.
        RaceHttpResultEntity httpResult = new RaceWithHttp(id, ossConfig, errorEntity).a();
        // HTTP fails only on a null URL, while the TCP check below also treats an empty URL as a
        // failure.
        if (httpResult == null || httpResult.getUrl() == null) {
            Logger.e("NetWork->ConnectConfigManager", "racingConnectWithNav, raceWithHttp failed, return null");
            errorEntity.getHttpFailure().add(new RaceFailure("NetWork->ConnectConfigManager", new RuntimeException("racingConnectWithNav, raceWithHttp failed,")));
            return null;
        }

        Logger.c("NetWork->ConnectConfigManager", "racingConnectWithNav, raceWithHttp success, start raceWithTcp");
        // Uses the same OSS result as the HTTP race, not the HTTP result.
        RaceTcpResultEntity tcpResult = new RaceWithTcp(id, ossConfig, errorEntity).a();

        if (tcpResult == null || TextUtils.isEmpty(tcpResult.getUrl())) {
            Logger.e("NetWork->ConnectConfigManager", "racingConnectWithNav, raceWithTcp failed, return null");
            errorEntity.getTcpFailure().add(new RaceFailure("NetWork->ConnectConfigManager", new RuntimeException("racingConnectWithNav, raceWithTcp failed,")));
            return null;
        }

        Logger.c("NetWork->ConnectConfigManager", "racingConnectWithNav, raceWithTcp success, return result");
        // Bundles all three race results. Caching is left to freshConnectConfig.
        ConnectConfigEntity config = new ConnectConfigEntity();
        config.setRaceOssResult(ossConfig);
        config.setRacHttpResult(httpResult);
        config.setRacTcpResult(tcpResult);

        return config;
    }

    /**
     * 刷新ConnectConfig
     *
     * @param id             信息ID
     * @param ossConfig      oss竞速结果
     * @param isErrorRefresh 是否由后台更新器触发的刷新
     * @return 连接配置
     */
    public ConnectConfigEntity freshConnectConfig(String id, RaceOssResultEntity ossConfig, boolean isErrorRefresh) {
        Logger.e("NetWork->ConnectConfigManager", "freshConnectConfig, id= " + id + ", freshByUpdater= " + isErrorRefresh);
        // One error entity per call collects failures from every stage and is carried by any
        // ConnectException thrown below.
        ConnectErrorEntity errorEntity = new ConnectErrorEntity();

        // 直接进行导航获取Oss竞速
        Logger.c("NetWork->ConnectConfigManager", "freshConnectConfig, start getNavOssInfo");
        RaceOssResultEntity ossResult;
        // The method never returns null: each failure path below throws ConnectException.
        if (ossConfig == null) {
            // 通过导航竞速获取ossConfig
            Logger.c("NetWork->ConnectConfigManager", "freshConnectConfig, ossConfig is null, start getNavOssInfo");
            Pair<NavConfigEntity, RaceOssResultEntity> getNavOssInfoResult = getNavOssInfo(id, errorEntity);
            if (getNavOssInfoResult == null) {
                // 获取OSS竞速失败，抛出异常
                // 错误码已经在getNavOssInfo中记录
                Logger.e("NetWork->ConnectConfigManager", "freshConnectConfig, getNavOssInfo failed, getNavOssInfoResult is null, return exception");

                // Error type "00" is set here. The sub-module was already set to "00" inside
                // getNavOssInfo on every path that returns null.
                errorEntity.getErrorCodeBuilder().withInitializationErrorType("00");
                throw new ConnectException("freshConnectConfig, getNavOssInfo failed, getNavOssInfoResult is null", errorEntity);
            }

            // 获取OSS竞速成功，使用结果
            ossResult = getNavOssInfoResult.second;
            if (ossResult == null) {
                // OSS竞速失败，抛出异常
                Logger.e("NetWork->ConnectConfigManager", "freshConnectConfig, getNavOssInfo failed, getNavOssInfoResult.second == null, start freshConnectConfigSync, return exception");

                errorEntity.getErrorCodeBuilder().withInitializationErrorType("00");
                // Schedules a background refresh with no OSS result, so the updater's task repeats
                // the nav step. This is skipped when this call already comes from the updater.
                freshConnectConfigSync(id, null, isErrorRefresh);
                throw new ConnectException("freshConnectConfig, getNavOssInfo failed, getNavOssInfoResult.second == null", errorEntity);
            }
        } else {
            // 使用传入的ossConfig，不需要再请求导航获取ossConfig
            Logger.c("NetWork->ConnectConfigManager", "freshConnectConfig, ossConfig not null, use it");
            // Sub-module "77" records that the supplied OSS result was used and the nav step was
            // skipped.
            errorEntity.getErrorCodeBuilder().withInitializationSubModule("77");
            ossResult = ossConfig;
        }

        Logger.c("NetWork->ConnectConfigManager", "freshConnectConfig, getNavOssInfo success, start racingConnect");
        ConnectConfigEntity config = racingConnectWithNav(id, ossResult, errorEntity);

        if (config == null) {
            // 竞速请求类配置失败，抛出异常
            Logger.e("NetWork->ConnectConfigManager", "freshConnectConfig, racingWithNav failed, start freshConnectConfigSync, return exception");
            // Passes the caller's ossConfig, not ossResult. When the OSS result came from
            // getNavOssInfo this is null, so the background task runs the nav step again.
            freshConnectConfigSync(id, ossConfig, isErrorRefresh);
            throw new ConnectException("freshConnectConfig, racingWithNav is null", errorEntity);
        }

        // 竞速请求类配置成功，更新缓存
        Logger.c("NetWork->ConnectConfigManager", "freshConnectConfig, racingWithNav success, update cache, return result");
        // Only a successful race reaches the cache.
        updateConnectConfigCache(id, config);

        // Attached after caching, so the JSON written above was serialized before this builder was
        // set on the config.
        config.setErrorCodeBuilder(errorEntity.getErrorCodeBuilder());
        return config;
    }
}
