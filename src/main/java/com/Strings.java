package com;

public final class Strings {
    public static int indexOf(final String text, final String other, final boolean ignoreCase, final int defaults) {
        return ignoreCase ? text.toLowerCase().indexOf(other.toLowerCase()) : text.indexOf(other);
    }
}
