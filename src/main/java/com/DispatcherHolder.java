/*
 * Shares the background pool's executor, so blocks sent here compete with BackgroundDispatcher's
 * blocks for the same two threads.
 */
package com;

// A dispatcher on the IO threads.
public final class DispatcherHolder extends ScopeHandle {
    public static final DispatcherHolder DISPATCHER = new DispatcherHolder();

    private DispatcherHolder() {
        super(BackgroundDispatcher.INSTANCE.executor);
    }
}
