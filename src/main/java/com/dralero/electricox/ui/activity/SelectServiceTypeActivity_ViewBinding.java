/*
 * Binds SelectServiceTypeActivity's view fields by resource id and clears them again. The
 * one-argument constructor searches the window's decor view; the two-argument one looks up each id
 * under the given root and assigns the field. Every lookup is required, so a missing id fails at
 * bind time. unbind nulls each field, and a second call throws.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class SelectServiceTypeActivity_ViewBinding implements Unbinder {
  private SelectServiceTypeActivity target;

  public SelectServiceTypeActivity_ViewBinding(SelectServiceTypeActivity target) {
    // The window's decor view serves as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SelectServiceTypeActivity_ViewBinding(SelectServiceTypeActivity target, View source) {
    this.target = target;

    // The quoted field name goes into ButterKnife's error if the id is absent or the view is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl1, "field 'cl1'", ConstraintLayout.class);
    target.cl2 = Utils.findRequiredViewAsType(source, R.id.cl2, "field 'cl2'", ConstraintLayout.class);
    target.cl3 = Utils.findRequiredViewAsType(source, R.id.cl3, "field 'cl3'", ConstraintLayout.class);
    // The line views are bound as plain View, so no type cast is checked.
    target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line_2, "field 'line2'");
  }

  @Override
  public void unbind() {
    SelectServiceTypeActivity target = this.target;
    // Clearing target before nulling the fields makes any repeated unbind hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.cl1 = null;
    target.cl2 = null;
    target.cl3 = null;
    target.line1 = null;
    target.line2 = null;
  }
}
