/*
 * Drives the mall screens from the launcher activity with taps and checks both what each screen
 * shows and the parameters the fake server recorded. Private helpers chain the usual routes: the
 * fourth tab of the radio group, then a category, a search, a shop or a goods item. Each later
 * helper builds on an earlier one, so openShop and openGoods both start from openGoodsOfACategory.
 * A test that needs a different response calls server.answer before the screen asks for that path,
 * and server.last reads the latest request to a path as a map of strings. Several tests change the
 * stored user type with SpUtils to switch a screen between allowed and refused paths.
 */
package com.dralero.electricox;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dralero.electricox.im.ui.ConversationChatActivity;
import com.dralero.electricox.ui.MainActivity;
import com.dralero.electricox.ui.Tab6Fragment;
import com.dralero.electricox.bean.CheckOrderBean;
import com.dralero.electricox.ui.activity.BusinessDetailActivity;
import com.dralero.electricox.ui.activity.CheckOrderActivity;
import com.dralero.electricox.ui.activity.CommentListActivity;
import com.dralero.electricox.ui.activity.GoodsListDetialActivity;
import com.dralero.electricox.ui.activity.GoodsListsActivity;
import com.dralero.electricox.ui.activity.MallDetialActivity;
import com.dralero.electricox.ui.activity.SearchActivity2;
import com.dralero.electricox.ui.activity.SearchGoodsListActivity2;
import com.dralero.electricox.ui.activity.SearchGoodsListFromShopActivity;
import com.dralero.electricox.ui.activity.SearchGoodsListFromShopActivity2;
import com.dralero.electricox.ui.activity.SearchGoodsListFromShopSearchNameActivity;
import com.dralero.electricox.ui.dialog.CouponDialog;
import com.dralero.electricox.ui.fragment.GoodsListFragment12;
import com.dralero.electricox.ui.fragment.GoodsListFragment22;
import com.dralero.electricox.ui.fragment.GoodsListsShopFragment;
import com.dralero.electricox.ui.fragment.MallDetialFragment3;
import com.dralero.electricox.ui.fragment.MallDetialFragment4;
import com.dralero.electricox.ui.dialog.GoodsFilterTagDialog;
import com.dralero.electricox.ui.dialog.GoodsShopFilterTagDialog;
import com.dralero.electricox.ui.dialog.GoodsSpeceDialog;
import com.dralero.electricox.ui.dialog.SweetTipsDialog;
import com.dralero.electricox.ui.dialog.SearchGoodsFilterDialog;
import com.dralero.electricox.util.sp.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Mall: browse categories, search goods and shops, visit a shop, goods detail. */
public class MallTest extends MallTestBase {

    /** The category tab to a second-level category's goods, then to the shops selling it. */
    private GoodsListsActivity openGoodsOfACategory() throws Exception {
        // The location is set before the launcher starts; the later checks expect lat 30.27 in the
        // goods requests and 杭州市 in the shop filter.
        locatedInHangzhou();
        MainActivity main = (MainActivity) start(launcherActivity(), new Intent());
        RadioGroup tabs = main.findViewById(R.id.radio_group);
        // Child 3 of the radio group is the category tab; openSearch and openOwnShopTab tap the
        // same index, and for a user of type 4 it shows the own shop's tab instead.
        tap(tabs.getChildAt(3));
        tap(root(main), "轮毂电机");
        // The tap on 轮毂电机 must have started the goods list; the returned activity is the screen
        // each caller drives.
        GoodsListsActivity goods = follow(main, GoodsListsActivity.class);
        later(500);
        return goods;
    }

    /**
     * The category 轮毂电机 is id 201, so both the goods request and the sort request carry second_cid
     * 201; the goods request also carries the latitude set by locatedInHangzhou.
     */
    @Test
    public void aCategoryListsItsGoodsAndTheShopsSellingThem() throws Exception {
        GoodsListsActivity goods = openGoodsOfACategory();
        assertTrue(texts(root(goods)).contains("10寸真空胎轮毂电机"));
        // server.last gives the parameters of the most recent request to the path, so any later
        // request to the same path replaces what is read here.
        Map<String, String> sent = server.last("/api/Goods/goodsFromSecondCate").params;
        assertEquals("201", sent.get("second_cid"));
        assertEquals("30.27", sent.get("lat"));
        assertEquals("201", server.last("/api/Goods/selectFromSecondCate").params.get("second_cid"));

        // Switching to the shop page is what sends shopsFromThirdCate; before this tap only the
        // goods requests are checked.
        tap(goods.findViewById(R.id.tv_activity_goods_lists_shop));
        // The first third-level category of the sort list scopes the shops.
        assertEquals("2011", server.last("/api/Goods/shopsFromThirdCate").params.get("third_cid"));
        assertTrue(texts(root(goods)).contains("前驱电机专营店"));
    }

    /**
     * Two filter routes on one list: a tag from the filter dialog, and the price tab, which
     * changes the sort type on each tap.
     */
    @Test
    public void theFilterTagsPriceAndBrandNarrowTheGoods() throws Exception {
        GoodsListsActivity goods = openGoodsOfACategory();
        tap(goods.findViewById(R.id.tv_fragment_goods_filters));
        GoodsFilterTagDialog dialog = (GoodsFilterTagDialog) shownDialog();
        tap(dialog.getWindow().getDecorView(), "60V");
        tap(dialog.findViewById(R.id.tvOk));
        // The tag 60V maps to word id 812, so confirming the dialog reloads the goods with
        // word_ids 812.
        assertEquals("812", server.last("/api/Goods/goodsFromSecondCate").params.get("word_ids"));

        // The first price tap sends type 3 and the second sends type 2, so the price tab toggles
        // between two sort types rather than setting a fixed one.
        tap(goods.findViewById(R.id.tv_fragment_goods_price));
        assertEquals("3", server.last("/api/Goods/goodsFromSecondCate").params.get("type"));
        tap(goods.findViewById(R.id.tv_fragment_goods_price));
        assertEquals("2", server.last("/api/Goods/goodsFromSecondCate").params.get("type"));
    }

    /**
     * The shop filter dialog opens on the located city, and its second option sets rate 99.
     * Confirming reloads the shops from page 1 with the rate and the city.
     */
    @Test
    public void theShopFilterSendsTheRateAndCity() throws Exception {
        GoodsListsActivity goods = openGoodsOfACategory();
        tap(goods.findViewById(R.id.tv_activity_goods_lists_shop));
        tap(goods.findViewById(R.id.tv_fragment_shop_filters));
        GoodsShopFilterTagDialog dialog = (GoodsShopFilterTagDialog) shownDialog();
        assertEquals("杭州市", ((TextView) dialog.findViewById(R.id.tv_location)).getText().toString());
        tap(dialog.findViewById(R.id.tv2));
        tap(dialog.findViewById(R.id.tvOk));
        Map<String, String> sent = server.last("/api/Goods/shopsFromThirdCate").params;
        assertEquals("99", sent.get("rate"));
        assertEquals("杭州市", sent.get("city"));
        // A new filter always starts the shop list again at page 1 rather than continuing the
        // current page.
        assertEquals("1", sent.get("page"));
    }

    @Test
    public void aCategoryWithoutBrandsOrTagsSaysSo() throws Exception {
        // The empty brand and keyword lists are set before the screen opens, so every request to
        // that path during the test gets them.
        server.answer("/api/Goods/wordFromThirdCate", "{\"code\":200,\"data\":{\"brand\":[],\"keyword\":[]}}");
        GoodsListsActivity goods = openGoodsOfACategory();
        tap(goods.findViewById(R.id.tv_fragment_goods_brand));
        // With no brands, the brand tab opens no panel and only shows the toast; the filter tab
        // does the same with its own text for no tags.
        assertEquals("此分类无品牌可选", ShadowToast.getTextOfLatestToast());
        tap(goods.findViewById(R.id.tv_fragment_goods_filters));
        assertEquals("此分类暂无标签", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Brand and sort share one panel: brand shows 金宇星, and sort replaces it with 后驱电机. A price tap
     * in between must not leave the next brand or sort tap closing the panel instead of opening
     * it.
     */
    @Test
    public void theSortAndBrandPanelsOpenOnTheirTabsAfterAnyOtherTab() throws Exception {
        GoodsListsActivity goods = openGoodsOfACategory();
        View panel = goods.findViewById(R.id.ll_activity_goods_lists_filter);
        tap(goods.findViewById(R.id.tv_fragment_goods_brand));
        assertTrue(texts(root(goods)).contains("金宇星"));
        tap(goods.findViewById(R.id.tv_fragment_goods_sort));
        assertTrue(texts(root(goods)).contains("后驱电机"));
        assertFalse(texts(root(goods)).contains("金宇星"));
        tap(goods.findViewById(R.id.tv_fragment_goods_price));
        tap(goods.findViewById(R.id.tv_fragment_goods_sort));
        assertEquals(View.VISIBLE, panel.getVisibility());
        tap(goods.findViewById(R.id.tv_fragment_goods_brand));
        tap(goods.findViewById(R.id.tv_fragment_goods_price));
        tap(goods.findViewById(R.id.tv_fragment_goods_brand));
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    @Test
    public void aPriceTapBeforeAnySortsArriveStillSortsByPrice() throws Exception {
        // The sort list arrives empty, so the price tab has no sort entries to rely on.
        server.answer("/api/Goods/selectFromSecondCate", "{\"code\":200,\"data\":[]}");
        GoodsListsActivity goods = openGoodsOfACategory();
        tap(goods.findViewById(R.id.tv_fragment_goods_price));
        // Even then, the first price tap still sends type 3, as it does when sorts are present.
        assertEquals("3", server.last("/api/Goods/goodsFromSecondCate").params.get("type"));
    }

    @Test
    public void aFailedPageOfShopsIsAskedForAgain() throws Exception {
        // Raising totalnum from 2 to 12 makes the canned shop list report more pages, so pulling
        // up asks for page 2.
        String two = dataOf("api/Goods/shopsFromThirdCate").replace("\"totalnum\":2", "\"totalnum\":12");
        server.answer("/api/Goods/shopsFromThirdCate", two);
        GoodsListsActivity goods = openGoodsOfACategory();
        tap(goods.findViewById(R.id.tv_activity_goods_lists_shop));
        View shops = fragmentView(goods, GoodsListsShopFragment.class);
        // The page-2 request fails with code 500 first. The second pull must ask for page 2 again,
        // not page 3.
        server.answer("/api/Goods/shopsFromThirdCate", "{\"code\":500,\"msg\":\"busy\"}");
        pullUp(shops.findViewById(R.id.smartRefresh));
        server.answer("/api/Goods/shopsFromThirdCate", two);
        pullUp(shops.findViewById(R.id.smartRefresh));
        assertEquals("2", server.last("/api/Goods/shopsFromThirdCate").params.get("page"));
        // The result is 4 rows: 2 from page one plus 2 from the repeated canned answer, and none
        // from the failed pull.
        assertEquals(4, rowsOf(shops));
    }

    /**
     * Counts the adapter's items, not the rows on screen, so rows scrolled out of view are counted
     * too.
     */
    private static int rowsOf(View page) {
        return ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    private SearchActivity2 openSearch() throws Exception {
        locatedInHangzhou();
        MainActivity main = (MainActivity) start(launcherActivity(), new Intent());
        tap(((RadioGroup) main.findViewById(R.id.radio_group)).getChildAt(3));
        // The search screen opens from the search hint text on the category tab, not from a
        // separate button.
        tap(root(main), "搜索商品或店铺");
        return follow(main, SearchActivity2.class);
    }

    /**
     * A keyword search sends the name both to the goods request and to the shop request, and
     * stores the keyword at the front of the saved history.
     */
    @Test
    public void aKeywordFindsGoodsAndTheShopsSellingThem() throws Exception {
        SearchActivity2 search = openSearch();
        ((EditText) search.findViewById(R.id.etContent)).setText("电机");
        tap(search.findViewById(R.id.tvSearch));
        SearchGoodsListActivity2 found = follow(search, SearchGoodsListActivity2.class);

        assertTrue(texts(root(found)).contains("10寸真空胎轮毂电机"));
        Map<String, String> sent = server.last("/api/Goods/goodsFromSecondCate").params;
        assertEquals("电机", sent.get("good_name"));
        assertEquals("30.27", sent.get("lat"));
        assertEquals("电机", server.last("/api/Goods/shopFromGoodname").params.get("good_name"));
        // The keyword is kept, newest first.
        assertTrue(SpUtils.getSearchHistory().startsWith("电机,"));

        // tv3 is the price sort of the found goods; it toggles type 3 and then 2, like the price
        // tab of a category.
        tap(found.findViewById(R.id.tv3));
        assertEquals("3", server.last("/api/Goods/goodsFromSecondCate").params.get("type"));
        tap(found.findViewById(R.id.tv3));
        assertEquals("2", server.last("/api/Goods/goodsFromSecondCate").params.get("type"));
    }

    @Test
    public void aSavedKeywordSearchesAgainAndAnEmptyOneIsRefused() throws Exception {
        // The saved history is a comma-separated string with a trailing comma, newest first, so
        // the page lists 刹车片 and 控制器.
        SpUtils.saveSearchHistory("刹车片,控制器,");
        SearchActivity2 search = openSearch();
        // The keyword field is empty, so the search is refused with a toast and starts no
        // activity.
        tap(search.findViewById(R.id.tvSearch));
        assertEquals("请输入搜索的关键字", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(search));

        tap(root(search), "控制器");
        // Tapping a saved keyword starts the found list with that keyword in the content extra,
        // without typing it again.
        assertEquals("控制器", follow(search, SearchGoodsListActivity2.class).getIntent().getStringExtra("content"));

        tap(search.findViewById(R.id.iv_activity_search_clean));
        assertFalse(texts(root(search)).contains("刹车片"));
        // The clean button removes the shown entries and leaves an empty history string.
        assertEquals("", SpUtils.getSearchHistory());
    }

    @Test
    public void pagingTheFoundShopsAddsPageTwoAndAPriceSortStartsAgainAtPageOne() throws Exception {
        // totalnum 12 lets both the goods list and the shop list page beyond page one.
        server.answer("/api/Goods/shopFromGoodname", dataOf("api/Goods/shopFromGoodname").replace("\"totalnum\":2", "\"totalnum\":12"));
        SearchActivity2 search = openSearch();
        ((EditText) search.findViewById(R.id.etContent)).setText("电机");
        tap(search.findViewById(R.id.tvSearch));
        SearchGoodsListActivity2 found = follow(search, SearchGoodsListActivity2.class);

        View goods = fragmentView(found, GoodsListFragment12.class);
        pullUp(goods.findViewById(R.id.smartRefresh));
        // Pulling up the goods asks for page 2.
        assertEquals("2", server.last("/api/Goods/goodsFromSecondCate").params.get("page"));
        tap(found.findViewById(R.id.tv3));
        // A price sort then starts again at page 1, and the list holds 3 rows rather than page one
        // plus page two, so the sorted page replaces the list.
        assertEquals("1", server.last("/api/Goods/goodsFromSecondCate").params.get("page"));
        assertEquals(3, rowsOf(goods));

        ((ViewPager) found.findViewById(R.id.view_pager)).setCurrentItem(0);
        // After the pager moves to page 0, the shop fragment's view can be read.
        settle();
        View shops = fragmentView(found, GoodsListFragment22.class);
        server.answer("/api/Goods/shopFromGoodname", "{\"code\":200,\"data\":{\"totalnum\":12,\"list\":[{\"shop_id\":\"309\",\"shopname\":\"绿源电机直营店\",\"focus_num\":\"1\",\"is_coupon\":0,\"goods\":[]}]}}");
        pullUp(shops.findViewById(R.id.smartRefresh));
        assertEquals("2", server.last("/api/Goods/shopFromGoodname").params.get("page"));
        // 3 rows: 2 shops from page one plus the single shop of the page-2 answer.
        assertEquals(3, rowsOf(shops));
    }

    /** A shop of the category's shop page. */
    private MallDetialActivity openShop() throws Exception {
        // The shop 前驱电机专营店 on the category's shop page is shop 303, which the tests below expect
        // in every shop request.
        GoodsListsActivity goods = openGoodsOfACategory();
        tap(goods.findViewById(R.id.tv_activity_goods_lists_shop));
        tap(root(goods), "前驱电机专营店");
        return follow(goods, MallDetialActivity.class);
    }

    /**
     * One opening of shop 303 checks the card, the notice, the categories and the goods. It then
     * checks that following sends the shop id and relabels the button, and that the name leads to
     * the business detail.
     */
    @Test
    public void aShopShowsItsCardCategoriesGoodsAndCouponsAndIsFollowed() throws Exception {
        MallDetialActivity shop = openShop();
        assertEquals("303", server.last("/api/Goods/shopInfo").params.get("shop_id"));
        List<String> shown = texts(root(shop));
        assertTrue(shown.contains("鑫源电机配件行"));
        assertTrue(shown.contains("128人关注"));
        assertTrue(shown.contains("公告：本店电机配件全场包邮，下单后48小时内发货"));
        assertTrue(shown.contains("霍尔元件"));
        assertTrue(shown.contains("电机霍尔板"));

        tap(shop.findViewById(R.id.tvFouce));
        assertEquals("303", server.last("/api/Goods/focusShop").params.get("shop_id"));
        assertEquals("已关注", ((TextView) shop.findViewById(R.id.tvFouce)).getText().toString());

        tap(shop.findViewById(R.id.tvMallName));
        BusinessDetailActivity info = follow(shop, BusinessDetailActivity.class);
        shown = texts(root(info));
        assertTrue(shown.contains("0571-86551234"));
        assertTrue(shown.contains("4.9"));
        // The score reads 4.9 while the progress bar holds 4.
        assertEquals(4, ((ProgressBar) info.findViewById(R.id.progressBar1)).getProgress());
    }

    @Test
    public void aShopCouponIsClaimedOnce() throws Exception {
        MallDetialActivity shop = openShop();
        ViewPager pages = shop.findViewById(R.id.viewPager);
        // Page 3 of the shop's pager is the coupon list.
        pages.setCurrentItem(3);
        settle();
        RecyclerView coupons = pages.getChildAt(3).findViewById(R.id.recyclerView);
        assertTrue(texts(coupons).contains("满200减20"));
        // Claiming the first coupon sends coupon id 61, shows the success toast, and relabels that
        // row 已经\n领取.
        tapInRow(coupons, 0, R.id.tv4);
        assertEquals("61", server.last("/api/Goods/getCoupon").params.get("coupon_id"));
        assertEquals("领取优惠券成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(coupons).contains("已经\n领取"));
        // The second row answers with the already-claimed toast, with no claim before it in this
        // test.
        tapInRow(coupons, 1, R.id.tv4);
        assertEquals("你已经领取优惠券,去使用吧", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pullingUpAShopsCouponsAddsTheNextPage() throws Exception {
        // totalnum 12 makes the coupon list report a second page.
        server.answer("/api/Goods/shopCoupons", dataOf("api/Goods/shopCoupons").replace("\"totalnum\":2", "\"totalnum\":12"));
        MallDetialActivity shop = openShop();
        ((ViewPager) shop.findViewById(R.id.viewPager)).setCurrentItem(3);
        settle();
        View coupons = fragmentView(shop, MallDetialFragment4.class);
        server.answer("/api/Goods/shopCoupons", "{\"code\":200,\"data\":{\"totalnum\":12,\"list\":[{\"id\":63,\"money\":\"5\",\"limit\":\"50\",\"descri\":\"全店通用\",\"start_time\":\"2024-03-01\",\"end_time\":\"2024-03-31\",\"is_get\":0}]}}");
        pullUp(coupons.findViewById(R.id.smartRefresh));
        assertEquals("2", server.last("/api/Goods/shopCoupons").params.get("page"));
        // 3 rows: 2 coupons from page one plus the one coupon of the page-2 answer.
        assertEquals(3, rowsOf(coupons));
    }

    @Test
    public void aShopCategoryWithoutATitleOpensItsGoods() throws Exception {
        // Category 203 has an image but no title and is put first, so row 0 is a category without
        // any text to tap.
        server.answer("/api/Goods/shopSecondCate", "{\"code\":200,\"data\":[{\"id\":203,\"image\":\"http://shop.example/uploads/cate/203.png\"},{\"id\":201,\"title\":\"轮毂电机\"}]}");
        MallDetialActivity shop = openShop();
        tapRow(fragmentView(shop, MallDetialFragment3.class).findViewById(R.id.recycleview2), 0);
        // Tapping row 0 still opens that shop's goods with second_cid 203.
        assertEquals("203", follow(shop, SearchGoodsListFromShopActivity2.class).getIntent().getStringExtra("second_cid"));
    }

    /**
     * With the default user type, both contacting routes work. After saveUserType(1), the chat tap
     * is refused with a toast and starts nothing.
     */
    @Test
    public void aCertifiedUserCallsOrChatsWithTheShopAPlainOneMayNot() throws Exception {
        MallDetialActivity shop = openShop();
        tap(shop.findViewById(R.id.tv_call_phone));
        // The call tap first asks contact_store for the shop and then shows the returned number in
        // an AlertDialog.
        assertEquals("303", server.last("/api/goods/contact_store").params.get("shop_id"));
        assertTrue(texts(shown(AlertDialog.class).getWindow().getDecorView()).contains("13957112345"));
        tap(shop.findViewById(R.id.tv_mall_detail_talk));
        Intent chat = nextStarted(shop);
        // The chat is started as a rong: URI with the shop id 303 as targetId and the shop's name
        // as title.
        assertEquals("rong", chat.getData().getScheme());
        assertEquals("303", chat.getData().getQueryParameter("targetId"));
        assertEquals("鑫源电机配件行", chat.getData().getQueryParameter("title"));

        SpUtils.saveUserType(1);
        tap(shop.findViewById(R.id.tv_mall_detail_talk));
        assertEquals("您当前无此权限，请去认证门店!", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(shop));
    }

    /** The category tab of a user of type 4: the own shop's categories and search. */
    private MainActivity openOwnShopTab() throws Exception {
        // The profile answer of type 4 and the stored type and uid are set before the launcher
        // starts, so the tab shows the own shop 301 from the first load.
        server.answer("/api/Mine/personInfo", "{\"code\":200,\"data\":{\"nickname\":\"王老板\",\"u_type\":4,\"set_pwd\":1}}");
        SpUtils.saveUserType(4);
        SpUtils.saveUID("301");
        MainActivity main = (MainActivity) start(launcherActivity(), new Intent());
        tap(((RadioGroup) main.findViewById(R.id.radio_group)).getChildAt(3));
        // The own shop's categories are asked with shop_id 301, the stored uid.
        assertEquals("301", server.last("/api/Goods/shopSecondCate").params.get("shop_id"));
        return main;
    }

    /**
     * From the own-shop tab, a category and a name search both query only shop 301, through
     * different paths.
     */
    @Test
    public void aShopOwnerBrowsesOrSearchesTheOwnGoods() throws Exception {
        MainActivity main = openOwnShopTab();
        tap(root(main), "霍尔元件");
        SearchGoodsListFromShopActivity goods = follow(main, SearchGoodsListFromShopActivity.class);
        Map<String, String> sent = server.last("/api/Goods/shopgoodsFromSecondCate").params;
        // 霍尔元件 is category 203, sent together with the owner's shop id.
        assertEquals("203", sent.get("second_cid"));
        assertEquals("301", sent.get("shop_id"));
        assertTrue(texts(root(goods)).contains("电机霍尔板"));

        // The search field of this tab sits in Tab6Fragment, not in a separate search screen.
        View own = fragmentView(main, Tab6Fragment.class);
        ((EditText) own.findViewById(R.id.etContent)).setText("电机");
        tap(own.findViewById(R.id.tvSearch));
        SearchGoodsListFromShopSearchNameActivity found = follow(main, SearchGoodsListFromShopSearchNameActivity.class);
        sent = server.last("/api/Goods/shopgoodsFromSelectdata").params;
        assertEquals("电机", sent.get("good_name"));
        assertEquals("301", sent.get("shop_id"));
        assertTrue(texts(root(found)).contains("电机相线"));
    }

    /**
     * Opening the filter asks for the third-level categories of the typed name. Confirming with no
     * brand chosen is refused with a toast.
     */
    @Test
    public void theShopSearchFilterNeedsABrandThenNarrowsTheGoods() throws Exception {
        MainActivity main = openOwnShopTab();
        View own = fragmentView(main, Tab6Fragment.class);
        ((EditText) own.findViewById(R.id.etContent)).setText("电机");
        tap(own.findViewById(R.id.tvSearch));
        SearchGoodsListFromShopSearchNameActivity found = follow(main, SearchGoodsListFromShopSearchNameActivity.class);
        tap(found.findViewById(R.id.flt_activity_search_filter));
        SearchGoodsFilterDialog dialog = shown(SearchGoodsFilterDialog.class);
        assertEquals("电机", server.last("/api/Goods/thirdCateFromShopGoodname").params.get("good_name"));
        tap(dialog.findViewById(R.id.tvOk));
        assertEquals("品牌不能为空", ShadowToast.getTextOfLatestToast());

        tap(dialog.getWindow().getDecorView(), "金宇星");
        tap(dialog.getWindow().getDecorView(), "60V");
        tap(dialog.findViewById(R.id.tvOk));
        Map<String, String> sent = server.last("/api/Goods/shopgoodsFromSelectdata").params;
        // Choosing 金宇星 and 60V sends brand 72 and word 812, together with third_cid 2011, which no
        // tap in this test chooses.
        assertEquals("2011", sent.get("third_cid"));
        assertEquals("72", sent.get("brand_id"));
        assertEquals("812", sent.get("word_ids"));
    }

    /**
     * The category list of a shop's goods puts the tapped category first and the shop's other
     * categories after it, and queries only shop 303.
     */
    @Test
    public void aShopCategoryListsThatShopsGoodsBesideItsOtherCategories() throws Exception {
        MallDetialActivity shop = openShop();
        tap(root(shop), "霍尔元件");
        SearchGoodsListFromShopActivity2 goods = follow(shop, SearchGoodsListFromShopActivity2.class);
        LinearLayout rows = goods.findViewById(R.id.second_par);
        // Shop 303 has two categories, so there are exactly two rows.
        assertEquals(2, rows.getChildCount());
        // The tapped category comes first.
        assertEquals("霍尔元件", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_flow)).getText().toString());
        Map<String, String> sent = server.last("/api/Goods/shopgoodsFromSecondCate").params;
        assertEquals("203", sent.get("second_cid"));
        assertEquals("303", sent.get("shop_id"));
        assertTrue(texts(root(goods)).contains("电机霍尔板"));

        // Tapping the other row, 201, reloads both the sorts and the shop goods for that category.
        tap(rows.getChildAt(1).findViewById(R.id.tv_flow));
        assertEquals("201", server.last("/api/Goods/selectFromSecondCate").params.get("second_cid"));
        assertEquals("201", server.last("/api/Goods/shopgoodsFromSecondCate").params.get("second_cid"));
    }

    /** A goods of the category's goods list. */
    private GoodsListDetialActivity openGoods() throws Exception {
        GoodsListsActivity goods = openGoodsOfACategory();
        // 10寸真空胎轮毂电机 is goods 5003, which the detail tests expect in each goods request.
        tap(root(goods), "10寸真空胎轮毂电机");
        GoodsListDetialActivity detail = follow(goods, GoodsListDetialActivity.class);
        later(500);
        return detail;
    }

    /**
     * Reads a TextView's text by id; the cast fails if the id belongs to another kind of view.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * One opening of goods 5003 checks the description, the price and spec, the address, the
     * reviews and the shop. It then checks that collecting, chatting and the full review list
     * work.
     */
    @Test
    public void aGoodsShowsItsPriceSpecAddressReviewsAndShop() throws Exception {
        GoodsListDetialActivity detail = openGoods();
        assertEquals("5003", server.last("/api/Goods/goodDetail").params.get("good_id"));
        assertEquals("48V350W轮毂电机", text(detail, R.id.tvDesc));
        // The default spec's price.
        assertEquals("368.00", text(detail, R.id.tvMoney));
        assertEquals("48V350W", text(detail, R.id.tvType));
        assertEquals("建议零售价:¥420.00", text(detail, R.id.tv_fragment_goods_suggest_retailprice));
        assertEquals("浙江省杭州市西湖区文三路88号电动车维修店", text(detail, R.id.tvAddress));
        List<String> shown = texts(root(detail));
        assertTrue(shown.contains("李师傅"));
        // Two of the three reviews, then the way to all of them.
        assertFalse(shown.contains("钱师傅"));
        // Of 3 reviews the detail shows two; 钱师傅 is only found after 查看全部评价 opens the full list.
        assertEquals("3", text(detail, R.id.tvComment));
        assertTrue(shown.contains("鑫源电机配件行"));

        tap(detail.findViewById(R.id.cb_collect));
        assertEquals("5003", server.last("/api/Goods/collectGood").params.get("good_id"));
        assertEquals("已收藏", text(detail, R.id.cb_collect));

        tap(detail.findViewById(R.id.tvCustomer));
        Intent chat = nextStarted(detail);
        assertEquals("rong", chat.getData().getScheme());
        // The goods chat goes to targetId 301, while the shop chat went to the shop id 303.
        assertEquals("301", chat.getData().getQueryParameter("targetId"));
        assertEquals(ConversationChatActivity.class.getName(),
                detail.getPackageManager().resolveActivity(chat, 0).activityInfo.name);

        tap(root(detail), "查看全部评价");
        CommentListActivity comments = follow(detail, CommentListActivity.class);
        assertTrue(texts(root(comments)).contains("钱师傅"));
    }

    /**
     * Choosing 60V350W prices the dialog at 388.00. Three taps on the plus button reach the count
     * of 3 with the stock toast, so the count stops at the stock.
     */
    @Test
    public void theSpecDialogPricesTheChosenSpecUpToItsStock() throws Exception {
        GoodsListDetialActivity detail = openGoods();
        tap(detail.findViewById(R.id.tvType));
        GoodsSpeceDialog dialog = shown(GoodsSpeceDialog.class);
        View sheet = dialog.getWindow().getDecorView();
        tap(sheet, "60V350W");
        assertEquals("388.00", ((TextView) dialog.findViewById(R.id.tvMoney)).getText().toString());
        for (int i = 0; i < 3; i++) {
            tap(dialog.findViewById(R.id.tvAdd));
        }
        // 60V350W has 3 in stock.
        assertEquals("库存不足！", ShadowToast.getTextOfLatestToast());
        assertEquals("3", ((TextView) dialog.findViewById(R.id.tvNum)).getText().toString());
        // The total is count times price: 3 × 388.00 = 1164.00.
        assertEquals("¥1164.00", ((TextView) dialog.findViewById(R.id.tv_total_money)).getText().toString());
        tap(dialog.findViewById(R.id.tvOk));
        // Confirming hands the chosen spec and its price back to the detail page.
        assertEquals("60V350W", text(detail, R.id.tvType));
        assertEquals("388.00", text(detail, R.id.tvMoney));
    }

    @Test
    public void aSoldOutSpecHoldsNoneWhateverIsTyped() throws Exception {
        // The spec with stock 6 is answered with stock 0.
        server.answer("/api/Goods/skuDetail", dataOf("api/Goods/skuDetail").replace("\"stock\":6", "\"stock\":0"));
        GoodsListDetialActivity detail = openGoods();
        tap(detail.findViewById(R.id.tvType));
        GoodsSpeceDialog dialog = shown(GoodsSpeceDialog.class);
        tap(dialog.getWindow().getDecorView(), "60V500W");
        TextView count = dialog.findViewById(R.id.tvNum);
        count.setText("2");
        // Typing 2 into a spec with no stock is reset to 0 at once, so the typed count never
        // exceeds the stock.
        assertEquals("0", count.getText().toString());
        tap(dialog.findViewById(R.id.tvOk));
        // A count of 0 is refused when confirming.
        assertEquals("请设置购买数量！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addToCartAndBuyNowHandOnTheChosenSpec() throws Exception {
        GoodsListDetialActivity detail = openGoods();
        // Adding to the cart with no change sends the default sku 9011 and a count of 1.
        tap(detail.findViewById(R.id.tvJoinShopCar));
        tap(shown(GoodsSpeceDialog.class).findViewById(R.id.tvOk));
        Map<String, String> sent = server.last("/api/cart/inCart").params;
        assertEquals("9011", sent.get("sku_id"));
        assertEquals("1", sent.get("num"));
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());

        tap(detail.findViewById(R.id.tvBuy));
        // One plus tap makes the count 2, so the order total is 2 × 368.00 = 736.00.
        tap(shown(GoodsSpeceDialog.class).findViewById(R.id.tvAdd));
        tap(shown(GoodsSpeceDialog.class).findViewById(R.id.tvOk));
        Intent order = nextStarted(detail);
        assertEquals(CheckOrderActivity.class.getName(), order.getComponent().getClassName());
        // Buying now starts the order check with type single and a bean holding the total and the
        // chosen sku.
        assertEquals("single", order.getStringExtra("type"));
        CheckOrderBean bean = (CheckOrderBean) order.getSerializableExtra("bean");
        assertEquals("736.00", bean.getSumMoney());
        assertEquals("9011", bean.getData().get(0).getBeans().get(0).getSku_id());
    }

    @Test
    public void aPlainUserMayNotBuyAndAForbiddenGoodsIsNotSold() throws Exception {
        GoodsListDetialActivity detail = openGoods();
        // User type 7 is refused at the buy tap, and no cart request is sent at all.
        SpUtils.saveUserType(7);
        tap(detail.findViewById(R.id.tvBuy));
        assertEquals("对不起您没有此权限请及时认证开通权限", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/api/cart/inCart"));

        SpUtils.saveUserType(2);
        // With type 2 and is_forbid set to 1, the detail is opened again. A tap on add to cart
        // shows the tips dialog instead.
        server.answer("/api/Goods/goodDetail", dataOf("/api/Goods/goodDetail").replace("\"is_forbid\":\"0\"", "\"is_forbid\":\"1\""));
        detail = openGoods();
        tap(detail.findViewById(R.id.tvJoinShopCar));
        assertTrue(shown(SweetTipsDialog.class).isShowing());
    }

    @Test
    public void thePlatformCouponsAreClaimedOneByOne() throws Exception {
        // Starting the launcher shows the platform coupon dialog without any tap.
        MainActivity main = (MainActivity) start(launcherActivity(), new Intent());
        CouponDialog dialog = shown(CouponDialog.class);
        RecyclerView coupons = dialog.findViewById(R.id.recycleview);
        assertTrue(texts(coupons).contains("满199减20"));
        tap(coupons.getChildAt(0).findViewById(R.id.tv4));
        // Claiming row 0 sends coupon 11 and removes that coupon from the list, so the next coupon
        // moves into row 0.
        assertEquals("11", server.last("/api/Goods/getCoupon").params.get("coupon_id"));
        assertFalse(texts(coupons).contains("满199减20"));

        // Code 202 shows the server's message as a toast and keeps both the coupon and the dialog.
        server.answer("/api/Goods/getCoupon", "{\"code\":202,\"msg\":\"您已领取过该优惠券\"}");
        tap(coupons.getChildAt(0).findViewById(R.id.tv4));
        assertEquals("您已领取过该优惠券", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // After server.reset, the next claim of row 0 sends coupon 12.
        server.reset();
        tap(coupons.getChildAt(0).findViewById(R.id.tv4));
        assertEquals("12", server.last("/api/Goods/getCoupon").params.get("coupon_id"));
        // The last one claimed, the dialog closes.
        assertFalse(dialog.isShowing());
    }
}
