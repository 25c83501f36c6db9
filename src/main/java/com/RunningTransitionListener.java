/*
 * When a SceneTransition ends, this listener removes it from the running list that the shared map
 * keeps for the starter's scene root.
 */
package com;

import java.util.ArrayList;
import java.util.HashMap;

public final class RunningTransitionListener {
    public final int kind;
    public final TransitionStarter starter;
    public final HashMap<?, ArrayList<SceneTransition>> running;

    public RunningTransitionListener(final int kind, final TransitionStarter starter, final HashMap<?, ArrayList<SceneTransition>> running) {
        this.kind = kind;
        this.starter = starter;
        this.running = running;
    }

    // The ended transition leaves its root's running list.
    public final void onTransitionEnd(final SceneTransition transition) {
        // The map must already hold a list for that root, or get returns null and this line
        // throws. Removing a transition that is not in the list has no effect.
        running.get(starter.sceneRoot).remove(transition);
    }
}
