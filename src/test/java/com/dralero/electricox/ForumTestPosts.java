/*
 * Tests the repair forum: the post list opened from the home tab with its category switch, the
 * like, report and share actions on a listed post, and the post detail with comments, replies,
 * comment likes and comment reports. report() holds the steps that both report paths share,
 * checking that confirming without a reason is refused before a reason is picked. Requests are
 * read back by path through server.last, and rows are looked up again after each action instead of
 * reusing an earlier view.
 */
package com.dralero.electricox;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.electricox.ui.MainActivity;
import com.dralero.electricox.ui.activity.CourseServiceDetailActivity;
import com.dralero.electricox.ui.activity.CourseServiceInfoCommActivity;
import com.dralero.electricox.ui.dialog.CenterTipsIntegralDialog;
import com.dralero.electricox.ui.dialog.ReportPostDialog;
import com.dralero.electricox.ui.dialog.ShareDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Forum: browse the repair forum from the home tab; like, report, share, comment and reply. */
public class ForumTestPosts extends CourseTestBase {

    /**
     * Returns the laid-out view at that position, or null when the row is not on screen.
     */
    private static View row(RecyclerView list, int position) {
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Reports with the reason in the given row of the report dialog. */
    private static void report(int reasonRow) {
        // Settles so the report dialog opened by the caller is shown, checks that confirm is
        // refused without a reason, then picks the given row and confirms; the caller reads the
        // sent request afterwards.
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ReportPostDialog);
        dialog.findViewById(R.id.tvOk).performClick();
        assertEquals("请选择举报原因！", ShadowToast.getTextOfLatestToast());
        tapRow(dialog.findViewById(R.id.recyclerView), reasonRow);
        dialog.findViewById(R.id.tvOk).performClick();
        settle();
    }

    @Test
    public void theForumFromTheHomeShowsThePostsOfACategory() throws Exception {
        MainActivity main = home();
        main.findViewById(R.id.tvForum).performClick();
        CourseServiceInfoCommActivity forum = start(CourseServiceInfoCommActivity.class, shadowOf(main).getNextStartedActivity());
        // The forum loads category 1 when it opens.
        assertEquals("1", server.last("/api/communicate/article_list").params.get("category_id"));
        assertTrue(texts(forum.findViewById(R.id.cate_parent)).containsAll(List.of("故障求助", "维修心得", "配件交流")));
        RecyclerView posts = forum.findViewById(R.id.recyclerView);
        assertTrue(texts(row(posts, 0)).containsAll(List.of("赵师傅", "2小时前", "控制器一通电就烧管子，换了三次MOS管还是烧，求大神指点",
                "...等3人点赞", "陈小明:", "先查一下预驱电路")));

        ((ViewGroup) forum.findViewById(R.id.cate_parent)).getChildAt(1).performClick();
        // Tapping the second category sends category_id 2.
        settle();
        assertEquals("2", server.last("/api/communicate/article_list").params.get("category_id"));

        tapRow(posts, 0);
        Intent next = shadowOf(forum).getNextStartedActivity();
        assertEquals(CourseServiceDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("801", next.getStringExtra("id"));
    }

    @Test
    public void aPostInTheListIsLikedReportedAndShared() {
        CourseServiceInfoCommActivity forum = start(CourseServiceInfoCommActivity.class, new Intent());
        View post = row(forum.findViewById(R.id.recyclerView), 0);
        // Liking a listed post sends its id as article_id.
        post.findViewById(R.id.follow).performClick();
        settle();
        assertEquals("801", server.last("/api/communicate/article_star").params.get("article_id"));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());

        // The row is fetched again after the like rather than reusing the earlier view.
        post = row(forum.findViewById(R.id.recyclerView), 0);
        post.findViewById(R.id.report).performClick();
        // Reason row 1 is sent as reason_id 2; below, row 0 is sent as 1.
        report(1);
        Map<String, String> sent = server.last("/api/communicate/report_article").params;
        assertEquals("801", sent.get("article_id"));
        assertEquals("2", sent.get("reason_id"));
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());

        // Share sends the post id and then shows the share dialog.
        row(forum.findViewById(R.id.recyclerView), 0).findViewById(R.id.share).performClick();
        settle();
        assertEquals("801", server.last("/api/communicate/share").params.get("article_id"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
    }

    @Test
    public void aPostIsReadCommentedAndItsCommentsRepliedLikedAndReported() {
        CourseServiceDetailActivity detail = start(CourseServiceDetailActivity.class, new Intent().putExtra("id", "801"));
        assertEquals("801", server.last("/api/communicate/get_article_detail").params.get("article_id"));
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(List.of("详情", "赵师傅", "控制器一通电就烧管子",
                "换了三次MOS管还是烧，求大神指点", "...等3人点赞", "全部评论（2）")));
        RecyclerView comments = detail.findViewById(R.id.comm_list);
        assertTrue(texts(row(comments, 0)).containsAll(List.of("陈小明", "20积分", "先查一下预驱电路，多半是驱动芯片坏了", "1小时前",
                "赵师傅", "回复", "谢谢，我去测一下")));

        // An empty comment is refused with a toast.
        detail.findViewById(R.id.publish).performClick();
        settle();
        assertEquals("有爱评论，说点好听的~", ShadowToast.getTextOfLatestToast());
        EditText input = detail.findViewById(R.id.commE);
        input.setText("换个驱动芯片试试");
        detail.findViewById(R.id.publish).performClick();
        settle();
        Map<String, String> sent = server.last("/api/communicate/write_comment").params;
        assertEquals("801", sent.get("article_id"));
        assertEquals("换个驱动芯片试试", sent.get("content"));
        // A top-level comment has no reply_id, and the input is cleared once it succeeds.
        assertNull(sent.get("reply_id"));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", input.getText().toString());

        // Tapping the comment icon on row 0 makes the next publish a reply to that comment, sent
        // as reply_id 901.
        row(comments, 0).findViewById(R.id.icon_comm).performClick();
        input.setText("驱动芯片型号是多少？");
        // A reply carrying got_reward of 5 makes the page show the points dialog with that number.
        server.answer("/api/communicate/write_comment", "{\"code\":200,\"msg\":\"评论成功\",\"data\":{\"got_reward\":5}}");
        detail.findViewById(R.id.publish).performClick();
        settle();
        assertEquals("901", server.last("/api/communicate/write_comment").params.get("reply_id"));
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward instanceof CenterTipsIntegralDialog);
        assertTrue(texts(reward.getWindow().getDecorView()).contains("恭喜获得5积分"));

        // Liking the comment in row 1 sends its id 902 as comment_id.
        row(comments, 1).findViewById(R.id.icon_follow).performClick();
        settle();
        assertEquals("902", server.last("/api/communicate/comment_star").params.get("comment_id"));
        row(comments, 1).findViewById(R.id.report).performClick();
        report(0);
        sent = server.last("/api/communicate/report_comment").params;
        assertEquals("902", sent.get("comment_id"));
        assertEquals("1", sent.get("reason_id"));
        // A comment report carries comment_id and the reason, but no article_id.
        assertFalse(sent.containsKey("article_id"));
    }
}
