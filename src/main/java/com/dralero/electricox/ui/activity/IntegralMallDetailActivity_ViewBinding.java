/*
 * Binds IntegralMallDetailActivity's view fields to the views in its layout, and clears them
 * again. The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor looks each id up under the given root view. findRequiredViewAsType throws when an id
 * is absent or has the wrong view type, and the quoted field name goes into that error's message.
 * unbind nulls every bound field and the target, and a second call throws IllegalStateException.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class IntegralMallDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private IntegralMallDetailActivity target;

  public IntegralMallDetailActivity_ViewBinding(IntegralMallDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralMallDetailActivity_ViewBinding(IntegralMallDetailActivity target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tvStock, "field 'tvStock'", TextView.class);
    target.tvSendMoney = Utils.findRequiredViewAsType(source, R.id.tvSendMoney, "field 'tvSendMoney'", TextView.class);
    target.tvDecrease = Utils.findRequiredViewAsType(source, R.id.tvDecrease, "field 'tvDecrease'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    target.tvJf = Utils.findRequiredViewAsType(source, R.id.tvJf, "field 'tvJf'", TextView.class);
    target.web_content = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'web_content'", WebView.class);
  }

  @Override
  public void unbind() {
    IntegralMallDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.image = null;
    target.ivTitleLeftBack = null;
    target.tv1 = null;
    target.tvPrice = null;
    target.tvStock = null;
    target.tvSendMoney = null;
    target.tvDecrease = null;
    target.tvNum = null;
    target.tvAdd = null;
    target.tvJf = null;
    target.web_content = null;
  }
}
