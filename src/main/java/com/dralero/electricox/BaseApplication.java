package com.dralero.electricox;

import android.app.Activity;
import android.app.Application;

import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.im.RongIMManager;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps the open activities so that log-out and exit can close them all, and
 * sets up the libraries that have no other place to be set up.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;
    private final List<Activity> activities = new ArrayList<>();

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        OkGo.getInstance().init(this);
        LoadSir.beginBuilder()
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .commit();
        RongIMManager.init(this);
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void removeAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    public void exitApp() {
        removeAllActivity();
    }
}
