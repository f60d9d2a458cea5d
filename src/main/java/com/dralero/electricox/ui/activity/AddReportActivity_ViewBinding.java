/*
 * Binds the fourteen view fields of AddReportActivity and routes clicks on backLayout and submit
 * to its onViewClicked. Those two views are first found as plain Views and then cast. They are
 * also kept in view7f0900e0 and view7f0907a7 so unbind can detach their listeners later. Their
 * listeners are DebouncingOnClickListener instances, which ignore a second click that arrives too
 * soon after the first. unbind clears the fields and both listeners once; a second call throws
 * IllegalStateException.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class AddReportActivity_ViewBinding implements Unbinder {
    private AddReportActivity target;

    private View view7f0900e0;
    private View view7f0907a7;

    public AddReportActivity_ViewBinding(AddReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners can capture it. Each listener passes the clicked
     * view on, and onViewClicked switches on its id.
     */
    public AddReportActivity_ViewBinding(final AddReportActivity target, View source) {
        this.target = target;

        View view;
        target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
        target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        // The description names both the field and the method, so a missing backLayout id reports
        // that the click handler could not be bound either.
        view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
        // castView checks that the found view is a LinearLayout; any other class fails here with
        // the field name.
        target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
        // The view is kept so unbind can remove its listener even after target's field is nulled.
        view7f0900e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Forwarding the clicked view means onViewClicked sees R.id.backLayout and
                // finishes the activity.
                target.onViewClicked(clicked);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.customCenterTabView = Utils.findRequiredViewAsType(source, R.id.customCenterTabView, "field 'customCenterTabView'", LinearLayout.class);
        target.liftWithIcon = Utils.findRequiredViewAsType(source, R.id.liftWithIcon, "field 'liftWithIcon'", TextView.class);
        target.rightWithIcon = Utils.findRequiredViewAsType(source, R.id.rightWithIcon, "field 'rightWithIcon'", TextView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
        target.bottomLineView = Utils.findRequiredView(source, R.id.bottomLineView, "field 'bottomLineView'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // submit follows the same find, cast, store and listen steps as backLayout above.
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
        view7f0907a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passing the submit view leads onViewClicked into its report-request branch.
                target.onViewClicked(clicked);
            }
        });
        // desc and parent are plain typed lookups with no click handling.
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", EditText.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AddReportActivity target = this.target;
        // A second unbind call stops here because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.backWithText = null;
        target.back = null;
        target.backLayout = null;
        target.title = null;
        target.customCenterTabView = null;
        target.liftWithIcon = null;
        target.rightWithIcon = null;
        target.bg = null;
        target.bottomLineView = null;
        target.recyclerView = null;
        target.submit = null;
        target.desc = null;
        target.parent = null;

        // The listeners are detached through the stored views, since target's own fields are
        // already null at this point. The stored references are then dropped.
        view7f0900e0.setOnClickListener(null);
        view7f0900e0 = null;
        view7f0907a7.setOnClickListener(null);
        view7f0907a7 = null;
    }
}
