/*
 * Builds the request for /biz/message/pushMsg from a caller-supplied OkHttp RequestBody, setting
 * the JSON parameter type in the constructor. ResponseDTO models the reply as a dataType string
 * plus a nested ChatMessageAckDTO that carries the message ids and the send time. Both are plain
 * holders, and their toString methods nest, so printing a ResponseDTO also prints its
 * acknowledgement.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

import okhttp3.RequestBody;

/**
 * 发送消息
 */
@SuppressWarnings("all")
public class SendMessageByApi extends RequestParams {

    /**
     * This class adds no named parameters; the attached body alone carries the message.
     */
    public SendMessageByApi(RequestBody body) {
        setPath("/biz/message/pushMsg");
        setParaType(ParamType.JSON);
        setBody(body);
    }

    /**
     * The acknowledgement is held as a separate object, so chatMessageAck stays null until
     * setChatMessageAck is called.
     */
    public static class ResponseDTO {
        private String dataType;
        private ChatMessageAckDTO chatMessageAck;


        public void setChatMessageAck(ChatMessageAckDTO chatMessageAck) {
            this.chatMessageAck = chatMessageAck;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        @Override
        public String toString() {
            return "ResponseDTO{" +
                    "dataType='" + dataType + '\'' +
                    ", chatMessageAck=" + chatMessageAck +
                    '}';
        }

        public ChatMessageAckDTO getChatMessageAck() {
            return chatMessageAck;
        }

        public String getDataType() {
            return dataType;
        }


        /**
         * Static nested inside ResponseDTO, so it can be built on its own.
         */
        public static class ChatMessageAckDTO {
            private String msgId;
            private String ackMsgId;
            /**
             * sendTime is a primitive long, so an unset value reads as 0 rather than null, unlike
             * the String id fields.
             */
            private long sendTime;
            private String sMsgId;

            @Override
            public String toString() {
                return "ChatMessageAckDTO{" +
                        "msgId='" + msgId + '\'' +
                        ", ackMsgId='" + ackMsgId + '\'' +
                        ", sMsgId='" + sMsgId + '\'' +
                        ", sendTime=" + sendTime +
                        '}';
            }

            public String getAckMsgId() {
                return ackMsgId;
            }

            public void setMsgId(String msgId) {
                this.msgId = msgId;
            }

            public void setSendTime(long sendTime) {
                this.sendTime = sendTime;
            }

            public void setAckMsgId(String ackMsgId) {
                this.ackMsgId = ackMsgId;
            }

            /**
             * Named getSMsgId and setSMsgId with a capital S, unlike the getsMsgId form used by
             * MessageForwardApi.Response.
             */
            public String getSMsgId() {
                return sMsgId;
            }

            public String getMsgId() {
                return msgId;
            }

            public long getSendTime() {
                return sendTime;
            }

            public void setSMsgId(String sMsgId) {
                this.sMsgId = sMsgId;
            }
        }
    }

}
