/*
 * Copies the header views, tab strip and pager from the layout into MyAttetionActivity's fields,
 * then clears them on unbind. Each lookup is required, so a missing id or wrong view type makes
 * Butter Knife throw during binding. The one-argument constructor searches the window's decor
 * view, so the layout must be set before binding.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dralero.electricox.R;

public class MyAttetionActivity_ViewBinding implements Unbinder {
  private MyAttetionActivity target;

  @UiThread
  public MyAttetionActivity_ViewBinding(MyAttetionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAttetionActivity_ViewBinding(MyAttetionActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    // tabLayout and viewpager must exist as TabLayout and ViewPager2, because initData uses both
    // right after binding.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAttetionActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.ivTitleLeftBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
