package com.tencent.wcdb.base;

/** Stand-in for WCDB 2's WCDBException (see core.Database): an error of the SQLite underneath. */
public class WCDBException extends RuntimeException {
    public WCDBException(String message, Throwable cause) {
        super(message, cause);
    }

    public String toStringForLog() {
        return "[WCDB] " + getMessage() + (getCause() != null ? " (" + getCause() + ")" : "");
    }
}
