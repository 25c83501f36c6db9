/*
 * Sets the finished flag of a TransitionState, which animator callbacks also do when an animation
 * ends.
 */
package com;

import android.view.View;

public final class TransitionEvents {
    public static void finish(final View view, final TransitionState state) {
        state.finished = true;
    }
}
