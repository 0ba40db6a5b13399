package com.example.obs.applibrary.http;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * A LoadCall that hands every state of its request (loading, then success, failure or error) to a LiveData.
 * Subclass it anonymously to fix the body type: {@code new LiveDataCall<UserCenterEntity>() {}}.
 */
public abstract class LiveDataCall<T> extends LoadCall<T> {
    private final MutableLiveData<WebResponse<T>> data = new MutableLiveData<>();

    protected LiveDataCall() {
        requestIng();
    }

    public LiveData<WebResponse<T>> getData() {
        return data;
    }

    /** Hands the request's finished answer (not its loading state) to target, then lets go of the request. */
    public static <T> void forward(LiveData<WebResponse<T>> source, MediatorLiveData<WebResponse<T>> target) {
        target.addSource(source, response -> {
            if (response.getStatus() != Status.LOADING) {
                target.removeSource(source);
                target.setValue(response);
            }
        });
    }

    @Override
    public void loadSuccess(WebResponse<T> response) {
        data.setValue(response);
    }

    @Override
    public void loadIng(WebResponse<T> response) {
        data.setValue(response);
    }

    @Override
    public void loadFailed(WebResponse<T> response) {
        data.setValue(response);
    }

    @Override
    public void loadError(WebResponse<T> response) {
        data.setValue(response);
    }
}
