/*
 * Collects a new shop's details in a form and registers the shop with the server. The region comes
 * from a three-level province/city/area picker, filled from an asset JSON file on a worker thread.
 * The shop type comes from a dialog built from a server response. The license image is uploaded as
 * soon as it is picked, and its returned id is kept in slinceId. Submitting validates the form,
 * geocodes the area plus the detailed address, and continues in onGetGeoCodeResult: it uploads the
 * door photos if imgids is still empty, and then it posts the shop. Both image pickers share one
 * request code, so PHOTO_TYPE must be set before each gallery launch for onActivityResult to route
 * the result.
 */
package com.dralero.electricox.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.bean.JsonBean;
import com.dralero.electricox.bean.UpImgsBean;
import com.dralero.electricox.ui.dialog.ShopTypeSelectDialog;
import com.dralero.electricox.util.AppUtil;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.GetJsonDataUtil;
import com.dralero.electricox.util.GlideEngine;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.ViewUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.edit.ClearEditText;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 运营平台添加门店
 */
public class OperationAddShopActivity extends BaseActivity implements View.OnClickListener, OnGetGeoCoderResultListener {
    /*标题栏返回*/
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.topView)
    View topView;
    /*门店名称*/
    @BindView(R.id.et_shop_name)
    ClearEditText etShopName;
    /*负责人昵称*/
    @BindView(R.id.et_shop_person_nickname)
    ClearEditText etShopPersonNickname;
    /*联系人电话*/
    @BindView(R.id.et_shop_phone)
    ClearEditText etShopPhone;
    /*门店类型*/
    @BindView(R.id.tv_shoptype_qy)
    TextView tvShoptypeQy;
    /*所在地区*/
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    /*详细地址*/
    @BindView(R.id.et_shop_DetailAddress)
    ClearEditText etShopDetailAddress;
    /*营业执照*/
    @BindView(R.id.iv_shop_slince)
    ImageView ivShopSlince;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;

    /*门店简介*/
    @BindView(R.id.et_shop_desc)
    EditText etShopDesc;
    /*门店照片*/
    @BindView(R.id.riv_update_door)
    RoundedImageView rivUpdateDoor;
    /*服务电话*/
    @BindView(R.id.et_service_phone)
    ClearEditText etServicePhone;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_activity_add_shop)
    TextView tvActivityAddShop;
    /**
     * Grid adapter for the door photos, backed by listPic; the last entry that initData and
     * onActivityResult add to that list is an empty LocalMedia that acts as the add/upload cell.
     */
    private BaseQuickAdapter<LocalMedia, BaseViewHolder> baseQuickAdapter;

    /**
     * The picker needs three parallel lists: options2Items.get(p) holds the city names of province
     * p, and options3Items.get(p).get(c) holds the areas of city c in that province, so their
     * indices must line up.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /*选择图片类型  1002为营业执照  1003为门头照片 */
    private int PHOTO_TYPE = 1000;
    private RxPermissions rxPermissions;
    /**
     * 所在地区 省份  城市  地区
     */
    private String pickerProvice, pickerCity, pickerArea;
    /*营业执照*/
    private String slinceId;
    /**
     * Created in onCreate with this activity as its listener, so each geocode request ends in
     * onGetGeoCodeResult.
     */
    private GeoCoder geoCoder;
    /**
     * Image id string returned by the door-photo upload; while it is empty, a submit uploads
     * photos first, and once it is set, a repeated submit posts the shop directly without
     * uploading again.
     */
    private String imgids;
    private String province;
    /**
     * The latest multi-pick result in selection order; it is handed back to the gallery as
     * preselected media and is cleared and replaced on each new pick.
     */
    private List<LocalMedia> listData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operation_add_shop;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rxPermissions = new RxPermissions(this);
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);
        setBackVisibily();
        setTitle("添加门店");
        initCityData();
    }
    /**
     * Grid data: picked photos in reverse selection order followed by the empty placeholder, e.g.
     * picks A, B, C give [C, B, A, placeholder].
     */
    private   List<LocalMedia> listPic = new ArrayList<>();
    @Override
    protected void initData() {
        /*门店照片*/
        recyclerView.setNestedScrollingEnabled(false);
        // Three columns, so the three visible cells fill one row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Starting with only the placeholder makes the grid show the single upload icon.
        listPic.add(new LocalMedia());
        baseQuickAdapter = new BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_add_picture_layout) {
            @Override
            protected void convert(BaseViewHolder helper, LocalMedia item) {
                RoundedImageView imageView = helper.getView(R.id.riv);
                ImageView ivDeletePic = helper.getView(R.id.ivDeletePic);
                // Cells at position 3 or beyond are hidden, so with three photos (size 4) the
                // placeholder disappears and no add cell remains.
                if (helper.getLayoutPosition() >= 3) {
                    imageView.setVisibility(View.GONE);
                    ivDeletePic.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    // A list holding only the placeholder shows the large upload icon; the last
                    // cell of a longer list shows the smaller add icon; every other cell shows its
                    // compressed image with a delete button.
                    if (listPic.size() == 1) {
                        ivDeletePic.setVisibility(View.INVISIBLE);
                        imageView.setImageResource(R.mipmap.icon_door_upload);
                        imageView.setVisibility(View.VISIBLE);
                    } else if (helper.getLayoutPosition() == listPic.size() - 1) {
                        ivDeletePic.setVisibility(View.INVISIBLE);
                        imageView.setImageResource(R.mipmap.icon_add_pic);
                    } else {
                        ivDeletePic.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(item.getCompressPath()).into(imageView);
                    }
                }
                ivDeletePic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes this picture from the adapter data and from listData (which
                        // holds the picks in reverse order) so both stay in step.
                        baseQuickAdapter.getData().remove(helper.getPosition());
                        listData.remove(item);
                        baseQuickAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        recyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setNewData(listPic);
    }

    @Override
    protected void setListener() {
        tvShoptypeQy.setOnClickListener(this);
        tvShopAddress.setOnClickListener(this);
        ivShopSlince.setOnClickListener(this);
        tvActivityAddShop.setOnClickListener(this);
        // The adapter is only created in initData, so the click listener is attached only if it
        // already exists.
        if (baseQuickAdapter != null)
            baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Marks the coming gallery result as door photos for onActivityResult.
                PHOTO_TYPE = 1003;
                // Only a click on the last (placeholder) cell opens the gallery, and only while
                // fewer than three photos exist; e.g. two photos give size 3, and a click at
                // position 2 asks for storage and camera permissions.
                if (listPic.size() < 4 && position == listPic.size() - 1) {
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new GalleryPermissionConsumer(OperationAddShopActivity.this));
                }
            });
    }

    /**
     * Fetches the shop types and passes the raw response body to the selection dialog; onFinish
     * hides the loading dialog after success or error.
     */
    private void authType() {
        showLoadingDialog();
        OkGo.<String>post("https://shop-api.example/api/index/get_shop_type")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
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
    public void onClick(View v) {
        switch (v.getId()) {
            //门店类型
            case R.id.tv_shoptype_qy:
                authType();
                break;
            //选择地址
            case R.id.tv_shop_address:
                hideSoftKeyboard();
                showAddressPicker();
                break;
            //营业执照
            case R.id.iv_shop_slince:
                selectShopSlinceImage();
                break;
            // Submitting only starts a geocode when validation passes and AppUtil.isFastClick
            // returns true; the upload and the post continue from the geocode callback.
            case R.id.tv_activity_add_shop:
                if (isCheckUpdateData()) {
                    if (AppUtil.isFastClick()) {
                        GeoCodeOption option = new GeoCodeOption();
                        // The geocoded address is the picked area name followed by the trimmed
                        // detailed address, searched within the picked city.
                        option.mAddress = pickerArea + etShopDetailAddress.getText().toString().trim();
                        option.mCity = pickerCity;
                        geoCoder.geocode(option);
                    }
                }
                break;
        }
    }

    /**
     * Posts every form field with the stored license and photo ids; lng and lat are empty strings
     * when geocoding gave no location.
     */
    private void submintData(String lng, String lat) {
        showLoadingDialog();
        OkGo.<String>post("https://shop-api.example/api/Operators/add_shop")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("shop_name", etShopName.getText().toString().trim())
                .params("shop_type", tvShoptypeQy.getText().toString().trim())
                .params("user_name", etShopPersonNickname.getText().toString().trim())
                .params("user_phone", etShopPhone.getText().toString().trim())
                .params("province", pickerProvice)
                .params("city", pickerCity)
                .params("area", pickerArea)
                .params("address", etShopDetailAddress.getText().toString().trim())
                .params("license", slinceId)
                .params("shop_pics", imgids)
                .params("shop_desc", etShopDesc.getText().toString().trim())
                .params("service_mobile", etServicePhone.getText().toString().trim())
                .params("lng", lng)
                .params("lat", lat)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        // On success it shows the server's message if there is one and then closes
                        // the activity whatever code the response carries.
                        CommonBean commonBean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                        if (commonBean != null && EmptyUtils.isNotEmpty(commonBean.getMsg())) {
                            ToastUtils.showToast(commonBean.getMsg());
                        }
                        finish();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        hideLoadingDialog();
                        ToastUtils.showToast(response.message());
                        super.onError(response);

                    }
                });
    }

    /*选择店铺营业执照*/
    private void selectShopSlinceImage() {
        // Sets the result route to the license branch before asking for the storage permissions
        // that the single-image gallery needs.
        PHOTO_TYPE = 1002;
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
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

    /**
     * Checks the fields in a fixed order, shows a toast for the first one that is missing and
     * returns false. The license counts as present only after its upload has set slinceId, not
     * merely after an image is picked. Door photos are not checked here; UpLoadImgs rejects an
     * empty set.
     */
    private boolean isCheckUpdateData() {
        if (StringUtils.isEmpty(etShopName.getText().toString().trim())) {
            ToastUtils.showToast("请填写店铺名称");
            return false;
        }
        if (StringUtils.isEmpty(etShopPersonNickname.getText().toString().trim())) {
            ToastUtils.showToast("请填写负责人姓名");
            return false;
        }
        if (StringUtils.isEmpty(etShopPhone.getText().toString().trim())) {
            ToastUtils.showToast("请填写联系人电话");
            return false;
        }
        if (TextUtils.isEmpty(tvShopAddress.getText().toString().trim())) {
            ToastUtils.showToast("地址不能为空");
            return false;
        }
        if (TextUtils.isEmpty(tvShoptypeQy.getText().toString().trim())) {
            ToastUtils.showToast("门店类型不能为空");
            return false;
        }
        if (StringUtils.isEmpty(etShopDetailAddress.getText().toString().trim())) {
            ToastUtils.showToast("请填写店铺详细地址");
            return false;
        }
        if (StringUtils.isEmpty(etShopDesc.getText().toString().trim())) {
            ToastUtils.showToast("请填写店铺简介");
            return false;
        }
        if (TextUtils.isEmpty(slinceId)) {
            ToastUtils.showToast("营业执照不能为空");
            return false;
        }



        if (StringUtils.isEmpty(etServicePhone.getText().toString().trim())) {
            ToastUtils.showToast("服务电话不能为空");
            return false;
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both galleries return PictureConfig.CHOOSE_REQUEST, so PHOTO_TYPE decides which field
        // the pick belongs to.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
            switch (PHOTO_TYPE) {
                case 1002://营业执照
                    // Single selection, so only the first item's compressed path is used: it is
                    // previewed at once and uploaded to obtain slinceId.
                    List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);
                    String compressPath2 = selectList2.get(0).getCompressPath();
                    Glide.with(mContext).load(compressPath2).into(ivShopSlince);
                    ArrayList<File> files = new ArrayList<>();
                    files.add(new File(compressPath2));
                    UploadSlince(files);
                    break;
                case 1003://门头照片
                    if (data != null) {
                        // The gallery was opened with listData preselected, so its result is the
                        // whole new selection; both lists are cleared and rebuilt rather than
                        // appended to.
                        if (listData!=null&&listData.size()>0){
                            listData.clear();
                        }
                        if (listPic!=null&&listPic.size()>0){
                            listPic.clear();
                        }
                        listData = PictureSelector.obtainMultipleResult(data);
                        for (int i = 0; i < listData.size(); i++) {
                            // Inserting each pick at index 0 reverses the selection order in
                            // listPic.
                            listPic.add(0, listData.get(i));
                        }
                        // Re-appends the placeholder so the grid again ends with an add cell.
                        listPic.add(listPic.size(), new LocalMedia());
                        recyclerView.setAdapter(baseQuickAdapter);
                        baseQuickAdapter.setNewData(listPic);
                        baseQuickAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    /*条件选择器 所在地区*/
    private void showAddressPicker() {
        // Keeps the province, city and area names separately because geocoding uses the city and
        // the area and the post sends all three; the text view shows them joined together.
        ViewUtils.closeKeyboard(mContext);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                pickerProvice = options1Items.get(options1).getPickerViewText();
                pickerCity = options2Items.get(options1).get(options2);
                pickerArea = options3Items.get(options1).get(options2).get(options3);
                String tx = options1Items.get(options1).getPickerViewText() + options2Items.get(options1).get(options2) + options3Items.get(options1).get(options2).get(options3);
                tvShopAddress.setText(tx);
            }
        }).build();
        //三级联动效果
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /*门店类型选择弹框*/
    private void showShopTypeChoiceDialog(String shopTypeData) {
        ShopTypeSelectDialog mShopTypeSelectDialog = new ShopTypeSelectDialog(this, shopTypeData);
        mShopTypeSelectDialog.setOnDialogSelectListener(new ShopTypeSelectDialog.OnDialogSelectListener() {
            @Override
            public void OnSelect(String shopType, int postion) {
                tvShoptypeQy.setText(shopType);
            }
        });
        mShopTypeSelectDialog.show();
    }

    /*开启相册*/
    private void OpenPictrue() {
        // Single-image gallery with compression; its result is handled by the license branch of
        // onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /*多选开启相册*/
    final void OpenDoublePictrue() {
        // Allows up to three images and preselects listData so earlier picks stay checked. It is
        // package-private because GalleryPermissionConsumer calls it after permission is granted.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(3)
                .compress(true)
                .minimumCompressSize(100)
                .selectionMedia(listData)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    //解析省市区数据
    private void initJsonData() {
        //获取assets目录下的json文件数据
        String JsonData = new GetJsonDataUtil().getJson(mContext, "province.json");
        //用Gson转成实体
        ArrayList<JsonBean> jsonBean = parseData(JsonData);
        // The provinces come straight from the parsed list, and each pass of the loop below
        // appends one city list and one area list so all three levels keep the same province
        // indices.
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃

                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    city_AreaList.add("");
                } else {
                    city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(cityList);
            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);

        }

    }

    /**
     * Parsing runs off the main thread, and the option lists are written from that thread.
     */
    private void initCityData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                initJsonData();
            }
        }).start();
    }

    /*上传店铺营业执照*/
    private void UploadSlince(ArrayList<File> files) {
        // Uploads the license file and stores the returned image id only when the response code
        // parses to 200; on any other outcome slinceId keeps its old value and validation still
        // blocks submission if it was empty.
        showLoadingDialog();
        OkGo.<String>post("https://shop-api.example/api/Index/upimgs")
                .tag(this)
                .addFileParams("img[]", files)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        UpImgsBean upImgsBean = JsonUtils.parseByGson(response.body(), UpImgsBean.class);
                        if (upImgsBean != null) {
                            if (200 == Integer.valueOf(upImgsBean.getCode())) {
                                slinceId = upImgsBean.getImgid();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        hideLoadingDialog();
                        ToastUtils.showToast(response.message());
                        super.onError(response);
                    }

                });
    }

    /*上传门店图片*/
    private ArrayList<File> files = new ArrayList<>();

    /**
     * Builds the door-photo upload from a copy of the adapter data with the trailing placeholder
     * removed: for sizes 2 to 4 the switch drops index size-1, e.g. [C, B, A, placeholder] loses
     * index 3. A list with only the placeholder is skipped, which leaves files empty, so the
     * method shows a toast and stops before any request.
     */
    private void UpLoadImgs(String lng, String lat) {
        if (files.size()>0){
            // The field is reused across submits, so old files are cleared first.
            files.clear();
        }
        if (baseQuickAdapter != null && baseQuickAdapter.getData().size() > 1) {
            List<LocalMedia> pending = new ArrayList<>(baseQuickAdapter.getData());
            switch (pending.size()){
                case 2:
                    pending.remove(1);
                    break;
                case 3:
                    pending.remove(2);
                    break;
                case 4:
                    pending.remove(3);
                    break;
            }
            for (int i = 0; i < pending.size(); i++) {
                files.add(new File(pending.get(i).getCompressPath()));
            }
        }
        /*门头照片*/
        if (files.size() == 0) {
            ToastUtils.showToast("门头照不能为空");
            return;
        }
        OkGo.<String>post("https://shop-api.example/api/Index/upimgs")
                .tag(this)
                .addFileParams("img[]", files)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UpImgsBean upImgsBean = JsonUtils.parseByGson(response.body(), UpImgsBean.class);
                        if (upImgsBean != null) {
                            // Only a 200 code stores the photo ids and continues to the shop post
                            // with the same coordinates; other results end the submit silently.
                            if (200 == Integer.valueOf(upImgsBean.getCode())) {
                                imgids = upImgsBean.getImgid();
                                submintData(lng, lat);
                            }
                        }
                    }

                });
    }

    //Gson解析
    private ArrayList<JsonBean> parseData(String result) {
        // Re-serializes each array element and maps it to JsonBean with Gson; an exception stops
        // the loop and returns what was parsed so far, which may be an empty list.
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }

    public void hideSoftKeyboard() {
        // Uses the window token of the currently focused view to dismiss the keyboard before the
        // picker opens.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        LogUtils.e("定位获取位置");
        // With a location, the longitude and latitude are passed on as strings, otherwise as empty
        // strings; either way imgids decides whether the photos still need uploading before the
        // shop is posted.
        if (EmptyUtils.isNotEmpty(geoCodeResult) && EmptyUtils.isNotEmpty(geoCodeResult.getLocation())) {
            if (StringUtils.isEmpty(imgids))
                UpLoadImgs(String.valueOf(geoCodeResult.getLocation().longitude), String.valueOf(geoCodeResult.getLocation().latitude));
            else
                submintData(String.valueOf(geoCodeResult.getLocation().longitude), String.valueOf(geoCodeResult.getLocation().latitude));
        } else {
            if (StringUtils.isEmpty(imgids))
                UpLoadImgs("", "");
            else
                submintData("", "");
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

    }
}
