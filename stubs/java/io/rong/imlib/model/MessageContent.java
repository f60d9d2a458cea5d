/*
 * Plain stand-in for RongCloud's MessageContent, written for this app's callers.
 */
package io.rong.imlib.model;

import android.os.Parcelable;

/**
 * Base of every message body. Subclasses give their own bytes in {@link #encode()}; the byte-array
 * constructor is where a received body would be decoded, which this stand-in leaves to subclasses.
 */
public abstract class MessageContent implements Parcelable {

    protected MessageContent() {
    }

    /**
     * Takes the encoded body. The base class keeps nothing of it.
     */
    public MessageContent(byte[] data) {
    }

    public abstract byte[] encode();
}
