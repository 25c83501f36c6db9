/*
 * Base of the job elements. It registers under JOB, records a cancellation cause and links to a
 * parent job.
 */
package com;

/**
 * A job is cancelled when it or any of its parents is.
 */
public abstract class JobBase extends CoroutineContext implements Job {
    public final JobBase parent;
    public volatile Throwable cancelCause;

    protected JobBase(final JobBase parent) {
        super(CoroutineKeys.JOB);
        this.parent = parent;
    }

    @Override
    public final boolean isCancelled() {
        // Walks up the parent chain on every call. For example, a child of a cancelled scope job
        // reports true even though its own cause is null.
        return cancelCause != null || parent != null && parent.isCancelled();
    }

    public final String cancellationMessage() {
        return "Job was cancelled";
    }

    public final void cancelInternal(final Throwable cause) {
        // A null cause leaves the job uncancelled, because isCancelled only checks whether a cause
        // is present.
        cancelCause = cause;
    }
}
