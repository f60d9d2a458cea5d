/*
 * Butter Knife binding for VideoUserInfoActivity. The constructor finds the profile header views,
 * the counters, two RecyclerViews, the refresh layout and two tab and panel pairs in the source
 * view, and assigns them to the activity's fields. Seven of them, bg1, flow, back, more, record
 * and the views with ids a and b, get a debouncing click listener that forwards to the single
 * onViewClicked method, so that method must tell them apart by view id. unbind nulls every field
 * and detaches those seven listeners, which the binding keeps in its own ClickView fields for that
 * step.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;
import com.dralero.electricox.widget.CircleImageView;

public class VideoUserInfoActivity_ViewBinding implements Unbinder {
  private VideoUserInfoActivity target;

  /**
   * These references are kept only so unbind can remove the click listeners; each is set once in
   * the constructor.
   */
  private View bg1ClickView;
  private View flowClickView;
  private View backClickView;
  private View moreClickView;
  private View recordClickView;
  private View aClickView;
  private View bClickView;

  public VideoUserInfoActivity_ViewBinding(VideoUserInfoActivity target) {
    // Without a source view, the decor view of the activity window is searched, so the layout must
    // be set first.
    this(target, target.getWindow().getDecorView());
  }

  public VideoUserInfoActivity_ViewBinding(final VideoUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when bg1 is absent, and the failure message names both the field and
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.bg1, "field 'bg1' and method 'onViewClicked'");
    target.bg1 = Utils.castView(view, R.id.bg1, "field 'bg1'", ImageView.class);
    bg1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Field names and ids differ here: id v binds to tabDivider and v2 to tabDivider2.
    target.tabDivider = Utils.findRequiredView(source, R.id.v, "field 'tabDivider'");
    target.tabDivider2 = Utils.findRequiredView(source, R.id.v2, "field 'tabDivider2'");
    view = Utils.findRequiredView(source, R.id.flow, "field 'flow' and method 'onViewClicked'");
    target.flow = Utils.castView(view, R.id.flow, "field 'flow'", TextView.class);
    flowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
    target.num2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'num2'", TextView.class);
    target.num3 = Utils.findRequiredViewAsType(source, R.id.num3, "field 'num3'", TextView.class);
    target.num4 = Utils.findRequiredViewAsType(source, R.id.num4, "field 'num4'", TextView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", TextView.class);
    // recyclerViewa is looked up by its own id, while recyclerViewb below comes from the id
    // recyclerView.
    target.recyclerViewa = Utils.findRequiredViewAsType(source, R.id.recyclerViewa, "field 'recyclerViewa'", RecyclerView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", ImageView.class);
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.record, "field 'record' and method 'onViewClicked'");
    target.record = Utils.castView(view, R.id.record, "field 'record'", ImageView.class);
    recordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The id a binds to worksTab and, further down, a1 to worksPanel; b and b1 map to exchangeTab
    // and exchangePanel in the same way.
    view = Utils.findRequiredView(source, R.id.a, "field 'worksTab' and method 'onViewClicked'");
    target.worksTab = Utils.castView(view, R.id.a, "field 'worksTab'", LinearLayout.class);
    aClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.num4b = Utils.findRequiredViewAsType(source, R.id.num4b, "field 'num4b'", TextView.class);
    // This id differs from the field name, so renaming the layout id means changing this lookup,
    // not the field.
    target.recyclerViewb = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewb'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.b, "field 'exchangeTab' and method 'onViewClicked'");
    target.exchangeTab = Utils.castView(view, R.id.b, "field 'exchangeTab'", LinearLayout.class);
    bClickView = view;
    // Like the other six clickable views, exchangeTab reports to onViewClicked with itself as the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.worksPanel = Utils.findRequiredViewAsType(source, R.id.a1, "field 'worksPanel'", LinearLayout.class);
    target.exchangePanel = Utils.findRequiredViewAsType(source, R.id.b1, "field 'exchangePanel'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoUserInfoActivity target = this.target;
    // Calling unbind twice fails here, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity holds no bound views after
    // unbind.
    target.bg1 = null;
    target.tabDivider = null;
    target.tabDivider2 = null;
    target.flow = null;
    target.content = null;
    target.num1 = null;
    target.num2 = null;
    target.num3 = null;
    target.num4 = null;
    target.nickName = null;
    target.recyclerViewa = null;
    target.userIcon = null;
    target.back = null;
    target.more = null;
    target.record = null;
    target.worksTab = null;
    target.num4b = null;
    target.recyclerViewb = null;
    target.smartRefresh = null;
    target.exchangeTab = null;
    target.worksPanel = null;
    target.exchangePanel = null;

    // The listeners are detached last; each anonymous listener captures target, so one left
    // attached would keep the activity reachable from its view.
    bg1ClickView.setOnClickListener(null);
    bg1ClickView = null;
    flowClickView.setOnClickListener(null);
    flowClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    recordClickView.setOnClickListener(null);
    recordClickView = null;
    aClickView.setOnClickListener(null);
    aClickView = null;
    bClickView.setOnClickListener(null);
    bClickView = null;
  }
}
