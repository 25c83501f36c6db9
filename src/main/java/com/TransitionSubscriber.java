/*
 * Bridges subscription events to a Presenter held in a SubscriberHolder. Errors go to showError.
 * On subscribe, it stores the subscription, wraps it in a BufferedSubscription with a BoundedQueue
 * built with 6 on the presenter's scheduler, and then calls load.
 */
package com;

public final class TransitionSubscriber extends Coroutines {
    public final SubscriberHolder holder;

    public TransitionSubscriber(final SubscriberHolder holder) {
        super();

        this.holder = holder;
    }

    @Override
    public final void onError(final Throwable error) {
        ((Presenter) holder.presenter).showError(error);
    }

    @Override
    public final void onSubscribe(final SubscriptionInfo subscription) {
        holder.subscription = subscription;

        var base = holder.subscription;
        var queue = new BoundedQueue(6);
        var presenter = (Presenter) holder.presenter;

        holder.queueSubscription = new BufferedSubscription(base, queue, presenter.scheduler);

        ((Presenter) holder.presenter).load();
    }
}
