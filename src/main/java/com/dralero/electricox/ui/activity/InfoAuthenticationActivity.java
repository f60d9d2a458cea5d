/*
 * Collects and submits a shop's certification details: name, type, person in charge, region,
 * street address, description, service phone, a business-licence photo and up to three storefront
 * photos. On start it requests any record already on the server. A loaded record is shown
 * read-only unless its review flag reports failure, in which case editing is re-enabled.
 * Confirming runs in a fixed order: field checks, Baidu geocoding of the address,
 * onGetGeoCodeResult, UpLoadImgs uploading any new local photos, and submintData posting
 * everything. State shared along the way includes listPic (grid tiles, where an entry with no path
 * is the add tile), imgids (comma-separated server photo ids), slinceId, PHOTO_TYPE and the
 * isEditMode/intentLoad flags.
 */
package com.dralero.electricox.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.bean.JsonBean;
import com.dralero.electricox.bean.OperationShopDetailBean;
import com.dralero.electricox.bean.UpImgsBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.ui.dialog.ShopTypeSelectDialog;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.GetJsonDataUtil;
import com.dralero.electricox.util.GlideEngine;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

/**
 * 信息认证界面，会加载门店已提交的认证信息
 * 审核中显示正在审核
 * 审核失败可重新编辑提交
 */

public class InfoAuthenticationActivity extends BaseActivity implements OnGetGeoCoderResultListener {


    @BindView(R.id.etName)
    EditText etName;
    /**
     * Holds the shop name; the confirm handler checks it first and submintData sends it as
     * shop_name.
     */
    @BindView(R.id.etDoorInfo)
    EditText etDoorInfo;
    @BindView(R.id.etDesc)
    EditText etDesc;
    @BindView(R.id.etDetailAddress)
    EditText etDetailAddress;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.riv_slince)
    RoundedImageView riv_slince;
    @BindView(R.id.tvOk)
    TextView tvOk;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shows the review status text from setDataForLayout; it stays hidden when the review has
     * succeeded.
     */
    @BindView(R.id.process)
    TextView process;
    /**
     * Pre-filled from the stored user phone and locked or unlocked with the other fields, but
     * submintData never sends it.
     */
    @BindView(R.id.etPhone)
    EditText etPhone;
    /**
     * Sent as service_mobile; a loaded record fills it from the record's user phone.
     */
    @BindView(R.id.et_service_Phone)
    EditText etServicePhone;
    private RxPermissions rxPermissions;
    /**
     * Both pickers return with the same CHOOSE_REQUEST code, so this value tells onActivityResult
     * which one was opened: 1002 for the licence, 1003 for storefront photos. The initial 1000
     * matches no case.
     */
    private int PHOTO_TYPE = 1000;
    /**
     * Backing list of the photo grid. An entry whose compressed path is null is drawn as the add
     * tile, and grid positions 3 and beyond are hidden, so at most three tiles show.
     */
    private List<LocalMedia> listPic = new ArrayList<>();
    /**
     * Comma-separated server ids of storefront photos, sent as shop_pics. For example, a loaded
     * record with ids 5 and 9 gives "5,9", and a later upload returning 12 makes it "5,9,12".
     */
    private String imgids = "";
    private String province;//省
    /**
     * These three region names come from the picker or a loaded record; they are sent with spaces
     * removed, and the city and area also feed the geocode query.
     */
    private String pickerProvice;//省
    private String pickerCity;//市
    private String pickerArea;//区
    /**
     * Server id of the uploaded licence photo; confirming is blocked while it is empty.
     */
    private String slinceId;//营业执照ID
    private GeoCoder geoCoder;

    //门头照列表 Adapter
    private BaseQuickAdapter<LocalMedia, BaseViewHolder> baseQuickAdapter;
    private int infoAutheState;
    /**
     * Most recent storefront selection from the gallery; it is passed back to the picker as
     * preselected media.
     */
    private List<LocalMedia> listData;
    /**
     * These three lists form the levels of the region picker and are indexed in parallel: province
     * i, city j of province i, area k of city j.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Gates opening the gallery from the grid; setLayoutEditState sets it.
     */
    boolean canAddPicture = true;
    /**
     * Set once a server record has been applied; convert then uses its loaded-record rendering
     * branch.
     */
    private boolean intentLoad = false;
    /**
     * True only after a loaded record reports review failure (flag 2); it changes how tile
     * deletion and picker results update the lists.
     */
    private boolean isEditMode = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_door_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rxPermissions = new RxPermissions(this);
        setBackVisibily();
        setTitle("信息认证");
        // Parses the region JSON on a background thread, so the picker lists fill in
        // asynchronously.
        initCityData();
        // 初始化 GeoCoder 实例
        geoCoder = GeoCoder.newInstance();
        // setOnGetGeoCoderResultListener 可设置监听
        geoCoder.setOnGetGeoCodeResultListener(this);
    }

    @Override
    protected void initData() {
        // The request is asynchronous, so its response is handled after this method finishes
        // building the adapter below; setDataForLayout still checks the adapter for null.
        loadShopVertifyInfo();

        etPhone.setText(SpUtils.getUserPhone());
        recyclerView.setNestedScrollingEnabled(false);
        // A three-column grid, which matches the three-photo limit.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Seeds the grid with one pathless entry, which renders as the upload prompt.
        listPic.add(new LocalMedia());
        (baseQuickAdapter = new BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_add_picture_layout) {
            // Chooses each tile's image and delete-button state from the tile's position, the list
            // size and the two mode flags.
            @Override
            protected void convert(BaseViewHolder holder, LocalMedia item) {
                RoundedImageView ivPic = holder.getView(R.id.riv);
                ImageView ivDelete = holder.getView(R.id.ivDeletePic);
                // For a loaded record, a tile with a path shows that image (deletable only in edit
                // mode), and a pathless tile shows the add icon.
                if (intentLoad) {
                    // Positions 3 and above are hidden in both branches, so a fourth entry such as
                    // a trailing add tile never appears.
                    if (holder.getLayoutPosition() >= 3) {
                        ivDelete.setVisibility(View.GONE);
                        ivPic.setVisibility(View.GONE);
                    } else {
                        if (item.getCompressPath() != null) {
                            if (isEditMode)
                                ivDelete.setVisibility(View.VISIBLE);
                            else
                                ivDelete.setVisibility(View.GONE);
                            Glide.with(mContext).load(item.getCompressPath()).into(ivPic);
                        } else {
                            ivDelete.setVisibility(View.GONE);
                            ivPic.setImageResource(R.mipmap.icon_add_pic);
                        }
                    }

                } else {
                    if (holder.getLayoutPosition() >= 3) {
                        ivPic.setVisibility(View.GONE);
                        ivDelete.setVisibility(View.GONE);
                    } else {

                        // A list holding one entry holds only the placeholder, so the larger
                        // upload prompt is shown instead of the add icon.
                        if (listPic.size() == 1) {
                            ivDelete.setVisibility(View.INVISIBLE);
                            ivPic.setImageResource(R.mipmap.icon_door_upload);
                            ivPic.setVisibility(View.VISIBLE);
                        } else {
                            // The last entry is treated as the add tile.
                            if (holder.getLayoutPosition() == listPic.size() - 1) {
                                ivDelete.setVisibility(View.INVISIBLE);
                                ivPic.setImageResource(R.mipmap.icon_add_pic);
                            } else {
                                ivDelete.setVisibility(View.VISIBLE);
                                LogUtils.e("加载图片");
                                if (EmptyUtils.isNotEmpty(item.getCompressPath())) {
                                    // Paths containing "http" are server images, loaded by URL
                                    // with no delete button; any other path is a local file loaded
                                    // through a file URI.
                                    if (item.getCompressPath().contains("http")) {
                                        ivDelete.setVisibility(View.GONE);
                                        Glide.with(mContext).load(item.getCompressPath()).into(ivPic);
                                    } else {
                                        Glide.with(mContext).load(Uri.fromFile(new File(item.getCompressPath()))).into(ivPic);
                                    }

                                }

                            }
                        }


                    }

                }

                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In edit mode the id list is split, the entry at the tapped position is
                        // dropped when that tile is remote, and the rest is re-joined. This relies
                        // on remote tiles sitting at the same indices as their ids, as
                        // setDataForLayout builds both in one order. Example: "5,9,12" with a tap
                        // on remote position 1 gives "5,12".
                        if (isEditMode) {
                            String[] str = imgids.split(",");
                            List<String> picList = new ArrayList<>();
                            picList.addAll(Arrays.asList(str));
                            if (listPic.get(holder.getPosition()).getCompressPath().contains("http")) {
                                picList.remove(holder.getPosition());
                            }
                            listPic.remove(holder.getPosition());
                            // Pathless placeholder entries are dropped here; the add tile is
                            // re-appended below when needed.
                            for (int i = 0; i < listPic.size(); i++) {
                                if (listPic.get(i).getCompressPath() == null) {
                                    listPic.remove(i);
                                }
                            }
                            // Joins the remaining ids with commas and no trailing comma; an empty
                            // list yields an empty string.
                            StringBuffer stringBuffer = new StringBuffer();
                            for (int i = 0; i < picList.size(); i++) {
                                if (i == picList.size() - 1) {
                                    stringBuffer.append(picList.get(i));
                                } else {
                                    stringBuffer.append(picList.get(i));
                                    stringBuffer.append(",");
                                }
                            }
                            imgids = stringBuffer.toString();
                        } else {
                            // Outside edit mode the placeholder is dropped first, then the same
                            // position is removed from listPic and from listData so the picker's
                            // preselection matches the grid.
                            for (int i = 0; i < listPic.size(); i++) {
                                if (listPic.get(i).getCompressPath() == null) {
                                    listPic.remove(i);
                                }
                            }
                            listPic.remove(holder.getPosition());
                            listData.remove(holder.getPosition());
                        }

                        // Restores the add tile whenever fewer than three photos remain.
                        if (listPic.size() < 3) {
                            listPic.add(listPic.size(), new LocalMedia());
                        }
                        baseQuickAdapter.notifyDataSetChanged();
                    }
                });

            }
        }).setOnItemClickListener(((adapter, view, position) -> {
            // Marks the coming picker result as storefront photos.
            PHOTO_TYPE = 1003;
            if (listPic.size() < 4) {
                // Only a tap on the last entry, which is the add tile, opens the gallery, and only
                // while the list has fewer than four entries.
                if (position == listPic.size() - 1) {
                    //打开图片
                    //6.0以上需要动态获取权限
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE
                            , Manifest.permission.WRITE_EXTERNAL_STORAGE
                            , Manifest.permission.CAMERA)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    // The gallery opens only when every permission is granted and
                                    // editing is allowed; otherwise the same permission toast
                                    // shows, including when editing is the reason.
                                    if (aBoolean && canAddPicture) {
                                        OpenDoublePictrue();
                                    } else {
                                        ToastUtils.showToast("未授权权限，部分功能不能使用");
                                    }
                                }
                            });
                }
            }
        }));
        recyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setNewData(listPic);
    }

    /**
     * 开启选择图片
     */
    final void OpenDoublePictrue() {
        // Opens multi-select for up to three compressed images, with the earlier selection
        // preselected; the result arrives in onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(InfoAuthenticationActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(3)
                .compress(true)
                .minimumCompressSize(100)
                .selectionMedia(listData)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**获取门店类型*/
    private void authType() {
        // Fetches the shop-type list and hands the raw response body to the selection dialog; the
        // loading dialog is hidden in onFinish on both success and failure.
        showLoadingDialog();
        String url = "https://shop-api.example/api/index/get_shop_type";
        PostRequest request = OkGo.post(url);
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                showShopTypeChoiceDialog(response.body());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }
        });
    }
    @Override
    protected void setListener() {
        // Wires the type, region, licence and confirm controls; their clickability is toggled
        // separately by setLayoutEditState.
        tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(v);
                authType();
            }
        });
        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(v);

               // Builds a new three-level picker on every tap; a selection stores each level
               // separately and shows them joined without separators.
               OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        pickerProvice = options1Items.get(options1).getPickerViewText();
                        // options2Items.get(options1) is the city list of the chosen province, and
                        // options3Items goes one level deeper in the same way.
                        pickerCity = options2Items.get(options1).get(options2);
                        pickerArea = options3Items.get(options1).get(options2).get(options3);
                        String tx = options1Items.get(options1).getPickerViewText()
                                + options2Items.get(options1).get(options2)
                                + options3Items.get(options1).get(options2).get(options3);
                        tvAddress.setText(tx);
                    }
                }).build();
                pvOptions.setPicker(options1Items, options2Items, options3Items);
                pvOptions.show();
            }
        });
        riv_slince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the coming picker result as the licence photo; only storage permissions
                // are requested here, not the camera.
                PHOTO_TYPE = 1002;
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            OpenPictrue();
                        } else {
                            ToastUtils.showToast("未授权权限，部分功能不能使用");
                        }
                    }
                });
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order and stop at the first empty field with a toast. The
                // description is checked later, in submintData, after geocoding and any photo
                // upload.
                if (TextUtils.isEmpty(etDoorInfo.getText().toString().trim())) {
                    ToastUtils.showToast("门店名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(tvType.getText().toString().trim())) {
                    ToastUtils.showToast("门店类型不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    ToastUtils.showToast("门店负责人姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(tvAddress.getText().toString().trim())) {
                    ToastUtils.showToast("地址不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etDetailAddress.getText().toString().trim())) {
                    ToastUtils.showToast("详细地址地址不能为空");
                    return;
                }
                if (TextUtils.isEmpty(slinceId)) {
                    ToastUtils.showToast("营业执照不能为空");
                    return;
                }
                if (StringUtils.isEmpty(etServicePhone.getText().toString().trim())) {
                    ToastUtils.showToast("服务电话不能为空");
                    return;
                }
                //编码
                GeoCodeOption geoCodeOption = new GeoCodeOption();

                // 执行geo检索请求，geo检索结果的回调在监听器中获取
                geoCodeOption.mAddress = pickerArea + etDetailAddress.getText().toString().trim();
                // Restricts the search to the picked city, while the address joins the area and
                // street text, for example "Nanshan" + "No. 1 Road" gives "NanshanNo. 1 Road".
                geoCodeOption.mCity = pickerCity;
                // The result is delivered to onGetGeoCodeResult, which continues to the photo
                // upload and the submission.
                geoCoder.geocode(geoCodeOption);

            }
        });
    }

    /**
     * 门店类型选择弹窗
     */
    private void showShopTypeChoiceDialog(String string) {
        // The dialog receives the raw type-list response; the chosen title is written into tvType
        // and later sent as shop_type text.
        ShopTypeSelectDialog dialog = new ShopTypeSelectDialog(this, string);
        dialog.setOnDialogSelectListener(new ShopTypeSelectDialog.OnDialogSelectListener() {
            @Override
            public void OnSelect(String title, int position) {
                tvType.setText(title);
            }
        });
        dialog.show();
    }

    /**
     * 提交信息到服务器
     */
    private void submintData(String jingdu, String weidu) {
        // Because this check runs only after geocoding and any upload, ids already appended to
        // imgids stay there when it stops the submission.
        if (TextUtils.isEmpty(etDesc.getText().toString().trim())) {
            ToastUtils.showToast("门店描述不能为空");
            return;
        }

        showLoadingDialog();
        String url = "https://shop-api.example/api/Mine/storeAuth";
        PostRequest request = OkGo.post(url);
        request.tag(this);
        // Posts every form field with the stored token; region names have spaces stripped.
        request.params("token", SpUtils.getToken());
        request.params("shop_name", etDoorInfo.getText().toString().trim());
        request.params("shop_type", tvType.getText().toString().trim());
        request.params("user_name", etName.getText().toString().trim());
        request.params("province", pickerProvice.replace(" ",""));
        request.params("city", pickerCity.replace(" ",""));
        request.params("area", pickerArea.replace(" ",""));
        request.params("address", etDetailAddress.getText().toString().trim());
        request.params("license", slinceId);
        request.params("shop_pics", imgids);
        request.params("shop_desc", etDesc.getText().toString().trim());
        request.params("service_mobile", etServicePhone.getText().toString().trim());
        // Longitude and latitude are empty strings when geocoding returned no location.
        request.params("lng",jingdu);
        request.params("lat",weidu);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                String body = response.body();
                CommonBean bean = JsonUtils.parseByGson(body, CommonBean.class);
                if (bean != null) {
                    ToastUtils.showToast(bean.getMsg());
                    // The server message is shown in every parsed case, but only code 200 closes
                    // the screen; any other code leaves the form open for another attempt.
                    if (bean.getCode() == 200) {
                        finish();
                    }
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(response.message());
                hideLoadingDialog();
            }
        });
        request.getParams().toString();
    }

    /**
     * 打开相册
     */
    private void OpenPictrue() {
        // Single-select gallery for the licence photo; the result is routed by PHOTO_TYPE 1002.
        PictureSelector.create(InfoAuthenticationActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns no data and is ignored, and a PHOTO_TYPE outside 1002 and 1003
        // does nothing.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
            switch (PHOTO_TYPE) {
                case 1002://营业执照
                    //将照片转换为file文件
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    // Single mode yields one entry; its compressed path is previewed and uploaded
                    // at once, so slinceId is set before confirming.
                    String compressPath = list.get(0).getCompressPath();
                    Glide.with(mContext).load(compressPath).into(riv_slince);
                    //进行照片上传，营业执照照片上传成功返回一个IMGID
                    ArrayList<File> files = new ArrayList<>();
                    files.add(new File(compressPath));
                    UploadSlince(files);
                    break;
                case 1003://店铺其他照片

                    // Edit mode keeps the existing tiles (including server photos), drops
                    // placeholders, appends the new picks, removes later entries whose compressed
                    // path repeats an earlier one, and re-adds the add tile below three. Example:
                    // [url1, placeholder] plus picks [a, b] gives [url1, a, b] with no add tile.
                    if (isEditMode) {
                        listData = PictureSelector.obtainMultipleResult(data);
                        for (int i = 0; i < listPic.size(); i++) {
                            if (listPic.get(i).getCompressPath() == null) {
                                listPic.remove(i);
                            }
                        }
                        LogUtils.e("listData的尺寸" + listData.size() + listData.get(0).getCompressPath());
                        listPic.addAll(listData);
                        for (int i = 0; i < listPic.size(); i++) {
                            // Scanning j from the end down means each removal shifts only entries
                            // already examined.
                            for (int j = listPic.size() - 1; j > i; j--) {
                                if (listPic.get(i).getCompressPath().equals(listPic.get(j).getCompressPath())) {
                                    listPic.remove(j);

                                }
                            }
                        }
                        if (listPic.size() < 3) {
                            listPic.add(listPic.size(), new LocalMedia());
                        }


                    } else {
                        // Outside edit mode the gallery was preselected with listData, so the new
                        // selection replaces the grid entirely, and an add tile is always
                        // appended. After three picks it sits at position 3 and is hidden.
                        if (listData != null && listData.size() > 0) {
                            listData.clear();
                        }

                        if (listPic != null && listPic.size() > 0) {
                            listPic.clear();
                        }


                        listData = PictureSelector.obtainMultipleResult(data);
                        LogUtils.e("listData的尺寸" + listData.size() + listData.get(0).getCompressPath());
                        listPic.addAll(listData);

                        for (int i = 0; i < listPic.size(); i++) {
                            for (int j = listPic.size() - 1; j > i; j--) {
                                if (listPic.get(i).getCompressPath().equals(listPic.get(j).getCompressPath())) {
                                    listPic.remove(j);

                                }
                            }
                        }
                        listPic.add(listPic.size(), new LocalMedia());
                    }

                    // Re-attaching the adapter and resetting its data redraws every tile from the
                    // updated list.
                    recyclerView.setAdapter(baseQuickAdapter);
                    baseQuickAdapter.setNewData(listPic);
                    baseQuickAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * 上传营业执照照片
     *
     * @param files
     */
    private void UploadSlince(ArrayList<File> files) {
        // Uploads the licence as multipart field img[]; a code of 200 stores the returned id in
        // slinceId, and an error shows the response message.
        showLoadingDialog();
        String url = "https://shop-api.example/api/Index/upimgs";
        PostRequest request = OkGo.post(url);
        request.tag(this);
        request.addFileParams("img[]", files);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                String body = response.body();
                UpImgsBean bean = JsonUtils.parseByGson(body, UpImgsBean.class);
                if (bean != null) {
                    if (200 == Integer.valueOf(bean.getCode())) {
                        //上传成功
                        slinceId = bean.getImgid();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showToast(response.message());
                super.onError(response);
            }
        });
    }


    /**
     * Set once a server record has been applied; it lets confirming go ahead with no new local
     * photos, using ids already in imgids.
     */
    private boolean isBannerPic = false;
    /**
     * Reused between calls and cleared at the start of each UpLoadImgs.
     */
    private ArrayList<File> files = new ArrayList<>();

    /**
     * 上传门头照
     *
     * @param jingdu
     * @param weidu
     */
    private void UpLoadImgs(String jingdu, String weidu) {
        // Gathers new local storefront files from the adapter's data, skipping server photos whose
        // ids are already in imgids. With no loaded record and no files it stops with a toast;
        // with no new files it submits at once; otherwise it uploads, appends the returned ids,
        // then submits.
        if (files.size() > 0) {
            files.clear();
        }
        if (baseQuickAdapter != null) {
            List<LocalMedia> data = baseQuickAdapter.getData();
            if (data.size() > 0) {
                for (int i = data.size() - 1; i > -1; i--) {
                    // Concatenating with "" turns a null path into the text "null", so this
                    // matches placeholder entries; walking backwards keeps removals from shifting
                    // unvisited indices.
                    if ((data.get(i).getCompressPath() + "").equals("null")) {
                        data.remove(i);
                    }
                }
                for (int i = 0; i < data.size(); i++) {
                    String compressPath = data.get(i).getCompressPath();
                    // Paths containing "http" are server photos and are not uploaded again.
                    if (!compressPath.contains("http")) {
                        files.add(new File(compressPath));
                    }
                }

            }
        }

        if (!isBannerPic && files.size() == 0) {
            ToastUtils.showToast("门头照不能为空");
            // Puts an add tile back, since placeholders were just removed from the adapter data.
            listPic.add(new LocalMedia());
            baseQuickAdapter.setNewData(listPic);
        } else {
            if (files.size() == 0) {
                submintData(jingdu, weidu);
            } else {
                String url = "https://shop-api.example/api/Index/upimgs";
                PostRequest request = OkGo.post(url);
                request.tag(this);
                request.addFileParams("img[]", files);
                request.execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        UpImgsBean bean = JsonUtils.parseByGson(body, UpImgsBean.class);
                        if (bean != null) {
                            if (200 == Integer.valueOf(bean.getCode())) {
                                // Appends the returned id after any existing ones, for example
                                // "5,9" plus 12 gives "5,9,12".
                                if (imgids.isEmpty()) {
                                    imgids = bean.getImgid();
                                } else {
                                    imgids += "," + bean.getImgid();
                                }
                                // Submission follows only a parsed response with code 200; any
                                // other outcome ends here with no message.
                                submintData(jingdu, weidu);
                            }
                        }
                    }
                });


            }
        }


    }

    /****
     * 隐藏软键盘
     *
     * @param view
     */
    public void hideSoftKeyboard(View view) {
        // Hides the keyboard before a picker or dialog opens over the form.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void loadShopVertifyInfo() {
        // Runs only when a stored UID exists, sending it as the shop id with the token. A complete
        // record locks the form and fills it, and setDataForLayout may unlock it again for flag 2.
        // A response without a record leaves the form editable.
        if (EmptyUtils.isNotEmpty(SpUtils.getUID())) {
            OkGo.<OperationShopDetailBean>post("https://shop-api.example/admin.php/api/Operators/get_shop_detail")
                    .tag(this)
                    .params(ConstantHttp.SHOP_ID, SpUtils.getUID())
                    .params(ConstantHttp.TOKEN, SpUtils.getToken())
                    .execute(new JsonCallBack<OperationShopDetailBean>(OperationShopDetailBean.class) {
                        @Override
                        public void onSuccess(Response<OperationShopDetailBean> response) {
                            // Every level from response to info must be present, and the code must
                            // be 200, for the record to count as loaded.
                            if (response != null && response.body() != null && response.body().getCode() == 200 && response.body().getData() != null && response.body().getData().getInfo() != null) {
                                setLayoutEditState(false);
                                setDataForLayout(response.body().getData().getInfo());
                            } else {
                                setLayoutEditState(true);
                            }
                        }

                        @Override
                        public void onError(Response<OperationShopDetailBean> response) {
                            super.onError(response);
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                        }
                    });
        }
    }

    /**
     * Applies a server record to the form and grid, seeds the picker and id fields so confirming
     * works without reselecting anything, and sets the screen state from the review flag.
     */
    private void setDataForLayout(OperationShopDetailBean.DataBean.InfoBean data) {

        intentLoad = true;
        etName.setText(EmptyUtils.isEmpty(data.getUser_name()) ? "" : data.getUser_name());
        etDoorInfo.setText(EmptyUtils.isEmpty(data.getShop_name()) ? "" : data.getShop_name());
        tvType.setText(EmptyUtils.isEmpty(data.getShop_type()) ? "" : data.getShop_type());
        etDetailAddress.setText(EmptyUtils.isEmpty(data.getAddress()) ? "" : data.getAddress());
        etDesc.setText(EmptyUtils.isEmpty(data.getShop_desc()) ? "" : data.getShop_desc());
        etServicePhone.setText(EmptyUtils.isEmpty(data.getUser_phone()) ? "" : data.getUser_phone());
        // The ternary wraps the whole concatenation, so an empty province blanks the text even
        // when city and area exist; "Guangdong", "Shenzhen", "Nanshan" show as
        // "GuangdongShenzhenNanshan".
        tvAddress.setText(EmptyUtils.isEmpty(data.getProvince()) ? "" : data.getProvince() + (EmptyUtils.isEmpty(data.getCity()) ? "" : data.getCity())
                + (EmptyUtils.isEmpty(data.getArea()) ? "" : data.getArea()));

        if (EmptyUtils.isNotEmpty(data.getLicense()))
            Glide.with(this).load(data.getLicense()).into(riv_slince);
        // Clears the seed placeholder and resets listData whenever listPic holds entries.
        if (listPic != null && listPic.size() > 0) {
            listPic.clear();
            listData = new ArrayList<>();
        }
        if (baseQuickAdapter != null && data.getShop_pics_list() != null && data.getShop_pics_list().size() > 0) {
            for (int i = 0; i < data.getShop_pics_list().size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                // Each server photo becomes a LocalMedia whose compressed path holds the server
                // path, which the grid and upload code then test for "http".
                localMedia.setCompressPath(data.getShop_pics_list().get(i).getPath());
                listPic.add(localMedia);
            }
            LogUtils.e("listPic的尺寸" + listPic.size() + "shopListpickSize" + data.getShop_pics_list().size());
            recyclerView.setAdapter(baseQuickAdapter);
            // An add tile follows only when there are fewer than three photos and the review
            // failed (flag 2), the only case where editing is allowed.
            if (listPic.size() < 3) {
            try {
                if(data.getFlag()==2){
                    listPic.add(listPic.size(), new LocalMedia());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
                
            }
            baseQuickAdapter.setNewData(listPic);
        }

        isBannerPic = true;
        slinceId = data.getLicense_id();
        // Rebuilds imgids from the record in the same order as the tiles above, which the delete
        // handler's index matching relies on.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; data.getShop_pics_list() != null && i < data.getShop_pics_list().size(); i++) {
            if (i == data.getShop_pics_list().size() - 1) {
                stringBuffer.append(data.getShop_pics_list().get(i).getId());
            } else {
                stringBuffer.append(data.getShop_pics_list().get(i).getId());
                stringBuffer.append(",");
            }
        }
        imgids = stringBuffer.toString();

        // Seeds the region fields from the record so the geocode query and submission work without
        // reopening the picker.
        pickerProvice = data.getProvince();
        pickerArea = data.getArea();
        pickerCity = data.getCity();

         /**
         * flag 0:正在审核,1:审核成功,2:审核失败
         */
        try {
            // Flag 0 shows the in-review text and hides confirm, 1 hides both, and 2 shows the
            // failure text and confirm, re-enables editing and turns on isEditMode. Any other
            // value changes nothing here.
            switch (data.getFlag()) {
                case 0:
                    process.setVisibility(View.VISIBLE);
                    tvOk.setVisibility(View.GONE);

                    process.setText("正在审核中......");
                    break;
                case 1:
                    process.setVisibility(View.GONE);
                    tvOk.setVisibility(View.GONE);

                    process.setText("审核成功");
                    break;
                case 2:
                    process.setVisibility(View.VISIBLE);
                    tvOk.setVisibility(View.VISIBLE);

                    process.setText("审核失败");
                    setLayoutEditState(true);
                    isEditMode = true;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置是否可编辑
     */
    private void setLayoutEditState(boolean useAble) {

        // Toggles focus on the text fields and clickability on the type, region, licence and
        // confirm views. Confirm is also shown or hidden, and canAddPicture follows the same flag.
        etName.setFocusable(useAble);
        etName.setFocusableInTouchMode(useAble);

        etDesc.setFocusable(useAble);
        etDesc.setFocusableInTouchMode(useAble);

        etPhone.setFocusable(useAble);
        etPhone.setFocusableInTouchMode(useAble);

        etDetailAddress.setFocusable(useAble);
        etDetailAddress.setFocusableInTouchMode(useAble);

        etDoorInfo.setFocusable(useAble);
        etDoorInfo.setFocusableInTouchMode(useAble);

        etName.setFocusable(useAble);
        etName.setFocusableInTouchMode(useAble);

        tvType.setClickable(useAble);
        tvAddress.setClickable(useAble);

        riv_slince.setClickable(useAble);
        if (useAble)
            tvOk.setVisibility(View.VISIBLE);
        else
            tvOk.setVisibility(View.GONE);
        tvOk.setClickable(useAble);
        etServicePhone.setFocusable(useAble);
        etServicePhone.setFocusableInTouchMode(useAble);

        canAddPicture = useAble;
    }


    /**
     * Runs initJsonData off the main thread, since it reads and parses an assets file.
     */
    private void initCityData() {/**
     * 注意：assets 目录下的Json文件仅供参考，实际使用可自行替换文件
     * 关键逻辑在于循环体
     * 获取整个json数据
     * 解析数据
     * 添加省份数据
     * 添加城市数据
     * 添加地区数据
     */
        new Thread(new Runnable() {
            @Override
            public void run() {
                initJsonData();
            }
        }).start();
    }

    private void initJsonData() {//解析数据

        /**
         * 注意：assets 目录下的Json文件仅供参考，实际使用可自行替换文件
         * 关键逻辑在于循环体
         *
         * */
        String JsonData = new GetJsonDataUtil().getJson(mContext, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // For each province, builds its city name list and a parallel list of area lists, one per
        // city. Example: a province with 2 cities of 3 areas each adds a 2-entry city list and 2
        // area lists of 3.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {

                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

    }

    /**
     * Parses a JSON array one element at a time with Gson. On any exception it logs and returns
     * the elements parsed so far, possibly none, which leaves the picker empty.
     */
    private ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }



    /**
     * Both branches call UpLoadImgs the same way whatever imgids holds. A result with a location
     * passes longitude then latitude as strings; otherwise both are empty strings, and the
     * submission still goes ahead.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

        if(EmptyUtils.isNotEmpty(geoCodeResult.getLocation())){
            if(TextUtils.isEmpty(imgids))
                UpLoadImgs(String.valueOf(geoCodeResult.getLocation().longitude),String.valueOf(geoCodeResult.getLocation().latitude));
            else
                UpLoadImgs(String.valueOf(geoCodeResult.getLocation().longitude),String.valueOf(geoCodeResult.getLocation().latitude));

        }else{
            // 没有定位结果时经纬度传空
            if(TextUtils.isEmpty(imgids))
                UpLoadImgs("","");
            else
                UpLoadImgs("","");
        }

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // No reverse geocode request is made in this class, so this only logs if one arrives.
        LogUtils.e("反地理编译"+result.getLocation().latitude+result.getLocation().longitude);
    }
}
