/*
 * Connects the detail screen's views, from the title bar down to a SmartRefreshLayout, to the
 * activity's fields, and sends taps on share, report, follow, comm and publish to the activity's
 * onViewClicked(View). Each id is resolved from one root and checked against the field's type as
 * it is assigned. A missing id or a wrong type throws while the constructor runs, so a mismatch
 * between layout and activity shows up as soon as binding starts. The five tappable views are held
 * here until unbind nulls every field, detaches their listeners and refuses any second call.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;
import com.dralero.electricox.view.KeyboardLayout;
import com.dralero.electricox.widget.CircleImageView;
import com.dralero.electricox.widget.RoundImageView;

public class CourseServiceDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind relies on this to reject a
     * repeated call.
     */
    private CourseServiceDetailActivity target;

    /**
     * Kept only for unbind, because the listener captures the activity and the view would
     * otherwise keep it alive.
     */
    private View shareClickView;
    private View reportClickView;
    private View followClickView;
    private View commClickView;
    private View publishClickView;

    /**
     * Uses the window's decor view as the search root, so the layout must already be set on the
     * activity.
     */
    public CourseServiceDetailActivity_ViewBinding(CourseServiceDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CourseServiceDetailActivity_ViewBinding(final CourseServiceDetailActivity target, View source) {
        this.target = target;

        // topView is bound as a plain View, so any view type under this id is accepted.
        target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
        target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // Here tvTitleRight is bound as a plain TextView with no listener, so taps on it do not
        // reach onViewClicked.
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
        // findRequiredViewAsType throws if the view found under img_head is not a CircleImageView.
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.integral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'integral'", ImageView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
        target.mediaImg = Utils.findRequiredViewAsType(source, R.id.media_img, "field 'mediaImg'", RecyclerView.class);
        target.mediaVideo = Utils.findRequiredViewAsType(source, R.id.media_video, "field 'mediaVideo'", RoundImageView.class);
        target.mediaVideop = Utils.findRequiredViewAsType(source, R.id.media_videop, "field 'mediaVideop'", FrameLayout.class);
        View view;
        // The local view is reused for each tappable view: it is looked up once, cast into the
        // field and then given its listener.
        view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
        target.share = Utils.castView(view, R.id.share, "field 'share'", TextView.class);
        shareClickView = view;
        // The debouncing listener passes on one tap and ignores more until that one has been
        // dispatched; every tappable view shares onViewClicked, so the handler must branch on p0's
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.report, "field 'report' and method 'onViewClicked'");
        target.report = Utils.castView(view, R.id.report, "field 'report'", TextView.class);
        reportClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.follow, "field 'follow' and method 'onViewClicked'");
        target.follow = Utils.castView(view, R.id.follow, "field 'follow'", TextView.class);
        followClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.comm, "field 'comm' and method 'onViewClicked'");
        target.comm = Utils.castView(view, R.id.comm, "field 'comm'", TextView.class);
        commClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.headList = Utils.findRequiredViewAsType(source, R.id.head_list, "field 'headList'", RecyclerView.class);
        target.followNum = Utils.findRequiredViewAsType(source, R.id.follow_num, "field 'followNum'", TextView.class);
        target.commList = Utils.findRequiredViewAsType(source, R.id.comm_list, "field 'commList'", RecyclerView.class);
        target.commE = Utils.findRequiredViewAsType(source, R.id.commE, "field 'commE'", EditText.class);
        // publish routes to the same handler as the four views above; only the view passed in
        // tells them apart.
        view = Utils.findRequiredView(source, R.id.publish, "field 'publish' and method 'onViewClicked'");
        target.publish = Utils.castView(view, R.id.publish, "field 'publish'", TextView.class);
        publishClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.commNum = Utils.findRequiredViewAsType(source, R.id.comm_num, "field 'commNum'", TextView.class);
        target.keyboard_layout = Utils.findRequiredViewAsType(source, R.id.keyboard_layout, "field 'keyboard_layout'", KeyboardLayout.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
        // If any lookup throws, the constructor stops part way, leaving earlier fields and
        // listeners set with no binding object returned that could unbind them.
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CourseServiceDetailActivity target = this.target;
        // Nulling target before the field work means any later call to unbind throws at this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines, activity code that still runs must not use these fields without
        // checking for null.
        target.topView = null;
        target.ivTitleLeftBack = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.ivTitleRight = null;
        target.imgHead = null;
        target.name = null;
        target.integral = null;
        target.time = null;
        target.contentText = null;
        target.mediaImg = null;
        target.mediaVideo = null;
        target.mediaVideop = null;
        target.share = null;
        target.report = null;
        target.follow = null;
        target.comm = null;
        target.headList = null;
        target.followNum = null;
        target.commList = null;
        target.commE = null;
        target.publish = null;
        target.commNum = null;
        target.keyboard_layout = null;
        target.ll = null;
        target.detail = null;
        target.smartRefresh = null;

        // Listeners are detached through the kept references, since the activity's own fields are
        // already null here.
        shareClickView.setOnClickListener(null);
        shareClickView = null;
        reportClickView.setOnClickListener(null);
        reportClickView = null;
        followClickView.setOnClickListener(null);
        followClickView = null;
        commClickView.setOnClickListener(null);
        commClickView = null;
        publishClickView.setOnClickListener(null);
        publishClickView = null;
    }
}
