/*
 * One-step block that replaces the intro with BiggestLost at once and without a back stack entry,
 * so Back cannot return to the intro. It then completes with Unit.
 */
package com;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.sysaren.statewi.utl.BiggestLost;
import org.sysaren.statewi.utl.Intro;

public final class SkipIntroAction implements Function1 {
    public final Intro intro;

    public SkipIntroAction(final Intro intro, final Object continuation) {
        this.intro = intro;
    }

    @Override
    public final Object invoke(final Object job) {
        FragmentClickListener.open(intro, new BiggestLost(), false);
        return Unit.INSTANCE;
    }
}
