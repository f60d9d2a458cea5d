/*
 * Collects and submits a wholesaler's certification details: shop name, service phone, a
 * map-picked address, a first-level category, a shop logo and a business licence image. On start
 * it loads the category list and any existing record from the server, and the record's status
 * decides whether the form is locked or editable and whether it is pre-filled. Picked images stay
 * local compressed files until submit, when each newly chosen image is uploaded to get an image
 * id; the final form post sends ids, not files. Shared fields carry state between the async
 * callbacks: PHOTO_TYPE routes the gallery result, replaceLogo and replaceCert decide which
 * uploads run, and the string fields plus the two ids form the submitted payload.
 */
package com.dralero.electricox.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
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
import com.dralero.electricox.bean.FirstCateBean;
import com.dralero.electricox.bean.InfoAuthenticationCertifiedWholesalerBean;
import com.dralero.electricox.bean.UpImgsBean;
import com.dralero.electricox.ui.dialog.WholesalerFirstCateDialog;
import com.dralero.electricox.util.AppUtil;
import com.dralero.electricox.util.GlideEngine;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.ViewUtils;
import com.dralero.electricox.util.sp.SpUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class InfoAuthenticationCertifiedWholesalerActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.img_shop_logo)
    ImageView imgShopLogo;
    @BindView(R.id.shop_name)
    EditText shopName;
    @BindView(R.id.shop_phone)
    EditText shopPhone;
    @BindView(R.id.shop_address)
    TextView shopAddress;
    @BindView(R.id.shop_first_cate)
    TextView shopFirstCate;
    @BindView(R.id.riv_update_slience)
    RoundedImageView rivUpdateSlience;
    @BindView(R.id.submit)
    RoundTextView submit;
    @BindView(R.id.process)
    TextView process;
    @BindView(R.id.submit_temp)
    RoundTextView submit_temp;
    /**
     * Created in initData and shared by both image slots to ask for storage access before the
     * gallery opens.
     */
    private RxPermissions rxPermissions;
    /**
     * Filled from the inputs at submit time; an empty value fails the matching check in uploadPic.
     */
    String shopNameS = "";
    String shopPhoneS = "";
    String shopAddressS = "";
    String shopFirstCateS = "";
    /**
     * shopLogo and shopCert hold local compressed paths of newly picked images, while shopLogoId
     * and shopCertId hold server image ids that come from an existing record (setData) or from an
     * upload; validation accepts either one for each slot.
     */
    String shopLogo = "";
    String shopCert = "";
    /**
     * Null until setData or reverse geocoding fills them, and submit sends them as they are.
     */
    String provinceS;
    String cityS;
    String areaS;
    String lng;
    String lat;
    String shopLogoId = "";
    String shopCertId = "";
    /**
     * Set to 1002 for the logo or 1003 for the licence just before the gallery opens, then read in
     * onActivityResult to pick the slot; the initial 1000 matches neither case, so a gallery
     * result with no tap first is ignored.
     */
    private int PHOTO_TYPE = 1000;
    /**
     * Replaced by the server list in requestFirstCate; the dialog receives whatever list is
     * current when it opens, which is empty until that reply arrives.
     */
    List<FirstCateBean.DataBean> firstList = new ArrayList<>();
    /**
     * Starts as an empty bean so isEditData has something to compare against before requestData
     * replies.
     */
    InfoAuthenticationCertifiedWholesalerBean.DataBean data = new InfoAuthenticationCertifiedWholesalerBean.DataBean();
    /**
     * Set to true when a new image is picked and never reset in this class; they choose the upload
     * path in uploadPic and make isEditData treat the form as changed.
     */
    boolean replaceLogo = false;
    boolean replaceCert = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_authentication_certified_wholesaler;
    }

    @Override
    protected void initData() {
        rxPermissions = new RxPermissions(this);
        setBackVisibily();
        tvTitle.setText("批发商认证");
        // The two requests run concurrently and may reply in either order: if categories arrive
        // first, the first entry becomes the default id and setData later overwrites it with
        // first_cid; if the record arrives first, shopFirstCateS is already set and no default is
        // applied.
        requestFirstCate();
        requestData();
        // The form stays locked until requestData's status arrives; only status 0 or 3 unlocks it,
        // so a failed or non-200 reply leaves it locked.
        closeEdit();
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.img_shop_logo, R.id.riv_update_slience, R.id.submit, R.id.shop_address, R.id.shop_first_cate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_first_cate://一级分类

                showGoodsType();
                break;
            case R.id.shop_address://地址

                // The request code 2020 is matched in onActivityResult, which reads the "lat" and
                // "lng" extras from the returned intent.
                Intent intent = new Intent(mContext, WholesalerSelectAddressActivity.class);
                startActivityForResult(intent, 2020);
                break;
            case R.id.img_shop_logo://店铺LOGO
                // PHOTO_TYPE must be set before the gallery opens because the selection comes back
                // through onActivityResult, which only reads this field to know the target slot.
                PHOTO_TYPE = 1002;
                // Permission is requested on every tap; the gallery opens only when both are
                // granted, otherwise a toast explains and nothing else happens.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    OpenPictrue();
                                } else {
                                    ToastUtils.showToast("未授权权限，部分功能不能使用");
                                }
                            }
                        });

                break;
            case R.id.riv_update_slience://营业执照
                PHOTO_TYPE = 1003;
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    OpenPictrue();
                                } else {
                                    ToastUtils.showToast("未授权权限，部分功能不能使用");
                                }
                            }
                        });
                break;
            case R.id.submit://提交

                uploadPic();
                break;
        }
    }

    /**
     * Reads the inputs, runs the checks in order and returns at the first failure with a toast,
     * then runs exactly one of four paths chosen by replaceLogo and replaceCert; every path ends
     * in submit when its uploads succeed.
     */
    private void uploadPic() {
        shopNameS = shopName.getText().toString().trim();
        shopPhoneS = shopPhone.getText().toString().trim();
        shopAddressS = shopAddress.getText().toString().trim();

        if (shopNameS.isEmpty()) {
            toast("请输入您的店铺名称");
            return;
        }
        if (shopPhoneS.isEmpty()) {
            toast("请输入您手机号");
            return;
        }
        if (!AppUtil.checkPhoneNum2(shopPhoneS)) {
            toast("手机号码格式错误");
            return;
        }
        if (shopAddressS.isEmpty()) {
            toast("请选择店铺地址");
            return;
        }
        if (shopFirstCateS.isEmpty()) {
            toast("请选择一级分类");
            return;
        }
        // A new local path or a stored id both pass, so a status-3 record filled by setData can be
        // resubmitted without picking a new logo.
        if (shopLogo.isEmpty() && shopLogoId.isEmpty()) {
            toast("请选择店铺logo");
            return;
        }
        if (shopCert.isEmpty() && shopCertId.isEmpty()) {
            toast("请上传营业执照");
            return;
        }

        // Stops a resubmission that changes no text and picks no new image.
        if (!isEditData()) {
            return;
        }


        // The four flag combinations are mutually exclusive, so exactly one of these branches
        // runs.
        if (replaceLogo == false && replaceCert == false) {
            submit();
        }

        if (replaceLogo == true && replaceCert == false) {
            showLoadingDialog("正在上传");
            uploadShopLogo();
        }
        if (replaceLogo == false && replaceCert == true) {
            showLoadingDialog("正在上传");
            uploadCert();
        }

        // With both images replaced, the logo is uploaded here first; its success stores
        // shopLogoId and calls uploadCert, which stores shopCertId and then calls submit, so the
        // form is posted once with both new ids and a failure at either step stops the chain
        // through uploadFailed.
        if (replaceLogo == true && replaceCert == true) {

            ArrayList<File> list = new ArrayList<>();
            list.clear();
            // One file is sent under the "img[]" field, and the reply carries the single image id.
            list.add(new File(shopLogo));

            showLoadingDialog("正在上传");
            OkGo.<String>post("https://server.example/api/Index/upimgs")
                    .tag(this)
                    .addFileParams("img[]", list)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            UpImgsBean imgsBean = JsonUtils.parseByGson(response.body(), UpImgsBean.class);
                            // The upload counts as successful only when the reply parses and its
                            // code equals 200; anything else, including an unparsable body, goes
                            // to uploadFailed.
                            if (imgsBean != null && 200 == Integer.valueOf(imgsBean.getCode())) {
                                shopLogoId = imgsBean.getImgid();
                                uploadCert();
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

    }

    /**
     * Posts the whole form with the stored token, sending image ids rather than files; the
     * server's msg is toasted whatever the code, and the screen closes only when code is 200. A
     * body that is not JSON or lacks these keys is printed and the screen stays open.
     */
    private void submit() {
        OkGo.<String>post("https://server.example/api/mine/submit_wholesalers_info")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("first_cid", shopFirstCateS)
                .params("shopname", shopNameS)
                .params("service_mobile", shopPhoneS)
                .params("province", provinceS)
                .params("city", cityS)
                .params("area", areaS)
                .params("address", shopAddressS)
                .params("lng", lng)
                .params("lat", lat)
                .params("license", shopCertId)
                .params("shoplogo", shopLogoId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject j = new JSONObject(response.body());
                            toast(j.getString("msg"));
                            if (j.getInt("code") == 200) {
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Opens the gallery in single-select mode with compression on; the choice returns to
     * onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private void OpenPictrue() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)//单选
                .compress(true)
                .minimumCompressSize(100)//压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery result and the address result are checked separately, so each request code
        // is handled on its own.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
            switch (PHOTO_TYPE) {
                case 1002:
                    if (data != null) {
                        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                        // The compressed path is used because compression is on in OpenPictrue,
                        // and index 0 is the only item in single-select mode.
                        shopLogo = list.get(0).getCompressPath();
                        Glide.with(mContext).load(shopLogo).into(imgShopLogo);

                        // Marks this slot for upload on the next submit and makes isEditData treat
                        // the form as changed.
                        replaceLogo = true;
                    }
                    break;
                case 1003:
                    if (data != null) {
                        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                        shopCert = list.get(0).getCompressPath();
                        Glide.with(mContext).load(shopCert).into(rivUpdateSlience);

                        replaceCert = true;
                    }
                    break;
            }
        }

        // The picker returns coordinates as strings; they are stored for submit and passed to
        // reverse geocoding, which fills the address text and region fields asynchronously.
        if (requestCode == 2020 && data != null) {
            lat = data.getStringExtra("lat");
            lng = data.getStringExtra("lng");
            getAddressInfo(lat, lng);
        }
    }


    /**
     * The chosen entry's "id" becomes shopFirstCateS, sent as first_cid, while its "name" goes on
     * the label that isEditData compares against the record.
     */
    private void showGoodsType() {
        WholesalerFirstCateDialog dialog = new WholesalerFirstCateDialog(mContext, firstList);
        dialog.setTitle("一级分类");
        dialog.setOnPostTypeClickListener(new WholesalerFirstCateDialog.OnPostTypeClickListener() {
            @Override
            public void onClick(Map<String, String> map) {
                shopFirstCateS = map.get("id");
                shopFirstCate.setText(map.get("name"));
            }
        });
        dialog.show();
    }

    /**
     * 一级列表
     */
    private void requestFirstCate() {
        // On code 200 the list is replaced; if no category is chosen yet, the first entry becomes
        // the default id and is flagged selected so the dialog shows it checked, but the label is
        // not set here.
        OkGo.<FirstCateBean>post("https://server.example/api/mine/get_first_cate")
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new JsonCallBack<FirstCateBean>(FirstCateBean.class) {
                    @Override
                    public void onSuccess(Response<FirstCateBean> response) {
                        if (response.body().getCode() == 200) {
                            firstList = response.body().getData();
                            if (shopFirstCateS.isEmpty()) {
                                FirstCateBean.DataBean firstDef = firstList.get(0);
                                shopFirstCateS = "" + firstDef.getId();
                                firstDef.setSelected(true);
                                firstList.set(0, firstDef);
                            }
                        }
                    }
                });
    }

    /**
     * Used when only the logo changed: on success it stores the new id and submits, keeping
     * shopCertId from the record.
     */
    private void uploadShopLogo() {
        ArrayList<File> list = new ArrayList<>();
        list.clear();
        list.add(new File(shopLogo));
        OkGo.<String>post("https://server.example/api/Index/upimgs")
                .tag(this)
                .addFileParams("img[]", list)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UpImgsBean imgsBean = JsonUtils.parseByGson(response.body(), UpImgsBean.class);
                        if (imgsBean != null && 200 == Integer.valueOf(imgsBean.getCode())) {
                            // The completion text is shown and the dialog closed at once, so no
                            // dialog is up while submit's request runs.
                            showLoadingDialog("上传完成");
                            hideLoadingDialog();
                            shopLogoId = imgsBean.getImgid();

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

    /** A failed upload ends the chain: the dialog closes and the user is told. */
    private void uploadFailed() {
        hideLoadingDialog();
        toast("上传失败");
    }

    /**
     * Runs either as the only upload or as the second step after the logo in uploadPic; on success
     * it submits with whatever shopLogoId holds at that moment.
     */
    private void uploadCert() {
        ArrayList<File> list = new ArrayList<>();
        list.clear();
        list.add(new File(shopCert));
        OkGo.<String>post("https://server.example/api/Index/upimgs")
                .tag(this)
                .addFileParams("img[]", list)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UpImgsBean imgsBean = JsonUtils.parseByGson(response.body(), UpImgsBean.class);
                        if (imgsBean != null && 200 == Integer.valueOf(imgsBean.getCode())) {
                            showLoadingDialog("上传完成");
                            hideLoadingDialog();
                            shopCertId = imgsBean.getImgid();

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
     * Loads the existing record and sets the form by status: 0 opens an empty editable form, 1
     * shows a pending notice and locks a filled form, 2 locks a filled form, and 3 shows a
     * rejection notice and leaves the filled form editable for correction; any other status
     * changes nothing.
     */
    private void requestData() {
        OkGo.<InfoAuthenticationCertifiedWholesalerBean>post("https://server.example/api/mine/get_wholesaler_info")
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new JsonCallBack<InfoAuthenticationCertifiedWholesalerBean>(InfoAuthenticationCertifiedWholesalerBean.class) {
                    @Override
                    public void onSuccess(Response<InfoAuthenticationCertifiedWholesalerBean> response) {
                        if (response.body() != null && response.body().getCode() == 200) {
                            // Kept in a field so isEditData can later compare the inputs with what
                            // the server holds.
                            data = response.body().getData();
                            int status = data.getStatus();
                            switch (status) {
                                case 0://未认证
                                    openEdit();
                                    break;
                                case 1://待审核
                                    process.setVisibility(View.VISIBLE);
                                    process.setText("正在审核中");
                                    closeEdit();
                                    setData(data);
                                    break;
                                case 2://已通过
                                    closeEdit();
                                    setData(data);
                                    break;
                                case 3://未通过
                                    process.setVisibility(View.VISIBLE);
                                    process.setText("审核未通过");

                                    openEdit();
                                    setData(data);
                                    break;
                            }

                        }
                    }
                });
    }

    /**
     * Copies the record into the views and into the state submit sends; concatenation with ""
     * turns each getter's value into a string.
     */
    private void setData(InfoAuthenticationCertifiedWholesalerBean.DataBean bean) {
        shopName.setText(bean.getShopname());
        shopPhone.setText(bean.getService_mobile());
        shopAddress.setText(bean.getAddress());
        shopFirstCate.setText(bean.getFirst_cid_text());
        Glide.with(mContext).load(bean.getShoplogo_text()).into(imgShopLogo);
        Glide.with(mContext).load(bean.getLicense_text()).into(rivUpdateSlience);

        shopFirstCateS = "" + bean.getFirst_cid();
        provinceS = "" + bean.getProvince();
        cityS = "" + bean.getCity();
        areaS = "" + bean.getArea();
        lng = "" + bean.getLng();
        lat = "" + bean.getLat();
        // Stored ids let submit reuse the record's images when the user picks no new ones.
        shopLogoId = "" + bean.getShoplogo();
        shopCertId = "" + bean.getLicense();
    }

    /**
     * Disables every input and both image slots, hides both buttons, and calls
     * ViewUtils.setRightNull on the two picker rows, the counterpart of setRight in openEdit.
     */
    private void closeEdit() {
        shopName.setEnabled(false);
        shopPhone.setEnabled(false);
        shopAddress.setEnabled(false);
        shopFirstCate.setEnabled(false);
        imgShopLogo.setEnabled(false);
        rivUpdateSlience.setEnabled(false);
        submit.setVisibility(View.GONE);
        submit_temp.setVisibility(View.GONE);

        ViewUtils.setRightNull(mContext, shopAddress);
        ViewUtils.setRightNull(mContext, shopFirstCate);
    }

    /**
     * submit_temp is made INVISIBLE rather than GONE, so it keeps its layout space while hidden
     * and the real submit button is shown.
     */
    private void openEdit() {
        shopName.setEnabled(true);
        shopPhone.setEnabled(true);
        shopAddress.setEnabled(true);
        shopFirstCate.setEnabled(true);
        imgShopLogo.setEnabled(true);
        rivUpdateSlience.setEnabled(true);
        submit.setVisibility(View.VISIBLE);
        submit_temp.setVisibility(View.INVISIBLE);

        ViewUtils.setRight(mContext, shopAddress, R.mipmap.icon_school_go);
        ViewUtils.setRight(mContext, shopFirstCate, R.mipmap.icon_school_go);
    }

    /**
     * Only when no new image was picked, the four trimmed texts are compared with the loaded
     * record; if all match it toasts and returns false. For example, changing only the phone makes
     * one comparison fail, so it returns true. The category is compared by its label, not its id.
     */
    private boolean isEditData() {
        String shopNameText = shopName.getText().toString().trim();
        String shopPhoneText = shopPhone.getText().toString().trim();
        String shopAddressText = shopAddress.getText().toString().trim();
        String shopCateText = shopFirstCate.getText().toString().trim();

        if (replaceLogo == false && replaceCert == false) {
            if (shopNameText.equals(data.getShopname()) &&
                    shopPhoneText.equals(data.getService_mobile()) &&
                    shopAddressText.equals(data.getAddress()) &&
                    shopCateText.equals(data.getFirst_cid_text())) {
                toast("认证信息未修改");
                return false;
            }
        }
        return true;
    }


    /**
     * One geocoder serves every address lookup for the life of the activity and is released in
     * onDestroy.
     */
    GeoCoder mCoder = GeoCoder.newInstance();

    /**
     * Both arguments must be numeric strings for Double.parseDouble. Each call installs a fresh
     * listener on the shared geocoder, and only the reverse callback does work: on a successful
     * result it sets the address text and the province, city and district fields, while a null or
     * failed result leaves them as they were.
     */
    public void getAddressInfo(String lat, String lng) {
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    String address = result.getAddress();
                    String cityCode = result.getCityCode();
                    ReverseGeoCodeResult.AddressComponent addressDetail = result.getAddressDetail();

                    shopAddress.setText(address);

                    provinceS = addressDetail.province;
                    cityS = addressDetail.city;
                    areaS = addressDetail.district;
                }
            }
        };

        //设置反地理编码位置坐标
        mCoder.setOnGetGeoCodeResultListener(listener);
        LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        // The query asks for the address around the picked point with a radius of 500.
        ReverseGeoCodeOption op = new ReverseGeoCodeOption().location(latLng).newVersion(1).radius(500);
        //发起反地理编码请求(经纬度->地址信息)
        mCoder.reverseGeoCode(op);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super so the shared geocoder is released once the activity is torn down; no
        // further lookups can run after this.
        mCoder.destroy();
    }
}
