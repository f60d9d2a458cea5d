/*
 * Exercises the video tab's two feeds, a user's video page, the profile editor, the background
 * changer and the video detail screen against the server's recorded answers. Feeds are read both
 * through the first laid-out row of their list and through the adapter's data. That lets a test
 * check what a row shows as well as the like or is_focus state kept in the items. A follow or
 * unfollow made in one place is checked in the author's items of both feeds. Screens started for a
 * result are started by the test from the recorded intent, and their result is handed back with
 * receiveResult.
 */
package com.dralero.electricox;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.electricox.adapter.video.VideoListAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.dralero.electricox.bean.BaseVideoSource;
import com.dralero.electricox.ui.MainActivity;
import com.dralero.electricox.ui.activity.AddReportActivity;
import com.dralero.electricox.ui.activity.CourseServiceDetailActivity;
import com.dralero.electricox.ui.activity.EditUserInfoActivity;
import com.dralero.electricox.ui.activity.UpdateImgeActivity;
import com.dralero.electricox.ui.activity.VideoDetailActivity;
import com.dralero.electricox.ui.activity.VideoModeActivity;
import com.dralero.electricox.ui.activity.VideoUserInfoActivity;
import com.dralero.electricox.ui.dialog.BlackUserDialog;
import com.dralero.electricox.ui.dialog.CenterTipsDialog;
import com.dralero.electricox.ui.dialog.CommentDialog;
import com.dralero.electricox.ui.dialog.PictureSelectDialog;
import com.dralero.electricox.ui.dialog.ShareDialog;
import com.dralero.electricox.util.sp.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Short video, watching: the feeds of the video tab, a user's video page, editing it, a user's videos. */
public class VideoTest extends AppTest {

    /** Opens the launcher and taps the video tab (the third). */
    private static MainActivity openVideoTab() throws Exception {
        MainActivity main = (MainActivity) start(launcherActivity(), new Intent());
        ((RadioGroup) main.findViewById(R.id.radio_group)).getChildAt(2).performClick();
        settle();
        return main;
    }

    /** The shown page of a feed: the first laid-out item of the list under the given view. */
    private static View page(Activity activity, int listId) {
        return find(activity.findViewById(listId), RecyclerView.class).getChildAt(0);
    }

    /**
     * Reads the items behind a feed from its VideoListAdapter, so tests can check state such as
     * is_focus that a row may not show.
     */
    @SuppressWarnings("unchecked")
    private static List<BaseVideoSource> items(Activity activity, int listId) {
        return ((VideoListAdapter) find(activity.findViewById(listId), RecyclerView.class).getAdapter()).getDataList();
    }

    private static String text(Activity activity, int id) {
        // Looks the id up from the window's decor view, so any view of the activity's window can
        // be read.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first dialog of the given type that is still showing, or null; a dismissed
     * dialog of that type is passed over.
     */
    private static Dialog shownDialog(Class<?> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void theRecommendedFeedPlaysAndItsButtonsAct() throws Exception {
        MainActivity main = openVideoTab();
        // The recommended feed asks for page 1 with 10 items per page, and the loading layer is
        // gone once the feed has answered.
        assertEquals("1", server.last("/api/Movie/recomMovie").params.get("page"));
        assertEquals("10", server.last("/api/Movie/recomMovie").params.get("pagenum"));
        assertEquals(View.GONE, main.findViewById(R.id.progressLayout).getVisibility());
        View page = page(main, R.id.videoListView2);
        assertEquals("@王师傅", text(page, R.id.title));
        assertEquals("控制器烧了怎么判断？三步教你排查", text(page, R.id.content));

        // Like: the count goes up once the server agrees.
        page.findViewById(R.id.num1).performClick();
        settle();
        // The like is keyed by movie id 301, the video on the shown page.
        assertEquals("301", server.last("/api/Movie/zanOrCancelMovie").params.get("movie_id"));
        assertEquals("129", text(page, R.id.num1));
        assertTrue(page.findViewById(R.id.num1).isSelected());

        // Comments: the dialog lists them and shows their total on the page.
        page.findViewById(R.id.num3).performClick();
        settle();
        // The comment dialog asks movieJudgeList for the same movie 301 and shows the total as
        // 2条评论.
        CommentDialog comments = (CommentDialog) shownDialog(CommentDialog.class);
        assertEquals("301", server.last("/api/Movie/movieJudgeList").params.get("movie_id"));
        assertTrue(texts(comments.getWindow().getDecorView()).contains("2条评论"));
        assertTrue(texts(comments.getWindow().getDecorView()).contains("讲得很清楚，学到了 2小时前"));
        View publish = comments.findViewById(R.id.publish);
        // The input sits beside the send button (the comments' texts share its id).
        ((EditText) ((ViewGroup) publish.getParent()).getChildAt(0)).setText("学习了");
        publish.performClick();
        settle();
        assertEquals("学习了", server.last("/api/Movie/pushMovieJudge").params.get("content"));
        // A top-level comment is sent with p_id 0.
        assertEquals("0", server.last("/api/Movie/pushMovieJudge").params.get("p_id"));
        // The sheet is closed before moving on to the share button on the page.
        comments.dismiss();

        // Share to WeChat: the share service reports success and the share is counted.
        page.findViewById(R.id.num2).performClick();
        // The WeChat button of the share sheet reports the share of 301 with shareMovie.
        shownDialog(ShareDialog.class).findViewById(R.id.tv_dialog_share_wechat).performClick();
        settle();
        assertEquals("301", server.last("/api/Movie/shareMovie").params.get("movie_id"));

        // The author's picture opens the author's video page.
        page.findViewById(R.id.userIcon).performClick();
        // Another user's picture starts VideoUserInfoActivity with that user's uid; reading isMine
        // with a default of true makes a missing extra fail the check.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(VideoUserInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2001", next.getStringExtra("uid"));
        assertFalse(next.getBooleanExtra("isMine", true));
    }

    @Test
    public void aFailedPageOfRepliesIsAskedForAgain() throws Exception {
        MainActivity main = openVideoTab();
        page(main, R.id.videoListView2).findViewById(R.id.num3).performClick();
        settle();
        View sheet = shownDialog(CommentDialog.class).getWindow().getDecorView();
        // The normal answer is kept so it can be restored after the failing one.
        String replies = dataOf("api/Movie/secondMovieJudgeList");
        // The first tap on a reply count gets code 500.
        server.answer("/api/Movie/secondMovieJudgeList", "{\"code\":500,\"msg\":\"服务器繁忙\"}");
        ((RecyclerView) sheet.findViewById(R.id.sayLayout)).getChildAt(0).findViewById(R.id.subnum).performClick();
        settle();
        server.answer("/api/Movie/secondMovieJudgeList", replies);
        ((RecyclerView) sheet.findViewById(R.id.sayLayout)).getChildAt(0).findViewById(R.id.subnum).performClick();
        settle();
        // The retry after the failure still asks for page 1, so a failed page does not advance the
        // page counter.
        assertEquals("1", server.last("/api/Movie/secondMovieJudgeList").params.get("page"));
    }

    @Test
    public void likingThenUnlikingAVideoBringsItsCountBackEvenAfterTheRowIsBoundAgain() throws Exception {
        // A single video with zannum 10 and is_zan 0 makes the counts exact: liking shows 11,
        // unliking shows 10 again.
        server.answer("/api/Movie/recomMovie", "{\"code\":200,\"data\":{\"list\":[{\"id\":\"301\",\"u_id\":2001,"
                + "\"nickname\":\"王师傅\",\"content\":\"控制器烧了怎么判断？三步教你排查\",\"zannum\":10,\"is_zan\":0,\"is_focus\":0}]}}");
        MainActivity main = openVideoTab();
        page(main, R.id.videoListView2).findViewById(R.id.num1).performClick();
        settle();
        assertEquals("11", text(page(main, R.id.videoListView2), R.id.num1));

        // Following the author makes both feeds bind their rows again.
        page(main, R.id.videoListView2).findViewById(R.id.subscribe).performClick();
        settle();
        // A rebind redraws the row from its item, so 11 and the selected state after it show that
        // the like is kept in the item, not only on the view.
        View page = page(main, R.id.videoListView2);
        assertEquals("11", text(page, R.id.num1));
        assertTrue(page.findViewById(R.id.num1).isSelected());

        page.findViewById(R.id.num1).performClick();
        settle();
        // The row is looked up again after each change, since the old view may have been rebound.
        page = page(main, R.id.videoListView2);
        assertEquals("10", text(page, R.id.num1));
        assertFalse(page.findViewById(R.id.num1).isSelected());
    }

    @Test
    public void aFollowChangeReachesEveryVideoOfTheAuthorInBothFeeds() throws Exception {
        MainActivity main = openVideoTab();
        View page = page(main, R.id.videoListView2);
        page.findViewById(R.id.subscribe).performClick();
        settle();
        assertEquals("2001", server.last("/api/Movie/focusPerson").params.get("user_id"));
        // 301 and 303 are both by 王师傅.
        assertEquals(1, items(main, R.id.videoListView2).get(2).getIs_focus());

        // Unfollowing 李师傅 in the followed feed marks his video in the recommended feed too.
        main.findViewById(R.id.tvFocus).performClick();
        settle();
        assertEquals(1, items(main, R.id.videoListView2).get(1).getIs_focus());
        // Unfollowing sends cancelFocus with 2002 and resets is_focus to 0 in item 1 of both
        // feeds.
        page(main, R.id.videoListView).findViewById(R.id.subscribe).performClick();
        settle();
        assertEquals("2002", server.last("/api/Movie/cancelFocus").params.get("user_id"));
        assertEquals(0, items(main, R.id.videoListView2).get(1).getIs_focus());
        assertEquals(0, items(main, R.id.videoListView).get(1).getIs_focus());
    }

    @Test
    public void myOwnVideoHasNoFollowButtonAndOpensMyPage() throws Exception {
        // Saving 2001 as my uid makes the first video mine, so its follow button is gone and the
        // picture opens my page with isMine true and no uid.
        SpUtils.saveUID("2001");
        MainActivity main = openVideoTab();
        View page = page(main, R.id.videoListView2);
        assertEquals(View.GONE, page.findViewById(R.id.subscribe).getVisibility());
        page.findViewById(R.id.userIcon).performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertTrue(next.getBooleanExtra("isMine", false));
        assertNull(next.getStringExtra("uid"));
    }

    @Test
    public void aRefusedFeedShowsTheServersWordAndNothingElse() throws Exception {
        // Only the recommended feed is refused, with code 401.
        server.answer("/api/Movie/recomMovie", "{\"code\":401,\"msg\":\"请先登录\"}");
        MainActivity main = openVideoTab();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // The refused feed stays empty and shows the server's msg as a toast, while the followed
        // feed still loads its 2 items.
        assertEquals(0, items(main, R.id.videoListView2).size());
        assertEquals(2, items(main, R.id.videoListView).size());
    }

    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        MainActivity main = openVideoTab();
        page(main, R.id.videoListView2).findViewById(R.id.num3).performClick();
        settle();
        // Publishing with the input empty is refused with a toast and sends no pushMovieJudge
        // request.
        shownDialog(CommentDialog.class).findViewById(R.id.publish).performClick();
        settle();
        assertEquals("请输入您要评论内容!", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/api/Movie/pushMovieJudge"));
    }

    private static VideoUserInfoActivity openUserPage(String uid) {
        // Opens another user's page as a visitor, with isMine false and the given uid.
        return start(VideoUserInfoActivity.class, new Intent().putExtra("isMine", false).putExtra("uid", uid));
    }

    /** Taps the menu item of the "more" sheet with the given text. */
    private static void tapMore(VideoUserInfoActivity page, String item) {
        page.findViewById(R.id.more).performClick();
        // The more sheet is the widget ShareDialog, a different class from the ui dialog
        // ShareDialog used for sharing.
        Dialog sheet = shownDialog(com.dralero.electricox.widget.ShareDialog.class);
        // Every touchable view of the sheet is checked, and each TextView whose text equals the
        // item is clicked.
        for (View view : sheet.getWindow().getDecorView().getTouchables()) {
            if (view instanceof TextView && item.contentEquals(((TextView) view).getText())) {
                view.performClick();
            }
        }
        settle();
    }

    @Test
    public void anotherUsersPageShowsTheirVideosAndPostsAndIsFollowed() {
        VideoUserInfoActivity page = openUserPage("2001");
        // Opening the page sends three requests for the same user, and the posts request names it
        // u_id rather than user_id.
        assertEquals("2001", server.last("/api/Movie/otherIndex").params.get("user_id"));
        assertEquals("2001", server.last("/api/Movie/getPushMovies").params.get("user_id"));
        assertEquals("2001", server.last("/api/communicate/get_user_article_list").params.get("u_id"));
        assertEquals("王师傅", text(page, R.id.nickName));
        assertEquals("控制器维修专家", text(page, R.id.content));
        assertEquals("1024", text(page, R.id.num1));
        assertEquals("890", text(page, R.id.num3));
        assertEquals("作品(2)", text(page, R.id.num4));
        assertEquals("维修交流(2)", text(page, R.id.num4b));
        // The record button stays hidden on another user's page.
        assertEquals(View.GONE, page.findViewById(R.id.record).getVisibility());

        // Follow, then the button offers to unfollow.
        assertEquals("+关注", text(page, R.id.flow));
        // otherIndex is answered again with is_focus 1 before the tap, so the button can show 取消关注
        // afterwards.
        server.answer("/api/Movie/otherIndex", "{\"code\":200,\"data\":{\"nickname\":\"王师傅\",\"is_focus\":1}}");
        page.findViewById(R.id.flow).performClick();
        settle();
        assertEquals("2001", server.last("/api/Movie/focusPerson").params.get("user_id"));
        assertEquals("取消关注", text(page, R.id.flow));

        // A video opens the user's videos at it; a post opens the post.
        RecyclerView videos = page.findViewById(R.id.recyclerViewa);
        // The second video opens VideoDetailActivity at mid 702, with the owner's uid as an int
        // extra.
        videos.getChildAt(1).performClick();
        Intent next = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("702", next.getStringExtra("mid"));
        assertEquals(2001, next.getIntExtra("uid", 0));
        // Tab b shows the posts layer b1 and hides the videos layer a1.
        page.findViewById(R.id.b).performClick();
        settle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.b1).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.a1).getVisibility());
        RecyclerView posts = page.findViewById(R.id.recyclerView);
        assertTrue(texts(posts).contains("控制器MOS管烧毁的三种原因"));
        // ll_show stays hidden on another user's posts.
        assertEquals(View.GONE, posts.getChildAt(0).findViewById(R.id.ll_show).getVisibility());
        posts.getChildAt(0).performClick();
        next = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(CourseServiceDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("911", next.getStringExtra("id"));
    }

    @Test
    public void pullingUpAUsersPostsAddsTheNextPageUnderTheFirst() {
        // A template for one page of two posts; total 4 and last_page 2 leave one more page to
        // pull.
        String page = "{\"code\":200,\"data\":{\"total\":4,\"last_page\":2,\"data\":[{\"id\":%d,\"content_type\":\"image\",\"title\":\"%s\"},{\"id\":%d,\"content_type\":\"image\",\"title\":\"%s\"}]}}";
        server.answer("/api/communicate/get_user_article_list", String.format(page, 911, "控制器MOS管烧毁的三种原因", 912, "旧电瓶别急着扔"));
        VideoUserInfoActivity user = openUserPage("2001");
        user.findViewById(R.id.b).performClick();
        settle();
        server.answer("/api/communicate/get_user_article_list", String.format(page, 913, "电机异响排查", 914, "充电器不充电"));
        // Pulling up asks for page 2, and its two posts are added after the first two, giving 4
        // items.
        pullUp(user.findViewById(R.id.smartRefresh));
        assertEquals("2", server.last("/api/communicate/get_user_article_list").params.get("page"));
        RecyclerView posts = user.findViewById(R.id.recyclerView);
        assertEquals(4, posts.getAdapter().getItemCount());
    }

    @Test
    public void theMoreSheetSharesChatsReportsAndBlocks() {
        VideoUserInfoActivity page = openUserPage("2001");
        // tapMore picks 分享, which opens the ui ShareDialog for this user.
        tapMore(page, "分享");
        assertTrue(shownDialog(ShareDialog.class) != null);
        shownDialog(ShareDialog.class).dismiss();

        tapMore(page, "私信");
        Intent chat = Shadows.shadowOf(page).getNextStartedActivity();
        // 私信 opens a chat whose URI query carries the user's id as targetId and the nickname as
        // title.
        assertEquals("2001", chat.getData().getQueryParameter("targetId"));
        assertEquals("王师傅", chat.getData().getQueryParameter("title"));

        tapMore(page, "举报");
        Intent report = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(AddReportActivity.class.getName(), report.getComponent().getClassName());
        // The report screen is started from its intent; submitting sends the user id and the
        // description to reportUser, then closes it.
        AddReportActivity reporting = start(AddReportActivity.class, report);
        ((EditText) reporting.findViewById(R.id.desc)).setText("发布虚假维修广告");
        reporting.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("2001", server.last("/api/Movie/reportUser").params.get("user_id"));
        assertEquals("发布虚假维修广告", server.last("/api/Movie/reportUser").params.get("descri"));
        assertTrue(reporting.isFinishing());

        tapMore(page, "拉黑");
        // 拉黑 asks for confirmation in BlackUserDialog, and its confirm button sends blockUser for
        // 2001.
        shownDialog(BlackUserDialog.class).findViewById(R.id.dialog_course_buy_remind_pay).performClick();
        settle();
        assertEquals("2001", server.last("/api/Movie/blockUser").params.get("user_id"));
        // Now blocked, the sheet offers to unblock.
        page.findViewById(R.id.more).performClick();
        settle();
        // Reopening the sheet after the block offers 取消拉黑 in place of the block.
        assertTrue(texts(shownDialog(com.dralero.electricox.widget.ShareDialog.class).getWindow().getDecorView()).contains("取消拉黑"));
    }

    @Test
    public void followingOnAUsersPageUpdatesTheFeeds() throws Exception {
        MainActivity main = openVideoTab();
        // The first recommended item starts unfollowed; following from a separately started user
        // page then sets is_focus on items 0 and 2, both by user 2001.
        assertEquals(0, items(main, R.id.videoListView2).get(0).getIs_focus());
        openUserPage("2001").findViewById(R.id.flow).performClick();
        settle();
        assertEquals(1, items(main, R.id.videoListView2).get(0).getIs_focus());
        assertEquals(1, items(main, R.id.videoListView2).get(2).getIs_focus());
    }

    @Test
    public void myPageFromTheMineTabOffersRecordingEditingAndDrafts() throws Exception {
        SpUtils.saveUID("1024");
        MainActivity main = (MainActivity) start(launcherActivity(), new Intent());
        ((RadioGroup) main.findViewById(R.id.radio_group)).getChildAt(4).performClick();
        settle();
        // Index 4 is the mine tab; its tvMyZone starts my user page, which the test starts from
        // that intent.
        main.findViewById(R.id.tvMyZone).performClick();
        Intent mine = Shadows.shadowOf(main).getNextStartedActivity();
        VideoUserInfoActivity page = start(VideoUserInfoActivity.class, mine);
        // My page asks getPushMovies without a user_id.
        assertNull(server.last("/api/Movie/getPushMovies").params.get("user_id"));
        assertEquals("张师傅", text(page, R.id.nickName));
        // On my own page the follow button reads 编辑, recording is offered and the more button is
        // hidden.
        assertEquals("编辑", text(page, R.id.flow));
        assertEquals(View.VISIBLE, page.findViewById(R.id.record).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.more).getVisibility());
        // The drafts come first in the grid, then my two videos.
        RecyclerView videos = page.findViewById(R.id.recyclerViewa);
        // The grid holds 3 items: a drafts cell first, showing 2作品, then my two videos.
        assertEquals(3, videos.getAdapter().getItemCount());
        assertEquals("2作品", text(videos.getChildAt(0), R.id.cnum));
        videos.getChildAt(0).performClick();
        // The drafts cell opens VideoModeActivity for a result rather than plainly.
        Intent drafts = Shadows.shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(VideoModeActivity.class.getName(), drafts.getComponent().getClassName());
        videos.getChildAt(1).performClick();
        Intent video = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals("701", video.getStringExtra("mid"));
        // My video opens at mid 701 with uid 0, and the default of -1 would show a missing extra.
        assertEquals(0, video.getIntExtra("uid", -1));
        // My own posts can be deleted.
        page.findViewById(R.id.b).performClick();
        settle();
        RecyclerView posts = page.findViewById(R.id.recyclerView);
        // Deleting my first post sends its id 901 and lowers the posts tab label from 2 to 1.
        posts.getChildAt(0).findViewById(R.id.del).performClick();
        settle();
        assertEquals("901", server.last("/api/communicate/del_my_article").params.get("id"));
        assertEquals("维修交流(1)", text(page, R.id.num4b));
    }

    private static VideoUserInfoActivity openMyPage() {
        // The saved uid and the uid extra are both 1024, so the two ways of knowing the page is
        // mine agree.
        SpUtils.saveUID("1024");
        return start(VideoUserInfoActivity.class, new Intent().putExtra("isMine", true).putExtra("uid", "1024"));
    }

    @Test
    public void iEditMyDescriptionAndHaveItShown() {
        VideoUserInfoActivity page = openMyPage();
        // On my page the flow button opens the editor for a result and passes the current
        // description as desc.
        page.findViewById(R.id.flow).performClick();
        settle();
        ShadowActivity.IntentForResult edit = Shadows.shadowOf(page).getNextStartedActivityForResult();
        assertEquals("专修电动车二十年，每周更新维修技巧", edit.intent.getStringExtra("desc"));
        EditUserInfoActivity editing = start(EditUserInfoActivity.class, edit.intent);
        assertEquals("专修电动车二十年，每周更新维修技巧", text(editing, R.id.et_content));
        ((EditText) editing.findViewById(R.id.et_content)).setText("专修控制器和电机");
        // rightWithIcon saves through movieDescri and finishes on success; the handed-back result
        // then updates content on my page.
        editing.findViewById(R.id.rightWithIcon).performClick();
        settle();
        assertEquals("专修控制器和电机", server.last("/api/Movie/movieDescri").params.get("descri"));
        assertTrue(editing.isFinishing());
        Shadows.shadowOf(page).receiveResult(edit.intent, Activity.RESULT_OK, Shadows.shadowOf(editing).getResultIntent());
        assertEquals("专修控制器和电机", text(page, R.id.content));
    }

    @Test
    public void aRefusedDescriptionKeepsTheEditorOpen() {
        // A refused save shows the server's msg and leaves the editor open.
        server.answer("/api/Movie/movieDescri", "{\"code\":400,\"msg\":\"简介含有敏感词\"}");
        EditUserInfoActivity editing = start(EditUserInfoActivity.class, new Intent().putExtra("desc", "旧简介"));
        editing.findViewById(R.id.rightWithIcon).performClick();
        settle();
        assertEquals("简介含有敏感词", ShadowToast.getTextOfLatestToast());
        assertFalse(editing.isFinishing());
    }

    @Test
    public void iChangeMyBackgroundWithAPickedAndCroppedPicture() throws Exception {
        VideoUserInfoActivity page = openMyPage();
        // bg1 starts the background screen for a result with request code 2, passing the current
        // image URL.
        page.findViewById(R.id.bg1).performClick();
        settle();
        ShadowActivity.IntentForResult change = Shadows.shadowOf(page).getNextStartedActivityForResult();
        assertEquals(2, change.requestCode);
        assertEquals("http://backend.example/uploads/backimg/1024.jpg", change.intent.getStringExtra("url"));
        UpdateImgeActivity updating = start(UpdateImgeActivity.class, change.intent);
        // Storage and camera permissions are granted before the update tap that opens
        // PictureSelectDialog.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        updating.findViewById(R.id.update).performClick();
        settle();
        // tvPictures chooses the gallery, which is started for a result that the test answers
        // itself.
        shownDialog(PictureSelectDialog.class).findViewById(R.id.tvPictures).performClick();
        settle();

        // The gallery hands back a picture, which goes to the cropper, whose output is uploaded.
        ShadowActivity.IntentForResult gallery = Shadows.shadowOf(updating).getNextStartedActivityForResult();
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        // The picked file only needs to exist; the gallery result points at it through the
        // compress path.
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(picked.getPath());
        // PictureSelector.putIntentResult builds the result intent in the form the picker library
        // returns.
        Shadows.shadowOf(updating).receiveResult(gallery.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        ShadowActivity.IntentForResult crop = Shadows.shadowOf(updating).getNextStartedActivityForResult();
        // The picked picture goes to a crop intent, and the test writes the EXTRA_OUTPUT file
        // itself because no cropper runs.
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        File cropped = new File(((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        cropped.getParentFile().mkdirs();
        Files.write(cropped.toPath(), new byte[]{4, 5, 6});
        Shadows.shadowOf(updating).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        settle();
        assertTrue(server.last("/api/Index/upimgs").files.containsKey("img[]"));
        // After the crop result the file goes to upimgs, and 31,32 is sent as backimg.
        assertEquals("31,32", server.last("/api/Movie/changeBackimg").params.get("backimg"));
        // Done: the button now closes the screen.
        updating.findViewById(R.id.update).performClick();
        settle();
        assertTrue(updating.isFinishing());
    }

    @Test
    public void iWatchMyVideoAndDeleteIt() {
        VideoUserInfoActivity page = openMyPage();
        ((RecyclerView) page.findViewById(R.id.recyclerViewa)).getChildAt(1).performClick();
        VideoDetailActivity detail = start(VideoDetailActivity.class, Shadows.shadowOf(page).getNextStartedActivity());
        // The detail screen started from my video asks getPushMovies with movie_id 701 and no
        // user_id.
        assertEquals("701", server.last("/api/Movie/getPushMovies").params.get("movie_id"));
        assertNull(server.last("/api/Movie/getPushMovies").params.get("user_id"));
        View shown = page(detail, R.id.videoListView);
        assertEquals("刹车异响三分钟解决", text(shown, R.id.content));
        // The author's picture leads nowhere here.
        shown.findViewById(R.id.userIcon).performClick();
        // On the detail screen the author's picture starts no activity.
        assertNull(Shadows.shadowOf(detail).getNextStartedActivity());

        assertEquals(View.VISIBLE, shown.findViewById(R.id.delete).getVisibility());
        // Delete asks first in a CenterTipsDialog; confirming sends deletePushMovie for 701 and
        // closes the detail screen.
        shown.findViewById(R.id.delete).performClick();
        Dialog ask = shownDialog(CenterTipsDialog.class);
        assertEquals("是否删除视频?", text(ask.getWindow().getDecorView(), R.id.tv_center_tips_content));
        ask.findViewById(R.id.tv_center_tips_sure).performClick();
        settle();
        assertEquals("701", server.last("/api/Movie/deletePushMovie").params.get("movie_id"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void anotherUsersVideoCannotBeDeletedAndARefusedDeleteKeepsMine() {
        SpUtils.saveUID("1024");
        // The only video is 911 by 2001 while my uid is 1024, so its delete button is hidden.
        server.answer("/api/Movie/getPushMovies", "{\"code\":200,\"data\":{\"totalnum\":1,\"list\":[{\"id\":\"911\",\"u_id\":2001,"
                + "\"nickname\":\"王师傅\",\"content\":\"控制器MOS管烧毁的三种原因\"}]}}");
        VideoDetailActivity detail = start(VideoDetailActivity.class, new Intent().putExtra("mid", "911").putExtra("uid", 2001));
        // A uid extra of 2001 makes the detail screen ask with user_id 2001.
        assertEquals("2001", server.last("/api/Movie/getPushMovies").params.get("user_id"));
        assertEquals(View.GONE, page(detail, R.id.videoListView).findViewById(R.id.delete).getVisibility());

        // Video 701 has u_id 1024, the saved uid, so delete is offered; the server then refuses it
        // with code 400.
        server.answer("/api/Movie/getPushMovies", "{\"code\":200,\"data\":{\"totalnum\":1,\"list\":[{\"id\":\"701\",\"u_id\":1024}]}}");
        server.answer("/api/Movie/deletePushMovie", "{\"code\":400,\"msg\":\"视频审核中，暂不能删除\"}");
        detail = start(VideoDetailActivity.class, new Intent().putExtra("mid", "701"));
        page(detail, R.id.videoListView).findViewById(R.id.delete).performClick();
        shownDialog(CenterTipsDialog.class).findViewById(R.id.tv_center_tips_sure).performClick();
        settle();
        assertEquals("视频审核中，暂不能删除", ShadowToast.getTextOfLatestToast());
        // The refusal shows the server's msg and keeps the detail screen open.
        assertFalse(detail.isFinishing());
    }
}
