/*
 * Binds the fragment's recycler, refresh layout and content container by view id, each required to
 * have the expected type. unbind clears those fields once.
 */
package com.dralero.electricox.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

public class AttentionMyAttentionFragment_ViewBinding implements Unbinder {
    private AttentionMyAttentionFragment target;

    public AttentionMyAttentionFragment_ViewBinding(AttentionMyAttentionFragment target, View source) {
        this.target = target;

        // Each lookup requires the view to be present with the given type, and the field name
        // appears in the failure message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.llMyAttentionContent = Utils.findRequiredViewAsType(source, R.id.ll_my_attention_content, "field 'llMyAttentionContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AttentionMyAttentionFragment target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefresh = null;
        target.llMyAttentionContent = null;
    }
}
