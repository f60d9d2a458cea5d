/*
 * Plain stand-in for RongCloud's ConversationFragment, written for this app's callers.
 */
package io.rong.imkit.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

/**
 * The chat screen of one conversation, built in code: the conversation's messages as a list of
 * text rows, a bar with a button per plugin, and a text field with a send button that sends a
 * {@link TextMessage}. The conversation comes from the URI given to {@link #setUri}, else from the
 * data URI of the activity's intent (rong://&lt;package&gt;/conversation/&lt;type&gt;?targetId=&lt;id&gt;).
 * Its messages are marked read while the screen is shown.
 */
public class ConversationFragment extends Fragment {

    /** The most recent messages shown. */
    private static final int MESSAGE_COUNT = 100;

    private Uri uri;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private RongExtension extension;
    private LinearLayout messageList;
    private ScrollView messageScroll;

    private final RongIMClient.OnReceiveMessageListener receiveListener = new RongIMClient.OnReceiveMessageListener() {
        @Override
        public boolean onReceived(Message message, int left) {
            if (message.getConversationType() == conversationType && message.getTargetId().equals(targetId)) {
                showMessages();
            }
            return false;
        }
    };

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Uri conversationUri = uri != null ? uri : requireActivity().getIntent().getData();
        targetId = conversationUri.getQueryParameter("targetId");
        String typeName = conversationUri.getLastPathSegment();
        for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
            if (type.getName().equals(typeName)) {
                conversationType = type;
            }
        }
        extension = new RongExtension(this, targetId);

        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        messageScroll = new ScrollView(context);
        messageList = new LinearLayout(context);
        messageList.setOrientation(LinearLayout.VERTICAL);
        messageScroll.addView(messageList);
        root.addView(messageScroll, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        HorizontalScrollView pluginScroll = new HorizontalScrollView(context);
        LinearLayout pluginBar = new LinearLayout(context);
        pluginBar.setOrientation(LinearLayout.HORIZONTAL);
        // The plugin bar shows only each plugin's title as a button and never calls
        // obtainDrawable, while RongCloud's input extension shows every plugin's icon and title on
        // a plugin board it opens itself.
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            for (final IPluginModule plugin : module.getPluginModules(conversationType)) {
                Button button = new Button(context);
                button.setText(plugin.obtainTitle(context));
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        plugin.onClick(ConversationFragment.this, extension);
                    }
                });
                pluginBar.addView(button);
            }
        }
        pluginScroll.addView(pluginBar);
        root.addView(pluginScroll);

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        final EditText input = new EditText(context);
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                if (text.trim().isEmpty()) {
                    return;
                }
                RongIM.getInstance().sendMessage(conversationType, targetId, TextMessage.obtain(text));
                input.setText("");
            }
        });
        inputRow.addView(send);
        root.addView(inputRow);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        RongIM.getInstance().addOnReceiveMessageListener(receiveListener);
        showMessages();
    }

    @Override
    public void onStop() {
        RongIM.getInstance().removeOnReceiveMessageListener(receiveListener);
        super.onStop();
    }

    /**
     * Hands activity results to the plugin that asked for them.
     */
    @Override
    @SuppressWarnings("deprecation")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        extension.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Rebuilds the rows from the stored messages, one "sender: body" row each, and marks the
     * conversation read.
     */
    private void showMessages() {
        final Context context = requireContext();
        messageList.removeAllViews();
        // Each rebuild reloads only the latest 100 messages and cannot load older ones, unlike
        // RongCloud's fragment, which fetches earlier history when the list is pulled down.
        for (final Message message : RongIM.getInstance().getLatestMessages(conversationType, targetId, MESSAGE_COUNT)) {
            TextView row = new TextView(context);
            // Every message becomes one plain "sender: body" text row, whereas RongCloud's
            // fragment draws each message through the item provider registered for its content
            // type, with portrait and bubble.
            row.setText(senderName(message.getSenderUserId()) + ": " + describe(message.getContent()));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RongIM.ConversationClickListener listener = RongIM.getInstance().getConversationClickListener();
                    if (listener != null) {
                        listener.onMessageClick(context, v, message);
                    }
                }
            });
            row.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    RongIM.ConversationClickListener listener = RongIM.getInstance().getConversationClickListener();
                    return listener != null && listener.onMessageLongClick(context, v, message);
                }
            });
            messageList.addView(row);
        }
        messageScroll.post(new Runnable() {
            @Override
            public void run() {
                messageScroll.fullScroll(View.FOCUS_DOWN);
            }
        });
        RongIM.getInstance().clearMessagesUnreadStatus(conversationType, targetId);
    }

    private static String senderName(String userId) {
        UserInfo userInfo = userId == null ? null : RongIM.getInstance().getUserInfo(userId);
        return userInfo != null && userInfo.getName() != null ? userInfo.getName() : String.valueOf(userId);
    }

    private static String describe(MessageContent content) {
        if (content instanceof TextMessage) {
            return ((TextMessage) content).getContent();
        }
        if (content instanceof ImageMessage) {
            return "[图片] " + ((ImageMessage) content).getLocalUri();
        }
        return "[" + content.getClass().getSimpleName() + "]";
    }
}
