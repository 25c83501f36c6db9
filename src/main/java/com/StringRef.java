/*
 * Mutable holder for one string, which stays null until it is set.
 */
package com;

public final class StringRef {
    public String value;
}
