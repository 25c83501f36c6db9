/*
 * Decline button of the privacy dialog. It closes the dialog and then finishes the hosting
 * activity; the prefs argument is not kept.
 */
package com;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

// Declining stores nothing, so the policy is asked again on the next start.
public final class PrivacyDeclineListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;

    public PrivacyDeclineListener(final SharedPreferences prefs, final Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // The dialog is dismissed before finishing, so it is not left attached to an activity that
        // is going away.
        dialog.dismiss();
        fragment.requireActivity().finish();
    }
}
