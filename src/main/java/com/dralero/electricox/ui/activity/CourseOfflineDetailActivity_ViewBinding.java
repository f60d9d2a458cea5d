/*
 * Fills the view fields of CourseOfflineDetailActivity from its layout and clears them on unbind.
 * Lookups run under a given root view, or under the window's decor view when only the activity is
 * given. Only fields marked @BindView are covered; the adapter, id, load service and stored
 * response are untouched. Each lookup fails with an exception if the id is missing, and for typed
 * lookups also if the view has another class, so a layout change that drops or retypes one of
 * these ids breaks activity creation.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dralero.electricox.R;

public class CourseOfflineDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses a null value to detect a repeated call.
   */
  private CourseOfflineDetailActivity target;

  @UiThread
  public CourseOfflineDetailActivity_ViewBinding(CourseOfflineDetailActivity target) {
    // Uses the whole window as the search root, so every bound id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseOfflineDetailActivity_ViewBinding(CourseOfflineDetailActivity target, View source) {
    this.target = target;

    // topView and viewDivier are plain View fields, so they are found without a class check; all
    // other lookups also check the widget class.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.llCourseOfflineDetailTitle = Utils.findRequiredViewAsType(source, R.id.ll_course_offline_detail_title, "field 'llCourseOfflineDetailTitle'", LinearLayout.class);
    target.ivCourseOfflineDetailIcon = Utils.findRequiredViewAsType(source, R.id.iv_course_offline_detail_icon, "field 'ivCourseOfflineDetailIcon'", ImageView.class);
    target.llCourseOfflineDetailCourseinfo = Utils.findRequiredViewAsType(source, R.id.ll_course_offline_detail_courseinfo, "field 'llCourseOfflineDetailCourseinfo'", LinearLayout.class);
    target.viewDivier = Utils.findRequiredView(source, R.id.view_divier, "field 'viewDivier'");
    // Must be a Material TabLayout, because the activity adds tabs to it and registers itself as
    // its tab listener.
    target.tablytCourseOfflineDetailIndicator = Utils.findRequiredViewAsType(source, R.id.tablyt_course_offline_detail_indicator, "field 'tablytCourseOfflineDetailIndicator'", TabLayout.class);
    target.llCourseOfflineDetailCourseExplain = Utils.findRequiredViewAsType(source, R.id.ll_course_offline_detail_course_explain, "field 'llCourseOfflineDetailCourseExplain'", LinearLayout.class);
    target.tvCourseOfflineDetailSub = Utils.findRequiredViewAsType(source, R.id.tv_course_offline_detail_sub, "field 'tvCourseOfflineDetailSub'", TextView.class);
    target.nrlCourseDetailContent = Utils.findRequiredViewAsType(source, R.id.nrl_course_detail_content, "field 'nrlCourseDetailContent'", RelativeLayout.class);
    target.tvCourseOfflineDetailCourselist = Utils.findRequiredViewAsType(source, R.id.tv_course_offline_detail_courselist, "field 'tvCourseOfflineDetailCourselist'", TextView.class);
    target.tvCourseOfflineDetailMoney = Utils.findRequiredViewAsType(source, R.id.tv_course_offline_detail_money, "field 'tvCourseOfflineDetailMoney'", TextView.class);
    target.tvCourseOfflineDetailPeoplenumber = Utils.findRequiredViewAsType(source, R.id.tv_course_offline_detail_peoplenumber, "field 'tvCourseOfflineDetailPeoplenumber'", TextView.class);
    target.tvCourseOfflineDetailCoursetitle = Utils.findRequiredViewAsType(source, R.id.tv_course_offline_detail_coursetitle, "field 'tvCourseOfflineDetailCoursetitle'", TextView.class);
    target.llCourseOfflineDetailContent = Utils.findRequiredViewAsType(source, R.id.ll_course_offline_detail_content, "field 'llCourseOfflineDetailContent'", LinearLayout.class);
    // The detail id must be a WebView even though its field name begins with tv, because the
    // activity loads HTML into it.
    target.tvCourseOfflineDetailExplain = Utils.findRequiredViewAsType(source, R.id.tv_course_offline_detail_explain, "field 'tvCourseOfflineDetailExplain'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseOfflineDetailActivity target = this.target;
    // Calling unbind twice throws IllegalStateException rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is released before the fields, so the binding holds nothing
    // afterwards.
    this.target = null;

    // All nineteen bound fields are set to null, so the activity no longer holds these views after
    // unbind.
    target.topView = null;
    target.ivTitleLeftBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.llCourseOfflineDetailTitle = null;
    target.ivCourseOfflineDetailIcon = null;
    target.llCourseOfflineDetailCourseinfo = null;
    target.viewDivier = null;
    target.tablytCourseOfflineDetailIndicator = null;
    target.llCourseOfflineDetailCourseExplain = null;
    target.tvCourseOfflineDetailSub = null;
    target.nrlCourseDetailContent = null;
    target.tvCourseOfflineDetailCourselist = null;
    target.tvCourseOfflineDetailMoney = null;
    target.tvCourseOfflineDetailPeoplenumber = null;
    target.tvCourseOfflineDetailCoursetitle = null;
    target.llCourseOfflineDetailContent = null;
    target.tvCourseOfflineDetailExplain = null;
  }
}
