/*
 * Drives the mall's cart, checkout, payment, address and points-mall screens end to end under
 * Robolectric by tapping real views and starting, through follow, whatever activity each screen
 * launched. Helper openers build the usual paths: openCart and pointsMall from the main activity's
 * mine tab, checkOutTheCart and buyNow to reach CheckOrderActivity, and redeemTwo to reach the
 * points order page. Each test then checks what the screen shows and the parameters recorded for
 * the last request to a path. server.answer replaces a reply before the screen that asks for it is
 * opened. Activities started by the checkout run separately, so their results are handed back with
 * receiveResult.
 */
package com.dralero.electricox;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.electricox.bean.CheckOrderBean;
import com.dralero.electricox.bean.IntegralmallBean;
import com.dralero.electricox.ui.MainActivity;
import com.dralero.electricox.ui.Tab4Fragment;
import com.dralero.electricox.bean.AddressListBean;
import com.dralero.electricox.ui.activity.AddressListActivity;
import com.dralero.electricox.ui.activity.CheckOrderActivity;
import com.dralero.electricox.ui.activity.EditAddressActivity;
import com.dralero.electricox.ui.activity.CouponListActivity;
import com.dralero.electricox.ui.activity.GoodsListDetialActivity;
import com.dralero.electricox.ui.activity.IntegralMallActivity;
import com.dralero.electricox.ui.activity.IntegralMallDetailActivity;
import com.dralero.electricox.ui.activity.IntergralGoodsOrderSureActivity;
import com.dralero.electricox.ui.activity.MyIntegralActivity;
import com.dralero.electricox.ui.activity.PayPwdActivity;
import com.dralero.electricox.ui.activity.MyOrderActivity;
import com.dralero.electricox.ui.activity.PaySuccessActivity;
import com.dralero.electricox.ui.activity.ShopCarActivity;
import com.dralero.electricox.ui.dialog.CenterTipsDialog;
import com.dralero.electricox.ui.dialog.GoodsSpeceDialog;
import com.dralero.electricox.ui.dialog.PayPwdDilaog;
import com.dralero.electricox.ui.dialog.SelectPayTypeDialog;
import com.dralero.electricox.ui.dialog.SpeceDialog;
import com.dralero.electricox.util.paypwdpopuwindow.PayPwdEditText;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.dralero.electricox.widget.viewpager.NoScrollViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Mall: cart, checkout, payment, addresses and points redemption. */
public class MallTestCart extends MallTestBase {

    /**
     * Set by openCart and pointsMall so that a test can still inspect the main activity's pager
     * after the cart has finished.
     */
    private MainActivity main;

    /** The mine tab's cart. */
    private ShopCarActivity openCart() throws Exception {
        // Child 4 of the radio group is the fifth tab, the one whose fragment is Tab4Fragment; its
        // tv3 view opens the cart.
        main = (MainActivity) start(launcherActivity(), new Intent());
        tap(((RadioGroup) main.findViewById(R.id.radio_group)).getChildAt(4));
        tap(fragmentView(main, Tab4Fragment.class).findViewById(R.id.tv3));
        return follow(main, ShopCarActivity.class);
    }

    /** The row of the cart's shop at shop, scrolled into view. */
    private static View shopRow(ShopCarActivity cart, int shop) {
        // findViewByPosition returns null for a position that is not laid out, so the list is
        // scrolled to the shop and settled before the row is looked up.
        RecyclerView shops = cart.findViewById(R.id.recyclerView);
        shops.scrollToPosition(shop);
        settle();
        return shops.getLayoutManager().findViewByPosition(shop);
    }

    /** The row of the cart's shop at shop and its goods at goods. */
    private static View goodsRow(ShopCarActivity cart, int shop, int goods) {
        // The inner goods list is read by child index, which matches the goods position only while
        // every goods row of that shop is laid out in order from the top.
        RecyclerView list = shopRow(cart, shop).findViewById(R.id.itemRecyclerView);
        return list.getChildAt(goods);
    }

    /**
     * Reads the text of any TextView in the cart by id, such as the running total or the bottom
     * button.
     */
    private static String text(ShopCarActivity cart, int id) {
        return ((TextView) cart.findViewById(id)).getText().toString();
    }

    @Test
    public void tickedGoodsAddUpAndGoToTheCheckout() throws Exception {
        ShopCarActivity cart = openCart();
        // Row 1 is a second shop, so the tests below cover totals and orders that span two shops.
        assertTrue(texts(shopRow(cart, 1)).contains("诚信电动车配件"));
        // Ticking shop 0 ticks all of its goods: 368.00 + 2 x 25.00 = 418.00.
        tap(shopRow(cart, 0).findViewById(R.id.cb));
        // 368.00 + 2 x 25.00
        assertEquals("418.00", text(cart, R.id.tvSumMoney));
        // Adding the second shop's first goods raises the total from 418.00 to 457.00, so that
        // goods costs 39.00 in all.
        tap(goodsRow(cart, 1, 0).findViewById(R.id.cb_child));
        assertEquals("457.00", text(cart, R.id.tvSumMoney));

        tap(cart.findViewById(R.id.tvBtn));
        Intent order = nextStarted(cart);
        assertEquals(CheckOrderActivity.class.getName(), order.getComponent().getClassName());
        // A cart checkout is marked "double" and carries the ticked goods grouped per shop, two
        // groups here, in a serializable CheckOrderBean.
        assertEquals("double", order.getStringExtra("type"));
        CheckOrderBean bean = (CheckOrderBean) order.getSerializableExtra("bean");
        assertEquals("457.00", bean.getSumMoney());
        assertEquals(2, bean.getData().size());
        // Cart id 7003 belongs to goodsRow(cart, 1, 0); the delete and order tests expect the same
        // id.
        assertEquals("7003", bean.getData().get(1).getBeans().get(0).getCart_id());
    }

    @Test
    public void nothingTickedIsNeitherCheckedOutNorDeleted() throws Exception {
        ShopCarActivity cart = openCart();
        tap(cart.findViewById(R.id.tvBtn));
        // With nothing ticked, checkout only shows a toast and starts no activity.
        assertEquals("商品选择不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(cart));

        // The title's right button switches the cart into delete mode, and the same bottom button
        // then deletes instead of checking out.
        tap(cart.findViewById(R.id.tvTitleRight));
        assertEquals("删除", text(cart, R.id.tvBtn));
        tap(cart.findViewById(R.id.tvBtn));
        assertEquals("删除不能为空", ShadowToast.getTextOfLatestToast());
        tap(goodsRow(cart, 1, 0).findViewById(R.id.cb_child));
        tap(cart.findViewById(R.id.tvBtn));
        // Only the ticked goods' cart id goes out; the delete request carries its ids in the
        // cart_ids parameter.
        assertEquals("7003", server.last("/api/cart/delCarts").params.get("cart_ids"));
    }

    @Test
    public void aQuantityOrSpecChangeIsSent() throws Exception {
        ShopCarActivity cart = openCart();
        // The goods is ticked first so that the total reflects its quantity: 2 x 368.00 = 736.00
        // after the add below.
        tap(goodsRow(cart, 0, 0).findViewById(R.id.cb_child));
        tap(goodsRow(cart, 0, 0).findViewById(R.id.tvAdd));
        // The add tap sends changeNum with the new count, and the row shows that count.
        Map<String, String> sent = server.last("/api/cart/changeNum").params;
        assertEquals("7001", sent.get("cart_id"));
        assertEquals("2", sent.get("num"));
        assertEquals("2", ((TextView) goodsRow(cart, 0, 0).findViewById(R.id.tvNum)).getText().toString());
        // The ticked goods counts twice in the total once the new count is stored.
        assertEquals("736.00", text(cart, R.id.tvSumMoney));
        // A lower count that the server refuses changes neither the count nor the total.
        server.answer("/api/cart/changeNum", "{\"code\":400,\"msg\":\"操作失败\"}");
        // The decrease tap follows the add tap closely, and the app ignores a second tap within a
        // second, so a real second is waited out first.
        aSecondLater();
        // The refused request still carries num 1, but the row keeps 2 and the total keeps 736.00,
        // so the shown count changes only after the server accepts it.
        tap(goodsRow(cart, 0, 0).findViewById(R.id.tvDecrease));
        assertEquals("1", server.last("/api/cart/changeNum").params.get("num"));
        assertEquals("2", ((TextView) goodsRow(cart, 0, 0).findViewById(R.id.tvNum)).getText().toString());
        assertEquals("736.00", text(cart, R.id.tvSumMoney));

        // The spec button asks for the goods' sku details by good id and then shows a SpeceDialog.
        tap(goodsRow(cart, 0, 0).findViewById(R.id.tvSpece));
        assertEquals("5001", server.last("/api/Goods/skuDetail").params.get("good_id"));
        SpeceDialog dialog = shown(SpeceDialog.class);
        // Picking a spec by its shown text and confirming sends changeSku with that spec's id,
        // 9012 here against 9011 in the buy-now order.
        tap(dialog.getWindow().getDecorView(), "60V350W");
        tap(dialog.findViewById(R.id.tvOk));
        sent = server.last("/api/cart/changeSku").params;
        assertEquals("7001", sent.get("cart_id"));
        assertEquals("9012", sent.get("adminsku_id"));
    }

    @Test
    public void anEmptyCartLeadsToTheCategoryTab() throws Exception {
        // A code 201 cart reply makes the cart show its empty view; its tvGoLook button switches
        // the main pager to item 3 and finishes the cart.
        server.answer("/api/cart/cartList", "{\"code\":201,\"msg\":\"购物车为空\"}");
        ShopCarActivity cart = openCart();
        assertEquals(View.VISIBLE, cart.findViewById(R.id.LLno).getVisibility());
        tap(cart.findViewById(R.id.tvGoLook));
        assertEquals(3, ((NoScrollViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(cart.isFinishing());
    }

    @Test
    public void untickingAllPassesOverAShopWithoutGoods() throws Exception {
        // The JSON edit appends a shop that has no goods list after the last shop, so the
        // select-all toggle must handle a shop with nothing to tick.
        server.answer("/api/cart/cartList", dataOf("api/cart/cartList").replace("}]}]}",
                "}]},{\"shop_id\":305,\"shop_name\":\"顺达车行\",\"post_limit\":\"0\",\"selected\":false}]}"));
        ShopCarActivity cart = openCart();
        // The first tap ticks every goods, giving the same 457.00 as both shops together, since
        // the empty shop adds nothing; the second tap unticks all and gives 0.00.
        tap(cart.findViewById(R.id.cbAll));
        assertEquals("457.00", text(cart, R.id.tvSumMoney));
        tap(cart.findViewById(R.id.cbAll));
        assertEquals("0.00", text(cart, R.id.tvSumMoney));
    }

    @Test
    public void aClosedCartNoLongerListensForRefreshes() {
        // The cart is built and set up directly, so this test does not go through the main
        // activity.
        ActivityController<ShopCarActivity> cart = Robolectric.buildActivity(ShopCarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopCarActivity.class)).setup();
        settle();
        // Destroying the cart before the broadcast checks that its refresh listener no longer
        // reacts.
        cart.pause().stop().destroy();
        // Clearing the recorded requests drops the cart's own load at setup, so only a request
        // caused by the broadcast could be found.
        server.reset();
        // The cart listens for the "shopcarrefresh" broadcast while it is alive; after destroy, no
        // cartList request may follow it.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("shopcarrefresh"));
        settle();
        assertNull(server.last("/api/cart/cartList"));
    }

    /** The cart's goods all ticked and checked out. */
    private CheckOrderActivity checkOutTheCart() throws Exception {
        // Select-all then the bottom button checks out every goods of both shops.
        ShopCarActivity cart = openCart();
        tap(cart.findViewById(R.id.cbAll));
        tap(cart.findViewById(R.id.tvBtn));
        return follow(cart, CheckOrderActivity.class);
    }

    /** A goods bought at once from its detail. */
    private CheckOrderActivity buyNow() throws Exception {
        // Opens goods 5001's detail directly; buying confirms the default spec in
        // GoodsSpeceDialog, which leads to the checkout.
        GoodsListDetialActivity detail = start(GoodsListDetialActivity.class, new Intent().putExtra("good_id", "5001"));
        tap(detail.findViewById(R.id.tvBuy));
        tap(shown(GoodsSpeceDialog.class).findViewById(R.id.tvOk));
        return follow(detail, CheckOrderActivity.class);
    }

    /** The app ignores a second tap within a second of the last one. */
    private static void aSecondLater() throws InterruptedException {
        // Sleeps in real time, unlike later, which only runs the main looper's delayed messages.
        Thread.sleep(1000);
    }

    /** Picks a pay type in the shown SelectPayTypeDialog and confirms. */
    private static void payWith(int choice) throws InterruptedException {
        // The pay choice and the confirm button are tapped a second apart, so the confirm is not
        // dropped as a repeat tap.
        SelectPayTypeDialog dialog = shown(SelectPayTypeDialog.class);
        tap(dialog.findViewById(choice));
        aSecondLater();
        tap(dialog.findViewById(R.id.tvOk));
    }

    @Test
    public void aGoodsBoughtAtOnceIsPaidFromTheBalanceWithThePayPassword() throws Exception {
        // buyNow shows the default address, which is id 41 in the order request, and a
        // free-shipping label.
        CheckOrderActivity order = buyNow();
        assertTrue(texts(root(order)).contains("浙江省杭州市西湖区文三路88号电动车维修店"));
        assertEquals("包邮", ((TextView) order.findViewById(R.id.tvSendMoney)).getText().toString());
        // The buy and spec taps came just before, so the order button waits a second to be
        // accepted.
        aSecondLater();
        tap(order.findViewById(R.id.tvOk));
        Map<String, String> sent = server.last("/api/Order/onlyRefer").params;
        assertEquals("9011", sent.get("sku_id"));
        assertEquals("41", sent.get("add_id"));
        // Submitting the order opens SelectPayTypeDialog with the order's amount, 368.00 for one
        // goods of the default spec.
        assertEquals("¥368.00", ((TextView) shown(SelectPayTypeDialog.class).findViewById(R.id.tvMoney)).getText().toString());

        payWith(R.id.tvBalance);
        PayPwdEditText password = shown(PayPwdDilaog.class).findViewById(R.id.ed_ppet);
        ((EditText) ((ViewGroup) password).getChildAt(1)).setText("123456");
        settle();
        sent = server.last("/api/Order/balancePay").params;
        assertEquals("SO202612170001", sent.get("order_num"));
        assertEquals("368.00", sent.get("money"));
        // The password goes out encrypted.
        assertTrue(sent.get("pwd").length() > 100);
        // A successful balance payment finishes the checkout and starts PaySuccessActivity, whose
        // tv2 opens MyOrderActivity with type 0.
        assertTrue(order.isFinishing());
        PaySuccessActivity paid = follow(order, PaySuccessActivity.class);
        tap(paid.findViewById(R.id.tv2));
        Intent orders = nextStarted(paid);
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(0, orders.getIntExtra("type", -1));
    }

    @Test
    public void theCartIsOrderedAndAlipayAnswersUnpaid() throws Exception {
        CheckOrderActivity order = checkOutTheCart();
        aSecondLater();
        tap(order.findViewById(R.id.tvOk));
        // A cart checkout submits through cartRefer, and all goods go as JSON in one data
        // parameter.
        Map<String, String> sent = server.last("/api/Order/cartRefer").params;
        assertEquals("41", sent.get("add_id"));
        assertTrue(sent.get("data").contains("\"cart_id\":\"7003\""));
        // The second shop's free-shipping sum is its own goods' alone.
        assertTrue(sent.get("data"), sent.get("data").contains("\"post_limit\":\"39.0\""));

        // The Alipay request is keyed by major_num, while balance and WeChat payments in the other
        // tests send order_num.
        payWith(R.id.tvAlipay);
        assertEquals("MO202612170001", server.last("/api/Order/alipay").params.get("major_num"));
        // waitUntil polls for up to 10000 ms until the checkout finishes, instead of a single
        // settle.
        waitUntil(order::isFinishing, 10000);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatsAnswerReachesTheCheckoutThroughItsEntryActivity() throws Exception {
        CheckOrderActivity order = buyNow();
        aSecondLater();
        tap(order.findViewById(R.id.tvOk));
        payWith(R.id.tvWechat);
        assertEquals("SO202612170001", server.last("/api/order/wxPay").params.get("order_num"));

        // WeChat answers the pay request the way its SDK sends answers back: payment failed.
        PayResp resp = new PayResp();
        // The reply is built with the WeChat SDK's own PayResp and MMessageActV2, so it reaches
        // WXPayEntryActivity the same way a real reply would.
        resp.errCode = BaseResp.ErrCode.ERR_COMM;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The same token value goes in the bundle and in args.token.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = order.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        MMessageActV2.send(order, args);
        // Following the entry activity delivers the reply; the entry finishes at once and passes
        // the failure on to the checkout.
        WXPayEntryActivity entry = follow(order, WXPayEntryActivity.class);
        assertTrue(entry.isFinishing());
        // A failed WeChat payment opens MyOrderActivity with type 1, the same as leaving the
        // payment in leavingThePaymentLeadsToTheUnpaidOrders.
        Intent orders = nextStarted(order);
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(1, orders.getIntExtra("type", -1));
        assertTrue(order.isFinishing());
    }

    @Test
    public void withoutAnAddressOnlyAPickupIsOrdered() throws Exception {
        // A code 201 default-address reply leaves the checkout without an address and shows its
        // tvGo prompt.
        server.answer("/api/Address/defaultAddress", "{\"code\":201,\"msg\":\"暂无默认地址\"}");
        CheckOrderActivity order = buyNow();
        assertEquals(View.VISIBLE, order.findViewById(R.id.tvGo).getVisibility());
        aSecondLater();
        tap(order.findViewById(R.id.tvOk));
        assertEquals("地址不能为空", ShadowToast.getTextOfLatestToast());
        // Without an address the order is refused by a toast before any onlyRefer request is made.
        assertNull(server.last("/api/Order/onlyRefer"));

        // Tapping ll_content switches to pickup, which needs no address; the order then goes out
        // with pickup_type 2.
        tap(order.findViewById(R.id.ll_content));
        aSecondLater();
        tap(order.findViewById(R.id.tvOk));
        assertEquals("2", server.last("/api/Order/onlyRefer").params.get("pickup_type"));
    }

    @Test
    public void aCouponLowersTheAmountToPayAndGoesWithTheOrder() throws Exception {
        CheckOrderActivity order = buyNow();
        // The preferential money view opens the coupon list, which asks canUseCoupon with each
        // shop's id and sum.
        tap(order.findViewById(R.id.tvPreferentialMoney));
        CouponListActivity coupons = follow(order, CouponListActivity.class);
        String sent = server.last("/api/Order/canUseCoupon").params.get("data");
        assertTrue(sent, sent.contains("\"shop_id\":\"301\"") && sent.contains("\"money\":\"368.00\""));
        tap(root(coupons), "满200减20");
        // The coupon list returns result code 2020; receiveResult hands that result to the
        // checkout, since the two activities are started separately here.
        assertEquals(2020, Shadows.shadowOf(coupons).getResultCode());
        Shadows.shadowOf(order).receiveResult(new Intent(order, CouponListActivity.class), 2020, Shadows.shadowOf(coupons).getResultIntent());
        // The chosen coupon takes 20 off: 368.00 - 20 = 348.00.
        assertEquals("348.00", ((TextView) order.findViewById(R.id.tvSumMoney)).getText().toString());
        aSecondLater();
        tap(order.findViewById(R.id.tvOk));
        // The picked coupon's id 61 goes with the order.
        assertEquals("61", server.last("/api/Order/onlyRefer").params.get("coupon_id"));
    }

    @Test
    public void theCartsCouponsAreAskedForWithEachShopsOwnSum() throws Exception {
        CheckOrderActivity order = checkOutTheCart();
        tap(order.findViewById(R.id.tvPreferentialMoney));
        follow(order, CouponListActivity.class);
        String sent = server.last("/api/Order/canUseCoupon").params.get("data");
        // Each shop is asked about with its own sum, 418.0 and 39.0, matching the totals traced in
        // the first test.
        assertTrue(sent, sent.contains("\"money\":\"418.0\"") && sent.contains("\"money\":\"39.0\""));
    }

    @Test
    public void leavingThePaymentLeadsToTheUnpaidOrders() throws Exception {
        CheckOrderActivity order = buyNow();
        aSecondLater();
        tap(order.findViewById(R.id.tvOk));
        aSecondLater();
        // Backing out of the pay dialog asks for confirmation in an AlertDialog; its positive
        // button opens MyOrderActivity with type 1.
        tap(shown(SelectPayTypeDialog.class).findViewById(R.id.ivBack));
        android.app.AlertDialog ask = shown(android.app.AlertDialog.class);
        assertTrue(texts(ask.getWindow().getDecorView()).contains("是否要取消支付"));
        tap(ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        Intent orders = nextStarted(order);
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(1, orders.getIntExtra("type", -1));
    }

    @Test
    public void withoutAPayPasswordTheBalanceAsksToSetOne() throws Exception {
        CheckOrderActivity order = checkOutTheCart();
        // The pay-password state is set to 0 only after the checkout is open, and the balance
        // choice below still sees it.
        SpUtils.savePwdState(0);
        aSecondLater();
        tap(order.findViewById(R.id.tvOk));
        payWith(R.id.tvBalance);
        CenterTipsDialog ask = shown(CenterTipsDialog.class);
        assertTrue(texts(ask.getWindow().getDecorView()).contains("未设置密码是否跳转到密码设置页面?"));
        // Confirming the prompt opens PayPwdActivity, and no balance payment is sent.
        tap(ask.findViewById(R.id.tv_center_tips_sure));
        assertEquals(PayPwdActivity.class.getName(), nextStarted(order).getComponent().getClassName());
        assertNull(server.last("/api/Order/balancePay"));
    }

    @Test
    public void anotherAddressIsPickedForTheOrder() throws Exception {
        CheckOrderActivity order = buyNow();
        // Tapping the address block starts the address list for a result.
        tap(order.findViewById(R.id.cl));
        Intent lastStarted = nextStarted(order);
        // A copy is started so that lastStarted stays as it is when it is passed to receiveResult
        // below.
        AddressListActivity addresses = start(AddressListActivity.class, new Intent(lastStarted));
        tap(root(addresses), "浙江省杭州市余杭区仓前街道良睦路12号仓库");
        // Picking an address by its text finishes the list with result code 2020; the checkout
        // then shows that address and orders with its id, 42.
        assertEquals(2020, Shadows.shadowOf(addresses).getResultCode());
        assertTrue(addresses.isFinishing());
        Shadows.shadowOf(order).receiveResult(lastStarted, 2020, Shadows.shadowOf(addresses).getResultIntent());
        assertEquals("浙江省杭州市余杭区仓前街道良睦路12号仓库", ((TextView) order.findViewById(R.id.tvAddress)).getText().toString());
        aSecondLater();
        tap(order.findViewById(R.id.tvOk));
        assertEquals("42", server.last("/api/Order/onlyRefer").params.get("add_id"));
    }

    @Test
    public void anAddressBecomesTheDefaultOrIsDeleted() throws Exception {
        CheckOrderActivity order = buyNow();
        tap(order.findViewById(R.id.cl));
        AddressListActivity addresses = start(AddressListActivity.class, nextStarted(order));
        RecyclerView list = addresses.findViewById(R.id.recyclerView);
        // Row 1's default button sends setDefault for address 42 and updates the list's data
        // without reloading it: row 1 becomes "1" and row 0 becomes "3".
        tap(list.getChildAt(1).findViewById(R.id.tvNormal));
        assertEquals("42", server.last("/api/Address/setDefault").params.get("add_id"));
        List<AddressListBean.DataBean> shown = ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getData();
        assertEquals("1", shown.get(1).getIs_default());
        assertEquals("3", shown.get(0).getIs_default());

        // Deleting row 0 sends address 41's id and removes the row from the list.
        tap(list.getChildAt(0).findViewById(R.id.tvDelete));
        assertEquals("41", server.last("/api/Address/delAddress").params.get("add_id"));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void anAddressIsEditedOrAddedWithARegionFromThePicker() throws Exception {
        CheckOrderActivity order = buyNow();
        tap(order.findViewById(R.id.cl));
        AddressListActivity addresses = start(AddressListActivity.class, nextStarted(order));
        // Editing opens EditAddressActivity with the row's fields filled in, including its region
        // joined into one text.
        tap(((RecyclerView) addresses.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.tvEdit));
        EditAddressActivity edit = follow(addresses, EditAddressActivity.class);
        assertEquals("编辑地址", ((TextView) edit.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("浙江省杭州市西湖区", ((TextView) edit.findViewById(R.id.tvArea)).getText().toString());
        ((EditText) edit.findViewById(R.id.etName)).setText("张建国");
        tap(edit.findViewById(R.id.tvSave));
        // Saving an edit sends the address's id with the changed name and its default flag "1",
        // then finishes the editor.
        Map<String, String> sent = server.last("/api/Address/edit").params;
        assertEquals("41", sent.get("add_id"));
        assertEquals("张建国", sent.get("name"));
        assertEquals("1", sent.get("is_default"));
        assertTrue(edit.isFinishing());

        // The title's right button opens the same editor empty, for a new address.
        tap(addresses.findViewById(R.id.tvTitleRight));
        EditAddressActivity add = follow(addresses, EditAddressActivity.class);
        assertEquals("添加地址", ((TextView) add.findViewById(R.id.tvTitle)).getText().toString());
        ((EditText) add.findViewById(R.id.etName)).setText("李四");
        ((EditText) add.findViewById(R.id.etTel)).setText("1380013");
        tap(add.findViewById(R.id.tvSave));
        // A seven-digit phone number is refused; with eleven digits, the missing region is the
        // next refusal, and no add request has gone out.
        assertEquals("手机号码格式错误", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.etTel)).setText("13900139000");
        tap(add.findViewById(R.id.tvSave));
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/api/Address/add"));

        // The region list is read from the assets on a thread of its own.
        waitUntil(() -> false, 500);
        // The condition above never holds, so it always waits its full 500 ms before the picker is
        // opened.
        tap(add.findViewById(R.id.tvArea));
        // Confirming the picker without scrolling takes its preselected province, city and
        // district and joins them into tvArea.
        tap(shownDialog().getWindow().getDecorView(), "确定");
        assertEquals("北京市北京市东城区", ((TextView) add.findViewById(R.id.tvArea)).getText().toString());
        ((EditText) add.findViewById(R.id.etAddress)).setText("东直门外大街1号");
        tap(add.findViewById(R.id.tvSave));
        // A new address sends province and area as separate fields, default flag "2" and no
        // add_id.
        sent = server.last("/api/Address/add").params;
        assertEquals("北京市", sent.get("province"));
        assertEquals("东城区", sent.get("area"));
        assertEquals("2", sent.get("is_default"));
        assertNull(sent.get("add_id"));
    }

    /** A gift of the mine tab's points mall, two of it, to its order. */
    private IntergralGoodsOrderSureActivity redeemTwo() throws Exception {
        // Gift 802 is opened from the points mall's list by its shown name, and its detail is
        // asked for by iid.
        IntegralMallActivity mall = pointsMall();
        tap(root(mall), "数字万用表");
        IntegralMallDetailActivity gift = follow(mall, IntegralMallDetailActivity.class);
        assertEquals("802", server.last("/admin.php/api/user/integralmall_deatil").params.get("iid"));
        assertEquals("1200积分兑换", ((TextView) gift.findViewById(R.id.tvJf)).getText().toString());
        // Each add raises the count, and the price label follows it: 2 x 1200 = 2400 points.
        tap(gift.findViewById(R.id.tvAdd));
        assertEquals("2400积分兑换", ((TextView) gift.findViewById(R.id.tvJf)).getText().toString());
        // The points label itself is the redeem button and opens the points order page.
        tap(gift.findViewById(R.id.tvJf));
        return follow(gift, IntergralGoodsOrderSureActivity.class);
    }

    /** The mine tab's points mall, opened from the points page. */
    private IntegralMallActivity pointsMall() throws Exception {
        // Child 4 is the mine tab again; its points entry opens MyIntegralActivity, whose tvJfsc
        // opens the points mall.
        main = (MainActivity) start(launcherActivity(), new Intent());
        tap(((RadioGroup) main.findViewById(R.id.radio_group)).getChildAt(4));
        tap(fragmentView(main, Tab4Fragment.class).findViewById(R.id.tvJfdh));
        MyIntegralActivity points = follow(main, MyIntegralActivity.class);
        tap(points.findViewById(R.id.tvJfsc));
        return follow(points, IntegralMallActivity.class);
    }

    @Test
    public void pullingUpThePointsMallAddsTheNextPageUnderTheFirst() throws Exception {
        // The first page holds two gifts out of a totalnum of 12, so there are more pages to load.
        server.answer("/admin.php/api/user/integralmall", "{\"code\":200,\"data\":{\"totalnum\":12,\"list\":["
                + "{\"iid\":\"801\",\"pro_name\":\"多功能电动车维修工具套装\",\"score\":\"3000\",\"price\":\"199.00\"},"
                + "{\"iid\":\"802\",\"pro_name\":\"数字万用表\",\"score\":\"1200\",\"price\":\"89.00\"}]}}");
        IntegralMallActivity mall = pointsMall();
        server.answer("/admin.php/api/user/integralmall", "{\"code\":200,\"data\":{\"totalnum\":12,\"list\":["
                + "{\"iid\":\"803\",\"pro_name\":\"充电器\",\"score\":\"800\",\"price\":\"59.00\"}]}}");
        // Pulling up asks for page 2 and appends its single gift after the first two instead of
        // replacing them.
        pullUp(mall.findViewById(R.id.smartRefresh));
        assertEquals("2", server.last("/admin.php/api/user/integralmall").params.get("page"));
        RecyclerView list = mall.findViewById(R.id.recyclerView);
        List<IntegralmallBean.DataBean.ListBean> gifts = ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getData();
        assertEquals(List.of("多功能电动车维修工具套装", "数字万用表", "充电器"), gifts.stream().map(IntegralmallBean.DataBean.ListBean::getPro_name).toList());
    }

    @Test
    public void aGiftIsRedeemedWithPointsToTheDefaultAddress() throws Exception {
        IntergralGoodsOrderSureActivity order = redeemTwo();
        // The order page shows the total points, 2400, and the count as "x2".
        assertEquals("2400", ((TextView) order.findViewById(R.id.tv_total_intergral)).getText().toString());
        assertEquals("x2", ((TextView) order.findViewById(R.id.tv_intergral_goods_num)).getText().toString());
        assertTrue(texts(root(order)).contains("浙江省杭州市西湖区文三路88号电动车维修店"));
        // Confirming goes through an AlertDialog; its positive button sends duihuanpro with the
        // gift id, the default address 41 and num 2, then finishes the page.
        tap(order.findViewById(R.id.tv_sure_order));
        android.app.AlertDialog ask = shown(android.app.AlertDialog.class);
        tap(ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        Map<String, String> sent = server.last("/admin.php/api/user/duihuanpro").params;
        assertEquals("802", sent.get("iid"));
        assertEquals("41", sent.get("aid"));
        assertEquals("2", sent.get("num"));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertTrue(order.isFinishing());
    }

    @Test
    public void aGiftWithoutAnAddressIsNotRedeemed() throws Exception {
        // Without a default address the page shows tvGo, and confirming only shows a toast; no
        // duihuanpro request is made.
        server.answer("/api/Address/defaultAddress", "{\"code\":201,\"msg\":\"暂无默认地址\"}");
        IntergralGoodsOrderSureActivity order = redeemTwo();
        assertEquals(View.VISIBLE, order.findViewById(R.id.tvGo).getVisibility());
        tap(order.findViewById(R.id.tv_sure_order));
        assertEquals("地址为空请求输入地址", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/admin.php/api/user/duihuanpro"));
    }
}
