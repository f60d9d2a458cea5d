/*
 * Wires each view field of the goods-list activity to the view with its id under a given root, and
 * clears them all again on unbind. Each lookup fails when the id is missing or the view is of
 * another type.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

public class MallGoodsListActivity_ViewBinding implements Unbinder {
    private MallGoodsListActivity target;

    public MallGoodsListActivity_ViewBinding(MallGoodsListActivity target) {
        // Uses the window's decor view as the root, so views anywhere in the activity layout are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public MallGoodsListActivity_ViewBinding(MallGoodsListActivity target, View source) {
        this.target = target;

        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.fl_price = Utils.findRequiredViewAsType(source, R.id.fl_price, "field 'fl_price'", FrameLayout.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    }

    @Override
    public void unbind() {
        MallGoodsListActivity target = this.target;
        // unbind works only once; a second call throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields read null, which is why its callbacks check
        // smartRefresh before use.
        target.ivTitleRight = null;
        target.recyclerView = null;
        target.smartRefresh = null;
        target.tvSearch = null;
        target.etContent = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.fl_price = null;
        target.tv5 = null;
    }
}
