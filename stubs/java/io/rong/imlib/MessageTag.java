/*
 * Plain stand-in for RongCloud's MessageTag, written for this app's callers.
 */
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names a message content class: its type name and how it is stored/counted. This stand-in only
 * keeps the annotation; nothing reads it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {

    String value();

    int flag();
}
