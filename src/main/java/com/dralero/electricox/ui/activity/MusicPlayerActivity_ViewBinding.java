/*
 * Copies each view from the activity's layout into the matching MusicPlayerActivity field and
 * later clears them. The one-argument constructor searches the window's decor view. Every lookup
 * is required, so a missing id or wrong view type makes Butter Knife throw while binding. unbind
 * nulls the same fields and may be called only once.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;
import com.dralero.electricox.widget.CircleImageView;

public class MusicPlayerActivity_ViewBinding implements Unbinder {
  private MusicPlayerActivity target;

  @UiThread
  public MusicPlayerActivity_ViewBinding(MusicPlayerActivity target) {
    // Uses the whole window as the search root, so the layout must already be set on the activity
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicPlayerActivity_ViewBinding(MusicPlayerActivity target, View source) {
    this.target = target;

    // topView is bound as a plain View with no type check, while every other field is cast to its
    // declared class.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.disc = Utils.findRequiredViewAsType(source, R.id.disc, "field 'disc'", CircleImageView.class);
    target.needle = Utils.findRequiredViewAsType(source, R.id.needle, "field 'needle'", ImageView.class);
    target.musicSeekBar = Utils.findRequiredViewAsType(source, R.id.music_seek_bar, "field 'musicSeekBar'", SeekBar.class);
    target.music1 = Utils.findRequiredViewAsType(source, R.id.music1, "field 'music1'", RelativeLayout.class);
    target.playingPre = Utils.findRequiredViewAsType(source, R.id.playing_pre, "field 'playingPre'", ImageView.class);
    target.playingPlay = Utils.findRequiredViewAsType(source, R.id.playing_play, "field 'playingPlay'", ImageView.class);
    target.playingNext = Utils.findRequiredViewAsType(source, R.id.playing_next, "field 'playingNext'", ImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", LinearLayout.class);
    target.tvMuiscTime = Utils.findRequiredViewAsType(source, R.id.tv_muisc_time, "field 'tvMuiscTime'", TextView.class);
    target.tvPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tvPlayTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicPlayerActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be garbage collected while the activity object is still
    // referenced.
    target.topView = null;
    target.ivTitleLeftBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.disc = null;
    target.needle = null;
    target.musicSeekBar = null;
    target.music1 = null;
    target.playingPre = null;
    target.playingPlay = null;
    target.playingNext = null;
    target.rl = null;
    target.tvMuiscTime = null;
    target.tvPlayTime = null;
  }
}
