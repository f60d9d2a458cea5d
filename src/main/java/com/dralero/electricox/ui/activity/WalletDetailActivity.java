/*
 * Gives BaseActivity its layout through getLayoutId, adds the back button and title after the base
 * onCreate, and in initData puts the three record pages into the pager and links the tab strip to
 * it.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dralero.electricox.R;
import com.dralero.electricox.adapter.FragmentAdapter;
import com.dralero.electricox.base.BaseFragment;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.ui.fragment.WalletDetailFragment1;
import com.dralero.electricox.ui.fragment.WalletDetailFragment2;
import com.dralero.electricox.ui.fragment.WalletDetailFragment3;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额明细: the wallet records in three tabs, one per wallet_deatil flag (0, 1, 2). The pages load
 * when first shown, from the visibility hint the ViewPager's FragmentAdapter gives them.
 */
public class WalletDetailActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<BaseFragment> fragmentList = new ArrayList<>();
    /**
     * Same order as fragmentList: flag 0, 1 and 2.
     */
    private String[] titles = new String[]{"全部", "收入", "支出"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("余额明细");
    }

    @Override
    protected void initData() {
        fragmentList.add(new WalletDetailFragment1());
        fragmentList.add(new WalletDetailFragment2());
        fragmentList.add(new WalletDetailFragment3());
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragmentList, titles));
        // With three pages, a limit of 3 keeps every page alive, so none is destroyed and rebuilt
        // on a tab switch; all three are created together, which is why each waits for its
        // visibility hint before loading.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        // Must follow setAdapter, because the tabs are built from the pager's adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void setListener() {

    }
}
