/*
 * Looks up the seven view fields of ScoreRuleActivity in a view tree and assigns them, then sets
 * them back to null on unbind. Each lookup throws if its id is missing or has the wrong view
 * class, so the layout must contain every id. unbind is good for one call; a second call throws.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class ScoreRuleActivity_ViewBinding implements Unbinder {
  private ScoreRuleActivity target;

  /**
   * Uses the activity window's decor view as the search root, so the content view must be set
   * first.
   */
  public ScoreRuleActivity_ViewBinding(ScoreRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScoreRuleActivity_ViewBinding(ScoreRuleActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    // The WebView and the llContent container must both exist because the loader renders into the
    // first and LoadSir wraps the second.
    target.webActivityScoreRule = Utils.findRequiredViewAsType(source, R.id.web_activity_score_rule, "field 'webActivityScoreRule'", WebView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScoreRuleActivity target = this.target;
    // The target is nulled on the first unbind, which makes this check fail on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.ivTitleLeftBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.webActivityScoreRule = null;
    target.llContent = null;
  }
}
