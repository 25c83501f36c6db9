/*
 * The one query a job offers: whether it has been cancelled.
 */
package com;

public interface Job {
    boolean isCancelled();
}
