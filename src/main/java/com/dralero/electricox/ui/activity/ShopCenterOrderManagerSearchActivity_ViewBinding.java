/*
 * Binds ShopCenterOrderManagerSearchActivity's recycler and input fields by id, and routes clicks
 * on the clear-history and back-icon views to its onViewClicked methods. Each lookup fails if the
 * view is missing from the root. unbind detaches the listeners and nulls the fields, and it may
 * run only once.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class ShopCenterOrderManagerSearchActivity_ViewBinding implements Unbinder {
    private ShopCenterOrderManagerSearchActivity target;
    private View clearHistoryView;
    private View leftBackView;

    public ShopCenterOrderManagerSearchActivity_ViewBinding(ShopCenterOrderManagerSearchActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public ShopCenterOrderManagerSearchActivity_ViewBinding(final ShopCenterOrderManagerSearchActivity target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);

        clearHistoryView = Utils.findRequiredView(source, R.id.clear_history, "method 'onViewClicked'");
        clearHistoryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // This view's click runs both onViewClicked overloads.
        leftBackView = Utils.findRequiredView(source, R.id.ivTitleLeftBack, "method 'onViewClicked' and method 'onViewClicked'");
        leftBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                // Runs first: it resets the text and finishes with result 2020. The no-argument
                // call after it does nothing.
                target.onViewClicked(v);
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ShopCenterOrderManagerSearchActivity target = this.target;
        // A second unbind throws because target was already set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.content = null;

        clearHistoryView.setOnClickListener(null);
        clearHistoryView = null;
        leftBackView.setOnClickListener(null);
        leftBackView = null;
    }
}
