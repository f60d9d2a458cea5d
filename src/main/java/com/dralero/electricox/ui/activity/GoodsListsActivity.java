package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dralero.electricox.R;
import com.dralero.electricox.adapter.FragmentAdapter;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.base.BaseFragment;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.ui.fragment.GoodsListsGoodsFragment;
import com.dralero.electricox.ui.fragment.GoodsListsShopFragment;
import com.dralero.electricox.widget.viewpager.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods of one second-level category, opened from the category tabs with second_cid, lat, lng and
 * city. Page 0 lists the goods (GoodsListsGoodsFragment), page 1 the shops selling that category
 * (GoodsListsShopFragment). The title icon switches the goods list between one column and a
 * two-column grid, so it is only shown on the goods page.
 */
public class GoodsListsActivity extends BaseActivity {

    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.tv_activity_goods_lists_goods)
    TextView tvActivityGoodsListsGoods;
    @BindView(R.id.tv_activity_goods_lists_shop)
    TextView tvActivityGoodsListsShop;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;

    private String second_cid;
    private String latitude;
    private String longitude;
    private String city;
    private List<BaseFragment> mFragmentList;
    /**
     * The goods fragment, registered through its setOnItemChangeListener.
     */
    private OnChangeItemListener onChangeItemListener;
    /**
     * True while the goods list is one column (icon_hp), false for the grid (icon_fp).
     */
    private boolean isChange = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_lists_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        ivTitleRight.setVisibility(View.VISIBLE);
        ivTitleRight.setImageResource(R.mipmap.icon_hp);
        tvActivityGoodsListsGoods.setSelected(true);
        tvActivityGoodsListsShop.setSelected(false);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        second_cid = intent.getStringExtra(ConstantHttp.SECOND_CID);
        latitude = intent.getStringExtra(ConstantHttp.LAT);
        longitude = intent.getStringExtra(ConstantHttp.LNG);
        city = intent.getStringExtra(ConstantHttp.CITY);

        // The goods fragment is page 0 and the shop fragment page 1; the tab handlers rely on it.
        mFragmentList = new ArrayList<>();
        GoodsListsGoodsFragment goodsFragment = GoodsListsGoodsFragment.newInstance();
        Bundle goodsBundle = new Bundle();
        goodsBundle.putString(ConstantHttp.SECOND_CID, second_cid);
        goodsBundle.putString(ConstantHttp.LAT, latitude);
        goodsBundle.putString(ConstantHttp.LNG, longitude);
        goodsFragment.setArguments(goodsBundle);
        goodsFragment.setOnItemChangeListener(this);
        mFragmentList.add(goodsFragment);

        GoodsListsShopFragment shopFragment = GoodsListsShopFragment.newInstance();
        Bundle shopBundle = new Bundle();
        shopBundle.putString(ConstantHttp.SECOND_CID, second_cid);
        shopBundle.putString(ConstantHttp.LAT, latitude);
        shopBundle.putString(ConstantHttp.LNG, longitude);
        shopBundle.putString(ConstantHttp.CITY, city);
        shopFragment.setArguments(shopBundle);
        // The third-level category picked in the goods page also scopes the shop page.
        goodsFragment.setOnGoodsThirdListener(shopFragment);
        mFragmentList.add(shopFragment);

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(1);
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void setListener() {
        ivTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 1 is the one-column list, 2 the two-column grid.
                isChange = !isChange;
                if (isChange) {
                    ivTitleRight.setImageResource(R.mipmap.icon_hp);
                } else {
                    ivTitleRight.setImageResource(R.mipmap.icon_fp);
                }
                if (onChangeItemListener != null) {
                    onChangeItemListener.onChangeItem(isChange ? 1 : 2);
                }
            }
        });
        tvActivityGoodsListsGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(0);
                tvActivityGoodsListsGoods.setSelected(true);
                tvActivityGoodsListsShop.setSelected(false);
                ivTitleRight.setVisibility(View.VISIBLE);
            }
        });
        tvActivityGoodsListsShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(1);
                tvActivityGoodsListsGoods.setSelected(false);
                tvActivityGoodsListsShop.setSelected(true);
                ivTitleRight.setVisibility(View.GONE);
            }
        });
    }

    public void setOnChangeItemListener(OnChangeItemListener onChangeItemListener) {
        this.onChangeItemListener = onChangeItemListener;
    }

    /**
     * Told the goods list layout when the title icon is tapped: 1 one column, 2 a two-column grid.
     */
    public interface OnChangeItemListener {
        void onChangeItem(int item);
    }
}
