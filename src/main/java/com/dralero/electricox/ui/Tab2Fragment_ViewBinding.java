/*
 * Stores Tab2Fragment's video pager and its two title views in the fragment's fields, which
 * initData and setListener then use, and nulls them when unbound.
 */
package com.dralero.electricox.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;
import com.dralero.electricox.widget.viewpager.NoScrollViewPager;

/**
 * Binds Tab2Fragment's pager and its two titles by id and clears them on unbind.
 */
public class Tab2Fragment_ViewBinding implements Unbinder {
  private Tab2Fragment target;

  public Tab2Fragment_ViewBinding(Tab2Fragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or of another type, before any field is used.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vpVideo, "field 'viewPager'", NoScrollViewPager.class);
    target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tvFocus, "field 'tvFocus'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tvRecommend, "field 'tvRecommend'", TextView.class);
  }

  @Override
  public void unbind() {
    Tab2Fragment target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvFocus = null;
    target.tvRecommend = null;
  }
}
