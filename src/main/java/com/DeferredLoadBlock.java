/*
 * A two-step block that runs on the main thread. The first call registers this same instance to
 * resume once deferred completes, then suspends. The second call copies the fetched values into
 * domver.headers and calls Domver.fetchConfig. label counts the calls, so one instance serves as
 * both the first block and its own continuation.
 */
package com;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.sysaren.statewi.utl.Domver;

/**
 * On main: waits for FetchBlock's values, keeps them for the user check, then fetches the config.
 */
public final class DeferredLoadBlock implements Function1 {
    public final AsyncJob deferred;
    public final SharedPreferences prefs;
    public final Domver domver;
    public final StringRef campaign;
    public final StringRef utmSource;
    public final StringRef gaid;
    /**
     * 0 before the first run; any later value means the wait is over.
     */
    public int label;

    public DeferredLoadBlock(final AsyncJob deferred, final SharedPreferences prefs, final Domver domver, final StringRef campaign, final StringRef utmSource, final StringRef gaid, final Object continuation) {
        this.deferred = deferred;
        this.prefs = prefs;
        this.domver = domver;
        this.campaign = campaign;
        this.utmSource = utmSource;
        this.gaid = gaid;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object invoke(final Object job) {
        // This is a post-increment: the first call sees 0 and leaves label at 1, so the resumed
        // call takes the second path.
        if (label++ == 0) {
            // If deferred is already done, await still resumes through the dispatcher, so the
            // second step runs later and never inside this call.
            deferred.await((AsyncJob) job, this);
            return Coroutines.SUSPENDED;
        }
        // FetchBlock fills gaid, campaign and utmSource before it returns, and await resumes only
        // after that job completes, so these values are already set here.
        domver.headers.put("advertising_id", gaid.value);
        domver.headers.put("campaign", campaign.value);
        domver.headers.put("utm_source", utmSource.value);
        // deferred.result is the value FetchBlock returned, which is the utm_medium string.
        domver.headers.put("utm_medium", deferred.result);
        Domver.fetchConfig(domver, prefs);
        return Unit.INSTANCE;
    }
}
