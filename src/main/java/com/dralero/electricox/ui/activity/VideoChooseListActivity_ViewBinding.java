/*
 * Looks up each view field of VideoChooseListActivity under the given root and assigns it, with
 * Utils failing when an id is missing or has the wrong type. unbind nulls them all. No click
 * listeners are bound here, so the back button's listener comes from the activity itself.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class VideoChooseListActivity_ViewBinding implements Unbinder {
  private VideoChooseListActivity target;

  public VideoChooseListActivity_ViewBinding(VideoChooseListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public VideoChooseListActivity_ViewBinding(VideoChooseListActivity target, View source) {
    this.target = target;

    // statusBar and bottomLineView are bound as plain View, so no type cast is checked for them.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.customCenterTabView = Utils.findRequiredViewAsType(source, R.id.customCenterTabView, "field 'customCenterTabView'", LinearLayout.class);
    target.rightWithIcon = Utils.findRequiredViewAsType(source, R.id.rightWithIcon, "field 'rightWithIcon'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    target.bottomLineView = Utils.findRequiredView(source, R.id.bottomLineView, "field 'bottomLineView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoChooseListActivity target = this.target;
    // Throws on a second call, since the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity keeps no bound view references after unbind.
    target.statusBar = null;
    target.backWithText = null;
    target.back = null;
    target.backLayout = null;
    target.title = null;
    target.customCenterTabView = null;
    target.rightWithIcon = null;
    target.bg = null;
    target.bottomLineView = null;
    target.recyclerView = null;
  }
}
