/*
 * Assigns WalletDetailFragment1's recyclerView and smartRefresh from views found by id under the
 * given root, and sets them back to null on unbind. findRequiredViewAsType throws if a view is
 * missing or has the wrong type.
 */
package com.dralero.electricox.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

public class WalletDetailFragment1_ViewBinding implements Unbinder {
  private WalletDetailFragment1 target;

  public WalletDetailFragment1_ViewBinding(WalletDetailFragment1 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WalletDetailFragment1 target = this.target;
    // unbind may run only once; after it, the fragment's null checks in the visibility callback
    // and onFinish make late replies do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
