/*
 * Looks up six views of Tab1Fragment's layout (the search entry, banner, module list, category
 * row, more link and main list), stores each in the fragment's field, and sets those fields back
 * to null on unbind.
 */
package com.dralero.electricox.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.dralero.electricox.R;

/**
 * Binds Tab1Fragment's views by id and clears them on unbind.
 */
public class Tab1Fragment_ViewBinding implements Unbinder {
  private Tab1Fragment target;

  public Tab1Fragment_ViewBinding(Tab1Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view is of another type, so the
    // layout must hold all six views.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvModule = Utils.findRequiredViewAsType(source, R.id.rvModule, "field 'rvModule'", RecyclerView.class);
    target.llCate = Utils.findRequiredViewAsType(source, R.id.llCate, "field 'llCate'", LinearLayout.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Tab1Fragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.banner = null;
    target.rvModule = null;
    target.llCate = null;
    target.tvMore = null;
    target.recyclerView = null;
  }
}
