// Stand-in for the EasyHttp library (com.hjq.http), which no registry serves; see README.
package com.hjq.http.model;

/** DEFAULT: no cache. USE_CACHE_AFTER_FAILURE: results are kept, and a failed request answers with the kept one. */
public enum CacheMode {
    DEFAULT, USE_CACHE_AFTER_FAILURE
}
