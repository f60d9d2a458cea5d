/*
 * Exercises the shop center's goods screens for a logged-in user of type 2 against the shared
 * server object: adding an item with category, brand and photos, the on-sale and not-listed tabs
 * with paging, the detail screen's specification dialog, editing and deleting. Its static helpers
 * are also used by the certification tests: grantGallery grants the permissions the photo picker
 * needs, pick chooses a row in the latest dialog and confirms it, and choosePhotos answers the
 * pending PictureSelector launch with small files written to the cache directory. A photo step
 * runs in a fixed order: grant, tap the view that opens the picker, settle, then choosePhotos.
 */
package com.dralero.electricox;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.electricox.adapter.ShopCenterGoodsManagerRightOnAdapter;
import com.dralero.electricox.bean.ShopCenterGoodsManagerGoodsListOnBean;
import com.dralero.electricox.ui.activity.ShopCenterActivity;
import com.dralero.electricox.ui.activity.ShopCenterGoodsManagerActivity;
import com.dralero.electricox.ui.activity.ShopCenterGoodsManagerGoodsAddActivity;
import com.dralero.electricox.ui.activity.ShopCenterGoodsManagerGoodsDetailActivity;
import com.dralero.electricox.ui.activity.ShopCenterGoodsManagerGoodsEditActivity;
import com.dralero.electricox.ui.dialog.GoodsManagerGoodsSpaceDialog;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.viewpager.NoScrollViewPager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import standin.ServerStandIn;

import static com.dralero.electricox.ShopCenterTest.opened;
import static com.dralero.electricox.ShopCenterTest.row;
import static com.dralero.electricox.ShopCenterTest.shown;
import static com.dralero.electricox.ShopCenterTest.tap;
import static com.dralero.electricox.ShopCenterTest.tapText;
import static com.dralero.electricox.ShopCenterTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The shop center's goods: adding, browsing, listing, checking, editing and deleting items. */
public class ShopCenterTestGoods extends AppTest {

    /**
     * Runs before every test, so each goods screen starts logged in with user type 2.
     */
    @Before
    public void logIn() {
        SpUtils.saveToken("tk-13800138000");
        SpUtils.saveUserType(2);
    }

    static void grantGallery() {
        // Grants reading and writing storage and the camera on the application's shadow; without
        // them the add screen shows a toast and starts no picker.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Picks the row of the dialog shown last and confirms it. */
    static void pick(Activity under, int position) {
        // Acts on whichever dialog was shown last, so each pick must come right after the tap or
        // earlier pick that shows it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Its returned texts are unused; the call comes before the dialog's rows are read.
        shown(under);
        ((RecyclerView) dialog.findViewById(R.id.recyclerView)).getChildAt(position).performClick();
        dialog.findViewById(R.id.tvOk).performClick();
        settle();
    }

    /** The photo picker started since the last call, or null. */
    static ShadowActivity.IntentForResult pickerOpened(Activity activity) {
        // Each call takes one entry off the shadow's queue of activities started for a result, so
        // the loop discards launches that are not the photo picker, including intents with no
        // explicit component, and returns null once the queue is empty.
        ShadowActivity.IntentForResult opened = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        while (opened != null && (opened.intent.getComponent() == null
                || !opened.intent.getComponent().getClassName().equals(PictureSelectorActivity.class.getName()))) {
            opened = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        }
        return opened;
    }

    /** Answers the gallery the activity opened last with photos of the given names. */
    static void choosePhotos(Activity activity, String... names) throws IOException {
        // If no picker was opened, opened is null and receiveResult below throws, failing the
        // test.
        ShadowActivity.IntentForResult opened = pickerOpened(activity);
        List<LocalMedia> photos = new ArrayList<>();
        for (String name : names) {
            // Files go into the app's cache directory; a name used twice in a test overwrites the
            // earlier file.
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Writes a four-byte file so the path points at real content for the upload that
                // follows.
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            }
            LocalMedia photo = new LocalMedia();
            photo.setPath(file.getPath());
            // The compress path is set to the same file, so whichever path the screen reads leads
            // to it.
            photo.setCompressPath(file.getPath());
            photos.add(photo);
        }
        // putIntentResult packs the photo list into a result Intent, delivered with RESULT_OK
        // against the request the picker was started with.
        Shadows.shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(photos));
        // The picker opens at most once in 800 ms of the wall clock.
        try {
            Thread.sleep(800);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching InterruptedException clears.
            Thread.currentThread().interrupt();
        }
        // Its returned texts are unused; it is called after the result so the screen reflects the
        // chosen photos.
        shown(activity);
    }

    @Test
    public void addingAGoodsItem() throws Exception {
        grantGallery();
        ShopCenterActivity center = start(ShopCenterActivity.class, new Intent());
        ShopCenterGoodsManagerActivity goods = tap(center, R.id.goods_manager, ShopCenterGoodsManagerActivity.class);
        ShopCenterGoodsManagerGoodsAddActivity add = tap(goods, R.id.add_goods, ShopCenterGoodsManagerGoodsAddActivity.class);

        add.findViewById(R.id.select_goods_type).performClick();
        settle();
        // The category dialog comes in two steps: row 1 of the second level asks for its third
        // level with second_cate 12, and row 0 of that list completes the choice.
        pick(add, 1);
        assertEquals("12", server.last("/api/store/third_category_list").params.get("second_cate"));
        pick(add, 0);
        assertEquals("控制器-锂电池", text(add, R.id.select_goods_type));
        add.findViewById(R.id.select_goods_brand).performClick();
        settle();
        // The brand list is requested for the third-level category chosen, so it can only open
        // after a category is set.
        assertEquals("111", server.last("/api/store/brand_list").params.get("third_cate"));
        pick(add, 1);
        assertEquals("天能", text(add, R.id.select_goods_brand));

        ((EditText) add.findViewById(R.id.input_goods_name)).setText("天能锂电池48V");
        ((EditText) add.findViewById(R.id.goods_desc)).setText("原厂正品，质保两年");
        // Ticking the checkbox is what makes is_sale 1 in the request below.
        add.findViewById(R.id.checkbox).performClick();
        settle();
        add.findViewById(R.id.goods_img).performClick();
        settle();
        choosePhotos(add, "cover.jpg");
        tapRow(add.findViewById(R.id.goods_banner), 0);
        choosePhotos(add, "banner1.jpg", "banner2.jpg");
        // The count includes one cell beyond the photos: two banners give 3 here, and in the edit
        // tests two kept plus one added give 4, and deleting both leaves 1.
        assertEquals(3, ((RecyclerView) add.findViewById(R.id.goods_banner)).getAdapter().getItemCount());

        add.findViewById(R.id.submit).performClick();
        settle();
        // server.requests keeps every request in the order sent, so uploads.get(0) is the cover
        // and uploads.get(1) the banners, each sent as one upload.
        List<ServerStandIn.Recorded> uploads = new ArrayList<>();
        for (ServerStandIn.Recorded sent : server.requests()) {
            if (sent.path.equals("/api/Index/upimgs")) {
                uploads.add(sent);
            }
        }
        assertEquals(List.of("cover.jpg"), uploads.get(0).files.get("img[]"));
        assertEquals(List.of("banner1.jpg", "banner2.jpg"), uploads.get(1).files.get("img[]"));
        // Exactly two uploads: choosing the photos sent nothing, and everything went up at submit.
        assertEquals(2, uploads.size());
        Map<String, String> sent = server.last("/api/store/add_goods").params;
        assertEquals("12", sent.get("second_cid"));
        assertEquals("111", sent.get("third_cid"));
        assertEquals("天能锂电池48V", sent.get("name"));
        assertEquals("22", sent.get("brand_id"));
        // images is the id string the banner upload returned, not one id per file: in the edit
        // test one added photo still appends 31,32.
        assertEquals("31,32", sent.get("images"));
        assertEquals("1", sent.get("is_sale"));
        assertEquals("原厂正品，质保两年", sent.get("desc_text"));
        // No description image was chosen, so desc_image is sent empty rather than left out.
        assertEquals("", sent.get("desc_image"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
    }

    @Test
    public void anItemNeedsACategoryANameACoverAndBanners() throws Exception {
        ShopCenterGoodsManagerGoodsAddActivity add = start(ShopCenterGoodsManagerGoodsAddActivity.class, new Intent());
        add.findViewById(R.id.select_goods_brand).performClick();
        settle();
        // Brand needs a category first, so tapping it before any category only shows a toast.
        assertEquals("请选择商品分类", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.select_goods_type).performClick();
        settle();
        pick(add, 0);
        pick(add, 2);
        add.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.input_goods_name)).setText("刹车片");
        add.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("请选择商品封面图片", ShadowToast.getTextOfLatestToast());
        // Without the gallery permissions no picker opens.
        add.findViewById(R.id.goods_img).performClick();
        settle();
        // Without the permissions the tap only shows a toast, and pickerOpened finds no picker
        // launch.
        assertEquals("未授权权限，部分功能不能使用", ShadowToast.getTextOfLatestToast());
        assertNull(pickerOpened(add));
        grantGallery();
        add.findViewById(R.id.goods_img).performClick();
        settle();
        choosePhotos(add, "cover.jpg");
        add.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("请选择商品轮播图", ShadowToast.getTextOfLatestToast());
        // All checks run before any upload, so the missing banners stop the submission with
        // nothing sent at all.
        assertNull(server.last("/api/Index/upimgs"));
        assertNull(server.last("/api/store/add_goods"));
    }

    @Test
    public void browsingListingAndDeletingGoods() {
        ShopCenterGoodsManagerActivity goods = start(ShopCenterGoodsManagerActivity.class, new Intent());
        NoScrollViewPager pages = goods.findViewById(R.id.view_pager);
        // Page 0 of the view pager is the on-sale list; the not-listed list is page 1.
        View on = pages.getChildAt(0);
        List<String> texts = shown(goods);
        assertTrue(texts.toString(), texts.containsAll(List.of("出售中", "未上架", "电池", "控制器", "刹车配件",
                "锂电池48V20Ah", "库存:36", "销量:128", "899.00", "铅酸电池60V20Ah")));
        Map<String, String> asked = server.last("/api/store/online_goods_list").params;
        // The first load asks for the first second-level category, 11, at page 1.
        assertEquals("11", asked.get("second_category"));
        assertEquals("1", asked.get("page"));

        RecyclerView onList = on.findViewById(R.id.recyclerView);
        // row finds a list row by its text, so rows are located by name rather than position.
        row(onList, "铅酸电池60V20Ah").findViewById(R.id.featured).performClick();
        settle();
        assertEquals("502", server.last("/api/store/set_goods_recom").params.get("id"));
        row(onList, "铅酸电池60V20Ah").findViewById(R.id.special_offer).performClick();
        settle();
        assertEquals("502", server.last("/api/store/unset_goods_issale").params.get("id"));
        row(onList, "锂电池48V20Ah").findViewById(R.id.off_shelf).performClick();
        settle();
        assertEquals("501", server.last("/api/store/unset_goods_online").params.get("id"));
        assertEquals("下架成功", ShadowToast.getTextOfLatestToast());
        shown(goods);
        // texts(onList) reads the list again; the texts list taken at the start still holds the
        // removed item.
        assertFalse(texts(onList).contains("锂电池48V20Ah"));

        // Another second-level category opens its third level, which filters the list.
        LinearLayout categories = on.findViewById(R.id.second_par);
        // The second entry of the second-level row selects category 12, which fetches its third
        // level and reloads the list for 12 in the same step.
        categories.getChildAt(1).findViewById(R.id.tv_flow).performClick();
        settle();
        assertEquals("12", server.last("/api/store/third_category_list").params.get("second_cate"));
        assertEquals("12", server.last("/api/store/online_goods_list").params.get("second_category"));
        shown(goods);
        // The third-level list sits inside that category's own view, not at page level.
        RecyclerView third = categories.getChildAt(1).findViewById(R.id.rlv_fragment_filter_goods_brand1);
        row(third, "铅酸电池").performClick();
        settle();
        assertEquals("112", server.last("/api/store/online_goods_list").params.get("third_category"));
        assertEquals("铅酸电池", ((TextView) on.findViewById(R.id.title)).getText().toString());
        ((EditText) on.findViewById(R.id.search_content)).setText("电池");
        on.findViewById(R.id.iv_search).performClick();
        settle();
        // The search goes out as the search parameter of the same online_goods_list request.
        assertEquals("电池", server.last("/api/store/online_goods_list").params.get("search"));

        // The goods not listed: put one on the shelf, delete another.
        goods.findViewById(R.id.tvTitle_b).performClick();
        settle();
        assertEquals(1, pages.getCurrentItem());
        RecyclerView offList = pages.getChildAt(1).findViewById(R.id.recyclerView);
        shown(goods);
        row(offList, "石墨烯电池72V32Ah").findViewById(R.id.put_on_the_shelf).performClick();
        settle();
        assertEquals("601", server.last("/api/store/set_goods_online").params.get("id"));
        shown(goods);
        row(offList, "电池充电器48V").findViewById(R.id.del_goods).performClick();
        settle();
        assertEquals("602", server.last("/api/store/delete_goods").params.get("id"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pullingUpTheGoodsOnSaleAddsPageTwoAndTheTabReloadsPageOne() {
        ShopCenterGoodsManagerActivity goods = start(ShopCenterGoodsManagerActivity.class, new Intent());
        View on = ((NoScrollViewPager) goods.findViewById(R.id.view_pager)).getChildAt(0);
        RecyclerView onList = on.findViewById(R.id.recyclerView);
        // Names come from the adapter's data instead of its views, so rows that are not laid out
        // are counted too.
        Supplier<List<String>> names = () -> ((ShopCenterGoodsManagerRightOnAdapter) onList.getAdapter()).getData().stream()
                .map(ShopCenterGoodsManagerGoodsListOnBean.DataBeanX.DataBean::getName).toList();
        server.answer("/api/store/online_goods_list", "{\"code\":200,\"data\":{\"last_page\":2,\"data\":["
                + "{\"id\":503,\"name\":\"新品电池\",\"stock\":8,\"num\":0,\"price\":\"650.00\"}]}}");
        // last_page 2 allows a second page: pulling up asks for page 2 and appends its one item to
        // the two from page 1.
        pullUp(on.findViewById(R.id.smartRefresh));
        assertEquals("2", server.last("/api/store/online_goods_list").params.get("page"));
        assertEquals(List.of("锂电池48V20Ah", "铅酸电池60V20Ah", "新品电池"), names.get());

        server.answer("/api/store/online_goods_list", "{\"code\":200,\"data\":{\"last_page\":2,\"data\":["
                + "{\"id\":501,\"name\":\"锂电池48V20Ah\",\"price\":\"899.00\"},{\"id\":502,\"name\":\"铅酸电池60V20Ah\",\"price\":\"520.00\"}]}}");
        // Tapping the on-sale tab asks for page 1 again and replaces the list instead of
        // appending, leaving only the two items of this reply.
        goods.findViewById(R.id.tvTitle_a).performClick();
        settle();
        assertEquals("1", server.last("/api/store/online_goods_list").params.get("page"));
        assertEquals(List.of("锂电池48V20Ah", "铅酸电池60V20Ah"), names.get());
    }

    @Test
    public void goodsWithoutAPriceCantBeListedOrOpenedAndAnEmptySearchIsRefused() {
        ShopCenterGoodsManagerActivity goods = start(ShopCenterGoodsManagerActivity.class, new Intent());
        NoScrollViewPager pages = goods.findViewById(R.id.view_pager);
        goods.findViewById(R.id.tvTitle_b).performClick();
        settle();
        View off = pages.getChildAt(1);
        RecyclerView offList = off.findViewById(R.id.recyclerView);
        shown(goods);
        row(offList, "电池充电器48V").findViewById(R.id.put_on_the_shelf).performClick();
        settle();
        assertEquals("请设置价格！", ShadowToast.getTextOfLatestToast());
        // Resetting the toasts makes the next check prove that the row tap raised its own toast.
        ShadowToast.reset();
        // Row 1 is the item without a price; opening it is refused with the same toast as listing
        // it.
        tapRow(offList, 1);
        assertEquals("请设置价格！", ShadowToast.getTextOfLatestToast());
        off.findViewById(R.id.search).performClick();
        settle();
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/api/store/set_goods_online"));
        // Neither refusal sends set_goods_online or starts the detail screen.
        assertNull(Shadows.shadowOf(goods).getNextStartedActivity());
    }

    @Test
    public void anItemWithoutSpecificationsOpensItsEmptySpecDialog() throws Exception {
        // An empty attr and sku list still lets the detail screen open the specification dialog.
        server.answer("/api/store/goods_sku", "{\"code\":200,\"data\":{\"name\":\"锂电池48V20Ah\",\"image\":\"\",\"attr\":[],\"sku\":[]}}");
        ShopCenterGoodsManagerActivity goods = start(ShopCenterGoodsManagerActivity.class, new Intent());
        shown(goods);
        NoScrollViewPager pages = goods.findViewById(R.id.view_pager);
        tapRow(pages.getChildAt(0).findViewById(R.id.recyclerView), 0);
        ShopCenterGoodsManagerGoodsDetailActivity detail = opened(goods, ShopCenterGoodsManagerGoodsDetailActivity.class);
        detail.findViewById(R.id.tvType).performClick();
        settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof GoodsManagerGoodsSpaceDialog);
    }

    @Test
    public void checkingEditingAndDeletingAnItem() throws Exception {
        grantGallery();
        ShopCenterGoodsManagerActivity goods = start(ShopCenterGoodsManagerActivity.class, new Intent());
        shown(goods);
        NoScrollViewPager pages = goods.findViewById(R.id.view_pager);
        tapRow(pages.getChildAt(0).findViewById(R.id.recyclerView), 0);
        ShopCenterGoodsManagerGoodsDetailActivity detail = opened(goods, ShopCenterGoodsManagerGoodsDetailActivity.class);
        List<String> texts = shown(detail);
        // The detail screen shows the item, its price and a shortened set of reviews; the
        // assertFalse checks that one reviewer's text is left out.
        assertTrue(texts.toString(), texts.containsAll(List.of("899.00", "锂电池48V20Ah", "3", "李师傅", "电池很耐用，发货快", "王先生", "查看全部评价")));
        assertFalse(texts.contains("赵女士"));
        assertEquals("501", server.last("/api/store/goods_detail").params.get("id"));
        // The detail and its SKUs are fetched separately for the same item, sent as id and as
        // goods_id.
        assertEquals("501", server.last("/api/store/goods_sku").params.get("goods_id"));

        // The specifications: each pick shows the price of its SKU.
        detail.findViewById(R.id.tvType).performClick();
        Dialog specs = ShadowDialog.getLatestDialog();
        assertTrue(specs instanceof GoodsManagerGoodsSpaceDialog);
        shown(detail);
        assertEquals("48V,20Ah", ((TextView) specs.findViewById(R.id.tvSpecetitle)).getText().toString());
        // Each tapped option updates the dialog's price at once; shown(detail) runs before the
        // price is read.
        tapText(specs.getWindow().getDecorView(), "60V");
        shown(detail);
        assertEquals("1099.00", ((TextView) specs.findViewById(R.id.tvMoney)).getText().toString());
        tapText(specs.getWindow().getDecorView(), "32Ah");
        specs.findViewById(R.id.tvOk).performClick();
        settle();
        // Confirming copies the picked combination and its SKU price onto the detail screen.
        assertEquals("60V,32Ah", text(detail, R.id.tvType));
        assertEquals("1499.00", text(detail, R.id.tvMoney));

        ShopCenterGoodsManagerGoodsEditActivity edit = tap(detail, R.id.edit, ShopCenterGoodsManagerGoodsEditActivity.class);
        texts = shown(edit);
        assertTrue(texts.toString(), texts.containsAll(List.of("编辑商品", "电池-锂电池", "锂电池48V20Ah", "36", "超威", "原厂电芯，续航60公里")));
        ((EditText) edit.findViewById(R.id.input_goods_name)).setText("锂电池48V20Ah升级版");
        RecyclerView banners = edit.findViewById(R.id.goods_banner);
        // Row 2 is the cell after the two existing banners, which opens the picker for one more.
        tapRow(banners, 2);
        choosePhotos(edit, "banner3.jpg");
        assertEquals(4, banners.getAdapter().getItemCount());
        edit.findViewById(R.id.submit).performClick();
        settle();
        assertEquals(List.of("banner3.jpg"), server.last("/api/Index/upimgs").files.get("img[]"));
        Map<String, String> sent = server.last("/api/store/edit_good").params;
        assertEquals("501", sent.get("goods_id"));
        assertEquals("锂电池48V20Ah升级版", sent.get("name"));
        // Parts not touched keep their ids: cover, description image, brand and category are sent
        // as loaded, while images keeps the two existing ids and appends the new upload's ids.
        assertEquals("8001", sent.get("image"));
        assertEquals("8002,8003,31,32", sent.get("images"));
        assertEquals("8004", sent.get("desc_image"));
        assertEquals("21", sent.get("brand_id"));
        assertEquals("1", sent.get("is_sale"));
        assertEquals("111", sent.get("third_cid"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());

        // The detail screen stays open under the finished edit screen; deleting from it sends
        // delete_goods and finishes it.
        detail.findViewById(R.id.del).performClick();
        settle();
        assertEquals("501", server.last("/api/store/delete_goods").params.get("id"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void anEditedItemKeepsABannerAndACategoryWithoutThirdLevelHasNoBrand() throws Exception {
        // The edit screen loads its item from the goods_id extra.
        Intent intent = new Intent().putExtra("goods_id", "501");
        ShopCenterGoodsManagerGoodsEditActivity edit = start(ShopCenterGoodsManagerGoodsEditActivity.class, intent);
        RecyclerView banners = edit.findViewById(R.id.goods_banner);
        shown(edit);
        // After each deletion shown runs so that row 0 is the next remaining banner before it is
        // deleted.
        banners.getChildAt(0).findViewById(R.id.ivDeletePic).performClick();
        shown(edit);
        banners.getChildAt(0).findViewById(R.id.ivDeletePic).performClick();
        shown(edit);
        // Both banners are gone; the one item left is not a photo, so submitting is refused.
        assertEquals(1, banners.getAdapter().getItemCount());
        edit.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("请选择商品轮播图", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/api/store/edit_good"));

        // An empty third level ends the category choice at the second level, so a single pick sets
        // it.
        server.answer("/api/store/third_category_list", "{\"code\":200,\"data\":[]}");
        edit.findViewById(R.id.select_goods_type).performClick();
        settle();
        pick(edit, 2);
        assertEquals("刹车配件", text(edit, R.id.select_goods_type));
        edit.findViewById(R.id.select_goods_brand).performClick();
        settle();
        // With no third-level category there is nothing to ask for: the toast and label are set
        // and brand_list is never requested.
        assertEquals("该分类没有品牌！", ShadowToast.getTextOfLatestToast());
        assertEquals("该分类没有品牌", text(edit, R.id.select_goods_brand));
        assertNull(server.last("/api/store/brand_list"));
    }
}
