/*
 * Lifecycle stages listed in order, from DESTROYED up to RESUMED.
 */
package com;

public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
