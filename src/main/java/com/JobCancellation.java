/*
 * A CancellationException that carries the job it concerns, with the underlying cause attached
 * through initCause.
 */
package com;

import java.util.concurrent.CancellationException;

public final class JobCancellation extends CancellationException {
    public final JobBase job;

    public JobCancellation(final String message, final Throwable cause, final JobBase job) {
        super(message);
        initCause(cause);
        this.job = job;
    }
}
