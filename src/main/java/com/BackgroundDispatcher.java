/*
 * Supplies the single background dispatcher, which is backed by a scheduled pool of two threads.
 */
package com;

import java.util.concurrent.Executors;

public final class BackgroundDispatcher extends ScopeHandle {
    public static final BackgroundDispatcher INSTANCE = new BackgroundDispatcher();

    private BackgroundDispatcher() {
        super(Executors.newScheduledThreadPool(2, block -> {
            var thread = new Thread(block, "background");
            // Daemon threads let the process stop without waiting for queued background work.
            thread.setDaemon(true);
            return thread;
        }));
    }
}
