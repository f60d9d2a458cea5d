/*
 * Connects CourseBoughtDetailActivity's view fields to its layout. The constructor finds each view
 * by id under a root view and writes it into the matching field, and unbind sets each of those
 * fields back to null. The one-argument constructor uses the activity window's decor view as that
 * root, so the layout's views must already exist when it runs. An instance is tied to one activity
 * and can be unbound only once.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dralero.electricox.R;

public class CourseBoughtDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It becomes null after unbind, which is how a second unbind
   * is detected.
   */
  private CourseBoughtDetailActivity target;

  public CourseBoughtDetailActivity_ViewBinding(CourseBoughtDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseBoughtDetailActivity_ViewBinding(CourseBoughtDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class. The quoted text names the field in that message.
    target.itemCourseBoughtDetailRivUrl = Utils.findRequiredViewAsType(source, R.id.item_course_bought_detail_riv_url, "field 'itemCourseBoughtDetailRivUrl'", RoundedImageView.class);
    target.itemCourseBoughtDetailTvTitle = Utils.findRequiredViewAsType(source, R.id.item_course_bought_detail_tv_title, "field 'itemCourseBoughtDetailTvTitle'", TextView.class);
    target.itemCourseBoughtDetailTvCourseChargeState = Utils.findRequiredViewAsType(source, R.id.item_course_bought_detail_tv_course_charge_state, "field 'itemCourseBoughtDetailTvCourseChargeState'", TextView.class);
    target.itemCourseBoughtDetailTvCourseLearnAmount = Utils.findRequiredViewAsType(source, R.id.item_course_bought_detail_tv_course_learn_amount, "field 'itemCourseBoughtDetailTvCourseLearnAmount'", TextView.class);
    target.tvCourseBoughtDetailName = Utils.findRequiredViewAsType(source, R.id.tv_course_bought_detail_name, "field 'tvCourseBoughtDetailName'", TextView.class);
    target.tvCourseBoughtDetailPhone = Utils.findRequiredViewAsType(source, R.id.tv_course_bought_detail_phone, "field 'tvCourseBoughtDetailPhone'", TextView.class);
    target.tvCourseBoughtDetailPayTime = Utils.findRequiredViewAsType(source, R.id.tv_course_bought_detail_pay_time, "field 'tvCourseBoughtDetailPayTime'", TextView.class);
    target.tvCourseBoughtDetailPayType = Utils.findRequiredViewAsType(source, R.id.tv_course_bought_detail_pay_type, "field 'tvCourseBoughtDetailPayType'", TextView.class);
    // topView is typed as a plain View, so it is found without a type check.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.llCourseBoughtDetailContent = Utils.findRequiredViewAsType(source, R.id.ll_course_bought_detail_content, "field 'llCourseBoughtDetailContent'", LinearLayout.class);
    target.cardvCourseBoughtDetailContent = Utils.findRequiredViewAsType(source, R.id.cardv_course_bought_detail_content, "field 'cardvCourseBoughtDetailContent'", CardView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before clearing so that the fields can still be nulled after this.target
    // is reset.
    CourseBoughtDetailActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these references means the activity no longer holds its views.
    target.itemCourseBoughtDetailRivUrl = null;
    target.itemCourseBoughtDetailTvTitle = null;
    target.itemCourseBoughtDetailTvCourseChargeState = null;
    target.itemCourseBoughtDetailTvCourseLearnAmount = null;
    target.tvCourseBoughtDetailName = null;
    target.tvCourseBoughtDetailPhone = null;
    target.tvCourseBoughtDetailPayTime = null;
    target.tvCourseBoughtDetailPayType = null;
    target.topView = null;
    target.ivTitleLeftBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.llCourseBoughtDetailContent = null;
    target.cardvCourseBoughtDetailContent = null;
  }
}
