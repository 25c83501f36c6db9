/*
 * Shared state for a subscriber: the presenter it reports to, plus the subscription and buffered
 * wrapper that are set later in onSubscribe.
 */
package com;

public final class SubscriberHolder {
    public final Object presenter;
    public SubscriptionInfo subscription;
    public BufferedSubscription queueSubscription;

    public SubscriberHolder(final Presenter presenter) {
        this.presenter = presenter;
    }
}
