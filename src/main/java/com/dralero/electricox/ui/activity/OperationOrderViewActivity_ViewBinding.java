/*
 * Connects the views of a screen's layout to fields of OperationOrderViewActivity and later lets
 * them go. The constructor looks up twenty-one resource ids under one root view and writes each
 * view straight into the matching activity field. Binding must therefore happen after the
 * activity's layout is in place. unbind reverses this: it clears the stored target and then nulls
 * every field the constructor set, and it may run only once per binding object.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

public class OperationOrderViewActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private OperationOrderViewActivity target;

  /**
   * Uses the window's decor view as the search root, so ids are looked up anywhere in the
   * activity's window; the content view has to be set already or the required lookups fail.
   */
  public OperationOrderViewActivity_ViewBinding(OperationOrderViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches under source; findRequiredView returns a plain View, while
   * findRequiredViewAsType also casts to the given class; a missing id or wrong type stops binding
   * with an exception whose message uses the quoted field description.
   */
  public OperationOrderViewActivity_ViewBinding(OperationOrderViewActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.llActivityOperationOrderviewContent = Utils.findRequiredViewAsType(source, R.id.ll_activity_operation_orderview_content, "field 'llActivityOperationOrderviewContent'", LinearLayout.class);
    target.tvFilterTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_filter_time_start, "field 'tvFilterTimeStart'", TextView.class);
    target.tvFilterTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_filter_time_end, "field 'tvFilterTimeEnd'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvStaySendGoods = Utils.findRequiredViewAsType(source, R.id.tv_stay_send_goods, "field 'tvStaySendGoods'", TextView.class);
    target.tvStayGetGoods = Utils.findRequiredViewAsType(source, R.id.tv_stay_get_goods, "field 'tvStayGetGoods'", TextView.class);
    target.tvStayComment = Utils.findRequiredViewAsType(source, R.id.tv_stay_comment, "field 'tvStayComment'", TextView.class);
    target.tvOverGoods = Utils.findRequiredViewAsType(source, R.id.tv_over_goods, "field 'tvOverGoods'", TextView.class);
    target.tvBackMoney = Utils.findRequiredViewAsType(source, R.id.tv_back_money, "field 'tvBackMoney'", TextView.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tvCancle, "field 'tvCancle'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
    target.llFilterTag = Utils.findRequiredViewAsType(source, R.id.ll_filter_tag, "field 'llFilterTag'", LinearLayout.class);
    target.llContentEmpty = Utils.findRequiredViewAsType(source, R.id.ll_content_empty, "field 'llContentEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Takes the target into a local so the field can be cleared before the views are released; a
    // second call finds null and throws instead of passing unnoticed.
    OperationOrderViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields assigned in the constructor, so after this the activity holds no
    // view references and any later use of these fields sees null.
    target.topView = null;
    target.ivTitleLeftBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.llActivityOperationOrderviewContent = null;
    target.tvFilterTimeStart = null;
    target.tvFilterTimeEnd = null;
    target.tvAll = null;
    target.tvStaySendGoods = null;
    target.tvStayGetGoods = null;
    target.tvStayComment = null;
    target.tvOverGoods = null;
    target.tvBackMoney = null;
    target.llFilter = null;
    target.tvCancle = null;
    target.tvOk = null;
    target.llFilterTag = null;
    target.llContentEmpty = null;
  }
}
