/*
 * Shows the shop's orders in five tabbed pages, each backed by a fragment kept in a field so that
 * reloadData can call it with the current search text and date filter. initData builds the
 * fragments and titles, initViewPage attaches them to the pager, and initTabLayout builds custom
 * tab views whose selection moves the pager and triggers a reload. The search screen returns a
 * keyword through onActivityResult, and the date picker sets a day string; both end in a reload of
 * the page shown. Each onResume fetches per-status order counts and shows them as badges on every
 * tab except the first.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.ShopCenterOrderManagerOrderNumBean;
import com.dralero.electricox.ui.fragment.OrderMangerFragment1;
import com.dralero.electricox.ui.fragment.OrderMangerFragment2;
import com.dralero.electricox.ui.fragment.OrderMangerFragment3;
import com.dralero.electricox.ui.fragment.OrderMangerFragment4;
import com.dralero.electricox.ui.fragment.OrderMangerFragment5;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.sp.SpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 作用:订单管理
 */
public class ShopCenterOrderManagerActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    /**
     * Index of the tab and page selected at start. Nothing here changes it, so the first tab is
     * shown first.
     */
    private int type = 0;
    TimePickerView pvCustomTime;
    OrderMangerFragment1 fragment1 = null;
    OrderMangerFragment2 fragment2 = null;
    OrderMangerFragment3 fragment3 = null;
    OrderMangerFragment4 fragment4 = null;
    OrderMangerFragment5 fragment5 = null;
    /**
     * Filter values passed to whichever fragment reloadData picks. An empty string means that
     * filter is not applied.
     */
    String search = "";
    String time = "";
    /**
     * Toggle read on each tab selection. When true, both filters are wiped before the reload. When
     * false, it is only set to true. So the first tab change after a search or date pick keeps the
     * filter, and the next change clears it.
     */
    boolean clearSearchTime = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("订单管理");
    }

    @Override
    protected void initData() {
        tabLayout.removeAllTabs();
        // The fragments are kept in fields as well as in this list because reloadData calls them
        // directly by page index. List order must therefore match the title order and the cases in
        // reloadData.
        List<Fragment> fragmentList = new ArrayList<>();
        fragment1 = new OrderMangerFragment1();
        fragment2 = new OrderMangerFragment2();
        fragment3 = new OrderMangerFragment3();
        fragment4 = new OrderMangerFragment4();
        fragment5 = new OrderMangerFragment5();
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        fragmentList.add(fragment4);
        fragmentList.add(fragment5);

        List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("已完成");
        titles.add("售后/退款");
        initViewPage(fragmentList, titles);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_center_order_manager;
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.calendar, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search:
                // onActivityResult checks the result code, not this request code; the search
                // screen sets its result code to 2020 as well.
                startActivityForResult(new Intent(mContext, ShopCenterOrderManagerSearchActivity.class), 2020);
                break;
            case R.id.calendar:
                showSelectTimeDialog1();
                break;
        }
    }

    /**
     * The adapter hands out the prebuilt instances by position instead of creating new ones, so
     * the fields used by reloadData are the fragments actually on screen.
     */
    private void initViewPage(List<Fragment> fragment, List<String> titles) {
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return fragment.size();
            }

            @Override
            public Fragment createFragment(int position) {
                return fragment.get(position);
            }
        });

        initTabLayout(titles);
        tabLayout.setTabTextColors(Color.parseColor("#666666"), Color.parseColor("#fd7903"));
        // Selects the start tab again after the tabs are rebuilt, and moves the pager to match it.
        TabLayout.Tab tabAt = tabLayout.getTabAt(type);
        tabLayout.selectTab(tabAt);
        viewPager.setCurrentItem(type);
        // An offscreen limit of 1 keeps neighbouring pages alive. Swiping is turned off, so page
        // changes come only from tab selection.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setUserInputEnabled(false);
    }

    /**
     * Each tab uses the custom layout view_tab1: its text view carries the title, and its badge
     * frame starts hidden until requestOrderNum fills it.
     */
    private void initTabLayout(List<String> titles) {
        tabLayout.removeAllTabs();
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.view_tab1);
            FrameLayout order_num_fl = tab.getCustomView().findViewById(R.id.order_num_fl);
            TextView textView =  tab.getCustomView().findViewById(R.id.tab);
            textView.setText(titles.get(i));
            tabLayout.addTab(tab);
            // The selection listener is added only after this loop, so selecting the start tab
            // here fires no reload.
            if (i == type) {
                tabLayout.selectTab(tab);
                viewPager.setCurrentItem(type);
                textView.setTextColor(getResources().getColor(R.color.color_fd7903));
            } else {
                textView.setTextColor(getResources().getColor(R.color.color_666666));
            }
            order_num_fl.setVisibility(View.GONE);
            textView.setTextSize(15);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView viewById = tab.getCustomView().findViewById(R.id.tab);
                viewById.setTextColor(0xfffd7903);
                viewPager.setCurrentItem(tab.getPosition());
                // Example: after a date pick sets the toggle to true, the next tab tap clears
                // search and time and sets it to false. The tap after that keeps the empty filters
                // and sets it back to true.
                if (clearSearchTime) {
                    search = "";
                    time = "";
                    clearSearchTime = false;
                } else {
                    clearSearchTime = true;
                }

                // The reload is posted to run 200 ms later on the current thread's looper. It uses
                // whichever page is current at that moment.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        reloadData();
                    }
                }, 200);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView viewById = tab.getCustomView().findViewById(R.id.tab);
                viewById.setTextColor(0xff666666);
            }

            // Reselecting the current tab applies the same toggle but reloads at once, because the
            // page does not change.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (clearSearchTime) {
                    search = "";
                    time = "";
                    clearSearchTime = false;
                } else {
                    clearSearchTime = true;
                }
                reloadData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts refresh on every resume, including the return from the search screen. Exceptions
        // raised while building the request are printed, not rethrown.
        try {
            requestOrderNum();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the saved token. On code 200, tab i (starting at 1) takes entry i - 1 of the returned
     * data. The data is read in tab order after "全部", and the first tab never gets a badge.
     */
    private void requestOrderNum() throws Exception {
        PostRequest<ShopCenterOrderManagerOrderNumBean> request = OkGo.<ShopCenterOrderManagerOrderNumBean>post("https://api.example/api/store/order_status_list").tag(this)
                .params("token", SpUtils.getToken());
        request.execute(new JsonCallBack<ShopCenterOrderManagerOrderNumBean>(ShopCenterOrderManagerOrderNumBean.class) {
            @Override
            public void onSuccess(Response<ShopCenterOrderManagerOrderNumBean> response) {
                if (response.body().getCode() == 200) {
                    for (int i = 1; i < tabLayout.getTabCount(); i++) {
                        TabLayout.Tab tabAt = tabLayout.getTabAt(i);
                        FrameLayout order_num_fl = tabAt.getCustomView().findViewById(R.id.order_num_fl);
                        TextView order_num = tabAt.getCustomView().findViewById(R.id.order_num);
                        // The count becomes text. A value of 0 hides the badge; for example, 3
                        // shows "3" in a visible badge.
                        String num = response.body().getData().get(i - 1).getNum() + "";
                        if (num.equals("0")) {
                            order_num_fl.setVisibility(View.GONE);
                        } else {
                            order_num_fl.setVisibility(View.VISIBLE);
                            order_num.setText(num);
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds a day-only picker showing year, month and day columns. It ranges from 1 January 2010
     * to now and opens on today. A new picker is built on every calendar tap.
     */
    private void showSelectTimeDialog1() {
        //因为系统 Calendar的月份 是从0-11的,所以 如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(2010, 0, 1);

        // A confirmed date becomes "yyyy-MM-dd" text in time. The toggle is set to true so that
        // the next tab selection clears both filters; then the current page reloads with the date.
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                time = format.format(date);
                clearSearchTime = true;
                reloadData();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own buttons. Finish calls returnData,
                        // which runs onTimeSelect, before dismissing. Cancel only dismisses.
                        // pvCustomTime is already assigned by the time either button can be
                        // tapped.
                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView iv_cancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(15)
                .setTitleSize(16)
                .setTitleText("选择时间")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#FD7903"))
                .setCancelColor(Color.parseColor("#999999"))
                .setTitleBgColor(0xFFFFFFFF)
                .setBgColor(0xFFFFFFFF)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)//是否显示为对话框样式
                .setGravity(Gravity.CENTER)
                .build();
        pvCustomTime.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null result with code 2020 is handled. The search screen sends an empty
        // search on back navigation, which clears the keyword.
        if (data != null) {
            if (resultCode == 2020) {
                // With the toggle set to false, selecting tab 0 either fires onTabSelected or, if
                // tab 0 is already current, onTabReselected. Both flip the toggle to true and keep
                // the new search, so the reload uses it along with any date already set.
                clearSearchTime = false;
                search = data.getStringExtra("search");
                TabLayout.Tab tabAt = tabLayout.getTabAt(0);
                tabLayout.selectTab(tabAt);
                viewPager.setCurrentItem(0);
            }
        }
    }

    /**
     * Maps the current page index to its fragment. Any index other than 1 to 4, including 0, goes
     * to fragment1.
     */
    private void reloadData() {
        switch (viewPager.getCurrentItem()) {
            case 1:
                fragment2.reloadData(search, time);
                break;
            case 2:
                fragment3.reloadData(search, time);
                break;
            case 3:
                fragment4.reloadData(search, time);
                break;
            case 4:
                fragment5.reloadData(search, time);
                break;
            default:
                fragment1.reloadData(search, time);
                break;
        }
    }
}
