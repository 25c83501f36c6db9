package com;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind decides how target is cast: 0 needs a DisposeHandle, anything else a Function1; a
 * mismatch throws ClassCastException.
 */
public final class OnCancelHandler extends CancellationHandler {
    public final int kind;
    public final Object target;

    public OnCancelHandler(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel(final Throwable cause) {
        // kind 0 disposes a handle, any other kind passes the cause to a function
        switch (kind) {
            case 0 -> ((DisposeHandle) target).dispose();
            default -> ((Function1) target).invoke(cause);
        }
    }

    @Override
    public final Object invoke(final Object cause) {
        onCancel((Throwable) cause);
        // Cancel handlers produce no value, so the shared Unit comes back.
        return Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return switch (kind) {
            case 0 -> "DisposeOnCancel[" + (DisposeHandle) target + "]";
            default -> "InvokeOnCancel[" + ((Function1) target).getClass().getSimpleName() + "@" + Utils.getHexAddress(this) + "]";
        };
    }
}
