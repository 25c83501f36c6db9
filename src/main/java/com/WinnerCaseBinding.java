/*
 * View binding for the info screen: its root frame and the OK button that returns to the menu. The
 * kind argument is accepted but not stored.
 */
package com;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

public final class WinnerCaseBinding {
    public final FrameLayout root;
    public final AppCompatButton ok;

    public WinnerCaseBinding(final int kind, final FrameLayout root, final AppCompatButton ok) {
        this.root = root;
        this.ok = ok;
    }
}
