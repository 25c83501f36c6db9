/*
 * A read-only view of something that can be active and holds a Value.
 */
package com;

public interface State {
    boolean isActive();

    Value getValue();
}
