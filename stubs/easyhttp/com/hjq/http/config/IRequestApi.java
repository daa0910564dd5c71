// Stand-in for the EasyHttp library (com.hjq.http), which no registry serves; see README.
package com.hjq.http.config;

/** A request: its path below the server's host; its fields are the parameters. */
public interface IRequestApi {
    String getApi();
}
