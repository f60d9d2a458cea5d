/*
 * Plays a paged list of videos in an AlivcVideoDianNiuPlayView, starting from the movie id and
 * optional user id passed in the launching Intent. initData reads those extras, wires the refresh,
 * load-more and delete callbacks on the player view, then makes the first request. loadPlayList
 * sends the shared page counter to getMovieList. On a 200 reply it either replaces or appends the
 * list, depending on isLoadMoreData. Pause and resume are forwarded to the player view so playback
 * follows the screen's lifecycle.
 */
package com.dralero.electricox.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.aliyun.apsara.alivclittlevideo.view.video.videolist.AlivcVideoListView;
import com.dralero.electricox.R;
import com.dralero.electricox.adapter.video.VideoListAdapter;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.VideoResponse;
import com.dralero.electricox.constant.net.AbsPostJsonStringCb;
import com.dralero.electricox.constant.net.ApiUtils;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.list.AlivcVideoDianNiuPlayView;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailActivity extends BaseActivity {
    @BindView(R.id.videoListView)
    AlivcVideoDianNiuPlayView videoPlay;
    private int mLastVideoId = -1;
    /**
     * Set by the refresh and load-more callbacks just before loadPlayList, and read when the reply
     * arrives to choose between replacing and appending the list.
     */
    private boolean isLoadMoreData = false;
    /**
     * One-based page number sent with every request; load-more raises it before asking, and a
     * refresh through MyRefreshDataListener puts it back to 1.
     */
    private int page=1;
    private String movieId;
    private int uid;

    /**
     * Launches the screen; a uid of 0 is later treated as no user, so no user id is sent with the
     * request.
     */
    public static void start(Context context, String mid, int uid) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("mid", mid);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        movieId = getIntent().getStringExtra("mid");
        uid = getIntent().getIntExtra("uid",0);

        videoPlay.setOnRefreshDataListener(new AlivcVideoListView.OnRefreshDataListener() {
            @Override
            public void onRefresh() {
                isLoadMoreData = false;
                loadPlayList();
            }

            @Override
            public void onLoadMore() {
                page++;
                isLoadMoreData = true;
                loadPlayList();
            }
        });
        // Deleting a video from the list closes this screen rather than updating the list.
        videoPlay.setCallBack(new VideoListAdapter.OnVideoDeleteCallBack() {
            @Override
            public void onVideoDelete(String videoId, int position) {
                finish();
            }
        });
        videoPlay.disableUserIconClick();
        videoPlay.setOnRefreshDataListener(new MyRefreshDataListener());
        loadPlayList();
    }
    private void loadPlayList() {
        String userId = null;
        // Only a non-zero uid becomes a user id string, e.g. 57 becomes "57"; otherwise null goes
        // to the request.
        if (uid!=0){
            userId = uid+"";
        }else {
            userId = null;
        }

        // Arguments are the stored token, the user id or null, the movie id, the current page as
        // text and a page size of 10.
        ApiUtils.getInstance().getMovieList(SpUtils.getToken(),userId, movieId, "" + page, "10", new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String json, String msg) {
                try {
                    VideoResponse response = JsonUtils.parseByGson(json, VideoResponse.class);
                    if(response!=null){
                        if(response.getCode()==200){
                            List list = new ArrayList<>();
                            if(response.getData()!=null){
                                // The reply is copied into a fresh list, so a reply without data
                                // still hands an empty list to the view.
                                list.addAll(response.getData().getList());
                            }
                            if(!isLoadMoreData){
                                videoPlay.refreshVideoList(list);
                            }else{
                                videoPlay.addMoreData(list);
                            }
                            if (videoPlay != null) {
                                // Playback is resumed after each successful list change.
                                videoPlay.onResume();
                            }
                        }else{
                            // A non-200 code only shows the server's message; a reply that parses
                            // to null is ignored.
                            ToastUtils.showToast(response.getMsg());
                        }
                    }
                } catch (Exception e) {
                    // Parse or update errors are logged, the page is stepped back and the user is told.
                    e.printStackTrace();
                    // For example, a failed load-more for page 3 puts page back to 2, so the next
                    // load-more asks for 3 again; a failed refresh leaves page as it is.
                    if (isLoadMoreData && page > 1) {
                        page--;
                    }
                    videoPlay.loadFailure();
                    ToastUtils.showToast("加载失败");
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlay.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlay.onResume();
    }

    @Override
    protected void setListener() {
        ((ImageView) findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_detail;
    }

    private class MyRefreshDataListener implements AlivcVideoListView.OnRefreshDataListener {

        @Override
        public void onRefresh() {
            isLoadMoreData = false;
            // A refresh starts over: page returns to 1, so the reply replaces the list from its
            // first page.
            mLastVideoId = -1;
            page=1;
            loadPlayList();
            Log.e("tag", "onRefresh");

        }

        @Override
        public void onLoadMore() {
            Log.e("tag", "onLoadMore");
            page++;
            isLoadMoreData = true;
            loadPlayList();
        }
    }
}
