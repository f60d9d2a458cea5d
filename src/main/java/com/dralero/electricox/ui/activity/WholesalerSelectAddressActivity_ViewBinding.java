/*
 * Looks up four required views of WholesalerSelectAddressActivity under a source view and assigns
 * them to its fields, then nulls them again on unbind. The single-argument constructor takes the
 * activity window's decor view as the source. A missing id or mismatched view type fails during
 * construction. No click listeners are attached here, so unbind only has fields to clear.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class WholesalerSelectAddressActivity_ViewBinding implements Unbinder {
  private WholesalerSelectAddressActivity target;

  public WholesalerSelectAddressActivity_ViewBinding(WholesalerSelectAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WholesalerSelectAddressActivity_ViewBinding(WholesalerSelectAddressActivity target,
      View source) {
    this.target = target;

    target.ttContent = Utils.findRequiredViewAsType(source, R.id.tt_content, "field 'ttContent'", TextView.class);
    target.ttFinish = Utils.findRequiredViewAsType(source, R.id.tt_finish, "field 'ttFinish'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.search_address = Utils.findRequiredViewAsType(source, R.id.search_address, "field 'search_address'", EditText.class);
  }

  @Override
  public void unbind() {
    WholesalerSelectAddressActivity target = this.target;
    // target is nulled before the fields, so only the first unbind succeeds and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttContent = null;
    target.ttFinish = null;
    target.recyclerView = null;
    target.search_address = null;
  }
}
