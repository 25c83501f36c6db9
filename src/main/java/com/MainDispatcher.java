/*
 * Dispatcher for the main thread. It has no executor and posts each block to the main looper after
 * the given delay.
 */
package com;

import android.os.Handler;
import android.os.Looper;

public final class MainDispatcher extends ScopeHandle {
    public MainDispatcher() {
        super(null);
    }

    @Override
    public final void dispatch(final Runnable block, final long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(block, delayMs);
    }
}
