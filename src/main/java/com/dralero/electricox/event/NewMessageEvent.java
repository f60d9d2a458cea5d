package com.dralero.electricox.event;

/**
 * Posted when the unread state of a message kind changed, so the unread badge is recounted.
 * The type is the kind: "1" interaction, "2" order, "3" article, "5" course, "6" system.
 */
public class NewMessageEvent {

    private final String type;

    public NewMessageEvent(String type) {
        this.type = type;
    }
}
