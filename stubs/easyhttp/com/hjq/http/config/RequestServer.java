// Stand-in for the EasyHttp library (com.hjq.http), which no registry serves; see README.
package com.hjq.http.config;

/** A server given by its host alone. */
public class RequestServer implements IRequestServer {
    private final String mHost;

    public RequestServer(String host) {
        mHost = host;
    }

    @Override
    public String getHost() {
        return mHost;
    }
}
