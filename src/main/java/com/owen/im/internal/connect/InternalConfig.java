/*
 * Holds the connection's tuning values with their defaults: a 30,000 ms connect timeout, a ping
 * after 30,000 ms without writes, 3 heartbeat timeouts, 5 backoff steps and cyclic backoff on.
 */
package com.owen.im.internal.connect;

/**
 * Connection settings of the IM client: timeouts, heartbeat and reconnect backoff.
 */
public class InternalConfig {
    private int connectTimeout = 30 * 1000;
    private int heartbeatInterval = 30 * 1000;
    private int heartbeatTimeoutCount = 3;
    private int maxBackoffCount = 5;
    private boolean cyclicBackoffEnabled = true;

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public int getHeartbeatInterval() {
        return heartbeatInterval;
    }

    public int getHeartbeatTimeoutCount() {
        return heartbeatTimeoutCount;
    }

    public int getMaxBackoffCount() {
        return maxBackoffCount;
    }

    public boolean isCyclicBackoffEnabled() {
        return cyclicBackoffEnabled;
    }

    public static class Builder {
        /**
         * build() returns this same instance, so a setTimeout call made after build still changes
         * the config already handed out.
         */
        private final InternalConfig config = new InternalConfig();

        public Builder setTimeout(int millis) {
            config.connectTimeout = millis;
            return this;
        }

        public InternalConfig build() {
            return config;
        }
    }
}
