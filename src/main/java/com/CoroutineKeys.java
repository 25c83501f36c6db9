/*
 * Keys for the two kinds of context element: a job and a dispatcher.
 */
package com;

public enum CoroutineKeys {
    JOB, INTERCEPTOR
}
