package com.dralero.electricox;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralero.electricox.ui.MainActivity;
import com.dralero.electricox.ui.activity.AddressListActivity;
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
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return start(expected, next);
    }

    /** The mine tab of the launcher activity. */
    static MainActivity mineTab() throws Exception {
        MainActivity main = (MainActivity) start(launcherActivity(), new Intent());
        RadioGroup tabs = main.findViewById(R.id.radio_group);
        tabs.getChildAt(4).performClick();
        settle();
        // The permission request that the launcher sends at its start.
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
        }
        return main;
    }

    /** The values of one parameter in the requests sent to the path, oldest first. */
    static List<String> sent(String path, String param) {
        return server.requests().stream().filter(r -> r.path.equals(path))
                .map(r -> r.params.get(param)).collect(Collectors.toList());
    }

    static long count(String path, String param, String value) {
        return sent(path, param).stream().filter(value::equals).count();
    }

    /**
     * Taps a row of a BaseQuickAdapter list. BRVAH 3.0.14's own row click handler calls
     * ViewHolder.getBindingAdapterPosition, which recyclerview 1.1.0 lacks, so the row's listener is
     * called here as that handler would call it.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static void tapRow(RecyclerView list, int position) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, list.getChildAt(position), position);
        settle();
    }

    /** The last shown dialog of the given class. */
    static <T extends Dialog> T dialog(Class<T> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i)) && shown.get(i).isShowing()) {
                return type.cast(shown.get(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** Taps a view guarded by AppUtil.isFastClick as a person would, a while after the last tap. */
    static void tap(View view) throws Exception {
        Field last = AppUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        view.performClick();
        settle();
    }

    /** Pays the given amount with the balance in the pay type dialog and types the password. */
    static void payWithBalance(String amount, String password) throws Exception {
        SelectPayTypeDialog payType = dialog(SelectPayTypeDialog.class);
        assertEquals("¥" + amount, ((TextView) payType.findViewById(R.id.tvMoney)).getText().toString());
        payType.findViewById(R.id.tvBalance).performClick();
        tap(payType.findViewById(R.id.tvOk));
        ViewGroup box = dialog(PayPwdDilaog.class).findViewById(R.id.ed_ppet);
        ((EditText) box.getChildAt(1)).setText(password);
        settle();
    }

    static List<String> shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    static RecyclerView list(MyOrderActivity orders, int position) {
        return page(orders, position).findViewById(R.id.recyclerView);
    }

    static View page(MyOrderActivity orders, int position) {
        Fragment fragment = orders.getSupportFragmentManager().findFragmentByTag("f" + position);
        return fragment.getView();
    }

    @Test
    public void theMineTabOpensMyOrdersOnTheTappedStatus() throws Exception {
        MainActivity main = mineTab();
        main.findViewById(R.id.tvWaitRecevice).performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("type", -1));
    }

    @Test
    public void myOrdersShowTheOrdersOfTheChosenStatus() {
        MyOrderActivity orders = start(MyOrderActivity.class, new Intent().putExtra("type", 1));

        ViewPager2 pager = orders.findViewById(R.id.viewPager);
        TabLayout tabs = orders.findViewById(R.id.tabLayout);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("待付款", tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
        assertTrue(sent("/api/Order/orderList", "type").contains("2"));
        List<String> shown = texts(page(orders, 1));
        assertTrue(shown.toString(), shown.containsAll(List.of("老王电动车配件", "待支付", "268.00", "共2件", "去支付",
                "60V无刷控制器", "待发货")));

        tabs.getTabAt(4).select();
        settle();
        assertEquals(4, pager.getCurrentItem());
        assertEquals("5", server.last("/api/Order/orderList").params.get("type"));
    }

    @Test
    public void aPlainUserIsNotLetIntoTheOrders() throws Exception {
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
                "张师傅", "地址：河南省郑州市金水区经三路12号", "48V20Ah铅酸电池", "x 1", "包邮", "余额", "-¥10.00", "¥268.00")));

        detail.findViewById(R.id.tvPay).performClick();
        payWithBalance("268.00", "123456");

        ServerStandIn.Recorded paid = server.last("/api/Order/balancePay");
        assertEquals("DD202405200001", paid.params.get("order_num"));
        assertEquals("268.00", paid.params.get("money"));
        // The password goes out encrypted.
        assertFalse(paid.params.get("pwd").isEmpty());
        assertNotEquals("123456", paid.params.get("pwd"));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        startNext(detail, PaySuccessActivity.class);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void payAnUnpaidOrderFromTheList() throws Exception {
        MyOrderActivity orders = start(MyOrderActivity.class, new Intent().putExtra("type", 0));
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
        detail.findViewById(R.id.tvModifyAddress).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick =
                Shadows.shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(AddressListActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(2023, pick.requestCode);

        Intent chosen = new Intent().putExtra("add_id", "77").putExtra("name", "李师傅").putExtra("tel", "13900139000")
                .putExtra("province", "河南省").putExtra("city", "洛阳市").putExtra("area", "西工区").putExtra("address", "中州路5号");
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
        detail.findViewById(R.id.tvReturnMoney).performClick();
        settle();
        assertEquals("DD202405200001", server.last("/api/Order/cancelOrder").params.get("order_num"));
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void deleteAnUnpaidOrderFromTheList() {
        MyOrderActivity orders = start(MyOrderActivity.class, new Intent().putExtra("type", 0));
        TextView delete = list(orders, 0).getChildAt(0).findViewById(R.id.tvLook56);
        assertEquals("删除订单", delete.getText().toString());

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
        tapRow(list(orders, 3), 2);
        SalerFaHuoDetailActivity detail = startNext(orders, SalerFaHuoDetailActivity.class);
        assertEquals("DD202405180003", server.last("/api/Order/orderDetail").params.get("order_num"));
        assertTrue(shown(detail).toString(), shown(detail).containsAll(List.of("张师傅", "包邮", "2024-05-19 16:20:11",
                "【郑州市】快件已到达金水区经三路营业点，派件员：刘师傅 15936251478")));

        detail.findViewById(R.id.tvLook56).performClick();
        Look56Activity track = startNext(detail, Look56Activity.class);
        assertEquals("DD202405180003", server.last("/api/Order/seePost").params.get("order_num"));
        assertTrue(shown(track).toString(), shown(track).containsAll(List.of("查看物流", "中通快递", "ZT7312458896501",
                "【郑州市】快件已从郑州转运中心发出", "2024-05-18 21:40:02")));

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
        list(orders, 3).getChildAt(2).findViewById(R.id.tvCheckGoods).performClick();
        settle();
        assertEquals("DD202405180003", server.last("/api/Order/receiveOrder").params.get("order_num"));
        assertTrue(count("/api/Order/orderList", "type", "5") > done);
    }

    @Test
    public void aShipmentWithoutTrackingShowsNoRecord() {
        server.answer("/api/Order/seePost", "{\"code\":0,\"msg\":\"暂无物流信息\"}");
        SalerFaHuoDetailActivity detail = start(SalerFaHuoDetailActivity.class,
                new Intent().putExtra("order_num", "DD202405180003"));
        assertEquals("暂无记录", ((TextView) detail.findViewById(R.id.tvName1)).getText().toString());
    }
}
