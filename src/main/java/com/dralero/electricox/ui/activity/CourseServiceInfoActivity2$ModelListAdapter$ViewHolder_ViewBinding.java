/*
 * Binds the brand row's ViewHolder. The constructor finds the name, group-key and logo views in
 * the row view and stores them in the holder fields. unbind drops the target first and then nulls
 * each field, so any later unbind throws.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;
import com.dralero.electricox.widget.CircleImageView;

public class CourseServiceInfoActivity2$ModelListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseServiceInfoActivity2.ModelListAdapter.ViewHolder target;

  public CourseServiceInfoActivity2$ModelListAdapter$ViewHolder_ViewBinding(CourseServiceInfoActivity2.ModelListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.model_name_tv = Utils.findRequiredViewAsType(source, R.id.model_name_tv, "field 'model_name_tv'", TextView.class);
    target.model_key_tv = Utils.findRequiredViewAsType(source, R.id.model_key_tv, "field 'model_key_tv'", TextView.class);
    // The logo slot is bound as a CircleImageView, so the layout's view with this id must be of
    // that type.
    target.model_logo_tv = Utils.findRequiredViewAsType(source, R.id.model_logo_tv, "field 'model_logo_tv'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    CourseServiceInfoActivity2.ModelListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.model_name_tv = null;
    target.model_key_tv = null;
    target.model_logo_tv = null;
  }
}
