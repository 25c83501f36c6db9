package com;

import android.content.SharedPreferences;
import android.net.Uri;

import com.adjust.sdk.Adjust;

import kotlin.jvm.functions.Function1;

import org.sysaren.statewi.utl.Domver;

/**
 * Runs on IO: reads the ad id and the campaign values of the link that opened the app. Fills gaid,
 * kod2 (campaign), kod3 (utm_source) and returns utm_medium.
 */
public final class FetchBlock implements Function1 {
    public final Domver domver;
    public final StringRef kod2;
    public final StringRef originalCpData;
    public final StringRef dok;
    public final StringRef gaid;
    public final StringRef kod3;

    public FetchBlock(final Domver domver, final SharedPreferences prefs, final StringRef kod2, final StringRef originalCpData, final StringRef dok, final StringRef gaid, final StringRef kod3, final Object continuation) {
        this.domver = domver;
        this.kod2 = kod2;
        this.originalCpData = originalCpData;
        this.dok = dok;
        this.gaid = gaid;
        this.kod3 = kod3;
    }

    public static String parameter(final Uri link, final String name) {
        var value = link.isHierarchical() ? link.getQueryParameter(name) : null;
        return value == null ? "" : value;
    }

    @Override
    public final Object invoke(final Object job) {
        var data = domver.requireActivity().getIntent().getDataString();
        originalCpData.value = data == null ? "" : data;
        var link = Uri.parse(originalCpData.value);
        gaid.value = Adjust.getAdid();
        kod2.value = parameter(link, "campaign");
        kod3.value = parameter(link, "utm_source");
        dok.value = parameter(link, "utm_medium");
        return dok.value;
    }
}
