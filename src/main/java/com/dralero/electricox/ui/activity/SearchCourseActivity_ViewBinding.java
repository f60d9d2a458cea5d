/*
 * Copies views out of a view tree into the fields of a SearchCourseActivity and later clears them
 * again, following the library's Unbinder contract. The constructor does every lookup at once, so
 * the activity's layout must already be in place, and unbind reverses the lookups exactly once.
 * Every lookup is required. A layout that lacks one of these ids, or holds a view of another class
 * under one, makes construction fail with an exception carrying the quoted field description, so
 * no field is left null.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;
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

public class SearchCourseActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a second unbind is detected.
   */
  private SearchCourseActivity target;

  public SearchCourseActivity_ViewBinding(SearchCourseActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // can be found; calling this before the content view is set would make every required lookup
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  public SearchCourseActivity_ViewBinding(SearchCourseActivity target, View source) {
    this.target = target;

    // Only topView is fetched without a type, so a view of any class under that id is accepted.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.LL = Utils.findRequiredViewAsType(source, R.id.LL, "field 'LL'", LinearLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    // From here on the ids are snake_case while the fields are camelCase; renaming a field or an
    // id also means updating its description string, which is what shows up in the failure
    // message.
    target.tvCourseFilterAll = Utils.findRequiredViewAsType(source, R.id.tv_course_filter_all, "field 'tvCourseFilterAll'", TextView.class);
    target.tvCourseFilterPopularity = Utils.findRequiredViewAsType(source, R.id.tv_course_filter_popularity, "field 'tvCourseFilterPopularity'", TextView.class);
    target.ivCourseFilterType = Utils.findRequiredViewAsType(source, R.id.iv_course_filter_type, "field 'ivCourseFilterType'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tflowltCourseFilterGrouptype = Utils.findRequiredViewAsType(source, R.id.tflowlt_course_filter_grouptype, "field 'tflowltCourseFilterGrouptype'", TagFlowLayout.class);
    target.tvCourseFilterFree = Utils.findRequiredViewAsType(source, R.id.tv_course_filter_free, "field 'tvCourseFilterFree'", TextView.class);
    target.tvCourseFilterCharge = Utils.findRequiredViewAsType(source, R.id.tv_course_filter_charge, "field 'tvCourseFilterCharge'", TextView.class);
    target.tvCourseFilterVideo = Utils.findRequiredViewAsType(source, R.id.tv_course_filter_video, "field 'tvCourseFilterVideo'", TextView.class);
    target.tvCourseFilterAudio = Utils.findRequiredViewAsType(source, R.id.tv_course_filter_audio, "field 'tvCourseFilterAudio'", TextView.class);
    target.tvCourseFilterText = Utils.findRequiredViewAsType(source, R.id.tv_course_filter_text, "field 'tvCourseFilterText'", TextView.class);
    target.rlvCourseFiltertype = Utils.findRequiredViewAsType(source, R.id.rlv_course_filtertype, "field 'rlvCourseFiltertype'", LinearLayout.class);
    target.rlCourseList = Utils.findRequiredViewAsType(source, R.id.rl_course_list, "field 'rlCourseList'", RelativeLayout.class);
    target.llActivitySearchCourseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_activity_search_course_empty, "field 'llActivitySearchCourseEmpty'", LinearLayout.class);
    target.fltActivityCourseList = Utils.findRequiredViewAsType(source, R.id.flt_activity_course_list, "field 'fltActivityCourseList'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local first so the field can be cleared before the views, while the views stay
    // reachable through the local.
    SearchCourseActivity target = this.target;
    // Guards against unbinding twice: the first call leaves target null, so any later call ends up
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field means the activity no longer holds these views once unbound; this list
    // must match the constructor's one for one, or a dropped entry keeps its view referenced.
    target.topView = null;
    target.ivTitleLeftBack = null;
    target.etContent = null;
    target.LL = null;
    target.tvSearch = null;
    target.ivTitleRight = null;
    target.tvCourseFilterAll = null;
    target.tvCourseFilterPopularity = null;
    target.ivCourseFilterType = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.tflowltCourseFilterGrouptype = null;
    target.tvCourseFilterFree = null;
    target.tvCourseFilterCharge = null;
    target.tvCourseFilterVideo = null;
    target.tvCourseFilterAudio = null;
    target.tvCourseFilterText = null;
    target.rlvCourseFiltertype = null;
    target.rlCourseList = null;
    target.llActivitySearchCourseEmpty = null;
    target.fltActivityCourseList = null;
  }
}
