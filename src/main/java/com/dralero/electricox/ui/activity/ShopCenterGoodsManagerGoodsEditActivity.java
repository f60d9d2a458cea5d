/*
 * Lets a shop user edit an existing goods item. It loads the item's settings from the server,
 * fills the form and two image grids, lets the user change the category, brand, cover, banner
 * images and description images, and sends the result back. Images already on the server are
 * tracked by id lists, while newly picked images stay local media until submit. Submitting
 * validates the form and then runs a fixed chain of callbacks: cover upload, banner upload,
 * description upload, then the edit request. Each step skips itself when it has nothing new, and
 * any failed upload stops the chain through one shared handler.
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
import com.dralero.electricox.bean.ShopCenterGoodsManagerGoodsDetailEditBean;
import com.dralero.electricox.bean.ShopCenterGoodsManagerSecondCateBean;
import com.dralero.electricox.bean.UpImgsBean;
import com.dralero.electricox.ui.dialog.PostTypeDialog;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each image grid list ends with one blank LocalMedia that the adapter draws as the add button.
 * Code that edits these lists removes that placeholder first and appends a new one last. The id
 * lists line up index by index with the front of the matching grid list, which is how a delete
 * tells a server image from a new pick.
 */
public class ShopCenterGoodsManagerGoodsEditActivity extends BaseActivity {
    @BindView(R.id.sell_ll)
    LinearLayout sell_ll;
    /**
     * Created in onCreate; every picker path asks through it for storage and camera permissions
     * before opening the gallery.
     */
    private RxPermissions rxPermissions;//权限
    @BindView(R.id.select_goods_type)
    TextView selectGoodsType;
    @BindView(R.id.input_goods_name)
    EditText inputGoodsName;
    @BindView(R.id.goods_img)
    RoundImageView goodsImg;
    @BindView(R.id.goods_banner)
    RecyclerView goodsBanner;
    @BindView(R.id.input_goods_inventory)
    EditText inputGoodsInventory;
    @BindView(R.id.select_goods_brand)
    TextView selectGoodsBrand;
    /**
     * Holds the last entry the brand dialog returned; only its "id" and "name" keys are read.
     */
    Map<String, String> selectMapsBrandType = new HashMap<>();
    @BindView(R.id.goods_desc)
    EditText goodsDesc;
    @BindView(R.id.goods_desc_img)
    RoundImageView goodsDescImg;
    @BindView(R.id.goods_desc_img_rec)
    RecyclerView goodsDescImgS;
    /**
     * The cover and description pickers share one request code, so onActivityResult reads this
     * field to know which list a result belongs to; it must be set before selectLogoPermissions is
     * called.
     */
    String singleImgType = "coverImg";//用来区分 当前选择的是封面 还是描述
    @BindView(R.id.input_goods_sell)
    EditText inputGoodsSell;
    @BindView(R.id.checkbox)
    CheckBox checkboxC;
    /**
     * The cover selection exactly as the picker returned it, passed back as the preselection when
     * the cover picker reopens.
     */
    private List<LocalMedia> listDataCover = new ArrayList<>();
    /**
     * What uploadCoverImg sends; it stays empty unless a new cover was picked, in which case the
     * loaded server cover id is kept.
     */
    private List<LocalMedia> listPicCover = new ArrayList<>();

    /**
     * Banner images from the server plus one placeholder, rebuilt in setGoodsDetail and copied
     * into listPicFinallyBanner.
     */
    private List<LocalMedia> listDataReqBanner = new ArrayList<>();
    private List<LocalMedia> listPicReqBanner = new ArrayList<>();

    /**
     * Banner images picked in this session and not yet uploaded; listDataAddBanner is the picker's
     * preselection and listPicAddBanner is what gets uploaded, and both are cleared once the
     * upload succeeds.
     */
    private List<LocalMedia> listDataAddBanner = new ArrayList<>();
    private List<LocalMedia> listPicAddBanner = new ArrayList<>();

    /**
     * What the banner grid shows: server or already uploaded images first, then pending picks,
     * then the placeholder.
     */
    private List<LocalMedia> listPicFinallyBanner = new ArrayList<>();//两个结合

    //请求拿到的图片
    private List<LocalMedia> listPicReqDesc = new ArrayList<>();

    //新添加的图片
    private List<LocalMedia> listPicAddDesc = new ArrayList<>();//图片选择后的本地信息
    //结合后的图片
    private List<LocalMedia> listPicFinallyDesc = new ArrayList<>();

    /**
     * Form values are copied from the views only when submit is tapped; the id fields hold server
     * category, brand and image ids as strings.
     */
    String goodsType = "";
    String secondCateId = "";
    String thirdCateId = "";
    String goodsName = "";
    /**
     * Starts as the loaded item's cover id and is replaced by the id returned when a new cover is
     * uploaded; submit refuses to go on while it is empty.
     */
    String coverImgId = "";
    String bannerImgId = "";
    String descImgId = "";
    String inventory = "";
    String goodsBrand = "";
    String goodsBrandId = "";
    String goodsDescS = "";
    /**
     * Holds "1" or "0" once details load or the switch is tapped, and stays empty before either
     * happens.
     */
    String is_sale = "";
    String goodsSell = "";
    /**
     * Taken from the goods_id extra; without it no details load and the edit request sends an
     * empty goods_id.
     */
    private String good_id = "";
    /**
     * Replaced by the server's data in requestGoodsDetail before setGoodsDetail reads it.
     */
    ShopCenterGoodsManagerGoodsDetailEditBean.DataBean bean = new ShopCenterGoodsManagerGoodsDetailEditBean.DataBean();

    BaseQuickAdapter<LocalMedia, BaseViewHolder> bannerAdapter;
    BaseQuickAdapter<LocalMedia, BaseViewHolder> descAdapter;
    /**
     * Gives the banner picker its own request code so its result is never confused with the code
     * shared by cover and description.
     */
    static final int bannerChooseRequest = 108;
    /**
     * Server ids of banner and description images, in the same order as the images at the front of
     * their grid lists; newly uploaded ids are appended and submit joins them with commas.
     */
    List<String> bannerImgIdS = new ArrayList<>();
    List<String> desImgIdS = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_center_goods_manager_goods_edit;
    }


    @Override
    protected void setListener() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rxPermissions = new RxPermissions(this);
        setBackVisibily();
        setTitle("编辑商品");
    }


    @Override
    protected void initData() {
        if (getIntent() != null) {
            // An empty or absent id skips the detail request, so the form and grids stay blank.
            if (getIntent().getStringExtra("goods_id") != null && !getIntent().getStringExtra("goods_id").isEmpty()) {
                good_id = getIntent().getStringExtra("goods_id");
                setTitle("编辑商品");
                // The request is asynchronous; its callback fills the grids that initBannerImg and
                // initDescImg set up below.
                requestGoodsDetail();
            }
        }

        initBannerImg();

        initDescImg();

        // Users of type 2 do not see the sell_ll row, but inputGoodsSell is still read and sent on
        // submit.
        if (SpUtils.getUserType() == 2) {
            sell_ll.setVisibility(View.GONE);
        }

    }


    @OnClick({R.id.goods_img, R.id.select_goods_brand,
            R.id.submit, R.id.select_goods_type, R.id.goods_desc_img, R.id.checkbox})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkbox:
                // Any value other than "1", including the empty string before details load,
                // switches the item on.
                if (is_sale.equals("1")) {
                    is_sale = "0";
                    checkboxC.setButtonDrawable(R.mipmap.icon_close);
                } else {
                    is_sale = "1";
                    checkboxC.setButtonDrawable(R.mipmap.icon_open);
                }
                break;
            case R.id.goods_img:
                // The cover and description header taps only set the target and then share one
                // permission and picker path.
                singleImgType = "coverImg";
                selectLogoPermissions(PictureMimeType.ofImage());
                break;

            case R.id.goods_desc_img:
                singleImgType = "descImg";
                selectLogoPermissions(PictureMimeType.ofImage());
                break;


            case R.id.select_goods_type://选择商品类型

                showGoodsType();

                break;


            case R.id.select_goods_brand:
                // Brands are listed per third-level category, so a category must be chosen first;
                // a second-level category with no third level leaves thirdCateId empty and gets
                // the no-brand message instead of a request.
                goodsType = selectGoodsType.getText().toString().trim();
                if (goodsType.equals("请选择") || goodsType.isEmpty()) {
                    toast("请选择商品分类");
                    return;
                }

                if (thirdCateId.isEmpty()) {
                    toast("该分类没有品牌！");
                    selectGoodsBrand.setText("该分类没有品牌");
                } else {
                    showBrandType();
                }
                break;

            case R.id.submit:
                // Values are read from the views only now, so submit() sends the form as it was at
                // the moment of tapping.
                goodsType = selectGoodsType.getText().toString().trim();
                goodsName = inputGoodsName.getText().toString().trim();
                inventory = inputGoodsInventory.getText().toString().trim();
                goodsBrand = selectGoodsBrand.getText().toString().trim();
                goodsDescS = goodsDesc.getText().toString().trim();
                goodsSell = inputGoodsSell.getText().toString().trim();

                // The category text reads "请选择" until a choice or loaded details replace it.
                if (goodsType.equals("请选择") || goodsType.isEmpty()) {
                    toast("请选择商品分类");
                    return;
                }

                if (goodsName.isEmpty()) {
                    toast("请输入商品名称");
                    return;
                }

                if (coverImgId.isEmpty()) {
                    toast("请选择商品封面图片");
                    return;
                }

                // A size of 1 means the banner list holds only the add placeholder, so there is no
                // banner image at all.
                if (listPicFinallyBanner.size() == 1) {
                    toast("请选择商品轮播图");
                    return;
                }

                // The dialog stays up through the upload chain; uploadFailed or submit closes it.
                showLoadingDialog("正在上传");

                uploadCoverImg();

                break;

        }
    }

    /**
     * Uploads only a newly picked cover, and with none it keeps the loaded coverImgId and moves on
     * to banners. listPicCover is not cleared on success, so a second submit uploads the same
     * cover again and stores the newly returned id.
     */
    private void uploadCoverImg() {
        if (listPicCover.size() == 0) {
            uploadBannerImg();
            return;
        }

        List<File> files = new ArrayList<File>();
        files.clear();
        // Only the first entry is sent, matching the cover picker's limit of one image.
        files.add(new File(listPicCover.get(0).getCompressPath()));

        // Files go in one multipart field named img[]; the reply is parsed into a code and an
        // image id string.
        OkGo.<String>post("https://shop.example/api/Index/upimgs")
                .tag(this)
                .addFileParams("img[]", files)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        //上传成功
                        UpImgsBean bean = JsonUtils.parseByGson(response.body(), UpImgsBean.class);
                        if (bean == null) {
                            uploadFailed();
                            return;
                        }
                        // Any code other than 200 ends the chain as a failure.
                        if (200 == Integer.valueOf(bean.getCode())) {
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
        toast("图片上传失败");
    }

    /**
     * Sends every pending banner image with a non-empty compressed path in one request, or goes
     * straight to the description step when nothing new was picked.
     */
    private void uploadBannerImg() {
        if (listPicAddBanner.size() == 0) {
            uploadDescImg();
            return;
        }

        List<File> files = new ArrayList<>();
        if (listPicAddBanner != null && listPicAddBanner.size() >= 1) {
            for (int i = 0; i < listPicAddBanner.size(); i++) {
                if (EmptyUtils.isNotEmpty(listPicAddBanner.get(i).getCompressPath())) {
                    File file = new File(listPicAddBanner.get(i).getCompressPath());
                    files.add(file);
                }
            }

        }


        OkGo.<String>post("https://shop.example/api/Index/upimgs")
                .tag(this)
                .addFileParams("img[]", files)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        //上传成功

                        UpImgsBean bean = JsonUtils.parseByGson(response.body(), UpImgsBean.class);
                        if (bean == null) {
                            uploadFailed();
                            return;
                        }
                        if (200 == Integer.valueOf(bean.getCode())) {
                            bannerImgId = bean.getImgid();
                            // The id string is comma separated, for example "41,42" for two files,
                            // and those ids are appended after the existing ids so they line up
                            // with the new images already shown after them in the grid.
                            bannerImgIdS.addAll(Arrays.asList(bannerImgId.split(",")));
                            // Clearing the pending lists marks these images as uploaded: a later
                            // submit after a failure will not send them again, and a later delete
                            // finds them through bannerImgIdS instead.
                            listPicAddBanner.clear();
                            listDataAddBanner.clear();
                            // Calling uploadDescImg with an empty list would also reach submit, so
                            // this check only saves a call.
                            if (listPicAddDesc.size() >= 1) {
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
     * Follows the banner step's pattern for description images, and its success always leads to
     * submit.
     */
    private void uploadDescImg() {
        if (listPicAddDesc.size() == 0) {
            submit();
            return;
        }

        List<File> files = new ArrayList<>();
        if (listPicAddDesc != null && listPicAddDesc.size() >= 1) {
            for (int i = 0; i < listPicAddDesc.size(); i++) {
                if (EmptyUtils.isNotEmpty(listPicAddDesc.get(i).getCompressPath())) {
                    File file = new File(listPicAddDesc.get(i).getCompressPath());
                    files.add(file);
                }
            }

        }


        OkGo.<String>post("https://shop.example/api/Index/upimgs")
                .tag(this)
                .addFileParams("img[]", files)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        //上传成功

                        UpImgsBean bean = JsonUtils.parseByGson(response.body(), UpImgsBean.class);
                        if (bean == null) {
                            uploadFailed();
                            return;
                        }
                        if (200 == Integer.valueOf(bean.getCode())) {
                            descImgId = bean.getImgid();
                            // Appended after the existing ids, matching the order in which the new
                            // images sit in the description grid.
                            desImgIdS.addAll(Arrays.asList(descImgId.split(",")));
                            listPicAddDesc.clear();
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
     * Builds and sends the edit request from the fields and id lists prepared by the upload chain;
     * it is reached only after every needed upload has succeeded.
     */
    private void submit() {
        // The dialog closes before the edit request goes out, so that request runs without it.
        hideLoadingDialog();

        Map<String, String> maps = new HashMap<>();
        maps.put("goods_id", good_id);
        maps.put("token", SpUtils.getToken());
        maps.put("second_cid", secondCateId);
        maps.put("third_cid", thirdCateId);
        maps.put("name", goodsName);
        maps.put("image", coverImgId);


        StringBuilder stringBuilderBan = new StringBuilder();
        for (int i = 0; i < bannerImgIdS.size(); i++) {
            stringBuilderBan.append(bannerImgIdS.get(i) + ",");
        }
        // Each id gets a trailing comma and the last character is then cut: ids 7 and 9 give
        // "7,9," and then "7,9".
        bannerImgId = stringBuilderBan.toString().substring(0, stringBuilderBan.toString().length() - 1);

        maps.put("images", bannerImgId);
        maps.put("stock", inventory);
        maps.put("is_sale", is_sale);
        // A loaded brand id of 0 is sent as an empty value.
        maps.put("brand_id", goodsBrandId.equals("0") ? "" : goodsBrandId);
        maps.put("desc_text", goodsDescS);
        maps.put("virtual_num", goodsSell);


        StringBuilder stringBuilderDes = new StringBuilder();
        for (int i = 0; i < desImgIdS.size(); i++) {
            stringBuilderDes.append(desImgIdS.get(i) + ",");
        }
        // 所有描述图都被删除时没有结尾的逗号可去
        descImgId = stringBuilderDes.length() > 0
                ? stringBuilderDes.toString().substring(0, stringBuilderDes.toString().length() - 1) : "";
        maps.put("desc_image", descImgId);

        // The reply's msg is shown whatever the code, and only code 200 closes the screen. A body
        // that is not JSON, or that lacks msg or code, is caught and logged, and the screen stays
        // open.
        OkGo.<String>post("https://shop.example/api/store/edit_good")
                .tag(this)
                .params(maps)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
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
     * Sets up the banner grid in three columns, with each cell drawn from the matching position of
     * listPicFinallyBanner.
     */
    private void initBannerImg() {
        //轮播图部分
        goodsBanner.setLayoutManager(new GridLayoutManager(mContext, 3));

        bannerAdapter = new BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_add_picture_find_publish_layout1) {
            @Override
            protected void convert(final BaseViewHolder helper, LocalMedia item) {
                RoundedImageView rivPic = helper.getView(R.id.riv);
                ImageView ivDeletePic = helper.getView(R.id.ivDeletePic);
                int layoutPosition = helper.getLayoutPosition();

                // Only the first five cells are drawn, so five images is the visible maximum; a
                // placeholder at index 5, after five images, stays hidden.
                if (layoutPosition >= 5) {
                    rivPic.setVisibility(View.GONE);
                    ivDeletePic.setVisibility(View.GONE);
                } else {
                    // With only the placeholder in the list, the single cell shows the add icon
                    // and no delete button.
                    if (listPicFinallyBanner.size() == 1) {
                        ivDeletePic.setVisibility(View.INVISIBLE);
                        rivPic.setImageResource(R.mipmap.icon_add_pic_find_publish);
                        rivPic.setVisibility(View.VISIBLE);
                    } else if (layoutPosition == listPicFinallyBanner.size() - 1) {
                        ivDeletePic.setVisibility(View.INVISIBLE);
                        rivPic.setVisibility(View.VISIBLE);
                        rivPic.setImageResource(R.mipmap.icon_add_pic_find_publish);
                    } else {
                        if (EmptyUtils.isNotEmpty(item.getCompressPath())) {
                            rivPic.setVisibility(View.VISIBLE);
                            ivDeletePic.setVisibility(View.VISIBLE);

                            LogUtils.e("测试有没有图片" + item.getCompressPath());
                            // Server images carry their URL in the compressed path, and wrapping
                            // it in a file Uri keeps the "http" text. This test therefore loads
                            // URLs as strings and local files through a file Uri.
                            if (Uri.fromFile(new File(item.getCompressPath())).toString().contains("http")) {//网络图片
                                Glide.with(mContext).load(item.getCompressPath()).into(rivPic);
                            } else {
                                Glide.with(mContext).load(Uri.fromFile(new File(item.getCompressPath()))).into(rivPic);
                            }
                        } else {
                            // An entry with no path hides its whole cell.
                            rivPic.setVisibility(View.GONE);
                            ivDeletePic.setVisibility(View.GONE);
                        }
                    }
                }

                ivDeletePic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than bind time, so it stays
                        // correct after earlier deletions shift the list.
                        int position = helper.getLayoutPosition();
                        LocalMedia removed = listPicFinallyBanner.remove(position);
                        try {
                            // Positions below the id count are server or already uploaded images,
                            // whose id at the same index is removed; later positions are pending
                            // picks, removed from both pending lists by identity. Example: with
                            // ids [5, 6] and one pending pick, deleting position 2 removes only
                            // the pick.
                            if (position < bannerImgIdS.size()) {
                                bannerImgIdS.remove(position);
                            } else {
                                listPicAddBanner.remove(removed);
                                listDataAddBanner.remove(removed);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Rebinding every cell also moves the add icon onto the new last position.
                        notifyDataSetChanged();
                    }
                });
            }


        };

        // Only the placeholder cell opens the picker, and only while fewer than five images are
        // present, that is, while the list size is under six.
        bannerAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listPicFinallyBanner.size() < 6) {//添加图片入口
                if (position == listPicFinallyBanner.size() - 1) {
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean b) throws Exception {
                                    if (b) {//权限同意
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

    }


    /**
     * Builds the description grid with the banner grid's drawing and deletion rules, applied to
     * listPicFinallyDesc and desImgIdS.
     */
    private void initDescImg() {
        //描述图部分
        goodsDescImgS.setLayoutManager(new GridLayoutManager(mContext, 3));

        descAdapter = new BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_add_picture_find_publish_layout1) {
            @Override
            protected void convert(final BaseViewHolder helper, LocalMedia item) {
                RoundedImageView rivPic = helper.getView(R.id.riv);
                ImageView ivDeletePic = helper.getView(R.id.ivDeletePic);
                int layoutPosition = helper.getLayoutPosition();

                if (layoutPosition >= 5) {
                    rivPic.setVisibility(View.GONE);
                    ivDeletePic.setVisibility(View.GONE);
                } else {
                    if (listPicFinallyDesc.size() == 1) {
                        ivDeletePic.setVisibility(View.INVISIBLE);
                        rivPic.setImageResource(R.mipmap.icon_add_pic_find_publish);
                        rivPic.setVisibility(View.VISIBLE);
                    } else if (layoutPosition == listPicFinallyDesc.size() - 1) {
                        ivDeletePic.setVisibility(View.INVISIBLE);
                        rivPic.setVisibility(View.VISIBLE);
                        rivPic.setImageResource(R.mipmap.icon_add_pic_find_publish);
                    } else {
                        if (EmptyUtils.isNotEmpty(item.getCompressPath())) {
                            rivPic.setVisibility(View.VISIBLE);
                            ivDeletePic.setVisibility(View.VISIBLE);

                            LogUtils.e("测试有没有图片" + item.getCompressPath());
                            if (Uri.fromFile(new File(item.getCompressPath())).toString().contains("http")) {//网络图片
                                Glide.with(mContext).load(item.getCompressPath()).into(rivPic);
                            } else {
                                Glide.with(mContext).load(Uri.fromFile(new File(item.getCompressPath()))).into(rivPic);
                            }
                        } else {
                            rivPic.setVisibility(View.GONE);
                            ivDeletePic.setVisibility(View.GONE);
                        }
                    }
                }

                ivDeletePic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = helper.getLayoutPosition();
                        LocalMedia removed = listPicFinallyDesc.remove(position);
                        try {
                            if (position < desImgIdS.size()) {
                                desImgIdS.remove(position);
                            } else {
                                // Pending description picks live only in listPicAddDesc, so that
                                // is the one list to remove from.
                                listPicAddDesc.remove(removed);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        notifyDataSetChanged();
                    }
                });
            }


        };

        // Unlike the banner grid, the add cell goes through selectLogoPermissions with the
        // description target, so its result arrives on the shared request code. Permissions are
        // therefore requested twice: here and again inside selectLogoPermissions.
        descAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listPicFinallyDesc.size() < 6) {//添加图片入口
                if (position == listPicFinallyDesc.size() - 1) {
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean b) throws Exception {
                                    if (b) {//权限同意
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


        goodsDescImgS.setAdapter(descAdapter);
        // Starts out bound to the empty request list; setGoodsDetail rebinds the grid once details
        // arrive.
        descAdapter.setNewData(listPicReqDesc);
    }





    /**
     * Allows five minus the images in the grid, not counting the placeholder: with three images
     * (size 4) the limit is 5 - 3 = 2. Pending picks are passed as the preselection, and
     * setBannerImg replaces them with the new result.
     */
    final void openPictureBanner(int type) {//选择图片类型
        PictureSelector.create(this)
                .openGallery(type)
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(5 - (listPicFinallyBanner.size() - 1))// 最大图片选择数量
                .compress(true)// 是否压缩 true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .selectionMedia(listDataAddBanner)// 是否传入已选图片
                .forResult(bannerChooseRequest);//结果回调onActivityResult code


    }







    /*
    * 商品类型选择
    *
    * */

    private void showGoodsType() {

        // Fetches the second-level categories and shows them in a PostTypeDialog. That dialog
        // takes CourseServiceInfoCommCateBean entries, so each item's title becomes the entry
        // name. A reply with a code other than 200 shows nothing.
        OkGo.<ShopCenterGoodsManagerSecondCateBean>post("https://shop.example/api/store/second_category_list")
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new JsonCallBack<ShopCenterGoodsManagerSecondCateBean>(ShopCenterGoodsManagerSecondCateBean.class) {
                    @Override
                    public void onSuccess(Response<ShopCenterGoodsManagerSecondCateBean> response) {
                        if (response.body().getCode() == 200) {
                            List<CourseServiceInfoCommCateBean.DataBean> courseList = new ArrayList<>();
                            List<ShopCenterGoodsManagerSecondCateBean.DataBean> dataBeans = response.body().getData();
                            for (int i = 0; i < dataBeans.size(); i++) {
                                CourseServiceInfoCommCateBean.DataBean dataBean = new CourseServiceInfoCommCateBean.DataBean();
                                dataBean.setId(dataBeans.get(i).getId());
                                dataBean.setName(dataBeans.get(i).getTitle());
                                courseList.add(dataBean);
                            }

                            PostTypeDialog dialog = new PostTypeDialog(mContext, courseList);
                            dialog.setTitle("商品二级分类");
                            dialog.setOnPostTypeClickListener(new PostTypeDialog.OnPostTypeClickListener() {
                                @Override
                                public void onClick(Map<String, String> selectMaps) {
                                    // Nothing is stored yet; requestThirdCate stores the choice
                                    // once it knows whether a third level exists.
                                    requestThirdCate(selectMaps.get("id"), selectMaps);//条好三级分类
                                }
                            });
                            dialog.show();
                        }
                    }
                });
    }

    /**
     * Resolves the chosen second-level category. When it has no third-level entries, it is stored
     * alone with thirdCateId empty; otherwise a second dialog picks the third level. Either path
     * clears the brand, since the brand list depends on the third-level category.
     */
    private void requestThirdCate(String cate_id, Map<String, String> selectMaps) {
        OkGo.<ShopCenterGoodsManagerSecondCateBean>post("https://shop.example/api/store/third_category_list")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("second_cate", cate_id)
                .execute(new JsonCallBack<ShopCenterGoodsManagerSecondCateBean>(ShopCenterGoodsManagerSecondCateBean.class) {
                    @Override
                    public void onSuccess(Response<ShopCenterGoodsManagerSecondCateBean> response) {
                        if (response.body().getCode() == 200) {
                            List<CourseServiceInfoCommCateBean.DataBean> courseList = new ArrayList<>();
                            List<ShopCenterGoodsManagerSecondCateBean.DataBean> dataBeans = response.body().getData();

                            for (int i = 0; i < dataBeans.size(); i++) {
                                CourseServiceInfoCommCateBean.DataBean dataBean = new CourseServiceInfoCommCateBean.DataBean();
                                dataBean.setId(dataBeans.get(i).getId());
                                dataBean.setName(dataBeans.get(i).getTitle());
                                courseList.add(dataBean);
                            }
                            if (courseList.size() == 0) {
                                secondCateId = selectMaps.get("id");
                                thirdCateId = "";
                                selectGoodsType.setText(selectMaps.get("name"));
                                selectGoodsBrand.setText("请选择");
                                goodsBrand = "";
                                goodsBrandId = "";
                            } else {
                                PostTypeDialog dialog = new PostTypeDialog(mContext, courseList);
                                dialog.setTitle("商品三级分类");
                                dialog.setOnPostTypeClickListener(new PostTypeDialog.OnPostTypeClickListener() {
                                    @Override
                                    public void onClick(Map<String, String> selectMaps1) {

                                        secondCateId = selectMaps.get("id");
                                        thirdCateId = selectMaps1.get("id");
                                        // Joins the second- and third-level names with "-", the
                                        // same way setGoodsDetail shows a loaded category.
                                        selectGoodsType.setText(selectMaps.get("name") + "-" + selectMaps1.get("name"));
                                        selectGoodsBrand.setText("请选择");
                                        goodsBrand = "";
                                        goodsBrandId = "";
                                    }
                                });
                                dialog.show();
                            }
                        }
                    }
                });


    }

    /*
     * 权限相关
     * */
    final void selectLogoPermissions(int type) {//选择图片类型
        // Opens the cover picker or the description picker according to singleImgType once storage
        // and camera permissions are granted; a refusal only shows a toast.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean b) throws Exception {
                        if (b) {//权限同意

                            if (singleImgType.equals("coverImg")) {
                                openPictureCover(type);
                            } else {
                                openPictureDesc(type);
                            }

                        } else {
                            ToastUtils.showToast("未授权权限，部分功能不能使用");
                        }
                    }
                });

    }

    /*
     * 品牌选择
     * */
    private void showBrandType() {
        // Lists the brands of the chosen third-level category from raw JSON, taking the id and
        // name of each entry.
        OkGo.<String>post("https://shop.example/api/store/brand_list")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("third_cate", thirdCateId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // The data array is read before the code is checked, so a reply
                            // without it throws into the catch below and no dialog appears.
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            if (jsonObject.getInt("code") == 200) {
                                List<CourseServiceInfoCommCateBean.DataBean> courseList = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    CourseServiceInfoCommCateBean.DataBean dataBean = new CourseServiceInfoCommCateBean.DataBean();
                                    dataBean.setId(jsonArray.getJSONObject(i).getInt("id"));
                                    dataBean.setName(jsonArray.getJSONObject(i).getString("name"));
                                    courseList.add(dataBean);

                                }

                                // With no brands, only the text changes; goodsBrandId keeps its
                                // value, which a category choice has already reset to empty.
                                if (courseList.size() == 0) {
                                    toast("该分类没有品牌！");
                                    selectGoodsBrand.setText("该分类没有品牌");
                                } else {
                                    PostTypeDialog dialog = new PostTypeDialog(mContext, courseList);
                                    dialog.setTitle("选择品牌");
                                    dialog.setOnPostTypeClickListener(new PostTypeDialog.OnPostTypeClickListener() {
                                        @Override
                                        public void onClick(Map<String, String> selectMaps) {
                                            selectMapsBrandType = selectMaps;

                                            goodsBrandId = selectMapsBrandType.get("id");
                                            selectGoodsBrand.setText(selectMapsBrandType.get("name"));
                                        }
                                    });
                                    dialog.show();
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });


    }

    /**
     * The cover picker allows one image and offers the previous cover selection as preselection.
     */
    private void openPictureCover(int type) {//选择图片类型
        PictureSelector.create(ShopCenterGoodsManagerGoodsEditActivity.this)
                .openGallery(type)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(1)// 最大图片选择数量
                .compress(true)// 是否压缩 true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .selectionMedia(listDataCover)// 是否传入已选图片
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code


    }

    private void openPictureDesc(int type) {//选择图片类型
        PictureSelector.create(ShopCenterGoodsManagerGoodsEditActivity.this)
                .openGallery(type)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(5 - (listPicFinallyDesc.size() - 1))// 最大图片选择数量
                .compress(true)// 是否压缩 true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .selectionMedia(listPicAddDesc)// 是否传入已选图片
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code


    }

    /*
     *
     * 回调数据拿取
     * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Banner results use their own code, while cover and description share CHOOSE_REQUEST and
        // singleImgType picks the target; a null data intent changes nothing.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == bannerChooseRequest) {
            if (data != null) {
                setBannerImg(data);
            }
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (data != null) {
                if (singleImgType.equals("coverImg")) {
                    setCoverImg(data);
                } else if (singleImgType.equals("descImg")) {
                    setDescImg(data);
                }
            }
        }


    }

    /**
     * Replaces the cover with the new pick and previews its compressed file; coverImgId changes
     * only when uploadCoverImg later succeeds.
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
            LogUtils.e("图片的地址:" + listPicCover.get(0).getCompressPath() + listPicCover.get(0).getCutPath());
        }

        if (listPicCover.size() > 0) {
            Glide.with(mContext).load(listPicCover.get(0).getCompressPath()).into(goodsImg);

        }


    }

    private void setDescImg(Intent data) {
        // Earlier pending picks are removed while listPicAddDesc still holds them, so a new pick
        // replaces them instead of adding to them.
        listPicFinallyDesc.removeAll(listPicAddDesc);
        if (listPicAddDesc != null && listPicAddDesc.size() > 0) {
            listPicAddDesc.clear();
        }

        listPicAddDesc.addAll(PictureSelector.obtainMultipleResult(data));

        if (listPicAddDesc != null && listPicAddDesc.size() > 0) {
            LogUtils.e("图片的地址:" + listPicAddDesc.get(0).getCompressPath() + listPicAddDesc.get(0).getCutPath());
        }
        // Drops the trailing placeholder so the new images go before it; a fresh placeholder is
        // appended after them.
        listPicFinallyDesc.remove(listPicFinallyDesc.size() - 1);
        goodsDescImgS.setAdapter(descAdapter);
        listPicFinallyDesc.addAll(listPicAddDesc);
        listPicFinallyDesc.add(listPicFinallyDesc.size(), new LocalMedia());
        descAdapter.setNewData(listPicFinallyDesc);
        descAdapter.notifyDataSetChanged();

    }


    /**
     * Rebuilds the banner list the same way setDescImg rebuilds the description list: previous
     * pending picks out, placeholder off, new picks in, and a new placeholder at the end.
     */
    private void setBannerImg(Intent data) {

        // Must run before the pending lists are cleared, or there would be nothing left to remove.
        listPicFinallyBanner.removeAll(listPicAddBanner);
        if (listDataAddBanner != null && listDataAddBanner.size() > 0) {
            listDataAddBanner.clear();
        }

        if (listPicAddBanner != null && listPicAddBanner.size() > 0) {
            listPicAddBanner.clear();
        }

        listDataAddBanner = PictureSelector.obtainMultipleResult(data);
        listPicAddBanner.addAll(listDataAddBanner);

        if (listPicAddBanner != null && listPicAddBanner.size() > 0) {
            LogUtils.e("图片的地址:" + listPicAddBanner.get(0).getCompressPath() + listPicAddBanner.get(0).getCutPath());
        }
        listPicFinallyBanner.remove(listPicFinallyBanner.size() - 1);
        goodsBanner.setAdapter(bannerAdapter);
        listPicFinallyBanner.addAll(listPicAddBanner);
        listPicFinallyBanner.add(listPicFinallyBanner.size(), new LocalMedia());
        bannerAdapter.setNewData(listPicFinallyBanner);
        bannerAdapter.notifyDataSetChanged();

    }

    /**
     * Loads the item's current settings for good_id and passes them to setGoodsDetail.
     */
    private void requestGoodsDetail() {

        OkGo.<ShopCenterGoodsManagerGoodsDetailEditBean>post("https://shop.example/api/store/get_goods_setting")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("goods_id", good_id)
                .execute(new JsonCallBack<ShopCenterGoodsManagerGoodsDetailEditBean>(ShopCenterGoodsManagerGoodsDetailEditBean.class) {
                    @Override
                    public void onSuccess(Response<ShopCenterGoodsManagerGoodsDetailEditBean> response) {
                        // The reply's data is used without checking its code.
                        bean = response.body().getData();
                        setGoodsDetail();
                    }
                });

    }

    /**
     * Fills the form from bean and rebuilds both image grids, each as the server images followed
     * by one placeholder.
     */
    private void setGoodsDetail() {

        inputGoodsName.setText(bean.getName());
        inputGoodsSell.setText(bean.getVirtual_num() + "");
        selectGoodsType.setText(bean.getSecond_cid_text() + "-" + bean.getThird_cid_text());
        secondCateId = bean.getSecond_cid() + "";
        thirdCateId = bean.getThird_cid() + "";

        Glide.with(mContext).load(bean.getImage_text()).into(goodsImg);
        coverImgId = bean.getImage() + "";

        bannerImgId = bean.getImages();
        // Index i of this id list must line up with index i of images_text below, because grid
        // deletion removes ids by position.
        bannerImgIdS.addAll(Arrays.asList(bannerImgId.split(",")));
        listPicReqBanner = new ArrayList<>();
        listDataReqBanner = new ArrayList<>();

        for (int i = 0; i < bean.getImages_text().size(); i++) {
            LocalMedia media = new LocalMedia();
            // The URL goes in the compressed path, where the adapter recognises it by its "http"
            // text.
            media.setCompressPath(bean.getImages_text().get(i));
            listPicReqBanner.add(media);
            listDataReqBanner.add(media);
        }

        listDataReqBanner.add(listDataReqBanner.size(), new LocalMedia());
        listPicReqBanner.add(listPicReqBanner.size(), new LocalMedia());

        listPicFinallyBanner.addAll(listPicReqBanner);
        goodsBanner.setAdapter(bannerAdapter);
        bannerAdapter.setNewData(listPicFinallyBanner);
        bannerAdapter.notifyDataSetChanged();

        inputGoodsInventory.setText(bean.getStock() + "");
        is_sale = bean.getIs_sale() + "";
        if (bean.getIs_sale() == 0) {
            checkboxC.setButtonDrawable(R.mipmap.icon_close);

        } else {
            checkboxC.setButtonDrawable(R.mipmap.icon_open);

        }
        // An empty brand name is shown as the no-brand text.
        selectGoodsBrand.setText(bean.getBrand_id_text().isEmpty() ? "该分类没有品牌" : bean.getBrand_id_text());
        goodsBrandId = bean.getBrand_id() + "";
        goodsDesc.setText(bean.getDesc_text());//商品简介

        descImgId = bean.getDesc_image();
        // Guarded because splitting an empty string gives one empty element, which would count as
        // an id and shift every delete index by one.
        if (EmptyUtils.isNotEmpty(descImgId)) {
            desImgIdS.addAll(Arrays.asList(descImgId.split(",")));
        }
        listPicReqDesc = new ArrayList<>();
        // New list objects are created here, and the adapter is rebound to them below.
        listPicFinallyDesc = new ArrayList<>();

        for (int i = 0; i < bean.getDesc_image_text().size(); i++) {
            LocalMedia media = new LocalMedia();
            media.setCompressPath(bean.getDesc_image_text().get(i));
            listPicReqDesc.add(media);
        }

        listPicReqDesc.add(listPicReqDesc.size(), new LocalMedia());

        listPicFinallyDesc.addAll(listPicReqDesc);
        goodsDescImgS.setAdapter(descAdapter);
        descAdapter.setNewData(listPicFinallyDesc);
        descAdapter.notifyDataSetChanged();

    }
}
