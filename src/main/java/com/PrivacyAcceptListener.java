/*
 * Accept button of the privacy dialog. It records acceptance as a boolean in the given
 * preferences, so the choice persists across app restarts, and then closes the dialog.
 */
package com;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class PrivacyAcceptListener implements DialogInterface.OnClickListener {
    public final SharedPreferences prefs;

    public PrivacyAcceptListener(final SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        prefs.edit().putBoolean("1", true).apply();
        dialog.dismiss();
    }
}
