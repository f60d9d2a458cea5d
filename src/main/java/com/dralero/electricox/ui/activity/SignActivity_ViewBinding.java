/*
 * Connects each of SignActivity's six view fields to the view with the matching id in a root view,
 * and sets them back to null on unbind. The one-argument constructor takes the window's decor view
 * as the root.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.dralero.electricox.R;

public class SignActivity_ViewBinding implements Unbinder {
    private SignActivity target;

    public SignActivity_ViewBinding(SignActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SignActivity_ViewBinding(SignActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or if the view is not
        // of the given class, so a layout mismatch fails right here.
        target.tvSignBtn = Utils.findRequiredViewAsType(source, R.id.tvSignBtn, "field 'tvSignBtn'", TextView.class);
        target.tvSignDay = Utils.findRequiredViewAsType(source, R.id.tvSignDay, "field 'tvSignDay'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.ivPre = Utils.findRequiredViewAsType(source, R.id.ivPre, "field 'ivPre'", ImageView.class);
        target.ivNext = Utils.findRequiredViewAsType(source, R.id.ivNext, "field 'ivNext'", ImageView.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    }

    @Override
    public void unbind() {
        SignActivity target = this.target;
        // Clearing the target first means a second call to unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSignBtn = null;
        target.tvSignDay = null;
        target.tvDate = null;
        target.ivPre = null;
        target.ivNext = null;
        target.calendarView = null;
    }
}
