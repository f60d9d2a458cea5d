package com.dralero.electricox;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.electricox.bean.CheckOrderBean;
import com.dralero.electricox.ui.MainActivity;
import com.dralero.electricox.ui.Tab4Fragment;
import com.dralero.electricox.ui.activity.CheckOrderActivity;
import com.dralero.electricox.ui.activity.ShopCarActivity;
import com.dralero.electricox.ui.dialog.SpeceDialog;
import com.dralero.electricox.widget.viewpager.NoScrollViewPager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Mall: cart, checkout, payment, addresses and points redemption. */
public class MallTestCartTest extends MallTestBase {

    private MainActivity main;

    /** The view of the main screen's tab fragment of the class. */
    private static View tabView(MainActivity main, Class<?> tab) {
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    /** The mine tab's cart. */
    private ShopCarActivity openCart() throws Exception {
        main = (MainActivity) start(launcherActivity(), new Intent());
        tap(((RadioGroup) main.findViewById(R.id.radio_group)).getChildAt(4));
        tap(tabView(main, Tab4Fragment.class).findViewById(R.id.tv3));
        return follow(main, ShopCarActivity.class);
    }

    /** The row of the cart's shop at shop, scrolled into view. */
    private static View shopRow(ShopCarActivity cart, int shop) {
        RecyclerView shops = cart.findViewById(R.id.recyclerView);
        shops.scrollToPosition(shop);
        settle();
        return shops.getLayoutManager().findViewByPosition(shop);
    }

    /** The row of the cart's shop at shop and its goods at goods. */
    private static View goodsRow(ShopCarActivity cart, int shop, int goods) {
        RecyclerView list = shopRow(cart, shop).findViewById(R.id.itemRecyclerView);
        return list.getChildAt(goods);
    }

    private static String text(ShopCarActivity cart, int id) {
        return ((TextView) cart.findViewById(id)).getText().toString();
    }

    @Test
    public void tickedGoodsAddUpAndGoToTheCheckout() throws Exception {
        ShopCarActivity cart = openCart();
        assertTrue(texts(shopRow(cart, 1)).contains("诚信电动车配件"));
        tap(shopRow(cart, 0).findViewById(R.id.cb));
        // 368.00 + 2 x 25.00
        assertEquals("418.00", text(cart, R.id.tvSumMoney));
        tap(goodsRow(cart, 1, 0).findViewById(R.id.cb_child));
        assertEquals("457.00", text(cart, R.id.tvSumMoney));

        tap(cart.findViewById(R.id.tvBtn));
        Intent order = nextStarted(cart);
        assertEquals(CheckOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("double", order.getStringExtra("type"));
        CheckOrderBean bean = (CheckOrderBean) order.getSerializableExtra("bean");
        assertEquals("457.00", bean.getSumMoney());
        assertEquals(2, bean.getData().size());
        assertEquals("7003", bean.getData().get(1).getBeans().get(0).getCart_id());
    }

    @Test
    public void nothingTickedIsNeitherCheckedOutNorDeleted() throws Exception {
        ShopCarActivity cart = openCart();
        tap(cart.findViewById(R.id.tvBtn));
        assertEquals("商品选择不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(cart));

        tap(cart.findViewById(R.id.tvTitleRight));
        assertEquals("删除", text(cart, R.id.tvBtn));
        tap(cart.findViewById(R.id.tvBtn));
        assertEquals("删除不能为空", ShadowToast.getTextOfLatestToast());
        tap(goodsRow(cart, 1, 0).findViewById(R.id.cb_child));
        tap(cart.findViewById(R.id.tvBtn));
        assertEquals("7003", server.last("/api/cart/delCarts").params.get("cart_ids"));
    }

    @Test
    public void aQuantityOrSpecChangeIsSent() throws Exception {
        ShopCarActivity cart = openCart();
        tap(goodsRow(cart, 0, 0).findViewById(R.id.tvAdd));
        Map<String, String> sent = server.last("/api/cart/changeNum").params;
        assertEquals("7001", sent.get("cart_id"));
        assertEquals("2", sent.get("num"));
        assertEquals("2", ((TextView) goodsRow(cart, 0, 0).findViewById(R.id.tvNum)).getText().toString());

        tap(goodsRow(cart, 0, 0).findViewById(R.id.tvSpece));
        assertEquals("5001", server.last("/api/Goods/skuDetail").params.get("good_id"));
        SpeceDialog dialog = shown(SpeceDialog.class);
        tap(dialog.getWindow().getDecorView(), "60V350W");
        tap(dialog.findViewById(R.id.tvOk));
        sent = server.last("/api/cart/changeSku").params;
        assertEquals("7001", sent.get("cart_id"));
        assertEquals("9012", sent.get("adminsku_id"));
    }

    @Test
    public void anEmptyCartLeadsToTheCategoryTab() throws Exception {
        server.answer("/api/cart/cartList", "{\"code\":201,\"msg\":\"购物车为空\"}");
        ShopCarActivity cart = openCart();
        assertEquals(View.VISIBLE, cart.findViewById(R.id.LLno).getVisibility());
        tap(cart.findViewById(R.id.tvGoLook));
        assertEquals(3, ((NoScrollViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(cart.isFinishing());
    }
}
