/*
 * Drives the message tab of the home screen into two screens, course notices and chosen articles,
 * and checks what each one lists, what it sends and which screen it opens next. Both tests reach
 * the tab through messageTab and read the requests back by path through server.last. The notices
 * test follows the unread dot of each row through a single read, an already-read tap and the
 * read-all button.
 */
package com.dralero.electricox;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.electricox.ui.MainActivity;
import com.dralero.electricox.ui.activity.CourseMessageActivity;
import com.dralero.electricox.ui.activity.EassayBestActivity;
import com.dralero.electricox.ui.activity.EassayDetailActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Courses: course notices and chosen articles, opened from the message tab. */
public class CourseTestNotices extends CourseTestBase {

    /**
     * Opens the home screen and switches to the message tab, the child at index 1 of the bottom
     * radio group; settle lets the switch finish before callers look for the tab's views.
     */
    private static MainActivity messageTab() throws Exception {
        MainActivity main = home();
        ((RadioGroup) main.findViewById(R.id.radio_group)).getChildAt(1).performClick();
        settle();
        return main;
    }

    /**
     * Gives the visibility of the unread marker in one row; findViewByPosition returns null for a
     * row that is not laid out, so the row must be on screen or this throws.
     */
    private static int dot(RecyclerView list, int row) {
        return list.getLayoutManager().findViewByPosition(row).findViewById(R.id.view_red_state).getVisibility();
    }

    @Test
    public void courseNoticesAreMarkedReadAndOpenTheirCourse() throws Exception {
        MainActivity main = messageTab();
        main.findViewById(R.id.llCourse).performClick();
        // The notice screen is started from the intent the home screen fired, not from a hand-made
        // one.
        CourseMessageActivity notices = start(CourseMessageActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView list = notices.findViewById(R.id.recyclerView);
        assertTrue(texts(list).containsAll(List.of("2026-12-15 10:00", "锂电池组检测实战", "第三课 保护板维修 已更新", "充电器常见故障排查")));
        // Row 0 starts unread and row 2 starts read.
        assertEquals(View.VISIBLE, dot(list, 0));
        assertEquals(View.GONE, dot(list, 2));

        // A row that is already read sends no read request but still opens its course, whose id
        // travels as an int extra.
        tapRow(list, 2);
        assertNull(server.last("/api/Notice/readCourseNotice"));
        assertEquals(104, shadowOf(notices).getNextStartedActivity().getIntExtra("id", -1));

        // An unread row reports the read with the notice id as a string, turns its dot off and
        // opens its own course.
        tapRow(list, 0);
        assertEquals("41", server.last("/api/Notice/readCourseNotice").params.get("id"));
        assertEquals(View.GONE, dot(list, 0));
        assertEquals(102, shadowOf(notices).getNextStartedActivity().getIntExtra("id", -1));

        // Clearing the recorded requests makes the checks below see only the calls that follow the
        // read-all button.
        server.reset();
        notices.findViewById(R.id.rightWithIcon).performClick();
        settle();
        assertNotNull(server.last("/api/Notice/readCourseNoticeAll"));
        assertEquals(View.GONE, dot(list, 1));
        // The message tab hears that the course notices were read and asks for the counts again.
        assertNotNull(server.last("/api/notice/msgCount"));
    }

    @Test
    public void anArticleOpensItsText() throws Exception {
        MainActivity main = messageTab();
        main.findViewById(R.id.llArticle).performClick();
        EassayBestActivity articles = start(EassayBestActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView list = articles.findViewById(R.id.recyclerView);
        assertTrue(texts(list).containsAll(List.of("冬季电动车电池保养的五个要点", "2026-12-14 08:00", "控制器烧毁的常见原因", "查看详情")));

        // The detail link inside row 1 is tapped, not the row; its id goes out as a string extra
        // and comes back as article_id when the detail screen loads.
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.tvLookMore).performClick();
        Intent next = shadowOf(articles).getNextStartedActivity();
        assertEquals("62", next.getStringExtra("id"));
        EassayDetailActivity article = start(EassayDetailActivity.class, next);
        assertEquals("62", server.last("/api/Notice/articleDetail").params.get("article_id"));
        assertTrue(texts(article.getWindow().getDecorView()).contains("详情"));
        WebView web = article.findViewById(R.id.web_content);
        // The article body is handed to the WebView as loaded data rather than a URL, so the HTML
        // is read from getLastLoadData.
        assertEquals("<p>气温低于零度时，锂电池应在室内充电，充满后及时断电。</p>", shadowOf(web).getLastLoadData().data);
    }
}
