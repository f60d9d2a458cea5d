/*
 * Shows unread counts for five message kinds, opens each kind's list, and opens the chat list.
 * Counts come from the HOME_MSG_COUNT reply. The raw JSON of the last successful reply is kept
 * through SpUtils and shown in initData. After that, loadMsgCount fetches fresh counts on each
 * onResume and each NewMessageEvent, saves them and redraws the badges through showMsgCount and
 * showNum.
 */
package com.dralero.electricox.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseFragment;
import com.dralero.electricox.bean.MsgCountBean;
import com.dralero.electricox.constant.Urls;
import com.dralero.electricox.event.NewMessageEvent;
import com.dralero.electricox.im.ui.ConversationListActivity;
import com.dralero.electricox.ui.activity.CourseMessageActivity;
import com.dralero.electricox.ui.activity.EassayBestActivity;
import com.dralero.electricox.ui.activity.InteractInfoActivity;
import com.dralero.electricox.ui.activity.OrderHelperActivity;
import com.dralero.electricox.ui.activity.SystemMessageActivity;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.sp.SpUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 消息: the five message kinds with their unread counts, each row opening its list, and the chats.
 * The counts saved by the last msgCount reply show first, then are reloaded on every resume and on
 * every NewMessageEvent.
 */
public class TabMsgFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.llInteract)
    LinearLayout llInteract;
    @BindView(R.id.llOrder)
    LinearLayout llOrder;
    @BindView(R.id.llArticle)
    LinearLayout llArticle;
    @BindView(R.id.llCourse)
    LinearLayout llCourse;
    @BindView(R.id.llSystem)
    LinearLayout llSystem;
    @BindView(R.id.tvInteractNum)
    TextView tvInteractNum;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tvArticleNum)
    TextView tvArticleNum;
    @BindView(R.id.tvCourseNum)
    TextView tvCourseNum;
    @BindView(R.id.tvSystemNum)
    TextView tvSystemNum;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_tab_msg;
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so a NewMessageEvent reloads the counts
        // for the fragment's whole life, even while it is not resumed.
        EventBus.getDefault().register(this);
        // The cached string is the body of the last reply with code 200, so counts show at once,
        // before the network answers. If there is no usable bean or no data, nothing is drawn.
        MsgCountBean countBean = JsonUtils.parseByGson(SpUtils.getMsgCount(), MsgCountBean.class);
        if (countBean != null && countBean.getData() != null) {
            showMsgCount(countBean.getData());
        }
    }

    @Override
    protected void setListener() {
        llInteract.setOnClickListener(this);
        llOrder.setOnClickListener(this);
        llArticle.setOnClickListener(this);
        llCourse.setOnClickListener(this);
        llSystem.setOnClickListener(this);
        // The chats, whose unread count MainActivity adds to this tab's badge.
        mRootView.findViewById(R.id.llChat).setOnClickListener(v -> toActivity(ConversationListActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts are fetched again each time the tab comes back, for instance on return from a
        // list opened by onClick.
        loadMsgCount();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llInteract:
                toActivity(InteractInfoActivity.class);
                break;
            case R.id.llOrder:
                toActivity(OrderHelperActivity.class);
                break;
            case R.id.llArticle:
                toActivity(EassayBestActivity.class);
                break;
            case R.id.llCourse:
                toActivity(CourseMessageActivity.class);
                break;
            case R.id.llSystem:
                toActivity(SystemMessageActivity.class);
                break;
        }
    }

    private void loadMsgCount() {
        // The request is tagged with the fragment and carries the saved login token.
        OkGo.<String>post(Urls.HOME_MSG_COUNT)
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MsgCountBean countBean = JsonUtils.parseByGson(response.body(), MsgCountBean.class);
                        // Only a code 200 reply is saved and shown, so a failed or rejected
                        // request keeps the earlier counts on screen and in the cache.
                        if (countBean != null && 200 == countBean.getCode()) {
                            SpUtils.saveMsgCount(response.body());
                            showMsgCount(countBean.getData());
                        }
                    }
                });
    }

    /**
     * Each of the five counts goes to its own badge view.
     */
    private void showMsgCount(MsgCountBean.DataBean dataBean) {
        showNum(tvInteractNum, dataBean.getInteract());
        showNum(tvOrderNum, dataBean.getOrder());
        showNum(tvArticleNum, dataBean.getArticle());
        showNum(tvCourseNum, dataBean.getCourse());
        showNum(tvSystemNum, dataBean.getSystem());
    }

    /**
     * A count above 0 is shown, 0 hides the view.
     */
    private void showNum(TextView textView, int num) {
        // Negative counts are hidden too. For example, 3 shows "3", while 0 or -1 sets GONE, so
        // the badge takes no space.
        if (num > 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(String.valueOf(num));
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @Subscriber
    public void onNewMessageEvent(NewMessageEvent newMessageEvent) {
        // Any new message triggers a reload of all five counts, not just the one that changed.
        loadMsgCount();
    }
}
