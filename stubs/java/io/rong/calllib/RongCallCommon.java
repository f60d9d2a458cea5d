/*
 * Plain stand-in for RongCloud's RongCallCommon, written for this app's callers.
 */
package io.rong.calllib;

/**
 * Holds the call kinds and the reasons a call ends.
 */
public class RongCallCommon {

    /** Whether a call carries audio only or video. */
    public enum CallMediaType {
        AUDIO,
        VIDEO
    }

    /** Why a call ended, from this side or the remote one. */
    public enum CallDisconnectedReason {
        CANCEL,
        REJECT,
        HANGUP,
        BUSY_LINE,
        NO_RESPONSE,
        NETWORK_ERROR,
        INIT_VIDEO_ERROR,
        OTHER_DEVICE_HAD_ACCEPTED,
        REMOTE_CANCEL,
        REMOTE_REJECT,
        REMOTE_HANGUP,
        REMOTE_BUSY_LINE,
        REMOTE_NO_RESPONSE,
        REMOTE_NETWORK_ERROR,
        SERVICE_DISCONNECTED
    }
}
