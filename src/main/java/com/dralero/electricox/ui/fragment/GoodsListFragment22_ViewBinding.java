/*
 * Binds three views of GoodsListFragment22 from its inflated layout. The constructor looks up the
 * recycler view, the refresh layout and the content container by id and stores them in the
 * fragment's fields, and unbind sets those fields back to null.
 */
package com.dralero.electricox.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

public class GoodsListFragment22_ViewBinding implements Unbinder {
  private GoodsListFragment22 target;

  public GoodsListFragment22_ViewBinding(GoodsListFragment22 target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.llShopContent = Utils.findRequiredViewAsType(source, R.id.ll_shop_content, "field 'llShopContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoodsListFragment22 target = this.target;
    // unbind works once: the target is dropped before the fields are cleared, so a second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.llShopContent = null;
  }
}
