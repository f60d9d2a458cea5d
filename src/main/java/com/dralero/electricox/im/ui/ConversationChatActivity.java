package com.dralero.electricox.im.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.UserInfoBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.sp.SpUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ConversationChatActivity extends BaseActivity {


    @BindView(R.id.conversation)
    FrameLayout conversation;
    /**
     * Taken from the launch URI's targetId parameter and used as the conversation target.
     */
    private String targetId;
    public static final String REFRESH = "refresh_page";
    /**
     * Written by the findUserById callback on success; until then it holds null or the last
     * fetched user.
     */
    private UserInfo userInfo;
    private Conversation.ConversationType conversationType;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    /**
     * Starts empty and is replaced by the title query parameter in initData; onCreate builds the
     * header text from whatever value it holds at that moment.
     */
    private String title = "";

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so no event reaches a destroyed activity.
        EventBus.getDefault().register(this);
        setBackVisibily();
        setTitle("与" + title + "对话");
        topView.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_conversation_chat1;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Without a data URI there is no target id to open, so the activity closes before touching
        // RongIM.
        if (intent == null || intent.getData() == null) {
            finish();
            return;
        }
        /**
         * 设置当前用户信息，
         * 若在聊天页面中显示用户信息，则此设置是必须的。
         */
        RongIM.getInstance().
                setCurrentUserInfo(new UserInfo(SpUtils.getUID(), SpUtils.getNickname(), Uri.parse(SpUtils.getAvatar())));

        targetId = intent.getData().getQueryParameter("targetId");
        // The type is always private here, whatever the launch URI contains.
        conversationType = Conversation.ConversationType.PRIVATE;
        title = intent.getData().getQueryParameter("title");
        enterFragment(conversationType, targetId);
    }

    /**
     * 加载会话页面 ConversationFragment
     *
     * @param mConversationType 会话类型
     * @param mTargetId         会话目标 Id
     */
    private void enterFragment(Conversation.ConversationType mConversationType, String mTargetId) {
        ConversationFragment fragment = new ConversationFragment();

        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(mConversationType.getName().toLowerCase())
                .appendQueryParameter("targetId", mTargetId).build();
        fragment.setUri(uri);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.conversation, fragment);
        // commitAllowingStateLoss lets the add go through even after the activity state was saved,
        // at the risk of the fragment not being restored.
        transaction.commitAllowingStateLoss();
    }

    private UserInfo findUserById(final String userId) {
        // Posts the stored token and the user id; tag(this) marks the request so it can be
        // cancelled by this activity's tag.
        OkGo.<String>post("https://app-backend.example/api/Mine/getInfo")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params(ConstantHttp.USERID, userId).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UserInfoBean bean = JsonUtils.parseByGson(response.body(), UserInfoBean.class);
                if (bean != null) {
                    // An empty nickname or avatar URL is replaced by empty text before the
                    // UserInfo is built.
                    userInfo = new UserInfo(userId,
                            EmptyUtils.isEmpty(bean.getData().getNickname()) ? "" : bean.getData().getNickname(),
                            Uri.parse(EmptyUtils.isEmpty(bean.getData().getAvaurl()) ? "" : bean.getData().getAvaurl()));
                }
            }
        });
        // The request is asynchronous, so this returns whatever userInfo holds at call time, not
        // the result of this request.
        return userInfo;
    }

    /**
     * Receives only events posted with the literal tag REFRESH, which is different text from the
     * REFRESH constant's value, and just logs.
     */
    @Subscriber(tag = "REFRESH")
    public void onRefresh(String message) {
        LogUtils.e("页面刷新");
    }
}
