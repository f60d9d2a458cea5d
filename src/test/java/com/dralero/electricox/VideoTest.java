package com.dralero.electricox;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.electricox.adapter.video.VideoListAdapter;
import com.dralero.electricox.bean.BaseVideoSource;
import com.dralero.electricox.ui.MainActivity;
import com.dralero.electricox.ui.activity.VideoUserInfoActivity;
import com.dralero.electricox.ui.dialog.CommentDialog;
import com.dralero.electricox.ui.dialog.ShareDialog;
import com.dralero.electricox.util.sp.SpUtils;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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
        return recycler(activity.findViewById(listId)).getChildAt(0);
    }

    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<BaseVideoSource> items(Activity activity, int listId) {
        return ((VideoListAdapter) recycler(activity.findViewById(listId)).getAdapter()).getDataList();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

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
        assertEquals("1", server.last("/api/Movie/recomMovie").params.get("page"));
        assertEquals("10", server.last("/api/Movie/recomMovie").params.get("pagenum"));
        assertEquals(View.GONE, main.findViewById(R.id.progressLayout).getVisibility());
        View page = page(main, R.id.videoListView2);
        assertEquals("@王师傅", text(page, R.id.title));
        assertEquals("控制器烧了怎么判断？三步教你排查", text(page, R.id.content));

        // Like: the count goes up once the server agrees.
        page.findViewById(R.id.num1).performClick();
        settle();
        assertEquals("301", server.last("/api/Movie/zanOrCancelMovie").params.get("movie_id"));
        assertEquals("129", text(page, R.id.num1));
        assertTrue(page.findViewById(R.id.num1).isSelected());

        // Comments: the dialog lists them and shows their total on the page.
        page.findViewById(R.id.num3).performClick();
        settle();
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
        assertEquals("0", server.last("/api/Movie/pushMovieJudge").params.get("p_id"));
        comments.dismiss();

        // Share to WeChat: the share service reports success and the share is counted.
        page.findViewById(R.id.num2).performClick();
        shownDialog(ShareDialog.class).findViewById(R.id.tv_dialog_share_wechat).performClick();
        settle();
        assertEquals("301", server.last("/api/Movie/shareMovie").params.get("movie_id"));

        // The author's picture opens the author's video page.
        page.findViewById(R.id.userIcon).performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(VideoUserInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2001", next.getStringExtra("uid"));
        assertFalse(next.getBooleanExtra("isMine", true));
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
        page(main, R.id.videoListView).findViewById(R.id.subscribe).performClick();
        settle();
        assertEquals("2002", server.last("/api/Movie/cancelFocus").params.get("user_id"));
        assertEquals(0, items(main, R.id.videoListView2).get(1).getIs_focus());
        assertEquals(0, items(main, R.id.videoListView).get(1).getIs_focus());
    }

    @Test
    public void myOwnVideoHasNoFollowButtonAndOpensMyPage() throws Exception {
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
        server.answer("/api/Movie/recomMovie", "{\"code\":401,\"msg\":\"请先登录\"}");
        MainActivity main = openVideoTab();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, items(main, R.id.videoListView2).size());
        assertEquals(2, items(main, R.id.videoListView).size());
    }

    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        MainActivity main = openVideoTab();
        page(main, R.id.videoListView2).findViewById(R.id.num3).performClick();
        settle();
        shownDialog(CommentDialog.class).findViewById(R.id.publish).performClick();
        settle();
        assertEquals("请输入您要评论内容!", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/api/Movie/pushMovieJudge"));
    }
}
