/*
 * Binds the order comment screen's image, radio group, text field, photo grid, three rating bars
 * and submit button into OrderCommentActivity's fields. Each view is looked up by id under a root
 * view at construction, and unbind() nulls every field. A missing id, or a view of a different
 * class, fails at bind time with the field name in the message.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dralero.electricox.R;

public class OrderCommentActivity_ViewBinding implements Unbinder {
  private OrderCommentActivity target;

  public OrderCommentActivity_ViewBinding(OrderCommentActivity target) {
    // Searches the window's decor view, so this constructor needs the activity's layout to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public OrderCommentActivity_ViewBinding(OrderCommentActivity target, View source) {
    this.target = target;

    target.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", RoundedImageView.class);
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rbar1 = Utils.findRequiredViewAsType(source, R.id.rbar1, "field 'rbar1'", RatingBar.class);
    target.rbar2 = Utils.findRequiredViewAsType(source, R.id.rbar2, "field 'rbar2'", RatingBar.class);
    target.rbar3 = Utils.findRequiredViewAsType(source, R.id.rbar3, "field 'rbar3'", RatingBar.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderCommentActivity target = this.target;
    // Calling unbind() a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riv = null;
    target.radio_group = null;
    target.etContent = null;
    target.recyclerView = null;
    target.rbar1 = null;
    target.rbar2 = null;
    target.rbar3 = null;
    target.tvOk = null;
  }
}
