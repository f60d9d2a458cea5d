/*
 * Runs the operation center's sub-operator screens under Robolectric as a logged-in operator. It
 * covers the sub-operator list and its waiting list, the add form with its area, ID and licence
 * photos, and one sub-operator's detail with the pages that detail opens. Tests read each screen's
 * texts, tap through the screens and check the parameters of the last request sent to a path.
 * server.answer changes a reply where a test needs paging, a refusal or an empty case, and photo
 * is the shared step for filling one picture field.
 */
package com.dralero.electricox;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.electricox.ui.activity.OperationCenterActivity;
import com.dralero.electricox.ui.activity.OperationChartActivity;
import com.dralero.electricox.ui.activity.OperationChartSubWholeSalerActivity;
import com.dralero.electricox.ui.activity.OperationIncomeManagerActivity;
import com.dralero.electricox.ui.activity.OperationOrderViewActivity;
import com.dralero.electricox.ui.activity.OperationShopManagerActivity;
import com.dralero.electricox.ui.activity.OperationSubAddActivity;
import com.dralero.electricox.ui.activity.OperationSubDetailActivity;
import com.dralero.electricox.ui.activity.OperationSubListActivity;
import com.dralero.electricox.ui.activity.OperationSubWaitListActivity;
import com.dralero.electricox.util.sp.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static com.dralero.electricox.ShopCenterTest.opened;
import static com.dralero.electricox.ShopCenterTest.row;
import static com.dralero.electricox.ShopCenterTest.sent;
import static com.dralero.electricox.ShopCenterTest.shown;
import static com.dralero.electricox.ShopCenterTest.tap;
import static com.dralero.electricox.ShopCenterTest.tapText;
import static com.dralero.electricox.ShopCenterTest.text;
import static com.dralero.electricox.ShopCenterTestGoods.choosePhotos;
import static com.dralero.electricox.ShopCenterTestGoods.grantGallery;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The operation center's sub-operators: the lists, adding one, and one's own pages. */
public class OperationTestSubs extends AppTest {

    @Before
    public void logIn() {
        SpUtils.saveToken("tk-13500001111");
        SpUtils.saveUserType(6);
    }

    /**
     * Taps a photo field, lets the picker start, returns one named photo through choosePhotos, and
     * settles so that photo's upload is sent. Gallery access must already be granted.
     */
    static void photo(Activity activity, int id, String name) throws Exception {
        activity.findViewById(id).performClick();
        settle();
        choosePhotos(activity, name);
        settle();
    }

    @Test
    public void listingAddingAndWaitingSubOperators() throws Exception {
        grantGallery();
        OperationCenterActivity center = start(OperationCenterActivity.class, new Intent());
        OperationSubListActivity subs = tap(center, R.id.tv_activity_opteration_service_provider, OperationSubListActivity.class);
        List<String> texts = shown(subs);
        assertTrue(texts.toString(), texts.containsAll(List.of("下级运营商查看", "添加运营商", "西湖区运营中心", "陈经理", "13500007777",
                "杭州市西湖区天目山路168号", "滨江区运营中心")));
        // The list asks with yunying_flag 2, and the waiting list below asks the same path with 1.
        assertEquals("2", server.last("/api/Operators/get_chi_agent").params.get("yunying_flag"));

        // The title's right text opens the add form.
        OperationSubAddActivity add = tap(subs, R.id.tt_tv_r, OperationSubAddActivity.class);
        assertEquals("添加运营商", text(add, R.id.tt_content));
        add.findViewById(R.id.tv_qy).performClick();
        settle();
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Here the region text joins its parts with spaces, unlike the add-shop address. The form
        // still sends city 北京市 and area 东城区.
        assertEquals("北京市 北京市 东城区", text(add, R.id.tv_qy));
        type(add, R.id.et_name, "东城区运营中心");
        type(add, R.id.et_nickname, "吴经理");
        type(add, R.id.et_phone, "13500008888");
        type(add, R.id.etDetailAddress, "东直门大街30号");
        // The three photos upload one at a time, so the last upload seen carries only the licence.
        photo(add, R.id.iv_id_z, "id_front.jpg");
        photo(add, R.id.iv_id_f, "id_back.jpg");
        photo(add, R.id.iv_slince, "licence.jpg");
        assertEquals(List.of("licence.jpg"), server.last("/api/Index/upimgs").files.get("img[]"));
        add.findViewById(R.id.tvOk).performClick();
        settle();
        Map<String, String> sentForm = server.last("/admin.php/api/Operators/add_chi_agent").params;
        assertEquals("北京市", sentForm.get("city"));
        assertEquals("东城区", sentForm.get("area"));
        assertEquals("东城区运营中心", sentForm.get("yunying_name"));
        assertEquals("13500008888", sentForm.get("mobile"));
        assertEquals("31,32", sentForm.get("yunying_les"));
        assertEquals("提交成功，等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // The add form sets RESULT_OK as well as finishing.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(add).getResultCode());

        // The list screen is still usable after the add form has closed, and its waiting icon
        // opens the waiting list.
        OperationSubWaitListActivity waiting = tap(subs, R.id.iv_wait, OperationSubWaitListActivity.class);
        texts = shown(waiting);
        assertTrue(texts.toString(), texts.containsAll(List.of("待审核运营商", "共2家门店申请入驻", "待审核", "滨江区运营中心")));
        assertEquals("1", server.last("/api/Operators/get_chi_agent").params.get("yunying_flag"));
    }

    @Test
    public void pullingUpTheWaitingListTwiceAsksForPageThree() {
        // Each page answer holds two rows and a totalnum of 30, so the list keeps offering more.
        // After two pulls the requests have asked for pages 2 and 3, and the adapter holds 2 × 3 =
        // 6 rows.
        server.answer("/api/Operators/get_chi_agent", "{\"code\":\"200\",\"data\":{\"totalnum\":30,\"list\":["
                + "{\"xuid\":\"81\",\"yunying_name\":\"上城区运营中心\",\"nickname\":\"钱经理\",\"mobile\":\"13500008101\"},"
                + "{\"xuid\":\"82\",\"yunying_name\":\"拱墅区运营中心\",\"nickname\":\"孙经理\",\"mobile\":\"13500008202\"}]}}");
        OperationSubListActivity subs = start(OperationSubListActivity.class, new Intent());
        OperationSubWaitListActivity waiting = tap(subs, R.id.iv_wait, OperationSubWaitListActivity.class);
        RecyclerView rows = waiting.findViewById(R.id.recyclerView);
        pullUp(waiting.findViewById(R.id.smartRefresh));
        assertEquals("2", server.last("/api/Operators/get_chi_agent").params.get("page"));
        pullUp(waiting.findViewById(R.id.smartRefresh));
        assertEquals("3", server.last("/api/Operators/get_chi_agent").params.get("page"));
        assertEquals(6, rows.getAdapter().getItemCount());
    }

    @Test
    public void aSubOperatorNeedsAnAreaAndPapersAndARefusalKeepsTheForm() throws Exception {
        // An empty form stops at the area first. With the area and text fields filled, it stops at
        // the ID front photo, and no add request has gone out yet.
        OperationSubAddActivity add = start(OperationSubAddActivity.class, new Intent());
        add.findViewById(R.id.tvOk).performClick();
        settle();
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.tv_qy).performClick();
        settle();
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        type(add, R.id.et_name, "东城区运营中心");
        type(add, R.id.et_nickname, "吴经理");
        type(add, R.id.et_phone, "13500008888");
        type(add, R.id.etDetailAddress, "东直门大街30号");
        add.findViewById(R.id.tvOk).performClick();
        settle();
        assertEquals("请上传身份证正面", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/admin.php/api/Operators/add_chi_agent"));

        grantGallery();
        photo(add, R.id.iv_id_z, "id_front.jpg");
        photo(add, R.id.iv_id_f, "id_back.jpg");
        photo(add, R.id.iv_slince, "licence.jpg");
        // With all papers in place the request goes out. The msg of a code 400 reply shows as a
        // toast, and the form stays open with its contents.
        server.answer("/admin.php/api/Operators/add_chi_agent", "{\"code\":400,\"msg\":\"该区域已有运营商\"}");
        add.findViewById(R.id.tvOk).performClick();
        settle();
        assertEquals("该区域已有运营商", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void aSubOperatorsPagesShowItsOwnFigures() {
        OperationSubListActivity subs = start(OperationSubListActivity.class, new Intent());
        shown(subs);
        // The 西湖区运营中心 row opens the detail of sub-operator 77. That id then goes out as xuid on
        // the home request and on each page the detail opens.
        row(subs.findViewById(R.id.recyclerView), "西湖区运营中心").performClick();
        OperationSubDetailActivity detail = opened(subs, OperationSubDetailActivity.class);
        List<String> texts = shown(detail);
        assertTrue(texts.toString(), texts.containsAll(List.of("西湖区运营中心", "代理区域：西湖区运营商", "陈经理", "13500007777",
                "地址：杭州市西湖区天目山路168号", "6820.00", "1200.00", "368.50")));
        assertEquals("77", server.last("/api/Operators/get_chi_home").params.get("xuid"));

        // Each tap checks the screen class and the xuid of the request that screen sends, in turn
        // for income, orders, shops, chart and wholesalers.
        tap(detail, R.id.tv1, OperationIncomeManagerActivity.class);
        assertEquals("77", server.last("/admin.php/api/Operators/revenue_record").params.get("xuid"));
        tap(detail, R.id.tv2, OperationOrderViewActivity.class);
        assertEquals("77", server.last("/admin.php/api/Operators/order_sel").params.get("xuid"));
        tap(detail, R.id.tv3, OperationShopManagerActivity.class);
        assertEquals("77", server.last("/api/Operators/get_myshop").params.get("xuid"));
        tap(detail, R.id.tv4, OperationChartActivity.class);
        assertEquals("77", server.last("/admin.php/api/Operators/getmap").params.get("xuid"));
        OperationChartSubWholeSalerActivity wholesalers = tap(detail, R.id.tv_5, OperationChartSubWholeSalerActivity.class);
        assertEquals("77", server.last("/api/Operators/get_wholesaler").params.get("xuid"));
        assertTrue(shown(wholesalers).containsAll(List.of("批发商", "杭州顺风配件批发", "电话：13600001234")));

        // Without an operator id the wholesaler page asks nothing.
        long asked = sent("/api/Operators/get_wholesaler");
        start(OperationChartSubWholeSalerActivity.class, new Intent());
        assertEquals(asked, sent("/api/Operators/get_wholesaler"));
    }
}
