/*
 * A Back handler that is always enabled and has an empty body.
 */
package com;

import androidx.activity.OnBackPressedCallback;

/**
 * Enabled from the start and does nothing, so Back is swallowed on the screen that registers it.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final int kind;

    public BackPressedCallback(final int kind) {
        // true enables the callback as soon as it is registered.
        super(true);
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
