/*
 * Builds the request for /biz/message/messageForwarding, whose body the caller supplies whole
 * instead of assembling it from named parameters. Two constructors accept either an OkHttp
 * RequestBody or a protobuf ByteString, and both set the same path and JSON parameter type before
 * attaching the body. The nested Response holds the ids of the forwarded messages and the users
 * that forwarding failed for.
 */
package com.owen.im.internal.connect.http.api;

import com.google.protobuf.ByteString;
import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 转发消息
 */
@SuppressWarnings("all")
public class MessageForwardApi extends RequestParams {

    public MessageForwardApi(RequestBody body) {
        setPath("/biz/message/messageForwarding");
        setParaType(ParamType.JSON);
        setBody(body);
    }

    /**
     * Same setup as the RequestBody constructor, but the bytes are attached through setBytesBody
     * instead of setBody.
     */
    public MessageForwardApi(ByteString byteString) {
        setPath("/biz/message/messageForwarding");
        setParaType(ParamType.JSON);
        setBytesBody(byteString);
    }

    /**
     * sMsgId is a list of lists, so each entry is itself a list of strings and not a single id.
     */
    public final static class Response {

        /**
         * 消息列表（成功的消息状态和消息ID）
         */
        private List<List<String>> sMsgId;

        /**
         * 转发失败的用户ID
         */
        private List<String> failId;

        @Override
        public String toString() {
            return "Response{" +
                    "sMsgId=" + sMsgId +
                    ", failId=" + failId +
                    '}';
        }

        public void setFailId(List<String> failId) {
            this.failId = failId;
        }

        public List<List<String>> getsMsgId() {
            return sMsgId;
        }

        public List<String> getFailId() {
            return failId;
        }

        public void setsMsgId(List<List<String>> sMsgId) {
            this.sMsgId = sMsgId;
        }
    }
}
