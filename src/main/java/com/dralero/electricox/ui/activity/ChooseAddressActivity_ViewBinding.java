/*
 * Connects ChooseAddressActivity's annotated fields to views found under a root view, and routes
 * clicks on backLayout, search, layout1 and layout2 to onViewClicked. The constructor must run
 * before any of those fields is used. unbind reverses it by nulling every field and removing the
 * four click listeners it kept references to.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class ChooseAddressActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear it; it is null after unbind, which is how a second unbind is
     * detected.
     */
    private ChooseAddressActivity target;

    /**
     * Views that got click listeners, kept only so unbind can detach those listeners.
     */
    private View backLayoutClickView;
    private View searchClickView;
    private View layout1ClickView;
    private View layout2ClickView;

    /**
     * Uses the window's decor view as root, so the ids are searched across the whole window.
     */
    public ChooseAddressActivity_ViewBinding(ChooseAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseAddressActivity_ViewBinding(final ChooseAddressActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the id is absent, so a layout
        // missing any of these views fails here rather than later with a null field.
        target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
        target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        // Each clickable view is looked up once, cast to its field type, remembered for unbind,
        // and given a listener.
        view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
        target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
        backLayoutClickView = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast
        // double tap does not call onViewClicked twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.customCenterTabView = Utils.findRequiredViewAsType(source, R.id.customCenterTabView, "field 'customCenterTabView'", LinearLayout.class);
        target.liftWithIcon = Utils.findRequiredViewAsType(source, R.id.liftWithIcon, "field 'liftWithIcon'", TextView.class);
        target.rightWithIcon = Utils.findRequiredViewAsType(source, R.id.rightWithIcon, "field 'rightWithIcon'", TextView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
        target.bottomLineView = Utils.findRequiredView(source, R.id.bottomLineView, "field 'bottomLineView'");
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
        searchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cityName = Utils.findRequiredViewAsType(source, R.id.cityName, "field 'cityName'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.choose1 = Utils.findRequiredViewAsType(source, R.id.choose1, "field 'choose1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout1, "field 'layout1' and method 'onViewClicked'");
        target.layout1 = Utils.castView(view, R.id.layout1, "field 'layout1'", RelativeLayout.class);
        layout1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.choose2 = Utils.findRequiredViewAsType(source, R.id.choose2, "field 'choose2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout2, "field 'layout2' and method 'onViewClicked'");
        target.layout2 = Utils.castView(view, R.id.layout2, "field 'layout2'", RelativeLayout.class);
        layout2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before the check so the field can be nulled first; a second call then
        // finds null and throws.
        ChooseAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, code that still runs, such as the location listener's null check on
        // cityName, sees null fields.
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
        target.content = null;
        target.search = null;
        target.cityName = null;
        target.recyclerView = null;
        target.choose1 = null;
        target.layout1 = null;
        target.choose2 = null;
        target.layout2 = null;

        // Removing the listeners drops the anonymous classes that capture target, so clicks after
        // unbind do nothing.
        backLayoutClickView.setOnClickListener(null);
        backLayoutClickView = null;
        searchClickView.setOnClickListener(null);
        searchClickView = null;
        layout1ClickView.setOnClickListener(null);
        layout1ClickView = null;
        layout2ClickView.setOnClickListener(null);
        layout2ClickView = null;
    }
}
