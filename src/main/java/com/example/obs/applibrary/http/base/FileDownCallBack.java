package com.example.obs.applibrary.http.base;

import java.io.IOException;

/**
 * Progress and end of one FileDownLoadHttpRequest, called on the main thread.
 */
public abstract class FileDownCallBack {

    public abstract void downLoading(long progress, long fileSum, long downCount);

    protected abstract void requestFailed(IOException e);

    public abstract void downSuccess();
}
