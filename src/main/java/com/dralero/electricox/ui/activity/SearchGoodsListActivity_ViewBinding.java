/*
 * Binds the views of a SearchGoodsListActivity layout to the activity's fields by resource id
 * through ButterKnife's Utils, and unbind later sets those same fields back to null. The
 * one-argument constructor searches the whole window, so it has to run after the activity's
 * content view is set. A binding can be cleared once; a second unbind throws.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;
import com.dralero.electricox.widget.viewpager.NoScrollViewPager;

public class SearchGoodsListActivity_ViewBinding implements Unbinder {
  private SearchGoodsListActivity target;

  public SearchGoodsListActivity_ViewBinding(SearchGoodsListActivity target) {
    // The decor view is the window's root, so every id is searched across all of the window's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public SearchGoodsListActivity_ViewBinding(SearchGoodsListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class; the quoted
    // string names the field in that error message.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    SearchGoodsListActivity target = this.target;
    // A repeated unbind stops here, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.etContent = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.ivTitleRight = null;
    target.viewPager = null;
  }
}
