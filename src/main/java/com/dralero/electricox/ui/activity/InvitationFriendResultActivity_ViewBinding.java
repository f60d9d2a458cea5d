/*
 * Binds the rules activity's single WebView field by id and clears it on unbind. The lookup throws
 * if the view is missing, and calling unbind a second time throws.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class InvitationFriendResultActivity_ViewBinding implements Unbinder {
  private InvitationFriendResultActivity target;

  public InvitationFriendResultActivity_ViewBinding(InvitationFriendResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvitationFriendResultActivity_ViewBinding(InvitationFriendResultActivity target,
      View source) {
    this.target = target;

    target.web_content = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'web_content'", WebView.class);
  }

  @Override
  public void unbind() {
    InvitationFriendResultActivity target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_content = null;
  }
}
