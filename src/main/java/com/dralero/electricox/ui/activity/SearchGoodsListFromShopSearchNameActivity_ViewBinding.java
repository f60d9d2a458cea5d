/*
 * Finds each view bound in the search activity by its id, stores it in the matching activity
 * field, and clears those fields again on unbind. The one-argument constructor searches from the
 * activity window's decor view. The two-argument constructor does the lookups. A required view
 * whose id is missing from the searched view tree makes the lookup fail.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

public class SearchGoodsListFromShopSearchNameActivity_ViewBinding implements Unbinder {
  private SearchGoodsListFromShopSearchNameActivity target;

  public SearchGoodsListFromShopSearchNameActivity_ViewBinding(
      SearchGoodsListFromShopSearchNameActivity target) {
    // Uses the whole window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SearchGoodsListFromShopSearchNameActivity_ViewBinding(
      SearchGoodsListFromShopSearchNameActivity target, View source) {
    this.target = target;

    // topView is looked up without a type check; every other field is looked up and cast to its
    // declared widget class.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.LL = Utils.findRequiredViewAsType(source, R.id.LL, "field 'LL'", LinearLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.tv1All = Utils.findRequiredViewAsType(source, R.id.tv1_all, "field 'tv1All'", TextView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.fltActivitySearchFilter = Utils.findRequiredViewAsType(source, R.id.flt_activity_search_filter, "field 'fltActivitySearchFilter'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.llActivitySearchFormShop = Utils.findRequiredViewAsType(source, R.id.ll_activity_search_form_shop, "field 'llActivitySearchFormShop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchGoodsListFromShopSearchNameActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the activity no longer holds references to the views.
    target.topView = null;
    target.ivTitleLeftBack = null;
    target.etContent = null;
    target.LL = null;
    target.tvSearch = null;
    target.ivTitleRight = null;
    target.tv1All = null;
    target.tvFilter = null;
    target.fltActivitySearchFilter = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.llActivitySearchFormShop = null;
  }
}
