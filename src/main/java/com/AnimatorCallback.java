/*
 * Callbacks for an animation's start, its end and its cancel; the cancel callback receives the
 * view involved.
 */
package com;

import android.view.View;

public interface AnimatorCallback {
    void onStart();

    void onAnimationEnd();

    void onCancel(View view);
}
