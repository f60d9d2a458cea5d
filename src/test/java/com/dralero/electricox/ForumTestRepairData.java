/*
 * Walks the repair-data chain: a brand list with search, a brand's series, year and then model in
 * one choose screen, and finally a model's files. On that file list a file is bought by balance or
 * opened in WebViewActivity, which shows a PDF in a pager and any other page in a WebView. Each
 * step passes the chosen id as the string extra "id" to the next screen, and the tests check that
 * id in the next request's params. Screens are started directly, either from the Intent the
 * previous screen recorded or from a hand-built one, and requests are read back from `server`.
 */
package com.dralero.electricox;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.electricox.ui.MainActivity;
import com.dralero.electricox.ui.activity.CourseServiceInfoActivity2;
import com.dralero.electricox.ui.activity.CourseServiceInfoBoughtHistoryActivity;
import com.dralero.electricox.ui.activity.CourseServiceInfoBuyingActivity;
import com.dralero.electricox.ui.activity.CourseServiceInfoChooseActivity;
import com.dralero.electricox.ui.activity.WebViewActivity;
import com.dralero.electricox.ui.dialog.BuyCourseRemindDialog;
import com.dralero.electricox.util.paypwdpopuwindow.PayPwdEditText;
import com.dralero.electricox.util.sp.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Repair data: brand, series, year and model; then buy a file or open it. */
public class ForumTestRepairData extends CourseTestBase {

    /**
     * Returns the row view through the layout manager; findViewByPosition gives null for a
     * position that is not laid out, so only rows on screen can be read.
     */
    private static View row(RecyclerView list, int position) {
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void aBrandAndItsSeriesFromTheHomeLeadToTheYearsOfTheSeries() throws Exception {
        MainActivity main = home();
        // The tap only records an Intent; the next line starts the brand screen from it.
        main.findViewById(R.id.tvRepairData).performClick();
        CourseServiceInfoActivity2 brands = start(CourseServiceInfoActivity2.class, shadowOf(main).getNextStartedActivity());
        // The brand screen shows no title-bar action.
        assertEquals(View.GONE, brands.findViewById(R.id.tvTitleRight).getVisibility());
        ListView all = brands.findViewById(R.id.total_city_lv);
        // The full list holds letter headers together with brand names grouped under them.
        assertTrue(texts(all).containsAll(List.of("A", "爱玛", "澳柯玛", "L", "绿源")));

        // The click goes through performItemClick on child 0; settle lets the series request
        // finish, which must carry brand_id "11" and set the brand name in the header.
        all.performItemClick(all.getChildAt(0), 0, 0);
        settle();
        assertEquals("11", server.last("/api/repairdata/car_series_list").params.get("brand_id"));
        assertEquals("爱玛", ((TextView) brands.findViewById(R.id.tv_course_service_info_carname)).getText().toString());
        RecyclerView series = brands.findViewById(R.id.rlv_course_service_info_carlist);
        assertTrue(texts(series).containsAll(List.of("爱玛 A500", "爱玛 麦", "爱玛 小金刚")));
        // Series row 0 starts the choose screen with series id "111" as the "id" extra.
        tapRow(series, 0);
        Intent next = shadowOf(brands).getNextStartedActivity();
        assertEquals(CourseServiceInfoChooseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("111", next.getStringExtra("id"));
    }

    @Test
    public void brandsAreSearchedByName() {
        CourseServiceInfoActivity2 brands = start(CourseServiceInfoActivity2.class, new Intent());
        EditText search = brands.findViewById(R.id.et_course_service_info_search);
        // A search shows search_city_lv and hides the full list.
        search.setText("绿");
        brands.findViewById(R.id.search_car).performClick();
        settle();
        ListView found = brands.findViewById(R.id.search_city_lv);
        assertEquals(View.VISIBLE, found.getVisibility());
        assertEquals(View.GONE, brands.findViewById(R.id.total_city_lv).getVisibility());
        assertTrue(texts(found).contains("绿源"));
        // A name with no match shows no_search_result_tv; this click is not followed by settle.
        search.setText("比亚迪");
        brands.findViewById(R.id.search_car).performClick();
        assertEquals(View.VISIBLE, brands.findViewById(R.id.no_search_result_tv).getVisibility());
        // No search tap follows, so clearing the field is enough to bring back the full list.
        search.setText("");
        assertEquals(View.VISIBLE, brands.findViewById(R.id.total_city_lv).getVisibility());
    }

    @Test
    public void aSearchedBrandIsChosenAndItsSeriesShown() {
        // Sets the series answer before the screen starts; the shape is data.title.name for the
        // header and data.list, a list of groups each with its own list of series.
        server.answer("/api/repairdata/car_series_list", "{\"code\":200,\"data\":{\"title\":{\"name\":\"绿源\"},"
                + "\"list\":[{\"list\":[{\"id\":211,\"name\":\"绿源 MODA\"}]}]}}");
        CourseServiceInfoActivity2 brands = start(CourseServiceInfoActivity2.class, new Intent());
        ((EditText) brands.findViewById(R.id.et_course_service_info_search)).setText("绿");
        brands.findViewById(R.id.search_car).performClick();
        settle();
        ListView found = brands.findViewById(R.id.search_city_lv);
        // Search row 0 sends brand_id "21", and the header takes its name from title.name of the
        // answer.
        found.performItemClick(found.getChildAt(0), 0, 0);
        settle();
        assertNotNull(server.last("/api/repairdata/car_series_list"));
        assertEquals("21", server.last("/api/repairdata/car_series_list").params.get("brand_id"));
        assertEquals("绿源", ((TextView) brands.findViewById(R.id.tv_course_service_info_carname)).getText().toString());
        assertTrue(texts(brands.findViewById(R.id.rlv_course_service_info_carlist)).contains("绿源 MODA"));
    }

    @Test
    public void aYearThenAModelAreChosenAndBackStepsFromModelsToYears() {
        // The year list is requested on start with the series id from the "id" extra.
        CourseServiceInfoChooseActivity choose = start(CourseServiceInfoChooseActivity.class, new Intent().putExtra("id", "111"));
        assertEquals("111", server.last("/api/repairdata/car_year_list").params.get("series_id"));
        // Years and models share one screen and one recyclerView; the titles and rows swap between
        // the two steps.
        assertTrue(texts(choose.getWindow().getDecorView()).containsAll(List.of("选择年份", "爱玛 A500", "2021款", "选择生产年份", "2023款")));
        RecyclerView list = choose.findViewById(R.id.recyclerView);

        // Year row 1 sends year_id "2201", puts that year's name into R.id.year and swaps the rows
        // to models.
        tapRow(list, 1);
        assertEquals("2201", server.last("/api/repairdata/car_model_list").params.get("year_id"));
        assertEquals("2022款", ((TextView) choose.findViewById(R.id.year)).getText().toString());
        assertTrue(texts(choose.getWindow().getDecorView()).containsAll(List.of("选择车型", "A500 48V 锂电版", "A500 60V 铅酸版")));

        // Back on the model step returns to the year rows and title inside the same activity.
        choose.onBackPressed();
        settle();
        assertTrue(texts(list).contains("2021款"));
        assertEquals("选择年份", ((TextView) choose.findViewById(R.id.tvTitle)).getText().toString());
        // Year row 1 then model row 0 starts the file list with model id "3001".
        tapRow(list, 1);
        tapRow(list, 0);
        Intent next = shadowOf(choose).getNextStartedActivity();
        assertEquals(CourseServiceInfoBuyingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3001", next.getStringExtra("id"));

        // Two backs are needed: the first leaves the model step, and the second finishes the
        // screen.
        choose.onBackPressed();
        choose.onBackPressed();
        assertTrue(choose.isFinishing());
    }

    @Test
    public void aFileIsBoughtByBalanceAndAnOwnedFileOpens() {
        // The pay-password state is stored before start, as in the points purchase.
        SpUtils.savePwdState(1);
        CourseServiceInfoBuyingActivity files = start(CourseServiceInfoBuyingActivity.class, new Intent().putExtra("id", "3001"));
        assertEquals("3001", server.last("/api/repairdata/repair_data_list").params.get("model_id"));
        RecyclerView list = files.findViewById(R.id.recyclerView);
        // Row 0 is an owned, free file showing view and download with buy_now hidden; row 1 is a
        // paid file showing a price and buy with review hidden.
        View owned = row(list, 0);
        View paid = row(list, 1);
        assertTrue(texts(owned).containsAll(List.of("A500 整车电路图", "免费", "查看", "下载")));
        assertEquals(View.GONE, owned.findViewById(R.id.buy_now).getVisibility());
        assertTrue(texts(paid).containsAll(List.of("A500 控制器接线说明", "￥9.90", "购买")));
        assertEquals(View.GONE, paid.findViewById(R.id.review).getVisibility());

        // Buying goes through a remind dialog with the price, a pay dialog, the balance option,
        // OK, and then the password box.
        paid.findViewById(R.id.buy_now).performClick();
        Dialog remind = ShadowDialog.getLatestDialog();
        assertTrue(remind instanceof BuyCourseRemindDialog);
        assertTrue(texts(remind.getWindow().getDecorView()).containsAll(List.of("在线查或下载资料", "需要支付¥9.90")));
        remind.findViewById(R.id.dialog_course_buy_remind_pay).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(texts(pay.getWindow().getDecorView()).contains("¥9.90"));
        pay.findViewById(R.id.tvBalance).performClick();
        pay.findViewById(R.id.tvOk).performClick();
        PayPwdEditText box = ShadowDialog.getLatestDialog().findViewById(R.id.ed_ppet);
        // Records are cleared right before the password, so the file-list request asserted below
        // can only come from a reload after the payment answer.
        server.reset();
        ((EditText) box.getChildAt(1)).setText("123456");
        settle();
        Map<String, String> sent = server.last("/api/repairdata/balancerepairdata").params;
        // data_id "4002" is the paid file's own id, not the model id "3001".
        assertEquals("4002", sent.get("data_id"));
        assertTrue(sent.get("pwd").length() > 6);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertNotNull(server.last("/api/repairdata/repair_data_list"));

        // Review on the owned row starts WebViewActivity with that file's title and url as extras.
        row(list, 0).findViewById(R.id.review).performClick();
        Intent open = shadowOf(files).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("A500 整车电路图", open.getStringExtra("title"));
        assertEquals("http://shop.example/uploads/repair/4001.pdf", open.getStringExtra("url"));
    }

    @Test
    public void aPdfIsShownInThePagerAndAPageInTheWebView() {
        WebViewActivity pdf = start(WebViewActivity.class, new Intent().putExtra("title", "A500 整车电路图")
                .putExtra("url", "http://shop.example/uploads/repair/4001.pdf"));
        assertTrue(texts(pdf.getWindow().getDecorView()).contains("A500 整车电路图"));
        // For the .pdf url the WebView is hidden, the pager is shown, the file itself is requested
        // from the server, and the pager gets an adapter.
        assertEquals(View.GONE, pdf.findViewById(R.id.webView).getVisibility());
        assertEquals(View.VISIBLE, pdf.findViewById(R.id.pdfViewPager).getVisibility());
        assertNotNull(server.last("/uploads/repair/4001.pdf"));
        assertNotNull(((androidx.viewpager.widget.ViewPager) pdf.findViewById(R.id.pdfViewPager)).getAdapter());

        WebViewActivity page = start(WebViewActivity.class, new Intent().putExtra("title", "说明").putExtra("url", "http://shop.example/h5/repair/help"));
        // A url that is not a PDF shows the WebView and loads that url into it.
        assertEquals(View.VISIBLE, page.findViewById(R.id.webView).getVisibility());
        assertEquals("http://shop.example/h5/repair/help", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void theBoughtHistoryShowsItsSampleRows() {
        CourseServiceInfoBoughtHistoryActivity history = start(CourseServiceInfoBoughtHistoryActivity.class, new Intent());
        assertTrue(texts(history.getWindow().getDecorView()).containsAll(List.of("购买记录", "维修资料")));
        // The history lists exactly 11 items, and no request is checked for them.
        assertEquals(11, ((RecyclerView) history.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
