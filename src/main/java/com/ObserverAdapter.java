/*
 * Adapts a Function1 to a LiveData Observer: each changed value goes to the function, and the
 * function's return value is ignored. kind is only stored.
 */
package com;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ObserverAdapter implements Observer<Object> {
    public final int kind;
    public final Function1 function;

    public ObserverAdapter(final int kind, final Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(final Object value) {
        function.invoke(value);
    }
}
