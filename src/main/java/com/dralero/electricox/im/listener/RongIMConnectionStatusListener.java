package com.dralero.electricox.im.listener;

import android.content.Context;
import android.util.Log;

import io.rong.imlib.RongIMClient;

/**
 * Hears the IM connection state changes and only logs them; nothing here reconnects or signs the
 * user out.
 */
public class RongIMConnectionStatusListener implements RongIMClient.ConnectionStatusListener {

    private static final String TAG = "RongIMConnection";

    public RongIMConnectionStatusListener(Context context) {
    }

    @Override
    public void onChanged(ConnectionStatus status) {
        Log.i(TAG, "connection status: " + status);
    }
}
