package com.dralero.electricox.im.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The chat list: the private conversations RongIM keeps, each row with the peer's name, the
 * latest message and the unread count; a tap opens that chat. The message tab's chat row opens it
 * (RongIM.startConversationList's rong://&lt;package&gt;/conversationlist goes to MainActivity,
 * whose message tab that is).
 */
public class ConversationListActivity extends BaseActivity {

    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;

    private ConversationAdapter adapter;

    /**
     * A new message changes a row's latest message and unread count, so the list is read again.
     */
    private final RongIMClient.OnReceiveMessageListener receiveMessageListener = new RongIMClient.OnReceiveMessageListener() {
        @Override
        public boolean onReceived(Message message, int left) {
            refresh();
            return false;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conversation_list;
    }

    @Override
    protected void initData() {
        setBackVisibily();
        setTitle(getString(R.string.videoscreens_conversation_list_title));
        // The generated binding binds only the two right-side title views, so the list is looked
        // up here.
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConversationAdapter(R.layout.item_conversation_list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Conversation conversation = (Conversation) adapter.getItem(position);
                RongIM.getInstance().startPrivateChat(mContext, conversation.getTargetId(),
                        nameOf(conversation.getTargetId()));
            }
        });
        recyclerView.setAdapter(adapter);
        RongIM.getInstance().addOnReceiveMessageListener(receiveMessageListener);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void setListener() {

    }

    /**
     * Reads the list on every resume, so counts cleared in a chat are gone on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
        adapter.setNewData(RongIM.getInstance().getConversationList(Conversation.ConversationType.PRIVATE));
    }

    /**
     * The peer's name as RongIM knows it, else the peer's id.
     */
    private static String nameOf(String targetId) {
        UserInfo userInfo = RongIM.getInstance().getUserInfo(targetId);
        return userInfo != null && userInfo.getName() != null ? userInfo.getName() : targetId;
    }

    /**
     * RongIMManager posts "refreshConversationList" (and "refresh_page") once /api/Mine/getInfo
     * has told a peer's name and avatar, so the rows show them.
     */
    @Subscriber
    public void onUserInfoRefreshed(String event) {
        refresh();
    }

    @Override
    protected void onDestroy() {
        RongIM.getInstance().removeOnReceiveMessageListener(receiveMessageListener);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private class ConversationAdapter extends BaseQuickAdapter<Conversation, BaseViewHolder> {

        ConversationAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, Conversation item) {
            helper.setText(R.id.tvConversationName, nameOf(item.getTargetId()));
            helper.setText(R.id.tvConversationContent, describe(item.getLatestMessage()));
            helper.setText(R.id.tvConversationUnread, String.valueOf(item.getUnreadMessageCount()));
            helper.setGone(R.id.tvConversationUnread, item.getUnreadMessageCount() == 0);
        }

        private String describe(MessageContent content) {
            if (content instanceof TextMessage) {
                return ((TextMessage) content).getContent();
            }
            if (content instanceof ImageMessage) {
                return getString(R.string.videoscreens_conversation_image);
            }
            return getString(R.string.videoscreens_conversation_other);
        }
    }
}
