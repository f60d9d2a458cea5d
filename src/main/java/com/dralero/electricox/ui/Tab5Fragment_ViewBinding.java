/*
 * Binds the eight views of the Tab5Fragment layout to its @BindView fields using Butterknife's
 * required-view lookups, which throw if an id is missing or a view is of the wrong type. unbind
 * sets the same fields back to null. It can run only once, because a second call finds the target
 * already null and throws IllegalStateException. The fields set here must match the @BindView
 * fields declared in Tab5Fragment.
 */
package com.dralero.electricox.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class Tab5Fragment_ViewBinding implements Unbinder {
  private Tab5Fragment target;

  public Tab5Fragment_ViewBinding(Tab5Fragment target, View source) {
    this.target = target;

    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.LL = Utils.findRequiredViewAsType(source, R.id.LL, "field 'LL'", LinearLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.recycleview1 = Utils.findRequiredViewAsType(source, R.id.recycleview1, "field 'recycleview1'", RecyclerView.class);
    target.recycleview2 = Utils.findRequiredViewAsType(source, R.id.recycleview2, "field 'recycleview2'", RecyclerView.class);
    // The layout id tv_fm_stickey_title maps to the field tvFmStickeyTitle, which holds the sticky
    // section title that the grid's scroll listener updates.
    target.tvFmStickeyTitle = Utils.findRequiredViewAsType(source, R.id.tv_fm_stickey_title, "field 'tvFmStickeyTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    Tab5Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeftBack = null;
    target.etContent = null;
    target.LL = null;
    target.tvSearch = null;
    target.ivTitleRight = null;
    target.recycleview1 = null;
    target.recycleview2 = null;
    target.tvFmStickeyTitle = null;
  }
}
