/*
 * ButterKnife binding that looks up three views by id in the inflated root and assigns them to
 * GoodsListFragment12's fields. unbind nulls those fields and releases the target.
 */
package com.dralero.electricox.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

public class GoodsListFragment12_ViewBinding implements Unbinder {
  private GoodsListFragment12 target;

  public GoodsListFragment12_ViewBinding(GoodsListFragment12 target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from the layout or the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.llShopContent = Utils.findRequiredViewAsType(source, R.id.ll_shop_content, "field 'llShopContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoodsListFragment12 target = this.target;
    // Only one unbind is allowed; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.llShopContent = null;
  }
}
