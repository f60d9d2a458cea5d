/*
 * Binds InteractInfoActivity's five view fields from its layout and clears them again. With only
 * the activity, lookups start at its window's decor view; with a View argument, they start under
 * that root. findRequiredViewAsType throws when an id is absent or has the wrong view type. unbind
 * nulls each field and the target, and throws IllegalStateException on a second call.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

public class InteractInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor; null means unbind has already run.
   */
  private InteractInfoActivity target;

  public InteractInfoActivity_ViewBinding(InteractInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InteractInfoActivity_ViewBinding(InteractInfoActivity target, View source) {
    this.target = target;

    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InteractInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the check above instead of touching the fields.
    this.target = null;

    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.llContent = null;
  }
}
