/*
 * Runs when the dialog appears and makes the links in its message text clickable.
 */
package com;

import android.content.DialogInterface;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public DialogShowListener(final AlertDialog dialog) {
        this.dialog = dialog;
    }

    // The message's link only opens once the text view handles link movement.
    @Override
    public final void onShow(final DialogInterface shown) {
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
    }
}
