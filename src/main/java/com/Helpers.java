/*
 * Small static helpers for looking up views and merging contexts.
 */
package com;

import android.view.View;
import android.view.ViewGroup;

public final class Helpers {
    // Looks in the view's children (and their descendants), not at the view itself.
    public static View findChildViewById(final int id, final View view) {
        // Only a ViewGroup has children, so any other view gives null.
        if (!(view instanceof ViewGroup group)) return null;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById on a child checks that child and all its descendants, so the first
            // match in child order wins.
            var found = group.getChildAt(i).findViewById(id);
            if (found != null) return found;
        }
        return null;
    }

    public static CoroutineContext plus(final CoroutineContext context, final CoroutineContext added) {
        // Same as context.plus(added): where both share a key, the element from added wins.
        return context.plus(added);
    }
}
