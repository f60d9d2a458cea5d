/*
 * Plain stand-in for Aliyun's AlivcVideoListView (a short-video list player that can't be had
 * here), written for this app's callers.
 */
package com.aliyun.apsara.alivclittlevideo.view.video.videolist;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.source.StsInfo;

import java.util.List;

/**
 * Shows the adapter's items one page at a time in a vertical RecyclerView that snaps like a
 * ViewPager. Nothing is rendered: "playing" is only a state of the current page. A tap on the
 * current page pauses it (its play icon shows) or resumes it; setOnBackground pauses and resumes
 * it from outside. Starting a page reports loading begin and end at once.
 * <p>
 * A downward pull at the top of the list asks for a refresh; reaching one of the last two pages
 * asks for more data, once until new data or loadFailure arrives.
 */
public class AlivcVideoListView extends FrameLayout {

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final int pullDistance;

    private BaseVideoListAdapter adapter;
    private OnRefreshDataListener onRefreshDataListener;
    private IPlayer.OnLoadingStatusListener loadingListener;
    private int playerCount;

    private int currentPosition = -1;
    private boolean isOnBackground;
    private boolean isPausedByUser;
    private boolean isPlaying;
    private boolean isLoadingMore;
    private float downY;

    public AlivcVideoListView(Context context) {
        super(context);
        pullDistance = (int) (80 * context.getResources().getDisplayMetrics().density);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                View snapView = snapHelper.findSnapView(layoutManager);
                if (snapView == null) {
                    return;
                }
                int position = layoutManager.getPosition(snapView);
                if (position != currentPosition) {
                    selectPage(position);
                    checkLoadMore();
                }
            }
        });
        // Only watches the touches; children keep their own clicks.
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
                if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    downY = e.getY();
                } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (!recyclerView.canScrollVertically(-1) && e.getY() - downY > pullDistance
                            && onRefreshDataListener != null) {
                        onRefreshDataListener.onRefresh();
                    }
                }
                return false;
            }
        });
        // A tap on the page itself (not on one of its buttons) pauses or resumes it.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(v);
                        if (holder != null && holder.getAdapterPosition() == currentPosition) {
                            isPausedByUser = !isPausedByUser;
                            updatePlayState();
                        }
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                view.setOnClickListener(null);
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(BaseVideoListAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    /**
     * Kept as given; the stand-in has no players to pool.
     */
    public void setPlayerCount(int count) {
        this.playerCount = count;
    }

    public void setOnRefreshDataListener(OnRefreshDataListener listener) {
        this.onRefreshDataListener = listener;
    }

    public void setLoadingListener(IPlayer.OnLoadingStatusListener listener) {
        this.loadingListener = listener;
    }

    public void refreshData(List<IVideoSourceModel> data) {
        refreshData(data, 0);
    }

    /**
     * Replaces the items and makes the item at position the current page.
     */
    @SuppressWarnings("unchecked")
    public void refreshData(List<IVideoSourceModel> data, int position) {
        isLoadingMore = false;
        adapter.setData(data);
        currentPosition = -1;
        isPlaying = false;
        if (position < data.size()) {
            recyclerView.scrollToPosition(position);
            final int target = position;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    selectPage(target);
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    public void addMoreData(List<IVideoSourceModel> data) {
        isLoadingMore = false;
        adapter.addMoreData(data);
    }

    public void loadFailure() {
        isLoadingMore = false;
    }

    /**
     * true pauses the current page, false resumes it unless the user paused it.
     */
    public void setOnBackground(boolean isOnBackground) {
        this.isOnBackground = isOnBackground;
        updatePlayState();
    }

    /**
     * The UUID of the current page's item, or null when there is none.
     */
    public String getCurrentUid() {
        if (adapter == null || currentPosition < 0 || currentPosition >= adapter.getItemCount()) {
            return null;
        }
        return ((IVideoSourceModel) adapter.getDataList().get(currentPosition)).getUUID();
    }

    /**
     * Makes the item with the given UUID the current page. The credentials are only for STS
     * sources, which can't be played here.
     */
    public void moveTo(String uid, StsInfo stsInfo) {
        List<?> items = adapter.getDataList();
        for (int i = 0; i < items.size(); i++) {
            if (uid.equals(((IVideoSourceModel) items.get(i)).getUUID())) {
                recyclerView.scrollToPosition(i);
                final int target = i;
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        selectPage(target);
                    }
                });
                return;
            }
        }
    }

    private void selectPage(int position) {
        currentPosition = position;
        isPausedByUser = false;
        isPlaying = false;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            showPlayIcon(holder, false);
        }
        updatePlayState();
    }

    /**
     * The current page plays when it is neither in the background nor paused by the user.
     */
    private void updatePlayState() {
        if (currentPosition < 0) {
            return;
        }
        boolean play = !isOnBackground && !isPausedByUser;
        if (play && !isPlaying && loadingListener != null) {
            loadingListener.onLoadingBegin();
            loadingListener.onLoadingEnd();
        }
        isPlaying = play;
        showPlayIcon(recyclerView.findViewHolderForAdapterPosition(currentPosition), isPausedByUser);
    }

    private void showPlayIcon(RecyclerView.ViewHolder holder, boolean show) {
        if (holder instanceof BaseVideoListAdapter.BaseHolder) {
            ImageView playIcon = ((BaseVideoListAdapter.BaseHolder) holder).getPlayIcon();
            if (playIcon != null) {
                playIcon.setVisibility(show ? VISIBLE : GONE);
            }
        }
    }

    private void checkLoadMore() {
        if (!isLoadingMore && currentPosition >= adapter.getItemCount() - 2
                && onRefreshDataListener != null) {
            isLoadingMore = true;
            onRefreshDataListener.onLoadMore();
        }
    }

    /**
     * Asked for the first page again (pull at the top) and for the next page (near the end).
     */
    public interface OnRefreshDataListener {
        void onRefresh();

        void onLoadMore();
    }
}
