/*
 * Defines a custom chat message content registered under the tag "RM:ShareProductMessage". It
 * crosses an Android Parcel as the byte array returned by encode. CREATOR rebuilds it by handing
 * those bytes to the byte-array constructor.
 */
package com.dralero.electricox.im.msg.content;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RM:ShareProductMessage",flag = 3)
public class ShareProductContent extends MessageContent {
    private static final String TAG = ShareProductContent.class.getSimpleName();

    private String title;//帖子标题
    private String eatId;//帖子id

    @Override
    public byte[] encode() {
        return new byte[0];
    }

    /**
     * Passes the raw bytes to the MessageContent base constructor; CREATOR uses this path to
     * rebuild an instance after unparcelling.
     */
    public ShareProductContent(byte[] data) {
        super(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the output of encode is written, so anything encode does not include is not carried
        // across the Parcel.
        dest.writeByteArray(encode());
    }

    public static final Creator<ShareProductContent> CREATOR = new Creator<ShareProductContent>() {
        @Override
        public ShareProductContent createFromParcel(Parcel source) {
            // createByteArray must pair with writeByteArray in writeToParcel; changing one side
            // alone breaks the round trip.
            return new ShareProductContent(source.createByteArray());
        }

        @Override
        public ShareProductContent[] newArray(int size) {
            return new ShareProductContent[size];
        }
    };

    public static Creator<ShareProductContent> getCREATOR() {
        return CREATOR;
    }
}
