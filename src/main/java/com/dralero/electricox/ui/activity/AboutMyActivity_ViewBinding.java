/*
 * Connects AboutMyActivity's seven view fields to views in its layout and clears them again. Each
 * lookup is required and typed, so an id missing from the layout, or a view of another class,
 * fails at bind time with the quoted field name.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;
import com.dralero.electricox.widget.CircleImageView;

public class AboutMyActivity_ViewBinding implements Unbinder {
    private AboutMyActivity target;

    public AboutMyActivity_ViewBinding(AboutMyActivity target) {
        // This constructor searches the window's decor view, so the ids may sit anywhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public AboutMyActivity_ViewBinding(AboutMyActivity target, View source) {
        this.target = target;

        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", CircleImageView.class);
        target.tvVersioncode = Utils.findRequiredViewAsType(source, R.id.tvVersioncode, "field 'tvVersioncode'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        // unbind can run only once per binding.
        AboutMyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields are nulled, so any later call hits the exception
        // above instead of touching the activity again.
        this.target = null;

        target.logo = null;
        target.tvVersioncode = null;
        target.tvEmail = null;
        target.tvPhone = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tvName = null;
    }
}
