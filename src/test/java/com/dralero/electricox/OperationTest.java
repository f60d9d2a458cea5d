/*
 * Drives the operation center and the screens reached from it: income, income history, the income
 * chart and orders, checking the figures shown, the parameters sent to the Operators endpoints and
 * the rules the date and status filters keep. A @Before saves a token for every test;
 * openOperationCenter reaches the center through the launcher's mine tab, while the other tests
 * start screens directly, passing an id extra where one should be sent as xuid. pickDate and
 * collectWheels drive the time-picker dialog, and chartPoints reads the chart's data through
 * reflection. Comparing sent(path) before and after an action shows that a refused filter or load
 * sends no request.
 */
package com.dralero.electricox;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.electricox.ui.activity.OperationCenterActivity;
import com.dralero.electricox.ui.activity.OperationChartActivity;
import com.dralero.electricox.ui.activity.OperationIncomeManagerActivity;
import com.dralero.electricox.ui.activity.OperationOrderViewActivity;
import com.dralero.electricox.ui.activity.OpterationMoreIncomeManagerHistoryActivity;
import com.dralero.electricox.util.sp.SpUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.dralero.electricox.ShopCenterTest.row;
import static com.dralero.electricox.ShopCenterTest.sent;
import static com.dralero.electricox.ShopCenterTest.shown;
import static com.dralero.electricox.ShopCenterTest.tap;
import static com.dralero.electricox.ShopCenterTest.tapText;
import static com.dralero.electricox.ShopCenterTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The operation center: its dashboard, the operator's income, the income chart and the orders. */
public class OperationTest extends AppTest {

    /**
     * The personInfo answer for openOperationCenter: a user of u_type 6, unlike the 7 saved in the
     * sub-operator test.
     */
    static final String OPERATOR = "{\"code\":200,\"data\":{\"nickname\":\"王运营\",\"mobile\":\"13500001111\",\"u_type\":6,\"set_pwd\":1}}";

    @Before
    public void logIn() {
        // The saved token is what get_home sends as its token parameter in the dashboard test.
        SpUtils.saveToken("tk-13500001111");
    }

    /** The operation center as an operator reaches it: the mine tab's operation center entry. */
    static OperationCenterActivity openOperationCenter() throws Exception {
        // Set before the launcher starts, so the first profile fetch already gets this operator.
        server.answer("/api/Mine/personInfo", OPERATOR);
        Activity main = start(launcherActivity(), new Intent());
        ((RadioGroup) main.findViewById(R.id.radio_group)).getChildAt(4).performClick();
        // Lets the profile answer apply before the entry is tapped; tap then returns the
        // OperationCenterActivity it started.
        settle();
        return tap(main, R.id.tvYYCenter, OperationCenterActivity.class);
    }

    @Test
    public void theDashboardShowsTheOperatorsMoney() throws Exception {
        OperationCenterActivity center = openOperationCenter();
        List<String> texts = shown(center);
        assertTrue(texts.toString(), texts.containsAll(List.of("运营中心", "12680.50", "2300.00", "1560.8", "浙江省 > 杭州市 > 西湖区", "服务商")));
        assertEquals("tk-13500001111", server.last("/api/Operators/get_home").params.get("token"));
    }

    @Test
    public void aSubOperatorHasNoServiceProvidersAndAFailedAnswerShowsNoFigures() {
        // User type 7 hides the service-provider entry, and a 500 answer to get_home leaves the
        // cash and title fields empty.
        SpUtils.saveUserType(7);
        server.answer("/api/Operators/get_home", "{\"code\":500,\"msg\":\"服务器繁忙\"}");
        OperationCenterActivity center = start(OperationCenterActivity.class, new Intent());
        assertEquals(View.GONE, center.findViewById(R.id.tv_activity_opteration_service_provider).getVisibility());
        assertEquals("", text(center, R.id.tv_activity_can_cash));
        assertEquals("", text(center, R.id.tv_activity_title));
    }

    /** Sets the date wheels of the time picker shown last and confirms them. */
    static void pickDate(int year, int month, int day) {
        // Works on the dialog shown last, so it must run straight after the tap that opens the
        // picker.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        // Wheels are collected depth-first in layout order, and the first three are taken as year,
        // month and day; with fewer than three, get throws IndexOutOfBoundsException.
        collectWheels(picker, wheels);
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        tapText(picker, "确定");
    }

    private static void collectWheels(View view, List<NumberPicker> out) {
        // NumberPicker extends LinearLayout, so it is checked before ViewGroup; otherwise the
        // search would descend into the wheel's own children instead of taking the wheel.
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void managingIncomeAndItsHistoryByDates() {
        OperationCenterActivity center = start(OperationCenterActivity.class, new Intent());
        OperationIncomeManagerActivity income = tap(center, R.id.tv_acitivity_income_manager, OperationIncomeManagerActivity.class);
        List<String> texts = shown(income);
        // The first six figures are totals and counts; the rest come from the first income record.
        assertTrue(texts.toString(), texts.containsAll(List.of("12680.50", "2300.00", "1560.8", "86520.00", "342", "6",
                "订单号:DD20251201102030001", "订单金额:¥899.00", "收益到账日期:2025-12-08", "收益:26.97")));
        // Without an id extra, revenue_record is sent with no xuid value.
        assertNull(server.last("/admin.php/api/Operators/revenue_record").params.get("xuid"));

        OpterationMoreIncomeManagerHistoryActivity history = tap(income, R.id.tv_activity_opteration_more, OpterationMoreIncomeManagerHistoryActivity.class);
        texts = shown(history);
        assertTrue(texts.toString(), texts.containsAll(List.of("更多收益", "总收益:86520.00", "共25个订单", "订单号:DD20251103110000012", "收益:38.97")));
        assertEquals("1", server.last("/admin.php/api/Operators/get_revenue_record").params.get("page"));
        // onLoadMore is called directly with the refresh layout and asks for page 2 after page 1.
        history.onLoadMore(history.findViewById(R.id.smartRefresh));
        settle();
        assertEquals("2", server.last("/admin.php/api/Operators/get_revenue_record").params.get("page"));

        history.findViewById(R.id.ivTitleRight).performClick();
        // ivTitleRight opens the filter panel, and ll_activity_opteration_empty later closes it.
        assertTrue(history.findViewById(R.id.ll_activity_filter).isShown());
        history.findViewById(R.id.tv_activity_opteration_filter_time_start).performClick();
        // Picked month and day are sent zero-padded, so day 1 goes out as 01.
        pickDate(2025, 11, 1);
        history.findViewById(R.id.tv_activity_opteration_filter_time_end).performClick();
        pickDate(2025, 11, 15);
        assertEquals("2025-11-15", text(history, R.id.tv_activity_opteration_filter_time_end));
        // The filter button sends both dates as star_time and end_time and starts again from page
        // 1.
        history.findViewById(R.id.tv_activity_opteration_filter_time).performClick();
        settle();
        Map<String, String> sent = server.last("/admin.php/api/Operators/get_revenue_record").params;
        assertEquals("2025-11-01", sent.get("star_time"));
        assertEquals("2025-11-15", sent.get("end_time"));
        assertEquals("1", sent.get("page"));
        history.findViewById(R.id.ll_activity_opteration_empty).performClick();
        assertFalse(history.findViewById(R.id.ll_activity_filter).isShown());
    }

    @Test
    public void theHistoryFilterNeedsBothDatesInOrder() {
        OpterationMoreIncomeManagerHistoryActivity history = start(OpterationMoreIncomeManagerHistoryActivity.class, new Intent());
        // Taken before any filtering, so the last check can show that none of the refused filters
        // sent a request.
        long asked = sent("/admin.php/api/Operators/get_revenue_record");
        history.findViewById(R.id.ivTitleRight).performClick();
        history.findViewById(R.id.tv_activity_opteration_filter_time).performClick();
        // With no start date the start toast comes first; with a start but no end, the end toast
        // follows.
        assertEquals("请选择筛选开始的时间", ShadowToast.getTextOfLatestToast());
        history.findViewById(R.id.tv_activity_opteration_filter_time_start).performClick();
        pickDate(2025, 11, 12);
        history.findViewById(R.id.tv_activity_opteration_filter_time).performClick();
        assertEquals("请选择筛选结束的时间", ShadowToast.getTextOfLatestToast());
        history.findViewById(R.id.tv_activity_opteration_filter_time_end).performClick();
        // The end day 2 falls before the start day 12, so the filter is refused with 请选择正确的筛选时间.
        pickDate(2025, 11, 2);
        history.findViewById(R.id.tv_activity_opteration_filter_time).performClick();
        settle();
        assertEquals("请选择正确的筛选时间", ShadowToast.getTextOfLatestToast());
        assertEquals(asked, sent("/admin.php/api/Operators/get_revenue_record"));
    }

    static List<Entry> chartPoints(OperationChartActivity chart) throws Exception {
        // Reads the field named data declared on LineChart through reflection; when it is null,
        // null is returned, otherwise the entries of the first data set.
        Field data = LineChart.class.getDeclaredField("data");
        data.setAccessible(true);
        LineData shown = (LineData) data.get(chart.findViewById(R.id.lineChart));
        return shown == null ? null : shown.getDataSets().get(0).getEntries();
    }

    @Test
    public void theIncomeChartShowsAMonthByDay() throws Exception {
        OperationCenterActivity center = start(OperationCenterActivity.class, new Intent());
        OperationChartActivity chart = tap(center, R.id.tv_activity_opteration_income, OperationChartActivity.class);
        assertEquals("一个月订单收入统计", text(chart, R.id.tt_content));
        // Without an id extra, getmap is sent with no xuid key at all.
        assertFalse(server.last("/admin.php/api/Operators/getmap").params.containsKey("xuid"));
        List<Entry> points = chartPoints(chart);
        // Fifteen points, indices 0 to 14; the point at index 2 has y 240.
        assertEquals(15, points.size());
        assertEquals(240f, points.get(2).getY(), 0f);
        LineChart line = chart.findViewById(R.id.lineChart);
        // The axis formatter gives 240号 at x 2 and an empty label at 15, one past the last point.
        assertEquals("240号", line.getXAxis().getValueFormatter().getFormattedValue(2f));
        assertEquals("", line.getXAxis().getValueFormatter().getFormattedValue(15f));
        chart.findViewById(R.id.tt_finish).performClick();
        // tt_finish closes the chart screen.
        assertTrue(chart.isFinishing());
    }

    @Test
    public void aChartAnswerWithAnotherCodeDrawsNothing() throws Exception {
        // The code arrives as the string "400", and such an answer leaves the chart with no data,
        // so chartPoints gives null.
        server.answer("/admin.php/api/Operators/getmap", "{\"code\":\"400\",\"msg\":\"暂无数据\"}");
        OperationChartActivity chart = start(OperationChartActivity.class, new Intent().putExtra("id", "77"));
        assertEquals("77", server.last("/admin.php/api/Operators/getmap").params.get("xuid"));
        assertNull(chartPoints(chart));
    }

    @Test
    public void viewingOrdersByStatusAndDatesPageByPage() {
        OperationCenterActivity center = start(OperationCenterActivity.class, new Intent());
        OperationOrderViewActivity orders = tap(center, R.id.tv_activity_opteration_order_view, OperationOrderViewActivity.class);
        List<String> texts = shown(orders);
        assertTrue(texts.toString(), texts.containsAll(List.of("订单查看", "订单号:DD20251205093000101", "899.00", "共1件", "锂电池48V20Ah",
                "待发货", "待收货", "共3件", "控制器、刹车片、转把")));
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        // row(list, text) finds the order row holding 待收货; its nested image list holds one image
        // per item, three here.
        RecyclerView images = row(list, "待收货").findViewById(R.id.recyclerView);
        assertEquals(3, images.getAdapter().getItemCount());
        Map<String, String> sent = server.last("/admin.php/api/Operators/order_sel").params;
        assertEquals("1", sent.get("page"));
        // Without an id extra, order_sel has no xuid key and starts from page 1.
        assertFalse(sent.containsKey("xuid"));

        // 25 orders, 10 a page: three pages.
        SmartRefreshLayout refresh = orders.findViewById(R.id.smartRefresh);
        orders.onLoadMore(refresh);
        settle();
        orders.onLoadMore(refresh);
        settle();
        assertEquals("3", server.last("/admin.php/api/Operators/order_sel").params.get("page"));
        // Pages run out at 3, since 10 + 10 + 5 = 25, so another load sends nothing and the count
        // stays the same.
        long asked = sent("/admin.php/api/Operators/order_sel");
        orders.onLoadMore(refresh);
        settle();
        assertEquals(asked, sent("/admin.php/api/Operators/order_sel"));

        orders.findViewById(R.id.ivTitleRight).performClick();
        assertTrue(orders.findViewById(R.id.ll_filter_tag).isShown());
        // tv_stay_get_goods selects the status sent as 2.
        orders.findViewById(R.id.tv_stay_get_goods).performClick();
        orders.findViewById(R.id.tv_filter_time_start).performClick();
        pickDate(2025, 12, 1);
        orders.findViewById(R.id.tv_filter_time_end).performClick();
        pickDate(2025, 12, 10);
        // tvOk sends the status, both dates and page 1 together, then closes the panel.
        orders.findViewById(R.id.tvOk).performClick();
        settle();
        sent = server.last("/admin.php/api/Operators/order_sel").params;
        assertEquals("2", sent.get("status"));
        assertEquals("2025-12-01", sent.get("star_time"));
        assertEquals("2025-12-10", sent.get("end_time"));
        assertEquals("1", sent.get("page"));
        assertFalse(orders.findViewById(R.id.ll_filter_tag).isShown());
    }

    @Test
    public void anOrderFilterNeedsAStatusAndBothDatesInOrder() {
        OperationOrderViewActivity orders = start(OperationOrderViewActivity.class, new Intent().putExtra("id", "77"));
        // The id extra 77 is sent as xuid on the first load.
        assertEquals("77", server.last("/admin.php/api/Operators/order_sel").params.get("xuid"));
        long asked = sent("/admin.php/api/Operators/order_sel");
        orders.findViewById(R.id.ivTitleRight).performClick();
        orders.findViewById(R.id.tv_filter_time_start).performClick();
        pickDate(2025, 12, 1);
        orders.findViewById(R.id.tv_all).performClick();
        // A start date without an end date is refused with 请选择正确的时间 even though a status is
        // chosen.
        orders.findViewById(R.id.tvOk).performClick();
        assertEquals("请选择正确的时间", ShadowToast.getTextOfLatestToast());
        orders.findViewById(R.id.ivTitleRight).performClick();
        // tvCancle resets the start field to its 开始时间 label.
        orders.findViewById(R.id.tvCancle).performClick();
        assertEquals("开始时间", text(orders, R.id.tv_filter_time_start));
        // Without a status the panel only closes.
        orders.findViewById(R.id.ivTitleRight).performClick();
        orders.findViewById(R.id.tvOk).performClick();
        settle();
        // No filter request followed the refusal or the close, so the count is unchanged.
        assertEquals(asked, sent("/admin.php/api/Operators/order_sel"));
    }
}
