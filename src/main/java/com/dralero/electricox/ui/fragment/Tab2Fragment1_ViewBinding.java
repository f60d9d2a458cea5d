/*
 * Assigns Tab2Fragment1's videoPlay and content from views found by id under the given root, and
 * sets them back to null on unbind. findRequiredViewAsType throws if a view is missing or has the
 * wrong type.
 */
package com.dralero.electricox.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;
import com.dralero.electricox.widget.list.AlivcVideoDianNiuPlayView;

public class Tab2Fragment1_ViewBinding implements Unbinder {
  private Tab2Fragment1 target;

  public Tab2Fragment1_ViewBinding(Tab2Fragment1 target, View source) {
    this.target = target;

    target.videoPlay = Utils.findRequiredViewAsType(source, R.id.videoListView, "field 'videoPlay'", AlivcVideoDianNiuPlayView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    Tab2Fragment1 target = this.target;
    // unbind may run only once; after it the fragment's null checks on videoPlay make late
    // callbacks do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlay = null;
    target.content = null;
  }
}
