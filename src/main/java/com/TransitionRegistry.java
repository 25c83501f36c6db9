/*
 * Process-wide static tables that transition starters share: the scene roots still waiting to play
 * and the transitions running on each root.
 */
package com;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Scene roots waiting for their transition, and the transitions running on each root.
 */
public final class TransitionRegistry {
    /**
     * Both collections are plain static ArrayList and HashMap without synchronisation, so they
     * have to be used from the one thread that draws views.
     */
    public static final ArrayList<ViewGroup> sceneRoots = new ArrayList<>();
    public static final HashMap<ViewGroup, ArrayList<SceneTransition>> runningTransitions = new HashMap<>();

    public static HashMap<ViewGroup, ArrayList<SceneTransition>> getRunningTransitions() {
        return runningTransitions;
    }
}
