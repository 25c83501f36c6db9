/*
 * Base for cancellation callbacks that can also be called as a Function1.
 */
package com;

import kotlin.jvm.functions.Function1;

public abstract class CancellationHandler implements Function1 {
    public abstract void onCancel(Throwable cause);
}
