/*
 * Holds the Domver screen's views: the root layout, the WebView named domver2, and the progress
 * bar that DomverChromeClient updates while pages load.
 */
package com;

import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DomverBinding {
    public final ConstraintLayout root;
    public final WebView domver2;
    public final ProgressBar progressBar;

    public DomverBinding(final ConstraintLayout root, final WebView domver2, final ProgressBar progressBar, final int kind) {
        this.root = root;
        this.domver2 = domver2;
        this.progressBar = progressBar;
    }
}
