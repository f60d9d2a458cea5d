/*
 * Hosts two video feed pages in a pager switched by two title taps, and keeps playback in step
 * with the current page and with whether the tab is visible. initData builds both pages and opens
 * the second. changeTab, setUserVisibleHint and playCurrent share isVisibleToUser and the pager's
 * current item to start one page and stop the other. Follow-state events from EventBus go to both
 * pages; the subscription is registered in initData and unregistered in onDestroy.
 */
package com.dralero.electricox.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dralero.electricox.R;
import com.dralero.electricox.adapter.FragmentAdapter;
import com.dralero.electricox.base.BaseFragment;
import com.dralero.electricox.event.RefreshFlowStatus;
import com.dralero.electricox.event.RefreshFlowVideo;
import com.dralero.electricox.ui.fragment.Tab2Fragment1;
import com.dralero.electricox.ui.fragment.Tab2Fragment2;
import com.dralero.electricox.widget.viewpager.NoScrollViewPager;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频: the followed feed (page 0, 关注) and the recommended feed (page 1, 推荐, shown first). Only
 * the shown feed plays while this tab is visible; a follow or unfollow posted anywhere updates
 * both feeds.
 */
public class Tab2Fragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.vpVideo)
    NoScrollViewPager viewPager;
    @BindView(R.id.tvFocus)
    TextView tvFocus;
    @BindView(R.id.tvRecommend)
    TextView tvRecommend;

    private Tab2Fragment1 tab2Fragment1;
    private Tab2Fragment2 tab2Fragment2;
    /**
     * Last value given to setUserVisibleHint, false until then. If the hint came true before
     * initData, the early return in setUserVisibleHint skipped playback and changeTab(1) in
     * initData starts page 1; otherwise it only selects page 1.
     */
    private boolean isVisibleToUser;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_tab2;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        tab2Fragment1 = new Tab2Fragment1();
        tab2Fragment2 = new Tab2Fragment2();
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(tab2Fragment1);
        fragments.add(tab2Fragment2);
        viewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments));
        // A limit of 2 keeps both pages built, so start and stop can be called on either one at
        // any time.
        viewPager.setOffscreenPageLimit(fragments.size());
        changeTab(1);
    }

    @Override
    protected void setListener() {
        tvFocus.setOnClickListener(this);
        tvRecommend.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvFocus:
                changeTab(0);
                break;
            case R.id.tvRecommend:
                changeTab(1);
                break;
        }
    }

    /**
     * Shows the page, marks its title and, while this tab is visible, plays it and pauses the
     * other.
     */
    private void changeTab(int position) {
        viewPager.setCurrentItem(position);
        // The chosen title is drawn in opaque white and the other in translucent white.
        tvFocus.setTextColor(position == 0 ? Color.parseColor("#FFFFFF") : Color.parseColor("#99FFFFFF"));
        tvRecommend.setTextColor(position == 1 ? Color.parseColor("#FFFFFF") : Color.parseColor("#99FFFFFF"));
        if (isVisibleToUser) {
            playCurrent();
        }
    }

    private void playCurrent() {
        // The other page is stopped before the shown one starts, so two feeds never play at once.
        if (viewPager.getCurrentItem() == 0) {
            tab2Fragment2.stop();
            tab2Fragment1.start();
        } else {
            tab2Fragment1.stop();
            tab2Fragment2.start();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Called before the views exist too, when the pages are not made yet.
        if (tab2Fragment1 == null) {
            return;
        }
        if (isVisibleToUser) {
            playCurrent();
        } else {
            // When hidden, both pages stop, whichever was current.
            tab2Fragment1.stop();
            tab2Fragment2.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber
    public void onRefreshFlowStatus(RefreshFlowStatus status) {
        // Each page gets the user id and the new follow state, so a change made in one feed shows
        // in the other.
        tab2Fragment1.refreshFlowStatus(status.getUid(), status.isFlow());
        tab2Fragment2.refreshFlowStatus(status.getUid(), status.isFlow());
    }

    @Subscriber
    public void onRefreshFlowVideo(RefreshFlowVideo video) {
        // RefreshFlowVideo carries the same uid and isFlow pair and is handled the same way.
        tab2Fragment1.refreshFlowStatus(video.getUid(), video.isFlow());
        tab2Fragment2.refreshFlowStatus(video.getUid(), video.isFlow());
    }
}
