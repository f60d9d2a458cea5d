/*
 * Collects a new sub-operator's region, name, contact, phone, address and three images, then
 * submits them in one request. Tapping the region label opens a city picker whose callback stores
 * the chosen city and area and fills the label. Tapping an image records its slot in PHOTO_TYPE,
 * asks for storage permissions and opens a single-image picker. onActivityResult then previews the
 * compressed file and uploads it, and the id returned by the upload is stored in the field for
 * whatever slot PHOTO_TYPE names when the response arrives. save() checks every field and image
 * id, builds a form map with the session token, posts it through ApiUtils, and on code 200 returns
 * RESULT_OK to the caller and closes.
 */
package com.dralero.electricox.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.ActionResponse;
import com.dralero.electricox.bean.CityJsonBean;
import com.dralero.electricox.bean.UpImgsBean;
import com.dralero.electricox.constant.net.AbsPostJsonStringCb;
import com.dralero.electricox.constant.net.ApiUtils;
import com.dralero.electricox.ui.dialog.MyCityPicker;
import com.dralero.electricox.util.GlideEngine;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

import io.reactivex.functions.Consumer;
import io.rong.callkit.util.CallKitUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 运营商添加下级运营商
 */

public class OperationSubAddActivity extends BaseActivity {

    /**
     * Image slot being picked: 1001 is the ID front, 1002 the ID back and 1003 the business
     * licence. It is static, so all instances share it, and it is read twice per pick: when the
     * preview is shown and again when the upload response arrives.
     */
    private static int PHOTO_TYPE;
    /**
     * Set only by the city picker's callback; save() calls getName() on this and on district once
     * the region label is non-empty.
     */
    CityJsonBean.CityBean city;
    CityJsonBean.CityBean.AreaBean district;
    @BindView(R.id.tt_finish)
    ImageView ttFinish;
    @BindView(R.id.tt_content)
    TextView ttContent;
    @BindView(R.id.tv_qy)
    TextView tvQy;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.etDetailAddress)
    EditText etDetailAddress;
    @BindView(R.id.iv_id_z)
    ImageView ivIdZ;
    @BindView(R.id.iv_id_f)
    ImageView ivIdF;
    @BindView(R.id.iv_slince)
    ImageView ivSlince;


    /**
     * These three hold the image ids returned by the upload service, not local file paths. save()
     * sends them as yunying_id1, yunying_id2 and yunying_les and treats an empty one as a missing
     * image.
     */
    private String ivIdZPath;
    private String ivIdFPath;
    private String ivSlincePath;
    /**
     * Created once in initData and reused for every permission request made by OpenPictrue.
     */
    private RxPermissions rxPermissions;

    @Override
    protected void initData() {
        ttFinish.setVisibility(View.VISIBLE);
        ttContent.setText("添加运营商");

        rxPermissions = new RxPermissions(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operation_sub_add;
    }

    @Override
    protected void setListener() {

    }


    /**
     * One handler for all six clickable views. Each image tap sets PHOTO_TYPE before calling
     * OpenPictrue so that the later result and upload know which slot to fill.
     */
    @OnClick({R.id.tt_finish, R.id.tvOk, R.id.iv_id_z, R.id.iv_id_f, R.id.iv_slince, R.id.tv_qy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tt_finish:
                finish();
                break;
            case R.id.tvOk:
                save();
                break;
            case R.id.iv_id_z:
                PHOTO_TYPE = 1001;
                OpenPictrue();
                break;
            case R.id.iv_id_f:
                PHOTO_TYPE = 1002;
                OpenPictrue();
                break;
            case R.id.iv_slince:
                PHOTO_TYPE = 1003;
                OpenPictrue();
                break;
            case R.id.tv_qy:
                // A new picker is built on every tap. Its listener joins the three picked names
                // with single spaces, for example "P C A", and writes that into the region label,
                // which save() later checks for emptiness.
                MyCityPicker picker = new MyCityPicker();
                picker.initData(mContext);
                picker.setListener(new MyCityPicker.OnCityPickerClickListener() {
                    @Override
                    public void onSelect(CityJsonBean province, CityJsonBean.CityBean city, CityJsonBean.CityBean.AreaBean area) {
                        OperationSubAddActivity.this.city = city;
                        OperationSubAddActivity.this.district = area;
                        tvQy.setText(String.format("%s %s %s", province.getPickerViewText(), city.getPickerViewText(), area.getPickerViewText()));
                    }
                });
                CallKitUtils.closeKeyBoard(OperationSubAddActivity.this, null);
                picker.show(3);
                break;
        }
    }

    /**
     * Checks run in a fixed order: region, name, contact, phone, address, ID front, ID back,
     * licence. The first empty value shows its prompt and returns, so nothing is sent until all
     * eight are present. Only emptiness is checked, not format.
     */
    private void save() {
        if (TextUtils.isEmpty(tvQy.getText().toString())) {
            toast("请选择区域");
            return;
        }

        if (TextUtils.isEmpty(etName.getText().toString())) {
            toast("请输入运营商名称");
            return;
        }

        if (TextUtils.isEmpty(etNickname.getText().toString())) {
            toast("请输入商务联系人");
            return;
        }

        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            toast("请输入联系电话");
            return;
        }

        if (TextUtils.isEmpty(etDetailAddress.getText().toString())) {
            toast("请输入详细地址");
            return;
        }

        if (TextUtils.isEmpty(ivIdZPath)) {
            toast("请上传身份证正面");
            return;
        }

        if (TextUtils.isEmpty(ivIdFPath)) {
            toast("请上传身份证反面面");
            return;
        }
        if (TextUtils.isEmpty(ivSlincePath)) {
            toast("请上传公司营业执照");
            return;
        }
        // Keys are the server's form field names. Only the city and area names are sent; the
        // province appears in the label but not in the request.
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getToken());
        map.put("city", city.getName());
        map.put("area", district.getName());
        map.put("yunying_name", etName.getText().toString());
        map.put("nickname", etNickname.getText().toString());
        map.put("mobile", etPhone.getText().toString());
        map.put("yunying_address", etDetailAddress.getText().toString());
        map.put("yunying_id1", ivIdZPath);
        map.put("yunying_id2", ivIdFPath);
        map.put("yunying_les", ivSlincePath);
        // On code 200 the server message is shown, RESULT_OK is set for the calling screen and the
        // activity finishes. Any other code only shows the message and keeps the form open. A
        // parse exception is printed and the user sees nothing.
        ApiUtils.getInstance().addChiAgent(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String status) {
                try {
                    ActionResponse response = JsonUtils.parseByGson(data, ActionResponse.class);
                    if (200 == response.getCode()) {
                        ToastUtils.showToast(response.getMsg());
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtils.showToast(response.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * The combined request emits true only when both storage permissions are granted. Otherwise a
     * toast is shown and the picker is not opened.
     */
    private void OpenPictrue() {
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean grant) throws Exception {
                        if (grant) {
                            // Single-image pick with compression. The result comes back to
                            // onActivityResult under request code PictureConfig.CHOOSE_REQUEST.
                            PictureSelector.create(OperationSubAddActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .selectionMode(1)
                                    .compress(true)
                                    .minimumCompressSize(100)
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        } else {
                            ToastUtils.showToast("未授权权限，部分功能不能使用");
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PictureConfig.CHOOSE_REQUEST must match forResult above. A cancelled pick arrives with
        // null data and is ignored.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (data != null) {
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                // Only the first item is used, which matches the single-selection mode. Its
                // compressed file path is both uploaded and previewed.
                String url = localMedias.get(0).getCompressPath();
                ArrayList<File> fileList = new ArrayList<>();
                File file = new File(url);
                fileList.add(file);
                // The upload starts before the preview is drawn. The upload response reads
                // PHOTO_TYPE later, when it arrives, not at this point.
                UploadSlince(fileList);
                // The preview goes to the image view for the slot tapped. A PHOTO_TYPE outside
                // 1001 to 1003 matches no case and draws nothing.
                switch (PHOTO_TYPE) {
                    case 1001:
                        Glide.with(mContext).load(url).into(ivIdZ);
                        break;
                    case 1002:
                        Glide.with(mContext).load(url).into(ivIdF);
                        break;
                    case 1003:
                        Glide.with(mContext).load(url).into(ivSlince);
                        break;
                }

            }
        }
    }

    /**
     * 上传所选图片，按 PHOTO_TYPE 保存返回的图片 id
     */
    private void UploadSlince(ArrayList<File> fileList) {
        // The loading dialog is shown here and hidden in both onSuccess and onError.
        showLoadingDialog();
        // The single file is sent under the multipart field name img[], and the request is tagged
        // with this activity.
        OkGo.<String>post("https://api.example/api/Index/upimgs")
                .tag(this)
                .addFileParams("img[]", fileList)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        UpImgsBean bean = JsonUtils.parseByGson(response.body(), UpImgsBean.class);
                        if (bean != null) {
                            // The code arrives as a string and is parsed to an int. Only 200
                            // stores the id; for example, a successful upload while PHOTO_TYPE is
                            // 1002 sets ivIdFPath. Any other code stores nothing and shows no
                            // message, so save() will prompt for that image again.
                            if (200 == Integer.valueOf(bean.getCode())) {
                                switch (PHOTO_TYPE) {
                                    case 1001:
                                        ivIdZPath = bean.getImgid();
                                        break;
                                    case 1002:
                                        ivIdFPath = bean.getImgid();
                                        break;
                                    case 1003:
                                        ivSlincePath = bean.getImgid();
                                        break;
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Hides the dialog, shows the response message, then defers to the default
                        // error handling.
                        hideLoadingDialog();
                        ToastUtils.showToast(response.message());
                        super.onError(response);
                    }
                });
    }
}
