/*
 * Gives empty bodies for onError and onStart, so a subclass must implement only onSuccess and
 * onFinish, and errors are silently ignored unless it overrides onError.
 */
package com.dralero.electricox.constant.net;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsPostJsonStringCb implements IPostJsonStringCb {

    @Override
    public void onError(Response<String> response) {

    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {

    }

}
