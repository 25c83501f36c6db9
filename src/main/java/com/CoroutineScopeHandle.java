/*
 * Wraps the context that launch merges into each new job; getCoroutineContext returns that context
 * unchanged.
 */
package com;

public final class CoroutineScopeHandle {
    public final CoroutineContext context;

    public CoroutineScopeHandle(final CoroutineContext context) {
        this.context = context;
    }

    public final CoroutineContext getCoroutineContext() {
        return context;
    }
}
