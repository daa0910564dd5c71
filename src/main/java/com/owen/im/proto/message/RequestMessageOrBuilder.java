/*
 * Read-only accessors for a request that carries a path, a method, a text body, a separate byte
 * body, string headers and a request id.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.Map;

public interface RequestMessageOrBuilder extends MessageLiteOrBuilder {
    String getPath();

    ByteString getPathBytes();

    String getMethod();

    ByteString getMethodBytes();

    String getBody();

    ByteString getBodyBytes();

    ByteString getBytesBody();

    int getHeadersCount();

    boolean containsHeaders(String key);

    /**
     * Headers form a string map; getHeadersOrThrow throws IllegalArgumentException for an absent
     * key, while getHeadersOrDefault returns the given default.
     */
    Map<String, String> getHeaders();

    Map<String, String> getHeadersMap();

    String getHeadersOrDefault(String key, String defaultValue);

    String getHeadersOrThrow(String key);

    String getRequestId();

    ByteString getRequestIdBytes();
}
