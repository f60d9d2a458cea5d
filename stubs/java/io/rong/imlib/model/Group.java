/*
 * Plain stand-in for RongCloud's Group, written for this app's callers.
 */
package io.rong.imlib.model;

import android.net.Uri;

/**
 * A group's id, name and avatar address, as a group info provider returns them. Nothing in this
 * app reads them back.
 */
public class Group {

    private final String id;
    private final String name;
    private final Uri portraitUri;

    public Group(String id, String name, Uri portraitUri) {
        this.id = id;
        this.name = name;
        this.portraitUri = portraitUri;
    }
}
