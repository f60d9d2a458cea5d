package com.dralero.electricox;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.listener.OnItemSelectedListener;
import com.dralero.electricox.ui.Tab4Fragment;
import com.dralero.electricox.view.WheelView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Helpers of the cooperation and wallet tests: taps, lists, wheels, photos and what a screen shows. */
public abstract class JobsTestBase extends AppTest {

    /** Taps the view with the given id and starts the activity that the tap asked for. */
    static <T extends android.app.Activity> T tapTo(android.app.Activity from, int id, Class<T> next) {
        from.findViewById(id).performClick();
        settle();
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(next.getName(), started.getComponent().getClassName());
        return start(next, started);
    }

    /** Turns the wheel to the given row as a drag would, and reports it to the wheel's listener. */
    static void spin(WheelView wheel, int row) throws Exception {
        wheel.setCurrentItem(row);
        Field listener = WheelView.class.getDeclaredField("onItemSelectedListener");
        listener.setAccessible(true);
        ((OnItemSelectedListener) listener.get(wheel)).onItemSelected(row);
        settle();
    }

    /** Taps the view with the given id; ButterKnife takes the next tap only after this one is done. */
    static void tap(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    /** Picks a photo in the gallery that the tap opened, as the picture selector hands it back. */
    static void pickPhoto(android.app.Activity activity) throws Exception {
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(photo.getPath());
        media.setMimeType("image/jpeg");
        Intent gallery = Shadows.shadowOf(activity).getNextStartedActivity();
        Shadows.shadowOf(activity).receiveResult(gallery, android.app.Activity.RESULT_OK,
                PictureSelector.putIntentResult(new java.util.ArrayList<>(List.of(media))));
        settle();
    }

    static void grantPhotos() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
    }

    static List<String> shown(android.app.Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Checks that the activity shows each of the texts. */
    static void assertShows(android.app.Activity activity, String... expected) {
        List<String> texts = shown(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of(expected)));
    }

    static String text(android.app.Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /** The view with the given id in the row at the given position of the list. */
    static View inRow(android.app.Activity activity, int list, int position, int id) {
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Opens the mine tab of the launcher activity and taps the view with the given id there. */
    static <T extends android.app.Activity> T fromMineTab(int id, Class<T> next) throws Exception {
        android.app.Activity main = start(launcherActivity(), new Intent());
        android.widget.RadioGroup tabs = main.findViewById(R.id.radio_group);
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        settle();
        for (androidx.fragment.app.Fragment tab : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (tab instanceof Tab4Fragment) {
                tab.getView().findViewById(id).performClick();
            }
        }
        settle();
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(next.getName(), started.getComponent().getClassName());
        return start(next, started);
    }

    static String webData(android.app.Activity activity) {
        return Shadows.shadowOf((android.webkit.WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
    }
}
