/*
 * Models a navigation response for IM servers. It holds an app ID, a list of server endpoints,
 * navigation metadata with a nested config, fallback domestic and overseas address lists, and
 * cache timing fields. The nested endpoint, meta, config and fallback types can be built either
 * from the matching Nav protobuf messages or through setters. The outer class sorts the server
 * list by protocol string into HTTP, TCP, mixed and no-protocol groups, each returned as a fresh
 * list. It also judges cache freshness from cacheTime and cacheTtl.
 */
package com.dradario.network.entity;

import com.dradario.network.proto.Nav;

import java.util.ArrayList;
import java.util.List;

/**
 * &#064;Description: Modern init 定位响应模型
 */
public class IMServerListEntity {

    /**
     * 应用ID
     */
    private String appId;
    /**
     * IM服务器列表
     */
    private List<IMServerEndpoint> imServers;
    /**
     * 导航元信息
     */
    private NavigationMeta navigationMeta;
    /**
     * 备用端点
     */
    private FallbackEndpoints fallbackEndpoints;
    /**
     * 缓存时间戳
     */
    private long cacheTime;
    /**
     * 缓存时效(s)
     */
    private long cacheTtl;
    /**
     * 服务器时间戳
     */
    private long serverTimestamp;


    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Keeps each non-null endpoint whose protocols list contains exactly "http" (List.contains
     * compares with equals, so "HTTP" does not match). Endpoints that also list "tcp" are
     * included. For example, ["http","tcp"] lands in the HTTP, TCP and mixed lists alike.
     */
    public List<IMServerEndpoint> getHttpEndpoints() {
        // A null or empty server list gives a new empty list, so callers never get null from any
        // of the four filters.
        if (imServers == null || imServers.isEmpty()) {
            return new ArrayList<>();
        }
        List<IMServerEndpoint> list = new ArrayList<>();
        for (IMServerEndpoint endpoint : imServers) {
            if (endpoint != null && endpoint.getProtocols() != null && endpoint.getProtocols().contains("http")) {
                list.add(endpoint);
            }
        }
        return list;
    }

    public void setNavigationMeta(NavigationMeta navigationMeta) {
        this.navigationMeta = navigationMeta;
    }


    public NavigationMeta getNavigationMeta() {
        return navigationMeta;
    }


    /**
     * Keeps non-null endpoints whose protocols are null, or that list neither "http" nor "tcp".
     * For example, null, [] and ["ws"] all land here, while ["http"] and ["tcp"] do not. This
     * group never overlaps the HTTP, TCP or mixed results.
     */
    public List<IMServerEndpoint> getNoProtocolEndpoints() {
        if (imServers == null || imServers.isEmpty()) {
            return new ArrayList<>();
        }
        List<IMServerEndpoint> list = new ArrayList<>();
        for (IMServerEndpoint endpoint : imServers) {
            if (endpoint != null && (endpoint.getProtocols() == null ||
                    (!endpoint.getProtocols().contains("http") && !endpoint.getProtocols().contains("tcp")))) {
                list.add(endpoint);
            }
        }
        return list;
    }


    /**
     * Stores the caller's list reference. The filters read it on each call, so later changes to
     * that list show up in their results.
     */
    public void setImServers(List<IMServerEndpoint> imServers) {
        this.imServers = imServers;
    }


    public long getServerTimestamp() {
        return serverTimestamp;
    }

    /**
     * cacheTime is compared with System.currentTimeMillis, so it is read as epoch milliseconds,
     * and cacheTtl is multiplied by 1000, so it is read as seconds. For example, cacheTime = now -
     * 30000 and cacheTtl = 60 gives 30000 < 60000, which is valid. At 60000 ms elapsed the strict
     * comparison gives false. A zero or negative value in either field makes the cache always
     * invalid.
     */
    public boolean isCacheValid() {
        return cacheTime > 0 && cacheTtl > 0 &&
                (System.currentTimeMillis() - cacheTime) < cacheTtl * 1000;
    }

    /**
     * Seconds, since isCacheValid scales it by 1000.
     */
    public void setCacheTtl(long cacheTtl) {
        this.cacheTtl = cacheTtl;
    }


    public FallbackEndpoints getFallbackEndpoints() {
        return fallbackEndpoints;
    }

    /**
     * Nested endpoints, meta and fallback objects print through their own toString methods.
     */
    @Override
    public String toString() {
        return "IMServerListEntity{" +
                "appId='" + appId + '\'' +
                ", imServers=" + imServers +
                ", navigationMeta=" + navigationMeta +
                ", fallbackEndpoints=" + fallbackEndpoints +
                ", cacheTime=" + cacheTime +
                ", cacheTtl=" + cacheTtl +
                ", serverTimestamp=" + serverTimestamp +
                '}';
    }

    public long getCacheTtl() {
        return cacheTtl;
    }

    public void setFallbackEndpoints(FallbackEndpoints fallbackEndpoints) {
        this.fallbackEndpoints = fallbackEndpoints;
    }


    public void setServerTimestamp(long serverTimestamp) {
        this.serverTimestamp = serverTimestamp;
    }

    /**
     * Keeps non-null endpoints whose protocols contain exactly "tcp", including those that also
     * list "http".
     */
    public List<IMServerEndpoint> getTcpEndpoints() {
        if (imServers == null || imServers.isEmpty()) {
            return new ArrayList<>();
        }
        List<IMServerEndpoint> list = new ArrayList<>();
        for (IMServerEndpoint endpoint : imServers) {
            if (endpoint != null && endpoint.getProtocols() != null && endpoint.getProtocols().contains("tcp")) {
                list.add(endpoint);
            }
        }
        return list;
    }


    public String getAppId() {
        return appId;
    }


    /**
     * Epoch milliseconds, since isCacheValid subtracts it from System.currentTimeMillis. Any value
     * of 0 or below marks the cache invalid.
     */
    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }


    /**
     * Unlike the filter methods, this returns the stored reference itself, which may be null.
     */
    public List<IMServerEndpoint> getImServers() {
        return imServers;
    }

    /**
     * Keeps only endpoints whose protocols contain both "http" and "tcp", so every entry here also
     * appears in the HTTP and TCP results.
     */
    public List<IMServerEndpoint> getMixedEndpoints() {
        if (imServers == null || imServers.isEmpty()) {
            return new ArrayList<>();
        }
        List<IMServerEndpoint> list = new ArrayList<>();
        for (IMServerEndpoint endpoint : imServers) {
            if (endpoint != null && endpoint.getProtocols() != null
                    && endpoint.getProtocols().contains("http") && endpoint.getProtocols().contains("tcp")) {
                list.add(endpoint);
            }
        }
        return list;
    }

    public long getCacheTime() {
        return cacheTime;
    }


    /**
     * Modern init IM服务器端点信息
     */
    public static class IMServerEndpoint {

        /**
         * 服务器ID
         */
        private String serverId;
        /**
         * 服务器IP
         */
        private String ip;
        /**
         * 端口
         */
        private int port;
        /**
         * 权重
         */
        private int weight;
        /**
         * 区域
         */
        private String region;
        /**
         * 状态
         */
        private String status;
        /**
         * 延迟
         */
        private long latency;
        /**
         * 集群ID
         */
        private String clusterId;
        /**
         * 负载
         */
        private int load;
        /**
         * 支持的协议列表
         */
        private List<String> protocols;

        public void setLatency(long latency) {
            this.latency = latency;
        }

        /**
         * Leaves protocols null, so the endpoint counts as no-protocol until setProtocols is
         * called. Leaving status null makes isActive false.
         */
        public IMServerEndpoint() {
        }

        public String getRegion() {
            return region;
        }

        public void setLoad(int load) {
            this.load = load;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public int getWeight() {
            return weight;
        }

        public int getPort() {
            return port;
        }

        public long getLatency() {
            return latency;
        }


        public String getClusterId() {
            return clusterId;
        }


        /**
         * Case-insensitive, so "active" and "Active" also count. A null status gives false.
         * NavigationNodeEntity.isActive, by contrast, requires exact case.
         */
        public boolean isActive() {
            return "ACTIVE".equalsIgnoreCase(status);
        }

        public int getLoad() {
            return load;
        }


        public void setServerId(String serverId) {
            this.serverId = serverId;
        }


        public void setPort(int port) {
            this.port = port;
        }

        /**
         * Copies every field from the protobuf message. Protobuf getters return "" or 0 for unset
         * scalars and an empty list for an unset repeated field, so an endpoint built here never
         * has a null protocols list or a null status.
         */
        public IMServerEndpoint(Nav.IMServerEndpoint pb) {
            this.serverId = pb.getServerId();
            this.ip = pb.getIp();
            this.port = pb.getPort();
            this.weight = pb.getWeight();
            this.region = pb.getRegion();
            this.status = pb.getStatus();
            this.latency = pb.getLatency();
            this.clusterId = pb.getClusterId();
            this.load = pb.getLoad();
            this.protocols = pb.getProtocolsList();
        }

        public void setClusterId(String clusterId) {
            this.clusterId = clusterId;
        }

        public String getServerId() {
            return serverId;
        }

        public String getIp() {
            return ip;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setProtocols(List<String> protocols) {
            this.protocols = protocols;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<String> getProtocols() {
            return protocols;
        }


        @Override
        public String toString() {
            return "IMServerEndpoint{" +
                    "serverId='" + serverId + '\'' +
                    ", ip='" + ip + '\'' +
                    ", port=" + port +
                    ", weight=" + weight +
                    ", region='" + region + '\'' +
                    ", status='" + status + '\'' +
                    ", latency=" + latency +
                    ", clusterId='" + clusterId + '\'' +
                    ", load=" + load +
                    ", protocols=" + protocols +
                    '}';
        }

        public String getStatus() {
            return status;
        }


        public void setWeight(int weight) {
            this.weight = weight;
        }

        /**
         * 转换为TCP URL
         */
        public String getTcpUrl() {
            return ip + ":" + port;
        }
    }

    /**
     * Modern init 导航元信息
     */
    public static class NavigationMeta {

        /**
         * 导航版本
         */
        private String navVersion;
        /**
         * 导航配置
         */
        private NavigationConfig config;
        /**
         * 下次更新时间
         */
        private long nextUpdateTime;
        /**
         * 追踪ID
         */
        private String traceId;


        public long getNextUpdateTime() {
            return nextUpdateTime;
        }

        @Override
        public String toString() {
            return "NavigationMeta{" +
                    "navVersion='" + navVersion + '\'' +
                    ", config=" + config +
                    ", nextUpdateTime=" + nextUpdateTime +
                    ", traceId='" + traceId + '\'' +
                    '}';
        }


        public NavigationConfig getConfig() {
            return config;
        }


        public String getNavVersion() {
            return navVersion;
        }


        /**
         * The nested config is built only when the message has one; otherwise it stays null, so
         * callers of getConfig must check for null. The scalar fields are copied as given.
         */
        public NavigationMeta(Nav.NavigationMeta pb) {
            this.navVersion = pb.getNavVersion();
            if (pb.hasConfig()) {
                this.config = new NavigationConfig(pb.getConfig());
            }
            this.nextUpdateTime = pb.getNextUpdateTime();
            this.traceId = pb.getTraceId();
        }


        public void setNavVersion(String navVersion) {
            this.navVersion = navVersion;
        }


        public void setTraceId(String traceId) {
            this.traceId = traceId;
        }

        /**
         * Leaves config null and the other fields at their defaults.
         */
        public NavigationMeta() {
        }

        public void setNextUpdateTime(long nextUpdateTime) {
            this.nextUpdateTime = nextUpdateTime;
        }


        public String getTraceId() {
            return traceId;
        }

        public void setConfig(NavigationConfig config) {
            this.config = config;
        }

    }

    /**
     * Modern init 导航配置信息
     */
    public static class NavigationConfig {

        /**
         * 连接超时
         */
        private int connectTimeout;
        /**
         * 读取超时
         */
        private int readTimeout;
        /**
         * 最大重试次数
         */
        private int maxRetryCount;
        /**
         * 竞速超时
         */
        private int raceTimeout;
        /**
         * 缓存时长
         */
        private int cacheDuration;
        /**
         * 启用网络探测
         */
        private boolean enableNetworkDetect;
        /**
         * Sentry上报地址
         */
        private List<String> sentryUrls;
        /**
         * 日志上报地址
         */
        private List<String> loganUrls;


        public void setEnableNetworkDetect(boolean enableNetworkDetect) {
            this.enableNetworkDetect = enableNetworkDetect;
        }


        public void setLoganUrls(List<String> loganUrls) {
            this.loganUrls = loganUrls;
        }

        public List<String> getSentryUrls() {
            return sentryUrls;
        }

        /**
         * Leaves all numbers at 0, enableNetworkDetect false, and both URL lists null.
         */
        public NavigationConfig() {
        }

        public void setSentryUrls(List<String> sentryUrls) {
            this.sentryUrls = sentryUrls;
        }

        public int getRaceTimeout() {
            return raceTimeout;
        }

        public int getConnectTimeout() {
            return connectTimeout;
        }

        public void setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
        }

        public void setCacheDuration(int cacheDuration) {
            this.cacheDuration = cacheDuration;
        }

        public void setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
        }


        public void setMaxRetryCount(int maxRetryCount) {
            this.maxRetryCount = maxRetryCount;
        }


        public void setRaceTimeout(int raceTimeout) {
            this.raceTimeout = raceTimeout;
        }

        public List<String> getLoganUrls() {
            return loganUrls;
        }

        public int getReadTimeout() {
            return readTimeout;
        }

        @Override
        public String toString() {
            return "NavigationConfig{" +
                    "connectTimeout=" + connectTimeout +
                    ", readTimeout=" + readTimeout +
                    ", maxRetryCount=" + maxRetryCount +
                    ", raceTimeout=" + raceTimeout +
                    ", cacheDuration=" + cacheDuration +
                    ", enableNetworkDetect=" + enableNetworkDetect +
                    ", sentryUrls=" + sentryUrls +
                    ", loganUrls=" + loganUrls +
                    '}';
        }

        public boolean isEnableNetworkDetect() {
            return enableNetworkDetect;
        }


        /**
         * Copies each value from the protobuf config. The two URL lists are taken as the
         * protobuf's own lists rather than copied into new ones.
         */
        public NavigationConfig(Nav.NavigationConfig pb) {
            this.connectTimeout = pb.getConnectTimeout();
            this.readTimeout = pb.getReadTimeout();
            this.maxRetryCount = pb.getMaxRetryCount();
            this.raceTimeout = pb.getRaceTimeout();
            this.cacheDuration = pb.getCacheDuration();
            this.enableNetworkDetect = pb.getEnableNetworkDetect();
            this.sentryUrls = pb.getSentryUrlsList();
            this.loganUrls = pb.getLoganUrlsList();
        }


        public int getCacheDuration() {
            return cacheDuration;
        }


        public int getMaxRetryCount() {
            return maxRetryCount;
        }
    }

    /**
     * Modern init 备用端点
     */
    public static class FallbackEndpoints {

        /**
         * 国内备用端点
         */
        private List<String> domesticEndpoints;
        /**
         * 海外备用端点
         */
        private List<String> overseasEndpoints;

        @Override
        public String toString() {
            return "FallbackEndpoints{" +
                    "domesticEndpoints=" + domesticEndpoints +
                    ", overseasEndpoints=" + overseasEndpoints +
                    '}';
        }

        /**
         * Leaves both lists null, whereas the protobuf constructor always sets them to lists.
         */
        public FallbackEndpoints() {
        }

        public List<String> getOverseasEndpoints() {
            return overseasEndpoints;
        }

        public void setOverseasEndpoints(List<String> overseasEndpoints) {
            this.overseasEndpoints = overseasEndpoints;
        }

        public List<String> getDomesticEndpoints() {
            return domesticEndpoints;
        }


        /**
         * Takes both address lists from the protobuf message; either may be empty but not null.
         */
        public FallbackEndpoints(Nav.FallbackEndpoints pb) {
            this.domesticEndpoints = pb.getDomesticList();
            this.overseasEndpoints = pb.getOverseasList();
        }


        public void setDomesticEndpoints(List<String> domesticEndpoints) {
            this.domesticEndpoints = domesticEndpoints;
        }
    }
}
