package com.owen.im.racing.model;

/**
 * Host and port of a NodeInfo's address, as RacingCache races it.
 */
public class Domain {
    private final String host;
    private final String port;

    public Domain(String host, String port) {
        this.host = host;
        this.port = port;
    }

    public String getHost() {
        return host;
    }

    public String getPort() {
        return port;
    }
}
