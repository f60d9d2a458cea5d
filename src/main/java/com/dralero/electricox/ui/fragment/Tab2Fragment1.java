/*
 * Shows a paged video list filled from the focusmovie request, sent with the stored token and ten
 * items per page. The list view's refresh and load-more callbacks reset or advance the page
 * counter and then call loadPlayList. loadPlayList captures the page at request time and applies
 * the reply on the main thread only if that page is still the current one. Page 1 replaces the
 * list and later pages are appended; a failed later page is rolled back so the same page is
 * requested next time. start and stop forward resume and pause to the video view.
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
import com.dralero.electricox.bean.FocusBean;
import com.dralero.electricox.constant.net.AbsPostJsonStringCb;
import com.dralero.electricox.constant.net.ApiUtils;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.list.AlivcVideoDianNiuPlayView;

import java.util.ArrayList;
import java.util.List;

public class Tab2Fragment1 extends BaseFragment {
    @BindView(R.id.videoListView)
    AlivcVideoDianNiuPlayView videoPlay;
    @BindView(R.id.content)
    FrameLayout content;

    /**
     * Only logged by loadPlayList; the request itself is driven by page, and a refresh resets this
     * to -1.
     */
    private int mLastVideoId = -1;
    private boolean isLoadMoreData = false;
    /**
     * 1-based page of the latest request, read again by the response runnables to recognise stale
     * replies.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2_fragment1;
    }

    @Override
    protected void setListener() {

    }



    @Override
    public void initStatusBar(View contentView) {
        super.initStatusBar(contentView);
        // videoPlay must already be bound when this runs, or this call throws a
        // NullPointerException.
        videoPlay.setOnRefreshDataListener(new MyRefreshDataListener());
    }

    @Override
    protected void initData() {
        // The first load asks for the current page, normally 1, so its reply replaces whatever the
        // list holds.
        loadPlayList(mLastVideoId);
    }

    protected void initView() {
        ScreenUtils.getWidth(getActivity());
        ScreenUtils.getRealHeight(getActivity());
    }

    /**
     * Sets the page for the next loadPlayList; any reply still in flight for another page then
     * fails the reqPage == page check and is discarded.
     */
    public void setPage(int page) {
        this.page = page;
        isLoadMoreData = false;
    }


    /**
     * load playList
     *
     * @param lastVideoId the last videoId. if it is first time, it is -1.
     */
    public void loadPlayList(final int lastVideoId) {
        Log.d(TAG, "pageNo:" + lastVideoId);

        String token = SpUtils.getToken();

        // Example: page 3 is requested, the user refreshes so page becomes 1, and the page-3 reply
        // then fails 3 == 1 and leaves the list alone.
        final int reqPage = page;
        // The reply handling posts every view update to the main looper, so the views are only
        // touched on the UI thread, whatever thread the callback runs on.
        ApiUtils.getInstance().focusmovie(token, String.valueOf(reqPage), "10", new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s, String msg) {
                try {
                    FocusBean userBean = JsonUtils.parseByGson(s, FocusBean.class);
                    if (userBean != null) {
                        // Only code 200 counts as success; any other code empties the list on page
                        // 1 and undoes the increment on a later page.
                        if (userBean.getCode()==200){
                            // With no data object this list stays empty, so page 1 clears the view
                            // and a later page appends nothing.
                            final List videoList = new ArrayList<>();
                            if (userBean.getData() != null) {
                                videoList.addAll(userBean.getData().getList());
                            }
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    // videoPlay becomes null once the bindings are cleared, so a
                                    // reply that arrives late does nothing.
                                    if (videoPlay != null && reqPage == page) {

                                        // A result whose page no longer matches the current page
                                        // is dropped; otherwise page 1 replaces the list and a
                                        // later page is appended.
                                        if (reqPage == 1) {
                                            videoPlay.refreshVideoList(videoList);
                                        } else {
                                            videoPlay.addMoreData(videoList);
                                        }

                                    }

                                }
                            });
                        }else {
                            // A rejected first page shows an empty list instead of keeping the old
                            // rows.
                            if (reqPage==1){
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (videoPlay != null) {
                                            videoPlay.refreshVideoList(new ArrayList());
                                        }
                                    }
                                });
                            } else {
                                rollBackPage(reqPage);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Parse or list errors are printed, a failed later page is requested again
                    // next time, and the list keeps its current contents.
                    e.printStackTrace();
                    rollBackPage(reqPage);
                }
            }
            @Override
            public void onFinish() {
            }
        });

    }

    /**
     * Runs on the main thread and decrements page only if the failed page is above 1 and still
     * current, so a refresh that reset page to 1 in the meantime is kept; e.g. page 2 fails while
     * page is still 2, page returns to 1, and the next load-more asks for 2 again.
     */
    private void rollBackPage(final int reqPage) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (reqPage > 1 && page == reqPage) {
                    page--;
                }
                // The list asks for more again only after new rows or a failure.
                if (videoPlay != null) {
                    videoPlay.loadFailure();
                }
            }
        });
    }
    @Override
    public void onPause() {
        super.onPause();
        Log.e("tag","fragment1 onPause");
        // No null check here, so the view must still be bound when the fragment pauses.
        videoPlay.onPause();
    }

    @Override
    public void onDestroy() {
        // The player is released before the base class tears the fragment down.
        if (videoPlay != null) {
            videoPlay.onDestroy();
        }

        super.onDestroy();
    }
    /**
     * Refresh resets to page 1, while load-more increments page before the request, so
     * loadPlayList captures the new page as reqPage.
     */
    private class MyRefreshDataListener implements AlivcVideoListView.OnRefreshDataListener {

        @Override
        public void onRefresh() {
            isLoadMoreData = false;
            mLastVideoId = -1;
            page = 1;
            loadPlayList(mLastVideoId);
            Log.e("tag","onRefresh");
        }

        @Override
        public void onLoadMore() {
            Log.e("tag","onLoadMore");
            page++;
            isLoadMoreData = true;
            loadPlayList(mLastVideoId);
        }
    }

    /**
     * Resumes playback if the view is bound, and does nothing otherwise.
     */
    public void start() {
        Log.e("tag","Tab2Fragment1 start "+videoPlay);
        if (videoPlay != null) {
            videoPlay.onResume();
        }
    }

    public void stop() {
        Log.e("tag","Tab2Fragment1 stop "+videoPlay);
        if (videoPlay != null) {
            videoPlay.onPause();
        }
    }

    /**
     * Passes the id and flag to the view unchanged; the view must be bound.
     */
    public void refreshFlowStatus(String mVideoId, boolean mIsAddFlow) {
        videoPlay.refreshFlowStatus(mVideoId, mIsAddFlow);
    }
}
