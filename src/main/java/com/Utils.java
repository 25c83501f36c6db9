/*
 * Gives an object's identity hash as lowercase hex, the form used after the @ in handler labels.
 */
package com;

public final class Utils {
    public static String getHexAddress(final Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
