/*
 * Wraps a URL with a node-type label, an optional sort value and a trace ID made at construction,
 * so each address carries its own tag in logs.
 */
package com.welnetia.network.entity;

import com.welnetia.network.util.Utils;

/**
 * 给url提供一个唯一的“ID”，便于调试时定位
 */

public class NetRaceEntity {

    public @interface NodeType {

        /**
         * 未经过处理,直接使用的地址
         */
        String UNSPECIFIED = "unspecified";

        /**
         * DNS解析后的地址
         */
        String DNS = "dns";

        /**
         * ip相关的地址
         */
        String IP = "ip";

    }

    /**
     * url主机地址
     */
    private String url;

    /**
     * 给每个网络请求一个唯一ID
     */
    private String traceId;

    @NodeType
    private String nodeType;

    private int sort;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNodeType() {
        return nodeType;
    }

    public String getUrl() {
        return url;
    }

    public NetRaceEntity(String url, @NodeType String nodeType, int sort) {
        this.url = url;
        this.nodeType = nodeType;
        this.sort = sort;
        // The ID joins the value of Utils.b() with the current epoch milliseconds, so two objects
        // built in the same millisecond with the same prefix get the same ID.
        traceId = Utils.b() + System.currentTimeMillis();
    }

    /**
     * Leaves sort at its default of 0.
     */
    public NetRaceEntity(String url, @NodeType String nodeType) {
        this.url = url;
        this.nodeType = nodeType;
        traceId = Utils.b() + System.currentTimeMillis();
    }

    public String getTraceId() {
        return traceId;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public int getSort() {
        return sort;
    }

    @Override
    public String toString() {
        return "NetRaceEntity{" +
                "url='" + url + '\'' +
                ", traceId='" + traceId + '\'' +
                ", nodeType='" + nodeType + '\'' +
                ", sort=" + sort +
                '}';
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
