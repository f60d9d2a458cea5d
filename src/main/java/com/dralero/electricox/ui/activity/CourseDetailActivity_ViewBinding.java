/*
 * Connects CourseDetailActivity's view fields to its layout. The constructor does one lookup by id
 * under a root view for each of 28 fields, and unbind nulls those same 28 fields. The views
 * include text, image, layout, tab, list, web and circle-image views, and each must be present
 * with the stated class or the lookup fails. The one-argument constructor takes the window's decor
 * view as the root, and unbind may run only once per instance.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dralero.electricox.R;
import com.dralero.electricox.widget.CircleImageView;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is cleared to null on unbind, which guards against a repeated call.
   */
  private CourseDetailActivity target;

  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    // Resolves the views from the activity's whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public CourseDetailActivity_ViewBinding(CourseDetailActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the quoted field name.
    // Every field here is required, so the layout must contain all 28 ids.
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.tvCourseDetailCourseShare = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_course_share, "field 'tvCourseDetailCourseShare'", TextView.class);
    target.ivCourseDetailTitle = Utils.findRequiredViewAsType(source, R.id.iv_course_detail_title, "field 'ivCourseDetailTitle'", ImageView.class);
    // Typed as the Material TabLayout, so the view with this id must be that class or a subclass.
    target.tablayoutCourseDetailCourseTab = Utils.findRequiredViewAsType(source, R.id.tablayout_course_detail_course_tab, "field 'tablayoutCourseDetailCourseTab'", TabLayout.class);
    target.rvCourseDetailCourseList = Utils.findRequiredViewAsType(source, R.id.rv_course_detail_course_list, "field 'rvCourseDetailCourseList'", RecyclerView.class);
    // Only finds the list view. No adapter or layout manager is set here.
    target.rvCourseDetailCourseRecommend = Utils.findRequiredViewAsType(source, R.id.rv_course_detail_course_recommend, "field 'rvCourseDetailCourseRecommend'", RecyclerView.class);
    target.ivIncludeTeacherIcon = Utils.findRequiredViewAsType(source, R.id.iv_include_teacher_icon, "field 'ivIncludeTeacherIcon'", RoundedImageView.class);
    target.tvIncludeTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_include_teacher_name, "field 'tvIncludeTeacherName'", TextView.class);
    target.tvIncludeTeacherExplain = Utils.findRequiredViewAsType(source, R.id.tv_include_teacher_explain, "field 'tvIncludeTeacherExplain'", TextView.class);
    target.llIncludeTeacherExplain = Utils.findRequiredViewAsType(source, R.id.ll_include_teacher_explain, "field 'llIncludeTeacherExplain'", LinearLayout.class);
    // This field is looked up as a RecyclerView, so the view with this id must be a RecyclerView
    // or a subclass.
    target.tvIncludeCourseIcon = Utils.findRequiredViewAsType(source, R.id.tv_include_course_icon, "field 'tvIncludeCourseIcon'", RecyclerView.class);
    target.llCourseDetailCourseExplain = Utils.findRequiredViewAsType(source, R.id.ll_course_detail_course_explain, "field 'llCourseDetailCourseExplain'", LinearLayout.class);
    // topView is a plain View, so finding it is the only check made.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.newRell = Utils.findRequiredViewAsType(source, R.id.newRell, "field 'newRell'", RelativeLayout.class);
    // Looked up as the project's own CircleImageView class rather than a platform view type.
    target.fbtnCourseDetailMsg = Utils.findRequiredViewAsType(source, R.id.fbtn_course_detail_msg, "field 'fbtnCourseDetailMsg'", CircleImageView.class);
    target.btnCourseDetailSubscribe = Utils.findRequiredViewAsType(source, R.id.btn_course_detail_subscribe, "field 'btnCourseDetailSubscribe'", TextView.class);
    target.tvCourseDetailCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_course_name, "field 'tvCourseDetailCourseName'", TextView.class);
    target.tvCourseDetailCourseCollection = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_course_collection, "field 'tvCourseDetailCourseCollection'", TextView.class);
    target.tvCourseDetailCourseLearnlastNumber = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_course_learnlast_number, "field 'tvCourseDetailCourseLearnlastNumber'", TextView.class);
    target.tvCourseDetailCourseLearnallNumber = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_course_learnall_number, "field 'tvCourseDetailCourseLearnallNumber'", TextView.class);
    target.rlActivityCourseDetailShare = Utils.findRequiredViewAsType(source, R.id.rl_activity_course_detail_share, "field 'rlActivityCourseDetailShare'", RelativeLayout.class);
    target.llActivityCourseDetailSub = Utils.findRequiredViewAsType(source, R.id.ll_activity_course_detail_sub, "field 'llActivityCourseDetailSub'", LinearLayout.class);
    target.ivActivityCourseDetailShare = Utils.findRequiredViewAsType(source, R.id.iv_activity_course_detail_share, "field 'ivActivityCourseDetailShare'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // Looked up as a WebView, so the element with this id must be a web view.
    target.tvIncludeCourseExplain = Utils.findRequiredViewAsType(source, R.id.tv_include_course_explain, "field 'tvIncludeCourseExplain'", WebView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the reference for nulling the fields after this.target is cleared.
    CourseDetailActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same 28 fields set in the constructor, so the activity stops holding its views.
    // Any later use of these fields in the activity sees null.
    target.ivTitleLeftBack = null;
    target.tvCourseDetailCourseShare = null;
    target.ivCourseDetailTitle = null;
    target.tablayoutCourseDetailCourseTab = null;
    target.rvCourseDetailCourseList = null;
    target.rvCourseDetailCourseRecommend = null;
    target.ivIncludeTeacherIcon = null;
    target.tvIncludeTeacherName = null;
    target.tvIncludeTeacherExplain = null;
    target.llIncludeTeacherExplain = null;
    target.tvIncludeCourseIcon = null;
    target.llCourseDetailCourseExplain = null;
    target.topView = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.newRell = null;
    target.fbtnCourseDetailMsg = null;
    target.btnCourseDetailSubscribe = null;
    target.tvCourseDetailCourseName = null;
    target.tvCourseDetailCourseCollection = null;
    target.tvCourseDetailCourseLearnlastNumber = null;
    target.tvCourseDetailCourseLearnallNumber = null;
    target.rlActivityCourseDetailShare = null;
    target.llActivityCourseDetailSub = null;
    target.ivActivityCourseDetailShare = null;
    target.llContent = null;
    target.tvIncludeCourseExplain = null;
  }
}
