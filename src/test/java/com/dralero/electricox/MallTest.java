package com.dralero.electricox;

import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dralero.electricox.ui.MainActivity;
import com.dralero.electricox.ui.activity.GoodsListsActivity;
import com.dralero.electricox.ui.dialog.GoodsFilterTagDialog;
import com.dralero.electricox.ui.dialog.GoodsShopFilterTagDialog;
import com.dralero.electricox.util.sp.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Mall: browse categories, search goods and shops, visit a shop, goods detail. */
public class MallTest extends MallTestBase {

    /** The category tab to a second-level category's goods, then to the shops selling it. */
    private GoodsListsActivity openGoodsOfACategory() throws Exception {
        SpUtils.saveLatitude("30.27");
        SpUtils.saveLongitude("120.15");
        SpUtils.saveCity("杭州市");
        MainActivity main = (MainActivity) start(launcherActivity(), new Intent());
        RadioGroup tabs = main.findViewById(R.id.radio_group);
        tap(tabs.getChildAt(3));
        tap(root(main), "轮毂电机");
        GoodsListsActivity goods = follow(main, GoodsListsActivity.class);
        later(500);
        return goods;
    }

    @Test
    public void aCategoryListsItsGoodsAndTheShopsSellingThem() throws Exception {
        GoodsListsActivity goods = openGoodsOfACategory();
        assertTrue(texts(root(goods)).contains("10寸真空胎轮毂电机"));
        Map<String, String> sent = server.last("/api/Goods/goodsFromSecondCate").params;
        assertEquals("201", sent.get("second_cid"));
        assertEquals("30.27", sent.get("lat"));
        assertEquals("201", server.last("/api/Goods/selectFromSecondCate").params.get("second_cid"));

        tap(goods.findViewById(R.id.tv_activity_goods_lists_shop));
        // The first third-level category of the sort list scopes the shops.
        assertEquals("2011", server.last("/api/Goods/shopsFromThirdCate").params.get("third_cid"));
        assertTrue(texts(root(goods)).contains("前驱电机专营店"));
    }

    @Test
    public void theFilterTagsPriceAndBrandNarrowTheGoods() throws Exception {
        GoodsListsActivity goods = openGoodsOfACategory();
        tap(goods.findViewById(R.id.tv_fragment_goods_filters));
        GoodsFilterTagDialog dialog = (GoodsFilterTagDialog) shownDialog();
        tap(dialog.getWindow().getDecorView(), "60V");
        tap(dialog.findViewById(R.id.tvOk));
        assertEquals("812", server.last("/api/Goods/goodsFromSecondCate").params.get("word_ids"));

        tap(goods.findViewById(R.id.tv_fragment_goods_price));
        assertEquals("3", server.last("/api/Goods/goodsFromSecondCate").params.get("type"));
        tap(goods.findViewById(R.id.tv_fragment_goods_price));
        assertEquals("2", server.last("/api/Goods/goodsFromSecondCate").params.get("type"));
    }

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
        assertEquals("1", sent.get("page"));
    }

    @Test
    public void aCategoryWithoutBrandsOrTagsSaysSo() throws Exception {
        server.answer("/api/Goods/wordFromThirdCate", "{\"code\":200,\"data\":{\"brand\":[],\"keyword\":[]}}");
        GoodsListsActivity goods = openGoodsOfACategory();
        tap(goods.findViewById(R.id.tv_fragment_goods_brand));
        assertEquals("此分类无品牌可选", ShadowToast.getTextOfLatestToast());
        tap(goods.findViewById(R.id.tv_fragment_goods_filters));
        assertEquals("此分类暂无标签", ShadowToast.getTextOfLatestToast());
    }
}
