/*
 * Plain stand-in for RongCloud's RongIMClient, written for this app's callers.
 */
package io.rong.imlib;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Message;

/**
 * The IM library's client. In this stand-in the connection and the messages are kept by
 * {@link RongIM}; this class holds the callback and listener types and answers the current user id
 * from there.
 */
public class RongIMClient {

    private static final RongIMClient INSTANCE = new RongIMClient();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * The id of the connected user, or null when not connected.
     */
    public String getCurrentUserId() {
        return RongIM.getInstance().getCurrentUserId();
    }

    /** Why a connect or a send failed. */
    public enum ErrorCode {
        /** The token given to connect was null or empty. */
        RC_CONN_TOKEN_INCORRECT
    }

    /** Told of connection state changes, on the main thread. */
    public interface ConnectionStatusListener {

        /** The states of the connection. */
        enum ConnectionStatus {
            CONNECTED,
            DISCONNECTED
        }

        void onChanged(ConnectionStatus status);
    }

    /** Result of a connect, on the main thread. */
    public abstract static class ConnectCallback {

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    /** Progress and result of sending an image message. */
    public abstract static class SendImageMessageCallback {

        /** The message has been stored in its conversation. */
        public abstract void onAttached(Message message);

        public abstract void onError(Message message, ErrorCode errorCode);

        public abstract void onSuccess(Message message);

        public abstract void onProgress(Message message, int progress);
    }

    /** Told of each message delivered that no interceptor consumed, on the main thread. */
    public interface OnReceiveMessageListener {

        /**
         * @param left how many messages are still waiting to be delivered; always 0 here
         * @return whether the listener handled the message; the result is not used here
         */
        boolean onReceived(Message message, int left);
    }
}
