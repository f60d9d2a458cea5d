/*
 * Replacement for OkGo's callback base type, written for this app's callers: the methods
 * StringCallback, FileCallback and the app's JsonCallBack override.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Callback of one request. convertResponse runs on OkHttp's thread and turns the raw response
 * into T; every other method runs on the main thread.
 */
public abstract class AbsCallback<T> {

    /** Reads the successful raw response into the body type; runs off the main thread. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    public void onFinish() {
    }

    public void downloadProgress(Progress progress) {
    }
}
