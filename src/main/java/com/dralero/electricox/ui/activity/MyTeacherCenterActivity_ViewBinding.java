/*
 * Connects MyTeacherCenterActivity's view fields to the views in its layout and later clears them.
 * The one-argument constructor searches the window's decor view, and the two-argument one searches
 * any root it is given. Each lookup uses findRequiredViewAsType, which fails with an error naming
 * the field when the id is missing or of another type. unbind drops the target and nulls every
 * field, so the activity must not touch its views afterwards.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;
import com.dralero.electricox.widget.CircleImageView;

public class MyTeacherCenterActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the bindings as cleared.
   */
  private MyTeacherCenterActivity target;

  public MyTeacherCenterActivity_ViewBinding(MyTeacherCenterActivity target) {
    // Uses the decor view as the root so ids anywhere in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MyTeacherCenterActivity_ViewBinding(MyTeacherCenterActivity target, View source) {
    this.target = target;

    target.ivActivityMyteacherCenterIcon = Utils.findRequiredViewAsType(source, R.id.iv_activity_myteacher_center_icon, "field 'ivActivityMyteacherCenterIcon'", ImageView.class);
    // topView is looked up without a type cast because its field is a plain View.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.llActivityTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_activity_titleBar, "field 'llActivityTitleBar'", LinearLayout.class);
    // The avatar is bound as CircleImageView, so a layout that uses another class at this id fails
    // here.
    target.rivCourseTeacherDetailTeacherimage = Utils.findRequiredViewAsType(source, R.id.riv_course_teacher_detail_teacherimage, "field 'rivCourseTeacherDetailTeacherimage'", CircleImageView.class);
    target.tvActivityMyTeachercenter = Utils.findRequiredViewAsType(source, R.id.tv_activity_my_teachercenter, "field 'tvActivityMyTeachercenter'", TextView.class);
    target.tvActivityIncomeUser = Utils.findRequiredViewAsType(source, R.id.tv_activity_income_user, "field 'tvActivityIncomeUser'", TextView.class);
    target.tvActivityTeachercenterNickname = Utils.findRequiredViewAsType(source, R.id.tv_activity_teachercenter_nickname, "field 'tvActivityTeachercenterNickname'", TextView.class);
    target.tvActivityTeachercenterVisitors = Utils.findRequiredViewAsType(source, R.id.tv_activity_teachercenter_visitors, "field 'tvActivityTeachercenterVisitors'", TextView.class);
    target.tvActivityTeachercenterLearnernum = Utils.findRequiredViewAsType(source, R.id.tv_activity_teachercenter_learnernum, "field 'tvActivityTeachercenterLearnernum'", TextView.class);
    target.tvActivityTeachercenterIncome = Utils.findRequiredViewAsType(source, R.id.tv_activity_teachercenter_income, "field 'tvActivityTeachercenterIncome'", TextView.class);
    target.tvTeacherLevel = Utils.findRequiredViewAsType(source, R.id.tv_teacher_level, "field 'tvTeacherLevel'", TextView.class);
    target.tvTeacherLevelDesc = Utils.findRequiredViewAsType(source, R.id.tv_teacher_level_desc, "field 'tvTeacherLevelDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTeacherCenterActivity target = this.target;
    // A second unbind call throws rather than being ignored, so a double release shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes any later unbind hit the check above.
    this.target = null;

    // Nulling each field releases the view references, so the activity no longer holds them after
    // unbinding.
    target.ivActivityMyteacherCenterIcon = null;
    target.topView = null;
    target.ivTitleLeftBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.llActivityTitleBar = null;
    target.rivCourseTeacherDetailTeacherimage = null;
    target.tvActivityMyTeachercenter = null;
    target.tvActivityIncomeUser = null;
    target.tvActivityTeachercenterNickname = null;
    target.tvActivityTeachercenterVisitors = null;
    target.tvActivityTeachercenterLearnernum = null;
    target.tvActivityTeachercenterIncome = null;
    target.tvTeacherLevel = null;
    target.tvTeacherLevelDesc = null;
  }
}
