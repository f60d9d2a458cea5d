/*
 * Assigns Tab2Fragment2's videoPlay, content and progressLayout from views found by id under the
 * given root, and sets them back to null on unbind. findRequiredViewAsType throws if a view is
 * missing or has the wrong type.
 */
package com.dralero.electricox.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;
import com.dralero.electricox.widget.list.AlivcVideoDianNiuPlayView;

public class Tab2Fragment2_ViewBinding implements Unbinder {
  private Tab2Fragment2 target;

  public Tab2Fragment2_ViewBinding(Tab2Fragment2 target, View source) {
    this.target = target;

    target.videoPlay = Utils.findRequiredViewAsType(source, R.id.videoListView2, "field 'videoPlay'", AlivcVideoDianNiuPlayView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progressLayout, "field 'progressLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    Tab2Fragment2 target = this.target;
    // unbind may run only once, and a second call throws. After it, videoPlay and progressLayout
    // are null, so posted blocks that check them do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlay = null;
    target.content = null;
    target.progressLayout = null;
  }
}
