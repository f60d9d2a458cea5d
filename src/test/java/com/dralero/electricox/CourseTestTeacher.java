/*
 * Tests the lecturer entry on the mine tab, whose target depends on the u_type in the profile
 * reply: type 1 opens the apply form and type 8 opens the lecturer center. The apply test walks
 * the form's checks in order, one missing item per submit, and uploads three photos through the
 * image picker, each with its own upload reply, then reads the final application. Another test
 * opens the form while an application is pending and finds it read only. The center test follows
 * the lecturer's course list and income users, each loaded from server replies.
 */
package com.dralero.electricox;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.electricox.ui.MainActivity;
import com.dralero.electricox.ui.activity.CourseApplyBeTeacherActivity;
import com.dralero.electricox.ui.activity.MyCenterCourseManagerActivity;
import com.dralero.electricox.ui.activity.MyCenterSubUserActivity;
import com.dralero.electricox.ui.activity.MyTeacherCenterActivity;
import com.dralero.electricox.util.sp.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Courses: apply to be a lecturer from the mine tab; a lecturer's center, courses and income users. */
public class CourseTestTeacher extends CourseTestBase {

    /** The mine tab's lecturer entry, for a user of this type. */
    private static Intent teacherEntry(int userType) throws Exception {
        // The profile reply's u_type decides which screen the lecturer entry opens.
        server.answer("/api/Mine/personInfo", "{\"code\":200,\"data\":{\"nickname\":\"李四\",\"u_type\":" + userType + ",\"set_pwd\":1}}");
        MainActivity main = home();
        ((RadioGroup) main.findViewById(R.id.radio_group)).getChildAt(4).performClick();
        settle();
        main.findViewById(R.id.tvTeacherCenter).performClick();
        // Returns the intent without starting it, so each test starts the screen it expects.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Taps a photo slot and picks one image in the picker. */
    private static void pick(Activity screen, int slot) throws Exception {
        // Without this wait the second and third picks in one test would not open the picker.
        Thread.sleep(1000); // the picker opens at most once a second
        screen.findViewById(slot).performClick();
        // Picks one JPEG image in the picker shown for the tapped slot.
        pickInSelector(screen, media("image/jpeg"));
    }

    @Test
    public void aPlainUserAppliesWithTheirPhotosAndCode() throws Exception {
        // Storage permissions are granted up front so picking images is not stopped by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CourseApplyBeTeacherActivity apply = start(CourseApplyBeTeacherActivity.class, teacherEntry(1));
        ((EditText) apply.findViewById(R.id.et_be_teacher_name)).setText("李四");
        ((EditText) apply.findViewById(R.id.et_be_teacher_idcard)).setText("410102199001011234");
        ((EditText) apply.findViewById(R.id.et_be_teacher_phone)).setText("13900139000");
        ((EditText) apply.findViewById(R.id.et_be_teacher_desc)).setText("王建国");
        // Submit checks the front ID photo before the code, so this toast appears although the
        // code is also empty.
        apply.findViewById(R.id.tv_be_teacher_sumbit).performClick();
        assertEquals("身份证正面照不能为空,请上传身份证正面照片", ShadowToast.getTextOfLatestToast());

        // The code request goes to the phone number typed above.
        apply.findViewById(R.id.tv_be_teacher_get_verfity_code).performClick();
        settle();
        assertEquals("13900139000", server.last("/api/Login/sendSms").params.get("mobile"));

        pick(apply, R.id.iv_be_teacher_idcard_front);
        // The first upload sends one file under img[]; its id comes from the default upload reply
        // and shows up later as card_front.
        assertEquals(1, server.last("/api/Index/upimgs").files.get("img[]").size());
        // Each later upload gets its own reply, so each photo's id can be told apart in the final
        // request.
        server.answer("/api/Index/upimgs", "{\"code\":200,\"imgid\":\"882\"}");
        pick(apply, R.id.iv_be_teacher_idcard_back);
        apply.findViewById(R.id.tv_be_teacher_sumbit).performClick();
        // With both ID photos set, the portrait is the next missing item.
        assertEquals("个人头像不能为空请选择个人头像", ShadowToast.getTextOfLatestToast());
        server.answer("/api/Index/upimgs", "{\"code\":200,\"imgid\":\"883\"}");
        pick(apply, R.id.iv_be_teacher_slince);
        apply.findViewById(R.id.tv_be_teacher_sumbit).performClick();
        // With all photos set, the missing code is refused and no application is sent.
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/api/course/instructions"));

        ((EditText) apply.findViewById(R.id.et_be_teacher_verfity_code)).setText("6688");
        apply.findViewById(R.id.tv_be_teacher_sumbit).performClick();
        settle();
        Map<String, String> sent = server.last("/api/course/instructions").params;
        assertEquals("李四", sent.get("name"));
        assertEquals("410102199001011234", sent.get("idcar"));
        assertEquals("6688", sent.get("code"));
        // The front photo carries the default reply's id, while the back and portrait carry 882
        // and 883 from the replies set before their picks.
        assertEquals("31,32", sent.get("card_front"));
        assertEquals("882", sent.get("card_side"));
        assertEquals("883", sent.get("icon"));
        assertEquals("申请讲师成功,后台正在审核中", ShadowToast.getTextOfLatestToast());
        // After a successful application the code row is hidden and submit is disabled.
        assertEquals(View.GONE, apply.findViewById(R.id.rl_code).getVisibility());
        assertFalse(apply.findViewById(R.id.tv_be_teacher_sumbit).isEnabled());
    }

    @Test
    public void aSentApplicationIsShownReadOnly() {
        // A stored application with two certificate images makes the form open read only.
        server.answer("/api/mine/teacherData", "{\"code\":200,\"data\":{\"name\":\"李四\",\"idcar\":\"410102199001011234\",\"phone\":\"13900139000\","
                + "\"referral\":\"王建国\",\"certificate_images\":[\"http://shop.example/uploads/cert/1.png\",\"http://shop.example/uploads/cert/2.png\"]}}");
        CourseApplyBeTeacherActivity apply = start(CourseApplyBeTeacherActivity.class, new Intent());
        TextView submit = apply.findViewById(R.id.tv_be_teacher_sumbit);
        // Submit shows the pending text, and tapping it sends no application.
        assertEquals("正在审核中........", submit.getText().toString());
        submit.performClick();
        settle();
        assertNull(server.last("/api/course/instructions"));
        assertFalse(apply.findViewById(R.id.et_be_teacher_name).isEnabled());
        assertEquals("410102199001011234", ((EditText) apply.findViewById(R.id.et_be_teacher_idcard)).getText().toString());
        // Both certificate images appear in the list.
        assertEquals(2, ((RecyclerView) apply.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aLecturerSeesTheirCenterCoursesAndIncomeUsers() throws Exception {
        // The saved uid is sent as teacher_id when the lecturer's course list loads.
        SpUtils.saveUID("1024");
        // User type 8 makes the entry open the lecturer center instead of the apply form.
        MyTeacherCenterActivity center = start(MyTeacherCenterActivity.class, teacherEntry(8));
        assertTrue(texts(center.getWindow().getDecorView()).containsAll(List.of("讲师中心", "王建国", "银牌讲师", "距离成为金牌讲师还差12人", "27", "386", "158.5")));

        center.findViewById(R.id.tv_activity_my_teachercenter).performClick();
        MyCenterCourseManagerActivity courses = start(MyCenterCourseManagerActivity.class, shadowOf(center).getNextStartedActivity());
        assertEquals("1024", server.last("/admin.php/api/kc/teacher_course").params.get("teacher_id"));
        assertTrue(texts(courses.findViewById(R.id.recyclerView)).containsAll(List.of("锂电池组检测实战", "10/ 10", "完成")));

        center.findViewById(R.id.tv_activity_income_user).performClick();
        MyCenterSubUserActivity users = start(MyCenterSubUserActivity.class, shadowOf(center).getNextStartedActivity());
        // The income users list asks for page 1 when it opens.
        assertEquals("1", server.last("/api/Teacher/teacherUser").params.get("page"));
        assertTrue(texts(users.findViewById(R.id.recyclerView)).containsAll(List.of("赵师傅", "2026-12-10 18:20", "¥29.70", "陈小明")));
    }
}
