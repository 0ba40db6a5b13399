/*
 * Defines the callback side of an HTTP request. Subclasses get the raw response text in
 * requestSuccess and a progress hook in requestIng. requestFailed sends each IOException to one of
 * four failure hooks according to its class.
 */
package com.example.obs.applibrary.http;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class BaseCall {

    protected abstract void requestSuccess(String str);

    /**
     * The instanceof checks run in order. Any IOException that is not one of the three named types
     * ends in requestTimeOut.
     */
    protected void requestFailed(IOException e) {
        if (e instanceof SocketTimeoutException) {
            requestSystemError();
        } else if (e instanceof ConnectException) {
            requestNoNetWord();
        } else if (e instanceof UnknownHostException) {
            unknownHostException();
        } else {
            requestTimeOut();
        }
    }

    protected abstract void requestIng();

    protected abstract void requestSystemError();

    protected abstract void unknownHostException();

    protected abstract void requestNoNetWord();

    protected abstract void requestTimeOut();
}
