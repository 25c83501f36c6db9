/*
 * A single class that is both the file chooser's result callback and a Volley error listener.
 * Neither method checks kind, so each instance reacts to whatever it was registered for.
 */
package com;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.sysaren.statewi.li.DialogMenu;
import org.sysaren.statewi.utl.Domver;

/**
 * 0 hands the chosen files to the page; 1 (user check) and 2 (config) take an error to the menu.
 */
public final class DomverCallback implements ActivityResultCallback<Uri[]>, Response.ErrorListener {
    public final Domver domver;
    public final int kind;

    public DomverCallback(final Domver domver, final int kind) {
        this.domver = domver;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onActivityResult(final Uri[] uris) {
        // filePathCallback is null when no chooser is pending. Clearing it after use keeps the
        // page's callback from receiving a second value. A null uris array, meaning the picker was
        // cancelled, is passed on as well.
        if (domver.filePathCallback != null) {
            domver.filePathCallback.onReceiveValue(uris);
            domver.filePathCallback = null;
        }
    }

    @Override
    public final void onErrorResponse(final VolleyError error) {
        // isAdded guards the fragment transaction, because a response can arrive after the
        // fragment has left its activity. The menu is opened without a back stack entry.
        if (domver.isAdded())
            FragmentClickListener.open(domver, new DialogMenu(), false);
    }
}
