/*
 * Drives the shop center's order screens through Robolectric against a server whose answers and
 * recorded requests the tests set and read. Most tests start ShopCenterOrderManagerActivity, open
 * one of its five status tabs, tap a row or button, then open the started activity by hand and
 * check both the texts shown and the parameters of the last request to an API path. Results
 * between activities are passed with receiveResult, which replays the result the finished activity
 * set. The static helpers page, list, badge and openTab find or open a tab's page.
 */
package com.dralero.electricox;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dralero.electricox.ui.activity.Look56OrderManagerActivity;
import com.dralero.electricox.ui.activity.OrderManagerBusinessReturnMoneyDetailActivity;
import com.dralero.electricox.ui.activity.OrderManagerOrderCompleteActivity;
import com.dralero.electricox.ui.activity.OrderManagerPaymentOrderDetailActivity;
import com.dralero.electricox.ui.activity.OrderManagerSalerFaHuoDetailActivity;
import com.dralero.electricox.ui.activity.OrderManagerShippingMethodsActivity;
import com.dralero.electricox.ui.activity.OrderManagerUploadOrderNumActivity;
import com.dralero.electricox.ui.activity.ShopCenterOrderManagerActivity;
import com.dralero.electricox.ui.activity.ShopCenterOrderManagerSearchActivity;
import com.dralero.electricox.ui.activity.Update56OrderNumActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import standin.ServerStandIn;

import static com.dralero.electricox.OrdersTest.shown;
import static com.dralero.electricox.OrdersTest.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The shop center's order management: finding, shipping, following and after-sales of orders. */
public class OrdersTestShop extends AppTest {

    /**
     * Finds a tab's page by the tag "f" plus its position, the tag ViewPager2's
     * FragmentStateAdapter gives its fragments under default ids, so only pages already created
     * can be found; any other page gives null and a NullPointerException.
     */
    static View page(ShopCenterOrderManagerActivity orders, int position) {
        Fragment fragment = orders.getSupportFragmentManager().findFragmentByTag("f" + position);
        return fragment.getView();
    }

    /**
     * The order list inside the page at that tab position, read through page, so the same rule
     * holds: the tab must already have been shown.
     */
    static RecyclerView list(ShopCenterOrderManagerActivity orders, int position) {
        return page(orders, position).findViewById(R.id.recyclerView);
    }

    /**
     * Reads the order count view in the custom view of a tab, so it needs tabs built with a custom
     * view, as the manager's tabs are.
     */
    static TextView badge(TabLayout tabs, int position) {
        return tabs.getTabAt(position).getCustomView().findViewById(R.id.order_num);
    }

    /**
     * Ten orders with mixed statuses are scrolled through one at a time, so recycled rows get
     * rebound with a different status; a bind that left an earlier row's buttons visible would
     * fail here.
     */
    @Test
    public void scrolledOrdersOfferOnlyTheirOwnStatusesButtons() {
        // Status 1 sits at positions 0, 4, 6 and 9 and status 4 at 1 and 5; only these rows should
        // show buttons.
        int[] status = {1, 4, 2, 3, 1, 4, 1, 2, 3, 1};
        StringBuilder body = new StringBuilder("{\"code\":200,\"data\":{\"total\":10,\"data\":[");
        for (int i = 0; i < status.length; i++) {
            // Each order gets id and number 600 plus its index, for example DD603 for index 3, and
            // buy_after_type 1 only when its status is 4.
            body.append(i == 0 ? "" : ",").append("{\"order_id\":").append(600 + i).append(",\"order_num\":\"DD").append(600 + i)
                    .append("\",\"status\":").append(status[i]).append(",\"status_desc\":\"\",\"price\":45.0,\"num\":1,\"pickup_type\":1,")
                    .append("\"buy_after_type\":").append(status[i] == 4 ? 1 : 0).append(",\"nickname\":\"孙师傅\",\"goods_name\":\"LED大灯总成\",")
                    .append("\"image\":[\"http://shop.example/uploads/goods/1005.png\"]}");
        }
        // This answer replaces the default order list for the rest of the test, so every tab load
        // gets these ten orders.
        server.answer("/api/store/order_list", body.append("]}}").toString());
        ShopCenterOrderManagerActivity orders = start(ShopCenterOrderManagerActivity.class, new Intent());
        RecyclerView rows = list(orders, 0);
        for (int p = 0; p < status.length; p++) {
            // A row's view holder exists only once it is laid out, so the list scrolls to it and
            // settles before findViewHolderForAdapterPosition, which would give null otherwise.
            rows.scrollToPosition(p);
            settle();
            View row = rows.findViewHolderForAdapterPosition(p).itemView;
            // The print and ship buttons are expected only on status 1, the refund button only on
            // status 4; the row index is the assertion message.
            assertEquals("row " + p, status[p] == 1, row.findViewById(R.id.print_order).getVisibility() == View.VISIBLE);
            assertEquals("row " + p, status[p] == 1, row.findViewById(R.id.send).getVisibility() == View.VISIBLE);
            assertEquals("row " + p, status[p] == 4, row.findViewById(R.id.refund_type_button).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void theShopCenterOpensOrderManagement() {
        // The fully qualified name is used because ShopCenterActivity is not imported in this
        // file.
        com.dralero.electricox.ui.activity.ShopCenterActivity center = start(com.dralero.electricox.ui.activity.ShopCenterActivity.class, new Intent());
        center.findViewById(R.id.order_manager).performClick();
        // Only the started intent is checked; the manager activity itself is not opened.
        assertEquals(ShopCenterOrderManagerActivity.class.getName(),
                Shadows.shadowOf(center).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void findOrdersByStatusDateAndKeyword() throws Exception {
        ShopCenterOrderManagerActivity orders = start(ShopCenterOrderManagerActivity.class, new Intent());
        TabLayout tabs = orders.findViewById(R.id.tabLayout);
        // Five tabs: "all" and four statuses, the last one for after-sales and refunds.
        assertEquals(5, tabs.getTabCount());
        assertEquals("售后/退款", ((TextView) tabs.getTabAt(4).getCustomView().findViewById(R.id.tab)).getText().toString());
        // Counts of the four statuses after "all": 1, 1, 0 (hidden) and 2.
        assertEquals("1", badge(tabs, 1).getText().toString());
        // A zero count hides the badge's parent rather than showing "0".
        assertEquals(View.GONE, ((View) badge(tabs, 3).getParent()).getVisibility());
        assertEquals("2", badge(tabs, 4).getText().toString());
        // The first load belongs to the "all" tab, which asks with status 0.
        assertEquals("0", server.last("/api/store/order_list").params.get("status"));
        List<String> all = OrdersTest.texts(list(orders, 0));
        assertTrue(all.toString(), all.containsAll(List.of("订单号：DD202405210101", "李师傅", "待发货", "60V无刷控制器",
                "共1件", "135.0", "打印订单", "发货")));

        // A date narrows the tab that is shown.
        openTab(orders, 2);
        // The date narrows the tab shown at the moment, so the request below still carries status
        // 2 of the tab opened just before.
        orders.findViewById(R.id.calendar).performClick();
        settle();
        // The date picker opens on today; its finish button takes the date.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        settle();
        // The date is sent as yyyy-MM-dd, matched against today's date formatted the same way.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), server.last("/api/store/order_list").params.get("time"));
        assertEquals("2", server.last("/api/store/order_list").params.get("status"));

        orders.findViewById(R.id.search).performClick();
        // The search screen is started for a result with request code 2020, and its result must be
        // delivered under that code.
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(orders).getNextStartedActivityForResult();
        assertEquals(2020, asked.requestCode);
        ShopCenterOrderManagerSearchActivity search = start(ShopCenterOrderManagerSearchActivity.class, asked.intent);
        // The search screen lists the kept keywords from the history answer together with its
        // clear button.
        assertTrue(shown(search).containsAll(List.of("DD202405210101", "13900139000", "清空")));
        EditText keyword = search.findViewById(R.id.content);
        keyword.setText("13900139000");
        // Enter on key release submits the keyword; the search finishes with result code 2020 and
        // no button is tapped.
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertTrue(search.isFinishing());
        assertEquals(2020, Shadows.shadowOf(search).getResultCode());
        // receiveResult replays the search's result intent into the manager as it would arrive
        // after the search closes.
        Shadows.shadowOf(orders).receiveResult(asked.intent, 2020, Shadows.shadowOf(search).getResultIntent());
        settle();
        ServerStandIn.Recorded found = server.last("/api/store/order_list");
        assertEquals("13900139000", found.params.get("search"));
        // A keyword search asks with status 0, though tab 2 was the one open before it.
        assertEquals("0", found.params.get("status"));
    }

    @Test
    public void keepTheSearchHistoryShort() {
        ShopCenterOrderManagerSearchActivity search = start(ShopCenterOrderManagerSearchActivity.class, new Intent());
        RecyclerView history = search.findViewById(R.id.recyclerView);
        // Deleting the second history row sends its id, 32, and takes "13900139000" off the
        // screen.
        history.getChildAt(1).findViewById(R.id.del_history).performClick();
        settle();
        assertEquals("32", server.last("/api/store/del_search_history").params.get("id"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(search).contains("13900139000"));

        search.findViewById(R.id.clear_history).performClick();
        settle();
        // Clearing the whole history uses the same path with id 0 and empties the list's adapter.
        assertEquals("0", server.last("/api/store/del_search_history").params.get("id"));
        assertEquals(0, history.getAdapter().getItemCount());

        // An empty keyword is refused.
        ((EditText) search.findViewById(R.id.content)).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // With nothing typed, Enter shows this toast and the search screen stays open.
        assertEquals("请输入订单号或手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(search.isFinishing());
    }

    @Test
    public void aKeptKeywordIsSearchedAgainWithATap() {
        ShopCenterOrderManagerSearchActivity search = start(ShopCenterOrderManagerSearchActivity.class, new Intent());
        ((RecyclerView) search.findViewById(R.id.recyclerView)).getChildAt(2).findViewById(R.id.btn_flow).performClick();
        // Tapping the third history row returns its keyword straight away, with no Enter needed.
        assertTrue(search.isFinishing());
        assertEquals("DD202405170104", Shadows.shadowOf(search).getResultIntent().getStringExtra("search"));
    }

    @Test
    public void printAndShipAnOrder() {
        ShopCenterOrderManagerActivity orders = start(ShopCenterOrderManagerActivity.class, new Intent());
        // The first row of the "all" tab is order 501; printing it sends its id and toasts.
        list(orders, 0).getChildAt(0).findViewById(R.id.print_order).performClick();
        settle();
        assertEquals("501", server.last("/api/store/print_order").params.get("order_id"));
        assertEquals("已发送到打印机", ShadowToast.getTextOfLatestToast());

        // A tap on the row opens the detail for status 1, OrderManagerPaymentOrderDetailActivity,
        // which loads order 501.
        tapRow(list(orders, 0), 0);
        OrderManagerPaymentOrderDetailActivity detail = startNext(orders, OrderManagerPaymentOrderDetailActivity.class);
        assertEquals("501", server.last("/api/store/order_detail").params.get("order_id"));
        assertTrue(shown(detail).toString(), shown(detail).containsAll(List.of("待发货", "李师傅", "13900139000", "3",
                "地址：河南省洛阳市西工区中州路5号", "60V无刷控制器", "x 1", "128.25", "发货")));
        // The shipping fee is read from tvSendMoney on its own.
        assertEquals("包邮", ((TextView) detail.findViewById(R.id.tvSendMoney)).getText().toString());

        detail.findViewById(R.id.send_package).performClick();
        OrderManagerUploadOrderNumActivity upload = startNext(detail, OrderManagerUploadOrderNumActivity.class);
        // Tapping the carrier field opens the carrier list for a result.
        upload.findViewById(R.id.tv_qy).performClick();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(upload).getNextStartedActivityForResult();
        OrderManagerShippingMethodsActivity carriers = start(OrderManagerShippingMethodsActivity.class, pick.intent);
        assertTrue(shown(carriers).containsAll(List.of("顺丰速运", "中通快递", "保存")));
        ((RecyclerView) carriers.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        // tvTitleRight saves the choice; the second carrier was tapped just before.
        carriers.findViewById(R.id.tvTitleRight).performClick();
        assertTrue(carriers.isFinishing());
        // The carriers' own result code is passed back, so the upload screen gets exactly what the
        // carrier list set.
        Shadows.shadowOf(upload).receiveResult(pick.intent, Shadows.shadowOf(carriers).getResultCode(),
                Shadows.shadowOf(carriers).getResultIntent());
        assertEquals("中通快递", ((TextView) upload.findViewById(R.id.tv_qy)).getText().toString());

        ((EditText) upload.findViewById(R.id.input_order_num)).setText("ZT7312458899001");
        settle();
        upload.findViewById(R.id.save).performClick();
        settle();
        ServerStandIn.Recorded sent = server.last("/api/store/send_order");
        assertEquals("501", sent.params.get("order_id"));
        // The second carrier is sent with post_id 2, next to the number typed.
        assertEquals("2", sent.params.get("post_id"));
        assertEquals("ZT7312458899001", sent.params.get("post_number"));
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        // After a successful send both the upload screen and the detail that opened it close.
        assertTrue(upload.isFinishing());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void shippingNeedsACarrierAndANumber() {
        // The upload screen is opened straight with the order id given as a string extra.
        OrderManagerUploadOrderNumActivity upload = start(OrderManagerUploadOrderNumActivity.class, new Intent().putExtra("order_id", "501"));
        upload.findViewById(R.id.save).performClick();
        // Saving with no carrier chosen is refused first, before the number is checked.
        assertEquals("请选择物流方式", ShadowToast.getTextOfLatestToast());
        settle();

        // Saving the carriers untouched takes the first one.
        upload.findViewById(R.id.tv_qy).performClick();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(upload).getNextStartedActivityForResult();
        OrderManagerShippingMethodsActivity carriers = start(OrderManagerShippingMethodsActivity.class, pick.intent);
        carriers.findViewById(R.id.tvTitleRight).performClick();
        // Saving the carrier list without a tap returns the first carrier, id "1".
        assertEquals("1", Shadows.shadowOf(carriers).getResultIntent().getStringExtra("shipping_id"));
        // Result code 2020 is passed here directly, the code the upload screen expects from the
        // carrier list.
        Shadows.shadowOf(upload).receiveResult(pick.intent, 2020, Shadows.shadowOf(carriers).getResultIntent());
        assertEquals("顺丰速运", ((TextView) upload.findViewById(R.id.tv_qy)).getText().toString());
        settle();
        upload.findViewById(R.id.save).performClick();
        // A carrier with no tracking number is still refused, so no send request is ever made.
        assertEquals("请输入物流单号", ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals(null, server.last("/api/store/send_order"));
    }

    @Test
    public void theListOfOrdersToShipOpensTheOrderToShip() {
        ShopCenterOrderManagerActivity orders = start(ShopCenterOrderManagerActivity.class, new Intent());
        ((TabLayout) orders.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Selecting a tab runs its switch on the main looper with a delay; idling 300 ms lets the
        // page load before settle.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        settle();
        // Some order list request, not only the last one, must have asked for status 1.
        assertTrue(OrdersTest.sent("/api/store/order_list", "status").contains("1"));
        // The list's ship button opens the order, where the parcel is sent.
        list(orders, 1).getChildAt(0).findViewById(R.id.send).performClick();
        // The list's ship button does not open the upload screen; it opens the payment detail with
        // order_id as an extra.
        Intent ship = Shadows.shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderManagerPaymentOrderDetailActivity.class.getName(), ship.getComponent().getClassName());
        assertEquals("501", ship.getStringExtra("order_id"));
    }

    /** Opens the tab at the given position, as a tap on it does. */
    static void openTab(ShopCenterOrderManagerActivity orders, int position) {
        ((TabLayout) orders.findViewById(R.id.tabLayout)).getTabAt(position).select();
        // The 300 ms idle covers the delayed work of the tab switch, as in the test above.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        settle();
    }

    @Test
    public void followAShippedOrderAndChatWithTheBuyer() {
        ShopCenterOrderManagerActivity orders = start(ShopCenterOrderManagerActivity.class, new Intent());
        openTab(orders, 2);
        assertTrue(OrdersTest.sent("/api/store/order_list", "status").contains("2"));
        // On tab 2 a row tap opens the shipped order detail, which loads the same order 501.
        tapRow(list(orders, 2), 0);
        OrderManagerSalerFaHuoDetailActivity shipped = startNext(orders, OrderManagerSalerFaHuoDetailActivity.class);
        assertEquals("501", server.last("/api/store/order_detail").params.get("order_id"));
        // The detail shows the latest logistics line along with the address, payment and order
        // times.
        assertTrue(shown(shipped).toString(), shown(shipped).containsAll(List.of("李师傅", "地址：河南省洛阳市西工区中州路5号",
                "包邮", "微信", "60V无刷控制器", "128.25", "2024-05-22 09:15:40",
                "【洛阳市】快件已到达西工区中州路营业点，派件员：陈师傅 13837912345")));

        shipped.findViewById(R.id.cl1).performClick();
        Look56OrderManagerActivity track = startNext(shipped, Look56OrderManagerActivity.class);
        // Tracking asks by order number, not id, on a path outside /api/store.
        assertEquals("DD202405210101", server.last("/api/Order/shop_seePost").params.get("order_num"));
        assertTrue(shown(track).toString(), shown(track).containsAll(List.of("中通快递", "ZT7312458899001",
                "【郑州市】快件已从郑州转运中心发出")));

        shipped.findViewById(R.id.tvKf).performClick();
        Intent chat = Shadows.shadowOf(shipped).getNextStartedActivity();
        // The chat screen is started from a URI whose query carries the buyer's id and nickname.
        assertEquals("2048", chat.getData().getQueryParameter("targetId"));
        assertEquals("李师傅", chat.getData().getQueryParameter("title"));
    }

    @Test
    public void lookAtAFinishedOrder() {
        // The detail fixture is edited by plain string replacement; a pattern not found word for
        // word changes nothing, so these patterns must match the fixture's exact text.
        server.answer("/api/store/order_detail", dataOf("api/store/order_detail")
                .replace("\"status\":1,\"status_desc\":\"待发货\"", "\"status\":3,\"status_desc\":\"已完成\"")
                .replace("\"sendtime\":\"\"", "\"sendtime\":\"2024-05-21 15:00:00\"")
                .replace("\"receivetime\":\"\"", "\"receivetime\":\"2024-05-23 11:20:00\""));
        ShopCenterOrderManagerActivity orders = start(ShopCenterOrderManagerActivity.class, new Intent());
        openTab(orders, 3);
        assertTrue(OrdersTest.sent("/api/store/order_list", "status").contains("3"));
        // The third row of tab 3 is order 503, which the detail request then carries.
        tapRow(list(orders, 3), 2);
        OrderManagerOrderCompleteActivity done = startNext(orders, OrderManagerOrderCompleteActivity.class);
        // buy_after_type reaches the completed screen as a string extra, "0" for this order.
        assertEquals("0", done.getIntent().getStringExtra("buy_after_type"));
        assertEquals("503", server.last("/api/store/order_detail").params.get("order_id"));
        assertTrue(shown(done).toString(), shown(done).containsAll(List.of("李师傅", "2024-05-21 15:00:00", "2024-05-23 11:20:00",
                "60V无刷控制器", "128.25", "【洛阳市】快件已到达西工区中州路营业点，派件员：陈师傅 13837912345")));
        assertEquals("包邮", ((TextView) done.findViewById(R.id.tvSendMoney)).getText().toString());
        // The discount line shows a minus sign with two decimals even when it is zero.
        assertEquals("-¥0.00", ((TextView) done.findViewById(R.id.tvYHMoney)).getText().toString());
        done.findViewById(R.id.cl1).performClick();
        assertEquals(Look56OrderManagerActivity.class.getName(),
                Shadows.shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreeToARefund() {
        ShopCenterOrderManagerActivity orders = start(ShopCenterOrderManagerActivity.class, new Intent());
        openTab(orders, 4);
        assertTrue(OrdersTest.sent("/api/store/order_list", "status").contains("4"));
        // In the after-sales tab the fourth row opens the refund detail, which asks for 9101 under
        // the key order_id.
        tapRow(list(orders, 4), 3);
        OrderManagerBusinessReturnMoneyDetailActivity refund = startNext(orders, OrderManagerBusinessReturnMoneyDetailActivity.class);
        assertEquals("9101", server.last("/api/store/refund_detail_new").params.get("order_id"));
        assertTrue(shown(refund).toString(), shown(refund).containsAll(List.of("买家申请退款", "买家已成功发起退款申请，请尽快处理",
                "买错型号了", "¥228.00", "SH202405180031", "48V20Ah铅酸电池", "同意退款")));

        refund.findViewById(R.id.tvKf).performClick();
        // Chat with the buyer here uses target id 3072 from the refund detail.
        assertEquals("3072", Shadows.shadowOf(refund).getNextStartedActivity().getData().getQueryParameter("targetId"));
        // For a refund request the same button sends the refund to /api/store/refund with
        // buy_after_id, then the screen closes.
        refund.findViewById(R.id.refund_rtv).performClick();
        settle();
        assertEquals("9101", server.last("/api/store/refund").params.get("buy_after_id"));
        assertEquals("已同意退款，款项将原路退回", ShadowToast.getTextOfLatestToast());
        assertTrue(refund.isFinishing());
    }

    @Test
    public void agreeToAReturnAndSendItsTrackingNumber() {
        // Changing the status from 4 to 6 turns the refund detail into a return request, which
        // changes its texts and what its button calls.
        server.answer("/api/store/refund_detail_new", dataOf("api/store/refund_detail_new")
                .replace("\"status\":4,\"status_desc\":\"买家申请退款\"", "\"status\":6,\"status_desc\":\"买家申请退货\""));
        OrderManagerBusinessReturnMoneyDetailActivity refund = start(OrderManagerBusinessReturnMoneyDetailActivity.class,
                new Intent().putExtra("order_id", "9102"));
        assertTrue(shown(refund).toString(), shown(refund).containsAll(List.of("买家申请退货", "退款总金额", "同意退货")));
        refund.findViewById(R.id.tv56OrderNum).performClick();
        Intent upload = Shadows.shadowOf(refund).getNextStartedActivity();
        assertEquals(Update56OrderNumActivity.class.getName(), upload.getComponent().getClassName());
        // The screen for the return's tracking number gets buy_after_id 504 from the detail.
        assertEquals("504", upload.getStringExtra("buy_after_id"));

        refund.findViewById(R.id.refund_rtv).performClick();
        settle();
        // For a return the button calls agree_refund instead, and the refund path gets no request.
        assertEquals("9101", server.last("/api/store/agree_refund").params.get("buy_after_id"));
        assertEquals(null, server.last("/api/store/refund"));
        assertTrue(refund.isFinishing());
    }
}
