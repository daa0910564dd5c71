// Stand-in for the EasyHttp library (com.hjq.http), which no registry serves; see README.
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

/** How a request's parameters are written into its body. */
public interface IRequestType {
    BodyType getBodyType();
}
