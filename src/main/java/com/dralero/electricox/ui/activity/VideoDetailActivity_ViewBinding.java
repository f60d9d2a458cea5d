/*
 * Binds VideoDetailActivity's videoPlay field to the videoListView view, looked up in the window's
 * decor view unless another root is given, and clears it again on unbind.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;
import com.dralero.electricox.widget.list.AlivcVideoDianNiuPlayView;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  private VideoDetailActivity target;

  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoDetailActivity_ViewBinding(VideoDetailActivity target, View source) {
    this.target = target;

    target.videoPlay = Utils.findRequiredViewAsType(source, R.id.videoListView, "field 'videoPlay'", AlivcVideoDianNiuPlayView.class);
  }

  @Override
  public void unbind() {
    VideoDetailActivity target = this.target;
    // A second unbind throws, since the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlay = null;
  }
}
