package com.dralero.electricox.event;

/**
 * Posted from the video feed when a video's author was followed (flow true) or unfollowed.
 */
public class RefreshFlowVideo {

    private final String uid;
    private final boolean flow;

    public RefreshFlowVideo(String uid, boolean flow) {
        this.uid = uid;
        this.flow = flow;
    }

    public String getUid() {
        return uid;
    }

    public boolean isFlow() {
        return flow;
    }
}
