/*
 * Success listener for the config request. It saves the host used for the user check into the
 * given preferences and then starts Domver's background task. The write happens first, so the
 * preferences already hold the host when the task starts.
 */
package com;

import android.content.SharedPreferences;

import com.android.volley.Response;

import org.json.JSONObject;
import org.sysaren.statewi.utl.Domver;

// Stores the user-check host from the config, then starts the check.
public final class ConfigResponseListener implements Response.Listener<JSONObject> {
    public final SharedPreferences prefs;
    public final Domver domver;

    public ConfigResponseListener(final SharedPreferences prefs, final Domver domver, final StringRef orig, final StringRef type) {
        this.prefs = prefs;
        this.domver = domver;
    }

    @Override
    public final void onResponse(final JSONObject config) {
        // optString returns a non-null value even when check_host is missing, so putString always
        // stores something. apply writes to disk asynchronously, but the in-memory preferences
        // hold the value at once.
        prefs.edit().putString("Hkhkdkrdrd", config.optString("check_host")).apply();
        domver.launchBackgroundTask();
    }
}
