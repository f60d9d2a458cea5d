/*
 * Plain stand-in for Umeng's UMShareAPI, written for this app's callers. WeChat and QQ sign-in
 * are services that can't be had here: getPlatformInfo answers with the account that the settings
 * standin.signin.openid (and standin.signin.name) name, on the main thread, and with an error when
 * none is set. It makes up no account.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        final String openid = System.getProperty("standin.signin.openid");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (openid == null || openid.isEmpty()) {
                    listener.onError(platform, 2, new IllegalStateException("no " + platform + " account on this machine"));
                    return;
                }
                Map<String, String> data = new HashMap<>();
                data.put("openid", openid);
                data.put("uid", openid);
                data.put("name", System.getProperty("standin.signin.name", ""));
                data.put("gender", "");
                data.put("iconurl", "");
                listener.onComplete(platform, 2, data);
            }
        });
    }
}
