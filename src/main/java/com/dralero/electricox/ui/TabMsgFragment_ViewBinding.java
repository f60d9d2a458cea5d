/*
 * Stores TabMsgFragment's five message rows and their five count badges in the fragment's fields,
 * where setListener attaches clicks to the rows and showNum fills the badges, and nulls all ten
 * again when unbound.
 */
package com.dralero.electricox.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

/**
 * Binds TabMsgFragment's five rows and their counts by id and clears them on unbind.
 */
public class TabMsgFragment_ViewBinding implements Unbinder {
  private TabMsgFragment target;

  public TabMsgFragment_ViewBinding(TabMsgFragment target, View source) {
    this.target = target;

    // Rows and badges are all looked up in the same source view. An id missing from it, or a view
    // of another type, throws here before the fragment uses the field.
    target.llInteract = Utils.findRequiredViewAsType(source, R.id.llInteract, "field 'llInteract'", LinearLayout.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.llOrder, "field 'llOrder'", LinearLayout.class);
    target.llArticle = Utils.findRequiredViewAsType(source, R.id.llArticle, "field 'llArticle'", LinearLayout.class);
    target.llCourse = Utils.findRequiredViewAsType(source, R.id.llCourse, "field 'llCourse'", LinearLayout.class);
    target.llSystem = Utils.findRequiredViewAsType(source, R.id.llSystem, "field 'llSystem'", LinearLayout.class);
    target.tvInteractNum = Utils.findRequiredViewAsType(source, R.id.tvInteractNum, "field 'tvInteractNum'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvArticleNum = Utils.findRequiredViewAsType(source, R.id.tvArticleNum, "field 'tvArticleNum'", TextView.class);
    target.tvCourseNum = Utils.findRequiredViewAsType(source, R.id.tvCourseNum, "field 'tvCourseNum'", TextView.class);
    target.tvSystemNum = Utils.findRequiredViewAsType(source, R.id.tvSystemNum, "field 'tvSystemNum'", TextView.class);
  }

  @Override
  public void unbind() {
    TabMsgFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment let go of its views while the fragment object itself
    // lives on.
    target.llInteract = null;
    target.llOrder = null;
    target.llArticle = null;
    target.llCourse = null;
    target.llSystem = null;
    target.tvInteractNum = null;
    target.tvOrderNum = null;
    target.tvArticleNum = null;
    target.tvCourseNum = null;
    target.tvSystemNum = null;
  }
}
