/*
 * Adds a new goods item. The user picks a second- and third-level category and a brand from server
 * lists, fills in text fields, and chooses one cover image plus banner and description images.
 * Picker results come back through onActivityResult, which routes them by request code and by
 * singleImgType into the cover, banner and description lists. The two grids show those lists with
 * a trailing empty entry that acts as an add tile. On submit the form is checked, the images are
 * uploaded one after another in nested callbacks that each store a returned image id, and a final
 * request sends those ids with the form values.
 */
package com.dralero.electricox.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CourseServiceInfoCommCateBean;
import com.dralero.electricox.bean.ShopCenterGoodsManagerSecondCateBean;
import com.dralero.electricox.bean.UpImgsBean;
import com.dralero.electricox.ui.dialog.PostTypeDialog;
import com.dralero.electricox.util.AppUtil;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.GlideEngine;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.RoundImageView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Form state lives in fields shared between click handlers, network callbacks and
 * onActivityResult. Each upload callback leaves its result in a field that a later step reads, so
 * the order of those steps matters.
 */
public class ShopCenterGoodsManagerGoodsAddActivity extends BaseActivity {
    @BindView(R.id.select_goods_type)
    TextView selectGoodsType;
    @BindView(R.id.input_goods_name)
    EditText inputGoodsName;
    @BindView(R.id.goods_img)
    RoundImageView goodsImg;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.goods_banner)
    RecyclerView goodsBanner;
    @BindView(R.id.input_goods_inventory)
    EditText inputGoodsInventory;
    @BindView(R.id.select_goods_brand)
    TextView selectGoodsBrand;
    @BindView(R.id.goods_desc)
    EditText goodsDesc;
    @BindView(R.id.goods_desc_img)
    RoundImageView goodsDescImg;
    @BindView(R.id.goods_desc_img_rec)
    RecyclerView goodsDescImgRec;
    @BindView(R.id.input_goods_sell)
    EditText inputGoodsSell;
    @BindView(R.id.sell_ll)
    LinearLayout sell_ll;
    /**
     * Caps both the number of images the banner and description pickers may return and the grid
     * positions that are drawn. With 5 images plus the add tile the list has 6 entries, and the
     * tile sits at position 5, which is hidden.
     */
    public static final int DES_IMG_NUM = 5;

    /**
     * Holds the last map picked in the brand dialog; its "id" and "name" entries feed goodsBrandId
     * and the brand label.
     */
    Map<String, String> selectMapsBrandType = new HashMap<>();
    /**
     * Records which single-image target the next permission grant and the shared CHOOSE_REQUEST
     * result belong to. Only "coverImg" selects the cover; any other value is treated as the
     * description path.
     */
    String singleImgType = "coverImg";

    /**
     * The listData* lists hold the raw picker result and are passed back as the preselection, so
     * the picker reopens with the current choice. The listPic* lists drive display and upload, and
     * for banner and description they end with an empty add-tile entry.
     */
    private List<LocalMedia> listDataCover = new ArrayList<>();
    private List<LocalMedia> listPicCover = new ArrayList<>();
    private List<LocalMedia> listDataDesc = new ArrayList<>();
    private List<LocalMedia> listPicDesc = new ArrayList<>();
    private List<LocalMedia> listDataBanner = new ArrayList<>();
    private List<LocalMedia> listPicBanner = new ArrayList<>();

    /**
     * These are filled from the views only when submit is clicked. The category, brand and image
     * ids are set by dialog and upload callbacks instead. Any id never set is sent as "", for
     * example descImgId when no description image was chosen.
     */
    String goodsType = "";
    String secondCateId = "";
    String thirdCateId = "";
    String goodsName = "";
    String coverImgId = "";
    String bannerImgId = "";
    String descImgId = "";
    String inventory = "";
    String goodsBrand = "";
    String goodsBrandId = "";
    String descText = "";
    String goodsSell = "";
    private RxPermissions rxPermissions;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so that every permission request made from clicks and grid taps can use it.
        rxPermissions = new RxPermissions(this);
        setBackVisibily();
        setTitle("添加商品");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_center_goods_manager_goods_add;
    }

    @Override
    protected void initData() {
        // Each init call seeds its list with one empty LocalMedia, so the grid starts out showing
        // only the add tile.
        initBannerImg();
        initDescImg();
        // For user type 2 the virtual sales row is hidden. The EditText is still read on submit,
        // so its current text is sent as virtual_num.
        if (SpUtils.getUserType() == 2) {
            sell_ll.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListener() {

    }

    /**
     * The checkbox is listed here, so its drawable is swapped in the same click that reads
     * isChecked(). The click has already toggled the box, so the state before it is the opposite
     * of isChecked().
     */
    @OnClick({R.id.select_goods_type, R.id.goods_img, R.id.checkbox, R.id.goods_desc_img, R.id.select_goods_brand, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // All inputs are read and trimmed before any check, so the validation below and
                // the later submit() see the same values.
                goodsType = selectGoodsType.getText().toString().trim();
                goodsName = inputGoodsName.getText().toString().trim();
                inventory = inputGoodsInventory.getText().toString().trim();
                goodsBrand = selectGoodsBrand.getText().toString().trim();
                descText = goodsDesc.getText().toString().trim();
                goodsSell = inputGoodsSell.getText().toString().trim();

                // The category label counts as unset while it still shows the placeholder 请选择 or
                // is blank. It changes only after a third-level pick in requestThirdCate.
                if (goodsType.equals("请选择") || goodsType.isEmpty()) {
                    toast("请选择商品分类");
                    return;
                }

                if (goodsName.isEmpty()) {
                    toast("请输入商品名称");
                    return;
                }

                // The cover list has no add tile, so size 0 means no cover has been chosen.
                if (listPicCover.size() == 0) {
                    toast("请选择商品封面图片");
                    return;
                }

                // The banner list keeps its trailing add tile, so size 1 means no banner image.
                // Two chosen images give size 3, which passes this check.
                if (listPicBanner.size() == 1) {
                    toast("请选择商品轮播图");
                    return;
                }

                // Uploads run in a fixed chain: cover, then banner, then description (if any),
                // then submit(). Each step stores the returned image id that submit() sends. The
                // loading dialog is hidden in submit() or when an upload fails.
                showLoadingDialog("正在上传");
                uploadCoverImg();
                break;
            case R.id.select_goods_type:
                showGoodsType();
                break;
            case R.id.goods_img:
                singleImgType = "coverImg";
                selectLogoPermissions(PictureMimeType.ofImage());
                break;
            case R.id.checkbox:
                if (!checkBox.isChecked()) {
                    checkBox.setButtonDrawable(R.mipmap.icon_close);
                    checkBox.setChecked(false);
                } else {
                    checkBox.setButtonDrawable(R.mipmap.icon_open);
                    checkBox.setChecked(true);
                }
                break;
            case R.id.goods_desc_img:
                singleImgType = "descImg";
                selectLogoPermissions(PictureMimeType.ofImage());
                break;
            // A brand can only be chosen once a category is set, because showBrandType sends
            // thirdCateId. That id is assigned together with the category label.
            case R.id.select_goods_brand:
                goodsType = selectGoodsType.getText().toString().trim();
                if (goodsType.equals("请选择") || goodsType.isEmpty()) {
                    toast("请选择商品分类");
                    return;
                }
                showBrandType();
                break;
        }
    }

    /**
     * Uploads only the first cover entry. Its compressed path goes through
     * AppUtil.getConvertToJpg, and the file is sent as multipart "img[]". A success continues the
     * chain into the banner upload.
     */
    private void uploadCoverImg() {
        List<File> img = new ArrayList<>();
        img.clear();

        String compressPath = listPicCover.get(0).getCompressPath();
        img.add(new File(AppUtil.getConvertToJpg(compressPath)));
        OkGo.<String>post("https://shop-api.example/api/Index/upimgs")
                .tag(this)
                .addFileParams("img[]", img)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UpImgsBean bean = JsonUtils.parseByGson(response.body(), UpImgsBean.class);
                        // A step counts as a success only when the body parses and its code equals
                        // 200. Anything else, or a transport error, ends the chain through
                        // uploadFailed.
                        if (null != bean && 200 == Integer.valueOf(bean.getCode())) {
                            coverImgId = bean.getImgid();
                            uploadBannerImg();
                        } else {
                            uploadFailed();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        uploadFailed();
                    }
                });
    }

    /** A failed upload ends the chain: the dialog closes and the user is told. */
    private void uploadFailed() {
        hideLoadingDialog();
        toast("上传失败");
    }

    /**
     * Sends every chosen banner image in one request and stores the single imgid from the reply in
     * bannerImgId. The next step depends on whether description images exist.
     */
    private void uploadBannerImg() {
        List<File> img = new ArrayList<>();
        if (null != listPicBanner && listPicBanner.size() > 1) {
            // Skips the last entry, which is the add tile, so it is not uploaded.
            for (int i = 0; i < listPicBanner.size() - 1; i++) {
                // Entries without a compressed path are left out of the upload, matching the grid,
                // which hides such entries.
                if (EmptyUtils.isNotEmpty(listPicBanner.get(i).getCompressPath())) {
                    String compressPath = listPicBanner.get(i).getCompressPath();
                    img.add(new File(AppUtil.getConvertToJpg(compressPath)));
                }
            }
        }
        OkGo.<String>post("https://shop-api.example/api/Index/upimgs")
                .tag(this)
                .addFileParams("img[]", img)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UpImgsBean bean = JsonUtils.parseByGson(response.body(), UpImgsBean.class);
                        if (null != bean && 200 == Integer.valueOf(bean.getCode())) {
                            bannerImgId = bean.getImgid();
                            // When only the add tile is left, descImgId keeps its previous value
                            // and the chain jumps straight to submit().
                            if (listPicDesc.size() > 1) {//如果有介绍图片，就上传
                                uploadDescImg();
                            } else {
                                submit();
                            }
                        } else {
                            uploadFailed();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        uploadFailed();
                    }
                });
    }

    /**
     * Same multipart upload as the banner step, built from the description list minus its trailing
     * tile. A success stores descImgId and calls submit(), the last link in the chain.
     */
    private void uploadDescImg() {
        List<File> img = new ArrayList<>();
        if (null != listPicDesc && listPicDesc.size() > 1) {
            // Skips the trailing add tile when building the file list.
            for (int i = 0; i < listPicDesc.size() - 1; i++) {
                if (EmptyUtils.isNotEmpty(listPicDesc.get(i).getCompressPath())) {
                    String compressPath = listPicDesc.get(i).getCompressPath();
                    img.add(new File(AppUtil.getConvertToJpg(compressPath)));
                }
            }
        }
        OkGo.<String>post("https://shop-api.example/api/Index/upimgs")
                .tag(this)
                .addFileParams("img[]", img)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UpImgsBean bean = JsonUtils.parseByGson(response.body(), UpImgsBean.class);
                        if (null != bean && 200 == Integer.valueOf(bean.getCode())) {
                            descImgId = bean.getImgid();
                            submit();
                        } else {
                            uploadFailed();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        uploadFailed();
                    }
                });
    }

    /**
     * Closes the loading dialog before sending, so the add_goods request runs with no dialog
     * shown. It posts the token, both category ids, the name, the three image ids, the checkbox
     * state as "1" or "0", the brand id, the description text and the sales figure.
     */
    private void submit() {
        hideLoadingDialog();
        OkGo.<String>post("https://shop-api.example/api/store/add_goods")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("second_cid", secondCateId)
                .params("third_cid", thirdCateId)
                .params("name", goodsName)
                .params("image", coverImgId)
                .params("images", bannerImgId)
                .params("is_sale", checkBox.isChecked() ? "1" : "0")
                .params("brand_id", goodsBrandId)
                .params("desc_text", descText)
                .params("desc_image", descImgId)
                .params("virtual_num", goodsSell)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The server message is shown whatever the code. The screen closes
                            // only on code 200. A body that is not JSON, or has no msg or code,
                            // throws into the catch and the screen stays open.
                            JSONObject jsonObject = new JSONObject(response.body());
                            toast(jsonObject.getString("msg"));
                            if (jsonObject.getInt("code") == 200) {
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Kept as a field so setBannerImg can reattach it and refresh it after a new pick.
     */
    BaseQuickAdapter<LocalMedia, BaseViewHolder> bannerAdapter;

    /**
     * Builds a three-column grid over listPicBanner. In convert, a position at or past DES_IMG_NUM
     * is hidden. A list holding only the tile shows the add icon. Otherwise the last position is
     * the tile, and each other entry shows its compressed image with a delete button.
     */
    private void initBannerImg() {
        goodsBanner.setLayoutManager(new GridLayoutManager(mContext, 3));
        listPicBanner.add(new LocalMedia());
        (bannerAdapter = new BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_add_picture_find_publish_layout1) {
            @Override
            protected void convert(BaseViewHolder holder, LocalMedia localMedia) {

                RoundedImageView iv = holder.getView(R.id.riv);
                ImageView ivDeletePic = holder.getView(R.id.ivDeletePic);
                int position = holder.getLayoutPosition();
                if (position >= DES_IMG_NUM) {
                    iv.setVisibility(View.GONE);
                    ivDeletePic.setVisibility(View.GONE);
                } else {
                    // A lone entry is the add tile; its delete button is INVISIBLE rather than
                    // GONE, so it keeps its space but cannot be clicked.
                    if (listPicBanner.size() == 1) {
                        ivDeletePic.setVisibility(View.INVISIBLE);
                        iv.setImageResource(R.mipmap.icon_add_pic_find_publish);
                        iv.setVisibility(View.VISIBLE);
                    } else {
                        if (position == listPicBanner.size() - 1) {
                            ivDeletePic.setVisibility(View.INVISIBLE);
                            iv.setVisibility(View.VISIBLE);
                            iv.setImageResource(R.mipmap.icon_add_pic_find_publish);
                        } else {
                            // An entry with no compressed path hides both views, so it takes no
                            // visible cell.
                            if (EmptyUtils.isNotEmpty(localMedia.getCompressPath())) {
                                iv.setVisibility(View.VISIBLE);
                                ivDeletePic.setVisibility(View.VISIBLE);
                                LogUtils.e("测试有没有图片" + localMedia.getCompressPath());
                                Glide.with(mContext)
                                        .load(Uri.fromFile(new File(localMedia.getCompressPath())))
                                        .into(iv);
                            } else {
                                iv.setVisibility(View.GONE);
                                ivDeletePic.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                // The delete index is read from holder.getLayoutPosition() at click time, not the
                // position captured during binding. The same index is removed from both lists
                // before a full refresh.
                ivDeletePic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listPicBanner.remove(holder.getLayoutPosition());
                        listDataBanner.remove(holder.getLayoutPosition());
                        notifyDataSetChanged();
                    }
                });
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            // Only a tap on the last cell, the add tile, opens the picker, and only while the list
            // is below 6, meaning fewer than 5 images. With 5 images the tile is both hidden and
            // ignored.
            if (listPicBanner.size() < 6) {
                if (position == listPicBanner.size() - 1) {
                    rxPermissions
                            .request(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA
                            )
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    if (granted) {
                                        // The banner picker is opened directly with its own
                                        // request code, so singleImgType is not involved for
                                        // banners.
                                        openPictureBanner(PictureMimeType.ofImage());
                                    } else {
                                        ToastUtils.showToast("未授权权限，部分功能不能使用");
                                    }
                                }
                            });
                }
            }
        });
        goodsBanner.setAdapter(bannerAdapter);
        bannerAdapter.setNewData(listPicBanner);
    }

    BaseQuickAdapter<LocalMedia, BaseViewHolder> descAdapter;

    /**
     * Same grid, tile and delete rules as the banner grid, applied to listPicDesc. Tapping the
     * tile does not open a picker directly: the grant sets singleImgType to "descImg" and calls
     * selectLogoPermissions, which asks for the permissions again before opening the description
     * picker.
     */
    private void initDescImg() {
        goodsDescImgRec.setLayoutManager(new GridLayoutManager(mContext, 3));
        listPicDesc.add(new LocalMedia());
        (descAdapter = new BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_add_picture_find_publish_layout1) {
            @Override
            protected void convert(BaseViewHolder holder, LocalMedia localMedia) {
                RoundedImageView iv = holder.getView(R.id.riv);
                ImageView ivDeletePic = holder.getView(R.id.ivDeletePic);
                int position = holder.getLayoutPosition();
                if (position >= DES_IMG_NUM) {
                    iv.setVisibility(View.GONE);
                    ivDeletePic.setVisibility(View.GONE);
                } else {
                    if (listPicDesc.size() == 1) {
                        ivDeletePic.setVisibility(View.INVISIBLE);
                        iv.setImageResource(R.mipmap.icon_add_pic_find_publish);
                        iv.setVisibility(View.VISIBLE);
                    } else {
                        if (position == listPicDesc.size() - 1) {
                            ivDeletePic.setVisibility(View.INVISIBLE);
                            iv.setVisibility(View.VISIBLE);
                            iv.setImageResource(R.mipmap.icon_add_pic_find_publish);
                        } else {
                            if (EmptyUtils.isNotEmpty(localMedia.getCompressPath())) {
                                iv.setVisibility(View.VISIBLE);
                                ivDeletePic.setVisibility(View.VISIBLE);
                                LogUtils.e("测试有没有图片" + localMedia.getCompressPath());
                                Glide.with(mContext)
                                        .load(Uri.fromFile(new File(localMedia.getCompressPath())))
                                        .into(iv);
                            } else {
                                iv.setVisibility(View.GONE);
                                ivDeletePic.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                ivDeletePic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listPicDesc.remove(holder.getLayoutPosition());
                        listDataDesc.remove(holder.getLayoutPosition());
                        notifyDataSetChanged();
                    }
                });
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            if (listPicDesc.size() < 6) {
                if (position == listPicDesc.size() - 1) {
                    rxPermissions
                            .request(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA
                            )
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    if (granted) {
                                        singleImgType = "descImg";
                                        selectLogoPermissions(PictureMimeType.ofImage());
                                    } else {
                                        ToastUtils.showToast("未授权权限，部分功能不能使用");
                                    }
                                }
                            });
                }
            }
        });
        goodsDescImgRec.setAdapter(descAdapter);
        descAdapter.setNewData(listPicDesc);
    }

    /**
     * A request code distinct from PictureConfig.CHOOSE_REQUEST, so banner results can be told
     * apart from the cover and description results that share that code.
     */
    static final int bannerChooseRequest = 108;

    /**
     * Allows up to DES_IMG_NUM images, compresses files of 100 KB and more, and preselects
     * listDataBanner. The result is therefore the complete new selection, not an addition to it.
     */
    final void openPictureBanner(int currentItem) {
        PictureSelector.create(this)
                .openGallery(currentItem)//PictureMimeType.ofAll()、ofImage()、ofVideo()、ofAudio()
                .compress(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(DES_IMG_NUM)// 最大图片选择数量
                .minimumCompressSize(100) // 小于100kb的图片不压缩
                .selectionMedia(listDataBanner)// 传入已选的数据
                .forResult(bannerChooseRequest);
    }

    /**
     * 查询商品二级分类
     */
    private void showGoodsType() {
        // Fetches the second-level categories and maps each entry's id and title into the id/name
        // beans that PostTypeDialog shows. Picking one stores nothing yet; it only starts the
        // third-level request with the chosen map.
        OkGo.<ShopCenterGoodsManagerSecondCateBean>post("https://shop-api.example/api/store/second_category_list")
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new JsonCallBack<ShopCenterGoodsManagerSecondCateBean>(ShopCenterGoodsManagerSecondCateBean.class) {
                    @Override
                    public void onSuccess(Response<ShopCenterGoodsManagerSecondCateBean> response) {
                        ShopCenterGoodsManagerSecondCateBean bean = response.body();
                        // Any code other than 200 shows no dialog and leaves the current category
                        // unchanged.
                        if (bean.getCode() == 200) {
                            List<CourseServiceInfoCommCateBean.DataBean> list = new ArrayList<>();
                            List<ShopCenterGoodsManagerSecondCateBean.DataBean> dataList = bean.getData();
                            for (int i = 0; i < dataList.size(); i++) {
                                CourseServiceInfoCommCateBean.DataBean dataBean = new CourseServiceInfoCommCateBean.DataBean();
                                dataBean.setId(dataList.get(i).getId());
                                dataBean.setName(dataList.get(i).getTitle());
                                list.add(dataBean);
                            }

                            PostTypeDialog typeDialog = new PostTypeDialog(mContext, list);
                            typeDialog.setTitle("商品二级分类");
                            typeDialog.setOnPostTypeClickListener(new PostTypeDialog.OnPostTypeClickListener() {
                                @Override
                                public void onClick(Map<String, String> selectMap) {
                                    requestThirdCate(selectMap.get("id"), selectMap);
                                }
                            });
                            typeDialog.show();

                        }
                    }
                });
    }

    /**
     * Loads the third-level categories under the chosen second-level id. The second-level map is
     * captured by the inner listener, so both ids and the label are set only when a third-level
     * item is picked. For second "A" and third "B" the label becomes "A-B".
     */
    private void requestThirdCate(String secondCateId, Map<String, String> selectMap) {
        OkGo.<ShopCenterGoodsManagerSecondCateBean>post("https://shop-api.example/api/store/third_category_list")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("second_cate", secondCateId)
                .execute(new JsonCallBack<ShopCenterGoodsManagerSecondCateBean>(ShopCenterGoodsManagerSecondCateBean.class) {
                    @Override
                    public void onSuccess(Response<ShopCenterGoodsManagerSecondCateBean> response) {
                        ShopCenterGoodsManagerSecondCateBean bean = response.body();
                        if (bean.getCode() == 200) {
                            List<CourseServiceInfoCommCateBean.DataBean> list = new ArrayList<>();
                            List<ShopCenterGoodsManagerSecondCateBean.DataBean> dataList = bean.getData();
                            for (int i = 0; i < dataList.size(); i++) {
                                CourseServiceInfoCommCateBean.DataBean dataBean = new CourseServiceInfoCommCateBean.DataBean();
                                dataBean.setId(dataList.get(i).getId());
                                dataBean.setName(dataList.get(i).getTitle());
                                list.add(dataBean);
                            }

                            PostTypeDialog typeDialog = new PostTypeDialog(mContext, list);
                            typeDialog.setTitle("商品三级分类");
                            typeDialog.setOnPostTypeClickListener(new PostTypeDialog.OnPostTypeClickListener() {
                                @Override
                                public void onClick(Map<String, String> selectMapThird) {
                                    ShopCenterGoodsManagerGoodsAddActivity.this.secondCateId = selectMap.get("id");
                                    ShopCenterGoodsManagerGoodsAddActivity.this.thirdCateId = selectMapThird.get("id");
                                    selectGoodsType.setText(selectMap.get("name") + "-" + selectMapThird.get("name"));
                                }
                            });
                            typeDialog.show();

                        }
                    }
                });
    }

    /**
     * Requests storage and camera permissions together, and the subscriber gets one boolean for
     * the whole request. On a grant, singleImgType decides between the single-image cover picker
     * and the multi-image description picker; a refusal only shows a toast.
     */
    final void selectLogoPermissions(int currentItem) {
        rxPermissions
                .request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                )
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            if (singleImgType.equals("coverImg")) {
                                openPictureCover(currentItem);
                            } else {
                                openPictureDesc(currentItem);
                            }
                        } else {
                            ToastUtils.showToast("未授权权限，部分功能不能使用");
                        }
                    }
                });
    }

    /**
     * 查询品牌
     */
    private void showBrandType() {
        // Lists the brands for thirdCateId. The "data" array is read before the code is checked,
        // so a reply without that array throws into the catch and no dialog appears. Each item's
        // int id and name fill the dialog entries.
        OkGo.<String>post("https://shop-api.example/api/store/brand_list")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("third_cate", thirdCateId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            JSONArray dataJsonArray = jsonObject.getJSONArray("data");
                            if (jsonObject.getInt("code") == 200) {
                                List<CourseServiceInfoCommCateBean.DataBean> dataList = new ArrayList<>();
                                for (int i = 0; i < dataJsonArray.length(); i++) {
                                    CourseServiceInfoCommCateBean.DataBean dataBean = new CourseServiceInfoCommCateBean.DataBean();
                                    dataBean.setId(dataJsonArray.getJSONObject(i).getInt("id"));
                                    dataBean.setName(dataJsonArray.getJSONObject(i).getString("name"));
                                    dataList.add(dataBean);
                                }
                                PostTypeDialog typeDialog = new PostTypeDialog(mContext, dataList);
                                typeDialog.setTitle("选择品牌");
                                typeDialog.setOnPostTypeClickListener(new PostTypeDialog.OnPostTypeClickListener() {
                                    @Override
                                    public void onClick(Map<String, String> selectMapsBrandType1) {
                                        // The picked map replaces the stored one. Its id is what
                                        // submit sends as brand_id, and its name becomes the
                                        // visible label.
                                        selectMapsBrandType = selectMapsBrandType1;
                                        goodsBrandId = selectMapsBrandType.get("id");
                                        selectGoodsBrand.setText(selectMapsBrandType.get("name"));
                                    }
                                });
                                typeDialog.show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Limits the cover to one image and shares CHOOSE_REQUEST with the description picker.
     * singleImgType must still be "coverImg" when the result arrives.
     */
    private void openPictureCover(int currentItem) {
        PictureSelector.create(this)
                .openGallery(currentItem)
                .compress(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)// 最大图片选择数量
                .minimumCompressSize(100) // 小于100kb的图片不压缩
                .selectionMedia(listDataCover)// 传入已选的数据
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Up to DES_IMG_NUM images, preselected from listDataDesc, so the returned list replaces the
     * previous description set.
     */
    private void openPictureDesc(int requestCode) {
        PictureSelector.create(this)
                .openGallery(requestCode)//PictureMimeType.ofAll()、ofImage()、ofVideo()、ofAudio()
                .compress(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(DES_IMG_NUM)// 最大图片选择数量
                .minimumCompressSize(100) // 小于100kb的图片不压缩
                .selectionMedia(listDataDesc)// 传入已选的数据
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * A null Intent, as when the picker is cancelled, leaves every list unchanged. The shared
     * CHOOSE_REQUEST result goes to the cover or description handler according to singleImgType at
     * the time of return.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case bannerChooseRequest:
                if (data != null) {
                    setBannerImg(data);
                }
                break;
            case PictureConfig.CHOOSE_REQUEST:
                if (data != null) {
                    if (singleImgType.equals("coverImg")) {
                        setCoverImg(data);
                    } else {
                        if (singleImgType.equals("descImg")) {
                            setDescImg(data);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Replaces the cover selection. listDataCover is pointed at the picker result, listPicCover is
     * refilled from it, and the first entry's compressed path is loaded into the cover image view.
     */
    private void setCoverImg(Intent data) {
        if (listDataCover != null && listDataCover.size() > 0) {
            listDataCover.clear();
        }
        if (listPicCover != null && listPicCover.size() > 0) {
            listPicCover.clear();
        }
        listDataCover = PictureSelector.obtainMultipleResult(data);
        listPicCover.addAll(listDataCover);
        if (listPicCover != null && listPicCover.size() > 0) {
            LogUtils.e("图片的地址:" + listPicCover.get(0).getCompressPath()
                    + listPicCover.get(0).getCutPath());
        }
        if (listPicCover.size() > 0) {
            Glide.with(mContext).load(listPicCover.get(0).getCompressPath()).into(goodsImg);
        }
    }

    /**
     * Rebuilds the description list from the full picker result, then adds the add tile at the
     * end. The adapter is reattached and refreshed so the grid reflects the new set.
     */
    private void setDescImg(Intent data) {
        if (listDataDesc != null && listDataDesc.size() > 0) {
            listDataDesc.clear();
        }
        if (listPicDesc != null && listPicDesc.size() > 0) {
            listPicDesc.clear();
        }
        listDataDesc = PictureSelector.obtainMultipleResult(data);
        listPicDesc.addAll(listDataDesc);
        if (listPicDesc != null && listPicDesc.size() > 0) {
            LogUtils.e("图片的地址:" + listPicDesc.get(0).getCompressPath()
                    + listPicDesc.get(0).getCutPath());
        }
        // Appending the empty entry last keeps the rule the adapter relies on: the final position
        // is the add tile. Three images give entries 0 to 2 plus the tile at 3.
        listPicDesc.add(listPicDesc.size(), new LocalMedia());
        goodsDescImgRec.setAdapter(descAdapter);
        descAdapter.setNewData(listPicDesc);
        descAdapter.notifyDataSetChanged();
    }

    /**
     * Same replace-then-append-tile rebuild as setDescImg, applied to the banner lists and the
     * banner grid.
     */
    private void setBannerImg(Intent data) {
        if (listDataBanner != null && listDataBanner.size() > 0) {
            listDataBanner.clear();
        }
        if (listPicBanner != null && listPicBanner.size() > 0) {
            listPicBanner.clear();
        }
        listDataBanner = PictureSelector.obtainMultipleResult(data);
        listPicBanner.addAll(listDataBanner);
        if (listPicBanner != null && listPicBanner.size() > 0) {
            LogUtils.e("图片的地址:" + listPicBanner.get(0).getCompressPath()
                    + listPicBanner.get(0).getCutPath());
        }
        listPicBanner.add(listPicBanner.size(), new LocalMedia());
        goodsBanner.setAdapter(bannerAdapter);
        bannerAdapter.setNewData(listPicBanner);
        bannerAdapter.notifyDataSetChanged();
    }

}
