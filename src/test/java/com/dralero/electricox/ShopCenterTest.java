package com.dralero.electricox;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.RadioGroup;

import com.dralero.electricox.ui.activity.ShopCenterActivity;
import com.dralero.electricox.ui.activity.ShopCenterOperatingDataActivity;
import com.dralero.electricox.ui.activity.ShopCenterShopManagerActivity;
import com.dralero.electricox.ui.activity.ShopCenterStoreRevenueActivity;
import com.dralero.electricox.ui.activity.TXActivity;
import com.dralero.electricox.ui.dialog.PostTypeDialog;
import com.dralero.electricox.util.sp.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The shop center: shop figures, revenue and the shop's settings. */
public class ShopCenterTest extends AppTest {

    @Before
    public void logIn() {
        SpUtils.saveToken("tk-13800138000");
    }

    /** Taps the view and opens the activity it starts, which must be the expected one. */
    static <T extends Activity> T tap(Activity from, int id, Class<T> expected) {
        while (Shadows.shadowOf(from).getNextStartedActivity() != null) {
            // drops what was started before
        }
        from.findViewById(id).performClick();
        settle();
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return start(expected, next);
    }

    /** The shop center as a store user reaches it: the mine tab's shop center entry. */
    static ShopCenterActivity openShopCenter() throws Exception {
        Activity main = start(launcherActivity(), new Intent());
        ((RadioGroup) main.findViewById(R.id.radio_group)).getChildAt(4).performClick();
        settle();
        return tap(main, R.id.shop_center_p, ShopCenterActivity.class);
    }

    /** The texts on the screen once its lists have been laid out. */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static List<String> shown(Activity activity) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return texts(activity.getWindow().getDecorView());
    }

    @Test
    public void shopFiguresAndWithdrawingRevenue() throws Exception {
        ShopCenterActivity center = openShopCenter();
        List<String> texts = shown(center);
        assertTrue(texts.toString(), texts.containsAll(List.of("1280.50", "5620.80", "86", "12", "9", "锂电池48V20Ah", "480.00")));

        ShopCenterOperatingDataActivity data = tap(center, R.id.shop_data, ShopCenterOperatingDataActivity.class);
        assertTrue(shown(data).containsAll(List.of("986.00", "18", "15", "电动车控制器", "560.00")));

        ShopCenterStoreRevenueActivity revenue = tap(center, R.id.receivable, ShopCenterStoreRevenueActivity.class);
        assertTrue(shown(revenue).containsAll(List.of("2025年12月", "4860.00", "5620.80", "760.80", "锂电池48V20Ah", "2400.00")));
        assertEquals("1764518400", server.last("/api/store/revenue").params.get("month"));
        // Another month from the picker.
        revenue.findViewById(R.id.date).performClick();
        Dialog months = ShadowDialog.getLatestDialog();
        assertTrue(months instanceof PostTypeDialog);
        RecyclerView list = months.findViewById(R.id.recyclerView);
        shown(revenue);
        list.getChildAt(1).performClick();
        months.findViewById(R.id.tvOk).performClick();
        settle();
        assertEquals("1761926400", server.last("/api/store/revenue").params.get("month"));

        TXActivity tx = tap(revenue, R.id.withDraw_btn, TXActivity.class);
        assertEquals("5620.80", tx.getIntent().getStringExtra("money"));
        assertEquals("tk-13800138000", server.last("/admin.php/api/user/wallet").params.get("token"));
    }

    @Test
    public void withdrawingWithoutABankCardAsksForOne() throws Exception {
        server.answer("/admin.php/api/user/my_card_list", "{\"code\":200,\"data\":{\"list\":[]}}");
        ShopCenterStoreRevenueActivity revenue = start(ShopCenterStoreRevenueActivity.class, new Intent());
        revenue.findViewById(R.id.withDraw_btn).performClick();
        settle();
        assertEquals("请添加银行卡", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/admin.php/api/user/wallet"));
        assertNull(Shadows.shadowOf(revenue).getNextStartedActivity());
    }

    @Test
    public void settingUpTheShop() {
        ShopCenterActivity center = start(ShopCenterActivity.class, new Intent());
        ShopCenterShopManagerActivity shop = tap(center, R.id.shop_manager, ShopCenterShopManagerActivity.class);
        assertEquals("张师傅电动车维修", text(shop, R.id.name));
        assertEquals("全场配件满99元包邮", text(shop, R.id.post));
        shop.findViewById(R.id.open).performClick();
        settle();
        ((EditText) shop.findViewById(R.id.money)).setText("128");
        shop.findViewById(R.id.submit).performClick();
        settle();

        Map<String, String> sent = server.last("/api/store/setting").params;
        assertEquals("张师傅电动车维修", sent.get("shopname"));
        assertEquals("13912345678", sent.get("service_mobile"));
        assertEquals("128", sent.get("post_limit"));
        assertEquals("0", sent.get("runing"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shop.isFinishing());
    }

    @Test
    public void theShopIsNotSavedWithoutANameOrWithABadPhone() {
        ShopCenterShopManagerActivity shop = start(ShopCenterShopManagerActivity.class, new Intent());
        ((EditText) shop.findViewById(R.id.phone)).setText("0571-8888");
        shop.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("电话号码格式有误", ShadowToast.getTextOfLatestToast());
        ((EditText) shop.findViewById(R.id.name)).setText(" ");
        shop.findViewById(R.id.submit).performClick();
        assertEquals("请输入门店名称", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("/api/store/setting"));
        assertFalse(shop.isFinishing());
    }
}
