/*
 * Read-only accessors where amount is carried as a string, tradeTime as a long, and bizType both
 * as a raw int and as the BizType enum.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PaymentNoticeMessageOrBuilder extends MessageLiteOrBuilder {
    String getOrderId();

    ByteString getOrderIdBytes();

    String getAmount();

    ByteString getAmountBytes();

    int getBizTypeValue();

    PaymentNoticeMessage.BizType getBizType();

    long getTradeTime();

    String getRemarks();

    ByteString getRemarksBytes();

    String getExt();

    ByteString getExtBytes();

    int getStatus();
}
