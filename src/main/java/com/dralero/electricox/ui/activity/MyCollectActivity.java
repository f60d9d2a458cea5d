package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dralero.electricox.R;
import com.dralero.electricox.adapter.FragmentAdapter;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.base.BaseFragment;
import com.dralero.electricox.ui.fragment.MyCollectFragment1;
import com.dralero.electricox.ui.fragment.MyCollectFragment2;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏: collected courses (tab 0) and goods (tab 1). The title bar's 编辑/完成 button toggles
 * the shown tab's edit mode with an "EDITTEXT" broadcast and 清空 asks the shown tab to empty the
 * collection with a "CLEARN" broadcast; both carry the tab index as the "positionType" extra,
 * which each fragment checks against its own.
 */
public class MyCollectActivity extends BaseActivity {

    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.tvClear)
    TextView tvClear;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<BaseFragment> fragmentList = new ArrayList<>();
    /**
     * Same order as fragmentList; the index is also the positionType sent to the fragments.
     */
    private String[] titles = new String[]{"课程", "商品"};
    private boolean isEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("我的收藏");
    }

    @Override
    protected void initData() {
        fragmentList.add(new MyCollectFragment1());
        fragmentList.add(new MyCollectFragment2());
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragmentList, titles));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void setListener() {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Leaving a tab in edit mode ends it there, so the button starts as 编辑 again.
                if (isEdit) {
                    sendEdit(1 - position, false);
                }
            }
        });
    }

    @OnClick({R.id.tvTitleRight, R.id.tvClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvTitleRight:
                sendEdit(viewPager.getCurrentItem(), !isEdit);
                break;
            case R.id.tvClear:
                Intent intent = new Intent("CLEARN");
                intent.putExtra("positionType", String.valueOf(viewPager.getCurrentItem()));
                sendBroadcast(intent);
                break;
        }
    }

    /**
     * Turns edit mode on or off for the tab at position and shows the matching button text.
     */
    private void sendEdit(int position, boolean editClick) {
        isEdit = editClick;
        tvTitleRight.setText(editClick ? "完成" : "编辑");
        Intent intent = new Intent("EDITTEXT");
        intent.putExtra("positionType", String.valueOf(position));
        intent.putExtra("editClick", editClick);
        sendBroadcast(intent);
    }
}
