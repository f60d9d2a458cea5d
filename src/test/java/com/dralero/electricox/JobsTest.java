package com.dralero.electricox;

import android.content.Intent;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.electricox.constant.ConstantHttp;
import com.contrarywind.listener.OnItemSelectedListener;
import com.dralero.electricox.ui.MainActivity;
import com.dralero.electricox.ui.activity.CooperationHomeBannerDetailActivity;
import com.dralero.electricox.ui.activity.CooperationHomeSchoolCompanyActivity;
import com.dralero.electricox.ui.activity.CooperationJobFindActivity;
import com.dralero.electricox.ui.activity.CooperationJobFindDetailActivity;
import com.dralero.electricox.ui.activity.CooperationJobPublishActivity;
import com.dralero.electricox.ui.activity.CooperationJobPublishDetailActivity;
import com.dralero.electricox.ui.activity.CooperationJobPublishDetailReportActivity;
import com.dralero.electricox.view.WheelView;
import com.makeramen.roundedimageview.RoundedImageView;

import org.junit.Test;

import standin.ServerStandIn;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

/** Cooperation: the hub, job seekers, job openings, recruiter verification, schools and companies. */
public class JobsTest extends AppTest {

    /** The first view of the given class under root, depth first, or null. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view with the given id and starts the activity that the tap asked for. */
    static <T extends android.app.Activity> T tapTo(android.app.Activity from, int id, Class<T> next) {
        from.findViewById(id).performClick();
        settle();
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(next.getName(), started.getComponent().getClassName());
        return start(next, started);
    }

    /** Turns the wheel to the given row as a drag would, and reports it to the wheel's listener. */
    static void spin(WheelView wheel, int row) throws Exception {
        wheel.setCurrentItem(row);
        Field listener = WheelView.class.getDeclaredField("onItemSelectedListener");
        listener.setAccessible(true);
        ((OnItemSelectedListener) listener.get(wheel)).onItemSelected(row);
        settle();
    }

    /** Taps the row at the given position of the list. */
    static void tapRow(View list, int position) {
        ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    static List<String> shown(android.app.Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Checks that the activity shows each of the texts. */
    static void assertShows(android.app.Activity activity, String... expected) {
        List<String> texts = shown(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of(expected)));
    }

    @Test
    public void homeOpensTheCooperationHubWithJobSeekersOpeningsAndArticles() throws Exception {
        MainActivity main = (MainActivity) start(launcherActivity(), new Intent());
        CooperationHomeSchoolCompanyActivity hub = tapTo(main, R.id.tvCooperation, CooperationHomeSchoolCompanyActivity.class);
        List<String> texts = shown(hub);
        assertTrue(texts.toString(), texts.containsAll(List.of("校企合作", "电动车维修技师", "5-8k", "3年", "郑州市", "工资面议", "1年")));

        hub.findViewById(R.id.publish_job).performClick();
        settle();
        texts = shown(hub);
        assertTrue(texts.toString(), texts.containsAll(List.of("门店维修师傅", "6-10k", "绿源电动车郑州旗舰店", "五险一金", "工资面议")));
        assertTrue(texts.toString(), !texts.contains("电动车维修技师"));

        find(hub.findViewById(R.id.banner), RoundedImageView.class).performClick();
        settle();
        assertEquals("11", server.last("/api/partner/article_detail").params.get("aid"));
        Intent article = Shadows.shadowOf(hub).getNextStartedActivity();
        CooperationHomeBannerDetailActivity detail = start(CooperationHomeBannerDetailActivity.class, article);
        assertEquals("电动车维修人才校...", ((android.widget.TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(Shadows.shadowOf((android.webkit.WebView) detail.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("定向培养"));
    }

    @Test
    public void aFailedJobSeekerListShowsTheEmptyPage() {
        server.answer("/api/partner/job_apply_list", "{\"code\":500,\"msg\":\"服务繁忙\"}");
        CooperationHomeSchoolCompanyActivity hub = start(CooperationHomeSchoolCompanyActivity.class, new Intent());
        assertEquals(View.GONE, hub.findViewById(R.id.recyclerView1_p).getVisibility());
        assertEquals("1", server.last("/api/partner/job_apply_list").params.get("page"));
    }

    @Test
    public void findJobSeekersByKeywordTitleAndCityThenCallOne() throws Exception {
        CooperationHomeSchoolCompanyActivity hub = start(CooperationHomeSchoolCompanyActivity.class, new Intent());
        CooperationJobFindActivity find = tapTo(hub, R.id.find_job_t, CooperationJobFindActivity.class);
        assertShows(find, "电动车维修技师", "5-8k", "洛阳市");

        ((android.widget.EditText) find.findViewById(R.id.etContent)).setText(" 维修 ");
        find.findViewById(R.id.tvSearch).performClick();
        settle();
        assertEquals("维修", server.last("/api/partner/job_apply_list").params.get("search"));
        find.findViewById(R.id.job).performClick();
        settle();
        assertShows(find, "全部", "维修技师", "电池检测");
        tapRow(find.findViewById(R.id.recyclerView_job_pos), 2);
        assertEquals("2", server.last("/api/partner/job_apply_list").params.get("job_title_id"));
        assertEquals(View.GONE, find.findViewById(R.id.recyclerView_job_pos_p).getVisibility());

        server.answer("/api/partner/get_city_list", "{\"code\":200,\"data\":[{\"id\":\"410100\",\"name\":\"郑州市\"},{\"id\":\"410300\",\"name\":\"洛阳市\"}]}");
        find.findViewById(R.id.city).performClick();
        settle();
        spin(find.findViewById(R.id.wheelView_province), 1);
        assertEquals("410000", server.last("/api/partner/get_city_list").params.get("province"));
        spin(find.findViewById(R.id.wheelview_city), 2);
        find.findViewById(R.id.tv_confirm).performClick();
        settle();
        ServerStandIn.Recorded sent = server.last("/api/partner/job_apply_list");
        assertEquals("410000", sent.params.get("province_id"));
        assertEquals("410300", sent.params.get("city_id"));
        assertEquals("洛阳市", ((android.widget.TextView) find.findViewById(R.id.city)).getText().toString());
        tapRow(find.findViewById(R.id.recyclerView), 0);
        Intent next = Shadows.shadowOf(find).getNextStartedActivity();
        assertEquals("101", next.getStringExtra(ConstantHttp.ID));
        CooperationJobFindDetailActivity detail = start(CooperationJobFindDetailActivity.class, next);
        assertEquals("101", server.last("/api/partner/job_apply_detail").params.get("id"));
        assertShows(detail, "电动车维修技师", "5-8k", "3年", "维修技师", "王师傅", "电机维修工", "2年");
        detail.findViewById(R.id.apply).performClick();
        AlertDialog call = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        call.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("tel:13912345678", Shadows.shadowOf(detail).getNextStartedActivity().getData().toString());
    }

    @Test
    public void anEmptyKeywordIsNotSearchedAndOwnPostsHaveNoContactButton() {
        CooperationJobFindActivity find = start(CooperationJobFindActivity.class, new Intent());
        int sent = server.requests().size();
        find.findViewById(R.id.tvSearch).performClick();
        settle();
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, server.requests().size());

        Intent own = new Intent().putExtra(ConstantHttp.ID, "101").putExtra(ConstantHttp.TYPE, "1");
        CooperationJobFindDetailActivity detail = start(CooperationJobFindDetailActivity.class, own);
        assertEquals(View.GONE, detail.findViewById(R.id.apply).getVisibility());
    }

    @Test
    public void findAnOpeningCallTheEmployerAndReportIt() {
        CooperationHomeSchoolCompanyActivity hub = start(CooperationHomeSchoolCompanyActivity.class, new Intent());
        CooperationJobPublishActivity list = tapTo(hub, R.id.publish_job_t, CooperationJobPublishActivity.class);
        assertShows(list, "门店维修师傅", "6-10k", "雅迪电动车开封服务站", "带薪年假");
        ((android.widget.EditText) list.findViewById(R.id.etContent)).setText("郑州");
        list.findViewById(R.id.tvSearch).performClick();
        settle();
        assertEquals("郑州", server.last("/api/partner/recruit_list").params.get("search"));

        tapRow(list.findViewById(R.id.recyclerView), 0);
        Intent next = Shadows.shadowOf(list).getNextStartedActivity();
        CooperationJobPublishDetailActivity detail = start(CooperationJobPublishDetailActivity.class, next);
        assertEquals("201", server.last("/api/partner/recruit_detail").params.get("id"));
        assertShows(detail, "举报", "维修技师", "门店维修师傅", "6-10k", "中专", "包吃住", "售后服务专员", "爱玛电动车金水店");
        detail.findViewById(R.id.apply).performClick();
        settle();
        assertEquals("201", server.last("/api/partner/contact_enterprise").params.get("id"));
        assertEquals("0371-66886688", Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        CooperationJobPublishDetailReportActivity report = tapTo(detail, R.id.tvTitleRight, CooperationJobPublishDetailReportActivity.class);
        ((android.widget.EditText) report.findViewById(R.id.report_content_a)).setText("岗位信息与实际不符");
        report.findViewById(R.id.submit).performClick();
        settle();
        ServerStandIn.Recorded sent = server.last("/api/partner/recruit_report");
        assertEquals("201", sent.params.get("recruit_id"));
        assertEquals("岗位信息与实际不符", sent.params.get("reason"));
        assertEquals("举报成功，我们会尽快处理", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
    }

    @Test
    public void anEmptyReportIsRefusedAndARefusedContactIsToasted() {
        CooperationJobPublishDetailReportActivity report = start(CooperationJobPublishDetailReportActivity.class, new Intent().putExtra(ConstantHttp.ID, "201"));
        report.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("请输入举报内容", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.last("/api/partner/recruit_report"));
        assertFalse(report.isFinishing());

        server.answer("/api/partner/contact_enterprise", "{\"code\":400,\"msg\":\"请先完善个人资料\"}");
        CooperationJobPublishDetailActivity detail = start(CooperationJobPublishDetailActivity.class, new Intent().putExtra(ConstantHttp.ID, "201"));
        detail.findViewById(R.id.apply).performClick();
        settle();
        assertEquals("请先完善个人资料", ShadowToast.getTextOfLatestToast());
    }
}
