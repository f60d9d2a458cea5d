/*
 * Previews a video either from a local file or from a URL. The start helpers put the url and, for
 * files, an isDeskFile flag into the intent. initData reads both, and initPlayer picks the
 * platform VideoView with a MediaController for files or the library VideoView with a titled
 * standard controller otherwise. Local playback restarts itself on completion and stops on error.
 * The close button finishes the activity, and onDestroy releases both players.
 */
package com.dralero.electricox.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;

public class VideoPrewActivity extends BaseActivity {
    private String url = "";

    @BindView(R.id.videoView)
    com.dueeeke.videoplayer.player.VideoView videoView;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.localVideoView)
    android.widget.VideoView localVideoView;

    /**
     * Launches a URL preview; since no isDeskFile extra is set, initData reads the flag as false.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, VideoPrewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Launches a local-file preview by also setting isDeskFile to true.
     */
    public static void startByFile(Context context, String url) {
        Intent intent = new Intent(context, VideoPrewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("isDeskFile", true);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_prew;
    }

    @Override
    protected void setListener() {

    }

    /**
     * This initial value is overwritten in initData, which falls back to false when the extra is
     * absent.
     */
    private boolean isDeskFile = true;

    @Override
    protected void initData() {
        url = getIntent().getStringExtra("url");
        isDeskFile = getIntent().getBooleanExtra("isDeskFile", false);
        initPlayer();
    }

    private void initPlayer() {
        if (isDeskFile) {
            initLocalVideoView();
        } else {
            // Only the local view is hidden here; the URL player shows a preview title and starts
            // at once.
            localVideoView.setVisibility(View.GONE);
            videoView.setUrl(url); // 设置播放地址
            // 创建控制器
            com.dueeeke.videocontroller.StandardVideoController controller = new com.dueeeke.videocontroller.StandardVideoController(this);
            controller.addDefaultControlComponent("视频预览", false);
            videoView.setVideoController(controller); // 设置控制器
            videoView.start();
        }
    }

    @OnClick({R.id.close})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.close:
                finish();
                break;
        }
    }

    /**
     * 播放本地视频
     */
    private void initLocalVideoView() {
        // The url string is parsed as a URI and handed to the platform player as it is.
        Uri uri = Uri.parse(url);
        MediaController mediaController = new MediaController(this) {
        };
        localVideoView.setMediaController(mediaController);
        localVideoView.setVideoURI(uri);
        // VideoView keeps a single prepared listener, so the listener set further down replaces
        // this one and starts playback through the MediaPlayer.
        localVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                localVideoView.start();
            }
        });
        /**
         * 播放完成回调
         */
        localVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Stopping and then re-running this setup rebuilds the source and listeners, so a
                // finished local video plays again from the start.
                if (null != localVideoView) {
                    localVideoView.stopPlayback();
                }
                initLocalVideoView();
            }
        });

        /**
         * 播放失败回调
         */
        localVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                if (null != localVideoView) {
                    localVideoView.stopPlayback();
                }
                // Returning true marks the error as handled, so the platform VideoView shows no
                // default error dialog and the completion listener does not run.
                return true;
            }
        });
        localVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });


    }

    @Override
    protected void onDestroy() {
        // The library player is released even in file mode, where it was never given a url.
        if (null != videoView) {
            videoView.release();
        }
        super.onDestroy();
        // This runs after super.onDestroy, and the null check guards a field cleared during
        // teardown.
        if (null != localVideoView) {
            localVideoView.stopPlayback();
        }
    }
}
