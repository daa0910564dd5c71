// Stand-in for the EasyHttp library (com.hjq.http), which no registry serves; see README.
package com.hjq.http.exception;

/** The request was cancelled, or broke off while it ran. */
public class CancelException extends HttpException {
    public CancelException(String message) {
        super(message);
    }

    public CancelException(String message, Throwable cause) {
        super(message, cause);
    }
}
