/*
 * Binds the six @BindView fields of MyCenterLogoutActivity to views found by id, and clears them
 * again on unbind. The one-argument constructor hands off to the two-argument one, using the
 * window's decor view as the search root. If a required view is missing, the quoted field name in
 * each lookup appears in the exception that is thrown.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class MyCenterLogoutActivity_ViewBinding implements Unbinder {
    private MyCenterLogoutActivity target;

    public MyCenterLogoutActivity_ViewBinding(MyCenterLogoutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyCenterLogoutActivity_ViewBinding(MyCenterLogoutActivity target, View source) {
        this.target = target;

        target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
        target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
        // The typed lookup also checks that the view found is a TextView, and it throws if the
        // layout uses another class under that id.
        target.tvLogoutAccountContent = Utils.findRequiredViewAsType(source, R.id.tv_logout_account_content, "field 'tvLogoutAccountContent'", TextView.class);
    }

    @Override
    public void unbind() {
        MyCenterLogoutActivity target = this.target;
        // target is nulled before the fields, so a repeated unbind reaches this check and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.ivTitleLeftBack = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.ivTitleRight = null;
        target.tvLogoutAccountContent = null;
    }
}
