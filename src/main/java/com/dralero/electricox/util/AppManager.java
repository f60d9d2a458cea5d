package com.dralero.electricox.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Keeps the activities that registered themselves, so that one screen can close another by class.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /** Adds the activity, dropping any that were destroyed since they were added. */
    public void addActivity(Activity activity) {
        List<Activity> destroyed = new ArrayList<>();
        for (Activity a : activityStack) {
            if (a.isDestroyed()) {
                destroyed.add(a);
            }
        }
        activityStack.removeAll(destroyed);
        activityStack.add(activity);
    }

    /** Finishes and removes every stored activity of exactly this class. */
    public void finishActivity(Class<?> cls) {
        List<Activity> matches = new ArrayList<>();
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                matches.add(activity);
            }
        }
        for (Activity activity : matches) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /** Same as finishActivity(Class). */
    public void finishActivity2(Class<?> cls) {
        finishActivity(cls);
    }
}
