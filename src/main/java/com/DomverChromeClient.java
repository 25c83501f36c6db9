/*
 * Chrome client for the Domver WebView. It mirrors the page's load progress in the binding's
 * progress bar and sends file input requests to the activity result launcher.
 */
package com;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.sysaren.statewi.utl.Domver;

public final class DomverChromeClient extends WebChromeClient {
    public final Domver domver;

    public DomverChromeClient(final Domver domver) {
        this.domver = domver;
    }

    @Override
    public final void onProgressChanged(final WebView view, final int progress) {
        var bar = domver.getBinding().progressBar;
        bar.setProgress(progress);
        // Progress runs from 0 to 100. At 40 the bar shows 40 and stays visible; at 100 it is
        // removed from the layout.
        bar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
    }

    // The chosen files come back through DomverCallback 0 into filePathCallback.
    @SuppressWarnings("unchecked")
    @Override
    public final boolean onShowFileChooser(final WebView view, final ValueCallback<Uri[]> callback, final FileChooserParams params) {
        // The callback is stored before the launch so DomverCallback finds it when the result
        // arrives. A second chooser opened before the first returns replaces the stored callback.
        domver.filePathCallback = callback;
        domver.resultLauncher.launch(params);
        // true tells the WebView that the chooser has been handled and that its callback will be
        // called.
        return true;
    }
}
