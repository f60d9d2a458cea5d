/*
 * Lets a store user add a new attribute to a goods item, or edit an existing one, with a type, a
 * value, stock, three prices and one image. initData picks the mode from the "price_edit" extra: a
 * JSON bean in it fills the form and locks the type and value fields. On confirm, onViewClicked
 * checks every field, then either submits at once or first calls uploadImg, which stores the
 * returned image id in imgId and then calls submit or submit2 by the same mode test.
 * onActivityResult feeds this shared state: a picked image clears imgId and fills listPic, and the
 * type picker sets attrId and the shown name.
 */
package com.dralero.electricox.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.ShopCenterGoodsManagerRightOffSetPriceBean;
import com.dralero.electricox.bean.UpImgsBean;
import com.dralero.electricox.util.GlideEngine;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.MoneyTextWatcher;
import com.dralero.electricox.widget.RoundImageView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ShopCenterGoodsManagerRightOffSetPriceAddAttrActivity extends BaseActivity {
    @BindView(R.id.select_name)
    TextView selectName;
    @BindView(R.id.input_attr)
    EditText inputAttr;
    @BindView(R.id.input_inventory)
    EditText inputInventory;
    @BindView(R.id.input_price)
    EditText inputPrice;
    @BindView(R.id.input_suggested_price)
    EditText inputSuggestedPrice;
    @BindView(R.id.img)
    RoundImageView img;
    @BindView(R.id.input_purchase_price)
    EditText inputPurchasePrice;
    @BindView(R.id.confirm)
    RoundTextView confirm;

    /**
     * Built in onCreate so it exists before any image click reaches selectLogoPermissions.
     */
    private RxPermissions rxPermissions;

    /**
     * Handed to the picker as the already selected media, then replaced by the picker's result
     * list.
     */
    private List<LocalMedia> listData = new ArrayList<>();
    /**
     * Images waiting for upload; only index 0 is ever uploaded, and a non-empty list makes confirm
     * go through uploadImg.
     */
    private List<LocalMedia> listPic = new ArrayList<>();
    /**
     * Sent only by submit; the edit request in submit2 does not carry it.
     */
    String goods_id;
    /**
     * In add mode this is the type id returned by the type picker; in edit mode it holds the
     * edited attribute's own id, which submit2 sends as asku_id.
     */
    String attrId = "";//属性类型id
    String attrName = "";//属性类型名称
    String inputAttrS = "";//属性值
    String inputInventoryS = "";//库存
    String inputPriceS = "";//价格
    String inputSuggestedPriceS = "";//建议售价
    String inputPurchasePriceS = "";//进货价
    /**
     * Raw JSON of the attribute being edited; non-null and non-empty means edit mode, and
     * initData, onViewClicked and uploadImg all test it the same way.
     */
    String editPriceS;
    /**
     * Server id of the current image: set from the bean in edit mode, cleared when a new picture
     * is picked, and set again by a successful uploadImg.
     */
    String imgId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_center_goods_manager_right_off_set_price_add_attr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rxPermissions = new RxPermissions(this);
        setBackVisibily();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        goods_id = intent.getStringExtra("goods_id");
        editPriceS = intent.getStringExtra("price_edit");
        // Only the price and suggested price fields get the money watcher; the purchase price
        // field has none.
        inputPrice.addTextChangedListener(new MoneyTextWatcher(inputPrice));
        inputSuggestedPrice.addTextChangedListener(new MoneyTextWatcher(inputSuggestedPrice));
        Gson gson = new Gson();
        // Parsed before the mode check, but the bean is only read inside the edit branch below.
        ShopCenterGoodsManagerRightOffSetPriceBean.DataBean bean = gson.fromJson(editPriceS, ShopCenterGoodsManagerRightOffSetPriceBean.DataBean.class);
        setTitle("添加属性");

        if (editPriceS != null && !editPriceS.isEmpty()) {
            setTitle("修改属性");
            confirm.setText("确认修改");

            // Each value is turned into text by appending an empty string, so a bean with stock 5
            // shows "5" in the inventory field.
            attrId = bean.getId() + "";
            // Type and value are locked because submit2 sends neither; only stock, the three
            // prices and the image can change on edit.
            inputAttr.setEnabled(false);
            selectName.setEnabled(false);
            selectName.setText(bean.getType_name()+"");
            inputAttr.setText(bean.getName() + "");
            inputInventory.setText(bean.getStock() + "");
            inputPrice.setText(bean.getPrice() + "");
            inputSuggestedPrice.setText(bean.getReference_price() + "");
            inputPurchasePrice.setText(bean.getCost_price() + "");
            // Keeps the existing image id so confirm can skip the upload when no new picture is
            // chosen.
            imgId = bean.getImage_id();
            Glide.with(mContext).load(bean.getImage()).into(img);
        }
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.select_name, R.id.input_attr, R.id.img, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_name://选择属性名称
                Intent intent = new Intent(mContext, ShopCenterGoodsManagerSpecificationManagerActivity.class);
                intent.putExtra("type",1);
                // Request code 1000 is matched in onActivityResult, which reads attr_id and
                // attr_name from the result.
                startActivityForResult(intent, 1000);
                break;
            case R.id.input_attr://属性值

                // Nothing to do here; typing is handled by the field itself.
                break;
            case R.id.img:
                //选择图片
                selectLogoPermissions(PictureMimeType.ofImage());
                break;
            case R.id.confirm://确认提交
                // All six inputs are copied into fields first because submit, submit2 and the
                // upload callback read these fields later, not the views.
                attrName = selectName.getText().toString().trim();
                inputAttrS = inputAttr.getText().toString().trim();
                inputInventoryS = inputInventory.getText().toString().trim();
                inputPriceS = inputPrice.getText().toString().trim();
                inputSuggestedPriceS = inputSuggestedPrice.getText().toString().trim();
                inputPurchasePriceS = inputPurchasePrice.getText().toString().trim();

                // Checks run in form order and stop at the first empty field, so only one toast
                // shows.
                if (attrName.isEmpty()) {
                    toast("请选择属性名称");
                    return;
                }

                if (inputAttrS.isEmpty()) {
                    toast("请输入属性值");
                    return;
                }

                if (inputInventoryS.isEmpty()) {
                    toast("请输入库存");
                    return;
                }

                if (inputPriceS.isEmpty()) {
                    toast("请输入价格");
                    return;
                }

                if (inputSuggestedPriceS.isEmpty()) {
                    toast("请输入建议售价");
                    return;
                }

                if (inputPurchasePriceS.isEmpty()) {
                    toast("请输入进货价");
                    return;
                }

                // An image is required: either a newly picked one in listPic or an existing imgId.
                if (listPic.size()==0 && imgId.isEmpty()) {
                    toast("请上传照片");
                    return;
                }

                // Past the check above, an empty listPic means imgId is set. Example: editing
                // without a new photo goes straight to submit2 with the stored id, while picking a
                // photo puts one item in listPic, so uploadImg runs first.
                if (editPriceS != null && !editPriceS.isEmpty()) {
                    if(listPic.size()==0 && !imgId.isEmpty()){
                        submit2();
                    }else{
                        uploadImg();
                    }
                } else {
                    if(listPic.size()==0 && !imgId.isEmpty()){
                        submit();
                    }else{
                        uploadImg();
                    }
                }
                break;
        }
    }

    /**
     * Uploads the first picked image, then continues to submit or submit2; a null parse result or
     * a code other than 200 ends here with no message and no submit.
     */
    private void uploadImg() {
        List<File> files = new ArrayList<>();
        files.clear();
        // Only the compressed file path of the first item is sent, as the multipart field "img[]".
        files.add(new File(listPic.get(0).getCompressPath()));
        PostRequest request = OkGo.<String>post("https://shop.example/api/Index/upimgs").tag(this);
        request.addFileParams("img[]", files);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                UpImgsBean bean = JsonUtils.parseByGson(body, UpImgsBean.class);
                if (bean == null) {
                    return;
                }
                // The code comes back as a string, so it is parsed to an integer before comparing
                // with 200.
                if (200 == Integer.valueOf(bean.getCode())) {
                    imgId = bean.getImgid();
                    // Same mode test as in onViewClicked, so the upload always ends in the
                    // endpoint that confirm chose.
                    if (editPriceS != null && !editPriceS.isEmpty()) {
                        submit2();
                    } else {
                        submit();
                    }
                }
            }
        });
    }

    private void submit() {
        // Add request: sends the token from SpUtils, goods_id, the picked type id and value,
        // stock, the three prices and the image id. The server's msg is toasted every time, the
        // page closes only on code 200, and a response that cannot be parsed shows the failure
        // toast.
        OkGo.<String>post("https://shop.example/api/store/add_goods_attr")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("goods_id", goods_id)
                .params("attr_type_id", attrId)
                .params("attr_value", inputAttrS)
                .params("stock", inputInventoryS)
                .params("price", inputPriceS)
                .params("reference_price", inputSuggestedPriceS)
                .params("image", imgId)
                .params("cost_price", inputPurchasePriceS)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            toast(jsonObject.getString("msg"));
                            if (jsonObject.getInt("code") == 200) {
                                finish();//关闭页面
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            toast("提交失败");
                        }
                    }
                });
    }

    //修改属性的提交
    private void submit2() {
        // Edit request: identifies the attribute by asku_id and sends only stock, prices and
        // image, with the same msg toast and close on code 200.
        OkGo.<String>post("https://shop.example/api/store/edit_goods_attr")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("asku_id", attrId)
                .params("stock", inputInventoryS)
                .params("price", inputPriceS)
                .params("reference_price", inputSuggestedPriceS)
                .params("image", imgId)
                .params("cost_price", inputPurchasePriceS)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            toast(jsonObject.getString("msg"));
                            if (jsonObject.getInt("code") == 200) {
                                finish();//关闭页面
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            toast("提交失败");
                        }
                    }
                });
    }


    private void selectLogoPermissions(int ofImage) {
        // RxPermissions emits a single Boolean here, true only when all three permissions are
        // granted; only then does the picker open.
        rxPermissions.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            OpenPictrue(ofImage);
                        } else {
                            ToastUtils.showToast("未授权权限，部分功能不能使用");
                        }
                    }
                });
    }

    /**
     * 打开相册或者照相机选择图片
     */
    private void OpenPictrue(int ofImag) {
        // Single selection with compression on, minimum compress size 100, and listData
        // preselected; the result comes back with PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(ofImag)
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
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST://选择图片的回调
                if (data != null) {
                    // A new pick clears imgId so that confirm must upload the new image instead of
                    // reusing the old id.
                    imgId="";
                    if (listData != null && listData.size() > 0) {
                        listData.clear();
                    }
                    if (listPic != null && listPic.size() > 0) {
                        listPic.clear();
                    }

                    // listData is replaced by the result list and listPic copies its items, so
                    // both hold the same single pick.
                    listData = PictureSelector.obtainMultipleResult(data);
                    listPic.addAll(listData);
                    if (listPic != null && listPic.size() > 0) {
                        LogUtils.e("图片的地址:" + listPic.get(0).getCompressPath() + listPic.get(0).getCutPath());
                    }
                    if (listPic.size() > 0) {
                        // The preview loads the compressed path, the same file uploadImg sends.
                        Glide.with(mContext).load(listPic.get(0).getCompressPath()).into(img);
                    }
                }
                break;
            case 1000://返回属性类型
                if (data != null) {
                    // Both values come from the type picker started with request code 1000; attrId
                    // is what submit later sends as attr_type_id.
                    attrId = data.getStringExtra("attr_id");
                    attrName = data.getStringExtra("attr_name");
                    selectName.setText(attrName);
                }

                break;
        }
    }
}
