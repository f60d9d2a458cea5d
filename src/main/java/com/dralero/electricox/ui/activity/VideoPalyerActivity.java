/*
 * Plays a video URL passed in the starting intent through an IJK-backed player with a standard
 * controller, and reports viewing progress to the course viewing endpoint. onCreate reads the url
 * and ID extras and registers a connectivity receiver, and initData then configures and starts the
 * player. onResume stamps lastTime and resumes playback, and onPause pauses it. onStop posts the
 * stay time, the position and a finished flag whenever an ID was supplied. The receiver may pause
 * playback on a network change and ask in a dialog whether to continue, and onDestroy unregisters
 * it before releasing the player.
 */
package com.dralero.electricox.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.TitleView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.player.VideoView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.base.BaseBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.NetworkUtil;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.alertview.AlertViewFactory;
import com.dralero.electricox.widget.alertview.OnItemClickListener;

import java.util.HashMap;
import java.util.Map;

public class VideoPalyerActivity extends BaseActivity {
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    /**
     * Fallback source, used only when the starting intent carries no url extra.
     */
    private String url = "http://vfx.mtime.cn/Video/2019/03/14/mp4/190314223540373995.mp4";
    /**
     * Course or live ID from the intent; while it stays empty, onStop uploads no progress.
     */
    private String id = "";
    private String outTime = "";
    private int type = 0;
    @BindView(R.id.video_activity_videoplayer)
    VideoView videoActivityVideoplayer;
    /**
     * Wall-clock millis of the latest onResume; both the onPause log and getStayTime measure from
     * it.
     */
    private Long lastTime;
    /**
     * Kept so onDestroy can unregister the same receiver instance that onCreate registered.
     */
    private NetBroadcastReceiver mReceiver;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_palyer;
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so the fields already hold them for any setup
        // the base class runs during that call.
        if (getIntent() != null) {
            if (getIntent().hasExtra("url")) {
                url = getIntent().getStringExtra("url");
            }
            if (getIntent().hasExtra(ConstantHttp.ID)) {
                id = getIntent().getStringExtra(ConstantHttp.ID);
            }
        }
        super.onCreate(savedInstanceState);
        setBackVisibily();
        // 动态注册广播
        IntentFilter mFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        mReceiver = new NetBroadcastReceiver();
        // This registration is paired with unregisterReceiver in onDestroy; without that call the
        // receiver would outlive the activity.
        registerReceiver(mReceiver, mFilter);

    }

    @Override
    protected void initData() {
        Log.e("url为空", "" + url);
        // An empty url skips all player setup, so the view stays unconfigured and nothing plays.
        if (StringUtils.isNotEmpty(url)) {
            Log.e("url是否为空", url);
            videoActivityVideoplayer.setUrl(url); // 设置播放地址
            // 创建控制器
            com.dueeeke.videocontroller.StandardVideoController controller = new com.dueeeke.videocontroller.StandardVideoController(this);
            controller.addDefaultControlComponent("标题", false);
            controller.addControlComponent(new VodControlView(this));
            controller.addControlComponent(new CompleteView(this));
            controller.addControlComponent(new ErrorView(this));
            controller.addControlComponent(new GestureView(this));
            controller.addControlComponent(new TitleView(this));
            controller.setCanChangePosition(true);
            controller.setGestureEnabled(true);
            // The factory and the controller are both set before start, so the first playback
            // already uses them.
            videoActivityVideoplayer.setPlayerFactory(IjkPlayerFactory.create());
            videoActivityVideoplayer.setVideoController(controller); // 设置控制器
            videoActivityVideoplayer.start();
        }

    }


    @Override
    protected void onPause() {
        super.onPause();

        if (videoActivityVideoplayer != null) {
            videoActivityVideoplayer.pause();
        }
        // Elapsed time since the matching onResume: resumed at 1000 and paused at 46000 gives
        // 45000 ms.
        LogUtils.e("当前的时间在页面停留时间:" + String.valueOf(System.currentTimeMillis() - lastTime));

    }

    @Override
    protected void onStop() {
        super.onStop();
        //添加 上传学习进度的接口  id 课程或者直播的ID 和 type 课程或者直播的  outTime 播放到的时间
        if (EmptyUtils.isNotEmpty(id)) {
            loadUpdateVideoLearnProgress();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every resume, so stay time counts only the current visible stretch, not the
        // whole lifetime of the activity.
        lastTime = System.currentTimeMillis();
        if (videoActivityVideoplayer != null) {
            videoActivityVideoplayer.resume();
        }
    }

    /**
     * 更新学习进度
     */
    public void loadUpdateVideoLearnProgress() {
        // Builds the form body from the saved token, the seconds since the last resume, the ID, a
        // finished flag and the position in whole seconds, then posts it.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put(ConstantHttp.TOKEN, SpUtils.getToken());
        hashMap.put(ConstantHttp.STAYTIME, getStayTime());
        hashMap.put(ConstantHttp.ID, id);
        // TYPE is 1 only when the position equals the duration exactly, e.g. 300000 of 300000 ms;
        // any earlier position, even 299999, sends 0.
        if(videoActivityVideoplayer.getCurrentPosition() == videoActivityVideoplayer.getDuration()){

            hashMap.put(ConstantHttp.TYPE, String.valueOf(1));
        }else{
            hashMap.put(ConstantHttp.TYPE, String.valueOf(0));
        }
        // Integer division truncates to whole seconds, so a position of 125400 ms is sent as 125.
        hashMap.put(ConstantHttp.OUTTIME, String.valueOf(videoActivityVideoplayer.getCurrentPosition() / 1000));
        OkGo.<BaseBean>post("https://api.example/api/course/viewing")
                .params(hashMap)
                .execute(new JsonCallBack<BaseBean>(BaseBean.class) {
                    // The reply body is not used here.
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                    }
                });

    }

    /**
     * 获取停留时间
     */
    private String getStayTime() {
        // Seconds since lastTime, truncated, so 90500 ms gives 90; when EmptyUtils reports
        // lastTime as empty, an empty string is sent instead.
        if (EmptyUtils.isNotEmpty(lastTime)) {
            return String.valueOf((System.currentTimeMillis() - lastTime) / 1000);

        }
        return "";
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops network callbacks from reaching a player that is about to be
        // released.
        unregisterReceiver(mReceiver);
        // Release only happens here when a url was set and the player reports a non-zero duration;
        // it comes before super.onDestroy, which unbinds the player field.
        if (videoActivityVideoplayer != null
                && StringUtils.isNotEmpty(url)
                && EmptyUtils.isNotEmpty(videoActivityVideoplayer.getDuration())
                && videoActivityVideoplayer.getDuration() != 0) {
            videoActivityVideoplayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Let the player handle back first (e.g. leaving full screen)
        if (!videoActivityVideoplayer.onBackPressed()) {
            // The logs run after the activity has begun finishing, reading position and duration
            // from the player field.
            super.onBackPressed();
            Log.e("正在获取播放的时间", "" + videoActivityVideoplayer.getCurrentPosition());
            Log.e("获取播放总的时间", "" + videoActivityVideoplayer.getDuration());
        }
    }


    /**
     * 广播接受者
     */
    public class NetBroadcastReceiver extends BroadcastReceiver {
        private static final String TAG = "NetBroadcastReceiver";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The action is checked against the only action in the receiver's filter.
            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                // A return of 1 from NetworkUtil.isWifi pauses playback and opens a dialog asking
                // whether to keep playing on the mobile network; any other value leaves playback
                // alone.
                if (NetworkUtil.isWifi(mContext) == 1) {
                    if (videoActivityVideoplayer != null) {
                        videoActivityVideoplayer.pause();
                    }
                    AlertViewFactory.getInstance().getCoustomeAlert(mContext, "", "", "当前为移动网络是否继续播放", new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            // Item 0 restarts the player; item 1 and any other position leave it
                            // paused.
                            switch (position) {
                                case 0:
                                    if (videoActivityVideoplayer != null) {
                                        videoActivityVideoplayer.start();
                                    }
                                    break;
                                case 1:
                                    break;
                            }
                        }
                    }).show();
                }
            }
        }
    }


}
