package com.dralero.electricox;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.electricox.ui.activity.ShopCenterActivity;
import com.dralero.electricox.ui.activity.ShopCenterGoodsManagerActivity;
import com.dralero.electricox.ui.activity.ShopCenterGoodsManagerGoodsAddActivity;
import com.dralero.electricox.util.sp.SpUtils;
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

import standin.ServerStandIn;

import static com.dralero.electricox.ShopCenterTest.shown;
import static com.dralero.electricox.ShopCenterTest.tap;
import static com.dralero.electricox.ShopCenterTest.tapRow;
import static com.dralero.electricox.ShopCenterTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The shop center's goods: adding an item. */
public class ShopCenterTestGoods extends AppTest {

    @Before
    public void logIn() {
        SpUtils.saveToken("tk-13800138000");
        SpUtils.saveUserType(2);
    }

    static void grantGallery() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Picks the row of the dialog shown last and confirms it. */
    static void pick(Activity under, int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        shown(under);
        ((RecyclerView) dialog.findViewById(R.id.recyclerView)).getChildAt(position).performClick();
        dialog.findViewById(R.id.tvOk).performClick();
        settle();
    }

    /** The photo picker started since the last call, or null. */
    static ShadowActivity.IntentForResult pickerOpened(Activity activity) {
        ShadowActivity.IntentForResult opened = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        while (opened != null && (opened.intent.getComponent() == null
                || !opened.intent.getComponent().getClassName().equals(PictureSelectorActivity.class.getName()))) {
            opened = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        }
        return opened;
    }

    /** Answers the gallery the activity opened last with photos of the given names. */
    static void choosePhotos(Activity activity, String... names) throws IOException {
        ShadowActivity.IntentForResult opened = pickerOpened(activity);
        List<LocalMedia> photos = new ArrayList<>();
        for (String name : names) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            }
            LocalMedia photo = new LocalMedia();
            photo.setPath(file.getPath());
            photo.setCompressPath(file.getPath());
            photos.add(photo);
        }
        Shadows.shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(photos));
        // The picker opens at most once in 800 ms of the wall clock.
        try {
            Thread.sleep(800);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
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
        pick(add, 1);
        assertEquals("12", server.last("/api/store/third_category_list").params.get("second_cate"));
        pick(add, 0);
        assertEquals("控制器-锂电池", text(add, R.id.select_goods_type));
        add.findViewById(R.id.select_goods_brand).performClick();
        settle();
        assertEquals("111", server.last("/api/store/brand_list").params.get("third_cate"));
        pick(add, 1);
        assertEquals("天能", text(add, R.id.select_goods_brand));

        ((EditText) add.findViewById(R.id.input_goods_name)).setText("天能锂电池48V");
        ((EditText) add.findViewById(R.id.goods_desc)).setText("原厂正品，质保两年");
        add.findViewById(R.id.checkbox).performClick();
        settle();
        add.findViewById(R.id.goods_img).performClick();
        settle();
        choosePhotos(add, "cover.jpg");
        tapRow(add.findViewById(R.id.goods_banner), 0);
        choosePhotos(add, "banner1.jpg", "banner2.jpg");
        assertEquals(3, ((RecyclerView) add.findViewById(R.id.goods_banner)).getAdapter().getItemCount());

        add.findViewById(R.id.submit).performClick();
        settle();
        List<ServerStandIn.Recorded> uploads = new ArrayList<>();
        for (ServerStandIn.Recorded sent : server.requests()) {
            if (sent.path.equals("/api/Index/upimgs")) {
                uploads.add(sent);
            }
        }
        assertEquals(List.of("cover.jpg"), uploads.get(0).files.get("img[]"));
        assertEquals(List.of("banner1.jpg", "banner2.jpg"), uploads.get(1).files.get("img[]"));
        assertEquals(2, uploads.size());
        Map<String, String> sent = server.last("/api/store/add_goods").params;
        assertEquals("12", sent.get("second_cid"));
        assertEquals("111", sent.get("third_cid"));
        assertEquals("天能锂电池48V", sent.get("name"));
        assertEquals("22", sent.get("brand_id"));
        assertEquals("9001,9002", sent.get("images"));
        assertEquals("1", sent.get("is_sale"));
        assertEquals("原厂正品，质保两年", sent.get("desc_text"));
        assertEquals("", sent.get("desc_image"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
    }

    @Test
    public void anItemNeedsACategoryANameACoverAndBanners() throws Exception {
        ShopCenterGoodsManagerGoodsAddActivity add = start(ShopCenterGoodsManagerGoodsAddActivity.class, new Intent());
        add.findViewById(R.id.select_goods_brand).performClick();
        settle();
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
        assertEquals("未授权权限，部分功能不能使用", ShadowToast.getTextOfLatestToast());
        assertNull(pickerOpened(add));
        grantGallery();
        add.findViewById(R.id.goods_img).performClick();
        settle();
        choosePhotos(add, "cover.jpg");
        add.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("请选择商品轮播图", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/api/Index/upimgs"));
        assertNull(server.last("/api/store/add_goods"));
    }
}
