package com.dralero.electricox.util;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

/**
 * OkGo callback that parses the response body with Gson into the bean class given to the
 * constructor. A body that does not parse goes to onError.
 */
public abstract class JsonCallBack<T> extends AbsCallback<T> {

    private final Class<T> clazz;

    public JsonCallBack(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        return new Gson().fromJson(response.body().string(), clazz);
    }
}
