package com;

public interface UnaryFunction {
    Object invoke(Object arg);
}
