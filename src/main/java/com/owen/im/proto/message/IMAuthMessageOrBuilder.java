/*
 * Read access to an auth message's text fields, msgId, userId, token, loginIp, deviceType,
 * deviceUuid, orgName, platform and versionNumber, each as a String or a ByteString.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface IMAuthMessageOrBuilder extends MessageLiteOrBuilder {
    String getMsgId();

    ByteString getMsgIdBytes();

    String getUserId();

    ByteString getUserIdBytes();

    String getToken();

    /**
     * ByteString getters return the field's UTF-8 bytes, which avoids a String decode when the
     * bytes are passed on unchanged.
     */
    ByteString getTokenBytes();

    String getLoginIp();

    ByteString getLoginIpBytes();

    String getDeviceType();

    ByteString getDeviceTypeBytes();

    String getDeviceUuid();

    ByteString getDeviceUuidBytes();

    String getOrgName();

    ByteString getOrgNameBytes();

    String getPlatform();

    ByteString getPlatformBytes();

    String getVersionNumber();

    ByteString getVersionNumberBytes();
}
