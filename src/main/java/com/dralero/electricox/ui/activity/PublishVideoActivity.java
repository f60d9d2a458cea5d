package com.dralero.electricox.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.vod.upload.VODSVideoUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClient;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;
import com.bumptech.glide.Glide;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.ActionResponse;
import com.dralero.electricox.bean.Sts2Bean;
import com.dralero.electricox.constant.net.AbsPostJsonStringCb;
import com.dralero.electricox.constant.net.ApiUtils;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

/**
 * Publishes a short video, or saves it as a draft, with its caption, location and visibility. A
 * video opened from a draft is already on the server and is sent by its id; a local video is
 * first uploaded to VOD with STS credentials from getsts, and the video id it gets is sent.
 */
public class PublishVideoActivity extends BaseActivity {
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.backWithText)
    TextView backWithText;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.backLayout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.customCenterTabView)
    LinearLayout customCenterTabView;
    @BindView(R.id.liftWithIcon)
    TextView liftWithIcon;
    @BindView(R.id.rightWithIcon)
    TextView rightWithIcon;
    @BindView(R.id.bg)
    LinearLayout bg;
    @BindView(R.id.bottomLineView)
    View bottomLineView;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.locationLayout)
    LinearLayout locationLayout;
    @BindView(R.id.lookType)
    TextView lookType;
    @BindView(R.id.lookLayout)
    LinearLayout lookLayout;
    @BindView(R.id.menu1)
    LinearLayout menu1;
    @BindView(R.id.menu2)
    LinearLayout menu2;
    @BindView(R.id.parent)
    RelativeLayout parent;
    @BindView(R.id.pic)
    RelativeLayout pic;
    @BindView(R.id.image_compose_indicator)
    ImageView mComposeIndiate;
    @BindView(R.id.compose_progress_text)
    TextView mComposeProgress;
    @BindView(R.id.publish_progress)
    ProgressBar mProgress;
    @BindView(R.id.compose_status_text)
    TextView mComposeStatusText;
    @BindView(R.id.compose_status_tip)
    TextView mComposeStatusTip;
    @BindView(R.id.compose_progress_view)
    LinearLayout mComposeProgressView;

    private static final int REQUEST_ADDRESS = 1;

    /** push_type of uploadmovie: "1" publishes, "2" saves as a draft. */
    private static final String PUSH_TYPE_PUBLISH = "1";
    private static final String PUSH_TYPE_DRAFT = "2";

    private String id;
    private String movieUrl;
    private String coverUrl;
    private String draftId;

    /** The last choice made in ChooseAddressActivity, handed back to it when it opens again. */
    private int addressType = 0;
    private double lat;
    private double lng;
    private String province = "";
    private String city = "";

    /** Sent as uploadmovie's type: the chosen visibility's position + 1. */
    private String look = "1";

    private VODSVideoUploadClient uploadClient;
    private boolean uploading = false;

    /**
     * @param id       the movie's id on the server, sent with uploadmovie; "" for a new one
     * @param content  the caption shown for editing
     * @param movieUrl the video: a url when it is on the server, else a local file path
     * @param coverUrl the cover image, url or local path
     * @param draftId  the draft the video comes from; "" for a local video, which gets uploaded
     */
    public static void start(Activity context, String id, String content, String movieUrl, String coverUrl, String draftId) {
        Intent intent = new Intent(context, PublishVideoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("content", content);
        intent.putExtra("movieUrl", movieUrl);
        intent.putExtra("coverUrl", coverUrl);
        intent.putExtra("draftId", draftId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_video;
    }

    @Override
    protected void initData() {
        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_back_left_arrow);
        title.setText(R.string.videoscreens_publish_title);

        id = getIntent().getStringExtra("id");
        movieUrl = getIntent().getStringExtra("movieUrl");
        coverUrl = getIntent().getStringExtra("coverUrl");
        draftId = getIntent().getStringExtra("draftId");
        etContent.setText(getIntent().getStringExtra("content"));
        Glide.with(this).load(coverUrl).into(iv);
        lookType.setText(getResources().getStringArray(R.array.videoscreens_look_types)[0]);
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.backLayout, R.id.iv, R.id.locationLayout, R.id.lookLayout, R.id.menu1, R.id.menu2, R.id.pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
                finish();
                break;
            case R.id.iv:
            case R.id.pic:
                // A draft's video is on the server; a local one is played from its file.
                if (movieUrl.startsWith("http")) {
                    VideoPrewActivity.start(this, movieUrl);
                } else {
                    VideoPrewActivity.startByFile(this, movieUrl);
                }
                break;
            case R.id.locationLayout:
                ChooseAddressActivity.start(this, addressType, lat, lng, REQUEST_ADDRESS);
                break;
            case R.id.lookLayout:
                final String[] looks = getResources().getStringArray(R.array.videoscreens_look_types);
                new AlertDialog.Builder(this)
                        .setItems(looks, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                look = String.valueOf(which + 1);
                                lookType.setText(looks[which]);
                            }
                        })
                        .show();
                break;
            case R.id.menu1:
                publish(PUSH_TYPE_DRAFT);
                break;
            case R.id.menu2:
                publish(PUSH_TYPE_PUBLISH);
                break;
            default:
                break;
        }
    }

    private void publish(String pushType) {
        // A second tap while the video uploads would upload it twice.
        if (uploading) {
            return;
        }
        if (!TextUtils.isEmpty(draftId)) {
            uploadMovie("", pushType);
        } else {
            requestSts(pushType);
        }
    }

    /**
     * Gets the temporary credentials the VOD upload needs, then uploads.
     */
    private void requestSts(final String pushType) {
        uploading = true;
        ApiUtils.getInstance().getsts(new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String json, String msg) {
                Sts2Bean sts = JsonUtils.parseByGson(json, Sts2Bean.class);
                if (sts != null && "200".equals(sts.getStatusCode())) {
                    upload(sts, pushType);
                } else {
                    uploading = false;
                    ToastUtils.showToast(getString(R.string.videoscreens_sts_failed));
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                uploading = false;
                ToastUtils.showToast(getString(R.string.videoscreens_sts_failed));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Uploads the video with its cover, showing the progress; on success the video id goes to
     * uploadmovie.
     */
    private void upload(Sts2Bean sts, final String pushType) {
        showProgress(0);
        mComposeIndiate.setVisibility(View.GONE);
        mComposeStatusText.setText(R.string.videoscreens_compose_uploading);
        mComposeStatusTip.setText(R.string.videoscreens_compose_tip);
        mComposeProgressView.setVisibility(View.VISIBLE);

        // Kept in a field: the upload runs on after this method returns.
        if (uploadClient != null) {
            uploadClient.release();
        }
        uploadClient = new VODSVideoUploadClientImpl(getApplicationContext());
        uploadClient.init();
        VodSessionCreateInfo info = new VodSessionCreateInfo.Builder()
                .setVideoPath(movieUrl)
                .setImagePath(coverUrl)
                .setAccessKeyId(sts.getAccessKeyId())
                .setAccessKeySecret(sts.getAccessKeySecret())
                .setSecurityToken(sts.getSecurityToken())
                .setExpriedTime(sts.getExpiration())
                .build();
        // The SDK calls back off the main thread, hence runOnUiThread.
        uploadClient.uploadWithVideoAndImg(info, new VODSVideoUploadCallback() {
            @Override
            public void onUploadSucceed(final String videoId, String imageUrl) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showProgress(100);
                        mComposeIndiate.setVisibility(View.VISIBLE);
                        mComposeStatusText.setText(R.string.videoscreens_compose_success);
                        uploadMovie(videoId, pushType);
                    }
                });
            }

            @Override
            public void onUploadFailed(String code, final String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploading = false;
                        mComposeStatusText.setText(R.string.videoscreens_compose_failed);
                        mComposeStatusTip.setText(message);
                    }
                });
            }

            @Override
            public void onUploadProgress(final long uploadedSize, final long totalSize) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty file reports 0 of 0, which counts as done.
                        showProgress(totalSize > 0 ? (int) (uploadedSize * 100 / totalSize) : 100);
                    }
                });
            }
        });
    }

    private void showProgress(int progress) {
        mProgress.setProgress(progress);
        mComposeProgress.setText(getString(R.string.videoscreens_compose_progress, progress));
    }

    /**
     * Sends the caption, location, visibility and the video (by its VOD id, or by the movie id for
     * a draft); closes the screen when the server accepts it.
     */
    private void uploadMovie(String videoId, String pushType) {
        uploading = true;
        showLoadingDialog();
        ApiUtils.getInstance().uploadmovie(SpUtils.getToken(), etContent.getText().toString(), videoId, look,
                province, city, pushType, id, new AbsPostJsonStringCb() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        ActionResponse response = JsonUtils.parseByGson(json, ActionResponse.class);
                        if (response != null) {
                            ToastUtils.showToast(response.getMsg());
                            if (response.getCode() == 200) {
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        uploading = false;
                        hideLoadingDialog();
                        // The request is not tied to this screen, so it may end after the views
                        // were unbound.
                        if (mComposeProgressView != null) {
                            mComposeProgressView.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK) {
            addressType = data.getIntExtra("type", 0);
            lat = data.getDoubleExtra("lat", 0.0);
            lng = data.getDoubleExtra("lng", 0.0);
            switch (addressType) {
                case 1:
                    // The current location: its province and city.
                    province = data.getStringExtra("province");
                    city = data.getStringExtra("city");
                    location.setText(city);
                    break;
                case 2:
                    // A searched place; its "province" extra holds the district.
                    province = data.getStringExtra("province");
                    city = data.getStringExtra("city");
                    location.setText(data.getStringExtra("address"));
                    break;
                default:
                    // No location shown.
                    province = "";
                    city = "";
                    location.setText(R.string.videoscreens_publish_location_hint);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (uploadClient != null) {
            uploadClient.release();
        }
    }
}
