package com.dralero.electricox;

import android.app.Activity;
import android.content.Intent;


import com.dralero.electricox.ui.MainActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the tests of the courses, forum and repair data areas share. */
public abstract class CourseTestBase extends AppTest {

    /** The launcher activity on its home tab, with what its start opened forgotten. */
    protected static MainActivity home() throws Exception {
        MainActivity main = (MainActivity) start(launcherActivity(), new Intent());
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** A picked file of this mime type, as the picture selector hands it back. */
    protected static LocalMedia media(String mimeType) throws IOException {
        File file = File.createTempFile("pick", mimeType.startsWith("video") ? ".mp4" : ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        LocalMedia media = new LocalMedia();
        media.setMimeType(mimeType);
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setCompressPath(file.getPath());
        return media;
    }

    /** Answers the picture selector the screen just opened with these picks. */
    protected static void pickInSelector(Activity screen, LocalMedia... picks) {
        Intent selector = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(selector, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(picks))));
        settle();
    }
}
