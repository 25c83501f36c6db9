/*
 * Runs a coroutine block on the dispatcher stored under INTERCEPTOR in its context, then hands the
 * result to any jobs waiting on it. launch builds the job and calls startWith, which dispatches
 * the block right away. A block that returns SUSPENDED runs again later through resume or await.
 * Any other value goes to complete, which records it and wakes every waiter.
 */
package com;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * One coroutine: runs its block on its context's dispatcher, child of the context's job. A block
 * returns Coroutines.SUSPENDED after arranging its own resume (resume with a delay, or await);
 * any other value is the result that awaiting blocks then read.
 */
public final class AsyncJob extends JobBase {
    public final CoroutineContext context;
    public Object result;
    public boolean done;
    public final ArrayList<Runnable> waiters = new ArrayList<>();

    public AsyncJob(final CoroutineContext context, final boolean active) {
        super((JobBase) context.get(CoroutineKeys.JOB));
        // Adding itself makes this job the JOB element of its own context, so a job built from
        // this context gets it as parent.
        this.context = context.plus(this);
    }

    public final void startWith(final int mode, final Object receiver, final Function1 block) {
        // mode and receiver are ignored, and the block always starts with no delay.
        resume(block, 0);
    }

    // A cancelled job runs no more blocks.
    public final void resume(final Function1 block, final long delayMs) {
        ((ScopeHandle) context.get(CoroutineKeys.INTERCEPTOR)).dispatch(() -> {
            if (isCancelled()) return;
            var value = block.invoke(this);
            // A block that suspended has already queued its own resume, so nothing completes here.
            if (value != Coroutines.SUSPENDED) complete(value);
        }, delayMs);
    }

    public final synchronized void complete(final Object value) {
        result = value;
        done = true;
        // Waiters run while the lock is held, but each one only dispatches a resume, so the
        // awaiting blocks themselves run later on their own dispatcher.
        waiters.forEach(Runnable::run);
    }

    // Resumes block in caller once this job has its result.
    public final synchronized void await(final AsyncJob caller, final Function1 block) {
        // Because this check and complete share the lock, a waiter is either resumed now or queued
        // before done is set, and is never missed.
        if (done) caller.resume(block, 0);
        else waiters.add(() -> caller.resume(block, 0));
    }
}
