/*
 * Looks up the six views that SearchGoodsListActivity2 uses and writes them into its fields, then
 * nulls them again on unbind. Each lookup is required and typed, so a missing id or a view of the
 * wrong class stops construction with an exception naming the field. The one-argument form
 * searches the activity's window decor view, so the layout must be set first. unbind works once; a
 * second call throws because the stored target is already null.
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

public class SearchGoodsListActivity2_ViewBinding implements Unbinder {
  private SearchGoodsListActivity2 target;

  public SearchGoodsListActivity2_ViewBinding(SearchGoodsListActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchGoodsListActivity2_ViewBinding(SearchGoodsListActivity2 target, View source) {
    this.target = target;

    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    SearchGoodsListActivity2 target = this.target;
    // The target is cleared before the fields, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.etContent = null;
    target.tv2 = null;
    target.tv3 = null;
    target.ivTitleRight = null;
    target.viewPager = null;
  }
}
