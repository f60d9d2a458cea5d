/*
 * Fills the fields of a SearchGoodsListFromShopActivity2 with views from its layout and, on
 * unbind, sets them back to null. Each of the twenty-eight ids must exist in the searched view
 * tree, or construction throws partway through. The one-argument form searches the activity's
 * window, so it belongs after the content view is set. unbind reads and clears the stored target
 * first, which makes a second call fail instead of nulling fields again.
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

public class SearchGoodsListFromShopActivity2_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; once it is null the binding counts as cleared.
   */
  private SearchGoodsListFromShopActivity2 target;

  public SearchGoodsListFromShopActivity2_ViewBinding(SearchGoodsListFromShopActivity2 target) {
    // Delegates with the window's decor view as root, so lookups cover the whole window content
    // rather than one sub-layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any view root, for example an inflated layout. If a lookup throws, the fields assigned
   * before it stay set, because nothing is undone on failure.
   */
  public SearchGoodsListFromShopActivity2_ViewBinding(SearchGoodsListFromShopActivity2 target,
      View source) {
    this.target = target;

    // topView is fetched as a plain View without a class check, so a view of any type under this
    // id is accepted.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    // From here on every lookup also checks the class, and a view of another type makes the call
    // throw instead of assigning a wrong cast.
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
    // The bindings from here down go past the twenty that
    // SearchGoodsListFromShopActivity_ViewBinding binds, so the layout used with this activity
    // must also define these eight extra ids.
    target.second_par = Utils.findRequiredViewAsType(source, R.id.second_par, "field 'second_par'", LinearLayout.class);
    target.rec_brand_cate1_p = Utils.findRequiredViewAsType(source, R.id.rec_brand_cate1_p, "field 'rec_brand_cate1_p'", LinearLayout.class);
    target.rec_brand_cate2_p = Utils.findRequiredViewAsType(source, R.id.rec_brand_cate2_p, "field 'rec_brand_cate2_p'", LinearLayout.class);
    target.show_selected_brand = Utils.findRequiredViewAsType(source, R.id.show_selected_brand, "field 'show_selected_brand'", TextView.class);
    target.rec_brand_cate1 = Utils.findRequiredViewAsType(source, R.id.rec_brand_cate1, "field 'rec_brand_cate1'", RecyclerView.class);
    target.img_show = Utils.findRequiredViewAsType(source, R.id.img_show, "field 'img_show'", LinearLayout.class);
    target.img_show1 = Utils.findRequiredViewAsType(source, R.id.img_show1, "field 'img_show1'", LinearLayout.class);
    target.rec_brand_cate2 = Utils.findRequiredViewAsType(source, R.id.rec_brand_cate2, "field 'rec_brand_cate2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copies and clears target before the fields are nulled, so a repeated call fails at the check
    // and never touches the activity again.
    SearchGoodsListFromShopActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound; after this the activity must not read any of
    // them, since each one is null.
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
    target.second_par = null;
    target.rec_brand_cate1_p = null;
    target.rec_brand_cate2_p = null;
    target.show_selected_brand = null;
    target.rec_brand_cate1 = null;
    target.img_show = null;
    target.img_show1 = null;
    target.rec_brand_cate2 = null;
  }
}
