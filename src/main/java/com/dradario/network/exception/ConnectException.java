/*
 * Unchecked exception that pairs a message with a ConnectErrorEntity; the entity is given at
 * construction but can be replaced later through the setter, and toString prints both.
 */
package com.dradario.network.exception;

import com.dradario.network.entity.ConnectErrorEntity;

public class ConnectException extends IllegalStateException {

    /**
     * May be null if null was passed in; toString then shows "connectError=null" through string
     * concatenation.
     */
    private ConnectErrorEntity connectError;

    @Override
    public String toString() {
        return "ConnectException{" +
                "connectError=" + connectError +
                ", errorMsg=" + this.getMessage() +
                '}';
    }

    public void setConnectError(ConnectErrorEntity connectError) {
        this.connectError = connectError;
    }

    public ConnectErrorEntity getConnectError() {
        return connectError;
    }

    public ConnectException(String s, ConnectErrorEntity connectError) {
        super(s);
        this.connectError = connectError;
    }
}
