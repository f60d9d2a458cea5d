/*
 * Drives the operation center's repair-shop screens under Robolectric as a logged-in operator,
 * checking what they show and which requests they send. Each test starts or taps its way to a
 * screen, lets queued work run with settle or a looper idle, then reads the last request to a path
 * from server to check its parameters. When a test needs an empty or failing reply, server.answer
 * changes that path's reply first. shopList and typeWithFocus are shared steps, and row, shown,
 * tap and opened come from ShopCenterTest. The @Before step stores a token and user type 6 before
 * every test.
 */
package com.dralero.electricox;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.electricox.ui.activity.OperationAddShopActivity;
import com.dralero.electricox.ui.activity.OperationCenterActivity;
import com.dralero.electricox.ui.activity.OperationShopDetailActivity;
import com.dralero.electricox.ui.activity.OperationShopManagerActivity;
import com.dralero.electricox.ui.activity.OperationWaitShopActivity;
import com.dralero.electricox.ui.dialog.OperationOrderViewFilterDialog;
import com.dralero.electricox.ui.dialog.ShopTypeSelectDialog;
import com.dralero.electricox.util.sp.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import static com.dralero.electricox.ShopCenterTest.opened;
import static com.dralero.electricox.ShopCenterTest.row;
import static com.dralero.electricox.ShopCenterTest.sent;
import static com.dralero.electricox.ShopCenterTest.shown;
import static com.dralero.electricox.ShopCenterTest.tap;
import static com.dralero.electricox.ShopCenterTest.tapText;
import static com.dralero.electricox.ShopCenterTestGoods.choosePhotos;
import static com.dralero.electricox.ShopCenterTestGoods.grantGallery;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The operation center's repair shops: the list, its filter, a shop's detail, adding and reviewing shops. */
public class OperationTestShops extends AppTest {

    @Before
    public void logIn() {
        SpUtils.saveToken("tk-13500001111");
        SpUtils.saveUserType(6);
    }

    /** The shop list once its delayed area request has been answered. */
    static OperationShopManagerActivity shopList(Intent intent) {
        OperationShopManagerActivity shops = start(OperationShopManagerActivity.class, intent);
        // The area request is posted with a delay, so the main looper's clock is moved 300 ms by
        // hand. Without this the list would be read before that request is sent. settle() follows,
        // as in managingRepairShopsByAreaAndType, before the activity is handed back.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        settle();
        return shops;
    }

    @Test
    public void managingRepairShopsByAreaAndType() {
        // The list is reached through the center's button, as a user would reach it, and tap hands
        // back the started screen as an OperationShopManagerActivity.
        OperationCenterActivity center = start(OperationCenterActivity.class, new Intent());
        OperationShopManagerActivity shops = tap(center, R.id.tv_activity_opteration_maintenance_shop_manager, OperationShopManagerActivity.class);
        // The same 300 ms idle that shopList does, needed here because the list was opened by a
        // tap rather than through shopList.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        settle();
        List<String> texts = shown(shops);
        assertTrue(texts.toString(), texts.containsAll(List.of("维修门店管理", "所属地区共12家门店", "老王电动车维修", "电车维修店",
                "杭州市西湖区文三路88号", "电话:13700001111", "评分:4.8", "总订单量:326", "快修电动车行")));
        // The first load of the list asks for page 1.
        assertEquals("1", server.last("/api/Operators/get_myshop").params.get("page"));

        // The title's right icon opens the filter dialog. The instanceof check makes sure the area
        // lookup below runs against that dialog and not an earlier one.
        shops.findViewById(R.id.ivTitleRight).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        assertTrue(filter instanceof OperationOrderViewFilterDialog);
        shown(shops);
        // Picks one area and the factory-shop type button, then confirms, so the request that
        // follows carries both choices.
        row(filter.findViewById(R.id.rlv_shop_area), "拱墅区").performClick();
        filter.findViewById(R.id.tv_factory_shop).performClick();
        filter.findViewById(R.id.tvOk).performClick();
        settle();
        // An operator's own list filters by city.
        Map<String, String> asked = server.last("/api/Operators/get_myshop").params;
        // The 拱墅区 row picked in the dialog comes back as city, and the type button as shop_type
        // 电车维修店. A new filter restarts the paging at page 1.
        assertEquals("拱墅区", asked.get("city"));
        assertEquals("电车维修店", asked.get("shop_type"));
        assertEquals("1", asked.get("page"));

        shown(shops);
        // Tapping the 老王电动车维修 row opens the shop detail with that row's shop id, 2001.
        row(shops.findViewById(R.id.recyclerView), "老王电动车维修").performClick();
        OperationShopDetailActivity detail = opened(shops, OperationShopDetailActivity.class);
        assertEquals("2001", server.last("/admin.php/api/Operators/get_shop_detail").params.get("shop_id"));
        texts = shown(detail);
        assertTrue(texts.toString(), texts.containsAll(List.of("门店信息", "审核状态:审核通过", "张师傅电动车维修", "电动车维修店", "张建国",
                "13912345678", "文三路88号", "专修各类电动车，二十年老店")));
        // The detail's list holds two items for this shop.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aSubOperatorsListFiltersByAreaAndAnEmptyFilterAsksNothing() {
        // An id extra marks the list as a sub-operator's. The area request carries it as xuid, and
        // later list requests carry the same xuid.
        OperationShopManagerActivity shops = shopList(new Intent().putExtra("id", "77"));
        assertEquals("77", server.last("/admin.php/api/Operators/getarea").params.get("xuid"));
        // Counting the list requests before and after confirming an untouched filter shows that an
        // empty filter sends no request at all.
        long asked = sent("/api/Operators/get_myshop");
        shops.findViewById(R.id.ivTitleRight).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        settle();
        assertEquals(asked, sent("/api/Operators/get_myshop"));

        shops.findViewById(R.id.ivTitleRight).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        shown(shops);
        // For a sub-operator the picked area goes out as area and not as city, unlike the
        // operator's own list in the first test.
        row(filter.findViewById(R.id.rlv_shop_area), "滨江区").performClick();
        filter.findViewById(R.id.tvOk).performClick();
        settle();
        Map<String, String> params = server.last("/api/Operators/get_myshop").params;
        assertEquals("滨江区", params.get("area"));
        assertEquals("77", params.get("xuid"));
        assertFalse(params.containsKey("city"));

        // A shop without a review answer shows 未审核.
        server.answer("/admin.php/api/Operators/get_shop_detail", "{\"code\":200,\"data\":{}}");
        // The detail screen is started directly with a shop id, and the empty data object gives it
        // no review state to show.
        OperationShopDetailActivity detail = start(OperationShopDetailActivity.class, new Intent().putExtra("shop_id", "2002"));
        assertEquals("审核状态:未审核", ShopCenterTest.text(detail, R.id.tv_shop_detail_state));
    }

    /**
     * Fills a field after making it the focused view, both on the widget and in Robolectric's
     * record of the activity's focus. The add-shop tests fill every text field this way, while
     * OperationTestSubs uses type.
     */
    static void typeWithFocus(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        // Robolectric reports the focus that the test sets.
        field.requestFocus();
        Shadows.shadowOf(activity).setCurrentFocus(field);
        field.setText(text);
    }

    @Test
    public void addingARepairShop() throws Exception {
        // Gallery access is granted up front because the licence and door-photo pickers run later
        // in this test.
        grantGallery();
        OperationShopManagerActivity shops = shopList(new Intent());
        OperationAddShopActivity add = tap(shops, R.id.iv_add_shop, OperationAddShopActivity.class);
        typeWithFocus(add, R.id.et_shop_name, "顺达电动车维修");
        typeWithFocus(add, R.id.et_shop_person_nickname, "赵六");
        typeWithFocus(add, R.id.et_shop_phone, "13700005555");
        // Confirming the type dialog as it opens fills the type field with 电动车维修店.
        add.findViewById(R.id.tv_shoptype_qy).performClick();
        settle();
        Dialog types = ShadowDialog.getLatestDialog();
        assertTrue(types instanceof ShopTypeSelectDialog);
        types.findViewById(R.id.tvOk).performClick();
        assertEquals("电动车维修店", ShopCenterTest.text(add, R.id.tv_shoptype_qy));
        // Taking 确定 in the address dialog as it opens gives 北京市北京市东城区. The form later sends this
        // as province 北京市 and area 东城区.
        add.findViewById(R.id.tv_shop_address).performClick();
        settle();
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("北京市北京市东城区", ShopCenterTest.text(add, R.id.tv_shop_address));
        typeWithFocus(add, R.id.et_shop_DetailAddress, "东直门大街20号");
        typeWithFocus(add, R.id.et_service_phone, "01088886666");
        typeWithFocus(add, R.id.et_shop_desc, "专修电动车、三轮车");
        // The licence picker uploads its single photo at once, so the last upload request carries
        // only license.jpg.
        add.findViewById(R.id.iv_shop_slince).performClick();
        settle();
        choosePhotos(add, "license.jpg");
        settle();
        assertEquals(List.of("license.jpg"), server.last("/api/Index/upimgs").files.get("img[]"));
        // The first cell of the door-photo grid opens the picker, and two door photos are picked
        // from it.
        tapRow(add.findViewById(R.id.recyclerView), 0);
        choosePhotos(add, "door1.jpg", "door2.jpg");

        // A submission that fails on the network hides the loading dialog, and a retry goes through.
        server.answer("/api/Operators/add_shop", null);
        add.findViewById(R.id.tv_activity_add_shop).performClick();
        settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(add.isFinishing());
        // Only the reply changes between the two attempts. The form, the licence and the door
        // photos are all kept, so the retry sends the same fields.
        server.answer("/api/Operators/add_shop", dataOf("api/Operators/add_shop"));
        // The retry tap comes one second of wall-clock time after the first.
        Thread.sleep(1000);
        add.findViewById(R.id.tv_activity_add_shop).performClick();
        settle();
        // The door photos go up last picked first.
        assertEquals(List.of("door2.jpg", "door1.jpg"), server.last("/api/Index/upimgs").files.get("img[]"));
        // In the submitted form the address parts come from the region dialog, and the licence and
        // door-photo fields both carry 31,32.
        Map<String, String> sent = server.last("/api/Operators/add_shop").params;
        assertEquals("顺达电动车维修", sent.get("shop_name"));
        assertEquals("电动车维修店", sent.get("shop_type"));
        assertEquals("赵六", sent.get("user_name"));
        assertEquals("北京市", sent.get("province"));
        assertEquals("东城区", sent.get("area"));
        assertEquals("31,32", sent.get("license"));
        assertEquals("31,32", sent.get("shop_pics"));
        assertEquals("39.9408", sent.get("lat"));
        // A successful add shows a toast and finishes the add screen.
        assertEquals("门店添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
    }

    @Test
    public void aNewShopNeedsItsFieldsALicenceAndDoorPhotos() throws Exception {
        // Validation runs in a fixed order, and each failing submit stops at the first missing
        // part: the name first, then the licence, then the door photos.
        OperationAddShopActivity add = start(OperationAddShopActivity.class, new Intent());
        add.findViewById(R.id.tv_activity_add_shop).performClick();
        assertEquals("请填写店铺名称", ShadowToast.getTextOfLatestToast());
        typeWithFocus(add, R.id.et_shop_name, "顺达电动车维修");
        typeWithFocus(add, R.id.et_shop_person_nickname, "赵六");
        typeWithFocus(add, R.id.et_shop_phone, "13700005555");
        add.findViewById(R.id.tv_shop_address).performClick();
        settle();
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        add.findViewById(R.id.tv_shoptype_qy).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        typeWithFocus(add, R.id.et_shop_DetailAddress, "东直门大街20号");
        typeWithFocus(add, R.id.et_shop_desc, "专修电动车");
        add.findViewById(R.id.tv_activity_add_shop).performClick();
        assertEquals("营业执照不能为空", ShadowToast.getTextOfLatestToast());
        // Gallery access is granted only after the licence check has already failed, so that first
        // failure needs no picker.
        grantGallery();
        add.findViewById(R.id.iv_shop_slince).performClick();
        settle();
        choosePhotos(add, "license.jpg");
        settle();
        typeWithFocus(add, R.id.et_service_phone, "01088886666");
        add.findViewById(R.id.tv_activity_add_shop).performClick();
        settle();
        assertEquals("门头照不能为空", ShadowToast.getTextOfLatestToast());
        // None of the three failing submits reached the add-shop path.
        assertNull(server.last("/api/Operators/add_shop"));
    }

    @Test
    public void reviewingShopsThatAskToJoin() {
        OperationShopManagerActivity shops = shopList(new Intent());
        // The waiting list opens from the list's own icon. Its request uses the same list path
        // with type 1.
        OperationWaitShopActivity waiting = tap(shops, R.id.iv_wait_shop, OperationWaitShopActivity.class);
        List<String> texts = shown(waiting);
        assertTrue(texts.toString(), texts.containsAll(List.of("待审核门店", "共12家商家申请入驻", "快修电动车行", "杭州市拱墅区湖墅南路12号", "电话:13700002222")));
        Map<String, String> asked = server.last("/api/Operators/get_myshop").params;
        assertEquals("1", asked.get("type"));
        assertEquals("1", asked.get("page"));
        // onLoadMore is called directly with the refresh layout instead of a drag, and the next
        // request asks for page 2.
        waiting.onLoadMore(waiting.findViewById(R.id.smartRefresh));
        settle();
        assertEquals("2", server.last("/api/Operators/get_myshop").params.get("page"));

        // A waiting shop opens the same detail screen, here with shop id 2002.
        row(waiting.findViewById(R.id.recyclerView), "快修电动车行").performClick();
        OperationShopDetailActivity detail = opened(waiting, OperationShopDetailActivity.class);
        assertEquals("2002", server.last("/admin.php/api/Operators/get_shop_detail").params.get("shop_id"));
        assertTrue(shown(detail).contains("门店信息"));
    }
}
