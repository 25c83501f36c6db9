/*
 * Interface with no members; implementing it adds no methods to a class.
 */
package com;

public interface Tagged {
}
