/*
 * Builds scopes and starts jobs. createScope pairs the background dispatcher with a new job that
 * has no parent, and launch wraps a block in an AsyncJob under that scope. Every launched job has
 * the scope's job as parent, so cancelling the scope job stops each of them before its next block.
 */
package com;

import kotlin.jvm.functions.Function1;

/**
 * The entry points of the small coroutine runtime; as a base class it gives subscribers empty
 * onError and onSubscribe.
 */
public class Coroutines {
    // Returned by a block that has arranged to be resumed later instead of finishing now.
    public static final Object SUSPENDED = new Object();

    public static CoroutineScopeHandle createScope() {
        // The new JobImpl has no parent, so each scope is independent of the others.
        return new CoroutineScopeHandle(AppScopes.IO.plus(new JobImpl(null)));
    }

    public static CoroutineContext newCoroutineContext(final CoroutineContext context, final CoroutineContext added, final boolean newCoroutine) {
        // newCoroutine is ignored. Where both contexts share a key, the element from added wins.
        return context.plus(added);
    }

    // Starts block as a child of the scope's job, on the dispatcher of context or else the scope's.
    public static AsyncJob launch(final CoroutineScopeHandle scope, final CoroutineContext context, final Function1 block, final int mode) {
        // For example, passing the main dispatcher as context keeps the scope's job but replaces
        // the background dispatcher.
        var job = new AsyncJob(context == null ? scope.context : scope.context.plus(context), true);
        job.startWith(mode, scope, block);
        return job;
    }

    /**
     * The empty bodies let a subclass override only the callbacks it needs.
     */
    public void onError(final Throwable error) {
    }

    public void onSubscribe(final SubscriptionInfo subscription) {
    }
}
