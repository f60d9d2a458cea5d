/*
 * Hosts two pages in a NoScrollViewPager, with the ShopCenterGoodsManagerSellOnFragment page at
 * index 0 and the SellOff page at index 1, and switches between them from two title tabs whose
 * colours mark the selected one. Each page fragment may register a key listener, and
 * dispatchKeyEvent routes the Enter key to the listener of the current page. The remaining buttons
 * open the specification manager or the goods-add screen. initData must run before any tab click,
 * because the click handler calls refresh on the fragments that initFragment creates.
 */
package com.dralero.electricox.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.dralero.electricox.R;
import com.dralero.electricox.adapter.FragmentAdapter;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.base.BaseFragment;
import com.dralero.electricox.callback.CheckListener;
import com.dralero.electricox.ui.ShopCenterGoodsManagerSellOffFragment;
import com.dralero.electricox.ui.ShopCenterGoodsManagerSellOnFragment;
import com.dralero.electricox.util.AppUtil;
import com.dralero.electricox.util.ViewUtils;
import com.dralero.electricox.widget.viewpager.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class ShopCenterGoodsManagerActivity extends BaseActivity implements CheckListener{

    @BindView(R.id.tvTitle_a)
    TextView tvTitleA;
    @BindView(R.id.tvTitle_b)
    TextView tvTitleB;
    @BindView(R.id.type_manager)
    RoundTextView typeManager;
    @BindView(R.id.add_goods)
    RoundTextView addGoods;
    @BindView(R.id.empty_no)
    LinearLayout emptyNo;
    @BindView(R.id.add_goods_go_text)
    TextView addGoodsGoText;
    @BindView(R.id.add_goods_go)
    RoundTextView addGoodsGo;
    @BindView(R.id.empty_yes)
    LinearLayout emptyYes;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    ShopCenterGoodsManagerSellOnFragment sellOnFragment;
    ShopCenterGoodsManagerSellOffFragment sellOffFragment;
    /**
     * The order of this list sets the pager position of each fragment, and dispatchKeyEvent and
     * onViewClicked both test those positions.
     */
    List<BaseFragment> fragments = new ArrayList<>();


    private FragmentKeyEventOnListener fragmentKeyEventOnListener;
    private FragmentKeyEventOffListener fragmentKeyEventOffListener;


    /**
     * A later call replaces the earlier listener, and passing null turns off Enter forwarding for
     * page 0.
     */
    public void setFragmentKeyEventOnListener(FragmentKeyEventOnListener fragmentKeyEventOnListener) {
        this.fragmentKeyEventOnListener = fragmentKeyEventOnListener;
    }

    public void setFragmentKeyEventOffListener(FragmentKeyEventOffListener fragmentKeyEventOffListener) {
        this.fragmentKeyEventOffListener = fragmentKeyEventOffListener;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The key action is not tested, so both the down event and the up event of one Enter press
        // reach the listener.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && viewPager.getCurrentItem() == 0) {
            if (fragmentKeyEventOnListener != null) {      // 拦截按键事件，不再向Activity分发
                fragmentKeyEventOnListener.onFragmentKeyEvent(event);
                AppUtil.colsePhoneKeyboard(this);
                return true;
            }
        }


        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && viewPager.getCurrentItem() == 1) {
            if (fragmentKeyEventOffListener != null) {      // 拦截按键事件，不再向Activity分发
                fragmentKeyEventOffListener.onFragmentKeyEvent(event);
                AppUtil.colsePhoneKeyboard(this);
                return true;
            }
        }
        // Any other key, or Enter while the current page has no listener registered, takes the
        // normal dispatch path.
        return super.dispatchKeyEvent(event);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_center_goods_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        // Only tvTitleA gets a colour here; tvTitleB keeps its layout colour until a tab is
        // clicked.
        tvTitleA.setText("出售中");
        tvTitleA.setTextColor(Color.parseColor("#FD7903"));
        tvTitleB.setText("未上架");
        initFragment();
    }


    private void initFragment() {
        sellOnFragment = ShopCenterGoodsManagerSellOnFragment.newInstance();
        sellOffFragment = ShopCenterGoodsManagerSellOffFragment.newInstance();
        fragments.add(sellOnFragment);
        fragments.add(sellOffFragment);

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // With two pages, a limit of fragments.size() keeps both pages within range, so switching
        // tabs does not destroy either one.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(0);
    }

    @OnClick({R.id.tvTitle_a, R.id.tvTitle_b, R.id.type_manager, R.id.add_goods,
            R.id.add_goods_go, R.id.add_goods_go_text})
    public void onViewClicked(View view) {
        // The keyboard helper runs for every bound view, before any branch.
        AppUtil.colsePhoneKeyboard(this);
        switch (view.getId()) {
            case R.id.tvTitle_a:
                // The first tab refreshes its fragment before switching to it, while the second
                // branch switches first and then refreshes. Each branch also swaps the two title
                // colours so that the selected tab shows #FD7903 and the other shows #333333.
                sellOnFragment.refresh();
                viewPager.setCurrentItem(0);
                tvTitleA.setTextColor(Color.parseColor("#FD7903"));
                tvTitleB.setTextColor(Color.parseColor("#333333"));

                break;
            case R.id.tvTitle_b:
                viewPager.setCurrentItem(1);
                sellOffFragment.refresh();
                tvTitleA.setTextColor(Color.parseColor("#333333"));
                tvTitleB.setTextColor(Color.parseColor("#FD7903"));
                break;
            case R.id.type_manager:
                toActivity(ShopCenterGoodsManagerSpecificationManagerActivity.class);
                break;
            case R.id.add_goods:
            // All three add buttons lead to the same goods-add screen.
            case R.id.add_goods_go:
            case R.id.add_goods_go_text:
                toActivity(ShopCenterGoodsManagerGoodsAddActivity.class);
                break;
        }
    }

    @Override
    public void check(int position, boolean isChecked) {

    }

    // 由Fragment设置，用于接收回车键事件
    public interface FragmentKeyEventOnListener {
        boolean onFragmentKeyEvent(KeyEvent event);
    }

    /**
     * Counterpart of FragmentKeyEventOnListener for the page at index 1. dispatchKeyEvent ignores
     * the boolean that onFragmentKeyEvent returns.
     */
    public interface FragmentKeyEventOffListener {
        boolean onFragmentKeyEvent(KeyEvent event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ViewUtils.closeKeyboard(mContext);
    }
}
