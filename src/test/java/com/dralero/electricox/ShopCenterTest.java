/*
 * Drives the shop center's screens for figures, revenue, withdrawal, shop settings and coupons,
 * checking what is shown and what each request carried. A token is saved before each test so
 * requests go out logged in. The helpers form a small chain: tap clears earlier started intents,
 * clicks a view and hands the new intent to opened, which checks its class and starts that
 * activity; withText and tapText find and tap a shown text; row finds a list row by its text.
 * shown idles the main looper before reading a screen's texts, so answers that arrive late are
 * included.
 */
package com.dralero.electricox;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.RadioGroup;

import com.dralero.electricox.ui.activity.ShopCenterActivity;
import com.dralero.electricox.ui.activity.ShopCenterCouponManagerActivity;
import com.dralero.electricox.ui.activity.ShopCenterCouponManagerAddCouponActivity;
import com.dralero.electricox.ui.activity.ShopCenterOperatingDataActivity;
import com.dralero.electricox.ui.activity.ShopCenterShopManagerActivity;
import com.dralero.electricox.ui.activity.ShopCenterStoreRevenueActivity;
import com.dralero.electricox.ui.activity.TXActivity;
import com.dralero.electricox.ui.dialog.BlackUserDialog1;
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

/** The shop center: shop figures, revenue, the shop's settings and its coupons. */
public class ShopCenterTest extends AppTest {

    /**
     * Runs before each test, so every screen reads this token as the logged-in user's.
     */
    @Before
    public void logIn() {
        SpUtils.saveToken("tk-13800138000");
    }

    /** Taps the view and opens the activity it starts, which must be the expected one. */
    static <T extends Activity> T tap(Activity from, int id, Class<T> expected) {
        // getNextStartedActivity takes one intent off the queue each call, so this loop empties it
        // and opened then sees only what the tap started.
        while (Shadows.shadowOf(from).getNextStartedActivity() != null) {
            // drops what was started before
        }
        from.findViewById(id).performClick();
        settle();
        // The started activity must be the expected class, or the assertion in opened fails with
        // both names.
        return opened(from, expected);
    }

    /** Opens the activity that the given one started last, which must be the expected one. */
    static <T extends Activity> T opened(Activity from, Class<T> expected) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        // A null intent here means nothing was started, and it fails with a NullPointerException
        // rather than an assertion.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return start(expected, next);
    }

    /** The row of the given list that shows the given text. */
    static View row(RecyclerView list, String shows) {
        // Only children attached to the list are searched, so a row scrolled out of view is never
        // found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(shows)) {
                return list.getChildAt(i);
            }
        }
        // The error lists every text in the list, to show what was there instead.
        throw new AssertionError(shows + " not in " + texts(list));
    }

    /** The shown TextView under root whose text is the given one. */
    static TextView withText(View root, String text) {
        // A view that is not VISIBLE ends the search of its subtree, so hidden texts are never
        // returned; note that a hidden parent hides its children too.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Depth-first, the first matching TextView wins, so with two equal texts the earlier one
        // in view order is tapped.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown text under root and lets the app answer. */
    static void tapText(View root, String text) {
        TextView view = withText(root, text);
        if (view == null) {
            throw new AssertionError(text + " not in " + texts(root));
        }
        view.performClick();
        settle();
    }

    /** The shop center as a store user reaches it: the mine tab's shop center entry. */
    static ShopCenterActivity openShopCenter() throws Exception {
        // The app starts at its launcher activity; the fifth button of the bottom radio group
        // opens the mine tab that holds the shop center entry.
        Activity main = start(launcherActivity(), new Intent());
        ((RadioGroup) main.findViewById(R.id.radio_group)).getChildAt(4).performClick();
        settle();
        return tap(main, R.id.shop_center_p, ShopCenterActivity.class);
    }

    /** How many requests were sent to the path so far. */
    static long sent(String path) {
        // Counts every recorded request to the path, unlike last, which gives only the latest.
        return server.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static List<String> shown(Activity activity) {
        // Runs 100 ms of main looper time before reading, so delayed updates are on screen when
        // the texts are read.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return texts(activity.getWindow().getDecorView());
    }

    @Test
    public void shopFiguresAndWithdrawingRevenue() throws Exception {
        ShopCenterActivity center = openShopCenter();
        List<String> texts = shown(center);
        // The center shows shop figures from its answers, including a goods name and its amount.
        assertTrue(texts.toString(), texts.containsAll(List.of("1280.50", "5620.80", "86", "12", "9", "锂电池48V20Ah", "480.00")));

        ShopCenterOperatingDataActivity data = tap(center, R.id.shop_data, ShopCenterOperatingDataActivity.class);
        assertTrue(shown(data).containsAll(List.of("986.00", "18", "15", "电动车控制器", "560.00")));

        ShopCenterStoreRevenueActivity revenue = tap(center, R.id.receivable, ShopCenterStoreRevenueActivity.class);
        assertTrue(shown(revenue).containsAll(List.of("2025年12月", "4860.00", "5620.80", "760.80", "锂电池48V20Ah", "2400.00")));
        // The month is sent as a number, not as the month text shown.
        assertEquals("1764518400", server.last("/api/store/revenue").params.get("month"));
        String page = Shadows.shadowOf((android.webkit.WebView) revenue.findViewById(R.id.webView)).getLastLoadedUrl();
        // The web page must be https and end with the saved token, so it loads as the logged-in
        // user.
        assertTrue(page, page.startsWith("https://") && page.endsWith("token=" + SpUtils.getToken()));
        // Another month from the picker.
        revenue.findViewById(R.id.date).performClick();
        Dialog months = ShadowDialog.getLatestDialog();
        assertTrue(months instanceof PostTypeDialog);
        RecyclerView list = months.findViewById(R.id.recyclerView);
        // Idling lays out the month list so its children exist before the tap.
        shown(revenue);
        // Picking the second month and confirming with tvOk sends a new revenue request with that
        // month.
        list.getChildAt(1).performClick();
        months.findViewById(R.id.tvOk).performClick();
        settle();
        assertEquals("1761926400", server.last("/api/store/revenue").params.get("month"));

        TXActivity tx = tap(revenue, R.id.withDraw_btn, TXActivity.class);
        // The withdraw screen gets the shown balance, 5620.80, as a string extra.
        assertEquals("5620.80", tx.getIntent().getStringExtra("money"));
        assertEquals("tk-13800138000", server.last("/admin.php/api/user/wallet").params.get("token"));
    }

    @Test
    public void withdrawingWithoutABankCardAsksForOne() throws Exception {
        // An empty card list makes the withdraw button stop at a toast: no wallet request and no
        // new screen.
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
        // Tapping the switch flips the shop's open state, which is then sent as runing "0".
        shop.findViewById(R.id.open).performClick();
        settle();
        ((EditText) shop.findViewById(R.id.money)).setText("128");
        shop.findViewById(R.id.submit).performClick();
        settle();

        Map<String, String> sent = server.last("/api/store/setting").params;
        assertEquals("张师傅电动车维修", sent.get("shopname"));
        assertEquals("13912345678", sent.get("service_mobile"));
        // The amount typed into money is sent as post_limit, "128", alongside the name and phone
        // already loaded.
        assertEquals("128", sent.get("post_limit"));
        assertEquals("0", sent.get("runing"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The settings screen closes after its save succeeds.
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
        // With the name blank and the phone still bad the name message appears, so a name of only
        // spaces counts as empty and the name is checked before the phone; the toast shows before
        // any settle.
        assertEquals("请输入门店名称", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("/api/store/setting"));
        assertFalse(shop.isFinishing());
    }

    @Test
    public void makingAndDeletingShopCoupons() {
        ShopCenterActivity center = start(ShopCenterActivity.class, new Intent());
        ShopCenterCouponManagerActivity coupons = tap(center, R.id.coupon, ShopCenterCouponManagerActivity.class);
        List<String> texts = shown(coupons);
        assertTrue(texts.toString(), texts.containsAll(List.of("10.00", "满99.00元可用", "领券后7天", "添加时间2025-12-01 10:20", "30.00")));

        RecyclerView list = coupons.findViewById(R.id.recyclerView);
        // The coupon is found by its amount text rather than its position.
        row(list, "30.00").findViewById(R.id.del).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof BlackUserDialog1);
        assertTrue(texts(confirm.getWindow().getDecorView()).containsAll(List.of("是否确认删除？", "确认删除")));
        // Only the confirm button of the dialog sends the deletion, with the coupon's id 72.
        confirm.findViewById(R.id.dialog_course_buy_remind_pay).performClick();
        settle();
        assertEquals("72", server.last("/api/store/cuppon_delete").params.get("id"));
        shown(coupons);
        // After the answer the coupon is gone from the list without reopening the screen.
        assertFalse(texts(list).contains("30.00"));

        ShopCenterCouponManagerAddCouponActivity add = tap(coupons, R.id.add_coupon, ShopCenterCouponManagerAddCouponActivity.class);
        ((EditText) add.findViewById(R.id.input_price)).setText("100");
        ((EditText) add.findViewById(R.id.input_limit_price)).setText("20.555");
        ((EditText) add.findViewById(R.id.input_limit_date)).setText("30");
        add.findViewById(R.id.confirm).performClick();
        settle();
        Map<String, String> sent = server.last("/api/store/cuppon_add").params;
        assertEquals("100", sent.get("limit"));
        // input_price is sent as limit and input_limit_price as money, with money cut to two
        // decimals: 20.555 goes out as 20.55.
        assertEquals("20.55", sent.get("money"));
        assertEquals("30", sent.get("day"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
    }

    @Test
    public void aCouponTakesLessThanItsThresholdAndLastsSomeDays() {
        ShopCenterCouponManagerAddCouponActivity add = start(ShopCenterCouponManagerAddCouponActivity.class, new Intent());
        ((EditText) add.findViewById(R.id.input_price)).setText("50");
        ((EditText) add.findViewById(R.id.input_limit_price)).setText("50");
        add.findViewById(R.id.confirm).performClick();
        settle();
        // A reduction equal to its threshold is refused, 50 against 50, the same as a larger one.
        assertEquals("满减金额不能大于等于门槛金额", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.input_limit_price)).setText("5");
        add.findViewById(R.id.confirm).performClick();
        settle();
        // With a valid reduction of 5 the days field is checked next, and an empty one stops the
        // add.
        assertEquals("请输入有效期", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/api/store/cuppon_add"));
        // A deletion that is not confirmed sends nothing.
        ShopCenterCouponManagerActivity coupons = start(ShopCenterCouponManagerActivity.class, new Intent());
        shown(coupons);
        row(coupons.findViewById(R.id.recyclerView), "10.00").findViewById(R.id.del).performClick();
        // The cancel button closes the dialog without any delete request.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_course_buy_remindt_cancle).performClick();
        settle();
        assertNull(server.last("/api/store/cuppon_delete"));
    }
}
