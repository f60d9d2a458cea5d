package com.dralero.electricox.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

/**
 * Binds Tab7Fragment's search entry and two lists by id and clears them on unbind.
 */
public class Tab7Fragment_ViewBinding implements Unbinder {
  private Tab7Fragment target;

  public Tab7Fragment_ViewBinding(Tab7Fragment target, View source) {
    this.target = target;

    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.recycleview1 = Utils.findRequiredViewAsType(source, R.id.recycleview1, "field 'recycleview1'", RecyclerView.class);
    target.recycleview2 = Utils.findRequiredViewAsType(source, R.id.recycleview2, "field 'recycleview2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Tab7Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.recycleview1 = null;
    target.recycleview2 = null;
  }
}
