/*
 * Goes from a course to its lecturer: the lecturer panel on the course detail opens the lecturer
 * screen, which asks for the lecturer's profile and courses by the same id. Following toggles on
 * each tap while the server answers success, and a failed answer leaves the label unchanged.
 */
package com.dralero.electricox;

import android.content.Intent;
import android.widget.TextView;

import com.dralero.electricox.ui.activity.CourseDetailActivity;
import com.dralero.electricox.ui.activity.CourseTeacherDetailActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Courses: a course's lecturer, with their courses; follow them or write to them. */
public class CourseTestLecturer extends CourseTestBase {

    @Test
    public void theLecturerOfACourseShowsTheirCoursesAndCanBeFollowedAndWritten() {
        CourseDetailActivity detail = start(CourseDetailActivity.class, new Intent().putExtra("id", 102).putExtra("courseType", 2));
        // The lecturer panel starts the lecturer screen with lecturer id 7 from course 102.
        detail.findViewById(R.id.ll_include_teacher_explain).performClick();
        CourseTeacherDetailActivity teacher = start(CourseTeacherDetailActivity.class, shadowOf(detail).getNextStartedActivity());

        // Profile and course list send the same id under different names, u_id and teacher_id.
        assertEquals("7", server.last("/admin.php/api/course/lecturer").params.get("u_id"));
        assertEquals("7", server.last("/admin.php/api/kc/teacher_course").params.get("teacher_id"));
        List<String> shown = texts(teacher.getWindow().getDecorView());
        assertTrue(shown.containsAll(List.of("王建国", "高级技师 · 从业15年", "专注电动车电池与控制器维修，培训学员三千余人。", "锂电池组检测实战", "10/ 10", "关注", "私信")));

        TextView follow = teacher.findViewById(R.id.tv_course_teacher_detail_attention);
        follow.performClick();
        settle();
        assertEquals("7", server.last("/admin.php/api/course/attention").params.get("u_id"));
        assertEquals("已关注", follow.getText().toString());
        // A second tap turns the label back to the unfollowed text.
        follow.performClick();
        settle();
        assertEquals("关注", follow.getText().toString());

        teacher.findViewById(R.id.tv_course_teacher_detail_msg).performClick();
        Intent chat = shadowOf(teacher).getNextStartedActivity();
        assertEquals("7", chat.getData().getQueryParameter("targetId"));
        assertEquals("王建国", chat.getData().getQueryParameter("title"));

        // Row 1 of the lecturer's courses opens course 104 as courseType 2.
        tapRow(teacher.findViewById(R.id.rlv_course_teacher_detail_course_list), 1);
        Intent course = shadowOf(teacher).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(104, course.getIntExtra("id", -1));
        assertEquals(2, course.getIntExtra("courseType", -1));
    }

    @Test
    public void aFailedFollowLeavesTheStateAsItWas() {
        // A code 400 answer makes the follow fail, so the label keeps its unfollowed text.
        server.answer("/admin.php/api/course/attention", "{\"code\":400,\"msg\":\"操作失败\"}");
        // The lecturer screen can be started by id alone, without a course.
        CourseTeacherDetailActivity teacher = start(CourseTeacherDetailActivity.class, new Intent().putExtra("id", 7));
        TextView follow = teacher.findViewById(R.id.tv_course_teacher_detail_attention);
        follow.performClick();
        settle();
        assertEquals("关注", follow.getText().toString());
    }
}
