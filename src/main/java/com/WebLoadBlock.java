/*
 * Coroutine block that loads a fixed URL into a web view when it is invoked, then returns Unit so
 * the launching job completes without suspending.
 */
package com;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.sysaren.statewi.utl.Domver;

public final class WebLoadBlock implements Function1 {
    public final WebView webView;
    public final String url;

    public WebLoadBlock(final WebView webView, final String url, final Object continuation, final Domver domver) {
        this.webView = webView;
        this.url = url;
    }

    @Override
    public final Object invoke(final Object job) {
        // WebView calls belong on the UI thread, so this block has to be launched on a main
        // dispatcher.
        webView.loadUrl(url);
        return Unit.INSTANCE;
    }
}
