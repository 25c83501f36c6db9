/*
 * Holds the two shared dispatchers: one for the main thread and one backed by the two-thread
 * background pool.
 */
package com;

public final class AppScopes {
    public static final MainDispatcher MAIN = new MainDispatcher();
    public static final ScopeHandle IO = BackgroundDispatcher.INSTANCE;
}
