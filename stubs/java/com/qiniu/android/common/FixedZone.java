/*
 * Plain stand-in for the Qiniu Android SDK's FixedZone (Qiniu is a cloud storage service that
 * can't be reached here), written for this app's callers.
 */
package com.qiniu.android.common;

/**
 * A fixed upload region. Nothing is uploaded here, so a zone only names itself.
 */
public class FixedZone {

    /** East China. */
    public static final FixedZone zone0 = new FixedZone();
}
