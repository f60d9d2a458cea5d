/*
 * Shows and edits the signed-in user's profile: each time the screen resumes, it posts the stored
 * token to the profile endpoint and fills the avatar, nickname, sex, birthday and signature views
 * from the reply. Sex and birthday are picked in dialogs, written into their views at once and
 * then posted one field at a time. Nickname and signature are edited on separate screens, and
 * their changes appear when this screen resumes and reloads. The avatar path runs from a
 * permission request, through the picture selector, to onActivityResult, which shows the local
 * file and uploads it; the changeImage flag keeps onResume from reloading over that preview.
 * Logout posts the token, then clears stored data and returns to the login screen.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.heytap.mcssdk.utils.LogUtil;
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
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.bean.PersonInfoBean;
import com.dralero.electricox.ui.dialog.IsUpdatePersonalInfoDialog;
import com.dralero.electricox.ui.dialog.PictureSelectDialog;
import com.dralero.electricox.ui.dialog.SexSelectDialog;
import com.dralero.electricox.util.AppUtil;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.GlideEngine;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.CircleImageView;
import com.dralero.electricox.widget.alertview.AlertViewFactory;
import com.dralero.electricox.widget.alertview.OnItemClickListener;

import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * One instance is the click listener for every row: setListener registers it on each bound view,
 * and onClick dispatches on the view id.
 */
public class PersonDataActivity extends BaseActivity implements View.OnClickListener {
    
    @BindView(R.id.LLHead)
    LinearLayout LLHead;
    @BindView(R.id.ivHead)
    CircleImageView ivHead;
    @BindView(R.id.tvNikeName)
    TextView tvNikeName;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvBirthday)
    TextView tvBirthday;
    @BindView(R.id.tvSign)
    TextView tvSign;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.LoginOut)
    TextView LoginOut;
    /**
     * initData shows or hides this row according to the stored user type.
     */
    @BindView(R.id.ll_info_auth)
    LinearLayout llInfoAuth;
    /**
     * Created in onCreate. Both picture-dialog callbacks use it to ask for storage and camera
     * permissions before the selector opens.
     */
    private RxPermissions rxPermissions;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_data_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("个人资料");
        rxPermissions = new RxPermissions(this);
    }
    /**
     * Tapping the head row sets this flag; the nickname, sex, birthday, sign and address taps
     * clear it. While it is set, onResume skips the profile reload, so the avatar picked locally
     * is not overwritten by the server's copy.
     */
    private boolean changeImage = false;
    @Override
    public void onResume() {
        super.onResume();
        if (!changeImage){
            loadYouSelfInfo();
        }
    }

    /**
     * Posts the stored token. Only when the reply parses and its code is 200 does it copy the
     * avatar URL, nickname, sex, birthday and signature into the views; any other reply leaves the
     * views as they are.
     */
    private void loadYouSelfInfo() {
        String url = "https://app.example/api/Mine/personInfo";
        OkGo.<String>post(url)
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PersonInfoBean personInfoBean = JsonUtils.parseByGson(response.body(), PersonInfoBean.class);
                        if (personInfoBean != null) {
                            if (200==personInfoBean.getCode()) {
                                // This replaces whatever ivHead shows, including a freshly picked
                                // local image, which is why onResume and the upload error path
                                // control when this method runs.
                                Glide.with(mContext).load(personInfoBean.getData().getAvaurl()).into(ivHead);
                                tvNikeName.setText(personInfoBean.getData().getNickname());
                                tvSex.setText(personInfoBean.getData().getSex());
                                tvBirthday.setText(personInfoBean.getData().getBirthday());
                                tvSign.setText(personInfoBean.getData().getAutograph());

                            }
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        if (EmptyUtils.isNotEmpty(SpUtils.getUserType())) {
            // Types 1, 2, 4 and 5 show the row and return early; any other type hides it. If the
            // empty check fails, the row keeps the visibility set in the layout.
            if (SpUtils.getUserType() == 1 || SpUtils.getUserType() == 2||SpUtils.getUserType()==4||SpUtils.getUserType()==5) {
                llInfoAuth.setVisibility(View.VISIBLE);
                return;
            }
            llInfoAuth.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListener() {
        LLHead.setOnClickListener(this);
        tvNikeName.setOnClickListener(this);
        tvSex.setOnClickListener(this);
        tvBirthday.setOnClickListener(this);
        tvSign.setOnClickListener(this);
        tvInfo.setOnClickListener(this);
        tvAddress.setOnClickListener(this);
        LoginOut.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.LLHead:
                // Set before the dialog opens, so the resume that follows the picture selector
                // does not reload the server avatar over the picked one.
                changeImage = true;
                PictureSelectDialog pictureSelectDialog = new PictureSelectDialog(mContext);
                pictureSelectDialog.setOnClickPictureListener(new PictureSelectDialog.OnClickPictureListener() {
                    @Override
                    public void openPictures() {
                        // The gallery path asks for the camera permission too. RxPermissions emits
                        // true only if all three are granted; otherwise a toast is shown and the
                        // selector stays closed.
                        rxPermissions.request("android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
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

                    }

                    @Override
                    public void openCamera() {
                        rxPermissions.request("android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            OpenCamera();
                                        } else {
                                            ToastUtils.showToast("未授权权限，部分功能不能使用");
                                        }
                                    }
                                });
                    }
                });
                pictureSelectDialog.show();

                break;
            case R.id.tvNikeName:
                // Clearing the flag lets the resume after NikeNameActivity reload the profile and
                // show the new nickname.
                changeImage = false;
                Intent intent = new Intent(mContext, NikeNameActivity.class);
                intent.putExtra("nikeName", tvNikeName.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.tvSex:
                changeImage = false;
                showSexChoiceDialog();
                break;
            case R.id.tvBirthday:
                changeImage = false;
                showSelectTimeDialog();
                break;
            case R.id.tvSign:
                changeImage = false;
                jumpToPersonlitySignPage();
                break;
            case R.id.tvInfo:
                // Type 1 picks one of two authentication screens through a dialog, type 2 goes to
                // InfoAuthenticationActivity, types 4 and 5 go to the wholesaler screen, and any
                // other type does nothing.
                if (SpUtils.getUserType() == 1) {
                    IsUpdatePersonalInfoDialog updatePersonalInfoDialog = new IsUpdatePersonalInfoDialog(mContext);
                    updatePersonalInfoDialog.setOnClickListener(new IsUpdatePersonalInfoDialog.OnClickListener() {
                        @Override
                        public void DoorInfo() {
                            toActivity(InfoAuthenticationActivity.class);
                        }

                        @Override
                        public void CertifiedWholesaler() {
                            toActivity(InfoAuthenticationCertifiedWholesalerActivity.class);
                        }
                    });
                    updatePersonalInfoDialog.show();
                } else if (SpUtils.getUserType() == 2) {
                    toActivity(InfoAuthenticationActivity.class);
                } else if (SpUtils.getUserType() == 4||SpUtils.getUserType() == 5) {
                    toActivity(InfoAuthenticationCertifiedWholesalerActivity.class);
                }
                break;
            case R.id.tvAddress:
                changeImage = false;
                toActivity(AddressListActivity.class);
                break;
            case R.id.LoginOut:
                showLoginDialog();
                break;
            default:
                break;
        }
    }

    private void showLoginDialog() {
        // Only the item at position 0 logs out; any other position takes no action in this
        // listener.
        AlertViewFactory.getInstance().getCoustomeAlert(mContext, "", "", "是否退出应用", new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    // LoginOutData reads the token while it builds its request, before
                    // SpUtils.clear runs, so the logout post still carries the token. Swapping
                    // these two calls would send whatever getToken returns after the clear.
                    LoginOutData();
                    SpUtils.clear();
                }
            }
        }).show();
    }

    /**
     * 日期选择
     */
    private void showSelectTimeDialog() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // endDate keeps the current moment, so the wheels span 1 January 1940 (month 0 is January
        // in Calendar) to today.
        Calendar endDate = Calendar.getInstance();
        startDate.set(1940, 0, 1);//设置最小时间
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // For example, picking 5 March 1990 gives "1990-03-05", which is shown at once and
                // then posted. The view keeps that text even if the server rejects the change.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                tvBirthday.setText(sdf.format(date));
                setBirthday(sdf.format(date));
            }
        });
        // The six flags turn on only the year, month and day wheels, which matches the date-only
        // format used in onTimeSelect.
        TimePickerView pickerView = pvTime.setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(15)//滚轮文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleText("生日")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.parseColor("#333333"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#FD7903"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#999999"))//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                .setBgColor(0xFFFFFFFF)//滚轮背景颜色
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false)
                .isDialog(false)//是否显示为对话框样式
                .setGravity(Gravity.CENTER)
                .build();
        pickerView.show();
    }

    /**
     * 个性签名
     */
    private void jumpToPersonlitySignPage() {
        // PersonalitySignActivity pre-fills its editor from the "sign" extra and finishes after a
        // successful save, so the next resume here reloads the new signature.
        Intent intent = new Intent(mContext, PersonalitySignActivity.class);
        intent.putExtra("sign", tvSign.getText().toString().trim());
        startActivity(intent);
    }

    /**
     * 性别选择
     */
    private void showSexChoiceDialog() {
        SexSelectDialog dialog = new SexSelectDialog(mContext);
        dialog.setOnDialogSelectListener(new SexSelectDialog.OnDialogSelectListener() {
            @Override
            public void OnSelect(String sex, int position) {
                // The dialog's text is shown and sent unchanged; the position argument is not
                // used.
                tvSex.setText(sex);
                setSex(sex);
            }
        });
        dialog.show();
    }

    /**
     * 退出登录请求
     */
    private void LoginOutData() {
        String url = "https://app.example/api/Mine/logout";
        OkGo.<String>post(url)
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Any response, whatever its code, clears storage, disconnects the IM
                        // session and returns to login. A network error does the same in onError.
                        CommonBean loginBean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                        if (loginBean != null) {
                            int code = loginBean.getCode();
                            SpUtils.clear();//清除存储
                            RongIM.getInstance().disconnect();
                            goToLogin();
                        } else {
                            SpUtils.clear();
                            RongIM.getInstance().disconnect();
                            goToLogin();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        SpUtils.clear();
                        RongIM.getInstance().disconnect();
                        goToLogin();
                    }
                });
    }


    /**
     * 设置生日
     */
    private void setBirthday(String birthday) {
        // Sends the formatted date as "birthday". The server's message is toasted whenever the
        // reply parses, whether the code signals success or not.
        String url = "https://app.example/api/Mine/setBirthday";
        OkGo.<String>post(url)
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("birthday", birthday)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CommonBean personInfoBean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                        if (personInfoBean != null) {
                            ToastUtils.showToast(personInfoBean.getMsg());
                        }
                    }
                });
    }

    /**
     * 设置性别
     *
     * @param sex
     */
    private void setSex(String sex) {
        // Posts the sex text exactly as the dialog supplied it, and toasts the server's message
        // whenever the reply parses.
        String url = "https://app.example/api/Mine/setSex";
        OkGo.<String>post(url)
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("sex", sex)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CommonBean personInfoBean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                        if (personInfoBean != null) {
                            ToastUtils.showToast(personInfoBean.getMsg());
                        }
                    }
                });
    }


    /**
     * Camera and gallery share PictureConfig.CHOOSE_REQUEST, so onActivityResult handles both the
     * same way.
     */
    private void OpenCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .compress(true)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void OpenPictrue() {
        // Single-selection mode means the result list read by onActivityResult holds the one
        // picked image.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .selectionMode(PictureConfig.SINGLE)// 单选
                .compress(true)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result under CHOOSE_REQUEST that has a non-null Intent is treated as a pick. The
        // list is expected to hold at least one item, and only its first entry's compressed path
        // is used.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            String path = localMedia.get(0).getCompressPath();
            LogUtils.e("图片选择" + path);
            // The local file appears first, with a placeholder while it loads, so the new avatar
            // is visible before the upload finishes.
            Glide.with(mContext).load(Uri.fromFile(new File(path))).placeholder(R.mipmap.b4y).into(ivHead);
            ChangeHead(path);
        }
    }

    /**
     * 修改头像
     *
     * @param path
     */
    private void ChangeHead(String path) {
        // The picked image is converted to JPG and sent as the multipart field "img". A failed
        // upload is logged, shown to the user, and the profile is reloaded from the server.
        String url = "https://app.example/api/Mine/changeHeadimg";
        OkGo.<String>post(url)
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("img", new File(AppUtil.getConvertToJpg(path)))
        .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                CommonBean loginBean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                if (loginBean != null) {
                    ToastUtils.showToast(loginBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtil.d("onErrorChangeHead");
                ToastUtils.showToast("头像上传失败");
                // Besides refreshing the fields, the reload replaces the local preview with the
                // avatar the server still holds.
                loadYouSelfInfo();
            }
        });
    }
}
