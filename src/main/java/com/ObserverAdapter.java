package com;

import androidx.lifecycle.Observer;

public final class ObserverAdapter implements Observer<Object> {
    public final int kind;
    public final UnaryFunction function;

    public ObserverAdapter(final int kind, final UnaryFunction function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(final Object value) {
        function.invoke(value);
    }
}
