// Stand-in for the EasyHttp library (com.hjq.http), which no registry serves; see README.
package com.hjq.http.config;

import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;

/**
 * A server: its host (scheme, address and base path, the api path is appended) and the defaults of
 * the requests sent to it. An IRequestApi that is also an IRequestServer goes to its own host.
 */
public interface IRequestServer extends IRequestClient, IRequestType, IRequestCache {
    String getHost();

    @Override
    default BodyType getBodyType() {
        return BodyType.FORM;
    }

    @Override
    default CacheMode getCacheMode() {
        return CacheMode.DEFAULT;
    }

    @Override
    default long getCacheTime() {
        return Long.MAX_VALUE;
    }
}
