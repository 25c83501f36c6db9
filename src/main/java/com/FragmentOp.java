/*
 * Mutable record of one fragment operation: container id, fragment, an added flag, four animation
 * resource values, and old and new max lifecycle states that both start at RESUMED.
 */
package com;

import androidx.fragment.app.Fragment;

public final class FragmentOp {
    public int containerId;
    public Fragment fragment;
    public boolean added;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public LifecycleState oldMaxState;
    public LifecycleState newMaxState;

    /**
     * Argument order picks the added flag: (int, Fragment) sets added to true.
     */
    public FragmentOp(final int containerId, final Fragment fragment) {
        this.containerId = containerId;
        this.fragment = fragment;
        this.added = true;
        this.oldMaxState = LifecycleState.RESUMED;
        this.newMaxState = LifecycleState.RESUMED;
    }
    /**
     * (Fragment, int) sets added to false; the animation values stay 0 in both constructors.
     */
    public FragmentOp(final Fragment fragment, final int containerId) {
        this.containerId = containerId;
        this.fragment = fragment;
        this.added = false;
        this.oldMaxState = LifecycleState.RESUMED;
        this.newMaxState = LifecycleState.RESUMED;
    }
    /**
     * Copies field by field; the fragment and the states are shared references, not cloned.
     */
    public FragmentOp(final FragmentOp op) {
        this.containerId = op.containerId;
        this.fragment = op.fragment;
        this.added = op.added;
        this.enterAnim = op.enterAnim;
        this.exitAnim = op.exitAnim;
        this.popEnterAnim = op.popEnterAnim;
        this.popExitAnim = op.popExitAnim;
        this.oldMaxState = op.oldMaxState;
        this.newMaxState = op.newMaxState;
    }
}
