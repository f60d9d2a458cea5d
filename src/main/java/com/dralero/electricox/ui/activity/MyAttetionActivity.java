/*
 * Shows a titled screen with two tabs, each backed by its own fragment inside a ViewPager2.
 * initData fills fragmentList, gives the pager an adapter over that list, and links tabs to pages
 * with TabLayoutMediator, taking each tab's label from titles by position. The two lists are
 * matched only by index, so their order and length must agree. Swiping is turned off, so pages
 * change only by tapping a tab.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.base.BaseFragment;
import com.dralero.electricox.ui.fragment.AttentionMyAttentionFragment;
import com.dralero.electricox.ui.fragment.AttentionMyAttentionUpdateFragment;

import java.util.ArrayList;
import java.util.List;

public class MyAttetionActivity extends BaseActivity {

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
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager2 viewpager;
    private List<BaseFragment> fragmentList = new ArrayList<>();
    /**
     * Tab labels, indexed in the same order as the fragments added in initData.
     */
    private String[] titles = new String[]{"最近关注", "最近更新"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的关注");
        setBackVisibily();
    }

    @Override
    protected void initData() {
        // The adapter hands out these exact instances from createFragment instead of building new
        // ones per position.
        fragmentList.add(AttentionMyAttentionFragment.newInstance());
        fragmentList.add(AttentionMyAttentionUpdateFragment.newInstance());
        viewpager.setAdapter(new FragmentStateAdapter(MyAttetionActivity.this) {
            @Override
            public int getItemCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }
        });
        // attach() creates one tab per adapter item; a position past the end of titles would throw
        // here.
        new TabLayoutMediator(tabLayout, viewpager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        tab.setText(titles[position]);
                    }
                }).attach();
        // Disabling user input stops swipe paging, so only tab taps switch pages.
        viewpager.setUserInputEnabled(false);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_attetion;
    }
}
