/*
 * Lets a user fill in and publish a job-seeking post: a name, a job category, an expected salary
 * or a negotiable flag, full or part time, a city, years of experience, a description and up to
 * nine pictures. The job category list comes from the server through a dialog, and the province
 * and city lists come from two calls to the same city endpoint that feed a pair of wheel pickers.
 * On submit the form is checked field by field. If any pictures were picked they are uploaded
 * first, and the returned image id then goes into the final publish request. While the city picker
 * overlay is open, dispatchTouchEvent swallows taps outside it.
 */
package com.dralero.electricox.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.contrarywind.listener.OnItemSelectedListener;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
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
import com.dralero.electricox.bean.CooperationFindJobPosBean;
import com.dralero.electricox.bean.UpImgsBean;
import com.dralero.electricox.ui.dialog.PositionTypeChooseDialog;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.GlideEngine;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.JsonFormat;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.ViewUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.view.WheelView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

//发布求职
public class FindJobFindPublishActivity extends BaseActivity {

    @BindView(R.id.input_name)
    EditText inputName;
    @BindView(R.id.position)
    TextView position;
    @BindView(R.id.input_start_money)
    EditText inputStartMoney;
    @BindView(R.id.intput_ent_money)
    EditText intputEntMoney;
    @BindView(R.id.negotiable)
    TextView negotiable;
    @BindView(R.id.full_time)
    TextView fullTime;
    @BindView(R.id.part_time)
    TextView partTime;
    @BindView(R.id.city)
    TextView cityS;
    @BindView(R.id.input_job_year)
    EditText inputJobYear;
    @BindView(R.id.input_job_des)
    EditText inputJobDes;
    @BindView(R.id.des_img_rec)
    RecyclerView desImgRec;
    @BindView(R.id.submit)
    RoundTextView submit;

    @BindView(R.id.wheelview_city)
    WheelView wheelview_city;
    @BindView(R.id.wheelView_p)
    LinearLayout wheelview_p;
    @BindView(R.id.wheelView_p_p)
    LinearLayout wheelview_p_p;
    @BindView(R.id.wheelView_province)
    WheelView wheelview_province;
    @BindView(R.id.input_content)
    ScrollView input_content;

    @BindView(R.id.choose_city)
    RoundLinearLayout chooseCity;
    @BindView(R.id.choose_job_type)
    RoundLinearLayout chooseJobType;

    private RxPermissions rxPermissions;
    /**
     * Provinces from the first city-list call; pickerProvinceIndex indexes into this list.
     */
    private ArrayList<CooperationFindJobPosBean.DataBean> options1Items = new ArrayList<>();
    /**
     * Cities of the province currently on the wheel; cleared and refilled by initCity, and read by
     * the confirm button at pickerCityIndex.
     */
    private ArrayList<CooperationFindJobPosBean.DataBean> options2Items = new ArrayList<>();
    /**
     * Items backing the picture grid: the picked media plus, normally, one trailing empty
     * LocalMedia that is drawn as the "add picture" tile.
     */
    private List<LocalMedia> listPic = new ArrayList<>();
    /**
     * Media returned by the picker without the placeholder; passed back to the picker as the
     * preselection.
     */
    private List<LocalMedia> listData = new ArrayList<>();
    private BaseQuickAdapter<LocalMedia, BaseViewHolder> baseQuickAdapter;
    /**
     * True means salary is negotiable; while it is true the salary fields are cleared and their
     * touches are consumed, so they cannot be edited.
     */
    boolean negotiableB = true;
    /**
     * Salary bounds default to "0"; submit also sends "0" for any bound left empty.
     */
    private String start = "0", end = "0", jobDes;
    private String name;
    private String yearS;
    /**
     * "1" is full time and "2" is part time, as sent in job_type; full time is preselected.
     */
    private String job_type = "1";
    private String positionS, positionIdS;
    private String cityT;
    /**
     * Image id returned by the upload call; it stays null when the post is submitted without
     * pictures.
     */
    private String imgid;
    private int pickerProvinceIndex = 0;
    private int pickerCityIndex = 0;

    /**
     * Line spacing multiplier applied to both wheels.
     */
    int space = 2;
    /**
     * Set while the city overlay is shown; dispatchTouchEvent uses it to block taps elsewhere on
     * the screen.
     */
    boolean citySelectOpen = false;
    private String cityIdT;
    /**
     * Compressed picture files for one upload attempt; it is emptied at the start of each attempt.
     */
    private ArrayList<File> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rxPermissions = new RxPermissions(this);
        setBackVisibily();
        setTitle("求职发布");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_job_find_publish;
    }

    @Override
    protected void initData() {
        // Runs with the default negotiable state, so the salary fields start empty and locked.
        moneyOnTouch(negotiableB);
        createPostImg();
        // Starts the province load, which chains into loading the cities of the first province.
        initProvince();
    }

    @Override
    protected void setListener() {

    }

    /**
     * Handles every tappable control. inputName loses focus first so the name field's keyboard
     * focus does not linger after any tap.
     */
    @OnClick({R.id.choose_city, R.id.submit, R.id.full_time, R.id.part_time, R.id.negotiable, R.id.choose_job_type, R.id.iv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        inputName.clearFocus();
        switch (view.getId()) {
            case R.id.submit:
                // Reads every field at submit time rather than on change; the checks below run in
                // screen order and stop at the first failure with a toast.
                name = inputName.getText().toString().trim();
                positionS = position.getText().toString().trim();
                cityT = cityS.getText().toString().trim();
                yearS = inputJobYear.getText().toString().trim();
                jobDes = inputJobDes.getText().toString().trim();
                start = inputStartMoney.getText().toString().trim();
                end = intputEntMoney.getText().toString().trim();
                if (name.isEmpty()) {
                    toast("请填写职位名称");
                    return;
                }
                if (positionS.isEmpty()) {
                    toast("请选择职位类别");
                    return;
                }
                // Salary bounds are required only when negotiable is off; when it is on, the
                // fields were cleared and their values are sent as "0".
                if (!negotiableB && (start.isEmpty() || end.isEmpty())) {
                    toast("请输入期望薪资");
                    return;
                }
                if (cityT.isEmpty()) {
                    toast("请选择工作城市");
                    return;
                }
                if (yearS.isEmpty()) {
                    toast("请填写工作经验");
                    return;
                }
                // Caps experience at 60 years: "60" passes and "61" is rejected. The value is
                // parsed as a plain int.
                if (Integer.parseInt(yearS) > 60) {
                    toast("工作经验输入有误");
                    return;
                }
                if (jobDes.isEmpty()) {
                    toast("请填写工作履历");
                    return;
                }
                // Validation passed; pictures, if any, are uploaded before the publish call.
                UpLoadImgs();
                break;
            case R.id.full_time:
                job_type = "1";
                ViewUtils.setLeft(mContext, fullTime, R.mipmap.icon_job_type_checked);
                ViewUtils.setLeft(mContext, partTime, R.mipmap.icon_job_type_uncheck);
                break;
            case R.id.part_time:
                job_type = "2";
                ViewUtils.setLeft(mContext, fullTime, R.mipmap.icon_job_type_uncheck);
                ViewUtils.setLeft(mContext, partTime, R.mipmap.icon_job_type_checked);
                break;
            case R.id.negotiable:
                // Flips the negotiable flag and its icon, then moneyOnTouch clears both salary
                // fields and re-installs the touch listeners with the new flag value.
                if (negotiableB) {
                    ViewUtils.setLeft(mContext, negotiable, R.mipmap.icon_uncheck_negotiable);
                    negotiableB = false;
                } else {
                    ViewUtils.setLeft(mContext, negotiable, R.mipmap.icon_check_negotiable);
                    negotiableB = true;
                }
                moneyOnTouch(negotiableB);
                break;
            case R.id.choose_city:
                // Opening the picker can throw, for example when no province has loaded yet; the
                // exception is only logged.
                try {
                    cityPicker2();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.choose_job_type:
                showDialog();
                break;
            case R.id.iv_cancel:
                // Hides the overlay without changing the chosen city.
                citySelectOpen = false;
                wheelview_p_p.setVisibility(View.GONE);
                break;
            case R.id.tv_confirm:
                try {
                    // Stores the city id and shows province name plus city name. If the city list
                    // is empty or has not loaded yet, get throws and the user is asked to choose a
                    // city.
                    cityIdT = options2Items.get(pickerCityIndex).getId();
                    cityS.setText(options1Items.get(pickerProvinceIndex).getPickerViewText() + options2Items.get(pickerCityIndex).getPickerViewText());
                    citySelectOpen = false;
                    wheelview_p_p.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                    toast("请选择工作城市");
                }
                break;
        }

    }

    /**
     * Sends the form in one of two ways. If the grid holds a single item, it is taken to be the
     * add tile alone, and submit runs with no image id. Otherwise the trailing tile is removed
     * when its path is empty, each remaining item's compressed path becomes a File, and the files
     * are posted as "img[]". On a 200 code the returned imgid is kept and submit follows; any
     * other outcome goes to onUpImgsFailed.
     */
    private void UpLoadImgs() {
        if (files.size() > 0) {
            files.clear();
        }
        if (baseQuickAdapter.getData().size() == 1) {
            submit();
        } else {
            // drop the trailing "add picture" placeholder before uploading
            if (!EmptyUtils.isNotEmpty(baseQuickAdapter.getData().get(baseQuickAdapter.getData().size() - 1).getPath())) {
            // Every case removes the last element: with three items, index 2 is removed.
            switch (baseQuickAdapter.getData().size()) {

                case 2:
                    baseQuickAdapter.getData().remove(1);
                    break;
                case 3:
                    baseQuickAdapter.getData().remove(2);
                    break;
                case 4:
                    baseQuickAdapter.getData().remove(3);
                    break;
                default:
                    baseQuickAdapter.getData().remove(baseQuickAdapter.getData().size() - 1);
                    break;
            }
            }

            // Uses the compressed path, so this depends on the picker having compression on, as
            // OpenPictrue sets it.
            for (int i = 0; i < baseQuickAdapter.getData().size(); i++) {
                files.add(new File(baseQuickAdapter.getData().get(i).getCompressPath()));
            }
            OkGo.<String>post("https://backend.example/api/Index/upimgs")
                    .tag(this)
                    .addFileParams("img[]", files)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            //解析判断
                            UpImgsBean bean = JsonUtils.parseByGson(response.body(), UpImgsBean.class);
                            if (bean != null) {
                                // The response code is a string here and is parsed as an integer
                                // before being compared with 200.
                                if (200 == Integer.valueOf(bean.getCode())) {
                                    imgid = bean.getImgid();
                                    //执行后续提交操作
                                    submit();
                                    return;
                                }
                            }
                            onUpImgsFailed();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            onUpImgsFailed();
                        }
                    });

        }

    }

    /**
     * Puts an empty LocalMedia back at the end, because the placeholder was removed before the
     * upload; without it the grid would lose its add tile after a failed attempt.
     */
    private void onUpImgsFailed() {
        baseQuickAdapter.getData().add(new LocalMedia());
        baseQuickAdapter.notifyDataSetChanged();
        toast("图片上传失败，请重试");
    }

    //发布提交
    private void submit() {
        // Contact name and phone come from stored user data rather than the form. job_title_id is
        // the id picked in the category dialog.
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getToken());
        map.put("contact_name", SpUtils.getNickname());
        map.put("contact_phone", SpUtils.getUserPhone());
        map.put("job_title_id", positionIdS);
        map.put("job_name", name);
        map.put("job_type", job_type);//岗位类型，1全职，2兼职
        map.put("city_id", cityIdT);
        map.put("description", jobDes);
        // Sent as the text "true" or "false".
        map.put("salary_negotiable", negotiableB + "");//薪资面谈
        map.put("min_salary", (start.isEmpty() ? "0" : start));
        map.put("max_salary", (end.isEmpty() ? "0" : end));
        map.put("working_years", yearS);
        map.put("certificate", imgid);
        LogUtils.e("=================" + JsonFormat.toFormat(map));
        PostRequest<String> post = OkGo.<String>post("https://backend.example/api/partner/write_job_apply").tag(this);
        // The reply's msg is always shown on a parsed reply; the screen closes only when the code
        // is 200. A body that is not JSON or lacks msg or code falls into the catch and shows the
        // generic failure toast.
        post.params(map).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject result = new JSONObject(response.body());
                    String msg = result.getString("msg");
                    toast(msg);
                    if (result.getInt("code") == 200) {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    toast("发布失败，请重试");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                toast("发布失败，请重试");
            }
        });

    }

    /**
     * Clears both salary fields and restores their hints on every call. The listeners capture the
     * parameter, so each call replaces the previous pair: returning true consumes every touch (the
     * field is locked), and returning false lets the EditText handle the touch normally.
     */
    private void moneyOnTouch(boolean negotiableB) {
        inputStartMoney.clearFocus();
        intputEntMoney.clearFocus();
        inputStartMoney.getText().clear();
        intputEntMoney.getText().clear();
        inputStartMoney.setHint("请输入");
        intputEntMoney.setHint("请输入");
        inputStartMoney.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return negotiableB;
            }
        });
        intputEntMoney.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return negotiableB;
            }
        });
    }

    /**
     * Sets up the three-column picture grid, with a single empty item at first so that only the
     * add tile shows. Tapping the last cell starts the permission request and then the gallery.
     */
    private void createPostImg() {
        desImgRec.setLayoutManager(new GridLayoutManager(mContext, 3));
        listPic.add(new LocalMedia());

        baseQuickAdapter = new BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_add_picture_find_publish_layout) {
            @Override
            protected void convert(BaseViewHolder holder, LocalMedia item) {
                RoundedImageView picImg = holder.getView(R.id.riv);
                ImageView deleteImg = holder.getView(R.id.ivDeletePic);
                // Cells at position 9 and beyond are hidden, so at most nine thumbnails are drawn.
                int position = holder.getLayoutPosition();
                if (position < 9) {
                    // With more than one item, the last cell is the add tile and the other cells
                    // show their compressed image through Glide. A cell with no compressed path is
                    // hidden together with its delete button.
                    if (!(listPic.size() == 1)) {
                        if (position == (listPic.size() - 1)) {
                            deleteImg.setVisibility(View.INVISIBLE);
                            picImg.setImageResource(R.mipmap.icon_add_pic_find_publish);
                        } else {
                            if (EmptyUtils.isNotEmpty(item.getCompressPath())) {
                                picImg.setVisibility(View.VISIBLE);
                                deleteImg.setVisibility(View.VISIBLE);
                                LogUtils.e("测试有没有图片" + item.getCompressPath());
                                Glide.with(mContext)
                                        .load(Uri.fromFile(new File(item.getCompressPath())))
                                        .into(picImg);
                            } else {
                                picImg.setVisibility(View.GONE);
                                deleteImg.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        deleteImg.setVisibility(View.INVISIBLE);
                        picImg.setImageResource(R.mipmap.icon_add_pic_find_publish);
                        picImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    picImg.setVisibility(View.GONE);
                    deleteImg.setVisibility(View.GONE);
                }

                // Delete removes the item at this position from both the grid data and the picker
                // preselection list, then redraws the whole grid.
                deleteImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getData().remove(holder.getPosition());
                        listData.remove(holder.getLayoutPosition());
                        notifyDataSetChanged();
                    }
                });
            }
        };

        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the last cell reacts to taps, and only while the grid has fewer than ten items,
            // that is nine pictures plus the tile.
            if (listPic.size() < 10) {
                if (position == listPic.size() - 1) {
                    rxPermissions.request(
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        selectImgOrVideoPermissions(PictureMimeType.ofImage());
                                    } else {
                                        ToastUtils.showToast("未授权权限，部分功能不能使用");
                                    }
                                }
                            });

                }
            }
        });
        desImgRec.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setNewData(listPic);
    }

    final
    void selectImgOrVideoPermissions(int PictureMimeType) {
        rxPermissions.request(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            OpenPictrue(PictureMimeType);

                        } else {
                            ToastUtils.showToast("未授权权限，部分功能不能使用");
                        }
                    }
                });
    }

    /**
     * Opens the gallery with up to nine picks, compression for images of 100 KB or more, and the
     * earlier picks preselected. The result arrives in onActivityResult under CHOOSE_REQUEST.
     */
    private void OpenPictrue(int PictureMimeType) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(9)// 最大图片选择数量 int
                .compress(true)// 是否压缩
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .selectionMedia(listData)// 是否传入已选图片
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    //岗位
    private void showDialog() {
        // Fetches the category list on every tap and opens the dialog only after a 200 reply with
        // data; any other reply shows nothing.
        PostRequest<CooperationFindJobPosBean> request = OkGo.<CooperationFindJobPosBean>post("https://backend.example/api/partner/job_title_list").tag(this);
        request.params("token", SpUtils.getToken()).execute(new JsonCallBack<CooperationFindJobPosBean>(CooperationFindJobPosBean.class) {

            @Override
            public void onSuccess(Response<CooperationFindJobPosBean> response) {
                if (response.body() != null) {
                    if (200 == response.body().getCode()) {
                        if (response.body().getData() != null) {
                            List<CooperationFindJobPosBean.DataBean> list = response.body().getData();
                            PositionTypeChooseDialog reportDialog = new PositionTypeChooseDialog(mContext, list);
                            reportDialog.setOnReportPostClickListener(new PositionTypeChooseDialog.OnReportPostClickListener() {
                                @Override
                                public void onClick(Map<String, String> map) {
                                    // Appending "" turns a missing id into the text "null".
                                    positionIdS = map.get("id") + "";
                                    position.setText(map.get("name"));
                                }
                            });
                            reportDialog.show();
                        }
                    }
                }
            }
        });
    }

    /**
     * Replaces, rather than appends to, both lists with the picker's full result, because the
     * picker was given the earlier picks as a preselection. The add tile is appended unless the
     * first picked item's MIME type contains "video". The adapter is then set again on the grid
     * and refreshed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
            if (listData != null && listData.size() > 0) {
                listData.clear();
            }
            if (listPic != null && listPic.size() > 0) {
                listPic.clear();
            }
            listData = PictureSelector.obtainMultipleResult(data);
            listPic.addAll(listData);
            if (listPic != null && listPic.size() > 0) {
                LogUtils.e("图片的地址:" + listPic.get(0).getCompressPath() + listPic.get(0).getCutPath());
            }
            if (!listData.get(0).getMimeType().contains("video")) {
                listPic.add(listPic.size(), new LocalMedia());
            }
            desImgRec.setAdapter(baseQuickAdapter);
            baseQuickAdapter.setNewData(listPic);
            baseQuickAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Loads the provinces with only the token. On a 200 reply it fills options1Items and loads the
     * cities of the first province, so the city wheel has data before the picker is first opened.
     */
    private void initProvince() {
        options1Items.clear();
        PostRequest<CooperationFindJobPosBean> request = OkGo.<CooperationFindJobPosBean>post("https://backend.example/api/partner/get_city_list").tag(this);
        request.params("token", SpUtils.getToken()).execute(new JsonCallBack<CooperationFindJobPosBean>(CooperationFindJobPosBean.class) {

            @Override
            public void onSuccess(Response<CooperationFindJobPosBean> response) {
                if (response.body() != null) {
                    if (200 == response.body().getCode()) {
                        if (response.body().getData() != null) {
                            options1Items.addAll(response.body().getData());
                            initCity(options1Items.get(0).getId());
                        }
                    }
                }
            }
        });
    }

    /**
     * Empties the city list straight away, then asks for the province's cities. A reply is used
     * only if its province is still the one selected on the wheel; this drops late replies that
     * arrive after quick scrolling. For example, if the wheel moves from index 0 to index 3 before
     * the reply for index 0 arrives, that reply is ignored.
     */
    private void initCity(String provinceId) {
        options2Items.clear();
        PostRequest<CooperationFindJobPosBean> request = OkGo.<CooperationFindJobPosBean>post("https://backend.example/api/partner/get_city_list").tag(this);
        request.params("token", SpUtils.getToken()).params("province", provinceId).execute(new JsonCallBack<CooperationFindJobPosBean>(CooperationFindJobPosBean.class) {

            @Override
            public void onSuccess(Response<CooperationFindJobPosBean> response) {
                if (response.body() != null) {
                    if (200 == response.body().getCode()) {
                        if (response.body().getData() != null) {
                            if (!provinceId.isEmpty() && provinceId.equals(options1Items.get(pickerProvinceIndex).getId())) {
                                options2Items.clear();
                                options2Items.addAll(response.body().getData());
                                pickerCityIndex = 0;
                                wheelview_city.setCurrentItem(pickerCityIndex);
                            }
                        }
                    }
                }
                // Runs for every reply, even a failed or outdated one, so the city wheel always
                // reflects the current state of options2Items.
                wheelview_city.setAdapter(new ArrayWheelAdapter(options2Items));
            }
        });
    }

    /**
     * Shows the overlay and rebuilds both wheels from the current lists and indexes, so reopening
     * keeps the last position. Scrolling the province wheel triggers a city reload for that
     * province.
     */
    private void cityPicker2() throws Exception {
        wheelview_p_p.setVisibility(View.VISIBLE);
        wheelview_province.setCyclic(false);
        wheelview_province.setAdapter(new ArrayWheelAdapter(options1Items));
        wheelview_province.setCurrentItem(pickerProvinceIndex);
        wheelview_province.setTextSize(14);
        wheelview_province.setLineSpacingMultiplier(space);
        wheelview_province.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                pickerProvinceIndex = index;
                initCity(options1Items.get(index).getId());
            }
        });
        wheelview_city.setCyclic(false);
        wheelview_city.setCurrentItem(pickerCityIndex);
        wheelview_city.setTextSize(14);
        wheelview_city.setLineSpacingMultiplier(space);
        wheelview_city.setAdapter(new ArrayWheelAdapter(options2Items));
        wheelview_city.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                pickerCityIndex = index;
            }
        });
        citySelectOpen = true;
    }

    /**
     * While the overlay is open, down and up events outside wheelview_p are consumed and never
     * reach other views, so the form underneath cannot be used. Move events still pass through,
     * and any button outside wheelview_p's bounds cannot be tapped either.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float x = ev.getRawX();
        float y = ev.getRawY();
        if (citySelectOpen) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_UP) {
                if (!touchEventInView(wheelview_p, x, y)) {
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares raw screen coordinates with the view's on-screen box. For example, a view at (0,
     * 1200) measuring 1080 by 600 spans y from 1200 to 1800, so a tap at y = 1000 is outside it.
     * Edges count as inside, and a null view is treated as outside.
     */
    private boolean touchEventInView(View view, float x, float y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        if (y >= top && y <= bottom && x >= left && x <= right) {
            return true;
        }
        return false;
    }


}
