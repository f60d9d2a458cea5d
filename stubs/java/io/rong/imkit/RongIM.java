/*
 * Plain stand-in for RongCloud's RongIM, written for this app's callers.
 */
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

/**
 * The IM kit, kept in memory on this device.
 *
 * <p>{@link #connect} succeeds for any non-empty token. Messages sent are stored per conversation
 * (type and target id) and then delivered on the main thread: first to the message interceptor,
 * and when it does not consume them they count as unread in their conversation and go to the
 * receive listeners. Unread observers are told the count when added and on every change. Chat
 * screens are opened with VIEW intents on "rong://" URIs that the app's manifest routes.
 */
public class RongIM {

    private static final RongIM INSTANCE = new RongIM();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus =
            RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private RongIMClient.ConnectionStatusListener connectionStatusListener;
    private String currentUserId;
    private UserInfo currentUserInfo;

    private UserInfoProvider userInfoProvider;
    private boolean cacheUserInfo;
    private GroupInfoProvider groupInfoProvider;
    private ConversationClickListener conversationClickListener;
    private MessageInterceptor messageInterceptor;
    private final Map<String, UserInfo> userInfoCache = new HashMap<>();

    private final Map<Conversation.ConversationType, Map<String, List<Message>>> messages = new HashMap<>();
    private final Map<Conversation.ConversationType, Map<String, Integer>> unreadCounts = new HashMap<>();
    private final List<UnreadObserver> unreadObservers = new CopyOnWriteArrayList<>();
    private final List<RongIMClient.OnReceiveMessageListener> receiveListeners = new CopyOnWriteArrayList<>();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    // ---------------------------------------------------------------- connection

    /**
     * Connects with the token. A non-empty token connects as the current user set by
     * {@link #setCurrentUserInfo}, or as the token itself when none is set, and the callback gets
     * that user id; a null or empty token fails with {@link RongIMClient.ErrorCode#RC_CONN_TOKEN_INCORRECT}.
     */
    public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
        final RongIM im = INSTANCE;
        im.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (token == null || token.isEmpty()) {
                    callback.onError(RongIMClient.ErrorCode.RC_CONN_TOKEN_INCORRECT);
                    return;
                }
                im.currentUserId = im.currentUserInfo != null ? im.currentUserInfo.getUserId() : token;
                im.setConnectionStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
                callback.onSuccess(im.currentUserId);
            }
        });
    }

    /**
     * Disconnects; the current user id becomes null. Stored messages are kept.
     */
    public void disconnect() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                currentUserId = null;
                setConnectionStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
            }
        });
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        INSTANCE.connectionStatusListener = listener;
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return connectionStatus;
    }

    /**
     * The id of the connected user, or null when not connected.
     */
    public String getCurrentUserId() {
        return currentUserId;
    }

    private void setConnectionStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
        connectionStatus = status;
        if (connectionStatusListener != null) {
            connectionStatusListener.onChanged(status);
        }
    }

    // ---------------------------------------------------------------- user and group info

    /**
     * @param isCacheUserInfo whether answers from the provider are kept; when false the provider
     *                        is asked each time until {@link #refreshUserInfoCache} stores one
     */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        INSTANCE.userInfoProvider = provider;
        INSTANCE.cacheUserInfo = isCacheUserInfo;
    }

    /**
     * Stored only; this stand-in shows no group conversations.
     */
    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        INSTANCE.groupInfoProvider = provider;
    }

    /**
     * Sets the current user's info and keeps it with the other users' info.
     */
    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
        refreshUserInfoCache(userInfo);
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        synchronized (userInfoCache) {
            userInfoCache.put(userInfo.getUserId(), userInfo);
        }
    }

    /**
     * The kept info of the user, else what the user info provider answers, else null.
     */
    public UserInfo getUserInfo(String userId) {
        synchronized (userInfoCache) {
            UserInfo userInfo = userInfoCache.get(userId);
            if (userInfo != null || userInfoProvider == null) {
                return userInfo;
            }
        }
        UserInfo userInfo = userInfoProvider.getUserInfo(userId);
        if (userInfo != null && cacheUserInfo) {
            refreshUserInfoCache(userInfo);
        }
        return userInfo;
    }

    // ---------------------------------------------------------------- listeners

    public static void setConversationClickListener(ConversationClickListener listener) {
        INSTANCE.conversationClickListener = listener;
    }

    /**
     * The listener the conversation screen tells of message clicks, or null.
     */
    public ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }

    public void setMessageInterceptor(MessageInterceptor interceptor) {
        messageInterceptor = interceptor;
    }

    public void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        receiveListeners.add(listener);
    }

    public void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        receiveListeners.remove(listener);
    }

    /**
     * Adds the observer and tells it, on the main thread, the unread count over all conversations
     * of the given types, now and on every change.
     */
    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer,
                                                     Conversation.ConversationType... conversationTypes) {
        final UnreadObserver entry = new UnreadObserver(observer, conversationTypes);
        unreadObservers.add(entry);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                entry.observer.onCountChanged(countUnread(entry.types));
            }
        });
    }

    // ---------------------------------------------------------------- messages

    /**
     * Stores the message as sent by the current user in its conversation and delivers it on the
     * main thread. Returns the stored message.
     */
    public Message sendMessage(Conversation.ConversationType type, String targetId, MessageContent content) {
        final Message message = Message.obtain(targetId, type, content);
        message.setSenderUserId(currentUserId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        synchronized (messages) {
            conversationMessages(type, targetId).add(message);
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                deliver(message);
            }
        });
        return message;
    }

    /**
     * Sends like {@link #sendMessage}; the callback is told onAttached then onSuccess. The push
     * texts are not used.
     */
    public void sendImageMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                                 String pushContent, String pushData,
                                 RongIMClient.SendImageMessageCallback callback) {
        Message message = sendMessage(type, targetId, content);
        callback.onAttached(message);
        callback.onSuccess(message);
    }

    /**
     * Up to count of the conversation's latest messages, oldest first.
     */
    public List<Message> getLatestMessages(Conversation.ConversationType type, String targetId, int count) {
        synchronized (messages) {
            List<Message> all = conversationMessages(type, targetId);
            return new ArrayList<>(all.subList(Math.max(0, all.size() - count), all.size()));
        }
    }

    /**
     * Marks the conversation's messages read and tells the unread observers.
     */
    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        synchronized (unreadCounts) {
            Map<String, Integer> counts = unreadCounts.get(type);
            if (counts == null || counts.remove(targetId) == null) {
                return;
            }
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                notifyUnreadObservers();
            }
        });
    }

    /**
     * The conversations of the given types that hold messages, each with the body of its latest
     * message and its unread count. Their order is not defined.
     */
    public List<Conversation> getConversationList(Conversation.ConversationType... conversationTypes) {
        List<Conversation> conversations = new ArrayList<>();
        synchronized (messages) {
            for (Conversation.ConversationType type : conversationTypes) {
                Map<String, List<Message>> byTarget = messages.get(type);
                if (byTarget == null) {
                    continue;
                }
                for (Map.Entry<String, List<Message>> entry : byTarget.entrySet()) {
                    List<Message> list = entry.getValue();
                    // Opening a chat leaves an empty list behind; such a conversation is not shown.
                    if (list.isEmpty()) {
                        continue;
                    }
                    Conversation conversation = Conversation.obtain(type, entry.getKey());
                    conversation.setLatestMessage(list.get(list.size() - 1).getContent());
                    synchronized (unreadCounts) {
                        Map<String, Integer> counts = unreadCounts.get(type);
                        Integer count = counts == null ? null : counts.get(entry.getKey());
                        conversation.setUnreadMessageCount(count == null ? 0 : count);
                    }
                    conversations.add(conversation);
                }
            }
        }
        return conversations;
    }

    private List<Message> conversationMessages(Conversation.ConversationType type, String targetId) {
        Map<String, List<Message>> byTarget = messages.get(type);
        if (byTarget == null) {
            byTarget = new HashMap<>();
            messages.put(type, byTarget);
        }
        List<Message> list = byTarget.get(targetId);
        if (list == null) {
            list = new ArrayList<>();
            byTarget.put(targetId, list);
        }
        return list;
    }

    private void deliver(Message message) {
        if (messageInterceptor != null && messageInterceptor.intercept(message)) {
            return;
        }
        synchronized (unreadCounts) {
            Map<String, Integer> counts = unreadCounts.get(message.getConversationType());
            if (counts == null) {
                counts = new HashMap<>();
                unreadCounts.put(message.getConversationType(), counts);
            }
            Integer count = counts.get(message.getTargetId());
            counts.put(message.getTargetId(), count == null ? 1 : count + 1);
        }
        notifyUnreadObservers();
        for (RongIMClient.OnReceiveMessageListener listener : receiveListeners) {
            listener.onReceived(message, 0);
        }
    }

    private int countUnread(List<Conversation.ConversationType> types) {
        int total = 0;
        synchronized (unreadCounts) {
            for (Conversation.ConversationType type : types) {
                Map<String, Integer> counts = unreadCounts.get(type);
                if (counts != null) {
                    for (int count : counts.values()) {
                        total += count;
                    }
                }
            }
        }
        return total;
    }

    private void notifyUnreadObservers() {
        for (UnreadObserver entry : unreadObservers) {
            entry.observer.onCountChanged(countUnread(entry.types));
        }
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    // ---------------------------------------------------------------- screens

    public void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title, null);
    }

    /**
     * Starts the chat screen: a VIEW intent on
     * rong://&lt;package&gt;/conversation/&lt;type&gt;?targetId=&lt;id&gt;&amp;title=&lt;title&gt;,
     * with the bundle, when given, as extras.
     */
    public void startConversation(Context context, Conversation.ConversationType conversationType,
                                  String targetId, String title, Bundle bundle) {
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation")
                .appendPath(conversationType.getName().toLowerCase(Locale.US))
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * Starts the conversation list screen: a VIEW intent on rong://&lt;package&gt;/conversationlist.
     * The map of shown conversation types is not passed on.
     */
    public void startConversationList(Context context, Map<String, Boolean> supportedConversation) {
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversationlist")
                .build();
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    // ---------------------------------------------------------------- types

    /** Supplies a user's info when none is kept. */
    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    /** Supplies a group's info. */
    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    /**
     * Told of clicks in the conversation screen; each returns whether it handled the click.
     */
    public interface ConversationClickListener {

        boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType,
                                    UserInfo user, String targetId);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType,
                                        UserInfo user, String targetId);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link, Message message);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    /** Sees each delivered message first; returning true consumes it. */
    public interface MessageInterceptor {
        boolean intercept(Message message);
    }

    private static final class UnreadObserver {
        final IUnReadMessageObserver observer;
        final List<Conversation.ConversationType> types;

        UnreadObserver(IUnReadMessageObserver observer, Conversation.ConversationType[] types) {
            this.observer = observer;
            this.types = Arrays.asList(types);
        }
    }
}
