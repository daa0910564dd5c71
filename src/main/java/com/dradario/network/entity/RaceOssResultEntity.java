/*
 * Holds one connection result: version and app identity strings, three client credential strings,
 * nested TCP and HTTP endpoints that each carry an ip list and a dns list of ip/sort nodes, a
 * merge flag, a ping interval and a NavConfigEntity.NavBucket. The nested endpoint and node
 * classes implement Serializable. Gson's @SerializedName maps two JSON keys onto differently named
 * fields. toString reports only whether each credential string is empty, never its content.
 */
package com.dradario.network.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RaceOssResultEntity {


    private String version;
    private String appKey;
    private String appName;
    /**
     * clientCer, clientP12 and clientKey appear in toString only as empty or not-empty, using
     * TextUtils.isEmpty, which treats both null and a zero-length string as empty.
     */
    private String clientCer;
    private String clientP12;
    private String clientKey;
    /**
     * Holds the tcp and http endpoint groups; null when the source carried no endpoints, so
     * callers should check before calling getTcp or getHttp.
     */
    private EndpointsBean endpoints;
    /**
     * Gson fills this from the JSON key is_merge_version instead of the field name.
     */
    @SerializedName(value = "is_merge_version")
    private boolean isMerge;
    /**
     * Gson fills this from the JSON key ping_interval_second; 0 when the key is absent.
     */
    @SerializedName(value = "ping_interval_second")
    private int interval;
    /**
     * Bucket settings typed as NavConfigEntity.NavBucket, printed through its own toString.
     */
    private NavConfigEntity.NavBucket bucket;

    public void setBucket(NavConfigEntity.NavBucket bucket) {
        this.bucket = bucket;
    }

    public String getClientP12() {
        return clientP12;
    }

    public EndpointsBean getEndpoints() {
        return endpoints;
    }

    public void setClientCer(String clientCer) {
        this.clientCer = clientCer;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setMerge(boolean merge) {
        isMerge = merge;
    }

    public boolean isMerge() {
        return isMerge;
    }

    public String getClientKey() {
        return clientKey;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setClientP12(String clientP12) {
        this.clientP12 = clientP12;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public String getAppName() {
        return appName;
    }

    public String getClientCer() {
        return clientCer;
    }

    public void setEndpoints(EndpointsBean endpoints) {
        this.endpoints = endpoints;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    @Override
    public String toString() {
        return "RaceOssResultEntity{" +
                "version='" + version + '\'' +
                ", appKey='" + appKey + '\'' +
                ", appName='" + appName + '\'' +
                ", clientCer='" + (TextUtils.isEmpty(clientCer) ? "empty" : "not-empty") + '\'' +
                ", clientP12='" + (TextUtils.isEmpty(clientP12) ? "empty" : "not-empty") + '\'' +
                ", clientKey='" + (TextUtils.isEmpty(clientKey) ? "empty" : "not-empty") + '\'' +
                ", endpoints=" + endpoints +
                ", isMerge=" + isMerge +
                ", interval=" + interval +
                ", bucket=" + bucket +
                '}';
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public NavConfigEntity.NavBucket getBucket() {
        return bucket;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public int getInterval() {
        return interval;
    }

    /**
     * Groups the endpoints by transport: tcp and http each hold one EndpointBean, and either may
     * be null.
     */
    public static class EndpointsBean implements Serializable {

        private EndpointBean tcp;
        private EndpointBean http;

        public EndpointBean getHttp() {
            return http;
        }

        @Override
        public String toString() {
            return "EndpointsBean{" +
                    "http=" + http +
                    ", tcp=" + tcp +
                    '}';
        }

        public void setTcp(EndpointBean tcp) {
            this.tcp = tcp;
        }

        public void setHttp(EndpointBean http) {
            this.http = http;
        }

        public EndpointBean getTcp() {
            return tcp;
        }

    }

    /**
     * Carries two node lists for one transport, ipList and dnsList; getters return the stored
     * references, which are null if never set.
     */
    public static class EndpointBean implements Serializable {

        private List<NodeInfo> ipList;
        private List<NodeInfo> dnsList;

        public void setDnsList(List<NodeInfo> dnsList) {
            this.dnsList = dnsList;
        }

        public List<NodeInfo> getIpList() {
            return ipList;
        }

        @Override
        public String toString() {
            return "EndpointBean{" +
                    "ipList=" + ipList +
                    ", dnsList=" + dnsList +
                    '}';
        }

        public void setIpList(List<NodeInfo> ipList) {
            this.ipList = ipList;
        }

        public List<NodeInfo> getDnsList() {
            return dnsList;
        }

    }

    /**
     * One address entry: ip plus an int sort value that stays 0 until setSort is called.
     */
    public static class NodeInfo implements Serializable {

        private String ip;
        private int sort;

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        @Override
        public String toString() {
            return "NodeInfo{" +
                    "ip='" + ip + '\'' +
                    ", sort=" + sort +
                    '}';
        }

        /**
         * The only declared constructor takes the ip, so creating a node in code always needs an
         * address.
         */
        public NodeInfo(String ip) {
            this.ip = ip;
        }

        public int getSort() {
            return sort;
        }
    }
}
