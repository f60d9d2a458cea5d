/*
 * Builds a forum post from a category, title, body, optional reward points and either up to nine
 * images or one video, then submits it. The grid adapter shows listPic, which holds the picked
 * media (listData) plus, for images, a trailing blank LocalMedia used as the add tile. mediaType
 * (0 none, 1 images, 2 video) decides what tapping a tile does and how media is uploaded. On
 * submit, images go to the app server in one multipart request, while a video goes to Qiniu
 * storage using a token fetched from the server. Either way the resulting id or URL is passed to
 * requestPublishPost, which fills the shared params map and sends the post. Category and reward
 * lists are fetched over the network and shown in dialogs that write back into selectMaps and the
 * reward label.
 */
package com.dralero.electricox.ui.activity;

import android.Manifest;
import android.app.Dialog;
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
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CourseServiceInfoCommCateBean;
import com.dralero.electricox.bean.CourseServiceInfoCommRewardBean;
import com.dralero.electricox.bean.MaintenanceExchangeCreateGetQiniuBean;
import com.dralero.electricox.bean.MaintenanceExchangeDetailReportBean;
import com.dralero.electricox.bean.UpImgsBean;
import com.dralero.electricox.ui.dialog.CameraImageOrVideoDialog;
import com.dralero.electricox.ui.dialog.PostCreateRemindDialog;
import com.dralero.electricox.ui.dialog.PostRechargeDialog;
import com.dralero.electricox.ui.dialog.PostTypeDialog;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.GlideEngine;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.ViewUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.CircleImageView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 发帖
 */
public class CourseServiceCreatePostActivity extends BaseActivity {


    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.tvTitleRight)
    RoundTextView tvTitleRight;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.choose_type)
    TextView chooseType;
    @BindView(R.id.input_title)
    EditText inputTitle;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * reward and rewardNot work as a pair of toggles: onViewClicked sets isReward and swaps their
     * left icons, and nothing reads their checked state.
     */
    @BindView(R.id.reward)
    CheckBox reward;
    @BindView(R.id.reward_not)
    CheckBox rewardNot;
    @BindView(R.id.choose_reward_num)
    TextView chooseRewardNum;
    /**
     * Row holding the reward amount label; it is visible only while isReward is 1.
     */
    @BindView(R.id.choose_reward_numll)
    LinearLayout choose_reward_numll;


    /**
     * Backing list of the grid adapter: the picked media in picker order, followed by one blank
     * add tile when in image mode or when nothing is picked.
     */
    private List<LocalMedia> listPic = new ArrayList<>();
    /**
     * Media as returned by the picker; it is passed back as the preselection when the picker
     * reopens, and deletes keep it aligned index by index with listPic.
     */
    private List<LocalMedia> listData = new ArrayList<>();
    private BaseQuickAdapter<LocalMedia, BaseViewHolder> baseQuickAdapter;
    /**
     * 是否有打赏
     */
    int isReward = 0;
    /**
     * Created in onCreate with this activity; every path to the gallery goes through it.
     */
    private RxPermissions rxPermissions;
    //0 表示没有选择 1图片 2视频
    private int mediaType = 0;
    /**
     * Category list shown by PostTypeDialog; it stays empty until loadCommCate succeeds, so
     * opening the dialog earlier shows no categories.
     */
    List<CourseServiceInfoCommCateBean.DataBean> data = new ArrayList<>();
    //存放打赏积分
    List<Integer> rechargeData = new ArrayList<>();
    //获取积分
    CourseServiceInfoCommRewardBean.DataBean dataReward = null;
    //发帖的请求参数
    Map<String, String> params = new HashMap<>();
    //帖子分类参数
    Map<String, String> selectMaps = new HashMap<>();
    //需要上传到服务器的文件集合
    ArrayList<File> files = new ArrayList<>();
    //打赏积分数量
    String chooseReward = "";
    //当前积分
    private int integral;

    /**
     * Layout that the base class inflates, and on which the bound views above depend.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_service_create_post;
    }


    @Override
    protected void setListener() {

    }

    /**
     * RxPermissions is built here so it exists before any grid tap can request permissions; the
     * title comes from a string resource.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rxPermissions = new RxPermissions(this);
        setBackVisibily();
        setTitle(this.getResources().getString(R.string.course_service_info_comm_post_title));
    }


    /**
     * Sets up the grid and starts the category request. isReward starts at 0, so the reward amount
     * row begins hidden and the "no reward" toggle is shown as selected.
     */
    @Override
    protected void initData() {
        createPostImg();
        loadCommCate();
        if (isReward == 0) {
            choose_reward_numll.setVisibility(View.GONE);
            ViewUtils.setLeft(mContext, reward, R.mipmap.icon_reward);
            ViewUtils.setLeft(mContext, rewardNot, R.mipmap.icon_reward_is);
        } else {
            choose_reward_numll.setVisibility(View.VISIBLE);
            ViewUtils.setLeft(mContext, reward, R.mipmap.icon_reward_is);
            ViewUtils.setLeft(mContext, rewardNot, R.mipmap.icon_reward);
        }
    }

    /**
     * 请求接口 获取打赏积分列表
     */
    private void loadReward() {
        // Reward options are fetched again on every tap of the amount label. Only code 200 with a
        // non-empty list stores dataReward and rechargeData and opens the dialog; any other
        // response does nothing.
        Map<String, String> params = new HashMap<>();
        params.put("token", SpUtils.getToken());
        OkGo.<CourseServiceInfoCommRewardBean>post("https://backend.example/api/communicate/get_reword_list")
                .tag(this)
                .params(params)
                .execute(new JsonCallBack<CourseServiceInfoCommRewardBean>(CourseServiceInfoCommRewardBean.class) {

                    @Override
                    public void onSuccess(Response<CourseServiceInfoCommRewardBean> response) {
                        if (response.body() == null)
                            return;
                        if (response.body().getCode() == 200) {
                            if (response.body().getData() == null)
                                return;
                            if (response.body().getData() != null && response.body().getData().getList().size() > 0) {
                                dataReward = response.body().getData();
                                //打赏积分的集合
                                rechargeData = response.body().getData().getList();
                                //获取到打赏积分去弹窗
                                showPostReward();
                            }
                        }

                    }
                });
    }

    /**
     * 请求接口 获取帖子分类
     */
    private void loadCommCate() {
        // Replaces data only on code 200 with a non-empty list; failures or empty lists keep
        // whatever list was there before.
        Map<String, String> params = new HashMap<>();
        params.put("token", SpUtils.getToken());
        OkGo.<CourseServiceInfoCommCateBean>post("https://backend.example/api/communicate/get_category_list")
                .tag(this)
                .params(params)
                .execute(new JsonCallBack<CourseServiceInfoCommCateBean>(CourseServiceInfoCommCateBean.class) {

                    @Override
                    public void onSuccess(Response<CourseServiceInfoCommCateBean> response) {
                        if (response.body() == null)
                            return;
                        if (response.body().getCode() == 200) {
                            if (response.body().getData() == null)
                                return;
                            if (response.body().getData() != null && response.body().getData().size() > 0) {
                                data = response.body().getData();
                            }
                        }

                    }
                });
    }

    private void createPostImg() {
        // Three-column grid; the blank item added next makes the grid start as a single add tile.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        listPic.add(new LocalMedia());
        (baseQuickAdapter = new BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_add_picture_create_post_layout) {

            @Override
            protected void convert(BaseViewHolder helper, LocalMedia item) {
                CircleImageView isVideo = helper.getView(R.id.is_video);
                RoundedImageView imageView = helper.getView(R.id.riv);
                ImageView thisDeletePic = helper.getView(R.id.ivDeletePic);
                // The position is captured at bind time and used later by the delete listener
                // below.
                final int layoutPosition = helper.getLayoutPosition();

                // Caps the grid at nine visible cells. Example: nine images plus the add tile give
                // listPic a size of 10, so index 9 (the add tile) is hidden and nothing more can
                // be added.
                if (layoutPosition >= 9) {
                    imageView.setVisibility(View.GONE);
                    thisDeletePic.setVisibility(View.GONE);
                } else {
                    if (item.getMimeType().contains("video")) {
                        isVideo.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.VISIBLE);
                        thisDeletePic.setVisibility(View.VISIBLE);
                        LogUtils.e("测试有没有图片" + item.getCompressPath());
                        Uri uri;
                        // Prefers the Android Q copy path when the picker supplies one, the same
                        // rule upLoadMeida uses to pick the file it uploads.
                        if (item.getAndroidQToPath() != null)
                            uri = Uri.fromFile(new File(item.getAndroidQToPath()));
                        else
                            uri = Uri.fromFile(new File(item.getRealPath()));

                        Glide.with(mContext).load(uri).into(imageView);

                    } else {
                        isVideo.setVisibility(View.GONE);
                        // Only the add tile is present, so it shows the add icon and hides the
                        // delete button.
                        if (listPic.size() == 1) {
                            thisDeletePic.setVisibility(View.INVISIBLE);
                            imageView.setImageResource(R.mipmap.icon_add_create_post);
                            imageView.setVisibility(View.VISIBLE);
                        } else if (layoutPosition == (listPic.size() - 1)) {
                            thisDeletePic.setVisibility(View.INVISIBLE);
                            imageView.setImageResource(R.mipmap.icon_add_create_post);
                        } else {
                            // Images without a compressed path are hidden, matching upLoadMeida,
                            // which only uploads entries that have a compress path.
                            if (EmptyUtils.isNotEmpty(item.getCompressPath())) {
                                imageView.setVisibility(View.VISIBLE);
                                thisDeletePic.setVisibility(View.VISIBLE);
                                LogUtils.e("测试有没有图片" + item.getCompressPath());
                                Glide.with(mContext).load(Uri.fromFile(new File(item.getCompressPath()))).into(imageView);
                            } else {
                                imageView.setVisibility(View.GONE);
                                thisDeletePic.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                // Removes the same index from the adapter list (listPic, set by setNewData) and
                // from listData so the two stay aligned. When the last item goes, a video grid had
                // no add tile, so one is appended, and mediaType goes back to 0 so the next tap
                // asks again for image or video.
                thisDeletePic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getData().remove(layoutPosition);
                        listData.remove(layoutPosition);
                        if (listData.size() == 0) {
                            if (mediaType == 2) {
                                listPic.add(listPic.size(), new LocalMedia());
                            }
                            mediaType = 0;
                        }
                        notifyDataSetChanged();
                    }
                });
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            // A cleared selection always drops back to the choice dialog, even if mediaType was
            // left set by a cancelled pick.
            if (listData.size() == 0) {
                mediaType = 0;
            }
            //未选择,弹个窗口
            if (mediaType == 0) {
                selectImgOrVideo();
            } else if (mediaType == 1) {
                // Only the add tile reopens the picker. Example: with three images listPic has
                // size 4, so only position 3 responds. In video mode taps do nothing.
                if (listPic.size() < 10 && position == listPic.size() - 1) {
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    if (granted) {
                                        selectImgOrVideoPermissions(PictureMimeType.ofImage());
                                    } else {
                                        ToastUtils.showToast("未授权权限，部分功能不能使用");
                                    }
                                }
                            });
                }
            }
        });
        // The grid is bound to listPic, so later edits to listPic show up after a notify call.
        recyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setNewData(listPic);
    }

    /**
     * 选择上传类型
     */
    private void selectImgOrVideo() {
        CameraImageOrVideoDialog.show(mContext, new CameraImageOrVideoDialog.OnDialogClickListener() {
            @Override
            public void image() {
                mediaType = 1;
                selectImgOrVideoPermissions(PictureMimeType.ofImage());
            }

            @Override
            public void video() {
                mediaType = 2;
                selectImgOrVideoPermissions(PictureMimeType.ofVideo());
            }
        });
    }

    /**
     * 申请权限，授权后打开相册
     *
     * @param chooseMode 选择类型
     */
    final void selectImgOrVideoPermissions(int chooseMode) {
        // RxPermissions emits a single true only when all three permissions are granted; otherwise
        // only a toast appears.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            OpenPictrue(chooseMode);
                        } else {
                            ToastUtils.showToast("未授权权限，部分功能不能使用");
                        }
                    }
                });
    }

    /**
     * 打开相册或者手机照相
     *
     * @param chooseMode
     */
    private void OpenPictrue(int chooseMode) {
        // Up to nine images or one video. Compression is turned on, listData is passed in as the
        // preselection, and the result comes back in onActivityResult under CHOOSE_REQUEST.
        int maxNum;
        if (chooseMode == PictureMimeType.ofImage()) {
            maxNum = 9;
        } else {
            maxNum = 1;
        }
        PictureSelector.create(CourseServiceCreatePostActivity.this)
                .openGallery(chooseMode)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxNum)
                .compress(true)
                .minimumCompressSize(100)
                .selectionMedia(listData)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    @OnClick({R.id.tvTitleRight, R.id.choose_type, R.id.reward, R.id.reward_not, R.id.choose_reward_num})
    public void onViewClicked(View view) {
        // Dispatches the title submit button, the category picker, the two reward toggles and the
        // reward amount label.
        switch (view.getId()) {
            case R.id.choose_reward_num:
                loadReward();
                break;
            case R.id.choose_type:
                //选择分类
                showPostType();
                break;
            case R.id.reward:
                //选择是否打赏
                choose_reward_numll.setVisibility(View.VISIBLE);
                isReward = 1;
                ViewUtils.setLeft(mContext, reward, R.mipmap.icon_reward_is);
                ViewUtils.setLeft(mContext, rewardNot, R.mipmap.icon_reward);
                break;
            case R.id.reward_not:
                //选择是否打赏
                choose_reward_numll.setVisibility(View.GONE);
                isReward = 0;
                ViewUtils.setLeft(mContext, reward, R.mipmap.icon_reward);
                ViewUtils.setLeft(mContext, rewardNot, R.mipmap.icon_reward_is);
                break;
            case R.id.tvTitleRight:
                //提交
                //检查参数
                if (chooseType.getText().toString().trim().equals("请选择分类")) {
                    toast("请选择分类！");
                    return;
                }
                if (inputTitle.getText().toString().trim().isEmpty()) {
                    toast("请输入标题！");
                    return;
                }
                if (content.getText().toString().trim().isEmpty()) {
                    toast("编辑内容~");
                    return;
                }
                // A reward amount is required only while the reward toggle is on.
                if (isReward == 1 && chooseRewardNum.getText().toString().equals("请选择打赏积分数量")) {
                    toast("请选择打赏积分数量！");
                    return;
                }
                upLoadMeida();
                break;

        }
    }

    /**
     * 上传图片到自己服务器
     */
    private void upLoadMeida() {
        // files is a field, so it is cleared to keep files from an earlier attempt out of this
        // upload.
        if (files.size() > 0)
            files.clear();
        // Works on a copy so that dropping the add tile below leaves the grid unchanged.
        List<LocalMedia> data = new ArrayList<>(baseQuickAdapter.getData());
        //0或1   (1,表示正常图片或单张图片的情况)
        if ((mediaType == 0 || mediaType == 1) && data.size() == 1) {
            //请求后台
            requestPublishPost("");
        } else {
            // With fewer than 10 entries in image mode, the last entry is the add tile and is
            // dropped before the file list is built.
            if (mediaType == 1 && data.size() < 10)
                data.remove(data.size() - 1);
            //视频
            if (mediaType == 2) {
                // Video mode holds one item; its path follows the same Android Q preference as the
                // grid, and the upload token is requested first.
                if (data.size() < 2) {
                    String realPath;
                    if (data.get(0).getAndroidQToPath() != null) {
                        realPath = data.get(0).getAndroidQToPath();
                    } else {
                        realPath = data.get(0).getRealPath();
                    }
                    //请求七牛返回路径
                    requestQiniu(realPath);
                }
            } else {
                //图片
                for (int i = 0; i < data.size(); i++) {
                    // Each image with a compressed path is sent under the img[] field in one
                    // multipart request; the server's imgid then becomes the images parameter of
                    // the post.
                    if (data.get(i).getCompressPath() != null)
                        files.add(new File(data.get(i).getCompressPath()));
                }
                showLoadingDialog("图片上传中...");
                OkGo.<String>post("https://backend.example/api/Index/upimgs")
                        .tag(this)
                        .addFileParams("img[]", files)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                UpImgsBean bean = JsonUtils.parseByGson(response.body(), UpImgsBean.class);
                                // The upload endpoint returns its code as a string, and only a
                                // parsed value of 200 counts as success.
                                if (bean != null && 200 == Integer.valueOf(bean.getCode())) {
                                    //请求后台
                                    String imgid = bean.getImgid();
                                    //发帖
                                    requestPublishPost(imgid);
                                } else {
                                    toast("图片上传失败");
                                }
                            }

                            // The loading dialog is hidden here, whether the request succeeded or
                            // failed.
                            @Override
                            public void onFinish() {
                                super.onFinish();
                                hideLoadingDialog();
                            }
                        });
            }
        }

    }

    /**
     * This endpoint reports success as code 0, unlike the 200 used by the other endpoints. Its
     * data carries the upload token and the public domain.
     */
    private void requestQiniu(String androidQToPath) {
        Map<String, String> params = new HashMap<>();
        params.put("token", SpUtils.getToken());
        OkGo.<MaintenanceExchangeCreateGetQiniuBean>post("https://backend.example/api/index/getqinniutoken")
                .tag(this)
                .params(params)
                .execute(new JsonCallBack<MaintenanceExchangeCreateGetQiniuBean>(MaintenanceExchangeCreateGetQiniuBean.class) {

                    @Override
                    public void onSuccess(Response<MaintenanceExchangeCreateGetQiniuBean> response) {
                        if (null == response.body()) {
                            return;
                        }
                        if (0 == response.body().getCode()) {
                            if (response.body().getData() == null)
                                return;
                            uploadQiniu(androidQToPath, response.body().getData());
                        }

                    }
                });
    }

    UploadManager uploadManager = null;
    private volatile boolean isCancelled = false;

    /**
     * A new UploadManager is built for each upload: 90-second connect and response timeouts,
     * HTTPS, and resumable upload with three concurrent tasks. The storage key is the bare file
     * name, and the public URL is domain plus key. Example: domain D and file clip.mp4 give D +
     * "clip.mp4", which is sent as the post's video.
     */
    private void uploadQiniu(String realPath, MaintenanceExchangeCreateGetQiniuBean.DataBean data) {
        Configuration config = new Configuration.Builder().connectTimeout(90).useHttps(true)
                .useConcurrentResumeUpload(true).concurrentTaskCount(3).responseTimeout(90)
                // 设置专用服务器
                .zone(FixedZone.zone0)
                .build();
        this.uploadManager = new UploadManager(config);

        File k = new File(realPath);
        String s = k.getName();
        String key = s;
        String token = data.getToken();
        showLoadingDialog("视频上传中...");
        uploadManager.put(k, key, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        // The loading dialog is hidden on every outcome. A cancelled upload is not
                        // reported as a failure; it only gets the cancel toast.
                        hideLoadingDialog();
                        if (info.isOK()) {
                            String images = data.getDomain() + key;
                            requestPublishPost(images);
                        } else if (!info.isCancelled()) {
                            toast("视频上传失败");
                        }
                    }
                }, new UploadOptions(null, null, false,
                        null, new UpCancellationSignal() {
                    @Override
                    public boolean isCancelled() {
                        if (loadingDialog != null && !loadingDialog.isShowing()) {
                            toast("上传已取消");
                        }
                        return (loadingDialog != null && !loadingDialog.isShowing());
                    }
                }
                ));

    }

    /**
     * 发布帖子
     *
     * @param url
     */
    private void requestPublishPost(String url) {
        // Reuses the field map across attempts. content_type is "image" only for mediaType 1, and
        // any other mode, including 0, sends "video".
        params.put("token", SpUtils.getToken());
        // The category id comes from the map set by the type dialog; submit validation ensures one
        // was chosen.
        params.put("category_id", selectMaps.get("id"));
        params.put("title", inputTitle.getText().toString().trim());
        params.put("content", content.getText().toString().trim());
        params.put("content_type", mediaType == 1 ? "image" : "video");
        // These keys are cleared before the media value is set, so values left from an earlier
        // attempt are not sent again.
        params.remove("images");
        params.remove("video");
        params.remove("cover_img");
        if (mediaType == 1) {
            params.put("images", url);
        } else {
            params.put("video", url);
        }
        // reward is removed first and added back only while the reward toggle is on, using the
        // number that showPostReward wrote into the label.
        params.remove("reward");
        if (isReward == 1) {
            params.put("reward", chooseRewardNum.getText().toString().trim());
        }
        OkGo.<MaintenanceExchangeDetailReportBean>post("https://backend.example/api/communicate/write_article")
                .tag(this)
                .params(params)
                .execute(new JsonCallBack<MaintenanceExchangeDetailReportBean>(MaintenanceExchangeDetailReportBean.class) {

                    @Override
                    public void onSuccess(Response<MaintenanceExchangeDetailReportBean> response) {
                        // When the body is present its message is always shown, and only code 200
                        // closes the screen.
                        if (response.body() == null) {
                            toast("发布失败");
                            return;
                        }
                        toast(response.body().getMsg());
                        if (response.body().getCode() == 200)
                            finish();
                    }
                });
    }

    /**
     * 显示发帖奖励弹窗
     */
    private void showPostReward() {
        // integral holds the balance that each chosen option is checked against.
        integral = dataReward.getBalance();
        if (dataReward == null)
            return;
        // The dialog gets the balance as text together with the option list fetched by loadReward.
        PostRechargeDialog dialog = new PostRechargeDialog(dataReward.getBalance() + "", mContext, rechargeData);
        dialog.setOnPostIntegralClickListener(new PostRechargeDialog.OnPostIntegralClickListener() {
            @Override
            public void onClick(String value) {
                // Strips the unit text and parses the number. Example: an option of 50 with a
                // balance of 30 opens the insufficient-points dialog; with a balance of 80 the
                // label becomes "50".
                String replace = value.replace("积分", "");
                if (integral < Integer.parseInt(replace)) {
                    rewardInsufficientDialog();
                } else {
                    chooseRewardNum.setText(replace);
                }

            }
        });
        dialog.show();
    }

    /**
     * 积分不足就弹窗显示
     */
    public void rewardInsufficientDialog() {
        // Pay click opens the purchase screen and dismisses the dialog; the balance shown here is
        // refreshed only when loadReward runs again.
        PostCreateRemindDialog dialog = new PostCreateRemindDialog(mContext);
        dialog.setOnDialogClcikListener(new PostCreateRemindDialog.OnDialogClickListener() {
            @Override
            public void onPayClick(Dialog dialog, String value) {
                //去购买积分
                gotoBuyReward();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 去购买奖励
     */
    private void gotoBuyReward() {
        toActivity(CourseServiceBuyRewardActivity.class);
    }


    /**
     * 显示发帖类型弹窗
     */
    private void showPostType() {
        // The dialog returns a map whose "id" later becomes category_id and whose "name" replaces
        // the placeholder, which lets submit validation pass.
        PostTypeDialog dialog = new PostTypeDialog(mContext, data);
        dialog.setOnPostTypeClickListener(new PostTypeDialog.OnPostTypeClickListener() {
            @Override
            public void onClick(Map<String, String> maps) {
                selectMaps = maps;
                chooseType.setText(selectMaps.get("name"));
            }
        });
        dialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only CHOOSE_REQUEST is handled, and a null Intent, for example from a cancelled picker,
        // leaves the current selection unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 图片选择
            case PictureConfig.CHOOSE_REQUEST:
                if (null != data) {
                    if (listData != null && listData.size() > 0)
                        listData.clear();
                    // listPic is cleared in place because the adapter holds this same list object.
                    if (listPic != null && listPic.size() > 0)
                        listPic.clear();
                    listData = PictureSelector.obtainMultipleResult(data);
                    // An empty result resets the mode, so the next tap shows the image or video
                    // choice again.
                    if (listData.size() == 0)
                        mediaType = 0;
                    listPic.addAll(listData);
                    if (listPic != null && listPic.size() > 0) {
                        LogUtils.e("图片的地址:" + listPic.get(0).getCompressPath() + listPic.get(0).getCutPath());
                    }
                    // The add tile is appended for images or an empty result; a video grid gets
                    // none, so a video can only be replaced after deleting it.
                    if (listData.size() == 0 || !listData.get(0).getMimeType().contains("video")) {
                        listPic.add(listPic.size(), new LocalMedia());
                    }
                    // The adapter is rebound to the refreshed listPic, so the grid redraws from
                    // the new selection.
                    recyclerView.setAdapter(baseQuickAdapter);
                    baseQuickAdapter.setNewData(listPic);
                    baseQuickAdapter.notifyDataSetChanged();
                }
                break;
        }
    }


}
