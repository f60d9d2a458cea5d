/*
 * Binds the history screen's views into fields of its activity: the constructor finds each
 * required view by resource id under a root view and stores it on the target, and unbind() later
 * nulls those fields and drops the target. The one-argument constructor searches the window's
 * decor view, so it can only run once the activity's content view has been set. unbind() is meant
 * to be called once per binding object.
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

public class OpterationMoreIncomeManagerHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() runs; a null value marks this binding as already
   * released.
   */
  private OpterationMoreIncomeManagerHistoryActivity target;

  /**
   * Uses the window's decor view as the search root, so every id below must be present somewhere
   * in the activity's inflated layout.
   */
  public OpterationMoreIncomeManagerHistoryActivity_ViewBinding(
      OpterationMoreIncomeManagerHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpterationMoreIncomeManagerHistoryActivity_ViewBinding(
      OpterationMoreIncomeManagerHistoryActivity target, View source) {
    // Each lookup throws with the quoted field name in its message if the id is absent, and the
    // typed lookups also throw if the view is not of the given class, so a layout change that
    // drops or retypes one of these views fails at bind time.
    this.target = target;

    // topView is fetched as a plain View, so no type check applies to it.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvActivityOpterationFilterTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_activity_opteration_filter_time_start, "field 'tvActivityOpterationFilterTimeStart'", TextView.class);
    target.tvActivityOpterationFilterTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_activity_opteration_filter_time_end, "field 'tvActivityOpterationFilterTimeEnd'", TextView.class);
    target.tvActivityOpterationFilterTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_opteration_filter_time, "field 'tvActivityOpterationFilterTime'", TextView.class);
    target.llActivityOpterationEmpty = Utils.findRequiredViewAsType(source, R.id.ll_activity_opteration_empty, "field 'llActivityOpterationEmpty'", LinearLayout.class);
    target.llActivityFilter = Utils.findRequiredViewAsType(source, R.id.ll_activity_filter, "field 'llActivityFilter'", LinearLayout.class);
    target.tvTotalOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_order, "field 'tvTotalOrder'", TextView.class);
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
    target.llActivityOpterationContent = Utils.findRequiredViewAsType(source, R.id.ll_activity_opteration_content, "field 'llActivityOpterationContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OpterationMoreIncomeManagerHistoryActivity target = this.target;
    // A second unbind() call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the view hierarchy be released even if the activity object is
    // still referenced.
    target.topView = null;
    target.ivTitleLeftBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.tvActivityOpterationFilterTimeStart = null;
    target.tvActivityOpterationFilterTimeEnd = null;
    target.tvActivityOpterationFilterTime = null;
    target.llActivityOpterationEmpty = null;
    target.llActivityFilter = null;
    target.tvTotalOrder = null;
    target.tvTotalIncome = null;
    target.llActivityOpterationContent = null;
  }
}
