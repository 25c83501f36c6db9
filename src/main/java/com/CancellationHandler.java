package com;

public abstract class CancellationHandler implements UnaryFunction {
    public abstract void onCancel(Throwable cause);
}
