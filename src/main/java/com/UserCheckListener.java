/*
 * Handles the JSON answer of the user check. It reads the answer's link field and saves it in the
 * shared preferences. It then launches a block on the web screen's scope, and that block loads the
 * link into the screen's web view.
 */
package com;

import android.content.SharedPreferences;

import com.android.volley.Response;

import org.json.JSONObject;
import org.sysaren.statewi.utl.Domver;

// Stores the link the check answered and loads it, so later opens go straight to it.
public final class UserCheckListener implements Response.Listener<JSONObject> {
    public final SharedPreferences prefs;
    public final Domver domver;

    public UserCheckListener(final SharedPreferences prefs, final Domver domver) {
        this.prefs = prefs;
        this.domver = domver;
    }

    @Override
    public final void onResponse(final JSONObject answer) {
        var link = answer.optString("link");
        // apply writes in the background, so the load below does not wait for the save; the tests
        // poll this key to learn that the check has finished.
        prefs.edit().putString("KH#K4k3", link).apply();
        // The block gets the web view from the screen's binding at this moment, so the binding
        // must already exist when the answer arrives.
        Coroutines.launch(domver.scope, null, new WebLoadBlock(domver.getBinding().domver2, link, null, domver), 3);
    }
}
