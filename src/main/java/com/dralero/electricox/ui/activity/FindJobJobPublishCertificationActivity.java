/*
 * Lets the user submit or resubmit partner authentication: a school or company name, a logo image,
 * and a business contact name and phone. The fields are prefilled from a JSON string in the "data"
 * extra. Tapping the logo requests permissions and opens a single-image picker, and the compressed
 * result is previewed. On submit the inputs are validated and snapshotted, and a newly picked logo
 * is uploaded first to obtain an image id before the authentication request is posted. imgid and
 * listPic together decide whether that upload is needed.
 */
package com.dralero.electricox.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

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
import com.dralero.electricox.bean.FindJobJobPublishCertificationBean;
import com.dralero.electricox.bean.UpImgsBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.util.AppManager;
import com.dralero.electricox.util.GlideEngine;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * -  实名认证
 */

public class FindJobJobPublishCertificationActivity extends BaseActivity {
    private RxPermissions rxPermissions;
    @BindView(R.id.input_name_school_or_company)
    EditText inputNameSchoolOrCompany;
    @BindView(R.id.logo)
    RoundImageView logo;
    @BindView(R.id.input_name_person)
    EditText inputNamePerson;
    @BindView(R.id.input_phone)
    EditText inputPhone;
    /**
     * listData holds the picker's last result and is handed back to the picker. listPic is the
     * copy read by validation, upload and preview.
     */
    private List<LocalMedia> listData = new ArrayList<>();
    private List<LocalMedia> listPic = new ArrayList<>();
    FindJobJobPublishCertificationBean.DataBean certificationBean = new FindJobJobPublishCertificationBean.DataBean();
    /**
     * Server image id of the logo, empty when none exists yet. It comes from the prefill data or
     * from a successful upload, and submit() sends it as "logo".
     */
    String imgid = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_job_job_publish_certification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rxPermissions = new RxPermissions(this);
        setBackVisibily();
        setTitle("认证信息");
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        request();
    }

    /**
     * Expects a body whose nested "data" object has name, logo_id, logo, contact_name and
     * contact_phone. A missing key throws JSONException, which is only logged, so fields set
     * before that key keep their values and the rest stay blank.
     */
    private void request() {
        if (getIntent() != null) {
            String data = getIntent().getStringExtra("data");
            try {
                JSONObject dataObj = new JSONObject(data).getJSONObject("data");
                inputNameSchoolOrCompany.setText(dataObj.getString("name"));
                // logo_id is read as an int and turned into a string, e.g. 37 becomes "37", so an
                // existing logo counts as set without picking a new one.
                imgid = dataObj.getInt("logo_id") + "";
                Glide.with(mContext).load(dataObj.getString("logo")).into(logo);
                inputNamePerson.setText(dataObj.getString("contact_name"));
                inputPhone.setText(dataObj.getString("contact_phone"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Trimmed inputs captured when submit is tapped. submit() reads these instead of the
     * EditTexts, so the values sent after the asynchronous upload are the ones that were
     * validated.
     */
    String inputNameSchoolOrCompanyS;
    String inputNamePersonS;
    String inputPhoneS;

    /**
     * Submit validation runs in the order name, logo, contact, phone and stops at the first
     * failure, so each tap shows at most one toast.
     */
    @OnClick({R.id.logo, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.logo:
                selectLogoPermissions(PictureMimeType.ofImage());
                break;
            case R.id.submit:
                inputNameSchoolOrCompanyS = inputNameSchoolOrCompany.getText().toString().trim();
                inputNamePersonS = inputNamePerson.getText().toString().trim();
                inputPhoneS = inputPhone.getText().toString().trim();
                if (inputNameSchoolOrCompanyS.isEmpty()) {
                    toast("请输入学校/企业名称");
                    return;
                }
                // A logo passes if either a server id exists or a picture was picked. For example,
                // imgid "" with nothing picked fails, while a prefilled "37" with nothing picked
                // passes.
                if (imgid.isEmpty() && listPic.size() == 0) {
                    toast("请设置学校/企业logo");
                    return;
                }
                if (inputNamePersonS.isEmpty()) {
                    toast("请输入商务联系人");
                    return;
                }
                if (inputPhoneS.isEmpty()) {
                    toast("请输入商务联系电话");
                    return;
                }
                UpLoadImgs();
                break;
        }
    }


    /**
     * After the validation above, the else branch always has at least one picked picture: either
     * imgid is empty, which validation only allows alongside a pick, or a pick exists.
     */
    private void UpLoadImgs() {
        if (!imgid.isEmpty() && listPic.isEmpty()) {
            submit();
        } else {
            // Upload the picked logo first, then submit with the returned image id
            String url = "https://app-server.example/api/Index/upimgs";
            // files is reused across taps, so it is emptied first and only the current logo is
            // sent.
            if (files.size() > 0) {
                files.clear();
            }

            // Only the first pick is sent, as the compressed file the picker produces because
            // compress(true) is set.
            files.add(new File(listPic.get(0).getCompressPath()));
            OkGo.<String>post(url).tag(this).addFileParams("img[]", files).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    UpImgsBean upImgsBean = JsonUtils.parseByGson(response.body(), UpImgsBean.class);
                    if (upImgsBean != null && 200 == Integer.valueOf(upImgsBean.getCode())) {
                        // The returned id replaces any prefilled one. listPic is not cleared, so a
                        // later submit tap uploads the picture again.
                        imgid = upImgsBean.getImgid();
                        submit();
                    } else {
                        toast("logo上传失败");
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    toast("logo上传失败");
                }
            });
        }
    }


    /**
     * Posts the snapshotted fields plus the stored token and imgid. It is reached either directly
     * or from the upload callback, so imgid is filled by then.
     */
    private void submit() {
        String url = "https://app-server.example/api/partner/authentication";
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getToken());
        map.put("name", inputNameSchoolOrCompanyS);
        map.put("logo", imgid);
        map.put("contact_name", inputNamePersonS);
        map.put("contact_phone", inputPhoneS);
        OkGo.<String>post(url).tag(this).params(map).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject object = new JSONObject(response.body());
                    int code = object.getInt("code");
                    // On code 200, data.msg is forwarded to the pending screen and the
                    // failed-authentication screen is closed by class through AppManager. This
                    // screen then finishes, so going back reaches neither form.
                    if (code == 200) {
                        Intent intent = new Intent(mContext, FindJobJobPublishCertificationingActivity.class);
                        JSONObject dataObj = object.getJSONObject("data");
                        intent.putExtra(ConstantHttp.TEXT, dataObj.getString("msg"));
                        startActivity(intent);
                        AppManager.getAppManager().finishActivity(FindJobJobPublishCertificationFailedActivity.class);
                        finish();
                    } else {
                        // Any other code shows the server's msg, or a default text when msg is
                        // absent. A body that cannot be parsed lands in the catch and shows the
                        // default text.
                        toast(object.optString("msg", "提交失败"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    toast("提交失败");
                }
            }
        });
    }

    private ArrayList<File> files = new ArrayList<>();

    /**
     * RxPermissions emits one boolean that is true only when all three permissions are granted.
     * Refusing any of them shows a toast, and the picker does not open.
     */
    private void selectLogoPermissions(final int selectMode) {
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            OpenPictrue(selectMode);
                        } else {
                            ToastUtils.showToast("未授权权限，部分功能不能使用");
                        }
                    }
                });
    }

    /**
     * Limits the pick to one compressed image and passes listData as the current selection. The
     * result returns in onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private void OpenPictrue(int check_mode) {
        PictureSelector.create(this)
                .openGallery(check_mode)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .compress(true)
                .minimumCompressSize(100)
                .selectionMedia(listData)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (data != null) {
                if (listData != null && listData.size() > 0) {
                    listData.clear();
                }
                if (listPic != null && listPic.size() > 0) {
                    listPic.clear();
                }
                // listData is replaced by the picker's list and listPic is refilled from it, so
                // both hold only the latest pick.
                listData = PictureSelector.obtainMultipleResult(data);
                listPic.addAll(listData);
                if (listPic != null && listPic.size() > 0) {
                    LogUtils.e("图片的地址:" +
                            listPic.get(0).getCompressPath()
                            + listPic.get(0).getCutPath());
                }
                if (listPic.size() > 0) {
                    Glide.with(mContext).load(listPic.get(0).getCompressPath()).into(logo);
                }
            }
        }
    }
}
