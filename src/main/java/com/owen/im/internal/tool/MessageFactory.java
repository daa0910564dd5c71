/*
 * Builds the two connection protobufs: an auth message carrying the user id, token, device and org
 * options and the SDK version, and a ping carrying the user id. Each one gets a fresh random UUID
 * as its message id.
 */
package com.owen.im.internal.tool;

import android.text.TextUtils;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.proto.message.IMAuthMessage;
import com.owen.im.proto.message.IMPingMessage;

import java.util.UUID;

public class MessageFactory {

    /**
     * @return the auth message for the logged-in user, or null without a user id or token
     */
    public static IMAuthMessage createAuthMessage(IMCore core) {
        // A null or empty user id or token gives null, which callers must check for before
        // sending.
        if (TextUtils.isEmpty(core.getUserId()) || TextUtils.isEmpty(core.getToken())) {
            return null;
        }
        // The device type falls back to "android" when the option is null or empty; the other
        // options are passed as getUserOption returns them.
        return IMAuthMessage.newBuilder()
                .setMsgId(UUID.randomUUID().toString())
                .setUserId(core.getUserId())
                .setToken(core.getToken())
                .setDeviceType(TextUtils.isEmpty(core.getUserOption("deviceType")) ? "android" : core.getUserOption("deviceType"))
                .setDeviceUuid(core.getUserOption("deviceUuid"))
                .setLoginIp(core.getUserOption("loginIp"))
                .setOrgName(core.getUserOption("orgName"))
                .setPlatform(core.getUserOption("platform"))
                .setVersionNumber(core.getSdkVersion())
                .build();
    }

    public static IMPingMessage createPingMessage(IMCore core) {
        return IMPingMessage.newBuilder()
                .setMsgId(UUID.randomUUID().toString())
                .setUserId(core.getUserId())
                .build();
    }
}
