/*
 * Connects a SearchGoodsListFromShopActivity to twenty views of its layout: the constructor looks
 * each one up by id and stores it in a field, and unbind sets every one of those fields back to
 * null. A missing or wrongly typed view makes construction throw. The one-argument constructor
 * searches the activity's window, so it must run after setContentView, and unbind works once per
 * binding.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

public class SearchGoodsListFromShopActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here means the bindings were already cleared.
   */
  private SearchGoodsListFromShopActivity target;

  public SearchGoodsListFromShopActivity_ViewBinding(SearchGoodsListFromShopActivity target) {
    // Uses the window's decor view as root, so ids are found anywhere in the window's content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds from any given view root. If a lookup throws, the fields assigned before it remain set,
   * since no earlier step is rolled back.
   */
  public SearchGoodsListFromShopActivity_ViewBinding(SearchGoodsListFromShopActivity target,
      View source) {
    this.target = target;

    // topView is taken as a plain View with no class check, so whatever view holds this id is
    // accepted.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    // The remaining lookups also check the class, and each one throws with the quoted field name
    // if its view is missing or of another type.
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.tvActivityGoodsSort = Utils.findRequiredViewAsType(source, R.id.tv_activity_goods_sort, "field 'tvActivityGoodsSort'", TextView.class);
    target.flSort = Utils.findRequiredViewAsType(source, R.id.fl_sort, "field 'flSort'", FrameLayout.class);
    target.tvActivityGoodsBrand = Utils.findRequiredViewAsType(source, R.id.tv_activity_goods_brand, "field 'tvActivityGoodsBrand'", TextView.class);
    target.flBrand = Utils.findRequiredViewAsType(source, R.id.fl_brand, "field 'flBrand'", FrameLayout.class);
    target.tvActivityGoodsSales = Utils.findRequiredViewAsType(source, R.id.tv_activity_goods_sales, "field 'tvActivityGoodsSales'", TextView.class);
    target.tvActivityGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_activity_goods_price, "field 'tvActivityGoodsPrice'", TextView.class);
    target.flPrice = Utils.findRequiredViewAsType(source, R.id.fl_price, "field 'flPrice'", FrameLayout.class);
    target.tvActivityGoodsFilters = Utils.findRequiredViewAsType(source, R.id.tv_activity_goods_filters, "field 'tvActivityGoodsFilters'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.llActivityGoodsGoodslistContent = Utils.findRequiredViewAsType(source, R.id.ll_activity_goods_goodslist_content, "field 'llActivityGoodsGoodslistContent'", LinearLayout.class);
    target.rlvActivityFilterGoodsSort = Utils.findRequiredViewAsType(source, R.id.rlv_activity_filter_goods_sort, "field 'rlvActivityFilterGoodsSort'", RecyclerView.class);
    target.rlvActivityFilterGoodsBrand = Utils.findRequiredViewAsType(source, R.id.rlv_activity_filter_goods_brand, "field 'rlvActivityFilterGoodsBrand'", RecyclerView.class);
    target.llActivityFilterEmpty = Utils.findRequiredViewAsType(source, R.id.ll_activity_filter_empty, "field 'llActivityFilterEmpty'", LinearLayout.class);
    target.llActivitySearchgoodsListsFilter = Utils.findRequiredViewAsType(source, R.id.ll_activity_searchgoods_lists_filter, "field 'llActivitySearchgoodsListsFilter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchGoodsListFromShopActivity target = this.target;
    // Reading and clearing target before the field resets makes any second call stop here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound above is reset, in the same order, so the activity must not use these views
    // after unbind.
    target.topView = null;
    target.ivTitleLeftBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.tvActivityGoodsSort = null;
    target.flSort = null;
    target.tvActivityGoodsBrand = null;
    target.flBrand = null;
    target.tvActivityGoodsSales = null;
    target.tvActivityGoodsPrice = null;
    target.flPrice = null;
    target.tvActivityGoodsFilters = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.llActivityGoodsGoodslistContent = null;
    target.rlvActivityFilterGoodsSort = null;
    target.rlvActivityFilterGoodsBrand = null;
    target.llActivityFilterEmpty = null;
    target.llActivitySearchgoodsListsFilter = null;
  }
}
