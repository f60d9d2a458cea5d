/*
 * Connects each @BindView field of CourseTeacherDetailActivity to its view by id and later
 * releases them. The one-argument constructor searches the activity window's decor view. The
 * two-argument constructor looks up every id in the given root, casts each view to its field's
 * type, and keeps the activity so unbind can set each field back to null. An instance binds once
 * at construction, and unbind may run only once.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;
import com.dralero.electricox.widget.CircleImageView;

public class CourseTeacherDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is null after unbind, which is how a second unbind is detected.
     */
    private CourseTeacherDetailActivity target;

    public CourseTeacherDetailActivity_ViewBinding(CourseTeacherDetailActivity target) {
        // Uses the whole window's decor view as the search root, so the activity's content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CourseTeacherDetailActivity_ViewBinding(CourseTeacherDetailActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field description when the id is not in the layout.
        // topView stays a plain View, while the other fields are cast to their declared types.
        target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
        target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
        target.rivCourseTeacherDetailTeacherimage = Utils.findRequiredViewAsType(source, R.id.riv_course_teacher_detail_teacherimage, "field 'rivCourseTeacherDetailTeacherimage'", CircleImageView.class);
        target.tvCourseTeacherDetailName = Utils.findRequiredViewAsType(source, R.id.tv_course_teacher_detail_name, "field 'tvCourseTeacherDetailName'", TextView.class);
        target.tvCourseTeacherDetailLevel = Utils.findRequiredViewAsType(source, R.id.tv_course_teacher_detail_level, "field 'tvCourseTeacherDetailLevel'", TextView.class);
        target.tvCourseTeacherDetailExplain = Utils.findRequiredViewAsType(source, R.id.tv_course_teacher_detail_explain, "field 'tvCourseTeacherDetailExplain'", TextView.class);
        target.llCourseTeacherDetailExplain = Utils.findRequiredViewAsType(source, R.id.ll_course_teacher_detail_explain, "field 'llCourseTeacherDetailExplain'", LinearLayout.class);
        target.rlvCourseTeacherDetailCourseList = Utils.findRequiredViewAsType(source, R.id.rlv_course_teacher_detail_course_list, "field 'rlvCourseTeacherDetailCourseList'", RecyclerView.class);
        target.tvCourseTeacherDetailAttention = Utils.findRequiredViewAsType(source, R.id.tv_course_teacher_detail_attention, "field 'tvCourseTeacherDetailAttention'", TextView.class);
        target.tvCourseTeacherDetailMsg = Utils.findRequiredViewAsType(source, R.id.tv_course_teacher_detail_msg, "field 'tvCourseTeacherDetailMsg'", TextView.class);
    }

    @Override
    public void unbind() {
        CourseTeacherDetailActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the activity's references to its views, so none of them is
        // used after unbinding.
        target.topView = null;
        target.ivTitleLeftBack = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.ivTitleRight = null;
        target.rivCourseTeacherDetailTeacherimage = null;
        target.tvCourseTeacherDetailName = null;
        target.tvCourseTeacherDetailLevel = null;
        target.tvCourseTeacherDetailExplain = null;
        target.llCourseTeacherDetailExplain = null;
        target.rlvCourseTeacherDetailCourseList = null;
        target.tvCourseTeacherDetailAttention = null;
        target.tvCourseTeacherDetailMsg = null;
    }
}
