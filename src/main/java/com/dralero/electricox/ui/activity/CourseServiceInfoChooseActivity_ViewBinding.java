/*
 * Attaches the nine views that CourseServiceInfoChooseActivity uses to its fields, and detaches
 * them again. These are the header logo, the name and year labels, the step label, the title, the
 * list, the refresh layout, the list container and the back arrow. Binding happens in the
 * constructor, while unbind nulls the same fields and works only once.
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
import com.dralero.electricox.widget.CircleImageView;

public class CourseServiceInfoChooseActivity_ViewBinding implements Unbinder {
  private CourseServiceInfoChooseActivity target;

  public CourseServiceInfoChooseActivity_ViewBinding(CourseServiceInfoChooseActivity target) {
    // With no root given, ids are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CourseServiceInfoChooseActivity_ViewBinding(CourseServiceInfoChooseActivity target,
      View source) {
    this.target = target;

    // Each lookup casts to the named class. An absent id or a wrong view type stops binding with
    // an error naming the field.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", TextView.class);
    target.chooseType = Utils.findRequiredViewAsType(source, R.id.choose_type, "field 'chooseType'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.recLl = Utils.findRequiredViewAsType(source, R.id.rec_ll, "field 'recLl'", LinearLayout.class);
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    CourseServiceInfoChooseActivity target = this.target;
    // Unbinding twice throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared, the activity's colseRefreshAndLoadMore finds smartRefresh null and
    // skips its finish calls.
    target.logo = null;
    target.name = null;
    target.year = null;
    target.chooseType = null;
    target.recyclerView = null;
    target.tvTitle = null;
    target.smartRefresh = null;
    target.recLl = null;
    target.ivTitleLeftBack = null;
  }
}
