/*
 * Replacement for OkGo's OkGo, written for this app's callers: hands requests on to OkHttp and
 * remembers them by tag so that cancelTag can cancel them.
 */
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Entry point: creates GET/POST requests, holds the shared OkHttpClient and the main-thread
 * handler callbacks are delivered on, and cancels requests by tag.
 */
public class OkGo {

    private static OkGo instance;

    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final Handler delivery = new Handler(Looper.getMainLooper());
    private final Map<Object, List<Call>> callsByTag = new HashMap<>();

    public static synchronized OkGo getInstance() {
        if (instance == null) {
            instance = new OkGo();
        }
        return instance;
    }

    /** Nothing to set up; kept so an Application can call it. */
    public OkGo init(Application app) {
        return this;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /** Cancels every running request made with this tag; their callbacks no longer run. */
    public void cancelTag(Object tag) {
        List<Call> calls;
        synchronized (callsByTag) {
            calls = callsByTag.remove(tag);
        }
        if (calls != null) {
            for (Call call : calls) {
                call.cancel();
            }
        }
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public Handler getDelivery() {
        return delivery;
    }

    /** Remembers a call under its request's tag until it is finished or cancelled. */
    public void addCall(Object tag, Call call) {
        if (tag == null) {
            return;
        }
        synchronized (callsByTag) {
            List<Call> calls = callsByTag.get(tag);
            if (calls == null) {
                calls = new ArrayList<>();
                callsByTag.put(tag, calls);
            }
            calls.add(call);
        }
    }

    /** Forgets a finished call. */
    public void removeCall(Object tag, Call call) {
        if (tag == null) {
            return;
        }
        synchronized (callsByTag) {
            List<Call> calls = callsByTag.get(tag);
            if (calls != null) {
                calls.remove(call);
                if (calls.isEmpty()) {
                    callsByTag.remove(tag);
                }
            }
        }
    }
}
