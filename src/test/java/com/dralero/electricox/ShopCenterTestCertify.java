/*
 * Drives the store and wholesaler certification screens under Robolectric against the shared
 * server object and checks both what each screen shows and the parameters it posts. Each test
 * starts logged in through logIn. fromTheStart reaches a form the way a plain user would, through
 * the dialog the launcher shows; other tests start the form activity directly. Replies are set per
 * path with server.answer before the screen that asks for them starts, and server.last reads back
 * the latest request to a path, or null when none was sent.
 */
package com.dralero.electricox;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dralero.electricox.ui.activity.InfoAuthenticationActivity;
import com.dralero.electricox.ui.activity.InfoAuthenticationCertifiedWholesalerActivity;
import com.dralero.electricox.ui.activity.WholesalerSelectAddressActivity;
import com.dralero.electricox.ui.dialog.IsUpdateDialog;
import com.dralero.electricox.ui.dialog.ShopTypeSelectDialog;
import com.dralero.electricox.ui.dialog.WholesalerFirstCateDialog;
import com.dralero.electricox.util.sp.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static com.dralero.electricox.ShopCenterTest.opened;
import static com.dralero.electricox.ShopCenterTest.shown;
import static com.dralero.electricox.ShopCenterTest.tapText;
import static com.dralero.electricox.ShopCenterTest.text;
import static com.dralero.electricox.ShopCenterTestGoods.choosePhotos;
import static com.dralero.electricox.ShopCenterTestGoods.grantGallery;
import static com.dralero.electricox.ShopCenterTestGoods.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Getting certified as a store or as a wholesaler. */
public class ShopCenterTestCertify extends AppTest {

    /**
     * A reply whose info is null; certifyingAStore uses it so the store form opens blank and
     * editable, with only the saved phone filled in.
     */
    static final String NOT_YET = "{\"code\":200,\"data\":{\"info\":null}}";

    /**
     * Runs before every test; the saved user id is what certifyingAStore expects as shop_id, and
     * the saved phone is what it expects prefilled in etPhone.
     */
    @Before
    public void logIn() {
        SpUtils.saveToken("tk-13800138000");
        SpUtils.saveUID("1024");
        SpUtils.saveUserPhone("13800138000");
    }

    /** A plain user's start, which offers the certifications; the given button is tapped. */
    static <T extends Activity> T fromTheStart(int button, Class<T> expected) throws Exception {
        // The personInfo answer has to be registered before start, since the launcher asks for it
        // while starting and the certification offer depends on it.
        server.answer("/api/Mine/personInfo", "{\"code\":200,\"data\":{\"nickname\":\"李四\",\"mobile\":\"13800138000\",\"u_type\":1,\"set_pwd\":0}}");
        Activity main = start(launcherActivity(), new Intent());
        Dialog offer = null;
        // Keeps the last IsUpdateDialog among all dialogs shown so far; if none was shown, offer
        // stays null and the click below throws, failing the test.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof IsUpdateDialog) {
                offer = dialog;
            }
        }
        offer.findViewById(button).performClick();
        // settle lets the work queued by the click run before opened looks for the started
        // activity of the expected class.
        settle();
        return opened(main, expected);
    }

    @Test
    public void certifyingAStore() throws Exception {
        // Granted first because the photo taps below open no picker without these permissions, as
        // the goods tests show.
        grantGallery();
        server.answer("/admin.php/api/Operators/get_shop_detail", NOT_YET);
        InfoAuthenticationActivity auth = fromTheStart(R.id.tvDoorInfo, InfoAuthenticationActivity.class);
        assertEquals("1024", server.last("/admin.php/api/Operators/get_shop_detail").params.get("shop_id"));
        assertEquals("13800138000", text(auth, R.id.etPhone));
        assertTrue(auth.findViewById(R.id.tvOk).isShown());

        type(auth, R.id.etDoorInfo, "李四电动车维修");
        auth.findViewById(R.id.tvType).performClick();
        settle();
        Dialog types = ShadowDialog.getLatestDialog();
        assertTrue(types instanceof ShopTypeSelectDialog);
        // Confirming without touching a row keeps the dialog's preselected type, which the next
        // line expects in tvType.
        types.findViewById(R.id.tvOk).performClick();
        assertEquals("电动车维修店", text(auth, R.id.tvType));
        type(auth, R.id.etName, "李四");
        type(auth, R.id.et_service_Phone, "057188886666");
        auth.findViewById(R.id.tvAddress).performClick();
        settle();
        // The address picker's confirm button is found by its text; confirming without scrolling
        // keeps its first province, city and district, joined in tvAddress.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("北京市北京市东城区", text(auth, R.id.tvAddress));
        type(auth, R.id.etDetailAddress, "东直门大街10号");
        type(auth, R.id.etDesc, "电动车维修保养");
        auth.findViewById(R.id.riv_slince).performClick();
        settle();
        // The licence photo is uploaded as soon as it is chosen: the upload is checked here,
        // before submitting.
        choosePhotos(auth, "license.jpg");
        settle();
        assertEquals(List.of("license.jpg"), server.last("/api/Index/upimgs").files.get("img[]"));
        tapRow(auth.findViewById(R.id.recyclerView), 0);
        // The door photos, unlike the licence, are not uploaded until submit, so they show up as
        // the last upload only after tvOk.
        choosePhotos(auth, "door1.jpg", "door2.jpg");

        auth.findViewById(R.id.tvOk).performClick();
        settle();
        assertEquals(List.of("door1.jpg", "door2.jpg"), server.last("/api/Index/upimgs").files.get("img[]"));
        // server.last gives the latest storeAuth request, the one sent after both uploads
        // finished.
        Map<String, String> sent = server.last("/api/Mine/storeAuth").params;
        assertEquals("李四电动车维修", sent.get("shop_name"));
        assertEquals("电动车维修店", sent.get("shop_type"));
        // province and area are sent as separate fields, split from the single address chosen in
        // the picker.
        assertEquals("北京市", sent.get("province"));
        assertEquals("东城区", sent.get("area"));
        assertEquals("东直门大街10号", sent.get("address"));
        assertEquals("31,32", sent.get("license"));
        assertEquals("31,32", sent.get("shop_pics"));
        assertEquals("057188886666", sent.get("service_mobile"));
        // The point of 东城区东直门大街10号 among the places of the map search stand-in.
        assertEquals("116.4262", sent.get("lng"));
        assertEquals("39.9412", sent.get("lat"));
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(auth.isFinishing());
    }

    @Test
    public void aStoreUnderReviewCantEditAndARefusedOneCanTryAgain() {
        // flag 0 puts the form in review mode: the progress text is set and the submit button is
        // hidden.
        server.answer("/admin.php/api/Operators/get_shop_detail",
                "{\"code\":200,\"data\":{\"info\":{\"flag\":0,\"shop_name\":\"李四电动车维修\"}}}");
        InfoAuthenticationActivity waiting = start(InfoAuthenticationActivity.class, new Intent());
        assertEquals("正在审核中......", text(waiting, R.id.process));
        assertFalse(waiting.findViewById(R.id.tvOk).isShown());

        server.reset();
        InfoAuthenticationActivity refused = start(InfoAuthenticationActivity.class, new Intent());
        // get_shop_detail's own data: an approved store shows no submit button.
        assertFalse(refused.findViewById(R.id.tvOk).isShown());
        // flag 2 marks a refused store; the form is refilled from this data, with shop_desc empty
        // so the description check fails first.
        server.answer("/admin.php/api/Operators/get_shop_detail", "{\"code\":200,\"data\":{\"info\":{\"flag\":2,\"shop_name\":\"李四电动车维修\","
                + "\"shop_type\":\"电动车维修店\",\"user_name\":\"李四\",\"user_phone\":\"057188886666\",\"address\":\"东直门大街10号\","
                + "\"province\":\"北京市\",\"city\":\"北京市\",\"area\":\"东城区\",\"shop_desc\":\"\",\"license_id\":\"8301\","
                + "\"shop_pics_list\":[{\"id\":8311,\"path\":\"https://img.shop.example/shop/1-1.jpg\"}]}}}");
        refused = start(InfoAuthenticationActivity.class, new Intent());
        assertEquals("审核失败", text(refused, R.id.process));
        assertEquals("北京市北京市东城区", text(refused, R.id.tvAddress));
        // The first attempt complains only about the empty description; after the name is cleared
        // the complaint is about the name, so the name is checked before the description.
        refused.findViewById(R.id.tvOk).performClick();
        settle();
        assertEquals("门店描述不能为空", ShadowToast.getTextOfLatestToast());
        type(refused, R.id.etDoorInfo, "");
        refused.findViewById(R.id.tvOk).performClick();
        settle();
        assertEquals("门店名称不能为空", ShadowToast.getTextOfLatestToast());
        // Failed checks stop before any request, so storeAuth was never sent.
        assertNull(server.last("/api/Mine/storeAuth"));
        // A submission the server turns down keeps the screen and what was typed.
        type(refused, R.id.etDoorInfo, "李四电动车维修");
        type(refused, R.id.etDesc, "电动车维修保养");
        // A non-200 code shows the reply's msg as a toast instead of finishing the screen.
        server.answer("/api/Mine/storeAuth", "{\"code\":400,\"msg\":\"门店名称已被使用\"}");
        refused.findViewById(R.id.tvOk).performClick();
        settle();
        assertEquals("门店名称已被使用", ShadowToast.getTextOfLatestToast());
        assertFalse(refused.isFinishing());
    }

    @Test
    public void certifyingAWholesalerAfterARefusal() throws Exception {
        grantGallery();
        // No get_wholesaler_info answer is set, so the form is filled from the server's default
        // reply, which the text check shows as a refused application.
        InfoAuthenticationCertifiedWholesalerActivity wholesaler = fromTheStart(R.id.certifiedWholesaler,
                InfoAuthenticationCertifiedWholesalerActivity.class);
        List<String> texts = shown(wholesaler);
        assertTrue(texts.toString(), texts.containsAll(List.of("批发商认证", "审核未通过", "杭州顺风配件批发", "13600001234",
                "浙江省杭州市拱墅区莫干山路100号", "电池")));
        // Resent with a new logo: the licence already given stays.
        wholesaler.findViewById(R.id.shop_first_cate).performClick();
        // No settle is needed before reading the dialog: it is shown during the click itself.
        Dialog cates = ShadowDialog.getLatestDialog();
        assertTrue(cates instanceof WholesalerFirstCateDialog);
        pick(wholesaler, 2);
        assertEquals("控制器", text(wholesaler, R.id.shop_first_cate));
        type(wholesaler, R.id.shop_name, "杭州顺风电动车配件批发");
        wholesaler.findViewById(R.id.img_shop_logo).performClick();
        settle();
        choosePhotos(wholesaler, "logo.jpg");
        wholesaler.findViewById(R.id.submit).performClick();
        settle();
        // Only the new logo is uploaded; the licence is sent by its earlier id.
        assertEquals(List.of("logo.jpg"), server.last("/api/Index/upimgs").files.get("img[]"));
        Map<String, String> sent = server.last("/api/mine/submit_wholesalers_info").params;
        assertEquals("杭州顺风电动车配件批发", sent.get("shopname"));
        // first_cid is the chosen category's id rather than its row index: row 2 sends 3.
        assertEquals("3", sent.get("first_cid"));
        assertEquals("31,32", sent.get("shoplogo"));
        assertEquals("8402", sent.get("license"));
        assertEquals("30.28", sent.get("lat"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(wholesaler.isFinishing());
    }

    @Test
    public void aNewWholesalerPicksTheShopAddressFromTheMapSearch() throws Exception {
        grantGallery();
        // status 0 opens an empty form for a first application.
        server.answer("/api/mine/get_wholesaler_info", "{\"code\":200,\"data\":{\"status\":0}}");
        InfoAuthenticationCertifiedWholesalerActivity wholesaler = fromTheStart(R.id.certifiedWholesaler,
                InfoAuthenticationCertifiedWholesalerActivity.class);
        type(wholesaler, R.id.shop_name, "文三路电动车配件批发");
        type(wholesaler, R.id.shop_phone, "13600001234");
        wholesaler.findViewById(R.id.shop_first_cate).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof WholesalerFirstCateDialog);
        pick(wholesaler, 2);
        assertEquals("控制器", text(wholesaler, R.id.shop_first_cate));

        // The address comes from the address picker, for result 2020.
        wholesaler.findViewById(R.id.shop_address).performClick();
        settle();
        // Reading the next started activity removes it from the shadow's queue, so it can be read
        // only once.
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(wholesaler).getNextStartedActivityForResult();
        assertEquals(2020, picker.requestCode);
        // The picker screen is started by hand with the captured intent, since Robolectric does
        // not start it on its own.
        WholesalerSelectAddressActivity address = start(WholesalerSelectAddressActivity.class, picker.intent);
        assertEquals("选择店铺地址", text(address, R.id.tt_content));
        type(address, R.id.search_address, "文三路");
        // Typing alone triggers the search; settle lets its reply fill the result list.
        settle();
        assertTrue(shown(address).containsAll(List.of("文三路电子市场", "西湖区")));
        tapRow(address.findViewById(R.id.recyclerView), 0);
        // The picker's result code and intent are handed back to the form as the answer to the
        // captured request, which fills the address and the city, area and coordinates submitted
        // below.
        Shadows.shadowOf(wholesaler).receiveResult(picker.intent, Shadows.shadowOf(address).getResultCode(),
                Shadows.shadowOf(address).getResultIntent());
        settle();
        assertEquals("浙江省杭州市西湖区文三路90号", text(wholesaler, R.id.shop_address));

        wholesaler.findViewById(R.id.img_shop_logo).performClick();
        settle();
        choosePhotos(wholesaler, "logo.jpg");
        wholesaler.findViewById(R.id.riv_update_slience).performClick();
        settle();
        choosePhotos(wholesaler, "licence.jpg");
        wholesaler.findViewById(R.id.submit).performClick();
        settle();
        // The logo went up first, so the last upload is the licence.
        assertEquals(List.of("licence.jpg"), server.last("/api/Index/upimgs").files.get("img[]"));
        Map<String, String> sent = server.last("/api/mine/submit_wholesalers_info").params;
        assertEquals("文三路电动车配件批发", sent.get("shopname"));
        assertEquals("3", sent.get("first_cid"));
        assertEquals("浙江省杭州市西湖区文三路90号", sent.get("address"));
        assertEquals("杭州市", sent.get("city"));
        assertEquals("西湖区", sent.get("area"));
        assertEquals("30.2804", sent.get("lat"));
        assertEquals("120.1419", sent.get("lng"));
        assertEquals("31,32", sent.get("shoplogo"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(wholesaler.isFinishing());
    }

    @Test
    public void aWholesalerMustChangeSomethingAndGiveAMobileNumber() {
        // Without an answer the default, already filled reply is used; submitting it unchanged is
        // refused before the phone number is checked.
        InfoAuthenticationCertifiedWholesalerActivity wholesaler = start(InfoAuthenticationCertifiedWholesalerActivity.class, new Intent());
        wholesaler.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("认证信息未修改", ShadowToast.getTextOfLatestToast());
        // A landline with a dash fails the mobile-number format check, which runs only once
        // something has changed.
        type(wholesaler, R.id.shop_phone, "0571-8888");
        wholesaler.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("手机号码格式错误", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/api/mine/submit_wholesalers_info"));

        // status 1 means under review: submit is hidden and the fields are disabled.
        server.answer("/api/mine/get_wholesaler_info", "{\"code\":200,\"data\":{\"status\":1,\"shopname\":\"杭州顺风配件批发\"}}");
        InfoAuthenticationCertifiedWholesalerActivity waiting = start(InfoAuthenticationCertifiedWholesalerActivity.class, new Intent());
        assertEquals("正在审核中", text(waiting, R.id.process));
        assertEquals(View.GONE, waiting.findViewById(R.id.submit).getVisibility());
        assertFalse(waiting.findViewById(R.id.shop_name).isEnabled());
    }
}
