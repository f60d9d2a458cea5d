/*
 * Butter Knife binding for VideoPalyerActivity: the constructor finds the title bar views and the
 * video player in the given source view and assigns them to the activity's fields, and unbind
 * clears those fields again.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.dralero.electricox.R;

public class VideoPalyerActivity_ViewBinding implements Unbinder {
  private VideoPalyerActivity target;

  public VideoPalyerActivity_ViewBinding(VideoPalyerActivity target) {
    // With no source given, lookups run against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VideoPalyerActivity_ViewBinding(VideoPalyerActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout, rather than leaving a
    // field null.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.videoActivityVideoplayer = Utils.findRequiredViewAsType(source, R.id.video_activity_videoplayer, "field 'videoActivityVideoplayer'", VideoView.class);
  }

  @Override
  public void unbind() {
    VideoPalyerActivity target = this.target;
    // A second unbind is rejected, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.ivTitleLeftBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.videoActivityVideoplayer = null;
  }
}
