/*
 * Plays one audio stream with a spinning disc, play/pause and previous/next buttons, a seek bar
 * and elapsed/total time labels, then reports listening progress to a server when the screen
 * stops. initData creates the MediaPlayerHolder, registers this activity as its
 * PlaybackInfoListener and loads url. The holder's duration and position callbacks then drive the
 * seek bar and labels, all in milliseconds. Button clicks keep isPlaying, the disc animation, the
 * play icon and the holder in step. Each onStop posts the seek position and the time since the
 * last onResume, tagged with the id extra.
 */
package com.dralero.electricox.ui.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.audio.MediaPlayerHolder;
import com.dralero.electricox.audio.PlaybackInfoListener;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.base.BaseBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MusicPlayerActivity extends BaseActivity implements PlaybackInfoListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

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
    @BindView(R.id.disc)
    CircleImageView disc;
    @BindView(R.id.needle)
    ImageView needle;
    @BindView(R.id.music_seek_bar)
    SeekBar musicSeekBar;
    @BindView(R.id.music1)
    RelativeLayout music1;
    @BindView(R.id.playing_pre)
    ImageView playingPre;
    @BindView(R.id.playing_play)
    ImageView playingPlay;
    @BindView(R.id.playing_next)
    ImageView playingNext;
    @BindView(R.id.rl)
    LinearLayout rl;
    @BindView(R.id.tv_muisc_time)
    TextView tvMuiscTime;
    @BindView(R.id.tv_play_time)
    TextView tvPlayTime;
    /**
     * Whether the holder was last told to play; the play button branches on it to choose between
     * pausing and playing.
     */
    private boolean isPlaying = false;
    private MediaPlayerHolder mediaPlayerIngHolder;
    /**
     * Track URLs stepped through by previous/next; page is the index of the current entry and
     * stays within 0..size-1 because both buttons check the bounds before moving.
     */
    private List<String> musicPalys = new ArrayList<>();
    private int page = 0;

    private ObjectAnimator discAnimation;
    private String url = "http://music.163.com/song/media/outer/url?id=447925558.mp3";
    private String id = "";
    /**
     * Wall-clock milliseconds of the latest onResume; null until the first onResume, in which case
     * getStayTime returns an empty string.
     */
    private Long lastTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, and initData loads url, so url must already hold
        // its final value when initData runs; without a "url" extra the default field value is
        // played.
        if (getIntent() != null) {
            if (getIntent().hasExtra("url")) {
                url = getIntent().getStringExtra("url");
            }
            if (getIntent().hasExtra(ConstantHttp.ID)) {
                id = getIntent().getStringExtra(ConstantHttp.ID);
            }
        }
        super.onCreate(savedInstanceState);
        setTitle("");
        setBackVisibily();
    }

    @Override
    protected void initData() {
        mediaPlayerIngHolder = new MediaPlayerHolder();
        mediaPlayerIngHolder.setmPlaybackInfoListener(this);
        musicSeekBar.setOnSeekBarChangeListener(this);
        setAnimations();
        // Loading happens once here; playback itself starts only when the play button is pressed.
        mediaPlayerIngHolder.loadMedia(url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarted on every resume, so the stay time sent in onStop covers only the latest
        // visible period.
        lastTime = System.currentTimeMillis();
    }

    @Override
    protected void setListener() {
        playingPre.setOnClickListener(this);
        playingPlay.setOnClickListener(this);
        playingNext.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_music_player;
    }

    private void setAnimations() {
        // One full turn of the disc every 20 s at constant speed, repeating until ended;
        // pause/resume keep the current angle, while end() in previous/next stops the spin.
        discAnimation = ObjectAnimator.ofFloat(disc, "rotation", 0f, 360f);
        discAnimation.setDuration(20000);
        discAnimation.setInterpolator(new LinearInterpolator());
        discAnimation.setRepeatCount(Animation.INFINITE);
    }

    @Override
    public void onDurationChanged(int duration) {
        String time = millisToTimeStr(duration);
        tvMuiscTime.setText(time);
        // The seek bar's max is the duration in milliseconds, so its progress can be passed
        // straight to seekTo and compared with getMax to detect the end.
        musicSeekBar.setMax(duration);
    }

    @Override
    public void onPositionChanged(int position) {
        // Below one second millisToTimeStr would return an empty string, so positions under 1000
        // ms show "00:00" instead; the bar still moves in both branches.
        if (EmptyUtils.isNotEmpty(position) && position >= 1000) {
            String time = millisToTimeStr(position);
            tvPlayTime.setText(time);
            musicSeekBar.setProgress(position);
        } else {
            tvPlayTime.setText("00:00");
            musicSeekBar.setProgress(position);
        }
    }

    @Override
    public void onStateChanged(int state) {

    }

    @Override
    public void onPlaybackCompleted() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.playing_pre:
                if (musicPalys != null && musicPalys.size() > 0) {
                    // At index 0 there is no earlier track, so a toast is shown and nothing
                    // changes.
                    if (page == 0) {
                        ToastUtils.showToast("已经是一个音频了");
                        return;
                    }
                    page -= 1;
                    if (discAnimation != null) {
                        discAnimation.end();
                        // The freshly loaded track plays but isPlaying is reset to false, so the
                        // next play press takes the "play" branch.
                        isPlaying = false;
                        mediaPlayerIngHolder.loadMedia(musicPalys.get(page));
                        mediaPlayerIngHolder.play();
                    }
                }
                break;
            case R.id.playing_play:
                if (EmptyUtils.isEmpty(url)) {
                    return;
                }

                // Starts the spin if it has never run; in the playing branch it is then paused
                // right away.
                if (!discAnimation.isStarted()) {
                    discAnimation.start();
                }
                if (isPlaying) {
                    discAnimation.pause();
                    playingPlay.setImageResource(R.mipmap.music_stop);
                    mediaPlayerIngHolder.pause();
                    isPlaying = false;
                } else {
                    // A paused animation is resumed so the disc continues from its current angle
                    // rather than jumping back to 0°.
                    if (discAnimation.isPaused()) {
                        discAnimation.resume();
                    } else {
                        discAnimation.start();
                    }
                    mediaPlayerIngHolder.play();
                    playingPlay.setImageResource(R.mipmap.music_play);
                    isPlaying = true;
                }
                break;
            case R.id.playing_next:
                if (musicPalys != null && musicPalys.size() > 0) {
                    // When page is the last index (e.g. size 3, page 2), stepping forward is
                    // refused with a toast.
                    if (musicPalys.size() == (page + 1)) {
                        ToastUtils.showToast("已经是最后一个音频了");
                        return;
                    }
                    page += 1;
                    if (discAnimation != null) {
                        discAnimation.end();
                        isPlaying = false;
                        mediaPlayerIngHolder.loadMedia(musicPalys.get(page));
                        mediaPlayerIngHolder.play();
                    }
                }
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.e("请求网络onStop" + id);
        // Progress is reported only for screens opened with an id; it runs on every stop, so
        // leaving and returning several times sends several reports.
        if (EmptyUtils.isNotEmpty(id)) {
            LogUtils.e("请求网络");
            loadUpdateVideoLearnProgress();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player before the base teardown; the null check covers an activity
        // destroyed before initData created the holder.
        if (mediaPlayerIngHolder != null) {
            mediaPlayerIngHolder.release();
        }
        super.onDestroy();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mediaPlayerIngHolder != null) {
            // Seeking happens only when the user lets go of the thumb; onProgressChanged is empty,
            // so dragging alone does not move playback.
            mediaPlayerIngHolder.seekTo(seekBar.getProgress());
        }
    }

    /*
     * 毫秒转化时分秒
     */
    public static String millisToTimeStr(long ms) {
        // Each unit is appended only when non-zero, e.g. 3,725,000 ms gives h=1, remainder
        // 125,000, m=2, remainder 5,000, s=5, so "1h:2m:5s". 60,000 ms gives "1m:", and anything
        // under 1000 ms gives "".
        StringBuilder sb = new StringBuilder();
        long temp = ms;
        long h = temp / (60 * 60 * 1000);
        if (h > 0) {
            sb.append(h).append("h:");
            temp = temp % (60 * 60 * 1000);
        }
        long m = temp / (60 * 1000);
        if (m > 0) {
            sb.append(m).append("m:");
            temp = temp % (60 * 1000);
        }
        long s = temp / 1000;
        if (s > 0) {
            sb.append(s).append("s");
        }
        return sb.toString();
    }

    public static String generateTime(long time) {
        // Zero-padded fixed format, e.g. 3,725,000 ms gives 3725 s, so "01h02m05s"; 65,000 ms has
        // no hours, so "01m05s".
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0 ? String.format("%02dh%02dm%02ds", hours, minutes, seconds) : String.format("%02dm%02ds", minutes, seconds);
    }


    public void loadUpdateVideoLearnProgress() {
        Map<String, String> param = new HashMap<String, String>();
        param.put(ConstantHttp.TOKEN, SpUtils.getToken());
        param.put(ConstantHttp.STAYTIME, getStayTime());
        param.put(ConstantHttp.ID, id);
        // TYPE is "1" only when the position equals the duration (listened to the end), otherwise
        // "0"; OUTTIME is the position in whole seconds.
        param.put(ConstantHttp.TYPE, musicSeekBar.getProgress() == musicSeekBar.getMax() ? String.valueOf(1) : String.valueOf(0));
        param.put(ConstantHttp.OUTTIME, String.valueOf(musicSeekBar.getProgress() / 1000));
        // The success handler is empty, so the report's result is not used by this screen.
        OkGo.<BaseBean>post("https://api.example/api/course/viewing")
                .params(param)
                .execute(new JsonCallBack<BaseBean>(BaseBean.class) {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                    }
                });
    }

    private String getStayTime() {
        if (EmptyUtils.isNotEmpty(lastTime)) {
            Long currentTime = System.currentTimeMillis();
            // Whole seconds since the last onResume, e.g. resumed at 10,000 ms and stopped at
            // 75,500 ms gives 65.
            Long time = (currentTime - lastTime) / 1000;
            return String.valueOf(time);
        }
        return "";
    }
}
