/*
 * Covers the study screens: the learn center from the mine tab, and the video, audio and text
 * lesson players, each of which posts a report to /api/course/viewing when it is left. lesson()
 * reaches the first lesson of a bought course through its catalog tab, with a flag that decides
 * which player the lesson opens. studyAndLeave and the audio test drive the activity lifecycle
 * through ActivityController, so pause and stop really run and trigger the report. The video tests
 * also check that playback resumes after the app goes to the background and comes back, that the
 * network receiver is gone after destroy, and that a connectivity change raises a mobile-data
 * question.
 */
package com.dralero.electricox;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.RadioGroup;

import com.dralero.electricox.ui.MainActivity;
import com.dralero.electricox.ui.activity.CourseDetailActivity;
import com.dralero.electricox.ui.activity.CousreTextReadActivity;
import com.dralero.electricox.ui.activity.MusicPlayerActivity;
import com.dralero.electricox.ui.activity.MyLearnCenterActivity;
import com.dralero.electricox.ui.activity.VideoPalyerActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Courses: study a lesson (video, audio, text), each reporting progress, and the learn center. */
public class CourseTestStudy extends CourseTestBase {

    /**
     * Catalog reply with a single lesson; %d fills the falg value, where 2 opens the audio player
     * and 3 the text reader in the tests below, and matter becomes the audio source.
     */
    private static final String LESSONS = "{\"code\":200,\"data\":{\"falg\":%d,\"data\":[{\"id\":601,\"catalog_name\":\"第一课\","
            + "\"matter\":\"http://movie.learn-platform.example/course/601.mp3\",\"details\":\"<p>保护板的作用</p>\"}]}}";

    /** The screen a paid, bought course's first lesson opens, for a course of the given kind. */
    private static Intent lesson(int falg) {
        // The course reply marks the course as bought, and the catalog reply carries the chosen
        // flag.
        server.answer("/admin.php/api/course/course", "{\"code\":200,\"data\":{\"type\":2,\"is_buy\":1,\"course_name\":\"锂电池组检测实战\"}}");
        server.answer("/api/course/courses", String.format(LESSONS, falg));
        CourseDetailActivity detail = start(CourseDetailActivity.class, new Intent().putExtra("id", 102).putExtra("courseType", 2));
        ((TabLayout) detail.findViewById(R.id.tablayout_course_detail_course_tab)).getTabAt(1).select();
        // Waits for the catalog request that the tab switch starts, so row 0 exists before the
        // tap.
        settle();
        tapRow(detail.findViewById(R.id.rv_course_detail_course_list), 0);
        return shadowOf(detail).getNextStartedActivity();
    }

    /** Starts the screen, lets it run, and stops it the way leaving it does. */
    private static <T extends android.app.Activity> Map<String, String> studyAndLeave(Class<T> screen, Intent intent) {
        // setClass points the intent at the given screen whatever component it named, so intents
        // taken from getNextStartedActivity can be reused; setup runs create, start and resume.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup();
        settle();
        // Pause then stop is the path of leaving the screen; the report is read only after the
        // following settle.
        controller.pause().stop();
        settle();
        // Returns the params of the last viewing report, and throws if none was sent.
        return server.last("/api/course/viewing").params;
    }

    @Test
    public void theLearnCenterListsStudiedCoursesAndOpensOne() throws Exception {
        MainActivity main = home();
        RadioGroup tabs = main.findViewById(R.id.radio_group);
        // The child at index 4 of the radio group is the mine tab.
        tabs.getChildAt(4).performClick();
        settle();
        main.findViewById(R.id.tvLearnCenter).performClick();
        MyLearnCenterActivity center = start(MyLearnCenterActivity.class, shadowOf(main).getNextStartedActivity());

        List<String> shown = texts(center.getWindow().getDecorView());
        assertTrue(shown.containsAll(List.of("1小时2分5秒", "12天", "已完成8章节", "锂电池组检测实战", "第二课 电芯压差检测", "学习进度:60%")));
        // Row 1 opens its course with id 101 as an int extra.
        tapRow(center.findViewById(R.id.recyclerView), 1);
        Intent next = shadowOf(center).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(101, next.getIntExtra("id", -1));
    }

    @Test
    public void aVideoLessonReportsItsProgressWhenLeft() {
        // The video is left without being played, so out_time is sent as 0, with type 1.
        Map<String, String> sent = studyAndLeave(VideoPalyerActivity.class, new Intent().putExtra("id", "502").putExtra("url", "http://movie.learn-platform.example/course%2F502.mp4"));
        assertEquals("502", sent.get("id"));
        assertEquals("0", sent.get("out_time"));
        assertEquals("1", sent.get("type"));
    }

    @Test
    public void aVideoPlaysOnWhenComeBackToAndLetsGoWhenClosed() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPalyerActivity.class)
                .putExtra("url", "http://movie.learn-platform.example/course%2F502.mp4");
        ActivityController<VideoPalyerActivity> controller = Robolectric.buildActivity(VideoPalyerActivity.class, intent).setup();
        settle();
        com.dueeeke.videoplayer.player.VideoView player = controller.get().findViewById(R.id.video_activity_videoplayer);
        // The player's state is read from its private currentPlayState field through reflection.
        java.lang.reflect.Field state = player.getClass().getDeclaredField("currentPlayState");
        state.setAccessible(true);
        // Another app in front, then back to the player.
        controller.pause().stop().restart().start().resume();
        settle();
        // After restart, start and resume, the player is playing again.
        assertEquals(com.dueeeke.videoplayer.player.VideoView.STATE_PLAYING, state.getInt(player));
        // After destroy, none of the registered receivers is the activity's network receiver.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(r -> r.broadcastReceiver instanceof VideoPalyerActivity.NetBroadcastReceiver));
    }

    @Test
    public void onMobileDataTheVideoAsksBeforePlayingOn() {
        VideoPalyerActivity video = start(VideoPalyerActivity.class, new Intent().putExtra("url", "http://movie.learn-platform.example/course%2F502.mp4"));
        // A connectivity broadcast alone makes the player ask whether to go on playing over mobile
        // data.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertTrue(texts(ask.getWindow().getDecorView()).contains("当前为移动网络是否继续播放"));
    }

    @Test
    public void anAudioLessonPlaysAndReportsWhereItStopped() {
        Intent play = lesson(2);
        assertEquals(MusicPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("601", play.getStringExtra("id"));
        String url = play.getStringExtra("url");
        // Registers the lesson URL with the shadow media player as 125000 ms long with no
        // preparation delay, so the total reads 2m:5s (125 s is 2 min 5 s).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(125000, 0));

        ActivityController<MusicPlayerActivity> controller = Robolectric.buildActivity(MusicPlayerActivity.class,
                play.setClass(RuntimeEnvironment.getApplication(), MusicPlayerActivity.class)).setup();
        settle();
        MusicPlayerActivity music = controller.get();
        // Position starts at 00:00 next to the 2m:5s total.
        assertTrue(texts(music.getWindow().getDecorView()).containsAll(List.of("00:00", "2m:5s")));
        music.findViewById(R.id.playing_play).performClick();
        settle();
        // Leaving after playing sends the lesson id 601 with type 0, where video sent type 1.
        controller.pause().stop();
        settle();
        Map<String, String> sent = server.last("/api/course/viewing").params;
        assertEquals("601", sent.get("id"));
        assertEquals("0", sent.get("type"));
    }

    @Test
    public void aTextLessonShowsItsTitleAndCountsAsRead() {
        // Flag 3 makes the same catalog row open the text reader, with the lesson name as title
        // and its HTML as text.
        Intent read = lesson(3);
        assertEquals(CousreTextReadActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("第一课", read.getStringExtra("title"));
        assertEquals("<p>保护板的作用</p>", read.getStringExtra("text"));
        Map<String, String> sent = studyAndLeave(CousreTextReadActivity.class, read);
        assertEquals("601", sent.get("id"));
        assertEquals("1", sent.get("type"));
        // A text lesson also sends type 1, but its out_time is empty where the video sent 0.
        assertEquals("", sent.get("out_time"));
    }
}
