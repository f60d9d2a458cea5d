/*
 * Assigns the fragment's list and refresh-layout fields from the inflated view by id, and clears
 * them again on unbind.
 */
package com.dralero.electricox.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

public class WalletDetailFragment2_ViewBinding implements Unbinder {
  private WalletDetailFragment2 target;

  /**
   * Each lookup requires the view to exist with the stated type; otherwise it throws an exception
   * naming the field.
   */
  @UiThread
  public WalletDetailFragment2_ViewBinding(WalletDetailFragment2 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  /**
   * Works once: a second call throws, and the nulled fields are why the fragment's onFinish checks
   * smartRefresh before use.
   */
  @Override
  public void unbind() {
    WalletDetailFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
