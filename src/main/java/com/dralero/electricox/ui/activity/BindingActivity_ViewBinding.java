/*
 * Looks up the twelve views that BindingActivity declares, assigns them to its fields, and nulls
 * all twelve on unbind. Each lookup fails at bind time if the layout has no view with that id, and
 * each typed lookup also fails if the view has a different class, so the activity's layout must
 * define every one of them.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class BindingActivity_ViewBinding implements Unbinder {
  private BindingActivity target;

  public BindingActivity_ViewBinding(BindingActivity target) {
    // Without a given root, views are searched in the activity's window decor view, so the content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BindingActivity_ViewBinding(BindingActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tvPwd, "field 'tvPwd'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    // topView is bound as a plain View, so only its presence is checked and not its class.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.llAccountLogout = Utils.findRequiredViewAsType(source, R.id.ll_account_logout, "field 'llAccountLogout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BindingActivity target = this.target;
    // Clearing target first makes a repeated unbind throw here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvPwd = null;
    target.tv1 = null;
    target.tv2 = null;
    target.topView = null;
    target.ivTitleLeftBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.tv3 = null;
    target.llAccountLogout = null;
  }
}
