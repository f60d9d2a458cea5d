/*
 * Walks the buyer's order screens under Robolectric. It covers the mine tab's shortcuts, the order
 * list with one ViewPager2 page per status, and the detail screen for each order state. It also
 * covers balance payment, address change, cancel and delete, shipment tracking, refunds and
 * exchanges with photos and reasons, return tracking numbers and reviews. Robolectric does not
 * start a requested activity by itself, so most flows read the intent a screen started and start
 * it with startNext. Dialogs are found with dialog, taps guarded against fast clicks go through
 * tap, and tests check the recorded request parameters and the latest toast.
 */
package com.dralero.electricox;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dralero.electricox.ui.MainActivity;
import com.dralero.electricox.ui.activity.AddressListActivity;
import com.dralero.electricox.ui.activity.ApplyChangeGoodsActivity;
import com.dralero.electricox.ui.activity.ApplyReturnMoneyActivity;
import com.dralero.electricox.ui.activity.BusinessReturnMoneyDetailActivity;
import com.dralero.electricox.ui.activity.CloseBuySaleActivity;
import com.dralero.electricox.ui.activity.CommentCenterActivity;
import com.dralero.electricox.ui.activity.OrderCommentActivity;
import com.dralero.electricox.ui.activity.GoodsListDetialActivity;
import com.dralero.electricox.ui.activity.OrderCompleteActivity;
import com.dralero.electricox.ui.activity.PaymentOrderDetailActivity;
import com.dralero.electricox.ui.activity.ReturnMoneyActivity;
import com.dralero.electricox.ui.activity.SelectServiceTypeActivity;
import com.dralero.electricox.ui.activity.Update56OrderNumActivity;
import com.dralero.electricox.ui.activity.Update56OrderNumActivity1;
import com.dralero.electricox.ui.dialog.ApplyReturnMoneyDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.dralero.electricox.ui.activity.Look56Activity;
import com.dralero.electricox.ui.activity.SalerFaHuoDetailActivity;
import com.dralero.electricox.ui.activity.MyOrderActivity;
import com.dralero.electricox.ui.activity.PaySuccessActivity;
import com.dralero.electricox.ui.activity.WaitPayOrderDetailActivity;
import com.dralero.electricox.ui.dialog.PayPwdDilaog;
import com.dralero.electricox.ui.dialog.SelectPayTypeDialog;
import com.dralero.electricox.util.AppUtil;
import com.dralero.electricox.util.sp.SpUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import standin.ServerStandIn;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** My orders: browsing them by status, paying, cancelling, tracking, after-sales and reviews. */
public class OrdersTest extends AppTest {

    /** Starts the activity that the given one asked for last, with its intent. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T startNext(Activity from, Class<T> expected) {
        // getNextStartedActivity hands back a started intent and removes it from the record, so a
        // second call returns the next one or null.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // The same intent is reused, so the next screen gets the extras the app put in.
        return start(expected, next);
    }

    /** The mine tab of the launcher activity. */
    static MainActivity mineTab() throws Exception {
        MainActivity main = (MainActivity) start(launcherActivity(), new Intent());
        RadioGroup tabs = main.findViewById(R.id.radio_group);
        // Child 4 of the bottom radio group is the mine tab.
        tabs.getChildAt(4).performClick();
        settle();
        // The permission request that the launcher sends at its start.
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
        }
        // The empty loop has drained the record of started intents, so a later
        // getNextStartedActivity sees only what the test's own taps start.
        return main;
    }

    /** The values of one parameter in the requests sent to the path, oldest first. */
    static List<String> sent(String path, String param) {
        // A request to the path without the parameter adds null, so the list has one entry per
        // request to the path.
        return server.requests().stream().filter(r -> r.path.equals(path))
                .map(r -> r.params.get(param)).collect(Collectors.toList());
    }

    static long count(String path, String param, String value) {
        // value::equals skips those nulls. Taking the count before and after an action proves that
        // a list was asked for again.
        return sent(path, param).stream().filter(value::equals).count();
    }


    /** The last shown dialog of the given class. */
    static <T extends Dialog> T dialog(Class<T> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the newest shown dialog back to the oldest and skips dialogs already
        // dismissed, so a stale dialog of the same class is never returned. If none is showing,
        // the test fails with the class name.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i)) && shown.get(i).isShowing()) {
                return type.cast(shown.get(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** Taps a view guarded by AppUtil.isFastClick as a person would, a while after the last tap. */
    static void tap(View view) throws Exception {
        // isFastClick compares against the static lastClickTime. Clearing it to 0 makes the next
        // tap look long after the last one, with no waiting.
        Field last = AppUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // null is the target because the field is static.
        last.setLong(null, 0L);
        view.performClick();
        settle();
    }

    /** Pays the given amount with the balance in the pay type dialog and types the password. */
    static void payWithBalance(String amount, String password) throws Exception {
        SelectPayTypeDialog payType = dialog(SelectPayTypeDialog.class);
        // The dialog must show the amount with a ¥ prefix, so an amount of 268.00 shows as
        // ¥268.00.
        assertEquals("¥" + amount, ((TextView) payType.findViewById(R.id.tvMoney)).getText().toString());
        payType.findViewById(R.id.tvBalance).performClick();
        tap(payType.findViewById(R.id.tvOk));
        // The password box is a view group whose second child is the EditText that takes the
        // password. The whole password is set at once, and settle follows.
        ViewGroup box = dialog(PayPwdDilaog.class).findViewById(R.id.ed_ppet);
        ((EditText) box.getChildAt(1)).setText(password);
        settle();
    }

    /** The screen's own view with this id, below the rows of its lists that use the id too. */
    static View lastView(Activity activity, int id) {
        // Views are gathered depth first, each parent before its children, and the last match is
        // returned. If no view has the id, found.get(-1) throws IndexOutOfBoundsException.
        List<View> found = new java.util.ArrayList<>();
        collectById(activity.getWindow().getDecorView(), id, found);
        return found.get(found.size() - 1);
    }

    private static void collectById(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectById(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    static List<String> shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    static RecyclerView list(MyOrderActivity orders, int position) {
        // Page 0 is the all tab and pages 1 to 4 follow the tab order. Each page's request type is
        // one more than its position, so page 1 asks with type 2 and page 4 with type 5.
        return page(orders, position).findViewById(R.id.recyclerView);
    }

    static View page(MyOrderActivity orders, int position) {
        // ViewPager2's FragmentStateAdapter tags each page's fragment "f" plus its item id, which
        // equals the position here. For a page not yet created the lookup gives null, and getView
        // then throws.
        Fragment fragment = orders.getSupportFragmentManager().findFragmentByTag("f" + position);
        return fragment.getView();
    }

    @Test
    public void theMineTabOpensMyOrdersOnTheTappedStatus() throws Exception {
        MainActivity main = mineTab();
        // The to-receive shortcut opens the order list with type 3.
        main.findViewById(R.id.tvWaitRecevice).performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("type", -1));
    }

    @Test
    public void myOrdersShowTheOrdersOfTheChosenStatus() {
        // Type 1 opens the list on page 1, and that page's request uses type 2.
        MyOrderActivity orders = start(MyOrderActivity.class, new Intent().putExtra("type", 1));

        ViewPager2 pager = orders.findViewById(R.id.viewPager);
        TabLayout tabs = orders.findViewById(R.id.tabLayout);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("待付款", tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
        assertTrue(sent("/api/Order/orderList", "type").contains("2"));
        List<String> shown = texts(page(orders, 1));
        assertTrue(shown.toString(), shown.containsAll(List.of("老王电动车配件", "待支付", "268.00", "共2件", "去支付",
                "60V无刷控制器", "待发货")));

        // Selecting tab 4 moves the pager there and sends type 5.
        tabs.getTabAt(4).select();
        settle();
        assertEquals(4, pager.getCurrentItem());
        assertEquals("5", server.last("/api/Order/orderList").params.get("type"));

        // The back arrow shows and takes the user back.
        ImageView back = orders.findViewById(R.id.ivTitleLeftBack);
        // The back icon must have a drawable and a laid-out width, not merely exist.
        assertTrue(back.getDrawable() != null && back.getWidth() > 0);
        back.performClick();
        assertTrue(orders.isFinishing());
    }

    @Test
    public void aPlainUserIsNotLetIntoTheOrders() throws Exception {
        // Both the saved user type and the profile answer say type 1. The mine tab therefore
        // refuses the shortcut with a toast and starts nothing.
        server.answer("/api/Mine/personInfo", "{\"code\":200,\"data\":{\"nickname\":\"李四\",\"u_type\":1,\"set_pwd\":0}}");
        SpUtils.saveUserType(1);
        MainActivity main = mineTab();
        main.findViewById(R.id.tvWaitPay).performClick();
        assertEquals("对不起您没有此权限请及时认证开通权限", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void payAnUnpaidOrderFromItsDetailWithTheBalance() throws Exception {
        WaitPayOrderDetailActivity detail = start(WaitPayOrderDetailActivity.class,
                new Intent().putExtra("order_num", "DD202405200001"));
        assertEquals("DD202405200001", server.last("/api/Order/orderDetail").params.get("order_num"));
        assertTrue(shown(detail).toString(), shown(detail).containsAll(List.of("订单详情", "待付款", "剩余：23小时59分",
                "张师傅", "地址：河南省郑州市金水区经三路12号", "48V20Ah铅酸电池", "电动车刹车片", "x 2", "包邮", "余额", "-¥10.00", "¥268.00")));

        detail.findViewById(R.id.tvPay).performClick();
        // tvPay opens the pay type dialog, then the order is paid with the balance, 268.00, and
        // the password 123456.
        payWithBalance("268.00", "123456");

        ServerStandIn.Recorded paid = server.last("/api/Order/balancePay");
        assertEquals("DD202405200001", paid.params.get("order_num"));
        assertEquals("268.00", paid.params.get("money"));
        // The password goes out encrypted.
        assertFalse(paid.params.get("pwd").isEmpty());
        assertNotEquals("123456", paid.params.get("pwd"));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Success starts the pay success screen and finishes the detail.
        startNext(detail, PaySuccessActivity.class);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void anUnpaidDeliveryWithoutAPostTypeShowsItsDetailWithoutOne() {
        // The post type in the usual detail answer is replaced with null. The screen still fills
        // in its other fields and hides tv6.
        server.answer("/api/Order/orderDetail", dataOf("api/Order/orderDetail").replace("\"post_type\":\"1\"", "\"post_type\":null"));
        WaitPayOrderDetailActivity detail = start(WaitPayOrderDetailActivity.class,
                new Intent().putExtra("order_num", "DD202405200001"));
        assertTrue(shown(detail).containsAll(List.of("张师傅", "¥268.00")));
        assertEquals(View.GONE, detail.findViewById(R.id.tv6).getVisibility());
    }

    @Test
    public void payAnUnpaidOrderFromTheList() throws Exception {
        MyOrderActivity orders = start(MyOrderActivity.class, new Intent().putExtra("type", 0));
        // The first row of the all page is the unpaid order DD202405200001, and its tvRecpetBuy
        // button pays it.
        View row = list(orders, 0).getChildAt(0);
        row.findViewById(R.id.tvRecpetBuy).performClick();
        payWithBalance("268.00", "654321");

        ServerStandIn.Recorded paid = server.last("/api/Order/balancePay");
        assertEquals("DD202405200001", paid.params.get("order_num"));
        assertEquals("268.00", paid.params.get("money"));
        startNext(orders, PaySuccessActivity.class);
    }

    @Test
    public void aWrongPayPasswordLeavesTheOrderUnpaid() throws Exception {
        // A code 0 reply to the balance payment is a failure. Its msg shows as a toast, and no
        // success screen starts.
        server.answer("/api/Order/balancePay", "{\"code\":0,\"msg\":\"支付密码错误\"}");
        WaitPayOrderDetailActivity detail = start(WaitPayOrderDetailActivity.class,
                new Intent().putExtra("order_num", "DD202405200001"));
        detail.findViewById(R.id.tvGoPay).performClick();
        payWithBalance("268.00", "000000");

        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(detail).getNextStartedActivity());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void changeTheAddressOfAnUnpaidOrder() {
        WaitPayOrderDetailActivity detail = start(WaitPayOrderDetailActivity.class,
                new Intent().putExtra("order_num", "DD202405200001"));
        // The address button starts AddressListActivity for result with request code 2023.
        detail.findViewById(R.id.tvModifyAddress).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick =
                Shadows.shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(AddressListActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(2023, pick.requestCode);

        Intent chosen = new Intent().putExtra("add_id", "77").putExtra("name", "李师傅").putExtra("tel", "13900139000")
                .putExtra("province", "河南省").putExtra("city", "洛阳市").putExtra("area", "西工区").putExtra("address", "中州路5号");
        // The chosen address is handed back with result code 2020 and the extras the screen reads.
        // The new name, phone and joined address show, and a change request with add_id 77 goes
        // out.
        Shadows.shadowOf(detail).receiveResult(pick.intent, 2020, chosen);
        settle();
        assertTrue(shown(detail).containsAll(List.of("李师傅", "13900139000", "地址河南省洛阳市西工区中州路5号")));
        ServerStandIn.Recorded sent = server.last("/api/Order/changeAddress");
        assertEquals("DD202405200001", sent.params.get("order_num"));
        assertEquals("77", sent.params.get("add_id"));
        assertEquals("地址修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelAnUnpaidOrderFromItsDetail() {
        WaitPayOrderDetailActivity detail = start(WaitPayOrderDetailActivity.class,
                new Intent().putExtra("order_num", "DD202405200001"));
        // On this screen tvReturnMoney cancels the order through cancelOrder and then closes it.
        detail.findViewById(R.id.tvReturnMoney).performClick();
        settle();
        assertEquals("DD202405200001", server.last("/api/Order/cancelOrder").params.get("order_num"));
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void deleteAnUnpaidOrderFromTheList() {
        MyOrderActivity orders = start(MyOrderActivity.class, new Intent().putExtra("type", 0));
        // On an unpaid row the tvLook56 button reads 删除订单 and deletes the order through the cancel
        // path.
        TextView delete = list(orders, 0).getChildAt(0).findViewById(R.id.tvLook56);
        assertEquals("删除订单", delete.getText().toString());

        // A failing cancel leaves all 5 rows. After server.reset the same tap succeeds, and the
        // 268.00 row goes, leaving 4.
        server.answer("/api/Order/cancelOrder", "{\"code\":0,\"msg\":\"订单不存在\"}");
        delete.performClick();
        settle();
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(5, list(orders, 0).getAdapter().getItemCount());

        server.reset();
        delete.performClick();
        settle();
        assertEquals("DD202405200001", server.last("/api/Order/cancelOrder").params.get("order_num"));
        assertEquals(4, list(orders, 0).getAdapter().getItemCount());
        assertFalse(texts(list(orders, 0)).contains("268.00"));
    }

    @Test
    public void trackAShipmentAndConfirmItsReceipt() {
        MyOrderActivity orders = start(MyOrderActivity.class, new Intent().putExtra("type", 3));
        // Row 2 of the to-receive page is DD202405180003, and it opens the shipped-order detail.
        tapRow(list(orders, 3), 2);
        SalerFaHuoDetailActivity detail = startNext(orders, SalerFaHuoDetailActivity.class);
        assertEquals("DD202405180003", server.last("/api/Order/orderDetail").params.get("order_num"));
        assertTrue(shown(detail).toString(), shown(detail).containsAll(List.of("张师傅", "包邮", "2024-05-19 16:20:11",
                "【郑州市】快件已到达金水区经三路营业点，派件员：刘师傅 15936251478")));

        // tvLook56 opens the tracking screen, which asks seePost for the same order.
        detail.findViewById(R.id.tvLook56).performClick();
        Look56Activity track = startNext(detail, Look56Activity.class);
        assertEquals("DD202405180003", server.last("/api/Order/seePost").params.get("order_num"));
        assertTrue(shown(track).toString(), shown(track).containsAll(List.of("查看物流", "中通快递", "ZT7312458896501",
                "【郑州市】快件已从郑州转运中心发出", "2024-05-18 21:40:02")));

        // The count of type 4 list requests is taken before confirming, so the reload that follows
        // can be proven.
        long asked = count("/api/Order/orderList", "type", "4");
        detail.findViewById(R.id.tvCheckGoods).performClick();
        settle();
        assertEquals("DD202405180003", server.last("/api/Order/receiveOrder").params.get("order_num"));
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        // The list of orders to receive asks for its orders again.
        assertTrue(count("/api/Order/orderList", "type", "4") > asked);
    }

    @Test
    public void confirmingAReceiptInTheListRefreshesTheDoneTab() {
        MyOrderActivity orders = start(MyOrderActivity.class, new Intent().putExtra("type", 3));
        long done = count("/api/Order/orderList", "type", "5");
        androidx.recyclerview.widget.RecyclerView rows = list(orders, 3);
        // The row is scrolled into view and read through its view holder rather than by child
        // index.
        rows.scrollToPosition(2);
        settle();
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvCheckGoods).performClick();
        settle();
        assertEquals("DD202405180003", server.last("/api/Order/receiveOrder").params.get("order_num"));
        // Confirming on the to-receive page also reloads the done page, type 5.
        assertTrue(count("/api/Order/orderList", "type", "5") > done);
        // Both reloaded lists still open their orders.
        tapRow(list(orders, 3), 2);
        startNext(orders, SalerFaHuoDetailActivity.class);
        // Row 3 of the done page opens the completed-order screen.
        tapRow(list(orders, 4), 3);
        startNext(orders, OrderCompleteActivity.class);
    }

    @Test
    public void confirmingAReceiptInTheAllOrToShipTabReloadsRowsThatStillOpen() {
        MyOrderActivity orders = start(MyOrderActivity.class, new Intent().putExtra("type", 0));
        // The all page also offers confirming receipt on row 2. After the reload, its row 3 still
        // opens a completed order.
        tapInRow(list(orders, 0), 2, R.id.tvCheckGoods);
        assertEquals("DD202405180003", server.last("/api/Order/receiveOrder").params.get("order_num"));
        tapRow(list(orders, 0), 3);
        startNext(orders, OrderCompleteActivity.class);

        orders = start(MyOrderActivity.class, new Intent().putExtra("type", 2));
        tapInRow(list(orders, 2), 2, R.id.tvCheckGoods);
        // On the to-ship page the reload keeps 5 rows, and row 1 still opens the paid-order
        // detail.
        assertEquals(5, list(orders, 2).getAdapter().getItemCount());
        tapRow(list(orders, 2), 1);
        startNext(orders, PaymentOrderDetailActivity.class);
    }

    @Test
    public void scrolledRowsShowTheButtonsOfTheirOwnOrder() {
        // Ten orders with mixed statuses fill more rows than the screen holds. Rows further down
        // come from recycled holders, which must be bound again to their own order.
        String[] status = {"0", "0", "0", "2", "0", "3", "-1", "2", "0", "3"};
        StringBuilder body = new StringBuilder("{\"code\":200,\"msg\":\"ok\",\"data\":{\"totalnum\":10,\"list\":[");
        // Every entry but the first gets a comma before it. Order numbers run DD0 to DD9, goods
        // ids 300 to 309, and admingood ids 1000 to 1009.
        for (int i = 0; i < status.length; i++) {
            body.append(i == 0 ? "" : ",").append("{\"order_num\":\"DD").append(i).append("\",\"status\":\"").append(status[i])
                    .append("\",\"shop_id\":\"12\",\"shopname\":\"鑫源电机配件行\",\"pay_money\":\"1.00\",\"good_num\":1,\"is_over\":\"0\",\"pickup_type\":\"1\",")
                    .append("\"order\":[{\"id\":\"30").append(i).append("\",\"admingood_id\":\"100").append(i).append("\",\"image\":\"\",\"name\":\"刹车片\"}]}");
        }
        server.answer("/api/Order/orderList", body.append("]}}").toString());
        MyOrderActivity orders = start(MyOrderActivity.class, new Intent().putExtra("type", 2));
        RecyclerView rows = list(orders, 2);
        // Each position is scrolled to and read through its holder. Status 3 must show 再次购买 and
        // status -1 must hide LL, while the other statuses are not checked.
        for (int p = 0; p < status.length; p++) {
            rows.scrollToPosition(p);
            settle();
            View row = rows.findViewHolderForAdapterPosition(p).itemView;
            if (status[p].equals("3")) {
                assertEquals("再次购买", ((TextView) row.findViewById(R.id.tvRecpetBuy)).getText().toString());
            } else if (status[p].equals("-1")) {
                assertEquals(View.GONE, row.findViewById(R.id.LL).getVisibility());
            }
        }
    }

    @Test
    public void aShipmentWithoutTrackingShowsNoRecord() {
        // When seePost replies with code 0, the detail shows 暂无记录 in tvName1.
        server.answer("/api/Order/seePost", "{\"code\":0,\"msg\":\"暂无物流信息\"}");
        SalerFaHuoDetailActivity detail = start(SalerFaHuoDetailActivity.class,
                new Intent().putExtra("order_num", "DD202405180003"));
        assertEquals("暂无记录", ((TextView) detail.findViewById(R.id.tvName1)).getText().toString());
    }

    @Test
    public void lookAtAPaidOrder() {
        MyOrderActivity orders = start(MyOrderActivity.class, new Intent().putExtra("type", 0));
        // Row 1 of the all page is the paid order DD202405190002.
        tapRow(list(orders, 0), 1);
        PaymentOrderDetailActivity detail = startNext(orders, PaymentOrderDetailActivity.class);
        assertEquals("DD202405190002", server.last("/api/Order/orderDetail").params.get("order_num"));
        List<String> shown = shown(detail);
        assertTrue(shown.toString(), shown.containsAll(List.of("张师傅", "地址：河南省郑州市金水区经三路12号", "余额", "包邮",
                "48V20Ah铅酸电池", "电动车刹车片", "退款", "换货", "-¥10.00", "¥268.00")));
        // lastView picks the screen's own refund button rather than one inside a goods row. That
        // button asks for a whole-order refund with type double.
        lastView(detail, R.id.tvReturnMoney).performClick();
        Intent refund = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(ApplyReturnMoneyActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals("double", refund.getStringExtra("type"));
    }

    @Test
    public void buyAgainFromAFinishedOrder() {
        MyOrderActivity orders = start(MyOrderActivity.class, new Intent().putExtra("type", 0));
        // Row 3 is the completed order, and its screen asks seePost for its tracking.
        tapRow(list(orders, 0), 3);
        OrderCompleteActivity done = startNext(orders, OrderCompleteActivity.class);
        assertEquals("DD202405150004", server.last("/api/Order/seePost").params.get("order_num"));
        assertTrue(shown(done).toString(), shown(done).containsAll(List.of("张师傅", "余额",
                "【郑州市】快件已到达金水区经三路营业点，派件员：刘师傅 15936251478", "48V20Ah铅酸电池", "加入购物车")));

        // tvCheckGoods opens the goods detail with good_id 1001.
        done.findViewById(R.id.tvCheckGoods).performClick();
        Intent goods = Shadows.shadowOf(done).getNextStartedActivity();
        assertEquals(GoodsListDetialActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1001", goods.getStringExtra("good_id"));

        ((RecyclerView) done.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.tvJoinShopCar).performClick();
        // Adding the first goods row to the cart sends sku 5001 with number 1, shows a toast and
        // closes the screen.
        settle();
        ServerStandIn.Recorded cart = server.last("/api/cart/inCart");
        assertEquals("5001", cart.params.get("sku_id"));
        assertEquals("1", cart.params.get("num"));
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        assertTrue(done.isFinishing());
    }

    @Test
    public void buyAgainOrDeleteAClosedOrder() {
        MyOrderActivity orders = start(MyOrderActivity.class, new Intent().putExtra("type", 0));
        // Row 4 is the closed order. Its tvPay buys again, and the screen's own tvReturnMoney
        // deletes the order through cancelOrder.
        tapRow(list(orders, 0), 4);
        CloseBuySaleActivity closed = startNext(orders, CloseBuySaleActivity.class);
        assertEquals("DD202405100005", server.last("/api/Order/orderDetail").params.get("order_num"));
        assertTrue(shown(closed).toString(), shown(closed).containsAll(List.of("张师傅", "48V20Ah铅酸电池", "再次购买")));
        closed.findViewById(R.id.tvPay).performClick();
        assertEquals("1001", Shadows.shadowOf(closed).getNextStartedActivity().getStringExtra("good_id"));

        lastView(closed, R.id.tvReturnMoney).performClick();
        settle();
        assertEquals("DD202405100005", server.last("/api/Order/cancelOrder").params.get("order_num"));
        assertTrue(closed.isFinishing());
    }

    @Test
    public void buyingAgainAGoodsNoLongerSoldIsRefused() {
        // With the goods detail failing, buying again shows the msg as a toast and starts nothing.
        server.answer("/api/Goods/goodDetail", "{\"code\":0,\"msg\":\"商品已下架\"}");
        MyOrderActivity orders = start(MyOrderActivity.class, new Intent().putExtra("type", 0));
        // The closed order is the last row; scroll it into view.
        RecyclerView rows = list(orders, 0);
        rows.scrollToPosition(4);
        settle();
        View closed = rows.findViewHolderForAdapterPosition(4).itemView;
        assertTrue(texts(closed).contains("交易关闭"));
        closed.findViewById(R.id.tvRecpetBuy).performClick();
        settle();
        // Buying again first asks for the goods detail of 1006.
        assertEquals("1006", server.last("/api/Goods/goodDetail").params.get("good_id"));
        assertEquals("商品已下架", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(orders).getNextStartedActivity());
    }

    /** Picks the reason at the given row of the refund reason dialog and confirms it. */
    static void pickReason(Activity screen, int row) {
        // tvRefuse opens the reason dialog, and row is a child index into its laid-out rows. The
        // reason sent is one more than that index: row 0 gives 1, row 2 gives 3 and row 4 gives 5.
        screen.findViewById(R.id.tvRefuse).performClick();
        settle();
        ApplyReturnMoneyDialog reasons = dialog(ApplyReturnMoneyDialog.class);
        ((RecyclerView) reasons.findViewById(R.id.recyclerView)).getChildAt(row).performClick();
        reasons.findViewById(R.id.tvOk).performClick();
        settle();
    }

    /** Adds two photos through the picture grid's add cell, as the picture selector returns them. */
    static void addTwoPhotos(Activity screen) throws Exception {
        // The refund and exchange screens keep their picture grid at recyclerView1 and get no
        // compressed copy.
        addTwoPhotos(screen, R.id.recyclerView1, false);
    }

    /** As above, for the grid with the given id; compressed photos come back with a compressed copy. */
    static void addTwoPhotos(Activity screen, int grid, boolean compressed) throws Exception {
        // Storage and camera are granted before the tap, so the add cell goes on to start the
        // picker for result.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        // Cell 0 is the add cell, and it starts the picture selector for result with
        // PictureConfig.CHOOSE_REQUEST.
        tapRow(screen.findViewById(grid), 0);
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, picker.requestCode);
        List<LocalMedia> photos = new java.util.ArrayList<>();
        // Each photo is a three-byte file in the cache dir rather than a decodable image, with
        // both its path and real path set to that file.
        for (String name : new String[]{"broken1.jpg", "broken2.jpg"}) {
            java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            java.nio.file.Files.write(file.toPath(), new byte[]{1, 2, 3});
            LocalMedia photo = new LocalMedia();
            photo.setPath(file.getPath());
            photo.setRealPath(file.getPath());
            if (compressed) {
                photo.setCompressPath(file.getPath());
            }
            photos.add(photo);
        }
        // The picker's answer is built with PictureSelector.putIntentResult and delivered as
        // RESULT_OK to the screen's result handler.
        Shadows.shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(photos));
        settle();
        // Two photos and the add cell.
        assertEquals(3, ((RecyclerView) screen.findViewById(grid)).getAdapter().getItemCount());
    }

    @Test
    public void askForARefundOfAPaidOrderWithPhotos() throws Exception {
        PaymentOrderDetailActivity detail = start(PaymentOrderDetailActivity.class, new Intent().putExtra("order_num", "DD202405190002"));
        lastView(detail, R.id.tvReturnMoney).performClick();
        ApplyReturnMoneyActivity apply = startNext(detail, ApplyReturnMoneyActivity.class);
        assertTrue(shown(apply).toString(), shown(apply).containsAll(List.of("申请退款", "268.00", "48V20Ah铅酸电池", "共2件")));

        // Row 2 shows 快递/物流一直未送到 and is sent as refund_reason 3.
        pickReason(apply, 2);
        assertEquals("快递/物流一直未送到", ((TextView) apply.findViewById(R.id.tvRefuse)).getText().toString());
        ((EditText) apply.findViewById(R.id.etContent)).setText("等了十天还没到");
        addTwoPhotos(apply);
        apply.findViewById(R.id.tvOk).performClick();
        settle();

        // Both photos go up in one upload request.
        assertEquals(2, server.last("/api/Index/upimgs").files.get("img[]").size());
        ServerStandIn.Recorded refund = server.last("/api/Order/refund");
        assertEquals("3", refund.params.get("refund_reason"));
        assertEquals("等了十天还没到", refund.params.get("refund_remark"));
        assertEquals("DD202405200001", refund.params.get("order_num"));
        assertEquals("31,32", refund.params.get("refund_image"));
        assertEquals("申请已提交，等待商家处理", ShadowToast.getTextOfLatestToast());
        assertTrue(apply.isFinishing());

        // After the refund the app starts the after-sales list, which shows 3 entries.
        ReturnMoneyActivity afterSales = startNext(apply, ReturnMoneyActivity.class);
        assertTrue(shown(afterSales).toString(), shown(afterSales).containsAll(List.of("退款/售后", "老王电动车配件", "等待商家同意退款",
                "x 1", "228.00")));
        assertEquals(3, ((RecyclerView) afterSales.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void askForARefundOfOneGoodsThroughTheServiceType() throws Exception {
        SalerFaHuoDetailActivity detail = start(SalerFaHuoDetailActivity.class, new Intent().putExtra("order_num", "DD202405180003"));
        // The first goods row's refund button leads to the service type screen for that one item.
        View row = ((RecyclerView) detail.findViewById(R.id.recyclerView)).getChildAt(0);
        row.findViewById(R.id.tvReturnMoney).performClick();
        SelectServiceTypeActivity service = startNext(detail, SelectServiceTypeActivity.class);
        assertTrue(shown(service).containsAll(List.of("选择服务类型", "48V20Ah铅酸电池", "仅退款", "退货退款")));

        // cl1 opens the refund form with type single.
        service.findViewById(R.id.cl1).performClick();
        ApplyReturnMoneyActivity apply = startNext(service, ApplyReturnMoneyActivity.class);
        assertEquals("single", apply.getIntent().getStringExtra("type"));
        // One battery at 228.00.
        assertEquals("228.00", ((TextView) lastView(apply, R.id.tvMoney)).getText().toString());
        pickReason(apply, 0);
        apply.findViewById(R.id.tvOk).performClick();
        settle();

        ServerStandIn.Recorded refund = server.last("/api/Order/refund");
        assertEquals("1", refund.params.get("refund_reason"));
        assertEquals("301", refund.params.get("order_detail_id"));
        assertEquals("DD202405200001", refund.params.get("order_num"));
        // No photos were added, so no upload request goes out and refund_image is absent.
        assertNull(refund.params.get("refund_image"));
        assertNull(server.last("/api/Index/upimgs"));
        // The service type screen and the order it came from close with the application.
        assertTrue(service.isFinishing());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aRefundNeedsAReason() {
        ApplyReturnMoneyActivity apply = start(ApplyReturnMoneyActivity.class,
                new Intent().putExtra("type", "double").putExtra("order_num", "DD202405190002"));
        // With no reason picked, the form refuses at once.
        apply.findViewById(R.id.tvOk).performClick();
        assertEquals("退款原因不能为空", ShadowToast.getTextOfLatestToast());

        apply.findViewById(R.id.tvRefuse).performClick();
        ApplyReturnMoneyDialog reasons = dialog(ApplyReturnMoneyDialog.class);
        // Clearing the toast record makes the next assertion prove a second toast. That toast
        // comes from the dialog's own OK with nothing picked, which also leaves the dialog open.
        ShadowToast.reset();
        reasons.findViewById(R.id.tvOk).performClick();
        assertEquals("退款原因不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(reasons.isShowing());
        settle();
        assertNull(server.last("/api/Order/refund"));
    }

    @Test
    public void askForAnExchangeWithPhotosAndAnAddress() throws Exception {
        SalerFaHuoDetailActivity detail = start(SalerFaHuoDetailActivity.class, new Intent().putExtra("order_num", "DD202405180003"));
        // The screen's own after-sales button, not a row's, leads to the service type screen, and
        // there cl2 opens the exchange form.
        lastView(detail, R.id.tvReturnMoney).performClick();
        SelectServiceTypeActivity service = startNext(detail, SelectServiceTypeActivity.class);
        assertTrue(shown(service).contains("换货"));
        service.findViewById(R.id.cl2).performClick();
        ApplyChangeGoodsActivity apply = startNext(service, ApplyChangeGoodsActivity.class);
        assertEquals("DD202405180003", server.last("/api/Order/orderDetail").params.get("order_num"));
        assertTrue(shown(apply).toString(), shown(apply).containsAll(List.of("申请换货", "48V20Ah铅酸电池", "电动车刹车片")));

        pickReason(apply, 4);
        ((EditText) apply.findViewById(R.id.etContent)).setText("外壳破损，换一个新的");
        // cl1 here opens the address list for result with request code 2024. The address returned
        // with result code 2020 is sent at once through changeAddress and shown on the form.
        apply.findViewById(R.id.cl1).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = Shadows.shadowOf(apply).getNextStartedActivityForResult();
        assertEquals(2024, pick.requestCode);
        Shadows.shadowOf(apply).receiveResult(pick.intent, 2020, new Intent().putExtra("add_id", "78").putExtra("name", "王师傅")
                .putExtra("tel", "13700137000").putExtra("province", "河南省").putExtra("city", "开封市").putExtra("area", "龙亭区")
                .putExtra("address", "宋都御街9号"));
        settle();
        assertEquals("78", server.last("/api/Order/changeAddress").params.get("add_id"));
        assertTrue(shown(apply).contains("地址河南省开封市龙亭区宋都御街9号"));
        addTwoPhotos(apply);
        apply.findViewById(R.id.tvOk).performClick();
        settle();

        assertEquals(2, server.last("/api/Index/upimgs").files.get("img[]").size());
        ServerStandIn.Recorded exchange = server.last("/api/Order/refund");
        // Row 4 of the reason dialog gives reason 5.
        assertEquals("5", exchange.params.get("refund_reason"));
        assertEquals("外壳破损，换一个新的", exchange.params.get("refund_remark"));
        assertEquals("DD202405180003", exchange.params.get("order_num"));
        assertEquals("31,32", exchange.params.get("refund_image"));
        startNext(apply, ReturnMoneyActivity.class);
        assertTrue(apply.isFinishing());
        assertTrue(service.isFinishing());
    }

    @Test
    public void anExchangeNeedsAReasonAndAnExplanation() {
        ApplyChangeGoodsActivity apply = start(ApplyChangeGoodsActivity.class,
                new Intent().putExtra("type", "double").putExtra("order_num", "DD202405180003"));
        // The exchange form checks the reason first and then the explanation. Neither failing
        // submit sends a refund request.
        apply.findViewById(R.id.tvOk).performClick();
        assertEquals("换货原因不能为空", ShadowToast.getTextOfLatestToast());
        pickReason(apply, 1);
        apply.findViewById(R.id.tvOk).performClick();
        assertEquals("换货说明不能为空", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("/api/Order/refund"));
    }

    @Test
    public void followAnAfterSaleAndSendTheReturnTrackingNumber() {
        ReturnMoneyActivity afterSales = start(ReturnMoneyActivity.class, new Intent());
        // Row 1 of the after-sales list is entry 9002.
        tapRow(afterSales.findViewById(R.id.recyclerView), 1);
        BusinessReturnMoneyDetailActivity detail = startNext(afterSales, BusinessReturnMoneyDetailActivity.class);
        assertEquals("9002", server.last("/api/Order/buyAfterDetail").params.get("id"));
        assertTrue(shown(detail).toString(), shown(detail).containsAll(List.of("商家同意退款", "请您上传寄物流单号", "¥89.00",
                "电动车真空胎 3.00-10", "货物破损已拒签", "轮胎侧面鼓包，申请退货", "SH202405200012", "填写物流单号")));

        detail.findViewById(R.id.tv56OrderNum).performClick();
        Update56OrderNumActivity upload = startNext(detail, Update56OrderNumActivity.class);
        // The courier picker is started for result. The test starts it by hand, picks row 1 and
        // saves, then passes the picker's result back to the upload screen through receiveResult,
        // because Robolectric does not pass results between the two.
        upload.findViewById(R.id.tv1).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = Shadows.shadowOf(upload).getNextStartedActivityForResult();
        Update56OrderNumActivity1 couriers = start(Update56OrderNumActivity1.class, pick.intent);
        assertTrue(shown(couriers).containsAll(List.of("顺丰速运", "中通快递", "圆通速递", "保存")));
        tapRow(couriers.findViewById(R.id.recyclerView), 1);
        couriers.findViewById(R.id.tvTitleRight).performClick();
        assertTrue(couriers.isFinishing());
        Shadows.shadowOf(upload).receiveResult(pick.intent, Shadows.shadowOf(couriers).getResultCode(),
                Shadows.shadowOf(couriers).getResultIntent());
        assertEquals("中通快递", ((TextView) upload.findViewById(R.id.tv1)).getText().toString());

        ((EditText) upload.findViewById(R.id.etContent)).setText("ZT7312458896888");
        upload.findViewById(R.id.tvOk).performClick();
        settle();
        ServerStandIn.Recorded sent = server.last("/api/Order/writePostnumber");
        assertEquals("9002", sent.params.get("buy_after_id"));
        // Row 1 of the courier list is sent as post_id 2.
        assertEquals("2", sent.params.get("post_id"));
        assertEquals("ZT7312458896888", sent.params.get("post_num"));
        assertEquals("物流单号已提交", ShadowToast.getTextOfLatestToast());
        // Submitting closes both the upload screen and the after-sales detail.
        assertTrue(upload.isFinishing());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void pullingUpTheAfterSalesAddsTheNextPageUnderTheFirst() throws Exception {
        // Raising totalnum from 3 to 12 leaves more to load, so a pull sends page 2. That answer
        // adds one row, giving 3 + 1 = 4.
        server.answer("/api/Order/buyAfter", dataOf("api/Order/buyAfter").replace("\"totalnum\":3", "\"totalnum\":12"));
        MainActivity main = mineTab();
        main.findViewById(R.id.tvReturnMoney).performClick();
        ReturnMoneyActivity afterSales = startNext(main, ReturnMoneyActivity.class);
        server.answer("/api/Order/buyAfter", "{\"code\":200,\"data\":{\"totalnum\":12,\"list\":[{\"id\":\"9011\",\"shop_id\":16,"
                + "\"shop_name\":\"绿源二店\",\"good_id\":1005,\"good_name\":\"电动车刹车片\",\"good_image\":\"\",\"good_num\":\"2\","
                + "\"refund_money\":\"40.00\",\"is_return\":\"0\",\"status\":\"0\"}]}}");
        // Scrolled to the last row, then dragged up.
        RecyclerView rows = afterSales.findViewById(R.id.recyclerView);
        View pull = afterSales.findViewById(R.id.smartRefresh);
        pullUp(pull);

        assertEquals("2", server.last("/api/Order/buyAfter").params.get("page"));
        assertEquals(4, rows.getAdapter().getItemCount());
        // The new row is at the bottom, and the first page's rows stay at the top.
        rows.scrollToPosition(3);
        settle();
        assertTrue(texts(rows).toString(), texts(rows).contains("绿源二店"));
        rows.scrollToPosition(0);
        settle();
        assertTrue(texts(rows).toString(), texts(rows).contains("老王电动车配件"));
    }

    @Test
    public void aTrackingNumberNeedsACourierAndANumber() {
        Update56OrderNumActivity1 couriers = start(Update56OrderNumActivity1.class, new Intent());
        // Saving the courier picker with nothing picked shows a toast and keeps the screen open.
        couriers.findViewById(R.id.tvTitleRight).performClick();
        assertEquals("物流不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(couriers.isFinishing());

        // The upload screen checks the courier and then the number. Neither failing submit sends a
        // request.
        Update56OrderNumActivity upload = start(Update56OrderNumActivity.class, new Intent().putExtra("buy_after_id", "9002"));
        upload.findViewById(R.id.tvOk).performClick();
        assertEquals("物流方式不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) upload.findViewById(R.id.tv1)).setText("中通快递");
        upload.findViewById(R.id.tvOk).performClick();
        assertEquals("物流单号不能为空", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("/api/Order/writePostnumber"));
    }

    @Test
    public void reviewAPurchasedItem() throws Exception {
        CommentCenterActivity center = start(CommentCenterActivity.class, new Intent());
        assertTrue(shown(center).toString(), shown(center).containsAll(List.of("评价中心", "电动车真空胎 3.00-10", "89.00", "共1件", "去评价")));
        ((RecyclerView) center.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.tvGoComment).performClick();
        OrderCommentActivity review = startNext(center, OrderCommentActivity.class);
        assertEquals("304", review.getIntent().getStringExtra("order_detail_id"));

        ((android.widget.RadioButton) review.findViewById(R.id.rb1)).setChecked(true);
        ((EditText) review.findViewById(R.id.etContent)).setText("轮胎质量不错，装上很稳");
        ((android.widget.RatingBar) review.findViewById(R.id.rbar1)).setRating(5);
        ((android.widget.RatingBar) review.findViewById(R.id.rbar2)).setRating(4);
        ((android.widget.RatingBar) review.findViewById(R.id.rbar3)).setRating(5);
        // The review grid is recyclerView, and its photos come back with a compressed copy.
        addTwoPhotos(review, R.id.recyclerView, true);
        review.findViewById(R.id.tvOk).performClick();
        settle();

        assertEquals(2, server.last("/api/Index/upimgs").files.get("img[]").size());
        ServerStandIn.Recorded judged = server.last("/api/Order/judgeOrder");
        assertEquals("1", judged.params.get("type"));
        assertEquals("304", judged.params.get("order_detail_id"));
        assertEquals("轮胎质量不错，装上很稳", judged.params.get("content"));
        // Star ratings are sent as floats, so 5 and 4 go out as 5.0 and 4.0, and rb1 is sent as
        // type 1.
        assertEquals("5.0", judged.params.get("post_judge"));
        assertEquals("4.0", judged.params.get("descri_judge"));
        assertEquals("5.0", judged.params.get("sevice_judge"));
        assertEquals("31,32", judged.params.get("images"));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(review.isFinishing());
    }

    @Test
    public void aReviewNeedsAGradeATextAndTheStars() {
        OrderCommentActivity review = start(OrderCommentActivity.class, new Intent().putExtra("order_detail_id", "304"));
        // The review form checks the grade, then the text, then the post rating, then the
        // description rating. Each submit stops at the first gap, and none of them sends
        // judgeOrder.
        review.findViewById(R.id.tvOk).performClick();
        assertEquals("评价选择不能为空", ShadowToast.getTextOfLatestToast());
        ((android.widget.RadioButton) review.findViewById(R.id.rb3)).setChecked(true);
        review.findViewById(R.id.tvOk).performClick();
        assertEquals("描述内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) review.findViewById(R.id.etContent)).setText("发货太慢");
        review.findViewById(R.id.tvOk).performClick();
        assertEquals("物流评价不能为空", ShadowToast.getTextOfLatestToast());
        ((android.widget.RatingBar) review.findViewById(R.id.rbar1)).setRating(1);
        review.findViewById(R.id.tvOk).performClick();
        assertEquals("描述选择不能为空", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("/api/Order/judgeOrder"));
    }
}
