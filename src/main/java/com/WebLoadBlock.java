package com;

import android.webkit.WebView;

import org.sysaren.statewi.utl.Domver;

public final class WebLoadBlock implements UnaryFunction {
    public final WebView webView;
    public final String url;

    public WebLoadBlock(final WebView webView, final String url, final Object continuation, final Domver domver) {
        this.webView = webView;
        this.url = url;
    }

    @Override
    public final Object invoke(final Object job) {
        webView.loadUrl(url);
        return VoidResult.INSTANCE;
    }
}
