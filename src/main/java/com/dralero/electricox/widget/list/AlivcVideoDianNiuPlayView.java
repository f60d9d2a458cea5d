/*
 * Hosts a scrolling video list backed by a single player, with a thin loading bar along its bottom
 * edge, inside one FrameLayout. The host supplies data through refreshVideoList or addMoreData,
 * which wrap items as IVideoSourceModel lists for the list view. Refresh and load-more requests,
 * and delete events from list items, are relayed to listeners the host registers. The host must
 * forward its lifecycle calls so playback pauses in the background and the downloader is released.
 * A full-screen download progress dialog and a static helper that copies a local file into the
 * shared video collection live here too.
 */
package com.dralero.electricox.widget.list;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.aliyun.apsara.alivclittlevideo.constants.VideoListBean;
import com.aliyun.apsara.alivclittlevideo.sts.StsTokenInfo;
import com.aliyun.apsara.alivclittlevideo.view.video.LoadingView;
import com.aliyun.apsara.alivclittlevideo.view.video.videolist.AlivcVideoListView;
import com.aliyun.apsara.alivclittlevideo.view.video.videolist.IVideoSourceModel;
import com.aliyun.common.utils.DensityUtil;
import com.aliyun.downloader.AliMediaDownloader;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.StsInfo;
import com.aliyun.svideo.base.widget.CircleProgressBar;
import com.dralero.electricox.R;
import com.dralero.electricox.adapter.video.VideoListAdapter;
import com.dralero.electricox.bean.BaseVideoSource;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AlivcVideoDianNiuPlayView extends FrameLayout {

    /**
     * Static so the static MediaStore helper can log with it.
     */
    private static final String TAG = "AlivcVideoPlayView";
    /**
     * Constructor context, used to create child views and inflate the dialog; onDestroy clears it,
     * so building views after that is not possible.
     */
    private Context context;
    private AlivcVideoListView videoListView;
    private LoadingView mLoadingView;
    /**
     * Preferred source of the FragmentManager; when it is null, getFragmentManager falls back to
     * the view's own context.
     */
    private FragmentActivity mActivity;
    private Dialog mDownloadDialog;
    /**
     * Download task stopped by the dialog's cancel button and released in onDestroy.
     */
    private AliMediaDownloader mDownloadManager;
    /**
     * Host listener; the list view's own listener forwards to it and drops events while it is
     * null.
     */
    private com.aliyun.apsara.alivclittlevideo.view.video.videolist.AlivcVideoListView.OnRefreshDataListener onRefreshDataListener;
    private VideoListAdapter mVideoAdapter;
    private String DIR_DOWNLOAD ="dianniu";
    private int mClickPosition;
    /**
     * These three views exist only once showDownloadDialog has built the dialog, and stay null
     * before that.
     */
    private CircleProgressBar mProgressBar;
    private TextView mTvProgress;
    private FrameLayout mDownloadContent;
    public AlivcVideoDianNiuPlayView(Context context) {
        this(context,null);
    }

    /**
     * Both constructors end here; the list view is added before the loading bar, so the bar draws
     * above it.
     */
    public AlivcVideoDianNiuPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }


    private void init() {
        initPlayListView();
        initLoadingView();
    }

    /**
     * 显示下载dialog
     */
    private void showDownloadDialog() {
        // The dialog is built once and reused, so later calls only show it again;
        // dismissDownloadProgress resets its progress to 0.
        if (mDownloadDialog == null) {
            mDownloadDialog = new Dialog(getContext(), R.style.CustomDialogStyle);
            View view = View.inflate(context, R.layout.alivc_little_dialog_progress, null);
            //圆形进度条
            mProgressBar = view.findViewById(R.id.alivc_little_progress);
            mProgressBar.setProgress(0);
            mTvProgress = view.findViewById(R.id.alivc_little_tv_progress);
            mTvProgress.setText("0%");
            mDownloadContent = view.findViewById(R.id.alivc_tittle_fl_download_content);
            //取消按钮
            view.findViewById(R.id.alivc_little_iv_cancel_download).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDownloadProgress();
                    if (mDownloadManager != null) {
                        mDownloadManager.stop();
                    }
                }
            });
            // Back and outside touches cannot close it, leaving the cancel button as the way out.
            mDownloadDialog.setCancelable(false);
            mDownloadDialog.setContentView(view);

            //宽度全屏
            Window window = mDownloadDialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Width and height come from the display metrics, so the window covers the screen and
            // is anchored at the top.
            layoutParams.width = metrics.widthPixels;
            layoutParams.height = metrics.heightPixels;
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            window.setAttributes(layoutParams);

        }
        mDownloadDialog.show();
    }



    private void initPlayListView() {
        videoListView = new AlivcVideoListView(context);
        mVideoAdapter = new VideoListAdapter(context);
        // The callBack field is read when each event fires, so a callback set after construction
        // still receives deletes.
        mVideoAdapter.setCallBack(new VideoListAdapter.OnVideoDeleteCallBack() {
            @Override
            public void onVideoDelete(String id, int isFollow) {
                if(callBack!=null){
                    callBack.onVideoDelete(id,isFollow);
                }
            }
        });
        videoListView.setAdapter(mVideoAdapter);
        videoListView.setVisibility(VISIBLE);
        // One player is shared by the list.
        videoListView.setPlayerCount(1);
        videoListView.setOnRefreshDataListener(new AlivcVideoListView.OnRefreshDataListener() {
            @Override
            public void onRefresh() {
                if(onRefreshDataListener!=null){
                    onRefreshDataListener.onRefresh();
                }
            }

            @Override
            public void onLoadMore() {
                if(onRefreshDataListener!=null){
                    onRefreshDataListener.onLoadMore();
                }
            }
        });
        //loading状态改变的回调
        videoListView.setLoadingListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                mLoadingView.start();
            }

            @Override
            public void onLoadingProgress(int percent, float netSpeed) {

            }

            @Override
            public void onLoadingEnd() {
                mLoadingView.cancle();
            }
        });
        addSubView(videoListView);
    }


    /**
     * 消失下载的dialog
     */
    private void dismissDownloadProgress() {
        // A non-null dialog means the progress views were created with it, so resetting them here
        // is safe from null.
        if (mDownloadDialog != null) {
            mDownloadDialog.dismiss();
            mTvProgress.setText("0%");
            mProgressBar.setProgress(0);
        }
    }

    /**
     * Creates a new entry in the primary external video collection, copies the bytes of filePath
     * into it, then publishes it. The entry starts with IS_PENDING set to 1 and is switched to 0
     * only after a successful copy. The name is the start time in millis plus
     * "-little-download-video.mp4".
     */
    public static void saveVideoToMediaStore(Context context, String filePath) {
        long start = System.currentTimeMillis();
        ContentValues values = new ContentValues();
        // 设置文件名
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, start+"-little-download-video.mp4");
        // 要求这个文件是 MP4 格式的视频文件
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        // 设置这个视频文件在媒体中的状态，这是一个"待定"状态
        values.put(MediaStore.Video.VideoColumns.IS_PENDING, 1);

        ContentResolver resolver = context.getContentResolver();
        final Uri contentUri = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        final Uri uri = resolver.insert(contentUri, values);
        // 写具体文件
        try (ParcelFileDescriptor fileDescriptor = resolver.openFileDescriptor(uri, "w", null);
             BufferedInputStream is = new BufferedInputStream(new FileInputStream(filePath))) {
            // Closing this stream also closes the descriptor it wraps.
            ParcelFileDescriptor.AutoCloseOutputStream os = new ParcelFileDescriptor.AutoCloseOutputStream(fileDescriptor);
            byte[] buffer = new byte[1024 * 2];
            int len;
            BufferedOutputStream bs = new BufferedOutputStream(os);
            // read returns -1 at end of file; each chunk of up to 2 KB is flushed straight
            // through.
            while ((len = is.read(buffer)) >= 0) {
                bs.write(buffer, 0, len);
                bs.flush();
            }
            is.close();
            bs.close();
        } catch (IOException e) {
            e.printStackTrace();
            // On any I/O failure the pending entry is deleted, so no half-written video is left,
            // and the method returns before the pending flag is cleared.
            resolver.delete(uri, null, null);
            return;
        }
        // IS_PENDING 状态的 flag 值为 1, 0 则代表着文件就绪
        values.clear();
        values.put(MediaStore.Video.Media.IS_PENDING, 0);
        resolver.update(uri, values, null, null);
        long end = System.currentTimeMillis();
        // Logs how many milliseconds the whole insert-and-copy took.
        Log.i(TAG, "duration : "+(end-start));
    }


    /**
     * Scans every track and keeps the getIndex of the last one whose definition is "LD". With an
     * empty list or no match it returns 0. Example: tracks HD index 2, LD index 5, LD index 7 give
     * 7. The result is the track's own index, not its list position.
     */
    private int pickDownloadQualityMedia(List<TrackInfo> mediaInfos) {
        int index = 0;
        for (int i = 0; i < mediaInfos.size(); i++) {
            TrackInfo info = mediaInfos.get(i);
            String defnition = info.getVodDefinition();
            if ("LD".equals(defnition)) {
                // 优先下载该清晰度
                index = info.getIndex();
            }
        }
        return index;
    }

    /**
     * 初始化相关progressBar
     */
    private void initLoadingView() {
        mLoadingView = new LoadingView(context);
        // The bar is 5 raw pixels high and sits 4 dp above the bottom edge.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 5);
        layoutParams.setMargins(0, 0, 0, DensityUtil.dip2px(getContext(), 4));
        layoutParams.gravity = Gravity.BOTTOM;
        addView(mLoadingView, layoutParams);
    }


    private void addSubView(View childView) {
        addView(childView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Items are copied into a new List of IVideoSourceModel because the list view takes that exact
     * type; the loading bar is hidden once data arrives.
     */
    public void refreshVideoList(List<? extends BaseVideoSource> data) {
        List<IVideoSourceModel> iVideoSourceModels = new ArrayList<>();
        iVideoSourceModels.addAll(data);
        videoListView.refreshData(iVideoSourceModels);
        mLoadingView.cancle();
    }

    /**
     * Same replacement as above for VideoListBean items, with position passed on to the list view.
     */
    public void refreshVideoList(List<VideoListBean> data,int position) {
        List<IVideoSourceModel> iVideoSourceModels = new ArrayList<>();
        iVideoSourceModels.addAll(data);
        videoListView.refreshData(iVideoSourceModels,position);
        mLoadingView.cancle();
    }

    /**
     * Appends to the current list instead of replacing it.
     */
    public void addMoreData(List<? extends BaseVideoSource> data) {
        List<IVideoSourceModel> iVideoSourceModels = new ArrayList<>();
        iVideoSourceModels.addAll(data);
        videoListView.addMoreData(iVideoSourceModels);
        mLoadingView.cancle();
    }

    public void setOnRefreshDataListener(
            com.aliyun.apsara.alivclittlevideo.view.video.videolist.AlivcVideoListView.OnRefreshDataListener onRefreshDataListener) {
        this.onRefreshDataListener = onRefreshDataListener;
    }




    /**
     * onResume and onPause toggle the list view's background flag; the host must call both for
     * playback to follow its lifecycle.
     */
    public void onResume() {
        videoListView.setOnBackground(false);
    }

    /**
     * Only hides the loading bar; playback state is left to onPause.
     */
    public void onStop() {
        mLoadingView.cancle();
    }


    public void onPause() {
        videoListView.setOnBackground(true);
    }

    /**
     * Listeners are detached before release so no download callback reaches this view afterwards.
     */
    public void onDestroy() {
        context = null;
        if (mDownloadManager != null) {
            mDownloadManager.setOnCompletionListener(null);
            mDownloadManager.setOnErrorListener(null);
            mDownloadManager.setOnProgressListener(null);
            mDownloadManager.setOnPreparedListener(null);
            mDownloadManager.release();
            mDownloadManager = null;
        }
    }

    public void onStart() {

    }

    /**
     * Hides the loading bar and lets the list view end its refresh or load-more state.
     */
    public void loadFailure() {
        mLoadingView.cancle();
        videoListView.loadFailure();
    }

    /**
     * 获取正确的FragmentManager
     */
    private FragmentManager getFragmentManager() {
        FragmentManager fragmentManager = null;
        if (mActivity != null) {
            fragmentManager = mActivity.getSupportFragmentManager();
        } else {
            Context context = getContext();
            if (context instanceof FragmentActivity) {
                fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            }

        }
        return fragmentManager;
    }

    /**
     * 刷新StsToken
     */
    public void refreshStsInfo(StsTokenInfo stsInfo) {
        if (videoListView != null) {
            String id = videoListView.getCurrentUid();
            if (!TextUtils.isEmpty(id)) {
                if (stsInfo != null) {
                    StsInfo oriStsInfo = new StsInfo();
                    oriStsInfo.setAccessKeyId(stsInfo.getAccessKeyId());
                    oriStsInfo.setAccessKeySecret(stsInfo.getAccessKeySecret());
                    oriStsInfo.setSecurityToken(stsInfo.getSecurityToken());
                    videoListView.moveTo(id, oriStsInfo);
                }
            }
        }
    }

    /**
     * The callback receives the id and follow flag of deleted items through the adapter listener
     * set in initPlayListView.
     */
    public void setCallBack(VideoListAdapter.OnVideoDeleteCallBack callBack) {
        this.callBack = callBack;
    }
    public VideoListAdapter.OnVideoDeleteCallBack callBack;
    /**
     * 不允许用户的头像点击
     */
    public void disableUserIconClick() {
        // mVideoAdapter is created during construction, so this call needs no null check.
        mVideoAdapter.setUserIconCanClick(false);
    }

    /**
     * 刷新视频流状态
     */
    public void refreshFlowStatus(String videoId, boolean isFollowed) {
        // Passes the video id and follow state to the adapter so matching items update.
        if (mVideoAdapter != null) {
            mVideoAdapter.refreshFlowStatus(videoId, isFollowed);
        }
    }
}
