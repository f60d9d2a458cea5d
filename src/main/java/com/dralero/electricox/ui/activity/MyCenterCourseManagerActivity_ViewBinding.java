/*
 * Finds each view that MyCenterCourseManagerActivity marks with @BindView and stores it in the
 * matching field, then nulls those fields on unbind. Every lookup is by id within the source
 * view's tree, so the activity's layout must already be set when the constructor runs.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

public class MyCenterCourseManagerActivity_ViewBinding implements Unbinder {
    private MyCenterCourseManagerActivity target;

    public MyCenterCourseManagerActivity_ViewBinding(MyCenterCourseManagerActivity target) {
        // With no explicit root, the search starts at the window's decor view, which holds the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public MyCenterCourseManagerActivity_ViewBinding(MyCenterCourseManagerActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent and puts the quoted field name in the
        // message; the typed variant below also checks the view's class.
        target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
        target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyCenterCourseManagerActivity target = this.target;
        // target is cleared before the fields, so a second unbind hits this check and throws
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.ivTitleLeftBack = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.ivTitleRight = null;
        target.llContent = null;
        target.recyclerView = null;
        target.smartRefresh = null;
    }
}
