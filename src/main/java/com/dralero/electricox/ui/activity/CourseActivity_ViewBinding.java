/*
 * Finds each view of the course list screen inside a root view and assigns it to the matching
 * field of a CourseActivity, and sets all those fields back to null on unbind. The two-argument
 * constructor does every lookup. The one-argument form uses the activity's window decor view as
 * the root, so the content layout must already be set when it runs. A second unbind call throws.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;
import com.dralero.electricox.widget.flowlayout.TagFlowLayout;

public class CourseActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null so the binding drops the activity and a repeated
   * unbind can be detected.
   */
  private CourseActivity target;

  /**
   * The decor view sits at the top of the window's view tree, so every id in the content layout is
   * reachable from it; before the content view is set, the lookups below fail.
   */
  public CourseActivity_ViewBinding(CourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, naming the field in its message, when the id is not
   * found under source. The typed lookups also throw when the view found is not of the given
   * class, so a layout edit that drops or retypes one of these ids fails here at bind time.
   */
  public CourseActivity_ViewBinding(CourseActivity target, View source) {
    this.target = target;

    // Looked up without a type, as a plain View, so any widget carrying this id is accepted.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.tvCourseFilterAll = Utils.findRequiredViewAsType(source, R.id.tv_course_filter_all, "field 'tvCourseFilterAll'", TextView.class);
    target.tvCourseFilterPopularity = Utils.findRequiredViewAsType(source, R.id.tv_course_filter_popularity, "field 'tvCourseFilterPopularity'", TextView.class);
    target.ivCourseFilterType = Utils.findRequiredViewAsType(source, R.id.iv_course_filter_type, "field 'ivCourseFilterType'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.rlvCourseFiltertype = Utils.findRequiredViewAsType(source, R.id.rlv_course_filtertype, "field 'rlvCourseFiltertype'", LinearLayout.class);
    target.rlCourseList = Utils.findRequiredViewAsType(source, R.id.rl_course_list, "field 'rlCourseList'", RelativeLayout.class);
    // The view with this id must be the app's own TagFlowLayout or a subclass, or the typed lookup
    // throws.
    target.tflowltCourseFilterGrouptype = Utils.findRequiredViewAsType(source, R.id.tflowlt_course_filter_grouptype, "field 'tflowltCourseFilterGrouptype'", TagFlowLayout.class);
    target.tvCourseFilterFree = Utils.findRequiredViewAsType(source, R.id.tv_course_filter_free, "field 'tvCourseFilterFree'", TextView.class);
    target.tvCourseFilterCharge = Utils.findRequiredViewAsType(source, R.id.tv_course_filter_charge, "field 'tvCourseFilterCharge'", TextView.class);
    target.tvCourseFilterVideo = Utils.findRequiredViewAsType(source, R.id.tv_course_filter_video, "field 'tvCourseFilterVideo'", TextView.class);
    target.tvCourseFilterAudio = Utils.findRequiredViewAsType(source, R.id.tv_course_filter_audio, "field 'tvCourseFilterAudio'", TextView.class);
    target.tvCourseFilterText = Utils.findRequiredViewAsType(source, R.id.tv_course_filter_text, "field 'tvCourseFilterText'", TextView.class);
    target.llActivityCourseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_activity_course_empty, "field 'llActivityCourseEmpty'", LinearLayout.class);
    target.fltActivityCourseList = Utils.findRequiredViewAsType(source, R.id.flt_activity_course_list, "field 'fltActivityCourseList'", FrameLayout.class);
    // This id is bound as a RecyclerView, separate from the one bound to recyclerView above.
    target.rlvActivityFilterGrouptype = Utils.findRequiredViewAsType(source, R.id.rlv_activity_filter_grouptype, "field 'rlvActivityFilterGrouptype'", RecyclerView.class);
  }

  /**
   * Reads and clears the stored activity before touching its fields, so a repeat call finds null
   * and throws instead of clearing twice.
   */
  @Override
  public void unbind() {
    CourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor; a field added to one list must be added to the
    // other, or the activity keeps a view reference after unbind.
    target.topView = null;
    target.ivTitleLeftBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.tvCourseFilterAll = null;
    target.tvCourseFilterPopularity = null;
    target.ivCourseFilterType = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.rlvCourseFiltertype = null;
    target.rlCourseList = null;
    target.tflowltCourseFilterGrouptype = null;
    target.tvCourseFilterFree = null;
    target.tvCourseFilterCharge = null;
    target.tvCourseFilterVideo = null;
    target.tvCourseFilterAudio = null;
    target.tvCourseFilterText = null;
    target.llActivityCourseEmpty = null;
    target.fltActivityCourseList = null;
    target.rlvActivityFilterGrouptype = null;
  }
}
