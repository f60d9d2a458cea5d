/*
 * Walks the ways into a course list: a home category, the filter panel, pull-up paging, the
 * keyword search with its stored history, and the more-lessons list. Each test starts screens from
 * the intents the previous screen recorded, then reads the query parameters of the last
 * course_list request to check which criteria were sent. A filter choice replaces the category
 * sent before it rather than adding to it, and paging keeps the list type and cost already chosen.
 */
package com.dralero.electricox;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dralero.electricox.ui.MainActivity;
import com.dralero.electricox.ui.activity.CourseActivity;
import com.dralero.electricox.ui.activity.CourseDetailActivity;
import com.dralero.electricox.ui.activity.CourseMoreGoodLessonActivity;
import com.dralero.electricox.ui.activity.SearchActivity;
import com.dralero.electricox.ui.activity.SearchCourseActivity;
import com.dralero.electricox.util.sp.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Courses: find a course from the home tab, by category, filters, search or "more". */
public class CourseTestFind extends CourseTestBase {

    @Test
    public void aHomeCategoryOpensItsCourses() throws Exception {
        MainActivity main = home();
        ((ViewGroup) main.findViewById(R.id.llCate)).getChildAt(1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        CourseActivity course = start(CourseActivity.class, next);

        assertEquals("2", server.last("/admin.php/api/kc/course_list").params.get("class_id"));
        List<String> shown = texts(course.findViewById(R.id.recyclerView));
        // The first text of the list is the first course's name, so the order of rows is checked,
        // not only their content.
        assertEquals("电动车控制器原理与维修", shown.get(0));
        assertTrue(shown.containsAll(List.of("视频课程", "更新中", "8/ 12", "学习人数1268", "免费", "锂电池组检测实战", "音频课程", "完成", "收费", "图文课程")));
    }

    @Test
    public void filtersAskAgainWithOnlyTheChosenCriterion() {
        // The CATE extra opens the list on category 2 directly, without the home screen.
        CourseActivity course = start(CourseActivity.class, new Intent().putExtra("CATE", 2));
        View panel = course.findViewById(R.id.rlv_course_filtertype);
        course.findViewById(R.id.iv_course_filter_type).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Choosing free sends cost 1 and drops class_id, and the panel closes after the choice.
        course.findViewById(R.id.tv_course_filter_free).performClick();
        settle();
        Map<String, String> sent = server.last("/admin.php/api/kc/course_list").params;
        assertEquals("1", sent.get("cost"));
        assertNull(sent.get("class_id"));
        assertEquals(View.GONE, panel.getVisibility());

        course.findViewById(R.id.iv_course_filter_type).performClick();
        assertTrue(texts(panel).containsAll(List.of("视频", "收费", "电机维修", "充电器维修")));
        ((ViewGroup) course.findViewById(R.id.tflowlt_course_filter_grouptype)).getChildAt(3).performClick();
        settle();
        assertEquals("4", server.last("/admin.php/api/kc/course_list").params.get("class_id"));

        // The popularity sort sends type 2; the reloaded list holds 3 courses from the default
        // answer.
        course.findViewById(R.id.tv_course_filter_popularity).performClick();
        settle();
        assertEquals("2", server.last("/admin.php/api/kc/course_list").params.get("type"));
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) course.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void pullingUpKeepsTheListTypeAndTheChosenFilter() throws Exception {
        // A total of 25 against one course on the page leaves more to load, so pulling up asks for
        // another page.
        server.answer("/admin.php/api/kc/course_list", "{\"code\":200,\"data\":{\"totalnum\":25,\"list\":[{\"id\":101,\"course_name\":\"电动车控制器原理与维修\",\"type\":\"1\"}]}}");
        MainActivity main = home();
        ((ViewGroup) main.findViewById(R.id.llCate)).getChildAt(1).performClick();
        CourseActivity course = start(CourseActivity.class, shadowOf(main).getNextStartedActivity());
        course.findViewById(R.id.iv_course_filter_type).performClick();
        course.findViewById(R.id.tv_course_filter_free).performClick();
        settle();
        View pull = course.findViewById(R.id.smartRefresh);
        pullUp(pull);
        Map<String, String> sent = server.last("/admin.php/api/kc/course_list").params;
        // Page 2 is requested with type 1 and cost 1 kept from before, still with no class_id.
        assertEquals("2", sent.get("page"));
        assertEquals("1", sent.get("type"));
        assertEquals("1", sent.get("cost"));
        assertNull(sent.get("class_id"));
    }

    @Test
    public void aSearchIsKeptInTheHistoryAndSendsTheKeyword() throws Exception {
        MainActivity main = home();
        main.findViewById(R.id.tvSearch).performClick();
        SearchActivity search = start(SearchActivity.class, shadowOf(main).getNextStartedActivity());
        assertTrue(texts(search.findViewById(R.id.tfl_activity_serch_hot)).containsAll(List.of("控制器", "锂电池", "轮毂电机")));

        search.findViewById(R.id.tvSearch).performClick();
        // An empty keyword only shows a toast and opens nothing.
        assertEquals("请输入搜索的关键字", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        ((EditText) search.findViewById(R.id.etContent)).setText("锂电池");
        search.findViewById(R.id.tvSearch).performClick();
        settle();
        // The history is kept as the keyword followed by a comma.
        assertEquals("锂电池,", SpUtils.getSearchHistory());
        assertTrue(texts(search.findViewById(R.id.tfl_activity_search_searchhistory)).contains("锂电池"));
        Intent next = shadowOf(search).getNextStartedActivity();
        // The keyword reaches the result screen in the history extra and is sent there as
        // course_name.
        assertEquals("锂电池", next.getStringExtra("history"));

        SearchCourseActivity found = start(SearchCourseActivity.class, next);
        assertEquals("锂电池", server.last("/admin.php/api/kc/course_list").params.get("course_name"));
        assertTrue(texts(found.findViewById(R.id.recyclerView)).containsAll(List.of("锂电池组检测实战", "8/ 12")));

        // The clean button empties the stored history to an empty string and clears the shown
        // tags.
        search.findViewById(R.id.iv_activity_search_clean).performClick();
        settle();
        assertEquals("", SpUtils.getSearchHistory());
        assertFalse(texts(search.findViewById(R.id.tfl_activity_search_searchhistory)).contains("锂电池"));
    }

    @Test
    public void moreRecommendedLessonsOpenACourse() throws Exception {
        MainActivity main = home();
        main.findViewById(R.id.tvMore).performClick();
        CourseMoreGoodLessonActivity more = start(CourseMoreGoodLessonActivity.class, shadowOf(main).getNextStartedActivity());
        List<String> shown = texts(more.findViewById(R.id.recyclerView));
        assertTrue(shown.containsAll(List.of("电动车控制器原理与维修", "1268人观看", "免费", "锂电池组检测实战", "收费")));

        tapRow(more.findViewById(R.id.recyclerView), 1);
        Intent next = shadowOf(more).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        // Row 1 of the more list opens course 102 as courseType 2, the same pair the detail tests
        // start with.
        assertEquals(102, next.getIntExtra("id", -1));
        assertEquals(2, next.getIntExtra("courseType", -1));
    }

    @Test
    public void theOlderCourseListSortsAsItWasOpened() {
        start(com.dralero.electricox.ui.activity.CouserListActivity.class, new Intent().putExtra("type", 2));
        // Opened with type 2, this list sends sort 1.
        assertEquals("1", server.last("/admin.php/api/kc/course_list").params.get("sort"));
    }
}
