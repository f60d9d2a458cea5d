package com.dralero.electricox.event;

/**
 * Posted from a user's video page when that user was followed (flow true) or unfollowed.
 */
public class RefreshFlowStatus {

    private final String uid;
    private final boolean flow;

    public RefreshFlowStatus(String uid, boolean flow) {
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
