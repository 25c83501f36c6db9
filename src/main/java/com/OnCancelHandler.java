package com;

/**
 * kind decides how target is cast: 0 needs a DisposeHandle, anything else a UnaryFunction; a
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
            default -> ((UnaryFunction) target).invoke(cause);
        }
    }

    @Override
    public final Object invoke(final Object cause) {
        onCancel((Throwable) cause);
        // Cancel handlers produce no value, so the shared VoidResult comes back.
        return VoidResult.INSTANCE;
    }

    @Override
    public final String toString() {
        return switch (kind) {
            case 0 -> "DisposeOnCancel[" + (DisposeHandle) target + "]";
            default -> "InvokeOnCancel[" + ((UnaryFunction) target).getClass().getSimpleName() + "@" + Utils.getHexAddress(this) + "]";
        };
    }
}
