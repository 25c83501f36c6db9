/*
 * A map of context elements by key. Jobs and dispatchers register themselves under their own key,
 * and plus merges two such maps into a new context.
 */
package com;

import java.util.HashMap;

/**
 * Elements by key; an element (a job or a dispatcher) is a context holding itself under its key.
 */
public class CoroutineContext {
    public final HashMap<CoroutineKeys, CoroutineContext> elements = new HashMap<>();

    public CoroutineContext(final CoroutineKeys key) {
        // A null key gives an empty context, which plus uses as its starting point.
        if (key != null)
            elements.put(key, this);
    }

    public final CoroutineContext get(final CoroutineKeys key) {
        return elements.get(key);
    }

    // The right side's elements win.
    public final CoroutineContext plus(final CoroutineContext other) {
        var sum = new CoroutineContext(null);
        // Neither operand is changed. For example, a context holding JOB a, plus one holding JOB b
        // and INTERCEPTOR d, gives JOB b and INTERCEPTOR d.
        sum.elements.putAll(elements);
        sum.elements.putAll(other.elements);
        return sum;
    }
}
