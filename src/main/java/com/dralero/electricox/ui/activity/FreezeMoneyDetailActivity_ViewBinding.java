package com.dralero.electricox.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

/**
 * Binds FreezeMoneyDetailActivity's list and refresh layout by id and clears them on unbind.
 */
public class FreezeMoneyDetailActivity_ViewBinding implements Unbinder {
  private FreezeMoneyDetailActivity target;

  public FreezeMoneyDetailActivity_ViewBinding(FreezeMoneyDetailActivity target) {
    // Looks views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FreezeMoneyDetailActivity_ViewBinding(FreezeMoneyDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FreezeMoneyDetailActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
