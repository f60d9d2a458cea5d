/*
 * Connects the list, refresh layout and content container of an EassayBestActivity to its fields,
 * and clears them in unbind. Every id must exist under the root with the expected class, or the
 * constructor throws. unbind clears the target first, so a second call throws.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

public class EassayBestActivity_ViewBinding implements Unbinder {
  private EassayBestActivity target;

  @UiThread
  public EassayBestActivity_ViewBinding(EassayBestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EassayBestActivity_ViewBinding(EassayBestActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // llContent is the container that EassayBestActivity registers with LoadSir for its empty and
    // error states.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EassayBestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.llContent = null;
  }
}
