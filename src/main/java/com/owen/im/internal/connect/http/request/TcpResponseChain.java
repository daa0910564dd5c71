/*
 * Passes a response through the interceptor list in order. Each proceed call gives the interceptor
 * at index a chain for index+1, and the interceptor continues by calling proceed on that chain,
 * optionally with a replacement response.
 */
package com.owen.im.internal.connect.http.request;

import com.owen.im.proto.message.RequestMessage;
import com.owen.im.proto.message.ResponseMessage;

import java.util.List;

/**
 * 响应拦截器链实现类
 */
public class TcpResponseChain implements TcpHttpResponseInterceptor.TcpChain {
    public final List<TcpHttpResponseInterceptor> interceptors;
    /**
     * Position of the next interceptor to run, starting at 0.
     */
    public final int index;
    public final RequestMessage request;
    public final ResponseMessage response;
    
    public TcpResponseChain(int index, RequestMessage request, ResponseMessage response, List<TcpHttpResponseInterceptor> interceptors) {
        this.index = index;
        this.request = request;
        this.response = response;
        this.interceptors = interceptors;
    }
    
    @Override
    public RequestMessage getRequest() {
        return request;
    }
    
    @Override
    public ResponseMessage getResponse() {
        return response;
    }
    
    @Override
    public ResponseMessage proceed(ResponseMessage response) throws Exception {
        // Past the end of the list, the response passed in is the result. With interceptors A and
        // B, chain 0 calls A with chain 1, A's proceed calls B with chain 2, and B's proceed
        // returns its argument.
        if (index >= interceptors.size()) {
            return response;
        }
        
        // 创建下一个链
        TcpResponseChain nextChain = new TcpResponseChain(
            index + 1, 
            request, 
            response, 
            interceptors
        );
        
        // 执行当前拦截器
        return interceptors.get(index).intercept(nextChain);
    }
}
