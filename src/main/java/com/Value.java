/*
 * Marker interface with no members; implementing it is all a class needs to be treated as a value.
 */
package com;

public interface Value {
}
