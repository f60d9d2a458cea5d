/*
 * Binds FindJobJobPublishCertificationActivity's four fields to its layout and wires the logo and
 * submit views to its onViewClicked handler through debouncing click listeners. unbind() reverses
 * this once and throws if called again.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralero.electricox.R;
import com.dralero.electricox.widget.RoundImageView;

public class FindJobJobPublishCertificationActivity_ViewBinding implements Unbinder {
    private FindJobJobPublishCertificationActivity target;

    /**
     * Kept so unbind() can detach the listeners set on the logo and submit views.
     */
    private View view7f09045f;
    private View view7f0907a7;

    /**
     * Searches from the window's decor view, so the content view must already be set.
     */
    public FindJobJobPublishCertificationActivity_ViewBinding(FindJobJobPublishCertificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FindJobJobPublishCertificationActivity_ViewBinding(final FindJobJobPublishCertificationActivity target, View source) {
        this.target = target;

        View view;
        target.inputNameSchoolOrCompany = Utils.findRequiredViewAsType(source, R.id.input_name_school_or_company, "field 'inputNameSchoolOrCompany'", EditText.class);
        // The logo view is looked up once and serves both as the logo field and as the click
        // target that starts logo picking.
        view = Utils.findRequiredView(source, R.id.logo, "field 'logo' and method 'onViewClicked'");
        target.logo = Utils.castView(view, R.id.logo, "field 'logo'", RoundImageView.class);
        view7f09045f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.inputNamePerson = Utils.findRequiredViewAsType(source, R.id.input_name_person, "field 'inputNamePerson'", EditText.class);
        target.inputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'inputPhone'", EditText.class);
        // submit has no field in the activity; only its listener is bound.
        view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
        view7f0907a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FindJobJobPublishCertificationActivity target = this.target;
        // target doubles as the bound flag: null means unbind() already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputNameSchoolOrCompany = null;
        target.logo = null;
        target.inputNamePerson = null;
        target.inputPhone = null;

        // Removing the listeners drops the activity reference they captured from the views.
        view7f09045f.setOnClickListener(null);
        view7f09045f = null;
        view7f0907a7.setOnClickListener(null);
        view7f0907a7 = null;
    }
}
