/*
 * Connects ShopCarActivity's ten view fields to the views with matching ids and later releases
 * them, through ButterKnife's Unbinder interface. Each lookup uses Utils.findRequiredViewAsType,
 * which throws when the id is absent or the view has a different type, naming the field in the
 * message. A field added to or removed from the activity needs a matching change in both the
 * constructor and unbind.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class ShopCarActivity_ViewBinding implements Unbinder {
  private ShopCarActivity target;

  /**
   * Searches the activity window's decor view, so the content view must be set before this runs.
   */
  public ShopCarActivity_ViewBinding(ShopCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns each field immediately from source. ConstraintLayout and RecyclerView come from
   * AndroidX.
   */
  public ShopCarActivity_ViewBinding(ShopCarActivity target, View source) {
    this.target = target;

    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.tvGoLook = Utils.findRequiredViewAsType(source, R.id.tvGoLook, "field 'tvGoLook'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tvBtn, "field 'tvBtn'", TextView.class);
    target.tvSumMoney = Utils.findRequiredViewAsType(source, R.id.tvSumMoney, "field 'tvSumMoney'", TextView.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cbAll, "field 'cbAll'", CheckBox.class);
    target.LLSum = Utils.findRequiredViewAsType(source, R.id.LLSum, "field 'LLSum'", LinearLayout.class);
    target.LLno = Utils.findRequiredViewAsType(source, R.id.LLno, "field 'LLno'", LinearLayout.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * A second call throws IllegalStateException. The first call drops the target and nulls all ten
   * fields.
   */
  @Override
  public void unbind() {
    ShopCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.tvGoLook = null;
    target.tvBtn = null;
    target.tvSumMoney = null;
    target.cbAll = null;
    target.LLSum = null;
    target.LLno = null;
    target.cl = null;
    target.recyclerView = null;
  }
}
