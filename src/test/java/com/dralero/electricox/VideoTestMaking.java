/*
 * Drives the short-video screens under Robolectric: a test starts an activity with an intent,
 * clicks its views, and checks the next intent it started, the dialog or toast it showed, or the
 * parameters of a request the test server received. The Media provider serves the two rows the
 * local video list reads. open and importIntent chain screens by launching whatever an earlier
 * screen asked for. field reads private fields by reflection, so settings can be checked directly.
 * Tests using Media register it before starting the list, and the two local publishing tests write
 * a real cache file before the publish screen opens.
 */
package com.dralero.electricox;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.crop.AliyunVideoCropActivity;
import com.aliyun.svideo.editor.bean.AlivcEditInputParam;
import com.aliyun.svideo.editor.editor.EditorActivity;
import com.aliyun.svideo.recorder.activity.AlivcSvideoRecordActivity;
import com.aliyun.svideo.recorder.bean.AlivcRecordInputParam;
import com.aliyun.svideo.recorder.view.RecordView;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;
import com.dralero.electricox.ui.activity.ChooseAddressActivity;
import com.dralero.electricox.ui.activity.PublishVideoActivity;
import com.dralero.electricox.ui.activity.VideoChooseListActivity;
import com.dralero.electricox.ui.activity.VideoModeActivity;
import com.dralero.electricox.ui.activity.VideoPrewActivity;
import com.dralero.electricox.ui.activity.VideoUserInfoActivity;
import com.dralero.electricox.util.sp.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Short video, making: recording, importing a local video, publishing it, and the drafts. */
public class VideoTestMaking extends AppTest {

    /** The media store of this phone: two videos, newest first. */
    public static class Media extends ContentProvider {
        /**
         * Returning true marks the provider as created; it keeps no state, so there is nothing to
         * set up.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes its columns from the caller's projection, but every row gives
            // exactly two values: a path, then a duration in milliseconds. A projection of any
            // other width makes addRow throw. Selection, arguments and order are ignored, so each
            // query returns these two rows in this order.
            MatrixCursor cursor = new MatrixCursor(projection);
            // 65432 ms is 65 whole seconds, which the list shows as 01:05.
            cursor.addRow(new Object[]{"/sdcard/DCIM/Camera/brake.mp4", 65432L});
            // 3725000 ms is 3725 s, or 1 h 2 min 5 s; it passes the hour, so the list shows it as
            // 01:02:05.
            cursor.addRow(new Object[]{"/sdcard/DCIM/Camera/motor.mp4", 3725000L});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * The provider is read-only: insert reports no new row, and delete and update report zero
         * rows changed.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The uid 1024 is saved before the activity starts, so the stored uid matches the intent's uid
     * and isMine extras when the page reads them.
     */
    private static VideoUserInfoActivity openMyPage() {
        SpUtils.saveUID("1024");
        return start(VideoUserInfoActivity.class, new Intent().putExtra("isMine", true).putExtra("uid", "1024"));
    }

    /** Starts the activity an intent names, as the system would, without waiting for calls. */
    private static Activity open(Intent intent) throws Exception {
        // The class named by the intent's component is loaded and narrowed to Activity. An intent
        // without a component throws NullPointerException, and a class that is not an activity
        // makes asSubclass throw ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return start(type, intent);
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField searches only the runtime class itself, not its superclasses, and
        // setAccessible allows private fields to be read. Primitives come back boxed, so
        // assertEquals(60000, ...) passes only when the field holds an int equal to 60000.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static String text(Activity activity, int id) {
        // The cast requires the id to name a TextView or a subclass, such as the EditText read in
        // the draft test.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** My page's record button opens the recorder, and its import entry the local videos. */
    private static Intent importIntent() throws Exception {
        VideoUserInfoActivity page = openMyPage();
        page.findViewById(R.id.record).performClick();
        // Work posted by the click has to run before the page's started-activity queue is read.
        settle();
        Activity recorder = open(Shadows.shadowOf(page).getNextStartedActivity());
        // Every touchable in the recorder's window is checked, and each one whose text equals the
        // import label is clicked. contentEquals compares against the CharSequence directly. If
        // nothing matches, nothing is clicked and the returned intent is null.
        for (View view : recorder.getWindow().getDecorView().getTouchables()) {
            if (view instanceof TextView && "导入".contentEquals(((TextView) view).getText())) {
                view.performClick();
            }
        }
        return Shadows.shadowOf(recorder).getNextStartedActivity();
    }

    @Test
    public void myPagesRecordEntryOpensTheRecorderWithItsRecordButton() throws Exception {
        VideoUserInfoActivity page = openMyPage();
        page.findViewById(R.id.record).performClick();
        settle();
        Intent record = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(AlivcSvideoRecordActivity.class.getName(), record.getComponent().getClassName());
        AlivcRecordInputParam param = (AlivcRecordInputParam) record.getSerializableExtra("param");
        // These limits have no getter in use here, so they are read reflectively as ints.
        assertEquals(60000, field(param, "maxDuration"));
        assertEquals(2000, field(param, "minDuration"));
        assertEquals(VideoQuality.HD, param.getVideoQuality());
        assertEquals(VideoCodecs.H264_HARDWARE, param.getVideoCodec());

        // The first click on the recorder's RecordView sets its private isRecord flag and the
        // second clears it, so each tap toggles recording.
        RecordView button = find(open(record).getWindow().getDecorView(), RecordView.class);
        button.performClick();
        assertTrue((Boolean) field(button, "isRecord"));
        button.performClick();
        assertFalse((Boolean) field(button, "isRecord"));
    }

    @Test
    public void aQuickSecondTapOnRecordOpensNoSecondRecorder() {
        VideoUserInfoActivity page = openMyPage();
        page.findViewById(R.id.record).performClick();
        // idle runs only tasks already due and does not move the clock, so the second tap comes at
        // the same clock time as the first.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.record).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AlivcSvideoRecordActivity.class.getName(), Shadows.shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // After the one recorder intent is taken, the queue is empty, so the second tap started
        // nothing.
        assertNull(Shadows.shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void aLocalVideoGoesThroughTheCropperAndEditorToPublishing() throws Exception {
        // The provider is registered under the authority media before the list starts, because the
        // list queries it while it is created.
        Robolectric.setupContentProvider(Media.class, "media");
        // The file metadata gives brake.mp4 the same 65432 as its cursor row, so the editor's
        // duration is 65432 whichever source the code reads.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource("/sdcard/DCIM/Camera/brake.mp4"),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "65432");
        // The intent is reached the way a user would reach it: from my page, through the recorder,
        // to its import entry.
        Intent imports = importIntent();
        assertEquals(VideoChooseListActivity.class.getName(), imports.getComponent().getClassName());
        VideoChooseListActivity list = start(VideoChooseListActivity.class, imports);
        assertEquals("所有视频", text(list, R.id.title));
        RecyclerView videos = list.findViewById(R.id.recyclerView);
        // Both duration formats appear: mm:ss under an hour and hh:mm:ss at an hour or more.
        assertTrue(texts(videos).contains("01:05"));
        assertTrue(texts(videos).contains("01:02:05"));

        // Child 0 is the brake.mp4 row, the first one the provider returns.
        videos.getChildAt(0).performClick();
        ShadowActivity.IntentForResult crop = Shadows.shadowOf(list).getNextStartedActivityForResult();
        assertEquals(AliyunVideoCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The cropper is set up for real, then its result code and result intent are passed back
        // to the list, as the system would do when delivering the result.
        Activity cropper = Robolectric.buildActivity(AliyunVideoCropActivity.class, crop.intent).setup().get();
        Shadows.shadowOf(list).receiveResult(crop.intent, Shadows.shadowOf(cropper).getResultCode(),
                Shadows.shadowOf(cropper).getResultIntent());

        // The editor gets the clip with the recorder's settings and the list's defaults.
        Intent edit = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), edit.getComponent().getClassName());
        AlivcEditInputParam param = (AlivcEditInputParam) edit.getSerializableExtra("param");
        assertEquals("/sdcard/DCIM/Camera/brake.mp4", param.getMediaInfos().get(0).filePath);
        assertEquals(65432, param.getMediaInfos().get(0).duration);
        // The editor settings are also checked reflectively: a gop of 5 and a frame rate of 30.
        assertEquals(5, field(param, "gop"));
        assertEquals(30, field(param, "frameRate"));

        // No click is made in the editor; setting it up is enough for it to start publishing.
        Activity editor = Robolectric.buildActivity(EditorActivity.class, edit).setup().get();
        Intent publish = Shadows.shadowOf(editor).getNextStartedActivity();
        assertEquals(PublishVideoActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals("/sdcard/DCIM/Camera/brake.mp4", publish.getStringExtra("movieUrl"));
        // An imported clip carries an empty draftId, the same value openPublish uses for a new
        // video; a reopened draft carries its id instead.
        assertEquals("", publish.getStringExtra("draftId"));
    }

    @Test
    public void aCancelledCropOpensNoEditor() {
        Robolectric.setupContentProvider(Media.class, "media");
        VideoChooseListActivity list = start(VideoChooseListActivity.class, new Intent());
        ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        ShadowActivity.IntentForResult crop = Shadows.shadowOf(list).getNextStartedActivityForResult();
        // A cancelled result with a null intent is what the list gets when the user backs out of
        // the cropper.
        Shadows.shadowOf(list).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        // The cropper is all that was started.
        assertEquals(AliyunVideoCropActivity.class.getName(), Shadows.shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // The for-result queue and the plain started queue are read separately, so the cropper was
        // still first in the plain queue. A null on the next read shows that no editor followed.
        assertNull(Shadows.shadowOf(list).getNextStartedActivity());
    }

    /**
     * Opens publishing for a new local video: id, content and draftId are empty, and the same path
     * serves as both movie and cover.
     */
    private static PublishVideoActivity openPublish(String path) {
        return start(PublishVideoActivity.class, new Intent().putExtra("id", "").putExtra("content", "")
                .putExtra("movieUrl", path).putExtra("coverUrl", path).putExtra("draftId", ""));
    }

    @Test
    public void iPublishALocalVideoWithCaptionPlaceAndVisibility() throws Exception {
        // A real 1024-byte file in the app's cache dir gives the publish screen a path that exists
        // on disk. Only its name, clip.mp4, is later sent as movie_id.
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), new byte[1024]);
        PublishVideoActivity publish = openPublish(clip.getPath());
        assertEquals("发布", text(publish, R.id.title));

        // The cover previews the local file.
        publish.findViewById(R.id.iv).performClick();
        settle();
        Intent preview = Shadows.shadowOf(publish).getNextStartedActivity();
        assertEquals(VideoPrewActivity.class.getName(), preview.getComponent().getClassName());
        // A local clip is previewed as a file on the device, so the preview shows its local video
        // view.
        assertTrue(preview.getBooleanExtra("isDeskFile", false));
        Activity previewing = open(preview);
        assertEquals(View.VISIBLE, previewing.findViewById(R.id.localVideoView).getVisibility());
        // The close button finishes the preview screen.
        previewing.findViewById(R.id.close).performClick();
        settle();
        assertTrue(previewing.isFinishing());

        ((EditText) publish.findViewById(R.id.et_content)).setText("刹车片更换全过程");
        publish.findViewById(R.id.lookLayout).performClick();
        settle();
        // The latest dialog is cast to the androidx AlertDialog, so the visibility picker must be
        // built with that class.
        AlertDialog look = (AlertDialog) ShadowDialog.getLatestDialog();
        // The item at index 1 is picked, and its label then appears in lookType.
        Shadows.shadowOf(look.getListView()).performItemClick(1);
        settle();
        assertEquals("私密", text(publish, R.id.lookType));

        // The place: the current city, from the location service.
        locatedInHangzhou();
        // The three location properties are cleared in finally, so they are removed even when an
        // assertion inside the block fails.
        try {
            publish.findViewById(R.id.locationLayout).performClick();
            settle();
            ShadowActivity.IntentForResult choose = Shadows.shadowOf(publish).getNextStartedActivityForResult();
            ChooseAddressActivity address = start(ChooseAddressActivity.class, choose.intent);
            assertEquals("杭州市", text(address, R.id.cityName));
            // Clicking layout2 picks the shown city and finishes the chooser; the chooser's result
            // is then passed back to publishing.
            address.findViewById(R.id.layout2).performClick();
            settle();
            assertTrue(address.isFinishing());
            Shadows.shadowOf(publish).receiveResult(choose.intent, Shadows.shadowOf(address).getResultCode(),
                    Shadows.shadowOf(address).getResultIntent());
        } finally {
            System.clearProperty("standin.latitude");
            System.clearProperty("standin.longitude");
            System.clearProperty("standin.city");
        }
        assertEquals("杭州市", text(publish, R.id.location));

        // For a new local file, publishing first requests upload credentials and then sends the
        // caption, the file name, the city and the chosen options to uploadMovie.
        publish.findViewById(R.id.menu2).performClick();
        settle();
        assertTrue(server.last("/api/Index/getSts") != null);
        java.util.Map<String, String> sent = server.last("/api/Movie/uploadMovie").params;
        assertEquals("刹车片更换全过程", sent.get("content"));
        assertEquals("clip.mp4", sent.get("movie_id"));
        assertEquals("2", sent.get("type"));
        assertEquals("杭州市", sent.get("city"));
        assertEquals("1", sent.get("push_type"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(publish.isFinishing());
    }

    @Test
    public void withoutUploadCredentialsNothingIsPublished() throws Exception {
        // The credentials endpoint answers with StatusCode 500, and this must be set before the
        // screen is used.
        server.answer("/api/Index/getSts", "{\"StatusCode\":\"500\"}");
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), new byte[16]);
        PublishVideoActivity publish = openPublish(clip.getPath());
        publish.findViewById(R.id.menu1).performClick();
        settle();
        assertEquals("获取上传凭证失败", ShadowToast.getTextOfLatestToast());
        // When the credentials request fails, the upload request is never made, and the screen
        // stays open so the user can try again.
        assertNull(server.last("/api/Movie/uploadMovie"));
        assertFalse(publish.isFinishing());
    }

    @Test
    public void myDraftsAreListedSelectedAndDeleted() throws Exception {
        VideoUserInfoActivity page = openMyPage();
        ((RecyclerView) page.findViewById(R.id.recyclerViewa)).getChildAt(0).performClick();
        // My page opens the drafts with request code 4.
        ShadowActivity.IntentForResult opened = Shadows.shadowOf(page).getNextStartedActivityForResult();
        assertEquals(4, opened.requestCode);
        VideoModeActivity drafts = start(VideoModeActivity.class, opened.intent);
        assertEquals("草稿箱", text(drafts, R.id.title));
        RecyclerView list = drafts.findViewById(R.id.recyclerView);
        assertTrue(texts(list).contains("仪表盘不亮的排查思路"));

        // rightWithIcon switches the drafts into edit mode, which shows the bottom bar holding
        // selectAll and delete.
        drafts.findViewById(R.id.rightWithIcon).performClick();
        settle();
        assertEquals(View.VISIBLE, drafts.findViewById(R.id.bottomLayout).getVisibility());
        list.getChildAt(1).performClick();
        settle();
        // With only one of two drafts chosen, selectAll is not shown as selected.
        assertFalse(drafts.findViewById(R.id.selectAll).isSelected());
        drafts.findViewById(R.id.delete).performClick();
        settle();
        // Only the chosen draft's id, 802, is sent, and that row is removed from the adapter.
        assertEquals("802", server.last("/api/Movie/deleteNopushMovies").params.get("delete_ids"));
        assertEquals(1, list.getAdapter().getItemCount());

        drafts.findViewById(R.id.selectAll).performClick();
        settle();
        // selectAll now selects the one remaining draft, so the next delete sends 801 and empties
        // the list.
        assertTrue(drafts.findViewById(R.id.selectAll).isSelected());
        drafts.findViewById(R.id.delete).performClick();
        settle();
        assertEquals("801", server.last("/api/Movie/deleteNopushMovies").params.get("delete_ids"));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void deletingWithNothingSelectedSendsNothing() {
        VideoModeActivity drafts = start(VideoModeActivity.class, new Intent());
        drafts.findViewById(R.id.rightWithIcon).performClick();
        settle();
        drafts.findViewById(R.id.delete).performClick();
        settle();
        // Deleting with no selection shows a toast and makes no request.
        assertEquals("请选择要删除的视频", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/api/Movie/deleteNopushMovies"));
    }

    @Test
    public void aDraftReopensInPublishingAndIsSentByItsId() throws Exception {
        VideoModeActivity drafts = start(VideoModeActivity.class, new Intent());
        ((RecyclerView) drafts.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        Intent reopen = Shadows.shadowOf(drafts).getNextStartedActivity();
        // The first draft row reopens publishing with its id, 801, as draftId.
        assertEquals("801", reopen.getStringExtra("draftId"));
        PublishVideoActivity publish = start(PublishVideoActivity.class, reopen);
        assertEquals("仪表盘不亮的排查思路", text(publish, R.id.et_content));

        // The draft's video is on the server and previews from its address.
        publish.findViewById(R.id.pic).performClick();
        settle();
        Intent preview = Shadows.shadowOf(publish).getNextStartedActivity();
        assertEquals("http://video.example/movie/801.mp4", preview.getStringExtra("url"));
        // A draft's video is previewed from its server address, not a device file, so isDeskFile
        // is false and the local video view stays gone.
        assertFalse(preview.getBooleanExtra("isDeskFile", false));
        Activity previewing = open(preview);
        assertEquals(View.GONE, previewing.findViewById(R.id.localVideoView).getVisibility());

        publish.findViewById(R.id.menu2).performClick();
        settle();
        // A draft's video is already uploaded, so no credentials are requested, and the upload
        // request is sent with the draft's id 801 in place of a file.
        assertNull(server.last("/api/Index/getSts"));
        assertEquals("801", server.last("/api/Movie/uploadMovie").params.get("id"));
        assertEquals("1", server.last("/api/Movie/uploadMovie").params.get("push_type"));
        assertTrue(publish.isFinishing());
    }
}
