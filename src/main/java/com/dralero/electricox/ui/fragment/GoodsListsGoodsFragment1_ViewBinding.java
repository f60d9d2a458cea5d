/*
 * Binds twenty-two views of GoodsListsGoodsFragment1 by id from its inflated layout into the
 * fragment's fields, and clears them all on unbind. They include the sort, brand, sales, price and
 * filter headers, the main list with its refresh layout, the filter and content containers, and
 * the rec_brand_cate1 and rec_brand_cate2 lists with their parents. The constructor must run
 * before the fragment touches any of these fields, and after unbind all of them are null again.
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

public class GoodsListsGoodsFragment1_ViewBinding implements Unbinder {
  private GoodsListsGoodsFragment1 target;

  /**
   * Each lookup throws when the id is missing from source or the view has another type, so the
   * layout must hold all twenty-two views with these types.
   */
  public GoodsListsGoodsFragment1_ViewBinding(GoodsListsGoodsFragment1 target, View source) {
    this.target = target;

    // The sort, brand and price headers each bind a TextView and a FrameLayout, while sales and
    // filters bind only a TextView.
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
    // This field is filled from the rlv_fragment_filter_goods_sort id, not from an id matching its
    // own name, so renaming that id in the layout affects it.
    target.recyclerViewSecondBrand = Utils.findRequiredViewAsType(source, R.id.rlv_fragment_filter_goods_sort, "field 'recyclerViewSecondBrand'", RecyclerView.class);
    // llActivityFilterEmpty, llActivityGoodsListsFilter and llFragmentGoodsGoodslistContent must
    // be LinearLayouts in the layout, or the lookup fails.
    target.llActivityFilterEmpty = Utils.findRequiredViewAsType(source, R.id.ll_activity_filter_empty, "field 'llActivityFilterEmpty'", LinearLayout.class);
    target.llActivityGoodsListsFilter = Utils.findRequiredViewAsType(source, R.id.ll_activity_goods_lists_filter, "field 'llActivityGoodsListsFilter'", LinearLayout.class);
    target.llFragmentGoodsGoodslistContent = Utils.findRequiredViewAsType(source, R.id.ll_fragment_goods_goodslist_content, "field 'llFragmentGoodsGoodslistContent'", LinearLayout.class);
    target.second_par = Utils.findRequiredViewAsType(source, R.id.second_par, "field 'second_par'", LinearLayout.class);
    target.rec_brand_cate1_p = Utils.findRequiredViewAsType(source, R.id.rec_brand_cate1_p, "field 'rec_brand_cate1_p'", LinearLayout.class);
    target.rec_brand_cate1 = Utils.findRequiredViewAsType(source, R.id.rec_brand_cate1, "field 'rec_brand_cate1'", RecyclerView.class);
    target.rec_brand_cate2_p = Utils.findRequiredViewAsType(source, R.id.rec_brand_cate2_p, "field 'rec_brand_cate2_p'", LinearLayout.class);
    target.show_selected_brand = Utils.findRequiredViewAsType(source, R.id.show_selected_brand, "field 'show_selected_brand'", TextView.class);
    // img_show and img_show1 are looked up as LinearLayout, so the layout must declare them with
    // that type.
    target.img_show = Utils.findRequiredViewAsType(source, R.id.img_show, "field 'img_show'", LinearLayout.class);
    target.img_show1 = Utils.findRequiredViewAsType(source, R.id.img_show1, "field 'img_show1'", LinearLayout.class);
    target.rec_brand_cate2 = Utils.findRequiredViewAsType(source, R.id.rec_brand_cate2, "field 'rec_brand_cate2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsListsGoodsFragment1 target = this.target;
    // unbind works once: the target is dropped before the fields are cleared, so a second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a new binding needs a line in both
    // places.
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
    target.recyclerViewSecondBrand = null;
    target.llActivityFilterEmpty = null;
    target.llActivityGoodsListsFilter = null;
    target.llFragmentGoodsGoodslistContent = null;
    target.second_par = null;
    target.rec_brand_cate1_p = null;
    target.rec_brand_cate1 = null;
    target.rec_brand_cate2_p = null;
    target.show_selected_brand = null;
    target.img_show = null;
    target.img_show1 = null;
    target.rec_brand_cate2 = null;
  }
}
