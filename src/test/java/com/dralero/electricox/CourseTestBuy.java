/*
 * Drives the course detail screen through Robolectric against the test server: it opens the screen
 * by id and course type, switches its tabs, taps rows and buttons, then checks the requests the
 * server recorded, the texts on screen, the dialogs shown and the activities started. Canned
 * answers set with server.answer change whether a course is paid or bought and how a payment ends,
 * and server.reset brings back the default answers. The balance payment tests go through
 * subscribe, the pay type dialog and the password dialog in that order, with the pay password
 * state stored beforehand.
 */
package com.dralero.electricox;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.electricox.ui.MainActivity;
import com.dralero.electricox.ui.activity.CourseDetailActivity;
import com.dralero.electricox.ui.activity.PaySuccessActivity;
import com.dralero.electricox.ui.activity.VideoPalyerActivity;
import com.dralero.electricox.ui.dialog.PayPwdDilaog;
import com.dralero.electricox.ui.dialog.SelectPayTypeDialog;
import com.dralero.electricox.ui.dialog.ShareDialog;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.util.paypwdpopuwindow.PayPwdEditText;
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

/** Courses: view an online course, its lessons and recommendations; collect, share, chat, buy. */
public class CourseTestBuy extends CourseTestBase {

    /**
     * The id extra selects the course the screen asks the server for; courseType travels with it,
     * as in the intents other screens build.
     */
    private static CourseDetailActivity detail(int id, int courseType) {
        return start(CourseDetailActivity.class, new Intent().putExtra("id", id).putExtra("courseType", courseType));
    }

    /**
     * Selecting a tab starts its loading; settle is called so the tab's request and list are done
     * before the caller checks them.
     */
    private static void tab(CourseDetailActivity detail, int position) {
        ((TabLayout) detail.findViewById(R.id.tablayout_course_detail_course_tab)).getTabAt(position).select();
        settle();
    }

    @Test
    public void aRecommendedLessonShowsItsCourseLessonsAndRecommendations() throws Exception {
        MainActivity main = home();
        // Row 1 of the home list is the recommended lesson whose detail asks for course 102.
        tapRow(main.findViewById(R.id.recyclerView), 1);
        // Robolectric only records the intent the home screen fired, so it is started here by
        // hand.
        CourseDetailActivity detail = start(CourseDetailActivity.class, shadowOf(main).getNextStartedActivity());

        assertEquals("102", server.last("/admin.php/api/course/course").params.get("id"));
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.containsAll(List.of("锂电池组检测实战", "最近学习人数:36", "累计学习人数:856", "收藏", "王建国", "立即订阅")));

        // Tab 1 loads the lesson list from a separate path with the same id.
        tab(detail, 1);
        assertEquals("102", server.last("/api/course/courses").params.get("id"));
        assertTrue(texts(detail.findViewById(R.id.rv_course_detail_course_list)).contains("第二课 电芯压差检测"));
        tab(detail, 2);
        RecyclerView recommended = detail.findViewById(R.id.rv_course_detail_course_recommend);
        assertTrue(texts(recommended).containsAll(List.of("电动车控制器原理与维修", "8/ 12", "学习人数:1268")));
        assertEquals(2, recommended.getAdapter().getItemCount());
        // Switching to tab 2 hides the lesson list while the two recommended rows show.
        assertEquals(View.GONE, detail.findViewById(R.id.rv_course_detail_course_list).getVisibility());
    }

    @Test
    public void onlyAnUnboughtPaidCourseOffersToSubscribeAndAsksForPaymentForALesson() {
        // A type 1 course that is not bought still hides the subscribe bar, so only the paid type
        // asks to subscribe.
        server.answer("/admin.php/api/course/course", "{\"code\":200,\"data\":{\"type\":1,\"is_buy\":0,\"course_name\":\"电动车控制器原理与维修\"}}");
        assertEquals(View.GONE, detail(101, 1).findViewById(R.id.ll_activity_course_detail_sub).getVisibility());

        // Back to the default answers, where course 102 is paid and not bought.
        server.reset();
        CourseDetailActivity detail = detail(102, 2);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_activity_course_detail_sub).getVisibility());
        tab(detail, 1);
        tapRow(detail.findViewById(R.id.rv_course_detail_course_list), 0);
        // Tapping a lesson of an unbought paid course opens the pay type dialog instead of the
        // player.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SelectPayTypeDialog);
        assertNull(shadowOf(detail).getNextStartedActivity());

        // Once is_buy is 1 the bar hides and lessons play: row 1 starts the player with lesson id
        // 502 and its video address.
        server.answer("/admin.php/api/course/course", "{\"code\":200,\"data\":{\"type\":2,\"is_buy\":1,\"course_name\":\"锂电池组检测实战\",\"money\":\"99.00\"}}");
        detail = detail(102, 2);
        assertEquals(View.GONE, detail.findViewById(R.id.ll_activity_course_detail_sub).getVisibility());
        tab(detail, 1);
        tapRow(detail.findViewById(R.id.rv_course_detail_course_list), 1);
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(VideoPalyerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("502", play.getStringExtra("id"));
        assertEquals("http://movie.learn-platform.example/course%2F502.mp4", play.getStringExtra("url"));
    }

    @Test
    public void collectShareAndChatWithTheLecturer() {
        CourseDetailActivity detail = detail(102, 2);
        detail.findViewById(R.id.tv_course_detail_course_collection).performClick();
        settle();
        assertEquals("102", server.last("/admin.php/api/course/collect").params.get("id"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("已收藏"));

        detail.findViewById(R.id.tv_course_detail_course_share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog);
        share.findViewById(R.id.tv_dialog_share_wechat).performClick();
        // Picking a share target closes the dialog.
        assertTrue(!share.isShowing());

        detail.findViewById(R.id.fbtn_course_detail_msg).performClick();
        Intent chat = shadowOf(detail).getNextStartedActivity();
        // The chat intent carries the lecturer's id and name as query parameters of its data uri.
        assertEquals("7", chat.getData().getQueryParameter("targetId"));
        assertEquals("王建国", chat.getData().getQueryParameter("title"));
    }

    /** Subscribe, balance, OK, and the password typed into the password dialog. */
    private static void payByBalance(CourseDetailActivity detail, String password) {
        detail.findViewById(R.id.btn_course_detail_subscribe).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(texts(pay.getWindow().getDecorView()).contains("¥99.00"));
        pay.findViewById(R.id.tvBalance).performClick();
        pay.findViewById(R.id.tvOk).performClick();
        Dialog pwd = ShadowDialog.getLatestDialog();
        assertTrue(pwd instanceof PayPwdDilaog);
        PayPwdEditText box = pwd.findViewById(R.id.ed_ppet);
        ((EditText) box.getChildAt(1)).setText(password);
        settle();
    }

    @Test
    public void buyingByBalanceSendsTheEncryptedPasswordAndOpensThePaySuccessPageOncePaid() throws Exception {
        // Pay password state 1 makes the balance path open the password dialog; state 0 shows a
        // prompt to set one instead.
        SpUtils.savePwdState(1);
        CourseDetailActivity detail = detail(102, 2);
        payByBalance(detail, "123456");
        Map<String, String> sent = server.last("/api/Course/balanceCourse").params;
        assertEquals("102", sent.get("course_id"));
        // The six-digit password is not sent as typed: the sent value is longer than 6 characters.
        assertTrue(sent.get("pwd").length() > 6);
        // With the default answer the balance payment fails with a toast, and no page opens.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());

        // A code 200 answer makes the second attempt succeed and open the pay success page.
        server.answer("/api/Course/balanceCourse", "{\"code\":200,\"msg\":\"支付成功\"}");
        Thread.sleep(1000); // the pay type dialog takes one tap a second
        payByBalance(detail, "123456");
        assertEquals("余额支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(PaySuccessActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAPayPasswordBalanceAsksToSetOne() {
        SpUtils.savePwdState(0);
        CourseDetailActivity detail = detail(102, 2);
        detail.findViewById(R.id.btn_course_detail_subscribe).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.tvBalance).performClick();
        pay.findViewById(R.id.tvOk).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您未设置支付密码,请设置密码"));
        // No balance request is made, so server.last returns null for the path.
        assertNull(server.last("/api/Course/balanceCourse"));
    }
}
