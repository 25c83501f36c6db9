/*
 * Something whose resource or registration can be released through dispose.
 */
package com;

public interface DisposeHandle {
    void dispose();
}
