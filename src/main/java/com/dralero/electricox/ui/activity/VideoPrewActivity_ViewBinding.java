/*
 * Butter Knife binding for VideoPrewActivity: it finds the two video views and the close image in
 * the source view and wires a debouncing click listener on close that calls onViewClicked. unbind
 * clears the fields and detaches that listener.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.dralero.electricox.R;

public class VideoPrewActivity_ViewBinding implements Unbinder {
  private VideoPrewActivity target;

  /**
   * Holds the close view separately so unbind can remove its listener after the activity's field
   * is nulled.
   */
  private View closeClickView;

  public VideoPrewActivity_ViewBinding(VideoPrewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPrewActivity_ViewBinding(final VideoPrewActivity target, View source) {
    this.target = target;

    View view;
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.localVideoView = Utils.findRequiredViewAsType(source, R.id.localVideoView, "field 'localVideoView'", android.widget.VideoView.class);
    // The found view is cast to ImageView for the field but kept as a plain View for the click
    // wiring.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeClickView = view;
    // The debouncing listener drops a repeat click that arrives while an earlier one is still
    // pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VideoPrewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.localVideoView = null;
    target.close = null;

    // Detaching the listener breaks the view's reference to target, which the anonymous class
    // holds.
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
