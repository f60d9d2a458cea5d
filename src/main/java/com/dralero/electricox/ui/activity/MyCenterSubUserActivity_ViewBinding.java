/*
 * Finds the activity's RecyclerView and SmartRefreshLayout by id, stores them in its fields, and
 * clears them again on unbind.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

/**
 * Binds the list and refresh views of MyCenterSubUserActivity.
 */
public class MyCenterSubUserActivity_ViewBinding implements Unbinder {
  private MyCenterSubUserActivity target;

  public MyCenterSubUserActivity_ViewBinding(MyCenterSubUserActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyCenterSubUserActivity_ViewBinding(MyCenterSubUserActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // A missing view, or one of another type, makes ButterKnife throw here.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCenterSubUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Because these fields are nulled, the activity checks smartRefresh for null in onFinish.
    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
