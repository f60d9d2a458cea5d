/*
 * Looks up the detail screen's twelve display views and its contact button under a given root and
 * stores each in the activity's matching field. It throws at bind time when an id is missing or of
 * the wrong type. Only the contact button gets a listener, a debounced one that forwards taps to
 * onViewClicked. unbind nulls all thirteen fields and removes that listener through the view kept
 * in applyClickView.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.dralero.electricox.R;
import com.dralero.electricox.widget.CircleImageView;

/**
 * Binds CooperationJobFindDetailActivity's detail views by id and routes the contact button's
 * click to onViewClicked.
 */
public class CooperationJobFindDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it.
   */
  private CooperationJobFindDetailActivity target;

  /**
   * Kept apart from target.apply so the listener can still be removed after that field is nulled.
   */
  private View applyClickView;

  public CooperationJobFindDetailActivity_ViewBinding(CooperationJobFindDetailActivity target) {
    // Looks views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CooperationJobFindDetailActivity_ViewBinding(final CooperationJobFindDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.recyclerViewImg = Utils.findRequiredViewAsType(source, R.id.recyclerView_img, "field 'recyclerViewImg'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.apply, "field 'apply' and method 'onViewClicked'");
    target.apply = Utils.castView(view, R.id.apply, "field 'apply'", RoundTextView.class);
    applyClickView = view;
    // Debounced, so quick repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CooperationJobFindDetailActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.money = null;
    target.year = null;
    target.type = null;
    target.address = null;
    target.position = null;
    target.time = null;
    target.head = null;
    target.name = null;
    target.content = null;
    target.recyclerViewImg = null;
    target.recyclerView = null;
    target.apply = null;

    // Detaching the listener drops its captured reference back to the activity.
    applyClickView.setOnClickListener(null);
    applyClickView = null;
  }
}
