/*
 * A FixedSizeQueue of the given capacity, which BufferedSubscription uses as its item buffer.
 */
package com;

public final class BoundedQueue extends FixedSizeQueue {
    public BoundedQueue(final int capacity) {
        super(capacity);
    }
}
