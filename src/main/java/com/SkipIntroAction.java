package com;

import org.sysaren.statewi.utl.BiggestLost;
import org.sysaren.statewi.utl.Intro;

public final class SkipIntroAction implements UnaryFunction {
    public final Intro intro;

    public SkipIntroAction(final Intro intro, final Object continuation) {
        this.intro = intro;
    }

    @Override
    public final Object invoke(final Object job) {
        FragmentClickListener.open(intro, new BiggestLost(), false);
        return VoidResult.INSTANCE;
    }
}
