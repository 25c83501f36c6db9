/*
 * Mutable record of one transition: its progress fraction and whether it has finished, both
 * written by animator callbacks.
 */
package com;

public final class TransitionState {
    public final Progress progress = new Progress();
    public boolean finished;

    public static final class Progress {
        public float value;

        public final void setProgress(final float value) {
            this.value = value;
        }
    }
}
