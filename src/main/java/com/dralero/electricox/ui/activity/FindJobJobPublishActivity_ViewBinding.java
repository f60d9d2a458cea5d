/*
 * Connects the job-publishing screen's layout to FindJobJobPublishActivity. The constructor looks
 * up each required view under a root view and assigns it to the activity's matching field. For
 * eight of those views it also installs a debouncing click listener that forwards to the
 * activity's single onViewClicked(View) handler. Views that carry listeners are held in this
 * object's own fields as well, so unbind() can detach them later. unbind() works once: it clears
 * the target, nulls every bound field on the activity and removes the listeners, and a second call
 * throws.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.dralero.electricox.R;
import com.dralero.electricox.view.WheelView;
import com.dralero.electricox.widget.flowlayout.TagFlowLayout;

public class FindJobJobPublishActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind() sets it to null, which is how a repeated unbind()
     * is detected.
     */
    private FindJobJobPublishActivity target;

    /**
     * References to the views that received click listeners, kept only so unbind() can remove
     * those listeners and then drop the views.
     */
    private View view7f090166;
    private View view7f0902a5;
    private View view7f09050b;
    private View view7f0904c4;
    private View view7f090165;
    private View view7f0907a7;
    private View view7f090389;
    private View view7f090941;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or every required lookup below fails.
     */
    public FindJobJobPublishActivity_ViewBinding(FindJobJobPublishActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The findRequired* helpers throw an IllegalStateException naming the field when an id is
     * missing from the layout or has the wrong class. A layout change that drops one of these ids
     * therefore fails here at bind time, not later as a null field.
     */
    public FindJobJobPublishActivity_ViewBinding(final FindJobJobPublishActivity target, View source) {
        this.target = target;

        View view;
        target.inputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'inputName'", EditText.class);
        target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
        // A view that is both a field and a click target is found once as a plain View and then
        // cast, so the same instance is stored, assigned and given the listener.
        view = Utils.findRequiredView(source, R.id.choose_job_type, "field 'chooseJobType' and method 'onViewClicked'");
        target.chooseJobType = Utils.castView(view, R.id.choose_job_type, "field 'chooseJobType'", RoundLinearLayout.class);
        view7f090166 = view;
        // DebouncingOnClickListener drops further clicks on any debouncing listener until a task
        // posted to the main thread re-enables them, so a quick double tap reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view here routes to this same handler, which has to tell them
                // apart by view id.
                target.onViewClicked(p0);
            }
        });
        target.inputJobNum = Utils.findRequiredViewAsType(source, R.id.input_job_num, "field 'inputJobNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.full_time, "field 'fullTime' and method 'onViewClicked'");
        target.fullTime = Utils.castView(view, R.id.full_time, "field 'fullTime'", TextView.class);
        view7f0902a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.part_time, "field 'partTime' and method 'onViewClicked'");
        target.partTime = Utils.castView(view, R.id.part_time, "field 'partTime'", TextView.class);
        view7f09050b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.inputStartMoney = Utils.findRequiredViewAsType(source, R.id.input_start_money, "field 'inputStartMoney'", EditText.class);
        // The name intputEntMoney must match the activity's field exactly; renaming one side
        // without the other breaks compilation.
        target.intputEntMoney = Utils.findRequiredViewAsType(source, R.id.intput_ent_money, "field 'intputEntMoney'", EditText.class);
        view = Utils.findRequiredView(source, R.id.negotiable, "field 'negotiable' and method 'onViewClicked'");
        target.negotiable = Utils.castView(view, R.id.negotiable, "field 'negotiable'", TextView.class);
        view7f0904c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.welfare = Utils.findRequiredViewAsType(source, R.id.welfare, "field 'welfare'", RecyclerView.class);
        target.education = Utils.findRequiredViewAsType(source, R.id.education, "field 'education'", RecyclerView.class);
        target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", RecyclerView.class);
        target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
        view = Utils.findRequiredView(source, R.id.choose_city, "field 'chooseCity' and method 'onViewClicked'");
        target.chooseCity = Utils.castView(view, R.id.choose_city, "field 'chooseCity'", RoundLinearLayout.class);
        view7f090165 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.inputJobDes = Utils.findRequiredViewAsType(source, R.id.input_job_des, "field 'inputJobDes'", EditText.class);
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", RoundTextView.class);
        view7f0907a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.welfareF = Utils.findRequiredViewAsType(source, R.id.welfare_f, "field 'welfareF'", TagFlowLayout.class);
        target.educationF = Utils.findRequiredViewAsType(source, R.id.education_f, "field 'educationF'", TagFlowLayout.class);
        target.yearF = Utils.findRequiredViewAsType(source, R.id.year_f, "field 'yearF'", TagFlowLayout.class);
        target.wheelView_p = Utils.findRequiredViewAsType(source, R.id.wheelView_p, "field 'wheelView_p'", LinearLayout.class);
        target.wheelView_p_p = Utils.findRequiredViewAsType(source, R.id.wheelView_p_p, "field 'wheelView_p_p'", LinearLayout.class);
        target.wheelView_province = Utils.findRequiredViewAsType(source, R.id.wheelView_province, "field 'wheelView_province'", WheelView.class);
        // The field is wheelView_city but the id is wheelview_city in lower case; each spelling
        // must stay in step with its own side, the activity or the layout.
        target.wheelView_city = Utils.findRequiredViewAsType(source, R.id.wheelview_city, "field 'wheelView_city'", WheelView.class);
        // iv_cancel and tv_confirm get a listener but no field, so the activity reacts to them
        // without holding a reference.
        view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onViewClicked'");
        view7f090389 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        view7f090941 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FindJobJobPublishActivity target = this.target;
        // A second unbind() finds target already null and throws instead of touching the activity
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the activity no longer holds references into the view tree.
        target.inputName = null;
        target.position = null;
        target.chooseJobType = null;
        target.inputJobNum = null;
        target.fullTime = null;
        target.partTime = null;
        target.inputStartMoney = null;
        target.intputEntMoney = null;
        target.negotiable = null;
        target.welfare = null;
        target.education = null;
        target.year = null;
        target.city = null;
        target.chooseCity = null;
        target.inputJobDes = null;
        target.submit = null;
        target.welfareF = null;
        target.educationF = null;
        target.yearF = null;
        target.wheelView_p = null;
        target.wheelView_p_p = null;
        target.wheelView_province = null;
        target.wheelView_city = null;

        // Each listener is removed before its view reference is dropped. The listener captures the
        // activity, so leaving it attached would keep the activity reachable from the view.
        view7f090166.setOnClickListener(null);
        view7f090166 = null;
        view7f0902a5.setOnClickListener(null);
        view7f0902a5 = null;
        view7f09050b.setOnClickListener(null);
        view7f09050b = null;
        view7f0904c4.setOnClickListener(null);
        view7f0904c4 = null;
        view7f090165.setOnClickListener(null);
        view7f090165 = null;
        view7f0907a7.setOnClickListener(null);
        view7f0907a7 = null;
        view7f090389.setOnClickListener(null);
        view7f090389 = null;
        view7f090941.setOnClickListener(null);
        view7f090941 = null;
    }
}
