/*
 * Holds a configuration result read from JSON with Gson: app identity, client certificate and key
 * material, HTTP and TCP endpoint lists, a merge flag, a ping interval and a bucket. Two fields
 * take their JSON keys from @SerializedName, and the rest use their field names. The nested bean
 * classes describe each endpoint as lists of NodeInfo addresses, each with an integer sort value.
 * toString hides the certificate and key contents and reports only whether they are empty.
 */
package com.welnetia.network.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RaceOssResultEntity {

    private String version;
    private String appKey;
    private String appName;
    private String clientCer;
    private String clientP12;

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    @Override
    public String toString() {
        // clientCer, clientP12 and clientKey are shown only as "empty" or "not-empty", so logging
        // this object does not print their contents; endpoints and bucket use their own toString.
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

    private String clientKey;
    private EndpointsBean endpoints;
    /**
     * Gson reads this flag from "is_merge_version", so renaming the Java field leaves the JSON key
     * unchanged, and a missing key leaves it false.
     */
    @SerializedName("is_merge_version")
    private boolean isMerge;

    public boolean isMerge() {
        return isMerge;
    }

    public EndpointsBean getEndpoints() {
        return endpoints;
    }

    public void setMerge(boolean merge) {
        this.isMerge = merge;
    }

    public void setEndpoints(EndpointsBean endpoints) {
        this.endpoints = endpoints;
    }

    public int getInterval() {
        return interval;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getClientKey() {
        return clientKey;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setBucket(NavConfigEntity.NavBucket bucket) {
        this.bucket = bucket;
    }

    public void setClientP12(String clientP12) {
        this.clientP12 = clientP12;
    }

    /**
     * Read from "ping_interval_second"; if that key is absent, the field keeps its primitive
     * default of 0.
     */
    @SerializedName("ping_interval_second")
    private int interval;
    /**
     * Carries NavConfigEntity's bucket type unchanged; toString prints it through that type's own
     * toString.
     */
    private NavConfigEntity.NavBucket bucket;

    public void setClientCer(String clientCer) {
        this.clientCer = clientCer;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public String getAppName() {
        return appName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getClientP12() {
        return clientP12;
    }

    public String getClientCer() {
        return clientCer;
    }

    public NavConfigEntity.NavBucket getBucket() {
        return bucket;
    }

    /**
     * Groups one EndpointBean for each transport, http and tcp; either one stays null when the
     * JSON leaves it out.
     */
    public static class EndpointsBean implements Serializable {

        private EndpointBean http;
        private EndpointBean tcp;

        @Override
        public String toString() {
            return "EndpointsBean{" +
                    "http=" + http +
                    ", tcp=" + tcp +
                    '}';
        }

        public EndpointBean getHttp() {
            return http;
        }

        public EndpointBean getTcp() {
            return tcp;
        }

        public void setHttp(EndpointBean http) {
            this.http = http;
        }

        public void setTcp(EndpointBean tcp) {
            this.tcp = tcp;
        }

    }

    /**
     * One address with an integer sort value; sort is 0 when the object is built through the
     * constructor, until setSort is called.
     */
    public static class NodeInfo implements Serializable {

        private String ip;
        private int sort;

        public NodeInfo(String ip) {
            this.ip = ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public int getSort() {
            return sort;
        }

        public String getIp() {
            return ip;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        @Override
        public String toString() {
            return "NodeInfo{" +
                    "ip='" + ip + '\'' +
                    ", sort=" + sort +
                    '}';
        }
    }

    /**
     * Keeps separate ipList and dnsList lists; the getters return the stored lists themselves, so
     * a caller that changes them also changes this bean.
     */
    public static class EndpointBean implements Serializable {
        private List<NodeInfo> ipList;
        private List<NodeInfo> dnsList;

        public void setDnsList(List<NodeInfo> dnsList) {
            this.dnsList = dnsList;
        }

        public void setIpList(List<NodeInfo> ipList) {
            this.ipList = ipList;
        }

        public List<NodeInfo> getDnsList() {
            return dnsList;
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
    }
}
