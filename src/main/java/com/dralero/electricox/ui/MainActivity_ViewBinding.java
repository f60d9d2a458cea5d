/*
 * Binds the activity's three view fields by looking up their IDs under a root view, and sets them
 * back to null on unbind.
 */
package com.dralero.electricox.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;
import com.dralero.electricox.widget.viewpager.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * Uses the window's decor view as the root for the lookups.
     */
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // Throws if a view is missing or has the wrong type; the field description is used in that
        // error message.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.rbtnMessage = Utils.findRequiredViewAsType(source, R.id.rbtn_message, "field 'rbtnMessage'", RadioButton.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // Unbinding a second time throws, because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.radioGroup = null;
        target.rbtnMessage = null;
    }
}
