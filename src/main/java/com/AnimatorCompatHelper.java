/*
 * Static wrapper that forwards the auto-cancel flag to an ObjectAnimator.
 */
package com;

import android.animation.ObjectAnimator;

public abstract class AnimatorCompatHelper {
    public static void setAutoCancel(final ObjectAnimator target, final boolean cancel) {
        target.setAutoCancel(cancel);
    }
}
