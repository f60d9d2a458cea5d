package com.dralero.electricox;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dralero.electricox.ui.activity.ShopCenterOrderManagerActivity;
import com.dralero.electricox.ui.activity.ShopCenterOrderManagerSearchActivity;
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
import static com.dralero.electricox.OrdersTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The shop center's order management: finding, shipping, following and after-sales of orders. */
public class OrdersTestShop extends AppTest {

    static View page(ShopCenterOrderManagerActivity orders, int position) {
        Fragment fragment = orders.getSupportFragmentManager().findFragmentByTag("f" + position);
        return fragment.getView();
    }

    static RecyclerView list(ShopCenterOrderManagerActivity orders, int position) {
        return page(orders, position).findViewById(R.id.recyclerView);
    }

    static TextView badge(TabLayout tabs, int position) {
        return tabs.getTabAt(position).getCustomView().findViewById(R.id.order_num);
    }

    @Test
    public void findOrdersByStatusDateAndKeyword() throws Exception {
        ShopCenterOrderManagerActivity orders = start(ShopCenterOrderManagerActivity.class, new Intent());
        TabLayout tabs = orders.findViewById(R.id.tabLayout);
        assertEquals(5, tabs.getTabCount());
        assertEquals("售后/退款", ((TextView) tabs.getTabAt(4).getCustomView().findViewById(R.id.tab)).getText().toString());
        // Counts of the four statuses after "all": 1, 1, 0 (hidden) and 2.
        assertEquals("1", badge(tabs, 1).getText().toString());
        assertEquals(View.GONE, ((View) badge(tabs, 3).getParent()).getVisibility());
        assertEquals("2", badge(tabs, 4).getText().toString());
        assertEquals("0", server.last("/api/store/order_list").params.get("status"));
        List<String> all = OrdersTest.texts(list(orders, 0));
        assertTrue(all.toString(), all.containsAll(List.of("订单号：DD202405210101", "李师傅", "待发货", "60V无刷控制器",
                "共1件", "135.0", "打印订单", "发货")));

        orders.findViewById(R.id.calendar).performClick();
        settle();
        // The date picker opens on today; its finish button takes the date.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        settle();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), server.last("/api/store/order_list").params.get("time"));

        orders.findViewById(R.id.search).performClick();
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(orders).getNextStartedActivityForResult();
        assertEquals(2020, asked.requestCode);
        ShopCenterOrderManagerSearchActivity search = start(ShopCenterOrderManagerSearchActivity.class, asked.intent);
        assertTrue(shown(search).containsAll(List.of("DD202405210101", "13900139000", "清空")));
        EditText keyword = search.findViewById(R.id.content);
        keyword.setText("13900139000");
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertTrue(search.isFinishing());
        assertEquals(2020, Shadows.shadowOf(search).getResultCode());
        Shadows.shadowOf(orders).receiveResult(asked.intent, 2020, Shadows.shadowOf(search).getResultIntent());
        settle();
        ServerStandIn.Recorded found = server.last("/api/store/order_list");
        assertEquals("13900139000", found.params.get("search"));
        assertEquals("0", found.params.get("status"));
    }

    @Test
    public void keepTheSearchHistoryShort() {
        ShopCenterOrderManagerSearchActivity search = start(ShopCenterOrderManagerSearchActivity.class, new Intent());
        RecyclerView history = search.findViewById(R.id.recyclerView);
        history.getChildAt(1).findViewById(R.id.del_history).performClick();
        settle();
        assertEquals("32", server.last("/api/store/del_search_history").params.get("id"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(search).contains("13900139000"));

        search.findViewById(R.id.clear_history).performClick();
        settle();
        assertEquals("0", server.last("/api/store/del_search_history").params.get("id"));
        assertEquals(0, history.getAdapter().getItemCount());

        // An empty keyword is refused.
        ((EditText) search.findViewById(R.id.content)).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals("请输入订单号或手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(search.isFinishing());
    }

    @Test
    public void aKeptKeywordIsSearchedAgainWithATap() {
        ShopCenterOrderManagerSearchActivity search = start(ShopCenterOrderManagerSearchActivity.class, new Intent());
        ((RecyclerView) search.findViewById(R.id.recyclerView)).getChildAt(2).findViewById(R.id.btn_flow).performClick();
        assertTrue(search.isFinishing());
        assertEquals("DD202405170104", Shadows.shadowOf(search).getResultIntent().getStringExtra("search"));
    }
}
