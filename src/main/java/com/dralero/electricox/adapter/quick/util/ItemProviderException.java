/*
 * An unchecked NullPointerException subtype that carries only a message.
 */
package com.dralero.electricox.adapter.quick.util;

public class ItemProviderException extends NullPointerException {
    public ItemProviderException(String s) {
        super(s);
    }
}
