/*
 * Plain stand-in for RongCloud's RongCallSession, written for this app's callers.
 */
package io.rong.calllib;

/**
 * What is known of a call: its id, who placed it, with whom, its kind, the extra string sent with
 * it, and when it started and was answered (milliseconds, 0 when not yet).
 */
public class RongCallSession {

    private String callId;
    private String callerUserId;
    private String targetId;
    private RongCallCommon.CallMediaType mediaType;
    private String extra;
    private long startTime;
    private long activeTime;

    public String getCallId() {
        return callId;
    }

    public String getCallerUserId() {
        return callerUserId;
    }

    public String getTargetId() {
        return targetId;
    }

    public RongCallCommon.CallMediaType getMediaType() {
        return mediaType;
    }

    public String getExtra() {
        return extra;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getActiveTime() {
        return activeTime;
    }
}
