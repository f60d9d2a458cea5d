/*
 * Connects the add-operator activity's fields to its views and sends clicks to its handler. The
 * one-argument constructor uses the activity window's decor view as the root. The two-argument
 * constructor looks up each view by id, casts it into the matching activity field, and gives the
 * six clickable views a debouncing listener that calls onViewClicked. It also keeps those six
 * views so that unbind can detach their listeners and clear every field.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class OperationSubAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are active; unbind sets it to null and uses that to detect a second
   * call.
   */
  private OperationSubAddActivity target;

  /**
   * Held only so unbind can remove each listener; the activity's own fields are cleared
   * separately.
   */
  private View finishView;
  private View qyView;
  private View idZView;
  private View idFView;
  private View slinceView;
  private View okView;

  public OperationSubAddActivity_ViewBinding(OperationSubAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OperationSubAddActivity_ViewBinding(final OperationSubAddActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail, and its message is built from the description naming the
    // field and method.
    view = Utils.findRequiredView(source, R.id.tt_finish, "field 'ttFinish' and method 'onViewClicked'");
    target.ttFinish = Utils.castView(view, R.id.tt_finish, "field 'ttFinish'", ImageView.class);
    finishView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ttContent = Utils.findRequiredViewAsType(source, R.id.tt_content, "field 'ttContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qy, "field 'tvQy' and method 'onViewClicked'");
    target.tvQy = Utils.castView(view, R.id.tv_qy, "field 'tvQy'", TextView.class);
    qyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.etDetailAddress, "field 'etDetailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_id_z, "field 'ivIdZ' and method 'onViewClicked'");
    target.ivIdZ = Utils.castView(view, R.id.iv_id_z, "field 'ivIdZ'", ImageView.class);
    idZView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_f, "field 'ivIdF' and method 'onViewClicked'");
    target.ivIdF = Utils.castView(view, R.id.iv_id_f, "field 'ivIdF'", ImageView.class);
    idFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_slince, "field 'ivSlince' and method 'onViewClicked'");
    target.ivSlince = Utils.castView(view, R.id.iv_slince, "field 'ivSlince'", ImageView.class);
    slinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The OK button has no field in the activity, only a click method, so only the listener and
    // okView are kept for it.
    view = Utils.findRequiredView(source, R.id.tvOk, "method 'onViewClicked'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OperationSubAddActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttFinish = null;
    target.ttContent = null;
    target.tvQy = null;
    target.etName = null;
    target.etNickname = null;
    target.etPhone = null;
    target.etDetailAddress = null;
    target.ivIdZ = null;
    target.ivIdF = null;
    target.ivSlince = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // into the activity.
    finishView.setOnClickListener(null);
    finishView = null;
    qyView.setOnClickListener(null);
    qyView = null;
    idZView.setOnClickListener(null);
    idZView = null;
    idFView.setOnClickListener(null);
    idFView = null;
    slinceView.setOnClickListener(null);
    slinceView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
