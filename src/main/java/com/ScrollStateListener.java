/*
 * Reports a settled scroll to a ScrollCallback. onScrolled flags any nonzero movement, and the
 * next change to SCROLL_STATE_IDLE fires the callback once.
 */
package com;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateListener extends RecyclerView.OnScrollListener {
    public final ScrollCallback callback;
    public boolean scrolled = false;

    public ScrollStateListener(final ScrollCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onScrollStateChanged(final RecyclerView view, final int newState) {
        // Notify only once the list comes to rest after an actual scroll
        if (newState == RecyclerView.SCROLL_STATE_IDLE && scrolled) {
            // Cleared before the callback, so a later idle state with no new movement does not
            // report again.
            scrolled = false;
            callback.onScrollSettled();
        }
    }

    @Override
    public final void onScrolled(final RecyclerView view, final int dx, final int dy) {
        if (dx != 0 || dy != 0)
            scrolled = true;
    }
}
