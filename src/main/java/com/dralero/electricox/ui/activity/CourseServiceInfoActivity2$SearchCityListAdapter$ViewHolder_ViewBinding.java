/*
 * Binds the search-result row's ViewHolder using the same row ids as the brand list. The name and
 * key TextViews go into cityNameTv and cityKeyTv and the logo into model_logo_tv. unbind clears
 * the target and those fields, and throws if called again.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;
import com.dralero.electricox.widget.CircleImageView;

public class CourseServiceInfoActivity2$SearchCityListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseServiceInfoActivity2.SearchCityListAdapter.ViewHolder target;

  public CourseServiceInfoActivity2$SearchCityListAdapter$ViewHolder_ViewBinding(CourseServiceInfoActivity2.SearchCityListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field names differ from the ids; the quoted text names the holder field in the error
    // raised when the view is missing.
    target.cityNameTv = Utils.findRequiredViewAsType(source, R.id.model_name_tv, "field 'cityNameTv'", TextView.class);
    target.cityKeyTv = Utils.findRequiredViewAsType(source, R.id.model_key_tv, "field 'cityKeyTv'", TextView.class);
    target.model_logo_tv = Utils.findRequiredViewAsType(source, R.id.model_logo_tv, "field 'model_logo_tv'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    CourseServiceInfoActivity2.SearchCityListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityNameTv = null;
    target.cityKeyTv = null;
    target.model_logo_tv = null;
  }
}
