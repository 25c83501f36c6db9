/*
 * Holds a screen's root view and five child views by position, with no behaviour of its own; which
 * views these are depends on the layout that fills them.
 */
package com;

import android.view.View;

public final class ScreenBinding {
    public final View root;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    public final View fifth;

    public ScreenBinding(final View root, final View first, final View second, final View third, final View fourth, final View fifth) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
