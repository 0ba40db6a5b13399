package com.example.obs.applibrary.http;

/**
 * One answer of the server as LoadCall parses it from the envelope: resCode, resDesc, isTip, sessionID, valid and
 * the typed body.
 */
public class WebResponse<T> extends Resource<T> {
    private String code = "";
    private String sessionID;
    private String isTip;
    private String valid;

    public WebResponse() {
    }

    public WebResponse(String code, String message) {
        this.code = code;
        setMessage(message);
        setStatus(Status.FAILED);
    }

    public static <T> WebResponse<T> createLoadIng() {
        WebResponse<T> response = new WebResponse<>();
        response.setStatus(Status.LOADING);
        return response;
    }

    public static <T> WebResponse<T> createError(String message) {
        WebResponse<T> response = new WebResponse<>();
        response.setStatus(Status.ERROR);
        response.setMessage(message);
        return response;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getIsTip() {
        return isTip;
    }

    public void setIsTip(String isTip) {
        this.isTip = isTip;
    }

    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }
}
