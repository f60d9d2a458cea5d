/*
 * Assigns ConversationListActivity's two title-bar views from its layout and clears them in
 * unbind. The window's decor view is the root used when no source view is given.
 */
package com.dralero.electricox.im.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class ConversationListActivity_ViewBinding implements Unbinder {
  private ConversationListActivity target;

  public ConversationListActivity_ViewBinding(ConversationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConversationListActivity_ViewBinding(ConversationListActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent under source.
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConversationListActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleRight = null;
    target.ivTitleRight = null;
  }
}
