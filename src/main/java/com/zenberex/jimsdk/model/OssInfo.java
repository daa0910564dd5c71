/*
 * Gson-mapped record of a connection configuration: version, app key and name, client certificate
 * fields, a URL, an id-exists flag, a ping interval, a merge flag and an EndpointsBean that groups
 * HTTP and TCP endpoints, each as IP and DNS lists of NodeInfo. Two fields take other JSON keys
 * through @SerializedName, and the rest use their field names. @Keep retains these classes and
 * members so reflection still finds them after code shrinking. toString reports the three client
 * certificate fields only as empty or not-empty.
 */
package com.zenberex.jimsdk.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.dradario.network.entity.RaceOssResultEntity.NodeInfo;

import java.io.Serializable;
import java.util.List;

@Keep
public class OssInfo {

    private String version;
    private String appKey;
    private String appName;
    private String clientCer;
    private String clientKey;
    private String clientP12;
    private String url;
    private EndpointsBean endpoints;
    private boolean idExist;
    /**
     * Filled from the JSON key ping_interval_second; it stays 0 when that key is absent.
     */
    @SerializedName("ping_interval_second")
    private int interval;
    /**
     * Read only from is_merge_version. A JSON key named isMerge is ignored because no alternate
     * name is declared.
     */
    @SerializedName(value = "is_merge_version")
    private boolean isMerge;

    public String getAppName() {
        return appName;
    }

    public String getVersion() {
        return version;
    }

    public String getClientKey() {
        return clientKey;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    /**
     * TextUtils.isEmpty treats null and zero-length text alike, so both print as empty; the text
     * of clientCer, clientP12 and clientKey never appears in the output.
     */
    @Override
    public String toString() {
        return "OssInfo{" +
                "version='" + version + '\'' +
                ", appKey='" + appKey + '\'' +
                ", appName='" + appName + '\'' +
                ", clientCer='" + (TextUtils.isEmpty(clientCer) ? "empty":"not-empty") + '\'' +
                ", clientP12='" + (TextUtils.isEmpty(clientP12) ? "empty":"not-empty") + '\'' +
                ", clientKey='" + (TextUtils.isEmpty(clientKey) ? "empty":"not-empty") + '\'' +
                ", url='" + url + '\'' +
                ", idExist=" + idExist +
                ", endpoints=" + endpoints +
                '}';
    }

    public boolean isMerge() {
        return isMerge;
    }

    public String getAppKey() {
        return appKey;
    }

    public EndpointsBean getEndpoints() {
        return endpoints;
    }

    public String getClientP12() {
        return clientP12;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setEndpoints(EndpointsBean endpoints) {
        this.endpoints = endpoints;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setMerge(boolean merge) {
        isMerge = merge;
    }

    public int getInterval() {
        return interval;
    }

    public void setClientCer(String clientCer) {
        this.clientCer = clientCer;
    }

    public void setClientP12(String clientP12) {
        this.clientP12 = clientP12;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public String getUrl() {
        return url;
    }

    public boolean isIdExist() {
        return idExist;
    }

    public void setIdExist(boolean idExist) {
        this.idExist = idExist;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getClientCer() {
        return clientCer;
    }

    /**
     * Holds one EndpointBean for each of the http and tcp keys; either is null when its key is
     * missing from the JSON.
     */
    @Keep
    public static class EndpointsBean implements Serializable {

        private EndpointBean http;
        private EndpointBean tcp;

        public EndpointBean getTcp() {
            return tcp;
        }

        public void setHttp(EndpointBean http) {
            this.http = http;
        }

        public EndpointBean getHttp() {
            return http;
        }

        public void setTcp(EndpointBean tcp) {
            this.tcp = tcp;
        }

        @Override
        public String toString() {
            return "EndpointsBean{" +
                    "http=" + http +
                    ", tcp=" + tcp +
                    '}';
        }

        /**
         * An absent key leaves its list null rather than empty, so callers must check for null
         * before iterating ipList or dnsList.
         */
        @Keep
        public static class EndpointBean {
            private List<NodeInfo> ipList;
            private List<NodeInfo> dnsList;



            public void setDnsList(List<NodeInfo> dnsList) {
                this.dnsList = dnsList;
            }

            public List<NodeInfo> getIpList() {
                return ipList;
            }

            public List<NodeInfo> getDnsList() {
                return dnsList;
            }


            public void setIpList(List<NodeInfo> ipList) {
                this.ipList = ipList;
            }

            @Override
            public String toString() {
                // Lists print through List.toString, so each NodeInfo appears through its own
                // toString.
                return "EndpointBean{" +
                        "ipList=" + ipList +
                        ", dnsList=" + dnsList +
                        '}';
            }
        }
    }
}
