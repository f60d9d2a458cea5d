/*
 * Plain stand-in for Baidu Location's LocationClient, written for this app's callers: there is no
 * positioning service here. Each start() reports one fix read from the system properties
 * standin.latitude and standin.longitude (and standin.city when set) to the registered listeners,
 * posted to the main thread; without those two properties it reports nothing.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Delivers location fixes to its listeners between {@link #start()} and {@link #stop()}.
 */
public class LocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            String lat = System.getProperty("standin.latitude");
            String lng = System.getProperty("standin.longitude");
            if (lat == null || lng == null) {
                return;
            }
            String city = System.getProperty("standin.city");
            // No province is known; the one-line address is the city, the most the properties tell.
            BDLocation location = new BDLocation(Double.parseDouble(lat), Double.parseDouble(lng), city, null,
                    city);
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        started = true;
        requestLocation();
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks a started client for a new fix. */
    public void requestLocation() {
        if (started) {
            handler.removeCallbacks(report);
            handler.post(report);
        }
    }

    /** Drops a fix not yet delivered. */
    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }
}
