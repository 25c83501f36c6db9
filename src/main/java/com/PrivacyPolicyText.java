/*
 * Builds the privacy dialog's message as styled text with a clickable policy link, parsed with the
 * legacy HTML rules.
 */
package com;

import android.text.Html;
import android.text.Spanned;

public final class PrivacyPolicyText {
    public static Spanned build() {
        return Html.fromHtml("I accept <a href=https://policy.example/privacy>Privacy Policy</a> terms. We providing the best experience for our users", Html.FROM_HTML_MODE_LEGACY);
    }
}
