/*
 * Callback for when a scroll has come to rest.
 */
package com;

public interface ScrollCallback {
    void onScrollSettled();
}
