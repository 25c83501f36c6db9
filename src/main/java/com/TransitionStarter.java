/*
 * Defers a SceneTransition on a scene root until the next pre-draw, or cleans up if the root
 * detaches first. Both paths unregister both listeners and remove the root from
 * TransitionRegistry.sceneRoots. onPreDraw then adds the transition to the root's running list,
 * attaches a listener, captures values and plays it. The detach path instead resumes the root's
 * running transitions and clears this transition's values.
 */
package com;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class TransitionStarter implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final ViewGroup sceneRoot;
    public final SceneTransition transition;

    public TransitionStarter(final ViewGroup sceneRoot, final SceneTransition transition) {
        this.transition = transition;
        this.sceneRoot = sceneRoot;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean onPreDraw() {
        var sceneRoot = this.sceneRoot;
        // Removing both listeners first makes this one-shot: the object never runs again for
        // either event.
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);

        // If the root was no longer registered, nothing starts; returning true still lets the
        // frame draw.
        if (!TransitionRegistry.sceneRoots.remove(sceneRoot)) return true;

        var runningTransitions = TransitionRegistry.getRunningTransitions();

        var currentTransitions = (ArrayList<SceneTransition>) runningTransitions.getOrDefault(sceneRoot, null);

        ArrayList<SceneTransition> previousRunningTransitions = null;

        if (currentTransitions == null) {
            currentTransitions = new ArrayList<>();
            runningTransitions.put(sceneRoot, currentTransitions);
        } else if (currentTransitions.size() > 0)
            previousRunningTransitions = new ArrayList<>(currentTransitions);

        var transition = this.transition;
        currentTransitions.add(transition);
        transition.addListener(new RunningTransitionListener(1, this, runningTransitions));
        transition.captureValues(sceneRoot, false);

        if (previousRunningTransitions != null)
            for (var otherTransition : previousRunningTransitions)
                otherTransition.resume(sceneRoot);

        transition.playTransition(sceneRoot);

        return true;
    }

    @Override
    public final void onViewAttachedToWindow(final View view) { }

    @SuppressWarnings("unchecked")
    @Override
    public final void onViewDetachedFromWindow(final View view) {
        var sceneRoot = this.sceneRoot;
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);

        TransitionRegistry.sceneRoots.remove(sceneRoot);

        var runningTransitions = TransitionRegistry.getRunningTransitions();

        var currentTransitions = (ArrayList<SceneTransition>) runningTransitions.getOrDefault(sceneRoot, null);

        if (currentTransitions != null && currentTransitions.size() > 0)
            for (var otherTransition : currentTransitions)
                otherTransition.resume(sceneRoot);

        // Detach only reaches here if pre-draw never ran, so this transition never played, and its
        // captured values are dropped.
        transition.clearValues(true);
    }
}
