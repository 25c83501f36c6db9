/*
 * Back handler registered for the Domver screen. It steps the WebView back through its history;
 * when no history is left, it passes Back on to the activity's other handlers.
 */
package com;

import android.content.Context;

import androidx.activity.OnBackPressedCallback;

import org.sysaren.statewi.utl.Domver;

/**
 * Back walks the page history first; with none left, Back leaves the web screen.
 */
public final class DomverBackCallback extends OnBackPressedCallback {
    public final Domver domver;

    public DomverBackCallback(final Domver domver, final Context context) {
        super(true);
        this.domver = domver;
    }

    @Override
    public final void handleOnBackPressed() {
        // The binding is read on every press, so Domver's view must still exist when Back arrives.
        var webView = domver.getBinding().domver2;
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        // Disabling this callback first makes the dispatcher skip it, so the Back sent again on
        // the next line reaches the next handler instead of returning here in a loop.
        setEnabled(false);
        domver.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
