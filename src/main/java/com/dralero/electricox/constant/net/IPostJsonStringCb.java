/*
 * Declares four callback hooks: onSuccess gets a value and a message string, onError and onStart
 * get OkGo's Response and Request, and onFinish takes nothing.
 */
package com.dralero.electricox.constant.net;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface IPostJsonStringCb {
    void onSuccess(String value, String msg);

    void onError(Response<String> response);

    void onStart(Request<String, ? extends Request> request);

    void onFinish();
}
