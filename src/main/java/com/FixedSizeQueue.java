/*
 * An ArrayBlockingQueue of Objects with a fixed capacity; when it is full, put blocks and add
 * throws.
 */
package com;

import java.util.concurrent.ArrayBlockingQueue;

// Holds at most capacity items; offer refuses more.
public class FixedSizeQueue extends ArrayBlockingQueue<Object> {
    public FixedSizeQueue(final int capacity) {
        super(capacity);
    }
}
