package com.owen.im.internal.connect.http.request;

import com.owen.im.proto.message.RequestMessage;
import com.owen.im.proto.message.ResponseMessage;

/**
 * Sees each response in turn and may replace it; calls chain.proceed to hand it to the next.
 */
public interface TcpHttpResponseInterceptor {

    interface TcpChain {
        RequestMessage getRequest();

        ResponseMessage getResponse();

        ResponseMessage proceed(ResponseMessage response) throws Exception;
    }

    ResponseMessage intercept(TcpChain chain) throws Exception;
}
