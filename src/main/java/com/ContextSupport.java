package com;

public final class ContextSupport {
    public static final Object LOCK = new Object();
}
