/*
 * Activity result contract for the WebView file chooser. The params build the picker intent, and
 * the result becomes an array of picked URIs or null.
 */
package com;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient.FileChooserParams;

import androidx.activity.result.contract.ActivityResultContract;

public final class FileChooserContract extends ActivityResultContract<FileChooserParams, Uri[]> {
    @Override
    public final Intent createIntent(final Context context, final FileChooserParams params) {
        // The params build the chooser intent themselves, using the accept types the page
        // requested.
        return params.createIntent();
    }

    @Override
    public final Uri[] parseResult(final int resultCode, final Intent intent) {
        // As FileChooserParams.parseResult, which needs the system WebView: the one picked file.
        return resultCode != Activity.RESULT_OK || intent == null || intent.getData() == null ? null : new Uri[] {intent.getData()};
    }
}
