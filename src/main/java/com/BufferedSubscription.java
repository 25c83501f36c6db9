/*
 * Only keeps three references together. The queue refuses items beyond its capacity, and nothing
 * here drains it or uses the scheduler.
 */
package com;

import java.util.concurrent.Executor;

// A subscription with the queue that buffers its items and the scheduler that delivers them.
public final class BufferedSubscription {
    public final SubscriptionInfo base;
    public final BoundedQueue queue;
    public final Executor scheduler;

    public BufferedSubscription(final SubscriptionInfo base, final BoundedQueue queue, final Executor scheduler) {
        this.base = base;
        this.queue = queue;
        this.scheduler = scheduler;
    }
}
