/*
 * Shows the device's videos in a three-column grid with thumbnail and duration, and on tap sends
 * the chosen file to the video crop screen. The crop result returns under request code 1, is
 * wrapped as a single MediaInfo and opened in the editor. Editing settings come from the launching
 * intent's extras, with defaults, and initIntent reads them into the mInputParam builder. It runs
 * at setup and again before each edit, so every edit starts from a new builder.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.aliyun.svideo.crop.AliyunVideoCropActivity;
import com.aliyun.svideo.crop.bean.AlivcCropInputParam;
import com.aliyun.svideo.crop.bean.AlivcCropOutputParam;
import com.aliyun.svideo.editor.bean.AlivcEditInputParam;
import com.aliyun.svideo.editor.editor.EditorActivity;
import com.aliyun.svideo.media.MediaInfo;
import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;
import com.bumptech.glide.Glide;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.util.ContentProviderUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoChooseListActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ListAdapter adapter;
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
    @BindView(R.id.rightWithIcon)
    TextView rightWithIcon;
    @BindView(R.id.bg)
    LinearLayout bg;
    @BindView(R.id.bottomLineView)
    View bottomLineView;
    /**
     * Builder for editor settings; initIntent replaces it with a new one, so media added for one
     * edit is not carried into the next.
     */
    AlivcEditInputParam.Builder mInputParam;

    @Override
    protected void initData() {
        initIntent();
        initTitle();
        initList();
    }

    @Override
    protected void setListener() {
    }

    private void initList() {
        // Three thumbnails per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(manager);
        adapter = new ListAdapter(R.layout.item_video_choose_list_activity_list);
        // All videos are read at once through ContentProviderUtils, on the calling thread, before
        // the adapter is attached.
        List<ContentProviderUtils.FileInfo> infos = ContentProviderUtils.getAllVideo(this);
        adapter.setNewData(infos);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ContentProviderUtils.FileInfo info = (ContentProviderUtils.FileInfo) adapter.getItem(position);
                String path = info.getFilePath();
                AlivcCropInputParam cropInputParam = new AlivcCropInputParam.Builder()
                        .setPath(path)
                        .build();
                // Request code 1 matches the only case handled in onActivityResult.
                AliyunVideoCropActivity.startVideoCropForResult(VideoChooseListActivity.this, cropInputParam, 1);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; the crop output arrives as the serializable
        // "outputParam" extra, and handling stops if it is missing.
        if (resultCode == RESULT_OK) {
            AlivcCropOutputParam outputParam = (AlivcCropOutputParam) data.getSerializableExtra("outputParam");
            if (outputParam == null) {
                return;
            }
            final String clippedPath = outputParam.getOutputPath();
            switch (requestCode) {
                case 1:
                    long duration = outputParam.getDuration();
                    long startTime = outputParam.getStartTime();
                    MediaInfo info = new MediaInfo();
                    info.filePath = clippedPath;
                    // The clipped file is added with start time 0, and its long duration is
                    // narrowed to int.
                    info.startTime = 0;
                    info.mimeType = "video";
                    info.duration = (int) duration;

                    List<MediaInfo> list = new ArrayList<>();
                    list.add(info);
                    // Rebuilds the builder from the intent so this clip is the only media passed
                    // to the editor.
                    initIntent();
                    // The clip goes to the editor with the settings read from the intent.
                    EditorActivity.startEdit(this, mInputParam.addMediaInfos(list).build());
                    break;
            }
        }
    }

    private void initTitle() {
        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_back_left_arrow);
        title.setText("所有视频");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Binds each FileInfo to a grid cell: a Glide thumbnail from the file path, the duration
     * formatted by formattedTime, and a check mark shown only for selected items.
     */
    private class ListAdapter extends BaseQuickAdapter<ContentProviderUtils.FileInfo, BaseViewHolder> {

        public ListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ContentProviderUtils.FileInfo item) {
            File file = new File(item.getFilePath());
            Glide.with(mContext).load(Uri.fromFile(file)).dontAnimate().into((ImageView) helper.getView(R.id.iv_thumb));
            // Duration is divided by 1000 before formatting; for example 95000 gives 95 seconds,
            // shown as "01:35".
            helper.setText(R.id.tv_duration, formattedTime(item.getDuration() / 1000));
            ImageView checkImg = helper.getView(R.id.choose_job_type);
            if (item.isSelected()) {
                checkImg.setVisibility(View.VISIBLE);
            } else {
                checkImg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Formats seconds as mm:ss, or as hh:mm:ss once an hour is reached, each part zero-padded
     * below 10; for example 3725 gives hour 1, minute (3725-3600)/60 = 2, second 5, so "01:02:05",
     * and 0 gives "00:00".
     */
    public static String formattedTime(long secTime) {
        long hour = secTime / 3600;
        long minute = (secTime - hour * 3600) / 60;
        // (secTime % 3600) % 60 equals secTime % 60.
        long second = (secTime % 3600) % 60;
        String strhour = hour + "";
        if (hour < 10) {
            strhour = "0" + hour;
        }
        String strminute = minute + "";
        if (minute < 10) {
            strminute = "0" + minute;
        }
        String strsecond = second + "";
        if (second < 10) {
            strsecond = "0" + second;
        }

        if (hour > 0) {
            return strhour + ":" + strminute + ":" + strsecond;
        } else {
            return strminute + ":" + strsecond;
        }

    }

    /**
     * Reads editor settings from the launching intent, falling back to defaults when an extra is
     * absent: frame rate 30, GOP 250, ratio mode 2, HD quality, resolution mode 3, hardware H264,
     * CRF 23, scale 1.0, FILL display, no tail animation, replaceable music and no watermark.
     */
    private void initIntent() {
        Intent intent = getIntent();
        int frameRate = intent.getIntExtra("mFrame", 30);
        int gop = intent.getIntExtra("mGop", 250);
        int ratio = intent.getIntExtra("mRatioMode", 2);
        VideoQuality videoQuality = (VideoQuality) intent.getSerializableExtra("mVideoQuality");
        if (videoQuality == null) {
            videoQuality = VideoQuality.HD;
        }
        int resolutionMode = intent.getIntExtra("mResolutionMode", 3);
        VideoCodecs videoCodec = (VideoCodecs) intent.getSerializableExtra("mVideoCodec");
        if (videoCodec == null) {
            videoCodec = VideoCodecs.H264_HARDWARE;
        }
        int crf = intent.getIntExtra("mCrf", 23);
        float scaleRate = intent.getFloatExtra("mScaleRate", 1.0f);
        VideoDisplayMode scaleMode = (VideoDisplayMode) intent.getSerializableExtra("mScaleMode");
        if (scaleMode == null) {
            scaleMode = VideoDisplayMode.FILL;
        }
        boolean hasTailAnimation = intent.getBooleanExtra("mHasTailAnimation", false);
        boolean canReplaceMusic = intent.getBooleanExtra("canReplaceMusic", true);
        boolean showWaterMark = intent.getBooleanExtra("hasWaterMark", false);
        mInputParam = new AlivcEditInputParam.Builder()
                .setFrameRate(frameRate)
                .setGop(gop)
                .setRatio(ratio)
                .setVideoQuality(videoQuality)
                .setResolutionMode(resolutionMode)
                .setVideoCodec(videoCodec)
                .setCrf(crf)
                .setScaleRate(scaleRate)
                .setScaleMode(scaleMode)
                .setHasTailAnimation(hasTailAnimation)
                .setCanReplaceMusic(canReplaceMusic)
                .setHasWaterMark(showWaterMark);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_choose_list;
    }
}
