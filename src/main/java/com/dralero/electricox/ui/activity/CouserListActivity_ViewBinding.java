/*
 * Connects the views of a CouserListActivity's layout to that activity's fields, and disconnects
 * them again. A constructor looks up twenty-three views by resource id under a root view and
 * stores each one in a package-visible field of the target. unbind nulls the same fields and drops
 * the target. Construction must come before unbind, and unbind works once per instance: a second
 * call finds the target already null and throws.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;
import com.dralero.electricox.widget.flowlayout.TagFlowLayout;

public class CouserListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set in the constructor and reset to null by unbind,
   * which uses that null to tell that the bindings were already cleared.
   */
  private CouserListActivity target;

  @UiThread
  public CouserListActivity_ViewBinding(CouserListActivity target) {
    // Uses the window's decor view as the search root, so every id is found anywhere in the
    // activity's content; the window must already have its content view set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A lookup throws when its id is absent under source, and the AsType form also throws when the
   * view is not of the given class; the quoted field name goes into that message. If a lookup
   * throws, the fields after it stay unassigned on the target.
   */
  @UiThread
  public CouserListActivity_ViewBinding(CouserListActivity target, View source) {
    this.target = target;

    // topView is taken as a plain View with no class check, unlike every other field here.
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
    target.fltActivityCourseList = Utils.findRequiredViewAsType(source, R.id.flt_activity_course_list, "field 'fltActivityCourseList'", FrameLayout.class);
    target.llActivityCourseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_activity_course_empty, "field 'llActivityCourseEmpty'", LinearLayout.class);
    // The class check for this field is against the app's own TagFlowLayout type, not a platform
    // widget.
    target.tflowltCourseFilterGrouptype = Utils.findRequiredViewAsType(source, R.id.tflowlt_course_filter_grouptype, "field 'tflowltCourseFilterGrouptype'", TagFlowLayout.class);
    target.tvCourseFilterFree = Utils.findRequiredViewAsType(source, R.id.tv_course_filter_free, "field 'tvCourseFilterFree'", TextView.class);
    target.tvCourseFilterCharge = Utils.findRequiredViewAsType(source, R.id.tv_course_filter_charge, "field 'tvCourseFilterCharge'", TextView.class);
    target.tvCourseFilterVideo = Utils.findRequiredViewAsType(source, R.id.tv_course_filter_video, "field 'tvCourseFilterVideo'", TextView.class);
    target.tvCourseFilterAudio = Utils.findRequiredViewAsType(source, R.id.tv_course_filter_audio, "field 'tvCourseFilterAudio'", TextView.class);
    target.tvCourseFilterText = Utils.findRequiredViewAsType(source, R.id.tv_course_filter_text, "field 'tvCourseFilterText'", TextView.class);
    target.tvActivityCourseRestart = Utils.findRequiredViewAsType(source, R.id.tv_activity_course_restart, "field 'tvActivityCourseRestart'", TextView.class);
    target.tvActivityCourseSure = Utils.findRequiredViewAsType(source, R.id.tv_activity_course_sure, "field 'tvActivityCourseSure'", TextView.class);
    target.rlvCourseFiltertype = Utils.findRequiredViewAsType(source, R.id.rlv_course_filtertype, "field 'rlvCourseFiltertype'", RelativeLayout.class);
    target.rltActivityFilter = Utils.findRequiredViewAsType(source, R.id.rlt_activity_filter, "field 'rltActivityFilter'", RelativeLayout.class);
    target.rlCourseList = Utils.findRequiredViewAsType(source, R.id.rl_course_list, "field 'rlCourseList'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are nulled, so any
    // later unbind sees null at once and throws instead of running again.
    CouserListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views. The list here matches the
    // constructor's assignments one for one, so a field added there needs a matching line here.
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
    target.fltActivityCourseList = null;
    target.llActivityCourseEmpty = null;
    target.tflowltCourseFilterGrouptype = null;
    target.tvCourseFilterFree = null;
    target.tvCourseFilterCharge = null;
    target.tvCourseFilterVideo = null;
    target.tvCourseFilterAudio = null;
    target.tvCourseFilterText = null;
    target.tvActivityCourseRestart = null;
    target.tvActivityCourseSure = null;
    target.rlvCourseFiltertype = null;
    target.rltActivityFilter = null;
    target.rlCourseList = null;
  }
}
