/*
 * Shows a paged list of recommended videos requested with the stored token, ten items per page.
 * Nothing is fetched until start is first called; that call marks the first load, requests
 * autoplay and calls initData. The first page-1 reply then fills the list, hides the progress
 * overlay and resumes playback. Refresh and load-more reset or advance the page, page 1 replaces
 * the list and later pages append. A non-200 reply on a later page rolls the counter back, and
 * every non-200 reply shows the server message as a toast.
 */
package com.dralero.electricox.ui.fragment;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.aliyun.apsara.alivclittlevideo.view.video.videolist.AlivcVideoListView;
import com.aliyun.svideo.common.utils.ScreenUtils;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseFragment;
import com.dralero.electricox.bean.RecommendMovieResponse;
import com.dralero.electricox.constant.net.AbsPostJsonStringCb;
import com.dralero.electricox.constant.net.ApiUtils;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.list.AlivcVideoDianNiuPlayView;

import java.util.ArrayList;
import java.util.List;

public class Tab2Fragment2 extends BaseFragment {
    @BindView(R.id.videoListView2)
    AlivcVideoDianNiuPlayView videoPlay;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.progressLayout)
    FrameLayout progressLayout;

    private int mLastVideoId = -1;
    private boolean isLoadMoreData = false;
    /**
     * 1-based page of the latest request; compared with requestPage only on the failure path.
     */
    private int page = 1;
    /**
     * Stays false until the first start, and while false initData makes no request.
     */
    private boolean isFirstLoad = false;
    /**
     * Set by the first start and cleared by the next successful page-1 reply, so the progress
     * overlay is hidden and playback auto-resumed only once.
     */
    private boolean autoPlay = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2_fragment2;
    }

    @Override
    protected void setListener() {

    }


    @Override
    public void initStatusBar(View contentView) {
        super.initStatusBar(contentView);
        // videoPlay must be bound before this call, or it throws a NullPointerException.
        videoPlay.setOnRefreshDataListener(new MyRefreshDataListener());
    }

    @Override
    protected void initData() {
        // Any call made before start has set isFirstLoad returns here, so the tab makes no request
        // until it has been started.
        if (!isFirstLoad) {
            return;
        }
        loadPlayList(mLastVideoId);

    }

    protected void initView() {
        ScreenUtils.getWidth(getActivity());
        ScreenUtils.getRealHeight(getActivity());
    }

    /**
     * load playList
     *
     * @param lastVideoId the last videoId. if it is first time, it is -1.
     */
    public void loadPlayList(final int lastVideoId) {
        Log.d(TAG, "pageNo:" + lastVideoId);

        String token = SpUtils.getToken();
        // Captured so the reply, which may arrive after refresh or load-more have changed page,
        // knows which page it answers.
        final int requestPage = page;

        // Sends page, which still equals requestPage here because nothing runs between the two
        // reads.
        ApiUtils.getInstance().recommovie(token, String.valueOf(page), "10", new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s, String msg) {
                Log.e("recommovie", "recommovie:" + s);
                try {
                    RecommendMovieResponse movieResponse = JsonUtils.parseByGson(s, RecommendMovieResponse.class);
                    if (movieResponse != null) {
                        Log.e("recommovie", "recommovie:" + movieResponse.getCode());
                        // Code 200 is the only success; the list is appended or replaced only on
                        // this branch.
                        if (movieResponse.getCode() == 200) {
                            final List videoList = new ArrayList<>();
                            if (movieResponse.getData() != null) {
                                videoList.addAll(movieResponse.getData().getList());
                            }
                            Log.e("recommovie", "recommovie:" + videoList.size());
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    // videoPlay is null once the bindings are cleared, so a late
                                    // reply is ignored.
                                    if (videoPlay == null) {
                                        return;
                                    }
                                    if (requestPage == 1) {
                                        Log.e("tag", "请求完数据 加载if");
                                        videoPlay.refreshVideoList(videoList);
                                        // True only for the load started by the first start, so
                                        // later refreshes do not touch the overlay or playback.
                                        if (autoPlay) {
                                            autoPlay = false;
                                            progressLayout.setVisibility(View.GONE);
                                            videoPlay.onResume();
                                        }
                                    } else {
                                        Log.e("tag", "请求完数据 加载else");
                                        videoPlay.addMoreData(videoList);
                                    }
                                }
                            });

                        } else {
                            // Any code other than 200 ends here, on the main thread, because it
                            // touches views and shows a toast.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    // A rejected page 1 empties the list; a later page is undone
                                    // only if it is still the current page.
                                    if (requestPage == 1 && videoPlay != null) {
                                        videoPlay.refreshVideoList(new ArrayList());
                                    } else if (videoPlay != null && page == requestPage) {
                                        // A failed later page is asked for again next time.
                                        page--;
                                        videoPlay.loadFailure();
                                    }
                                    // Shown for every non-200 reply, page 1 included, using the
                                    // message parsed from that reply.
                                    ToastUtils.showToast(movieResponse.getMsg());
                                }
                            });

                        }

                    }
                } catch (Exception e) {
                    // Parse or list errors are only logged; the list and page stay as they were.
                    Log.e("recommovie", "size:" + e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
            }
        });

    }

    /**
     * Sets the page that the next loadPlayList requests.
     */
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void onPause() {
        super.onPause();
        // No null check, so the view must still be bound when the fragment pauses.
        videoPlay.onPause();
    }
    public void refreshFlowStatus(String mVideoId, boolean mIsAddFlow) {
        // Passes the id and flag to the view unchanged, and is skipped after the bindings are
        // cleared.
        if (videoPlay!=null){
            videoPlay.refreshFlowStatus(mVideoId, mIsAddFlow);
        }
    }
    @Override
    public void onDestroy() {
        if (videoPlay != null) {
            // The player is released before the base class tears the fragment down.
            videoPlay.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Refresh resets to page 1, while load-more increments page before loadPlayList captures it as
     * requestPage.
     */
    private class MyRefreshDataListener implements AlivcVideoListView.OnRefreshDataListener {

        @Override
        public void onRefresh() {
            isLoadMoreData = false;
            mLastVideoId = -1;
            page = 1;
            loadPlayList(mLastVideoId);
            Log.e("tag", "onRefresh");
        }

        @Override
        public void onLoadMore() {
            Log.e("tag", "onLoadMore");
            page++;
            isLoadMoreData = true;
            loadPlayList(mLastVideoId);
        }
    }

    /**
     * The posted block runs on the UI thread after work already queued on the view; the first
     * start triggers the initial load, and later ones only resume playback.
     */
    public void start() {
        Log.e("tag", "Tab2Fragment2 start ");
        if (videoPlay != null) {
            videoPlay.post(new Runnable() {
                @Override
                public void run() {
                    if (!isFirstLoad) {
                        isFirstLoad = true;
                        autoPlay = true;
                        initData();
                    } else {
                        videoPlay.onResume();
                    }

                }
            });

        }
    }

    /**
     * The posted block checks videoPlay again, because the bindings may be cleared before it runs.
     */
    public void stop() {
        Log.e("tag", "Tab2Fragment2 stop");
        if (videoPlay != null) {
            videoPlay.post(new Runnable() {
                @Override
                public void run() {
                    if (videoPlay != null) {
                        videoPlay.onPause();
                    }
                }
            });

        }

    }
}
