/*
 * Drives the shop center's goods screens end to end: from a goods row to its per-specification
 * prices, through picking or adding a specification name, to which stores may see an item. Each
 * test starts an activity and clicks through it. It then checks both what the screen shows and the
 * parameters of the last request sent to each API path. Screens started for a result do not open
 * on their own, so the tests start the next activity from the recorded intent and hand its result
 * back with receiveResult. Every test shares the saved login, a token and user type 2. Two tests
 * change the type to reach the authority entry that type 2 does not show.
 */
package com.dralero.electricox;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.electricox.ui.activity.ShopCenterGoodsManagerActivity;
import com.dralero.electricox.ui.activity.ShopCenterGoodsManagerRightOffSetPriceActivity;
import com.dralero.electricox.ui.activity.ShopCenterGoodsManagerRightOffSetPriceAddAttrActivity;
import com.dralero.electricox.ui.activity.ShopCenterGoodsManagerSetAuthorityActivity;
import com.dralero.electricox.ui.activity.ShopCenterGoodsManagerSetNoViewActivity;
import com.dralero.electricox.ui.activity.ShopCenterGoodsManagerSpecificationManagerActivity;
import com.dralero.electricox.ui.dialog.AddSpecificationDialog;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.viewpager.NoScrollViewPager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static com.dralero.electricox.ShopCenterTest.opened;
import static com.dralero.electricox.ShopCenterTest.row;
import static com.dralero.electricox.ShopCenterTest.sent;
import static com.dralero.electricox.ShopCenterTest.shown;
import static com.dralero.electricox.ShopCenterTest.tap;
import static com.dralero.electricox.ShopCenterTest.text;
import static com.dralero.electricox.ShopCenterTestGoods.choosePhotos;
import static com.dralero.electricox.ShopCenterTestGoods.grantGallery;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The shop center's goods: prices per specification, the specifications, and which stores see an item. */
public class ShopCenterTestSpecs extends AppTest {

    /**
     * Runs before each test so the screens see a logged-in user of type 2; tests that need another
     * type overwrite it after this.
     */
    @Before
    public void logIn() {
        SpUtils.saveToken("tk-13800138000");
        SpUtils.saveUserType(2);
    }

    @Test
    public void settingPricesPerSpecification() throws Exception {
        // Gallery access is granted up front because the new specification below needs a picture
        // chosen with choosePhotos.
        grantGallery();
        ShopCenterGoodsManagerActivity goods = start(ShopCenterGoodsManagerActivity.class, new Intent());
        // tvTitle_b switches the goods manager to its second page, whose list is then read from
        // pager child 1.
        goods.findViewById(R.id.tvTitle_b).performClick();
        settle();
        NoScrollViewPager pages = goods.findViewById(R.id.view_pager);
        RecyclerView offList = pages.getChildAt(1).findViewById(R.id.recyclerView);
        shown(goods);
        // Tapping setup_price on this row opens the price screen for that goods item, which asks
        // get_price_set_new with goods_id 601.
        row(offList, "石墨烯电池72V32Ah").findViewById(R.id.setup_price).performClick();
        ShopCenterGoodsManagerRightOffSetPriceActivity prices = opened(goods, ShopCenterGoodsManagerRightOffSetPriceActivity.class);
        List<String> texts = shown(prices);
        assertTrue(texts.toString(), texts.containsAll(List.of("72V", "库存:8", "1580.00", "建议售价:1680.00", "进货价:1200.00", "60V")));
        assertEquals("601", server.last("/api/store/get_price_set_new").params.get("goods_id"));

        // A listed specification offers only 下架, an unlisted one only 上架.
        RecyclerView list = prices.findViewById(R.id.recyclerView);
        // Before any tap, the listed 72V row offers no 上架.
        assertFalse(ShopCenterTest.texts(row(list, "72V")).contains("上架"));
        // Tapping 下架 sends offline_goods_attr with this specification's id 9101; after settling,
        // the same row offers 上架 instead.
        row(list, "72V").findViewById(R.id.down).performClick();
        settle();
        assertEquals("9101", server.last("/api/store/offline_goods_attr").params.get("id"));
        shown(prices);
        assertTrue(ShopCenterTest.texts(row(list, "72V")).contains("上架"));
        // Deleting sends the 60V specification's id 9102, and the row is gone from the list once
        // the answer is shown.
        row(list, "60V").findViewById(R.id.del).performClick();
        settle();
        assertEquals("9102", server.last("/api/store/delete_goods_attr").params.get("id"));
        shown(prices);
        assertFalse(ShopCenterTest.texts(list).contains("60V"));

        // A new specification: its name comes from the specification list, where one is added.
        ShopCenterGoodsManagerRightOffSetPriceAddAttrActivity add = tap(prices, R.id.add_attr, ShopCenterGoodsManagerRightOffSetPriceAddAttrActivity.class);
        assertEquals("添加属性", text(add, R.id.tvTitle));
        // select_name starts the specification list for a result with request code 1000, so the
        // test starts that activity itself from the recorded intent.
        add.findViewById(R.id.select_name).performClick();
        settle();
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(add).getNextStartedActivityForResult();
        assertEquals(1000, asked.requestCode);
        ShopCenterGoodsManagerSpecificationManagerActivity specs = start(ShopCenterGoodsManagerSpecificationManagerActivity.class, asked.intent);
        specs.findViewById(R.id.add_specification).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AddSpecificationDialog);
        ((EditText) dialog.findViewById(R.id.dialog_add_specification_name)).setText(" 长度 ");
        // The name was typed with spaces around it, but the request carries the trimmed 长度; after
        // the add, the list is asked for again from page 1.
        dialog.findViewById(R.id.dialog_add_specification_confirm).performClick();
        settle();
        assertEquals("长度", server.last("/api/store/add_attrtype").params.get("name"));
        assertEquals("1", server.last("/api/store/attrtype_list").params.get("page"));
        shown(specs);
        // Because this list was started from the add screen's intent, tapping a row picks it and
        // finishes the list; opened with a plain intent, as in the next test, a row does nothing.
        row(specs.findViewById(R.id.recyclerView), "容量").performClick();
        assertTrue(specs.isFinishing());
        // The picked row's result intent goes back to the add screen, which then shows 容量 and
        // later sends its type id 303.
        Shadows.shadowOf(add).receiveResult(asked.intent, Activity.RESULT_OK, Shadows.shadowOf(specs).getResultIntent());
        assertEquals("容量", text(add, R.id.select_name));

        type(add, R.id.input_attr, "40Ah");
        type(add, R.id.input_inventory, "5");
        // Three decimals are typed, but the price goes out as 1999.99, not rounded up to 2000.00,
        // so only two decimals are kept.
        type(add, R.id.input_price, "1999.999");
        type(add, R.id.input_suggested_price, "2099");
        type(add, R.id.input_purchase_price, "1600");
        add.findViewById(R.id.img).performClick();
        settle();
        choosePhotos(add, "attr.jpg");
        // Confirm sends the picked attr.jpg to upimgs as img[], while the add request carries
        // 31,32 as its image rather than the file name.
        add.findViewById(R.id.confirm).performClick();
        settle();
        assertEquals(List.of("attr.jpg"), server.last("/api/Index/upimgs").files.get("img[]"));
        Map<String, String> sent = server.last("/api/store/add_goods_attr").params;
        assertEquals("601", sent.get("goods_id"));
        assertEquals("303", sent.get("attr_type_id"));
        assertEquals("40Ah", sent.get("attr_value"));
        assertEquals("5", sent.get("stock"));
        assertEquals("1999.99", sent.get("price"));
        assertEquals("1600", sent.get("cost_price"));
        assertEquals("31,32", sent.get("image"));
        // A successful add finishes the add screen, leaving the price screen's list in place for
        // the edit below.
        assertTrue(add.isFinishing());

        // Changing one keeps its name and picture.
        row(list, "72V").findViewById(R.id.price_edit).performClick();
        // price_edit opens the same add screen in edit mode, with title 修改属性, button 确认修改 and the
        // name 电压 already filled.
        ShopCenterGoodsManagerRightOffSetPriceAddAttrActivity edit = opened(prices, ShopCenterGoodsManagerRightOffSetPriceAddAttrActivity.class);
        assertEquals("修改属性", text(edit, R.id.tvTitle));
        assertEquals("确认修改", text(edit, R.id.confirm));
        assertEquals("电压", text(edit, R.id.select_name));
        // The specification value cannot be changed in edit mode, so only the price is typed here.
        assertFalse(edit.findViewById(R.id.input_attr).isEnabled());
        type(edit, R.id.input_price, "1499");
        edit.findViewById(R.id.confirm).performClick();
        settle();
        sent = server.last("/api/store/edit_goods_attr").params;
        // An edit is keyed by asku_id, the same 9101 the offline request used, and it sends the
        // stored picture 8101 as its image.
        assertEquals("9101", sent.get("asku_id"));
        assertEquals("1499", sent.get("price"));
        assertEquals("8101", sent.get("image"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSpecificationNeedsEveryFieldAndAPicture() {
        // The add screen is started directly with only goods_id, so every field starts empty.
        ShopCenterGoodsManagerRightOffSetPriceAddAttrActivity add = start(ShopCenterGoodsManagerRightOffSetPriceAddAttrActivity.class,
                new Intent().putExtra("goods_id", "601"));
        // With nothing filled, the first complaint is the missing name, so the name is checked
        // before any other field.
        add.findViewById(R.id.confirm).performClick();
        settle();
        assertEquals("请选择属性名称", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.select_name).performClick();
        settle();
        // The result has the shape the specification list returns: an attr_id and an attr_name
        // extra.
        Shadows.shadowOf(add).receiveResult(Shadows.shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("attr_id", "301").putExtra("attr_name", "电压"));
        type(add, R.id.input_attr, "48V");
        type(add, R.id.input_inventory, "3");
        type(add, R.id.input_price, "899");
        type(add, R.id.input_suggested_price, "999");
        // Everything but the purchase price is filled, so the refusal names the purchase price.
        add.findViewById(R.id.confirm).performClick();
        settle();
        assertEquals("请输入进货价", ShadowToast.getTextOfLatestToast());
        type(add, R.id.input_purchase_price, "700");
        // With every text field filled, the missing picture is the last refusal.
        add.findViewById(R.id.confirm).performClick();
        settle();
        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast());
        // None of the three refusals sent an add request.
        assertNull(server.last("/api/store/add_goods_attr"));

        // An empty specification name is refused and the dialog stays.
        ShopCenterGoodsManagerSpecificationManagerActivity specs = start(ShopCenterGoodsManagerSpecificationManagerActivity.class, new Intent());
        // Confirming the dialog with the name left empty must not send add_attrtype.
        specs.findViewById(R.id.add_specification).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_add_specification_confirm).performClick();
        settle();
        assertEquals("请输入规格名称", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(server.last("/api/store/add_attrtype"));
        // Opened from the goods manager, a row picks nothing.
        shown(specs);
        // Started with a plain intent, the list is picking for no caller, so tapping 颜色 leaves it
        // open.
        row(specs.findViewById(R.id.recyclerView), "颜色").performClick();
        assertFalse(specs.isFinishing());
    }

    @Test
    public void aWholesalerHidesAnItemFromSomeStores() {
        // User type 4 shows the authority entry on the first page's rows, which type 2 hides.
        SpUtils.saveUserType(4);
        ShopCenterGoodsManagerActivity goods = start(ShopCenterGoodsManagerActivity.class, new Intent());
        NoScrollViewPager pages = goods.findViewById(R.id.view_pager);
        shown(goods);
        // Tapping authority on the first page's 锂电池48V20Ah row opens the visibility screen for
        // goods 501.
        row(pages.getChildAt(0).findViewById(R.id.recyclerView), "锂电池48V20Ah").findViewById(R.id.authority).performClick();
        ShopCenterGoodsManagerSetAuthorityActivity authority = opened(goods, ShopCenterGoodsManagerSetAuthorityActivity.class);
        List<String> texts = shown(authority);
        assertTrue(texts.toString(), texts.containsAll(List.of("本地区共有12家门店", "老王电动车维修", "13700001111", "杭州市西湖区文三路88号", "快修电动车行")));
        assertEquals("501", server.last("/api/store/can_see_list").params.get("goods_id"));

        // The search text goes out as the search parameter of a fresh can_see_list request.
        type(authority, R.id.etContent, "快修");
        authority.findViewById(R.id.tvSearch).performClick();
        settle();
        assertEquals("快修", server.last("/api/store/can_see_list").params.get("search"));
        RecyclerView stores = authority.findViewById(R.id.recyclerView);
        shown(authority);
        // Ticking a store's checkbox sends set_not_see with that store's shop_id 41 and removes
        // the store from the visible list.
        row(stores, "老王电动车维修").findViewById(R.id.checkbox).performClick();
        settle();
        Map<String, String> sent = server.last("/api/store/set_not_see").params;
        assertEquals("501", sent.get("goods_id"));
        assertEquals("41", sent.get("shop_id"));
        shown(authority);
        assertFalse(ShopCenterTest.texts(stores).contains("老王电动车维修"));

        // review_invisible_list opens the stores that cannot see the item, fetched with the same
        // goods_id 501.
        ShopCenterGoodsManagerSetNoViewActivity hidden = tap(authority, R.id.review_invisible_list, ShopCenterGoodsManagerSetNoViewActivity.class);
        assertTrue(shown(hidden).containsAll(List.of("不可看列表", "顺达车业", "绿源专卖店")));
        assertEquals("501", server.last("/api/store/can_not_see_list").params.get("goods_id"));
        // Ticking a hidden store sends set_see for shop 43 and confirms with the 已设为可看 toast.
        row(hidden.findViewById(R.id.recyclerView), "顺达车业").findViewById(R.id.checkbox).performClick();
        settle();
        assertEquals("43", server.last("/api/store/set_see").params.get("shop_id"));
        assertEquals("已设为可看", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyWholesalersSeeTheAuthorityEntryAndAnEmptySearchIsRefused() {
        ShopCenterGoodsManagerActivity goods = start(ShopCenterGoodsManagerActivity.class, new Intent());
        NoScrollViewPager pages = goods.findViewById(R.id.view_pager);
        shown(goods);
        RecyclerView onList = pages.getChildAt(0).findViewById(R.id.recyclerView);
        // Under the default user type 2, the row's authority entry is not shown.
        assertFalse(row(onList, "锂电池48V20Ah").findViewById(R.id.authority).isShown());

        // Type 5 is saved after the first page was bound; the second page's rows, shown after the
        // switch, offer the authority entry.
        SpUtils.saveUserType(5);
        goods.findViewById(R.id.tvTitle_b).performClick();
        settle();
        shown(goods);
        row(pages.getChildAt(1).findViewById(R.id.recyclerView), "石墨烯电池72V32Ah").findViewById(R.id.authority).performClick();
        ShopCenterGoodsManagerSetAuthorityActivity authority = opened(goods, ShopCenterGoodsManagerSetAuthorityActivity.class);
        assertEquals("601", server.last("/api/store/can_see_list").params.get("goods_id"));
        // The value of sent for can_see_list is read before the empty search and compared after
        // it, showing that the refused search made no new request.
        long asked = sent("/api/store/can_see_list");
        authority.findViewById(R.id.tvSearch).performClick();
        settle();
        assertEquals("请输入名称/手机号/地址", ShadowToast.getTextOfLatestToast());
        assertEquals(asked, sent("/api/store/can_see_list"));
    }
}
