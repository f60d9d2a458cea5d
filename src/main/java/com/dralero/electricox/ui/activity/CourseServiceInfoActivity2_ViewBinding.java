/*
 * Assigns this screen's views to the activity's fields, namely the title bar, the search box and
 * search_car, the total_city and search_city lists with a LetterListView2 index, a DrawerLayout
 * and the car list. The constructor finds each id under one root and checks it against the field's
 * type, throwing on the first id that is missing or has the wrong type. No listeners are attached
 * here, so all interaction is set up by the activity, and unbind only nulls the fields. unbind may
 * be called once; a second call throws.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;
import com.dralero.electricox.widget.CircleImageView;
import com.dralero.electricox.widget.NewRelativeLayout;
import com.dralero.electricox.widget.sidebar.LetterListView2;

public class CourseServiceInfoActivity2_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which uses it to reject repeat calls.
     */
    private CourseServiceInfoActivity2 target;

    /**
     * Searches from the decor view, so the layout must be set before binding.
     */
    public CourseServiceInfoActivity2_ViewBinding(CourseServiceInfoActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    public CourseServiceInfoActivity2_ViewBinding(CourseServiceInfoActivity2 target, View source) {
        this.target = target;

        // topView is accepted as any View type, with no cast check.
        target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
        target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
        target.llCourseServiceInfoSearch = Utils.findRequiredViewAsType(source, R.id.ll_course_service_info_search, "field 'llCourseServiceInfoSearch'", NewRelativeLayout.class);
        target.totalCityLv = Utils.findRequiredViewAsType(source, R.id.total_city_lv, "field 'totalCityLv'", ListView.class);
        // Throws if the view under total_city_letters_lv is not a LetterListView2.
        target.totalCityLettersLv = Utils.findRequiredViewAsType(source, R.id.total_city_letters_lv, "field 'totalCityLettersLv'", LetterListView2.class);
        target.searchCityLv = Utils.findRequiredViewAsType(source, R.id.search_city_lv, "field 'searchCityLv'", ListView.class);
        target.noSearchResultTv = Utils.findRequiredViewAsType(source, R.id.no_search_result_tv, "field 'noSearchResultTv'", TextView.class);
        target.drawlayoutCourseServiceInfoContent = Utils.findRequiredViewAsType(source, R.id.drawlayout_course_service_info_content, "field 'drawlayoutCourseServiceInfoContent'", DrawerLayout.class);
        target.etCourseServiceInfoSearch = Utils.findRequiredViewAsType(source, R.id.et_course_service_info_search, "field 'etCourseServiceInfoSearch'", EditText.class);
        target.search_car = Utils.findRequiredViewAsType(source, R.id.search_car, "field 'search_car'", TextView.class);
        target.llCourseServiceInfoRight = Utils.findRequiredViewAsType(source, R.id.ll_course_service_info_right, "field 'llCourseServiceInfoRight'", LinearLayout.class);
        // Throws unless the view under this id is a CircleImageView.
        target.ivCourseServiceInfoCaricon = Utils.findRequiredViewAsType(source, R.id.iv_course_service_info_caricon, "field 'ivCourseServiceInfoCaricon'", CircleImageView.class);
        target.tvCourseServiceInfoCarname = Utils.findRequiredViewAsType(source, R.id.tv_course_service_info_carname, "field 'tvCourseServiceInfoCarname'", TextView.class);
        target.rlvCourseServiceInfoCarlist = Utils.findRequiredViewAsType(source, R.id.rlv_course_service_info_carlist, "field 'rlvCourseServiceInfoCarlist'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CourseServiceInfoActivity2 target = this.target;
        // this.target is cleared right after this check, so a second unbind fails here before
        // touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once nulled, the fields must not be used by activity code that runs after unbind.
        target.topView = null;
        target.ivTitleLeftBack = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.ivTitleRight = null;
        target.llCourseServiceInfoSearch = null;
        target.totalCityLv = null;
        target.totalCityLettersLv = null;
        target.searchCityLv = null;
        target.noSearchResultTv = null;
        target.drawlayoutCourseServiceInfoContent = null;
        target.etCourseServiceInfoSearch = null;
        target.search_car = null;
        target.llCourseServiceInfoRight = null;
        target.ivCourseServiceInfoCaricon = null;
        target.tvCourseServiceInfoCarname = null;
        target.rlvCourseServiceInfoCarlist = null;
    }
}
