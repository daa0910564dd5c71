package com.owen.im.internal.connect;

import java.util.HashMap;
import java.util.Map;

/**
 * What the app tells the SDK about its user's device: options go into the auth message
 * (deviceType, deviceUuid, platform, orgName, versionNumber, loginIp), extras become default
 * headers of the requests made over the IM connection.
 */
public class UserConfig {
    private final Map<String, String> userOptions = new HashMap<>();
    private final Map<String, String> userExtras = new HashMap<>();

    public Map<String, String> getUserOptions() {
        return userOptions;
    }

    public Map<String, String> getUserExtras() {
        return userExtras;
    }

    public static class Builder {
        private final UserConfig config = new UserConfig();

        public UserConfig build() {
            return config;
        }
    }
}
