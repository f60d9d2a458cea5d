/*
 * Runs a form for applying to become a course teacher, or for viewing an application already on
 * file. On start it asks the server for an existing application; if data comes back, datatype
 * becomes 2 and the inputs are filled and locked. Otherwise the user picks three single photos
 * (personal photo, ID front, ID back) and up to six grid images. Each single photo is uploaded as
 * soon as it is picked, and its returned image id is kept in a field. Submit checks those ids and
 * the verification code, uploads the grid when imgids is still empty, then posts every field in
 * one request.
 */
package com.dralero.electricox.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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
import com.dralero.electricox.base.BaseBean;
import com.dralero.electricox.bean.BeTeacherBean;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.bean.UpImgsBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.GlideEngine;
import com.dralero.electricox.util.InputTextHelper;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.edit.ClearEditText;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles its own view clicks in onClick, while the image grid has separate item and child
 * listeners registered in setListener.
 */
public class CourseApplyBeTeacherActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.et_be_teacher_verfity_code)
    ClearEditText etBeTeacherVerfityCode;
    @BindView(R.id.tv_be_teacher_get_verfity_code)
    TextView tvBeTeacherGetVerfityCode;
    @BindView(R.id.iv_be_teacher_idcard_front)
    ImageView ivBeTeacherIdcardFront;
    @BindView(R.id.iv_be_teacher_idcard_back)
    ImageView ivBeTeacherIdcardBack;
    @BindView(R.id.iv_be_teacher_slince)
    ImageView ivBeTeacherSlince;
    @BindView(R.id.et_be_teacher_phone)
    ClearEditText etBeTeacherPhone;
    @BindView(R.id.et_be_teacher_idcard)
    ClearEditText etBeTeacherIdcard;
    @BindView(R.id.et_be_teacher_name)
    ClearEditText etBeTeacherName;
    @BindView(R.id.et_be_teacher_desc)
    EditText etBeTeacherDesc;
    @BindView(R.id.tv_be_teacher_sumbit)
    TextView tvBeTeacherSumbit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.riv_update_door)
    RoundedImageView rivUpdateDoor;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.topView)
    View topView;
    private RxPermissions rxPermissions;
    /**
     * Selects which slot a picker result belongs to: 1002 personal photo, 1003 ID front, 1004 ID
     * back, 1005 image grid. Both pickers return with PictureConfig.CHOOSE_REQUEST, so this value
     * must be set before the picker is launched.
     */
    private int PHOTO_TYPE = 1000;
    /**
     * Hold image ids returned by the upload endpoint, not local paths; checkEmpty requires all
     * three to be non-empty before submit goes on.
     */
    private String idcardBackUrl = "", idcardForntUrl = "", personUrl = "";
    private InputTextHelper inputTextHelper, inputVerfityTextHelper;
    private BaseQuickAdapter<LocalMedia, BaseViewHolder> baseQuickAdapter;
    /**
     * listPic backs the grid and keeps an empty LocalMedia at its end as the add tile; listData
     * holds only the images last returned by the multi picker and stays null until the first pick.
     */
    private List<LocalMedia> listPic = new ArrayList<>(), listData;
    private boolean canAddPicture = true;
    /**
     * Image id returned by the grid upload; once set, submit skips re-uploading the grid and sends
     * this value as the certificate field.
     */
    private String imgids;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared by both picker paths for runtime permission requests.
        rxPermissions = new RxPermissions(this);
        setBackVisibily();
        setTitle(getResources().getString(R.string.apply_be_teacher_title));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_apply_be_teacher;
    }

    @Override
    protected void initData() {
        // The request is asynchronous, and its callback can fill the grid through
        // baseQuickAdapter, which is assigned further down this method.
        loadBeTeacherData();
        etBeTeacherPhone.setText(SpUtils.getUserPhone());
        inputTextHelper = new InputTextHelper(tvBeTeacherSumbit);
        // Gets the submit view and four inputs; the verification code is not among them and is
        // checked separately in checkEmpty.
        inputTextHelper.addViews(etBeTeacherPhone, etBeTeacherIdcard, etBeTeacherName, etBeTeacherDesc);

        recyclerView.setNestedScrollingEnabled(false);
        // Three columns, so six images plus the add tile take three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Seeds the grid with the single placeholder tile shown before any image is picked.
        listPic.add(new LocalMedia());
        baseQuickAdapter = new BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_add_be_teacher_layout) {
            @Override
            protected void convert(BaseViewHolder helper, LocalMedia item) {
                RoundedImageView image = helper.getView(R.id.riv);
                ImageView delImage = helper.getView(R.id.ivDeletePic);
                // View mode shows server images read-only. The compress path holds a remote URL
                // set by handlerImageView, so it goes to Glide as a string rather than as a file
                // uri.
                if (datatype==2){
                    LogUtils.e("图片显示"+item.getCompressPath());
                    delImage.setVisibility(View.GONE);
                    image.setVisibility(View.VISIBLE);
                    if (EmptyUtils.isNotEmpty(item.getCompressPath())){
                        Glide.with(mContext).load(item.getCompressPath()).into(image);
                    }
                }else {
                    // With six picks, listPic has seven entries and the trailing add tile sits at
                    // index 6, so hiding positions 6 and up caps the grid at six images.
                    if (helper.getLayoutPosition() >= 6) {//上传图片最多六张，第七个位置不显示
                        image.setVisibility(View.GONE);
                        delImage.setVisibility(View.GONE);
                    } else if (listPic.size() == 1) {//当只有一张上传图片的field时
                        delImage.setVisibility(View.INVISIBLE);
                        image.setImageResource(R.mipmap.icon_door_upload);
                        image.setVisibility(View.VISIBLE);
                    } else if (helper.getLayoutPosition() == listPic.size() - 1) {//当添加图片占位图的时候
                        delImage.setVisibility(View.INVISIBLE);
                        image.setImageResource(R.mipmap.icon_add_pic);
                    } else {//当上传图片的field大于一张的时候
                        image.setVisibility(View.VISIBLE);
                        delImage.setVisibility(View.VISIBLE);
                        if (EmptyUtils.isNotEmpty(item.getCompressPath())) {
                            // Local compressed file from the picker, loaded through a file uri.
                            Glide.with(mContext).load(Uri.fromFile(new File(item.getCompressPath()))).into(image);
                        }
                    }
                }
                // Registers the delete icon so that clicks on it reach the item child listener
                // rather than the item listener.
                addChildClickViewIds(R.id.ivDeletePic);
            }
        };
        recyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setNewData(this.listPic);
    }

    @Override
    protected void setListener() {
        tvBeTeacherGetVerfityCode.setOnClickListener(this);
        ivBeTeacherIdcardFront.setOnClickListener(this);
        ivBeTeacherIdcardBack.setOnClickListener(this);
        ivBeTeacherSlince.setOnClickListener(this);
        tvBeTeacherSumbit.setOnClickListener(this);
        if (baseQuickAdapter != null) {
            baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Grid taps open the picker only in apply mode; choiceMorePicture further
                    // limits this to the add tile.
                    if (datatype==1){
                        PHOTO_TYPE = 1005;
                        choiceMorePicture(position);
                    }
                }
            });
            baseQuickAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Removes the same index from the adapter list and from listData. Positions
                    // line up because listPic is listData followed by the placeholder.
                    if (view.getId() == R.id.ivDeletePic && datatype==1) {
                        List<LocalMedia> listData = baseQuickAdapter.getData();
                        LogUtils.e("删除的条目" + position);
                        listData.remove(position);
                        // Keeps listData in step, since it is handed back to the picker as the
                        // preselected set.
                        CourseApplyBeTeacherActivity.this.listData.remove(position);
                        LogUtils.e("列表中的图片" + listData.size()+"第五张图片"+listData.get(listData.size()-1));
                        baseQuickAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_be_teacher_get_verfity_code:
                // Sends whatever text is in the phone field; no format check happens here.
                SendMsg(etBeTeacherPhone.getText().toString().trim());
                break;
            case R.id.iv_be_teacher_idcard_front:
                // PHOTO_TYPE must be set before the picker opens, because onActivityResult and the
                // later upload callback both read it to choose the slot.
                PHOTO_TYPE = 1003;
                chioiceSinglePicture();
                break;
            case R.id.iv_be_teacher_idcard_back:
                PHOTO_TYPE = 1004;
                chioiceSinglePicture();
                break;
            case R.id.iv_be_teacher_slince:
                PHOTO_TYPE = 1002;
                chioiceSinglePicture();
                break;
            case R.id.tv_be_teacher_sumbit:
                // Submit does nothing in view mode (datatype 2) or when checkEmpty fails, which
                // shows its own toast.
                if (checkEmpty()&&datatype==1) {
                    // Grid images are uploaded first only when imgids is empty and images were
                    // picked; the upload's success then calls loadTeacherInfo. Otherwise the form
                    // is posted directly, possibly with a null imgids.
                    if (EmptyUtils.isEmpty(imgids)&&EmptyUtils.isNotEmpty(listData)&&listData.size()>0) {
                        UpLoadImgs();
                    }else {
                        loadTeacherInfo();
                    }
                }
                break;
        }
    }

    /**
     * Checks in a fixed order and stops at the first missing item, so the user sees one toast at a
     * time: ID front, ID back, personal photo, then verification code. Name, ID number, phone and
     * description are not checked here.
     */
    private boolean checkEmpty() {
        if (EmptyUtils.isEmpty(idcardForntUrl)) {
            ToastUtils.showToast("身份证正面照不能为空,请上传身份证正面照片");
            return false;
        } else if (EmptyUtils.isEmpty(idcardBackUrl)) {
            ToastUtils.showToast("身份证反面照片不能为空,请上传身份证反面照片");
            return false;
        } else if (EmptyUtils.isEmpty(personUrl)) {
            ToastUtils.showToast("个人头像不能为空请选择个人头像");
            return false;
        } else if (EmptyUtils.isEmpty(etBeTeacherVerfityCode.getText().toString().trim())) {
            ToastUtils.showToast("验证码不能为空");
            return false;
        }
        return true;
    }

    @Override
    public void SendMsg(String phone) {
        // Shows the server message from the parsed response whatever its code; a body that fails
        // to parse shows nothing.
        OkGo.<String>post("https://app.example/api/Login/sendSms").tag(this).params("mobile", phone).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                CommonBean bean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                if (bean != null) {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showToast(response.message());
                super.onError(response);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both pickers use PictureConfig.CHOOSE_REQUEST. PHOTO_TYPE decides which slot the result
        // fills.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (data != null) {
                switch (PHOTO_TYPE) {
                    case 1002:
                        // Each single-photo case shows the first picked image in its own ImageView
                        // and uploads it as a one-file list.
                        UploadSlince(getSingleImageFiles(data, ivBeTeacherSlince));
                        break;
                    case 1004:
                        UploadSlince(getSingleImageFiles(data, ivBeTeacherIdcardBack));
                        break;
                    case 1003:
                        UploadSlince(getSingleImageFiles(data, ivBeTeacherIdcardFront));
                        break;
                    case 1005:
                        if (data!=null) {
                            // A new multi pick replaces the grid rather than appending to it. The
                            // picker was given listData as its preselection, so earlier picks the
                            // user kept come back in the result.
                            if (listData!=null&&listData.size()>0){listData.clear();}
                            if (listPic!=null&&listPic.size()>0){listPic.clear();}
                            listData = PictureSelector.obtainMultipleResult(data);
                            listPic.addAll(listData);
                            // Re-appends the placeholder at the end; e.g. four picks give five
                            // entries, with the add tile at index 4.
                            listPic.add(listPic.size(), new LocalMedia());
                            recyclerView.setAdapter(baseQuickAdapter);
                            baseQuickAdapter.setNewData(listPic);
                            baseQuickAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        }
    }

    /**
     * Builds the file list from the grid and uploads it as one multi-file request. On success it
     * stores the returned id in imgids and continues to loadTeacherInfo. The files list is a field
     * reused between calls, so it is cleared first.
     */
    private void UpLoadImgs() {
        if (files.size() > 0) {
            files.clear();
        }
        if (baseQuickAdapter != null) {
            // A size of 1 is only the placeholder, which leaves files empty and leads to the
            // empty-photo toast.
            if (baseQuickAdapter.getData().size()>1){
                int size = baseQuickAdapter.getData().size();
                // Works on a copy so the adapter's own list keeps its placeholder.
                List<LocalMedia> pending = new ArrayList<>(baseQuickAdapter.getData());
                // Drops the trailing placeholder from the copy for sizes 2 to 4; e.g. size 3
                // removes index 2. For other sizes nothing is removed here, and the loop below
                // adds only entries whose compress path is non-empty.
                switch (size){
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
                for (int i=0;i<pending.size();i++){
                    if (EmptyUtils.isNotEmpty(pending.get(i).getCompressPath())){
                        files.add(new File(pending.get(i).getCompressPath()));
                    }
                }
            }
        }
        if (files.size() == 0) {
            ToastUtils.showToast("门头照不能为空");
        } else {
            OkGo.<String>post("https://app.example/api/Index/upimgs").tag(this).addFileParams("img[]", files).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    UpImgsBean bean = JsonUtils.parseByGson(response.body(), UpImgsBean.class);
                    // A null bean or any code other than 200 shows the upload-failed toast and
                    // stops before the form is sent.
                    if (bean != null && 200 == Integer.valueOf(bean.getCode())) {
                        imgids = bean.getImgid();
                        loadTeacherInfo();
                    } else {
                        ToastUtils.showToast("图片上传失败");
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    ToastUtils.showToast(response.message());
                    super.onError(response);
                }
            });
        }
    }

    /**
     * Posts the whole application as form parameters: the text fields, the three single-photo ids,
     * and imgids for the grid. On code 200 it hides the code row, shows the pending message on the
     * submit button and locks the form. Other codes show the server message if there is one. No
     * onError is overridden here.
     */
    public void loadTeacherInfo() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put(ConstantHttp.TOKEN, SpUtils.getToken());//用户token
        paramsMap.put(ConstantHttp.NAME, etBeTeacherName.getText().toString().trim());//真实姓名
        paramsMap.put(ConstantHttp.IDCAR, etBeTeacherIdcard.getText().toString().trim());//身份证
        paramsMap.put(ConstantHttp.PHONE, etBeTeacherPhone.getText().toString().trim());//手机号
        paramsMap.put(ConstantHttp.REFERRAL, etBeTeacherDesc.getText().toString().trim());//推荐人
        paramsMap.put(ConstantHttp.CODE, etBeTeacherVerfityCode.getText().toString().trim());//验证码
        paramsMap.put(ConstantHttp.CARDFRONT, idcardForntUrl);//身份证正面
        paramsMap.put(ConstantHttp.CARDSIDE, idcardBackUrl);//身份证反面
        paramsMap.put(ConstantHttp.ICON, personUrl);//个人照片
        paramsMap.put(ConstantHttp.CERTIFICATE, imgids);//门头照
        OkGo.<BaseBean>post("https://app.example/api/course/instructions").tag(this).params(paramsMap).execute(new JsonCallBack<BaseBean>(BaseBean.class) {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                if (response != null && response.body() != null) {
                    if (response.body().getCode() == 200) {
                        rlCode.setVisibility(View.GONE);
                        ToastUtils.showToast("申请讲师成功,后台正在审核中");
                        tvBeTeacherSumbit.setText("申请讲师成功,后台正在审核中");
                        setEditLayoutState(false);
                    } else if (response.body().getMsg() != null) {
                        ToastUtils.showToast(response.body().getMsg());
                    }
                }
            }
        });
    }

    /**
     * Asks the server for an existing application. Code 200 with non-null data switches the screen
     * to view mode (datatype 2), which the adapter, the grid listeners and submit all check.
     * Without data the screen stays in apply mode.
     */
    public void loadBeTeacherData() {
        OkGo.<BeTeacherBean>post("https://app.example/api/mine/teacherData").tag(this).params(ConstantHttp.TOKEN, SpUtils.getToken()).execute(new JsonCallBack<BeTeacherBean>(BeTeacherBean.class) {
            @Override
            public void onSuccess(Response<BeTeacherBean> response) {
                if (response.body() != null && response.body().getCode() == 200) {
                    if (response.body().getData() != null) {
                        datatype=2;
                        rlCode.setVisibility(View.GONE);
                        setEditLayoutState(false);
                        setDataForLayout(response.body().getData());
                    }
                }
            }
        });
    }

    /**
     * Fills the form from the stored application, turning null or empty values into empty text.
     * Remote image URLs go straight to Glide, and certificate images replace the grid contents
     * through handlerImageView.
     */
    private void setDataForLayout(BeTeacherBean.DataBean data) {
        tvBeTeacherSumbit.setText("正在审核中........");
        etBeTeacherName.setText(EmptyUtils.isEmpty(data.getName()) ? "" : data.getName());
        etBeTeacherPhone.setText(EmptyUtils.isEmpty(data.getPhone()) ? "" : data.getPhone());
        etBeTeacherIdcard.setText(EmptyUtils.isEmpty(data.getIdcar()) ? "" : data.getIdcar());
        etBeTeacherDesc.setText(EmptyUtils.isEmpty(data.getReferral()) ? "" : data.getReferral());
        if (EmptyUtils.isNotEmpty(data.getFront_image())) {
            Glide.with(mContext).load(data.getFront_image()).into(ivBeTeacherIdcardFront);
        }
        if (EmptyUtils.isNotEmpty(data.getSide_image())) {
            Glide.with(mContext).load(data.getSide_image()).into(ivBeTeacherIdcardBack);
        }
        if (EmptyUtils.isNotEmpty(data.getAvaurl())) {
            Glide.with(mContext).load(data.getAvaurl()).into(ivBeTeacherSlince);
        }
        if (EmptyUtils.isNotEmpty(data.getCertificate_images())&&data.getCertificate_images().size()>0){
            List<LocalMedia> localMedia = handlerImageView(data.getCertificate_images());
            // Replaces the placeholder list, so in view mode the grid shows only server images and
            // no add tile.
            baseQuickAdapter.setNewData(localMedia);
        }
    }

    /**
     * Wraps each URL in a LocalMedia by storing it as the compress path, the field the adapter
     * reads in both modes.
     */
    private List<LocalMedia> handlerImageView(List<String> list) {
        List<LocalMedia> listdata=new ArrayList<>();
        for (int i=0;i<list.size();i++){
            LocalMedia media = new LocalMedia();
            media.setCompressPath(list.get(i));
            listdata.add(media);
        }
        return listdata;
    }

    /**
     * Enables or disables the text inputs, submit and the three photo views. The grid is not
     * touched here; datatype gates it instead.
     */
    private void setEditLayoutState(boolean b) {
        etBeTeacherIdcard.setEnabled(b);
        etBeTeacherDesc.setEnabled(b);
        etBeTeacherName.setEnabled(b);
        etBeTeacherPhone.setEnabled(b);
        etBeTeacherVerfityCode.setEnabled(b);
        tvBeTeacherSumbit.setEnabled(b);
        ivBeTeacherSlince.setEnabled(b);
        ivBeTeacherIdcardFront.setEnabled(b);
        ivBeTeacherIdcardBack.setEnabled(b);
    }

    /**
     * Opens the multi picker only when listPic has fewer than seven entries and the tapped cell is
     * its last entry, the add tile. Taps on image cells do nothing. Camera permission is requested
     * along with storage.
     */
    private void choiceMorePicture(int pos) {
        if (listPic.size() < 7) {
            if (pos == listPic.size() - 1) {
                rxPermissions
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                        )
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    OpenDoublePictrue();
                                } else {
                                    ToastUtils.showToast("未授权权限，部分功能不能使用");
                                }
                            }
                        });
            }
        }

    }


    /**
     * 单图显示并获取文件
     *
     * @param data     图片
     * @param iv       显示所选图片的iv
     */
    private ArrayList<File> getSingleImageFiles(Intent data, ImageView iv) {
        // Expects at least one picked image, since getFirstPath reads index 0.
        ArrayList<File> fileList = new ArrayList<>();
        String imagePath = getFirstPath(data);
        Glide.with(mContext).load(imagePath).into(iv);
        fileList.add(new File(imagePath));
        return fileList;
    }


    /**
     * 获取第一个路径
     *
     * @param data
     * @return
     */
    private String getFirstPath(Intent data) {
        // Only the first selection is used, which matches the single-selection picker.
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        return selectList.get(0).getCompressPath();
    }

    /**
     * 单图
     */

    private void OpenPictrue() {
        // Single selection with compression. The result arrives in onActivityResult under
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(1)
                .compress(true)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 多图
     */
    private void OpenDoublePictrue() {
        // Preselects listData so that reopening the picker shows the current picks. The result
        // replaces the grid in onActivityResult under PHOTO_TYPE 1005.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(6)// 最大图片选择数量 int
                .compress(true)
                .minimumCompressSize(100)
                .selectionMedia(listData)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * 单图选取
     */
    private void chioiceSinglePicture() {
        // Requests storage permissions only, then opens the single picker if they are granted;
        // otherwise it shows a toast.
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            OpenPictrue();
                        } else {
                            ToastUtils.showToast("未授权权限，部分功能不能使用");
                        }
                    }
                });
    }

    /**
     * Reused by UpLoadImgs for the grid upload; UploadSlince takes its own parameter of the same
     * name.
     */
    private ArrayList<File> files = new ArrayList<>();
    /**
     * Starts in apply mode and is changed only by loadBeTeacherData.
     */
    private int datatype=1;//1申请讲师  2查看讲师申请信息


    /**
     * 上传单图
     *
     * @param files
     */
    private void UploadSlince(ArrayList<File> files) {
        // Uploads one file right after it is picked, with a loading dialog that is closed on both
        // success and error.
        showLoadingDialog();
        OkGo.<String>post("https://app.example/api/Index/upimgs").tag(this).addFileParams("img[]", files).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                UpImgsBean bean = JsonUtils.parseByGson(response.body(), UpImgsBean.class);
                // A failed parse or a code other than 200 leaves the slot empty, so checkEmpty
                // still blocks submit.
                if (bean != null && 200 == bean.getCode()) {
                    switch (PHOTO_TYPE) {
                        case 1002:
                            personUrl = bean.getImgid();
                            break;
                        case 1003:
                            idcardForntUrl = bean.getImgid();
                            break;
                        case 1004:
                            idcardBackUrl = bean.getImgid();
                            break;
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
}
