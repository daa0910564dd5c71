package com.dianping.logan;

/** Stand-in for Logan's LoganConfig (see Logan): where the log files go and how many days they stay. */
public class LoganConfig {
    String cachePath;
    String path;
    long day = 7;

    public static final class Builder {
        private final LoganConfig config = new LoganConfig();

        public Builder setCachePath(String cachePath) {
            config.cachePath = cachePath;
            return this;
        }

        public Builder setPath(String path) {
            config.path = path;
            return this;
        }

        /** Accepted for the call's sake: the stand-in writes plain text. */
        public Builder setEncryptKey16(byte[] key) {
            return this;
        }

        /** Accepted for the call's sake: the stand-in writes plain text. */
        public Builder setEncryptIV16(byte[] iv) {
            return this;
        }

        /** Days a day's file is kept. */
        public Builder setDay(long day) {
            config.day = day;
            return this;
        }

        public LoganConfig build() {
            return config;
        }
    }
}
