/*
 * Replacement for OkGo's Request, written for this app's callers: collects url, params, files,
 * headers and tag, then runs the call asynchronously on OkHttp and delivers the callback on the
 * Android main thread.
 */
package com.lzy.okgo.request.base;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;

/**
 * Base of GetRequest and PostRequest. T is the type the callback turns the body into, R the
 * concrete request type the builder methods return.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected final Map<String, List<File>> fileParams = new LinkedHashMap<>();
    protected final Headers.Builder headers = new Headers.Builder();

    protected Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.set(key, value);
        return (R) this;
    }

    /**
     * Sets a param, replacing an earlier one of the same key. isReplace is accepted for the
     * callers that pass it (always empty). A null value is left out, as OkHttp's form body cannot
     * carry it.
     */
    public R params(String key, String value, boolean... isReplace) {
        if (value != null) {
            params.put(key, value);
        }
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, String.valueOf(value));
        return (R) this;
    }

    /** Sends the file as a multipart part under this key. */
    public R params(String key, File file) {
        List<File> files = new ArrayList<>();
        files.add(file);
        fileParams.put(key, files);
        return (R) this;
    }

    public R params(Map<String, String> params) {
        for (Map.Entry<String, String> param : params.entrySet()) {
            params(param.getKey(), param.getValue());
        }
        return (R) this;
    }

    public Map<String, String> getParams() {
        return params;
    }

    /** Adds files under one key; a POST with files is sent as a multipart body. */
    public R addFileParams(String key, List<File> files) {
        fileParams.put(key, files);
        return (R) this;
    }

    /** Builds the OkHttp request from the collected url, params and headers. */
    protected abstract okhttp3.Request generateRequest();

    /**
     * Calls onStart, then runs the request asynchronously. onSuccess or onError, then onFinish,
     * are delivered on the main thread unless the request's tag was cancelled first.
     */
    public void execute(AbsCallback<? extends T> callback) {
        start(callback);
    }

    private <C extends T> void start(final AbsCallback<C> callback) {
        final Request<C, ? extends Request> self = (Request<C, ? extends Request>) (Request) this;
        runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onStart(self);
            }
        });
        final Call call = OkGo.getInstance().getOkHttpClient().newCall(generateRequest());
        OkGo.getInstance().addCall(tag, call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliver(call, callback, Response.<C>error(e, null));
            }

            @Override
            public void onResponse(Call c, okhttp3.Response rawResponse) {
                Response<C> response;
                try {
                    if (!rawResponse.isSuccessful()) {
                        response = Response.error(new IOException("HTTP " + rawResponse.code()
                                + " " + rawResponse.message()), rawResponse);
                    } else {
                        response = Response.success(callback.convertResponse(rawResponse), rawResponse);
                    }
                } catch (Throwable t) {
                    response = Response.error(t, rawResponse);
                } finally {
                    rawResponse.close();
                }
                deliver(call, callback, response);
            }
        });
    }

    private <C> void deliver(final Call call, final AbsCallback<C> callback, final Response<C> response) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (call.isCanceled()) {
                    return;
                }
                OkGo.getInstance().removeCall(tag, call);
                if (response.isSuccessful()) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            OkGo.getInstance().getDelivery().post(runnable);
        }
    }
}
