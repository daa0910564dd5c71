/*
 * Describes one navigation endpoint by ip (or other host string), port, region, weight, status,
 * source and domain. The two constructors that take an address mark the node ACTIVE with weight
 * 100. The string form parses "ip:port" and falls back to port 8590. isActive and isFallback
 * compare status and source exactly with "ACTIVE" and "FALLBACK", and getAddress rebuilds the
 * "ip:port" form.
 */
package com.dradario.network.entity;

/**
 * &#064;Description: 定位端点模型
 */
public class NavigationNodeEntity {

    /**
     * IP地址或域名
     */
    private String ip;
    /**
     * 端口
     */
    private int port;
    /**
     * 区域
     */
    private String region;
    /**
     * 权重
     */
    private int weight;
    /**
     * 状态
     */
    private String status;
    /**
     * 来源，FALLBACK 表示来自备用端点
     */
    private String source;
    /**
     * 域名
     */
    private String domain;


    /**
     * Stores the address as given, without parsing, so the caller supplies the port separately.
     */
    public NavigationNodeEntity(String address, int port) {
        this.ip = address;
        this.port = port;
        this.status = "ACTIVE";
        this.weight = 100;
    }

    public int getWeight() {
        return weight;
    }


    /**
     * Leaves status null and weight 0, so isActive returns false until setStatus("ACTIVE") is
     * called.
     */
    public NavigationNodeEntity() {
    }


    public void setSource(String source) {
        this.source = source;
    }


    public void setStatus(String status) {
        this.status = status;
    }


    public void setPort(int port) {
        this.port = port;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    @Override
    public String toString() {
        return "NavigationNodeEntity{" +
                "ip='" + ip + '\'' +
                ", port=" + port +
                ", region='" + region + '\'' +
                ", weight=" + weight +
                ", status='" + status + '\'' +
                ", source='" + source + '\'' +
                ", domain='" + domain + '\'' +
                '}';
    }


    public void setWeight(int weight) {
        this.weight = weight;
    }


    public String getDomain() {
        return domain;
    }


    public String getSource() {
        return source;
    }


    public String getRegion() {
        return region;
    }


    /**
     * Exact, case-sensitive match; a null source gives false.
     */
    public boolean isFallback() {
        return "FALLBACK".equals(source);
    }


    public int getPort() {
        return port;
    }

    /**
     * 解析 "ip:port" 形式的地址，缺省端口为 8590
     */
    public NavigationNodeEntity(String ipPort) {
        if (ipPort != null && ipPort.contains(":")) {
            String[] parts = ipPort.split(":");
            this.ip = parts[0];
            this.port = parts.length > 1 ? Integer.parseInt(parts[1]) : 8590;
        } else {
            // A null input or one with no colon becomes the ip unchanged (possibly null), with
            // port 8590.
            this.ip = ipPort;
            this.port = 8590;
        }
        this.status = "ACTIVE";
        this.weight = 100;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }


    public void setIp(String ip) {
        this.ip = ip;
    }


    /**
     * Case-sensitive, unlike IMServerEndpoint.isActive; a null status gives false.
     */
    public boolean isActive() {
        return "ACTIVE".equals(status);
    }


    public String getIp() {
        return ip;
    }


    public String getStatus() {
        return status;
    }

    /**
     * Rebuilds the parsed form; for example, new NavigationNodeEntity("host") gives "host:8590". A
     * null ip gives "null:8590".
     */
    public String getAddress() {
        return ip + ":" + port;
    }

}
