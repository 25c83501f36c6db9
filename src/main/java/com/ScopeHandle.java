/*
 * Base dispatcher. It registers under INTERCEPTOR and schedules each block on its executor after
 * the given delay; AsyncJob.resume sends every block run through here.
 */
package com;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A dispatcher: runs blocks on its executor's threads.
 */
public class ScopeHandle extends CoroutineContext {
    public final ScheduledExecutorService executor;

    public ScopeHandle(final ScheduledExecutorService executor) {
        super(CoroutineKeys.INTERCEPTOR);
        this.executor = executor;
    }

    public void dispatch(final Runnable block, final long delayMs) {
        // A delay of 0 still queues the block on the executor, so the block never runs on the
        // caller's thread.
        executor.schedule(block, delayMs, TimeUnit.MILLISECONDS);
    }
}
