/*
 * Assigns the fragment's three annotated view fields from the inflated root view and sets them
 * back to null on unbind. Each lookup requires a view with the given id and type.
 */
package com.dralero.electricox.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

public class AttentionMyAttentionUpdateFragment_ViewBinding implements Unbinder {
  private AttentionMyAttentionUpdateFragment target;

  public AttentionMyAttentionUpdateFragment_ViewBinding(
      AttentionMyAttentionUpdateFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.llMyAttentionLastestUpdate = Utils.findRequiredViewAsType(source, R.id.ll_my_attention_lastest_update, "field 'llMyAttentionLastestUpdate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AttentionMyAttentionUpdateFragment target = this.target;
    // Unbinding can happen only once, because the first call clears target and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, the fragment's view fields are null, which is why
    // clearLoadMoreAndRefreshState checks smartRefresh before using it.
    target.recyclerView = null;
    target.smartRefresh = null;
    target.llMyAttentionLastestUpdate = null;
  }
}
