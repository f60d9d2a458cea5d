/*
 * Plain stand-in for RongCloud's CallSTerminateMessage, written for this app's callers.
 */
package io.rong.calllib.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * The message body left in a conversation when a call ends. The app only checks for this type.
 */
@MessageTag(value = "RC:VCSummary", flag = 3)
public class CallSTerminateMessage extends MessageContent {

    @Override
    public byte[] encode() {
        return new byte[0];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
