/*
 * Clears web session data: every WebView cookie, all web storage, and one stored preference entry.
 */
package com;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

public final class SessionCleaner implements Runnable {
    public final SharedPreferences prefs;

    public SessionCleaner(final Context context, final SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public final void run() {
        // The null callback means nothing is notified when the asynchronous cookie removal
        // finishes.
        CookieManager.getInstance().removeAllCookies(null);
        WebStorage.getInstance().deleteAllData();
        prefs.edit().remove("JKkdkdkdk").apply();
    }
}
