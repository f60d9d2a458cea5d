/*
 * Drives the post-creation screen end to end under Robolectric and checks what reaches the server.
 * Each test builds a draft with `draft`, which opens the screen, can pick a category row in the
 * category dialog, and types a title and text. A test may attach media with `addMedia`, then taps
 * tvTitleRight to publish and reads the last request `server` recorded for an endpoint. Dialogs
 * are read with ShadowDialog.getLatestDialog, so each helper taps the view that opens a dialog
 * right before reading it. The last two tests cover reward points and the separate points-purchase
 * screen.
 */
package com.dralero.electricox;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.electricox.ui.activity.CourseServiceBuyRewardActivity;
import com.dralero.electricox.ui.activity.CourseServiceCreatePostActivity;
import com.dralero.electricox.ui.activity.CourseServiceInfoCommActivity;
import com.dralero.electricox.ui.dialog.CameraImageOrVideoDialog;
import com.dralero.electricox.ui.dialog.PostCreateRemindDialog;
import com.dralero.electricox.ui.dialog.PostRechargeDialog;
import com.dralero.electricox.ui.dialog.PostTypeDialog;
import com.dralero.electricox.util.paypwdpopuwindow.PayPwdEditText;
import com.dralero.electricox.util.sp.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Forum: publish a post with photos, a video or reward points; buy points. */
public class ForumTestPublish extends CourseTestBase {

    /**
     * Runs before every test so the media chooser and camera paths find storage and camera already
     * granted to the application.
     */
    @Before
    public void mayPickMedia() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * Clicks, then settles queued work, so that dialogs, toasts and requests started by the click
     * exist before the next line reads them.
     */
    private static void tap(View view) {
        view.performClick();
        settle(); // also lets ButterKnife take the next tap
    }

    /** A new post with its category (the row of the category dialog), title and text. */
    private static CourseServiceCreatePostActivity draft(int categoryRow, String title, String text) {
        CourseServiceCreatePostActivity post = start(CourseServiceCreatePostActivity.class, new Intent());
        // A negative row skips the category dialog entirely; the first test passes -1 to reach the
        // missing-category toast.
        if (categoryRow >= 0) {
            tap(post.findViewById(R.id.choose_type));
            // The category dialog is taken as the latest dialog shown, which holds only because
            // choose_type was tapped on the line before.
            Dialog types = ShadowDialog.getLatestDialog();
            assertTrue(types instanceof PostTypeDialog);
            tapRow(types.findViewById(R.id.recyclerView), categoryRow);
            tap(types.findViewById(R.id.tvOk));
        }
        ((EditText) post.findViewById(R.id.input_title)).setText(title);
        ((EditText) post.findViewById(R.id.content)).setText(text);
        return post;
    }

    /** Taps the add tile and picks photos or a video. */
    private static void addMedia(CourseServiceCreatePostActivity post, int choice, String... mimeTypes) throws Exception {
        tapRow(post.findViewById(R.id.recyclerView), 0);
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser instanceof CameraImageOrVideoDialog);
        // `choice` is the view id of the chooser option: R.id.tvImage for photos, R.id.tvVideo for
        // a video.
        tap(chooser.findViewById(choice));
        // One LocalMedia is built per MIME type, and all of them go to the selector in a single
        // pick, so two image types give two photos.
        com.luck.picture.lib.entity.LocalMedia[] picks = new com.luck.picture.lib.entity.LocalMedia[mimeTypes.length];
        for (int i = 0; i < picks.length; i++) {
            picks[i] = media(mimeTypes[i]);
        }
        pickInSelector(post, picks);
    }

    @Test
    public void aPostWithPhotosIsCheckedUploadedAndPublished() throws Exception {
        CourseServiceInfoCommActivity forum = start(CourseServiceInfoCommActivity.class, new Intent());
        tap(forum.findViewById(R.id.img_post));
        assertEquals(CourseServiceCreatePostActivity.class.getName(), shadowOf(forum).getNextStartedActivity().getComponent().getClassName());

        // This draft has no category, so publishing must stop at the category check before any
        // title check.
        CourseServiceCreatePostActivity post = draft(-1, "", "");
        tap(post.findViewById(R.id.tvTitleRight));
        assertEquals("请选择分类！", ShadowToast.getTextOfLatestToast());
        post.finish();
        // Category row 1 must show its name on choose_type, and the publish request below expects
        // category_id "2".
        post = draft(1, "", "");
        assertEquals("维修心得", ((TextView) post.findViewById(R.id.choose_type)).getText().toString());
        // Publish checks run in the order category, title, content; each tap stops at the first
        // missing field with that field's toast.
        tap(post.findViewById(R.id.tvTitleRight));
        assertEquals("请输入标题！", ShadowToast.getTextOfLatestToast());
        ((EditText) post.findViewById(R.id.input_title)).setText("刹车异响");
        tap(post.findViewById(R.id.tvTitleRight));
        assertEquals("编辑内容~", ShadowToast.getTextOfLatestToast());
        ((EditText) post.findViewById(R.id.content)).setText("换了刹车片还是响，附照片");

        addMedia(post, R.id.tvImage, "image/jpeg", "image/jpeg");
        // Two picked photos plus the add tile at row 0 give three items.
        assertEquals(3, ((RecyclerView) post.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // One publish tap sends both photos in a single upload request under img[], then the
        // article with content_type image and no reward, because reward was never turned on.
        tap(post.findViewById(R.id.tvTitleRight));
        assertEquals(2, server.last("/api/Index/upimgs").files.get("img[]").size());
        Map<String, String> sent = server.last("/api/communicate/write_article").params;
        assertEquals("2", sent.get("category_id"));
        assertEquals("刹车异响", sent.get("title"));
        assertEquals("换了刹车片还是响，附照片", sent.get("content"));
        assertEquals("image", sent.get("content_type"));
        assertEquals("31,32", sent.get("images"));
        assertNull(sent.get("reward"));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // A successful publish toasts and finishes the screen.
        assertTrue(post.isFinishing());
    }

    @Test
    public void aVideoIsUploadedThroughQiniuAndPublishedByItsAddress() throws Exception {
        // Category row 0 with a single video: no image upload is checked; a token request must be
        // recorded, and the article carries the video's address.
        CourseServiceCreatePostActivity post = draft(0, "电机缺相判断", "看视频");
        addMedia(post, R.id.tvVideo, "video/mp4");
        tap(post.findViewById(R.id.tvTitleRight));
        assertTrue(server.last("/api/index/getqinniutoken") != null);
        Map<String, String> sent = server.last("/api/communicate/write_article").params;
        assertEquals("video", sent.get("content_type"));
        // The address is matched by a pattern because the digits in the file name vary.
        assertTrue(sent.get("video").matches("http://video\\.forum\\.example/pick\\d+\\.mp4"));
        assertTrue(post.isFinishing());
    }

    @Test
    public void rewardPointsBeyondTheBalanceLeadToBuyingPoints() {
        CourseServiceCreatePostActivity post = draft(0, "求助", "控制器不转");
        // Turning reward on shows the amount row, and publishing is then blocked until an amount
        // is picked.
        tap(post.findViewById(R.id.reward));
        assertEquals(View.VISIBLE, post.findViewById(R.id.choose_reward_numll).getVisibility());
        tap(post.findViewById(R.id.tvTitleRight));
        assertEquals("请选择打赏积分数量！", ShadowToast.getTextOfLatestToast());

        tap(post.findViewById(R.id.choose_reward_num));
        Dialog points = ShadowDialog.getLatestDialog();
        assertTrue(points instanceof PostRechargeDialog);
        // The dialog shows 30 available points. Row 2 stands for more than that, so OK opens the
        // remind dialog instead of setting the amount, and its pay button starts the
        // points-purchase screen.
        assertTrue(texts(points.getWindow().getDecorView()).containsAll(List.of("当前可用积分：30", "10积分", "50积分")));
        tapRow(points.findViewById(R.id.recyclerView), 2);
        tap(points.findViewById(R.id.tvOk));
        Dialog remind = ShadowDialog.getLatestDialog();
        assertTrue(remind instanceof PostCreateRemindDialog);
        tap(remind.findViewById(R.id.dialog_course_buy_remind_pay));
        assertEquals(CourseServiceBuyRewardActivity.class.getName(), shadowOf(post).getNextStartedActivity().getComponent().getClassName());

        tap(post.findViewById(R.id.choose_reward_num));
        points = ShadowDialog.getLatestDialog();
        // Row 1 is accepted by OK and is sent as reward "20".
        tapRow(points.findViewById(R.id.recyclerView), 1);
        tap(points.findViewById(R.id.tvOk));
        tap(post.findViewById(R.id.tvTitleRight));
        assertEquals("20", server.last("/api/communicate/write_article").params.get("reward"));
    }

    @Test
    public void pointsAreBoughtByBalanceWithThePayPassword() {
        // The pay-password state is stored before the screen starts, so the pay flow below sees
        // it.
        SpUtils.savePwdState(1);
        CourseServiceBuyRewardActivity buy = start(CourseServiceBuyRewardActivity.class, new Intent());
        RecyclerView packs = buy.findViewById(R.id.recyclerView);
        assertTrue(texts(packs).containsAll(List.of("100积分", "￥10", "300积分", "￥28")));
        // Row 1 is the 300-point pack priced 28; the pay dialog shows that price, and the request
        // sends score "300".
        tapRow(packs, 1);
        tap(buy.findViewById(R.id.confirm));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(texts(pay.getWindow().getDecorView()).contains("¥28"));
        // Balance is chosen and OK opens the password dialog; these two clicks are not followed by
        // settle.
        pay.findViewById(R.id.tvBalance).performClick();
        pay.findViewById(R.id.tvOk).performClick();
        PayPwdEditText box = ShadowDialog.getLatestDialog().findViewById(R.id.ed_ppet);
        ((EditText) box.getChildAt(1)).setText("123456");
        settle();
        Map<String, String> sent = server.last("/api/communicate/balancescore").params;
        assertEquals("300", sent.get("score"));
        // The sent pwd is longer than the six typed digits, so the entry is transformed before
        // sending.
        assertTrue(sent.get("pwd").length() > 6);
        // The answer reports an insufficient balance, so a toast shows and the screen stays open.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertTrue(!buy.isFinishing());
    }
}
