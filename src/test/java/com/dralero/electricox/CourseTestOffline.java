/*
 * Walks the offline course flow: the list opened from the home tab, its detail with a tabbed
 * catalog, the subscribe form with its field checks and balance payment, and the bought-courses
 * list with its order detail. The form helper starts the subscribe screen straight from the id and
 * price extras that the detail screen is checked to pass, so the payment tests need no list or
 * detail screen. Requests are read back by path through server.last, and messages through the
 * latest toast or dialog.
 */
package com.dralero.electricox;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dralero.electricox.ui.MainActivity;
import com.dralero.electricox.ui.activity.CourseBoughtActivity;
import com.dralero.electricox.ui.activity.CourseBoughtDetailActivity;
import com.dralero.electricox.ui.activity.CourseOfflineActivity;
import com.dralero.electricox.ui.activity.CourseOfflineDetailActivity;
import com.dralero.electricox.ui.activity.CourseOfflineSubscribeActivity;
import com.dralero.electricox.util.paypwdpopuwindow.PayPwdEditText;
import com.dralero.electricox.util.sp.SpUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Courses: book an offline course from the home tab, and see the bought ones. */
public class CourseTestOffline extends CourseTestBase {

    /**
     * Starts the subscribe screen for course 21 at 1980, fills the name and phone and taps save;
     * callers then check the toast or the dialog that the tap left behind.
     */
    private static CourseOfflineSubscribeActivity form(String name, String phone) {
        CourseOfflineSubscribeActivity form = start(CourseOfflineSubscribeActivity.class, new Intent().putExtra("id", "21").putExtra("money", "1980"));
        ((EditText) form.findViewById(R.id.et_course_offline_subscribe_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_course_offline_subscribe_phone)).setText(phone);
        form.findViewById(R.id.tv_course_offline_subscribe_save).performClick();
        return form;
    }

    @Test
    public void anOfflineCourseFromTheHomeIsShownAndBooked() throws Exception {
        MainActivity main = home();
        main.findViewById(R.id.tvOfflineCourse).performClick();
        CourseOfflineActivity list = start(CourseOfflineActivity.class, shadowOf(main).getNextStartedActivity());
        List<String> shown = texts(list.getWindow().getDecorView());
        assertTrue(shown.containsAll(List.of("线下课程", "已购课程", "电动车维修实训班", "【郑州站】", "订阅人数128", "1980", "锂电池维修精品课", " [周末班]")));

        tapRow(list.findViewById(R.id.recyclerView), 0);
        CourseOfflineDetailActivity detail = start(CourseOfflineDetailActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("21", server.last("/admin.php/api/kc/offline_details").params.get("id"));
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(List.of("电动车维修实训班【郑州站】", "¥1980", "购买人数:128")));
        View catalog = detail.findViewById(R.id.tv_course_offline_detail_courselist);
        // The catalog text stays hidden until the second tab is selected.
        assertEquals(View.GONE, catalog.getVisibility());
        ((TabLayout) detail.findViewById(R.id.tablyt_course_offline_detail_indicator)).getTabAt(1).select();
        assertEquals(View.VISIBLE, catalog.getVisibility());
        assertTrue(texts(catalog).get(0).startsWith("第一天：电路基础与万用表"));

        // Subscribing hands the course id and price to the form as string extras.
        detail.findViewById(R.id.tv_course_offline_detail_sub).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(CourseOfflineSubscribeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("21", next.getStringExtra("id"));
        assertEquals("1980", next.getStringExtra("money"));
    }

    @Test
    public void theFormWantsANameAndAPhoneBeforePaying() {
        // An empty name is refused with its own toast before the phone is looked at.
        form("", "13900139000");
        assertEquals("订阅人的姓名不能为空,请填写订阅人姓名", ShadowToast.getTextOfLatestToast());
        // A phone of only a space counts as empty and gets the phone toast.
        form("李明", " ");
        assertEquals("订阅人的电话号码不能为空,请填写订阅人电话号码", ShadowToast.getTextOfLatestToast());
        // Neither refused save opened the pay dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void payingByBalanceSendsTheFormAndStaysUnpaidWhenTheBalanceIsShort() {
        // The pay password state is stored before the form opens; with it, choosing balance leads
        // to the password box used below.
        SpUtils.savePwdState(1);
        CourseOfflineSubscribeActivity form = form("李明", "13900139000");
        // The pay dialog shows the price passed in the money extra.
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(texts(pay.getWindow().getDecorView()).contains("¥1980"));
        pay.findViewById(R.id.tvBalance).performClick();
        pay.findViewById(R.id.tvOk).performClick();
        // The password box is a custom view whose child at index 1 is the text field; typing six
        // digits there is enough to send the payment, with no further tap.
        PayPwdEditText box = ShadowDialog.getLatestDialog().findViewById(R.id.ed_ppet);
        ((EditText) box.getChildAt(1)).setText("123456");
        settle();

        Map<String, String> sent = server.last("/admin.php/api/course/offline_pay").params;
        assertEquals("21", sent.get("id"));
        assertEquals("李明", sent.get("name"));
        assertEquals("13900139000", sent.get("phone"));
        // The pwd value is longer than the six digits typed, so it is not sent as typed.
        assertTrue(sent.get("pwd").length() > 6);
        // With the short-balance message shown, the form stays open rather than finishing.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertTrue(!form.isFinishing());
    }

    @Test
    public void boughtCoursesOpenTheirOrderAndItsCourse() {
        // The offline list is started here with an empty intent, and its right title button opens
        // the bought courses.
        CourseOfflineActivity list = start(CourseOfflineActivity.class, new Intent());
        list.findViewById(R.id.tvTitleRight).performClick();
        CourseBoughtActivity bought = start(CourseBoughtActivity.class, shadowOf(list).getNextStartedActivity());
        assertTrue(texts(bought.findViewById(R.id.recyclerView)).containsAll(List.of("2026-11-20 14:32", "电动车维修实训班【郑州站】", "订阅:128", "¥1980")));

        tapRow(bought.findViewById(R.id.recyclerView), 0);
        CourseBoughtDetailActivity order = start(CourseBoughtDetailActivity.class, shadowOf(bought).getNextStartedActivity());
        // The order detail asks for the bought record's id, 301, while the course it opens is 21,
        // passed as an int extra even though the list passes it as a string.
        assertEquals("301", server.last("/admin.php/api/kc/buy_offline_details").params.get("id"));
        assertTrue(texts(order.getWindow().getDecorView()).containsAll(List.of("李明", "13900139000", "2026-11-20 14:32", "支付宝", "¥1980")));
        order.findViewById(R.id.ll_course_bought_detail_content).performClick();
        Intent course = shadowOf(order).getNextStartedActivity();
        assertEquals(CourseOfflineDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(21, course.getIntExtra("id", -1));
    }
}
