/*
 * Unchecked exception with a message and an optional error type string, which stays empty until
 * setErrorType is called.
 */
package com.dradario.network.exception;

public class RaceException extends IllegalStateException {

    private String errorType = "";

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public RaceException(String s) {
        super(s);
    }

    public String getErrorType() {
        return errorType;
    }
}
