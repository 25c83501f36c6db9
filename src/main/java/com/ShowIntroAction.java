/*
 * A two-step intro block. The first run reschedules itself after SHOW_MS and suspends. The second
 * run stores the flag and opens BiggestLost without a back stack entry, so Back cannot return to
 * the intro.
 */
package com;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.sysaren.statewi.utl.BiggestLost;
import org.sysaren.statewi.utl.Intro;

/**
 * Keeps the intro up for a moment, marks it seen, then opens the chooser.
 */
public final class ShowIntroAction implements Function1 {
    public static final long SHOW_MS = 1500;
    public final Intro intro;
    /**
     * Counts runs, so the rescheduled call takes the second path.
     */
    public int label;

    public ShowIntroAction(final Intro intro, final Object continuation) {
        this.intro = intro;
    }

    @Override
    public final Object invoke(final Object job) {
        if (label++ == 0) {
            ((AsyncJob) job).resume(this, SHOW_MS);
            return Coroutines.SUSPENDED;
        }
        // false is written under the flag's key. requireActivity throws if the intro was detached
        // during the wait.
        intro.requireActivity().getSharedPreferences("Seksje2", 0).edit().putBoolean("S3423i2", false).apply();
        FragmentClickListener.open(intro, new BiggestLost(), false);
        return Unit.INSTANCE;
    }
}
