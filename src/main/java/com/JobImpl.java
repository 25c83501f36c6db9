/*
 * The concrete job, with no behaviour beyond JobBase; createScope uses it as a scope's root job.
 */
package com;

public final class JobImpl extends JobBase {
    public JobImpl(final JobBase parent) {
        super(parent);
    }
}
