/*
 * Binds the picker's title-bar text, title-bar icon and list view by id, and nulls them in unbind.
 * A missing view, or a view of another type, makes binding fail.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class Update56OrderNumActivity1_ViewBinding implements Unbinder {
  private Update56OrderNumActivity1 target;

  public Update56OrderNumActivity1_ViewBinding(Update56OrderNumActivity1 target) {
    // Uses the window's decor view as the root for the search.
    this(target, target.getWindow().getDecorView());
  }

  public Update56OrderNumActivity1_ViewBinding(Update56OrderNumActivity1 target, View source) {
    this.target = target;

    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Update56OrderNumActivity1 target = this.target;
    // A second unbind throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.recyclerView = null;
  }
}
