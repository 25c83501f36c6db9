/*
 * Exposes the shared main-thread dispatcher under the name main.
 */
package com;

public final class CoroutineDispatchers {
    public static final MainDispatcher main = AppScopes.MAIN;
}
