package com.dralero.electricox;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import standin.ServerStandIn;

/**
 * Runs the app under Robolectric against the server stand-in: starts activities the way the app
 * does, waits for the app's calls and their answers, and reads what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public abstract class AppTest {

    protected static ServerStandIn server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ServerStandIn.start();
    }

    @Before
    public void resetServer() throws Exception {
        server.reset();
        // FileProvider keeps the roots of the first test's data folder; each test has its own.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // The app's double-tap guards keep the last tap's time in statics: a test starts untapped.
        String[][] guards = {{"com.dralero.electricox.util.AppUtil", "lastClickTime"},
                {"com.dralero.electricox.util.IntentUtils", "lastTime"},
                {"com.dralero.electricox.ui.activity.CheckOrderActivity", "lastClickTime"},
                {"com.dralero.electricox.ui.activity.ShopCarActivity", "lastClickTime"},
                {"com.aliyun.svideo.base.utils.FastClickUtil", "lastClickTime"}};
        for (String[] guard : guards) {
            java.lang.reflect.Field last = Class.forName(guard[0]).getDeclaredField(guard[1]);
            last.setAccessible(true);
            last.setLong(null, 0L);
        }
    }

    /** The login token never leaves the app in the clear: each call that carries it went over https. */
    @After
    public void tokenWentOverHttps() {
        for (ServerStandIn.Recorded sent : server.requests()) {
            if (sent.params.get("token") != null) {
                org.junit.Assert.assertTrue(sent.toString(), sent.url.startsWith("https://"));
            }
        }
    }

    /** The activity that the manifest's launcher intent-filter names. */
    protected static Class<? extends Activity> launcherActivity() throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        return Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
    }

    /** Starts an activity with the given intent and lets its first calls be answered. */
    protected static <T extends Activity> T start(Class<T> activity, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), activity);
        T started = Robolectric.buildActivity(activity, intent).setup().get();
        settle();
        return started;
    }

    /** Runs the main looper until no call of the app is in flight and nothing is left to run. */
    /** The location service's fix, which the app may ask for once the location permission is granted. */
    protected static void locatedInHangzhou() {
        System.setProperty("standin.latitude", "30.27");
        System.setProperty("standin.longitude", "120.15");
        System.setProperty("standin.city", "杭州市");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
    }

    protected static void settle() {
        waitUntil(() -> false, 300);
    }

    /** Types the text into the field with this id. */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the row at this position of the list as a finger would, scrolled into view, and settles. */
    protected static void tapRow(View list, int position) {
        ((RecyclerView) list).scrollToPosition(position);
        settle();
        ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** Taps the view with this id in the row at this position of the list, scrolled into view. */
    protected static void tapInRow(View list, int position, int id) {
        ((RecyclerView) list).scrollToPosition(position);
        settle();
        ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        settle();
    }

    /**
     * Scrolls the list inside this refresh layout to its end and drags a finger up over it, as a user
     * pulls for more, and settles.
     */
    protected static void pullUp(View pull) {
        RecyclerView list = find(pull, RecyclerView.class);
        if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            settle();
            list.scrollBy(0, 10000);
            settle();
        }
        long t = SystemClock.uptimeMillis();
        float x = pull.getWidth() / 2f, y = pull.getHeight() - 5;
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - 200, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y - 200, 0));
        settle();
    }

    /** Runs the main looper until the condition holds or the app has been quiet for quietMillis. */
    protected static void waitUntil(BooleanSupplier condition, long quietMillis) {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        long deadline = System.currentTimeMillis() + 15000;
        long quietSince = -1;
        while (System.currentTimeMillis() < deadline) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            boolean quiet = dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0
                    && Shadows.shadowOf(Looper.getMainLooper()).isIdle();
            if (!quiet) {
                quietSince = -1;
            } else if (quietSince < 0) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince >= quietMillis) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The stand-in's answer for the path, as its data file holds it. */
    protected static String dataOf(String path) {
        java.io.File file = new java.io.File(System.getProperty("standin.data", "stubs/server/data"), path + ".json");
        try {
            return new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the shown TextViews under the given view, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** The first view of the given class under root, depth first, or null. */
    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
