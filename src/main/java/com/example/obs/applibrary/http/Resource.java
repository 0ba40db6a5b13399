package com.example.obs.applibrary.http;

/**
 * A loaded value with its state and message.
 */
public class Resource<T> {
    private Status status;
    private T body;
    private String message;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public T getBody() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return status == Status.SUCCESS;
    }

    /** The request ended without success: a failure code or no answer. */
    public boolean isError() {
        return status == Status.FAILED || status == Status.ERROR;
    }
}
