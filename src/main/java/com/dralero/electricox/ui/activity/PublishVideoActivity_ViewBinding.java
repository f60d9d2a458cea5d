/*
 * Wires PublishVideoActivity's view fields to the views in its layout and routes clicks on seven
 * of them to the activity's single onViewClicked handler. The constructor looks up each view by
 * resource id under a root view, casts it to the field's declared type and assigns it directly
 * into the activity. It also keeps a private reference to every clickable view. unbind later
 * clears those activity fields and detaches each stored listener, so construction must come first
 * and unbind may run only once.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class PublishVideoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set in the constructor and cleared by unbind, where a null value
   * marks the bindings as already released.
   */
  private PublishVideoActivity target;

  /**
   * Each view2131... field holds one clickable view so that unbind can still remove its listener
   * after the activity's own field has been nulled.
   */
  private View view2131296480;

  private View view2131297108;

  private View view2131297373;

  private View view2131297377;

  private View view2131297388;

  private View view2131297389;

  private View view2131297559;

  @UiThread
  public PublishVideoActivity_ViewBinding(PublishVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishVideoActivity_ViewBinding(final PublishVideoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It keeps the uncast View so that the listener and the stored
    // reference go on the same object as the cast field.
    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    view2131296480 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it after the
    // previous one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners pass the clicked view to the same method, so onViewClicked receives
        // the view itself and must branch on it to know which one was tapped.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.customCenterTabView = Utils.findRequiredViewAsType(source, R.id.customCenterTabView, "field 'customCenterTabView'", LinearLayout.class);
    target.liftWithIcon = Utils.findRequiredViewAsType(source, R.id.liftWithIcon, "field 'liftWithIcon'", TextView.class);
    target.rightWithIcon = Utils.findRequiredViewAsType(source, R.id.rightWithIcon, "field 'rightWithIcon'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    target.bottomLineView = Utils.findRequiredView(source, R.id.bottomLineView, "field 'bottomLineView'");
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClicked'");
    target.iv = Utils.castView(view, R.id.iv, "field 'iv'", ImageView.class);
    view2131297108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    view = Utils.findRequiredView(source, R.id.locationLayout, "field 'locationLayout' and method 'onViewClicked'");
    target.locationLayout = Utils.castView(view, R.id.locationLayout, "field 'locationLayout'", LinearLayout.class);
    view2131297373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lookType = Utils.findRequiredViewAsType(source, R.id.lookType, "field 'lookType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lookLayout, "field 'lookLayout' and method 'onViewClicked'");
    target.lookLayout = Utils.castView(view, R.id.lookLayout, "field 'lookLayout'", LinearLayout.class);
    view2131297377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu1, "field 'menu1' and method 'onViewClicked'");
    target.menu1 = Utils.castView(view, R.id.menu1, "field 'menu1'", LinearLayout.class);
    view2131297388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu2, "field 'menu2' and method 'onViewClicked'");
    target.menu2 = Utils.castView(view, R.id.menu2, "field 'menu2'", LinearLayout.class);
    view2131297389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.pic, "field 'pic' and method 'onViewClicked'");
    target.pic = Utils.castView(view, R.id.pic, "field 'pic'", RelativeLayout.class);
    view2131297559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These progress and status views are bound without listeners, so unbind only nulls them.
    target.mComposeIndiate = Utils.findRequiredViewAsType(source, R.id.image_compose_indicator, "field 'mComposeIndiate'", ImageView.class);
    target.mComposeProgress = Utils.findRequiredViewAsType(source, R.id.compose_progress_text, "field 'mComposeProgress'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.publish_progress, "field 'mProgress'", ProgressBar.class);
    target.mComposeStatusText = Utils.findRequiredViewAsType(source, R.id.compose_status_text, "field 'mComposeStatusText'", TextView.class);
    target.mComposeStatusTip = Utils.findRequiredViewAsType(source, R.id.compose_status_tip, "field 'mComposeStatusTip'", TextView.class);
    target.mComposeProgressView = Utils.findRequiredViewAsType(source, R.id.compose_progress_view, "field 'mComposeProgressView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared so the remaining steps can still
    // reach the activity. A second call finds null and throws.
    PublishVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it holding the view hierarchy after unbinding. Any
    // code in the activity that reads them afterwards will see null.
    target.statusBar = null;
    target.backWithText = null;
    target.back = null;
    target.backLayout = null;
    target.title = null;
    target.customCenterTabView = null;
    target.liftWithIcon = null;
    target.rightWithIcon = null;
    target.bg = null;
    target.bottomLineView = null;
    target.etContent = null;
    target.iv = null;
    target.location = null;
    target.locationLayout = null;
    target.lookType = null;
    target.lookLayout = null;
    target.menu1 = null;
    target.menu2 = null;
    target.parent = null;
    target.pic = null;
    target.mComposeIndiate = null;
    target.mComposeProgress = null;
    target.mProgress = null;
    target.mComposeStatusText = null;
    target.mComposeStatusTip = null;
    target.mComposeProgressView = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, which
    // captures the activity.
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
    view2131297108.setOnClickListener(null);
    view2131297108 = null;
    view2131297373.setOnClickListener(null);
    view2131297373 = null;
    view2131297377.setOnClickListener(null);
    view2131297377 = null;
    view2131297388.setOnClickListener(null);
    view2131297388 = null;
    view2131297389.setOnClickListener(null);
    view2131297389 = null;
    view2131297559.setOnClickListener(null);
    view2131297559 = null;
  }
}
