/*
 * State with no value, only an active flag; getValue always returns null, and toString prints
 * Empty{Active} or Empty{New}.
 */
package com;

public final class EmptyState implements State {
    public final boolean active;

    public EmptyState(final boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return active;
    }

    @Override
    public final Value getValue() {
        return null;
    }

    @Override
    public final String toString() {
        return "Empty{" + (active ? "Active" : "New") + '}';
    }
}
