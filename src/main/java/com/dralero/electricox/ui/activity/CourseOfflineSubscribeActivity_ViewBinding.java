/*
 * Binds the activity's annotated view fields by looking up each id under a root view, and clears
 * those fields again in unbind.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;
import com.dralero.electricox.widget.edit.ClearEditText;

public class CourseOfflineSubscribeActivity_ViewBinding implements Unbinder {
  private CourseOfflineSubscribeActivity target;

  public CourseOfflineSubscribeActivity_ViewBinding(CourseOfflineSubscribeActivity target) {
    // Uses the window's decor view as root, so it must run after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public CourseOfflineSubscribeActivity_ViewBinding(CourseOfflineSubscribeActivity target,
      View source) {
    this.target = target;

    // findRequiredView fails with an error naming the field when an id is absent from the layout,
    // instead of leaving the field null.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.etCourseOfflineSubscribeName = Utils.findRequiredViewAsType(source, R.id.et_course_offline_subscribe_name, "field 'etCourseOfflineSubscribeName'", ClearEditText.class);
    target.etCourseOfflineSubscribePhone = Utils.findRequiredViewAsType(source, R.id.et_course_offline_subscribe_phone, "field 'etCourseOfflineSubscribePhone'", ClearEditText.class);
    target.tvCourseOfflineSubscribeSave = Utils.findRequiredViewAsType(source, R.id.tv_course_offline_subscribe_save, "field 'tvCourseOfflineSubscribeSave'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseOfflineSubscribeActivity target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.ivTitleLeftBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.etCourseOfflineSubscribeName = null;
    target.etCourseOfflineSubscribePhone = null;
    target.tvCourseOfflineSubscribeSave = null;
  }
}
