/*
 * Connects a fragment to the views of its goods-list layout and later detaches them. The
 * constructor finds fourteen views by id under a given root view and stores each on a field of the
 * fragment. `unbind` nulls every one of those fields and may run only once per binding object.
 */
package com.dralero.electricox.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

public class GoodsListsGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Kept so `unbind` can reach the fragment. It is set to null once unbinding starts, which marks
   * this binding as used up.
   */
  private GoodsListsGoodsFragment target;

  public GoodsListsGoodsFragment_ViewBinding(GoodsListsGoodsFragment target, View source) {
    this.target = target;

    // Each lookup is required. If the id is missing under `source`, or the view has another type,
    // ButterKnife throws an exception that quotes the field description given here.
    target.tvFragmentGoodsSort = Utils.findRequiredViewAsType(source, R.id.tv_fragment_goods_sort, "field 'tvFragmentGoodsSort'", TextView.class);
    target.flSort = Utils.findRequiredViewAsType(source, R.id.fl_sort, "field 'flSort'", FrameLayout.class);
    target.tvFragmentGoodsBrand = Utils.findRequiredViewAsType(source, R.id.tv_fragment_goods_brand, "field 'tvFragmentGoodsBrand'", TextView.class);
    target.flBrand = Utils.findRequiredViewAsType(source, R.id.fl_brand, "field 'flBrand'", FrameLayout.class);
    target.tvFragmentGoodsSales = Utils.findRequiredViewAsType(source, R.id.tv_fragment_goods_sales, "field 'tvFragmentGoodsSales'", TextView.class);
    target.tvFragmentGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_fragment_goods_price, "field 'tvFragmentGoodsPrice'", TextView.class);
    target.flPrice = Utils.findRequiredViewAsType(source, R.id.fl_price, "field 'flPrice'", FrameLayout.class);
    target.tvFragmentGoodsFilters = Utils.findRequiredViewAsType(source, R.id.tv_fragment_goods_filters, "field 'tvFragmentGoodsFilters'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // This is a second RecyclerView, separate from `recyclerView`, found under its own id.
    target.rlvFragmentFilterGoodsSort = Utils.findRequiredViewAsType(source, R.id.rlv_fragment_filter_goods_sort, "field 'rlvFragmentFilterGoodsSort'", RecyclerView.class);
    target.llActivityFilterEmpty = Utils.findRequiredViewAsType(source, R.id.ll_activity_filter_empty, "field 'llActivityFilterEmpty'", LinearLayout.class);
    target.llActivityGoodsListsFilter = Utils.findRequiredViewAsType(source, R.id.ll_activity_goods_lists_filter, "field 'llActivityGoodsListsFilter'", LinearLayout.class);
    target.llFragmentGoodsGoodslistContent = Utils.findRequiredViewAsType(source, R.id.ll_fragment_goods_goodslist_content, "field 'llFragmentGoodsGoodslistContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoodsListsGoodsFragment target = this.target;
    // A second call lands here because `target` was already cleared, so calling `unbind` twice is
    // an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its link to the fragment before the fragment's fields are cleared.
    this.target = null;

    // Nulling these fields means the fragment keeps no references to this view tree after
    // unbinding.
    target.tvFragmentGoodsSort = null;
    target.flSort = null;
    target.tvFragmentGoodsBrand = null;
    target.flBrand = null;
    target.tvFragmentGoodsSales = null;
    target.tvFragmentGoodsPrice = null;
    target.flPrice = null;
    target.tvFragmentGoodsFilters = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.rlvFragmentFilterGoodsSort = null;
    target.llActivityFilterEmpty = null;
    target.llActivityGoodsListsFilter = null;
    target.llFragmentGoodsGoodslistContent = null;
  }
}
