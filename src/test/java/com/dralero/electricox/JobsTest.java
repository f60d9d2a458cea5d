/*
 * Exercises the cooperation area: the hub with its job-seeker and opening tabs and banner
 * articles, the searchable lists, detail screens with call and report actions, the seeker and
 * recruiter publish forms, recruiter verification routed by a status code, the user's own history,
 * and school and company applications. Base-class helpers start screens, tap and settle, and
 * follow a recorded Intent into the next screen with tapTo. `server` answers each endpoint and
 * records requests, so a test sets any special answer with server.answer before the screen or tap
 * that requests it, then checks the params of the last recorded request. HENAN_CITIES,
 * chooseJobTitle and tapTag are shared by several publish tests.
 */
package com.dralero.electricox;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.ui.MainActivity;
import com.dralero.electricox.ui.activity.CooperationCompanyActivity;
import com.dralero.electricox.ui.activity.CooperationCompanyApplyActivity;
import com.dralero.electricox.ui.activity.CooperationHomeBannerDetailActivity;
import com.dralero.electricox.ui.activity.CooperationHomeSchoolCompanyActivity;
import com.dralero.electricox.ui.activity.CooperationJobFindActivity;
import com.dralero.electricox.ui.activity.CooperationJobFindDetailActivity;
import com.dralero.electricox.ui.activity.CooperationJobPublishActivity;
import com.dralero.electricox.ui.activity.CooperationJobPublishDetailActivity;
import com.dralero.electricox.ui.activity.CooperationJobPublishDetailReportActivity;
import com.dralero.electricox.ui.activity.CooperationSchoolActivity;
import com.dralero.electricox.ui.activity.CooperationSchoolApplyActivity;
import com.dralero.electricox.ui.activity.FindJobFindPublishActivity;
import com.dralero.electricox.ui.activity.FindJobHistoryActivity;
import com.dralero.electricox.ui.activity.FindJobJobPublishActivity;
import com.dralero.electricox.ui.activity.FindJobJobPublishCertificationActivity;
import com.dralero.electricox.ui.activity.FindJobJobPublishCertificationFailedActivity;
import com.dralero.electricox.ui.activity.FindJobJobPublishCertificationingActivity;
import com.dralero.electricox.ui.activity.WebView2Activity;
import com.dralero.electricox.ui.dialog.PositionTypeChooseDialog;
import com.dralero.electricox.util.sp.SpUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ServerStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Cooperation: the hub, job seekers, job openings, recruiter verification, schools and companies. */
public class JobsTest extends JobsTestBase {

    /** The cities that /api/partner/get_city_list gives for province 410000. */
    static final String HENAN_CITIES = "{\"code\":200,\"data\":[{\"id\":\"410100\",\"name\":\"郑州市\"},{\"id\":\"410300\",\"name\":\"洛阳市\"}]}";

    @Test
    public void homeOpensTheCooperationHubWithJobSeekersOpeningsAndArticles() throws Exception {
        // The launcher activity is cast to MainActivity; tapTo taps tvCooperation and returns the
        // hub screen reached from that tap.
        MainActivity main = (MainActivity) start(launcherActivity(), new Intent());
        CooperationHomeSchoolCompanyActivity hub = tapTo(main, R.id.tvCooperation, CooperationHomeSchoolCompanyActivity.class);
        // The hub opens on the job-seeker tab, whose rows show a title, a pay range or a
        // negotiable-pay label, years and a city.
        assertShows(hub, "校企合作", "电动车维修技师", "5-8k", "3年", "郑州市", "工资面议", "1年");

        // publish_job switches to the openings tab, and its rows replace the seeker rows instead
        // of joining them.
        tap(hub, R.id.publish_job);
        assertShows(hub, "门店维修师傅", "6-10k", "绿源电动车郑州旗舰店", "五险一金", "工资面议");
        assertFalse(shown(hub).contains("电动车维修技师"));

        // The banner image is the RoundedImageView inside the banner; its tap requests
        // article_detail with aid "11" and then starts the detail screen.
        find(hub.findViewById(R.id.banner), RoundedImageView.class).performClick();
        settle();
        assertEquals("11", server.last("/api/partner/article_detail").params.get("aid"));
        Intent article = Shadows.shadowOf(hub).getNextStartedActivity();
        CooperationHomeBannerDetailActivity detail = start(CooperationHomeBannerDetailActivity.class, article);
        // The expected title is the first eight characters of the article title followed by three
        // dots.
        assertEquals("电动车维修人才校...", text(detail, R.id.tvTitle));
        assertTrue(webData(detail).contains("定向培养"));
    }

    @Test
    public void aFailedJobSeekerListShowsTheEmptyPage() {
        // A code 500 answer leaves the seeker list hidden, though page "1" was still requested.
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
        // The keyword is trimmed before sending: " 维修 " goes out as "维修".
        tap(find, R.id.tvSearch);
        assertEquals("维修", server.last("/api/partner/job_apply_list").params.get("search"));
        // The title filter lists an all entry first; row 2 sends job_title_id "2" and closes the
        // filter panel.
        tap(find, R.id.job);
        assertShows(find, "全部", "维修技师", "电池检测");
        tapRow(find.findViewById(R.id.recyclerView_job_pos), 2);
        assertEquals("2", server.last("/api/partner/job_apply_list").params.get("job_title_id"));
        assertEquals(View.GONE, find.findViewById(R.id.recyclerView_job_pos_p).getVisibility());

        // The city answer is set before the picker opens, because moving the province wheel
        // requests that province's cities.
        server.answer("/api/partner/get_city_list", HENAN_CITIES);
        tap(find, R.id.city);
        // Province wheel index 1 requests province "410000"; city wheel index 2 then maps to
        // "410300", the second city in HENAN_CITIES.
        spin(find.findViewById(R.id.wheelView_province), 1);
        assertEquals("410000", server.last("/api/partner/get_city_list").params.get("province"));
        spin(find.findViewById(R.id.wheelview_city), 2);
        // Confirm reloads the list with province_id and city_id and shows the chosen city name.
        tap(find, R.id.tv_confirm);
        ServerStandIn.Recorded sent = server.last("/api/partner/job_apply_list");
        assertEquals("410000", sent.params.get("province_id"));
        assertEquals("410300", sent.params.get("city_id"));
        assertEquals("洛阳市", ((android.widget.TextView) find.findViewById(R.id.city)).getText().toString());
        // Row 0 passes its id "101" under ConstantHttp.ID.
        tapRow(find.findViewById(R.id.recyclerView), 0);
        Intent next = Shadows.shadowOf(find).getNextStartedActivity();
        assertEquals("101", next.getStringExtra(ConstantHttp.ID));
        CooperationJobFindDetailActivity detail = start(CooperationJobFindDetailActivity.class, next);
        assertEquals("101", server.last("/api/partner/job_apply_detail").params.get("id"));
        assertShows(detail, "电动车维修技师", "5-8k", "3年", "维修技师", "王师傅", "电机维修工", "2年");
        // On someone else's post, apply opens an AlertDialog, and its positive button starts a
        // dial Intent whose data is a tel: uri.
        tap(detail, R.id.apply);
        AlertDialog call = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        call.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("tel:13912345678", Shadows.shadowOf(detail).getNextStartedActivity().getData().toString());
    }

    @Test
    public void anEmptyKeywordIsNotSearchedAndOwnPostsHaveNoContactButton() {
        CooperationJobFindActivity find = start(CooperationJobFindActivity.class, new Intent());
        // The request count taken before the tap must be unchanged after it, which shows an empty
        // keyword sends nothing.
        int sent = server.requests().size();
        tap(find, R.id.tvSearch);
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, server.requests().size());

        // TYPE "1" marks the viewer's own post, and its detail hides apply.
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
        tap(list, R.id.tvSearch);
        assertEquals("郑州", server.last("/api/partner/recruit_list").params.get("search"));

        // Row 0 passes opening id "201", which the detail screen requests.
        tapRow(list.findViewById(R.id.recyclerView), 0);
        Intent next = Shadows.shadowOf(list).getNextStartedActivity();
        CooperationJobPublishDetailActivity detail = start(CooperationJobPublishDetailActivity.class, next);
        assertEquals("201", server.last("/api/partner/recruit_detail").params.get("id"));
        assertShows(detail, "举报", "维修技师", "门店维修师傅", "6-10k", "中专", "包吃住", "售后服务专员", "爱玛电动车金水店");
        // On an opening, apply asks contact_enterprise by id and shows the returned number as an
        // alert message, where the seeker detail dials instead.
        tap(detail, R.id.apply);
        assertEquals("201", server.last("/api/partner/contact_enterprise").params.get("id"));
        assertEquals("0371-66886688", Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // tvTitleRight opens the report screen; submitting sends recruit_id and reason, toasts and
        // finishes.
        CooperationJobPublishDetailReportActivity report = tapTo(detail, R.id.tvTitleRight, CooperationJobPublishDetailReportActivity.class);
        ((android.widget.EditText) report.findViewById(R.id.report_content_a)).setText("岗位信息与实际不符");
        tap(report, R.id.submit);
        ServerStandIn.Recorded sent = server.last("/api/partner/recruit_report");
        assertEquals("201", sent.params.get("recruit_id"));
        assertEquals("岗位信息与实际不符", sent.params.get("reason"));
        assertEquals("举报成功，我们会尽快处理", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
    }

    @Test
    public void pullingUpTheOpeningsAddsTheNextPageToTheFirst() {
        // The page template has last_page 2, so exactly one more page can follow the first; each
        // answer fills two rows through %d and %s.
        String page = "{\"code\":200,\"data\":{\"last_page\":2,\"data\":[{\"id\":%d,\"job_name\":\"%s\",\"salary_negotiable\":true},"
                + "{\"id\":%d,\"job_name\":\"%s\",\"salary_negotiable\":true}]}}";
        server.answer("/api/partner/recruit_list", String.format(page, 201, "门店维修师傅", 202, "售后服务专员"));
        CooperationHomeSchoolCompanyActivity hub = start(CooperationHomeSchoolCompanyActivity.class, new Intent());
        CooperationJobPublishActivity list = tapTo(hub, R.id.publish_job_t, CooperationJobPublishActivity.class);
        // The second answer is set after the first page has loaded, so the pull gets rows 203 and
        // 204.
        server.answer("/api/partner/recruit_list", String.format(page, 203, "电池检测员", 204, "电机维修工"));
        // The two rows fill the screen: the list is scrolled to its end before the pull.
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        View pull = list.findViewById(R.id.smartRefresh);
        // The pull requests page "2" and appends to the first page: 2 + 2 = 4 items.
        pullUp(pull);
        assertEquals("2", server.last("/api/partner/recruit_list").params.get("page"));
        assertEquals(4, rows.getAdapter().getItemCount());
        // Scrolling to position 3 and settling lays out the appended rows so their text can be
        // read.
        rows.scrollToPosition(3);
        settle();
        assertShows(list, "电池检测员", "电机维修工");
    }

    @Test
    public void anEmptyReportIsRefusedAndARefusedContactIsToasted() {
        CooperationJobPublishDetailReportActivity report = start(CooperationJobPublishDetailReportActivity.class, new Intent().putExtra(ConstantHttp.ID, "201"));
        // Empty report text is stopped by a toast; nothing is sent and the screen stays open.
        tap(report, R.id.submit);
        assertEquals("请输入举报内容", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.last("/api/partner/recruit_report"));
        assertFalse(report.isFinishing());

        // A code 400 contact answer shows its msg as a toast.
        server.answer("/api/partner/contact_enterprise", "{\"code\":400,\"msg\":\"请先完善个人资料\"}");
        CooperationJobPublishDetailActivity detail = start(CooperationJobPublishDetailActivity.class, new Intent().putExtra(ConstantHttp.ID, "201"));
        tap(detail, R.id.apply);
        assertEquals("请先完善个人资料", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void publishAJobSeekingPostWithAPhoto() throws Exception {
        // The saved nickname and phone are sent as contact_name and contact_phone; the form never
        // types them.
        SpUtils.saveNickname("王师傅");
        SpUtils.saveUserPhone("13912345678");
        grantPhotos();
        CooperationHomeSchoolCompanyActivity hub = start(CooperationHomeSchoolCompanyActivity.class, new Intent());
        FindJobFindPublishActivity publish = tapTo(hub, R.id.img_add, FindJobFindPublishActivity.class);
        type(publish, R.id.input_name, "电动车维修技师");
        tap(publish, R.id.choose_job_type);
        PositionTypeChooseDialog dialog = (PositionTypeChooseDialog) ShadowDialog.getLatestDialog();
        // Title dialog row 1 is shown by its name and sent as job_title_id "2".
        tapRow(dialog.findViewById(R.id.recyclerView), 1);
        dialog.findViewById(R.id.tvOk).performClick();
        assertEquals("电池检测", ((android.widget.TextView) publish.findViewById(R.id.position)).getText().toString());

        // One tap turns negotiable pay off, so the pay range is used and salary_negotiable is sent
        // as "false".
        tap(publish, R.id.negotiable);
        type(publish, R.id.input_start_money, "5");
        type(publish, R.id.intput_ent_money, "8");
        // part_time is sent as job_type "2".
        tap(publish, R.id.part_time);
        // A different city answer: province index 1 and city index 1 give "440300", and the city
        // view shows province name plus city name.
        server.answer("/api/partner/get_city_list", "{\"code\":200,\"data\":[{\"id\":\"440100\",\"name\":\"广州市\"},{\"id\":\"440300\",\"name\":\"深圳市\"}]}");
        tap(publish, R.id.choose_city);
        spin(publish.findViewById(R.id.wheelView_province), 1);
        spin(publish.findViewById(R.id.wheelview_city), 1);
        tap(publish, R.id.tv_confirm);
        assertEquals("广东省深圳市", ((android.widget.TextView) publish.findViewById(R.id.city)).getText().toString());
        type(publish, R.id.input_job_year, "3");
        type(publish, R.id.input_job_des, "三年门店维修经验");
        // Row 0 of des_img_rec is the add tile, so one picked photo makes two items.
        tapRow(publish.findViewById(R.id.des_img_rec), 0);
        pickPhoto(publish);
        assertEquals(2, ((RecyclerView) publish.findViewById(R.id.des_img_rec)).getAdapter().getItemCount());

        tap(publish, R.id.submit);
        // One img[] part is sent for the single photo, while certificate is expected as "31,32",
        // the same string the two-photo forum post expects.
        assertEquals(1, server.last("/api/Index/upimgs").files.get("img[]").size());
        ServerStandIn.Recorded sent = server.last("/api/partner/write_job_apply");
        assertEquals("电动车维修技师", sent.params.get("job_name"));
        assertEquals("2", sent.params.get("job_title_id"));
        assertEquals("2", sent.params.get("job_type"));
        assertEquals("440300", sent.params.get("city_id"));
        assertEquals("false", sent.params.get("salary_negotiable"));
        assertEquals("5", sent.params.get("min_salary"));
        assertEquals("8", sent.params.get("max_salary"));
        assertEquals("3", sent.params.get("working_years"));
        assertEquals("31,32", sent.params.get("certificate"));
        assertEquals("王师傅", sent.params.get("contact_name"));
        assertEquals("13912345678", sent.params.get("contact_phone"));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(publish.isFinishing());
    }

    @Test
    public void aJobSeekingPostIsCheckedFieldByFieldBeforeItIsSent() {
        FindJobFindPublishActivity publish = start(FindJobFindPublishActivity.class, new Intent());
        // Field checks run in the order name, title, pay, years, and each failing check stops the
        // submit with its own toast.
        tap(publish, R.id.submit);
        assertEquals("请填写职位名称", ShadowToast.getTextOfLatestToast());
        type(publish, R.id.input_name, "电动车维修技师");
        tap(publish, R.id.choose_job_type);
        // OK with no title row picked toasts and keeps the dialog open, so cancel is clicked on it
        // next.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        assertEquals("请选择职位类别！", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancle).performClick();
        tap(publish, R.id.submit);
        assertEquals("请选择职位类别", ShadowToast.getTextOfLatestToast());
        ((android.widget.TextView) publish.findViewById(R.id.position)).setText("维修技师");
        // With negotiable off and no range typed, the pay check fails; the next tap turns
        // negotiable back on, so pay is no longer required.
        tap(publish, R.id.negotiable);
        tap(publish, R.id.submit);
        assertEquals("请输入期望薪资", ShadowToast.getTextOfLatestToast());
        tap(publish, R.id.negotiable);
        ((android.widget.TextView) publish.findViewById(R.id.city)).setText("河南省郑州市");
        // A years value of 61 is refused with the input-error toast, and settle then shows that
        // nothing was sent.
        type(publish, R.id.input_job_year, "61");
        tap(publish, R.id.submit);
        assertEquals("工作经验输入有误", ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals(null, server.last("/api/partner/write_job_apply"));
    }

    @Test
    public void theRecruiterCheckRoutesByStatus() {
        CooperationHomeSchoolCompanyActivity hub = start(CooperationHomeSchoolCompanyActivity.class, new Intent());
        tap(hub, R.id.publish_job);
        // Status 0 to 3 routes, in index order, to the verification form, the pending screen, the
        // publish form and the failed screen.
        Class<?>[] screens = {FindJobJobPublishCertificationActivity.class, FindJobJobPublishCertificationingActivity.class,
                FindJobJobPublishActivity.class, FindJobJobPublishCertificationFailedActivity.class};
        for (int status = 0; status < 4; status++) {
            // Each round sets a fresh answer before img_add, so each tap's check sees its own
            // status.
            server.answer("/api/partner/check_recruit_auth", "{\"code\":200,\"data\":{\"status\":" + status + ",\"msg\":\"审核未通过，请联系客服：电话：0371-68886888\"}}");
            tap(hub, R.id.img_add);
            Intent next = Shadows.shadowOf(hub).getNextStartedActivity();
            assertEquals(screens[status].getName(), next.getComponent().getClassName());
            // Only status 1 and status 3 pass the answer's msg on as the TEXT extra.
            if (status == 1 || status == 3) {
                assertEquals("审核未通过，请联系客服：电话：0371-68886888", next.getStringExtra(ConstantHttp.TEXT));
            }
        }
        FindJobJobPublishCertificationFailedActivity failed = start(FindJobJobPublishCertificationFailedActivity.class,
                new Intent().putExtra(ConstantHttp.TEXT, "审核未通过，请联系客服：电话：0371-68886888"));
        // The failed screen shows the TEXT extra in tips.
        assertEquals("审核未通过，请联系客服：电话：0371-68886888", text(failed, R.id.tips));
    }

    @Test
    public void getVerifiedWithALogoThenWaitForTheReview() throws Exception {
        grantPhotos();
        // Status 0 routes img_add to the verification form.
        server.answer("/api/partner/check_recruit_auth", "{\"code\":200,\"data\":{\"status\":0,\"msg\":\"未认证\"}}");
        CooperationHomeSchoolCompanyActivity hub = start(CooperationHomeSchoolCompanyActivity.class, new Intent());
        tap(hub, R.id.publish_job);
        FindJobJobPublishCertificationActivity check = tapTo(hub, R.id.img_add, FindJobJobPublishCertificationActivity.class);
        type(check, R.id.input_name_school_or_company, "绿源电动车郑州旗舰店");
        tap(check, R.id.logo);
        pickPhoto(check);
        type(check, R.id.input_name_person, "李经理");
        type(check, R.id.input_phone, "13838001234");
        // Submit uploads the one logo, sends authentication with the typed fields, finishes the
        // form and starts the pending screen.
        FindJobJobPublishCertificationingActivity waiting = tapTo(check, R.id.submit, FindJobJobPublishCertificationingActivity.class);
        assertEquals(1, server.last("/api/Index/upimgs").files.get("img[]").size());
        ServerStandIn.Recorded sent = server.last("/api/partner/authentication");
        assertEquals("绿源电动车郑州旗舰店", sent.params.get("name"));
        assertEquals("31,32", sent.params.get("logo"));
        assertEquals("李经理", sent.params.get("contact_name"));
        assertEquals("13838001234", sent.params.get("contact_phone"));
        assertTrue(check.isFinishing());
        assertEquals("您的认证信息已提交，工作人员将在1-3个工作日内完成审核。如有疑问请联系客服：电话：0371-68886888", text(waiting, R.id.tips));
        // know closes the pending screen.
        tap(waiting, R.id.know);
        assertTrue(waiting.isFinishing());
    }

    @Test
    public void aFailedCheckIsResubmittedWithTheOldDataAndItsLogo() {
        FindJobJobPublishCertificationFailedActivity failed = start(FindJobJobPublishCertificationFailedActivity.class,
                new Intent().putExtra(ConstantHttp.TEXT, "营业执照不清晰"));
        // resubmit starts the form already filled with the earlier name and contact.
        FindJobJobPublishCertificationActivity check = tapTo(failed, R.id.resubmit, FindJobJobPublishCertificationActivity.class);
        assertEquals("绿源电动车郑州旗舰店", text(check, R.id.input_name_school_or_company));
        assertEquals("李经理", text(check, R.id.input_name_person));
        // An empty phone stops the submit with the phone toast.
        type(check, R.id.input_phone, "");
        tap(check, R.id.submit);
        assertEquals("请输入商务联系电话", ShadowToast.getTextOfLatestToast());
        type(check, R.id.input_phone, "13838001235");
        tap(check, R.id.submit);
        // No upload is recorded, and the logo is sent as "57" from the earlier data.
        assertEquals(null, server.last("/api/Index/upimgs"));
        assertEquals("57", server.last("/api/partner/authentication").params.get("logo"));
        // The failed screen is finishing after the resubmission.
        assertTrue(failed.isFinishing());
    }

    @Test
    public void aCheckWithoutALogoIsRefused() {
        // The data extra carries status 0 and no fields, so the form starts empty; the name is
        // checked before the logo.
        FindJobJobPublishCertificationActivity check = start(FindJobJobPublishCertificationActivity.class, new Intent().putExtra("data", "{\"code\":200,\"data\":{\"status\":0}}"));
        tap(check, R.id.submit);
        assertEquals("请输入学校/企业名称", ShadowToast.getTextOfLatestToast());
        type(check, R.id.input_name_school_or_company, "郑州交通职业学院");
        tap(check, R.id.submit);
        assertEquals("请设置学校/企业logo", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.last("/api/partner/authentication"));
    }

    /**
     * Opens the title dialog, taps the given row and confirms; the OK click is not followed by
     * settle.
     */
    static void chooseJobTitle(android.app.Activity activity, int row) {
        tap(activity, R.id.choose_job_type);
        PositionTypeChooseDialog dialog = (PositionTypeChooseDialog) ShadowDialog.getLatestDialog();
        tapRow(dialog.findViewById(R.id.recyclerView), row);
        dialog.findViewById(R.id.tvOk).performClick();
    }

    /**
     * Clicks the child at index `tag` of the tag group with id `flow`; used for the welfare, years
     * and education groups.
     */
    static void tapTag(android.app.Activity activity, int flow, int tag) {
        ((ViewGroup) activity.findViewById(flow)).getChildAt(tag).performClick();
    }

    @Test
    public void aVerifiedRecruiterPublishesAPartTimeOpeningWithTags() throws Exception {
        CooperationHomeSchoolCompanyActivity hub = start(CooperationHomeSchoolCompanyActivity.class, new Intent());
        tap(hub, R.id.publish_job);
        FindJobJobPublishActivity publish = tapTo(hub, R.id.img_add, FindJobJobPublishActivity.class);
        // The recruiter form lists its tag choices as soon as it opens.
        assertShows(publish, "招聘发布", "五险一金", "3-5年", "高中/中专");
        type(publish, R.id.input_name, "门店维修师傅");
        chooseJobTitle(publish, 0);
        type(publish, R.id.input_job_num, "2");
        tap(publish, R.id.part_time);
        // As on the seeker form, one tap turns negotiable off so the range is sent, but this form
        // sends salary_negotiable as "0".
        tap(publish, R.id.negotiable);
        type(publish, R.id.input_start_money, "6");
        type(publish, R.id.intput_ent_money, "10");
        server.answer("/api/partner/get_city_list", HENAN_CITIES);
        tap(publish, R.id.choose_city);
        // Province index 0 with no city spin gives "410100", the first city of HENAN_CITIES.
        spin(publish.findViewById(R.id.wheelView_province), 0);
        tap(publish, R.id.tv_confirm);
        assertEquals("河南省郑州市", text(publish, R.id.city));
        type(publish, R.id.input_job_des, "负责门店电动车的日常维修");
        // The two welfare tags are sent joined with ", ", and the years and education tags are
        // sent as their text.
        tapTag(publish, R.id.welfare_f, 0);
        tapTag(publish, R.id.welfare_f, 1);
        tapTag(publish, R.id.year_f, 2);
        tapTag(publish, R.id.education_f, 2);
        tap(publish, R.id.submit);

        ServerStandIn.Recorded sent = server.last("/api/partner/write_recruit");
        assertEquals("门店维修师傅", sent.params.get("job_name"));
        assertEquals("1", sent.params.get("job_title_id"));
        assertEquals("2", sent.params.get("num"));
        assertEquals("2", sent.params.get("job_type"));
        assertEquals("410100", sent.params.get("city_id"));
        assertEquals("0", sent.params.get("salary_negotiable"));
        assertEquals("6", sent.params.get("min_salary"));
        assertEquals("10", sent.params.get("max_salary"));
        assertEquals("五险一金, 包吃住", sent.params.get("benefits"));
        assertEquals("3-5年", sent.params.get("working_years"));
        assertEquals("高中/中专", sent.params.get("education"));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(publish.isFinishing());
    }

    @Test
    public void anOpeningNeedsAHeadcountAndANegotiableOneSendsNoPay() {
        // part_time and negotiable are left untouched here.
        FindJobJobPublishActivity publish = start(FindJobJobPublishActivity.class, new Intent());
        type(publish, R.id.input_name, "售后服务专员");
        chooseJobTitle(publish, 2);
        tap(publish, R.id.submit);
        // Headcount is checked before city and description, and nothing is sent.
        assertEquals("请输入招聘人数", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.last("/api/partner/write_recruit"));
        type(publish, R.id.input_job_num, "1");
        ((android.widget.TextView) publish.findViewById(R.id.city)).setText("河南省郑州市");
        type(publish, R.id.input_job_des, "负责售后回访");
        tap(publish, R.id.submit);
        ServerStandIn.Recorded sent = server.last("/api/partner/write_recruit");
        // Untouched defaults go out as job_type "1", salary_negotiable "1", both salaries "0" and
        // an empty benefits string.
        assertEquals("1", sent.params.get("job_type"));
        assertEquals("1", sent.params.get("salary_negotiable"));
        assertEquals("0", sent.params.get("min_salary"));
        assertEquals("0", sent.params.get("max_salary"));
        assertEquals("", sent.params.get("benefits"));
    }

    @Test
    public void manageMyJobSeekingPosts() throws Exception {
        // The history opens from the mine tab, with job-seeking posts in recyclerView.
        FindJobHistoryActivity history = fromMineTab(R.id.find_job_p, FindJobHistoryActivity.class);
        assertShows(history, "求职记录", "电动车维修技师", "5-8k", "3年", "浏览量：128", "工资面议", "1年", "原因：联系方式不完整");
        // Row 0 is listed, so top is hidden; down sends disable_job_apply, toasts and then shows
        // top.
        assertEquals(View.GONE, inRow(history, R.id.recyclerView, 0, R.id.top).getVisibility());
        inRow(history, R.id.recyclerView, 0, R.id.down).performClick();
        settle();
        assertEquals("301", server.last("/api/partner/disable_job_apply").params.get("apply_id"));
        assertEquals("已下架", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, inRow(history, R.id.recyclerView, 0, R.id.top).getVisibility());
        // Row 1 is taken down; top sends enable_job_apply, and down shows afterwards.
        inRow(history, R.id.recyclerView, 1, R.id.top).performClick();
        settle();
        assertEquals("302", server.last("/api/partner/enable_job_apply").params.get("apply_id"));
        assertEquals(View.VISIBLE, inRow(history, R.id.recyclerView, 1, R.id.down).getVisibility());
        // del on row 2 removes it from the adapter, leaving 2 rows.
        inRow(history, R.id.recyclerView, 2, R.id.del).performClick();
        settle();
        assertEquals("303", server.last("/api/partner/del_my_job_apply").params.get("apply_id"));
        assertEquals(2, ((RecyclerView) history.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // Tapping an own post passes TYPE "1", which hides the contact button on its detail.
        tapRow(history.findViewById(R.id.recyclerView), 0);
        Intent own = Shadows.shadowOf(history).getNextStartedActivity();
        assertEquals(CooperationJobFindDetailActivity.class.getName(), own.getComponent().getClassName());
        assertEquals("301", own.getStringExtra(ConstantHttp.ID));
        assertEquals("1", own.getStringExtra(ConstantHttp.TYPE));
        tapTo(history, R.id.img_add, FindJobFindPublishActivity.class);
    }

    @Test
    public void manageMyOpeningsAndOpenOneFromItsTags() {
        FindJobHistoryActivity history = start(FindJobHistoryActivity.class, new Intent());
        // publish_job switches to the openings in recyclerView1, where refuse shows a rejection
        // reason on row 1.
        tap(history, R.id.publish_job);
        assertShows(history, "门店维修师傅", "6-10k", "浏览量：56", "五险一金", "原因：岗位描述不清晰");
        assertEquals(View.VISIBLE, inRow(history, R.id.recyclerView1, 1, R.id.refuse).getVisibility());
        inRow(history, R.id.recyclerView1, 0, R.id.down).performClick();
        settle();
        assertEquals("401", server.last("/api/partner/disable_my_recruit").params.get("recruit_id"));
        inRow(history, R.id.recyclerView1, 1, R.id.del).performClick();
        settle();
        assertEquals("402", server.last("/api/partner/del_my_recruit").params.get("recruit_id"));

        // A tap on the strip of a row's tags, beside them, opens that row's opening.
        View tags = inRow(history, R.id.recyclerView1, 0, R.id.recyclerView);
        // The point is taken from the tag strip's window position: 5 px left of its right edge and
        // 5 px below its top. Both events share down time t, and the up comes 50 ms later.
        int[] at = new int[2];
        tags.getLocationInWindow(at);
        View window = history.getWindow().getDecorView();
        long t = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + tags.getWidth() - 5, at[1] + 5, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + tags.getWidth() - 5, at[1] + 5, 0));
        Intent opening = Shadows.shadowOf(history).getNextStartedActivity();
        assertEquals(CooperationJobPublishDetailActivity.class.getName(), opening.getComponent().getClassName());
        assertEquals("401", opening.getStringExtra(ConstantHttp.ID));
        // On this tab img_add opens the recruiter publish form directly.
        tapTo(history, R.id.img_add, FindJobJobPublishActivity.class);
    }

    @Test
    public void aRefusedTakeDownLeavesThePostListed() {
        // A refused take-down toasts its msg and leaves the row as it was: down shown, top hidden.
        server.answer("/api/partner/disable_job_apply", "{\"code\":400,\"msg\":\"操作失败\"}");
        FindJobHistoryActivity history = start(FindJobHistoryActivity.class, new Intent());
        inRow(history, R.id.recyclerView, 0, R.id.down).performClick();
        settle();
        assertEquals("操作失败", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, inRow(history, R.id.recyclerView, 0, R.id.down).getVisibility());
        assertEquals(View.GONE, inRow(history, R.id.recyclerView, 0, R.id.top).getVisibility());
    }

    @Test
    public void readASchoolAndApplyForSchoolCooperation() {
        CooperationHomeSchoolCompanyActivity hub = start(CooperationHomeSchoolCompanyActivity.class, new Intent());
        CooperationSchoolActivity schools = tapTo(hub, R.id.school, CooperationSchoolActivity.class);
        assertShows(schools, "合作院校", "郑州交通职业学院", "河南工业技师学院");
        tapRow(schools.findViewById(R.id.recyclerView), 0);
        assertEquals("21", server.last("/api/partner/school_detail").params.get("id"));
        WebView2Activity school = start(WebView2Activity.class, Shadows.shadowOf(schools).getNextStartedActivity());
        assertEquals("郑州交通职业学院", text(school, R.id.tvTitle));
        assertTrue(webData(school).contains("新能源汽车与电动车维修专业"));

        // cooperation on the school page opens the school application.
        CooperationSchoolApplyActivity apply = tapTo(school, R.id.cooperation, CooperationSchoolApplyActivity.class);
        assertShows(apply, "* 联系人姓名", "* 联系电话", "* 合作意向");
        type(apply, R.id.input_name, "张老师");
        type(apply, R.id.input_phone, "13700137000");
        type(apply, R.id.input_reason, "共建电动车维修实训基地");
        // Sending type "school" and succeeding hides the input area and shows both tips.
        tap(apply, R.id.submit);
        ServerStandIn.Recorded sent = server.last("/api/partner/partner_apply");
        assertEquals("school", sent.params.get("type"));
        assertEquals("张老师", sent.params.get("contact_name"));
        assertEquals("13700137000", sent.params.get("contact_phone"));
        assertEquals("共建电动车维修实训基地", sent.params.get("description"));
        assertEquals(View.GONE, apply.findViewById(R.id.input_ll).getVisibility());
        assertEquals("申请已提交，我们会尽快与您沟通！", text(apply, R.id.tips1));
        assertEquals("工作人员将在3个工作日内电话联系您", text(apply, R.id.tips2));
    }

    @Test
    public void readACompanyAndApplyForCompanyCooperation() {
        CooperationHomeSchoolCompanyActivity hub = start(CooperationHomeSchoolCompanyActivity.class, new Intent());
        CooperationCompanyActivity companies = tapTo(hub, R.id.company, CooperationCompanyActivity.class);
        assertShows(companies, "绿源电动车", "雅迪电动车", "爱玛电动车");
        tapRow(companies.findViewById(R.id.recyclerView), 1);
        assertEquals("32", server.last("/api/partner/enterprise_detail").params.get("id"));
        CooperationHomeBannerDetailActivity company = start(CooperationHomeBannerDetailActivity.class, Shadows.shadowOf(companies).getNextStartedActivity());
        assertEquals("绿源电动车", text(company, R.id.tvTitle));
        assertTrue(webData(company).contains("带薪培训"));

        // With data.msg in the answer, tips1 shows that text and tips2 is hidden.
        server.answer("/api/partner/partner_apply", "{\"code\":200,\"msg\":\"提交成功\",\"data\":{\"msg\":\"申请已提交，请保持电话畅通\"}}");
        CooperationCompanyApplyActivity apply = tapTo(company, R.id.cooperation, CooperationCompanyApplyActivity.class);
        type(apply, R.id.input_name, "雅迪电动车开封服务站");
        type(apply, R.id.input_phone, "13700137000");
        type(apply, R.id.input_reason, "定向招聘维修学员");
        tap(apply, R.id.submit);
        ServerStandIn.Recorded sent = server.last("/api/partner/partner_apply");
        assertEquals("enterprise", sent.params.get("type"));
        assertEquals("雅迪电动车开封服务站", sent.params.get("contact_name"));
        assertEquals("申请已提交，请保持电话畅通", text(apply, R.id.tips1));
        assertEquals(View.GONE, apply.findViewById(R.id.tips2).getVisibility());
    }

    @Test
    public void anApplicationNeedsANameThatIsNotDigitsAndAMobileNumber() {
        CooperationSchoolApplyActivity apply = start(CooperationSchoolApplyActivity.class, new Intent());
        // Name checks come first: an all-digit name is refused.
        type(apply, R.id.input_name, "12345");
        tap(apply, R.id.submit);
        assertEquals("联系人姓名不能是纯数字", ShadowToast.getTextOfLatestToast());
        type(apply, R.id.input_name, "张老师");
        // Phone checks follow: 7 digits are incomplete, and 11 digits starting with 2 have the
        // wrong format; the intent field is checked last.
        type(apply, R.id.input_phone, "1370013");
        tap(apply, R.id.submit);
        assertEquals("手机号码填写不完整", ShadowToast.getTextOfLatestToast());
        type(apply, R.id.input_phone, "23700137000");
        tap(apply, R.id.submit);
        assertEquals("手机号码格式填写错误", ShadowToast.getTextOfLatestToast());
        type(apply, R.id.input_phone, "13700137000");
        tap(apply, R.id.submit);
        assertEquals("请填写合作意向", ShadowToast.getTextOfLatestToast());
        CooperationCompanyApplyActivity company = start(CooperationCompanyApplyActivity.class, new Intent());
        // The company form checks the company name first, and no application was sent in any case.
        tap(company, R.id.submit);
        assertEquals("请填写企业名称", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.last("/api/partner/partner_apply"));
    }
}
