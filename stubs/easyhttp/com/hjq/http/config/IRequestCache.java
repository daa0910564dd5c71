// Stand-in for the EasyHttp library (com.hjq.http), which no registry serves; see README.
package com.hjq.http.config;

import com.hjq.http.model.CacheMode;

/** Whether and how long a request's result is cached by the IRequestHandler. */
public interface IRequestCache {
    CacheMode getCacheMode();

    long getCacheTime();
}
