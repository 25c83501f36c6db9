/*
 * Reads the four entries that DeferredLoadBlock put into domver.headers and passes them, together
 * with the activity's private preferences file, to Domver.postUserCheck. It then completes with
 * Unit.
 */
package com;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.sysaren.statewi.utl.Domver;

// Off the main thread: posts the user check with the values DeferredLoadBlock kept.
public final class BackgroundBlock implements Function1 {
    public final Domver domver;

    public BackgroundBlock(final Domver domver, final Object continuation) {
        this.domver = domver;
    }

    @Override
    public final Object invoke(final Object job) {
        var values = domver.headers;
        // An entry missing from headers arrives as null. requireActivity throws if the fragment
        // has been detached by the time this runs.
        Domver.postUserCheck(domver, (String) values.get("advertising_id"), (String) values.get("campaign"), (String) values.get("utm_source"), (String) values.get("utm_medium"), domver.requireActivity().getSharedPreferences("Seksje2", 0));
        return Unit.INSTANCE;
    }
}
