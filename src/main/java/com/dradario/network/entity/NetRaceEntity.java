/*
 * Describes one target in a network race: a url, a node-type string drawn from the NodeType
 * constants, a sort value and a trace id. Both constructors derive the trace id in the same way at
 * creation. The three-argument form also sets sort, while the two-argument form leaves it at 0.
 * After creation, every field can be replaced through its setter.
 */
package com.dradario.network.entity;

import com.dradario.network.util.Utils;

public class NetRaceEntity {

    // 地址
    private String url;
    // url 类型 DNS ip
    @NodeType
    private String nodeType;
    // 排序
    private int sort;
    // 请求唯一标识符
    private String traceId;



    public String getTraceId() {
        return traceId;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public String getUrl() {
        return url;
    }

    public String getNodeType() {
        return nodeType;
    }

    /**
     * The value is not checked against the NodeType constants, so any string is stored.
     */
    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public int getSort() {
        return sort;
    }



    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }


    /**
     * The trace id is Utils.getDeviceId() followed by the creation time in milliseconds.
     */
    public NetRaceEntity(String url, @NodeType String nodeType, int sort) {
        this.url = url;
        this.nodeType = nodeType;
        this.sort = sort;
        traceId = Utils.getDeviceId() + System.currentTimeMillis();
    }


    /**
     * sort is left at its default of 0.
     */
    public NetRaceEntity(String url, @NodeType String nodeType) {
        this.url = url;
        this.nodeType = nodeType;
        this.traceId = Utils.getDeviceId() + System.currentTimeMillis();
    }

    /**
     * Serves both as the marker on nodeType and as the holder of its three allowed string values.
     * Neither the constructors nor the setter enforce that a value is one of these.
     */
    public @interface NodeType {
        String UNSPECIFIED = "unspecified";
        String DNS = "dns";
        String IP = "ip";
    }

}
