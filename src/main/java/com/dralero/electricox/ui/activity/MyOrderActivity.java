/*
 * Shows the user's orders in five tabs: all, awaiting payment, awaiting shipment, awaiting receipt
 * and completed. initData reads the starting tab from the intent, builds one fragment per status
 * in the same order as the title array and passes both to initViewPage. There, a ViewPager2 serves
 * the fragments and TabLayoutMediator creates and labels a tab for each page from title. The pager
 * opens on the requested tab with swiping turned off, so pages change only through the tabs.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.ui.fragment.MyOrderFragment1;
import com.dralero.electricox.ui.fragment.MyOrderFragment2;
import com.dralero.electricox.ui.fragment.MyOrderFragment3;
import com.dralero.electricox.ui.fragment.MyOrderFragment4;
import com.dralero.electricox.ui.fragment.MyOrderFragment5;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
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
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;

    /**
     * Tab labels by position; their order must match the fragment list built in initData.
     */
    private String title[] = {"全部", "待付款", "待发货", "待收货", "已完成"};

    /**
     * Index of the tab to open on, read from the "type" extra; it is -1 when the caller passed
     * none.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("我的订单");
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", -1);
        // Clears any existing tabs; TabLayoutMediator adds one tab per adapter page when it is
        // attached.
        tabLayout.removeAllTabs();
        List<Fragment> fragmentList = new ArrayList<>();
        // The fragment order here sets which page each tab shows, so it must stay in step with
        // title.
        fragmentList.add(new MyOrderFragment1());
        fragmentList.add(new MyOrderFragment2());
        fragmentList.add(new MyOrderFragment3());
        fragmentList.add(new MyOrderFragment4());
        fragmentList.add(new MyOrderFragment5());
        List<String> arr = new ArrayList<>();
        arr.add("全部");
        arr.add("待付款");
        arr.add("待发货");
        arr.add("待收货");
        arr.add("已完成");
        initViewPage(fragmentList, title);
    }

    @Override
    protected void setListener() {
    }

    private void initTabLayout(List<String> arr) {
        for (int i = 0; i < arr.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.view_tab);
            TextView tab_name = (TextView) tab.getCustomView().findViewById(R.id.tab);
            tab_name.setText(arr.get(i));
            if (i == type) {
                tab_name.setTextColor(getResources().getColor(R.color.color_fd7903));
                tab_name.setTextSize(15);
            } else {
                tab_name.setTextColor(getResources().getColor(R.color.color_666666));
                tab_name.setTextSize(15);
            }
        }
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            //选中Tab的逻辑
            if (tab.getCustomView() == null) {
                return;
            }
            TextView tab_name = (TextView) tab.getCustomView().findViewById(R.id.tab);
            tab_name.setTextSize(15);
            tab_name.setTextColor(getResources().getColor(R.color.color_fd7903));
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            //未选中Tab的逻辑
            if (tab.getCustomView() == null) {
                return;
            }
            TextView tab_name = (TextView) tab.getCustomView().findViewById(R.id.tab);
            tab_name.setTextSize(15);
            tab_name.setTextColor(getResources().getColor(R.color.color_666666));
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            //重复选中Tab的逻辑
        }
    };

    private void initViewPage(List<Fragment> fragmentList, String[] title) {
        // Hands out the fragment instances made in initData by position, so the size of the list
        // sets the page count.
        viewPager.setAdapter(new FragmentStateAdapter(MyOrderActivity.this) {
            @Override
            public int getItemCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }
        });

        //TabLayoutMediator 用于将TabLayout与ViewPager2联动起来
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // The position indexes title directly, so title needs at least as many entries as
                // there are fragments.
                tab.setText(title[position]); //设置每个Tab的标题
            }
        }).attach();
        // Runs after the mediator is attached, so switching to the requested page also selects the
        // matching tab.
        viewPager.setCurrentItem(type);
        // Keeps one page on each side of the current one built and attached.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setUserInputEnabled(false); /// 设置 viewpage 是否可滑动
    }
}
