package com;

public enum VoidResult {
    INSTANCE
}
