/*
 * Abstract transition that its caller drives in phases: capture values for a scene root, play,
 * resume, then clear the captured values. Listeners are kept in the order they were added.
 */
package com;

import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A transition that its caller implements; it tells its listeners when it ends.
 */
public abstract class SceneTransition {
    public final ArrayList<RunningTransitionListener> listeners = new ArrayList<>();

    public final void addListener(final RunningTransitionListener listener) {
        listeners.add(listener);
    }

    /**
     * start tells which of the two captures is being taken.
     */
    public abstract void captureValues(ViewGroup sceneRoot, boolean start);

    public abstract void playTransition(ViewGroup sceneRoot);

    public abstract void resume(ViewGroup sceneRoot);

    public abstract void clearValues(boolean start);
}
