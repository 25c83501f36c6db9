/*
 * WebView client whose only change is to keep every link navigation inside the WebView itself; the
 * Domver passed to the constructor is not kept.
 */
package com;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.sysaren.statewi.utl.Domver;

public final class DomverWebViewClient extends WebViewClient {
    public DomverWebViewClient(final Domver domver) {
    }

    // false: the link opens in this WebView, not in another app.
    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
        return false;
    }
}
