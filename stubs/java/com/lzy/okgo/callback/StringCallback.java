/*
 * Replacement for OkGo's StringCallback, written for this app's callers: hands the body on as a
 * String.
 */
package com.lzy.okgo.callback;

/**
 * Callback whose body is the response text.
 */
public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        return response.body().string();
    }
}
