/*
 * Connects the post-creation screen's views to the activity's fields and sends taps on five of
 * them to the activity's single onViewClicked(View) handler. The constructor resolves each id
 * under one root view, checks the view against the field's declared type and assigns it. The five
 * tappable views are also kept here so that unbind can take their listeners off again. unbind may
 * run only once, after the activity is done with its views; a second call throws.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.dralero.electricox.R;

public class CourseServiceCreatePostActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared at the start of unbind; a null here is how a repeated
     * unbind is detected.
     */
    private CourseServiceCreatePostActivity target;

    /**
     * Kept only so unbind can detach the listener, which holds the activity and would otherwise
     * keep it reachable from the view.
     */
    private View rightClickView;
    private View typeClickView;
    private View rewardClickView;
    private View rewardNotClickView;
    private View rewardNumClickView;

    /**
     * Searches from the window's decor view, so every bound id must already be inflated; call
     * after setContentView.
     */
    public CourseServiceCreatePostActivity_ViewBinding(CourseServiceCreatePostActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CourseServiceCreatePostActivity_ViewBinding(final CourseServiceCreatePostActivity target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException when the id is absent, and the quoted text
        // names the field in that message.
        target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
        target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        View view;
        // One lookup serves both the field and the listener, so both always refer to the same
        // view; castView throws if it is not a RoundTextView.
        view = Utils.findRequiredView(source, R.id.tvTitleRight, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(view, R.id.tvTitleRight, "field 'tvTitleRight'", RoundTextView.class);
        rightClickView = view;
        // DebouncingOnClickListener drops further taps until the current one has been dispatched,
        // so a quick double tap reaches onViewClicked once; the handler must tell the five views
        // apart by p0's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.choose_type, "field 'chooseType' and method 'onViewClicked'");
        target.chooseType = Utils.castView(view, R.id.choose_type, "field 'chooseType'", TextView.class);
        typeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.inputTitle = Utils.findRequiredViewAsType(source, R.id.input_title, "field 'inputTitle'", EditText.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
        view = Utils.findRequiredView(source, R.id.reward, "field 'reward' and method 'onViewClicked'");
        // A CheckBox toggles its checked state before its click listener runs, so onViewClicked
        // already sees the new state of reward or rewardNot.
        target.reward = Utils.castView(view, R.id.reward, "field 'reward'", CheckBox.class);
        rewardClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reward_not, "field 'rewardNot' and method 'onViewClicked'");
        target.rewardNot = Utils.castView(view, R.id.reward_not, "field 'rewardNot'", CheckBox.class);
        rewardNotClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_reward_num, "field 'chooseRewardNum' and method 'onViewClicked'");
        target.chooseRewardNum = Utils.castView(view, R.id.choose_reward_num, "field 'chooseRewardNum'", TextView.class);
        rewardNumClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.choose_reward_numll = Utils.findRequiredViewAsType(source, R.id.choose_reward_numll, "field 'choose_reward_numll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CourseServiceCreatePostActivity target = this.target;
        // Clearing target before any other step makes every later call fail this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the activity's bound fields are null, so activity code that runs afterwards
        // must not assume they are set.
        target.topView = null;
        target.ivTitleLeftBack = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.ivTitleRight = null;
        target.chooseType = null;
        target.inputTitle = null;
        target.content = null;
        target.reward = null;
        target.rewardNot = null;
        target.chooseRewardNum = null;
        target.recyclerView = null;
        target.choose_reward_numll = null;

        // Listeners are removed through the kept references, because the activity fields were
        // nulled above.
        rightClickView.setOnClickListener(null);
        rightClickView = null;
        typeClickView.setOnClickListener(null);
        typeClickView = null;
        rewardClickView.setOnClickListener(null);
        rewardClickView = null;
        rewardNotClickView.setOnClickListener(null);
        rewardNotClickView = null;
        rewardNumClickView.setOnClickListener(null);
        rewardNumClickView = null;
    }
}
