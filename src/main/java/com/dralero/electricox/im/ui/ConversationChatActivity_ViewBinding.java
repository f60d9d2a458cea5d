/*
 * Connects ConversationChatActivity's six view fields to views in its layout and clears them
 * again. A constructor looks up each id inside the given root view, which defaults to the window's
 * decor view. unbind then nulls those same fields.
 */
package com.dralero.electricox.im.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class ConversationChatActivity_ViewBinding implements Unbinder {
  private ConversationChatActivity target;

  public ConversationChatActivity_ViewBinding(ConversationChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConversationChatActivity_ViewBinding(ConversationChatActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is not found under source, so
    // the layout must hold all six views.
    target.conversation = Utils.findRequiredViewAsType(source, R.id.conversation, "field 'conversation'", FrameLayout.class);
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConversationChatActivity target = this.target;
    // Clearing target first makes any second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conversation = null;
    target.topView = null;
    target.ivTitleLeftBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
  }
}
