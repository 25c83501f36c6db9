/*
 * Runs as the fetch job on the background dispatcher. It reads the launch intent's data URI, asks
 * Adjust for its id, and copies three query parameters of that link into the shared StringRef
 * holders. DeferredLoadBlock reads those holders after awaiting this job, and the returned
 * utm_medium becomes the job's result.
 */
package com;

import android.content.SharedPreferences;
import android.net.Uri;

import com.adjust.sdk.Adjust;

import kotlin.jvm.functions.Function1;

import org.sysaren.statewi.utl.Domver;

/**
 * Runs on IO: reads the ad id and the campaign values of the link that opened the app. Fills gaid,
 * campaign, utmSource and utmMedium, and returns utm_medium.
 */
public final class FetchBlock implements Function1 {
    public final Domver domver;
    public final StringRef campaign;
    public final StringRef originalCpData;
    public final StringRef utmMedium;
    public final StringRef gaid;
    public final StringRef utmSource;

    public FetchBlock(final Domver domver, final SharedPreferences prefs, final StringRef campaign, final StringRef originalCpData, final StringRef utmMedium, final StringRef gaid, final StringRef utmSource, final Object continuation) {
        this.domver = domver;
        this.campaign = campaign;
        this.originalCpData = originalCpData;
        this.utmMedium = utmMedium;
        this.gaid = gaid;
        this.utmSource = utmSource;
    }

    /**
     * Always returns a non-null string. An opaque URI has no query that can be read, and
     * getQueryParameter would throw on it, so such a URI counts as having no parameters. A missing
     * parameter also gives an empty result. For a link whose query is campaign=x, "campaign" gives
     * x and "utm_source" gives an empty value.
     */
    public static String parameter(final Uri link, final String name) {
        var value = link.isHierarchical() ? link.getQueryParameter(name) : null;
        return value == null ? "" : value;
    }

    @Override
    public final Object invoke(final Object job) {
        var data = domver.requireActivity().getIntent().getDataString();
        // An app started without data still gets a link that parses, so every parameter below
        // comes out empty instead of failing.
        originalCpData.value = data == null ? "" : data;
        var link = Uri.parse(originalCpData.value);
        // The value from Adjust.getAdid() is not checked; whatever it returns goes into gaid
        // unchanged.
        gaid.value = Adjust.getAdid();
        campaign.value = parameter(link, "campaign");
        utmSource.value = parameter(link, "utm_source");
        utmMedium.value = parameter(link, "utm_medium");
        // The return value is not SUSPENDED, so the job completes at once with utm_medium as its
        // result.
        return utmMedium.value;
    }
}
