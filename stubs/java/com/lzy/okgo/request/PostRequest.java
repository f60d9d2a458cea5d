/*
 * Replacement for OkGo's PostRequest, written for this app's callers: a POST with a form body,
 * or a multipart body when files were added, handed on to OkHttp.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * POST request; params are sent as a form body, or as multipart form data when files were added.
 */
public class PostRequest<T> extends Request<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest() {
        RequestBody body;
        if (fileParams.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.entrySet()) {
                multipart.addFormDataPart(param.getKey(), param.getValue());
            }
            for (Map.Entry<String, List<File>> files : fileParams.entrySet()) {
                for (File file : files.getValue()) {
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                    multipart.addFormDataPart(files.getKey(), file.getName(), RequestBody.create(file, mediaType));
                }
            }
            body = multipart.build();
        }
        return new okhttp3.Request.Builder()
                .url(url)
                .headers(headers.build())
                .tag(tag)
                .post(body)
                .build();
    }
}
