/*
 * Binds the activity's seven view fields by looking up each ID under a source view and casting it
 * to the field's type. unbind later nulls them all and allows only one unbind.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

public class CourseServiceInfoBoughtHistoryActivity_ViewBinding implements Unbinder {
    private CourseServiceInfoBoughtHistoryActivity target;

    public CourseServiceInfoBoughtHistoryActivity_ViewBinding(
            CourseServiceInfoBoughtHistoryActivity target) {
        // The window's decor view serves as the root, so IDs are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public CourseServiceInfoBoughtHistoryActivity_ViewBinding(
            CourseServiceInfoBoughtHistoryActivity target, View source) {
        this.target = target;

        // The quoted field name labels the error that the lookup raises when a required view is
        // absent or of the wrong type.
        target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
        target.ivTitleLeftBack =
                Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvTitleRight =
                Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
        target.ivTitleRight =
                Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
        target.recyclerView =
                Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefresh = Utils
                .findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CourseServiceInfoBoughtHistoryActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views once bindings are
        // released.
        target.topView = null;
        target.ivTitleLeftBack = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.ivTitleRight = null;
        target.recyclerView = null;
        target.smartRefresh = null;
    }
}
