/*
 * Abstract presenter that keeps an executor and declares load and error display for its subclasses
 * to implement.
 */
package com;

import java.util.concurrent.Executor;

public abstract class Presenter {
    public final Executor scheduler;

    protected Presenter(final Executor scheduler) {
        this.scheduler = scheduler;
    }

    public abstract void load();

    public abstract void showError(Throwable error);
}
