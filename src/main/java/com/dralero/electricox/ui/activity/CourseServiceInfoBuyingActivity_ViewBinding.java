/*
 * Connects the views of CourseServiceInfoBuyingActivity's layout to that activity's fields, and
 * disconnects them again. The constructor finds each view by id under a root view and stores it in
 * the matching field. unbind then nulls every one of those fields, and it can run only once per
 * binding.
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

public class CourseServiceInfoBuyingActivity_ViewBinding implements Unbinder {
  private CourseServiceInfoBuyingActivity target;

  public CourseServiceInfoBuyingActivity_ViewBinding(CourseServiceInfoBuyingActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public CourseServiceInfoBuyingActivity_ViewBinding(CourseServiceInfoBuyingActivity target,
      View source) {
    this.target = target;

    // topView is stored as a plain View. The other lookups also cast to the named class, and a
    // missing id stops binding with an error that quotes the field name.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.recLl = Utils.findRequiredViewAsType(source, R.id.rec_ll, "field 'recLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseServiceInfoBuyingActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from holding its views after unbinding.
    target.topView = null;
    target.ivTitleLeftBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.recLl = null;
  }
}
