package com;

public abstract class LambdaBase {
    public final int arity;

    public LambdaBase(final int arity) {
        this.arity = arity;
    }
}
