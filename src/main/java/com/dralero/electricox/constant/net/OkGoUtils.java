package com.dralero.electricox.constant.net;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.util.Map;

/**
 * Posts form params with OkGo and hands the response text to an IPostJsonStringCb. Used by
 * ApiUtils.
 */
public class OkGoUtils {

    /** What to post: the url, the form params (may be null) and the callback. */
    public static class RequestOption {
        public String url;
        public Map<String, String> params;
        public IPostJsonStringCb iPostJsonStringCb;
    }

    /**
     * Posts options.params to options.url. On success the callback gets the body text and the
     * HTTP status message; onStart, onError and onFinish are passed on as they are.
     */
    public static void postJsonStringCallback(RequestOption options) {
        final IPostJsonStringCb callback = options.iPostJsonStringCb;
        PostRequest<String> request = OkGo.<String>post(options.url);
        if (options.params != null) {
            request.params(options.params);
        }
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                callback.onStart(request);
            }

            @Override
            public void onSuccess(Response<String> response) {
                callback.onSuccess(response.body(), response.message());
            }

            @Override
            public void onError(Response<String> response) {
                callback.onError(response);
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        });
    }
}
