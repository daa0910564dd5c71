/*
 * Base listener: failures go to IMCenter's HTTP exception callback when one is set, and success
 * does nothing unless a subclass overrides onSucceed.
 */
package com.zenberex.jimsdk.http;

import com.hjq.http.listener.OnHttpListener;
import com.zenberex.jimsdk.jetim.IMCenter;

public class HttpListener<T> implements OnHttpListener<T> {
    @Override
    public void onFail(Exception e) {
        if (IMCenter.getInstance().getHttpExceptionCallback() != null) {
            IMCenter.getInstance().getHttpExceptionCallback().onException(e);
        }
    }

    @Override
    public void onSucceed(T result) {

    }
}
