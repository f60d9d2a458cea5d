package com.dralero.electricox;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.dralero.electricox.ui.MainActivity;
import com.dralero.electricox.ui.activity.MyOrderActivity;
import com.dralero.electricox.util.sp.SpUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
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
}
