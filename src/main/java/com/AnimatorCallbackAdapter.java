/*
 * Adapts Animator lifecycle events to one of two receivers picked by kind. Kind 0 forwards start,
 * cancel and end to an AnimatorCallback. Any other kind treats callback as a TransitionState and
 * acts only on end: it sets the state's progress to 1 and passes the view and state to
 * TransitionEvents.finish.
 */
package com;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
    /**
     * Selects the cast each handler applies to callback; a callback of the wrong type throws
     * ClassCastException when the event arrives.
     */
    public final int kind;
    public final Object target;
    public final Object callback;
    public final View view;

    public AnimatorCallbackAdapter(final Object target, final Object callback, final View view, final int kind) {
        super();

        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(final Animator animation) {
        switch (kind) {
            case 0 -> ((AnimatorCallback) callback).onCancel(view);
            default -> super.onAnimationCancel(animation);
        }
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        switch (kind) {
            case 0 -> ((AnimatorCallback) callback).onAnimationEnd();
            default -> {
                var view = this.view;
                var state = (TransitionState) callback;

                state.progress.setProgress(1.0F);

                TransitionEvents.finish(view, state);
            }
        }
    }

    @Override
    public final void onAnimationStart(final Animator animation) {
        switch (kind) {
            case 0 -> ((AnimatorCallback) callback).onStart();
            default -> super.onAnimationStart(animation);
        }
    }
}
