/*
 * Wraps a RecyclerView built in code; a horizontal LinearLayoutManager with a PagerSnapHelper
 * makes it stop on whole items. When a scroll settles, the scroll listener asks the snap helper
 * which view is aligned and reports that item's adapter position through setCurrent. setCurrent
 * skips repeats of the last reported position.
 */
package com.dralero.electricox.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal pager of cards: a RecyclerView that snaps one item at a time. The item that is
 * current once scrolling stops is reported to the position listener.
 */
public class BannerLayout extends FrameLayout {

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnCurrentPositionListener onCurrentPositionListener;
    /**
     * Last position reported; NO_POSITION means none yet, so the next setCurrent always reports.
     */
    private int currentPosition = RecyclerView.NO_POSITION;

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                // Only a settled scroll is reported, not the positions passed during a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = snapHelper.findSnapView(layoutManager);
                    if (snapView != null) {
                        setCurrent(layoutManager.getPosition(snapView));
                    }
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the adapter's items from the first one, which becomes the current position.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        // Cleared so a new adapter reports position 0 even if the old one also had 0 as current. A
        // listener registered after this call does not get that first report.
        currentPosition = RecyclerView.NO_POSITION;
        if (adapter.getItemCount() > 0) {
            setCurrent(0);
        }
    }

    public void setOnCurrentPositionListener(OnCurrentPositionListener listener) {
        this.onCurrentPositionListener = listener;
    }

    /**
     * Calls the listener only when the position differs from the one last stored.
     */
    private void setCurrent(int position) {
        if (position != currentPosition) {
            currentPosition = position;
            if (onCurrentPositionListener != null) {
                onCurrentPositionListener.currentPosition(position);
            }
        }
    }

    public interface OnCurrentPositionListener {
        void currentPosition(int position);
    }
}
