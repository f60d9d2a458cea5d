/*
 * Binds the hot-city grid row's ViewHolder. The constructor finds the required name TextView in
 * the row view and stores it in the holder; unbind clears that field and the target, so a second
 * unbind fails.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class CourseServiceInfoActivity2$HotCityListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseServiceInfoActivity2.HotCityListAdapter.ViewHolder target;

  public CourseServiceInfoActivity2$HotCityListAdapter$ViewHolder_ViewBinding(CourseServiceInfoActivity2.HotCityListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cityNameTv = Utils.findRequiredViewAsType(source, R.id.city_list_grid_item_name_tv, "field 'cityNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseServiceInfoActivity2.HotCityListAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityNameTv = null;
  }
}
